/*
 * Turns one cart line JSON object into a CartItem; Cart.parse calls it for each element of the
 * cart's items array.
 */
package com.minevel.internal.aideal.model

import org.json.JSONObject

internal data class CartItem private constructor(
    val id: String?,
    val name: String?,
    val url: String?,
    val price: Double?,
    val quantity: Int?
) {
    companion object {

        fun parse(jsonObject: JSONObject): CartItem {
            val id = jsonObject.optString(Keys.ID)
            val name = jsonObject.optString(Keys.NAME)
            val url = jsonObject.optString(Keys.URL)

            // null when the price is missing or not a number
            val price = kotlin.runCatching { jsonObject.getDouble(Keys.PRICE) }.getOrNull()
            // optInt yields 0 when count is missing, so quantity is never null here; missing id,
            // name or url likewise become empty strings rather than null.
            val quantity = jsonObject.optInt(Keys.COUNT)

            return CartItem(id, name, url, price, quantity)
        }

        object Keys {
            const val ID = "id"
            const val NAME = "name"
            const val URL = "url"
            const val PRICE = "price"
            const val COUNT = "count"
        }
    }
}
