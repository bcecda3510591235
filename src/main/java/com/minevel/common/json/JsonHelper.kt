package com.minevel.common.json

import org.json.JSONArray
import org.json.JSONObject

/** org.json reading helpers: null-safe strings, lists of objects and plain Kotlin collections. */
object JsonHelper {

    /** The string at [key], or [defaultValue] when it is missing or JSON null. */
    @JvmStatic
    fun getString(json: JSONObject, key: String, defaultValue: String?): String? {
        // isNull is true for both a missing key and JSON null, so both give the default. Other
        // values come back as text, e.g. 5 gives "5".
        return if (json.isNull(key)) defaultValue else json.optString(key, defaultValue)
    }

    @JvmStatic
    fun optString(json: JSONObject, key: String, defaultValue: String?): String? = getString(json, key, defaultValue)

    /** The objects of the array at [key]; an absent array gives an empty list. */
    @JvmStatic
    fun optJsonArray(json: JSONObject, key: String): List<JSONObject> = json.getJsonObjects(key)

    @JvmStatic
    fun getJSONObjectList(json: JSONObject, key: String): List<JSONObject> = json.getJsonObjects(key)

    @JvmStatic
    fun toMap(json: JSONObject): Map<String, Any> {
        val map = LinkedHashMap<String, Any>()
        for (key in json.keys()) {
            // Keys whose value is JSON null are left out of the map. toList keeps nulls instead,
            // so positions stay.
            val value = unwrap(json.opt(key)) ?: continue
            map[key] = value
        }
        return map
    }

    @JvmStatic
    fun toList(array: JSONArray): MutableList<Any?> {
        val list = ArrayList<Any?>(array.length())
        for (i in 0 until array.length()) {
            list.add(unwrap(array.opt(i)))
        }
        return list
    }

    private fun unwrap(value: Any?): Any? = when (value) {
        null, JSONObject.NULL -> null
        is JSONObject -> toMap(value)
        is JSONArray -> toList(value)
        else -> value
    }
}

/** The JSONObjects of the array at [key], skipping other entries; empty when there is no array. */
fun JSONObject.getJsonObjects(key: String): List<JSONObject> {
    val array = optJSONArray(key) ?: return emptyList()
    val list = ArrayList<JSONObject>(array.length())
    for (i in 0 until array.length()) {
        // Entries that are not objects, such as strings or nulls, are skipped, so list indexes may
        // not match the array's.
        array.optJSONObject(i)?.let { list.add(it) }
    }
    return list
}
