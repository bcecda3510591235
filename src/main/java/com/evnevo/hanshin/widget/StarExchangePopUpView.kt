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
import androidx.recyclerview.widget.LinearLayoutManager
import com.evnevo.hanshin.adapter.StarExchangeListAdapter
import com.evnevo.hanshin.databinding.StarExchangePopLayoutBinding
import com.evnevo.hanshin.net.model.StarExchange

/**
 * The bottom pop-up that picks how a gift is paid for (stars, flowers, money). The option whose id
 * is [selectedId] starts selected; confirm hands the chosen option back with [isBottomClick].
 */
class StarExchangePopUpView(
    private val context: Activity,
    items: List<StarExchange>,
    selectedId: String,
    viewAnchor: View,
    private val isBottomClick: Boolean
) {
    private var clickListener: ItemClickListener? = null
    private var selected: StarExchange? = null

    init {
        val binding = StarExchangePopLayoutBinding.inflate(LayoutInflater.from(context))
        val window = PopupWindow(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val list = ArrayList(items)
        list.forEach {
            it.isSelected = it.starExchangeId == selectedId
            if (it.isSelected) selected = it
        }
        val adapter = StarExchangeListAdapter(context)
        adapter.setItems(list)
        adapter.setItemClickListener(object : StarExchangeListAdapter.StarExchangeItemClickListener {
            override fun onItemClickListener(position: Int, item: StarExchange) {
                selected = item
            }
        })
        binding.listRy.layoutManager = LinearLayoutManager(context)
        binding.listRy.adapter = adapter
        binding.closeIv.setOnClickListener { window.dismiss() }
        binding.confirmTv.setOnClickListener {
            selected?.let { clickListener?.sendClick(it, isBottomClick) }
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
        window.showAtLocation(viewAnchor, Gravity.BOTTOM, 0, 0)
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
        fun sendClick(data: StarExchange, isBottomClick: Boolean)
    }
}
