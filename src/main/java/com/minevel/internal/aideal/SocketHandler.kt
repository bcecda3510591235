/*
 * Turns app foreground and background changes into visibility records on the behavior tracker, and
 * disconnects the socket client when data collection is switched off. Nothing is recorded until
 * setDataCollectionEnabled(true) is called. Enabling replays the current app state at once, so a
 * state reached before enabling is still recorded.
 */
package com.minevel.internal.aideal

import com.minevel.common.MinevelLogger.Loggers
import com.minevel.common.MinevelUtil
import com.minevel.common.ApplicationStateDetector

internal class SocketHandler(
    private val socketClient: SocketClient,
    private val behaviorLogger: BehaviorTracker
) : ApplicationStateDetector.Listener() {

    private var enabled = false

    override fun onStateChanged(oldState: ApplicationStateDetector.State, newState: ApplicationStateDetector.State) {
        // Repeated notifications of the same state are ignored, so one visibility record is
        // written per real change.
        if (newState == oldState) return
        dispatchState(newState)
    }

    fun setDataCollectionEnabled(enabled: Boolean) {
        Loggers.d("onDataCollectionEnabled: %b", enabled)
        this.enabled = enabled
        if (enabled) {
            dispatchState(ApplicationStateDetector.getInstance().getState())
        } else {
            // The pending disconnect is cancelled before it is posted again, so repeated disables
            // queue the same Runnable afresh, and the disconnect runs on the main thread.
            MinevelUtil.cancelRunOnMainThread(disconnectTask)
            MinevelUtil.runOnMainThread(disconnectTask)
        }
    }

    private fun dispatchState(state: ApplicationStateDetector.State?) {
        if (state == null || !enabled) return

        // Any state other than FOREGROUND counts as background, and it also flushes the tracker.
        if (state == ApplicationStateDetector.State.FOREGROUND) {
            Loggers.d("APP foreground")
            behaviorLogger.recordVisibility(VisibilityState.VISIBLE)
        } else {
            Loggers.d("APP background")
            behaviorLogger.recordVisibility(VisibilityState.HIDDEN)
            behaviorLogger.flush()
        }
    }

    /**
     * A single Runnable instance is kept so that cancelRunOnMainThread can match the one that was
     * posted.
     */
    private val disconnectTask = Runnable {
        Loggers.d("disconnect")
        socketClient.disconnect()
    }
}
