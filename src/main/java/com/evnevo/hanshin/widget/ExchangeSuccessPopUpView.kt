package com.evnevo.hanshin.widget

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.PopupWindow
import com.evnevo.hanshin.databinding.ExchangeSuccessPopLayoutBinding

/**
 * The pop-up after a gift or coupon exchange: the coupon's name, and a link to the new coupon.
 * Shows itself as soon as it is constructed.
 */
class ExchangeSuccessPopUpView(
    private val context: Activity,
    viewAnchor: View,
    title: String,
    private val couponId: String,
    private val couponType: Int?
) {
    private var clickListener: ItemClickListener? = null
    private val window: PopupWindow

    init {
        val binding = ExchangeSuccessPopLayoutBinding.inflate(LayoutInflater.from(context))
        binding.pw = this
        window = PopupWindow(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.couponName.text = title
        binding.closeIv.setOnClickListener { window.dismiss() }
        binding.checkMyCouponLayout.setOnClickListener { checkMyCoupon() }

        window.isFocusable = true
        window.isOutsideTouchable = true
        window.setBackgroundDrawable(BitmapDrawable())
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_PARENT, 1f,
            Animation.RELATIVE_TO_PARENT, 0f
        )
        animation.interpolator = AccelerateInterpolator()
        animation.duration = 200
        window.showAtLocation(viewAnchor, Gravity.CENTER, 0, 0)
        binding.root.startAnimation(animation)
        backgroundAlpha(0.5f)
        window.setOnDismissListener { backgroundAlpha(1f) }
    }

    fun checkMyCoupon() {
        clickListener?.checkMyCoupon(couponId, couponType)
        window.dismiss()
    }

    private fun backgroundAlpha(bgAlpha: Float) {
        val lp = context.window.attributes
        lp.alpha = bgAlpha
        if (bgAlpha == 1f) {
            context.window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        } else {
            context.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        context.window.attributes = lp
    }

    fun setClickerListener(clickListener: ItemClickListener) {
        this.clickListener = clickListener
    }

    interface ItemClickListener {
        fun checkMyCoupon(id: String, couponType: Int?)
    }
}
