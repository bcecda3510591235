package com.minevel.common.prefs

import android.content.SharedPreferences
import android.util.Log
import kotlin.reflect.KClass

/**
 * Typed helper class for [SharedPreferences]. Each helper reads and writes the preferences
 * identified by `name`, obtained through the given `PreferencesFactory`, such as:
 *
 * ```kotlin
 * val foo = PreferencesHelper("foo", factory)
 * val secret = PreferencesHelper("secret", factory)
 * ```
 *
 * ### Type safty
 * If you try to retrieve a value from existing key, and its type is mismatching with the
 * requested type, this helper would return your default value instead of throwing a
 * `ClassCastException`.
 *
 * When using the version with a default value and the stored type is mismatching, the
 * default value is also stored at the key.
 *
 * ### Type supporting
 * * Boolean
 * * Float
 * * Int
 * * Long (interesting type)
 * * String
 *
 * You should serialize unsupported types for storage. For example, if you want to store
 * a list of string, you could store it as a comma splitted string:
 *
 * ```java
 * PreferencesHelper pref;
 * String[] saving = {"foo", "bar", "baz"};
 * pref.set("test", TextUtils.join(",", saving));
 * ```
 *
 * Or serialized JSONArray:
 *
 * ```java
 * JSONArray saving; // containing "foo", "bar", "baz"
 * pref.set("test", saving.toString());
 * // ... After retrieving from preferences ...
 * JSONArray retrieved = new JSONArray(saved);
 * ```
 */
