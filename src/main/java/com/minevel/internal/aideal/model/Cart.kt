/*
 * Builds a cart snapshot from a JSON object; parse is the only way to create a Cart, since the
 * constructor is private, and it hands each element of the items array to CartItem.parse.
 */
package com.minevel.internal.aideal.model

import org.json.JSONObject

internal data class Cart private constructor(
    val id: String,
    val name: String?,
    val couponCodes: ArrayList<String>?,
    val totalQuantity: Int?,
    val totalPrice: Double?,
    val items: ArrayList<CartItem>,
    val currency: String?
) {
    companion object {

        fun parse(jsonObject: JSONObject): Cart {
            // Items start empty, so a missing items array yields an empty list rather than null; a
            // non-object element makes getJSONObject throw, and the exception reaches the caller.
            val items = ArrayList<CartItem>()
            (jsonObject.optJSONArray(Keys.ITEMS))?.let { itemArray ->
                for (i in 0 until itemArray.length()) {
                    items.add(CartItem.parse(itemArray.getJSONObject(i)))
                }
            }

            val id = jsonObject.optString(Keys.CART_ID)
            val name = jsonObject.optString(Keys.CART_NAME)

            // Unlike items, coupon codes stay null when the array is absent, so null means missing
            // and an empty list means none.
            val couponCodes = (jsonObject.optJSONArray(Keys.COUPON_CODES))?.let {
                ArrayList<String>().apply {
                    for (i in 0 until it.length()) {
                        add(it.getString(i))
                    }
                }
            }
            // optInt gives 0 for a missing item_count, so totalQuantity is never null here even
            // though the field is nullable.
            val totalQuantity = jsonObject.optInt(Keys.TOTAL_ITEM_COUNT)
            // null when the price is missing or not a number
            val totalPrice = noThrow { jsonObject.getDouble(Keys.TOTAL_PRICE) }
            val currency = jsonObject.optString(Keys.CURRENCY)

            return Cart(
                id,
                name,
                couponCodes,
                totalQuantity,
                totalPrice,
                items,
                currency
            )
        }

        object Keys {
            const val CART_ID = "id"
            const val CART_NAME = "name"
            const val ITEMS = "items"
            const val TOTAL_ITEM_COUNT = "item_count"
            const val TOTAL_PRICE = "price"
            const val CURRENCY = "currency"
            const val COUPON_CODES = "coupon_codes"
        }
    }
}
