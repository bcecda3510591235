/*
 * Downloads an image from a URL, decodes it into a Drawable and draws it into a host view, scaled
 * to cover the view and optionally clipped to a centered circle with a shadow. load moves the
 * download and decode onto the IO dispatcher and records the intrinsic size, then reports through
 * the loaded or error runnable. onSizeChanged and load both feed updateLayout, which sets the
 * scale and offsets and, for a positive diameter, builds the offscreen bitmap and paints that draw
 * needs. While running and showing an animated drawable, each draw schedules a redraw about 30 ms
 * later through the host's Drawable.Callback, so frames keep advancing. start and stop toggle a
 * flag that a drawable loaded later also obeys.
 */
package com.minevel.aiqua.sdk.inapp.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ImageDecoder
import android.graphics.Movie
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.SystemClock

import androidx.core.content.ContextCompat

import com.minevel.common.MinevelLogger
import com.minevel.internal.util.ImageLoader
import com.syleza.qg.R

import java.io.File
import java.io.FileInputStream
import java.lang.ref.WeakReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class GifPlayer {

    var drawable: Drawable? = null
        private set

    /**
     * Held weakly, so once the host is collected, invalidation and scheduling are silently
     * skipped.
     */
    private var callbackRef: WeakReference<Drawable.Callback>? = null
    private var running: Boolean = false
    private var drawableWidth: Int = 0
    private var drawableHeight: Int = 0
    private var viewWidth: Int = 0
    private var viewHeight: Int = 0
    /**
     * Zero means the view or drawable size is not known yet, and draw then draws nothing.
     */
    private var scale: Float = 0f
    private var offsetX: Float = 0f
    private var offsetY: Float = 0f
    private var diameter: Int = 0
    private var circleBitmap: Bitmap? = null
    private var circleCanvas: Canvas? = null
    private var circlePaint: Paint? = null
    private var borderPaint: Paint? = null

    /**
     * Invalidating makes the host call draw again, and draw schedules this task again, forming the
     * frame loop.
     */
    private val invalidateTask = Runnable {
        drawable?.let { callbackRef?.get()?.invalidateDrawable(it) }
    }

    fun stop() {
        if (!running) return
        MinevelLogger.d("stop")
        running = false
        stopAnimation()
    }

    /**
     * Acts only when the flag is already cleared, so callers must set running false first.
     */
    private fun stopAnimation() {
        if (running) return
        drawable?.let {
            if (it is MovieDrawable) {
                it.stop()
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && it is AnimatedImageDrawable) {
                it.stop()
            }
        }
    }

    fun start() {
        if (running) return
        MinevelLogger.d("start")
        running = true
        startAnimation()
    }

    /**
     * load also calls this, so a drawable that arrives after start() begins animating at once, and
     * one that arrives while stopped stays still.
     */
    private fun startAnimation() {
        if (!running) return
        drawable?.let {
            if (it is MovieDrawable) {
                it.start()
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && it is AnimatedImageDrawable) {
                // Without this, the animated drawable would stop after its encoded repeat count.
                it.setRepeatCount(AnimatedImageDrawable.REPEAT_INFINITE)
                it.start()
            }
        }
    }

    private fun decodeMovie(cacheFile: File): MovieDrawable? {
        val movie = try {
            FileInputStream(cacheFile).use { stream -> Movie.decodeStream(stream) }
        } catch (e: Throwable) {
            MinevelLogger.d(e, "load movie failed: %s", cacheFile)
            null
        }
        return movie?.let { MovieDrawable(it) }
    }

    private fun decodeDrawable(cacheFile: File): Drawable? {
        // Below P, Movie is tried first; a null result or a thrown error falls back to
        // Drawable.createFromStream. On P and later, ImageDecoder is used directly.
        val movieDrawable =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) decodeMovie(cacheFile) else null
        return movieDrawable
            ?: try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    ImageDecoder.decodeDrawable(ImageDecoder.createSource(cacheFile))
                } else {
                    FileInputStream(cacheFile).use { stream -> Drawable.createFromStream(stream, null) }
                }
            } catch (e: Throwable) {
                MinevelLogger.d(e, "load drawable failed: %s", cacheFile)
                null
            }
    }

    fun load(
        context: Context,
        url: String,
        parentView: Drawable.Callback,
        viewDiameter: Int,
        loadedRunnable: Runnable?,
        errorRunnable: Runnable?,
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            MinevelLogger.d("load: %s, %d", url, viewDiameter)
            callbackRef = WeakReference(parentView)
            diameter = viewDiameter
            // Yields null if the download or the decode fails, which sends load down the error
            // branch.
            drawable = withContext(Dispatchers.IO) {
                ImageLoader.downloadFile(context, url)?.let { decodeDrawable(it) }
            }
            drawable?.let {
                drawableWidth = it.intrinsicWidth
                drawableHeight = it.intrinsicHeight
                // Bounds stay at the intrinsic size; draw applies the scaling to the canvas
                // instead.
                it.setBounds(0, 0, drawableWidth, drawableHeight)
            }
            updateLayout(context)
            if (drawable != null) {
                MinevelLogger.d("load url success: %b, %s, %s", running, drawable, url)
                startAnimation()
                loadedRunnable?.run()
            } else {
                MinevelLogger.d("load url failed: %s", url)
                errorRunnable?.run()
            }
        }
    }

    fun draw(canvas: Canvas) {
        val current = drawable ?: return
        if (scale == 0f) return
        // Circle mode renders the frame into the offscreen bitmap. circlePaint shades with that
        // bitmap through a BitmapShader, so filling a circle with it shows the frame clipped to
        // that circle.
        if (diameter > 0) {
            val bmp = circleBitmap ?: return
            val bc = circleCanvas ?: return
            val cp = circlePaint ?: return
            val bp = borderPaint ?: return
            // Clears the previous frame, so transparent regions don't keep stale pixels.
            bmp.eraseColor(0)
            bc.save()
            bc.translate(offsetX, offsetY)
            bc.scale(scale, scale)
            current.draw(bc)
            bc.restore()
            // The border paint is drawn first. Its fill is transparent, so only its shadow shows
            // under the image circle.
            canvas.drawCircle(viewWidth / 2f, viewHeight / 2f, diameter / 2f, bp)
            canvas.drawCircle(viewWidth / 2f, viewHeight / 2f, diameter / 2f, cp)
        } else {
            canvas.save()
            canvas.translate(offsetX, offsetY)
            canvas.scale(scale, scale)
            current.draw(canvas)
            canvas.restore()
        }
        if (running && isAnimated(current)) {
            // Removing the pending task first keeps repeated draws from stacking several
            // invalidations.
            callbackRef?.get()?.unscheduleDrawable(current, invalidateTask)
            callbackRef?.get()?.scheduleDrawable(current, invalidateTask, SystemClock.uptimeMillis() + 30)
        }
    }

    fun onSizeChanged(context: Context, w: Int, h: Int) {
        // An unchanged size returns early, so the circle bitmap is not rebuilt.
        if (viewWidth == w && viewHeight == h) return
        MinevelLogger.d("size changed: %dx%d -> %dx%d", viewWidth, viewHeight, w, h)
        viewWidth = w
        viewHeight = h
        updateLayout(context)
    }

    private fun updateLayout(context: Context) {
        if (viewWidth == 0 || viewHeight == 0 || drawableWidth == 0 || drawableHeight == 0) {
            scale = 0f
            offsetX = 0f
            offsetY = 0f
            return
        }
        // Scale so the drawable covers the view, centered
        scale = 1f / minOf(
            drawableWidth.toFloat() / viewWidth,
            drawableHeight.toFloat() / viewHeight,
        )
        // Example: a 200x100 drawable in a 100x100 view gives ratios 2 and 1, so the scale is 1.
        // offsetX is (100 - 200) / 2 = -50 and offsetY is 0, which crops the sides equally.
        offsetX = (viewWidth - drawableWidth * scale) / 2f
        offsetY = (viewHeight - drawableHeight * scale) / 2f
        MinevelLogger.d(
            "draw information: %f, %fx%f, %dx%d, %dx%d",
            scale, offsetX, offsetY, viewWidth, viewHeight, drawableWidth, drawableHeight
        )

        // With a diameter of zero or less, no circle resources are made and draw uses the plain
        // path.
        if (diameter > 0) {
            // The bitmap is view-sized and recreated on each layout change. Its shader uses CLAMP,
            // so edge pixels extend past it.
            val bmp = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888)
            val dimens = InAppDimens(context)
            circleCanvas = Canvas(bmp)
            circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                shader = BitmapShader(bmp, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            }
            borderPaint = Paint().apply {
                // Only the shadow layer, built from the InAppDimens values and the inapp_shadow
                // colour, is visible.
                color = Color.TRANSPARENT
                setShadowLayer(
                    dimens.shadowSize,
                    dimens.shadowShiftX,
                    dimens.shadowShiftY,
                    ContextCompat.getColor(context, R.color.inapp_shadow)
                )
            }
            MinevelLogger.d(
                "diameter: %d, %f, %f, %f",
                diameter, dimens.shadowSize, dimens.shadowShiftX, dimens.shadowShiftY
            )

            circleBitmap = bmp
        }
    }

    companion object {

        /**
         * Only these two types count as animated; any other drawable is drawn once with no redraw
         * scheduled.
         */
        private fun isAnimated(drawable: Drawable): Boolean {
            return drawable is MovieDrawable
                    || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && drawable is AnimatedImageDrawable)
        }
    }
}
