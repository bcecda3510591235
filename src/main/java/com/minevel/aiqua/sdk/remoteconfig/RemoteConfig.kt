/*
 * Holds the SDK's remote configuration and converts it to and from JSON. parse reads the top-level
 * flags with defaults. It hands each nested section to that section's own parser as a
 * re-serialised string. toJson writes the same keys back, so a stored config can be parsed again.
 */
package com.minevel.aiqua.sdk.remoteconfig

import org.json.JSONObject

internal data class RemoteConfig(
    val enablePushBooster: Boolean = false,
    val pbFetchInterval: Long = 0,
    val pbMaxCampaigns: Int = 1,
    val endpoints: Endpoints? = null,
    val analytics: Analytics? = null,
    val aiDeal: AiDealConfig? = null,
    val retailMediaNetwork: RmnConfig? = null,
    val dataCollector: DataCollector? = null
) {
    companion object RemoteConfigParser {
        /**
         * Throws if rawJson is not a JSON object. A missing or non-object section stays null
         * rather than failing the whole parse.
         */
        fun parse(rawJson: String): RemoteConfig {
            val json = JSONObject(rawJson)
            return RemoteConfig(
                enablePushBooster = json.optBoolean("enablePushBooster", false),
                pbFetchInterval = json.optLong("pbFetchInterval", 0),
                pbMaxCampaigns = json.optInt("pbMaxCampaigns", 1),
                endpoints = json.optJSONObject("endpoints")?.toString()?.let {
                    Endpoints.fromJson(it)
                },
                analytics = json.optJSONObject("analytics")?.toString()?.let {
                    Analytics.fromJson(it)
                },
                aiDeal = json.optJSONObject("aiDeal")?.toString()?.let {
                    AiDealConfig.fromJson(it)
                },
                retailMediaNetwork = json.optJSONObject("retailMediaNetwork")?.let {
                    RmnConfig.parse(it.toString())
                },
                dataCollector = json.optJSONObject("dataCollector")?.toString()?.let {
                    DataCollector.fromJson(it)
                }
            )
        }
    }

    /**
     * In org.json, putting a null value removes the key, so absent sections are left out rather
     * than written as null.
     */
    fun toJson(): JSONObject {
        return JSONObject()
            .put("enablePushBooster", enablePushBooster)
            .put("pbFetchInterval", pbFetchInterval)
            .put("pbMaxCampaigns", pbMaxCampaigns)
            .put("endpoints", endpoints?.toJson())
            .put("analytics", analytics?.toJson())
            .put("aiDeal", aiDeal?.toJson())
            .put("retailMediaNetwork", retailMediaNetwork?.toJson())
            .put("dataCollector", dataCollector?.toJson())
    }
}
