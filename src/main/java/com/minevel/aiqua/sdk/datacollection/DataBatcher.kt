/*
 * Queues analytics events in a local event store and keeps profile and user-detail fields in
 * in-memory JSON caches mirrored to preferences, then uploads them together in batches. Flushes
 * run sendBatch on a single-thread executor, either at a fixed rate set by updateBatchInterval or
 * on demand when the interval is zero or 100 events are stored. buildPayload snapshots events and
 * caches under one lock and empties the caches. A successful send lets applySentData delete the
 * sent events and matching stored fields, while a failed send puts the details back through
 * restoreUnsentDetails. Install referrer data and the advertising id are collected asynchronously
 * and folded into later payloads.
 */
package com.minevel.aiqua.sdk.datacollection

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.minevel.aiqua.sdk.SdkCoordinator
import com.minevel.aiqua.sdk.SdkUtils
import com.minevel.aiqua.sdk.db.event_string.EventStringStore
import com.minevel.aiqua.sdk.repo.PreferenceStore
import com.minevel.common.MinevelLogger
import com.minevel.common.MinevelUtil
import com.minevel.common.rest.RestClient
import com.minevel.internal.MinevelCore
import com.minevel.internal.data.WeakUserEvent
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.UUID
import java.util.concurrent.Future
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock

/**
 * Construction calls updateBatchInterval, which starts periodic flushing only when the configured
 * interval is above zero; initialDelay is taken in seconds by that schedule.
 */
