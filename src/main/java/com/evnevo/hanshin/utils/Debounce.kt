/*
 * Drops repeated clicks on the same view id within 300 ms, keeping the time of the last accepted
 * click per id in one shared SparseArray.
 */
package com.evnevo.hanshin.utils

import android.util.SparseArray
import android.view.View

object Debounce {
    private const val CLICK_DELAY_TIME = 300

    private val list = SparseArray<Long>()

    fun canPerform(view: View): Boolean {
        var result = false
        val delay = System.currentTimeMillis()

        if (list[view.id] == null) {
            list.append(view.id, delay)
            return true
        } else {
            // Rejected clicks do not update the stored time, so the window counts from the last
            // accepted click. If a click is accepted at 1000, one at 1200 is dropped and one at
            // 1300 passes. Views sharing an id share one timer.
            result = delay - list[view.id]!! >= CLICK_DELAY_TIME
        }

        if (result) {
            list.put(view.id, delay)
        }

        return result
    }
}
