/*
 * Wraps a SharedPreferences file, named from the given name plus a version suffix, so that every
 * key is stored as a SHA-256 hash and every value as an AES-encrypted string. All writes go
 * through SecuredEditor, which turns booleans and numbers into text before encrypting them. All
 * reads hash the key the same way, then decrypt and parse the value. Because both paths hash keys
 * identically, a value written under a key is found again under that same key. Listener
 * registration passes straight to the backing preferences.
 */
package com.minevel.common.security

import android.content.Context
import android.content.SharedPreferences
import com.minevel.common.MinevelLogger
import com.minevel.common.MinevelUtil
import java.security.MessageDigest

internal class SecuredSharedPreferences(private val context: Context, name: String, mode: Int)
    : SharedPreferences {
    companion object {
        private const val VERSION = 1
        private val DEBUG = false

        /**
         * Hashes the key with SHA-256 and Base64-encodes the result, so the same key always maps
         * to the same stored name; a null key stays null, and if hashing throws, the plain key is
         * returned unchanged.
         */
        fun generateSecureKey(key: String?): String? {
            if (key == null) return null

            return try {
                val digest = MessageDigest.getInstance("SHA-256")
                digest.update(key.toByteArray())
                MinevelUtil.encodeToBase64(String(digest.digest()))
            } catch (e: Throwable) {
                MinevelLogger.d(e, "hash key failed: %s", key)
                key
            }
        }
    }

    /**
     * Wraps the backing editor: each put hashes the key and encrypts the value, and nothing
     * reaches the file until apply or commit is called.
     */
    private inner class SecuredEditor : SharedPreferences.Editor {
        private val editor = preferences.edit()

        override fun apply() = editor.apply()
        override fun clear(): SharedPreferences.Editor {
            editor.clear()
            return this
        }
        override fun commit() = editor.commit()

        override fun putBoolean(key: String?, value: Boolean): SharedPreferences.Editor {
            put(key, value.toString())
            return this
        }

        override fun putFloat(key: String?, value: Float): SharedPreferences.Editor {
            put(key, value.toString())
            return this
        }

        override fun putInt(key: String?, value: Int): SharedPreferences.Editor {
            put(key, value.toString())
            return this
        }

        override fun putLong(key: String?, value: Long): SharedPreferences.Editor {
            put(key, value.toString())
            return this
        }

        override fun putString(key: String?, value: String?): SharedPreferences.Editor {
            put(key, value)
            return this
        }

        override fun putStringSet(
            key: String?,
            values: Set<String>?
        ): SharedPreferences.Editor {
            val secureKey = generateSecureKey(key)
            // Each member of the set is encrypted on its own, and a null set stays null.
            val secureValue = values?.map { encrypt(it) }?.toSet()
            if (DEBUG) {
                MinevelLogger.d("put <%s>: %s, %s -> %s, %s", values?.javaClass?.simpleName, key, values, secureKey, secureValue)
            }
            editor.putStringSet(secureKey, secureValue)
            return this
        }

        override fun remove(key: String?): SharedPreferences.Editor {
            val secureKey = generateSecureKey(key)
            editor.remove(secureKey)
            return this
        }

        /**
         * Shared path for all single-value puts, so the backing file holds only strings; a null
         * value is passed through without encryption.
         */
        private fun put(key: String?, value: String?) {
            val secureKey = generateSecureKey(key)
            val secureValue = value?.let { encrypt(it) }
            if (DEBUG) {
                MinevelLogger.d("put <%s>: %s, %s -> %s, %s", value?.javaClass?.simpleName, key, value, secureKey, secureValue)
            }
            editor.putString(secureKey, secureValue)
        }
    }

    /**
     * The version is part of the file name, e.g. name "prefs" opens "prefs_1", so changing VERSION
     * makes reads use a separate file.
     */
    private val preferences = context.getSharedPreferences("${name}_${VERSION}", mode)

    private fun encrypt(value: String) = context.let { SecurityUtil.encryptAES(value, SecurityUtil.getDefaultAESKey(it)) }
    private fun decrypt(value: String) = context.let { SecurityUtil.decryptAES(value, SecurityUtil.getDefaultAESKey(it)) }
    /**
     * Returns the stored, still-encrypted string under the hashed key, or null when nothing was
     * written there.
     */
    private fun getValue(key: String?) = preferences.getString(generateSecureKey(key), null)

    override fun contains(key: String?) = preferences.contains(generateSecureKey(key))
    override fun edit(): SharedPreferences.Editor = SecuredEditor()
    /**
     * Values are stored as text, so reads decrypt and then parse; e.g. true was saved as "true"
     * and toBoolean gives back true. A missing key returns defValue.
     */
    override fun getBoolean(key: String?, defValue: Boolean) = getValue(key)?.let { decrypt(it) }?.toBoolean() ?: defValue
    override fun getFloat(key: String?, defValue: Float) = getValue(key)?.let { decrypt(it) }?.toFloat() ?: defValue
    override fun getInt(key: String?, defValue: Int) = getValue(key)?.let { decrypt(it) }?.toInt() ?: defValue
    override fun getLong(key: String?, defValue: Long) = getValue(key)?.let { decrypt(it) }?.toLong() ?: defValue
    override fun getString(key: String, defValue: String?) = getValue(key)?.let { decrypt(it) } ?: defValue

    override fun registerOnSharedPreferenceChangeListener(
        listener: SharedPreferences.OnSharedPreferenceChangeListener?
    ) = preferences.registerOnSharedPreferenceChangeListener(listener)

    override fun unregisterOnSharedPreferenceChangeListener(
        listener: SharedPreferences.OnSharedPreferenceChangeListener?
    ) = preferences.unregisterOnSharedPreferenceChangeListener(listener)

    @Suppress("UNCHECKED_CAST")
    override fun getStringSet(key: String?, defValues: Set<String>?): Set<String>? {
        val secureKey = generateSecureKey(key)
        // A missing set returns defValues without any decryption.
        val stringSet = preferences.getStringSet(secureKey, null) ?: return defValues
        return try {
            stringSet.map { decrypt(it) }.toMutableSet() as Set<String>
        } catch (t: Throwable) {
            MinevelLogger.d(t, "getStringSet failed: %s", key)
            defValues
        }
    }

    /**
     * Keys in the returned map are the hashed names as stored, not the original keys, and values
     * are decrypted strings; if any entry throws, the map keeps only the entries added before it.
     */
    override fun getAll(): MutableMap<String?, *> {
        val map = mutableMapOf<String?, Any?>()

        try {
            val all = preferences.all
            all.entries.forEach {
                val secureKey = it.key
                val value = it.value
                val decValue = if (value == null) null else decrypt(value.toString())
                map[secureKey] = decValue
            }
        } catch (t: Throwable) {
            MinevelLogger.d(t, "getAll failed")
        }

        return map
    }
}
