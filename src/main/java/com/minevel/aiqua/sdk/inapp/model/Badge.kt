/*
 * Holds a badge's alignment string and deep-link flag. parse reads them from JSON and toJson
 * writes them back under the same keys. Equality and hashing use both fields.
 */
package com.minevel.aiqua.sdk.inapp.model

import org.json.JSONObject

/**
 * ```json
 * {
 *      "asDeepLink": false,
 *      "align": "topLeft"
 * }
 * ```
 */
class Badge private constructor(
    internal var align: String,
    internal val asDeepLink: Boolean,
) {

    internal fun toJson(): JSONObject = JSONObject().apply {
        put("align", align)
        put("asDeepLink", asDeepLink)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Badge) return false

        if (align != other.align) return false
        if (asDeepLink != other.asDeepLink) return false

        return true
    }

    override fun hashCode(): Int {
        var result = align.hashCode()
        result = 31 * result + (if (asDeepLink) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "Badge(align=$align, asDeepLink=$asDeepLink)"
    }

    companion object {
        @JvmStatic
        internal fun parse(jsonObject: JSONObject): Badge {
            // Missing keys fall back to defaults, so parsing an empty object gives align "topLeft"
            // and asDeepLink false, and parse never throws.
            val align = jsonObject.optString("align", "topLeft")
            val asDeepLink = jsonObject.optBoolean("asDeepLink", false)
            return Badge(align, asDeepLink)
        }
    }
}
