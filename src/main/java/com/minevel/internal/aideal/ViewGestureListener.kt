/*
 * Acts as both a GestureDetector and a ScaleGestureDetector listener, so one instance can serve
 * both detectors for the same view. The view field is only stored.
 */
package com.minevel.internal.aideal

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

// Consumes every gesture on [view] without acting on it; scaling is never applied.
internal class ViewGestureListener : GestureDetector.SimpleOnGestureListener(), ScaleGestureDetector.OnScaleGestureListener {
    var view: View? = null

    /**
     * Returning true from onDown lets the GestureDetector go on to report scrolls, flings and taps
     * for the gesture.
     */
    override fun onDown(event: MotionEvent) = true

    override fun onShowPress(event: MotionEvent) = Unit

    override fun onSingleTapUp(event: MotionEvent) = true

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float) = true

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float) = true

    override fun onDoubleTap(event: MotionEvent) = true

    override fun onDoubleTapEvent(event: MotionEvent) = true
    override fun onScaleEnd(detector: ScaleGestureDetector) = Unit
    override fun onSingleTapConfirmed(event: MotionEvent) = true
    override fun onLongPress(event: MotionEvent) = Unit
    /**
     * Returning true lets the scale gesture begin, so the detector keeps calling onScale.
     */
    override fun onScaleBegin(detector: ScaleGestureDetector) = true
    /**
     * Returning false marks every scale step as unhandled, so the detector keeps accumulating the
     * span from the gesture's start.
     */
    override fun onScale(detector: ScaleGestureDetector): Boolean = false
}
