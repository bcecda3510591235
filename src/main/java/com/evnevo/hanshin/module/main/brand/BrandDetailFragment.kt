/*
 * Shows one brand's detail screen. setupViews styles the shared header, then loadBrandDetail
 * fetches the brand by the navigation id and binds it. From the brand's category id and store id,
 * that fetch triggers loadBrandCategories, which resolves a category name for the analytics event.
 * The fetched response is kept in detailItem, and the call, booking, name-link and share handlers
 * all read it later, so they work with null values until the fetch succeeds. A call first goes
 * through a CALL_PHONE permission request before dialing, and the layout gets the fragment itself
 * as fm.
 */
package com.evnevo.hanshin.module.main.brand

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.databinding.FragmentBrandDetailLayoutBinding
import com.evnevo.hanshin.databinding.loadImage
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.ActivityCategoryFilterItemResponse
import com.evnevo.hanshin.net.model.DetailItemResponse
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.utils.DialogUtils
import com.evnevo.hanshin.utils.ScreenUtil
import com.evnevo.hanshin.utils.ToolsUtils
import com.evnevo.hanshin.utils.shareText
import com.evnevo.hanshin.widget.BannerUtil
import com.youth.banner.listener.BannerInfo
import org.json.JSONObject
import com.permissionx.guolindev.PermissionX

class BrandDetailFragment : BaseBindingFragment<FragmentBrandDetailLayoutBinding>() {
    private val args: BrandDetailFragmentArgs by navArgs()
    /**
     * Stays null until the brand detail request succeeds. Handlers read it with safe calls, except
     * the permission callback, which uses !!.
     */
    private var detailItem: DetailItemResponse? = null

    /**
     * Copied from args.type in setupViews. Only the exact value "brand" makes loadBrandDetail
     * issue a request.
     */
    private var fragmentType = ""

    private val items: ArrayList<Any> = ArrayList()

    /**
     * Starts empty and is set only when a fetched category's id matches the brand's category id.
     * The brand_info_view event sends whatever value it holds at that moment.
     */
    val categoryName: MutableLiveData<String> = MutableLiveData("")
    override fun getLayoutId(): Int {
        return R.layout.fragment_brand_detail_layout
    }

    override fun getStatusBarId(): Int {
        return binding.viewStatusBar.id
    }

    override fun isSaveLastView(): Boolean {
        return true
    }

