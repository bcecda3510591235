package com.minevel.aiqua.sdk

/** The query keys a deep link carries for campaign attribution. */
object UtmConstants {

    @JvmField
    val utmCoreParams = listOf("utm_source", "utm_medium", "utm_campaign", "utm_term", "utm_content")

    /** The keys of a link click's qg_line_click event. */
    @JvmField
    val utmParams = utmCoreParams

    /** The ad keys, sent inside the event's "ads" object. */
    @JvmField
    val attributionParamSet = setOf("asi", "gclid", "fbclid")

    /**
     * A list of the five core keys followed by the three ad keys, eight in all.
     */
    @JvmField
    val utmExtendedParams = utmCoreParams + attributionParamSet

    /**
     * The same list object as utmExtendedParams, not a copy.
     */
    @JvmField
    val attributionParams = utmExtendedParams
}
