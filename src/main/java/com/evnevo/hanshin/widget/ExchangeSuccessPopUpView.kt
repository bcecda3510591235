package com.evnevo.hanshin.widget

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import com.evnevo.hanshin.databinding.ExchangeSuccessPopLayoutBinding

/**
 * Tells the member that the exchange worked and names the coupon [title]; "check my coupon" hands
 * the new coupon's id and type to the listener. Shows itself as soon as it is constructed.
 */
class ExchangeSuccessPopUpView(
    private val context: Activity,
    viewAnchor: View,
    title: String,
    private val couponId: String,
    private val couponType: Int?
) {
    /**
     * Set after construction; until then "check my coupon" only closes the pop-up.
     */
    private var clickListener: ItemClickListener? = null
    private val window: PopupWindow

    init {
        val binding = ExchangeSuccessPopLayoutBinding.inflate(LayoutInflater.from(context))
        binding.pw = this
        binding.couponName.text = title
        window = showSlideUpPopUp(context, binding.root, viewAnchor)
        binding.closeIv.setOnClickListener { window.dismiss() }
        binding.checkMyCouponLayout.setOnClickListener {
            // The coupon type is passed on as given, null included. The listener is told before
            // the window closes.
            clickListener?.checkMyCoupon(couponId, couponType)
            window.dismiss()
        }
    }

    fun setClickerListener(clickListener: ItemClickListener) {
        this.clickListener = clickListener
    }

    interface ItemClickListener {
        fun checkMyCoupon(id: String, couponType: Int?)
    }
}
