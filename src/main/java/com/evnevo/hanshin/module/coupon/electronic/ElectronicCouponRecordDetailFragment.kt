/*
 * Shows the detail of one coupon record passed in through navigation arguments, either a redeem
 * record (couponType 1) or a use record (couponType 2). setupViews picks the record, sets the
 * header title, and calls the matching bind method. That method fills the invoice list and the
 * amount fields. For any other couponType, only the type and back button are bound.
 */
package com.evnevo.hanshin.module.coupon.electronic

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.databinding.ElectronicCouponRecordInvoiceItemLayoutBinding
import com.evnevo.hanshin.databinding.FragmentElectronicCouponRecordDetailLayoutBinding
import com.evnevo.hanshin.net.model.TicketWalletRedeemListResponse
import com.evnevo.hanshin.net.model.TicketWalletUseListResponse
import com.evnevo.hanshin.utils.StringUtil

class ElectronicCouponRecordDetailFragment : BaseBindingFragment<FragmentElectronicCouponRecordDetailLayoutBinding>(){

    private val redeemListData = MutableLiveData<TicketWalletRedeemListResponse>()
    private val useListData = MutableLiveData<TicketWalletUseListResponse>()

    private val args: ElectronicCouponRecordDetailFragmentArgs by navArgs()

    override fun getLayoutId(): Int {
        return R.layout.fragment_electronic_coupon_record_detail_layout
    }

    override fun isSaveLastView(): Boolean {
        return true
    }

    override fun getStatusBarId(): Int {
        return binding.viewStatusBar.id
    }

    override fun setupViews() {
        super.setupViews()
        binding.include.ivBack.setOnClickListener { findNavController().popBackStack() }
        // The layout receives the raw type even when it matches neither branch below.
        binding.type = args.couponType
        if (args.couponType == 1) {
            redeemListData.value = args.redeemItem
            // A null title appears as the text null, followed by 總額.
            val title = "${redeemListData.value?.title} 總額"
            binding.title = title
            bindRedeemDetail()
        } else if (args.couponType == 2) {
            useListData.value = args.useItem
            val title = "${useListData.value?.title} 總額"
            binding.title = title
            bindUseDetail()
        }
    }

    private fun bindRedeemDetail() {

        // Clearing first means that binding again, for example after the view is rebuilt, does not
        // duplicate invoice rows.
        binding.invoiceItemLayout.removeAllViews()

        if (!redeemListData.value?.invoices.isNullOrEmpty()) {
            redeemListData.value?.invoices!!.forEach { element->
                val inflater = LayoutInflater.from(requireContext())
                // Each invoice row is inflated without a parent and then bound by hand; the row is
                // added only after its item is set.
                val view = inflater.inflate(R.layout.electronic_coupon_record_invoice_item_layout, null)
                val itemBinding = DataBindingUtil.bind<ElectronicCouponRecordInvoiceItemLayoutBinding>(view)
                itemBinding!!.item = element
                binding.invoiceItemLayout.addView(view)
            }
        }
        // The redeem detail uses the record name as the header text; the use detail uses the use
        // address instead.
        binding.include.title.text = redeemListData.value?.name
        binding.exchangeAmountTv.text = StringUtil.moneyFormat(redeemListData.value?.exchangeTotal)
        // The coupon total is always shown with a leading plus sign, while the exchange total has
        // none.
        binding.totalAmountTv.text = "+${StringUtil.moneyFormat(redeemListData.value?.couponTotal)}"
    }

    private fun bindUseDetail() {
        binding.invoiceItemLayout.removeAllViews()
        // With no invoices, the container stays empty, but the title and amounts are still filled
        // in.
        if (!useListData.value?.invoices.isNullOrEmpty()) {
            useListData.value?.invoices!!.forEach { element->
                val inflater = LayoutInflater.from(requireContext())
                val view = inflater.inflate(R.layout.electronic_coupon_record_invoice_item_layout, null)
                val itemBinding = DataBindingUtil.bind<ElectronicCouponRecordInvoiceItemLayoutBinding>(view)
                itemBinding!!.item = element
                binding.invoiceItemLayout.addView(view)
            }
        }
        binding.include.title.text = useListData.value?.useAddress
        binding.exchangeAmountTv.text = StringUtil.moneyFormat(useListData.value?.exchangeTotal)
        binding.totalAmountTv.text = "+${StringUtil.moneyFormat(useListData.value?.couponTotal)}"
    }
}
