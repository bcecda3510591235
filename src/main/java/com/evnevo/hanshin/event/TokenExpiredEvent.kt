package com.evnevo.hanshin.event

/**
 * The session is over (the server answered code 403): the app asks the member to sign in again.
 * msg is the server's message, or null for the default text.
 */
data class TokenExpiredEvent(val msg: String? = null)
