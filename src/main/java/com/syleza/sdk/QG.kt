/*
 * QG is a facade that keeps an older public API working by forwarding almost every call to the
 * Minevel static API, to Minevel.aiqua, or to an SdkCoordinator. The class has a private
 * constructor, so the only instance is created lazily by the companion's getInstance, which also
 * starts push handling and implicit mode. The companion implements the static API: it builds a
 * string metadata map and calls Minevel.initialize, or routes hybrid and in-app setup to
 * SdkCoordinator. The async recommendation and inbox calls wrap Minevel's AsyncResult callbacks
 * and turn their success and error branches into the older callback shapes. Several deprecated
 * methods have empty bodies or return a fixed value.
 */
package com.syleza.sdk

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.webkit.WebView
import com.minevel.aiqua.api.RecommendationScenario
import com.minevel.aiqua.sdk.ErrorReporter
import com.minevel.aiqua.sdk.SdkCoordinator
import com.minevel.common.MinevelLogger
import com.minevel.internal.MinevelCore
import com.minevel.internal.aiqua.AiquaImpl
import com.minevel.sdk.MinevelError
import com.minevel.sdk.AsyncResult
import com.minevel.sdk.Minevel
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.RemoteMessage
import com.syleza.api.InstanceAPI
import com.syleza.api.InternalInstanceAPI
import com.syleza.api.InternalStaticAPI
import com.syleza.api.StaticAPI
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * getInstance passes the application context to the constructor, not the caller's context, so the
 * instance stored in the companion does not keep a reference to an Activity.
 */
@Suppress("DEPRECATION")
@SuppressLint("StaticFieldLeak")
public class QG private constructor(context: Context) : InstanceAPI, InternalInstanceAPI {
  /**
   * Taken once at construction. getInstance calls initializeImplicit on it right after the object
   * is built, before the instance is published.
   */
  private val coordinator: SdkCoordinator = SdkCoordinator.getInstance(context)

  /**
   * Builds a new public DataTrackingConfig from the three fields of Minevel's current config. To
   * change tracking, callers pass a config back through setDataTrackingConfig.
   */
  public override fun getDataTrackingConfig(): DataTrackingConfig {
    val config = Minevel.dataTrackingConfig
    return DataTrackingConfig(config.collectLocation, config.collectAaid, config.tracker)
  }

  /**
   * Converts the public type into Minevel's own type with the same three fields and replaces
   * Minevel's whole config in one assignment.
   */
  public override fun setDataTrackingConfig(config: DataTrackingConfig) {
    Minevel.dataTrackingConfig = com.minevel.sdk.data.DataTrackingConfig(
        config.collectLocation, config.collectAaid, config.tracker)
  }

  @Deprecated("use call Minevel.dataTrackingConfig.collectLocation = false instead")
  public override fun disableLocationTracking() {
    // This goes through the coordinator, not through Minevel.dataTrackingConfig as the deprecation
    // message describes.
    coordinator.disableLocationCollection()
  }

  /**
   * Returns Minevel's result for the RemoteMessage. The payload-string version below returns
   * nothing to its caller.
   */
  public override fun handleRemoteMessage(message: RemoteMessage): Boolean {
    return Minevel.handlePushMessage(message)
  }

  public override fun handleRemoteMessagePayload(messageString: String) {
    Minevel.handlePushMessage(messageString)
  }

  public override fun enablePushNotificationStorage() {
    Minevel.aiqua.enablePushNotificationStorage()
  }

  public override fun deleteStoredNotifications() {
    Minevel.aiqua.deleteStoredNotifications()
  }

  /**
   * The index is passed on unchanged, with no range check at this level.
   */
  public override fun deleteNotificationAtIndex(index: Int) {
    Minevel.aiqua.deleteStoredNotificationAtIndex(index)
  }

  public override fun getStoredNotifications(): JSONArray? {
    return Minevel.aiqua.getStoredNotifications()
  }

  public override fun getStoredNotificationString(): String? {
    return Minevel.aiqua.getStoredNotificationString()
  }

  public override fun setMaxNumStoredNotifications(maxNumStoredNotifications: Long) {
    Minevel.aiqua.setMaxNumStoredNotifications(maxNumStoredNotifications)
  }

  public override fun getRecommendation(scenarioId: String): RecommendationScenario? {
    return Minevel.aiqua.getRecommendation(scenarioId)
  }

  public override fun logRecommendationClicked(scenarioId: String,
                                               modelId: String, productId: String, recommendationId: String) {
    Minevel.aiqua.logRecommendationClicked(scenarioId, modelId, productId, recommendationId)
  }

