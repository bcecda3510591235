/*
 * Parses a search-products payload into ProductDetailsAdsPlacement items and writes them back out.
 * toJson emits only the placements, so requestId does not round-trip. requestId is supplied by the
 * caller, not read from the payload.
 */
package com.minevel.sdk.rmn.model

import org.json.JSONArray
import org.json.JSONObject

data class PostSearchProductsResponse(
    val placements: List<ProductDetailsAdsPlacement> = emptyList(),
    val requestId: String? = ""
) {
    internal fun toJson(): JSONObject {
        return JSONObject()
            .put("placements", JSONArray().apply {
                placements.forEach { placement -> put(placement.toJson()) }
            })
    }

    companion object {
        internal fun fromJson(payload: JSONObject?, requestId: String?): PostSearchProductsResponse? {
            if (payload == null) return null
            // A missing or non-array "placements" gives an empty list, not a null response.
            val resPlacements = payload.optJSONArray("placements") ?: JSONArray()
            val placements = mutableListOf<ProductDetailsAdsPlacement>()
            for (i in 0 until resPlacements.length()) {
                // optJSONObject yields null for a non-object entry. Any entry that
                // ProductDetailsAdsPlacement.fromJson rejects is skipped, so the list can be
                // shorter than the array.
                val placement = resPlacements.optJSONObject(i).let { ProductDetailsAdsPlacement.fromJson(it) }
                if (placement != null) placements += placement
            }
            return PostSearchProductsResponse(placements, requestId)
        }
    }
}
