/*
 * Converts dp to pixels and reads the screen's pixel width and height from the context's display
 * metrics.
 */
package com.evnevo.hanshin.utils

import android.content.Context

object ScreenUtil {

    fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 rounds to the nearest pixel. For example, 10 dp at density 2.75 gives 27.5 +
        // 0.5, which is 28.
        return (dpValue * scale + 0.5f).toInt()
    }

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
