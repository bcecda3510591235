/*
 * Declares the class-level calls of the SDK: getting the instance for a context, start-up in plain
 * and hybrid forms, FCM and in-app set-up, message recognition and inbox access.
 */
package com.syleza.api

import android.app.Activity
import android.app.Application
import android.content.Context
import android.webkit.WebView
import com.google.firebase.messaging.RemoteMessage
import com.minevel.aiqua.api.RecommendationScenario
import com.syleza.sdk.AiqInbox
import com.syleza.sdk.Completion
import com.syleza.sdk.CompletionHandler
import com.syleza.sdk.DataTrackingConfig
import com.syleza.sdk.QG
import org.json.JSONArray
import org.json.JSONObject

/** The members the app calls on QG's companion. */
interface StaticAPI {
    fun getInstance(context: Context): QG

    fun isQGMessage(message: String): Boolean

    fun renewUserId(context: Context)

    fun initializeSdk(application: Application, appId: String)

    fun initializeInApp(application: Application)

    /**
     * Same start-up with an additional sender id.
     */
    fun initializeSdk(application: Application, appId: String, senderId: String)

    fun initializeSdkForHybrid( context: Context, sdkType: String, sdkVersion: String, appId: String, senderId: String )

    /**
     * The hybrid forms add sdkType and sdkVersion to the app id, with or without a sender id.
     */
    fun initializeSdkForHybrid( context: Context, sdkType: String, sdkVersion: String, appId: String )

    fun logFcmId(context: Context)

    fun setInAppCurrActivity(currActivity: Activity)

    /**
     * The three flags are separate switches; the result is a non-null array.
     */
    fun getInboxes(getUnread: Boolean, getRead: Boolean, getDeleted: Boolean): Array<AiqInbox>

    fun fetchInboxMessages(context: Context, fetchCallback: AiqInbox.FetchCallback)

    fun updateInboxRecordLimit(limit: Int)
}
