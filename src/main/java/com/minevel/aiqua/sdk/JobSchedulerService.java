package com.minevel.aiqua.sdk;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.minevel.common.MinevelLogger;

/**
 * The push booster's periodic job: asks the user server for the user's details, whose push
 * campaigns {@link PushBooster#sendPushCampaigns} then shows.
 */
public class JobSchedulerService extends JobService {

    @Override
    public boolean onStartJob(JobParameters params) {
        MinevelLogger.d("push booster job started");
        SdkCoordinator.getInstance(getApplicationContext()).fetchUserDetails(false, false, () -> jobFinished(params, false));
        // True keeps the job running past this return. jobFinished(false) ends it without a retry
        // once the fetch completes.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // True asks the system to reschedule a job stopped early.
        return true;
    }
}
