package com.syleza.sdk

import org.json.JSONObject

/** Receives a recommendation result, or null when none could be had. */
fun interface CompletionHandler {
    /**
     * result may be null; check it before reading.
     */
    fun onComplete(result: JSONObject?)
}
