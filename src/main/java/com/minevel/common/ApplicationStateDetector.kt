/*
 * Decides whether the app is in the foreground by counting started activities, and notifies
 * listeners when that state flips. One shared instance registers a single set of lifecycle
 * callbacks with the Application on its first install; later installs return early. Each start
 * pushes the activity's class onto a deque and each stop removes it. Going from zero to one
 * started activity sets FOREGROUND at once, while reaching zero schedules BACKGROUND after a delay
 * that a new start cancels. Lifecycle events and state changes are forwarded to listeners, whose
 * list is changed through the main thread.
 */
package com.minevel.common

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference
import java.util.ArrayDeque
import java.util.Collections
import java.util.concurrent.atomic.AtomicReference

class ApplicationStateDetector {

    companion object {
        /**
         * Delay in milliseconds before BACKGROUND is applied, so a stop quickly followed by a
         * start, as when an activity is recreated, does not flip the state twice.
         */
        private const val DELAY_HANDLE_BACKGROUND = 700L

        @Volatile
        private var inst: ApplicationStateDetector? = null

        @JvmStatic
        fun getInstance(): ApplicationStateDetector {
            return synchronized(this) {
                inst?.run { this } ?: ApplicationStateDetector().also { inst = it }
            }
        }

        @JvmStatic
        fun initialize(application: Application, initialState: ApplicationStateDetector.State) {
            // initialState matters only for the first install; after that, calls return without
            // changing state or registering callbacks again.
            synchronized(this) {
                getInstance().install(application, initialState)
            }
        }
    }

    /**
     * Every callback is an empty default, so subclasses override only the events they need;
     * onStateChanged is not part of the platform interface and is fired by setState.
     */
    open class Listener : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        open fun onStateChanged(oldState: State, newState: State) {}
    }

    enum class State {
        BACKGROUND, FOREGROUND
    }

    private var installed: Boolean = false

    private var listeners: MutableList<Listener> = Collections.synchronizedList(ArrayList())

    /**
     * Holds null until install runs, so getState returns null before initialization.
     */
    private val currentState = AtomicReference<State>()

    /**
     * Stores classes, not instances: two started instances of one class add two entries, and one
     * stop removes a single matching entry.
     */
    private var startedActivities: ArrayDeque<Class<Activity>> = ArrayDeque()

    private var latestActivityRef: WeakReference<Activity>? = null

    /**
     * One fixed instance, so cancelRunOnMainThread removes exactly the pending post scheduled in
     * onActivityStopped.
     */
    private var handleBackgroundRunnable: Runnable = object : Runnable {
        override fun run() {
            setState(State.BACKGROUND)
        }
    }

    private fun log(msg: String) {
    }

    private fun install(application: Application, defaultState: State) {
        if (installed) {
            log("Install and already installed: $defaultState ($currentState)")
            return
        }
        log("Install: $defaultState")
        currentState.set(defaultState)
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                log("Activity created: $activity")
                // Iterates a copy, so a listener that adds or removes listeners inside its
                // callback does not disturb this loop.
                listeners.toMutableList().forEach {
                    it.onActivityCreated(activity, savedInstanceState)
                }
            }

            override fun onActivityDestroyed(activity: Activity) {
                log("Activity destroyed: $activity")
                listeners.toMutableList().forEach {
                    it.onActivityDestroyed(activity)
                }
            }

            override fun onActivityPaused(activity: Activity) {
                log("Activity paused: $activity")
                listeners.toMutableList().forEach {
                    it.onActivityPaused(activity)
                }
            }

            override fun onActivityResumed(activity: Activity) {
                log("Activity resumed: $activity")
                latestActivityRef = WeakReference(activity)

                listeners.toMutableList().forEach {
                    it.onActivityResumed(activity)
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
                listeners.toMutableList().forEach {
                    it.onActivitySaveInstanceState(activity, bundle)
                }
            }

            override fun onActivityStarted(activity: Activity) {
                val oldCount = startedActivities.size
                startedActivities.push(activity.javaClass)
                val newCount = startedActivities.size

                log("Activity started: $activity, $oldCount -> $newCount")

                // Only the 0 to 1 step matters: it cancels any pending BACKGROUND switch and sets
                // FOREGROUND before listeners hear onActivityStarted. Example: the last stop goes
                // 1 to 0 and schedules BACKGROUND; a start within 700 ms cancels it, so the state
                // stays FOREGROUND and no change fires.
                if (oldCount == 0) {
                    MinevelUtil.cancelRunOnMainThread(handleBackgroundRunnable)
                    setState(State.FOREGROUND)
                }

                listeners.toMutableList().forEach {
                    it.onActivityStarted(activity)
                }
            }

            override fun onActivityStopped(activity: Activity) {
                // when activity recreated:
                //   original: onA: onStart/onResume, onB: onStart/onResume, onA: onPause/onStop/onDestroy
                //   new     : onA: onCreate/onStart/onResume
                //
                //   activity stack is changing, stopped events will not be in order,
                //   we just ignore those events...
                val oldCount = startedActivities.size
                val ok = startedActivities.remove(activity.javaClass)
                // A class that was never pushed gives false, leaving the count and timer
                // untouched; listeners still receive the stop below.
                if (!ok) {
                    log("Activity stopped (ignore): $activity")
                } else {
                    val newCount = startedActivities.size

                    log("Activity stopped: $activity, $oldCount -> $newCount")

                    // With A then B started (count 2), A stopping leaves 1 and schedules nothing;
                    // B stopping leaves 0 and posts the delayed switch.
                    if (newCount == 0) {
                        MinevelUtil.runOnMainThread(
                            DELAY_HANDLE_BACKGROUND,
                            handleBackgroundRunnable
                        )
                    }
                }

                listeners.toMutableList().forEach {
                    it.onActivityStopped(activity)
                }
            }
        })

        installed = true
    }

    private fun setState(newState: State) {
        // getAndSet returns the previous value atomically, so setting FOREGROUND while already
        // FOREGROUND fires no listeners.
        val oldState = currentState.getAndSet(newState)
        if (oldState != newState) {
            log("App state changed: $oldState -> $newState")
            listeners.toMutableList().forEach {
                log("Firing state changed: $it")

                it.onStateChanged(oldState, newState)
            }
        }
    }

    fun getLatestActivity(): WeakReference<Activity>? {
        return latestActivityRef
    }

    fun getState(): State? {
        return currentState.get()
    }

    fun addListener(listener: Listener) {
        // Runs at once on the main thread or is posted from other threads; a duplicate is logged
        // but still added, so it receives each callback twice and removeListener takes out only
        // one copy.
        MinevelUtil.runOnMainThread {
            if (listeners.contains(listener)) {
                log("Duplicated listener: $listener")
            }

            listeners.add(listener)
        }
    }

    /**
     * Reads the list directly, so an addListener posted from another thread may not be visible
     * yet.
     */
    fun hasListener(listener: Listener): Boolean = listeners.contains(listener)

    internal fun initialize(application: Application) {
        install(application, State.BACKGROUND)
    }

    fun removeListener(listener: Listener) {
        MinevelUtil.runOnMainThread {
            listeners.remove(listener)
        }
    }
}
