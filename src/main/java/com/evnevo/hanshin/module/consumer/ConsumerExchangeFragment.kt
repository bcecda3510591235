/*
 * Runs the checkout screen for exchanging a shop gift. It fills an activity-scoped
 * ConsumerExchangeViewModel with the gift and storeType from the navigation arguments, binds it to
 * the layout and reacts to its LiveData. Card and invoice choices come back through the pop-up
 * listener callbacks, which write selectedCard, selectedKey and invoiceRequest on the view model.
 * Pressing exchange passes a fingerprint or transaction-password step before calculateExchange
 * runs. When exchangeSuccess turns true, member info is fetched again, a success pop-up appears
 * and the flag is reset. setupViews relies on getBaseViewModel having assigned viewModel first.
 */
package com.evnevo.hanshin.module.consumer

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.FragmentConsumerExchangeLayoutBinding
import com.evnevo.hanshin.module.coupon.gift.CouponNavigation
import com.evnevo.hanshin.module.transaction.SetTransactionPasswordFragmentDirections
import com.evnevo.hanshin.module.webview.BindCreditCardFragmentDirections
import com.evnevo.hanshin.net.model.ConsumerShopGiftResponse
import com.evnevo.hanshin.net.model.CreditCardItemBean
import com.evnevo.hanshin.net.request.InvoiceRequestBody
import com.evnevo.hanshin.observeLiveData
import com.evnevo.hanshin.widget.CreditCardPopUpView
import com.evnevo.hanshin.widget.ExchangeSuccessPopUpView
import com.evnevo.hanshin.widget.InvoicePopUpView
import app.storage.prefs.UserSession

