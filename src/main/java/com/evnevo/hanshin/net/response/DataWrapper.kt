/*
 * Generic response envelope whose code decides success (0) or invalid (403) around the payload in
 * data.
 */
package com.evnevo.hanshin.net.response

data class DataWrapper<T>(
    val code: Int,
    val msg: String,
    val data: T,
    var page: Page? = null,
    var actionCode: String? = null
) {
    /**
     * A code other than 0 or 403, such as 500, makes both checks return false.
     */
    fun isInvalid(): Boolean {
        return (403 == code)
    }

    fun isSuccessful(): Boolean {
        return (code == 0)
    }
}