  @Deprecated("This method is deprecated. Use the version with modelId in String.")
  public override fun logRecommendationClicked(scenarioId: String,
                                               modelId: Long, productId: String, recommendationId: String) {
    // This deprecated overload turns the numeric model ID into its decimal string, so 42L becomes
    // "42". It then goes through the coordinator, not Minevel.aiqua.
    coordinator.trackRecommendationClick(scenarioId, modelId.toString(), productId, recommendationId)
  }

  @Deprecated("this method is deprecated <br/>\n              use {@link #renewMinevelId()} instead")
  public override fun renewUserId() {
    // Makes the same call as renewMinevelId.
    Minevel.renewMinevelId()
  }

  public override fun setUserId(userId: String?) {
    Minevel.setUserId(userId)
  }

  public override fun renewMinevelId() {
    Minevel.renewMinevelId()
  }

  public override fun getMinevelId(): String {
    // A null Minevel ID becomes an empty string to keep the non-null return type.
    return Minevel.minevelId ?: ""
  }

  public override fun setAttributionWindow(seconds: Long) {
    Minevel.setAttributionWindow(seconds)
  }

  public override fun setClickAttributionWindow(seconds: Long) {
    Minevel.setClickAttributionWindow(seconds)
  }

  /**
   * The generic value is passed on as is, and Minevel.setUserAttribute decides which types it
   * accepts.
   */
  public override fun <E> setCustomUserParameter(key: String, value: E) {
    Minevel.setUserAttribute(key, value)
  }

  public override fun flush() {
    Minevel.flush()
  }

  /**
   * The body is empty, so calling this has no effect.
   */
  @Deprecated("reason this method is deprecated <br/>\n           This method is no longer supported")
  public override fun onStart() {
  }

  public override fun logEvent(eventName: String) {
    Minevel.logEvent(eventName)
  }

  public override fun logEvent(eventName: String, eventInfo: JSONObject?) {
    Minevel.logEvent(eventName, eventInfo)
  }

  @Deprecated("reason this method is deprecated <br/>\n           This method is no longer supported")
  public override fun logEvent(eventName: String, eventInfo: JSONObject,
                               valueToSum: Double?, valueToSumCurrency: String?,
                               convertedName: String?, attributionEnabled: Boolean) {
    // Only this deprecated conversion overload goes through the coordinator with the attribution
    // flag. The other logEvent overloads call Minevel.logEvent.
    coordinator.trackConversion(eventName, eventInfo, valueToSum, valueToSumCurrency,
        convertedName, attributionEnabled)
  }

  /**
   * @param valueToSum the value you want to sum
   */
  override fun logEvent(eventName: String, valueToSum: Double) {
    // This overload and the three after it pass their arguments, in the same order, to the
    // Minevel.logEvent overload with the matching parameters.
    Minevel.logEvent(eventName, valueToSum)
  }

  /**
   * @param valueToSum the value you want to sum
   */
  override fun logEvent(eventName: String, valueToSum: Double, valueToSumCurrency: String?) {
    Minevel.logEvent(eventName, valueToSum, valueToSumCurrency)
  }

  /**
   * @param valueToSum the optional value you want to sum
   */
  override fun logEvent(eventName: String, eventInfo: JSONObject?, valueToSum: Double?) {
    Minevel.logEvent(eventName, eventInfo, valueToSum)
  }

  /**
   * @param valueToSum the optional value you want to sum
   */
  override fun logEvent(eventName: String, eventInfo: JSONObject?,
                        valueToSum: Double?, valueToSumCurrency: String?) {
    Minevel.logEvent(eventName, eventInfo, valueToSum, valueToSumCurrency)
  }

  public override fun setName(name: String?) {
    Minevel.setName(name)
  }

  public override fun setFirstName(firstName: String?) {
    Minevel.setFirstName(firstName)
  }

  public override fun setLastName(lastName: String?) {
    Minevel.setLastName(lastName)
  }

  public override fun setEmail(email: String?) {
    Minevel.setEmail(email)
  }

  public override fun setPhoneNumber(phoneNo: String?) {
    Minevel.setPhoneNumber(phoneNo)
  }

  public override fun setCity(city: String?) {
    Minevel.setCity(city)
  }

  /**
   * Year, month and day are set by separate calls, and none of them checks its value here.
   */
  public override fun setYearOfBirth(year: Int) {
    Minevel.setYearOfBirth(year)
  }