class ConsumerExchangeFragment :
    BaseBindingFragment<FragmentConsumerExchangeLayoutBinding>(),
    CreditCardPopUpView.ItemClickListener,
    InvoicePopUpView.ItemClickListener,
    ExchangeSuccessPopUpView.ItemClickListener {

    /**
     * Assigned only in getBaseViewModel, so any read before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: ConsumerExchangeViewModel
    private var successPopUp: ExchangeSuccessPopUpView? = null

    private val args: ConsumerExchangeFragmentArgs by navArgs()

    override fun getLayoutId(): Int = R.layout.fragment_consumer_exchange_layout

    override fun isSaveLastView(): Boolean = true

    override fun getStatusBarId(): Int = binding.viewStatusBar.id

    override fun getBaseViewModel(): BaseViewModel {
        if (!::viewModel.isInitialized) {
            // The view model is scoped to the activity rather than this fragment, so its state
            // outlives this fragment and is shared with any fragment that asks the same activity
            // for ConsumerExchangeViewModel.
            viewModel = requireActivity()
                .run { ViewModelProvider(this)[ConsumerExchangeViewModel::class.java] }
        }
        return viewModel
    }

    override fun setupViews() {
        super.setupViews()
        setupToolbar()
        checkAuthResultThenRun { onAuthPassed() }

        binding.chooseCreditCardLayout.setOnClickListener(::onChooseCreditCardClicked)

        // A null or empty list hides bankView and disables the exchange button, so an exchange
        // cannot start without a card.
        observeLiveData(viewModel.creditCardList, ::onCreditCardListChanged)

        binding.chooseInvoiceLayout.setOnClickListener(::onChooseInvoiceClicked)
        viewModel.run {
            // These are set again on every setupViews so the long-lived view model points at the
            // current fragment's context and child manager.
            contex = requireContext()
            fragmentManager = childFragmentManager
        }
        binding.run {
            lifecycleOwner = this@ConsumerExchangeFragment.viewLifecycleOwner
            vm = viewModel
            item = args.item
        }

        viewModel.shopGift.observe(viewLifecycleOwner, ::onShopGiftChanged)
        // Setting shopGift feeds onShopGiftChanged, which builds viewModel.invoiceRequest before
        // the invoice pop-up can read it.
        viewModel.shopGift.value = args.item
        viewModel.buyerId.value = args.storeType

        binding.exchangeTv.setOnClickListener(::onExchangeClicked)

        viewModel.exchangeSuccess.observe(viewLifecycleOwner, ::onExchangeSuccess)
    }

    private fun onBackClicked(view: View) {
        findNavController().popBackStack()
    }

    private fun onAuthPassed() {
        viewModel.calculateExchange()
    }

    private fun onExchangeSuccess(success: Boolean?) {
        if (success == true) {
            if (isAdded) {
                HanshinApplication.viewmodel.getMemberInfo(childFragmentManager) // 成功且位於畫面上, 就重取會員資訊
                // Missing result fields fall back to an empty name and id and ticket type 12, the
                // same fallback checkMyCoupon uses.
                successPopUp = ExchangeSuccessPopUpView(
                    requireActivity(),
                    requireView(),
                    viewModel.exchangeResult.value?.presentName ?: "",
                    viewModel.exchangeResult.value?.couponId ?: "",
                    viewModel.exchangeResult.value?.ticketType ?: 12).apply {
                    setClickerListener(this@ConsumerExchangeFragment)
                }
            }
            // The reset sits outside the isAdded check because the activity-scoped LiveData would
            // replay a stale true to a recreated fragment's observer and show the pop-up again.
            viewModel.exchangeSuccess.value = false
        }
    }

    private fun onChooseCreditCardClicked(view: View) {
        // A null list means cards have not loaded, so the click fetches them instead. A loaded but
        // empty list still opens the pop-up, and a null selectedKey makes the !! throw.
        viewModel.creditCardList.value?.let {
            CreditCardPopUpView(requireActivity(), it, viewModel.selectedKey.value!!, requireView()).apply {
                setClickerListener(this@ConsumerExchangeFragment)
            }
        } ?: viewModel.fetchCreditCards()
    }

    private fun onCreditCardListChanged(cardList: List<CreditCardItemBean?>?) {
        if (cardList.isNullOrEmpty()) {
            binding.bankView.isVisible = false
            binding.exchangeTv.isEnabled = false
        } else {
            binding.exchangeTv.isEnabled = true
            binding.bankView.isVisible = true
        }
    }

    private fun onChooseInvoiceClicked(view: View) {
        InvoicePopUpView(requireActivity(), viewModel.invoiceRequest, requireView()).apply {
            setClickerListener(this@ConsumerExchangeFragment)
        }
    }

    private fun onShopGiftChanged(shopGift: ConsumerShopGiftResponse?) {
        if (shopGift == null) return
        // An existing invoiceInfo is changed in place, forced to the store-gift type with choose
        // type 1. That same object becomes invoiceRequest, so both references share one instance.
        shopGift.invoiceInfo?.let {
            InvoiceRequestBody()
            it.invoiceType = UserSession.InvoiceType.INVOICETOSTOREGIFT.code()
            it.invoiceChooseType = 1
            viewModel.invoiceRequest = it
        } ?: InvoiceRequestBody(
            "",
            false,
            UserSession.InvoiceType.INVOICETOSTOREGIFT.code(),
            1,
            ""
        ).apply { // 避免沒有發票資訊可用
            viewModel.invoiceRequest = this
        }
    }

    private fun onExchangeClicked(view: View) {
        // Only an explicit true takes the login path. False, or member info that has not loaded,
        // goes through transaction setup, and both paths end in calculateExchange.
        if (HanshinApplication.viewmodel.memberInfoResponse.value?.hasTranPwd == true) {
            avm.navigateWithFingerprint(binding.exchangeTv) {
                exchangeAfterLogin()
            }
        } else {
            avm.openTransactionWithFingerprint(binding.exchangeTv) {
                exchangeAfterBinding()
            }
        }
    }

    private fun exchangeAfterLogin() {
        viewModel.calculateExchange()
    }

    private fun exchangeAfterBinding() {
        viewModel.calculateExchange()
    }

    private fun setupToolbar() {
        binding.include.ivBack.setImageResource(R.drawable.arrow_black_left)
        binding.include.ivBack.setOnClickListener(::onBackClicked)
        binding.include.title.text = "結帳"
    }

    /**
     * 清單尾端新增"使用其他信用卡 (跳轉去新增信用卡畫面)" 選項都會觸發的
     */
    override fun bindOtherCreditCard() {
        // Follows the same rule as onExchangeClicked, so null member info counts as having no
        // transaction password.
        if (HanshinApplication.viewmodel.memberInfoResponse.value?.hasTranPwd == true)
        // 已設定交易密碼
        {
            findNavController()
                .navigate(
                    BindCreditCardFragmentDirections.actionGlobalBindCreditCardFragment(
                        false,
                        0,
                        0
                    )
                )
        } else // 尚未設定交易密碼
        {
            // This local args shadows the fragment's navArgs property and exists only to carry
            // isFromPayment to the password screen.
            val args = Bundle().apply {
                putBoolean("isFromPayment", false)
            }
            findNavController().navigate(
                SetTransactionPasswordFragmentDirections.actionGlobalTransactionPasswordAction(
                    R.id.merchandisePurchaseFragment,
                    R.id.merchandisePurchaseFragment,
                    args
                )
            )
        }
    }

    /*****  CreditCardPopUpView.ItemClickListener  *****/
    override fun cardItemClick(data: CreditCardItemBean) {
        // selectedKey is kept in step with selectedCard because onChooseCreditCardClicked hands
        // selectedKey to the next card pop-up.
        viewModel.run {
            selectedCard.value = data
            selectedKey.value = data.key
        }
    }

    /**
     * 交易成功後查看禮券點擊
     */
    override fun checkMyCoupon(id: String, couponType: Int?) {
        // A null couponType falls back to 12, matching the success pop-up's default.
        findNavController().navigate(
            CouponNavigation.createDirections(
                id,
                0,
                couponType ?: 12
            )
        )
    }

    /*****  InvoicePopUpView.ItemClickListener  *****/
    override fun onItemClick(data: InvoiceRequestBody) {
        // Replacing the whole object detaches invoiceRequest from shopGift.invoiceInfo, which
        // onShopGiftChanged may have linked.
        viewModel.invoiceRequest = data
    }
}
