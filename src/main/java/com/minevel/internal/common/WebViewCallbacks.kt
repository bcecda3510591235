/*
 * Hooks a web view host calls to attach the view and report visibility.
 */
package com.minevel.internal.common

import android.webkit.WebView

interface WebViewCallbacks {
    fun attachWebView(webView: WebView)
    fun onShow()
    fun onHide()
}
