/*
 * Adapts a lambda into a LiveData Observer by passing each changed value to it.
 */
package com.evnevo.hanshin.module.main.pointCenter

import androidx.lifecycle.Observer

class FunctionObserver<T>(
    private val function: (T) -> Unit
): Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }
}
