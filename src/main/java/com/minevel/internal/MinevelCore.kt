/*
 * Keeps one process-wide SDK core that records the Application in create(), which accepts calls
 * only on the main thread of the main process, and then configures the feature modules from a
 * caller map layered over manifest meta-data. configure() starts a Main coroutine that sets up
 * push, fetches remote config, and then either builds the Aiqua, AiDeal and RMN clients and
 * publishes Ready, or publishes Error and schedules a ten-minute retry. The public module fields
 * start as uninitialized, no-op or fallback objects; create(), initPush() and a successful
 * configuration replace them. initializationState and lastError are written only on the main
 * thread, through setInitializationState. Foreground and background changes drive session tracking
 * and can retry a failed remote config fetch early.
 */
package com.minevel.internal

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Looper
import android.os.Process
import android.util.Log
import android.webkit.WebView
import androidx.lifecycle.MutableLiveData
import com.minevel.aiqua.sdk.SdkCoordinator
import com.minevel.aiqua.sdk.SessionTracker
import com.minevel.aiqua.sdk.repo.PreferenceStore
import com.minevel.common.MinevelLogger
import com.minevel.common.MinevelUtil
import com.minevel.common.ApplicationStateDetector
import com.minevel.common.rest.RequestQueue
import com.minevel.internal.aideal.AiDealDispatcher
import com.minevel.internal.aiqua.AiquaImpl
import com.minevel.internal.aiqua.UninitializedAiqua
import com.minevel.internal.data.NoOpUserAttribute
import com.minevel.internal.data.NoOpUserEvent
import com.minevel.internal.data.WeakUserAttribute
import com.minevel.internal.data.WeakUserEvent
import com.minevel.common.push.PushHandler
import com.minevel.internal.push.ContextPush
import com.minevel.internal.push.fcm.FcmPushHandler
import com.minevel.internal.push.FallbackPush
import com.minevel.internal.push.PushServiceManager
import com.minevel.internal.push.PushServiceParams
import com.minevel.internal.rmn.NoOpRmn
import com.minevel.internal.rmn.RmnClientImpl
import com.minevel.sdk.Minevel
import com.minevel.sdk.MinevelError
import com.minevel.sdk.MinevelSdkNotInitializedException
import com.minevel.sdk.aideal.AiDeal
import com.minevel.sdk.aiqua.Aiqua
import com.minevel.sdk.data.DataTrackingConfig
import com.minevel.sdk.data.UserAttribute
import com.minevel.sdk.data.UserEvent
import com.minevel.sdk.push.Push
import com.minevel.sdk.rmn.Rmn
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The class hold the instance of Minevel SDK. Also provide inner API.
 */
internal class MinevelCore private constructor() {
    /**
     * These constructor callbacks re-read AiDeal and RMN settings from PreferenceStore on each
     * successful fetch, so those clients can be swapped or torn down without a full configure();
     * Aiqua is not rebuilt here.
     */
    val remoteConfig = RemoteConfigFetcher(
        onFetchComplete = { _ ->
            val application = requireApplication()
            if (application == null) {
                // A null application has already been reported by requireApplication; this only
                // adds a debug line.
                MinevelLogger.Loggers.d("remote config fetched (async) but invalid application")
                return@RemoteConfigFetcher
            }

            MinevelLogger.Loggers.d("remote config fetched (async)")

            configureAiDeal(application)
            configureRmn(application)
        },
        onFetchFailure = { throwable ->
            MinevelLogger.Loggers.d(throwable, "fetch remote config failed (async)")
        }
    )
    val restClient = RequestQueue()

    /**
     * Becomes AiquaImpl only in configureAiqua, after a successful fetch and with a non-empty app
     * id.
     */
    var aiqua: Aiqua = UninitializedAiqua()
        private set

    /**
     * Never replaced: configureAiDeal configures or destroys this same object, so references
     * handed out earlier stay valid.
     */
    val aiDeal: AiDeal = AiDealDispatcher()

    /**
     * NoOpRmn while the stored marketplace id is missing or 0; an RmnClientImpl otherwise.
     */
    var rmn: Rmn = NoOpRmn()
        private set

