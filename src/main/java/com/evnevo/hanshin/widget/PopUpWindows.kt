/*
 * One helper builds, animates and shows the pop-up window, and a private helper changes the
 * activity's window alpha. Dimming is applied on show and undone by the window's dismiss listener,
 * so callers only keep the returned window and dismiss it.
 */
package com.evnevo.hanshin.widget

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.PopupWindow

/**
 * Shows [content] as the app's pop-ups do: a focusable window over [anchor] that slides up from
 * the bottom, dims the activity behind it and undims it when dismissed (close, outside tap, back).
 */
internal fun showSlideUpPopUp(context: Activity, content: View, anchor: View, gravity: Int = Gravity.BOTTOM): PopupWindow {
    val window = PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    window.isFocusable = true
    window.isOutsideTouchable = true
    window.softInputMode = PopupWindow.INPUT_METHOD_NEEDED
    // A background drawable is set so that outside taps and the back key can dismiss the window.
    window.setBackgroundDrawable(BitmapDrawable())
    // The from-y of 1 parent height and the to-y of 0 start the content one full parent height
    // below its place and slide it up.
    val animation = TranslateAnimation(
        Animation.RELATIVE_TO_PARENT, 0f,
        Animation.RELATIVE_TO_PARENT, 0f,
        Animation.RELATIVE_TO_PARENT, 1f,
        Animation.RELATIVE_TO_PARENT, 0f
    )
    animation.interpolator = AccelerateInterpolator()
    animation.duration = 200
    window.showAtLocation(anchor, gravity, 0, 0)
    // The animation starts after showAtLocation, once the content is attached to the shown window.
    content.startAnimation(animation)
    dimActivity(context, 0.5f)
    window.setOnDismissListener { dimActivity(context, 1f) }
    return window
}

private fun dimActivity(context: Activity, bgAlpha: Float) {
    val lp = context.window.attributes
    lp.alpha = bgAlpha
    // An alpha of 1 clears the dim flag, and any other value sets it; for example, 0.5 leaves the
    // activity at half alpha with dimming on.
    if (bgAlpha == 1f) {
        context.window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    } else {
        context.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }
    // The attributes are written back so the window applies the new alpha.
    context.window.attributes = lp
}
