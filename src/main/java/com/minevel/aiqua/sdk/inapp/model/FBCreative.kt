/*
 * Holds an optional push payload map and an optional push card, parsed from the "fb_push_payload"
 * and "fb_push_card" objects and written back under the same keys. Equality and hashing count two
 * absent parts as equal nulls, with a hash of 0.
 */
package com.minevel.aiqua.sdk.inapp.model

import com.minevel.common.json.JsonHelper
import org.json.JSONObject

/**
 * ```json
 * {
 *      "fb_push_payload": {},
 *      "fb_push_card": { ... }
 * }
 * ```
 */
class FBCreative private constructor(
    val fbPushPayload: Map<String, Any?>?,
    val fbPushCard: FbPushCard?,
) {

    internal fun toJson(): JSONObject = JSONObject().apply {
        // JSONObject.put with a null value removes the key, so absent parts are left out of the
        // output instead of being written as null.
        put("fb_push_payload", fbPushPayload?.let { JSONObject(it) })
        put("fb_push_card", fbPushCard?.toJson())
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FBCreative) return false

        if (fbPushPayload != other.fbPushPayload) return false
        if (fbPushCard != other.fbPushCard) return false

        return true
    }

    override fun hashCode(): Int {
        var result = fbPushPayload?.hashCode() ?: 0
        result = 31 * result + (fbPushCard?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FBCreative(fbPushPayload=$fbPushPayload, fbPushCard=$fbPushCard)"
    }

    companion object {
        @JvmStatic
        internal fun parse(jsonObject: JSONObject): FBCreative {
            // optJSONObject returns null for a missing or non-object value, so either field stays
            // null instead of making parse fail.
            val fbPushPayload: Map<String, Any?>? =
                jsonObject.optJSONObject("fb_push_payload")?.let { JsonHelper.toMap(it) }
            val fbPushCard = jsonObject.optJSONObject("fb_push_card")?.let {
                FbPushCard.fromJson(it)
            }
            return FBCreative(fbPushPayload, fbPushCard)
        }
    }
}