class DataBatcher(
    private val context: Context,
    restClient: RestClient,
    private val initialDelay: Long,
    private val eventDb: EventStringStore
) {
    private val dataSender : DataSender = DataSender(context, restClient)
    /**
     * Guards cachedProfile and cachedUserDetails while a payload is built or a field is set; it
     * must be reentrant because buildPayload calls clearCachedData, and the referrer handler calls
     * setUserDetails, while already holding it.
     */
    private val lock : ReentrantLock = ReentrantLock()
    private val preferences : PreferenceStore = PreferenceStore(context)
    /**
     * One worker thread, so queued and periodic flushTask runs never overlap each other; overlap
     * with a send still in flight is handled by the sending flag instead.
     */
    private val executor : ScheduledThreadPoolExecutor = ScheduledThreadPoolExecutor(1)
    private val flushTask = Runnable { sendBatch() }

    /**
     * Starts from the persisted profile so fields not yet confirmed as sent survive a restart; an
     * unreadable stored value yields an empty object.
     */
    private var cachedProfile : JSONObject = try {
        JSONObject(preferences.profileAsString)
    } catch (t: Throwable) {
        JSONObject()
    }
    private var cachedUserDetails = try {
        JSONObject(preferences.userDetailsAsString)
    } catch (t: Throwable) {
        JSONObject()
    }
    private var advertisingId : String? = null
    /**
     * Zero means immediate mode: every event, profile or user-detail change queues a flush. It
     * starts at 0, so a configured interval of 0 schedules nothing at construction.
     */
    private var batchIntervalSeconds : Long = 0
    private var batchFuture : ScheduledFuture<*>? = null
    /**
     * True from the moment a non-empty payload is built until its send callback runs, so a second
     * flush in that window does not build another payload from the same stored events.
     */
    private var sending : Boolean = false
    /**
     * Set only in immediate mode when a flush is skipped because a send is in flight; the
     * completion callback then queues one more flush so that change is not left waiting.
     */
    private var resendPending : Boolean = false
    private var lastForcedSendTime : Long = 0 // only used in main thread

    init {
        updateBatchInterval()
    }

    /**
     * Runs on the executor thread through flushTask, both for periodic and for queued flushes.
     */
    private fun sendBatch() {
        if (sending) {
            resendPending = batchIntervalSeconds == 0L
            return
        }
        sending = true
        // buildPayload clears the in-memory profile and user details as it reads them, so a failed
        // send puts the unsent values back into the cache.
        val batchedData = buildPayload()
        // An empty payload means nothing is pending or building it failed, so the flag is released
        // without calling the sender.
        val count = batchedData.length()
        if (count == 0) {
            sending = false
            return
        }
        MinevelLogger.Loggers.d("Sending data to server: %d", count)
        // On a true response the sent events and fields are removed from storage; the error lambda
        // restores the details instead. Both paths release sending and honour resendPending.
        dataSender.send(batchedData, { response ->
            if (response) {
                MinevelLogger.Loggers.d("Sending data to server success")
                try {
                    this.applySentData(batchedData)
                } catch (t: Throwable) {
                    MinevelLogger.Loggers.d(t, "update sent status failed")
                }
                sending = false
                if (resendPending) {
                    MinevelLogger.Loggers.d("continue sending data to server")
                    resendPending = false
                    scheduleFlush()
                }
            }
        }) { throwable ->
            MinevelLogger.Loggers.w(throwable, "Failed to send data to server")
            // Events need no restore here: they stay in eventDb until applySentData consumes them,
            // so the next payload reads them again.
            restoreUnsentDetails(batchedData)
            sending = false
            if (resendPending) {
                MinevelLogger.Loggers.d("continue sending data to server")
                resendPending = false
                scheduleFlush()
            }
        }
    }

    /**
     * Returns an empty object when nothing is pending or any step throws; otherwise the payload
     * holds userId, device, events, profiles, user_details and aaid when one is known. Example: 3
     * stored events and 1 profile field give count 4, a full payload, and both caches emptied.
     */
    fun buildPayload() : JSONObject {
        lock.lock()
        try {
            // Events are only read here, not deleted, so they are sent again until a successful
            // send consumes them.
            val unsentEvents : Array<String> = eventDb.getAllEventStrings()
            val sendEvents = JSONArray()
            for (e in unsentEvents) {
                sendEvents.put(JSONObject(e))
            }
            val sendProfiles = JSONObject()
            for (k in cachedProfile.keys()) {
                sendProfiles.put(k, cachedProfile.opt(k))
            }
            val sendUserDetails = JSONObject()
            for (k in cachedUserDetails.keys()) {
                sendUserDetails.put(k, cachedUserDetails.opt(k))
            }
            val count = sendEvents.length() + sendProfiles.length() + sendUserDetails.length()
            if (count == 0) {
                return JSONObject()
            }
            val ret = JSONObject()
            ret.put("userId", SdkUtils.getUserId(context))
            ret.put("device", "android")
            ret.put("events", sendEvents)
            ret.put("profiles", sendProfiles)
            ret.put("user_details", sendUserDetails)
            if (!advertisingId.isNullOrEmpty()) {
                ret.put("aaid", advertisingId)
            }
            // Clears only the in-memory caches; the preferences copies stay until applySentData
            // removes the fields the server received, and the failure path puts them back in
            // memory.
            clearCachedData()
            return ret
        } catch (t: Throwable) {
            MinevelLogger.Loggers.e(t, "merge unsent data failed")
        } finally {
            lock.unlock()
        }
        // Reached only after a caught error, in which case the caches were not cleared.
        return JSONObject()
    }

    /**
     * Queues one sendBatch run on the single executor thread; used for immediate-mode flushes, the
     * 100-event threshold and the resend after a send finishes.
     */
    fun scheduleFlush(): Future<*> {
        return executor.submit(flushTask)
    }

    // Puts unsent profile and user details back into the cache, keeping values set since.
    private fun restoreUnsentDetails(batchedData: JSONObject) {
        lock.lock()
        try {
            // Example: sent {a:1,b:2} with cache {b:3} set since the build gives cache {b:3,a:1},
            // so newer values win over restored ones.
            val sentProfile = batchedData.optJSONObject("profiles") ?: JSONObject()
            for (k in sentProfile.keys()) {
                if (!cachedProfile.has(k)) cachedProfile.put(k, sentProfile.opt(k))
            }
            preferences.profileAsString = cachedProfile.toString()
            val sentUserDetails = batchedData.optJSONObject("user_details") ?: JSONObject()
            for (k in sentUserDetails.keys()) {
                if (!cachedUserDetails.has(k)) cachedUserDetails.put(k, sentUserDetails.opt(k))
            }
            preferences.userDetailsAsString = cachedUserDetails.toString()
        } catch (t: Throwable) {
            MinevelLogger.Loggers.e(t, "restore unsent data failed")
        } finally {
            lock.unlock()
        }
    }

    /**
     * Reads batchInterval from the stored config; a negative value falls back to 15 seconds.
     * Example: 30 with initialDelay 5 flushes after 5 s and then every 30 s; changing to 0 cancels
     * that schedule and queues one flush at once. An unchanged interval leaves the current
     * schedule alone.
     */
    @Synchronized
    fun updateBatchInterval() {
        val interval = preferences.dataCollectorConfig.batchInterval
        val finalInterval : Long = if (interval >= 0) {
            interval
        } else {
            MinevelLogger.Loggers.w("invalid batch interval, fallback to default: %d", interval)
            15L
        }
        if (finalInterval != batchIntervalSeconds) {
            MinevelLogger.Loggers.d("setup batch interval: %d -> %d", batchIntervalSeconds, finalInterval)
            batchIntervalSeconds = finalInterval
            // cancel(false) lets a run already in progress finish rather than interrupting it.
            batchFuture?.cancel(false)
            batchFuture = null
            if (batchIntervalSeconds > 0) {
                batchFuture = executor.scheduleAtFixedRate(flushTask, initialDelay, batchIntervalSeconds, TimeUnit.SECONDS)
            } else {
                scheduleFlush()
            }
        } else {
            MinevelLogger.Loggers.d("setup batch interval (not changed): %d", batchIntervalSeconds)
        }
    }

    /**
     * Does nothing once a previous run marked the referrer as handled; otherwise connects to the
     * Play install referrer service and merges its details into user details.
     */
    fun collectInstallReferrer() {
        fun onListenerStart(preferences: PreferenceStore) {
            try {
                MinevelLogger.Loggers.d("start collecting install referrer")
                val referrerClient = InstallReferrerClient.newBuilder(context).build()
                referrerClient.startConnection(object : InstallReferrerStateListener {
                    override fun onInstallReferrerSetupFinished(i: Int) {
                        fun onData(referrerDetails: ReferrerDetails) {
                            MinevelLogger.Loggers.d(
                                "install referrer: %d, %d, %d, %d, %s, %b, %s", *arrayOf(
                                    referrerDetails.referrerClickTimestampSeconds,
                                    referrerDetails.referrerClickTimestampServerSeconds,
                                    referrerDetails.installBeginTimestampSeconds,
                                    referrerDetails.installBeginTimestampServerSeconds,
                                    referrerDetails.installVersion,
                                    referrerDetails.googlePlayInstantParam,
                                    referrerDetails.installReferrer
                                )
                            )
                            lock.lock()
                            try {
                                // Copies the cached user details and adds the referrer fields;
                                // setUserDetails then merges them into the cache and preferences,
                                // and also queues a flush in immediate mode. Holding the lock
                                // keeps the copy and the merge together.
                                val details = JSONObject(getUserDetails().toString())
                                details.put("referrer_url", referrerDetails.installReferrer)
                                details.put("referrer_click_time", referrerDetails.referrerClickTimestampSeconds)
                                details.put("referrer_click_server_time", referrerDetails.referrerClickTimestampServerSeconds)
                                details.put(
                                    "referrer_install_begin_time",
                                    referrerDetails.installBeginTimestampSeconds
                                )
                                details.put(
                                    "referrer_install_begin_server_time",
                                    referrerDetails.installBeginTimestampServerSeconds
                                )
                                details.put("referrer_install_version", referrerDetails.installVersion)
                                details.put("referrer_instant_experienced", referrerDetails.googlePlayInstantParam)
                                setUserDetails(details)
                            } finally {
                                lock.unlock()
                            }

                            // Marked only after the details were stored, so a failed read leaves
                            // the flag false and a later call retries.
                            preferences.installReferrerUpdated = true
                        }
                        try {
                            // 0 and 2 are the OK and FEATURE_NOT_SUPPORTED response codes of
                            // InstallReferrerClient. Unsupported is recorded so it is not asked
                            // again, while any other code, such as service unavailable, leaves the
                            // flag false for a later retry.
                            when (i) {
                                0 -> onData(referrerClient.installReferrer)
                                2 -> {
                                    MinevelLogger.Loggers.d("install referrer unsupported")
                                    preferences.installReferrerUpdated = true
                                }
                                else -> MinevelLogger.Loggers.d("install referrer unavailable: %d", i)
                            }
                            // Closes the connection after a single read, since the details are
                            // needed only once.
                            referrerClient.endConnection()
                        } catch (t: Throwable) {
                            MinevelLogger.Loggers.d(t, "handle install referrer setup finish failed")
                        }
                    }

                    override fun onInstallReferrerServiceDisconnected() {
                        MinevelLogger.Loggers.d("install referrer service disconnected")
                    }
                })
            } catch (t: Throwable) {
                MinevelLogger.Loggers.d(t, "get install referrer failed")
            }
        }
        PreferenceStore(context).also {
            if (it.installReferrerUpdated) {
                MinevelLogger.Loggers.d("collect install referrer but not necessary")
            } else {
                onListenerStart(it)
            }
        }
    }

    /**
     * Returns the live cache object, not a copy, so changes made through it alter what the next
     * payload sends; after clearCachedData the returned reference is no longer the cache.
     */
    fun getUserDetails() : JSONObject {
        return cachedUserDetails
    }

    fun addEvent(event: JSONObject) {
        // handle event data
        try {
            // Stamps the event with a random uuid and qgts in whole seconds (now 12345678 ms gives
            // 12345) while the store gets the millisecond time; dispatchAdded runs only when the
            // insert result is not negative.
            val now = System.currentTimeMillis()
            event.put("uuid", UUID.randomUUID().toString())
            event.put("qgts", now / 1000L)
            // update db
            if (eventDb.insertEvent(event, now) >= 0) {
                (MinevelCore.getInstance().userEvent as? WeakUserEvent)?.dispatchAdded(event)
            }
        } catch (t: Throwable) {
            MinevelLogger.Loggers.e(t, "Failed to add event")
        }
        // check batch
        if (batchIntervalSeconds == 0L || eventDb.getEventCount() >= 100) {
            // Flushes at once in immediate mode, or when the store holds 100 or more events even
            // with a periodic interval, so a burst does not wait for the timer. This check runs
            // even if adding the event failed.
            scheduleFlush()
        }
    }

    /**
     * Merges keys over existing ones, so a key set twice keeps the latest value, then writes the
     * whole cache back to preferences.
     */
    fun setUserDetails(json: JSONObject) {
        try {
            lock.lock()
            try {
                for (k in json.keys()) {
                    cachedUserDetails.put(k, json.get(k))
                }
                preferences.userDetailsAsString = cachedUserDetails.toString()
            } finally {
                lock.unlock()
            }
        } catch (t: Throwable) {
            MinevelLogger.Loggers.e(t, "Failed to set user details")
        }
        // check batch
        if (batchIntervalSeconds == 0L) {
            scheduleFlush()
        }
    }

    @Throws(JSONException::class)
    fun applySentData(dataPoints: JSONObject) {
        // Each sent event is passed to consumeEvents as its JSON string, together with an
        // EventDispatcher for the sent notification.
        val sentEvents = dataPoints.optJSONArray("events") ?: JSONArray()
        val sentEventsAsString : MutableList<String> = mutableListOf()
        for (i in 0 until sentEvents.length()) {
            val o = sentEvents.optJSONObject(i) ?: continue
            sentEventsAsString.add(o.toString())
        }
        eventDb.consumeEvents(sentEventsAsString, EventDispatcher())

        // Works from the persisted profile rather than the in-memory cache, which buildPayload
        // already emptied. A stored value changed after the payload was built no longer matches
        // and is kept. Example: sent {a:1,b:2}, stored {a:1,b:3} leaves {b:3}.
        val currentProfile = JSONObject(preferences.profileAsString)
        val sentProfile = dataPoints.optJSONObject("profiles") ?: JSONObject()
        // A null result means removal failed, and preferences are then left unchanged.
        val remainingProfile = removeSentFields(currentProfile, sentProfile)
        remainingProfile?.also {
            preferences.profileAsString = it.toString()
        }

        val currentUserDetails = JSONObject(preferences.userDetailsAsString)
        val sentUserDetails = dataPoints.optJSONObject("user_details") ?: JSONObject()
        val remainingUserDetails = removeSentFields(currentUserDetails, sentUserDetails)
        remainingUserDetails?.also {
            preferences.userDetailsAsString = it.toString()
        }
    }

    /**
     * Stores any value type under key, replacing an earlier one, and persists the whole profile; a
     * flush follows only in immediate mode.
     */
    fun <T> setProfile(key: String, value: T) {
        try {
            lock.lock()
            try {
                cachedProfile.put(key, value)
                preferences.profileAsString = cachedProfile.toString()
            } finally {
                lock.unlock()
            }
        } catch (t: Throwable) {
            MinevelLogger.Loggers.e(t, "Failed to set profile data")
        }
        // check batch
        if (batchIntervalSeconds == 0L) {
            scheduleFlush()
        }
    }

    /**
     * Takes the lock itself, although buildPayload already holds it; reentrancy lets that nested
     * call proceed.
     */
    fun clearCachedData() {
        lock.lock()
        try {
            // remove all of the dirty values
            cachedProfile = JSONObject()
            cachedUserDetails = JSONObject()
        } finally {
            lock.unlock()
        }
    }

    /**
     * Affects only the in-memory cache; the persisted user details stay and are reloaded on the
     * next construction.
     */
    fun clearUserDetails() {
        lock.lock()
        try {
            cachedUserDetails = JSONObject()
        } finally {
            lock.unlock()
        }
    }

    /**
     * Hops to the main thread so lastForcedSendTime is read and written from one thread only.
     */
    fun refreshAdvertisingId(ignoreCooldown: Boolean) {
        MinevelUtil.runOnMainThread {
            fetchAdvertisingId(ignoreCooldown)
        }
    }

    private fun fetchAdvertisingId(ignoreCooldown: Boolean) {
        // skip when the last fetch was less than 5 seconds ago, unless the cooldown is ignored
        if (!ignoreCooldown && System.currentTimeMillis() - lastForcedSendTime < 5000) {
            return
        }
        // The time is recorded before the fetch starts, so the 5 second cooldown applies even if
        // the fetch later fails.
        lastForcedSendTime = System.currentTimeMillis()

        // getAdvertisingIdInfo blocks and must not run on the main thread, so it runs on the IO
        // dispatcher; any failure leaves info null, which clears advertisingId.
        CoroutineScope(Dispatchers.IO).launch {
            var info: AdvertisingIdClient.Info? = null
            try {
                info = AdvertisingIdClient.getAdvertisingIdInfo(context)
            } catch (t: Throwable) {
                MinevelLogger.Loggers.d(t, "get advertising info failed")
            }
            updateAdvertisingId(info)
        }
    }

    //nullable
    // Removes sent fields from the logged data and returns the remaining data.
    private fun removeSentFields(loggedData : JSONObject, sentData : JSONObject) : JSONObject? {
        // Compares values by their string form, so numbers, booleans and nested JSON match only
        // when their text is equal; put with a null value removes the key in org.json.
        try {
            for (key in sentData.keys()) {
                // Keys the logged data no longer has are skipped.
                val loggedValue = loggedData.opt(key) ?: continue
                val sentValue = sentData.opt(key)
                if (sentValue?.toString() == loggedValue.toString()) {
                    loggedData.put(key, null)
                }
            }
            return loggedData
        } catch (t: Throwable) {
            MinevelLogger.Loggers.e(t, "remote sent data from preference failed")
        }
        return null
    }

    /**
     * The id is kept only when info is present, limit ad tracking is off, both collectAaid and
     * appendAdvertisingId are enabled, and the id differs from the constant it is compared with;
     * otherwise it is null and buildPayload leaves aaid out.
     */
    @Synchronized
    private fun updateAdvertisingId(info: AdvertisingIdClient.Info?) {
        advertisingId =
            if (info == null || info.isLimitAdTrackingEnabled) {
                null
            }
            else if (!SdkCoordinator.getInstance(context).dataTrackingConfig.collectAaid) {
                null
            }
            else if (!PreferenceStore(context).dataCollectorConfig.appendAdvertisingId) {
                null
            }
            else if (info.id == "00000000-0000-0000-0000-000000000000") {
                null
            }
            else info.id
    }

    /**
     * Callback handed to consumeEvents; forwards each event it receives to dispatchSent when the
     * user-event object is a WeakUserEvent.
     */
    private class EventDispatcher : EventStringStore.EventCallback {
        override fun onEvent(event: JSONObject) {
            (MinevelCore.getInstance().userEvent as? WeakUserEvent)?.dispatchSent(event)
        }
    }

    companion object
}
