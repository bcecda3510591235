/*
 * Contract for an object that produces a value of type T, possibly failing on package lookup or
 * JSON parsing.
 */
package com.minevel.aiqua.sdk

import android.content.pm.PackageManager
import org.json.JSONException

internal interface Builder<T> {
    @Throws(PackageManager.NameNotFoundException::class, JSONException::class)
    fun build(): T
}
