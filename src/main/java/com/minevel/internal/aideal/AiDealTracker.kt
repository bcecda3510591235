/*
 * Tracks shopping behaviour on native screens and web views and reports it over a socket, keeping
 * uuid, usid, sid and the current page in session storage. initialize builds the parts and
 * configure stores them in the lateinit fields, so it must run before the other methods.
 * startLogging binds a WebView, whose JS callbacks arrive through onEmit, onConversion and onPage;
 * startScreenLogging takes native Attributes, reconnects and wraps the window callback. On each
 * connect, sendInitData sends the pending web init data or the stored attributes, and
 * onInitialized caches the returned ids and answers the pending ack. The dataCollectionEnabled
 * flag gates most entry points, and target decides which page's events count.
 */
package com.minevel.internal.aideal

import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.view.View
import android.webkit.WebView
import com.minevel.common.MinevelLogger.Loggers.d
import com.minevel.common.MinevelUtil
import com.minevel.common.ApplicationStateDetector
import com.minevel.internal.aiqua.AiquaImpl
import com.minevel.internal.aideal.model.Cart
import com.minevel.internal.aideal.model.InitData
import com.minevel.sdk.Minevel
import com.minevel.sdk.aideal.Action
import com.minevel.sdk.aideal.Attributes
import com.minevel.sdk.aideal.PageType
import org.json.JSONArray
import org.json.JSONObject
import io.socket.client.Ack

/**
 * Receives JS bridge callbacks for the bound web view and drives the socket from them.
 */
internal class AiDealTracker : WebViewBridge.WebViewListener {

    private lateinit var application: Application
    private lateinit var aiDealCacheStorage: AiDealSessionStorage
    private lateinit var socket: SocketClient
    private lateinit var behaviorLogger: BehaviorTracker
    private lateinit var webViewBridge: WebViewBridge
    private lateinit var socketHandler: SocketHandler
    private lateinit var apiKey: String
    private lateinit var apiHost: String

    /**
     * The page being logged; callbacks from any web view other than target's are dropped by
     * comparing against it.
     */
    private var target: LoggingTarget? = null

    /**
     * pageTypes, loggedIn and the prices come from native Attributes and build InitData when no
     * web init data is pending; onPage also overwrites pageTypes.
     */
    private var pageTypes: ArrayList<PageType>? = null
    private var loggedIn: Boolean? = null
    private var itemPrice: Float? = null
    private var cartPrice: Float? = null
    /**
     * Set by onPage and cleared after a successful init reply; while non-null, sendInitData reuses
     * it with fresh ids instead of the native attributes.
     */
    private var initData: InitData? = null

    /**
     * The web page's callback for the init reply; it is called at most once and then dropped.
     */
    private var ack: Ack? = null
    private var resetReceiver: SessionResetReceiver? = null

    private val stateHolder = StateHolder()

    // data collection is default to be true
    private var dataCollectionEnabled = true

    private val socketCallback = object : SocketClient.SocketListener {
        override fun onConnected() {
            // Init data needs page types, so a connection made before startScreenLogging or onPage
            // supplied them sends nothing.
            if (pageTypes.isNullOrEmpty()) {
                d("onConnect but no page types")
                return
            }
            d("onConnect")
            sendInitData()
        }

        override fun onInitialized(reply: JSONObject) {
            try {
                val uuid = reply.getString("uuid")
                val usid = reply.getString("usid")
                val sid = reply.getString("sid")
                d("onReply: uuid=%s, usid=%s, sid=%s, %s", uuid, usid, sid, reply)

                // The uuid is kept with the one-year max age, while usid and sid go through
                // cacheString.
                aiDealCacheStorage.putString("aiDealUuid", uuid, SESSION_MAX_AGE)
                aiDealCacheStorage.cacheString("aiDealUsid", usid)
                aiDealCacheStorage.cacheString("aiDealSid", sid)

                ack?.call(reply)
                ack = null
                initData = null

                // connect success, send minevel id
                val minevelIdData = JSONObject().put("minevel_id", Minevel.minevelId)
                // The Minevel id is emitted only after the init reply, so the server has the
                // session ids first.
                socket.emit("minevel_id", minevelIdData)
            } catch (ex: Throwable) {
                d("onReply (invalid): %s", reply)
            }
        }

        override fun onExternalCampaign(attributes: JSONObject) {
            // Campaigns are ignored while collection is off or before any page has set page types.
            if (!dataCollectionEnabled || pageTypes == null) return

            // extract inApp campaign data
            val inApp = attributes.optJSONObject("creative")?.optJSONObject("inApp")
            if (inApp == null) {
                d("onReceive but invalid inApp campaign data: %s", attributes)
                return
            }
            // Forwarded on the main thread because the socket callback may run elsewhere.
            MinevelUtil.runOnMainThread { forwardToAiqua(inApp) }
        }

        private fun forwardToAiqua(inApp: JSONObject) {
            (Minevel.aiqua as? AiquaImpl)?.handleCallback(inApp)
        }
    }

