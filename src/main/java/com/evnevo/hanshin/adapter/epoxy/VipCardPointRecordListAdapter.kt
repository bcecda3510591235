/*
 * Fills one row of a list of VIP point history entries; BaseQuickAdapter inflates the row layout
 * and calls convert for each item with that row's data-binding holder.
 */
package com.evnevo.hanshin.adapter.epoxy

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.databinding.ViewHolderVipCardPointRecordItemBinding
import com.evnevo.hanshin.net.model.VipPointHistory
import com.evnevo.hanshin.utils.StringUtil

class VipCardPointRecordListAdapter  :
    BaseQuickAdapter<VipPointHistory, BaseDataBindingHolder<ViewHolderVipCardPointRecordItemBinding>>(R.layout.view_holder_vip_card_point_record_item) {

    override fun convert(holder: BaseDataBindingHolder<ViewHolderVipCardPointRecordItemBinding>, item: VipPointHistory) {
        // Skipped when the holder has no binding; a null point becomes "0" before formatting, and
        // a null name or date becomes an empty string.
        holder.dataBinding?.run {
            try {
                recordTitle.text = item.benefit?.name ?: ""
                recordPoint.text = StringUtil.addCommaForPoint("${item.point ?: 0}")
                unitTv.text = "積分"
                recordTime.text = StringUtil.formatDateForVipCard(item.transactionDate ?: "")
            } catch (e: Exception) {
            }
        }
    }
}
