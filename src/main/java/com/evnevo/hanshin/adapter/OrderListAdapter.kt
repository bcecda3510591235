/*
 * Lists OrderItemResponse entries in a RecyclerView, each row showing an order progress bar and
 * step labels from an included layout. setData replaces the whole list and redraws it.
 * onBindViewHolder pushes each item and its progress into the binding and sends taps to the
 * listener set with setListener. Without a listener, taps do nothing.
 */
package com.evnevo.hanshin.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.databinding.ViewHolderOrderListItemLayoutBinding
import com.evnevo.hanshin.net.model.OrderItemResponse
import com.evnevo.hanshin.utils.ScreenUtil

class OrderListAdapter(private val context: Context): RecyclerView.Adapter<OrderListAdapter.ViewHolder>(){
    private val items = ArrayList<OrderItemResponse>()
    private var listener: OnOrderClickListener? = null
    class ViewHolder(private val binding: ViewHolderOrderListItemLayoutBinding): RecyclerView.ViewHolder(binding.root){
        fun getBinding() = binding
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
       // The !! throws if the inflated layout carries no data binding.
       return ViewHolder(DataBindingUtil.bind<ViewHolderOrderListItemLayoutBinding>(LayoutInflater.from(context).inflate(R.layout.view_holder_order_list_item_layout,parent,false))!!)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if(items.size > 0){
            val orderItem = items[position]
            holder.getBinding().apply{
               item = orderItem
                // The same progress value drives both the status binding and the progress bar.
                include.status = orderItem.getProgress()
                // getProgress must return a non-null value here, or the !! throws while binding.
                include.currentOrderProgressBar.progress = orderItem.getProgress()!!
                itemLayout.setOnClickListener {
                    listener?.onItemClick(position,orderItem)
                }
                /* shift the first and last step labels by half their text width */
                include.orderSetUpTv.translationX = -(include.orderSetUpTv.paint.measureText("訂單已成立")/2F - ScreenUtil.dip2px(context,8f))
                // The last label moves right by half its measured width, with no dp offset.
                include.orderClaimGoodsTv.translationX = include.orderClaimGoodsTv.paint.measureText("己取貨")/2F
            }
        }
    }

    override fun getItemCount() = items.size

    fun setData(list: List<OrderItemResponse>?){
        items.clear()
        list?.let {
            items.addAll(it)
        }
        notifyDataSetChanged()
    }

    fun setListener(l:OnOrderClickListener){
        listener = l
    }

    interface OnOrderClickListener{
        fun onItemClick(position: Int,item: OrderItemResponse)
    }
}
