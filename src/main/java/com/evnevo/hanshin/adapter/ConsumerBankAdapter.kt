/*
 * Lists bank consumption rows: each row shows the item's currentConsumption text and forwards taps
 * to onItemClick, whose body is empty, so taps have no effect. The item list starts empty and is
 * never null, so the row count is simply its size.
 */
package com.evnevo.hanshin.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.databinding.ViewHolderConsumerBankItemLayoutBinding
import com.evnevo.hanshin.net.model.ConsumerBankResponse

class ConsumerBankAdapter (private val context: Context
) : RecyclerView.Adapter<ConsumerBankAdapter.ViewHolder>(){



    private var items = ArrayList<ConsumerBankResponse>()



    // Item clicks are not handled
    private fun onItemClick(adapter:ConsumerBankAdapter,p:Int,bean:ConsumerBankResponse,view:View){

    }

    override fun onBindViewHolder(holder :ViewHolder,position:Int){
        // Guards against indexing an empty list; since getItemCount returns items.size, a bind
        // only arrives when the list has rows anyway.
        if(items.size > 0) {
            items[position].let { response ->
                holder.binding.run {
                    currentConsumption.text = response.currentConsumption

                    // The listener is set on itemLayout rather than on the row root. It is
                    // replaced on every bind, so a recycled row reports its current position and
                    // item.
                    itemLayout.setOnClickListener {
                        onItemClick(this@ConsumerBankAdapter, position, response, it)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent:ViewGroup,viewType:Int):ViewHolder{
        val vh = DataBindingUtil.bind<ViewHolderConsumerBankItemLayoutBinding>(
                LayoutInflater.from(context)
                        .inflate(R.layout.view_holder_consumer_bank_item_layout,parent,false))!!

        return ViewHolder(vh)
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(
            val binding: ViewHolderConsumerBankItemLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
