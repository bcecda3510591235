package com.minevel.aiqua.sdk.inapp.ui

/** The screen edge an in-app badge sits against. */
enum class Side {
    /**
     * Only the two side edges; there is no top or bottom.
     */
    LEFT,
    RIGHT
}
