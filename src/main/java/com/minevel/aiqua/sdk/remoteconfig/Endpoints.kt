/*
 * Holds five optional strings keyed by service name and converts them to and from JSON using the
 * same keys in both directions.
 */
package com.minevel.aiqua.sdk.remoteconfig

import com.minevel.common.json.JsonHelper
import org.json.JSONObject

internal data class Endpoints(
    val dback: String? = null,
    val user: String? = null,
    val personalization: String? = null,
    val recommendation: String? = null,
    val cstudio: String? = null,
) {
    fun toJson() = JSONObject()
        .put("dback", dback)
        .put("user", user)
        .put("personalization", personalization)
        .put("recommendation", recommendation)
        .put("cstudio", cstudio)

    companion object {
        fun fromJson(rawJson: String): Endpoints {
            // Unlike the other remote config parsers here, this one has no fallback: text that is
            // not a JSON object throws a JSONException to the caller.
            val json = JSONObject(rawJson)
            // Each key passes null to JsonHelper as its fallback value.
            return Endpoints(
                dback = JsonHelper.getString(json, "dback", null),
                user = JsonHelper.getString(json, "user", null),
                personalization = JsonHelper.getString(json, "personalization", null),
                recommendation = JsonHelper.getString(json, "recommendation", null),
                cstudio = JsonHelper.getString(json, "cstudio", null),
            )
        }
    }
}
