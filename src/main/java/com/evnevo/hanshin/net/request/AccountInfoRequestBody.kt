/*
 * Gson request body for account details. Every property is a nullable var with a default, so a
 * caller can create an empty instance and set only the fields it has before sending it.
 */
package com.evnevo.hanshin.net.request

import com.google.gson.annotations.SerializedName

/**
 * The text fields start as null, but isDm starts as false, and flowType is the only field that
 * holds a number.
 */
data class AccountInfoRequestBody(
    @SerializedName("firstName")
    var firstName:String?=null,
    @SerializedName("lastName")
    var lastName:String?=null,
    @SerializedName("fullName")
    var fullName:String?=null,
    @SerializedName("gender")
    var gender:String?=null,
    @SerializedName("birthday")
    var birthday:String?=null,
    @SerializedName("email")
    var email:String?=null,
    @SerializedName("address")
    var address:String?=null,
    @SerializedName("regionCode")
    var regionCode:String?=null,
    @SerializedName("regionId")
    var regionId:String?=null,
    @SerializedName("photo")
    var photo:String?=null,
    @SerializedName("isDm")
    var isDm:Boolean? =false,
    @SerializedName("referNo")
    var referNo:String? =null,
    @SerializedName("flowType")
    var flowType:Int? =null
)
