/*
 * Applies the precomputed size to a general VIP card item after a layout pass: the root takes the
 * card width, the info card takes the card height, and the barcode card takes the card width minus
 * 42 dp.
 */
package com.evnevo.hanshin.adapter

import android.view.ViewTreeObserver
import com.evnevo.hanshin.databinding.FragmentGeneralVipCardLayoutBinding
import com.evnevo.hanshin.utils.ScreenUtil

class GeneralCardSizeListener(
    private val binding: FragmentGeneralVipCardLayoutBinding,
    private val cardWidth: Int,
    private val cardHeight: Int,
    private val adapter: VipCardMultiItemQuickAdapter
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Removing itself first makes this run once; each layout param change below asks for a new
        // layout pass, which would otherwise call it again.
        binding.materialCardOfInfoView.viewTreeObserver.removeGlobalOnLayoutListener(this)

        // 設定外層寬度
        val layoutParams = binding.itemRootLayout.layoutParams
        layoutParams.width = cardWidth
        binding.itemRootLayout.layoutParams = layoutParams

        // 設定高度
        val cardLayoutParams = binding.materialCardOfInfoView.layoutParams
        cardLayoutParams.height = cardHeight
        binding.materialCardOfInfoView.layoutParams = cardLayoutParams

        val barcodeLayoutParams = binding.barcodeMaterialCardView.layoutParams
        // The adapter is passed only so its Context can be used for the dp conversion.
        barcodeLayoutParams.width = cardWidth - ScreenUtil.dip2px(adapter.hostContext,42F)
        binding.barcodeMaterialCardView.layoutParams = barcodeLayoutParams
    }
}
