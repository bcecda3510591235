/*
 * Runs the checkout screen for exchanging a gift commodity that comes with a printed invoice. The
 * commodity arrives through navigation arguments and goes into an activity-scoped view model,
 * whose observed values drive the UI: the card list toggles the bank row, the commodity fills the
 * payment and invoice fields, and the exchange flag opens a success pop-up. Tapping exchange goes
 * through a fingerprint or transaction-password step and then calls `submitExchange`. The credit
 * card, invoice and success pop-ups report back through the listener methods this class
 * implements.
 */
package com.evnevo.hanshin.module.my_gift

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.FragmentPrintingExchangeLayoutBinding
import com.evnevo.hanshin.module.transaction.SetTransactionPasswordFragmentDirections
import com.evnevo.hanshin.module.webview.BindCreditCardFragmentDirections
import com.evnevo.hanshin.net.model.CreditCardItemBean
import com.evnevo.hanshin.net.model.GiftCommodityExchangeResponse
import com.evnevo.hanshin.net.model.PrintingActivityCommodityListResponse
import com.evnevo.hanshin.net.request.InvoiceRequestBody
import com.evnevo.hanshin.observeLiveData
import com.evnevo.hanshin.widget.CreditCardPopUpView
import com.evnevo.hanshin.widget.GiftCommodityExchangeSuccessPopUpView
import com.evnevo.hanshin.widget.InvoicePopUpView
import app.storage.prefs.UserSession.InvoiceType

