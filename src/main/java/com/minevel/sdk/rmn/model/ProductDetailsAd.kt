/*
 * Extends ProductAd with brand, three category levels, image link, link, price, sale price and
 * title, all held as nullable strings. misc is not passed to the base constructor, so it stays ""
 * and is left out of this class's JSON. equals, hashCode and toString keep ProductAd's
 * serialized-JSON identity but cover the wider field set.
 */
package com.minevel.sdk.rmn.model

import org.json.JSONObject

class ProductDetailsAd (
    advertiserId: String? = "",
    campaignId: Int = 0,
    adId: String? = "",
    productId: String? = "",
    position: Int = 0,
    val brand: String? = "",
    val categoryL1: String? = "",
    val categoryL2: String? = "",
    val categoryL3: String? = "",
    val imageLink: String? = "",
    val link: String? = "",
    val price: String? = "",
    val salePrice: String? = "",
    val title: String? = ""
) : ProductAd(advertiserId, campaignId, adId, productId, position) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compared against ProductDetailsAd itself, so a plain ProductAd never matches, keeping
        // equality symmetric with ProductAd.equals.
        if (ProductDetailsAd::class.java != other?.javaClass) return false
        return toString() == other.toString()
    }

    override fun hashCode(): Int {
        return toString().hashCode()
    }

    override fun toString(): String {
        return toJson().toString()
    }

    /**
     * Base fields are written first, then detail fields. price and sale_price are emitted as
     * strings, not numbers.
     */
    override fun toJson(): JSONObject {
        return JSONObject()
            .put("advertiser_id", advertiserId)
            .put("campaign_id", campaignId)
            .put("ad_id", adId)
            .put("product_id", productId)
            .put("position", position)
            .put("brand", brand)
            .put("category_l1", categoryL1)
            .put("category_l2", categoryL2)
            .put("category_l3", categoryL3)
            .put("image_link", imageLink)
            .put("link", link)
            .put("price", price)
            .put("sale_price", salePrice)
            .put("title", title)
    }

    companion object {
        internal fun fromJson(json: JSONObject?): ProductDetailsAd? {
            if (json == null) return null
            // Unlike ProductAd.fromJson, no key is required and nothing is caught. A missing
            // product_id becomes "" and other absent fields "" or 0, so any non-null object yields
            // an ad.
            return ProductDetailsAd(
                advertiserId = json.optString("advertiser_id"),
                campaignId = json.optInt("campaign_id"),
                adId = json.optString("ad_id"),
                productId = json.optString("product_id"),
                position = json.optInt("position"),
                brand = json.optString("brand"),
                categoryL1 = json.optString("category_l1"),
                categoryL2 = json.optString("category_l2"),
                categoryL3 = json.optString("category_l3"),
                imageLink = json.optString("image_link"),
                link = json.optString("link"),
                price = json.optString("price"),
                salePrice = json.optString("sale_price"),
                title = json.optString("title"),
            )
        }
    }
}
