/*
 * Renders a list of consumer gift and promotion rows as a multi-type RecyclerView adapter,
 * choosing a layout and a binding branch from each item's view type. Bank rows (types 2 and 7)
 * bind a merged bank record and then build nested views: addBankGiftViews inflates one child per
 * bank gift, and each child calls addGiftSectionViews to draw a vertical step timeline of its gift
 * sections. The isAllBankData flag is fixed per adapter instance and is shared by all three
 * methods. It changes the label wording and hides the consumption and exchange areas. Nested
 * containers are emptied before they are refilled, because recycled holders keep the children of
 * the row they showed before.
 */
package com.evnevo.hanshin.adapter

import android.content.Context
import android.graphics.Paint
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.databinding.BankItemLayoutBinding
import com.evnevo.hanshin.databinding.LineViewItemBinding
import com.evnevo.hanshin.databinding.ViewHolderComputerCalPointGiftLayoutBinding
import com.evnevo.hanshin.databinding.ViewHolderComputerFullCeremonyLayoutBinding
import com.evnevo.hanshin.databinding.ViewHolderComputerStoreGiftLayoutBinding
import com.evnevo.hanshin.databinding.ViewHolderConsumerBankItemLayoutBinding
import com.evnevo.hanshin.hide
import com.evnevo.hanshin.net.model.BankGiftVO
import com.evnevo.hanshin.net.model.ConsumerComputerTotalItem
import com.evnevo.hanshin.net.model.GiftSection
import com.evnevo.hanshin.utils.StringUtil

/**
 * The constructor's context parameter is not declared as a property, so the member functions
 * cannot see it, and every use of context in them resolves to the inherited member. isAllBankData
 * is nullable but only ever compared with == true, so null behaves like false.
 */
