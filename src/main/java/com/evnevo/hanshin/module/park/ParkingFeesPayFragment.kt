/*
 * Drives a parking-fee payment screen. setupViews copies the navigation arguments into the view
 * model, wires the views in bindViews, and then loads the card list and creates the payment unless
 * a payment is already under way. The payment response, the applied points and the selected card
 * all flow into updateBottomAmount and updatePayButton, which work out what is still owed after
 * points and set the pay button from it. Tapping pay either pays at once when nothing is owed or
 * goes through fingerprint verification first, and the pay result sends the user home with that
 * result. Point and card choices come back through the pop-up listener methods, and adding a card
 * starts with the MID status check.
 */
package com.evnevo.hanshin.module.park

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.navOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.FragmentParkingFeesPayLayoutBinding
import com.evnevo.hanshin.module.main.MainActivityViewModel
import com.evnevo.hanshin.module.transaction.SetTransactionPasswordFragmentDirections
import com.evnevo.hanshin.module.webview.BindCreditCardFragmentDirections
import com.evnevo.hanshin.net.model.CreditCardItemBean
import com.evnevo.hanshin.observeLiveData
import com.evnevo.hanshin.utils.StringUtil
import com.evnevo.hanshin.widget.CreditCardPopUpView
import com.evnevo.hanshin.widget.PaymentPointCommutePopUpView
import app.navigation.GlobalDirections

/**
 * 停車費付款主頁面
 * 功能：顯示付款明細、點數折抵後金額、選擇或綁定信用卡、付款
 */
