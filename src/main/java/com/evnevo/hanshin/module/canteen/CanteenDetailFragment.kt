/*
 * Shows one canteen's detail screen. It reads the canteen id from the navigation arguments and
 * passes it to the view model, together with the context and child fragment manager, and then
 * starts the load. When the view model publishes the canteen, the observer binds it to the layout,
 * logs a view event, fills a banner with its pictures, and switches the logo, share and booking
 * controls on or off. Booking opens the canteen's uri in a web view. The phone row asks for
 * CALL_PHONE permission and dials only after it is granted, and share sends the share text. The
 * id, context and fragment manager must be set on the view model before loadCanteenDetail runs,
 * because the request reads the id and failure dialogs use the other two.
 */
package com.evnevo.hanshin.module.canteen

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.databinding.FragmentCanteenDetailLayoutBinding
import com.evnevo.hanshin.databinding.loadImage
import com.evnevo.hanshin.net.model.CanteenResponse
import com.evnevo.hanshin.utils.Debounce
import com.evnevo.hanshin.utils.ScreenUtil
import com.evnevo.hanshin.utils.ToolsUtils
import com.evnevo.hanshin.utils.shareText
import com.evnevo.hanshin.widget.BannerUtil
import com.youth.banner.listener.BannerInfo
import org.json.JSONObject
import com.permissionx.guolindev.PermissionX

class CanteenDetailFragment : BaseBindingFragment<FragmentCanteenDetailLayoutBinding>() {
    private var items = ArrayList<Any>()
    private val viewModel by viewModels<CanteenDetailViewModel>()
    private val args by navArgs<CanteenDetailFragmentArgs>()

    override fun getStatusBarId(): Int {
        return binding.viewStatusBar.id
    }

