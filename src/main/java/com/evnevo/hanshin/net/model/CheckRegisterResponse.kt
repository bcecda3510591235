/*
 * Gson-mapped registration check result: check and view codes plus member profile fields, with
 * region nested as MemberRegionInfo.
 */
package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var defaulting to null, so absent JSON keys stay null and fields
 * can be changed after parsing.
 */
data class CheckRegisterResponse(
    @SerializedName("birthDay")
    var birthDay:String? = null,
    @SerializedName("checkResult")
    var checkResult:Int? = null,
    @SerializedName("firstName")
    var firstName:String? = null,
    @SerializedName("fullName")
    var fullName:String? = null,
    @SerializedName("gender")
    var gender:String? = null,
    @SerializedName("lastName")
    var lastName:String? = null,
    @SerializedName("phoneNumber")
    var phoneNumber:String? = null,
    @SerializedName("region")
    var region:MemberRegionInfo? = null,
    @SerializedName("userId")
    var userId:String? = null,
    @SerializedName("email")
    var email:String? = null,
    @SerializedName("referNo")
    var referNo:String? = null,
    @SerializedName("viewType")
    var viewType:Int? = null
)
