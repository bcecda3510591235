package com.minevel.internal.aideal

/** The clock the behaviour tracker reads its event times from. */
internal class StateHolder {
    /**
     * Wall-clock time, which jumps when the device clock is changed.
     */
    fun currentTimeMillis(): Long = System.currentTimeMillis()
}
