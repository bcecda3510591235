/*
 * Stands in for the user-attribute API: every setter, including the generic setUserAttribute,
 * discards its argument and calls MinevelCore.reportNotInitialized through one private helper, so
 * nothing is stored.
 */
package com.minevel.internal.data

import com.minevel.internal.MinevelCore
import com.minevel.sdk.data.UserAttribute

/**
 * No-op implementation of the [UserAttribute] interface. All methods only report the call as unsupported.
 */
internal class NoOpUserAttribute : UserAttribute {

    /**
     * The one place that decides how an ignored call is reported, so changing it changes every
     * setter here.
     */
    private fun reportUnsupported() {
        MinevelCore.reportNotInitialized()
    }

    override fun setUserId(userId: String?) {
        reportUnsupported()
    }

    override fun setName(name: String?) {
        reportUnsupported()
    }

    override fun setFirstName(firstName: String?) {
        reportUnsupported()
    }

    override fun setLastName(lastName: String?) {
        reportUnsupported()
    }

    override fun setEmail(email: String?) {
        reportUnsupported()
    }

    override fun setDayOfBirth(day: Int) {
        reportUnsupported()
    }

    override fun setMonthOfBirth(month: Int) {
        reportUnsupported()
    }

    override fun setYearOfBirth(year: Int) {
        reportUnsupported()
    }

    override fun setCity(city: String?) {
        reportUnsupported()
    }

    override fun setPhoneNumber(phoneNo: String?) {
        reportUnsupported()
    }

    override fun setUtmSource(utmSource: String?) {
        reportUnsupported()
    }

    override fun setUtmMedium(utmMedium: String?) {
        reportUnsupported()
    }

    override fun setUtmCampaign(utmCampaign: String?) {
        reportUnsupported()
    }

    override fun setUtmTerm(utmTerm: String?) {
        reportUnsupported()
    }

    override fun setUtmContent(utmContent: String?) {
        reportUnsupported()
    }

    /**
     * E places no constraint on value, which is ignored like every other argument.
     */
    override fun <E> setUserAttribute(key: String, value: E) {
        reportUnsupported()
    }

}
