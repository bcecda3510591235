/*
 * Runs the checkout screen for one merchandise item passed in as a navigation argument, letting
 * the user pick a credit card and invoice details and then pay. Pop-up views report user choices
 * back through the listener methods this fragment implements, and those choices are written into
 * the view model. Payment outcome flows back through the view model's paymentSuccess and
 * paymentResult, which drive the success pop-up and the jump to order detail. Paying requires a
 * loaded, non-empty card list, because the pay button stays disabled otherwise.
 */
package com.evnevo.hanshin.module.merchandise

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions

import app.navigation.GlobalDirections

import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.FragmentMerchandisePurchaseLayoutBinding
import com.evnevo.hanshin.module.transaction.SetTransactionPasswordFragmentDirections
import com.evnevo.hanshin.module.webview.BindCreditCardFragmentDirections
import com.evnevo.hanshin.net.model.CouponItemResponse
import com.evnevo.hanshin.net.model.CreditCardItemBean
import com.evnevo.hanshin.net.request.InvoiceRequestBody
import com.evnevo.hanshin.observeLiveData
import com.evnevo.hanshin.widget.CouponPopUpView
import com.evnevo.hanshin.widget.CreditCardPopUpView
import com.evnevo.hanshin.widget.InvoicePopUpView
import com.evnevo.hanshin.widget.MerchandisePaySuccessPopUpView


