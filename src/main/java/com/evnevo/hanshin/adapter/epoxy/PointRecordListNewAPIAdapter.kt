/*
 * Binds point history entries to a data-binding layout through BaseQuickAdapter, which calls
 * convert on each bind with a holder that may be reused from an earlier row.
 */
package com.evnevo.hanshin.adapter.epoxy

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.databinding.ViewHolderPointRecordItemNewApiBinding
import com.evnevo.hanshin.module.record.PointRecordViewModel
import com.evnevo.hanshin.net.model.PointHistory

/**
 * The layout resource passed to the base class is inflated for rows, and its generated binding
 * must be ViewHolderPointRecordItemNewApiBinding.
 */
class PointRecordListNewAPIAdapter(
    private val viewModel: PointRecordViewModel
) : BaseQuickAdapter<PointHistory, BaseDataBindingHolder<ViewHolderPointRecordItemNewApiBinding>>(R.layout.view_holder_point_record_item_new_api) {

    override fun convert(holder: BaseDataBindingHolder<ViewHolderPointRecordItemNewApiBinding>, item: PointHistory) {
        // If the holder has no binding, convert skips the row and leaves its views as they were.
        holder.dataBinding?.apply {
            vm = viewModel
            this.item = item
            // The unit label is set in code on every bind, so a reused row never keeps an older
            // value.
            unitTv.text = "點"
        }
    }
}
