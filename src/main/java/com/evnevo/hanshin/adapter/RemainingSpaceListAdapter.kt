/*
 * Binds each remaining space response to its row layout by setting it as the binding's item
 * variable; rows whose holder has no data binding are left untouched.
 */
package com.evnevo.hanshin.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.databinding.ItemRemainingSpaceForTaichungBinding
import com.evnevo.hanshin.net.model.RemainingSpaceResponse

class RemainingSpaceListAdapter :
    BaseQuickAdapter<RemainingSpaceResponse, BaseDataBindingHolder<ItemRemainingSpaceForTaichungBinding>>(
        R.layout.item_remaining_space_for_taichung,
        null
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemRemainingSpaceForTaichungBinding>,
        item: RemainingSpaceResponse
    ) {
        val binding = holder.dataBinding
        if (binding != null) {
            binding.item = item
        }
    }
}
