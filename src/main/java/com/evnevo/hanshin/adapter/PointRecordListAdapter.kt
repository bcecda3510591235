/*
 * Binds each point record row to its layout, passing it the item, the adapter's view model field
 * and a fixed unit label text.
 */
package com.evnevo.hanshin.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.databinding.ViewHolderPointRecordItemBinding
import com.evnevo.hanshin.module.record.PointRecordViewModel
import com.evnevo.hanshin.net.model.PointRecordResponse

class PointRecordListAdapter :
    BaseQuickAdapter<PointRecordResponse, BaseDataBindingHolder<ViewHolderPointRecordItemBinding>>(R.layout.view_holder_point_record_item) {

    /**
     * Private and null at start; convert passes its current value to the vm variable of every row
     * it binds.
     */
    private var viewModel: PointRecordViewModel? = null

    override fun convert(
        holder: BaseDataBindingHolder<ViewHolderPointRecordItemBinding>,
        item: PointRecordResponse
    ) {
        val binding = holder.dataBinding
        if (binding != null) {
            binding.vm = viewModel
            binding.item = item
            binding.unitTv.text = "點"
        }
    }
}
