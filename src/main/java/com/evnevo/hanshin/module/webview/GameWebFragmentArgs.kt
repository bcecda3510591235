/*
 * Carries the game page URL through navigation as a Bundle entry under url. The key must be
 * present, but its value may be null.
 */
package com.evnevo.hanshin.module.webview

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the game web screen: the game page to load, under "url".
 */
data class GameWebFragmentArgs(
    val url: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GameWebFragmentArgs {
            bundle.setClassLoader(GameWebFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("url")) {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            // A null value stored under the key is accepted and gives a null url.
            return GameWebFragmentArgs(bundle.getString("url"))
        }
    }
}
