/*
 * Shows electronic ticket wallet entries in a RecyclerView and binds each entry to its item layout
 * through data binding. setData swaps in the caller's list and redraws every row. Each bind wires
 * three taps on the row: the detail toggle flips the entry's isShow flag and redraws only that
 * row, while the attention and donation taps go to the ItemActionListener given to
 * setItemClickListener. With no list set, getItemCount returns 0, so no rows are shown.
 */
package com.evnevo.hanshin.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.databinding.ElectronicItemLayoutBinding
import com.evnevo.hanshin.net.model.ElectronicTicketWalletData

class ElectronicCouponListAdapter(private val context: Context) : RecyclerView.Adapter<ElectronicCouponListAdapter.ViewHolder>() {
    private var items: ArrayList<ElectronicTicketWalletData>? = null
    private var itemClickListener: ItemActionListener? = null



    class ViewHolder(val binding: ElectronicItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)


    private fun toggleShowDetail(bean: ElectronicTicketWalletData, position: Int, view: View) { //展開 内容
        /**
         * A null isShow counts as hidden, so the first tap shows the detail and the next tap hides
         * it again.
         */
        bean.isShow = !(bean.isShow ?: false)
        notifyItemChanged(position)
    }

    private fun onAttentionClick(position: Int, bean: ElectronicTicketWalletData, view: View?) { //關注
        itemClickListener?.onAttentionClick(position, bean)

    }

    private fun onDonationClick(position: Int, bean: ElectronicTicketWalletData, view: View?) {//贈與
        itemClickListener?.onDonationClick(position, bean)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (items != null) {
            val bean = items!![position]
            val binding = holder.binding
            binding.item = bean
            // The click lambdas capture the bean and position of this bind; a rebind after a
            // notify call replaces them with fresh ones.
            binding.isShowDetail.setOnClickListener { v -> toggleShowDetail(bean, position, v) }
            binding.attentionIv.setOnClickListener { v -> onAttentionClick(position, bean, v) }
            binding.donationItemTv.setOnClickListener { v -> onDonationClick(position, bean, v) }

        }
    }

    override fun getItemCount(): Int {
        return if (items != null)
            items!!.size
        else
            0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.bind<ElectronicItemLayoutBinding>(LayoutInflater.from(context).inflate(R.layout.electronic_item_layout, parent, false))
        return ViewHolder(binding!!)
    }

    /**
     * The list is kept by reference, not copied, so later changes the caller makes to it reach the
     * adapter but are shown only after a notify call. Passing null leaves items null, which
     * getItemCount turns into zero rows.
     */
    fun setData(list: MutableList<ElectronicTicketWalletData>?) {
        if (list == null) {
            items = ArrayList()
        }
        items = list as ArrayList<ElectronicTicketWalletData>?
        notifyDataSetChanged()
    }


    fun setItemClickListener(itemClickListener: ItemActionListener) {
        this.itemClickListener = itemClickListener
    }

    /**
     * Gets the row position and its entry for attention and donation taps; until a listener is
     * set, these taps do nothing.
     */
    interface ItemActionListener {

        fun onAttentionClick(position: Int, bean: ElectronicTicketWalletData)
        fun onDonationClick(position: Int, bean: ElectronicTicketWalletData)

    }



}