    private fun sendInitData() {
        val target = target ?: return
        val auid = aiDealCacheStorage.getString("aiDealUuid")
        val usid = aiDealCacheStorage.getString("aiDealUsid")
        val pageWcid = target.hashCode()
        val cacheId = aiDealCacheStorage.getInt("aiDealCurrentPage")
        // The sid is reused only for the same page: if the cached current page is 1234 and
        // target.hashCode() is 1234, the cached sid is sent; a different page sends null.
        val sid = if (cacheId != null && pageWcid == cacheId) {
            aiDealCacheStorage.getString("aiDealSid")
        } else {
            null
        }
        // Parsed web data is updated in place with the stored ids; otherwise data is built from
        // the native attributes, and pageTypes!! relies on onConnected having checked it.
        val data = initData?.apply {
            setUuid(auid)
            setUsid(usid)
            setSid(sid)
        } ?: InitData(
            uuid = auid,
            usid = usid,
            sid = sid,
            pageTypes = pageTypes!!,
            loggedIn = loggedIn,
            itemPrice = itemPrice,
            cartPrice = cartPrice
        )
        d("send init data: %s", data)
        socket.sendInit(data, socketCallback)
    }

    fun clearCache() {
        aiDealCacheStorage.clearSession()
    }

    private fun loadDataCollectionFlag(): Boolean {
        // Falls back to enabled when no flag has been stored.
        return aiDealCacheStorage.getBoolean("aprDataCollection") ?: true
    }

    // region WebViewBridge.WebViewListener implementations

    override fun onEmit(webView: WebView?, event: String, arg: Any?, ack: Ack?) {
        if (target?.webView != webView) return

        // A connected socket forwards the event with its ack; an unconnected one starts a
        // connection but does not queue this event, and one already connecting drops it.
        if (socket.isConnected) {
            socket.emit(event, arg, ack)
        } else if (!socket.isConnecting) {
            d("onEmit but socket is not connected: %s", event)
            socket.connect(socketCallback)
        }
    }

    override fun onConversion(webView: WebView?, attr: String) {
        if (target?.webView != webView) return

        // The conversion goes to sendConversion before any reconnect; a malformed attr string
        // makes the JSONObject constructor throw JSONException.
        val cart = Cart.parse(JSONObject(attr))
        sendConversion(cart)
        if (!socket.isConnected && !socket.isConnecting) {
            d("onConversion but socket is not connected: %s", attr)
            socket.connect(socketCallback)
        }
    }

    override fun onPage(webView: WebView?, initDataString: String, ack: Ack?) {
        // Page setup touches window-bound state, so it is moved to the main thread.
        MinevelUtil.runOnMainThread { onPageOnMainThread(webView, initDataString, ack) }
    }

    // endregion

    private fun onPageOnMainThread(webView: WebView?, initDataString: String, ack: Ack?) {
        if (target?.webView != webView) return

        if (!dataCollectionEnabled) {
            d("onPage but data collection disabled: %s, %s", initDataString, ack)
            return
        }

        // When the string does not parse to data, pageTypes becomes null, no screen view is logged
        // and onConnected will not send init.
        initData = InitData.parse(initDataString)
        this.ack = ack

        pageTypes = initData?.pageTypes
        logScreenViewed(pageTypes)

        d("onPage: %s %s, %s", pageTypes, initDataString, ack)
        // Reconnecting makes onConnected send init data for the new page.
        socket.disconnect()
        socket.connect(socketCallback)
    }

