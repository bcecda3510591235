package com.syleza.sdk

import org.json.JSONArray

/** Receives the items of a recommendation (empty when none could be had). */
fun interface Completion {
    /**
     * items is never null; an empty array stands for no result.
     */
    fun onComplete(items: JSONArray)
}
