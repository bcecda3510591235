/*
 * Shows one bank full-amount gift campaign and runs its exchange flow. setupViews copies the
 * navigation arguments into the view model, then redraws the screen from each selectedGift value:
 * header texts, the bottom amount, and two nested lists. addQuotaOutItems builds one card per
 * BankGiftVO with a step list from addQuotaItems, and addFullQuotaItems builds one card per
 * BankGiftVO with a threshold list from addSectionItems. Exchange is a chain of calls: the
 * exchange button opens showExchangeDialog, its confirm calls checkExchange, the checkResult
 * observer may call exchange, and the exchangeDone observer opens the result dialog.
 */
package com.evnevo.hanshin.module.consumer

import android.graphics.Paint
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.BankDetailTotalItemLayoutBinding
import com.evnevo.hanshin.databinding.BankItemLayoutBinding
import com.evnevo.hanshin.databinding.ConsumerBankActivityInfoItemLayoutBinding
import com.evnevo.hanshin.databinding.ConsumerBankDetailLayoutBinding
import com.evnevo.hanshin.databinding.LineViewItemBinding
import com.evnevo.hanshin.net.model.BankGiftVO
import com.evnevo.hanshin.net.model.GiftSection
import com.evnevo.hanshin.net.request.BankGiftExcuteExchangeBody
import com.evnevo.hanshin.utils.DialogUtils
import com.evnevo.hanshin.utils.StringUtil
import com.evnevo.hanshin.utils.shareText
import com.evnevo.hanshin.widget.SimpleDialogFragment
import app.coupon.nav.CalculatorDirections

/**
 * 銀行滿額禮活動明細
 */
class ConsumerBankDetailFragment : BaseBindingFragment<ConsumerBankDetailLayoutBinding>() {

    /**
     * Scoped to this fragment by viewModels(), and the same instance is bound to the layout as vm
     * and handed to the base class.
     */
    private val viewModel by viewModels<ConsumerBankDetailViewModel>()

    /**
     * Supplies bankId, storeType and creditCard; storeType is read again when navigating to the
     * coupon screen after a finished exchange.
     */
    private val args: ConsumerBankDetailFragmentArgs by navArgs()

    override fun getStatusBarId(): Int = binding.viewStatusBar.id

