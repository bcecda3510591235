/*
 * Shows CommodityResponse items as data-bound cards half the screen wide, each with a Glide-loaded
 * picture. Taps on the card or its like icon are reported to the single ItemClickListener set
 * through setActionListener. setItems replaces the whole list and redraws every card. appendItems
 * adds to the end and announces only the inserted range.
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

class CommodityItemAdapter(private val mContext: Context) :
    RecyclerView.Adapter<CommodityItemAdapter.ViewHolder>() {
    private var items: ArrayList<CommodityResponse> = ArrayList()
    private var listener: ItemClickListener? = null
    private var itemWidth = 0

    fun setItems(data: List<CommodityResponse>?) {
        // Whether data is null or not, the list is emptied first, so null data leaves the adapter
        // empty.
        items.clear()
        if (data == null) {
            items = ArrayList()
        } else {
            items.addAll(data)
        }
        notifyDataSetChanged()
    }

    fun appendItems(data: List<CommodityResponse>?) {
        if (data == null) {
            return
        }
        val fromIndex = items.size
        items.addAll(data)
        // fromIndex is the old size, so 20 existing items plus 10 new ones reports an insertion at
        // positions 20 to 29; empty data reports a zero-length range.
        notifyItemRangeInserted(fromIndex, data.size)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (items.size > 0) {
            val binding = holder.getBinding()
            binding.item = items[position]
            val screenWidth = ScreenUtil.getScreenWidth(mContext)
            val lp = binding.itemLayout.layoutParams
            // Two columns: the screen width minus 36dp of spacing, halved with integer division.
            itemWidth = (screenWidth - ScreenUtil.dip2px(mContext, 36f)) / 2
            lp.width = itemWidth
            Glide.with(mContext)
                .load(items[position].pic)
                .apply(
                    RequestOptions().placeholder(R.drawable.merchandise_default)
                )
                .into(binding.merchandiseIv)
            // The lambdas capture the position at bind time but read listener only when clicked,
            // so a listener set after binding still receives clicks. appendItems only adds at the
            // end, so it never shifts existing positions.
            binding.itemLayout.setOnClickListener { v: View ->
                val listener = listener
                listener?.onItemClick(position, items[position])
            }
            binding.likeIv.setOnClickListener { v: View? ->
                val listener = listener
                // v is the tapped like icon, passed on as the View argument.
                listener?.onLikeClick(v!!, position, items[position])
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.bind<ViewHolderCommodityItemLayoutBinding>(
            LayoutInflater.from(mContext).inflate(R.layout.view_holder_commodity_item_layout, parent, false)
        )!!
        return ViewHolder(binding)
    }

    fun setActionListener(listener: ItemClickListener) {
        this.listener = listener
    }

    /**
     * Receiver for card and like taps; each callback gets the adapter position and the item at
     * that position.
     */
    interface ItemClickListener {
        fun onItemClick(position: Int, booking: CommodityResponse)
        fun onLikeClick(view: View, position: Int, booking: CommodityResponse)
    }

    class ViewHolder(private val binding: ViewHolderCommodityItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun getBinding(): ViewHolderCommodityItemLayoutBinding {
            return binding
        }
    }
}
