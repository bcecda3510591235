package com.minevel.aiqua.sdk

/**
 * Interface for scheduling silent push events
 */
interface SilentPushScheduler {
    /**
     * Schedule execution of silent push events
     *
     * @param events JSON string containing the events to be processed
     */
    fun scheduleEvents(events: String?)
}
