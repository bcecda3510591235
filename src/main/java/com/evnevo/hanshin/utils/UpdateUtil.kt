/*
 * Opens an app's store listing, preferring the Play Store app and otherwise opening the raw link,
 * and shows the version update prompt through DialogUtils.
 */
package com.evnevo.hanshin.utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.evnevo.hanshin.widget.SimpleDialogFragment

object UpdateUtil {

    fun openDownloadPage(context: Context?, link: String?) {
        var shouldOpenBrowser = true
        var storeIntent: Intent? = null
        //GO TO GOOGLE PLAY
        var pName = context?.packageName
        // The package name defaults to the caller's own. It is replaced by the text between the
        // first and second "id=" in link, so "x?id=abc" targets abc, while "x?id=abc&y=1" targets
        // "abc&y=1".
        val parts = link?.split("id=".toRegex())?.toTypedArray()
        if ((parts?.size ?: 0) > 1) {
            pName = parts!![1]
        }

        storeIntent = context?.packageManager?.getLaunchIntentForPackage("com.android.vending")
        if (StringUtil.checkPlayServices(context)) {
            if (storeIntent != null) {
                try {
                    storeIntent.component = ComponentName("com.android.vending",
                            "com.google.android.finsky.activities.LaunchUrlHandlerActivity")

                    storeIntent.data = Uri.parse("market://details?id=" + pName)
                    storeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context?.startActivity(storeIntent)

                    // Cleared only after startActivity returns, so an exception still falls
                    // through to the browser.
                    shouldOpenBrowser = false
                } catch (e: Exception) {
                    Log.d("openDownLoadException", e.message!!)
                }

            }
        }

        // Also used when Play services is missing or the store has no launch intent. A null link
        // opens nothing.
        if (shouldOpenBrowser) {
            if (context != null && link != null) {
                context.startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse(link)))
            }
        }
    }

    fun showVersionUpdateDialog(cancelText: String?,
                                confirmText: String?,
                                isNeedConstraint: Boolean,
                                activity: FragmentActivity?,
                                listener: SimpleDialogFragment.OnDialogListener?) {
        // The confirm text goes before the cancel text, the reverse of this method's parameter
        // order, and the constraint flag is passed negated.
        DialogUtils.showDialog(activity,
            confirmText,
            cancelText,
            "『版本更新』",
            "因應系統升級，為提供給您更好的使用者體驗，請盡快更新，謝謝！",
            !isNeedConstraint, listener)
    }
}