  public override fun setMonthOfBirth(month: Int) {
    Minevel.setMonthOfBirth(month)
  }

  public override fun setDayOfBirth(day: Int) {
    Minevel.setDayOfBirth(day)
  }

  /**
   * Each UTM setter forwards one value, and a null value is passed through.
   */
  public override fun setUtmSource(utmSource: String?) {
    Minevel.setUtmSource(utmSource)
  }

  public override fun setUtmMedium(utmMedium: String?) {
    Minevel.setUtmMedium(utmMedium)
  }

  public override fun setUtmCampaign(utmCampaign: String?) {
    Minevel.setUtmCampaign(utmCampaign)
  }

  public override fun setUtmTerm(utmTerm: String?) {
    Minevel.setUtmTerm(utmTerm)
  }

  public override fun setUtmContent(utmContent: String?) {
    Minevel.setUtmContent(utmContent)
  }

  public override fun addJavaScriptInterface(webView: WebView) {
    // The WebView is handed to Minevel's web SDK bridge, which is where any JavaScript interface
    // gets attached.
    Minevel.enableWebSdkBridge(webView)
  }

  @Deprecated("reason this method is deprecated <br/>\n           This method is no longer supported")
  public override fun onStop() {
    // Unlike onStart, this deprecated method still forwards to the coordinator.
    coordinator.onStop()
  }

  @Deprecated("this method is deprecated <br/>\n           AIQUA no longer supports Google Analytics related APIs")
  public override fun enableGATrackingWithGAID(gaTrackerId: String) {
  }

  @Deprecated("this method is deprecated <br/>\n           AIQUA no longer supports Google Analytics related APIs")
  public override fun disableGATracking() {
  }

  @Deprecated("this method is deprecated <br/>\n           AIQUA no longer supports Google Analytics related APIs",
      ReplaceWith("\"\""))
  /**
   * Always returns an empty string.
   */
  public override fun getTrackerId(): String {
    return ""
  }

  /**
   * The body is empty, so the completion passed in is never called.
   */
  @Deprecated("reason this method is deprecated <br/>\n              use {@link #getRecommendationWithScenarioId(String, JSONObject, CompletionHandler)} instead")
  public override fun getRecommendationForModelUserToProduct(completion: Completion) {
  }

  @Deprecated("reason this method is deprecated <br/>\n              use {@link #getRecommendationWithScenarioId(String, String, JSONObject, CompletionHandler)} instead")
  public override fun getRecommendationForModelUserToProductWithFilter(category: String?,
                                                                       subCategory: String?,
                                                                       subSubCategory: String?,
                                                                       completion: Completion
  ) {
  }

  @Deprecated("reason this method is deprecated <br/>\n              use {@link #getRecommendationWithScenarioId(String, String, JSONObject, CompletionHandler)} instead")
  @Throws(JSONException::class)
  override fun getRecommendationWithScenarioId(scenarioId: String?,
                                               queryParameters: JSONObject?,
                                               completion: Completion) {
    // Passes null as the product ID. On success, the "items" array of the result goes to the
    // completion. When the result is null or has no "items" array, an empty JSONArray goes
    // instead, so {"items":[a,b]} gives [a,b] and {} gives []. On error the completion also gets
    // an empty array, so callers cannot tell a failure from an empty list.
    Minevel.aiqua.getRecommendationWithScenarioId(scenarioId, null,
        queryParameters, object : AsyncResult<JSONObject>() {
      override fun onSuccess(result: JSONObject?) {
        var itemsArray = JSONArray()
        result?.let {
          itemsArray = it.optJSONArray("items") ?: JSONArray()
        }
        completion.onComplete(itemsArray)
      }

      override fun onError(error: MinevelError, msg: String?, thr: Throwable?) {
        completion.onComplete(JSONArray())
      }
    })
  }

  @Throws(JSONException::class)
  override fun getRecommendationWithScenarioId(scenarioId: String?,
                                               productId: String?,
                                               queryParameters: JSONObject?,
                                               completion: CompletionHandler) {
    // The raw result object is passed through, and an error becomes null. A null therefore means
    // either an error or a null result on success.
    Minevel.aiqua.getRecommendationWithScenarioId(scenarioId, productId, queryParameters,
        object : AsyncResult<JSONObject>() {
          override fun onSuccess(result: JSONObject?) {
            completion.onComplete(result)
          }

          override fun onError(error: MinevelError, msg: String?, thr: Throwable?) {
            completion.onComplete(null)
          }
        })
  }

