/*
 * Hosts a WebView in a navigation fragment and shows either inline HTML or a URL taken from its
 * navigation arguments, with the app bar title also taken from those arguments. setupViews builds
 * the WebView, adds it to the container with optional margins, applies settings and installs a
 * client that sends every link back into the same view. The loading indicator shows until a page
 * finishes or reports an error. Back presses walk the WebView history before popping the
 * navigation stack. JavaScript is switched off while paused and back on when resumed, and
 * onDestroy wipes the view's cached data and all cookies.
 */
package com.evnevo.hanshin.module.webview

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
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
import com.evnevo.hanshin.loadHtml

/**
 * Subclasses can react to page start and finish through the interceptUrlOn* hooks and can choose
 * another host container through getWebViewContainer.
 */
open class RuleWebFragment : BaseBindingFragment<CommonWebviewLayoutBinding>() {

    companion object {
        fun newInstance() = RuleWebFragment()
    }

    override fun getLayoutId() = R.layout.common_webview_layout

    /**
     * Read lazily from the fragment's argument bundle; fromBundle throws if the title key is
     * absent.
     */
    private val args: RuleWebFragmentArgs by navArgs()
    /**
     * Stays null until setupWebView runs, so every use goes through a safe call.
     */
    protected var wv: WebView? = null

    override fun getTitleStr(): String? = args.title ?: ""

    override fun getStatusBarId(): Int = binding.viewStatusBar.id

    /**
     * CookieManager is a process-wide singleton, so removeAllCookies clears cookies for every
     * WebView in the app, not only this one.
     */
    override fun onDestroy() {
        super.onDestroy()
        wv?.apply {
            clearCache(true)
            clearFormData()
            clearHistory()
            clearSslPreferences()
            destroy()
        }
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
    }

    override fun onPause() {
        super.onPause()
        // Scripts cannot run while the fragment is not in the foreground; onResume turns
        // JavaScript back on.
        wv?.settings?.javaScriptEnabled = false
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onResume() {
        super.onResume()
        wv?.settings?.javaScriptEnabled = true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Created enabled and registered with viewLifecycleOwner, so the dispatcher drops it when
        // the fragment's view is destroyed.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (wv?.canGoBack() == true) {
                    wv?.goBack()
                } else {
                    findNavController().popBackStack()
                }
            }
        }

        configAppBar()

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    override fun setupViews() {
        super.setupViews()

        setupWebView()
    }

    /**
     * Returning true skips the default onPageStarted handling for that URL.
     */
    protected open fun interceptUrlOnStart(url: String?): Boolean {
        return false
    }

    /**
     * Returning true skips the default onPageFinished handling, but hideLoading has already run by
     * then.
     */
    protected open fun interceptUrlOnFinish(url: String?): Boolean {
        return false
    }

    protected open fun getWebViewContainer(): ViewGroup {
        return binding.flContent
    }

    private fun configAppBar() {
        view?.findViewById<View>(R.id.app_bar)?.also { appbar ->
            appbar.visibility = View.VISIBLE
            appbar.findViewById<View>(R.id.iv_back)?.setOnClickListener {
                requireActivity().onBackPressed()
            }

            appbar.findViewById<TextView>(R.id.title)?.text = args.title ?: ""
        }

    }

    /**
     * Runs on every setupViews call, and each run that passes this check creates and attaches a
     * fresh WebView.
     */
    private fun setupWebView() {
        // Reuse the existing WebView when the last view is kept
        if (isSaveLastView() && wv != null) {
            return
        }

        val webViewContainer = getWebViewContainer()
        val webView = WebView(requireContext())

        val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        if (args.enableMargin) {
            val displayMetrics = requireContext().resources.displayMetrics
            // Converts 19dp to pixels on all four sides, truncated by toInt; at density 3.0 this
            // gives 57 px.
            val margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 19f, displayMetrics).toInt()
            lp.leftMargin = margin
            lp.rightMargin = margin
            lp.bottomMargin = margin
            lp.topMargin = margin
        }
        webViewContainer.addView(webView, lp)

        wv = webView

        //Setup WebView
        WebView.setWebContentsDebuggingEnabled(false)
        webView.isVerticalScrollBarEnabled = false

        val setting = webView.settings
        setting.cacheMode = WebSettings.LOAD_DEFAULT
        setting.javaScriptCanOpenWindowsAutomatically = true
        setting.allowFileAccessFromFileURLs = false
        setting.allowUniversalAccessFromFileURLs = false
        setting.useWideViewPort = true
        setting.setSupportZoom(true)
        setting.builtInZoomControls = true
        setting.displayZoomControls = false
        setting.loadsImagesAutomatically = true
        setting.defaultTextEncodingName = "utf-8"
        setting.saveFormData = false

        // The WebViewClient and WebChromeClient are installed before any load starts, so the first
        // page already goes through these callbacks.
        webView.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView, url: String?) {
                hideLoading()

                if(interceptUrlOnFinish(url)) {
                    return
                }

                super.onPageFinished(view, url)
            }
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                if(interceptUrlOnStart(url)) {
                    return
                }

                super.onPageStarted(view, url, favicon)
            }

            // Only the loading indicator is cleared, so whatever the WebView draws for the failed
            // load stays on screen.
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                hideLoading()
            }

            // Every link is loaded into this same WebView, and returning true stops the platform
            // from handing the URL to another app.
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                wv?.loadUrl(url ?: "")
                return true
            }
        }

        webView.webChromeClient = WebChromeClient()

        showLoading()

        // When both are set, html wins over url; when neither is set, nothing is loaded.
        if(args.html != null) {
            wv?.loadHtml(args.html ?: "")
        } else if(args.url != null) {
            wv?.loadUrl(args.url ?: "")
        }
    }

}
