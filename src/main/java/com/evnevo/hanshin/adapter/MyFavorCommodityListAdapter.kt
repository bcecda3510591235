/*
 * Shows favorited commodities in a RecyclerView, binding each MyFavorCommodityResponse to a
 * data-binding row and forwarding row taps and like-icon taps to an optional listener. setItems
 * replaces the backing list and redraws every row. setListener can be called before or after
 * binding, because the click lambdas read the listener field when tapped, not when bound.
 */
package com.evnevo.hanshin.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.databinding.ViewHolderMyFavorCommodityItemLayoutBinding
import com.evnevo.hanshin.net.model.MyFavorCommodityResponse

class MyFavorCommodityListAdapter(private val context: Context) : RecyclerView.Adapter<MyFavorCommodityListAdapter.ViewHolder>() {
    private val items: ArrayList<MyFavorCommodityResponse> = ArrayList()
    private var listener: OnFavorItemListener? = null

    interface OnFavorItemListener { 
        fun onItemClick(position: Int, response: MyFavorCommodityResponse)
        fun onLikeClick(view: View, position: Int, response: MyFavorCommodityResponse)
    }

    class ViewHolder(val binding : ViewHolderMyFavorCommodityItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * DataBindingUtil.bind returns null for a layout without data binding, so the !! throws in
         * that case.
         */
        return ViewHolder(DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.view_holder_my_favor_commodity_item_layout, parent, false))!!)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (items.size > 0) {
            val response : MyFavorCommodityResponse = items[position]
            holder.binding.item = response
            // The position handed to the listener is the one captured when this row was bound.
            holder.binding.root.setOnClickListener(View.OnClickListener { view: View? ->
                if (null != listener) {
                    listener?.onItemClick(position, response)
                }
            })
            holder.binding.likeIv.setOnClickListener {
                if (null != listener) {
                    // Unlike the row click, this reads items at tap time rather than using the
                    // response captured at bind time.
                    listener?.onLikeClick(it, position, items[position])
                }
            }
        }
    }

    fun setListener(listener: OnFavorItemListener) {
        this.listener = listener
    }

    fun setItems(list: List<MyFavorCommodityResponse>?) {
        // Clearing first means a null list empties the adapter instead of keeping the old rows.
        items.clear()
        if (null != list) {
            items.addAll(list)
        }
        // Full refresh: RecyclerView rebinds every visible row, with no per-item change animation.
        notifyDataSetChanged()
    }
}