    override fun setupViews() {
        super.setupViews()
        // Must be assigned before loadBrandDetail runs below, because that method decides from
        // fragmentType whether to fetch anything.
        fragmentType = args.type
        binding.type = fragmentType
        binding.fm = this
        binding.apply {
            include.ivBack.setImageResource(R.drawable.arrow_black_left)
            include.title.visibility = View.GONE
            include.rightIcon.setImageResource(R.drawable.share_black)
            include.ivBack.setOnClickListener { findNavController().popBackStack() }
            // Once laid out, fix the brand logo to 44dp square
            include.centerIv.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself on its first pass, so the 44dp size is applied
                    // once rather than on every later layout.
                    include.centerIv.viewTreeObserver.removeGlobalOnLayoutListener(this)
                    val layoutParams = include.centerIv.layoutParams
                    layoutParams.width = ScreenUtil.dip2px(requireContext(), 44f)
                    layoutParams.height = ScreenUtil.dip2px(requireContext(), 44f)
                    include.centerIv.layoutParams = layoutParams
                    include.centerIv.scaleType = ImageView.ScaleType.FIT_XY
                }
            })
        }
        loadBrandDetail()
        binding.callPhoneLayout.setOnClickListener {
            // Taps are ignored while the phone is null or empty, which includes the time before
            // the detail loads. The !! in requestCallPermission depends on this check.
            if (!TextUtils.isEmpty(detailItem?.phone)) {
                requestCallPermission()
            }
        }
        binding.include.rightIcon.setOnClickListener {
            shareBrand()
        }
    }

    /**
     * Logs brand_phonecall with the store name and brand name, then starts ACTION_CALL.
     * ACTION_CALL places the call directly instead of opening the dialer, which is why the
     * CALL_PHONE grant comes first.
     */
    private fun dialPhone(phone: String) {
        val o = JSONObject()
        o.put("site_id", getCurrentStoreName(detailItem?.storeId))
        o.put("brand_name", detailItem?.brandName)
        eventLog("brand_phonecall", o)
        requireActivity().startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone")))
    }

    private fun loadBrandCategories(cid: String, storeId: String) {
        // Returns early without logging anything when either id is empty, so brand_info_view is
        // logged only for brands that have both.
        if (TextUtils.isEmpty(cid) || TextUtils.isEmpty(storeId)) {
            return
        }
        WebServiceModel.service
            .getBrandCategorys(storeId)
            .observerWithSchedulerTranformer(object : LoadingObserver<MutableList<ActivityCategoryFilterItemResponse>>() {
                override fun onFailure(code: Int, msg: String?) {
                    super.onFailure(code, msg)
                    DialogUtils.showFailedDialog(requireContext(), msg ?: "", fragmentManager)
                }

                override fun onSuccess(
                    response: MutableList<ActivityCategoryFilterItemResponse>?,
                    page: Page?,
                ) {
                    // Collects every category whose id equals cid but uses only the first match,
                    // and a null name becomes "". For example, ids [3, 7, 7] with cid "7" collect
                    // two items, and categoryName takes the first 7's name.
                    if (response != null && response.isNotEmpty() && cid.isNotEmpty()) {
                        val list: MutableList<ActivityCategoryFilterItemResponse> = ArrayList()
                        for (item in response) {
                            if (item.id.equals(cid)) {
                                list.add(item)
                            }
                        }
                        if (list.isNotEmpty()) {
                            categoryName.value = list[0].name ?: ""
                        }
                    }
                    // The view event is logged even when nothing matched. In that case
                    // category_name carries the previous value, which is "" on the first load.
                    val json = JSONObject()
                    json.put("site_id", getCurrentStoreName(detailItem?.storeId))
                    json.put("category_name", categoryName.value)
                    json.put("brand_name", detailItem?.brandName)
                    eventLog("brand_info_view", json)

                }
            })
    }

    private fun loadBrandDetail() {

        if (fragmentType == "brand") {
            showLoading()
            WebServiceModel.service
                .getBrandDetailInfo(args.id!!)
                .observerWithSchedulerTranformer(object : LoadingObserver<DetailItemResponse?>() {
                    override fun onSuccess(response: DetailItemResponse?, page: Page?) {
                        hideLoading()
                        detailItem = response
                        binding.item = detailItem
                        loadBrandCategories(
                            detailItem?.categoryid ?: "", detailItem?.storeId ?: ""
                        )
                        // The banner appears only when there is at least one image. Each image is
                        // wrapped in a BannerInfo, and the click callback passed to initBanner
                        // does nothing.
                        if (detailItem != null && detailItem?.imgarrs != null && !detailItem?.imgarrs!!.isEmpty()) {
                            val bannerList = ArrayList<BannerInfo<*>>()
                            for (res in detailItem?.imgarrs!!) {
                                bannerList.add(BannerInfo(res))
                            }
                            BannerUtil.initBanner(requireContext(),
                                bannerList,
                                binding.homeBannerIndicator,
                                binding.homeBanner,
                                { position, data ->

                                },
                                0)
                            binding.bannerLayout.visibility = View.VISIBLE
                        } else {
                            binding.bannerLayout.visibility = View.GONE
                        }
                        // A reservationstatus of exactly 1 shows both the share icon and the
                        // booking text. Any other value hides both, so sharing is only offered for
                        // reservable brands.
                        if (detailItem?.reservationstatus == 1) {
                            binding.include.rightIcon.visibility = View.VISIBLE
                            binding.bookingTv.visibility = View.VISIBLE
                        } else {
                            binding.bookingTv.visibility = View.GONE
                            binding.include.rightIcon.visibility = View.GONE
                        }
                        // The logo is loaded only when it is non-empty. Otherwise centerIv's
                        // visibility is left as the layout set it.
                        if (detailItem?.brandLogo != null && !detailItem?.brandLogo?.isEmpty()!!) {
                            binding.include.centerIv.loadImage(detailItem?.brandLogo)
                            binding.include.centerIv.visibility = View.VISIBLE
                        }

                    }

                    override fun onFailure(code: Int, msg: String?) {
                        super.onFailure(code, msg)
                        hideLoading()
                        // Hides the loading indicator before showing the server message in a
                        // failure dialog.
                        DialogUtils.showFailedDialog(requireContext(), msg, childFragmentManager)
                    }

                })
        }

    }

    private fun requestCallPermission() {
        val list: MutableList<String> = ArrayList()
        list.add(Manifest.permission.CALL_PHONE)
        // Requests the single CALL_PHONE permission. A denial simply does nothing, and a grant
        // dials the phone number read at callback time.
        PermissionX.init(this).permissions(list).request { succeeded, _, _ ->
            if (succeeded) {
                dialPhone(detailItem!!.phone!!)
            }
        }
    }

    /**
     * Logs brand_reserve with the store and brand, then opens gotourl in a web view.
     */
    fun onBookingClick() {
        val json = JSONObject()
        json.put("site_id", getCurrentStoreName(detailItem?.storeId))
        json.put("brand_name", detailItem?.brandName)
        eventLog("brand_reserve", json)
        ToolsUtils.openWebView(requireContext(), detailItem?.gotourl)
    }

    fun openNameWebView() {
        ToolsUtils.openWebView(requireContext(), detailItem?.nameurl)
    }

    fun shareBrand() {
        // Calling toString on a null shareText yields the text "null". gotourl is passed along as
        // the link.
        shareText(requireContext(), detailItem?.shareText.toString(), detailItem?.gotourl)
    }
}
