/*
 * Wraps a list of product-detail ads and converts it to and from a JSON object that holds them
 * under the "ads" key, with each ad handled by ProductDetailsAd's own converters.
 */
package com.minevel.sdk.rmn.model

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

data class ProductDetailsAdsPlacement(
    val ads: List<ProductDetailsAd> = listOf(),
) {
    @Throws(JSONException::class)
    internal fun toJson(): JSONObject {
        val json = JSONObject()
        val adsArray = JSONArray()
        for (ad in ads) {
            adsArray.put(ad.toJson())
        }
        return json.put("ads", adsArray)
    }

    companion object {
        internal fun fromJson(json: JSONObject?): ProductDetailsAdsPlacement? {
            if (json == null) return null
            // A missing or non-array "ads" gives an empty placement rather than null; only a null
            // input object returns null.
            val adsArray = json.optJSONArray("ads") ?: JSONArray()
            val ads = mutableListOf<ProductDetailsAd>()
            for (i in 0 until adsArray.length()) {
                ProductDetailsAd
                    .fromJson(adsArray.optJSONObject(i))
                    ?.let {
                        ads.add(it)
                    }
            }
            return ProductDetailsAdsPlacement(ads)
        }
    }
}
