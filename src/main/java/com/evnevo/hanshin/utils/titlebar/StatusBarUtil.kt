/*
 * Adjusts an activity's status bar through its window and decor view: translucent layout, icon
 * colour, background colour, and whether the content view fits the system windows.
 * setTranslucentStatus lets content run under the bar, so it is usually paired with
 * setRootViewFitsSystemWindows and getStatusBarHeight to keep views clear of the bar.
 * setStatusBarDarkTheme changes only the light-status-bar bit, so it can follow
 * setTranslucentStatus without undoing its layout flags.
 */
package com.evnevo.hanshin.utils.titlebar

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

object StatusBarUtil {

    /**
     * Whether the content view leaves room for the status bar.
     */
    fun setRootViewFitsSystemWindows(activity: Activity, fitSystemWindows: Boolean) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // The root is the first child of the activity's content frame. With no content or no
        // child, nothing changes.
        val root = content?.getChildAt(0)
        root?.fitsSystemWindows = fitSystemWindows
    }

    /**
     * Draws the layout under a transparent status bar.
     */
    fun setTranslucentStatus(activity: Activity) {
        val window = activity.window
        // FLAG_TRANSLUCENT_STATUS would override statusBarColor, and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for that colour to be drawn at all.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = android.graphics.Color.TRANSPARENT
    }

    /**
     * Dark icons on a light status bar when dark is true. Returns whether it was applied.
     */
    fun setStatusBarDarkTheme(activity: Activity, dark: Boolean): Boolean {
        val decor = activity.window.decorView
        var flags = decor.systemUiVisibility
        // Sets or clears just the one bit, keeping the other flags already on the decor view.
        flags = if (dark) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        decor.systemUiVisibility = flags
        // Always returns true.
        return true
    }

    fun setStatusBarColor(activity: Activity, color: Int) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity.window.statusBarColor = color
    }

    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // Reads the platform's own status_bar_height dimension and falls back to 0 when it is
        // missing.
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
