/*
 * Sizes the horizontal barcode image and fills it with a CODE_128 barcode of the pay view-model's
 * payload, running once after the first layout pass.
 */
package com.evnevo.hanshin.module.pay

import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Log
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import com.google.zxing.BarcodeFormat
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.utils.BitMapUtil
import com.evnevo.hanshin.utils.ScreenUtil

class HorizontalBarCodeLayoutListener(private val fragment: PayFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        fragment.binding.horizontalBarCodeIv.viewTreeObserver.removeOnGlobalLayoutListener(this)

        // The cast needs the image's parent to be a LinearLayout; any other parent throws
        // ClassCastException.
        val params = fragment.binding.horizontalBarCodeIv.layoutParams as LinearLayout.LayoutParams

        // Width is half the screen width, e.g. 1080 pixels gives 540; the bitmap is encoded at
        // this size, not the measured one.
        val width = HanshinApplication.application.resources.displayMetrics.widthPixels/2
        val height = ScreenUtil.dip2px(HanshinApplication.application, 91f)
        params.width = width
        params.height = height
        fragment.binding.horizontalBarCodeIv.layoutParams = params

        val content = fragment.payViewModel.qrPayload.value ?: ""
        Log.d("content","onGlobalLayout")
        // An empty or missing payload leaves the view resized but without an image.
        if (TextUtils.isEmpty(content)) return

        val bitmap: Bitmap = BitMapUtil.syncEncodeBarcode(content, width, height,  0, BarcodeFormat.CODE_128)
        fragment.binding.horizontalBarCodeIv.setImageBitmap(bitmap)

    }
}
