/*
 * A plain RecyclerView adapter for recommended commodities. setData replaces the whole list,
 * onCreateViewHolder inflates and binds the item layout, and onBindViewHolder fills each card,
 * sizes it to a little under half the screen and wires up its clicks. Clicks pass through
 * companion helpers, which look up the item at the bound position and forward it to the optional
 * OnItemActionListener.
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
import com.evnevo.hanshin.databinding.ViewHolderRecommendCommodityItemLayoutBinding
import com.evnevo.hanshin.net.model.CommodityResponse
import com.evnevo.hanshin.utils.ScreenUtil

class RecommendCommodityItemAdapter(private val context: Context) :
    RecyclerView.Adapter<RecommendCommodityItemAdapter.ViewHolder>() {

    class ViewHolder(val binding: ViewHolderRecommendCommodityItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Callbacks for a tap on a card and a tap on its like icon, each given the position and the
     * item; the like callback also receives the tapped view.
     */
    interface OnItemActionListener {
        fun onLikeClick(view: View, position: Int, item: CommodityResponse)
        fun onItemClick(position: Int, item: CommodityResponse)
    }

    companion object {

        private fun dispatchLikeClick(adapter: RecommendCommodityItemAdapter, position: Int, view: View) {
            adapter.listener?.onLikeClick(view, position, adapter.items[position])
        }

        private fun dispatchItemClick(adapter: RecommendCommodityItemAdapter, position: Int, view: View) {
            adapter.listener?.onItemClick(position, adapter.items[position])
        }
    }

    private var itemWidth: Int = 0
    private val items: MutableList<CommodityResponse> = mutableListOf()
    private var listener: OnItemActionListener? = null

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list don't
     * show here; null simply empties the list.
     */
    fun setData(data: List<CommodityResponse>?) {
        items.clear()
        if (data != null) {
            items.addAll(data)
        }
        notifyDataSetChanged()
    }

    fun setOnItemActionListener(listener: OnItemActionListener) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (items.size > 0) {
            val binding = holder.binding
            binding.item = items[position]
            val screenWidth = ScreenUtil.getScreenWidth(context)
            val containerParams = binding.itemLayout.layoutParams
            // Half of the screen width minus 36dp, divided by 2.05 rather than 2, which leaves a
            // small gap beyond the margins; for example, 1080 px with 36dp as 108 px gives 972 /
            // 2.05 = 474 px.
            itemWidth = ((screenWidth - ScreenUtil.dip2px(context, 18f * 2)) / 2.05).toInt()
            containerParams.width = itemWidth
            Glide.with(context)
                .load(items[position].pic)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.merchandise_default)
                )
                .into(binding.merchandiseIv)
            // Each lambda captures the position from this bind, and the item is looked up in items
            // only when the click happens.
            binding.itemLayout.setOnClickListener { view ->
                dispatchItemClick(this, position, view)
            }
            binding.likeIv.setOnClickListener { view ->
                dispatchLikeClick(this, position, view)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.bind<ViewHolderRecommendCommodityItemLayoutBinding>(
            LayoutInflater.from(context).inflate(
                R.layout.view_holder_recommend_commodity_item_layout,
                parent,
                false
            )
        )
        return ViewHolder(binding!!)
    }
}
