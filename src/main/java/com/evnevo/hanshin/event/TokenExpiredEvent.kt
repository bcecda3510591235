package com.evnevo.hanshin.event

/**
 * The server ended the member's session (code 403); msg is the server's text, null when it gave
 * none. MainActivity answers with the re-login dialog.
 */
data class TokenExpiredEvent(val msg: String? = null)