class ParkingFeesPayFragment : BaseBindingFragment<FragmentParkingFeesPayLayoutBinding>(),
    PaymentPointCommutePopUpView.ItemClickListener, CreditCardPopUpView.ItemClickListener {

    /**
     * Kept after it is created from the point discount row; its confirmation comes back through
     * onConfirmClick.
     */
    private var pointPopUpView: PaymentPointCommutePopUpView? = null

    private val navArgs: ParkingFeesPayFragmentArgs by navArgs()
    private val viewModel: ParkingFeesPayViewModel by viewModels()
    private val mainViewModel: MainActivityViewModel by activityViewModels()
    
    /**
     * Lives on the fragment, not the view, so it survives a view rebuild. It turns true when an
     * amount above zero is sent to fingerprint verification and false when a pay result arrives.
     * setupViews reads it to choose between reloading cards and payment or only restoring the
     * point display.
     */
    private val isPaying = MutableLiveData<Boolean>(false)

    override fun getLayoutId(): Int = R.layout.fragment_parking_fees_pay_layout

    override fun isSaveLastView(): Boolean = true

    override fun getStatusBarId(): Int {
        return binding.viewStatusBar.id
    }

    /**
     * 請求 MID 狀態，並根據結果導航
     */
    private fun requestMidStatus() {
        // Only successStatus 0 and 1 lead anywhere; a null response or any other status causes no
        // navigation here.
        viewModel.checkMidStatus(
            ok = { response ->
                // 這裡先用 response 提供的 MID 資訊決定下一步。
                if (response != null) {
                    // successStatus 為 0：帶入錯誤次數導向驗證頁。
                    if(response.successStatus == 0){
                        // errorCount falls back to 0 when the response carries none.
                        val action = GlobalDirections.actionGlobalTwIDAuthenticationFragment(
                            errorCount = response.errorCount ?: 0
                        )
                        findNavController().navigate(action)
                    } else if (response.successStatus == 1) {
                        // successStatus 為 1：進入綁卡流程。
                        navigateToBindCreditCard()
                    }
                }
            },
            error = {
            }
        )
    }

    /**
     * Binding a card needs a transaction password. When hasTranPwd is true the binding screen
     * opens directly. Otherwise, also when member info is not loaded, password setup opens with
     * this screen's id, the binding action id and an isFromPayment false bundle as its arguments.
     */
    private fun navigateToBindCreditCard() {
        val info = HanshinApplication.getInstance().memberInfoResponse.value
        if (info?.hasTranPwd ?: false) {
            // isFromPayment is false here as well, matching the flag the password branch puts in
            // its bundle.
            val action = BindCreditCardFragmentDirections.actionGlobalBindCreditCardFragment(
                isFromPayment = false,
                0,
                0,
            )
            findNavController().navigate(action)
        } else {
            val bundle = Bundle().apply {
                putBoolean("isFromPayment", false)
            }
            val action = SetTransactionPasswordFragmentDirections.actionGlobalTransactionPasswordAction(
                R.id.parkingFeesPayFragment,
                R.id.action_global_bindCreditCardFragment,
                bundle
            )
            findNavController().navigate(action)
        }
    }

    /**
     * 綁定視圖
     */
    private fun bindViews() {
        binding.lifecycleOwner = this
        
        // 設置返回按鈕
        binding.include.ivBack.setImageResource(R.drawable.arrow_black_left)
        binding.include.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.include.title.text="繳費"
        // 付款按鈕
        binding.payTv.setOnClickListener {
            // Example: with paymentAmount "150", points on and 50 applied, 100 remains, so
            // fingerprint verification runs first. With 150 or more applied the result is 0 or
            // less, and payment starts immediately with no verification. A missing or non-numeric
            // amount counts as 0 and also takes the direct path.
            val totalAmount = viewModel.paymentResponse.value?.paymentAmount?.toIntOrNull() ?: 0
            val pointsUsed = if (viewModel.autoPayEnabled.value == true) {
                viewModel.appliedPoints.value ?: 0
            } else {
                0
            }
            val finalAmount = totalAmount - pointsUsed
            if (finalAmount<=0){
                showParkPayLoading("正在處理中\n請耐心等待")
                viewModel.payParking()
            }else{
                // Set before verification starts, so that if the view is rebuilt on the way back,
                // setupViews skips reloading the cards and recreating the payment.
                isPaying.value = true

                // 先驗證（指紋），通過後再執行付款流程。
                mainViewModel.navigateWithFingerprint(
                    view = binding.payTv
                ) {
                    showParkPayLoading("正在付款中\n請耐心等待")
                    viewModel.payParking()
                }
            }
        }
        // 信用卡選擇：有卡時顯示選單，否則綁定新卡
        binding.cardLayout.setOnClickListener {
            // A null or empty card list falls through to bindOtherCreditCard, which starts the MID
            // check instead of showing a pop-up.
            if (viewModel.creditCardList != null) {
                val list=viewModel.creditCardList.value
                if (list != null) {
                    if (list.isNotEmpty()) {
                        // Seeded with the current list and selected key; the chosen card comes
                        // back through cardItemClick.
                        val cardPopup = CreditCardPopUpView(
                            requireActivity(),
                            viewModel.creditCardList.value!!,
                            viewModel.selectedCardKey?.value!!,
                            requireView()
                        )
                        cardPopup.setClickerListener(this)
                    }else{
                        bindOtherCreditCard()
                    }
                }else{
                    bindOtherCreditCard()
                }
            }else{
                bindOtherCreditCard()
            }

        }
        // 選擇的信用卡變動時更新綁定
        viewModel.selectedCard?.observe(viewLifecycleOwner) { item ->
            binding.cardItem = item
            // 更新付款按鈕顯示
            if(viewModel.paymentResponse.value!=null){
                // Re-applies the pay button rule whenever the selection changes. For an amount
                // above zero, the enabled state depends on the card list. An empty amount skips
                // the update.
                if (viewModel.paymentResponse.value?.paymentAmount?.isEmpty()==false){
                    val totalAmount = viewModel.paymentResponse.value?.paymentAmount?.toInt()!!
                    updatePayButton(totalAmount - (if (viewModel.autoPayEnabled.value == true) viewModel.appliedPoints.value ?: 0 else 0))
                }
            }
        }
        
        // 監聽付款回應
        viewModel.paymentResponse.observe(viewLifecycleOwner) { response ->
            binding.totalAmountStr = response?.totalAmountStr
            // invoiceRequired comes from the navigation argument hasInvoice set in setupViews.
            if(viewModel.invoiceRequired.value==true){
                binding.payloadTv.text = String.format(requireActivity().resources.getString(R.string.payload_str),response?.invoiceInfo?.payload?:"")
            }else{
                binding.payloadTv.text = "綠界發票"
            }

            if(viewModel.autoPayEnabled.value==true){
                binding.isUsePoints = true
                // Keeps only the whole part of usedPoints as text: "120.0" becomes "120", and an
                // empty whole part becomes "0". The label then reads, for example, 120 點 = $120,
                // one point per dollar.
                val pointStr = viewModel.usedPoints.value.toString().split(".").let {
                    var pointInt = it[0]
                    if (pointInt.isNotEmpty()&&pointInt.length>0){
                    } else {
                        pointInt = "0"
                    }
                    pointInt
                }
                binding.pointOffsetTv.text = "${StringUtil.addComma(viewModel.usedPoints.value.toString())} 點 = $${StringUtil.addComma(pointStr)}"
                // The bottom amount is recomputed from the same whole-part value shown in the
                // label.
                updateBottomAmount(pointStr.toInt())
            }else{
                binding.pointOffsetTv.text = response?.pointDiscountDisplay
                updateBottomAmount(0)
            }
            // Throws if paymentAmount is null or not an integer; the button state is recomputed
            // from the amount left after the applied points, as the bottom amount is.
            val totalAmount = response?.paymentAmount!!.toInt()
            updatePayButton(totalAmount - (if (viewModel.autoPayEnabled.value == true) viewModel.appliedPoints.value ?: 0 else 0))
        }
        // Overwrites the point text whenever it emits, whether or not points are in use.
        viewModel.pointsLabel.observe(viewLifecycleOwner){
            binding.pointOffsetTv.text = it
        }
        // 折抵點數變動時刷新底部金額
        viewModel.appliedPoints.observe(viewLifecycleOwner) { used ->
            updateBottomAmount(used!!)
        }
        // Toggles point use. When points are on, one tap turns them off and restores the full
        // amount without opening anything. When they are off, the pop-up opens with the available
        // points text (" 0.00" when absent) and the current used points, anchored to the point
        // icon. Points come back on only through onConfirmClick.
        binding.pointDiscountLayout.setOnClickListener {
            run {
                if (viewModel.autoPayEnabled.value==true){
                    viewModel.autoPayEnabled.value=false
                    binding.isUsePoints = false
                    updateBottomAmount(0)
                }else{
                    Log.d("hasChooseReduce", viewModel.autoPayEnabled.value.toString())
                    pointPopUpView = PaymentPointCommutePopUpView(
                        requireActivity(),
                        viewModel.pointsText.value ?: " 0.00",
                        viewModel.usedPoints.value ?: 0,
                        binding.pointIv
                    )
                    pointPopUpView?.setClickerListener(this)
                }
            }
        }

        // 監聽支付結果
        viewModel.payResult.observe(viewLifecycleOwner) { item ->
            if (item != null) {
                // The loading screen is hidden before navigating so it does not outlive this
                // screen.
                hideParkPayLoading()
                // 重置付款狀態
                isPaying.value = false
                // 帶著結果返回首頁
                val bundle = Bundle().apply {
                    putParcelable("item", item)
                }
                // The result travels as the "item" parcelable. popUpTo with inclusive false drops
                // the destinations above the home entry, so going back does not return to this
                // payment screen.
                findNavController().navigate(
                    resId = R.id.homeFragment,
                    args = bundle,
                    navOptions = navOptions {
                        popUpTo(R.id.homeFragment) { inclusive = false }
                    }
                )
            }
        }

        // 收到付款狀態時關閉付款載入畫面
        viewModel.paymentSuccess.observe(viewLifecycleOwner){
            // Only hides the loading screen; navigation is driven by payResult.
            if(it!=null){
                hideParkPayLoading()
            }
        }
    }


    /**
     * money is what is still owed after points. At 0 or below, the button shows the exit label and
     * is always enabled, since nothing needs charging. Above 0, it shows the pay label and is
     * enabled only when at least one card is listed.
     */
    private fun updatePayButton(money:Int){
        if (money <= 0){
            binding.payTv.isEnabled=true
            binding.payTv.text = "立即離場"
        }else{
            binding.payTv.isEnabled = viewModel.creditCardList.value?.isNotEmpty()==true
            binding.payTv.text = "立即付款"
        }
    }

    /**
     * Adding a card always begins with the MID status check, which picks between verification and
     * binding.
     */
    override fun bindOtherCreditCard() {
        requestMidStatus()
    }

    /**
     * Stores the chosen card and its key, then sets each card's select flag so every item whose
     * key matches is marked and all others are cleared.
     */
    override fun cardItemClick(data: CreditCardItemBean) {
        viewModel.selectedCard?.value = data
        viewModel.selectedCardKey.value = data.key
        viewModel.creditCardList.value!!.forEach {
            it.select.value = data.key == it.key
        }
    }

    override fun getBaseViewModel(): BaseViewModel? = viewModel


    // 更新底部總金額
    private fun updateBottomAmount(reduceMoney: Int) {
        // Does nothing until the response has a paymentAmount, and it copies autoPayEnabled into
        // the response's isChooseReduce. Example: an amount of 300 with points on and reduceMoney
        // 120 shows $180 with the pay label. reduceMoney 350 clamps to 0, showing $0 and the exit
        // label. With points off, reduceMoney is ignored.
        var finalMoney=0
        var moneyDisplay=""
        val response = viewModel.paymentResponse.value
        if (response?.paymentAmount != null) {
            viewModel.paymentResponse.value?.isChooseReduce = viewModel.autoPayEnabled.value!!
            if (viewModel.autoPayEnabled.value==true){
                // paymentAmount 或 point 為空時，顯示 $0。
                if (TextUtils.isEmpty(response!!.paymentAmount)||
                    TextUtils.isEmpty(response!!.point)){
                    // An owed amount of 0 also switches the button to its enabled exit state.
                    finalMoney = 0
                    moneyDisplay = "$0"
                }else{
                    // 最終金額 = 總金額 - 點數抵扣。
                    finalMoney = (response.paymentAmount!!.toInt() - reduceMoney)
                    if (finalMoney > 0){
                        moneyDisplay = "$" + StringUtil.addComma(finalMoney.toString())
                    }else{
                        finalMoney = 0
                        moneyDisplay = "$0"
                    }
                }
            }else{
                finalMoney = response.paymentAmount!!.toInt()
                moneyDisplay = "$" + StringUtil.addComma(response.paymentAmount.toString())
            }
            updatePayButton(finalMoney)
            binding.bottomMoneyTv.text = moneyDisplay
        }
    }

    /**
     * A value of 0 or less is ignored, leaving point use unchanged.
     */
    override fun onConfirmClick(data: Int) {
        if (data>0){
            // 只有當使用者真的選了點數才更新 VM 中的狀態並刷新底部金額。
            viewModel.applyPoints(data)
            viewModel.autoPayEnabled.value = true
            binding.isUsePoints = true

            // Runs after autoPayEnabled is true, so the amount shown is reduced by data even if an
            // earlier update saw points off.
            updateBottomAmount(data)
        }
    }

    override fun setupViews() {
        super.setupViews()

        // The arguments reach the view model before bindViews and before the card and payment
        // loads below run.
        viewModel.invoiceRequired.value = navArgs.hasInvoice
        viewModel.plateNo.value= navArgs.plateNo
        viewModel.createPaymentResult.value= navArgs.payload
        viewModel.parkingLogId.value= navArgs.parkingLogId
        binding.lifecycleOwner = this
        // 將當前 Fragment 設置給 VM
        viewModel.fragment = this

        // 設置 ViewModel 到 Binding
        binding.vm = viewModel

        // 設置父 ViewModel
        viewModel.mainActivityViewModel = mainViewModel

        // 設置 Context
        viewModel.contex = requireContext()

        // 設置 FragmentManager
        viewModel.fragmentManager = childFragmentManager

        // 初始化卡片物件
        binding.cardItem = viewModel.selectedCard?.value
        bindViews()

            observeLiveData(
                liveData = viewModel.creditCardList
            ) {

                // The bank view shows only for a non-empty list; null and empty lists hide it.
                if (it!=null&&it.isNotEmpty()) {
                    binding.bankView.visibility = View.VISIBLE
                }else{
                    binding.bankView.visibility = View.GONE
                }
            }
        // 檢查生物驗證結果，通過後執行付款


            checkAuthResultThenRun {

                // The same loading text and pay call as the fingerprint path in bindViews.
                showParkPayLoading("正在付款中\n請耐心等待")
                viewModel.payParking()

            }


        // 未在付款流程中時載入信用卡並建立付款，否則還原點數折抵顯示
        if (isPaying.value==false){
            // Runs on the first creation and whenever no payment was sent to verification. Both
            // loads then feed the observers set up in bindViews.
            viewModel.loadCreditCardList()
            viewModel.createPayment()
        }else{
            // Coming back mid-payment, only the point label and bottom amount are rebuilt from the
            // values the view model kept, using the same whole-part rule as the response observer.
            if (viewModel.autoPayEnabled.value==true){
                binding.isUsePoints = true
                val pointStr = viewModel.usedPoints.value.toString().split(".").let {
                    var pointInt = it[0]
                    if (pointInt.isNotEmpty()&&pointInt.length>0){
                    } else {
                        pointInt = "0"
                    }
                    pointInt
                }
                binding.pointOffsetTv.text = "${StringUtil.addComma(viewModel.usedPoints.value.toString())} 點 = $${StringUtil.addComma(pointStr)}"
                updateBottomAmount(pointStr.toInt())
            }
        }

        // 監聽 SavedStateHandle 中的驗證結果
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("authentication")?.observe(viewLifecycleOwner) { result ->
            if(result == "success"){
                // Removed after use so the same "success" does not start binding again when a
                // rebuilt view observes the handle anew.
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("authentication")
                // 驗證成功後進入綁卡流程
                navigateToBindCreditCard()
            }
        }


    }


}
