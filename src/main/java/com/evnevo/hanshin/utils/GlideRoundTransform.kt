/*
 * A Glide transformation that centre-crops the image to the requested size and then rounds its
 * corners. The radius is converted from dp to pixels once, at construction, using the system
 * density. The cache key, equals and hashCode all depend only on that pixel radius, so Glide
 * reuses a cached result only for the same radius.
 */
package com.evnevo.hanshin.utils

import android.content.res.Resources
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Centre-crops the image and rounds its corners by the given radius in dp.
 */
class GlideRoundTransform(dp: Int = 4) : BitmapTransformation() {

    /**
     * Truncates rather than rounds. For example, 4 dp at density 2.75 gives 11.0, so the radius is
     * 11 px.
     */
    private val radius = (Resources.getSystem().displayMetrics.density * dp).toInt()

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        return TransformationUtils.roundedCorners(pool, cropped, radius)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Including the radius keeps results with different radii in separate disk-cache entries.
        messageDigest.update("GlideRoundTransform$radius".toByteArray())
    }

    override fun equals(other: Any?) = other is GlideRoundTransform && other.radius == radius

    override fun hashCode() = radius + 31
}
