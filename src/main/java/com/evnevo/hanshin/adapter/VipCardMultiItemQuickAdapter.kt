/*
 * Binds MyVipCardResponse items to two card layouts through BaseMultiItemQuickAdapter: type 1 is
 * the general VIP card with barcode and lounge-entry counts, type 2 the parking card with a date
 * range. For each bind, convert computes a card size from the screen width and attaches one-shot
 * layout listeners that apply that size (and, for type 1, draw the barcode). It then fills the
 * text and background image. For type 1 it also posts a step that moves the barcode card below the
 * entry-count block once view positions are known.
 */
package com.evnevo.hanshin.adapter

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.databinding.FragmentGeneralVipCardLayoutBinding
import com.evnevo.hanshin.databinding.FragmentParkingVipCardLayoutBinding
import com.evnevo.hanshin.net.model.MyVipCardResponse
import com.evnevo.hanshin.utils.ScreenUtil
import com.evnevo.hanshin.utils.StringUtil

class VipCardMultiItemQuickAdapter(mContext: Context) :
    com.chad.library.adapter.base.BaseMultiItemQuickAdapter<MyVipCardResponse, BaseViewHolder>() {

    /**
     * Exposed so GeneralCardSizeListener can do its dp conversion with the same Context.
     */
    val hostContext: Context = mContext

    /**
     * The type numbers must match each item's item type and the cases in convert; the same numbers
     * pick the same layouts in VipCardRecyclerAdapter.
     */
    init {
        addItemType(1, R.layout.fragment_general_vip_card_layout)
        addItemType(2, R.layout.fragment_parking_vip_card_layout)
    }

    override fun convert(holder: BaseViewHolder, item: MyVipCardResponse) {
        when (holder.itemViewType) {
            1 -> {
                // When bind yields null, the let block is skipped and nothing on the item is
                // filled.
                val binding = DataBindingUtil.bind<FragmentGeneralVipCardLayoutBinding>(holder.itemView)
                binding?.let { b ->
                    val editViewWidth: Int = ScreenUtil.getScreenWidth(hostContext) - ScreenUtil.dip2px(hostContext,42F)
                    // Keeps a 670:375 width-to-height ratio with integer division. For example, a
                    // width of 954 px gives 954 * 375 / 670 = 533 px, rounded down.
                    val editViewHeight: Int = editViewWidth * 375 / 670
                    // A new listener is added on every bind; each removes itself after its first
                    // layout callback.
                    b.materialCardOfInfoView.viewTreeObserver.addOnGlobalLayoutListener(
                        GeneralCardSizeListener(b, editViewWidth, editViewHeight,this@VipCardMultiItemQuickAdapter)
                    )

                    b.barcodeIv.viewTreeObserver.addOnGlobalLayoutListener(
                        BarcodeRenderListener(b, item)
                    )
                    b.cardLevelName.text = item.vipCardTypeName ?: ""
                    b.storeName.text = item.memberSchemeTypeName ?: ""
                    b.cardNo.text = item.cardNumber ?: ""
                    Glide.with(hostContext).load(item.myCardBackgroundImagePath).into(b.generalCardItemBg)

                    // A null monthly total or remaining count is shown as 0.
                    val total = item.monthavatimes ?: 0
                    b.monthTotalTime.text = "本月共可入場貴賓廳 $total 次，目前還剩"
                    b.remindTimesTv.text = (item.remainingCount ?: 0).toString()
                    // A null isActive counts as inactive. Active cards show the date range
                    // followed by "到期" and hide the activation notice. Other cards show the
                    // activation date followed by "生效" and show the notice.
                    if(item.isActive == true){
                        b.bottomTimeTv.text = "${StringUtil.formatDateRange(item.activatedOn?: "",
                            item.expireDate?: "")} 到期"
                        b.activeSoonLayout.visibility= View.GONE
                    }else{
                        b.bottomTimeTv.text = "${StringUtil.formatDateForVipCard(item.activatedOn?: "")} 生效"
                        b.activeSoonLayout.visibility= View.VISIBLE
                    }
                    // Posting defers the margin update until after layout, when the top and bottom
                    // values read in updateBarcodeMargin are set.
                    b.incomeTimeLayout.post {
                        updateBarcodeMargin(b)
                    }

                }
            }

            2 -> {
                val binding = DataBindingUtil.bind<FragmentParkingVipCardLayoutBinding>(holder.itemView)
                binding?.let { b ->

                    val editViewWidth: Int = ScreenUtil.getScreenWidth(hostContext) - ScreenUtil.dip2px(hostContext,42F)
                    // Uses the same size formula as type 1, so both card kinds come out with equal
                    // dimensions.
                    val editViewHeight: Int = editViewWidth * 375 / 670
                    b.parkingCardMaterialCardView.viewTreeObserver.addOnGlobalLayoutListener(
                        ParkingCardSizeListener(b, editViewWidth, editViewHeight)
                    )

                    Glide.with(hostContext).load(item.myCardBackgroundImagePath).into(b.cardItemBg)
                    b.cardLevelName.text = item.vipCardTypeName ?: ""
                    b.storeName.text = item.memberSchemeTypeName ?: ""
                    b.cardNo.text = item.cardNumber ?: ""
                    val timeStart = StringUtil.formatDateForVipCard(item.activatedOn?: "")
                    val timeEnd = StringUtil.formatDateForVipCard(item.expireDate?: "")
                    // Both dates pass through formatDateForVipCard, with null dates passed in as
                    // empty strings.
                    b.dateTextView.text = "$timeStart - $timeEnd 到期"

                }
            }
        }
    }

    /**
     * Item ids are simply positions, so an item's id changes whenever it moves.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
    companion object{
        /**
         * Sets the barcode card's top margin to the info-block bottom minus the info card's top,
         * plus 6 dp. For example, a bottom of 400, a top of 100 and a density of 3 give 300 + 18 =
         * 318 px. The log line prints only the 300.
         */
        private fun updateBarcodeMargin(binding:FragmentGeneralVipCardLayoutBinding) {
            val incomeTimeLayoutBottom = binding.incomeTimeLayout.bottom
            val materialCardOfInfoViewTop = binding.materialCardOfInfoView.top
            val marginTopValue = incomeTimeLayoutBottom - materialCardOfInfoViewTop

            // The cast requires the barcode card's parent to give it margin-capable layout params.
            val params = binding.barcodeMaterialCardView.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = marginTopValue + (6 * binding.root.resources.displayMetrics.density).toInt()
            binding.barcodeMaterialCardView.layoutParams = params

            Log.d("VIP", "設定 barcode marginTop = $marginTopValue px")
        }
    }
}
