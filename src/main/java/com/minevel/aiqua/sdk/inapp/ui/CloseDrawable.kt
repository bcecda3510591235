/*
 * Draws a bitmap as a circle of a fixed diameter, optionally over a drop shadow. The constructor
 * center-crops the bitmap to a square, scales it to diameter by diameter and wraps it in a clamped
 * shader on imagePaint. draw fills an oval over the bounds that onBoundsChange copied into
 * boundsRect, putting a shadow oval underneath when hasShadow is set.
 */
package com.minevel.aiqua.sdk.inapp.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.syleza.qg.R

import kotlin.math.min

internal class CloseDrawable(
    context: Context,
    bitmap: Bitmap,
    private val diameter: Int,
    private val hasShadow: Boolean
) : Drawable() {

    private val boundsRect = RectF()
    private val shadowHelper = InAppDimens(context)

    private val shadowColor = ContextCompat.getColor(context, R.color.inapp_shadow)

    private val imagePaint = Paint()
    private val shadowPaint = Paint()

    init {
        val croppedAndScaled = cropAndScale(bitmap)
        val shader = BitmapShader(croppedAndScaled, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)

        initImagePaint(shader)
        if (hasShadow) {
            initShadowPaint()
        }
    }

    /**
     * Takes the largest centered square and scales it with filtering: a 300x200 bitmap gives
     * offset (50, 0) and a 200x200 crop. The result is diameter pixels square, matching the
     * intrinsic size.
     */
    private fun cropAndScale(bitmap: Bitmap): Bitmap {
        val smallestDimension = min(bitmap.width, bitmap.height)
        val croppedBitmap = Bitmap.createBitmap(
            bitmap,
            (bitmap.width - smallestDimension) / 2,
            (bitmap.height - smallestDimension) / 2,
            smallestDimension,
            smallestDimension
        )

        return Bitmap.createScaledBitmap(croppedBitmap, diameter, diameter, true)
    }

    override fun draw(canvas: Canvas) {
        // The shadow oval goes first, so the image oval covers it and only the offset shadow shows
        // around the edge.
        if (hasShadow) {
            canvas.drawOval(boundsRect, shadowPaint)
        }
        canvas.drawOval(boundsRect, imagePaint)
    }

    override fun getIntrinsicHeight(): Int {
        return diameter
    }

    override fun getIntrinsicWidth(): Int {
        return diameter
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        boundsRect.set(bounds)
    }

    /**
     * Only the image paint takes alpha; the shadow paint is left unchanged, and setting the same
     * value again causes no redraw.
     */
    override fun setAlpha(alpha: Int) {
        if (imagePaint.alpha != alpha) {
            imagePaint.alpha = alpha
            invalidateSelf()
        }
    }

    override fun setColorFilter(cf: ColorFilter?) {
        imagePaint.colorFilter = cf
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun setDither(dither: Boolean) {
        imagePaint.isDither = dither
        invalidateSelf()
    }

    override fun setFilterBitmap(filter: Boolean) {
        imagePaint.isFilterBitmap = filter
        invalidateSelf()
    }

    private fun initImagePaint(bitmapShader: BitmapShader): Paint {
        imagePaint.isAntiAlias = true
        imagePaint.isDither = true
        imagePaint.shader = bitmapShader

        return imagePaint
    }

    /**
     * The paint's own colour is transparent, so what this oval adds under the image is its shadow
     * layer, sized and shifted by InAppDimens.
     */
    private fun initShadowPaint(): Paint {
        shadowPaint.color = Color.TRANSPARENT
        shadowPaint.setShadowLayer(
            shadowHelper.shadowSize,
            shadowHelper.shadowShiftX,
            shadowHelper.shadowShiftY,
            shadowColor
        )

        return shadowPaint
    }
}
