/*
 * Runs Runnables on an Android Handler's thread by posting them as delayed Messages, optionally
 * marked asynchronous. Direct scheduling through d posts a single task. a() creates a
 * HandlerWorker whose messages carry the worker as their token, so disposing the worker cancels
 * all of its pending tasks at once. Every posted task is a ScheduledRunnable that can be cancelled
 * on its own and catches whatever its task throws.
 */
package app.schedulers;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

import v4.t_2;

final class HandlerScheduler extends t_2 {
    private final Handler handler;
    private final boolean async;

    HandlerScheduler(Handler handler, boolean async) {
        this.handler = handler;
        this.async = async;
    }

    @Override
    public t_2.c_2 a() {
        return new HandlerWorker(handler, async);
    }

    /**
     * The delay goes through toMillis, which truncates: 1500 microseconds becomes 1 ms, and
     * anything under 1 ms posts with no delay. The returned ScheduledRunnable is the Message
     * callback, so its dispose removes this message.
     */
    @Override
    public y4.b_2 d(Runnable run, long delay, TimeUnit unit) {
        if (run == null) throw new NullPointerException("run == null");
        if (unit == null) throw new NullPointerException("unit == null");

        run = r5.a_2.u(run);
        ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);
        Message message = Message.obtain(handler, scheduled);
        // Asynchronous messages are not held back by synchronization barriers in the Looper's
        // queue.
        if (async) {
            message.setAsynchronous(true);
        }
        handler.sendMessageDelayed(message, unit.toMillis(delay));
        return scheduled;
    }

    private static final class ScheduledRunnable implements Runnable, y4.b_2 {
        private final Handler handler;
        private final Runnable runnable;

        private volatile boolean disposed; // Tracked solely for isDisposed().

        ScheduledRunnable(Handler handler, Runnable runnable) {
            this.handler = handler;
            this.runnable = runnable;
        }

        /**
         * Removing callbacks cancels only messages not yet dispatched; a run already in progress
         * still finishes.
         */
        @Override
        public void dispose() {
            handler.removeCallbacks(this);
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        /**
         * Any Throwable is caught and passed to r5.a_2.s, so it never propagates out of the
         * Handler's dispatch on the Looper thread.
         */
        @Override
        public void run() {
            try {
                runnable.run();
            } catch (Throwable t) {
                r5.a_2.s(t);
            }
        }
    }

    private static final class HandlerWorker extends t_2.c_2 {
        private final Handler handler;
        private final boolean async;

        private volatile boolean disposed;

        HandlerWorker(Handler handler, boolean async) {
            this.handler = handler;
            this.async = async;
        }

        @Override
        public y4.b_2 c(Runnable run, long delay, TimeUnit unit) {
            if (run == null) throw new NullPointerException("run == null");
            if (unit == null) throw new NullPointerException("unit == null");

            // A disposed worker posts nothing and returns y4.c_2.a() in place of a
            // ScheduledRunnable.
            if (disposed) {
                return y4.c_2.a();
            }

            run = r5.a_2.u(run);
            ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);

            Message message = Message.obtain(handler, scheduled);
            message.obj = this; // Used as token for batch disposal of this worker's runnables.
            if (async) {
                message.setAsynchronous(true);
            }
            handler.sendMessageDelayed(message, unit.toMillis(delay));

            // Re-check disposed state for removing in case we were racing a call to dispose().
            if (disposed) {
                handler.removeCallbacks(scheduled);
                return y4.c_2.a();
            }

            return scheduled;
        }

        /**
         * The flag is set before removal, so a concurrent c either sees it at its first check or
         * removes its own message at the re-check.
         */
        @Override
        public void dispose() {
            disposed = true;
            handler.removeCallbacksAndMessages(this /* token == this */);
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
