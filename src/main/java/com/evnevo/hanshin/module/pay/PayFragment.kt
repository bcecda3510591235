/*
 * Renders the payment screen: the member's VIP card or a swipeable list of cards, a CODE_128
 * payment barcode and QR image, a CODE_39 invoice carrier barcode, and the selected credit card,
 * coupon and points. Data moves one way, from PayViewModel LiveData through observers into the
 * binding, while popups report choices back through the three ItemClickListener callbacks, which
 * write into the view model and refresh the code. Each barcode is drawn inside a one-shot global
 * layout listener, because the target view's measured size is zero until the first layout pass.
 * Card binding runs from checkCardMidStatus through identity authentication and, when needed,
 * transaction password setup, with results returned through the back-stack savedStateHandle and
 * BindCardSuccessEvent.
 */
package com.evnevo.hanshin.module.pay

import android.content.res.Configuration
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.adapter.PaymentVipCardMultiItemQuickAdapter
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.FragmentPayLayoutBinding
import com.evnevo.hanshin.event.BindCardSuccessEvent
import com.evnevo.hanshin.module.main.MainActivityViewModel
import com.evnevo.hanshin.module.webview.BindCreditCardFragmentDirections
import com.evnevo.hanshin.net.model.CouponItemResponse
import com.evnevo.hanshin.net.model.CreditCardItemBean
import com.evnevo.hanshin.net.model.MyVipCardResponse
import com.evnevo.hanshin.utils.AlphabetReplaceMethod
import com.evnevo.hanshin.utils.BitMapUtil
import com.evnevo.hanshin.utils.DialogUtils
import com.evnevo.hanshin.utils.HorizontalSpacingDecoration
import com.evnevo.hanshin.utils.ScreenUtil
import com.evnevo.hanshin.utils.StringUtil
import com.evnevo.hanshin.utils.titlebar.StatusBarUtil
import com.evnevo.hanshin.widget.CouponPopUpView
import com.evnevo.hanshin.widget.CreditCardPopUpView
import com.evnevo.hanshin.widget.PaymentPointCommutePopUpView
import com.syleza.sdk.QG
import org.greenrobot.eventbus.Subscribe
import app.navigation.GlobalDirections
import org.greenrobot.eventbus.ThreadMode
import app.storage.prefs.UserSession
import com.google.zxing.BarcodeFormat
import com.evnevo.hanshin.module.transaction.SetTransactionPasswordFragmentDirections
import java.util.Locale

/**
 * Also acts as the listener for the credit card, points and coupon popups, so their callbacks run
 * here on the fragment instance.
 */
class PayFragment : BaseBindingFragment<FragmentPayLayoutBinding>(), CreditCardPopUpView.ItemClickListener, PaymentPointCommutePopUpView.ItemClickListener, CouponPopUpView.ItemClickListener {

    /**
     * Set only in setupVipCardList, which runs only when there is more than one VIP card; reading
     * it on the single-card path throws UninitializedPropertyAccessException.
     */
    private lateinit var cardAdapter: PaymentVipCardMultiItemQuickAdapter
    /**
     * Holds the most recent points popup; a new one replaces it each time the points row is tapped
     * while points are off.
     */
    private var pointCommutePopUp: PaymentPointCommutePopUpView? = null
    /**
     * Created once and kept, because attaching a second PagerSnapHelper to the same RecyclerView
     * throws IllegalStateException; the scroll listener also reads it to find the snapped card.
     */
    private var snapHelper: PagerSnapHelper? = null
    private val mainActivityViewModel by activityViewModels<MainActivityViewModel>()
    val payViewModel: PayViewModel by viewModels()

    /**
     * Kept in the same order as the VIP card list, so indicator i stands for the card at adapter
     * position i.
     */
    private val indicatorViews = mutableListOf<ImageView>()

    override fun getLayoutId(): Int = R.layout.fragment_pay_layout

    override fun isSaveLastView(): Boolean {
        return true
    }

    override fun getBaseViewModel(): BaseViewModel = payViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * Switches between the landscape layout, which shows only the horizontal barcode and hides the
     * bottom area, and the portrait layout, redrawing the matching barcode for the new size.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Log.d("orientation", "橫屏")
            binding.orientationHorizontal.visibility = View.VISIBLE
            binding.orientationVertical.visibility = View.GONE

            binding.bottomLayout.visibility = View.GONE

