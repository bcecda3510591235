/*
 * Persists values as strings in the private SMStorage preferences, passing every key through
 * SecurityUtils.encrypt. Reads and deletes find a value only if that function returns the same
 * text for the same key.
 */
package com.evnevo.security.hawk

import android.content.Context
import android.content.SharedPreferences
import com.evnevo.security.SecurityUtils
import com.orhanobut.hawk.p_2

class SecurityStorage(private val context: Context) : p_2 {

    companion object

    private val preferences = context.getSharedPreferences("SMStorage", Context.MODE_PRIVATE)

    private fun getEditor(): SharedPreferences.Editor {
        return preferences.edit()
    }

    private fun obfuscateKey(key: String): String {
        return SecurityUtils.encrypt(key)
    }

    override fun <T> a(key: String, o: T): Boolean {
        // Saves the value's toString(); commit writes synchronously and returns whether it
        // succeeded.
        return getEditor().putString(obfuscateKey(key), o.toString()).commit()
    }

    override fun delete(key: String): Boolean {
        return getEditor().remove(obfuscateKey(key)).commit()
    }

    override fun <T> get(key: String): T? {
        // Returns null when the key is absent; otherwise returns the stored String, cast unchecked
        // to T.
        return preferences.getString(obfuscateKey(key), null) as T?
    }
}