    /**
     * The view model's inputs are assigned and the selectedGift observer is attached before
     * loadGiftDetail is called; the checkResult and exchangeDone observers are attached after it.
     */
    override fun setupViews() {
        super.setupViews()
        binding.vm = viewModel
        binding.ivBack.setOnClickListener { findNavController().popBackStack() }
        // Shares whatever exchangeStatus holds; the selectedGift observer fills it with the gift's
        // shareContent, and before any gift has arrived the text falls back to an empty string.
        binding.rightIcon.setOnClickListener { shareText(requireContext(), "", viewModel.exchangeStatus.value?:"") }
        // Context and child fragment manager are handed over here, before loadGiftDetail runs
        // further down.
        viewModel.contex = requireContext()
        viewModel.fragmentManager = childFragmentManager
        viewModel.bankId.value = args.bankId
        viewModel.storeType.value = args.storeType
        viewModel.creditCard.value = args.creditCard
        // Redraws the whole screen on every emission; a null gift, or one whose bankGiftVOList is
        // null or empty, is ignored and the previous views stay as they were.
        viewModel.selectedGift.observe(viewLifecycleOwner) { vo ->
            if (null != vo && !vo.bankGiftVOList.isNullOrEmpty()) {
                Glide.with(requireContext())
                    .load(vo.bankLogo)
                    .into(binding.centerIcon)
                viewModel.exchangeStatus.value = vo.shareContent
                binding.activityTitle.text = (vo.bankName ?: "") + " 銀行滿額禮"
                binding.activityNameTv.text = vo.activeName ?: ""
                binding.activityTimeTv.text = vo.activeTime ?: ""
                binding.activitySummary.text = vo.summary ?: ""
                // The notice text is only replaced when content is non-empty; otherwise the text
                // from an earlier emission or from the layout remains.
                if ((vo.content?.length ?: 0) > 0) {
                    binding.bottomAttentionTv.text = Html.fromHtml(vo.content, 0)
                }
                // The card number row is hidden when creditCard is null or empty.
                if (!vo.creditCard.isNullOrEmpty()) {
                    binding.cardLayout.visibility = View.VISIBLE
                    binding.cardNumberTv.text = vo.creditCard
                } else {
                    binding.cardLayout.visibility = View.GONE
                }
                // The exchange button is shown only when type is exactly "0"; null or any other
                // value hides it.
                if (vo.type == "0") {
                    binding.exchangeTv.visibility = View.VISIBLE
                } else {
                    binding.exchangeTv.visibility = View.GONE
                }

                //可兌換時顯示可兌換金額，否則顯示今日已兌換金額
                if (vo.canExchanged == true) {
                    binding.bottomLeftTipTv.text = "目前可獲得商品券"
                    binding.bottomMoneyTv.text = "$" + StringUtil.addComma(vo.canExchangeSum)
                } else {
                    binding.bottomLeftTipTv.text = "已獲得商品券"
                    binding.bottomMoneyTv.text = "$" + StringUtil.addComma(vo.bankTodayRedeemAmountTotal)
                }
                // Both lists are rebuilt from scratch on each emission because each helper calls
                // removeAllViews first; the !! leans on the non-empty check at the top of this
                // observer.
                addQuotaOutItems(binding.quotaOutLayout, vo.bankGiftVOList!!)
                addFullQuotaItems(binding.fullQuotaDetailLayout, vo.bankGiftVOList!!)
            }
        }
        // Only opens a confirmation; nothing is sent until that dialog's confirm runs
        // checkExchange.
        binding.exchangeTv.setOnClickListener {
            showExchangeDialog()
        }
        viewModel.loadGiftDetail()
        // checkResult carries the answer to checkExchange. Only bankGiftStockType "2" or "3"
        // produces a dialog; null or any other stock type does nothing and leaves the value in
        // place.
        viewModel.checkResult.observe(viewLifecycleOwner){ response ->
            if (null != response) {
                if (response.bankGiftStockType == "2") {
                    DialogUtils.showDialog(requireActivity(), "先不兌換", "確定兌換", response.bigTitle,
                        response.minTitle, true, object: SimpleDialogFragment.OnDialogListener {
                            override fun clickCancel() {
                                // In this dialog the cancel callback sends the exchange, passing
                                // the response's bankGiftExcuteExchangeVos, which the !! requires
                                // to be non-null; the confirm callback is empty.
                                viewModel.exchange(BankGiftExcuteExchangeBody(response.bankGiftExcuteExchangeVos!!))
                                // Resetting checkResult to null means an observer attached later,
                                // such as after the view is recreated, receives null and skips the
                                // dialog instead of showing it again for an old response.
                                viewModel.checkResult.value = null
                            }

                            override fun clickConfirm() {

                            }

                        })
                } else if (response.bankGiftStockType == "3") {
                    // A single-button dialog whose cancel callback only clears checkResult, so no
                    // exchange is sent for this stock type.
                    DialogUtils.showDialog(requireActivity(), "", "確定",
                        response.bigTitle, response.minTitle, true, false, object: SimpleDialogFragment.OnDialogListener {
                            override fun clickCancel() {
                                viewModel.checkResult.value = null
                            }

                            override fun clickConfirm() {

                            }
                        })
                }
            }
        }
        // A null or false value is ignored. On true, member info is refreshed through the
        // application view model and the message from exchangeResult is shown; cancel returns to
        // the previous screen, confirm opens the coupon navigation with the storeType argument.
        viewModel.exchangeDone.observe(viewLifecycleOwner) { complete ->
            if (null != complete && complete) {
                HanshinApplication.getAppViewModel().getMemberInfo(childFragmentManager)
                DialogUtils.showDialog(requireActivity(), "我的電子商品券", "確定", viewModel.exchangeResult.value?.msg,
                    "", true, object: SimpleDialogFragment.OnDialogListener {
                        override fun clickCancel() {
                            findNavController().popBackStack()
                        }

                        override fun clickConfirm() {
                            findNavController().navigate(
                                CalculatorDirections.couponNavigation(0, args.storeType, true)
                            )
                        }

                    })
            }
        }
    }

