/*
 * Shows one point-center merchandise item and lets the user redeem it for points. onCreate hands
 * the navigation arguments to the view model. setupViews wires the buttons, observes the view
 * model's quantity and exchange result, and asks it to load the item detail. Loading fills the
 * banner and notes, then calls updatePriceUi, which multiplies the redeem points by the quantity,
 * stores that total in the view model and disables the exchange button when the total exceeds the
 * point balance. Confirming the dialog starts the exchange, and a non-null result refreshes member
 * info and shows a success pop-up whose click can open the coupon.
 */
package com.evnevo.hanshin.module.main.pointCenter

import android.graphics.Paint
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.LeadingMarginSpan
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.FragmentPointCenterDetailLayoutBinding
import com.evnevo.hanshin.net.model.PointCenterMerchandiseDetailResponse
import com.evnevo.hanshin.net.response.BonusExchangeResponse
import com.evnevo.hanshin.observeLiveData
import com.evnevo.hanshin.utils.DialogUtils
import com.evnevo.hanshin.utils.ScreenUtil
import com.evnevo.hanshin.utils.StringUtil
import com.evnevo.hanshin.widget.BannerUtil
import com.evnevo.hanshin.widget.ExchangeSuccessPopUpView
import com.evnevo.hanshin.widget.SimpleDialogFragment
import com.evnevo.hanshin.module.coupon.gift.CouponNavigation
import com.youth.banner.listener.BannerInfo
import org.json.JSONObject

