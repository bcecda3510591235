/*
 * Holds the six arguments of the web destination and converts them to and from a Bundle or a
 * SavedStateHandle under the same string keys. url and title are required keys whose values may
 * still be null. When their key is absent, isShowTitleBar defaults to true, html to null, and
 * enableMargin and isOutOpen to false. Both readers throw IllegalArgumentException when a required
 * key is missing. The SavedStateHandle reader also rejects a boolean key that is present but null.
 */
package com.evnevo.hanshin.module.webview

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The constructor parameter order is what both readers rely on in their final call, so a new field
 * needs a key in all four conversion methods.
 */
data class WebFragmentArgs(
  val url: String?,
  val title: String?,
  val isShowTitleBar: Boolean = true,
  val html: String? = null,
  val enableMargin: Boolean = false,
  val isOutOpen: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    // Every field is written, nulls included, so fromBundle always finds the required url and
    // title keys on a round trip.
    val result = Bundle()
    result.putString("url", this.url)
    result.putString("title", this.title)
    result.putBoolean("isShowTitleBar", this.isShowTitleBar)
    result.putString("html", this.html)
    result.putBoolean("enableMargin", this.enableMargin)
    result.putBoolean("isOutOpen", this.isOutOpen)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    // Uses the same keys as toBundle, so either form can be read back by its matching reader.
    val result = SavedStateHandle()
    result.set("url", this.url)
    result.set("title", this.title)
    result.set("isShowTitleBar", this.isShowTitleBar)
    result.set("html", this.html)
      result.set("enableMargin", this.enableMargin)
      result.set("isOutOpen", this.isOutOpen)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WebFragmentArgs {
      bundle.setClassLoader(WebFragmentArgs::class.java.classLoader)
      val __url : String?
      if (bundle.containsKey("url")) {
        __url = bundle.getString("url")
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __isShowTitleBar : Boolean
      if (bundle.containsKey("isShowTitleBar")) {
        __isShowTitleBar = bundle.getBoolean("isShowTitleBar")
      } else {
        // An absent key falls back to the same default as the constructor, so a bundle built
        // without it still shows the title bar.
        __isShowTitleBar = true
      }
      val __html : String?
      if (bundle.containsKey("html")) {
        __html = bundle.getString("html")
      } else {
        // A missing html key means the fragment falls back to loading the url.
        __html = null
      }
        val __enableMargin : Boolean
        if (bundle.containsKey("enableMargin")) {
            __enableMargin = bundle.getBoolean("enableMargin")
        } else {
            __enableMargin = false
        }
        val __isOutOpen : Boolean
        if (bundle.containsKey("isOutOpen")) {
            __isOutOpen = bundle.getBoolean("isOutOpen")
        } else {
            __isOutOpen = false
        }
      // Arguments are passed positionally in constructor order.
      return WebFragmentArgs(__url, __title, __isShowTitleBar, __html, __enableMargin, __isOutOpen)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebFragmentArgs {
      val __url : String?
      if (savedStateHandle.contains("url")) {
        __url = savedStateHandle["url"]
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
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
        // A boolean key that is present with a null value is rejected, unlike the String keys,
        // which accept null.
        if (__isShowTitleBar == null) {
          throw IllegalArgumentException("Argument \"isShowTitleBar\" of type boolean does not support null values")
        }
      } else {
        __isShowTitleBar = true
      }
      val __html : String?
      if (savedStateHandle.contains("html")) {
        __html = savedStateHandle["html"]
      } else {
        // Matches the constructor default, so both readers produce the same object for the same
        // keys.
        __html = null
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
        val __isOutOpen : Boolean?
        if (savedStateHandle.contains("isOutOpen")) {
            __isOutOpen = savedStateHandle["isOutOpen"]
            if (__isOutOpen == null) {
                throw IllegalArgumentException("Argument \"isOutOpen\" of type boolean does not support null values")
            }
        } else {
            __isOutOpen = false
        }
      // Gives the same result as fromBundle for the same keys, apart from the extra null checks on
      // the booleans.
      return WebFragmentArgs(__url, __title, __isShowTitleBar, __html, __enableMargin, __isOutOpen)
    }
  }
}
