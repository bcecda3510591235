/*
 * A single shared instance remembers the activity passed to with() and, from it, opens the
 * app-details settings page for this package.
 */
package com.evnevo.hanshin.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Opens the system settings page of this app, where the user grants permissions.
 */
class SystemHelper private constructor() {

    /**
     * Shared by every caller of getInstance, so it holds whichever activity was passed last.
     */
    private var activity: Activity? = null

    fun with(activity: Activity): SystemHelper {
        this.activity = activity
        return this
    }

    fun gotoPermissionDetail(requestCode: Int) {
        // Does nothing if with() has not been called.
        val activity = activity ?: return
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", activity.packageName, null))
        // The result comes back to that activity's onActivityResult with requestCode.
        activity.startActivityForResult(intent, requestCode)
    }

    companion object {
        private val helper = SystemHelper()

        @JvmStatic
        fun getInstance(): SystemHelper = helper
    }
}
