/*
 * Groups the banner ads returned for one placement id, parsing them from a response's JSON object
 * and writing them back with the same keys.
 */
package com.minevel.sdk.rmn.model

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

data class BannerAdsPlacement(
    val placementId: Int = 0,
    val ads: List<BannerAd> = emptyList()) {

    companion object {

        internal fun fromJson(json: JSONObject?): BannerAdsPlacement? {
            if (json != null) {
                val placementId = json.optInt("placement_id", 0)
                return BannerAdsPlacement(
                    placementId,
                    json.optJSONArray("ads")?.run {
                        mutableListOf<BannerAd>().apply {
                            for (i in 0 until length()) {
                                val ad = BannerAd.fromJson(optJSONObject(i))
                                if (ad != null) {
                                    add(ad)
                                }
                            }
                        }
                    } ?: emptyList()
                )
            }
            return null
        }
    }

    @Throws(JSONException::class)
    internal fun toJson(): JSONObject {
        return JSONObject()
            .put("placement_id", placementId)
            .put("ads", JSONArray().apply {
                ads.forEach {
                    put(it.toJson())
                }
            })
    }
}