    override fun setupViews() {
        super.setupViews()
        binding.vm = viewModel
        // The id must be stored before loadCanteenDetail runs below, because that method returns
        // without a request when the id is empty.
        viewModel.canteenId.value = args.canteenId
        // The view model uses contex and fragmentManager to show its failure dialog, so both must
        // be set before the request can fail.
        viewModel.contex = requireContext()
        viewModel.fragmentManager = childFragmentManager
        with(binding) {

            include.ivBack.setImageResource(R.drawable.arrow_black_left)
            include.title.visibility = View.GONE
            include.rightIcon.setImageResource(R.drawable.share_black)
            include.ivBack.setOnClickListener(this@CanteenDetailFragment::onBackClick)
            // Resizes the header's center image once, after its first layout, to 44 by 44 dp
            // converted to pixels and stretched to fill. The listener removes itself on the first
            // call, so later layout passes keep these params.
            include.centerIv.viewTreeObserver.addOnGlobalLayoutListener(object:ViewTreeObserver.OnGlobalLayoutListener{
                override fun onGlobalLayout() {

                    binding.include.centerIv.viewTreeObserver.removeGlobalOnLayoutListener(this)
                    val params = binding.include.centerIv.layoutParams
                    params.width = ScreenUtil.dip2px(requireContext(), 44F)
                    params.height = ScreenUtil.dip2px(requireContext(), 44F)
                    binding.include.centerIv.layoutParams = params
                    binding.include.centerIv.scaleType = ImageView.ScaleType.FIT_XY
                }
            })


            callPhoneLayout.setOnClickListener(this@CanteenDetailFragment::onCallPhoneClick)
            include.rightIcon.setOnClickListener(this@CanteenDetailFragment::onShareClick)
            // Runs each time the view model publishes a canteen, and again after the view is
            // recreated, because observation is tied to viewLifecycleOwner. The view event and the
            // banner setup happen only when the canteen has at least one picture; otherwise the
            // banner area is hidden.
            viewModel.canteen.observe(viewLifecycleOwner, canteen@{
                item = it
                if (it != null && !it.pics.isNullOrEmpty()) {

                    val event = JSONObject()
                    // storeType goes through toString, so a null storeType reaches
                    // getCurrentStoreName as the text "null".
                    event.put("site_id", getCurrentStoreName(it.storeType.toString()))
                    event.put("category_name", it.brandCategoryName)
                    event.put("brand_name", it.brandName)
                    eventLog("restaurant_info_view", event)

                    // Each picture URL becomes one banner entry, in the same order as pics.
                    val list = ArrayList<BannerInfo<Any>>()
                    it.pics?.forEach { url ->
                        list.add(BannerInfo(url))
                    }

                    BannerUtil.initBanner(
                        requireContext(),
                        list,
                        binding.homeBannerIndicator,
                        binding.homeBanner,
                        { position, data ->
                            onBannerClick(position, data)
                        }, 0
                    )
                    binding.bannerLayout.visibility = View.VISIBLE

                } else {
                    binding.bannerLayout.visibility = View.GONE
                }
                if (!it.uri.isNullOrEmpty()) {
                    binding.include.rightIcon.visibility = View.VISIBLE
                    binding.bookingTv.visibility = View.VISIBLE
                } else {
                    binding.bookingTv.visibility = View.GONE
                    binding.include.rightIcon.visibility = View.GONE
                }

                // The center image is made visible only when a non-empty logo exists. Otherwise it
                // keeps the visibility the layout gives it.
                if (it.logo?.isNotEmpty() == true) {
                    binding.include.centerIv.loadImage(it.logo)
                    binding.include.centerIv.visibility = View.VISIBLE
                }
                // These isBook checks run after the uri checks above, so the share icon and
                // booking button end up visible only when isBook is true.
                binding.include.rightIcon.visibility =
                    if (it.isBook == true) View.VISIBLE else View.GONE

                binding.bookingTv.visibility = if (it.isBook == true) View.VISIBLE else View.GONE
            })


            // The result arrives through the canteen observer registered above, not as a return
            // value.
            viewModel.loadCanteenDetail()

            bookingTv.setOnClickListener { view ->
                if (Debounce.canPerform(view)) {
                    val event= JSONObject()
                    event.put("site_id",getCurrentStoreName(viewModel.canteen.value?.storeType.toString()))
                    event.put("brand_name",viewModel.canteen.value?.brandName)
                    eventLog("restaurant_reserve",event)
                    // A missing uri is passed to openWebView as an empty string.
                    ToolsUtils.openWebView(requireContext(), viewModel.canteen.value?.uri ?: "")
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_canteen_detail_layout
    }

    override fun isSaveLastView(): Boolean {
        return true
    }

    private fun onBannerClick(position: Int, data: BannerInfo<*>) {

    }

    private fun onBackClick(view: View) {
        findNavController().popBackStack()
    }

    private fun onCallPhoneClick(view: View) {
        // Does nothing when no canteen has loaded or its phone is empty. Otherwise it asks for
        // permission first, and the dialing happens later in onCallPermissionResult.
        viewModel.canteen.value?.let {
            if (!TextUtils.isEmpty(it.phone))
                requestCallPermission()
        }

    }

    private fun onShareClick(view: View) {
        shareCanteen()
    }

    private fun callPhone(phone: String) {
        // ACTION_CALL places the call directly and needs the CALL_PHONE runtime permission, which
        // is why this is reached only after the grant.
        val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone"))
        requireActivity().startActivity(intent)
    }

    private fun shareCanteen() {
        // Only the share content is sent, with an empty title. It becomes an empty string when no
        // canteen has loaded.
        val shareContent = viewModel.canteen.value?.shareContent ?: ""
        val shareUri = viewModel.canteen.value?.uri ?: ""
        shareText(requireContext(), "", shareContent)
    }

    private fun requestCallPermission() {
        // The callback receives whether every requested permission was granted, plus the granted
        // and denied lists. Only the first value is used.
        PermissionX.init(this).permissions(arrayListOf(Manifest.permission.CALL_PHONE))
            .request { isAllGranted, grantedList, deniedList ->
                onCallPermissionResult(
                    isAllGranted,
                    grantedList,
                    deniedList
                )
            }
    }

    private fun onCallPermissionResult(
        isAllGranted: Boolean,
        grantedList: List<String>,
        deniedList: List<String>
    ) {
        // On a grant, logs the call event and then dials. On a denial, nothing happens.
        if (isAllGranted) {
            val event = JSONObject()
            event.put("site_id", getCurrentStoreName(viewModel.canteen.value?.storeType.toString()))
            event.put("brand_name", viewModel.canteen.value?.brandName)
            eventLog("restaurant_phonecall", event)
            callPhone(viewModel.canteen.value?.phone ?: "")
        }
    }
}
