/*
 * Shows filter categories as a single-choice list. A tap marks only the tapped item as selected,
 * reports it to the ItemClickListener and redraws all rows. Binding sets the name and the isHome
 * flag and disables the selected item's text, so the enabled state shows the selection. setData
 * keeps the given list, and with no list there are zero rows.
 */
package com.evnevo.hanshin.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.databinding.LayFilterBgBinding
import com.evnevo.hanshin.net.model.ActivityCategoryFilterItemResponse

class HomeFilterListAdapter(private val context: Context, private val isHome: Boolean) : RecyclerView.Adapter<HomeFilterListAdapter.ViewHolder>() {
    private var items : ArrayList<ActivityCategoryFilterItemResponse>? = null
    private var itemClickListener: ItemClickListener? = null



    class ViewHolder(val binding: LayFilterBgBinding) : RecyclerView.ViewHolder(binding.root)


    private fun onItemClick(position: Int, bean: ActivityCategoryFilterItemResponse, view: View) {

        /**
         * Taps only come from bound rows, and rows are bound only while items is set. For three
         * items and a tap on position 1, the flags become false, true, false.
         */
        val list = items!!
        for (i in 0 until list.size) {
            list[i].isSelected = i == position
        }
        itemClickListener?.onItemClick(position, bean)
        /**
         * Every row is redrawn because the row that was selected before, wherever it is, must turn
         * enabled again.
         */
        notifyDataSetChanged()

    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (items != null) {
            val bean = items!![position]
            val binding = holder.binding
            binding.tvFilter.text = bean.name
            binding.isHome = isHome
            // A null isSelected counts as not selected, so that row's text stays enabled.
            binding.tvFilter.isEnabled = bean.isSelected != true
            holder.itemView.setOnClickListener { v -> onItemClick(position, bean, v) }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.bind<LayFilterBgBinding>(LayoutInflater.from(context).inflate(R.layout.lay_filter_bg, parent, false))
        return ViewHolder(binding!!)
    }

    fun setData(list: MutableList<ActivityCategoryFilterItemResponse>?) {
        if (list == null) {
            items = ArrayList()
        }
        // The list is kept by reference, not copied, so the selection flags are written into the
        // caller's own items. Passing null leaves items null, which means zero rows.
        items = list as ArrayList<ActivityCategoryFilterItemResponse>?
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int {
        return if (items != null)
            items!!.size
        else
            0
    }

    fun setItemClickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    /**
     * Ids follow positions, so an item's id changes whenever the list shifts.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    interface ItemClickListener {
        fun onItemClick(position: Int, item: ActivityCategoryFilterItemResponse)
    }



}
