/*
 * Runs the job that JobSchedulerEventScheduler schedules. It reads the "events" JSON array from
 * the job extras and reduces it to two flags: in-app refresh and geofence refresh. After a random
 * delay of 5 to 10 seconds on an IO coroutine, it asks SdkCoordinator to fetch user details with
 * those flags. Every path ends with jobFinished(params, false), so the system never reschedules
 * the job after it completes.
 */
package com.minevel.aiqua.sdk

import android.app.job.JobParameters
import android.app.job.JobService
import com.minevel.aiqua.geofence.GeofenceManager
import com.minevel.aiqua.sdk.location.AiquaLocationSource
import com.minevel.common.MinevelLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import kotlin.random.Random

internal class SilentPushEventJobService : JobService() {

    companion object {}

    // Error Handling
    private var retryCount = 0
    /**
     * retryCount belongs to this service instance, so the limit applies to start calls made on the
     * same instance.
     */
    private val maxRetries = 3

    // Event parsing
    private val geofenceEventName = "update_geofences"
    private val inAppEventName = "update_inapps"

    override fun onStartJob(params: JobParameters?): Boolean {
        if (retryCount < maxRetries) {
            retryCount++
            processEvents(params)
        } else {
            MinevelLogger.Loggers.e("Max retries reached, finish the job")
            jobFinished(params, false)
        }
        // Returning true tells the system that work continues in the background, so jobFinished
        // must be called later on every path.
        return true
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        MinevelLogger.Loggers.d("Job stopped")
        // Returning true asks the system to reschedule the stopped job under the backoff criteria
        // set when it was scheduled.
        return true
    }

    private fun processEvents(params: JobParameters?) {
        MinevelLogger.Loggers.d("Silent push event handler: Job starts")
        val bundle = params?.extras
        val eventData = bundle?.getString("events")
        if (bundle == null || eventData == null) {
            MinevelLogger.Loggers.d("Invalid silent push payload, finish the job")
            jobFinished(params, false)
            return
        }
        MinevelLogger.Loggers.d("Events from the silent push: $eventData")
        try {
            val eventArray = JSONArray(eventData)
            // Used as a set of flags, so repeated event names collapse to a single entry, and
            // unknown names are ignored.
            val events = HashMap<String, Int>()
            for (i in 0 until eventArray.length()) {
                val event = eventArray.getJSONObject(i)
                // An entry that is not an object or has no "event" key throws JSONException, which
                // ends the whole job.
                val eventName = event.getString("event")
                if (eventName == geofenceEventName) {
                    events["geofencing"] = 1
                } else if (eventName == inAppEventName) {
                    events["inapp"] = 1
                }
            }
            val sdkCoordinator = SdkCoordinator.getInstance(applicationContext)
            val locationSource = AiquaLocationSource(this@SilentPushEventJobService)
            val canEnableGeofence = GeofenceManager(
                this@SilentPushEventJobService,
                locationSource
            ).canEnableGeofence()
            val enableInApp = events["inapp"] == 1
            // A geofence refresh also needs GeofenceManager to allow geofencing; otherwise only
            // the in-app flag is passed.
            val enableGeofence = events["geofencing"] == 1 && canEnableGeofence
            CoroutineScope(Dispatchers.IO).launch {
                randomDelay()
                // When no coordinator instance is available, the fetch is skipped but the job is
                // still finished.
                sdkCoordinator?.fetchUserDetails(enableInApp, enableGeofence, null)
                jobFinished(params, false)
            }
        } catch (e: JSONException) {
            MinevelLogger.Loggers.e(e, "Failed to get events from json")
            jobFinished(params, false)
        } catch (e: Exception) {
            MinevelLogger.Loggers.e(e, "An Exception occurred when running the job")
            jobFinished(params, false)
        }
    }

    private suspend fun randomDelay() {
        // waits between 5000 and 10000 ms
        val delay = Random.nextLong(0L, 5001L) + 5000L
        MinevelLogger.Loggers.d("Delay fetching for ${delay}ms")
        kotlinx.coroutines.delay(delay)
    }
}
