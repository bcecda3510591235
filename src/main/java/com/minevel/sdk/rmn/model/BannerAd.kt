/*
 * Banner ad model that adds a creative id, image URL and redirect to ProductAd and converts to and
 * from the JSON used in ad responses, with the same key names both ways.
 */
package com.minevel.sdk.rmn.model

import com.minevel.common.MinevelLogger
import org.json.JSONObject

class BannerAd(
    advertiserId: String? = "",
    campaignId: Int = 0,
    adId: String? = "",
    productId: String? = "",
    position: Int = 0,
    misc: String? = "",
    val creativeId: Int = 0,
    val imageUrl: String? = "",
    val redirect: Redirect? = null
    ) : ProductAd(advertiserId, campaignId, adId, productId, position, misc) {

    companion object {

        internal fun fromJson(json: JSONObject?): BannerAd? {
            try {
                if (json != null) {

                    // creative_id is the only required key: getInt throws when it is absent or not
                    // numeric, the catch below logs it and null is returned. Its value also
                    // becomes productId as a string, so creative_id 42 gives productId "42".
                    val productId = json.getInt("creative_id")
                    return BannerAd(
                        advertiserId = json.optString("advertiser_id"),
                        campaignId = json.optInt("campaign_id"),
                        adId = json.optString("ad_id"),
                        productId = productId.toString(),
                        imageUrl = json.optString("img_url"),
                        redirect = Redirect.fromJson(json.optJSONObject("redirect")),
                        position = json.optInt("position"),
                        misc = json.optString("misc"),
                        creativeId = productId
                    )
                }
            } catch (e: Throwable) {
                MinevelLogger.Loggers.d(e, "parse BannerAd failed: %s", json)
            }
            return null
        }
    }

    internal override fun toJson(): JSONObject {
        return JSONObject()
            .put("advertiser_id", advertiserId)
            .put("campaign_id", campaignId)
            .put("ad_id", adId)
            .put("creative_id", creativeId)
            .put("img_url", imageUrl)
            .put("redirect", redirect?.toJson())
            .put("position", position)
            .put("misc", misc)
    }
}
