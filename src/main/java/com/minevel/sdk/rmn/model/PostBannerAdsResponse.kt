/*
 * Top-level result of a banner ads request: it parses the placements array into BannerAdsPlacement
 * values and pairs them with the response id from the body and the request id supplied by the
 * caller.
 */
package com.minevel.sdk.rmn.model

import org.json.JSONArray
import org.json.JSONObject

data class PostBannerAdsResponse(
    val placements: List<BannerAdsPlacement> = emptyList(),
    val requestId: String? = "",
    val responseId: String? = ""
) {

    companion object {

        internal fun fromJson(json: JSONObject?, requestId: String?): PostBannerAdsResponse? {
            if (json != null) {
                return PostBannerAdsResponse(
                    (json.optJSONArray("placements") ?: JSONArray()).run {
                        mutableListOf<BannerAdsPlacement>().apply {
                            for (i in 0 until length()) {
                                val placement = BannerAdsPlacement.fromJson(optJSONObject(i))
                                // Placements whose ads list is empty, including those where every
                                // ad failed to parse, are left out, so callers only see placements
                                // with at least one ad.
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
