/*
 * Gathers parking availability from one JSON reply. Two areas each have a list of per-site counts
 * plus an area total. Taichung Intercontinental has its own total and a separate object.
 */
package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName

/**
 * Two property names differ from their JSON keys: hanshinEgg reads arenaShoppingPlaza and
 * hanshinMall reads departmentStore.
 */
data class RemainingSpaceTotalResponse(

    @SerializedName("arenaShoppingPlaza")
    var hanshinEgg: List<RemainingSpaceResponse>? = null,

    @SerializedName("departmentStore")
    var hanshinMall: List<RemainingSpaceResponse>? = null,

    @SerializedName("departmentStoreTotal")
    var departmentStoreTotal: Int? = null,

    @SerializedName("arenaShoppingPlazaTotal")
    var arenaShoppingPlazaTotal: Int? = null,

    @SerializedName("taichungIntercontinentalTotal")
    var taichungIntercontinentalTotal: Int? = null,

    @SerializedName("taichungIntercontinental")
    var taichungIntercontinental: TaichungIntercontinentalObject? = null
)
