/*
 * Hosts the OAuth login page in a WebView and turns the callback page's JavaScript call into a
 * stored session and a navigation step. setupViews applies window insets, calls setupWebView to
 * configure the view and load the authorize URL with a generated state value, and installs back
 * handling. onPageStarted records each page URL in pageUrl, and getToken checks it so that only
 * the callback page can hand login data through the "Android" bridge. getToken parses the JSON
 * into LoginResponse, and onLoginSuccess saves the tokens, clears web data on the UI thread and
 * routes by viewType.
 */
package com.evnevo.hanshin.module.login

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.databinding.FragmentLoginBinding
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.LoginResponse
import com.evnevo.hanshin.utils.FingerPrintHelper
import com.evnevo.hanshin.utils.StringUtil

import app.storage.prefs.UserSession

class LoginFragment : BaseBindingFragment<FragmentLoginBinding>() {

    /**
     * Set from the binding in setupWebView and null before that, so every use goes through safe
     * calls.
     */
    var webView: WebView? = null

    @Volatile
    private var pageUrl: String? = null

    /**
     * Returns false before any page has started, because a null pageUrl makes the comparison with
     * true fail.
     */
    private fun isCallbackPage(): Boolean =
        pageUrl?.startsWith("https://app-web.example/web/callback.html") == true

    /**
     * Called only from onLoginSuccess after the tokens are stored, so that cookies, cache and form
     * data from the login page do not outlive it; destroy leaves the WebView unusable, so it stays
     * the last WebView call here.
     */
    private fun clearWebCache() {
        Log.i("login", "clearWebCache")
        webView?.clearCache(true)
        webView?.clearFormData()
        webView?.clearHistory()
        webView?.clearSslPreferences()
        webView?.destroy()
        // Both removals run asynchronously with no callback, and flush then writes the cookie
        // store's current state to storage.
        CookieManager.getInstance().removeSessionCookies(null)
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        webView = binding.wv
        // Turns off inspection of the page contents through remote developer tools.
        WebView.setWebContentsDebuggingEnabled(false)
        webView?.isVerticalScrollBarEnabled = false
        // LOAD_NO_CACHE sends every load to the network, so each login starts from fresh server
        // pages.
        webView?.settings?.cacheMode = android.webkit.WebSettings.LOAD_NO_CACHE
        webView?.settings?.javaScriptCanOpenWindowsAutomatically = true
        webView?.settings?.allowFileAccessFromFileURLs = true
        webView?.settings?.javaScriptEnabled = true
        webView?.settings?.layoutAlgorithm = android.webkit.WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webView?.settings?.domStorageEnabled = true
        webView?.settings?.useWideViewPort = true
        webView?.settings?.setSupportZoom(true)
        webView?.settings?.builtInZoomControls = true
        webView?.settings?.displayZoomControls = false
        webView?.settings?.loadsImagesAutomatically = true
        webView?.settings?.defaultTextEncodingName = "utf-8"
        // Stops the WebView from remembering values typed into the login form.
        webView?.settings?.run {
            saveFormData = false
        }
        webView?.webViewClient = object : WebViewClient() {
            // Clearing the history on every update keeps the back stack empty, so canGoBack in the
            // back handler returns false and back closes the activity.
            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                super.doUpdateVisitedHistory(view, url, isReload)
                view?.clearHistory()
            }

            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                // Ends the indicator that showLoading started before the first load; it runs for
                // every page that finishes.
                hideLoading()
            }