class PointCenterDetailFragment : BaseBindingFragment<FragmentPointCenterDetailLayoutBinding>() ,
    ExchangeSuccessPopUpView.ItemClickListener {

    /**
     * Starts true so that the item-view event is logged only on the first detail load;
     * onMerchandiseLoaded flips it to false.
     */
    private var viewLogged = MutableLiveData(true)
    private var exchangePopUp: ExchangeSuccessPopUpView? = null
    val args: PointCenterDetailFragmentArgs by navArgs()

    /**
     * Gives this delegated property's JVM getter its own name so it differs from the explicit
     * getExchangeViewModel function below.
     */
    @get:JvmName("exchangeViewModelDelegate")
    private val exchangeViewModel by viewModels<PointCenterDetailViewModel>()

    private fun getExchangeViewModel(): PointCenterDetailViewModel = exchangeViewModel

    override fun getBaseViewModel(): BaseViewModel {
        return getExchangeViewModel()
    }

    override fun getLayoutId(): Int = R.layout.fragment_point_center_detail_layout

    override fun onCreate(savedInstanceState: Bundle?) {

        // Set before super.onCreate so the view model already holds presentId and storeType when
        // base-class setup runs; a null presentId is stored as an empty string.
        getExchangeViewModel().presentId = args.presentId ?: ""
        getExchangeViewModel().storeType = args.storeType.toString()

        super.onCreate(savedInstanceState)
    }

    override fun setupViews() {
        super.setupViews()

        // The binding, context and child fragment manager are handed to the view model before the
        // load call at the end of this method.
        binding.vm = this.exchangeViewModel
        exchangeViewModel.contex = requireContext()
        exchangeViewModel.fragmentManager = childFragmentManager

        binding.ivBack.setOnClickListener(::onBackClicked)
        // Lowers the quantity by one; the new value reaches onQuantityChanged through the observer
        // registered below.
        binding.minus.setOnClickListener { exchangeViewModel.changeQuantity(-1) }
        binding.bottomLayout.run {
            bottomLeftTipTv.text = "總兌換點數"
            bottomMoneyTv.setTextColor(requireContext().getColor(R.color.gold_text))
            exchangeTv.text = getString(R.string.exchange)
            exchangeTv.setOnClickListener(::onExchangeClicked)
        }

        // Each quantity change recomputes the total and the button state, and each exchange result
        // goes to onBonusExchanged.
        observeLiveData(getExchangeViewModel().quantity, ::onQuantityChanged)
        observeLiveData(getExchangeViewModel().exchangeResult, ::onBonusExchanged)
        getExchangeViewModel().loadMerchandiseDetail(::onMerchandiseLoaded)
    }

    private fun onBackClicked(view: View) {
        findNavController().popBackStack()
    }

    private fun onExchangeClicked(view: View) {
        showExchangeConfirm()
    }

    private val items = ArrayList<BannerInfo<*>>()

    private fun onMerchandiseLoaded(detailResponse: PointCenterMerchandiseDetailResponse) {
        // A null pics list gives an empty banner list instead of failing.
        val bannerItems = detailResponse.pics?.map { BannerInfo(it) }
        BannerUtil.initBanner(
            requireContext(),
            bannerItems ?: emptyList(),
            binding.bannerIndicator,
            binding.banner,
            ::onBannerItemClicked
        )

        // Falls back to the attention string resource when the item has no note; the text is then
        // parsed as HTML for the notes view.
        val s = detailResponse.note ?: getString(R.string.consumer_detail_attention)
        val sp = SpannableString(s)
        val mgLeft = ScreenUtil.dip2px(requireContext(), 20f)
        // Indents every line after the first by 20dp and leaves the first line flush.
        val leadingMarginSpan = LeadingMarginSpan.Standard(0, mgLeft)
        sp.setSpan(leadingMarginSpan, 0, sp.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        binding.bottomLayout.bottomAttentionTv.text =
            Html.fromHtml(sp.toString(), 111)
        updatePriceUi()
        // 設置中間線
        binding.costPriceTv.getPaint().flags = Paint.STRIKE_THRU_TEXT_FLAG
        if (viewLogged.value == true) {
            viewLogged.value = false
            logEvent2("bonus_item_view")
        }
    }

    private fun onBannerItemClicked(position: Int, bannerInfo: BannerInfo<*>) {

    }

    private fun showExchangeConfirm() {

        // ownedPoints holds the total cost that updatePriceUi computed for the current quantity,
        // formatted here by StringUtil.addComma for the dialog text.
        val myPoint = StringUtil.addComma(exchangeViewModel.ownedPoints.toString())

        val value = exchangeViewModel.merchandiseDetail.value
        val desc = "確定使用 $myPoint 點 兌換\n『" + (value?.title ?: "") + "』?"
        DialogUtils.showDialog(
            activity, desc, "", true,
            object : SimpleDialogFragment.OnDialogListener {
                override fun clickConfirm() {
                    // Confirming only starts the exchange; its result arrives later through the
                    // exchangeResult observer.
                    viewModelOf(this@PointCenterDetailFragment).exchangeBonus()
                }

                override fun clickCancel() {

                }
            }
        )
    }

    /**
     * Example: redeemPoint 500 and quantity 3 give a cost of 1500, shown with the 點 suffix. With a
     * balance of 1200.0 the button is disabled and relabelled as insufficient points. A missing
     * detail or redeemPoint counts as 0, so the total is 0 and the button stays enabled unless the
     * balance is negative.
     */
    private fun updatePriceUi() {
        val value = getExchangeViewModel().merchandiseDetail.value
        val costPrice = if (value != null && value.redeemPoint != null) {
            value.redeemPoint!!.toInt()
        } else {
            0
        }

        // A quantity that has not been set yet counts as 1.
        val count = exchangeViewModel.quantity.value ?: 1
        val cost: Int = costPrice * count
        val costStr: String = StringUtil.addComma(cost.toString())
        binding.bottomLayout.bottomMoneyTv.text = "$costStr 點"
        // The total is kept in ownedPoints because showExchangeConfirm reads it for its dialog
        // text.
        getExchangeViewModel().ownedPoints = cost

        // A null balance is compared as 0.0, so any positive total disables the button.
        if (getExchangeViewModel().ownedPoints > (getExchangeViewModel().pointBalance.value
                ?: 0.0)
        ) {
            binding.bottomLayout.exchangeTv.isEnabled = false
            binding.bottomLayout.exchangeTv.text = "點數不足"
        } else {
            binding.bottomLayout.exchangeTv.isEnabled = true
            binding.bottomLayout.exchangeTv.text = getString(R.string.exchange)
        }
    }

    private fun onQuantityChanged(integer: Int?) {
        updatePriceUi()
    }

    private fun onBonusExchanged(response: BonusExchangeResponse?) {
        // Null results are ignored. On success the member info is reloaded and the pop-up is
        // shown, with a missing title or coupon id turned into an empty string.
        response?.run {
            HanshinApplication.getAppViewModel().getMemberInfo(childFragmentManager)
            showExchangeSuccess(title ?: "", couponId ?: "", couponType)
        }
    }

    private fun viewModelOf(fragment: PointCenterDetailFragment): PointCenterDetailViewModel {
        return fragment.exchangeViewModel
    }

    private fun logEvent2(
        eventName: String
    ) {
        // Logs nothing until the detail has loaded. site_id comes from storeType via
        // getCurrentStoreName, kind_name from the propertyValue argument, and the item name and
        // exchange dates from the loaded detail.
        if (viewModelOf(this).merchandiseDetail.value != null) {

            val jsonObject = JSONObject()
            jsonObject.put("site_id", getCurrentStoreName(args.storeType))
            jsonObject.put("kind_name", args.propertyValue ?: "")
            jsonObject.put("item_name", viewModelOf(this).merchandiseDetail.value?.title)
            jsonObject.put(
                "start_date",
                viewModelOf(this).merchandiseDetail.value?.excStartDate
            )
            jsonObject.put("end_date", viewModelOf(this).merchandiseDetail.value?.excEndDate)

            eventLog(
                eventName,
                jsonObject
            )
        }
    }

    private fun showExchangeSuccess(title: String, couponId: String, couponType: Int?) {
        // Skips the pop-up when the fragment is no longer attached, since requireActivity would
        // throw then.
        if (isAdded) {
            logEvent2("bonus_item_exchange")
            exchangePopUp = ExchangeSuccessPopUpView(
                requireActivity(),
                requireView(),
                title,
                couponId, couponType
            )
            // Registers this fragment so that a click in the pop-up ends up in checkMyCoupon.
            exchangePopUp?.setClickerListener(this@PointCenterDetailFragment)
        }
    }

    override fun checkMyCoupon(id: String, couponType: Int?) {
        // An empty id does nothing. Otherwise the method opens the coupon screen and pops this
        // detail screen inclusively, so going back does not return here. A null couponType is
        // passed as 12.
        if (id.length > 0) {
            val navOptions = NavOptions.Builder()
                .setPopUpTo(
                    R.id.pointCenterDetailFragment, true, false
                )
                .build()
            findNavController().navigate(
                CouponNavigation.createDirections(
                    id,
                    0,
                    couponType ?: 12
                ), navOptions
            )
        }
    }
}
