/*
 * Once the barcode image view has been laid out, draws the card number as a CODE_39 barcode sized
 * to that view's measured width and height and shows it in that view.
 */
package com.evnevo.hanshin.adapter

import android.view.ViewTreeObserver

import com.evnevo.hanshin.databinding.ViewHolderPaymentGeneralVipCardLayoutBinding
import com.evnevo.hanshin.net.model.MyVipCardResponse
import com.evnevo.hanshin.utils.BitMapUtil

import com.google.zxing.BarcodeFormat

class BarcodeImageListener(
    private val binding: ViewHolderPaymentGeneralVipCardLayoutBinding,
    private val response: MyVipCardResponse
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Unregisters first, so the barcode is encoded only on this first layout pass and not
        // again on every later one.
        binding.barcodeIv.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val width = binding.barcodeIv.measuredWidth
        val height = binding.barcodeIv.measuredHeight
        if (width > 0 && height > 0) {
            val bitmap = BitMapUtil.syncEncodeBarcode(
                response.cardNumber ?: "",
                width,
                height,
                0,
                BarcodeFormat.CODE_39
            )
            binding.barcodeIv.setImageBitmap(bitmap)
        }
    }
}
