/*
 * Result of a product ads request, built the same way as the banner response: placements come from
 * the body's array, response_id from the body and the request id from the caller, and toJson
 * writes all three back.
 */
package com.minevel.sdk.rmn.model

import org.json.JSONArray
import org.json.JSONObject

data class PostProductAdsResponse(
    val placements: List<ProductAdsPlacement> = emptyList(),
    val requestId: String? = "",
    val responseId: String? = ""
) {

    companion object {

        internal fun fromJson(json: JSONObject?, requestId: String?): PostProductAdsResponse? {
            if (json != null) {
                return PostProductAdsResponse(
                    (json.optJSONArray("placements") ?: JSONArray()).run {
                        mutableListOf<ProductAdsPlacement>().apply {
                            for (i in 0 until length()) {
                                val placement = ProductAdsPlacement.fromJson(optJSONObject(i))
                                // Placements without any ads are dropped.
                                if (placement != null && placement.ads.isNotEmpty()) {
                                    add(placement)
                                }
                            }
                        }

                    },
                    requestId = requestId,
                    responseId = json.optString("response_id")
                )
            }
            return null
        }
    }

    internal fun toJson(): JSONObject {
        return JSONObject()
            .put("placements", JSONArray().apply {
                placements.forEach {
                    put(it.toJson())
                }
            })
            .put("request_id", requestId)
            .put("response_id", responseId)
    }
}
