/*
 * Wraps a Kotlin lambda as a LiveData Observer that forwards each value.
 */
package com.evnevo.hanshin.module.setting

import androidx.lifecycle.Observer

internal class ObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(t: T) {
        function.invoke(t)
    }
}
