/*
 * Shows an HTML string, passed in the arguments under "value", in a WebView. newInstance builds
 * that Bundle. setupViews copies the string into the view model's LiveData so data binding can
 * read it, then loads it with line breaks turned into <br>. When the page finishes, the WebView's
 * height shrinks to fit its content, capped at 40% of the screen height.
 */
package com.evnevo.hanshin.module.member

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.FragmentVipCardUsageLayoutBinding

class VipCardUsageFragment : BaseBindingFragment<FragmentVipCardUsageLayoutBinding>() {

    private val viewModel: VipCardUsageViewModel by viewModels()
    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun getLayoutId() = R.layout.fragment_vip_card_usage_layout

    override fun setupViews() {
        super.setupViews()
        binding.vm = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // With no arguments the LiveData stays null, and an empty page is loaded.
        arguments?.let {
            viewModel.value.value = it.getString("value")
        }

        binding.contentWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                view.post {
                    // contentHeight is in CSS pixels, so it is scaled by density. For example, 500
                    // × 2.0 = 1000 px; on a 2000 px screen the cap is 800, so the height becomes
                    // 800.
                    val webViewContentHeight = ((view.contentHeight * resources.displayMetrics.density)).toInt()
                    val screenHeight = resources.displayMetrics.heightPixels
                    val maxScreenHeight = (screenHeight * 0.4f).toInt()
                    val finalHeight = Math.min(webViewContentHeight, maxScreenHeight)
                    view.layoutParams.height = finalHeight
                    view.requestLayout()
                }
            }
        }
        binding.contentWebView.settings.javaScriptEnabled = true
        // 使用 loadDataWithBaseURL 来处理本地 HTML 内容
        val html = viewModel.value.value ?: ""
        // Both the two-character sequence backslash-n and real newlines become <br>, since HTML
        // ignores plain newlines.
        val modifiedHtml = html.replace("\\n", "<br>").replace("\n", "<br>")
        binding.contentWebView.loadDataWithBaseURL(null, modifiedHtml, "text/html", "UTF-8", null)

    }

    companion object {
        fun newInstance(value: String?): VipCardUsageFragment {
            val fragment = VipCardUsageFragment()
            val bundle = Bundle()
            bundle.putString("value", value)
            fragment.arguments = bundle
            return fragment
        }
    }
}
