/*
 * Holds one shortcut menu entry as Gson reads it from JSON, with each property bound to its JSON
 * key through @SerializedName. Text fields default to empty strings and numeric fields to 0. Every
 * property is nullable.
 */
package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin on the JVM adds a no-argument constructor.
 * Gson therefore keeps these defaults for keys missing from the JSON, while a key sent as JSON
 * null still sets the property to null.
 */
data class ShortCutMenuResponse(

    @SerializedName("createId")
    val createId: String? = "",

    @SerializedName("createTime")
    val createTime: String? = "",

    @SerializedName("createTimestr")
    val createTimestr: String? = "",

    @SerializedName("functionalModuleId")
    val functionalModuleId: String? = "",

    @SerializedName("functionalModuleName")
    val functionalModuleName: String? = "",

    @SerializedName("gotourl")
    val gotourl: String? = "",

    @SerializedName("id")
    val id: String? = "",

    @SerializedName("image")
    val image: String? = "",

    @SerializedName("note")
    val note: String? = "",

    @SerializedName("openType")
    val openType: Int? = 0,

    @SerializedName("sort")
    val sort: Int? = 0,

    @SerializedName("status")
    val status: Int? = 0,

    @SerializedName("storeNamestr")
    val storeNamestr: String? = "",

    @SerializedName("storeid")
    val storeid: String? = "",

    @SerializedName("strId")
    val strId: String? = "",

    @SerializedName("title")
    val title: String? = "",

    @SerializedName("updateId")
    val updateId: String? = "",

    @SerializedName("updateTime")
    val updateTime: String? = "",

    @SerializedName("updateTimestr")
    val updateTimestr: String? = "",

    @SerializedName("modelId")
    val modelId: String? = "",

    @SerializedName("activeId")
    val activeId: String? = "",

    @SerializedName("modelType")
    val modelType: Int? = 0
)
