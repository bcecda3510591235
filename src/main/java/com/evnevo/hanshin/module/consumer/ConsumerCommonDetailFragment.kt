/*
 * Shows the detail screen for an offer whose kind comes from the navigation argument detailType: 1
 * loads a store gift through loadStoreGiftDetail, while 2 and 3 load a full detail through
 * loadFullCeremonyDetail. setupViews copies the navigation arguments into the view model,
 * configures the WebView and registers observers on fullDetail and storeGiftDetail before starting
 * the load, so results reach the binding through bindCommonDetail or bindShopGift. Each binder
 * also stores a share text in giftStatus, which share later sends. The exchange button's target
 * again depends on detailType, and for type 1 it needs storeGiftDetail to have arrived.
 */
package com.evnevo.hanshin.module.consumer

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.ConsumerComputerDetailLayoutBinding
import com.evnevo.hanshin.module.my_gift.MyGiftListFragmentDirections
import com.evnevo.hanshin.net.model.ComputerCommonDetailResponse
import com.evnevo.hanshin.net.model.ConsumerShopGiftResponse
import com.evnevo.hanshin.utils.StringUtil
import com.evnevo.hanshin.utils.shareText
import app.coupon.nav.CalculatorDirections

class ConsumerCommonDetailFragment : BaseBindingFragment<ConsumerComputerDetailLayoutBinding>() {

    /**
     * The base class gets the view model through this method; the viewModels delegate scopes it to
     * this fragment.
     */
    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    private val navArgs by navArgs<ConsumerCommonDetailFragmentArgs>()
    private val viewModel by viewModels<ConsumerCommonDetailViewModel>()
    override fun getLayoutId(): Int = R.layout.consumer_computer_detail_layout
    override fun getStatusBarId(): Int = binding.viewStatusBar.id
    override fun isSaveLastView(): Boolean = true
    override fun setupViews() {
        super.setupViews()
        // Context, fragment manager and every argument are placed in the view model before any
        // load call below, so the loads can read them.
        viewModel.contex = requireContext()
        viewModel.fragmentManager = childFragmentManager
        viewModel.giftType.value = navArgs.giftType
        viewModel.activeId.value = navArgs.activeId
        viewModel.detailType.value = navArgs.detailType
        // A missing presentId is stored as an empty string, so presentId is not null after this
        // step.
        viewModel.presentId.value = navArgs.presentId ?: ""
        viewModel.storeType.value = navArgs.storeType
        binding.include.ivBack.setImageResource(R.drawable.arrow_black_left)
        // fullDetail may not have loaded yet; bindCommonDetail replaces this item once the
        // observer fires.
        binding.item = viewModel.fullDetail.value
        binding.lifecycleOwner = viewLifecycleOwner
        binding.include.rightIcon.setImageResource(R.drawable.share_black)
        binding.include.rightIcon.visibility = View.VISIBLE
        binding.include.rightIcon.setOnClickListener(this::onShareClick)
        binding.include.ivBack.setOnClickListener(this::onBackClick)
        // 加載優惠活動詳情內容HTML
        binding.bottomAttentionTv.isVerticalScrollBarEnabled = false
        // The settings are applied before either binder loads HTML into this WebView.
        binding.bottomAttentionTv.settings.apply {
            //設置緩存模式
            cacheMode = WebSettings.LOAD_DEFAULT
            //設置 js 可以直接打开窗口，如window.open()，默认为 false
            javaScriptCanOpenWindowsAutomatically = true
            //是否允许访问文件
            allowFileAccessFromFileURLs = true
            //將圖片調整到適合webview的大小
            userAgentString = "User-Agent:Android"
            useWideViewPort = true
            //支持縮放
            setSupportZoom(true)
            //設置內置的縮放控件。若為false，則該WebView不可縮放
            builtInZoomControls = true
            // builtInZoomControls is assigned again below with false, and that later value is the
            // one in effect.
            loadsImagesAutomatically = true
            //隱藏縮放控件
            builtInZoomControls = false
            //設置編碼格式
            defaultTextEncodingName = "utf-8"
        }
        // Both observers use viewLifecycleOwner, so they stop once the view is destroyed. They are
        // registered before the load calls, so a result posted by those loads is not missed.
        viewModel.fullDetail.observe(viewLifecycleOwner) {
            bindCommonDetail(it)
        }
        viewModel.storeGiftDetail.observe(viewLifecycleOwner) {
            bindShopGift(binding.bottomAttentionTv, it)
        }
        // Only types 2 and 3 set binding.vm. Any other detailType starts no load and leaves the
        // button text unchanged.
        if (navArgs.detailType == 1) {
            binding.bottomLeftTipTv.text = "\u91d1\u984d"
            binding.exchangeTv.text = "\u7acb\u5373\u514c\u63db"
            viewModel.loadStoreGiftDetail()
        } else if (navArgs.detailType == 2) {
            binding.vm = viewModel
            binding.exchangeTv.text = "\u67e5\u770b\u6211\u7684\u5546\u54c1\u5238"
            viewModel.loadFullCeremonyDetail()
        } else if (navArgs.detailType == 3) {
            binding.vm = viewModel
            binding.exchangeTv.text = "\u67e5\u770b\u6211\u7684\u8d08\u54c1(\u96c6\u661f/\u82b1)"
            viewModel.loadFullCeremonyDetail()
        }
        binding.exchangeTv.setOnClickListener(this::onExchangeClick)
    }

