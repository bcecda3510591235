/*
 * Records scroll and visibility events as nine-element JSON arrays and buffers their string forms
 * in pendingBehaviors. A timer created by start drains that buffer every 3000 ms through
 * socket.sendBehaviors, and stop cancels the timer. The buffer is swapped under the instance lock,
 * so a recorder on another thread cannot add to a batch that is already being sent.
 */
package com.minevel.internal.aideal

import java.util.Timer
import java.util.TimerTask
import org.json.JSONArray
import org.json.JSONObject

internal class BehaviorTracker(
  private val systemTimer: StateHolder,
  private val socket: SocketClient
) {

  private var lastEventTime = 0L
  private var pendingBehaviors = JSONArray()
  private var flushTimer: Timer? = null
  private var lastHeight = 0
  private var lastWidth = 0
  private var lastScrollY = 0

  fun recordScroll(height: Int, width: Int, scrollY: Int) {
    val now = systemTimer.currentTimeMillis()
    val elapsed = now - lastEventTime

    // Scrolls under 50 ms after the previous event are dropped and leave the last values
    // unchanged, so 1000 then 1030 ms records nothing. After reset the first scroll always passes,
    // because lastEventTime is 0.
    if (elapsed < MIN_TIME_TO_RECORD_SCROLL_EVENT) return

    // The delta is kept only for gaps under 500 ms: a scroll from 100 to 300 at 200 ms apart gives
    // 200, while the same scroll at 600 ms apart gives 0.
    val diff = if (elapsed < MAX_TIME_TO_EMPLOY_AWAYED_SCREEN) scrollY - lastScrollY else 0

    lastEventTime = now
    lastHeight = height
    lastWidth = width
    lastScrollY = scrollY

    val obj = buildEvent(now, EventType.SCROLL, VisibilityState.VISIBLE, height, width, scrollY, diff)
    synchronized(this) { pendingBehaviors.put(obj.toString()) }
  }

  fun flush() {
    // Because synchronized is inline, the return exits flush itself, so an empty buffer sends
    // nothing.
    val batch = synchronized(this) {
      if (pendingBehaviors.length() == 0) return
      val current = pendingBehaviors
      pendingBehaviors = JSONArray()
      current
    }
    socket.sendBehaviors(batch)
  }

  fun start() {
    reset()
    // Cancels any earlier timer so that repeated start calls leave only one flushing thread.
    with(flushTimer) { if (this == null) null else cancel() }
    val timer = Timer("behaviorLogger", false)
    timer.scheduleAtFixedRate(object: TimerTask() {
      override fun run() {
        flush()
      }
    }, 0, FLUSH_TIMER_PERIOD_IN_MS)
    flushTimer = timer
  }

  fun stop() {
    with(flushTimer) { if (this == null) null else cancel() }
    flushTimer = null
  }

  fun recordVisibility(visibilityState: VisibilityState) {
    // Also restarts the 50 ms scroll throttle, and reuses the last recorded dimensions and offset.
    lastEventTime = systemTimer.currentTimeMillis()
    val obj = buildEvent(lastEventTime, EventType.VISIBILITY, visibilityState, lastHeight, lastWidth, lastScrollY, 0)
    synchronized(this) { pendingBehaviors.put(obj.toString()) }
  }

  private fun buildEvent(
    timeStamp: Long,
    eventName: EventType,
    visibilityState: VisibilityState,
    height: Int,
    width: Int,
    scrollY: Int,
    diff: Int
  ): JSONArray {
    // Element order: timestamp, {eventName: true}, visibility, height, width, 0, scrollY, 0, diff.
    val obj = JSONArray()
    obj.put(timeStamp)
    obj.put(
      JSONObject().apply {
        put(eventName.toString(), true)
      })
    obj.put(visibilityState.toString())
    obj.put(height)
    obj.put(width)
    obj.put(0)
    obj.put(scrollY)
    obj.put(0)
    obj.put(diff)
    return obj
  }

  private fun reset() {
    lastEventTime = 0
    lastHeight = 0
    lastWidth = 0
    lastScrollY = 0
    pendingBehaviors = JSONArray()
  }

  companion object {
    const val MIN_TIME_TO_RECORD_SCROLL_EVENT = 50
    const val FLUSH_TIMER_PERIOD_IN_MS = 3000L
    const val MAX_TIME_TO_EMPLOY_AWAYED_SCREEN = 500
  }
}
