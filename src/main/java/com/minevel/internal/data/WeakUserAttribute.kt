/*
 * Each setter looks up the coordinator for the application, if it is still alive, and forwards the
 * value to the matching coordinator method. setPhoneNumber maps to setPhoneNo, and
 * setUserAttribute maps to setValue. The application is held only weakly, so this object does not
 * keep it alive.
 */
package com.minevel.internal.data

import android.app.Application
import com.minevel.aiqua.sdk.SdkCoordinator
import com.minevel.internal.MinevelCore
import com.minevel.sdk.data.UserAttribute
import java.lang.ref.WeakReference

/**
 * The created SDK's [UserAttribute]: each value goes to the coordinator of the application, which
 * is held weakly.
 */
internal class WeakUserAttribute(application: Application) : UserAttribute {

    /**
     * This weak reference is the only link to the application here.
     */
    private val applicationRef = WeakReference(application)

    private fun coordinator(): SdkCoordinator? {
        val application = applicationRef.get()
        // Once the application has been collected, the call is reported as an uninitialized SDK.
        // The value is dropped, not queued.
        if (application == null) {
            MinevelCore.reportNotInitialized()
            return null
        }
        // The coordinator is fetched on every call, never cached, so each setter uses whatever
        // getInstance returns for the application at that moment.
        return SdkCoordinator.getInstance(application)
    }

    override fun setUserId(userId: String?) {
        coordinator()?.setUserId(userId)
    }

    override fun setName(name: String?) {
        coordinator()?.setName(name)
    }

    override fun setFirstName(firstName: String?) {
        coordinator()?.setFirstName(firstName)
    }

    override fun setLastName(lastName: String?) {
        coordinator()?.setLastName(lastName)
    }

    override fun setEmail(email: String?) {
        coordinator()?.setEmail(email)
    }

    override fun setDayOfBirth(day: Int) {
        coordinator()?.setDayOfBirth(day)
    }

    override fun setMonthOfBirth(month: Int) {
        coordinator()?.setMonthOfBirth(month)
    }

    override fun setYearOfBirth(year: Int) {
        coordinator()?.setYearOfBirth(year)
    }

    override fun setCity(city: String?) {
        coordinator()?.setCity(city)
    }

    override fun setPhoneNumber(phoneNo: String?) {
        coordinator()?.setPhoneNo(phoneNo)
    }

    override fun setUtmSource(utmSource: String?) {
        coordinator()?.setUtmSource(utmSource)
    }

    override fun setUtmMedium(utmMedium: String?) {
        coordinator()?.setUtmMedium(utmMedium)
    }

    override fun setUtmCampaign(utmCampaign: String?) {
        coordinator()?.setUtmCampaign(utmCampaign)
    }

    override fun setUtmTerm(utmTerm: String?) {
        coordinator()?.setUtmTerm(utmTerm)
    }

    override fun setUtmContent(utmContent: String?) {
        coordinator()?.setUtmContent(utmContent)
    }

    override fun <E> setUserAttribute(key: String, value: E) {
        // The generic value reaches setValue unchanged; its type is not checked here. Likewise,
        // the birth day, month and year setters pass numbers through without range checks, so
        // setDayOfBirth(40) sends 40.
        coordinator()?.setValue(key, value)
    }
}