    private fun onShareClick(view: View) {
        share()
    }

    private fun onBackClick(view: View) {
        findNavController().popBackStack()
    }

    /**
     * For type 1 the store gift detail must already have loaded, because the !! throws when
     * storeGiftDetail is null.
     */
    private fun onExchangeClick(view: View) {
        if (navArgs.detailType == 1) {
            findNavController().navigate(
                R.id.action_consumerCommonDetailFragment_to_consumerExchangeFragment,
                ConsumerExchangeFragmentArgs(
                    viewModel.presentId.value ?: "1",
                    viewModel.storeGiftDetail.value!!
                ).toBundle()
            )
        } else if (navArgs.detailType == 2) {
            // The presentId fallback applies only if the value is null; setupViews stores an empty
            // string instead of null.
            findNavController().navigate(
                CalculatorDirections.couponNavigation(
                    0,
                    viewModel.presentId.value ?: "1"
                )
            )
        } else if (navArgs.detailType == 3) {
            findNavController().navigate(
                MyGiftListFragmentDirections.toGiftRecordRootByUrl()
            )
        }
    }

    /**
     * A null bean leaves the screen unchanged. Otherwise the binding, titles, store limits,
     * amounts and HTML body are filled from it.
     */
    private fun bindCommonDetail(bean: ComputerCommonDetailResponse?) {
        bean?.apply {
            binding.item = this
            binding.imageItem = featureImage
            binding.bottomLayout.visibility = View.VISIBLE
            // giftTip is hidden for full details and shown again by bindShopGift.
            binding.giftTip.visibility = View.GONE
            Log.d("featureImage", "\$$featureImage ")
            binding.activeKindImage = this.activeKindImage
            viewModel.giftStatus.value = sharedContent ?: ""
            binding.include.title.text = activeName
            binding.bottomLeftTipTv.text = exchangeText
            // A null storeLimitWay differs from "1", so the layout is shown, and
            // getStoreLimitWayText("") gives an empty label.
            if (storeLimitWay != "1") {
                binding.storeLimitWayTv.text = getStoreLimitWayText(storeLimitWay ?: "")
                binding.storeLimitWayLayout.visibility = View.VISIBLE
                binding.storeLimitWayItemTv.text = ""
            } else {
                binding.storeLimitWayLayout.visibility = View.GONE
            }
            // The same test is applied again, so when the layout is visible storeLimitWayItemTv
            // ends up holding storeLimitDesc, or an empty string when that is null.
            if (storeLimitWay != "1") {
                binding.storeLimitWayLayout.visibility = View.VISIBLE
                binding.storeLimitWayTv.text = getStoreLimitWayText(storeLimitWay ?: "")
                binding.storeLimitWayItemTv.text = storeLimitDesc ?: ""
            } else {
                binding.storeLimitWayLayout.visibility = View.GONE
            }
            // Type 3 shows the gift point total and always hides the exchange button. Other types
            // show today's redeem amount instead.
            if (navArgs.detailType == 3) {
                binding.bottomMoneyTv.text = StringUtil.moneyFormat(giftPointTotal.toString())
                binding.exchangeTv.visibility = View.GONE
            } else {
                binding.bottomMoneyTv.text = StringUtil.moneyFormat(todayRedeemAmount.toString())
                // The button shows only for a non-empty value other than "0". For example, "150"
                // shows it, while "0", "" or null hide it, since TextUtils.isEmpty(null) is true.
                if ("0" != todayRedeemAmount && !TextUtils.isEmpty(todayRedeemAmount)) {
                    binding.exchangeTv.visibility = View.VISIBLE
                } else {
                    binding.exchangeTv.visibility = View.GONE
                }
            }
            content?.apply {
                // The body loads only for non-empty content; otherwise the WebView keeps whatever
                // it showed before.
                if (this.isNotEmpty() && !TextUtils.isEmpty(content)) {
                    // Windows line breaks become <br/> tags so they still break lines once the
                    // text is rendered as HTML.
                    val html =
                        this.toString().replace("\r\n", "<br/>")
                    // The template fixes the viewport width and scales every image to the page
                    // width. The {%s} marker is swapped by plain string replacement, not by
                    // format.
                    val htmlData =
                        "<!DOCTYPE html><html><head><meta charset='UTF-8'><meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0'><style type='text/css'> img{width:100% !important;}</style></head><body style='margin:0;padding:0;'>{%s}</body></html>".replace(
                            "{%s}", html
                        )
                    // A null base URL means relative links in the content have no base to resolve
                    // against.
                    binding.bottomAttentionTv.loadDataWithBaseURL(
                        null,
                        htmlData,
                        "text/html",
                        "charset=UTF-8",
                        null
                    )
                }
            }
        }
    }