class PreferencesHelper(
        private val name: String,
        private val factory: PreferencesFactory,
        private val persistStrategy: PersistStrategy = PersistStrategy.COMMIT) {

    enum class PersistStrategy {
        COMMIT,
        APPLY
    }

    /**
     * To set multiple preferences without calling commit multiple times,
     * you could get an editor and set values through this editor.
     *
     * ```java
     * PreferencesHelper.Editor editor = pref.edit();
     * editor.set("foo", "bar").set("baz", 123).persist();
     * ```
     */
    inner class Editor(val editor: SharedPreferences.Editor?) {

        fun clear(): Editor {
            editor?.clear()
            return this
        }


        /**
         * Persist all changes using the helper's [PersistStrategy].
         *
         * @return `true` if the changes were persisted (always `true` when applying),
         * or `false` if not.
         */
        fun persist(): Boolean = this@PreferencesHelper.persist(this)

        fun remove(key: String): Editor {
            editor?.remove(key)
            return this
        }

        /**
         * Set the value to associate with `key`; a `null` value removes the key.
         * Changes are not persisted until [persist] is called.
         *
         * @param key is also known as field name, which helps to find stored value
         * @param value is the target value associated with `key`
         * @param T must be one of the supported types
         */
        operator fun <T> set(key: String, value: T?): Editor {
            // Null counts as a delete request, so set(key, null) equals remove(key), and nothing
            // is written until persist.
            if (value == null) {
                remove(key)
                return this
            }
            // Only these five types are accepted; any other throws before anything is staged for
            // this key.
            when (value) {
                is String -> editor?.putString(key, value)
                is Float -> editor?.putFloat(key, value)
                is Boolean -> editor?.putBoolean(key, value)
                is Int -> editor?.putInt(key, value)
                is Long -> editor?.putLong(key, value)
                else -> throw RuntimeException("Value type not supported: $key => ${value.javaClass}")
            }
            return this
        }

    }
    private fun getPrefs(): SharedPreferences? = factory.getSharedPreferences(name)

    private fun persist(editor: Editor): Boolean {
        // getPrefs() returned null when the editor was made, so nothing was staged and nothing is
        // written.
        if (editor.editor == null)
            return false


        try {
            when (persistStrategy) {
                PersistStrategy.COMMIT -> {
                    // commit() writes synchronously and reports success; false is returned after
                    // logging rather than thrown.
                    val result = editor.editor.commit()
                    if (!result)
                        Log.e(LOG_TAG, "Failed to commit shared preferences")
                    return result
                }
                // apply() returns nothing and writes in the background, so the strategy reports
                // true even if the later disk write fails.
                PersistStrategy.APPLY -> editor.editor.apply()
            }
            return true
        } catch (e: Exception) {
            Log.e(LOG_TAG, "Failed to persist shared preferences", e)
            return false
        }
    }

    /**
     * Clear key value pairs immediately. This call would also persist the change.
     *
     * @return `true` if the change is effected, `false` if not
     */
    fun clear(): Boolean = edit().clear().persist()

    /**
     * Start an [PreferencesHelper.Editor] to apply multiple preference value without
     * calling commit over and over again.
     */
    fun edit(): Editor {
        // A null editor here makes every later call on the Editor a no-op, and persist then
        // returns false.
        return Editor(getPrefs()?.edit())
    }

    /**
     * Get the value associated with `key`, or `fallback` if this preference
     * do not have the target key. If the value stored at `key` has a different type,
     * `fallback` is stored as value at `key` and returned.
     */
    fun <T : Any> get(key: String, fallback: T): T {
        // With no preferences available the fallback is returned and nothing is stored.
        val prefs: SharedPreferences = getPrefs() ?: return fallback

        try {
            // The branch is picked from the runtime class of fallback, so a boxed Int fallback
            // reads with getInt. A stored value of another type makes the platform getter throw
            // ClassCastException, caught below.
            return when (fallback::class) {
                String::class -> prefs.getString(key, fallback as String) as T
                Int::class -> prefs.getInt(key, fallback as Int) as T
                Float::class -> prefs.getFloat(key, fallback as Float) as T
                Long::class -> prefs.getLong(key, fallback as Long) as T
                Boolean::class -> prefs.getBoolean(key, fallback as Boolean) as T
                else -> throw RuntimeException("Value type not supported: $key => ${fallback::class}")
            }
        } catch (casting: ClassCastException) {
            set(key, fallback)
            // The mismatched stored value has just been overwritten with fallback. Writing depends
            // on persistStrategy, and a failed write is only logged, so the key may still hold the
            // old type.
            return fallback
        }
    }

    /**
     * Remove assigned value of `key`.
     * @return `true` if any change is applied, if not, `false`
     */
    fun remove(key: String): Boolean = edit().remove(key).persist()

    /**
     * Set the value to associate with `key` and tell this helper to persist all changes.
     *
     * @param key is also known as field name, which helps to find stored value
     * @param value is the target value associated with `key`
     * @param T must be one of the supported types
     */
    operator fun <T> set(key: String, value: T?) {
        // Each call persists on its own; use edit() to group several writes into one commit or
        // apply.
        edit().set(key, value).persist()
    }

    /**
     * Get the `T` value associated with `key`, or `null` if this preference do not have
     * the target key with this type.
     *
     * @param key is also known as field name, which helps to find stored value
     * @param T must be one of the supported types
     */
    operator inline fun <reified T : Any> get(key: String): T? {
        return get(key, T::class)
    }

    /**
     * Get value as type of [T].
     */
    fun <T : Any> get(key: String, kClass: KClass<T>): T? {
        // With no preferences available every lookup is null, the same result as a missing key.
        val prefs: SharedPreferences = getPrefs() ?: return null

        // Without this check a missing key would come back as 0, 0f, false or 0L rather than null.
        // A key holding another type passes this check and is caught below.
        if (!prefs.contains(key))
            return null

        try {
            return when (kClass) {
                String::class -> prefs.getString(key, null) as T
                Int::class -> prefs.getInt(key, 0) as T
                Float::class -> prefs.getFloat(key, 0f) as T
                Long::class -> prefs.getLong(key, 0L) as T
                Boolean::class -> prefs.getBoolean(key, false) as T
                else -> throw RuntimeException("Value type not supported: $key => $kClass")
            }
        } catch (casting: ClassCastException) {
            // A key that holds another type yields null here, and unlike the fallback version
            // nothing is written.
            return null
        }
    }

    companion object {
        /**
         * The tag is derived from the class name, so renaming the class changes the tag on these
         * log lines.
         */
        val LOG_TAG: String = PreferencesHelper::class.java.simpleName
    }
}
