/*
 * After the next layout pass of the general card's root layout, unregisters itself and forces that
 * layout's width to the pixel value given at construction.
 */
package com.evnevo.hanshin.adapter

import android.view.ViewTreeObserver

import com.evnevo.hanshin.databinding.ViewHolderPaymentGeneralVipCardLayoutBinding

class ItemRootWidthListener(
    private val binding: ViewHolderPaymentGeneralVipCardLayoutBinding,
    private val width: Int
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        binding.itemRootLayout.viewTreeObserver.removeGlobalOnLayoutListener(this)
        val itemRootLayoutParams = binding.itemRootLayout.layoutParams
        itemRootLayoutParams.width = width
        binding.itemRootLayout.layoutParams = itemRootLayoutParams
    }
}
