/*
 * Binds member card responses into a list with two layouts: type 1 for general cards with a
 * barcode, and type 2 for parking cards with discount hours and an expiry date. Each bind
 * registers one-shot layout listeners that fix the card width and, for type 1, draw the barcode.
 * Each bind also posts a height check that sizes every item to the tallest one measured so far.
 * The shared itemHeight only grows, so cards with unequal content end up the same height once all
 * have been measured and rebound.
 */
package com.evnevo.hanshin.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.databinding.ViewHolderPaymentGeneralVipCardLayoutBinding
import com.evnevo.hanshin.databinding.ViewHolderPaymentParkingVipCardLayoutBinding
import com.evnevo.hanshin.net.model.MyVipCardResponse
import com.evnevo.hanshin.net.model.ParkingHourDiscounts
import com.evnevo.hanshin.utils.ScreenUtil
import com.evnevo.hanshin.utils.StringUtil

class PaymentVipCardMultiItemQuickAdapter(private val mContext: Context) :
    BaseMultiItemQuickAdapter<MyVipCardResponse, BaseViewHolder>(null) {

    companion object {
        /**
         * Runs after layout because convert posts it, so measuredHeight is real. A taller item
         * raises the shared maximum and triggers a full rebind, which lets items already shown
         * pick up the new height; for example, items measuring 300 px and then 360 px both end at
         * 360 px.
         */
        private fun fitItemHeight(holder: BaseViewHolder, adapter: PaymentVipCardMultiItemQuickAdapter) {
            // Step 1: measure the item
            val itemHeight = holder.itemView.measuredHeight
            // Step 2: Pick the longest height
            if (itemHeight > adapter.itemHeight) {
                // Step 3: set new longest height & refresh
                adapter.itemHeight = itemHeight
                adapter.notifyDataSetChanged()
            }
            // Step 4: set the item height manually
            if (adapter.itemHeight > 0) {
                val params = holder.itemView.layoutParams
                params.height = adapter.itemHeight
                holder.itemView.layoutParams = params
            }
        }
    }

    /**
     * Tallest item height in pixels seen so far; while it stays 0, items keep their layout height.
     */
    private var itemHeight = 0

    init {
        addItemType(1, R.layout.view_holder_payment_general_vip_card_layout)
        addItemType(2, R.layout.view_holder_payment_parking_vip_card_layout)
    }

    /**
     * Position serves as the id, so ids follow list order rather than card identity.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * The item type of each response selects the branch; any type other than 1 or 2 gets only the
     * posted height check and no data.
     */
    override fun convert(holder: BaseViewHolder, response: MyVipCardResponse) {
        holder.itemView.post {
            fitItemHeight(
                holder,
                this@PaymentVipCardMultiItemQuickAdapter
            )
        }
        when (holder.itemViewType) {
            1 -> {
                val binding = DataBindingUtil.bind<ViewHolderPaymentGeneralVipCardLayoutBinding>(holder.itemView)
                binding?.let {
                    // The card width is the screen width minus 56dp; for example, if 56dp converts
                    // to 168 px on a 1080 px screen, the card is 912 px wide.
                    val itemWidth = ScreenUtil.getScreenWidth(mContext) - ScreenUtil.dip2px(mContext, 56f)
                    val rootLayoutTreeObserver = binding.itemRootLayout.viewTreeObserver
                    rootLayoutTreeObserver.addOnGlobalLayoutListener(ItemRootWidthListener(binding, itemWidth))
                    val barcodeIvTreeObserver = binding.barcodeIv.viewTreeObserver
                    // The barcode is drawn in its own listener because the image view has no size
                    // until it has been laid out.
                    barcodeIvTreeObserver.addOnGlobalLayoutListener(BarcodeImageListener(binding, response))
                    Glide.with(context)
                        .load(response.levelImagePath)
                        .into(binding.levelImageView)
                    binding.paymentLevelCardName.text = response.vipCardTypeName ?: ""
                    binding.paymentLevelStoreName.text = response.memberSchemeTypeName ?: ""
                    binding.paymentLevelCardNo.text = response.cardNumber ?: ""
                    binding.remindTimes.text = response.remainingCount.toString()
                }
            }
            2 -> {
                val binding = DataBindingUtil.bind<ViewHolderPaymentParkingVipCardLayoutBinding>(holder.itemView)
                binding?.let {
                    // Parking cards subtract 42dp instead of 56dp, so they come out slightly wider
                    // than general cards.
                    val itemWidth = ScreenUtil.getScreenWidth(mContext) - ScreenUtil.dip2px(mContext, 42f)
                    val rootLayoutTreeObserver = binding.paymentParkingCardItemView.viewTreeObserver
                    rootLayoutTreeObserver.addOnGlobalLayoutListener(ParkingCardWidthListener(binding, itemWidth))
                    Glide.with(context)
                        .load(response.levelImagePath)
                        .into(binding.levelImageView)
                    binding.paymentLevelCardName.text = response.vipCardTypeName ?: ""
                    binding.paymentLevelStoreName.text = response.memberSchemeTypeName ?: ""
                    binding.paymentLevelCardNo.text = response.cardNumber ?: ""
                    // Discount hours for the default store's member scheme
                    val memberSchemeTypeId = HanshinApplication.appState().defaultStore.value
                    val parkingHourDiscounts = response.parkingHourDiscounts
                        ?.filter { parkingHourDiscount -> parkingHourDiscount.memberSchemeTypeId == memberSchemeTypeId }
                    if (!parkingHourDiscounts.isNullOrEmpty()) {
                        // When several discounts match, the first one is used.
                        binding.hourView.text = parkingHourDiscounts[0].discountHour.toString()
                    }
                    // If formatting fails, remindHours is left unchanged; a null expireDate is
                    // passed as an empty string.
                    try {
                        val formatExpireDate = StringUtil.formatDateForVipCard(response.expireDate ?: "")
                        binding.remindHours.text = formatExpireDate
                    } catch (E: Exception) {
                        E.message
                    }
                }
            }
        }
    }

}
