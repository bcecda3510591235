package com.evnevo.hanshin.utils

import android.graphics.Bitmap
import android.graphics.Color
import android.widget.ImageView
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/**
 * The app's one barcode and QR code encoder (zxing core), and the image rotation used by the
 * expandable card arrows.
 */
object BitMapUtil {

    /**
     * Draws [content] as a barcode of [format] filling [width] x [height] pixels, with [margin]
     * quiet-zone modules on each side.
     */
    @JvmStatic
    @JvmOverloads
    fun syncEncodeBarcode(
        content: String?,
        width: Int,
        height: Int,
        margin: Int,
        format: BarcodeFormat = BarcodeFormat.CODE_128
    ): Bitmap {
        val hints = mapOf(
            EncodeHintType.CHARACTER_SET to "UTF-8",
            EncodeHintType.MARGIN to margin
        )
        // Null content becomes an empty string, which zxing's writers reject with an exception.
        val matrix = MultiFormatWriter().encode(content ?: "", format, width, height, hints)
        return toBitmap(matrix)
    }

    /**
     * Draws [content] as a square QR code of [size] pixels.
     */
    @JvmStatic
    fun createQrCode(content: String?, size: Int): Bitmap {
        val hints = mapOf(
            EncodeHintType.CHARACTER_SET to "UTF-8",
            EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.M,
            EncodeHintType.MARGIN to 1
        )
        // Level M restores about 15% damaged codewords; the quiet zone is one module.
        val matrix = MultiFormatWriter().encode(content ?: "", BarcodeFormat.QR_CODE, size, size, hints)
        return toBitmap(matrix)
    }

    @JvmStatic
    fun setImageRotation(imageView: ImageView, degree: Float) {
        imageView.rotation = degree
    }

    private fun toBitmap(matrix: BitMatrix): Bitmap {
        val width = matrix.width
        val height = matrix.height
        // One int per pixel, e.g. 300 x 300 needs 90,000. The matrix may be larger than asked for
        // when the content needs more modules.
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            val offset = y * width
            for (x in 0 until width) {
                pixels[offset + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // Rows are packed with no gap, so the stride equals the width.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }
}