class ConsumerComputerMultiItemQuickAdapter(
    context: Context,
    private val isAllBankData: Boolean? = false
) :
    BaseMultiItemQuickAdapter<ConsumerComputerTotalItem, BaseViewHolder>(null), LoadMoreModule {

    /**
     * Types 2 and 7 share one layout and one branch in convert; a type with no registered layout
     * has no branch in convert either.
     */
    init {
        addItemType(2, R.layout.view_holder_consumer_bank_item_layout)
        addItemType(
            3,
            R.layout.view_holder_computer_full_ceremony_layout
        )

        addItemType(
            4,
            R.layout.view_holder_computer_cal_point_gift_layout
        )
        addItemType(6, R.layout.view_holder_computer_store_gift_layout)
        addItemType(7, R.layout.view_holder_consumer_bank_item_layout)
    }

    /**
     * Clears the container, then appends one timeline row per section in list order. The type
     * argument is the gift's activeKind: "3" and "26" pick the send templates with an empty
     * prefix, and any other value picks the installment templates with a Chinese prefix.
     */
    private fun addGiftSectionViews(linearLayout: LinearLayout, sections: List<GiftSection>, type: String) {
        linearLayout.removeAllViews()
        for (index in sections.indices) {
            // Inflating with a null parent means the row root's layout_ attributes are not applied
            // when it is added to the container.
            val view = LayoutInflater.from(context).inflate(R.layout.line_view_item, null)
            val bind = DataBindingUtil.bind<LineViewItemBinding>(view)
            bind!!.run {
                val item = sections[index]
                // For the last entry nextItem stays a newly constructed GiftSection, so the last
                // bottom line's colour depends on that object's default redeemProGressBarEnable.
                var nextItem = GiftSection()
                try {
                    if (index < sections.size - 1) {
                        nextItem = sections[index + 1]
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // The first node hides its upper connector and the last hides its lower one. With
                // three sections: index 0 shows bottom only, index 1 shows both, and index 2 shows
                // top only.
                if (index == 0) {
                    topLine.visibility = View.INVISIBLE
                    bottomLine.visibility = View.VISIBLE
                } else if (index == sections.size - 1) {
                    topLine.visibility = View.VISIBLE
                    bottomLine.visibility = View.INVISIBLE
                } else {
                    topLine.visibility = View.VISIBLE
                    bottomLine.visibility = View.VISIBLE
                }
                // A single section takes the index == 0 branch, which leaves the bottom line
                // visible, so it is hidden again here.
                if (sections.size == 1) {
                    bottomLine.visibility = View.INVISIBLE
                }

                // A completed node gets a gold top line, but its bottom line turns gold only when
                // the next node is also completed, so gold runs up to the last completed node. For
                // [true, true, false]: node 0 has a gold bottom, node 1 a step_line bottom, and
                // node 2 is all step_line with a hollow circle.
                if (item.redeemProGressBarEnable == true) {
                    middleIv.setBackgroundResource(R.drawable.complted)
                    topLine.setBackgroundColor(context.resources.getColor(R.color.gold))
                    if (nextItem.redeemProGressBarEnable == true) {
                        bottomLine.setBackgroundColor(context.resources.getColor(R.color.gold))
                    } else {
                        bottomLine.setBackgroundColor(context.resources.getColor(R.color.step_line))
                    }
                } else {
                    topLine.setBackgroundColor(context.resources.getColor(R.color.step_line))
                    bottomLine.setBackgroundColor(context.resources.getColor(R.color.step_line))
                    middleIv.setBackgroundResource(R.drawable.hollow_circle)
                }

                // an overCount of exactly 0 shows the entry struck through
                if(item.overCount == null || item.overCount != 0){
                    leftDescribe.setTextColor(context.getColor(R.color.black_34))
                    // Setting the flags to 0 clears strike-through and every other paint flag,
                    // anti-aliasing included, for the plain variant.
                    leftDescribe.paint.setFlags(0)
                    // The format arguments are always a prefix, the money-formatted sectionTitle
                    // (empty if null) and the money-formatted presentPrice. Completed sections use
                    // the black template and the others the color template. For non-send kinds the
                    // first row uses "已分期"/"分期", and later rows use the same words when
                    // isAllBankData is true and the "累計" forms otherwise. For send kinds the first
                    // row and later rows produce the same text.
                    val text = if(index == 0){
                        if(type == "3" || type == "26"){
                            if(item.redeemProGressBarEnable == true){
                                Html.fromHtml(String.format(context.resources.getString(R.string.bank_desc_black_send),"",StringUtil.moneyFormat(item.sectionTitle ?: ""),StringUtil.moneyFormat(item.presentPrice)))
                            }else{
                                Html.fromHtml(String.format(context.resources.getString(R.string.bank_desc_color_send),"",StringUtil.moneyFormat(item.sectionTitle ?: ""),StringUtil.moneyFormat(item.presentPrice)))
                            }
                        }else{
                            if(item.redeemProGressBarEnable == true){
                                Html.fromHtml(String.format(context.resources.getString(R.string.bank_desc_black),"已分期",StringUtil.moneyFormat(item.sectionTitle ?: ""),StringUtil.moneyFormat(item.presentPrice)))
                            }else{
                                Html.fromHtml(String.format(context.resources.getString(R.string.bank_desc_color),"分期",StringUtil.moneyFormat(item.sectionTitle ?: ""),StringUtil.moneyFormat(item.presentPrice)))
                            }
                        }
                    }else{
                        if(type == "3" || type == "26"){
                            if(item.redeemProGressBarEnable == true){
                                Html.fromHtml(String.format(context.resources.getString(R.string.bank_desc_black_send),"",StringUtil.moneyFormat(item.sectionTitle ?: ""),StringUtil.moneyFormat(item.presentPrice)))
                            }else{
                                Html.fromHtml(String.format(context.resources.getString(R.string.bank_desc_color_send),"",StringUtil.moneyFormat(item.sectionTitle ?: ""),StringUtil.moneyFormat(item.presentPrice)))
                            }
                        }else {
                            if (item.redeemProGressBarEnable == true) {
                                Html.fromHtml(String.format(context.resources.getString(R.string.bank_desc_black), if(isAllBankData == true) "已分期" else "已累計分期", StringUtil.moneyFormat(item.sectionTitle ?: ""), StringUtil.moneyFormat(item.presentPrice)))
                            } else {
                                Html.fromHtml(String.format(context.resources.getString(R.string.bank_desc_color), if(isAllBankData == true) "分期" else "累計分期", StringUtil.moneyFormat(item.sectionTitle ?: ""), StringUtil.moneyFormat(item.presentPrice)))
                            }
                        }
                    }

                    leftDescribe.text = text
                }else{
                    // A zero overCount is drawn grey with strike-through plus anti-aliasing, and
                    // it always uses a black template whether or not the section is completed.
                    leftDescribe.paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG)
                    leftDescribe.setTextColor(context.getColor(R.color.grey_152))
                    val text = if(index == 0){
                        if(type == "3" || type == "26"){
                            Html.fromHtml(String.format(context.resources.getString(R.string.bank_desc_black_send),"",StringUtil.moneyFormat(item.sectionTitle ?: ""),StringUtil.moneyFormat(item.presentPrice)))

                        }else {
                            // Unlike the plain branch, the first row here says "分期" with no "已"
                            // even when the section was reached.
                            Html.fromHtml(String.format(context.resources.getString(R.string.bank_desc_black),"分期",StringUtil.moneyFormat(item.sectionTitle ?: ""),StringUtil.moneyFormat(item.presentPrice)))
                        }
                    }else{
                        if(type == "3" || type == "26") {
                            Html.fromHtml(String.format(context.resources.getString(R.string.bank_desc_black_send), "", StringUtil.moneyFormat(item.sectionTitle ?: ""), StringUtil.moneyFormat(item.presentPrice)))
                        }else{
                            Html.fromHtml(String.format(context.resources.getString(R.string.bank_desc_black),  if(isAllBankData == true) "分期" else "累計分期",StringUtil.moneyFormat(item.sectionTitle ?: ""),StringUtil.moneyFormat(item.presentPrice)))
                        }
                    }
                    leftDescribe.text = text
                }
                linearLayout.addView(view)
            }
        }
    }

    /**
     * Builds one bank_item_layout child per BankGiftVO in list order, after clearing the
     * container.
     */
    private fun addBankGiftViews(linearLayout: LinearLayout, bankGiftVOs: List<BankGiftVO>) {
        linearLayout.removeAllViews()
        bankGiftVOs.forEachIndexed { index, bankGiftVO ->
            val view = LayoutInflater.from(context).inflate(R.layout.bank_item_layout, null)
            val bind = DataBindingUtil.bind<BankItemLayoutBinding>(view)
            bind!!.run {
                // With isAllBankData the label shows only the activeKind name. Otherwise the label
                // adds the money-formatted invoiceAmount. An activeKind other than "3", "7", "25"
                // or "26" leaves typeDesc with whatever text the layout gives it.
                if(isAllBankData == true){
                    when(bankGiftVO.activeKind){
                        "3" -> typeDesc.text = "滿額禮"
                        "7" -> typeDesc.text = "分期禮"
                        "25" -> typeDesc.text = "分期加碼"
                        "26" -> typeDesc.text = "H'S Pay滿額禮"
                    }
                }else{
                    when(bankGiftVO.activeKind){
                        "3" -> typeDesc.text = "滿額禮：已消費 ${StringUtil.moneyFormat(bankGiftVO.invoiceAmount)}"
                        "7" -> typeDesc.text = "分期禮：已消費 ${StringUtil.moneyFormat(bankGiftVO.invoiceAmount)}"
                        "25" -> typeDesc.text = "分期加碼：已消費 ${StringUtil.moneyFormat(bankGiftVO.invoiceAmount)}"
                        "26" -> typeDesc.text = "H'S Pay滿額禮：已消費 ${StringUtil.moneyFormat(bankGiftVO.invoiceAmount)}"

                    }
                }

                // A null giftSection leaves quotaLayout as inflated. A null activeKind is passed
                // as "", which matches neither "3" nor "26", so its timeline uses the installment
                // wording.
                bankGiftVO.giftSection?.let {
                    addGiftSectionViews(quotaLayout, it,bankGiftVO.activeKind ?: "")
                }
                linearLayout.addView(view)
            }
        }
    }

    /**
     * Dispatches on the holder's view type. Each branch creates a data binding on holder.itemView
     * and runs only if that binding is non-null, so a failed bind leaves the row unchanged. A type
     * with no branch, such as 5, is not bound at all.
     */
    override fun convert(holder: BaseViewHolder, item: ConsumerComputerTotalItem) {
        when (holder.itemViewType) {
            2,
            7 -> {
                val bind1 = DataBindingUtil.bind<ViewHolderConsumerBankItemLayoutBinding>(holder.itemView)
                bind1?.run {
                    val bankGiftMergeVO = item.bankGiftMergeVO
                    this.item = bankGiftMergeVO
                    // The running total goes through addComma and is prefixed with a literal
                    // dollar sign, escaped inside the string template.
                    currentConsumption.text =
                        "目前消費 \$${StringUtil.addComma(bankGiftMergeVO?.invoiceAmountSum)}"
                    // Merged type "1" gets the grey background and every other type, including
                    // null, gets the white one; the same rule applies in the types 3 and 4
                    // branches.
                    if(bankGiftMergeVO?.type == "1"){
                        rootBgLayout.setBackgroundResource(R.drawable.shape_round_grey_total_6)
                    }else{
                        rootBgLayout.setBackgroundResource(R.drawable.shape_round_white_total_6)
                    }

                    Glide.with(context)
                        .load(bankGiftMergeVO?.bankLogo)
                        .into(bankLogoIv)

                    // The card number is shown only for merged type "3" and only when the card
                    // string is longer than 4 characters, and it shows the last four. For example,
                    // "1234567890" gives "卡號 7890". A card of 1 to 4 characters, an empty card or
                    // a null card hides the view. The null case reaches the elvis lambda, because
                    // run here always returns Unit.
                    if(bankGiftMergeVO?.type == "3") {
                        bankGiftMergeVO?.creditCard?.run {
                            if (length > 0) {
                                if (length > 4) {
                                    val text = substring(length - 4, length)
                                    cardNumberTv.text = "卡號 $text"
                                    cardNumberTv.visibility = View.VISIBLE
                                }else{
                                    cardNumberTv.visibility = View.GONE
                                }
                            }else{
                                cardNumberTv.visibility = View.GONE
                            }
                        }?: {
                            cardNumberTv.visibility = View.GONE
                        }.invoke()
                    }else{
                        cardNumberTv.visibility = View.GONE
                    }
                    // Cleared here as well as inside addBankGiftViews, so a null or empty gift
                    // list does not leave the previous row's gift views in a recycled holder.
                    quotaOutLayout.removeAllViews()
                    bankGiftMergeVO?.bankGiftVOList?.let {
                        if(it.isNotEmpty()) {
                            addBankGiftViews(quotaOutLayout, it)
                        }
                    }

                    // "Exchange now" appears only when merged type is "0" and canExchanged is
                    // exactly true.
                    if( bankGiftMergeVO?.type == "0" && bankGiftMergeVO?.canExchanged == true){
                        exchangeNowTv.visibility = View.VISIBLE
                    }else{
                        exchangeNowTv.visibility = View.GONE
                    }

                    // Types "1" and "2" show a finished label: type 1 shows today's redeemed
                    // total, or nothing after the dollar sign when it is null, and type 2 shows a
                    // fixed "given out" text. Every other type hides the label.
                    if( bankGiftMergeVO?.type =="1" || bankGiftMergeVO?.type =="2"){
                        exchangeFinishTv.visibility = View.VISIBLE
                        if(bankGiftMergeVO?.type == "1"){
                            exchangeFinishTv.text = "今日已兌換 \$${bankGiftMergeVO?.bankTodayRedeemAmountTotal ?: ""}"
                        }else if(bankGiftMergeVO?.type == "2"){
                            exchangeFinishTv.text = "已贈送完畢"
                        }
                    }else{
                        exchangeFinishTv.visibility = View.GONE
                    }

                    // The all-bank view hides the exchange area and the consumption text. Nothing
                    // in this adapter shows them again, which fits because the flag cannot change
                    // for an adapter instance.
                    if(isAllBankData == true){
                        exchangeLayout.hide()
                        currentConsumption.hide()
                    }
                }
            }

            // The full-amount gift row uses consumeNumberPercentage directly as the progress
            // value, and 0 when it is null. The image falls back to consumer_default while loading
            // and on error.
            3 -> {
                val bind2 =
                    DataBindingUtil.bind<ViewHolderComputerFullCeremonyLayoutBinding>(holder.itemView)
                bind2?.run {
                    titleTv.text = item.fullAmountVO?.title ?: ""
                    activeKindName.text = item.fullAmountVO?.activeKindName
                    Glide.with(context)
                        .load(item.fullAmountVO?.activeKindImage)
                        .error(R.drawable.consumer_default)
                        .placeholder(R.drawable.consumer_default)
                        .into(featureImage)
                    descTv.text = item.fullAmountVO?.minTitle ?: ""
                    progressBar.progress = item.fullAmountVO?.consumeNumberPercentage ?: 0

                    val itemVO = item.fullAmountVO
                    // Type "1" swaps the normal status layout for exchangeText on a grey
                    // background, and any other type restores the normal layout, so both
                    // visibilities are set on each bind.
                    if (itemVO?.type == "1") {
                        exchangeTextTv.visibility = View.VISIBLE
                        normalStatusLayout.visibility = View.GONE
                        exchangeTextTv.text = itemVO?.exchangeText ?: ""
                        rootBgLayout.setBackgroundResource(R.drawable.shape_round_grey_total_6)
                    } else {
                        normalStatusLayout.visibility = View.VISIBLE
                        exchangeTextTv.visibility = View.GONE
                        rootBgLayout.setBackgroundResource(R.drawable.shape_round_white_total_6)
                    }

                    // fullAmountType "0" gets the pink outline and text, and every other value,
                    // null included, gets gold.
                    if (itemVO?.fullAmountType == "0") {
                        activeKindName.setBackgroundResource(R.drawable.shape_pink_line)
                        activeKindName.setTextColor(context.resources.getColor(R.color.pink_text))
                    } else {
                        activeKindName.setBackgroundResource(R.drawable.shape_gold_line)
                        activeKindName.setTextColor(context.resources.getColor(R.color.gold_text))
                    }
                }
            }

            // The points-gift row mirrors the type 3 branch field for field but reads
            // calPointGiftVO. Unlike type 3, its title and minTitle are assigned with no
            // empty-string fallback.
            4 -> {
                val bind3 =
                    DataBindingUtil.bind<ViewHolderComputerCalPointGiftLayoutBinding>(holder.itemView)
                bind3?.run {
                    titleTv.text = item.calPointGiftVO?.title
                    activeKindName.text = item.calPointGiftVO?.activeKindName
                    Glide.with(context)
                        .load(item.calPointGiftVO?.activeKindImage)
                        .error(R.drawable.consumer_default)
                        .placeholder(R.drawable.consumer_default)
                        .into(featureImage)
                    descTv.text = item.calPointGiftVO?.minTitle
                    progressBar.progress = item.calPointGiftVO?.consumeNumberPercentage ?: 0

                    val itemVO = item.calPointGiftVO
                    if (itemVO?.type == "1") {
                        exchangeTextTv.visibility = View.VISIBLE
                        normalStatusLayout.visibility = View.GONE
                        exchangeTextTv.text = itemVO?.exchangeText ?: ""
                        rootBgLayout.setBackgroundResource(R.drawable.shape_round_grey_total_6)
                    } else {
                        normalStatusLayout.visibility = View.VISIBLE
                        exchangeTextTv.visibility = View.GONE
                        rootBgLayout.setBackgroundResource(R.drawable.shape_round_white_total_6)
                    }

                    if (itemVO?.fullAmountType == "0") {
                        activeKindName.setBackgroundResource(R.drawable.shape_pink_line)
                        activeKindName.setTextColor(context.resources.getColor(R.color.pink_text))
                    } else {
                        activeKindName.setBackgroundResource(R.drawable.shape_gold_line)
                        activeKindName.setTextColor(context.resources.getColor(R.color.gold_text))
                    }
                }
            }

            // The store-gift row only hands shopGiftVO to the layout's binding variable, so its
            // binding expressions fill in the view.
            6 -> {
                val bind4 =
                    DataBindingUtil.bind<ViewHolderComputerStoreGiftLayoutBinding>(holder.itemView)
                bind4?.run {
                    this.item = item.shopGiftVO
                }
            }
        }

    }

    /**
     * The id is the adapter position, so row 5 gets id 5 whatever it holds, and an item that moves
     * to another position gets a different id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
