/*
 * Holds a redirect type and url, mapped to and from JSON keys of the same names.
 */
package com.minevel.sdk.rmn.model

import org.json.JSONException
import org.json.JSONObject

data class Redirect(
    val type: String? = "",
    val url: String? = "",
) {
    @Throws(JSONException::class)
    internal fun toJson(): JSONObject {
        return JSONObject().put("type", type).put("url", url)
    }

    companion object {
        internal fun fromJson(json: JSONObject?): Redirect? {
            if (json == null) return null
            // Absent keys read back as empty strings, so a parsed Redirect holds no null.
            return Redirect(
                type = json.optString("type"),
                url = json.optString("url")
            )
        }
    }
}