class MerchandisePurchaseFragment : BaseBindingFragment<FragmentMerchandisePurchaseLayoutBinding>(),
    CreditCardPopUpView.ItemClickListener, CouponPopUpView.ItemClickListener, InvoicePopUpView.ItemClickListener,
    MerchandisePaySuccessPopUpView.ItemClickListener {
    private val viewModel : MerchandisePurchaseViewModel by viewModels()
    private var creditCardPopUp : CreditCardPopUpView? = null
    private val args : MerchandisePurchaseFragmentArgs by navArgs()
    private val paySuccess = MutableLiveData(false)
    private fun navOption(navOptionsBuilder: NavOptionsBuilder) {
        // Clears the destinations above memberDiscountFragment but keeps it, so back from the
        // merchandise list lands there.
        navOptionsBuilder.popUpTo(R.id.memberDiscountFragment) {
            this.inclusive = false
        }
    }

    private fun shwoPaymentSuccessfulDialog() {
        val data = args.commodity
        val str = data.gainStartTime+" - "+data.gainEndTime
        // The time range is joined as start, " - ", end, so "10:00" and "12:00" give "10:00 -
        // 12:00"; a missing price shows as 0 and a missing address as empty text.
        MerchandisePaySuccessPopUpView(requireActivity(), requireView(), str, data.price?.toFloat() ?: 0.0f, data.gainAddress ?: "")
            .setClickerListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Dismisses the card pop-up only when it is still showing, so the window does not outlive
        // this fragment.
        if (creditCardPopUp != null && creditCardPopUp!!.popupWindow != null && creditCardPopUp!!.popupWindow!!.isShowing) {
            creditCardPopUp?.popupWindow?.dismiss()
        }
    }

    override fun bindOtherCreditCard() {

        // Unknown member info or a null flag counts as having no transaction password.
        val isHasPassword = HanshinApplication.appState().memberInfoResponse.value?.hasTranPwd ?: false
        if (isHasPassword) {
            // Starts card binding directly when a transaction password already exists.
            findNavController().navigate(BindCreditCardFragmentDirections.actionGlobalBindCreditCardFragment(false, 0, 0))
        }else {
            // No transaction password yet: set one first, then continue to card binding
            findNavController().navigate(SetTransactionPasswordFragmentDirections.
            actionGlobalTransactionPasswordAction(R.id.merchandisePurchaseFragment, R.id.action_global_bindCreditCardFragment, Bundle().apply {
                putBoolean("isFromPayment", false)
            }))
        }
    }

    override fun cardItemClick(data: CreditCardItemBean) {
        viewModel.selectedCard.value = data
    }

    override fun close() {
        findNavController().popBackStack()
    }

    override fun gotoOrderDetail() {
        // Navigates only when the payment produced a non-empty result, which is passed on as the
        // order detail argument.
        if (viewModel.paymentResult.value?.isNotEmpty() == true) {
            findNavController().navigate(GlobalDirections.actionGlobalOrderDetailFragment(viewModel.paymentResult.value ?: ""))
        }
    }

    override fun gotoOtherMerchandise() {
        // Falls back to the fixed store value when no default store is known, and trims the back
        // stack through navOption.
        findNavController().navigate(GlobalDirections.actionGlobalMerchandiseListFragment(HanshinApplication.appState().defaultStore.value ?: "2"), navOptions { navOption(this) })
    }

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun getStatusBarId(): Int {
        return binding.viewStatusBar.id
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_merchandise_purchase_layout
    }

    override fun couponItemClick(data: CouponItemResponse) {
    }

    override fun standingOffClick() {
    }

    override fun onItemClick(data: InvoiceRequestBody) {
        viewModel.applyInvoice(data)
    }

    fun initToolbar() {
        binding.include.ivBack.setImageResource(R.drawable.arrow_black_left)
        binding.include.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.include.title.text = "結帳"
    }

    override fun setupViews() {
        super.setupViews()
        binding.vm = viewModel
        binding.detail = args.commodity
        // Feeds the view model the item's identifiers and host references before any observer or
        // click handler can trigger a payment.
        viewModel.setPaymentRemark(args.commodity.commodityUuid)
        viewModel.setPromoCode(args.commodity.activityId)
        viewModel.fragmentManager = childFragmentManager
        viewModel.contex = requireContext()

        observeLiveData(viewModel.creditCardList) {
            // A null or empty list hides the card section and disables paying, so a payment cannot
            // start without a card.
            if (it.isNullOrEmpty()) {
                binding.bankView.visibility = View.GONE
                binding.payTv.isEnabled = false
            }else {
                binding.payTv.isEnabled = true
                binding.bankView.visibility = View.VISIBLE
            }
        }

        observeLiveData(viewModel.paymentSuccess) {
            // Skips the null written below, which re-notifies this observer.
            if (it == null) return@observeLiveData
            if (it) {
                shwoPaymentSuccessfulDialog()
            }
            // Reset so the result is handled only once
            viewModel.paymentSuccess.value = null
        }

        initToolbar()

        // Hands submitPayment to checkAuthResultThenRun as the action to run.
        checkAuthResultThenRun {
            viewModel.submitPayment()
        }

        binding.chooseCreditCardLayout.setOnClickListener {
            val list = viewModel.creditCardList.value

            // The pop-up needs an already loaded list and a non-null selected card key; with no
            // list yet the tap only starts loading, and a later tap opens it.
            if (list != null) {
                creditCardPopUp =
                    CreditCardPopUpView(requireActivity(), list, viewModel.selectedCardKey?.value!!, requireView())


                creditCardPopUp?.setClickerListener(this)

            }else {
                viewModel.loadCreditCards()
            }
        }

        binding.chooseInvoiceLayout.setOnClickListener {
            InvoicePopUpView(requireActivity(), viewModel.invoiceRequest, requireView())
                .setClickerListener(this)
        }


        binding.payTv.setOnClickListener {
            // A member with a transaction password goes through navigateWithFingerprint, any other
            // member through openTransactionWithFingerprint; both end in submitPayment.
            if (HanshinApplication.appState().memberInfoResponse.value?.hasTranPwd == true) {
                avm.navigateWithFingerprint(binding.payTv) {
                    viewModel.submitPayment()
                }
            }else {
                avm.openTransactionWithFingerprint(binding.payTv) {
                    viewModel.submitPayment()
                }
            }
        }
    }

}
