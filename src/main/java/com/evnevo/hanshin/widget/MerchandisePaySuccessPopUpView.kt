/*
 * Shows a payment-success popup centred over the anchor view as soon as the object is built,
 * sliding its content in and dimming the host activity until it is dismissed. The constructor
 * binds the time, amount and location into a data-binding layout and also hands the layout this
 * object as pw. The close, gotoDetail and gotoOtherMerchandise methods each notify an optional
 * ItemClickListener and then dismiss. Because showing happens in init, setClickerListener can only
 * be called once the popup is already on screen.
 */
package com.evnevo.hanshin.widget

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.databinding.MerchandisePaySuccessLayoutBinding
import com.evnevo.hanshin.utils.StringUtil

class MerchandisePaySuccessPopUpView(private val context: Activity, viewAnchor: View, var time: String,var money: Float,var location: String) {
    var binding: MerchandisePaySuccessLayoutBinding
    var popupWindow: PopupWindow?
    private val animation: TranslateAnimation

    private var clickListener: ItemClickListener? = null

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.merchandise_pay_success_layout, null, false)
        binding.pw = this
        binding.money = money
        binding.location = location
        binding.time = time

        // The float goes through toString before comma formatting, so 1234.5f reaches
        // StringUtil.addComma as "1234.5"; the formatted string is then parsed as HTML so markup
        // in the resource can style the amount.
        val payStr = String.format(context.getString(R.string.pay_success_str), StringUtil.addComma(money.toString()))
        binding.moneyTv.text = Html.fromHtml(payStr)

        popupWindow = PopupWindow(binding.root, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            contentView = binding.root
        }
        popupWindow?.isFocusable = true
        popupWindow?.isOutsideTouchable = true
        // A non-null background drawable lets the window react to outside touches, so
        // isOutsideTouchable can dismiss it.
        popupWindow?.setBackgroundDrawable(BitmapDrawable())
        // Slides up from below its own height, relative to the parent
        animation = TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 1f,
                Animation.RELATIVE_TO_PARENT, 0f)
        animation.interpolator = AccelerateInterpolator()
        animation.duration = 200

        // Shown before dimming; the dismiss listener restores alpha 1 for every dismissal path,
        // including outside taps and back presses.
        popupWindow?.showAtLocation(viewAnchor, Gravity.CENTER, 0, 0)
        binding.root.startAnimation(animation)
        backgroundAlpha(0.5f)
        popupWindow?.setOnDismissListener { backgroundAlpha(1f) }
    }

    /**
     * Only exactly 1f clears the dim flag; any other value adds it. The attributes must be
     * assigned back for the change to apply.
     */
    private fun backgroundAlpha(bgAlpha: Float) {
        val lp = context.window.attributes
        lp.alpha = bgAlpha //0.0-1.0, 1 is origin
        if (bgAlpha == 1f) {
            context.window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        } else {
            context.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        context.window.attributes = lp
    }

    /**
     * With no listener set, the popup still dismisses.
     */
    fun close() {
        clickListener?.close()
        popupWindow?.dismiss()
    }

    fun gotoDetail() {
        clickListener?.gotoOrderDetail()
        popupWindow?.dismiss()
    }

    fun gotoOtherMerchandise() {
        clickListener?.gotoOtherMerchandise()
        popupWindow?.dismiss()
    }

    fun setClickerListener(clickListener: ItemClickListener) {
        this.clickListener = clickListener
    }

    interface ItemClickListener {
        fun close()

        fun gotoOrderDetail()

        fun gotoOtherMerchandise()
    }
}
