/*
 * Turns a silent-push events string into a one-off Android JobScheduler job that runs
 * SilentPushEventJobService. The events text is stored in the job's extras under the key "events",
 * where the service reads it back. An empty or "[]" payload is dropped before any job is built.
 * Failures are only logged and never reach the caller.
 */
package com.minevel.aiqua.sdk

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.os.PersistableBundle
import com.minevel.common.MinevelLogger

/**
 * Implementation of SilentPushScheduler that uses Android's JobScheduler
 */
internal class JobSchedulerEventScheduler(private val context: Context) : SilentPushScheduler {
    /**
     * Initial backoff of 30 seconds; with the exponential policy, each retry roughly doubles the
     * wait.
     */
    private val backoffMillis = 30_000L

    override fun scheduleEvents(events: String?) {
        // A bare empty JSON array counts as no events, so no job is scheduled for it.
        if (events.isNullOrEmpty() || events == "[]") {
            MinevelLogger.Loggers.e("There are no events in data, skip it")
            return
        }
        try {
            val jobScheduler =
                context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            val bundle = PersistableBundle()
            bundle.putString("events", events)
            val serviceComponent = ComponentName(context, SilentPushEventJobService::class.java)
            // The job id is fixed, so scheduling again replaces any pending job with the same id
            // instead of queuing a second one.
            val builder = JobInfo.Builder(73635610, serviceComponent)
            builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
            builder.setExtras(bundle)
            builder.setBackoffCriteria(backoffMillis, JobInfo.BACKOFF_POLICY_EXPONENTIAL)

            // A non-success result is only logged; the events are not kept for a later attempt.
            val result = jobScheduler.schedule(builder.build())
            if (result == JobScheduler.RESULT_SUCCESS) {
                MinevelLogger.Loggers.d("Job scheduled successfully")
            } else {
                MinevelLogger.Loggers.e("Job scheduling failed")
            }
        } catch (e: Exception) {
            // This also catches a failed cast or missing system service, so a bad scheduler never
            // throws to the router.
            MinevelLogger.Loggers.e(e, "Failed to init JobScheduler or schedule the job")
        }
    }
}
