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
import com.evnevo.hanshin.databinding.DonateSuccessLayoutBinding

/**
 * The "given away" pop-up after a coupon or point transfer. A null title, record label or picture
 * keeps the layout's own. Shows itself as soon as it is constructed.
 */
class DonateSuccessPopUpView(
    private val context: Activity,
    viewAnchor: View,
    title: String?,
    content: String,
    recordText: String?,
    imageRes: Int? = null
) {
    private var clickListener: ItemClickListener? = null

    init {
        val binding = DonateSuccessLayoutBinding.inflate(LayoutInflater.from(context))
        val window = PopupWindow(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        if (title != null) binding.titleTv.text = title
        binding.contentTv.text = content
        if (recordText != null) binding.recordTv.text = recordText
        if (imageRes != null) binding.displayImageIv.setImageResource(imageRes)
        binding.closeIv.setOnClickListener { window.dismiss() }
        binding.notifyOther.setOnClickListener {
            clickListener?.notifyItemClick()
            window.dismiss()
        }
        binding.recordTv.setOnClickListener {
            clickListener?.recordItemClick()
            window.dismiss()
        }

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
        fun notifyItemClick()
        fun recordItemClick()
    }
}
