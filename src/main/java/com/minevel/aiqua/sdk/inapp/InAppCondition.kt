/*
 * Holds one in-app condition and converts it from and to JSON under the keys op, param and value;
 * an unknown op string leaves operator null.
 */
package com.minevel.aiqua.sdk.inapp

import org.json.JSONObject

class InAppCondition(
    val operator: InAppOperator?,
    val paramName: String,
    val value: Any?
) {

    constructor(jsonObject: JSONObject) : this(
        InAppOperator.parse(jsonObject.optString("op", "")),
        jsonObject.optString("param", ""),
        jsonObject.opt("value")
    )

    fun toJson(): JSONObject =
        JSONObject().apply {
            put("op", operator?.symbol)
            put("param", paramName)
            put("value", value)
        }

}
