package com.evnevo.hanshin.widget

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.evnevo.hanshin.databinding.DonateSuccessLayoutBinding

/**
 * The "given away" pop-up after a coupon or point transfer. A null title, record label or picture
 * keeps the layout's own. Shows itself as soon as it is constructed.
 */
class DonateSuccessPopUpView(
    context: Activity,
    viewAnchor: View,
    title: String?,
    content: String,
    recordText: String?,
    imageRes: Int? = null
) {
    private var clickListener: ItemClickListener? = null

    init {
        val binding = DonateSuccessLayoutBinding.inflate(LayoutInflater.from(context))
        if (title != null) binding.titleTv.text = title
        binding.contentTv.text = content
        if (recordText != null) binding.recordTv.text = recordText
        if (imageRes != null) binding.displayImageIv.setImageResource(imageRes)
        val window = showSlideUpPopUp(context, binding.root, viewAnchor, Gravity.CENTER)
        binding.closeIv.setOnClickListener { window.dismiss() }
        binding.notifyOther.setOnClickListener {
            clickListener?.notifyItemClick()
            window.dismiss()
        }
        binding.recordTv.setOnClickListener {
            clickListener?.recordItemClick()
            window.dismiss()
        }
    }

    fun setClickerListener(clickListener: ItemClickListener) {
        this.clickListener = clickListener
    }

    interface ItemClickListener {
        fun notifyItemClick()
        fun recordItemClick()
    }
}
