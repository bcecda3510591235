/*
 * Keeps small typed values in a shared-preferences file with a per-entry lifetime, each entry
 * stored as a JSON string holding an expiry time in milliseconds, the value and the simple class
 * name of the value. Every put method funnels into put, which stamps the expiry and type. Every
 * get method goes through getCache, which drops missing, expired or unparsable entries, and then
 * through validateType, which rejects a read whose type differs from the stored one. Expired
 * entries are not deleted on read; they stay stored until overwritten, removed or cleared.
 */
package com.minevel.common

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import com.minevel.common.security.SecurityUtil

import org.json.JSONException
import org.json.JSONObject

open class CacheStorage(application: Application) {
    /**
     * The preferences file is obtained once per instance under NAMESPACE in private mode, and
     * every read and write goes through it.
     */
    private val sharedPreferences: SharedPreferences = SecurityUtil.getSharedPreferences(application, /* name = */ NAMESPACE, /* mode = */ Context.MODE_PRIVATE)

    companion object {
        private const val NAMESPACE = "minevel_cache_storage"
        private const val EXPIRATION_KEY = "expireAt"
        private const val TYPE_KEY = "type"
        private const val VALUE_KEY = "value"
    }

    /**
     * Returns defValue when the entry is absent, expired without force, or unparsable. A stored
     * Long read here throws ClassCastException: getInt would coerce the number, but validateType
     * compares Integer with Long.
     */
    @JvmOverloads
    fun getInt(key: String, defValue: Int? = null, force: Boolean = false): Int? {
        val cache = getCache(key, force) ?: return defValue
        try {
            val value = cache.getInt(VALUE_KEY)
            validateType(value, cache.getString(TYPE_KEY))
            return value
        } catch (exception: JSONException) {
            // A missing value or type field reaches callers as ClassCastException, the same
            // exception a type mismatch produces.
            throw ClassCastException(exception.message)
        }
    }

    @JvmOverloads
    fun getLong(key: String, defValue: Long? = null, force: Boolean = false): Long? {
        val cache = getCache(key, force) ?: return defValue
        try {
            val value = cache.getLong(VALUE_KEY)
            validateType(value, cache.getString(TYPE_KEY))
            return value
        } catch (exception: JSONException) {
            throw ClassCastException(exception.message)
        }
    }

    @JvmOverloads
    fun getString(key: String, defValue: String? = null, force: Boolean = false): String? {
        val cache = getCache(key, force) ?: return defValue
        try {
            // JSONObject.getString turns any stored value into text, so a stored Int 5 reads as
            // "5" here and only validateType rejects it (String against Integer).
            val value = cache.getString(VALUE_KEY)
            validateType(value, cache.getString(TYPE_KEY))
            return value
        } catch (exception: JSONException) {
            throw ClassCastException(exception.message)
        }
    }

    @JvmOverloads
    fun getBoolean(key: String, defValue: Boolean? = null, force: Boolean = false): Boolean? {
        val cache = getCache(key, force) ?: return defValue
        try {
            val value = cache.getBoolean(VALUE_KEY)
            validateType(value, cache.getString(TYPE_KEY))
            return value
        } catch (exception: JSONException) {
            throw ClassCastException(exception.message)
        }
    }

    @JvmOverloads
    fun getJSONObject(key: String, defValue: JSONObject? = null, force: Boolean = false): JSONObject? {
        val cache = getCache(key, force) ?: return defValue
        try {
            val value = cache.getJSONObject(VALUE_KEY)
            validateType(value, cache.getString(TYPE_KEY))
            return value
        } catch (exception: JSONException) {
            throw ClassCastException(exception.message)
        }
    }

    fun putInt(key: String, value: Int, maxAge: Int) {
        put(key, value, maxAge)
    }

    fun putLong(key: String, value: Long, maxAge: Int) {
        put(key, value, maxAge)
    }

    fun putString(key: String, value: String, maxAge: Int) {
        put(key, value, maxAge)
    }

    fun putBoolean(key: String, value: Boolean, maxAge: Int) {
        put(key, value, maxAge)
    }

    fun putJSONObject(key: String, value: JSONObject, maxAge: Int) {
        put(key, value, maxAge)
    }

    fun remove(key: String) {
        // The core-ktx edit block applies the change asynchronously by default, not with commit.
        sharedPreferences.edit {
            remove(key)
        }
    }

    fun clear() {
        sharedPreferences.edit {
            clear()
        }
    }

    private fun getCache(key: String, force: Boolean): JSONObject? {
        return try {
            // If the key holds a non-string preference, getString throws ClassCastException, which
            // is caught below and yields null.
            val cacheStr = sharedPreferences.getString(key, null) ?: return null
            val cache = JSONObject(cacheStr)
            when {
                // An entry whose value is JSON null is treated as absent.
                cache.isNull(VALUE_KEY) -> null
                // Expiry is inclusive: an entry with expireAt 61000 is returned at time 61000 but
                // not at 61001 unless force is set; a missing expireAt throws JSONException and
                // yields null.
                force || cache.getLong(EXPIRATION_KEY) >= System.currentTimeMillis() -> cache
                else -> null
            }
        } catch (ignore: ClassCastException) {
            null
        } catch (ignore: JSONException) {
            null
        }
    }

    private fun put(key: String, value: Any, maxAge: Int) {
        JSONObject().apply {
            // Multiplying by 1000L makes the arithmetic Long, so large ages such as 3,000,000
            // seconds do not overflow Int.
            put(EXPIRATION_KEY, System.currentTimeMillis() + maxAge * 1000L)
            put(VALUE_KEY, value)
            // The value arrives boxed as Any, so an Int is recorded as "Integer", matching what
            // the getters later see.
            put(TYPE_KEY, value::class.java.simpleName)
        }.apply {
            sharedPreferences.edit {
                // Inside edit the receiver is the editor, so this@apply is needed to reach the
                // JSONObject being saved.
                putString(key, this@apply.toString())
            }
        }
    }

    private fun validateType(value: Any, actualType: String) {
        // The expected name comes from the value just read, so it reflects the getter that was
        // called.
        val expectedType = value::class.java.simpleName
        if (expectedType != actualType) {
            throw ClassCastException("Value $value of type $actualType cannot be converted to $expectedType")
        }
    }

}
