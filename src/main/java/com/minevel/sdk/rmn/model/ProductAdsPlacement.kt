/*
 * Groups the ads of one placement and converts them to and from JSON, delegating each ad to
 * ProductAd.toJson and ProductAd.fromJson.
 */
package com.minevel.sdk.rmn.model

import org.json.JSONArray
import org.json.JSONObject

data class ProductAdsPlacement(
    val placementId: Int = 0,
    val ads: List<ProductAd> = emptyList()
) {

    internal fun toJson(): JSONObject {
        return JSONObject()
            .put("placement_id", placementId)
            .put("ads", JSONArray().apply {
                ads.forEach { ad -> put(ad.toJson()) }
            })
    }

    companion object {
        internal fun fromJson(jsonPlacement: JSONObject?): ProductAdsPlacement? {
            if (jsonPlacement == null) return null

            // An absent placement_id becomes 0.
            val placementId = jsonPlacement.optInt("placement_id")

            val jsonAdProducts = jsonPlacement.optJSONArray("ads")
            val adProducts = if (jsonAdProducts != null) {
                val list = mutableListOf<ProductAd>()
                for (i in 0 until jsonAdProducts.length()) {
                    // A non-object entry arrives as null, which ProductAd.fromJson returns as
                    // null. Such entries, and ads lacking product_id, are dropped, so the list may
                    // be shorter than the array.
                    jsonAdProducts.optJSONObject(i).let { jsonPid ->
                        val ad = ProductAd.fromJson(jsonPid)
                        if (ad != null) list.add(ad)
                    }
                }
                list
            } else {
                // A missing "ads" array yields an empty list rather than a null placement.
                listOf()
            }
            return ProductAdsPlacement(placementId, adProducts)
        }
    }
}