            // Size is set inside the layout callback and the listener removes itself on first
            // call, so it runs once per rotation rather than on every layout.
            binding.horizontalBarCodeIv.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.horizontalBarCodeIv.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    val params = binding.horizontalBarCodeIv.layoutParams as LinearLayout.LayoutParams

                    // Landscape sizes come from the screen, not the view: on a 1080 px wide screen
                    // the barcode is 540 px wide and 91 dp tall in pixels.
                    val maxWidth = HanshinApplication.application.resources.displayMetrics.widthPixels
                    val maxHeight = ScreenUtil.dip2px(HanshinApplication.application, 91F)
                    params.width = maxWidth / 2
                    params.height = maxHeight
                    binding.horizontalBarCodeIv.layoutParams = params

                    // A null payload becomes an empty string, and an empty payload skips encoding,
                    // so the view keeps whatever bitmap it already had.
                    val value = payViewModel.qrPayload.value ?: ""

                    if (!TextUtils.isEmpty(value)) {
                        val barCodeBitmap = BitMapUtil.syncEncodeBarcode(
                            value,
                            maxWidth / 2,
                            maxHeight,
                            0,
                            BarcodeFormat.CODE_128
                        )
                        binding.horizontalBarCodeIv.setImageBitmap(barCodeBitmap)
                    }
                }
            })

        } else {
            binding.orientationHorizontal.visibility = View.GONE
            binding.orientationVertical.visibility = View.VISIBLE
            binding.bottomLayout.visibility = View.VISIBLE

            // Portrait redraws only the carrier code; the payment barcode is redrawn by the
            // qrPayload observer in observeBarcodeValues.
            if (!TextUtils.isEmpty(payViewModel.invoicePayload.value)) {
                binding.carrierCodeIv.viewTreeObserver.addOnGlobalLayoutListener(
                    object :
                        ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            binding.carrierCodeIv.viewTreeObserver.removeOnGlobalLayoutListener(this)

                            val maxWidth = binding.carrierCodeIv.measuredWidth
                            val maxHeight = binding.carrierCodeIv.measuredHeight

                            // Before the view is measured either size can be 0, and encoding a
                            // zero-sized barcode is skipped rather than attempted.
                            if (maxWidth == 0 || maxHeight == 0) return

                            val carrierCodeBitmap = BitMapUtil.syncEncodeBarcode(
                                payViewModel.invoicePayload.value,
                                maxWidth,
                                maxHeight,
                                0,
                                BarcodeFormat.CODE_39
                            )
                            binding.carrierCodeIv.setImageBitmap(carrierCodeBitmap)
                        }
                    })
            }
        }

    }

    /**
     * Runs on the main thread because both branches change views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBindCardSuccess(event: BindCardSuccessEvent) {
        // A bind started from this screen shows a timed banner and records the bound state; any
        // other source only hides the banner.
        if (event.isFromPayment) {
            showBindMessage("卡片已綁定")
            QG.getInstance(requireContext()).setCustomUserParameter("creditcard_bound", true)

        } else {
            binding.cardBindSuccessLayout.visibility = View.GONE
        }
    }

    /**
     * Binding another card from the card popup goes through the identity check first rather than
     * straight to the bind screen.
     */
    override fun bindOtherCreditCard() {
        checkCardMidStatus()
    }

    /**
     * Makes the tapped card current, uses its key as the payment id and reloads payment data, then
     * flags every list entry whose key matches; duplicate keys would leave more than one flagged.
     * The !! calls throw if the list or an entry is null.
     */
    override fun cardItemClick(data: CreditCardItemBean) {
        payViewModel.getSelectedCreditCard().value = data
        payViewModel.paymentId.value = data.key
        payViewModel.loadPaymentData(false)

        payViewModel.creditCardList.value!!.forEach {
            it!!.select.value = (data.key == it.key)
        }
    }

    override fun couponItemClick(data: CouponItemResponse) {
        payViewModel.selectCoupon(data)
    }

    /**
     * Zero or negative counts are ignored, leaving the previous points state. The points fields
     * are written first and refreshQrCode is called last, so the refreshed code is built after the
     * new count is in place.
     */
    override fun onConfirmClick(number: Int) {
        if (number > 0) {
            payViewModel.usedPoints.value = number
            payViewModel.setSequenceNumber(number)
            payViewModel.pointsEnabled.value = true
            binding.isUsePoints = true

            // number is an Int, so its string has no dot and items[0] is the whole number; 1500
            // gives both sides of the label from "1500".
            val items = number.toString().split(".")
            val result = if (items[0].isNotEmpty()) items[0] else "0"

            val text =
                "${StringUtil.addComma(number.toString())} 點 = $${StringUtil.addComma(result)}"
            binding.pointOffsetTv.text = text
            payViewModel.refreshQrCode()
        }
    }

    /**
     * Every resume with a saved background URL registers a one-shot listener that stretches bgView
     * to the full screen size and loads the image into it with Glide.
     */
    override fun onResume() {
        super.onResume()
        if (UserSession.getBgImageUrl().isNotEmpty()) {
            binding.bgView.viewTreeObserver.addOnGlobalLayoutListener(
                object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        binding.bgView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        val width = ScreenUtil.getScreenWidth(requireContext())
                        val heigth = ScreenUtil.getScreenHeight(requireContext())

                        // Returns before loading if the screen size reads as zero, leaving bgView
                        // unchanged.
                        if (width <= 0 || heigth <= 0) return

                        val param = binding.bgView.layoutParams
                        param.height = heigth
                        param.width = width
                        binding.bgView.layoutParams = param

                        Glide.with(requireContext()).load(UserSession.getBgImageUrl())
                            .into(binding.bgView)
                    }
                })
        }
    }

    /**
     * Loads VIP cards, wires views and observers, then loads credit cards; setupListeners must run
     * before the observers it registers can deliver.
     */
    override fun setupViews() {
        super.setupViews()

        // One card fills the single-card layout; two or more build the pager and its indicators. A
        // null or empty list changes neither layout, and load errors are ignored.
        payViewModel.getMyVipCardsInfo({ list ->
            if (!list.isNullOrEmpty()) {
                if (list.size == 1) {
                    binding.onlyOneVIPCardLayout.visibility = View.VISIBLE
                    binding.moreThadOneVipCardLayout.visibility = View.GONE
                    bindVipCard(list[0])
                } else {
                    binding.onlyOneVIPCardLayout.visibility = View.GONE
                    binding.moreThadOneVipCardLayout.visibility = View.VISIBLE
                    setupVipCardList(list)
                    setupIndicators(list.size)
                }
            }
        }, { error ->

        })

        setupStatusBarPadding()
        payViewModel.appContext = this.requireContext()
        setupListeners()
        // Copies the member info held by the application-wide view model, then takes the VIP card
        // number and name from it, using empty strings when absent.
        payViewModel.memberInfo.value = HanshinApplication.viewmodel.memberInfoResponse.value
        if (payViewModel.memberInfo != null) {
            payViewModel.vipCardNo.value =
                payViewModel.memberInfo.value?.vipCardNo.orEmpty()
            payViewModel.vipCardName.value =
                payViewModel.memberInfo.value?.vipCardName.orEmpty()
        }
        setupLoading(payViewModel.loading, true)

        // The callback may arrive off the main thread, so the flag is posted to the UI thread; if
        // the fragment is detached, activity is null and nothing runs.
        payViewModel.loadCreditCards { hasCard ->
            activity?.runOnUiThread {
                QG.getInstance(requireContext()).setCustomUserParameter("creditcard_bound", hasCard)
            }
        }
        // Another screen writes "success" under "authentication" in this entry's saved state; the
        // key is removed before navigating so the same result is not acted on twice when the
        // observer fires again.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("authentication")
            ?.observe(viewLifecycleOwner, Observer {
                if (it == "success") {
                    findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("authentication")

                    navigateToBindCard()
                }
            })
    }

    override fun getStatusBarId(): Int = binding.viewStatusBar.id

    /**
     * Passing null clears the current coupon selection.
     */
    override fun standingOffClick() {
        payViewModel.selectCoupon(null)
    }

    /**
     * Binds the view model, gives it the context, child fragment manager and activity view model
     * it needs, then attaches every click, text and LiveData listener on this screen.
     */
    fun setupListeners() {
        binding.vm = payViewModel
        setupLoading(payViewModel.loading, true)
        binding.ivBack.setOnClickListener { findNavController().popBackStack() }
        binding.myVipCardTv.setOnClickListener {
            //此為跳去我的VIP卡
            findNavController().navigate(R.id.action_payFragment_to_myVipCardFragment)
        }

        // The lifecycle owner lets data-binding expressions on vm observe LiveData for as long as
        // the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = payViewModel
        payViewModel.contex = requireContext()
        payViewModel.fragmentManager = childFragmentManager
        payViewModel.setMainViewModel(mainActivityViewModel)

        checkAuthResultThenNav(R.id.bindCreditCardFragment)

        checkAuthResultThenRun { showCardBindSuccess() }

        // Brand codes "J", "M" and "V" pick an icon at the right of the card text; a null card or
        // any other brand removes the icon.
        payViewModel.getSelectedCreditCard().observe(viewLifecycleOwner) {
            binding.cardItem = it
            when (it?.brand) {
                "J" -> {
                    val jcb: Drawable =
                        requireContext().resources.getDrawable(R.drawable.ic_jcb)
                    // setCompoundDrawables draws with the drawable's own bounds, so without
                    // setBounds the icon would have zero size and not show.
                    jcb.setBounds(0, 0, jcb.minimumWidth, jcb.minimumHeight)
                    binding.cardInfoDisplay.setCompoundDrawables(null, null, jcb, null)
                }
                "M" -> {
                    val master: Drawable =
                        requireContext().resources.getDrawable(R.drawable.master_card_iv)
                    master.setBounds(0, 0, master.minimumWidth, master.minimumHeight)
                    binding.cardInfoDisplay.setCompoundDrawables(null, null, master, null)
                }
                "V" -> {
                    val visa: Drawable =
                        requireContext().resources.getDrawable(R.drawable.visa_card_iv)
                    visa.setBounds(0, 0, visa.minimumWidth, visa.minimumHeight)
                    binding.cardInfoDisplay.setCompoundDrawables(null, null, visa, null)
                }
                else -> {
                    binding.cardInfoDisplay.setCompoundDrawables(null, null, null, null)
                }
            }
        }

        // Assigned directly as well, so the layout has the current card before the observer's
        // first delivery.
        binding.cardItem = payViewModel.getSelectedCreditCard().value
        payViewModel.qrBitmap.observe(viewLifecycleOwner) {
            binding.qrCodeIv.setImageBitmap(it)
        }

        // The popup opens only with a non-empty card list; paymentId must already hold a value or
        // the !! throws.
        binding.cardLayout.setOnClickListener {
            payViewModel.creditCardList?.value?.let { creditCardList ->
                if (creditCardList.isNotEmpty()) {
                    var cardPopUpView = CreditCardPopUpView(
                        requireActivity(),
                        payViewModel.creditCardList?.value!!,
                        payViewModel.paymentId?.value!!,
                        requireView()
                    )
                    cardPopUpView.setClickerListener(this)
                }
            }
        }
        // 綁定優惠券按鈕點擊事件
        binding.couponChooseLy.setOnClickListener {
            // 從 ViewModel 獲取初始優惠券列表
            val initialCouponList = payViewModel.couponList

            // Declared before the popup exists so the store-type callback below can capture it;
            // the variable is filled right after construction, and a callback firing before that
            // finds null and does nothing.
            var couponPopUpView: CouponPopUpView? = null

            // 實例化 CouponPopUpView，將店家類型切換的回呼傳入
            val popUpView = CouponPopUpView(
                requireActivity(),
                initialCouponList,
                requireView(),
                payViewModel.selectedStoreType.value,
                { selectedStoreTypeId ->
                    // 當店家類型標籤被點擊時，這個函數會被呼叫
                    // 它接收被點擊的店家類型ID
                    payViewModel.loadPaymentDataForStore(selectedStoreTypeId) { newCouponList ->
                        couponPopUpView?.updateCouponData(
                            newCouponList,
                            payViewModel.selectedStoreType.value
                        )
                    }
                }
            )
            couponPopUpView = popUpView

            // 設定點擊監聽器
            popUpView.setClickerListener(this)
        }
        // Replaces the paint flags with underline only, so the text reads as a link to the coupon
        // detail screen.
        binding.couponOffsetTv.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.couponOffsetTv.setOnClickListener {
            findNavController().navigate(R.id.action_global_couponDetailListRootFragment)
        }

        // The typed text is upper-cased before saving; the save callback's result is forwarded as
        // "barcode_bound" on the UI thread.
        binding.addPhoneCarrierTv.setOnClickListener {
            // The flag is set before the save call, so the invoicePayload observer can tell the
            // next carrier update came from this click.
            showRePhoneCarrierCard.value = true
            payViewModel.saveInvoiceInfo2(binding.phoneCarrierEt.text.toString().uppercase(Locale.getDefault())) {
                activity?.runOnUiThread {
                    QG.getInstance(requireContext()).setCustomUserParameter("barcode_bound", it)
                }
            }
        }

        binding.phoneCarrierEt.transformationMethod = AlphabetReplaceMethod()

        // Starts from the shared isOpenQRCode value, false when unset; either switch position also
        // resets isOpen to false and persists the choice to UserSession.
        binding.autoQrcodeSwitch.isChecked =
            HanshinApplication.viewmodel.isOpenQRCode.value ?: false
        binding.autoQrcodeSwitch.setOnCheckedChangeListener { _, b ->
            if (b) {
                HanshinApplication.viewmodel.isOpenQRCode.value = true
                HanshinApplication.viewmodel.isOpen.value = false

                UserSession.setAutoQrcodeOpen(true)
            } else {
                HanshinApplication.viewmodel.isOpenQRCode.value = false
                HanshinApplication.viewmodel.isOpen.value = false
                UserSession.setAutoQrcodeOpen(false)
            }
        }

        // Acts as a toggle: with points on, a tap turns them off, resets the sequence number to 0
        // and refreshes the code; with points off, it opens the points popup anchored to pointIv,
        // defaulting to " 0.00" and 0 used points.
        binding.pointDiscountLayout.setOnClickListener {
            if (payViewModel.pointsEnabled.value == true) {
                payViewModel.pointsEnabled.value = false
                binding.isUsePoints = false
                payViewModel.setSequenceNumber(0)
                payViewModel.refreshQrCode()
            } else {
                pointCommutePopUp =
                    PaymentPointCommutePopUpView(
                        requireActivity(),
                        payViewModel.pointText.value ?: " 0.00",
                        payViewModel.usedPoints.value ?: 0,
                        binding.pointIv
                    )
                pointCommutePopUp!!.setClickerListener(this)
            }

        }

        // Deletes the phone carrier after confirmation; only status 1 counts as confirming.
        binding.deleteIv.setOnClickListener {
            DialogUtils.showDialog(
                requireActivity(),
                "確定",
                "取消",
                "確定要刪除此條碼？",
                "",
                true,
                object :
                    DialogUtils.RightClickListener {
                    override fun onExitButtonState(status: Int) {
                        if (status == 1) {
                            // The flag is cleared first so the next invoicePayload update, caused
                            // by this delete, does not show the "added" message. The literal "1"
                            // is saved in place of a typed carrier.
                            showRePhoneCarrierCard.value = false
                            payViewModel.saveInvoiceInfo2("1") {
                                activity?.runOnUiThread {
                                    QG.getInstance(requireContext())
                                        .setCustomUserParameter("barcode_bound", it)
                                }
                            }
                        }
                    }
                })
        }

        observeBarcodeValues()

        // A non-empty card list shows the credit card row; null or empty falls back to the member
        // card row.
        payViewModel.creditCardList.observe(viewLifecycleOwner) { creditCardList ->
            if (creditCardList != null && creditCardList.isNotEmpty()) {
                binding.memberCardLayout.visibility = View.GONE
                binding.creditCardLayout.visibility = View.VISIBLE
            } else {
                binding.memberCardLayout.visibility = View.VISIBLE
                binding.creditCardLayout.visibility = View.GONE
            }
        }

        // 輸入轉為大寫，並檢查手機條碼格式
        binding.phoneCarrierEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Removing the watcher before setText stops the rewrite from calling afterTextChanged
            // again in an endless loop; the cursor is then moved to the end. Typing "/ab1" becomes
            // "/AB1". Validity is checked on every change, empty text included.
            override fun afterTextChanged(editable: Editable?) {
                if (editable.toString().isNotEmpty()) {
                    binding.phoneCarrierEt.removeTextChangedListener(this)
                    binding.phoneCarrierEt.setText(editable.toString().uppercase(Locale.getDefault()))
                    binding.phoneCarrierEt.setSelection(editable.toString().length)
                    binding.phoneCarrierEt.addTextChangedListener(this)
                }

                payViewModel.isCarrierCorrect.value =
                    StringUtil.checkPhoneCode(editable.toString().uppercase(Locale.getDefault()))
            }
        })

        observeSelectedIndex()
    }

    /**
     * Clears old dots, then adds count dots of 6×6 dp with 5 dp before each dot except the first,
     * and selects dot 0; count 3 gives widths 6, 6, 6 dp with gaps 5 and 5.
     */
    private fun setupIndicators(count: Int) {
        binding.indicatorLayout.removeAllViews()
        indicatorViews.clear()

        for (index in 0 until count) {
            val imageView = ImageView(requireContext())
            val params = LinearLayout.LayoutParams(
                ScreenUtil.dip2px(requireContext(), 6f),
                ScreenUtil.dip2px(requireContext(), 6f)
            )
            // 非第一個指示點有 5dp 間距
            if (index > 0) {
                params.marginStart = ScreenUtil.dip2px(requireContext(), 5f)
            }
            imageView.layoutParams = params
            imageView.setImageResource(R.drawable.indicator_unselected)

            binding.indicatorLayout.addView(imageView)
            indicatorViews.add(imageView)
        }

        updateIndicatorSelection(0)
    }

    /**
     * Rebuilds layout params for every dot: the selected one becomes 16×6 dp, the others stay 6×6
     * dp. An index outside 0 until size leaves every dot unselected.
     */
    private fun updateIndicatorSelection(selectedIndex: Int) {
        indicatorViews.forEachIndexed { index, imageView ->
            val params = LinearLayout.LayoutParams(
                ScreenUtil.dip2px(requireContext(), 6f),
                ScreenUtil.dip2px(requireContext(), 6f)
            )
            if (index > 0) {
                params.marginStart = ScreenUtil.dip2px(requireContext(), 5f)
            }
            // 選中的指示點加寬
            val resId = if (index == selectedIndex) {
                params.width = ScreenUtil.dip2px(requireContext(), 16f)
                params.height = ScreenUtil.dip2px(requireContext(), 6f)
                imageView.layoutParams = params
                R.drawable.indicator_selected
            } else {
                params.width = ScreenUtil.dip2px(requireContext(), 6f)
                params.height = ScreenUtil.dip2px(requireContext(), 6f)
                imageView.layoutParams = params
                R.drawable.indicator_unselected
            }
            imageView.setImageResource(resId)
        }
    }

    /**
     * Indicators move only through selectedIndex, so any change the view model makes to it, from a
     * swipe or elsewhere, is reflected here.
     */
    private fun observeSelectedIndex() {
        payViewModel.selectedIndex.observe(viewLifecycleOwner) { index ->
            updateIndicatorSelection(index)
        }
    }

    /**
     * Builds a new adapter and horizontal layout manager on each call, with one page snapped at a
     * time; the list content is set last.
     */
    private fun setupVipCardList(vipCards: List<MyVipCardResponse>?) {
        cardAdapter = PaymentVipCardMultiItemQuickAdapter(requireContext())
        cardAdapter.setHasStableIds(true)
        val layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.HORIZONTAL,
            false
        )

        // 移除舊的間距設定，避免重複疊加
        for (i in binding.vipCardRy.itemDecorationCount - 1 downTo 0) {
            val decoration = binding.vipCardRy.getItemDecorationAt(i)
            if (decoration is HorizontalSpacingDecoration) {
                binding.vipCardRy.removeItemDecoration(decoration)
            }
        }

        binding.vipCardRy.addItemDecoration(
            HorizontalSpacingDecoration(
                ScreenUtil.dip2px(requireContext(), 28f),
                ScreenUtil.dip2px(requireContext(), 28f),
                ScreenUtil.dip2px(requireContext(), 13f)
            )
        )
        binding.vipCardRy.layoutManager = layoutManager
        binding.vipCardRy.adapter = cardAdapter

        if (snapHelper == null) {
            snapHelper = PagerSnapHelper()
            snapHelper!!.attachToRecyclerView(binding.vipCardRy)
        }

        // When scrolling stops, the position of the snapped card is reported to the view model;
        // NO_POSITION and a missing snap view are ignored.
        binding.vipCardRy.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager =
                        recyclerView.layoutManager as LinearLayoutManager
                    val snapView = snapHelper?.findSnapView(layoutManager)
                    if (snapView != null) {
                        val snapPosition = layoutManager.getPosition(snapView)
                        if (snapPosition != RecyclerView.NO_POSITION) {
                            payViewModel.onVipCardSelected(snapPosition)
                        }
                    }
                }
            }
        })

        if (vipCards != null) {
            cardAdapter.setList(vipCards)
        }
    }

    /**
     * successStatus 0 sends the user to TwID authentication with the error count, 0 if absent; 1
     * goes straight to binding. A null result, any other status or an error does nothing.
     */
    private fun checkCardMidStatus() {
        payViewModel.checkMidStatus({ result ->
            if (result != null && result.successStatus == 0) {
                findNavController().navigate(
                    GlobalDirections.actionGlobalTwIDAuthenticationFragment(
                        result.errorCount ?: 0
                    )
                )
            } else if (result != null && result.successStatus == 1) {
                navigateToBindCard()
            }
        }, { error ->

        })
    }

    /**
     * Pushes the root layout below the status bar once it is laid out; the cast requires its
     * parent to be a LinearLayout.
     */
    private fun setupStatusBarPadding() {
        val statusBarHeight = StatusBarUtil.getStatusBarHeight(requireContext())
        binding.commonRootLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.commonRootLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val params = binding.commonRootLayout.layoutParams as LinearLayout.LayoutParams
                params.topMargin = statusBarHeight
                binding.commonRootLayout.layoutParams = params
            }
        })
    }

    /**
     * A member with a transaction password goes straight to the bind screen; otherwise password
     * setup is opened with this fragment and the bind action as its targets, and "isFromPayment"
     * set to true in the bundle it carries.
     */
    private fun navigateToBindCard() {
        if (HanshinApplication.viewmodel.memberInfoResponse.value?.hasTranPwd == true) {
            findNavController().navigate(
                BindCreditCardFragmentDirections.actionGlobalBindCreditCardFragment(true, 0, 0)
            )
            return
        }
        // 尚未設定交易密碼，先設定後再綁定信用卡
        val bundle = Bundle()
        bundle.putBoolean("isFromPayment", true)
        findNavController().navigate(
            SetTransactionPasswordFragmentDirections.actionGlobalTransactionPasswordAction(
                R.id.payFragment,
                R.id.action_global_bindCreditCardFragment,
                bundle
            )
        )
    }

    /**
     * Each non-empty payload registers one-shot listeners for both the portrait and landscape
     * barcode views; at layout time they read the current LiveData value, not the payload that
     * triggered them.
     */
    private fun observeBarcodeValues() {
        payViewModel.qrPayload.observe(viewLifecycleOwner) { payload ->
            if (!payload.isNullOrEmpty()) {
                binding.barCodeIv.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        binding.barCodeIv.viewTreeObserver.removeOnGlobalLayoutListener(this)

                        val maxWidth = binding.barCodeIv.measuredWidth
                        val maxHeight = binding.barCodeIv.measuredHeight

                        if (maxWidth == 0 || maxHeight == 0) return

                        val barCodeBitmap = BitMapUtil.syncEncodeBarcode(
                            payViewModel.qrPayload.value,
                            maxWidth,
                            maxHeight,
                            0,
                            BarcodeFormat.CODE_128
                        )
                        binding.barCodeIv.setImageBitmap(barCodeBitmap)
                    }
                })
                binding.horizontalBarCodeIv.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        binding.horizontalBarCodeIv.viewTreeObserver.removeOnGlobalLayoutListener(this)

                        val maxWidth = binding.horizontalBarCodeIv.measuredWidth
                        val maxHeight = binding.horizontalBarCodeIv.measuredHeight

                        if (maxWidth == 0 || maxHeight == 0) return

                        val barCodeBitmap = BitMapUtil.syncEncodeBarcode(
                            payViewModel.qrPayload.value,
                            maxWidth,
                            maxHeight,
                            0,
                            BarcodeFormat.CODE_128
                        )
                        binding.horizontalBarCodeIv.setImageBitmap(barCodeBitmap)
                    }
                })
            }
        }
        // The carrier barcode is redrawn in CODE_39 for each non-empty code.
        payViewModel.invoicePayload.observe(viewLifecycleOwner) { carrierCode ->
            if (!TextUtils.isEmpty(carrierCode)) {
                binding.carrierCodeIv.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        binding.carrierCodeIv.viewTreeObserver.removeOnGlobalLayoutListener(this)

                        val maxWidth = binding.carrierCodeIv.measuredWidth
                        val maxHeight = binding.carrierCodeIv.measuredHeight

                        if (maxWidth == 0 || maxHeight == 0) return

                        val carrierCodeBitmap = BitMapUtil.syncEncodeBarcode(
                            payViewModel.invoicePayload.value,
                            maxWidth,
                            maxHeight,
                            0,
                            BarcodeFormat.CODE_39
                        )
                        binding.carrierCodeIv.setImageBitmap(carrierCodeBitmap)
                    }
                })
                // Only the first carrier update after tapping add shows the banner, because the
                // flag is cleared here as soon as it is seen.
                if (showRePhoneCarrierCard.value == true) {
                    showRePhoneCarrierCard.value = false
                    showBindMessage("手機條碼載具已新增")
                }
            }
        }
    }

    /**
     * Hides the banner after 3 seconds unless something already hid it.
     */
    private fun showCardBindSuccess() {
        binding.cardBindSuccessLayout.visibility = View.VISIBLE
        Handler().postDelayed({
            if (binding.cardBindSuccessLayout.visibility == View.VISIBLE) {
                binding.cardBindSuccessLayout.visibility = View.GONE
            }
        }, 3000L)
    }

    /**
     * Like showCardBindSuccess but with custom text and a 4-second delay; hiding also sets
     * isTipShowing to false.
     */
    private fun showBindMessage(message: String) {
        binding.tipTv.text = message
        binding.cardBindSuccessLayout.visibility = View.VISIBLE
        Handler().postDelayed({
            if (binding.cardBindSuccessLayout.visibility == View.VISIBLE) {
                binding.cardBindSuccessLayout.visibility = View.GONE
                payViewModel.isTipShowing.value = false
            }
        }, 4000L)
    }

    /**
     * Links an add-carrier tap to the invoicePayload observer; set true on tap, cleared on delete
     * or once the banner is shown.
     */
    private val showRePhoneCarrierCard = MutableLiveData(false)

    companion object

    /**
     * A card with isParkingCard false gets the general layout with a CODE_39 barcode of its card
     * number and its remaining count; true or null uses the parking layout with hours and expiry,
     * and no barcode.
     */
    private fun bindVipCard(vipCardItem: MyVipCardResponse) {
        if (vipCardItem.isParkingCard == false) {
            binding.vipCardLayout.barcodeIv.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.vipCardLayout.barcodeIv.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val maxWidth = binding.vipCardLayout.barcodeIv.measuredWidth
                    val maxHeight = binding.vipCardLayout.barcodeIv.measuredHeight
                    // The barcode is drawn only after a non-zero measurement; a missing card
                    // number encodes an empty string.
                    if (maxWidth > 0 && maxHeight > 0) {
                        val barCodeBitmap = BitMapUtil.syncEncodeBarcode(
                            vipCardItem.cardNumber ?: "",
                            maxWidth,
                            maxHeight,
                            0,
                            BarcodeFormat.CODE_39
                        )
                        binding.vipCardLayout.barcodeIv.setImageBitmap(barCodeBitmap)
                    }
                }
            })
            Glide.with(requireContext()).load(vipCardItem.levelImagePath)
                .into(binding.vipCardLayout.levelImageView)
            binding.vipCardLayout.paymentLevelCardName.text = vipCardItem.vipCardTypeName ?: ""
            binding.vipCardLayout.paymentLevelStoreName.text = vipCardItem.memberSchemeTypeName ?: ""
            binding.vipCardLayout.paymentLevelCardNo.text = vipCardItem.cardNumber ?: ""
            binding.vipCardLayout.remindTimes.text = vipCardItem.remainingCount.toString()
            binding.parkingCardView.visibility = View.GONE
            binding.generalCardView.visibility = View.VISIBLE
            return
        }

        Glide.with(requireContext()).load(vipCardItem.levelImagePath)
            .into(binding.parkVipCardLayout.levelImageView)
        binding.parkVipCardLayout.paymentLevelCardName.text = vipCardItem.vipCardTypeName ?: ""
        binding.parkVipCardLayout.paymentLevelStoreName.text = vipCardItem.memberSchemeTypeName ?: ""
        binding.parkVipCardLayout.paymentLevelCardNo.text = vipCardItem.cardNumber ?: ""

        // 只顯示目前預設店家的停車折抵時數
        val defaultStore = HanshinApplication.viewmodel.defaultStore.value
        // Keeps only discounts for the current default store; if a card lists stores A and B and
        // the default is B, B's hours are shown, and no match shows empty text.
        val discounts = vipCardItem.parkingHourDiscounts?.filter {
            it.memberSchemeTypeId == defaultStore
        }
        if (!discounts.isNullOrEmpty()) {
            binding.parkVipCardLayout.hourView.text = discounts[0].discountHour.toString()
        } else {
            binding.parkVipCardLayout.hourView.text = ""
        }

        // A parse or format failure is swallowed, leaving remindHours with its previous text.
        try {
            binding.parkVipCardLayout.remindHours.text =
                StringUtil.formatDateForVipCard(vipCardItem.expireDate ?: "")
        } catch (e: Exception) {
            e.message
        }

        binding.parkingCardView.visibility = View.VISIBLE
        binding.generalCardView.visibility = View.GONE
    }
}
