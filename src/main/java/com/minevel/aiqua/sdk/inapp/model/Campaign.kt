/*
 * Wraps a parsed in-app creative together with its notification id and delivery metadata. parse
 * returns null instead of throwing when the JSON can't be read.
 */
package com.minevel.aiqua.sdk.inapp.model

import com.minevel.common.MinevelLogger
import org.json.JSONObject

data class Campaign private constructor(
    private val rno: Int,
    val inApp: Campaign2,
    val notificationId: Long,
    private val source: String,
    private val type: String,
    private val ttl: Long,
) {
    companion object {
        @JvmStatic
        internal fun parse(jsonObject: JSONObject): Campaign? {
            return try {
                Campaign(
                    jsonObject.optInt("rno", 0),
                    Campaign2.fromJson(jsonObject.getJSONObject("inApp")),
                    jsonObject.optLong("notificationId", -1L),
                    jsonObject.optString("source", ""),
                    jsonObject.optString("type", ""),
                    jsonObject.optLong("ttl", 0),
                )
            } catch (e: Throwable) {
                MinevelLogger.Loggers.d(e, "parse campaign failed: %s", jsonObject)
                null
            }
        }
    }
}
