/*
 * Describes one sold product line for event reporting. Instances come only from the factories,
 * either built from a Product or parsed from snake_case web SDK JSON. They are then serialized by
 * toEventInfo, which uses an "id" key and a nested price object, or by toVendorEventInfo, which
 * writes flat "product_id" and "unit_price" keys. Optional text fields that are null or empty are
 * left out of both outputs.
 */
package com.minevel.sdk.rmn.model

import org.json.JSONException
import org.json.JSONObject

class Sale private constructor() {
    var productId: String? = ""
    var brand: String? = ""
    var category: String? = ""
    var quantity = 0
    var unitPrice = 0f
    var currency: String? = ""
    var advertiserId: String? = ""

    companion object {
        /**
         * Generate Sale object from Product
         * @param product Product
         * @param quantity Product quantity
         * @param unitPrice Product price
         * @return Sale
         */
        @JvmStatic
        fun fromProduct(product: Product, quantity: Int, unitPrice: Float): Sale {
            val sale = Sale()
            sale.productId = product.productId
            sale.brand     = product.brand
            sale.category  = product.productCategoriesString
            // This overload leaves advertiserId at its empty default, so neither output writes
            // "advertiser_id".
            sale.quantity  = quantity
            sale.unitPrice = unitPrice
            sale.currency  = product.currency
            return sale
        }

        @JvmStatic
        internal fun fromWebSdkJson(jsonObject: JSONObject) : Sale {
            return Sale().also { sale ->
                sale.productId = jsonObject.optString("product_id", "")
                sale.brand     = jsonObject.optString("brand", "")
                sale.advertiserId = jsonObject.optString("advertiser_id", "")
                sale.category = jsonObject.optString("category", "")
                sale.currency = jsonObject.optString("currency", "")
                sale.quantity  = jsonObject.optInt("quantity", 0)
                // The price is read as a double and narrowed, so "unit_price": 2.5 becomes 2.5f,
                // and a missing key gives 0f.
                sale.unitPrice = jsonObject.optDouble("unit_price", 0.0).toFloat()
            }
        }

        /**
         * Generate Sale object from Product
         * @param product Product
         * @param advertiserId The advertiser ID
         * @param quantity Product quantity
         * @param unitPrice Product price
         * @return Sale
         */
        @JvmStatic
        fun fromProduct(product: Product, advertiserId: String?, quantity: Int, unitPrice: Float): Sale {
            // Reuses the three-argument builder and then overwrites advertiserId, which may be
            // null; a null or empty value is omitted on output.
            return fromProduct(product, quantity, unitPrice).also { it.advertiserId = advertiserId }
        }
    }

    @Throws(JSONException::class)
    internal fun toEventInfo(): JSONObject {
        val json = JSONObject()
            .put("id", productId)
            .put("quantity", quantity)
        // Example: productId "p1", quantity 2, unitPrice 2.5f and empty currency, category, brand
        // and advertiserId give {"id":"p1","quantity":2,"price":{"value":2.5}}.
        val priceJson = JSONObject().put("value", unitPrice)
        if (!currency.isNullOrEmpty()) {
            priceJson.put("currency", currency)
        }
        json.put("price", priceJson)
        if (!category.isNullOrEmpty()) {
            json.put("category", category)
        }
        if (!brand.isNullOrEmpty()) {
            json.put("brand", brand)
        }
        if (!advertiserId.isNullOrEmpty()) {
            json.put("advertiser_id", advertiserId)
        }
        return json
    }

    @Throws(JSONException::class)
    internal fun toVendorEventInfo(): JSONObject {
        // Unlike toEventInfo, currency and category are never written here, so fromWebSdkJson
        // reading this output gets them back as empty strings.
        val json = JSONObject()
            .put("product_id", productId)
            .put("quantity", quantity)
            .put("unit_price", unitPrice)
        if (!brand.isNullOrEmpty()) {
            json.put("brand", brand)
        }
        if (!advertiserId.isNullOrEmpty()) {
            json.put("advertiser_id", advertiserId)
        }
        return json
    }
}
