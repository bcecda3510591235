/*
 * Binds each Booking into a data-bound row that shows its time range and its redemption item name.
 * A null start time, end time or name is replaced with an empty string before it is formatted or
 * shown.
 */
package com.evnevo.hanshin.module.vipCard.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.databinding.ViewHolderItemVipAppointmentRecordBinding
import com.evnevo.hanshin.net.model.Booking
import com.evnevo.hanshin.utils.StringUtil

class AppointmentRecordAdapter : BaseQuickAdapter<Booking, BaseDataBindingHolder<ViewHolderItemVipAppointmentRecordBinding>>
    (R.layout.view_holder_item_vip_appointment_record) {

    override fun convert(holder: BaseDataBindingHolder<ViewHolderItemVipAppointmentRecordBinding>, item: Booking) {
        val dataBinding = holder.dataBinding
        // If the holder has no binding, the row is left as it is.
        dataBinding?.let {
            it.bookingTime.text = StringUtil.formatDateRange(item.startDatetime ?: "", item.endDatetime ?: "")
            it.bookingItemName.text = item.redemptionItemName ?: ""
        }
    }

    /**
     * Returns the base count unchanged.
     */
    override fun getDefItemCount(): Int {
        return super.getDefItemCount()
    }
}