    /**
     * Both become Weak implementations in create(); before that, writes go to no-op objects.
     */
    var userAttribute: UserAttribute = NoOpUserAttribute()
        private set

    var userEvent: UserEvent = NoOpUserEvent()
        private set

    /**
     * FallbackPush marks that initPush has not yet run; initPush checks this type so it only does
     * its work once.
     */
    var push: Push = FallbackPush()
        private set

    /**
     * Moves None, Created (create), Configuring (configure), then Ready or Error.
     */
    val initializationState = MutableLiveData<Minevel.InitializationState>(Minevel.InitializationState.None)

    /**
     * Null when create() has not run, and getAppContext logs the not-initialized report in that
     * case.
     */
    val sdkId: String?
        get() {
            return SdkCoordinator.getInstance(getAppContext() ?: return null).minevelId
        }
    val dataTrackingConfig: DataTrackingConfig?
        get() {
            return SdkCoordinator.getInstance(getAppContext() ?: return null).dataTrackingConfig
        }
    /**
     * Set once in create() and never cleared; null means create() has not accepted a call yet.
     */
    private var application: Application? = null
    /**
     * Copy of the last map given to configure(); retryConfigure passes it back, so a retry uses
     * the same overrides.
     */
    private var configuration: Map<String, String>? = null
    /**
     * The running configure coroutine; the next configure() cancels it, so only one configureAsync
     * is active at a time.
     */
    private var configureJob: Job? = null

    private val stateListener: ApplicationStateDetector.Listener = object : ApplicationStateDetector.Listener() {
        override fun onStateChanged(oldState: ApplicationStateDetector.State, newState: ApplicationStateDetector.State) {
            val application = requireApplication() ?: return
            // Identical old and new states are ignored, so neither the session calls nor the retry
            // fire on a repeated notification.
            if (oldState == newState) {
                return
            }

            // Only a remote-config failure is retried here. For example, a fetch fails at startup;
            // the next change to foreground runs retryConfigure at once instead of after ten
            // minutes. The cancel removes the delayed post so the retry does not run twice.
            if (Minevel.InitializationState.Error == initializationState.value && MinevelError.FetchRemoteConfigFailed == Minevel.InitializationState.lastError) {
                MinevelUtil.cancelRunOnMainThread(retryConfigure)
                MinevelUtil.runOnMainThread(retryConfigure)
            }
            if (ApplicationStateDetector.State.FOREGROUND == newState) {
                SessionTracker.onForeground(application)
            } else {
                SessionTracker.onBackground()
            }
        }
    }

    /**
     * Returns null after logging through reportNotInitialized when create() has not stored the
     * application; callers treat null as an early return.
     */
    private fun requireApplication(): Application? {
        if (application == null) {
            reportNotInitialized()
        }
        return application
    }

    private fun getAppContext(): Context? {
        if (application == null) {
            reportNotInitialized()
        }
        return application?.applicationContext
    }

    /**
     * Only AiquaImpl has anything to release; the uninitialized placeholder is left alone.
     */
    fun pauseAiqua() {
        (aiqua as? AiquaImpl)?.release()
    }

    /**
     * The result of getAppContext is discarded; the call only triggers the not-initialized report.
     * Each module's listener is then told the host is hidden.
     */
    fun releaseAll() {
        getAppContext()
        (aiqua as? AiquaImpl)?.webViewListener?.onHide()
        (rmn as? RmnClientImpl)?.eventListener?.onHide()
        (aiDeal as? AiDealDispatcher)?.getCallback()?.onHide()
    }

    /**
     * Pending session data is flushed first, but only when created; the modules are told they are
     * shown either way.
     */
    fun onResume() {
        getAppContext()?.let { SessionTracker.flush(it) }
        (aiqua as? AiquaImpl)?.webViewListener?.onShow()
        (rmn as? RmnClientImpl)?.eventListener?.onShow()
        (aiDeal as? AiDealDispatcher)?.getCallback()?.onShow()
    }

    /**
     * Goes through configure(), so a retry meets the same Configuring guard and job cancellation
     * as a direct call.
     */
    private val retryConfigure = Runnable {
        MinevelLogger.Loggers.d("retry configuring")
        configure(configuration)
    }