            // The callback URL is loaded through view and then allowed to proceed by returning
            // false; any other URL is loaded through webView and its original navigation is
            // cancelled by returning true, so every link stays inside this WebView.
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                if (url?.startsWith("https://app-web.example/web/callback.html") == true) {
                    view.loadUrl(url)
                    return false
                }
                webView?.loadUrl(url!!)
                return true
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
            }

            // pageUrl is set before super at the start of every navigation, redirects included, so
            // getToken always checks the page that is currently loading.
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                Log.i("onPageStarted", "url=" + url)
                pageUrl = url
                super.onPageStarted(view, url, favicon)
            }
        }

        webView?.webChromeClient = object : WebChromeClient() {
            // Empty override, so page titles are ignored.
            override fun onReceivedTitle(view: WebView, title: String) {
            }
        }
        // Exposes WebAppInterface to page scripts as window.Android; only methods marked
        // @JavascriptInterface, here getToken, can be called from JavaScript.
        webView?.addJavascriptInterface(WebAppInterface(requireContext(), findNavController(), requireActivity(), this), "Android")

        showLoading()
        // One timeStamp and one random value feed both the MD5 input and the plain suffix; for
        // time T and random R the state ends in *TR.
        val timeStamp = System.currentTimeMillis()
        val random = StringUtil.getRandomNumber()
        // OAuth "state": signed hash of client id, time and random number, followed by the time and random number
        val tempStr = StringUtil.getMD5("YOUR_CLIENT_ID" + timeStamp + random + "YOUR_STATE_SALT") + "*$timeStamp$random"
        // redirect_uri uses the same prefix that isCallbackPage and shouldOverrideUrlLoading
        // check, so the authorization code comes back to the one page allowed to call getToken.
        val url =
            "https://auth.example/oauth/authorize?client_id=YOUR_CLIENT_ID&redirect_uri=https://app-web.example/web/callback.html&response_type=code&scope[0]=get-bonus&scope[1]=get-profile&scope[2]=update-profile&state=$tempStr"
        Log.d("login_url", "setupWebView: $url")
        webView?.loadUrl(url)
    }

    override fun setupViews() {
        super.setupViews()

        // From API 29 on, the decor view is padded by the system bar sizes so that content does
        // not sit under the status or navigation bar.
        if (Build.VERSION.SDK_INT >= 29) {
            val v: View = requireActivity().getWindow().getDecorView()
            ViewCompat.setOnApplyWindowInsetsListener(v) { v, insets ->
                val statusBar = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Left and right padding stay unchanged; top and bottom are recomputed each time
                // new insets arrive.
                v.setPadding(v.paddingLeft, statusBar.top, v.paddingRight, statusBar.bottom)
                // Returning the insets unconsumed lets child views still receive them.
                insets
            }
        }

        setupWebView()
        // Registered with the fragment as lifecycle owner, so the callback is active only while
        // the fragment is started and is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (webView?.canGoBack() == true) webView?.goBack() else requireActivity().finish()
                }
            })
    }

    override fun getLayoutId() = R.layout.fragment_login

    /**
     * Holds the fragment so the bridge can read pageUrl and call clearWebCache; navController and
     * activity are captured when the bridge is created in setupWebView.
     */
    class WebAppInterface(
        val context: Context,
        private val navController: NavController,
        val activity: FragmentActivity,
        val loginFragment: LoginFragment
    ) {
        /**
         * Runs on a bridge thread rather than the main thread, which is why onLoginSuccess moves
         * WebView and navigation work into runOnUiThread.
         */
        @JavascriptInterface
        fun getToken(json: String?) {
            // Ignores calls from any page other than the callback page, so scripts on other loaded
            // pages cannot set a session.
            if (!loginFragment.isCallbackPage()) {
                Log.d("LoginSuccessResponse error", "unexpected page")
                return
            }
            val gson: Gson = GsonBuilder().create()
            try {
                // Only the length is logged, so the token values never reach the log.
                Log.d("LoginSuccessResponse", "length=${json?.length ?: 0}")
                // A null json makes fromJson return null and the property access then throws;
                // malformed JSON throws a syntax exception; both land in the catch and leave the
                // session untouched.
                val response = gson.fromJson<LoginResponse>(json, object : TypeToken<LoginResponse>() {}.type)
                onLoginSuccess(
                    response.token,
                    response.token2,
                    response.mobilePhone,
                    response.faceidToken,
                    response.firstLogin,
                    response.hsAccessToken,
                    response.hsRefreshToken,
                    response.viewType
                )
            } catch (e: Exception) {
                // 解析失败
                Log.d("LoginSuccessResponse error", e.message.toString())
            }
        }

        /**
         * Nulls become empty strings before they reach UserSession, while WebServiceModel.token
         * takes the raw value, which may be null; the token2 field is stored as the refresh token.
         */
        private fun onLoginSuccess(
            token: String?,
            refreshToken: String?,
            mobile: String?,
            faceIdToken: String?,
            firstLogin: String?,
            hsAccessToken: String?,
            hsRefreshToken: String?,
            viewType: Int?
        ) {
            UserSession.setMobile(mobile ?: "")
            UserSession.setToken(token ?: "")
            WebServiceModel.token = token
            UserSession.setHsAccessToken(hsAccessToken ?: "")
            UserSession.setFaceIdToken(faceIdToken ?: "")
            UserSession.setRefreshToken(refreshToken ?: "")
            UserSession.setHsRefreshToken(hsRefreshToken ?: "")
            // postValue can be called from this bridge thread and delivers the value to observers
            // on the main thread.
            HanshinApplication.viewmodel2.login.postValue(true)
            HanshinApplication.viewmodel2.getPushToken()
            Log.i("login", "viewType=" + viewType)
            activity.runOnUiThread {
                loginFragment.clearWebCache()
                // Routing: viewType 1 or 3 goes to InputProfileData, 2 goes to ConfirmProfileData,
                // 4 depends on the biometric check, and null or any other value opens the main
                // activity; for example, viewType 3 reaches the else branch at the bottom.
                if (viewType == null || (viewType != 1 && viewType != 3)) {
                    if (viewType != null && viewType == 2) {
                        navController.navigate(
                            ConfirmProfileDataFragmentDirections.actionGlobalConfirmProfileDataFragment(
                                mobile ?: "",
                                faceIdToken ?: "",
                                viewType,
                                hsRefreshToken ?: ""
                            )
                        )
                    } else if (viewType != null && viewType == 4) {
                        try {
                            // A result of 0 leads to the enable-biometric screen, with firstLogin
                            // defaulting to "0"; any other result goes straight to the main
                            // activity.
                            if (FingerPrintHelper.getInstance().init(context).isDeviceSupported() == 0) {
                                navController.navigate(
                                    LoginFragmentDirections.actionLoginFragmentToEnableBioLoginFragment(
                                        mobile ?: "",
                                        faceIdToken ?: "",
                                        firstLogin ?: "0",
                                        hsRefreshToken ?: ""
                                    )
                                )
                            } else {
                                navController.navigate(R.id.action_loginFragment_to_mainActivity)
                                activity.finish()
                            }
                        } catch (e: Exception) {
                            // A failure here is only logged, so the user stays on this screen with
                            // the session already stored and the WebView already destroyed.
                            e.printStackTrace()
                            Log.i("login error", "error=" + e.message)
                        }
                    } else {
                        // The login activity is finished after navigating, so pressing back in the
                        // main activity does not return here.
                        navController.navigate(R.id.action_loginFragment_to_mainActivity)
                        activity.finish()
                    }
                } else {
                    // This branch is reached only when viewType is 1 or 3, so the non-null
                    // assertion on viewType always holds.
                    navController.navigate(
                        InputProfileDataFragmentDirections.actionGlobalInputProfileDataFragment(
                            mobile ?: "",
                            faceIdToken ?: "",
                            viewType!!,
                            hsRefreshToken ?: ""
                        )
                    )
                }
            }
        }
    }
}
