/*
 * Wraps a BadgeLayout in a DraggableLayout so a campaign badge can be dragged and snapped to a
 * screen edge. It also acts as the badge's own ActionListener. Tap, close and error events go
 * straight to the outer listener. Collapse requests either toggle the badge or are passed on,
 * depending on badgeType. Edge positions come from updateEdges, which the constructor and every
 * size change must call before moveBadgeToEdge, because snapping uses leftEdgeX and rightEdgeX.
 */
package com.minevel.aiqua.sdk.inapp.ui

import android.content.Context
import com.minevel.aiqua.sdk.InAppConstants
import com.minevel.aiqua.sdk.inapp.displayCampaign
import com.minevel.aiqua.sdk.inapp.isDeepLinkEnabled
import com.minevel.aiqua.sdk.inapp.toBadgePosition
import com.minevel.aiqua.sdk.inapp.InAppException
import com.minevel.aiqua.sdk.inapp.model.Campaign2
import com.minevel.common.MinevelLogger

class BadgeLayout2 @Throws(InAppException::class) constructor(
    context: Context,
    val campaign: Campaign2,
    actionListener: InAppConstants.ActionListener,
    triggeredByCondition: Boolean
) : DraggableLayout(context, actionListener), InAppConstants.ActionListener {
    private val badgeType: Int = campaign.type
    /**
     * The badge gets this object as both of its last two arguments, so its events come back
     * through the overrides below before anything reaches actionListener.
     */
    private val badge: BadgeLayout =
        BadgeLayout(
            context,
            campaign,
            false,
            campaign.badge.toBadgePosition(),
            this,
            this
        )

    override val draggableView: BadgeLayout
        get() = badge

    val topMargin: Int
        get() = draggableView.y.toInt()

    val expanded: Boolean
        get() = draggableView.expanded

    init {
        // The campaign margin is applied as a translation, so topMargin, which reads y, includes
        // it.
        draggableView.translationY = campaign.margin
        updateEdges()
        setClipChildren(false)
        addView(deleteButton)
        addView(draggableView)
        // An expanded campaign starts opened, but only when badgeType is 1; other types ignore
        // campaign.expanded here.
        if (badgeType == 1 && campaign.expanded) {
            draggableView.toggle(triggeredByCondition, false)
        }
        // Posted so the snap runs after the constructor returns and layout has had a chance to
        // size the view.
        post { moveBadgeToEdge(true) }
    }

    override fun onError(throwable: Throwable?) {
        actionListener.onError(throwable)
    }

    override fun onSizeChanged(viewWidth: Int, viewHeight: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(viewWidth, viewHeight, oldw, oldh)
        MinevelLogger.Loggers.d(
            "onSizeChanged: %dx%d -> %dx%d",
            oldw, oldh, viewWidth, viewHeight
        )
        // The new size is stored first because the posted block and updateEdges both read
        // viewWidth.
        this.viewWidth = viewWidth
        this.viewHeight = viewHeight
        post {
            draggableView.setupMessageDrawable(this.viewWidth)
            updateEdges()
            moveBadgeToEdge(true)
        }
    }

    /**
     * Example: messageWidth 200, messagePadding 10, edgeMargin 16 and badgeSize 48 on a 1080-wide
     * view give leftEdgeX -194 and rightEdgeX 806.
     */
    private fun updateEdges() {
        val badge = draggableView
        leftEdgeX =
            -badge.messageWidth - dimension.messagePadding() + dimension.edgeMargin()
        rightEdgeX =
            (viewWidth - dimension.edgeMargin() - dimension.badgeSize() - badge.messageWidth - dimension.messagePadding()).toFloat()
    }

    override fun onDirectionChanged() {
        // The badge faces the opposite side, and the mirrored align string is written back into
        // the campaign's badge settings.
        when (direction) {
            Side.LEFT -> {
                draggableView.setBadgeDirection(Side.RIGHT)
                campaign.badge?.align = "topRight"
            }

            Side.RIGHT -> {
                draggableView.setBadgeDirection(Side.LEFT)
                campaign.badge?.align = "topLeft"
            }
            else -> {}
        }
    }

    override fun onTapped() {
        actionListener.onTapped()
    }

    // A tap on the badge's icon (DraggableView) is handled as a collapse request.
    override fun onClick() {
        onCollapseRequested()
    }

    // The badge's close button closes the whole in-app through the outer listener.
    override fun onClose() {
        actionListener.onClose()
    }

    override fun onActionError(error: InAppConstants.InAppError?, errorProperties: Map<String, Any?>?) {
        actionListener.onActionError(error, errorProperties)
    }

    override fun onCollapseRequested() {
        if (badgeType == 1) {
            // An open badge with deep linking enabled shows the campaign before it is toggled
            // shut.
            if (draggableView.expanded && campaign.isDeepLinkEnabled()) {
                displayCampaign(context, campaign)
            }
            draggableView.toggle(true, false)
        } else {
            actionListener.onCollapseRequested()
        }
        // Runs on both paths, so the badge re-snaps even when the outer listener handled the
        // request.
        moveBadgeToEdge()
    }
}
