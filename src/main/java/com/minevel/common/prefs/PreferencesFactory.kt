package com.minevel.common.prefs

import android.content.SharedPreferences

/** Hands [PreferencesHelper] the preferences stored under a name. */
fun interface PreferencesFactory {
    /**
     * May return null when no preferences can be given for the name.
     */
    fun getSharedPreferences(name: String): SharedPreferences?
}
