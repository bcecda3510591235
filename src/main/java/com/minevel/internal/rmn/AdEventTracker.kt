/*
 * Builds a JSON event for each impression, click or sale, stamped with the current time in
 * milliseconds, and passes it to track(). track() sends it through the RmnAdRequester or, while
 * stopped, holds it in pending. The pending list and the started flag are guarded by the instance
 * lock. stop() only flips the flag, and clear() discards held events unsent.
 */
package com.minevel.internal.rmn

import android.app.Application
import android.content.Context
import com.minevel.common.MinevelLogger
import com.minevel.sdk.rmn.model.Sale
import org.json.JSONArray
import org.json.JSONObject

/**
 * Reports ad impressions, clicks and sales to the RMN event server. While the host web view is
 * hidden (stopped) events wait in a queue; they go out when it is shown again.
 */
internal class AdEventTracker(application: Application, private val adRequester: RmnAdRequester) {

    private val pending = ArrayList<JSONObject>()
    /**
     * Starts true, so events go straight out until the first stop().
     */
    private var started = true

    @Synchronized
    fun start(context: Context) {
        started = true
        // Copied and emptied first, so each held event is passed on in arrival order and leaves
        // the queue.
        val events = ArrayList(pending)
        pending.clear()
        events.forEach { adRequester.logEvent(context, it, null) }
    }

    @Synchronized
    fun stop(context: Context) {
        started = false
    }

    @Synchronized
    fun clear() {
        pending.clear()
    }

    fun trackImpression(context: Context, adId: String?, misc: String?) {
        track(context, adEvent("impression", adId, misc))
    }

    fun trackAd(context: Context, adId: String?, misc: String?) {
        track(context, adEvent("click", adId, misc))
    }

    fun trackSales(context: Context, orderId: String?, sales: List<Sale>) {
        val items = JSONArray(sales.map { it.toVendorEventInfo() })
        track(context, JSONObject()
            .put("type", "sale")
            .put("order_id", orderId)
            .put("items", items)
            .put("timestamp", System.currentTimeMillis()))
    }

    private fun adEvent(type: String, adId: String?, misc: String?): JSONObject = JSONObject()
        .put("type", type)
        .put("ad_id", adId)
        .put("misc", misc)
        .put("timestamp", System.currentTimeMillis())

    @Synchronized
    private fun track(context: Context, event: JSONObject) {
        // put() with a null value removes the key, so trackAd(context, null, misc) leaves no ad_id
        // and the click is logged and dropped; sales carry no ad_id and skip this check.
        if (event.isNull("ad_id") && event.optString("type") != "sale") {
            MinevelLogger.Loggers.d("ad event without ad id: %s", event)
            return
        }
        if (started) {
            adRequester.logEvent(context, event, null)
        } else {
            pending.add(event)
        }
    }
}
