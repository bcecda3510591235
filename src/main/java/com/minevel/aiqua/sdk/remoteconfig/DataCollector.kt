package com.minevel.aiqua.sdk.remoteconfig

import org.json.JSONObject

data class DataCollector(
    val batchInterval: Long = 15L,
    val deepLinkAttributionWindow: Long = 0L,
    val trackInstallReferrer: Boolean = false,
    val appendAdvertisingId: Boolean = false,
    val asiField: String? = null
) {
    fun toJson() = JSONObject()
        .put("batchInterval", batchInterval)
        .put("deepLinkAttributionWindow", deepLinkAttributionWindow)
        .put("trackInstallReferrer", trackInstallReferrer)
        .put("appendAdvertisingId", appendAdvertisingId)
        .put("asiField", asiField)

    companion object {
        fun fromJson(rawJson: String): DataCollector? {
            return kotlin.runCatching {
                val json = JSONObject(rawJson)
                // Absent keys keep the same defaults as the constructor, so an empty object equals
                // DataCollector().
                DataCollector(
                    batchInterval = json.optLong("batchInterval", 15L),
                    deepLinkAttributionWindow = json.optLong("deepLinkAttributionWindow", 0L),
                    trackInstallReferrer = json.optBoolean("trackInstallReferrer", false),
                    appendAdvertisingId = json.optBoolean("appendAdvertisingId", false),
                    asiField = json.optString("asiField").let { it.ifEmpty { null } },
                )
            }.getOrElse {
                DataCollector()
            }
        }
    }
}
