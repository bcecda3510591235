package com.minevel.aiqua.api.model

import com.google.gson.JsonObject

/** A recommendation server's page of products; [hasNextPage] is worked out by the client. */
data class ProductsResponse(
    val recId: String? = null,
    val modelId: String? = null,
    val items: List<JsonObject> = emptyList(),
    val totalItem: Int = 0
) {
    /**
     * Declared outside the constructor, so it is left out of equals, hashCode, copy and toString.
     */
    var hasNextPage: Boolean = false
}
