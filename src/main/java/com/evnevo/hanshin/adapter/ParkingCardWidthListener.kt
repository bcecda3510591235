/*
 * After the next layout pass of the parking card item view, unregisters itself once and sets that
 * view's layout width to the pixel value given at construction.
 */
package com.evnevo.hanshin.adapter

import android.view.ViewTreeObserver

import com.evnevo.hanshin.databinding.ViewHolderPaymentParkingVipCardLayoutBinding

class ParkingCardWidthListener(
    private val binding: ViewHolderPaymentParkingVipCardLayoutBinding,
    private val width: Int
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        binding.paymentParkingCardItemView.viewTreeObserver.removeGlobalOnLayoutListener(this)
        val itemRootLayoutParams = binding.paymentParkingCardItemView.layoutParams
        itemRootLayoutParams.width = width
        binding.paymentParkingCardItemView.layoutParams = itemRootLayoutParams
    }
}
