package com.minevel.aiqua.sdk.inapp.precondition

/** A campaign precondition (or a payload it reads) that cannot be parsed or applied. */
class PreconditionException : Exception {
    /**
     * Carries either a message or a cause; the other stays null.
     */
    constructor(message: String?) : super(message)
    constructor(cause: Throwable?) : super(cause)
}
