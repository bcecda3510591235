/*
 * A draggable badge that shows a GIF and, when the campaign type is 1, a text bubble that slides
 * out on the left or the right of the badge. The constructor inflates the layout, wires the
 * optional badge close button and the message close buttons, and builds one message drawable per
 * side through setupMessages. setBadgeDirection then decides which side's message and close button
 * show. toggle flips the expanded flag, either instantly through slideMessages or with 200 ms
 * animations through slideMessagesAndTrack, which also reports open and close events and may close
 * the campaign once the collapse animation ends. The expanded flag, the direction and the message
 * sizes are shared by all of these paths.
 */
package com.minevel.aiqua.sdk.inapp.ui

import android.content.Context
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import com.minevel.aiqua.sdk.inapp.displayCampaign
import com.minevel.aiqua.sdk.inapp.model.Campaign2
import com.minevel.aiqua.sdk.inapp.sendInAppToggled
import com.minevel.aiqua.sdk.InAppConstants.ActionListener
import com.syleza.qg.R

class BadgeLayout : DraggableView {

    /**
     * Whether the message bubble is showing; taken from the constructor argument and flipped by
     * slideMessages and slideMessagesAndTrack.
     */
    var expanded: Boolean

    override val badgeView: GifView
    
    /**
     * Null when the campaign does not ask for a badge close button. The message fields are null
     * unless layoutType is 1, and their close buttons are also null unless creativeCloseButton is
     * set.
     */
    private val badgeCloseButton: CloseButton?
    private val leftMessage: MessageView?
    private val rightMessage: MessageView?
    private val leftCloseButton: CloseButton?
    private val rightCloseButton: CloseButton?

    private var messageHeight: Int = 0
    /**
     * Intrinsic width of the left message drawable; toggle uses a third of it as the horizontal
     * slide offset. It stays 0 for layouts other than type 1.
     */
    var messageWidth: Int = 0

    /**
     * Campaign type copied at construction; only the value 1 enables messages, so every message
     * path checks it.
     */
    private val layoutType: Int

    constructor(
            context: Context,
            campaignArg: Campaign2,
            initialStateIsExpanded: Boolean,
            direction: Side,
            actionListener: ActionListener,
            dragListener: DragListener
    ) : super(context, campaignArg, direction, actionListener, dragListener) {
        expanded = initialStateIsExpanded
        // Lets children draw outside this layout's bounds, so scaled and translated messages and
        // buttons are not cut off.
        clipChildren = false
        clipToPadding = false
        layoutType = campaignArg.type
        inflate(context, R.layout.inapp_badge, this)
        badgeView = findViewById(R.id.badgeView)!!
        setBadgeView(campaignArg)
        
        if (campaignArg.badgeCloseButton) {
            badgeCloseButton = findViewById(R.id.badgeCloseButton)
            showBadgeCloseButton()
        } else {
            badgeCloseButton = null
        }
        
        if (layoutType == 1) {
            // Both side messages start invisible; setBadgeDirection reveals only the one matching
            // the direction, and only when expanded.
            leftMessage = findViewById<MessageView>(R.id.leftMessage)!!.apply { visibility = View.INVISIBLE }
            rightMessage = findViewById<MessageView>(R.id.rightMessage)!!.apply { visibility = View.INVISIBLE }
            setupMessages()
            
            if (campaignArg.creativeCloseButton) {
                val leftButton = findViewById<CloseButton>(R.id.leftMsgCloseButton)!!
                leftCloseButton = leftButton
                leftButton.visibility = View.INVISIBLE
                val rightButton = findViewById<CloseButton>(R.id.rightMsgCloseButton)!!
                rightCloseButton = rightButton
                rightButton.visibility = View.INVISIBLE
                // Both message close buttons collapse the bubble with animation and never ask for
                // a deep-link close.
                leftButton.setDrawable(true)
                leftButton.setOnClickListener { toggle(true, false) }
                rightButton.setDrawable(true)
                rightButton.setOnClickListener { toggle(true, false) }
            } else {
                leftCloseButton = null
                rightCloseButton = null
            }
            
            // A collapsed badge needs no visibility change here because both sides are already
            // invisible.
            if (expanded) {
                setBadgeDirection(direction)
            }
        } else {
            leftMessage = null
            rightMessage = null
            messageHeight = 0
            messageWidth = 0
            leftCloseButton = null
            rightCloseButton = null
        }
    }

    /**
     * Makes the badge close button close the whole campaign through actionListener.onClose and
     * shows it; returns the same button, or null when there is none.
     */
    private fun showBadgeCloseButton(): CloseButton? {
        if (badgeCloseButton != null) {
            badgeCloseButton.setDrawable(true)
            badgeCloseButton.setOnClickListener { actionListener.onClose() }
            badgeCloseButton.visibility = View.VISIBLE
        }
        return badgeCloseButton
    }

