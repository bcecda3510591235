/*
 * Shows StarExchange entries in a RecyclerView with single selection: tapping a row marks that
 * entry selected and every other entry unselected, notifies the listener, then redraws all rows.
 * The selection lives in each model's isSelected flag inside the list passed to setItems, and that
 * list is stored without copying, so the caller's objects change too. Until setItems is called the
 * row count is zero.
 */
package com.evnevo.hanshin.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.databinding.StarExchangeItemLayoutBinding
import com.evnevo.hanshin.net.model.StarExchange

class StarExchangeListAdapter(private val context: Context) : RecyclerView.Adapter<StarExchangeListAdapter.ViewHolder>() {

    private var items: ArrayList<StarExchange>? = null
    private var itemClickListener: StarExchangeItemClickListener? = null

    class ViewHolder(val binding: StarExchangeItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        /**
         * The row is inflated against parent with attachToRoot false, so RecyclerView attaches it
         * itself, and bind wraps the already-inflated view.
         */
        val binding = DataBindingUtil.bind<StarExchangeItemLayoutBinding>(layoutInflater.inflate(R.layout.star_exchange_item_layout, parent, false))
        return ViewHolder(binding!!)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items?.get(position)
        if (item != null) {
            holder.run {
                binding.apply {
                    // The icon is set from isSelected on every bind, so a recycled row never keeps
                    // the previous entry's icon.
                    if (item.isSelected)
                        selectIv.setImageResource(R.drawable.orange_choose)
                    else
                        selectIv.setImageResource(R.drawable.un_choose)
                    this.item = item

                    holder.itemView.setOnClickListener {view ->
                        items!!.let {
                            // Tapping row 2 of 4 sets index 2 true and 0, 1, 3 false; the listener
                            // fires only for the tapped index.
                            for (index in 0 until it.size) {
                                if (index == position) {
                                    it[index].isSelected = true
                                    itemClickListener?.onItemClickListener(index, it[index])
                                } else {
                                    it[index].isSelected = false
                                }
                            }
                            // A full refresh is used because the previously selected row also has
                            // to redraw its icon.
                            notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // No list yet means no rows.
        return items?.size ?: 0
    }

    fun setItems(data: List<StarExchange>?) {
        if (data == null)
            items = arrayListOf()
        items = data as ArrayList<StarExchange>?

        notifyDataSetChanged()
    }

    fun setItemClickListener(listener: StarExchangeItemClickListener) {
        itemClickListener = listener
    }

    interface StarExchangeItemClickListener {
        fun onItemClickListener(position: Int, item: StarExchange)
    }

}
