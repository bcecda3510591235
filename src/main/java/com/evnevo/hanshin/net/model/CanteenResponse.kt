package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable with a null default, so a response missing any key still maps without
 * failing.
 */
data class CanteenResponse(
    @c_2("dishName")
    val dishName: String? = null,

    @c_2("floor")
    val floor: String? = null,

    @c_2("id")
    val id: String? = null,

    @c_2("name")
    val name: String? = null,

    @c_2("pic")
    val pic: String? = null,

    @c_2("storeType")
    val storeType: Int? = null,

    @c_2("brandLink")
    val brandLink: String? = null,

    @c_2("brandId")
    val brandId: String? = null,

    @c_2("brandDis")
    val brandDis: String? = null,

    @c_2("businessTimes")
    val businessTimes: List<String>? = null,

    @c_2("diningLocaLink")
    val diningLocaLink: String? = null,

    @c_2("phone")
    val phone: String? = null,

    @c_2("pics")
    val pics: List<String>? = null,

    @c_2("shareContent")
    val shareContent: String? = null,

    @c_2("summary")
    val summary: String? = null,

    @c_2("logo")
    val logo: String? = null,

    @c_2("uri")
    val uri: String? = null,

    @c_2("isBook")
    val isBook: Boolean? = null,

    @c_2("brandName")
    val brandName: String? = null,

    @c_2("brandCategoryName")
    val brandCategoryName: String? = null
){
    // Joins the business times with line breaks, none after the last entry
    fun getBusinessTime(): String{
        val sb = StringBuilder()
        // A null or empty list skips the block, so the result is an empty string; takeIf also
        // keeps last() from throwing on an empty list.
        businessTimes?.takeIf { it.isNotEmpty() }?.withIndex()?.let { iterator ->
            val max  = iterator.last().index
            iterator.forEach {
                sb.append(it.value)
                // Compares against the last index so the separator goes only between entries, e.g.
                // ["9:00-12:00","13:00-18:00"] gives two lines with no trailing break.
                if (max != it.index) {
                    sb.append("\n")
                }
            }
        }
        return sb.toString()
    }
}
