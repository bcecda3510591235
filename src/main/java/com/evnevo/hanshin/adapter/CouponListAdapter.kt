/*
 * Shows coupons as a single-choice list with an orange check on the chosen one. setData hands in
 * the list, and onBindViewHolder fills the title, brand, formatted address, remaining days and
 * check image. A tap runs onItemClick, which marks only the tapped coupon selected, tells the
 * optional ItemClickListener and redraws every row. The listener may stay unset; taps still move
 * the selection.
 */
package com.evnevo.hanshin.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.databinding.CouponItemLayoutBinding
import com.evnevo.hanshin.net.model.CouponItemResponse

class CouponListAdapter : RecyclerView.Adapter<CouponListAdapter.ViewHolder>{

    private val context:Context

    private var items : ArrayList<CouponItemResponse>?= null
    private var listener: ItemClickListener?=null

    interface ItemClickListener{
        fun onItemClickListener(position: Int, item:CouponItemResponse)
    }

    constructor(context: Context){
        this.context = context
    }

    /**
     * For 4 coupons and a tap on position 2, the flags become false, false, true, false, and the
     * listener gets (2, items[2]) once, inside the loop. The full redraw is needed because the
     * previously selected row must also switch back to the unchecked image.
     */
    private fun onItemClick(adapter : CouponListAdapter,p:Int,view: View){
        items!!.forEachIndexed { index, couponItemResponse ->
            if(index == p){
                couponItemResponse.isSelected = true
                listener?.onItemClickListener(p,items!![p])
            }else{
                couponItemResponse.isSelected = false
            }
        }
        adapter.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder : ViewHolder, position: Int) {
        items?.let {
            it[position].let {response->
                holder.binding.run {

                    if(response.isSelected){
                        selectIv.setImageResource(R.drawable.orange_choose)
                    }else{
                        selectIv.setImageResource(R.drawable.un_choose)
                    }

                    couponTitle.text = response.name
                    // Both texts are built from string resources; remainDay is passed as text, not
                    // as a number.
                    couponChangeAddress.text = String.format(context.getString(R.string.coupon_change_address),response.address)
                    couponBrand.text = response.brand
                    couponRemainingDays.text = String.format(context.getString(R.string.coupon_remaining_days),"${response.remainDay}")
                    holder.itemView.setOnClickListener { v->
                        onItemClick(this@CouponListAdapter,position,v)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent:ViewGroup,viewType:Int):ViewHolder{
        val vh = DataBindingUtil.bind<CouponItemLayoutBinding>(LayoutInflater.from(context).inflate(R.layout.coupon_item_layout,parent,false))!!

        return ViewHolder(vh)
    }

    fun setData(list:List<CouponItemResponse>?){
        if(list == null){
            items = arrayListOf<CouponItemResponse>()
        }

        // list must be an ArrayList or null, or the cast throws; a null list leaves items null, so
        // the adapter shows zero rows. The list is held by reference, so selection flags set by
        // taps are visible in the caller's list too.
        items = list as ArrayList<CouponItemResponse>?
        notifyDataSetChanged()
    }
    class ViewHolder(
            val binding: CouponItemLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items?.size?:0

    fun setItemClickListener(itemClickListener: ItemClickListener){
        this.listener = itemClickListener
    }
}
