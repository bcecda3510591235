/*
 * Lists gift use records in a RecyclerView. setData copies the given records into a private list
 * and redraws. Each row is bound to its record through data binding, and a tap on the row root
 * passes the position and record to the ItemClickListener given to setItemClickListener.
 */
package com.evnevo.hanshin.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.databinding.ViewHolderGiftUseRecordItemLayoutBinding
import com.evnevo.hanshin.net.model.GiftRecordResponse

class GifRecordUseListAdapter(private val context: Context) : RecyclerView.Adapter<GifRecordUseListAdapter.ViewHolder>() {
    private val items: ArrayList<GiftRecordResponse> = ArrayList()
    private var itemClickListener: ItemClickListener? = null

    class ViewHolder(val binding: ViewHolderGiftUseRecordItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    private fun onItemClick(position: Int, bean: GiftRecordResponse, view: View) {
        itemClickListener?.onItemClick(position, bean)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rows are only requested for positions below getItemCount, so this guard only matters
        // while the list is empty.
        if (items.size > 0) {
            val bean = items[position]
            val binding = holder.binding
            binding.item = bean
            // A fresh listener is set on every bind, so a recycled row reports the record it now
            // shows; a tap with no listener set does nothing.
            binding.root.setOnClickListener { v -> onItemClick(position, bean, v) }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.bind<ViewHolderGiftUseRecordItemLayoutBinding>(LayoutInflater.from(context).inflate(R.layout.view_holder_gift_use_record_item_layout, parent, false))
        return ViewHolder(binding!!)
    }

    /**
     * The records are copied, so the caller's list can change later without affecting the rows;
     * null clears them.
     */
    fun setData(list: MutableList<GiftRecordResponse>?) {
        items.clear()
        if (list != null)
            items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItemClickListener(listener: ItemClickListener) {
        this.itemClickListener = listener
    }

    interface ItemClickListener {
        fun onItemClick(position: Int, item: GiftRecordResponse)
    }
}
