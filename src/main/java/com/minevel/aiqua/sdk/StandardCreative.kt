/*
 * Holds the fields of a notification creative that are read once from a JSON object at
 * construction. Missing keys fall back to fixed defaults. Equality, hash and string form all
 * depend only on the wrapped JSONObject.
 */
package com.minevel.aiqua.sdk

import com.minevel.common.MinevelLogger
import org.json.JSONObject

internal class StandardCreative(private val jsonObject: JSONObject) {
	//region Members

	val accentColor = jsonObject.optString("accentColor", "")
	private val pileUp = jsonObject.optBoolean("pileUp", false)
	/**
	 * Missing title or message fields give visible placeholder text rather than empty strings.
	 */
	val title = jsonObject.optString("title", "Empty title")
	val message = jsonObject.optString("message", "Empty message")
	val subText = jsonObject.optString("subText", "")
	val headsUp = jsonObject.optBoolean("headsUp", false)
	val bgColor = jsonObject.optString("bgColor", "")
	val textColor = jsonObject.optString("textColor", "")
	val imageUrl = jsonObject.optString("imageUrl", "")
	val q10CFlag = jsonObject.optBoolean("q10CF", false)
	/**
	 * Unlike the other flags, this one defaults to true and is read from a snake_case key.
	 */
	val resizeImage = jsonObject.optBoolean("resize_image", true)
	val showTextOnly = jsonObject.optBoolean("showTextOnly", false)
	/**
	 * -1 means the payload carried no notification id.
	 */
	val notificationId = jsonObject.optLong("notificationId", -1L)
	val deepLink = jsonObject.optString("deepLink", "")
	/**
	 * This is null when the key is missing or does not hold an array; the same applies to
	 * qgPayload for objects.
	 */
	val actions = jsonObject.optJSONArray("actions")
	val poll = jsonObject.optBoolean("poll", false)
	val bigImageUrl = jsonObject.optString("bigImageUrl", "")
	val isCompatibleNetworkType = jsonObject.optBoolean("isCompatibleNetworkType", true)
	val soundUrl = jsonObject.optString("soundUrl", "")
	val qgPayload = jsonObject.optJSONObject("qgPayload")
	/**
	 * channelId is mutable, so it can be changed after construction, unlike the other fields.
	 */
	var channelId: String = ""

	private val bgColor2 = jsonObject.optString("bgColor2", "")
	private val bgGif = jsonObject.optString("bgGif", "")

	//endregion

	//region Methods

	init {
		this.channelId = jsonObject.optString("channelId", "")
		MinevelLogger.Loggers.d("jsonObject: %s", jsonObject)
	}

	//endregion

	//region Overrides

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is StandardCreative) return false

		// org.json.JSONObject does not override equals or hashCode, so two creatives match only
		// when they wrap the same object instance.
		if (jsonObject != other.jsonObject) return false

		return true
	}

	override fun hashCode(): Int {
		return jsonObject.hashCode()
	}

	override fun toString(): String {
		return "StandardCreative(jsonObject=$jsonObject)"
	}

	//endregion
}
