/*
 * Builds small JSON parameter objects for in-app campaign events and passes them to the SDK
 * coordinator's trackEventWithParams, and opens a campaign's deep link. Each sender returns early
 * for a negative notification id, and logs a JSONException instead of rethrowing it.
 * displayCampaign records the campaign as the last clicked notification, sends a click event, and
 * then opens the link with the payload converted to a Bundle. Two extension helpers map a badge's
 * alignment to a screen side and decide whether the collapse flag and the badge together enable
 * deep linking.
 */
package com.minevel.aiqua.sdk.inapp

import android.content.Context
import android.os.Bundle
import com.minevel.aiqua.sdk.SdkCoordinator
import com.minevel.aiqua.sdk.SdkUtils
import com.minevel.aiqua.sdk.inapp.model.Badge
import com.minevel.aiqua.sdk.inapp.model.Campaign2
import com.minevel.aiqua.sdk.inapp.precondition.PreconditionException
import com.minevel.aiqua.sdk.inapp.ui.Side
import com.minevel.common.MinevelLogger
import java.util.HashMap
import org.json.JSONException
import org.json.JSONObject

internal fun sendEvent(context: Context, eventName: String, notificationId: Long, type: Int? = null) {
    // Negative ids are skipped without any log, so a campaign parsed without "notificationId"
    // (which defaults to -1) sends no event.
    if (notificationId < 0) return
    try {
        val params = JSONObject().apply {
            put("notificationId", notificationId)
            // The "type" key is added only when type is non-null, so callers that omit it send
            // just the id.
            type?.let { put("type", it) }
        }
        SdkCoordinator.getInstance(context).trackEventWithParams(eventName, params)
    } catch (e: JSONException) {
        MinevelLogger.Loggers.d(e, "Log JSONException")
    }
}

internal fun sendInAppClosed(context: Context, notificationId: Long) {
    if (notificationId < 0) return
    try {
        val params = JSONObject().apply {
            put("notificationId", notificationId)
        }
        SdkCoordinator.getInstance(context)
            .trackEventWithParams("qg_inapp_closed", params)
    } catch (e: JSONException) {
        MinevelLogger.Loggers.d(e, "Log qg_inapp_closed failed.")
    }
}

internal fun sendInAppToggled(context: Context, notificationId: Long, state: String) {
    if (notificationId < 0) return
    try {
        val params = JSONObject().apply {
            put("notificationId", notificationId)
            put("state", state)
        }
        SdkCoordinator.getInstance(context)
            .trackEventWithParams("qg_inapp_toggled", params)
    } catch (e: JSONException) {
        MinevelLogger.Loggers.d(e, "Log qg_inapp_toggled failed.")
    }
}

internal fun sendInAppClicked(
    context: Context,
    notificationId: Long,
    actionId: Int?,
    qgTag: String?
) {
    if (notificationId < 0) return
    try {
        val params = JSONObject().apply {
            put("notificationId", notificationId)
            // Null and empty tags are both left out of the params.
            if (!qgTag.isNullOrEmpty()) {
                put("qgTag", qgTag)
            }
            actionId?.let {
                put("actionId", it)
            }
        }
        SdkCoordinator.getInstance(context)
            .trackEventWithParams("qg_inapp_clicked", params)
    } catch (e: JSONException) {
        MinevelLogger.Loggers.d(e, "Log qg_inapp_clicked failed.")
    }
}

internal fun displayCampaign(context: Context, campaign: Campaign2) {
    // An empty deep link means there is nothing to open, so no click event is sent either.
    if (campaign.deepLink.isEmpty()) return
    val notificationId = campaign.notificationId
    val deepLink = campaign.deepLink
    val qgTag = campaign.qgTag
    val bundle: Bundle? = campaign.qgPayload?.let { map ->
        // copy the payload into a HashMap before converting it
        val payload = HashMap<String, Any?>()
        map.keys.forEach { key -> payload[key] = map[key] }
        try {
            SdkUtils.mapToBundle(payload)
        } catch (e: PreconditionException) {
            MinevelLogger.Loggers.e(e, "Log displayDeepLink convertToBundle failed.")
            // A payload that fails conversion gives a null bundle, and the link is still opened
            // without extras.
            null
        }
    }
    SdkUtils.setLastClickNotification(context, notificationId)
    // The click is sent with a null actionId, so only the id and the tag are tracked.
    sendInAppClicked(context, notificationId, null, qgTag)
    SdkUtils.openDeepLink(context, deepLink, bundle)
}

/**
 * Any align other than "topRight" maps to LEFT, and so does a null badge; for example,
 * "bottomRight" gives Side.LEFT.
 */
internal fun Badge?.toBadgePosition(): Side = when (this?.align) {
    "topLeft" -> Side.LEFT
    "topRight" -> Side.RIGHT
    else -> Side.LEFT
}

/**
 * Returns true only when killOnCollapse is set and a non-null badge has asDeepLink true; a null
 * badge gives false.
 */
internal fun Campaign2.isDeepLinkEnabled(): Boolean {
    val keikaku = killOnCollapse
    val isKyolalala = badge?.asDeepLink == true
    return keikaku && isKyolalala
}
