package core;

import android.app.Activity;
import android.content.Context;

import api.CertClient;

import app.functional.Function;
import app.net.Errno;
import app.net.ResultBean;
import app.queue.ResultCallback;
import app.queue.TaskQueue;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Base of the identity SDK's tasks. A flow runs on the shared TaskQueue and hands its result to
 * the caller's ResultCallback on the thread that started it; a sub-task (token fetch) runs on the
 * worker and reports through onDone before execute() returns.
 */
public abstract class AsyncTask2 {
    /**
     * Must be set through init before any task delivers; deliverResult throws NullPointerException
     * while it is null.
     */
    public static TaskQueue taskQueue;
    public static CertClient certClient;
    public static final Worker worker = new Worker();

    public Context context;
    public Activity activity;
    public ResultCallback callback;
    public Function onDone;

    /**
     * Runs each posted job on the worker thread and waits for it.
     */
    public static final class Worker {
        /**
         * A single thread, so posted jobs run one at a time in posting order.
         */
        private final ExecutorService executor = Executors.newSingleThreadExecutor();

        /**
         * Blocks the caller until the job ends. A job already on the worker that posts again would
         * wait on itself forever.
         */
        public void post(Runnable job) {
            try {
                executor.submit(job).get();
            } catch (InterruptedException e) {
                // The interrupt flag is restored and post returns without waiting further; the job
                // may still run.
                Thread.currentThread().interrupt();
            } catch (ExecutionException e) {
                // A job's exception reaches the caller unchecked, wrapping the job's own cause.
                throw new RuntimeException(e.getCause());
            }
        }
    }

    public static void init(TaskQueue queue) {
        taskQueue = queue;
    }

    public abstract void execute();

    public void start() {
        // An Activity is a Context, so a task given only an activity still has one.
        if (context == null && activity != null)
            context = activity;
        execute();
    }

    public void deliverResult(Errno errno, Object data) {
        taskQueue.dispatch(callback, errno, data);
    }

    public void deliver(Errno errno, Object data) {
        // Does nothing when no onDone is set.
        if (onDone != null)
            onDone.apply(new ResultBean(errno.getKey(), errno.getValue(), data));
    }
}
