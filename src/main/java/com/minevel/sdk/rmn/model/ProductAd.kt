/*
 * Holds one sponsored product ad and maps it to and from snake_case JSON. The serialized JSON
 * doubles as its identity, since equals, hashCode and toString all derive from toJson.
 * ProductDetailsAd extends it with a wider toJson.
 */
package com.minevel.sdk.rmn.model

import com.minevel.common.MinevelLogger
import org.json.JSONObject

open class ProductAd(
    val advertiserId: String? = "",
    val campaignId: Int = 0,
    val adId: String? = "",
    val productId: String? = "",
    val position: Int = 0,
    val misc: String? = ""
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so a ProductAd never equals a ProductDetailsAd, even
        // with the same base fields.
        if (javaClass != other?.javaClass) return false
        // Equal only when every field written by toJson matches. hashCode hashes the same string
        // to stay consistent.
        return toString() == other.toString()
    }

    override fun hashCode(): Int {
        return toString().hashCode()
    }

    override fun toString(): String {
        return toJson().toString()
    }

    internal open fun toJson(): JSONObject {
        return JSONObject()
            .put("advertiser_id", advertiserId)
            .put("campaign_id", campaignId)
            .put("ad_id", adId)
            .put("position", position)
            .put("product_id", productId)
            .put("misc", misc)
    }

    companion object {
        internal fun fromJson(jsonProduct: JSONObject?): ProductAd? {
            if (jsonProduct == null) return null
            try {
                // product_id is the only required key. getString throws when it is absent, the
                // catch logs and null is returned. Other missing keys fall back to "" or 0.
                return ProductAd(
                    productId = jsonProduct.getString("product_id"),
                    advertiserId = jsonProduct.optString("advertiser_id"),
                    campaignId = jsonProduct.optInt("campaign_id"),
                    adId = jsonProduct.optString("ad_id"),
                    position = jsonProduct.optInt("position"),
                    misc = jsonProduct.optString("misc"),
                )
            } catch (e: Throwable) {
                MinevelLogger.Loggers.d(e, "parse ProductAd failed: %s", jsonProduct)
            }
            return null
        }
    }
}
