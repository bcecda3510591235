/*
 * Binds each Booking into a data-bound appointment row through BaseQuickAdapter, which inflates
 * the given layout and calls convert for each item it shows. convert fills in the store name, the
 * redemption item name and a "預約時間" date-range line built from the start and end datetimes. It
 * also registers a one-shot layout listener that widens the row's root layout. The width is
 * computed in convert as the screen width less 32dp, and the listener applies it only after the
 * next layout pass.
 */
package com.evnevo.hanshin.adapter

import android.content.Context
import android.view.ViewTreeObserver
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.databinding.ViewHolderRecordOfMyAppointmentItemLayoutBinding
import com.evnevo.hanshin.net.model.Booking
import com.evnevo.hanshin.utils.ScreenUtil
import com.evnevo.hanshin.utils.StringUtil

class AppointmentItemAdapter(private val mContext: Context) : BaseQuickAdapter<Booking, BaseDataBindingHolder<ViewHolderRecordOfMyAppointmentItemLayoutBinding>>(R.layout.view_holder_record_of_my_appointment_item_layout) {
    override fun convert(
        holder: BaseDataBindingHolder<ViewHolderRecordOfMyAppointmentItemLayoutBinding>,
        item: Booking
    ) {
        val binding = holder.dataBinding
        if (binding != null) {
            // Pixel width for the row root: the full screen width minus 32dp converted to pixels
            // by ScreenUtil.
            val width = ScreenUtil.getScreenWidth(mContext) -
                    ScreenUtil.dip2px(mContext, 32f)
            // A new listener is attached on every bind, including recycled holders; each one
            // removes itself after its first callback, so they do not pile up across layout
            // passes.
            val listener = AppointmentLayoutListener(binding, width)
            binding.itemRootLayout.viewTreeObserver.addOnGlobalLayoutListener(listener)

            // A null market name falls back to an empty string.
            binding.appointmentStoreName.text = item.marketName ?: ""
            binding.appointmentRedemptionItemName.text = item.redemptionItemName
            try {
                val dateStr1 = StringUtil.formatDateForVipCard(item.startDatetime ?: "")
                val dateStr2 = StringUtil.formatDateForVipCard(item.endDatetime ?: "")
                // The first two branches set identical text, so the range is shown whenever either
                // formatted date is non-empty; only when both are null or empty is the time
                // cleared.
                if (dateStr1 == dateStr2 && dateStr2?.isNotEmpty() == true) {
                    binding.appointmentTime.text = "預約時間 ${
                        StringUtil.formatDateRange(
                            item.startDatetime
                                ?: "", item.endDatetime
                                ?: "", "yyyy/MM/dd"
                        )
                    }"
                } else if (!dateStr1.isNullOrEmpty() || !dateStr2.isNullOrEmpty()) {
                    binding.appointmentTime.text = "預約時間 ${
                        StringUtil.formatDateRange(
                            item.startDatetime
                                ?: "", item.endDatetime
                                ?: "", "yyyy/MM/dd"
                        )
                    }"
                } else {
                    binding.appointmentTime.text = ""
                }
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Sets the row root's width to the precomputed pixel value once the view tree has laid out, so
     * the existing layoutParams can be adjusted and reassigned.
     */
    class AppointmentLayoutListener(private val binding:ViewHolderRecordOfMyAppointmentItemLayoutBinding, private val width: Int):
        ViewTreeObserver.OnGlobalLayoutListener{
        override fun onGlobalLayout() {
            // Removing itself first makes this one-shot; reassigning layoutParams below requests
            // another layout, which would otherwise call this listener again on every pass.
            binding.itemRootLayout.viewTreeObserver.removeGlobalOnLayoutListener(this)
            val lp = binding.itemRootLayout.layoutParams
            lp.width = width
            binding.itemRootLayout.layoutParams = lp
        }
    }
}
