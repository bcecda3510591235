/*
 * Carries a title, category, progress and full_cut parsed from JSON by Gson. All four fields are
 * var, so one instance can be refilled in place instead of being copied.
 */
package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName

data class HomeCalculatorResponse(
    @SerializedName("title") var title: String? = null,
    @SerializedName("category") var category: String? = null,
    @SerializedName("progress") var progress: Int? = null,
    @SerializedName("full_cut") var full_cut: String? = null
) {

    // Ordinary method named like the class; reassigns all fields at once
    fun HomeCalculatorResponse(title: String?, category: String?, progress: Int?, full_cut: String?) {
        this.title = title
        this.category = category
        this.progress = progress
        this.full_cut = full_cut
    }
}
