/*
 * Hosts a WebView in a navigation destination and configures it from WebFragmentArgs. setupViews
 * builds the WebView, applies its settings and client callbacks, then loads either the inline html
 * or the url. The wv field is shared by every later step. The back callback walks its history
 * before popping the nav stack, and onPause and onResume switch JavaScript off and on. onDestroy
 * clears its cache, form data, history and SSL choices, destroys it and removes every cookie.
 * Subclasses can change the container or react to page start and finish through the open hooks.
 */
package com.evnevo.hanshin.module.webview

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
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

open class WebFragment :
    BaseBindingFragment<CommonWebviewLayoutBinding>() {

    companion object {
        fun newInstance(): WebFragment {
            return WebFragment()
        }
    }

    /**
     * Read lazily from the fragment's arguments through WebFragmentArgs.fromBundle, so a missing
     * url or title key throws on first access.
     */
    private val args by navArgs<WebFragmentArgs>()

    /**
     * Null until setupWebView creates a WebView, and never reset to null here, so a kept instance
     * can be reused when isSaveLastView() is true.
     */
    protected var wv:WebView? = null

    override fun getLayoutId(): Int {
        return R.layout.common_webview_layout
    }

    override fun getStatusBarId(): Int {
        return binding.viewStatusBar.id
    }

    override fun getTitleStr(): String {
        return args.title ?: ""
    }

    /**
     * Returning true skips WebViewClient's default onPageStarted; the base returns false, so
     * nothing is skipped.
     */
    protected open fun interceptUrlOnStart(url:String?):Boolean{
        return false
    }

    /**
     * hideLoading has already run when this hook is called, so returning true still clears the
     * loading indicator.
     */
    protected open fun interceptUrlOnFinish(url:String?):Boolean{
        return false
    }

    override fun setupViews() {
        super.setupViews()
        setupWebView()
    }

    private fun setupWebView() {
        // A new WebView is built unless isSaveLastView() is true and one already exists; in that
        // case the old instance is kept and nothing is reloaded.
        val needReload = !isSaveLastView() || wv == null
        if (needReload) {
            val calledWebView = WebView(requireContext())
            val webViewContainer = getWebViewContainer()
            val lpView = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            if(args.enableMargin) {
                // Converts 19dp to pixels for the current density, e.g. 19 × 3.0 = 57 px at
                // density 3.0, and uses it on all four sides.
                val padding = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    19F,
                    resources.displayMetrics
                ).toInt()
                lpView.leftMargin = padding
                lpView.rightMargin = padding
                lpView.bottomMargin = padding
                lpView.topMargin = padding
            }
            // The WebView is added in code, so getWebViewContainer decides where it lives and the
            // MATCH_PARENT params make it fill that container.
            webViewContainer.addView(
                calledWebView,
                lpView
            )
            // Stored before the client and load calls below, which reach the view through wv.
            this.wv = calledWebView

            // js debugging stays off
            WebView.setWebContentsDebuggingEnabled(false)

            // scroll bar
            calledWebView.isVerticalScrollBarEnabled = false

            // detail settings
            val settings = calledWebView.settings
            settings.cacheMode = WebSettings.LOAD_DEFAULT
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.allowFileAccessFromFileURLs = false
            settings.useWideViewPort = true
            settings.setSupportZoom(true)
            settings.builtInZoomControls = true
            settings.displayZoomControls = false
            settings.loadsImagesAutomatically = true
            settings.defaultTextEncodingName = "utf-8"
            settings.saveFormData = false

            calledWebView.webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                    if (interceptUrlOnStart(url))
                        return

                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageFinished(view: WebView, url: String?) {
                    // Called before the hook so that every finished page ends the loading state,
                    // whether or not it is intercepted.
                    hideLoading()
                    if (interceptUrlOnFinish(url))
                        return

                    super.onPageFinished(view, url)
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    // A failed load also ends the loading state, so the indicator is not left
                    // showing.
                    hideLoading()
                }

                @Suppress("DEPRECATION")
                override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                    // With isOutOpen false the link loads in this same WebView (a null url becomes
                    // an empty string) and false is returned; with it true the url goes to an
                    // ACTION_VIEW intent, and true tells the WebView not to load it.
                    if(!args.isOutOpen) {
                        wv?.loadUrl(url ?: "")
                        return false
                    }else{
                        val uri = Uri.parse(url)
                        val intent = Intent( Intent.ACTION_VIEW, uri)
                        try {
                            // If no app can handle the intent, the exception is caught and the
                            // link is still reported as handled, so nothing opens.
                            startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                        }
                        return true
                    }
                }
            }

            calledWebView.webChromeClient = WebChromeClient()

            // load url
            if (args.html != null) {
                // html wins when both are set, and only the url path calls showLoading; if neither
                // is set the view stays blank.
                wv?.loadHtml(args.html ?: "")
            } else if (args.url != null) {
                showLoading()
                wv?.loadUrl(args.url ?: "")
            }
        }
    }

    protected open fun getWebViewContainer(): ViewGroup {
        return binding.flContent
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val onBackPressedCallback = object : OnBackPressedCallback(true /* enabled by default */) {
            override fun handleOnBackPressed() {
                // Back first steps through the WebView's own history and pops the navigation back
                // stack only when there is no earlier page.
                if (wv?.canGoBack() == true) {
                    wv?.goBack()
                } else {
                    findNavController().popBackStack()
                }
            }
        }
        configAppBar()
        // Bound to viewLifecycleOwner, so the callback is removed when the fragment's view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Data is cleared while the instance is still alive and destroy comes last; the cookie
        // removal below affects the app-wide CookieManager, not just this view.
        wv?.clearCache(true)
        wv?.clearFormData()
        wv?.clearHistory()
        wv?.clearSslPreferences()
        wv?.destroy()
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
    }

    override fun onPause() {
        super.onPause()
        // JavaScript is enabled only while the fragment is resumed; onResume switches it back on,
        // including on first display.
        wv?.settings?.javaScriptEnabled = false
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onResume() {
        super.onResume()
        wv?.settings?.javaScriptEnabled = true
    }

    protected open fun onWebTitleReceived(title: String?) {
        if (getTitleStr() == null) {
            binding.appBar.title.text = title
        }
    }

    /**
     * Shows or hides the app bar from isShowTitleBar and sends its back icon through the
     * activity's back dispatch, which reaches the callback registered in onActivityCreated. It
     * then sets the title text from args, using an empty string when it is null.
     */
    fun configAppBar(){
        val appbar = view?.findViewById<View>(R.id.app_bar)
        if(args.isShowTitleBar)
            appbar?.visibility = View.VISIBLE
        else
            appbar?.visibility = View.GONE

        appbar?.apply {
            findViewById<View>(R.id.iv_back)?.setOnClickListener {
                requireActivity().onBackPressed()
            }
        }

        appbar?.apply {
            findViewById<TextView>(R.id.title)?.text = args.title ?: ""
        }
    }
}
