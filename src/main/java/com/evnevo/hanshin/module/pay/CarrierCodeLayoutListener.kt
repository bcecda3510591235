/*
 * Draws the pay view-model's ticketNumber2 value as a CODE_39 barcode into the carrier code image
 * once that view has been measured.
 */
package com.evnevo.hanshin.module.pay

import android.graphics.Bitmap
import android.view.ViewTreeObserver
import com.google.zxing.BarcodeFormat
import com.evnevo.hanshin.utils.BitMapUtil

class CarrierCodeLayoutListener(private val fragment: PayFragment) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removed before measuring so the drawing happens at most once for this registration.
        fragment.binding.carrierCodeIv.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val vWidth = fragment.binding.carrierCodeIv.measuredWidth
        val vHeight = fragment.binding.carrierCodeIv.measuredHeight
        // An unmeasured view is skipped and, with the listener already gone, stays blank.
        if (vWidth == 0 || vHeight == 0) {
            return
        }
        val bitmap: Bitmap = BitMapUtil.syncEncodeBarcode(
            fragment.payViewModel.ticketNumber2.value,
            vWidth,
            vHeight,
            0,
            BarcodeFormat.CODE_39
        )
        fragment.binding.carrierCodeIv.setImageBitmap(bitmap)
    }
}
