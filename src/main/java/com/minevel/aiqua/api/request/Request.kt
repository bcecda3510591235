package com.minevel.aiqua.api.request

/** A recommendation query; [numOfReturn] is how many items the server should return. */
sealed class Request(val numOfReturn: Int)

/** The scenario's most popular tags. */
class PopularTagsRequest(numOfReturn: Int) : Request(numOfReturn)

/** The tags a user is most drawn to. */
class UserToTagsRequest(val userId: String, numOfReturn: Int) : Request(numOfReturn)

/** The tags that describe a product. */
class ProductToTagsRequest(val productId: String, numOfReturn: Int) : Request(numOfReturn)

/** The tags related to a tag. */
class TagToTagsRequest(val tagName: String, numOfReturn: Int) : Request(numOfReturn)

/** A page of products carrying the tags; a negative [seed] lets the server choose. */
class TagsToProductsRequest(
    val tags: ArrayList<String>,
    numOfReturn: Int,
    val requestedPage: Int = 0,
    val seed: Int = -1
) : Request(numOfReturn)
