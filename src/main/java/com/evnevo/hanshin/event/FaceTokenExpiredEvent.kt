package com.evnevo.hanshin.event

/**
 * The fingerprint login's token is no longer accepted: the fingerprint login screen falls back to
 * the password login. msg is the server's message, or null for the default text.
 */
data class FaceTokenExpiredEvent(val msg: String? = null)
