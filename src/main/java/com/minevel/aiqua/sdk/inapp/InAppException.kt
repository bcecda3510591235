package com.minevel.aiqua.sdk.inapp

/** A campaign that cannot be set up for display. */
class InAppException(message: String?) : Exception(message)