    /**
     * Builds the drawables for the current screen width, then gives each side's view its text,
     * content description, top margin and click handler.
     */
    private fun setupMessages() {
        if (layoutType != 1) {
            messageHeight = 0
            messageWidth = 0
            return
        }
        setupMessageDrawable(resources.displayMetrics.widthPixels)
        val text = campaign.text
        // Centres the message vertically against the badge. For example, badgeSize 60 and
        // messageHeight 40 give 20 / 2 = 10 px, and a message taller than the badge gets 0.
        val messageTopMargin = Math.max(dimension.badgeSize.toInt() - messageHeight, 0) / 2
        val layout = { msg: MessageView ->
            msg.text = text
            msg.contentDescription = text
            (msg.layoutParams as RelativeLayout.LayoutParams).setMargins(0, messageTopMargin, 0, 0)
            msg.setOnClickListener {
                // A click displays the campaign and collapses the bubble with animation. The
                // campaign closes after collapsing if it has a deep link and killOnDeepLinkClick
                // is set, or if killOnCollapse is set.
                displayCampaign(context, campaign)
                toggle(true, campaign.deepLink.isNotEmpty() && campaign.killOnDeepLinkClick)
            }
        }

        leftMessage?.let { layout(it) }
        rightMessage?.let { layout(it) }
    }
    
    /**
     * Both specs become 0, which is MeasureSpec.UNSPECIFIED with size 0, so the layout measures to
     * its content whatever the parent allows.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(0, 0)
    }

    /**
     * Records the direction and shows only that side's message and close button, each of them only
     * while expanded; the opposite side is hidden. A Side value other than LEFT or RIGHT leaves
     * visibility unchanged.
     */
    fun setBadgeDirection(direction: Side) {
        this.direction = direction
        if (layoutType == 1) {
            when (direction) {
                Side.LEFT -> {
                    leftMessage?.visibility = if (expanded) View.VISIBLE else View.INVISIBLE
                    leftCloseButton?.visibility = if (expanded) View.VISIBLE else View.INVISIBLE
                    rightMessage?.visibility = View.INVISIBLE
                    rightCloseButton?.visibility = View.INVISIBLE
                }
                Side.RIGHT -> {
                    leftMessage?.visibility = View.INVISIBLE
                    leftCloseButton?.visibility = View.INVISIBLE
                    rightMessage?.visibility = if (expanded) View.VISIBLE else View.INVISIBLE
                    rightCloseButton?.visibility = if (expanded) View.VISIBLE else View.INVISIBLE
                }
                else -> {}
            }
        }
    }

    /**
     * The text width limit is the screen width minus the badge margin, badge size and the message
     * start and end margins: for example 1080 - 16 - 60 - 8 - 8 = 988. The left drawable's
     * intrinsic size is then stored as the size for both sides.
     */
    fun setupMessageDrawable(screenWidth: Int) {
        if (layoutType == 1) {
            val widthLimit = screenWidth -
                    dimension.badgeMargin -
                    dimension.badgeSize -
                    dimension.messageStartMargin -
                    dimension.messageEndMargin
            val text = campaign.text
            val leftDrawable = MessageDrawable(context, text, widthLimit, Side.LEFT)
            val rightDrawable = MessageDrawable(context, text, widthLimit, Side.RIGHT)
            messageHeight = leftDrawable.intrinsicHeight
            messageWidth = leftDrawable.intrinsicWidth
            leftMessage?.setImageDrawable(leftDrawable)
            rightMessage?.setImageDrawable(rightDrawable)
        }
    }

    /**
     * Collapses or expands the bubble on the current side. That side's message and close button
     * are passed first, and the offset is a third of messageWidth: negative for LEFT and positive
     * for RIGHT, so a width of 300 gives -100 or 100.
     */
    fun toggle(animated: Boolean, killWhenDeepLinkClick: Boolean) {
        val message1 = leftMessage
        val message2 = rightMessage

        // Only type-1 layouts with both message views can toggle; otherwise nothing changes,
        // including the drawing order.
        if (layoutType != 1 || message1 == null || message2 == null) return

        if (animated) {
            when (direction) {
                Side.LEFT -> {
                    slideMessagesAndTrack(message1, message2, leftCloseButton, rightCloseButton, -(messageWidth.toFloat() / 3), killWhenDeepLinkClick)
                }
                Side.RIGHT -> {
                    slideMessagesAndTrack(message2, message1, rightCloseButton, leftCloseButton, (messageWidth.toFloat() / 3), killWhenDeepLinkClick)
                }
                else -> {}
            }
        } else {
            when (direction) {
                Side.LEFT -> {
                    slideMessages(message1, message2, leftCloseButton, rightCloseButton, -(messageWidth.toFloat() / 3))
                }
                Side.RIGHT -> {
                    slideMessages(message2, message1, rightCloseButton, leftCloseButton, (messageWidth.toFloat() / 3))
                }
                else -> {}
            }
        }
        
        // After each toggle the badge is raised above the messages, and so is its close button
        // while it is visible.
        badgeView.bringToFront()
        if (badgeCloseButton != null && badgeCloseButton.visibility == View.VISIBLE) {
            badgeCloseButton.bringToFront()
        }
    }

