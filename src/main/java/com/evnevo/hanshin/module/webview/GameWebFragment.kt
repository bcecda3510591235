/*
 * Shows a web page in a WebView built in code. The page loads from the URL in the navigation
 * arguments, and its script can call back into the app through an object registered as "Android".
 * setupViews builds the WebView, and its WebViewClient hides the loading indicator when a page
 * finishes or fails. Subclasses can intercept page start and finish, or supply a different
 * container. Back presses step through the WebView's history before popping the fragment, and
 * onDestroy tears the WebView down and clears all cookies.
 */
package com.evnevo.hanshin.module.webview

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.databinding.CommonWebviewLayoutBinding

open class GameWebFragment : BaseBindingFragment<CommonWebviewLayoutBinding>() {
    companion object {
        fun newInstance(): GameWebFragment {
            return GameWebFragment()
        }
    }
    /**
     * Bridge methods run on a WebView thread, not the main thread, so navigation is posted to the
     * UI thread; if the fragment has no activity, nothing happens.
     */
    class WebAppInterface(val fragment: GameWebFragment) {

        @JavascriptInterface
        fun playOtherGame() {
            // 切換到主執行緒執行 UI 操作
            fragment.activity?.runOnUiThread {
                fragment.findNavController().navigate(R.id.action_global_memberDiscountFragment)

            }
        }
    }
    /**
     * Shared by the client callbacks, back handling and lifecycle methods, and stays null until
     * setupWebView creates it, so every use goes through a null-safe call.
     */
    protected var wv: WebView? = null
    private val args: GameWebFragmentArgs by navArgs()

    private fun setupWebView() {
        // If the base class asks to keep the last view and a WebView already exists, nothing is
        // rebuilt, so the current page and its history remain.
        if(isSaveLastView() && null != wv){
            // keep the existing WebView
        }else {
            WebView(requireContext()).apply {
                // Adding the view and setting wv before configuration means the client callbacks
                // and the later loadUrl calls already find it through wv.
                getWebViewContainer().addView(this, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                wv = this
                WebView.setWebContentsDebuggingEnabled(false)
                setVerticalScrollBarEnabled(false)
                settings.apply {
                    cacheMode = WebSettings.LOAD_DEFAULT
                    javaScriptCanOpenWindowsAutomatically = true//是否允許通過Javascript打開新窗口
                    setAllowFileAccessFromFileURLs(true)
                    useWideViewPort = true  //適應螢幕
                    setSupportZoom(true)  //是否支持縮放
                    setBuiltInZoomControls(true)
                    setDisplayZoomControls(false);//隱藏縮放控件
                    setLoadsImagesAutomatically(true)
                    defaultTextEncodingName = "utf-8"
                    setSaveFormData(false);//禁止保存表單數據
                }
                webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView, url: String?) {
                        hideLoading()
                        // A subclass returning true here skips the default handling, but the
                        // loading indicator has already been hidden.
                        if(interceptUrlOnFinish(url)){
                            return
                        }
                        super.onPageFinished(view, url)
                    }

                    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                        if(interceptUrlOnStart(url)){
                            return
                        }
                        super.onPageStarted(view, url, favicon)
                    }

                    override fun onReceivedError(
                        view: WebView?,
                        request: WebResourceRequest?,
                        error: WebResourceError?
                    ) {
                        super.onReceivedError(view, request, error)
                        hideLoading()
                    }

                    // Each link is loaded back into this same WebView rather than passed
                    // elsewhere; a null URL becomes an empty string.
                    override fun shouldOverrideUrlLoading(
                        view: WebView,
                        url: String?
                    ): Boolean {
                        wv?.loadUrl(url ?: "")
                        return true
                    }
                }
                webChromeClient = WebChromeClient()
                // Registered before the first loadUrl, so the first page can already reach the
                // bridge.
                wv?.addJavascriptInterface(WebAppInterface(this@GameWebFragment), "Android")
                // Hidden again in onPageFinished or onReceivedError, whichever comes first.
                showLoading()
                wv?.loadUrl(args.url ?: "")
            }
        }
    }

    fun configAppBar(){
        view?.findViewById<View>(R.id.app_bar)?.let{
            it.visibility = View.VISIBLE
            // Sends the tap through the activity's back handling, which reaches the callback
            // registered in onActivityCreated.
            it.findViewById<View>(R.id.iv_back)?.setOnClickListener {
                requireActivity().onBackPressed()
            }
            it.findViewById<TextView>(R.id.title)?.apply {
                text = ""
            }
        }
    }

    override fun getStatusBarId(): Int {
        return binding.viewStatusBar.id
    }

    override fun getTitleStr(): String? {
        return ""
    }

    protected open fun getWebViewContainer(): ViewGroup {
        return binding.flContent
    }

    protected open fun interceptUrlOnStart(url: String?): Boolean {
        return false
    }

    protected open fun interceptUrlOnFinish(url: String?): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.common_webview_layout
    }

    override fun setupViews() {
        super.setupViews()
        setupWebView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // For example, after following two links inside the page, two back presses step
                // back to the first page and a third pops the fragment.
                if (wv != null && wv?.canGoBack() == true) {
                    wv?.goBack()
                }
                else {
                    // If we reached the beginning of the loaded web pages, pop back to the previous fragment
                    findNavController().popBackStack()
                }
            }
        }
        configAppBar()
        // Bound to viewLifecycleOwner, so the callback is removed when this fragment's view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    override fun onDestroy() {
        super.onDestroy()
        wv?.clearCache(true)
        wv?.clearFormData()
        wv?.clearHistory()
        wv?.clearSslPreferences()
        // destroy comes last, after the clearing calls that still need a live WebView.
        wv?.destroy()

        // The cookie store is app-wide, so leaving this screen clears cookies for every WebView in
        // the app; flush writes that empty state out.
        CookieManager.getInstance()
            .removeAllCookies(null) // Clear the webview Cookies
        CookieManager.getInstance().flush()
    }

    override fun onPause() {
        super.onPause()
        // JavaScript is enabled only in onResume; setupWebView leaves it at its default, so
        // scripts run only while the fragment is resumed.
        wv?.settings?.javaScriptEnabled = false
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onResume() {
        super.onResume()
        wv?.settings?.javaScriptEnabled = true
    }

    protected open fun onWebTitleReceived(title: String?) {
        // getTitleStr returns "" in this class, so the page title replaces the app bar title only
        // in a subclass whose getTitleStr returns null.
        if(getTitleStr() == null){
            binding.appBar.title.text = title
        }
    }
}
