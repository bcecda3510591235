/*
 * Wraps one UI host, such as an activity, a support or framework fragment, or a web view, behind a
 * single object that yields a Context, an optional WebView and an optional Window. The private
 * constructor leaves target unset, so each public constructor must assign it. Every getter checks
 * the runtime type again on each read. Equality compares the wrapped objects.
 */
package com.minevel.internal.aideal

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.Window
import android.webkit.WebView
import androidx.fragment.app.Fragment

internal class LoggingTarget private constructor() {
    private lateinit var target: Any

    constructor(activity: Activity) : this() { target = activity }
    constructor(fragment: Fragment) : this() { target = fragment }
    constructor(fragment: android.app.Fragment) : this() { target = fragment }
    constructor(webView: WebView) : this() { target = webView }

    /**
     * For a fragment that is not attached, requireActivity() throws IllegalStateException and
     * activity!! throws NullPointerException, so read this only while the fragment is attached.
     */
    val context: Context get() = when (target) {
        is Activity -> target as Activity
        is Application -> target as Application
        is Fragment -> (target as Fragment).requireActivity()
        is android.app.Fragment -> (target as android.app.Fragment).activity!!
        is WebView -> (target as WebView).context
        else -> throw IllegalArgumentException("Invalid target: $target")
    }

    val webView: WebView? get() = target as? WebView

    /**
     * Unlike context, this getter never throws: a detached fragment gives null, and so does a web
     * view whose context is not an Activity itself.
     */
    val window: Window? get() = when (target) {
        is Application -> null
        is Activity -> (target as Activity).window
        is Fragment -> (target as Fragment).activity?.window
        is android.app.Fragment -> (target as android.app.Fragment).activity?.window
        is WebView -> ((target as WebView).context as? Activity)?.window
        else -> null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LoggingTarget

        return target == other.target
    }

    /**
     * Targets that are equal have equal hashes and the same class name, so they produce the same
     * string, which keeps this consistent with equals.
     */
    override fun hashCode(): Int {
        return toString().hashCode()
    }

    override fun toString(): String {
        return "TrackTarget<${target.javaClass.name}>[${target.hashCode()}]"
    }
}
