/*
 * Store id, name and floor parsed by Gson. @Parcelize generates the Parcelable code so the object
 * can travel in Intents.
 */
package com.evnevo.hanshin.net.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoreInfoVo(
    @SerializedName("floor")
    val floor: String? = null,
    @SerializedName("storeId")
    val storeId: String? = null,
    @SerializedName("storeName")
    val storeName: String? = null,
) : Parcelable
