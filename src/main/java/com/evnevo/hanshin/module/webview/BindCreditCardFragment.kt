/*
 * Shows the card-registration portal in a WebView that setupViews builds inside the layout
 * container. It loads REGISTER_URL followed by the user id and exposes a JavaScript bridge named
 * "payment_callback". onPageStarted records the current URL. The bridge checks that URL's scheme
 * and host before it accepts a message. When a message carries a status, it waits 3 seconds, posts
 * BindCardSuccessEvent and pops the screen. JavaScript is switched off in onPause and back on in
 * onResume. onDestroy clears the WebView's data and every cookie in the process-wide
 * CookieManager.
 */
package com.evnevo.hanshin.module.webview

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.databinding.CommonWebviewLayoutBinding
import com.evnevo.hanshin.event.BindCardSuccessEvent
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

open class BindCreditCardFragment : BaseBindingFragment<CommonWebviewLayoutBinding>() {

    companion object {

        private const val REGISTER_URL = "https://oauth.payment-portal.example/payment/esunbank/cardlink/register/"

        fun newInstance(): BindCreditCardFragment = BindCreditCardFragment()
    }

    @Volatile
    private var currentPageUrl: String? = null

    private fun isRegisterPortalPage(): Boolean {
        val page = currentPageUrl?.let { Uri.parse(it) } ?: return false
        val portal = Uri.parse(REGISTER_URL)
        return page.scheme.equals(portal.scheme, ignoreCase = true) &&
                page.host.equals(portal.host, ignoreCase = true)
    }


