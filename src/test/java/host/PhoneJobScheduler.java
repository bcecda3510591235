package host;

import android.app.job.JobInfo;
import android.app.job.JobWorkItem;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowJobScheduler;

import java.util.ArrayList;
import java.util.List;

/**
 * The start's job scheduler: as the system's, it keeps the work items the app enqueues for its job
 * services (a JobIntentService's work), so that the phone hands them to the service (Robolectric's
 * keeps only the job).
 */
@Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
public class PhoneJobScheduler extends ShadowJobScheduler.ShadowJobSchedulerImpl {
    /**
     * Static, so every shadow instance and takeWork share one list. Its own monitor guards it for
     * callers on any thread.
     */
    private static final List<Object[]> work = new ArrayList<>();

    @Implementation(minSdk = 26)
    @Override
    public int enqueue(JobInfo job, JobWorkItem item) {
        synchronized (work) {
            work.add(new Object[] {job, item});
        }
        // The item is recorded before Robolectric's own enqueue runs, so it is kept whatever that
        // call returns.
        return super.enqueue(job, item);
    }

    /** The work enqueued since the last call, each as its job and its work item. */
    public static List<Object[]> takeWork() {
        synchronized (work) {
            // Copy and clear happen under one lock, so an item enqueued meanwhile lands in exactly
            // one take.
            List<Object[]> taken = new ArrayList<>(work);
            work.clear();
            return taken;
        }
    }
}
