/*
 * Lets the user drag an in-app badge around the screen, keeps it inside the view, and dismisses it
 * when dropped on a delete button or otherwise settles it at the left or right edge. DraggableView
 * reports touches through DragListener in the order onDown, zero or more onDrag, then onUp, and
 * this class moves draggableView in response. Subclasses supply the view and the edge positions
 * and react to onDirectionChanged.
 */
package com.minevel.aiqua.sdk.inapp.ui

import android.content.res.Resources
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RelativeLayout
import android.content.Context
import com.minevel.aiqua.sdk.InAppConstants
import com.minevel.aiqua.sdk.SdkCoordinator
import com.minevel.common.MinevelLogger
import org.json.JSONException
import org.json.JSONObject
import kotlin.math.pow
import kotlin.math.sqrt

abstract class DraggableLayout(context: Context, protected val actionListener: InAppConstants.ActionListener) : RelativeLayout(context), DraggableView.DragListener {
    /**
     * Offset from the touch point to the view's top-left corner, captured in onDown, so the badge
     * keeps the same grab point while following the finger.
     */
    private var offsetX = 0f
    private var offsetY = 0f

    protected abstract val draggableView: DraggableView
    /**
     * Translation targets used by moveBadgeToEdge for each side; they start at zero.
     */
    protected var leftEdgeX = 0f
    protected var rightEdgeX = 0f
    protected val deleteButton: CloseButton = CloseButton(context)
    /**
     * Start as the full display size and serve as the drag and settle bounds.
     */
    protected var viewHeight: Int = resources.displayMetrics.heightPixels
    var viewWidth: Int = resources.displayMetrics.widthPixels
    protected val dimension = InAppDimens(context)

    /**
     * Logs an exception record when onDrag finds an empty clamping range. A JSON build failure is
     * only logged locally.
     */
    private fun reportError() {
        try {
            val errorJson = JSONObject()
            errorJson.put("cause", "coerceIn")
            errorJson.put("filename", "DraggableLayout")
            errorJson.put("density", Resources.getSystem().displayMetrics.density)

            SdkCoordinator.getInstance(context).logException(errorJson)
        } catch (e: JSONException) {
            MinevelLogger.Loggers.e(e)
        }
    }


    /**
     * Example: view x 100 and touch rawX 150 give offsetX -50, so a later rawX 300 places the view
     * at x 250.
     */
    override fun onDown(rawX: Float, rawY: Float) {
        offsetX = draggableView.x - rawX
        offsetY = draggableView.y - rawY
    }

    /**
     * Measures from the badge's on-screen top-left corner to the delete button's position.
     */
    override fun onUp() {
        val curX = draggableView.x + draggableView.badgeView.x
        val curY = draggableView.y + draggableView.badgeView.y
        val distance = sqrt(
            (curX - deleteButton.x).toDouble().pow(2.0) + (curY - deleteButton.y).toDouble().pow(2.0)
        ).toInt()
        // Dropping within the delete distance dismisses the campaign. Otherwise the badge snaps to
        // its edge.
        if (distance < dimension.getDeleteDistance()) {
            actionListener.onDismiss()
        } else {
            moveBadgeToEdge()
        }
        // The delete target is only shown while a drag is in progress.
        deleteButton.visibility = GONE
    }

    protected val direction: Side
        /**
         * Get current direction
         *
         * @return Current direction
         */
        get() = draggableView.direction

    /**
     * Horizontal limits subtract badgeView.x so that the badge itself, not the outer view, stays a
     * margin inside the screen.
     */
    override fun onDrag(rawX: Float, rawY: Float, downX: Float, downY: Float) {
        // check out of bounds
        val minX = -draggableView.badgeView.x + dimension.getBadgeMargin()
        val maxX =
            viewWidth - dimension.getBadgeSize() - draggableView.badgeView.x - dimension.getBadgeMargin()

        val minY = dimension.getBadgeMargin().toFloat()
        val maxY =
            viewHeight - dimension.getBadgeSize() - dimension.getBadgeMargin().toFloat()

        // coerceIn throws when the minimum exceeds the maximum. An empty or single-point range
        // therefore skips clamping and is reported instead.
        if (maxX > minX) {
            draggableView.x = (rawX + offsetX).coerceIn(minX, maxX)
        } else {
            reportError()
            // use original x
            draggableView.x = rawX + offsetX
        }
        if (maxY > minY) {
            draggableView.y = (rawY + offsetY).coerceIn(minY, maxY)
        } else {
            reportError()
            draggableView.y = rawY + offsetY
        }
        // The side comes from the badge centre. With viewWidth 1080, badge left 400 and size 100,
        // the centre 450 gives about 0.42, which is LEFT.
        deleteButton.visibility = VISIBLE
        // check direction
        val newDirection =
            if ((draggableView.x + draggableView.badgeView.x + dimension.getBadgeSize() / 2) / viewWidth <= 0.5) Side.LEFT else Side.RIGHT
        // check if direction is changed
        if (this.direction !== newDirection) {
            onDirectionChanged()
        }
    }

    /**
     * Called while dragging when the badge has crossed to the other half of the screen
     */
    protected abstract fun onDirectionChanged()

    /**
     * move the main content to there's edge with animation
     *
     * @param noAnimation Don't use animation.
     */
    fun moveBadgeToEdge(noAnimation: Boolean = false) {
        // return directly if user is dragging
        if (draggableView.isDragging) {
            // Settling mid-drag would fight the finger. onUp resets isDragging first, so the call
            // from onUp still runs.
            return
        }
        val targetX =
            when (direction) {
                Side.LEFT -> leftEdgeX
                Side.RIGHT -> rightEdgeX
            }
        // make sure not outside
        val maxY: Float =
            if ((draggableView as BadgeLayout).expanded) {
                if (draggableView.height >= (viewHeight - 2
                            * dimension.getBadgeMargin()))
                    dimension.getBadgeMargin().toFloat()
                else (viewHeight - draggableView.height - dimension.getBadgeMargin()).toFloat()
            } else {
                (viewHeight - dimension.getBadgeSize() - dimension.getBadgeMargin()).toFloat()
            }

        val minY: Float = dimension.getBadgeMargin().toFloat()

        // y is left as is when already within the margins. Only overshoots are pulled back.
        val targetY =
            when {
                (draggableView.y > maxY) -> maxY
                (draggableView.y < minY) -> minY
                else -> draggableView.y
            }

        // Targets are applied as translations over 200 ms, or at once when noAnimation is set.
        if (noAnimation) {
            draggableView.translationX = targetX
            draggableView.translationY = targetY
        } else {
            draggableView.animate()
                .translationX(targetX)
                .translationY(targetY)
                .setDuration(200)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .start()
        }
    }
}
