package com.evnevo.hanshin.utils

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Rounds the corners named by cornerType by radius pixels, inset by margin pixels.
 */
class RoundedCornersTransformation(
    private val radius: Int,
    private val margin: Int,
    private val cornerType: CornerType = CornerType.ALL
) : BitmapTransformation() {

    enum class CornerType { ALL, TOP, BOTTOM, LEFT, RIGHT }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val r = radius.toFloat()
        // Each corner gets the radius if cornerType names it or is ALL. For example, TOP rounds tl
        // and tr and leaves br and bl at 0, while LEFT rounds tl and bl.
        val tl = if (cornerType == CornerType.ALL || cornerType == CornerType.TOP || cornerType == CornerType.LEFT) r else 0f
        val tr = if (cornerType == CornerType.ALL || cornerType == CornerType.TOP || cornerType == CornerType.RIGHT) r else 0f
        val br = if (cornerType == CornerType.ALL || cornerType == CornerType.BOTTOM || cornerType == CornerType.RIGHT) r else 0f
        val bl = if (cornerType == CornerType.ALL || cornerType == CornerType.BOTTOM || cornerType == CornerType.LEFT) r else 0f
        // The margin is cut off only when both sides are more than twice the margin. For example,
        // a 100x50 bitmap with margin 30 fails (50 ≤ 60) and is rounded uncropped. A 200x100
        // bitmap with margin 10 becomes 180x80.
        val source = if (margin > 0 && toTransform.width > 2 * margin && toTransform.height > 2 * margin) {
            Bitmap.createBitmap(toTransform, margin, margin, toTransform.width - 2 * margin, toTransform.height - 2 * margin)
        } else toTransform
        // roundedCorners keeps the size of source, so the result matches the source bitmap (or the
        // margin-cropped one) rather than outWidth/outHeight.
        return TransformationUtils.roundedCorners(pool, source, tl, tr, br, bl)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The key covers radius, margin and cornerType, so each combination is cached separately.
        messageDigest.update("RoundedCornersTransformation$radius$margin$cornerType".toByteArray())
    }

    override fun equals(other: Any?) = other is RoundedCornersTransformation &&
            other.radius == radius && other.margin == margin && other.cornerType == cornerType

    /**
     * Combines all three fields used by equals, so equal instances hash alike.
     */
    override fun hashCode() = radius * 31 * 31 + margin * 31 + cornerType.ordinal
}
