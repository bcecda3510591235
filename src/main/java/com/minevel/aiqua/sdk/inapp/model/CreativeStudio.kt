/*
 * Holds an interaction id and a version as strings, parsed from JSON and serialized back with
 * "giosgInteractionId" as the key for the id. Value equality and hashing cover both fields.
 */
package com.minevel.aiqua.sdk.inapp.model

import org.json.JSONObject

/**
 * ```json
 * {
 *      "giosgInteractionId": 1,
 *      "version": 1
 * }
 * ```
 */
class CreativeStudio private constructor(
    internal val interactionId: String,
    internal val version: String,
) {

    internal fun toJson(): JSONObject = JSONObject().apply {
        // Both values are written back as strings, so a numeric 1 that was read in comes out as
        // "1".
        put("giosgInteractionId", interactionId)
        put("version", version)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreativeStudio) return false

        if (interactionId != other.interactionId) return false
        if (version != other.version) return false

        return true
    }

    override fun hashCode(): Int {
        var result = interactionId.hashCode()
        result = 31 * result + version.hashCode()
        return result
    }

    override fun toString(): String {
        return "CreativeStudio(interactionId=$interactionId, version=$version)"
    }

    companion object {
        @JvmStatic
        internal fun parse(jsonObject: JSONObject): CreativeStudio {
            // optString turns numbers into text, so the documented numeric 1 becomes "1". Absent
            // keys become empty strings, and parse never throws.
            val interactionId = jsonObject.optString("giosgInteractionId", "")
            val version = jsonObject.optString("version", "")
            return CreativeStudio(interactionId, version)
        }
    }
}
