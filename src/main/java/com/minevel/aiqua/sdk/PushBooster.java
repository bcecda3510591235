/*
 * Delivers push campaigns found in a server response as local notification work, within limits set
 * by remote configuration. applyRemoteConfig copies the enable flag, fetch interval and campaign
 * cap into static fields, then reschedules one job for JobSchedulerService using those values.
 * sendPushCampaigns takes at most campaignLimit campaigns from a response. It skips campaigns
 * inside their daily UTC blackout window or past their time_to_live, and enqueues each remaining
 * message to NotificationJobIntentService.
 */
package com.minevel.aiqua.sdk;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.minevel.aiqua.sdk.remoteconfig.RemoteConfig;
import com.minevel.common.MinevelLogger;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

public class PushBooster {

	/**
	 * Starts false; applyRemoteConfig overwrites it.
	 */
	public static boolean enabled;

	private static long intervalMinutes;
	/**
	 * Maximum number of campaigns taken from one response; 1 until remote config sets it.
	 */
	private static int campaignLimit = 1;

	static void applyRemoteConfig(final Context context, final RemoteConfig remoteConfig) {
		enabled = remoteConfig.getEnablePushBooster();
		intervalMinutes = remoteConfig.getPbFetchInterval();
		campaignLimit = remoteConfig.getPbMaxCampaigns();

		// The job is scheduled after the new config is read, so it uses the new enabled flag and
		// interval.
		scheduleJob(context);
	}

	/**
	 * Blackout start and end are "HHmm" strings compared as numbers with the current UTC time,
	 * with both ends inclusive. When start > end the window wraps midnight: start 2200 and end
	 * 0600 block 2330 and 0500 but not 1200. Otherwise the current time must lie between them:
	 * start 0100 and end 0500 block 0300. Equal or missing values (both default to "0000") and
	 * unparseable times mean no blackout.
	 */
	private static boolean isInBlackout(final JSONObject campaign) {
		if (campaign.has("blackout")) {
			try {
				JSONObject blackoutTime = campaign.getJSONObject("blackout");
				String startTime = blackoutTime.optString("start", "0000");
				String endTime = blackoutTime.optString("end", "0000");
				if (!startTime.isEmpty() && !endTime.isEmpty() && !startTime.equalsIgnoreCase(endTime)) {
					long start = Long.parseLong(startTime);
					long end = Long.parseLong(endTime);

					DateFormat sdf = new SimpleDateFormat("HHmm", Locale.ENGLISH);
					sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

					Date date = Calendar.getInstance().getTime();
					long now = Long.parseLong(sdf.format(date));
					boolean isMidNight = start > end;
					boolean isVeryLate = now >= start;
					boolean isVeryEarly = now <= end;
					if ((isMidNight && (isVeryLate || isVeryEarly)) || (!isMidNight && isVeryLate && isVeryEarly)) {
						return true;
					}
				}
			} catch (Exception e) {
				/*
				 * Exception here means that format of the campaign timings is
				 * wrong and the check can not be done; in these case it will be
				 * assumed that we can not do the check
				 */}
		}

		return false;
	}

	/**
	 * Example: a 15-minute interval gives 900000 ms. A pending job with the fixed id is cancelled
	 * when the feature is disabled or its interval differs. A new job is then scheduled only when
	 * enabled and the interval is nonzero; it runs no sooner than five minutes and no later than
	 * intervalMillis, and needs a network of any type. Nothing happens when context is null.
	 */
	private static void scheduleJob(final Context context) {
		if (context != null) {
			long intervalMillis = intervalMinutes * 60000;

			JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
			assert jobScheduler != null;
			MinevelLogger.d("Number of scheduled jobs: %d", jobScheduler.getAllPendingJobs().size());
			for (JobInfo jobInfo : jobScheduler.getAllPendingJobs()) {
				if (jobInfo.getId() == 73635609 && (!enabled || jobInfo.getIntervalMillis() != intervalMillis)) {
					jobScheduler.cancel(jobInfo.getId());
				}
			}

			if (enabled && intervalMillis != 0) {
				ComponentName serviceName = new ComponentName(context, JobSchedulerService.class);
				JobInfo.Builder builder = new JobInfo.Builder(73635609, serviceName).setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
				builder.setMinimumLatency(5 * 60 * 1000).setOverrideDeadline(intervalMillis);
				// Scheduling under the same id replaces any job still pending under it.
				jobScheduler.schedule(builder.build());
				MinevelLogger.d("scheduled the job to send an event to the server");
			}
		}
	}

	/**
	 * limit is the index of the last campaign to send, min(campaignLimit, count) - 1. Cap 3 with
	 * five campaigns gives 2, cap 3 with two campaigns gives 1, and an empty array gives -1, so
	 * nothing is sent. Campaigns are walked from that index down to 0. Any exception, including a
	 * missing campaigns array or a campaign without a message object, is logged and stops the
	 * remaining campaigns.
	 */
	public static void sendPushCampaigns(Context context, JSONObject response) {
		try {
			if (response.has("push_notifications")) {
				JSONArray campaigns = response.getJSONObject("push_notifications").optJSONArray("campaigns");
				int limit = PushBooster.campaignLimit > campaigns.length() ? campaigns.length() - 1 : campaignLimit - 1;
				if (limit >= 0) {
					for (int i = limit; i >= 0; i--) {
						JSONObject campaign = campaigns.getJSONObject(i);
						JSONObject message = campaign.getJSONObject("message");
						// A skipped campaign does not free a slot for a later one, because the
						// limit counts positions, not sends.
						if(isInBlackout(campaign) || isExpired(campaign)) {
							continue;
						}
						if (message != null && message.length() != 0) {
							Bundle bundle = new Bundle();
							bundle.putString("message", message.toString());
							bundle.putString("aiq_push_source_key", "aiq_source_push_booster");
							Intent intent = new Intent(context, NotificationJobIntentService.class);
							// Each message gets its own intent, which carries the message JSON as
							// a string and a source key marking it as sent by the push booster.
							intent.setAction("QG");
							intent.putExtras(bundle);
							NotificationJobIntentService.enqueueWork(context, intent);
						} else {
							MinevelLogger.d("message is empty");
						}
					}
				}
			}
		} catch (Exception ex) {
			MinevelLogger.d(ex, "Exception in Push Booster");
		}
	}

	/**
	 * time_to_live is treated as an absolute time in epoch seconds, not a duration: with a value
	 * of 1000, the campaign is expired once the current time reaches 1000. A zero, negative or
	 * missing value never expires.
	 */
	private static boolean isExpired(JSONObject campaign) {
		boolean flag = false;
		long expirationTime = campaign.optLong("time_to_live", 0);
		if (expirationTime > 0) {
			long currentTime = System.currentTimeMillis() / 1000;
			if (currentTime >= expirationTime) {
				flag = true;
			}
		}
		return flag;
	}

}
