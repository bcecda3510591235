/*
 * Draws a rounded speech bubble holding wrapped text, with a triangular pointer on the left or
 * right edge chosen by direction. The constructor fixes the size once. It styles the text paint,
 * derives bubbleWidth from the text's one-line width capped at maxWidth, and lays the text out in
 * a StaticLayout to get bubbleHeight. It then prepares the paints and the pointer path from those
 * sizes. draw then layers a shadowed rounded rectangle, the pointer, an unshadowed fill and the
 * text inside the bounds recorded by onBoundsChange.
 */
package com.minevel.aiqua.sdk.inapp.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

import androidx.core.content.ContextCompat

import com.syleza.qg.R

import kotlin.math.min

internal class MessageDrawable(
    context: Context,
    private val text: String,
    maxWidth: Float,
    private val direction: Side
) : Drawable() {

    private val textPaint = TextPaint()
    private val strokePaint = Paint()
    private val bubblePath = Path()
    private val shadowPaint = Paint()
    private val fillPaint = Paint()

    private val boundsRect = RectF()

    private val bubbleWidth: Int
    private val bubbleHeight: Int

    private val shadowHelper = InAppDimens(context)

    private val padding = context.resources.getDimension(R.dimen.message_padding)
    private val cornerRadius = context.resources.getDimension(R.dimen.message_corner_radius)
    private val triangleSize = context.resources.getDimension(R.dimen.message_box_triangle_size)
    private val triangleMargin = context.resources.getDimension(R.dimen.message_box_triangle_margin)
    private val textSize = context.resources.getDimension(R.dimen.message_text_size)
    private val textColor = ContextCompat.getColor(context, R.color.message_text)
    private val backgroundColor = ContextCompat.getColor(context, R.color.message_background)
    private val shadowColor = ContextCompat.getColor(context, R.color.inapp_shadow)
    private val textLayout: StaticLayout

    /**
     * Order matters here. measureWidth needs the text size set by initTextPaint, and
     * buildBubblePath reads bubbleWidth and bubbleHeight, so it must come after both are assigned.
     */
    init {
        initTextPaint()
        bubbleWidth = measureWidth(maxWidth)
        val doublePadding = padding.toInt() * 2
        // The text wraps within the bubble minus the pointer margin and the padding on both sides:
        // bubbleWidth 120, triangleMargin 10 and padding 8 give a 94-pixel layout width.
        textLayout = StaticLayout(
            text,
            textPaint,
            bubbleWidth - triangleMargin.toInt() - doublePadding,
            Layout.Alignment.ALIGN_NORMAL,
            1f,
            0f,
            false
        )
        bubbleHeight = (textLayout.height + doublePadding)

        initFillPaint()
        initShadowPaint()
        initStrokePaint()
        buildBubblePath()
    }

    /**
     * Uses the unwrapped one-line width plus padding and the pointer margin. Text of 100 with
     * padding 8 and margin 10 gives 126, which a maxWidth of 120 caps to 120, so the layout wraps.
     */
    private fun measureWidth(maxWidth: Float): Int {
        val measuredWidth = textPaint.measureText(text) + 2 * padding + triangleMargin
        return if (measuredWidth <= maxWidth) measuredWidth.toInt() else maxWidth.toInt()
    }

    private fun initFillPaint(): Paint {
        fillPaint.isAntiAlias = true
        fillPaint.isDither = true
        fillPaint.color = backgroundColor

        return fillPaint
    }

    private fun initShadowPaint(): Paint {
        shadowPaint.isAntiAlias = true
        shadowPaint.isDither = true
        shadowPaint.color = backgroundColor
        shadowPaint.setShadowLayer(
            shadowHelper.shadowSize,
            shadowHelper.shadowShiftX,
            shadowHelper.shadowShiftY,
            shadowColor
        )

        return shadowPaint
    }

    private fun initTextPaint(): TextPaint {
        textPaint.isAntiAlias = true
        textPaint.color = textColor
        textPaint.textAlign = Paint.Align.LEFT
        textPaint.textSize = textSize

        return textPaint
    }

    /**
     * Filled and also stroked 4 pixels wide, so the pointer spreads past its exact outline and
     * overlaps the rectangle's edge.
     */
    private fun initStrokePaint(): Paint {
        strokePaint.strokeWidth = 4f
        strokePaint.color = backgroundColor
        strokePaint.style = Paint.Style.FILL_AND_STROKE
        strokePaint.isAntiAlias = true
        strokePaint.setShadowLayer(
            shadowHelper.shadowSize,
            shadowHelper.shadowShiftX,
            shadowHelper.shadowShiftY,
            shadowColor
        )

        return strokePaint
    }

    private fun buildBubblePath() {
        // Starts at the last point, lines through all three and closes the triangle. The points
        // are in drawable-local coordinates from computeTrianglePoints.
        with((computeTrianglePoints())) {
            bubblePath.fillType = Path.FillType.EVEN_ODD

            bubblePath.moveTo(this[2].first, this[2].second)
            for (i in 0..2) {
                bubblePath.lineTo(this[i].first, this[i].second)
            }
            bubblePath.close()
        }
    }

    override fun draw(canvas: Canvas) {
        // The rectangle is inset by triangleMargin on the pointer's side, leaving the strip where
        // the triangle is drawn.
        val rect = when (direction) {
            Side.LEFT -> RectF(
                boundsRect.left + triangleMargin,
                boundsRect.top,
                boundsRect.right,
                boundsRect.bottom
            )
            Side.RIGHT -> RectF(
                boundsRect.left,
                boundsRect.top,
                boundsRect.right - triangleMargin,
                boundsRect.bottom
            )
        }
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, shadowPaint)

        // draw the triangle
        canvas.drawPath(bubblePath, strokePaint)

        // Drawing the unshadowed fill last over the same rectangle hides the pointer's shadow and
        // stroke where they spill onto the body.
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, fillPaint)
        canvas.save()
        // Text starts after the padding, plus the pointer margin when the pointer is on the left,
        // in line with the layout width set in the constructor.
        val xPosition = when (direction) {
            Side.LEFT -> triangleMargin + padding
            Side.RIGHT -> padding
        }
        canvas.translate(xPosition, padding)
        textLayout.draw(canvas)
        canvas.restore()
    }

    override fun getIntrinsicHeight(): Int {
        return bubbleHeight
    }

    override fun getIntrinsicWidth(): Int {
        return bubbleWidth
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        boundsRect.set(bounds)
    }

    /**
     * Only the shadowed rectangle's paint takes alpha, colour filter, dither and filtering; the
     * fill, stroke and text paints keep their own settings.
     */
    override fun setAlpha(alpha: Int) {
        if (shadowPaint.alpha != alpha) {
            shadowPaint.alpha = alpha
            invalidateSelf()
        }
    }

    override fun setColorFilter(cf: ColorFilter?) {
        shadowPaint.colorFilter = cf
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun setDither(dither: Boolean) {
        shadowPaint.isDither = dither
        invalidateSelf()
    }

    override fun setFilterBitmap(filter: Boolean) {
        shadowPaint.isFilterBitmap = filter
        invalidateSelf()
    }

    /**
     * The tip sits at x 0 on line baseY, the smaller of half the bubble height and half the badge
     * size, and the base is triangleSize away. triangleSize 12 and baseY 20 give (0,20), (12,14)
     * and (12,26).
     */
    private fun computeTrianglePoints(): Array<Pair<Float, Float>> {
        val baseY = min(bubbleHeight / 2f, shadowHelper.badgeSize / 2f)
        val result: Array<Pair<Float, Float>> = arrayOf(
            Pair(0f, baseY),
            Pair(triangleSize, baseY - triangleSize / 2f),
            Pair(triangleSize, baseY + triangleSize / 2f)
        )

        if (direction == Side.LEFT) {
            return result
        }

        // For the right side the x values are mirrored across bubbleWidth, so with width 120 the
        // points become (120,20), (108,14) and (108,26).
        return Array(3) { i: Int -> Pair(bubbleWidth - result[i].first, result[i].second) }
    }
}
