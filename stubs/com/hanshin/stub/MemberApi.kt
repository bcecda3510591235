/*
 * Stand-in store API server (see StoreApiServer): the endpoints of the member screens. Each answers
 * from the server's in-memory state and what the app sends; null means "not one of these".
 */
package com.hanshin.stub

import com.google.gson.JsonObject
import okhttp3.HttpUrl

internal fun StoreApiServer.memberApi(api: String, method: String, url: HttpUrl, json: JsonObject?,
                                   member: StoreApiServer.Member): StoreApiServer.Reply? = when {
    else -> null
}