    /**
     * Puts a view into the collapsed pose: 30% alpha, half scale, shifted by moveX. A message
     * taller than the badge also moves up by a quarter of the height difference, so messageHeight
     * 100 and badgeSize 60 give moveY -10.
     */
    private fun prepareHidden(view: View, moveX: Float, hasBottomAlign: Boolean) {
        var moveY = 0f
        if (hasBottomAlign && messageHeight > dimension.badgeSize) {
            moveY = -((messageHeight - dimension.badgeSize) / 4f)
        }
        view.alpha = 0.3f
        view.translationX = moveX
        view.translationY = moveY
        view.scaleX = 0.5f
        view.scaleY = 0.5f
    }

    /**
     * Instant toggle with no animation and no event. Only the active side's message and close
     * button change visibility, while the opposite side only gets its pose set. Close buttons are
     * handled only when both exist.
     */
    private fun slideMessages(message1: MessageView, message2: MessageView, closeButton1: CloseButton?, closeButton2: CloseButton?, moveX: Float) {
        if (expanded) {
            prepareHidden(message1, moveX, true)
            prepareHidden(message2, -moveX, true)
            message1.visibility = View.INVISIBLE
            
            if (closeButton1 != null && closeButton2 != null) {
                prepareHidden(closeButton1, moveX, false)
                prepareHidden(closeButton2, -moveX, false)
                closeButton1.visibility = View.INVISIBLE
            }
            expanded = false
        } else {
            resetView(message1)
            resetView(message2)
            message1.visibility = View.VISIBLE
            
            if (closeButton1 != null && closeButton2 != null) {
                resetView(closeButton1)
                resetView(closeButton2)
                closeButton1.visibility = View.VISIBLE
            }
            expanded = true
        }
    }

    /**
     * Animated toggle. The active side animates out or in while the opposite side snaps to the
     * matching pose, then an open or close event is sent with the notification id. expanded flips
     * at once, before the animation finishes.
     */
    private fun slideMessagesAndTrack(message1: MessageView, message2: MessageView, closeButton1: CloseButton?, closeButton2: CloseButton?, moveX: Float, killWhenDeepLinkClick: Boolean) {
        if (expanded) {
            animateOut(message1, moveX, true, killWhenDeepLinkClick)
            prepareHidden(message2, -moveX, true)
            
            if (closeButton1 != null && closeButton2 != null) {
                animateOut(closeButton1, moveX, false, killWhenDeepLinkClick)
                prepareHidden(closeButton2, -moveX, false)
            }
            sendInAppToggled(context, notificationId, "close")
            expanded = false
        } else {
            animateIn(message1, moveX, true)
            resetView(message2)
            
            if (closeButton1 != null && closeButton2 != null) {
                animateIn(closeButton1, moveX, false)
                resetView(closeButton2)
            }
            sendInAppToggled(context, notificationId, "open")
            expanded = true
        }
    }

    /**
     * Starts from the collapsed pose and animates to full size and opacity over 200 ms, slowing
     * toward the end.
     */
    private fun animateIn(view: View, moveX: Float, hasBottomAlign: Boolean) {
        view.visibility = View.VISIBLE
        prepareHidden(view, moveX, hasBottomAlign)
        val animator = view.animate()
        animator.alpha(1f)
        animator.translationX(0f)
        animator.translationY(0f)
        animator.scaleX(1f)
        animator.scaleY(1f)
        animator.duration = 200
        animator.interpolator = DecelerateInterpolator()
        animator.start()
    }

    /**
     * Starts from the full pose and animates, speeding up over 200 ms, to the same collapsed pose
     * that prepareHidden sets. At the end the view is hidden. Only the message view
     * (hasBottomAlign) then closes the campaign, when the caller asked for it or killOnCollapse is
     * set, so a close button's animation never calls onClose.
     */
    private fun animateOut(view: View, x: Float, hasBottomAlign: Boolean, killWhenDeepLinkClick: Boolean) {
        view.visibility = View.VISIBLE
        resetView(view)
        var moveY = 0f
        if (hasBottomAlign && messageHeight > dimension.badgeSize) {
            moveY = -((messageHeight - dimension.badgeSize) / 4f)
        }
        
        val animator = view.animate()
        animator.alpha(0.3f)
        animator.translationX(x)
        animator.translationY(moveY)
        animator.scaleX(0.5f)
        animator.scaleY(0.5f)
        animator.duration = 200
        animator.withEndAction {
            view.visibility = View.INVISIBLE
            if (hasBottomAlign && (killWhenDeepLinkClick || campaign.killOnCollapse)) actionListener.onClose()
        }
        animator.interpolator = AccelerateInterpolator()
        animator.start()
    }

    /**
     * Restores the neutral pose; visibility is left to the caller.
     */
    private fun resetView(view: View): View {
        view.alpha = 1f
        view.translationX = 0f
        view.translationY = 0f
        view.scaleX = 1f
        view.scaleY = 1f
        return view
    }

    companion object
}