class MyGiftPrintingExchangeFragment : BaseBindingFragment<FragmentPrintingExchangeLayoutBinding>(), CreditCardPopUpView.ItemClickListener,
    InvoicePopUpView.ItemClickListener, GiftCommodityExchangeSuccessPopUpView.ItemClickListener {
    private val args: MyGiftPrintingExchangeFragmentArgs by navArgs()

    private lateinit var viewModel: MyGiftPrintingExchangeViewModel

    override fun getLayoutId(): Int = R.layout.fragment_printing_exchange_layout

    override fun isSaveLastView(): Boolean = true

    override fun setupViews() {
        super.setupViews()
        setupToolbar()

        // The callback submits the exchange directly, with no other check in this class.
        checkAuthResultThenRun { onAuthChecked() }

        binding.chooseCreditCardLayout.setOnClickListener { onChooseCreditCardClick(it) }
        observeLiveData(viewModel.creditCardList) { updateBankViewVisibility(it) }
        binding.chooseInvoiceLayout.setOnClickListener { onChooseInvoiceClick(it) }
        // Both observers are registered before the commodity is set on the next line, so
        // `onCommodityLoaded` receives the nav-argument item once the view lifecycle is active.
        viewModel.commodity.observe(viewLifecycleOwner) { onCommodityLoaded(it) }

        // Throws if the navigation argument has no item.
        viewModel.commodity.value = args.item!!
        binding.vm = viewModel
        // The context and child fragment manager are handed to the view model after the observers
        // are attached, so they are set by the time the user can tap anything.
        viewModel.contex = requireContext()
        viewModel.fragmentManager = childFragmentManager

        binding.item = viewModel.commodity.value
        binding.lifecycleOwner = viewLifecycleOwner
        binding.exchangeTv.setOnClickListener { onExchangeClick(it) }

        viewModel.exchangeSuccess.observe(viewLifecycleOwner) { onExchangeResultChanged(it) }
    }

    private fun onBackClick(view: View) = findNavController().popBackStack()

    private fun onAuthChecked() {
        viewModel.submitExchange()
    }

    private fun onExchangeResultChanged(b: Boolean?) {
        // Null and false are both ignored, so only a confirmed success opens the pop-up.
        if (b == true) {
            HanshinApplication.viewmodel.getMemberInfo(childFragmentManager)
            val couponId = viewModel.getExchangeResponse()?.couponId
            val orderNum = viewModel.getExchangeResponse()?.orderNum
            val commodity = viewModel.commodity.value
            val paymentMethod = viewModel.paymentMethod.value
            // Formats the time range as "start - end"; if the commodity is null, the template
            // gives the text "null - null".
            val createdAt = "${commodity?.gainStartTimeStartDatetime} - ${commodity?.gainStartTimeEndDatetime}"
            val subTitle = commodity?.subtitle
            val response = GiftCommodityExchangeResponse(paymentMethod, createdAt, subTitle, couponId, orderNum)
            showExchangeSuccessPopUp(response)
            // Resets the flag because the activity-scoped LiveData would otherwise redeliver true
            // to the next observer and show the pop-up again when the screen is rebuilt.
            viewModel.exchangeSuccess.value = false
        }
    }

    private fun showExchangeSuccessPopUp(data: GiftCommodityExchangeResponse) {
        GiftCommodityExchangeSuccessPopUpView(requireActivity(), binding.root, data, viewModel.commodity.value?.pic ?: "")
            .setClickerListener(this)
    }

    private fun onExchangeClick(view: View) {
        // A missing member-info response counts as having no transaction password.
        val hasTransactionPassword = HanshinApplication.viewmodel.memberInfoResponse.value?.hasTranPwd == true
        if (hasTransactionPassword) {
            avm.navigateWithFingerprint(binding.exchangeTv, onFingerSuccess = { onTranPwdVerified() })
        } else {
            avm.openTransactionWithFingerprint(binding.exchangeTv) { onTranPwdMissing() }
        }
    }

    private fun onTranPwdVerified() {
        viewModel.submitExchange()
    }

    private fun onTranPwdMissing() {
        viewModel.submitExchange()
    }

    private fun onChooseCreditCardClick(view: View) {
        viewModel.creditCardList.value?.let {
            // Throws if `selectedKey` or its value is null.
            CreditCardPopUpView(requireActivity(), it, viewModel.selectedKey?.value!!, requireView())
                .setClickerListener(this)
        } ?: run {
            // With no list loaded yet, this only starts loading, and no pop-up opens on this tap;
            // the list observer just toggles the bank row.
            viewModel.loadCreditCards()
        }
    }

    private fun updateBankViewVisibility(cards: List<CreditCardItemBean>?) {
        if (cards.isNullOrEmpty()) {
            binding.bankView.visibility = View.GONE
        } else {
            binding.bankView.visibility = View.VISIBLE
        }
    }

    private fun onChooseInvoiceClick(view: View) {
        InvoicePopUpView(requireActivity(), viewModel.getInvoiceRequest(), requireView()).setClickerListener(this)
    }

    private fun onCommodityLoaded(commodity: PrintingActivityCommodityListResponse) {
        if (!commodity.starExchanges.isNullOrEmpty()) {
            // Each selected entry overwrites the payment fields, so if several are flagged, the
            // last one wins.
            commodity.starExchanges.forEach { select ->
                if (select.isSelected) {
                    viewModel.paymentMethod.value = select.formatStr
                    viewModel.invoiceTitle.value = select.starExchangeId
                    // The invoice type is the part before the first plus sign; for example, "a+b"
                    // gives "a".
                    select.formatStr?.split("+")?.let {
                        if (it.isNotEmpty()) {
                            viewModel.invoiceType.value = it[0]
                        }
                    }
                    // An `exchangeType` of 1 picks the first label, and any other value picks the
                    // second.
                    binding.typeNameTitle.text = when {
                        select.exchangeType == 1 -> "花花折抵"
                        else -> "星星折抵"
                    }
                }
            }
        }

        // Builds the default invoice request from the commodity's invoice info, with role fixed at
        // 1 and the printed-invoice type code; a missing buyer id or payload becomes an empty
        // string.
        val buyerId = viewModel.commodity.value?.invoiceInfo?.buyerId ?: ""
        val isBuyerId = viewModel.commodity.value?.invoiceInfo?.isBuyerId
        val invoiceType = InvoiceType.INVOICEPRINTING.code
        val invoiceRole = 1
        val taxId = viewModel.commodity.value?.invoiceInfo?.payload ?: ""
        viewModel.setInvoiceRequest(InvoiceRequestBody(buyerId, isBuyerId, invoiceType, invoiceRole, taxId))
    }

    override fun recordItemClick(id: String) {
        findNavController().navigate(
            MyGiftPrintingExchangeFragmentDirections.actionToGiftRecordDetail(
                id,
                viewModel.commodity.value?.storeType?.toInt() ?: 1
            )
        )
    }

    override fun myGiftCouponItemClick(id: String) {
        findNavController().navigate(MyGiftPrintingExchangeFragmentDirections.actionToGiftCouponDetail(id, 0, 12))
    }

    override fun bindOtherCreditCard() {
        // A user with a transaction password goes straight to card binding; anyone else is sent to
        // set a password first, with both destination ids set to the merchandise purchase screen.
        if (HanshinApplication.viewmodel.memberInfoResponse.value?.hasTranPwd == true) {
            findNavController().navigate(BindCreditCardFragmentDirections.actionGlobalBindCreditCardFragment(false, 0, 0))
        } else {
            findNavController().navigate(
                SetTransactionPasswordFragmentDirections.actionGlobalTransactionPasswordAction(
                    R.id.merchandisePurchaseFragment, R.id.merchandisePurchaseFragment, Bundle().apply {
                        putBoolean("isFromPayment", false)
                    }
                )
            )
        }
    }

    override fun onItemClick(data: InvoiceRequestBody) {
        // The pop-up's choice replaces the default request built in `onCommodityLoaded`.
        viewModel.setInvoiceRequest(data)
    }

    override fun getBaseViewModel(): BaseViewModel {
        // `setupViews` reads `viewModel` without creating it, so this method has to run first; the
        // guard returns the same instance on repeat calls. Scoping to the activity keeps the state
        // alive across visits to this fragment.
        if (!::viewModel.isInitialized) {
            viewModel = ViewModelProvider(requireActivity()).get(MyGiftPrintingExchangeViewModel::class.java)
        }
        return viewModel
    }

    fun setupToolbar() {
        binding.include.ivBack.setImageResource(R.drawable.arrow_black_left)
        binding.include.ivBack.setOnClickListener { onBackClick(it) }
        binding.include.title.text = "結帳"
    }

    override fun getStatusBarId(): Int = binding.viewStatusBar.id

    override fun closeClick() {
        findNavController().popBackStack()
    }

    override fun cardItemClick(data: CreditCardItemBean) {
        // Stores the picked card; the pop-up's starting selection comes from `selectedKey`
        // instead.
        viewModel.selectedCard.value = data
    }
}
