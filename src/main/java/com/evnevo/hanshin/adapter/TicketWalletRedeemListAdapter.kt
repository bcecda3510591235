/*
 * Shows ticket wallet redeem records through data binding and forwards a tap on a row's itemLayout
 * to an optional listener, along with the row position and record. setItems copies the records
 * into the adapter's own list. Later changes to the caller's list therefore only show after
 * another setItems call.
 */
package com.evnevo.hanshin.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.databinding.ViewHolderRedeemRecordItemLayoutBinding
import com.evnevo.hanshin.net.model.TicketWalletRedeemListResponse

class TicketWalletRedeemListAdapter(private val context: Context) : RecyclerView.Adapter<TicketWalletRedeemListAdapter.ViewHolder>() {

    private var items: ArrayList<TicketWalletRedeemListResponse> = arrayListOf()
    private var itemClickListener: RedeemItemClickListener? = null

    class ViewHolder(val binding: ViewHolderRedeemRecordItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * When the list is empty, getItemCount returns 0 and this guard is never reached with
         * data.
         */
        if (items.size > 0) {
            val bean = items[position]
            holder.run {
                binding.apply {
                    item = bean
                    // The handler is replaced on every bind, so it always captures the record
                    // currently shown in this row. Without a listener, taps do nothing.
                    itemLayout.setOnClickListener { view ->
                        itemClickListener?.run {
                            onItemClick(position, bean)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        val binding = DataBindingUtil.bind<ViewHolderRedeemRecordItemLayoutBinding>(layoutInflater.inflate(R.layout.view_holder_redeem_record_item_layout, parent, false))
        return ViewHolder(binding!!)
    }

    fun setItems(data: List<TicketWalletRedeemListResponse>?) {
        // Clearing first means passing null leaves an empty list and zero rows.
        items.clear()
        data?.let {
            items.addAll(data)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // The count comes from the adapter's own copy, not the caller's list.
        return items.size
    }

    fun setItemClickListener(listener: RedeemItemClickListener) {
        itemClickListener = listener
    }

    interface RedeemItemClickListener {
        fun onItemClick(position: Int, item: TicketWalletRedeemListResponse)
    }


}
