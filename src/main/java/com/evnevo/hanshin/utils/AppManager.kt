package com.evnevo.hanshin.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context

object AppManager {

    /**
     * Ends every task of the app (all its activities); the caller finishes its own activity.
     */
    fun AppExit(context: Context?) {
        context ?: return
        try {
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // If listing or ending the tasks throws, only an Activity context can still end its
            // own task's activities.
            manager.appTasks.forEach { it.finishAndRemoveTask() }
        } catch (e: Exception) {
            (context as? Activity)?.finishAffinity()
        }
    }
}
