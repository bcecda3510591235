/*
 * Maps an analytics settings block, with optional airis and rollbar sections, to and from JSON.
 * The outer fromJson reads each section as text and hands it to that section's own fromJson, so
 * each section falls back to its defaults on its own.
 */
package com.minevel.aiqua.sdk.remoteconfig

import org.json.JSONObject

data class Analytics(val airis: Airis? = null, val rollbar: Rollbar? = null) {

    fun toJson() = JSONObject()
        .put("airis", airis?.toJson())
        .put("rollbar", rollbar?.toJson())

    data class Airis(val api: String? = null, val domain: String? = null, val aggregation: Long = 0L) {

        fun toJson() = JSONObject()
            .put("api", api)
            .put("domain", domain)
            .put("aggregation", aggregation)

        companion object {
            fun fromJson(rawJson: String): Airis? {
                return kotlin.runCatching {
                    val json = JSONObject(rawJson)
                    // For a missing key, optString gives an empty string rather than null, and
                    // optLong gives 0.
                    Airis(
                        api = json.optString("api"),
                        domain = json.optString("domain"),
                        aggregation = json.optLong("aggregation"),
                    )
                }.getOrDefault(Airis())
            }
        }
    }

    data class Rollbar(val api: String? = null) {

        fun toJson() = JSONObject()
            .put("api", api)

        companion object {
            fun fromJson(rawJson: String): Rollbar? {
                return kotlin.runCatching {
                    val json = JSONObject(rawJson)
                    Rollbar(
                        api = json.optString("api"),
                    )
                }.getOrDefault(Rollbar())
            }
        }
    }

    companion object {
        fun fromJson(rawJson: String): Analytics? {
            return kotlin.runCatching {
                val json = JSONObject(rawJson)
                // optString returns a nested object as its JSON text. A missing section gives an
                // empty string, and parsing that throws, so the section becomes Airis() or
                // Rollbar() with null fields.
                Analytics(
                    airis = Airis.fromJson(json.optString("airis").toString()),
                    rollbar = Rollbar.fromJson(json.optString("rollbar").toString()),
                )
            }.getOrDefault(Analytics())
        }
    }
}
