/*
 * Shows one discount activity's details: it binds the view model to the layout, sets up the back,
 * favourite and share buttons, and then loads the detail. After the detail loads, it loads the
 * category filter for that activity's category. Analytics events are built from the loaded
 * detail's name and display time, the store name and the category filter name. Each time the
 * detail changes, the layout is rebound and any HTML description is wrapped in a template and
 * shown in a WebView. Click handlers go through Debounce first, so repeated taps can be dropped.
 */
package com.evnevo.hanshin.module.discountactivity

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.LeadingMarginSpan
import android.webkit.WebSettings
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.FragmentDiscountActivityDetailLayoutBinding
import com.evnevo.hanshin.utils.Debounce
import com.evnevo.hanshin.utils.ScreenUtil
import org.json.JSONObject

//優惠消息詳情
class DiscountActivityDetailFragment :
    BaseBindingFragment<FragmentDiscountActivityDetailLayoutBinding>() {
    /**
     * Scoped to this fragment, so the detail, filter name and favourite state live as long as the
     * fragment does.
     */
    private val viewModel by viewModels<DiscountActivityDetailViewModel>()
    /**
     * Parsed lazily from the fragment's arguments through
     * DiscountActivityDetailFragmentArgs.fromBundle.
     */
    private val args by navArgs<DiscountActivityDetailFragmentArgs>()

    override fun getLayoutId(): Int = R.layout.fragment_discount_activity_detail_layout

    override fun getBaseViewModel(): BaseViewModel = viewModel

    /**
     * Gives the base class the view that stands in for the status bar.
     */
    override fun getStatusBarId(): Int = binding.viewStatusBar.id


    override fun setupViews() {
        super.setupViews()
        bindViews()
    }

    private fun bindViews() {
        binding.vm = viewModel
        // Takes whatever detail is cached now, which may be null before loading; the observer
        // below rebinds it once data arrives.
        binding.item = viewModel.detailData.value
        val text = getString(R.string.discount_activity_detail_attention)
        val spanStr = SpannableString(text)
        // A hanging indent: the first line starts at margin 0, and every wrapped line after it is
        // indented by 20dp.
        spanStr.setSpan(
            LeadingMarginSpan.Standard(
                0,
                ScreenUtil.dip2px(requireContext(), 20f)
            ),
            0,
            spanStr.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.bottomAttentionTv.text = spanStr

        binding.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.rightIconLike.setOnClickListener {
            if (!Debounce.canPerform(it)) return@setOnClickListener
            // The callback receives a Boolean, and the favour event is logged only when it is
            // true.
            viewModel.toggleFavor {
                if (it) {

                    val eventData = JSONObject()
                    // Splits the display time on "-" and takes the first two pieces as start and
                    // end dates; a value without "-" leaves one piece, so the end date is null.
                    val list = viewModel.detailData.value?.displayTimeStr?.split("-")
                    eventData.put("site_id", getCurrentStoreName(args.storeId))
                    // Falls back to an empty string when no filter name has been loaded yet.
                    eventData.put("category_name", viewModel.currentFilterName.value ?: "")
                    eventData.put("act_name", viewModel.detailData.value?.name)
                    eventData.put("start_date", list?.get(0))
                    eventData.put("end_date", list?.getOrNull(1))
                    eventLog("act_favor", eventData)
                }
            }
        }

        binding.rightIcon.setOnClickListener {
            if (!Debounce.canPerform(it)) return@setOnClickListener
            val eventData = JSONObject()
            val list = viewModel.detailData.value?.displayTimeStr?.split("-")
            eventData.put("site_id",getCurrentStoreName(args.storeId))
            eventData.put("act_name", viewModel.detailData.value?.name)
            eventData.put("start_date", list?.get(0))
            eventData.put("category_name", viewModel.currentFilterName.value ?: "")
            eventData.put("end_date", list?.getOrNull(1))
            eventLog("act_share", eventData)
            // The share event is logged before sharing starts, using the same fields as the favour
            // event.
            viewModel.shareActivity(requireContext(), viewModel.detailData.value?.id.toString())
        }

        // Requires a non-null id, because the !! throws on null. The category filter load is
        // nested in the callback because it needs the categoryid of the loaded detail.
        viewModel.loadDetail(args.id!!) {
            viewModel.loadCategoryFilter(
                viewModel.detailData.value?.categoryid.toString(),
                args.storeId
            ) {
                // The shortcut view event is sent only after the category name is known, and only
                // when the screen was opened from a shortcut.
                if (args.isFromShortcut) {
                    val list = viewModel.detailData.value?.displayTimeStr?.split("-")
                    val eventData = JSONObject()
                    eventData.put("category_name", it)
                    eventData.put("site_id", getCurrentStoreName(args.storeId))
                    eventData.put("act_name", viewModel.detailData.value?.name)
                    eventData.put("start_date", list?.get(0))
                    eventData.put("end_date", list?.getOrNull(1))
                    eventLog("quick_act_view", eventData)
                }
            }
        }

        // pushId is read from the raw arguments because the Args class does not declare it; the
        // message is marked read only when the key is present.
        arguments?.let {
            if (it.containsKey("pushId")) {
                val pushId = it.getString("pushId").toString()
                readMessage(pushId)
            }
        }

        binding.discountIntroduce.settings.apply {
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            javaScriptCanOpenWindowsAutomatically = true
            allowFileAccess = true
            javaScriptEnabled = true
            domStorageEnabled = true   //开启 DOM storage 功能
            useWideViewPort = true   //调整内容大小到适合webView
            loadWithOverviewMode = true  //查看整个网页
            setSupportZoom(false)  //关闭缩放
            setBuiltInZoomControls(false) //内置的缩放控件
            loadsImagesAutomatically = true   //设置载入图像
            defaultTextEncodingName = "utf-8"  //设置wen默认编码
            saveFormData = false //是否保存表单数据
        }

        // Each emission replaces the bound item and reloads the WebView. An empty or null
        // description leaves the previous page in place.
        viewModel.detailData.observe(this) {
            binding.item = it
            //全屏显示h5内容
            if (!TextUtils.isEmpty(it.description)) {
                // The description is inserted by a literal text replacement of "{%s}", not by
                // format, so a description "<p>A</p>" ends up as the whole body content.
                binding.discountIntroduce.loadDataWithBaseURL(
                    null,
                    HTML_TEMPLATE.replace("{%s}", it.description.toString(), false),
                    "text/html",
                    "charset=UTF-8",
                    null
                )
            }
        }
    }

    companion object {
        //适配网页宽高
        private const val HTML_TEMPLATE =
            "<!DOCTYPE html>" +
                    "<html>" +
                    "<head>" +
                    "<meta charset='UTF-8'>" +
                    "<meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0'>" +
                    "<style type='text/css'> img{width:100% !important;}</style>" +
                    "</head>" +
                    "<body style='margin:0;padding:0;'>{%s}</body></html>"


    }

}
