package com.evnevo.hanshin.event

/**
 * Posted with TokenExpiredEvent: the fingerprint login's stored token no longer signs in; msg is
 * the server's text, null when it gave none. The fingerprint login screen sends the member to the
 * password login.
 */
data class FaceTokenExpiredEvent(val msg: String? = null)