    /**
     * Order matters: flavor and the endpoint are set before the fetch, and push is set up before
     * the app-id check, so push is configured even without an app id. Only a failed fetch
     * schedules a retry; a missing application info or app id ends in Error with no retry.
     */
    private suspend fun configureAsync(application: Application) {
        val applicationInfo = fetchApplicationInfo(application)
        if (applicationInfo == null) {
            MinevelLogger.Loggers.d("configure failed: %s, %s", application, configuration)
            setInitializationState(Minevel.InitializationState.Error, MinevelError.ApplicationNotExist)
            return
        }

        // toBoolean is true only for "true" in any case, so "TRUE" gives true, while "yes" or a
        // missing key gives false.
        val useMinevelFcmKey = readMetaData("com.minevel.use_minevel_fcm_key", configuration, applicationInfo)?.toBoolean() ?: false

        flavor = readMetaData("com.minevel.internal.flavor", configuration, applicationInfo) ?: "production"
        remoteConfigEndpoint = readMetaData("com.minevel.internal.remoteconfig.endpoint", configuration, applicationInfo)

        PushServiceManager.setup(PushServiceParams.PushServiceParamsBuilder().setUseMinevelFcmKey(useMinevelFcmKey).build())

        val appId = readMetaData("com.minevel.app_id", configuration, applicationInfo)
        if (appId == null) {
            MinevelLogger.Loggers.d("configure but no app id: %s, %s, %s", flavor, application, configuration)
            setInitializationState(Minevel.InitializationState.Error, MinevelError.AppIdNotSet)
            return
        }

        MinevelLogger.Loggers.d("configure: %s, %s, %b, %s, %s, %s", flavor, appId, useMinevelFcmKey, remoteConfigEndpoint, application, configuration)

        // Passed as ignoreCoolDown, so a fetch made while the app is in the foreground sets that
        // flag.
        val isAppForeground = ApplicationStateDetector.getInstance().getState() == ApplicationStateDetector.State.FOREGROUND

        val isSuccessful = fetchRemoteConfig(application, appId, isAppForeground)
        // On success, pending session data is resent before the modules are built, and Ready is
        // requested only after aiqua has been replaced.
        if (isSuccessful) {
            SessionTracker.resendPending(application)
            configureAiqua(application, applicationInfo, configuration)
            configureAiDeal(application)
            configureRmn(application)
            setInitializationState(Minevel.InitializationState.Ready, null)
        } else {
            setInitializationState(Minevel.InitializationState.Error, MinevelError.FetchRemoteConfigFailed)
            // The retry waits retryDelayMs (10 minutes) unless a state change or another
            // configure() call runs it earlier.
            MinevelUtil.cancelRunOnMainThread(retryConfigure)
            MinevelUtil.runOnMainThread(retryDelayMs, retryConfigure)
        }
    }

    /**
     * Otherwise the coroutine suspends until the fetch reports success or failure through one of
     * the two callbacks, and that Boolean chooses between building the modules and scheduling a
     * retry.
     */
    private suspend fun fetchRemoteConfig(application: Application, appId: String, ignoreCoolDown: Boolean): Boolean {
        // When this returns true, the fetch runs in the background and configuring goes on at once
        if (remoteConfig.canFetch(application)) {
            MinevelLogger.Loggers.d("fetch remote config (async): %s, %b", appId, ignoreCoolDown)
            remoteConfig.fetch(application, appId, ignoreCoolDown, null, null)
            return true
        }

        MinevelLogger.Loggers.d("fetch remote config: %s, %b", appId, ignoreCoolDown)

        return suspendCoroutine { continuation ->
            remoteConfig.fetch(application, appId, ignoreCoolDown,
                { _ ->
                    MinevelLogger.Loggers.d("remote config fetched")
                    continuation.resume(true)
                },
                { throwable ->
                    MinevelLogger.Loggers.d(throwable, "fetch remote config failed")
                    continuation.resume(false)
                }
            )
        }
    }

