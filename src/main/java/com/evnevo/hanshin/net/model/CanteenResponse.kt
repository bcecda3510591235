/*
 * Holds one canteen or store record as Gson maps it from JSON, binding each key to a property by
 * its serialized name. Every property is nullable with a null default, so a missing key leaves
 * that property null. The one method turns the business times list into a single display string.
 */
package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName

data class CanteenResponse(
    @SerializedName("dishName")
    val dishName: String? = null,

    @SerializedName("floor")
    val floor: String? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("pic")
    val pic: String? = null,

    @SerializedName("storeType")
    val storeType: Int? = null,

    @SerializedName("brandLink")
    val brandLink: String? = null,

    @SerializedName("brandId")
    val brandId: String? = null,

    @SerializedName("brandDis")
    val brandDis: String? = null,

    @SerializedName("businessTimes")
    val businessTimes: List<String>? = null,

    @SerializedName("diningLocaLink")
    val diningLocaLink: String? = null,

    @SerializedName("phone")
    val phone: String? = null,

    @SerializedName("pics")
    val pics: List<String>? = null,

    @SerializedName("shareContent")
    val shareContent: String? = null,

    @SerializedName("summary")
    val summary: String? = null,

    @SerializedName("logo")
    val logo: String? = null,

    @SerializedName("uri")
    val uri: String? = null,

    @SerializedName("isBook")
    val isBook: Boolean? = null,

    @SerializedName("brandName")
    val brandName: String? = null,

    @SerializedName("brandCategoryName")
    val brandCategoryName: String? = null
){
    // Joins the business times with line breaks, none after the last entry
    fun getBusinessTime(): String{
        val sb = StringBuilder()
        // A null or empty list skips the block and yields an empty string; withIndex pairs each
        // entry with its position so the last one can be told apart.
        businessTimes?.takeIf { it.isNotEmpty() }?.withIndex()?.let { iterator ->
            val max  = iterator.last().index
            iterator.forEach {
                sb.append(it.value)
                // For ["9:00-14:00", "17:00-21:00"], max is 1, so a break follows only index 0 and
                // the two times end up on two lines.
                if (max != it.index) {
                    sb.append("\n")
                }
            }
        }
        return sb.toString()
    }
}
