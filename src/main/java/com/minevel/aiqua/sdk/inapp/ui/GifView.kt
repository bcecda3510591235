/*
 * A view that renders an animated GIF through a GifPlayer and runs it only while it can be seen.
 * load creates the player on first use and passes it this view, the target size, a callback that
 * re-checks playback and the caller's error callback. Attach, detach, layout, screen-state and
 * visibility changes all lead to updatePlayback. It starts the player and requests a frame only
 * when the view is attached, the screen is on, the view and window are visible and the size is
 * non-zero, and it stops the player otherwise. Drawable scheduling goes through the view's own
 * message queue.
 */
package com.minevel.aiqua.sdk.inapp.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import com.minevel.common.MinevelLogger

class GifView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private var player: GifPlayer? = null
    private var attached = false
    /**
     * Treated as on until onScreenStateChanged reports otherwise.
     */
    private var screenState = View.SCREEN_STATE_ON

    fun load(url: String, targetSize: Int, errorCallback: Runnable) {
        if (player == null) {
            player = GifPlayer()
            MinevelLogger.d("create player: %s, %d", player, targetSize)
        }
        player?.load(context, url, this, targetSize, Runnable { updatePlayback() }, Runnable {
            errorCallback.run()
        })
    }

    /**
     * Any drawable invalidation redraws the whole view, because the player draws onto this view's
     * canvas in onDraw.
     */
    override fun invalidateDrawable(drawable: Drawable) {
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attached = true
        updatePlayback()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        attached = false
        updatePlayback()
    }

    override fun onDraw(canvas: Canvas) {
        player?.draw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The player gets the new laid-out size before playback is re-checked, since a zero width
        // or height keeps it stopped.
        player?.onSizeChanged(context, right - left, bottom - top)
        updatePlayback()
    }

    override fun onScreenStateChanged(screenState: Int) {
        super.onScreenStateChanged(screenState)
        this.screenState = screenState
        updatePlayback()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        updatePlayback()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        updatePlayback()
    }

    override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
        // Turns the drawable's absolute uptime into a delay from now; a time already past gives a
        // delay of zero or less.
        postDelayed(what, `when` - SystemClock.uptimeMillis())
    }

    override fun unscheduleDrawable(who: Drawable, what: Runnable) {
        removeCallbacks(what)
    }

    private fun updatePlayback() {
        if (attached
                && screenState == View.SCREEN_STATE_ON
                && visibility == View.VISIBLE
                && windowVisibility == View.VISIBLE
                && width > 0
                && height > 0) {

            player?.start()
            postInvalidateOnAnimation()
        } else {
            player?.stop()
        }
    }
}