    /**
     * Runs the PackageManager lookup on the IO dispatcher. API 33 and above take the
     * ApplicationInfoFlags overload. Any throwable gives null, which configureAsync reports as
     * ApplicationNotExist.
     */
    private suspend fun fetchApplicationInfo(application: Application): ApplicationInfo? {
        return withContext(Dispatchers.IO) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    application.packageManager.getApplicationInfo(application.packageName, PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong()))
                } else {
                    application.packageManager.getApplicationInfo(application.packageName, PackageManager.GET_META_DATA)
                }
            } catch (e: Throwable) {
                MinevelLogger.Loggers.d(e, "get application info failed")
                null
            }
        }
    }

    /**
     * Reads the app id again after trimming. For example, an app_id of "  " trims to "", which
     * passes configureAsync's null check but stops here, so aiqua keeps its placeholder.
     */
    private fun configureAiqua(application: Application, applicationInfo: ApplicationInfo, configuration: Map<String, String>?) {
        val appId = readMetaData("com.minevel.app_id", configuration, applicationInfo)
        val subType = readMetaData("aiq_sdk_sub_type", configuration, applicationInfo)
        val subVersion = readMetaData("aiq_sdk_sub_version", configuration, applicationInfo)

        if (appId.isNullOrEmpty()) {
            MinevelLogger.Loggers.d("configure AIQUA but no app id")
            return
        }

        val useMinevelFcmKey = readMetaData("com.minevel.use_minevel_fcm_key", configuration, applicationInfo)?.toBoolean() ?: false
        // This placeholder stays when the Minevel FCM key is used, and also when reading the
        // Firebase sender id throws.
        var senderId: String? = "YOUR_GCM_SENDER_ID"
        if (!useMinevelFcmKey) {
            try {
                senderId = FirebaseApp.getInstance().options.gcmSenderId
            } catch (e: Throwable) {
                MinevelLogger.Loggers.d(e, "get gcm sender id failed (fallback)")
            }
        }
        MinevelLogger.Loggers.d("configure AIQUA: appId=%s, senderId=%s", appId, senderId)

        // The background initializer is used only when both sub type and sub version are present;
        // either one alone falls back to initializeWithIds.
        if (subType != null && subVersion != null) {
            SdkCoordinator.initializeBackground(application, appId, senderId, subType, subVersion)
        } else {
            SdkCoordinator.initializeWithIds(application, appId, senderId)
        }

        val sdkCoordinator = SdkCoordinator.getInstance(application)
        aiqua = AiquaImpl(sdkCoordinator)
    }

    /**
     * A missing config is treated the same as id 0. For example, id 0 clears the current client's
     * ad tracker and installs NoOpRmn; id 5 while the client already has 5 keeps it; id 7 clears
     * the old tracker and builds a new client.
     */
    private fun configureRmn(application: Application) {
        val rmnConfig = PreferenceStore(application).rmnConfig
        val marketPlaceId = rmnConfig?.marketPlaceId ?: 0
        if (marketPlaceId == 0) {
            if (rmn !is NoOpRmn) {
                MinevelLogger.Loggers.d("remove RMN sdk: %s", marketPlaceId)
                (rmn as? RmnClientImpl)?.clearAdTracker()
                rmn = NoOpRmn()
            }
            return
        }

        if ((rmn as? RmnClientImpl)?.marketPlaceId == marketPlaceId) {
            // same marketplace id
            return
        }

        MinevelLogger.Loggers.d("configure RMN: marketPlaceId=%s", marketPlaceId)
        (rmn as? RmnClientImpl)?.clearAdTracker()
        rmn = RmnClientImpl(application, marketPlaceId)
    }

    /**
     * The cast relies on aiDeal always being initialized as AiDealDispatcher. If any of the three
     * values is missing or empty, the dispatcher is destroyed. If all three getters are null, it
     * is configured. Otherwise it is destroyed and reconfigured only when at least one value
     * differs.
     */
    private fun configureAiDeal(application: Application) {
        val repo = PreferenceStore(application)
        val config = repo.aidealConfig

        val apiKey = config?.apiKey
        val socketHost = config?.socketHost
        val apiHost = config?.apiHost
        val aiDeal = aiDeal as AiDealDispatcher

        if (apiKey.isNullOrEmpty() || socketHost.isNullOrEmpty() || apiHost.isNullOrEmpty()) {
            MinevelLogger.Loggers.d("configure AiDeal but invalid configuration")
            aiDeal.destroy()
            return
        }

        if (aiDeal.getApiKey() == null && aiDeal.getSocketHost() == null && aiDeal.getApiHost() == null) {
            MinevelLogger.Loggers.d("configure AiDeal")
            aiDeal.configure(application, apiKey, socketHost, apiHost)
        } else {
            if (aiDeal.getApiKey() == apiKey && aiDeal.getSocketHost() == socketHost && aiDeal.getApiHost() == apiHost) {
                // same config
                return
            }
            MinevelLogger.Loggers.d("configure AiDeal (update)")
            aiDeal.destroy()
            aiDeal.configure(application, apiKey, socketHost, apiHost)
        }
    }

    /**
     * Dropped after the not-initialized report when create() has not run.
     */
    fun setDataTrackingConfig(config: DataTrackingConfig?) {
        SdkCoordinator.getInstance(getAppContext() ?: return).setDataTrackingConfig(config)
    }

    /**
     * Rejected while the state is Configuring. Otherwise it cancels any pending retry and the
     * previous job before launching a new one on Main. HashMap(it) copies the map, so later
     * changes to the caller's map do not reach this run or its retries.
     */
    @Synchronized
    fun configure(config: Map<String, String>?) {
        val application = requireApplication() ?: return
        if (Minevel.InitializationState.Configuring == initializationState.value) {
            MinevelLogger.Loggers.d("configure but is configuring")
            return
        }
        setInitializationState(Minevel.InitializationState.Configuring, null)

        MinevelUtil.cancelRunOnMainThread(retryConfigure)
        configureJob?.cancel()

        configureJob = CoroutineScope(Dispatchers.Main).launch {
            // Stored inside the coroutine, before configureAsync and readMetaData read it.
            instance.configuration = config?.let { HashMap(it) }
            configureAsync(application)

            // Cleared once configureAsync returns.
            configureJob = null
        }
    }

    /**
     * Only concrete implementations get the view; the placeholder modules ignore the call.
     */
    fun attachWebView(webView: WebView) {
        (aiqua as? AiquaImpl)?.webViewListener?.attachWebView(webView)
        (rmn as? RmnClientImpl)?.eventListener?.attachWebView(webView)
        (aiDeal as? AiDealDispatcher)?.getCallback()?.attachWebView(webView)
    }

    fun setVisible(visible: Boolean) {
        (aiqua as? AiquaImpl)?.setVisible(visible)
    }

    /**
     * A push broadcast can start the process before the app has created the SDK: it is created
     * here, on the receiver's main thread, before the push handlers run.
     */
    fun awaitPreload(context: Context) {
        // create() still applies its main-thread and main-process checks; a context whose
        // applicationContext is not an Application leaves the SDK uncreated.
        if (application == null) {
            (context.applicationContext as? Application)?.let { create(it) }
        }
    }

    /**
     * Makes the default logger only when none is installed. The Firebase handler is registered
     * only if no Firebase handler exists, so one registered elsewhere is kept.
     */
    @Synchronized
    fun initPush(context: Context) {
        if (instance.push is FallbackPush) {
            if (MinevelLogger.Loggers.loggerCount() == 0) {
                MinevelLogger.Loggers.setLogger(MinevelLogger.Loggers.getDefaultLogger(context, false))
            }
            MinevelLogger.Loggers.d("Create Minevel Push")
            instance.push = ContextPush(context.applicationContext)
            // The FCM handler translates Firebase messages and tokens for the push routing.
            if (PushHandler.pushHandlers[PushHandler.PushService.Firebase] == null) {
                PushHandler.pushHandlers[PushHandler.PushService.Firebase] =
                    FcmPushHandler().also { it.initialize(context.applicationContext) }
            }
        }
    }

    /**
     * Always posts to the main thread. It skips when both the state and the error are unchanged,
     * so observers get no repeat. lastError is written before value, so an observer reading
     * lastError on change sees the matching error.
     */
    private fun setInitializationState(newState: Minevel.InitializationState, error: MinevelError?) {
        MinevelUtil.runOnMainThread {
            if (newState == initializationState.value && Minevel.InitializationState.lastError == error) {
                return@runOnMainThread
            }

            MinevelLogger.Loggers.d("initialization state: %s -> %s, %s", initializationState.value, newState, error)

            Minevel.InitializationState.lastError = error
            initializationState.value = newState
        }
    }

    /**
     * The caller map wins over manifest meta-data. Any meta-data type is turned into a string, so
     * a boolean true becomes "true" and an integer 12 becomes "12". The result is trimmed, so "
     * abc " becomes "abc".
     */
    private fun readMetaData(key: String, configuration: Map<String, String>?, applicationInfo: ApplicationInfo): String? {
        var value = configuration?.get(key)
        if (null == value) {
            value = applicationInfo.metaData?.get(key)?.toString()
        }
        return value?.trim()
    }

    companion object {
        /**
         * Both are rewritten by each configureAsync run before its fetch.
         */
        var flavor = "production"
            private set
        var remoteConfigEndpoint: String? = null
            private set
        /**
         * 10 minutes, which is 600,000 ms.
         */
        private val retryDelayMs = TimeUnit.MINUTES.toMillis(10)
        /**
         * Created eagerly when the companion loads; getInstance only returns it.
         */
        private val instance = MinevelCore()

        @JvmStatic
        @Synchronized
        fun getInstance(): MinevelCore {
            return instance
        }

        /**
         * Must run on the main thread and in the process whose name equals the package name.
         * initPush runs on every accepted call, but its FallbackPush check turns repeats into
         * no-ops. The detector starts as BACKGROUND, so the first foreground report counts as a
         * change.
         */
        @Synchronized
        fun create(application: Application) {
            if (Looper.getMainLooper() != Looper.myLooper()) {
                MinevelLogger.Loggers.d("Minevel.initialize() and Minevel.create() should be called on the main thread")
                return
            }
            if (application.packageName != getProcessName(application)) {
                MinevelLogger.Loggers.d("Minevel SDK should be created on the main process")
                return
            }

            instance.initPush(application)
            if (instance.application == null) {
                MinevelLogger.Loggers.d("Minevel SDK is creating")
                instance.application = application
                instance.userAttribute = WeakUserAttribute(application)
                instance.userEvent = WeakUserEvent(application)

                ApplicationStateDetector.initialize(application, ApplicationStateDetector.State.BACKGROUND)
                ApplicationStateDetector.getInstance().addListener(instance.stateListener)

                instance.setInitializationState(Minevel.InitializationState.Created, null)
            } else {
                MinevelLogger.Loggers.d("Minevel SDK has already been created")
            }
        }

        /**
         * Logs and prints the stack trace of a new exception without throwing, so callers continue
         * with null.
         */
        fun reportNotInitialized() {
            Log.e("Minevel", "Minevel SDK is not initialize")
            MinevelSdkNotInitializedException().printStackTrace()
        }

        /**
         * Tries ActivityThread reflection first, then scans the running processes for this pid. If
         * both fail, it returns the package name, which lets create()'s main-process check pass.
         */
        private fun getProcessName(context: Context): String? {
            var processName: String? = null
            try {
                val activityThread = Class.forName("android.app.ActivityThread")
                val currentActivityThread = activityThread.getDeclaredMethod("currentActivityThread").invoke(null)
                if (currentActivityThread != null) {
                    val getProcessName = activityThread.getDeclaredMethod("getProcessName")
                    processName = getProcessName.invoke(currentActivityThread) as? String
                }
            } catch (e: Throwable) {
                MinevelLogger.Loggers.d(e, "get process name failed (ActivityThread)")
            }

            if (null == processName) {
                try {
                    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
                    val processInfos = activityManager?.runningAppProcesses
                    if (null != processInfos) {
                        val pid = Process.myPid()
                        for (info in processInfos) {
                            if (info.pid == pid) {
                                processName = info.processName
                                break
                            }
                        }
                    }
                } catch (e: Throwable) {
                    MinevelLogger.Loggers.d(e, "get process name failed")
                }
            }
            return processName ?: context.packageName
        }
    }
}
