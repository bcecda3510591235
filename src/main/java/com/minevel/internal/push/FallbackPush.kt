/*
 * Implements Push with no behavior: every call reports to MinevelCore that it is not initialized,
 * and both message methods return false.
 */
package com.minevel.internal.push

import com.minevel.internal.MinevelCore
import com.minevel.sdk.push.Push

internal class FallbackPush : Push {

    private fun reportNotInitialized() {
        MinevelCore.reportNotInitialized()
    }

    override fun handlePushMessage(message: Any?) = false.also {
        reportNotInitialized()
    }

    override fun handlePushTokenUpdated() = reportNotInitialized()

    override fun isMinevelPush(message: Any?) = false.also {
        reportNotInitialized()
    }
}
