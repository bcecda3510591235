/*
 * Connects a JobIntentService to the platform job scheduler. onStartJob stores the job parameters
 * and starts the service's processor, which pulls intents through dequeueWork. Each intent is
 * wrapped so that complete() reports it back to the scheduler. onStopJob asks the service to stop
 * and clears the parameters under the lock. After that, dequeueWork returns null and complete()
 * does nothing. Security exceptions from dequeue or complete are logged and not thrown.
 */
package androidx.core.app;

import android.app.job.JobParameters;
import android.app.job.JobServiceEngine;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.os.IBinder;

import com.minevel.common.MinevelLogger;

public class AiquaJobServiceEngineImpl extends JobServiceEngine implements JobIntentService.CompatJobEngine {
	final JobIntentService service;
	final Object lock = new Object();
	JobParameters params;

	AiquaJobServiceEngineImpl(JobIntentService jobService) {
		super(jobService);
		service = jobService;
	}

	@Override
	public IBinder compatGetBinder() {
		return getBinder();
	}

	@Override
	public JobIntentService.GenericWorkItem dequeueWork() {
		JobWorkItem item = null;
		synchronized (lock) {
			if (params == null) {
				return null;
			}

			try {
				item = params.dequeueWork();
			} catch (SecurityException e) {
				com.minevel.common.MinevelLogger.e(e, "dequeue work security exception");
			}
		}


		if (item != null) {
			// Gives the intent the service's class loader so that its extras can be unparceled
			// into classes the service loads.
			item.getIntent().setExtrasClassLoader(service.getClassLoader());
			return new WorkItemWrapper(item);
		}

		return null;
	}

	public boolean onStartJob(JobParameters parameters) {
		params = parameters;
		service.ensureProcessorRunningLocked(false);
		return true;
	}

	public boolean onStopJob(JobParameters parameters) {
		boolean  stopped = service.doStopCurrentWork();
		synchronized (lock) {
			params = null;
		}


		return stopped;
	}

	final class WorkItemWrapper  implements JobIntentService.GenericWorkItem {
		final android.app.job.JobWorkItem workItem;

		WorkItemWrapper(android.app.job.JobWorkItem item) {
			super();
			workItem = item;
		}

		@Override
		public void complete() {

			synchronized (lock) {
				if (params != null) {
					try {
						params.completeWork(this.workItem);
					} catch (SecurityException e1) {
						com.minevel.common.MinevelLogger.e(e1, "complete work security exception ");
					} catch (IllegalArgumentException e2) {
						com.minevel.common.MinevelLogger.e(e2, "dequeue work IllegalArgument exception");
					}
				}

			}

		}

		@Override
		public Intent getIntent() {
			return workItem.getIntent();
		}
	}

}
