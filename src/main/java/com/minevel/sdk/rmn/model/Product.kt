package com.minevel.sdk.rmn.model

import kotlin.math.min
import org.json.JSONObject

/**
 * The [Product] holds the product info used by RMN.
 *
 * @property productId The unique identifier for the product.
 * @property name The name of the product.
 * @property brand The brand of the product.
 * @property category The category of the product.
 * @property productCategories The category path from top to bottom level.
 * @property price The price of the product as a float number.
 * @property salePrice The sale price of the product.
 * @property currency The currency of price, e.g., "NTD".
 * @property productLink The link to the product's product page.
 * @property productImage The link to the product's image.
 *
 */
data class Product(
    val productId: String? = "",
    val name: String? = "",
    val brand: String? = "",
    val category: String? = "",
    val productCategories: List<String>? = listOf(),
    val price: Float = 0f,
    val salePrice: Float = 0f,
    val currency: String? = "",
    val productLink: String? = "",
    val productImage: String? = "",
) {
    /**
     * Joins the path with " > ", e.g. ["Food", "Snacks"] gives "Food > Snacks"; null when
     * productCategories is null.
     */
    internal val productCategoriesString
        get() = productCategories?.joinToString(" $PRODUCT_CATEGORIES_SEPARATOR ")

    internal fun toEventInfo(): JSONObject {
        val info = JSONObject()
            .put("product_id", productId)
            .put("category", category)
            .put("product_name", name)
            .put("product_price", price)
            .put("product_sale_price", salePrice)
            .put("product_brand", brand)
        // Link and image are written only when non-empty, so blank values never reach the event
        // payload.
        if (productLink.isNullOrEmpty().not()) {
            info.put("product_link", productLink)
        }
        if (productImage.isNullOrEmpty().not()) {
            info.put("product_image", productImage)
        }
        // Only the first MAX_PRODUCT_CATEGORIES_SIZE entries are sent, numbered from 1: a
        // six-level path produces product_category_1 through product_category_4.
        productCategories?.let { categories ->
            for (i in 0 until min(categories.size, MAX_PRODUCT_CATEGORIES_SIZE)) {
                info.put("product_category_${i + 1}", categories[i])
            }
        }
        return info
    }

    companion object {
        /**
         * Caps how many product_category_N keys toEventInfo writes.
         */
        internal const val MAX_PRODUCT_CATEGORIES_SIZE = 4
        /**
         * Used by productCategoriesString with a space on each side.
         */
        internal const val PRODUCT_CATEGORIES_SEPARATOR = ">"
    }
}
