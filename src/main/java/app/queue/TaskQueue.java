/*
 * Runs tasks one at a time on a background HandlerThread and routes their results through
 * dispatch. runAndWait runs a task inline when the caller is already the worker or the thread
 * running a latch task. A caller that has a looper posts the task and returns at once. A caller
 * with no looper waits until the worker reaches the task, then runs the task itself while the
 * worker stays blocked.
 */
package app.queue;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import logging.AppLog;
import logging.AppLogFactory;

public final class TaskQueue {
	public static final AppLog log = AppLogFactory.get(TaskQueue.class);
	public static final AtomicInteger threadCounter = new AtomicInteger(1);
	public final HandlerThread workerThread;
	public final QueueHandler handler;
	public final KeyValue primary;
	public final KeyValue secondary;
	public final KeyValue tertiary;
	public volatile boolean quit;
	public int nestingDepth;
	public PendingTask currentTask;
	public volatile Thread latchRunner;


	public TaskQueue(KeyValue a, KeyValue b, KeyValue c) {
		primary = a;
		secondary = b;
		tertiary = c;
		// Each queue gets a distinct thread name from the shared counter, for example
		// Thread-queue-1 and then Thread-queue-2.
		workerThread = new HandlerThread("Thread-queue-" + threadCounter.getAndIncrement(), 5);
		workerThread.start();
		quit = false;
		handler = new QueueHandler(workerThread.getLooper());
	}

	public void runAndWait(Runnable task) {
		if (quit)
			return;
		// The worker waits while a latch task runs on its caller's thread, so that thread runs
		// nested tasks inline too.
		if (Thread.currentThread() == workerThread || Thread.currentThread() == latchRunner) {
			// A nonzero depth tells dispatch that it is inside an inline run, so it delivers the
			// result synchronously.
			++nestingDepth;
			task.run();
			if (nestingDepth > 0)
				--nestingDepth;
			return;
		}
		final PendingTask item = new PendingTask(task, Looper.myLooper());
		final Message msg = handler.obtainMessage(0, item);
		if (handler.sendMessage(msg)) {
			// A null looperHandler means the caller has no looper. Any other caller returns here
			// while the worker runs the task later.
			if (item.looperHandler == null) {
				try {
					if (item.latch != null)
						item.latch.await();
				} catch (InterruptedException e) {
					// Counting down done keeps the worker from staying blocked. The task is
					// skipped.
					Thread.currentThread().interrupt();
					item.done.countDown();
					return;
				}
				// Marks this thread so that runAndWait calls made inside the task run inline.
				// Queueing them would deadlock, because the worker is blocked.
				latchRunner = Thread.currentThread();
				try {
					task.run();
				} finally {
					latchRunner = null;
					// Counted down in finally so that the worker resumes even if the task throws.
					item.done.countDown();
				}
			}
		}
	}

	public void dispatch(ResultCallback cb, KeyValue kv, Object extra) {
		if (nestingDepth > 0) {
			if (cb != null)
				cb.onResult(kv.getKey(), kv.getValue(), extra);
			return;
		}
		if (cb == null)
			return;
		// Deliver on the looper of the task being handled, if that task came from a looper thread
		final Handler mh = currentTask.looperHandler;
		if (mh != null)
			mh.post(new DispatchTask(cb, kv, extra));
		else
			cb.onResult(kv.getKey(), kv.getValue(), extra);
	}

	public static final class PendingTask {
		public final Runnable runnable;
		public Handler looperHandler;
		public CountDownLatch latch;
		public CountDownLatch done;


		public PendingTask(Runnable run, Looper looper) {
			runnable = run;
			// Looper.myLooper returns null on threads without a looper, and only those threads get
			// the handshake latches.
			if (looper != null)
				looperHandler = new Handler(looper);
			else {
				latch = new CountDownLatch(1);
				done = new CountDownLatch(1);
			}
		}
	}

	public static final class DispatchTask implements Runnable {
		public final ResultCallback callback;
		public final KeyValue keyValue;
		public final Object data;


		public DispatchTask(ResultCallback cb, KeyValue kv, Object extra) {
			callback = cb;
			keyValue = kv;
			data = extra;
		}

		@Override
		public void run() {
			callback.onResult(keyValue.getKey(), keyValue.getValue(), data);
		}
	}

	public final class QueueHandler extends Handler {
		public QueueHandler(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) {
			// Recorded so that dispatch can send results to the looper of the task being handled.
			currentTask = (PendingTask)msg.obj;
			if (currentTask.looperHandler == null) {
				if (currentTask.latch != null) {
					// Releases the waiting caller, then blocks the worker until the caller
					// finishes, so that no other queued task runs at the same time.
					currentTask.latch.countDown();
					try {
						currentTask.done.await();
					} catch (InterruptedException e) {
						Thread.currentThread().interrupt();
					}
				}
				return;
			}
			try {
				currentTask.runnable.run();
			} catch (Exception e) {
				// Task failures are logged so that the worker keeps handling later messages.
				log.error("task execution error: ", e);
			}
		}
	}
}
