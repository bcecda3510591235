/*
 * Pairs a DoMidResult with an error count in one immutable value.
 */
package com.evnevo.hanshin.net.model

data class DoMidSdkResponse(
    val doMidResult: DoMidResult,
    val errorCount: Int,
)
