/*
 * Holds the session setup payload: parse reads ids, page types, the login flag and prices from
 * JSON, the setters later replace the three ids, and toJson writes everything back. toJson also
 * adds the SDK version, device user agent, support status and platform, which always come from
 * constructor defaults rather than from the input. Page types go in through PageType.fromString
 * and come out through toString.
 */
package com.minevel.internal.aideal.model

import com.minevel.aiqua.sdk.SdkUtils.getSdkVersion
import com.minevel.sdk.aideal.PageType
import org.json.JSONArray
import org.json.JSONObject

internal data class InitData(
    private var uuid: String? = null,
    private var usid: String? = null,
    private var sid: String? = null,
    val pageTypes: ArrayList<PageType>,
    private val loggedIn: Boolean? = null,
    private val itemPrice: Float? = null,
    private val cartPrice: Float? = null,
    private val url: String? = null,

    private val sdkVersion: String = getSdkVersion(),
    private val userAgent: UserAgent = UserAgent(),
    private val supportStatus: String = "full",
    private val device: String = "android"
) {
    fun setUuid(uuid: String?) {
        this.uuid = uuid
    }

    fun setUsid(usid: String?) {
        this.usid = usid
    }

    fun setSid(sid: String?) {
        this.sid = sid
    }

    /**
     * JSONObject.put with a null value removes the key, so fields left null, such as a missing
     * price, are left out of the output rather than written as JSON null.
     */
    fun toJson(): JSONObject {
        return JSONObject().apply {
            put("uuid", uuid)
            put("usid", usid)
            put("sid", sid)
            put("page_types", JSONArray(pageTypes.map { it.toString() }))
            put("is_login", loggedIn)
            put("item_price", itemPrice)
            put("cart_price", cartPrice)
            put("url", url)
            put("sdk_version", sdkVersion)
            put("user_agent", userAgent.toJson())
            put("support_status", supportStatus)
            put("device", device)
        }
    }

    companion object {
        fun parse(initDataString: String): InitData {
            return parse(JSONObject(initDataString))
        }

        fun parse(jsonObject: JSONObject): InitData {
            val pageTypeArray = jsonObject.optJSONArray(Keys.PAGE_TYPES)
            val pageTypes = arrayListOf<PageType>().apply {
                pageTypeArray?.let { arr ->
                    for (i in 0 until arr.length()) {
                        // Calling toString on each element lets non-string entries such as numbers
                        // reach PageType.fromString too.
                        val string = arr.get(i).toString()
                        add(PageType.fromString(string))
                    }
                }
            }

            // Missing ids come back as empty strings, not null, so toJson still writes them as "".
            val uuid = jsonObject.optString(Keys.UUID)
            val usid = jsonObject.optString(Keys.USID)
            val sid = jsonObject.optString(Keys.SID)
            // optBoolean also accepts the string "true", matching the is_login example below, and
            // gives false when the key is missing.
            val loggedIn = jsonObject.optBoolean(Keys.IS_LOGIN)
            // prices are null when missing or not a number
            val itemPrice = noThrow { jsonObject.getDouble(Keys.ITEM_PRICE).toFloat() }
            val cartPrice = noThrow { jsonObject.getDouble(Keys.CART_PRICE).toFloat() }
            val url = jsonObject.optString(Keys.URL)

            return InitData(
                uuid,
                usid,
                sid,
                pageTypes,
                loggedIn,
                itemPrice,
                cartPrice,
                url
            )
        }

        object Keys {
            const val UUID = "uuid"
            const val USID = "usid"
            const val SID = "sid"
            const val PAGE_TYPES = "page_types"

            // e.g. "is_login":"true"
            const val IS_LOGIN = "is_login"

            // e.g. "item_price":"100.0"
            const val ITEM_PRICE = "item_price"

            // e.g. "cart_price":"200.0"
            const val CART_PRICE = "cart_price"
            const val URL = "url"
        }
    }
}
