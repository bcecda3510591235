/*
 * Plain RecyclerView adapter that hands each CanteenResponse, the shared viewModel and the
 * isSearch flag to a data-bound canteen row, leaving the rendering to the layout's binding
 * expressions. Its list starts empty and changes only through replaceItems, which copies the given
 * data and redraws every row.
 */
package com.evnevo.hanshin.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.base.BaseItemClickViewModel
import com.evnevo.hanshin.databinding.ViewHolderCanteenItemBinding
import com.evnevo.hanshin.net.model.CanteenResponse

class CanteenListAdapter(private val context: Context, private val viewModel: BaseItemClickViewModel, private val isSearch: Boolean)
    :RecyclerView.Adapter<CanteenListAdapter.ViewHolder>() {

    /**
     * Nullable, but this class never sets it to null, and replaceItems re-creates it if it is.
     */
    private var items: ArrayList<CanteenResponse>? = ArrayList()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if(items!= null) {
            // position is bounded by getItemCount, which reports this list's size, so the index
            // stays in range while the list changes only through replaceItems.
            val item = items!![position]
            val binding = holder.getBinding()
            binding.vm = viewModel
            binding.item = item
            binding.isSearch = isSearch
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // bind returns null if the inflated view is not a data-binding layout; the !! turns that
        // into a crash at holder creation.
        val binding = DataBindingUtil.bind<ViewHolderCanteenItemBinding>(
            LayoutInflater.from(context).inflate(R.layout.view_holder_canteen_item, parent, false)
        )!!
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    class ViewHolder(private val binding: ViewHolderCanteenItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun getBinding(): ViewHolderCanteenItemBinding {
            return binding
        }
    }

    /**
     * Copies into the adapter's own list instead of keeping the caller's reference, so later
     * changes to data do not reach the adapter; null data leaves the list empty.
     */
    fun replaceItems(data: List<CanteenResponse> ?) {
        if(items == null) {
            items = ArrayList<CanteenResponse>()
        }
        items!!.clear()
        items!!.addAll(data ?: ArrayList<CanteenResponse>())
        // Redraws all rows because the whole content may have changed.
        notifyDataSetChanged()
    }
}
