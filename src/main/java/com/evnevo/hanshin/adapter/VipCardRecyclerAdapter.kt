/*
 * Plain RecyclerView adapter for VipCard items over the same two card layouts, filled through each
 * layout's vipCard data binding variable instead of setting views by hand. getItemViewType maps
 * the card type to 1 or 2, onCreateViewHolder inflates the matching binding into a holder, and
 * onBindViewHolder sets the variable and a click handler that reports the position.
 */
package com.evnevo.hanshin.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evnevo.hanshin.databinding.FragmentGeneralVipCardLayoutBinding
import com.evnevo.hanshin.databinding.FragmentParkingVipCardLayoutBinding
import com.evnevo.hanshin.net.model.CardType
import com.evnevo.hanshin.net.model.VipCard

class VipCardRecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<VipCard> = listOf()

    /**
     * A null list is treated as empty, and every row is redrawn.
     */
    fun setData(list: List<VipCard>?) {
        items = list ?: listOf()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // GENERAL maps to 1 and PARKING to 2, the numbers onCreateViewHolder expects.
        return when (items[position].cardType) {
            CardType.GENERAL -> 1
            CardType.PARKING -> 2
        }
    }

    /**
     * Defaults to doing nothing. Click handlers read this property when clicked, so a callback
     * assigned after binding still takes effect.
     */
    var onItemClick: (Int) -> Unit = {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is GeneralCardViewHolder -> {
                holder.binding.vipCard = item
                // Applies the new vipCard right away, so a reused view doesn't keep showing the
                // previous item's values until the next frame.
                holder.binding.executePendingBindings()
                holder.itemView.setOnClickListener { _ ->
                    onItemClick(position)
                }
            }

            is ParkingCardViewHolder -> {
                holder.binding.vipCard = item
                holder.binding.executePendingBindings()
                holder.itemView.setOnClickListener { _ ->
                    onItemClick(position)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> {
                val binding = FragmentGeneralVipCardLayoutBinding.inflate(inflater, parent, false)
                GeneralCardViewHolder(binding)
            }
            2 -> {
                val binding = FragmentParkingVipCardLayoutBinding.inflate(inflater, parent, false)
                ParkingCardViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Unknown viewType: $viewType")
        }
    }

    /**
     * Each holder keeps its binding so onBindViewHolder can set vipCard without looking the views
     * up again.
     */
    class GeneralCardViewHolder(val binding: FragmentGeneralVipCardLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    class ParkingCardViewHolder(val binding: FragmentParkingVipCardLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)
}
