/*
 * Handles the RESET_SESSION broadcast by passing its "timer" extra (0 when absent) as seconds to
 * the dispatcher; other actions, a null intent, or any other aiDeal type do nothing.
 */
package com.minevel.internal.aideal

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.minevel.common.MinevelLogger
import com.minevel.sdk.Minevel

internal class SessionResetReceiver : BroadcastReceiver() {

  override fun onReceive(context: Context?, intent: Intent?) {
    if (intent != null && "com.minevel.aideal.RESET_SESSION" == intent.action) {
      val timer = intent.getIntExtra("timer", 0)
      MinevelLogger.d("Resetting AiDeal session in $timer seconds")
      (Minevel.aiDeal as? AiDealDispatcher)?.setTimeoutInSeconds(timer)
    }
  }
}
