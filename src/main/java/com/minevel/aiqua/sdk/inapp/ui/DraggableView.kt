/*
 * Shows a campaign's badge icon and turns raw touches on it into either a click or a drag. The
 * drag is reported to a DragListener, usually a DraggableLayout. A press starts with onDown.
 * Movement beyond the system touch slop sets isDragging and forwards onDrag. Release or cancel
 * then ends the drag with onUp, while a release without a drag becomes actionListener.onClick.
 */
package com.minevel.aiqua.sdk.inapp.ui

import android.content.Context
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.RelativeLayout
import com.minevel.aiqua.sdk.InAppConstants
import com.minevel.aiqua.sdk.inapp.InAppException
import com.minevel.aiqua.sdk.inapp.model.Campaign2
import kotlin.math.hypot

abstract class DraggableView(
    context: Context,
    protected val campaign: Campaign2,
    var direction: Side,
    protected val actionListener: InAppConstants.ActionListener,
    private val dragListener: DragListener
) : RelativeLayout(context) {
    protected val notificationId = campaign.notificationId
    private var downX = 0f
    private var downY = 0f
    protected val dimension: InAppDimens = InAppDimens(context)
    /**
     * Read by DraggableLayout.moveBadgeToEdge to skip settling during a drag, and cleared before
     * onUp is called.
     */
    var isDragging: Boolean = false

    abstract val badgeView: GifView

    interface DragListener {
        fun onDown(rawX: Float, rawY: Float)
        fun onDrag(rawX: Float, rawY: Float, downX: Float, downY: Float)
        fun onUp()
    }

    /**
     * Set badge view with the icon of the given campaign
     *
     * @param campaign Campaign providing the icon
     */
    @Throws(InAppException::class)
    protected fun setBadgeView(campaign: Campaign2) {
        val src = campaign.icon
        // Rejects an empty icon string or the literal text "null" before any loading.
        if ((src.isEmpty() || src == "null")) {
            throw InAppException(InAppConstants.InAppError.INVALID_CAMPAIGN_ICON.message)
        }
        // fetch and set bitmap
        badgeView.load(src, dimension.getBadgeSize().toInt()) {
            actionListener.onError(
                InAppException(InAppConstants.InAppError.INVALID_CAMPAIGN_ICON.message)
            )
        }
        // add listener for drag and drop
        badgeView.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                // Raw screen coordinates are stored so later moves can be measured against the
                // press point.
                MotionEvent.ACTION_DOWN -> {
                    downX = event.rawX
                    downY = event.rawY
                    // call listener
                    dragListener.onDown(downX, downY)
                }

                // A release ends a drag, or counts as a click when the slop was never exceeded.
                // Returning false in the click case reports the event as unconsumed.
                MotionEvent.ACTION_UP -> if (this.isDragging) {
                    // reset flag
                    this.isDragging = false
                    // call listener
                    dragListener.onUp()
                } else {
                    actionListener.onClick()
                    return@setOnTouchListener false
                }

                // Below touch slop, small finger jitter is ignored, so a tap still becomes a
                // click. Once the slop is exceeded, every later move is forwarded.
                MotionEvent.ACTION_MOVE -> {
                    // get max distance to start dragging
                    val maxDragDistance = ViewConfiguration.get(context).scaledTouchSlop
                    // check distance between down-point and current point reached maxDragDistance
                    val distance = hypot(event.rawX - downX, event.rawY - downY)
                    if (distance > maxDragDistance) {
                        // set flag to indicate as dragging
                        this.isDragging = true
                        // call listener
                        dragListener.onDrag(event.rawX, event.rawY, downX, downY)
                    }
                }

                // Cancel ends an active drag like a release but never produces a click.
                MotionEvent.ACTION_CANCEL -> if (this.isDragging) {
                    // reset flag
                    this.isDragging = false
                    // call listener
                    dragListener.onUp()
                }

                else -> return@setOnTouchListener false
            }
            // Down, move and handled up events are consumed.
            true
        }
    }

}
