/*
 * Plays a Movie as a looping animated drawable. start records an uptime origin and draw maps the
 * elapsed time onto a frame position; stop zeroes the origin, so later draws keep the last
 * position set. Setting alpha or a colour filter creates an offscreen bitmap and a shader paint.
 * draw then renders the frame there and paints it onto the target canvas.
 */
package com.minevel.aiqua.sdk.inapp.ui

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Movie
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.os.SystemClock

import com.minevel.common.MinevelLogger

import kotlin.ReplaceWith

internal class MovieDrawable(private val movie: Movie) : Drawable() {
    private var cacheCanvas: Canvas? = null
    private var cacheBitmap: Bitmap? = null
    private var paint: Paint? = null
    private var startTime: Long = 0
    private val duration = movie.duration()

    private fun ensureCache() {
        // Skipped when the movie lacks a positive size. paint then stays null, so alpha and filter
        // requests have no effect.
        if (cacheBitmap == null && movie.width() > 0 && movie.height() > 0) {
            val bitmap: Bitmap =
                Bitmap.createBitmap(movie.width(), movie.height(), Bitmap.Config.ARGB_8888)
            cacheCanvas = Canvas(bitmap)
            val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.setShader(BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP))
            this.paint = paint
            this.cacheBitmap = bitmap
        }
    }

    private fun releaseCache() {
        // The cache stays while a partial alpha or a colour filter is still in use, so clearing
        // just one of them does not drop it.
        if (paint != null && paint!!.alpha == 255 && paint!!.colorFilter == null) {
            cacheCanvas = null
            paint = null
            cacheBitmap = null
        }
    }

    fun start() {
        MinevelLogger.d("start: %d", duration)
        startTime = SystemClock.uptimeMillis()
    }

    fun stop() {
        MinevelLogger.d("stop")

        startTime = 0
    }

    override fun draw(canvas: Canvas) {
        if (startTime > 0 && duration > 0) {
            // Elapsed time wraps by duration: 2500 ms after start, a 1000 ms movie is set to
            // position 500.
            val diff: Int = ((SystemClock.uptimeMillis() - startTime) % duration.toLong()).toInt()
            movie.setTime(diff)
        }
        // A non-null paint means the cache exists. The frame goes to the cache bitmap, and
        // drawPaint fills the canvas through the shader with the paint's alpha and filter.
        if (paint != null) {
            movie.draw(cacheCanvas, 0f, 0f)
            canvas.drawPaint(paint!!)
        } else {
            movie.draw(canvas, 0f, 0f)
        }
    }

    override fun getAlpha(): Int {
        return if (paint != null) paint!!.alpha else super.getAlpha()
    }

    override fun getColorFilter(): ColorFilter? {
        return if (paint != null && paint!!.colorFilter != null) paint!!.colorFilter else super.getColorFilter()
    }

    override fun getIntrinsicHeight(): Int {
        return movie.height()
    }

    override fun getIntrinsicWidth(): Int {
        return movie.width()
    }

    override fun setAlpha(alpha: Int) {
        // Full alpha is set on the paint before releaseCache, so its alpha check can pass. Lower
        // alpha creates the cache first, so a paint exists to take the value.
        if (alpha >= 255) {
            paint?.alpha = alpha
            releaseCache()
        } else {
            ensureCache()
            paint?.alpha = alpha
        }
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        if (colorFilter == null) {
            paint?.colorFilter = null
            releaseCache()
        } else {
            ensureCache()
            paint?.colorFilter = colorFilter
        }
    }

    @Deprecated(
        "Deprecated in Java",
        ReplaceWith("PixelFormat.TRANSLUCENT", "android.graphics.PixelFormat")
    )
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}
