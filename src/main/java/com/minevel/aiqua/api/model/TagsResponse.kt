package com.minevel.aiqua.api.model

/** A recommendation server's answer with tags. */
data class TagsResponse(
    val recId: String? = null,
    val modelId: String? = null,
    val tags: List<String> = emptyList()
)
