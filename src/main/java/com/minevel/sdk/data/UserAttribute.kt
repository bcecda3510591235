/*
 * Declares setters for the user's profile: identity, name parts, e-mail, a birth date split into
 * day, month and year, city, phone, UTM fields and free keyed attributes.
 */
package com.minevel.sdk.data

/** The user's profile fields and custom attributes, sent with the user's events. */
interface UserAttribute {
    fun setUserId(userId: String?)

    fun setName(name: String?)

    fun setFirstName(firstName: String?)

    fun setLastName(lastName: String?)

    fun setEmail(email: String?)

    fun setDayOfBirth(day: Int)

    fun setMonthOfBirth(month: Int)

    fun setYearOfBirth(year: Int)

    fun setCity(city: String?)

    fun setPhoneNumber(phoneNo: String?)

    fun setUtmSource(utmSource: String?)

    fun setUtmMedium(utmMedium: String?)

    fun setUtmCampaign(utmCampaign: String?)

    fun setUtmTerm(utmTerm: String?)

    fun setUtmContent(utmContent: String?)

    /**
     * E has no bound, so any value type compiles here.
     */
    fun <E> setUserAttribute(key: String, value: E)
}
