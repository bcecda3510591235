/*
 * Lists commodity items in a RecyclerView, sizing each card to just under half the screen width
 * and loading its picture with a placeholder. setItems replaces the whole list and refreshes it.
 * Taps on a card or on its like icon go through private handlers to the single
 * CommodityClickListener, if one is set.
 */
package com.evnevo.hanshin.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.databinding.ViewHolderCommodityItemLayoutBinding
import com.evnevo.hanshin.net.model.CommodityResponse
import com.evnevo.hanshin.utils.ScreenUtil

class MemberDiscountCommodityItemAdapter(private val mContext: Context) :
    RecyclerView.Adapter<MemberDiscountCommodityItemAdapter.ViewHolder>() {
    private val items = ArrayList<CommodityResponse>()
    private var itemWidth = 0
    private var listener: CommodityClickListener? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // bind's nullable result is forced with !!, so a null result would throw here.
        val binding: ViewHolderCommodityItemLayoutBinding = DataBindingUtil.bind(
            LayoutInflater.from(mContext).inflate(
                R.layout.view_holder_commodity_item_layout,
                parent,
                false
            )
        )!!
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (items.size > 0) {
            val binding = holder.binding
            binding.item = items[position] // set view item model
            // 设置item 宽度
            val screenWidth = ScreenUtil.getScreenWidth(mContext)
            val layoutParams = binding.itemLayout.layoutParams
            // Dividing by 2.05 rather than 2 leaves slack between cards; for example, a 1080-pixel
            // screen with a 108-pixel inset gives 972 / 2.05 = 474 pixels.
            itemWidth = ((screenWidth - ScreenUtil.dip2px(mContext, 36f)).toDouble() / 2.05).toInt() //去掉分隔线的宽度
            layoutParams.width = itemWidth
            Glide.with(mContext).load(items[position].pic)
                .apply(RequestOptions().placeholder(R.drawable.merchandise_default)).into(
                    binding.merchandiseIv
                )
            // Both click lambdas capture the position from bind time and use it to look up the
            // item.
            binding.itemLayout.setOnClickListener { v -> onItemClick(position, v) }
            binding.likeIv.setOnClickListener { v -> onLikeClick(position, v) }
        }
    }

    private fun onItemClick(position: Int, v: View) {
        if (listener != null) listener!!.onItemClick(position, items[position])
    }

    private fun onLikeClick(position: Int, v: View) {
        // Unlike onItemClick, this passes the tapped view along with the position and the item.
        if (listener != null) listener!!.onLikeClick(v, position, items[position])
    }

    class ViewHolder(val binding: ViewHolderCommodityItemLayoutBinding) :
        RecyclerView.ViewHolder(
            binding.root
        )

    interface CommodityClickListener {
        fun onItemClick(position: Int, bean: CommodityResponse)
        fun onLikeClick(view: View, position: Int, bean: CommodityResponse)
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setOnItemClickListener(listener: CommodityClickListener) {
        this.listener = listener
    }

    /**
     * A null list empties the adapter.
     */
    fun setItems(data: List<CommodityResponse>?) {
        items.clear()
        if (data != null) items.addAll(data)
        notifyDataSetChanged()
    }
}