    protected open fun getWebViewContainer(): ViewGroup {
        return binding.flContent
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Back first steps through the WebView's history and pops the fragment only when there is
        // no earlier page.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                wv?.let {
                    if (it.canGoBack()){
                        wv?.goBack()
                        return@handleOnBackPressed
                    }
                }
                findNavController().popBackStack()
            }




        }
        configAppBar()
        // Registering with viewLifecycleOwner removes the callback when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

    }

    override fun getStatusBarId(): Int {
        return binding.viewStatusBar.id
    }

    fun configAppBar() {
        binding.appBar.ivBack.setImageResource(R.drawable.arrow_black_left)
        binding.appBar.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.appBar.title.text = "新增信用卡/簽帳金融卡"
        binding.appBar.title.visibility = View.VISIBLE
    }


    protected open fun onWebTitleReceived(title: String?) {
    }

    override fun getTitleStr(): String {
        return ""
    }

    override fun onDestroy() {
        super.onDestroy()
        wv?.clearCache(true)
        wv?.clearFormData()
        wv?.clearHistory()
        wv?.clearSslPreferences()
        wv?.destroy()
        // CookieManager is shared by the whole process, so this also clears cookies for any other
        // WebView in the app.
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
    }

    override fun onPause() {
        super.onPause()
        wv?.settings?.javaScriptEnabled = false
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onResume() {
        super.onResume()
        wv?.settings?.javaScriptEnabled = true
        if (wv!=null){
            // Runs the page's Down() function on every resume, once JavaScript has been switched
            // back on.
            wv?.loadUrl("javascript:Down()")
        }
    }

    /**
     * Returning true makes setupWebView build the WebView only while wv is null, so a WebView that
     * already exists is kept along with its page.
     */
    override fun isSaveLastView(): Boolean{
        return true
    }


    protected var wv: WebView? = null

    val args: BindCreditCardFragmentArgs by navArgs()
    private lateinit var  bindCreditCardViewModel: BindCreditCardViewModel



    override fun setupViews() {
        super.setupViews()
        // The ViewModel is scoped to the activity. It must be assigned before setupWebView,
        // because the bridge captures it.
        bindCreditCardViewModel = ViewModelProvider(requireActivity()).get(BindCreditCardViewModel::class.java)
        configAppBar()
        setupWebView()
    }

    override fun getLayoutId(): Int {
        return R.layout.common_webview_layout
    }

    /**
     * If a subclass returns true, onPageStarted skips the default WebViewClient handling.
     */
    protected open  fun interceptUrlOnStart(url: String?): Boolean {
        return false
    }

    protected open fun interceptUrlOnFinish(url: String?): Boolean {
        return false
    }

    private fun setupWebView() {
        if (!isSaveLastView() || wv == null) {


            wv = WebView(requireContext()).apply {
                val webViewContainer = getWebViewContainer()
                webViewContainer.addView(this, FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                ))
            }
            WebView.setWebContentsDebuggingEnabled(false)
            wv?.apply {
                isVerticalScrollBarEnabled = false
                settings.apply {
                    cacheMode = WebSettings.LOAD_DEFAULT
                    javaScriptCanOpenWindowsAutomatically = true
                    allowFileAccessFromFileURLs = true
                    userAgentString = "User-Agent:Android"
                    useWideViewPort = true
                    setSupportZoom(true)
                    builtInZoomControls = true
                    displayZoomControls = false
                    loadsImagesAutomatically = true
                    defaultTextEncodingName = ("utf-8")
                    saveFormData = false
                }
                webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView, url: String?) {
                        // The spinner is hidden on every finished page, including redirects, and
                        // before any interception.
                        hideLoading()
                        if (interceptUrlOnFinish(url)) {
                            return
                        }
                        super.onPageFinished(view, url)

                    }

                    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                        // The URL is recorded before interception, so the bridge check sees every
                        // page that starts.
                        currentPageUrl = url
                        if (interceptUrlOnStart(url)) {
                            return
                        }
                        super.onPageStarted(view, url, favicon)
                    }


                    // Every navigation stays inside this WebView. A null URL loads an empty
                    // string.
                    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                        wv?.loadUrl(url ?: "")
                        return true
                    }
                }
                webChromeClient = WebChromeClient()

                // If the member info or its userId is null, string concatenation appends the text
                // "null".
                val url = REGISTER_URL + HanshinApplication.getInstance().memberInfoResponse.value?.userId
                // Page scripts reach postMessage as window.payment_callback.postMessage(text).
                wv?.addJavascriptInterface(WebAppInterface(this@BindCreditCardFragment, bindCreditCardViewModel), "payment_callback")

                showLoading()
                wv?.loadUrl(url)


            }


        }


    }


    class WebAppInterface(val fragment: BindCreditCardFragment, val viewMode: BindCreditCardViewModel) {

        @JavascriptInterface
        @Throws(JSONException::class)
        fun postMessage(result: String) {
            Log.d("bindCreditCardCallBack--", result)

            // 僅接受來自綁卡頁面的回傳
            if (!fragment.isRegisterPortalPage()) {
                return
            }

            // 確認返回內容不為空白
            if (!TextUtils.isEmpty(result)) {
                // Malformed text makes JSONObject throw JSONException. Only the presence of
                // "status" is checked, not its value, so {"status":"fail"} proceeds too.
                val jsonObject = JSONObject(result)

                // 確認該字串存在 status 參數
                if (jsonObject.has("status")) {


                    // After a 3000 ms delay, navigation is moved onto the UI thread through
                    // runOnUiThread.
                    Handler().postDelayed({
                        // 這里判断当前页面是否綁卡成功后直接返回支付页
                        val isFromPayment = if (fragment.args.isFromPayment) {
                            fragment.args.isFromPayment
                        } else {
                            fragment.arguments?.containsKey("isFromPayment") == true && fragment.arguments?.getBoolean("isFromPayment",false) == true
                        }
                        // If the fragment has been detached by then, activity is null and neither
                        // the event nor the pop happens.
                        fragment.activity?.runOnUiThread {
                            EventBus.getDefault().post(BindCardSuccessEvent(isFromPayment))


                            fragment.findNavController().popBackStack()
                        }
                    }, 3000)

                }
            }
        }
    }
}
