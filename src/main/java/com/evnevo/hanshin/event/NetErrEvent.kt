/*
 * A data class that pairs a required Int code with an optional msg, which defaults to null;
 * equality compares both.
 */
package com.evnevo.hanshin.event

data class NetErrEvent(val code: Int, val msg: String? = null)
