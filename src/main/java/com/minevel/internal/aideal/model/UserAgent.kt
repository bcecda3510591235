/*
 * Describes the running Android device for InitData.toJson, nesting a device object (type, model,
 * vendor) and an os object (version, name) under one JSON object.
 */
package com.minevel.internal.aideal.model

import android.os.Build
import org.json.JSONObject

internal data class UserAgent(
    val device: Device = Device(),
    val os: Environment = Environment()
) {
    fun toJson(): JSONObject {
        return JSONObject().apply {
            put("device", device.toJson())
            put("os", os.toJson())
        }
    }

    data class Device(
        val type: String = "mobile",
        val model: String = Build.MODEL,
        val vendor: String = Build.BRAND
    ) {
        fun toJson(): JSONObject {
            return JSONObject().apply {
                put("type", type)
                put("model", model)
                put("vendor", vendor)
            }
        }
    }

    data class Environment(
        val version: String = Build.VERSION.SDK_INT.toString(),
        val name: String = "Android"
    ) {
        fun toJson(): JSONObject {
            return JSONObject().apply {
                put("version", version)
                put("name", name)
            }
        }
    }
}
