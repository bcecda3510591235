/*
 * Shows a row of filter labels from HomeDiscountsFilterResponse items and keeps the tapped one
 * marked as selected. setData supplies the list, and onBindViewHolder draws each label and wires
 * its click. onItemClick rewrites every item's isSelected flag, reports the choice to the
 * FilterSelectListener and redraws the whole list. The selected label is drawn disabled, so the
 * current choice can't be tapped again.
 */
package com.evnevo.hanshin.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.databinding.ConsumerFilterBgBinding
import com.evnevo.hanshin.net.model.HomeDiscountsFilterResponse

class CommonFilterAdapter : RecyclerView.Adapter<CommonFilterAdapter.ViewHolder> {

    private val context: Context
    private val clickListener : FilterSelectListener
    private var items : ArrayList<HomeDiscountsFilterResponse> ?= null
    private val backgroundRes : Int
    private var listener:FilterSelectListener? = null

    constructor(context: Context,clickListener: FilterSelectListener,backgroundRes : Int){
        this.context = context
        this.clickListener = clickListener
        this.backgroundRes = backgroundRes
    }



    /**
     * For 3 items and a tap on position 1, the flags become false, true, false and the listener
     * receives (1, bean). The full redraw then disables label 1 and enables the others. listener
     * is assigned during binding, so it is present once any row has been bound.
     */
    private fun onItemClick(adapter: CommonFilterAdapter, p:Int, bean: HomeDiscountsFilterResponse,view:View){
        items!!.forEachIndexed { i, v ->
            v.isSelected = i == p
        }
        listener!!.onFilterSelected(p,bean)
        adapter.notifyDataSetChanged()
    }
    override fun onBindViewHolder(holder : ViewHolder, position: Int) {
        items?.get(position)?.let {response->

            holder.binding.run {
                tvFilter.setBackgroundResource(backgroundRes)

                listener = clickListener
                tvFilter.text = response.propertyValue
                // A null or false isSelected leaves the label enabled; only true disables it.
                tvFilter.isEnabled = response.isSelected!= true
                holder.itemView.setOnClickListener {
                    onItemClick(this@CommonFilterAdapter,position,response,it)
                }

            }

        }

    }

    override fun onCreateViewHolder(parent:ViewGroup,viewType:Int):ViewHolder{
        val vh = DataBindingUtil.bind<ConsumerFilterBgBinding>(LayoutInflater.from(context).inflate(R.layout.consumer_filter_bg,parent,false))!!

        return ViewHolder(vh)
    }

    class ViewHolder(
            val binding: ConsumerFilterBgBinding
    ) : RecyclerView.ViewHolder(binding.root)

    fun setData(data:List<HomeDiscountsFilterResponse>?){

        if(this.items == null)
            this.items = arrayListOf()

        /**
         * data must be an ArrayList or null, otherwise the cast throws; null leaves the adapter
         * with zero rows. The list is kept by reference, not copied, so the flag changes made in
         * onItemClick land in the caller's list.
         */
        this.items = data as ArrayList<HomeDiscountsFilterResponse>?
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items?.size?:0
    override fun getItemId(position: Int): Long =position.toLong()


    interface FilterSelectListener{

        fun onFilterSelected(position: Int, bean: HomeDiscountsFilterResponse)
    }

}