    /**
     * One card per BankGiftVO: typeDesc gets a label chosen by activeKind, and kinds other than
     * "3", "7", "25" and "26" keep the layout's own text. Cards whose giftSection is null get no
     * rows.
     */
    private fun addFullQuotaItems(parent: LinearLayout, list: List<BankGiftVO>) {
        parent.removeAllViews()
        for (index in list.indices) {
            // Inflating with a null root means the row's XML root layout params are not applied by
            // the inflater; the view is attached only by parent.addView at the end of each pass.
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.bank_detail_total_item_layout, null)
            // The !! expects the inflated layout to be a data binding layout and throws if no
            // binding comes back.
            val binding: BankDetailTotalItemLayoutBinding = DataBindingUtil.bind(view)!!
            val item = list.get(index)
            when(item.activeKind) {
                "3" -> binding.typeDesc.text = "滿額禮"
                "7" -> binding.typeDesc.text = "分期禮"
                "25" -> binding.typeDesc.text = "分期加碼"
                "26" -> binding.typeDesc.text = "H'S Pay滿額禮"
            }

            if (null != item.giftSection) {
                // A null activeKind becomes an empty string, which matches none of the kind checks
                // in addSectionItems, so such rows get the instalment wording.
                addSectionItems(binding.bankDetailItemLayout, item.giftSection!!, item.activeKind?:"")
            }
            parent.addView(view)
        }

    }

    /**
     * One row per GiftSection, with a name built from sectionTitle and presentPrice and a quantity
     * built from limit. Kinds "3" and "26" use the send templates with an empty prefix; other
     * kinds put "分期" on the first row and "累計分期" on later rows.
     */
    private fun addSectionItems(parent: LinearLayout, list: List<GiftSection>, type: String) {
        parent.removeAllViews()
        for (index in list.indices) {
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.consumer_bank_activity_info_item_layout, null)
            val binding: ConsumerBankActivityInfoItemLayoutBinding = DataBindingUtil.bind(view)!!
            val item = list.get(index)
            // overCount 0 marks a used-up row: grey, struck-through name, always the black
            // template, and the sold-out limit text. Example: type "7" with two sections, the
            // second at overCount 0: row 0 is black with "分期", row 1 is grey and struck through
            // with "累計分期".
            if (item.overCount == 0) {
                binding.itemNameTv.setTextColor(
                    requireContext().getColor(R.color.grey_152))
                // Assigning flags replaces every paint flag, so anti-alias has to be listed again
                // next to strike-through.
                binding.itemNameTv.paint.flags =
                    Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                if (type == "3" || type == "26") {
                    binding.itemNameTv.text = Html.fromHtml(
                        String.format(
                            resources.getString(R.string.bank_desc_black_send),
                            "", StringUtil.moneyFormat(item.sectionTitle?:""), StringUtil.moneyFormat(item.presentPrice)
                        ))
                } else {
                    if (index == 0) {
                        binding.itemNameTv.text = Html.fromHtml(
                            String.format(
                                resources.getString(R.string.bank_desc_black),
                                "分期", StringUtil.moneyFormat(item.sectionTitle?:""), StringUtil.moneyFormat(item.presentPrice)
                            ))
                    } else {
                        binding.itemNameTv.text = Html.fromHtml(
                            String.format(
                                resources.getString(R.string.bank_desc_black),
                                "累計分期", StringUtil.moneyFormat(item.sectionTitle?:""), StringUtil.moneyFormat(item.presentPrice)
                            ))
                    }
                }
                binding.quantityTv.setTextColor(
                    requireContext().getColor(R.color.grey_152))
                binding.quantityTv.paint.flags =
                    Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                binding.quantityTv.text = String.format(
                    resources.getString(R.string.limit_sale_out_count), StringUtil.addComma(item.limit.toString())
                )
            } else {
                binding.itemNameTv.setTextColor(
                    requireContext().getColor(com.jaldavo.hanshin.R.color.black))
                // Zero clears all paint flags, strike-through and anti-alias alike.
                binding.itemNameTv.paint.flags = 0
                if (index == 0) {
                    if (type == "3" || type == "26") {
                        // redeemProGressBarEnable true picks the black template; false or null
                        // picks the color template. The quantity below gets the gold color and the
                        // limit_count text.
                        if (item.redeemProGressBarEnable == true) {
                            binding.itemNameTv.text = Html.fromHtml(
                                String.format(
                                    resources.getString(R.string.bank_desc_black_send),
                                    "", StringUtil.moneyFormat(item.sectionTitle?:""), StringUtil.moneyFormat(item.presentPrice)
                                ))
                        } else {
                            binding.itemNameTv.text = Html.fromHtml(
                                String.format(
                                    resources.getString(R.string.bank_desc_color_send),
                                    "", StringUtil.moneyFormat(item.sectionTitle?:""), StringUtil.moneyFormat(item.presentPrice)
                                ))
                        }
                    } else {
                        if (item.redeemProGressBarEnable == true) {
                            binding.itemNameTv.text = Html.fromHtml(
                                String.format(
                                    resources.getString(R.string.bank_desc_black),
                                    "分期", StringUtil.moneyFormat(item.sectionTitle?:""), StringUtil.moneyFormat(item.presentPrice)
                                ))
                        } else {
                            binding.itemNameTv.text = Html.fromHtml(
                                String.format(
                                    resources.getString(R.string.bank_desc_color),
                                    "分期", StringUtil.moneyFormat(item.sectionTitle?:""), StringUtil.moneyFormat(item.presentPrice)
                                ))
                        }
                    }
                } else {
                    if (type == "3"|| type == "26") {
                        if (item.redeemProGressBarEnable == true) {
                            binding.itemNameTv.text = Html.fromHtml(
                                String.format(
                                    resources.getString(R.string.bank_desc_black_send),
                                    "", StringUtil.moneyFormat(item.sectionTitle?:""), StringUtil.moneyFormat(item.presentPrice)
                                ))
                        } else {
                            binding.itemNameTv.text = Html.fromHtml(
                                String.format(
                                    resources.getString(R.string.bank_desc_color_send),
                                    "", StringUtil.moneyFormat(item.sectionTitle?:""), StringUtil.moneyFormat(item.presentPrice)
                                ))
                        }
                    } else {
                        if (item.redeemProGressBarEnable == true) {
                            binding.itemNameTv.text = Html.fromHtml(
                                String.format(
                                    resources.getString(R.string.bank_desc_black),
                                    "累計分期", StringUtil.moneyFormat(item.sectionTitle?:""), StringUtil.moneyFormat(item.presentPrice)
                                ))
                        } else {
                            binding.itemNameTv.text = Html.fromHtml(
                                String.format(
                                    resources.getString(R.string.bank_desc_color),
                                    "累計分期", StringUtil.moneyFormat(item.sectionTitle?:""), StringUtil.moneyFormat(item.presentPrice)
                                ))
                        }
                    }
                }
                binding.quantityTv.setTextColor(
                    requireContext().getColor(R.color.gold_67))
                binding.quantityTv.paint.flags = 0
                binding.quantityTv.text = String.format(
                    resources.getString(R.string.limit_count), StringUtil.addComma(item.limit.toString())
                )
            }
            parent.addView(view)
        }

    }

    /**
     * Builds a vertical step indicator: each row has a top line, a middle marker and a bottom
     * line, plus a description. Marker and line colors follow redeemProGressBarEnable of this
     * section and the next one. Strike-through follows presentQty == 0 here, not overCount as in
     * addSectionItems.
     */
    private fun addQuotaItems(parent: LinearLayout, list: List<GiftSection>, type: String) {
        parent.removeAllViews()
        for (index in list.indices) {
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.line_view_item, null)
            val binding: LineViewItemBinding = DataBindingUtil.bind(view)!!

            val item = list.get(index)
            // The last row has no next section and is compared against a freshly constructed
            // GiftSection; the index check already keeps get in range, so the catch only logs.
            var item2: GiftSection = GiftSection()
            try {
                if (index < list.size - 1) {
                    item2 = list.get(index + 1)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Example with three sections: row 0 hides its top line, row 2 hides its bottom line,
            // row 1 shows both. With one section, row 0 hides its top line here and its bottom
            // line just below, leaving only the marker.
            if (index == 0) {
                binding.topLine.visibility = View.INVISIBLE
                binding.bottomLine.visibility = View.VISIBLE
            } else if (index == list.size - 1) {
                binding.topLine.visibility = View.VISIBLE
                binding.bottomLine.visibility = View.INVISIBLE
            } else {
                binding.topLine.visibility = View.VISIBLE
                binding.bottomLine.visibility = View.VISIBLE
            }
            if (list.size == 1) {
                binding.bottomLine.visibility = View.INVISIBLE
            }
            // Example with flags true, true, false: row 0 gets a filled marker, a gold top and a
            // gold bottom line. Row 1 gets a gold top but a step_line bottom because the next flag
            // is false. Row 2 gets a hollow marker and step_line on both sides.
            if (item.redeemProGressBarEnable == true) {
                binding.middleIv.setBackgroundResource(R.drawable.complted)
                binding.topLine.setBackgroundColor(resources.getColor(R.color.gold))
                if (item2.redeemProGressBarEnable == true) {
                    binding.bottomLine.setBackgroundColor(resources.getColor(R.color.gold))
                } else {
                    binding.bottomLine.setBackgroundColor(resources.getColor(R.color.step_line))
                }
            } else {
                binding.topLine.setBackgroundColor(resources.getColor(R.color.step_line))
                binding.bottomLine.setBackgroundColor(resources.getColor(R.color.step_line))
                binding.middleIv.setBackgroundResource(R.drawable.hollow_circle)
            }
            // Used-up rows: kinds "3" and "26" take the send template whatever the index. Other
            // kinds use "分期" on the first row and "累計分期" after it, always with the black template.
            if (item.presentQty == 0) {
                binding.leftDescribe.paint.flags =
                    Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                binding.leftDescribe.setTextColor(requireContext().getColor(R.color.grey_152))

                if (type == "3" || type == "26") {
                    binding.leftDescribe.text = Html.fromHtml(
                        String.format(
                            resources.getString(R.string.bank_desc_black_send),
                            "", StringUtil.moneyFormat(item.sectionTitle?:""), StringUtil.moneyFormat(item.presentPrice)
                        ))
                } else if (index == 0) {
                    binding.leftDescribe.text = Html.fromHtml(
                        String.format(
                            resources.getString(R.string.bank_desc_black),
                            "分期", StringUtil.moneyFormat(item.sectionTitle?:""), StringUtil.moneyFormat(item.presentPrice)
                        ))
                } else {
                    binding.leftDescribe.text = Html.fromHtml(
                        String.format(
                            resources.getString(R.string.bank_desc_black),
                            "累計分期", StringUtil.moneyFormat(item.sectionTitle?:""), StringUtil.moneyFormat(item.presentPrice)
                        ))
                }
            } else {
                // Active rows with the flag true use the black template, and instalment kinds get
                // the "已"-prefixed wording. With the flag false or null they use the color
                // template and the plain prefixes.
                binding.leftDescribe.paint.flags = 0
                binding.leftDescribe.setTextColor(requireContext().getColor(R.color.black_34))
                if (index == 0) {
                    if (type == "3" || type == "26") {
                        if (item.redeemProGressBarEnable == true) {
                            binding.leftDescribe.text = Html.fromHtml(
                                String.format(
                                    resources.getString(R.string.bank_desc_black_send),
                                    "", StringUtil.moneyFormat(item.sectionTitle?:""), StringUtil.moneyFormat(item.presentPrice)
                                ))
                        } else {
                            binding.leftDescribe.text = Html.fromHtml(
                                String.format(
                                    resources.getString(R.string.bank_desc_color_send),
                                    "", StringUtil.moneyFormat(item.sectionTitle?:""), StringUtil.moneyFormat(item.presentPrice)
                                ))
                        }
                    } else {
                        if (item.redeemProGressBarEnable == true) {
                            binding.leftDescribe.text = Html.fromHtml(
                                String.format(
                                    resources.getString(R.string.bank_desc_black),
                                    "已分期", StringUtil.moneyFormat(item.sectionTitle?:""), StringUtil.moneyFormat(item.presentPrice)
                                ))
                        } else {
                            binding.leftDescribe.text = Html.fromHtml(
                                String.format(
                                    resources.getString(R.string.bank_desc_color),
                                    "分期", StringUtil.moneyFormat(item.sectionTitle?:""), StringUtil.moneyFormat(item.presentPrice)
                                ))
                        }
                    }
                } else {
                    if (type == "3" || type == "26") {
                        if (item.redeemProGressBarEnable == true) {
                            binding.leftDescribe.text = Html.fromHtml(
                                String.format(
                                    resources.getString(R.string.bank_desc_black_send),
                                    "", StringUtil.moneyFormat(item.sectionTitle?:""), StringUtil.moneyFormat(item.presentPrice)
                                ))
                        } else {
                            binding.leftDescribe.text = Html.fromHtml(
                                String.format(
                                    resources.getString(R.string.bank_desc_color_send),
                                    "", StringUtil.moneyFormat(item.sectionTitle?:""), StringUtil.moneyFormat(item.presentPrice)
                                ))
                        }
                    } else {
                        if (item.redeemProGressBarEnable == true) {
                            binding.leftDescribe.text = Html.fromHtml(
                                String.format(
                                    resources.getString(R.string.bank_desc_black),
                                    "已累計分期", StringUtil.moneyFormat(item.sectionTitle?:""), StringUtil.moneyFormat(item.presentPrice)
                                ))
                        } else {
                            binding.leftDescribe.text = Html.fromHtml(
                                String.format(
                                    resources.getString(R.string.bank_desc_color),
                                    "累計分期", StringUtil.moneyFormat(item.sectionTitle?:""), StringUtil.moneyFormat(item.presentPrice)
                                ))
                        }
                    }
                }
            }
            parent.addView(view)
        }

    }
    /**
     * One card per BankGiftVO; typeDesc joins the kind label with invoiceAmount formatted by
     * moneyFormat, and unknown kinds keep the layout text. The step list is filled by
     * addQuotaItems only when giftSection is non-null.
     */
    private fun addQuotaOutItems(parent: LinearLayout, list: List<BankGiftVO>) {
        parent.removeAllViews()
        for (index in list.indices) {
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.bank_item_layout, null)
            val binding: BankItemLayoutBinding = DataBindingUtil.bind(view)!!
            val item = list.get(index)
            when(item.activeKind) {
                "3" -> binding.typeDesc.text = "滿額禮：已消費 ${StringUtil.moneyFormat(item.invoiceAmount)}"
                "7" -> binding.typeDesc.text = "分期禮：已消費 ${StringUtil.moneyFormat(item.invoiceAmount)}"
                "25" -> binding.typeDesc.text = "分期加碼：已消費 ${StringUtil.moneyFormat(item.invoiceAmount)}"
                "26" -> binding.typeDesc.text = "H'S Pay滿額禮：已消費 ${StringUtil.moneyFormat(item.invoiceAmount)}"
            }
            if (null != item.giftSection) {
                addQuotaItems(binding.quotaLayout, item.giftSection!!, item.activeKind?:"")
            }
            parent.addView(view)
        }
    }
    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun getLayoutId(): Int = R.layout.consumer_bank_detail_layout

    /**
     * The title is built from canExchangeSum. The body has one line per entry of
     * activeKindGiftSectionVOList with a known kind, each ending in a newline, and unknown kinds
     * are skipped. Kind "26" reuses the wording of "3", and the closing sentence is appended only
     * when the list is non-null.
     */
    private fun showExchangeDialog() {
        val msg = "確定兌換『$" + StringUtil.addComma(viewModel.selectedGift.value?.canExchangeSum) + "』商品券？"
        val sb = StringBuilder()
        val sectionList = viewModel.selectedGift.value?.activeKindGiftSectionVOList
        if (sectionList != null) {
            for (index in sectionList.indices) {
                val item = sectionList[index]
                when(item.activeKind) {
                    "3" -> sb.append("可兌換滿額禮商品券$" + StringUtil.addComma(item.giftSection?.presentPrice) + "\n")
                    "7" -> sb.append("可兌換分期禮商品券$" + StringUtil.addComma(item.giftSection?.presentPrice) + "\n")
                    "25" -> sb.append("可兌換分期加碼商品券$" + StringUtil.addComma(item.giftSection?.presentPrice) + "\n")
                    "26" -> sb.append("可兌換滿額禮商品券$" + StringUtil.addComma(item.giftSection?.presentPrice) + "\n")
                }
            }
            sb.append("恕不跨門檻重複領、亦不累送")
        }
        // Confirm runs checkExchange, whose answer reaches the checkResult observer set up in
        // setupViews; cancel does nothing.
        DialogUtils.showDialog(requireActivity(), msg, sb.toString(),  true,  object: SimpleDialogFragment.OnDialogListener {
            override fun clickCancel() {

            }

            override fun clickConfirm() {
                viewModel.checkExchange()
            }
        })
    }


}
