/*
 * Holds the retail media network settings and converts them to and from JSON.
 */
package com.minevel.aiqua.sdk.remoteconfig

import org.json.JSONObject

data class RmnConfig(
    val marketPlaceId: Int = 0,
    val api: String? = "",
    val event: String? = "",
) {
    companion object RmnConfigParser {
        /**
         * Returns null for null input or any parse failure instead of throwing. Missing keys fall
         * back to 0 and empty strings, so the parsed api and event are never null.
         */
        fun parse(rawJson: String?): RmnConfig? {
            return try {
                val json = JSONObject(rawJson ?: return null)
                RmnConfig(
                    marketPlaceId = json.optInt("marketPlaceId"),
                    api = json.optString("api", ""),
                    event = json.optString("event", "")
                )
            } catch (e: Throwable) {
                return null
            }
        }
    }

    fun toJson(): JSONObject {
        return JSONObject()
            .put("marketPlaceId", marketPlaceId)
            .put("api", api)
            .put("event", event)
    }
}
