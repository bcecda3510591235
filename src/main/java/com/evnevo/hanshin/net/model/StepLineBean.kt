/*
 * Gson-mapped step-line item, made Parcelable through @Parcelize. The flags default to false and
 * quantity to 20 when those arguments are not given.
 */
package com.evnevo.hanshin.net.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class StepLineBean(
    @SerializedName("leftDescribe")
    var leftDescribe: String? = null,
    @SerializedName("sellOut")
    var sellOut: Boolean? = false,
    @SerializedName("achieveGoal")
    var achieveGoal: Boolean? = false,
    @SerializedName("quantity")
    var quantity: Int? = 20,
    @SerializedName("lastLineChoose")
    var lastLineChoose: Boolean? = false
) : Parcelable
