package com.evnevo.hanshin.widget

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.evnevo.hanshin.databinding.ExchangGiftSuccessLayoutBinding
import com.evnevo.hanshin.databinding.loadImage
import com.evnevo.hanshin.net.model.GiftCommodityExchangeResponse

/**
 * The pop-up after a point-gift exchange: the gift's picture, how it was paid for, when and where
 * it can be picked up, with links to the exchange record and to the new gift coupon. Closing it
 * leaves the checkout screen. Shows itself as soon as it is constructed.
 */
class GiftCommodityExchangeSuccessPopUpView(
    context: Activity,
    viewAnchor: View,
    data: GiftCommodityExchangeResponse,
    pic: String
) {
    private var clickListener: ItemClickListener? = null

    init {
        val binding = ExchangGiftSuccessLayoutBinding.inflate(LayoutInflater.from(context))
        binding.displayImageIv.loadImage(pic)
        binding.contentTv.text = listOfNotNull(data.starExchange, data.time, data.address).joinToString("\n")
        val window = showSlideUpPopUp(context, binding.root, viewAnchor, Gravity.CENTER)
        binding.closeIv.setOnClickListener {
            window.dismiss()
            clickListener?.closeClick()
        }
        binding.recordTv.setOnClickListener {
            window.dismiss()
            clickListener?.recordItemClick(data.orderNo ?: "")
        }
        binding.checkMyCouponLayout.setOnClickListener {
            window.dismiss()
            clickListener?.myGiftCouponItemClick(data.couponId ?: "")
        }
    }

    fun setClickerListener(clickListener: ItemClickListener) {
        this.clickListener = clickListener
    }

    interface ItemClickListener {
        fun recordItemClick(id: String)
        fun myGiftCouponItemClick(id: String)
        fun closeClick()
    }
}
