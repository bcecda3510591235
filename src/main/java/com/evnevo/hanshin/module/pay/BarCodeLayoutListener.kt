/*
 * Draws a CODE_128 barcode of the pay view-model's payload into the fragment's barcode image once
 * layout has given that view a size.
 */
package com.evnevo.hanshin.module.pay

import android.graphics.Bitmap
import android.view.ViewTreeObserver
import com.google.zxing.BarcodeFormat
import com.evnevo.hanshin.utils.BitMapUtil

class BarCodeLayoutListener(private val fragment: PayFragment) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Detaching first makes this run once per registration, so later layout passes do not
        // redraw.
        fragment.binding.barCodeIv.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val vWidth = fragment.binding.barCodeIv.measuredWidth
        val vHeight = fragment.binding.barCodeIv.measuredHeight
        // A zero size means the view was not measured; with the listener gone, the image stays
        // unset.
        if (vWidth == 0 || vHeight == 0) {
            return
        }
        val bitmap: Bitmap = BitMapUtil.syncEncodeBarcode(
            fragment.payViewModel.qrPayload.value ?: "",
            vWidth,
            vHeight,
            0,
            BarcodeFormat.CODE_128
        )
        fragment.binding.barCodeIv.setImageBitmap(bitmap)
    }
}
