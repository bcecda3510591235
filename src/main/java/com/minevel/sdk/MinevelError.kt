/*
 * Lists SDK failure reasons, each with an integer code: negative for the SDK's own conditions, the
 * HTTP status itself for server replies.
 */
package com.minevel.sdk

/** Why an SDK call failed; HTTP failures map their status code through [from]. */
enum class MinevelError(val errorCode: Int) {
    Unknown(-1),
    ModuleNotInitialized(-2),
    AppIdNotSet(-3),
    ApplicationNotExist(-4),
    FetchRemoteConfigFailed(-5),
    InvalidEndpoint(-6),
    InvalidParameters(-7),
    BadRequest(400),
    Unauthorized(401),
    Forbidden(403),
    NotFound(404),
    TooManyRequests(429),
    ServerError(500),
    ServiceUnavailable(503);

    companion object {
        @JvmStatic
        fun from(statusCode: Int): MinevelError {
            // Only positive codes match, so 404 gives NotFound, 502 falls to ServerError, and 418
            // and -2 give Unknown.
            values().firstOrNull { it.errorCode == statusCode && it.errorCode > 0 }?.let { return it }
            return if (statusCode >= 500) ServerError else Unknown
        }
    }
}
