/*
 * Holds the web fragment's navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under fixed string keys. title has no default, so both readers throw
 * IllegalArgumentException when its key is absent, yet they accept a key that is present but holds
 * null. Every other missing key takes the constructor default: url and html null, isShowTitleBar
 * true, enableMargin and isOutOpen false. The writers store every field, nulls included, so
 * reading back what was written restores the same values.
 */
package com.evnevo.hanshin.module.webview

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * title comes first and has no default, so callers must always supply it, even as null.
 */
data class RuleWebFragmentArgs(
        val title: String?,
        val url: String? = null,
        val isShowTitleBar: Boolean = true,
        val enableMargin: Boolean = false,
        val html: String? = null,
        val isOutOpen: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("title", this.title)
        result.putBoolean("isShowTitleBar", this.isShowTitleBar)
        result.putBoolean("enableMargin", this.enableMargin)
        result.putString("html", this.html)
        result.putBoolean("isOutOpen", this.isOutOpen)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("url", this.url)
        result.set("title", this.title)
        result.set("isShowTitleBar", this.isShowTitleBar)
        result.set("enableMargin", this.enableMargin)
        result.set("html", this.html)
        result.set("isOutOpen", this.isOutOpen)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RuleWebFragmentArgs {
            // Sets the class loader on the bundle before any of its values are read.
            bundle.setClassLoader(RuleWebFragmentArgs::class.java.classLoader)
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
            } else {
                __url = null
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                // Only a missing key fails; a title key that holds null yields a null title.
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __isShowTitleBar : Boolean
            if (bundle.containsKey("isShowTitleBar")) {
                // Bundle booleans cannot hold null, so a present key always gives a real true or
                // false.
                __isShowTitleBar = bundle.getBoolean("isShowTitleBar")
            } else {
                __isShowTitleBar = true
            }
            val __enableMargin : Boolean
            if (bundle.containsKey("enableMargin")) {
                __enableMargin = bundle.getBoolean("enableMargin")
            } else {
                __enableMargin = false
            }
            val __html : String?
            if (bundle.containsKey("html")) {
                __html = bundle.getString("html")
            } else {
                __html = null
            }
            val __isOutOpen : Boolean
            if (bundle.containsKey("isOutOpen")) {
                __isOutOpen = bundle.getBoolean("isOutOpen")
            } else {
                __isOutOpen = false
            }
            return RuleWebFragmentArgs(__title, __url, __isShowTitleBar, __enableMargin, __html, __isOutOpen)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RuleWebFragmentArgs {
            val __url : String?
            if (savedStateHandle.contains("url")) {
                __url = savedStateHandle["url"]
            } else {
                __url = null
            }
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __isShowTitleBar : Boolean?
            if (savedStateHandle.contains("isShowTitleBar")) {
                __isShowTitleBar = savedStateHandle["isShowTitleBar"]
                // For example, a handle holding isShowTitleBar = null throws here, while a handle
                // without the key at all gets true.
                if (__isShowTitleBar == null) {
                    throw IllegalArgumentException("Argument \"isShowTitleBar\" of type boolean does not support null values")
                }
            } else {
                __isShowTitleBar = true
            }
            val __enableMargin : Boolean?
            if (savedStateHandle.contains("enableMargin")) {
                __enableMargin = savedStateHandle["enableMargin"]
                if (__enableMargin == null) {
                    throw IllegalArgumentException("Argument \"enableMargin\" of type boolean does not support null values")
                }
            } else {
                __enableMargin = false
            }
            val __html : String?
            if (savedStateHandle.contains("html")) {
                __html = savedStateHandle["html"]
            } else {
                __html = null
            }
            val __isOutOpen : Boolean?
            if (savedStateHandle.contains("isOutOpen")) {
                __isOutOpen = savedStateHandle["isOutOpen"]
                if (__isOutOpen == null) {
                    throw IllegalArgumentException("Argument \"isOutOpen\" of type boolean does not support null values")
                }
            } else {
                __isOutOpen = false
            }
            // The argument order follows the constructor, with title before url, which differs
            // from the key order used when writing.
            return RuleWebFragmentArgs(__title, __url, __isShowTitleBar, __enableMargin, __html, __isOutOpen)
        }
    }
}