  @Throws(JSONException::class)
  override fun getRecommendationWithScenarioId(scenarioId: String?,
                                               queryParameters: JSONObject?,
                                               completion: CompletionHandler) {
    // Same mapping as the overload above, but it calls the Minevel.aiqua overload that takes no
    // product ID.
    Minevel.aiqua.getRecommendationWithScenarioId(scenarioId, queryParameters,
        object : AsyncResult<JSONObject>() {
          override fun onSuccess(result: JSONObject?) {
            completion.onComplete(result)
          }

          override fun onError(error: MinevelError, msg: String?, thr: Throwable?) {
            completion.onComplete(null)
          }
        })
  }

  @Deprecated("reason this method is deprecated <br/>\n           Contact your CSM to enable the feature")
  override fun enablePushBooster() {
  }

  /**
   * The argument is typed Any, and Minevel decides which message types count.
   */
  override fun isMinevelPush(message: Any): Boolean {
    return Minevel.isMinevelPush(message)
  }

  /**
   * Because of the as? cast, this does nothing when Minevel.aiqua is any other implementation than
   * AiquaImpl.
   */
  override fun displayInAppCampaign(activity: Activity, campaign: JSONObject) {
    (Minevel.aiqua as? AiquaImpl)?.showCampaign(activity, campaign)
  }

  override fun hideInApp(activity: Activity) {
    // Passes the Activity's class, not the instance, so the coordinator pauses campaigns for that
    // Activity type.
    coordinator.pauseInAppCampaigns(activity.javaClass)
  }

  override fun hideInAppCampaigns() {
    // Unlike hideInApp, this takes no Activity and calls Minevel directly.
    Minevel.removeInAppCampaign()
  }

