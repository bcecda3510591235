/*
 * Converts a three-field string settings record to and from JSON; toJson and fromJson use the same
 * key names, so the output of one can be read back by the other.
 */
package com.minevel.aiqua.sdk.remoteconfig

import org.json.JSONObject

data class AiDealConfig(val apiKey: String = "", val socketHost: String = "", val apiHost: String = "") {

    fun toJson() = JSONObject()
        .put("apiKey", apiKey)
        .put("socketHost", socketHost)
        .put("apiHost", apiHost)

    companion object {
        internal fun fromJson(rawJson: String?): AiDealConfig? {
            return kotlin.runCatching {
                // A null input returns null from fromJson at once. Text that does not parse also
                // yields null, and any missing key becomes an empty string.
                val json = JSONObject(rawJson ?: return null)
                AiDealConfig(
                    apiKey = json.optString("apiKey", ""),
                    socketHost = json.optString("socketHost", ""),
                    apiHost = json.optString("apiHost", ""),
                )
            }.getOrNull()
        }
    }
}