    /**
     * Maps the codes "1", "2" and "3" to fixed labels; any other code, including "", gives an
     * empty string.
     */
    private fun getStoreLimitWayText(keyType: String): String {
        return when (keyType) {
            "1" -> "\u5168\u90e8\u914d\u5408\u5c08\u6ac3"
            "2" -> "\u914d\u5408\u5c08\u6ac3"
            "3" -> "\u4e0d\u914d\u5408\u5c08\u6ac3"
            else -> ""
        }
    }

    /**
     * The cast throws ClassCastException for a non-WebView; after it, Kotlin smart-casts webView
     * so loadDataWithBaseURL can be called.
     */
    private fun bindShopGift(webView: View, data: ConsumerShopGiftResponse?) {
        webView as WebView
        data?.apply {
            // A null redeemButtonEnable counts as false and hides the bottom bar.
            if (redeemButtonEnable == true) {
                binding.bottomLayout.visibility = View.VISIBLE
            } else {
                binding.bottomLayout.visibility = View.GONE
            }
            binding.giftTip.visibility = View.VISIBLE
            viewModel.giftStatus.value = shareContent ?: ""
            // The banner is hidden when featureImage is null or empty.
            if (featureImage == null || featureImage.length == 0) {
                binding.bannerImageLayout.visibility = View.GONE
            } else {
                binding.bannerImageLayout.visibility = View.VISIBLE
            }
            binding.include.title.text = activeName
            binding.activityBigName.text = title ?: ""
            binding.imageItem = featureImage
            binding.activeKindImage = activeKindImage
            // A null percentage shows as an empty progress bar.
            binding.consumeNumberPercentage.progress = consumeNumberPercentage ?: 0
            binding.activityName.text = activeName ?: ""
            binding.activityTime.text = activeTimeStr
            binding.activitySummary.text = summary ?: ""
            // Unlike bindCommonDetail, a null or blank storeLimitWay hides the layout here.
            if (storeLimitWay != "1" && !storeLimitWay.isNullOrBlank()) {
                binding.storeLimitWayLayout.visibility = View.VISIBLE
                binding.storeLimitWayTv.text = getStoreLimitWayText(storeLimitWay ?: "")
                binding.storeLimitWayItemTv.text = storeLimitDesc ?: ""
            } else {
                binding.storeLimitWayLayout.visibility = View.GONE
            }
            content?.apply {
                if (this.isNotEmpty() && !TextUtils.isEmpty(content)) {
                    // This content is inserted without turning line breaks into <br/> tags.
                    val htmlData =
                        "<!DOCTYPE html><html><head><meta charset='UTF-8'><meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0'><style type='text/css'> img{width:100% !important;}</style></head><body style='margin:0;padding:0;'>{%s}</body></html>".replace(
                            "{%s}", content.toString()
                        )
                    webView.loadDataWithBaseURL(
                        null,
                        htmlData,
                        "text/html",
                        "charset=UTF-8",
                        null
                    )
                }
            }
            // The bottom amount shows presentPrice for store gifts, after the HTML body is
            // requested.
            binding.bottomMoneyTv.text = StringUtil.moneyFormat(presentPrice.toString())
        }
    }

    /**
     * Sends giftStatus as the shared text. If giftStatus holds null, the string template turns it
     * into the text "null".
     */
    fun share() {
        shareText(
            requireContext(),
            "",
            content = "${viewModel.giftStatus.value}"
        )
    }
}