  companion object : StaticAPI, InternalStaticAPI {
    @JvmStatic
    public override fun getInstance(context: Context): QG {
      // The public getInstance always asks for implicit mode. That flag only takes effect on the
      // call that creates the instance.
      return getInstance(context, true)
    }

    public fun isDebugBuild(): Boolean {
      // Returns whatever SdkCoordinator.isSimulated reports.
      return SdkCoordinator.isSimulated()
    }

    @Deprecated("This method is deprecated",
        ReplaceWith("QG.getInstance(context).isMinevelPush()", "com.syleza.sdk.QG"))
    @JvmStatic
    public override fun isQGMessage(message: String): Boolean {
      // Static form of the instance isMinevelPush, narrowed to a String message.
      return Minevel.isMinevelPush(message)
    }

    /**
     * The context argument is ignored.
     */
    @Deprecated("this method is deprecated <br/>\n              use {@link #renewMinevelId()} instead")
    @JvmStatic
    public override fun renewUserId(context: Context) {
      // The context is not used; this behaves the same as renewMinevelId.
      Minevel.renewMinevelId()
    }

    @JvmStatic
    public override fun initializeSdk(application: Application, appId: String) {
      // This overload always uses Minevel's FCM key, as if the placeholder sender ID had been
      // passed to the three-argument version.
      val metaData = mapOf(
          "com.minevel.app_id" to appId,
          "com.minevel.use_minevel_fcm_key" to true.toString())
      // Both map values are strings, so the flag is stored as "true".
      Minevel.initialize(application, metaData)
    }

    @JvmStatic
    public override fun initializeInApp(application: Application) {
      // Only SdkCoordinator is initialized here. Minevel.initialize is not called.
      SdkCoordinator.initialize(application)
    }

    @JvmStatic
    public override fun initializeSdk(application: Application, appId: String, senderId: String) {
      // The placeholder sender ID selects Minevel's own FCM key. Any other value means the app uses
      // its own key, and that value is checked against the Firebase configuration.
      val useMinevelFirebaseKey = "YOUR_GCM_SENDER_ID" == senderId
      // With senderId "YOUR_GCM_SENDER_ID" the flag becomes "true" and the Firebase check below is
      // skipped. With senderId "12345" the flag becomes "false" and the check runs.
      val metaData = mutableMapOf(
          "com.minevel.app_id" to appId,
          "com.minevel.use_minevel_fcm_key" to useMinevelFirebaseKey.toString())

      // Check for parameter senderId's correctness.
      if (!useMinevelFirebaseKey) {
        // The check only reports a mismatch, it never stops initialization. Any failure while
        // reading the Firebase options, such as FirebaseApp not being initialized, is logged at
        // debug level and swallowed, so Minevel.initialize below always runs.
        try {
          // The configured ID is read first so the message can show both values.
          val actualSenderId = FirebaseApp.getInstance().options.gcmSenderId
          if (senderId != FirebaseApp.getInstance().options.gcmSenderId) {
            val wrongParameterException = IllegalArgumentException(
                "The sender ID does not match the one in your google-services.json file " +
                    "($senderId, $actualSenderId)")
            // A mismatch is reported as a non-fatal error and logged at error level, and execution
            // then goes on to initialization.
            ErrorReporter.reportNonFatalError(application, wrongParameterException)
            MinevelLogger.e(wrongParameterException)
          }
        } catch (throwable: Throwable) {
          MinevelLogger.d(throwable, "check sender id failed")
        }
      }
      Minevel.initialize(application, metaData)
    }

    @JvmStatic
    public override fun initializeSdkForHybrid(
        context: Context,
        sdkType: String,
        sdkVersion: String,
        appId: String,
        senderId: String
    ) {
      // The hybrid path skips Minevel.initialize and the sender ID check, and hands all five
      // values to SdkCoordinator.initWithUserInfo.
      SdkCoordinator.initWithUserInfo(
          context,
          sdkType,
          sdkVersion,
          appId,
          senderId)
    }

    @JvmStatic
    public override fun initializeSdkForHybrid(
        context: Context,
        sdkType: String,
        sdkVersion: String,
        appId: String
    ) {
      // Same as the overload above, with the sender ID passed as null.
      SdkCoordinator.initWithUserInfo(
          context,
          sdkType,
          sdkVersion,
          appId,
          null)
    }

    @JvmStatic
    public override fun logFcmId(context: Context) {
      // The context is not used. Minevel is only told that the push token changed.
      Minevel.handlePushTokenUpdated()
    }

    /**
     * @param currActivity Current activity.
     */
    @JvmStatic
    public override fun setInAppCurrActivity(currActivity: Activity) {
      (Minevel.aiqua as? AiquaImpl)?.registerActivity(currActivity)
    }

    @JvmStatic
    override fun getInboxes(getUnread: Boolean,
                            getRead: Boolean,
                            getDeleted: Boolean): Array<AiqInbox> {
      // Minevel filters by the three read/unread/deleted flags. Each returned entry becomes one
      // AiqInbox, with its eight fields in constructor order, and the array keeps Minevel's order
      // and size.
      return Minevel.aiqua.getInboxes(getUnread, getRead, getDeleted)
          .map {
            AiqInbox(
                it.notificationId,
                it.image,
                it.deepLink,
                it.title,
                it.text,
                it.qgPayload,
                it.startTime,
                it.endTime)
          }
          .toTypedArray()
    }

    @JvmStatic
    override fun fetchInboxMessages(context: Context, fetchCallback: AiqInbox.FetchCallback) {
      // The first callback argument is true in every branch, so it cannot signal failure. Callers
      // must check the string instead, which is empty only on success.
      Minevel.aiqua.fetchInboxMessages(object : AsyncResult<Void>() {
        override fun onSuccess(result: Void?) {
          fetchCallback.onInboxFetched(true, "")
        }

        override fun onError(error: MinevelError, msg: String?, thr: Throwable?) {
          if (msg == null) {
            fetchCallback.onInboxFetched(true, error.name)
          } else {
            // An error named E with the message "timeout" gives "E: timeout". With no message,
            // only "E" is sent.
            fetchCallback.onInboxFetched(true, "${error.name}: $msg")
          }
        }
      })
    }

    @JvmStatic
    override fun updateInboxRecordLimit(limit: Int) {
      // The limit is passed on unchanged.
      Minevel.aiqua.updateInboxRecordLimit(limit)
    }

    @Volatile
    private var qg: QG? = null

    /**
     * Uses double-checked locking on the companion object. The first check runs without the lock,
     * and a second check inside it stops a second instance being created. Setup order matters: the
     * instance is built with the application context, push is started with the caller's context,
     * implicit mode is set on the coordinator, and only then is qg assigned, so other threads
     * never see a half-initialized instance. If any step throws, qg stays null and the next call
     * tries again. Later calls ignore both the context and implicit.
     */
    fun getInstance(context: Context, implicit: Boolean): QG {
      qg ?: synchronized(this) {
        qg ?: QG(context.applicationContext).also {
          MinevelCore.getInstance().initPush(context)
          it.coordinator.initializeImplicit(implicit)
          qg = it
        }
      }
      // Here qg is non-null, because either it was already set or the block above just set it.
      return qg!!
    }
  }
}
