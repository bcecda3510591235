package com.evnevo.hanshin.widget

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import com.evnevo.hanshin.databinding.DonateSuccessLayoutBinding

/**
 * Tells the member that a give-away went through: [title], [content] and, when given, [recordText]
 * on the record link and [imageRes] as the picture (the layout's own otherwise). "Notify" lets the
 * listener share the news; the record link opens the give-away records. Shows itself as soon as it
 * is constructed.
 */
class DonateSuccessPopUpView @JvmOverloads constructor(
    private val context: Activity,
    viewAnchor: View,
    title: String?,
    content: String,
    recordText: String?,
    imageRes: Int? = null
) {
    /**
     * Set after construction; until then "notify" and the record link only close the pop-up.
     */
    private var clickListener: ItemClickListener? = null
    private val window: PopupWindow

    init {
        val binding = DonateSuccessLayoutBinding.inflate(LayoutInflater.from(context))
        // A null title or record text keeps the layout's own text. Content always replaces it.
        title?.let { binding.titleTv.text = it }
        binding.contentTv.text = content
        recordText?.let { binding.recordTv.text = it }
        imageRes?.let { binding.displayImageIv.setImageResource(it) }
        window = showSlideUpPopUp(context, binding.root, viewAnchor)
        binding.closeIv.setOnClickListener { window.dismiss() }
        // The listener runs before the dismissal, while the pop-up is still showing.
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
