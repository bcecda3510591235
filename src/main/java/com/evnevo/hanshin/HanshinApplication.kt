/*
 * Application subclass that sets up security and MMKV storage, then publishes itself and one
 * shared HanshinViewModel through companion properties that the rest of the app reads. A lifecycle
 * callback counts activities that are started but not yet stopped. When that count falls back to
 * zero, it sets the view model's isOpen to true. The companion fields use notNull delegates, so
 * reading them before onCreate has reached init throws IllegalStateException.
 */
package com.evnevo.hanshin

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import com.evnevo.security.Flavor
import com.evnevo.security.SecurityUtils
import com.evnevo.security.mmkv.MMKVWrapper
import kotlin.properties.Delegates

class HanshinApplication : Application() {
    companion object {
        var application: Application by Delegates.notNull()
        var viewmodel: HanshinViewModel by Delegates.notNull()

        // The other names the callers use for the same two objects.
        val viewmodel2: HanshinViewModel get() = viewmodel
        val application2: Application get() = application
        /**
         * Without the JvmName, this getter would compile to getInstance() and clash with the
         * function of that name below.
         */
        @get:JvmName("instanceViewModel")
        val instance: HanshinViewModel get() = viewmodel
        @JvmStatic fun instance(): HanshinViewModel = viewmodel
        @JvmStatic fun getInstance(): HanshinViewModel = viewmodel
        @JvmStatic fun getAppViewModel(): HanshinViewModel = viewmodel
        @JvmStatic fun appState(): HanshinViewModel = viewmodel
        @JvmStatic fun settings(): HanshinViewModel = viewmodel
        @JvmStatic fun getLocalStore(): HanshinViewModel = viewmodel
    }

    /**
     * Counts activities that are started but not yet stopped, beginning at zero.
     */
    var mFinalCount = 0

    override fun onCreate() {
        super.onCreate()
        SecurityUtils.init(Flavor.valueOf("prod"))
        MMKVWrapper.init(applicationContext)
        // init runs last, so the companion fields are assigned only after the security and MMKV
        // setup.
        init()
    }

    private fun init() {
        application = this
        MMKVWrapper.init(application)
        // The view model is built after application is assigned and receives that same instance.
        viewmodel = HanshinViewModel(application)
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                Log.d("onActivityCreated", "onActivityCreated")
            }

            override fun onActivityStarted(activity: Activity) {
                Log.d("onActivityStarted", "onActivityStarted")
                // On the platform, a new activity starts before the old one stops, so going from A
                // to B runs 1 to 2 to 1 and never reaches zero.
                mFinalCount++
            }

            override fun onActivityStopped(activity: Activity) {
                Log.d("onActivityStopped", "onActivityStopped")
                // Zero here means no activity of the app is started, for example after Home is
                // pressed from the only visible screen.
                mFinalCount--

                //If it's the last activity(mFinalCount == 0), then it's the app closing
                if (mFinalCount == 0) {
                    // Closing
                    viewmodel.isOpen.value = true
                }
            }

            override fun onActivityResumed(activity: Activity) {
                Log.d("onActivityResumed", "onActivityResumed")
            }

            override fun onActivityPaused(activity: Activity) {
                Log.d("onActivityPaused", "onActivityPaused")
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                Log.d("onActivitySaveInstanceState", "onActivitySaveInstanceState")
            }

            override fun onActivityDestroyed(activity: Activity) {
                Log.d("onActivityDestroyed", "onActivityDestroyed")
            }
        })
    }

}
