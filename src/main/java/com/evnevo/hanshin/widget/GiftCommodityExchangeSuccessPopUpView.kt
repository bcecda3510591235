package com.evnevo.hanshin.widget

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import com.bumptech.glide.Glide
import com.evnevo.hanshin.databinding.ExchangGiftSuccessLayoutBinding
import com.evnevo.hanshin.net.model.GiftCommodityExchangeResponse

/**
 * Tells the member that a gift was exchanged: its picture [pic], what it cost, when and where to
 * collect it. The record link opens the exchange record (by order number), "my coupon" the coupon
 * it became; closing hands back to the listener too. Shows itself as soon as it is constructed.
 */
class GiftCommodityExchangeSuccessPopUpView(
    private val context: Activity,
    viewAnchor: View,
    data: GiftCommodityExchangeResponse,
    pic: String
) {
    private var clickListener: ItemClickListener? = null
    private val window: PopupWindow

    init {
        val binding = ExchangGiftSuccessLayoutBinding.inflate(LayoutInflater.from(context))
        // A null exchange text shows empty.
        binding.titleTv.text = data.starExchange ?: ""
        // Only the non-null of time and address, one per line. Both give "time\naddress", one
        // gives a single line, none gives "".
        binding.contentTv.text = listOfNotNull(data.time, data.address).joinToString("\n")
        // An empty URL keeps the layout's own picture.
        if (pic.isNotEmpty()) {
            Glide.with(context).load(pic).into(binding.displayImageIv)
        }
        // The coupon link shows only for a non-empty coupon id, so its click normally passes a
        // real id.
        binding.checkMyCouponLayout.visibility = if (data.couponId.isNullOrEmpty()) View.GONE else View.VISIBLE
        window = showSlideUpPopUp(context, binding.root, viewAnchor)
        binding.closeIv.setOnClickListener {
            // Here the window closes before the listener is told. closeClick comes only from this
            // button, never from back or an outside tap.
            window.dismiss()
            clickListener?.closeClick()
        }
        binding.recordTv.setOnClickListener {
            window.dismiss()
            // A null order number is passed as "".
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
