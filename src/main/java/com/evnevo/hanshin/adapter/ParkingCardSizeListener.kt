/*
 * Sets the parking card item's root width and card height to the sizes the adapter computed, once
 * after a layout pass.
 */
package com.evnevo.hanshin.adapter

import android.view.ViewTreeObserver
import com.evnevo.hanshin.databinding.FragmentParkingVipCardLayoutBinding

class ParkingCardSizeListener(
    private val binding: FragmentParkingVipCardLayoutBinding,
    private val cardWidth: Int,
    private val cardHeight: Int
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Unregisters first so the layout passes requested by the changes below don't call it
        // again.
        binding.parkingCardMaterialCardView.viewTreeObserver.removeGlobalOnLayoutListener(this)

        // 設定外層寬度
        val layoutParams = binding.parkingCardVipRootLayout.layoutParams
        layoutParams.width = cardWidth
        binding.parkingCardVipRootLayout.layoutParams = layoutParams

        // 設定高度
        val cardLayoutParams = binding.parkingCardMaterialCardView.layoutParams
        cardLayoutParams.height = cardHeight
        binding.parkingCardMaterialCardView.layoutParams = cardLayoutParams
    }
}