    /**
     * Undoes configure: listener, socket, behaviour tracking, web binding and the reset receiver.
     */
    fun destroy() {
        d("destroy")
        ApplicationStateDetector.getInstance().removeListener(socketHandler)
        socket.disconnect()
        behaviorLogger.stop()
        webViewBridge.unbindWebView()
        resetReceiver?.let { application.unregisterReceiver(it) }
        resetReceiver = null
    }

    fun initialize(
        application: Application,
        apikey: String,
        apiHost: String,
        socketHost: String,
        dataCollectionEnabled: Boolean?
    ) {
        // The behaviour tracker shares stateHolder and the socket, and the socket handler drives
        // both on app state changes.
        val cacheStorage = AiDealSessionStorage(application)
        val socket = SocketClient(apikey, socketHost)
        val behaviorLogger = BehaviorTracker(stateHolder, socket)
        val socketHandler = SocketHandler(socket, behaviorLogger)
        val webViewBridge = WebViewBridge(this)
        configure(
            cacheStorage,
            socket,
            behaviorLogger,
            socketHandler,
            webViewBridge,
            application,
            apikey,
            apiHost,
            dataCollectionEnabled
        )
    }

    private fun configure(
        aiDealCacheStorage: AiDealSessionStorage,
        socket: SocketClient,
        behaviorLogger: BehaviorTracker,
        socketHandler: SocketHandler,
        webViewBridge: WebViewBridge,
        application: Application,
        apikey: String,
        apiHost: String,
        dataCollectionEnabled: Boolean?
    ) {
        d("configure: %s", apikey)
        // basic components
        this.aiDealCacheStorage = aiDealCacheStorage
        this.socket = socket
        this.behaviorLogger = behaviorLogger
        this.webViewBridge = webViewBridge
        this.apiKey = apikey
        this.apiHost = apiHost
        this.application = application
        // socket lifecycle handler
        ApplicationStateDetector.getInstance().addListener(socketHandler)
        this.socketHandler = socketHandler
        // data collection flag
        if (dataCollectionEnabled != null) {
            this.setDataCollectionEnabled(dataCollectionEnabled)
        } else {
            this.dataCollectionEnabled = loadDataCollectionFlag()
            socketHandler.setDataCollectionEnabled(this.dataCollectionEnabled)
        }
        // register broadcast receiver
        val receiver = SessionResetReceiver()
        resetReceiver = receiver
        // From API 33 the export flag can be given; exported lets broadcasts from other apps reset
        // the session.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            application.registerReceiver(
                receiver,
                IntentFilter("com.minevel.aideal.RESET_SESSION"),
                Context.RECEIVER_EXPORTED
            )
        } else {
            application.registerReceiver(
                receiver,
                IntentFilter("com.minevel.aideal.RESET_SESSION")
            )
        }
    }

    /**
     * Stored for one year so a later initialize with a null flag restores it.
     */
    fun setDataCollectionEnabled(enabled: Boolean) {
        dataCollectionEnabled = enabled
        // save to cache storage
        aiDealCacheStorage.putBoolean("aprDataCollection", enabled, SESSION_MAX_AGE)
        // update socket handler
        socketHandler.setDataCollectionEnabled(enabled)
    }

    fun startLogging(target: LoggingTarget, webView: WebView) {
        if (!dataCollectionEnabled) {
            d("start logging but data collection not enabled")
            return
        }

        // The target's hashCode identifies the page; stopLogging and sendInitData compare against
        // the cached value.
        val pageWcid = target.hashCode()

        d(
            "start logging: %b, %s, %d, %s, %s",
            socket.isConnected, pageTypes, pageWcid, target, webView
        )
        this.target = target

        aiDealCacheStorage.cacheInt("aiDealCurrentPage", pageWcid)

        // start listening JS
        webViewBridge.bindWebView(webView)
    }

    fun startScreenLogging(target: LoggingTarget, scrollView: View?, attributes: Attributes) {
        if (!dataCollectionEnabled) {
            d("start logging but data collection not enabled")
            return
        }

        val pageTypes = attributes.pageTypes
        this.target = target
        this.pageTypes = pageTypes
        loggedIn = attributes.loggedIn
        itemPrice = attributes.itemPrice
        cartPrice = attributes.cartPrice
        // disconnect socket before reconnecting
        socket.disconnect()
        val pageWcid = target.hashCode()
        aiDealCacheStorage.cacheInt("aiDealCurrentPage", pageWcid)
        d(
            "start logging: %b, %s, %s, %s, %d, %s",
            socket.isConnected, pageTypes, scrollView, attributes, pageWcid, target
        )
        // connect socket and send init data
        socket.connect(socketCallback)
        logScreenViewed(pageTypes)

        // start behavior logging
        behaviorLogger.start()

        // wrap WindowCallback
        target.window?.let { window ->
            val context = target.context
            // Wrapping the window callback feeds input to the behaviour tracker; stopLogging
            // restores the previous callback.
            window.callback = WindowCallbackWrapper(context, window, behaviorLogger, scrollView)
        }
    }

    fun stopLogging(target: LoggingTarget) {
        if (!dataCollectionEnabled) {
            d("stop logging but data collection not enabled")
            return
        }

        val pageWcid = target.hashCode()
        // A stop from a page that is no longer current is ignored, e.g. A starts, B starts and
        // overwrites the cached page, then A's stop does nothing.
        if (pageWcid != aiDealCacheStorage.getInt("aiDealCurrentPage")) {
            d(
                "stop logging but invalid context: %d, %d, %s",
                target.hashCode(), aiDealCacheStorage.getInt("aiDealCurrentPage"), target
            )
            return
        }
        d("stop logging: %s", target)
        this.target = null
        val window = target.window
        if (window != null) {
            val callback = window.callback
            if (callback is WindowCallbackWrapper) callback.restore(window)
        }

        behaviorLogger.stop()
        socket.disconnect()
        // -1 clears the current page, so the next page's init will not reuse the old sid.
        aiDealCacheStorage.cacheInt("aiDealCurrentPage", -1)
    }

    fun sendConversion(conversion: Cart) {
        if (!dataCollectionEnabled) return

        // create items as JSONArray from conversion.items
        val items = JSONArray()
        // A null item or coupon list becomes an empty array.
        conversion.items?.forEach { item ->
            items.put(
                JSONObject()
                    .put("id", item.id)
                    .put("name", item.name)
                    .put("url", item.url)
                    .put("price", item.price)
                    .put("count", item.quantity)
            )
        }

        // create coupon codes as JSONArray from conversion.couponCodes
        val couponCodes = JSONArray()
        conversion.couponCodes?.forEach { couponCode ->
            couponCodes.put(couponCode)
        }

        val jsonObject = JSONObject()
            .put("id", conversion.id)
            .put("name", conversion.name)
            .put("coupon_codes", couponCodes)
            .put("item_count", conversion.totalQuantity)
            .put("price", conversion.totalPrice)
            .put("currency", conversion.currency)
            .put("items", items)
        socket.sendConversion(jsonObject)
    }

    fun handleAction(action: Action) {
        // Actions are ignored with no active page, and only DidAddToCart is emitted.
        if (target == null) return
        when (action) {
            Action.DidAddToCart -> socket.emit("cart_button_click", null)
            else -> {}
        }
    }

    fun setSessionTimeout(timeInSec: Int) {
        // Changes the max age the session storage applies.
        aiDealCacheStorage.refreshSessionMaxAge(timeInSec)
    }

    // region private methods

    private companion object {
        // one year in seconds
        private const val SESSION_MAX_AGE = 31536000

        /**
         * Logs page types as strings and flushes at once; a null list logs nothing.
         */
        private fun logScreenViewed(screenTypes: ArrayList<PageType>?) {
            if (screenTypes == null) return
            Minevel.logEvent(
                "mobile_screen_viewed",
                JSONObject().put(
                    "screen_types",
                    JSONArray().also { arrayValue -> screenTypes.forEach { screenType -> arrayValue.put(screenType.toString()) } }
                )
            )
            Minevel.flush()
        }
    }

    // endregion
}
