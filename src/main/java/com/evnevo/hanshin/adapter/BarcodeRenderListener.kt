/*
 * Draws a CODE_39 barcode of the card number into the general card's barcode image once that image
 * has a measured size. The adapter registers it as a global layout listener on the image's view
 * tree; it removes itself on the first callback, so it runs once per registration.
 */
package com.evnevo.hanshin.adapter

import android.graphics.Bitmap
import android.view.ViewTreeObserver
import com.google.zxing.BarcodeFormat
import com.evnevo.hanshin.databinding.FragmentGeneralVipCardLayoutBinding
import com.evnevo.hanshin.net.model.MyVipCardResponse
import com.evnevo.hanshin.utils.BitMapUtil

class BarcodeRenderListener(
    private val binding: FragmentGeneralVipCardLayoutBinding,
    private val response: MyVipCardResponse
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        binding.barcodeIv.viewTreeObserver.removeOnGlobalLayoutListener(this)

        val width = binding.barcodeIv.measuredWidth
        val height = binding.barcodeIv.measuredHeight

        // Encoding is skipped when either size is zero, and the bitmap always matches the view's
        // measured pixel size.
        if (width > 0 && height > 0) {
            val bitmap: Bitmap = BitMapUtil.syncEncodeBarcode(
                response.cardNumber,
                width,
                height,
                0,
                BarcodeFormat.CODE_39
            )
            binding.barcodeIv.setImageBitmap(bitmap)
        }
    }
}
