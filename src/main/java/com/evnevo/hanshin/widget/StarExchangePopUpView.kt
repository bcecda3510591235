package com.evnevo.hanshin.widget

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import com.evnevo.hanshin.databinding.StarExchangeItemLayoutBinding
import com.evnevo.hanshin.databinding.StarExchangePopLayoutBinding
import com.evnevo.hanshin.net.model.StarExchange
import com.hanshin.hanshinapp.R

/**
 * The picker of a gift's star/flower exchange options: one row per option, the one whose id is
 * [selectedId] (or else the first) marked. Tapping a row marks it; confirming hands the marked
 * option and [isBottomClick] (opened from the purchase button) to the listener. Shows itself as
 * soon as it is constructed.
 */
class StarExchangePopUpView(
    private val context: Activity,
    private val list: List<StarExchange>,
    selectedId: String,
    viewAnchor: View,
    private val isBottomClick: Boolean
) {
    private var clickListener: ItemClickListener? = null
    private val window: PopupWindow
    private val rows = mutableListOf<StarExchangeItemLayoutBinding>()
    /**
     * Falls back to the first option when no id matches. It is null only for an empty list, and
     * then confirm only closes.
     */
    private var selected: StarExchange? = list.firstOrNull { it.starExchangeId == selectedId } ?: list.firstOrNull()

    init {
        val inflater = LayoutInflater.from(context)
        val binding = StarExchangePopLayoutBinding.inflate(inflater)
        for (option in list) {
            // Rows are added in list order, so a row's index is its option's index; markSelected
            // relies on this.
            val row = StarExchangeItemLayoutBinding.inflate(inflater, binding.itemLayout, false)
            row.item = option
            row.pw = this
            row.root.setOnClickListener { onItemClick(option) }
            rows.add(row)
            binding.itemLayout.addView(row.root)
        }
        // Marked before showing, so the first frame shows the right choice.
        markSelected()
        window = showSlideUpPopUp(context, binding.root, viewAnchor)
        binding.closeIv.setOnClickListener { window.dismiss() }
        binding.confirmTv.setOnClickListener {
            // Nothing is sent when there is no option. The listener is told before the window
            // closes.
            selected?.let { clickListener?.sendClick(it, isBottomClick) }
            window.dismiss()
        }
    }

    /** An option row was tapped. */
    fun onItemClick(item: StarExchange) {
        selected = item
        markSelected()
    }

    private fun markSelected() {
        for ((index, row) in rows.withIndex()) {
            val option = list[index]
            // Compared by identity, so only the one selected instance is marked. This writes
            // isSelected on the caller's option objects.
            option.isSelected = option === selected
            row.selectIv.setImageResource(if (option.isSelected) R.drawable.orange_choose else R.drawable.un_choose)
            // Rebound at once, so changes read from isSelected show without waiting for the next
            // frame.
            row.executePendingBindings()
        }
    }

    fun setClickerListener(clickListener: ItemClickListener) {
        this.clickListener = clickListener
    }

    interface ItemClickListener {
        fun sendClick(data: StarExchange, isBottomClick: Boolean)
    }
}
