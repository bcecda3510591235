/*
 * Adapts two callbacks to the fingerprint dialog's listener: a cancelled dismissal runs the cancel
 * callback, success runs the success callback, and errors are only logged.
 */
package com.evnevo.hanshin.module.setting

import android.util.Log
import com.evnevo.hanshin.widget.FingerprintDialogFragment

class FingerprintListener(
        private val onCancel: () -> Unit,
        private val onFingerSuccess: () -> Unit
) : FingerprintDialogFragment.FingerDialogListener {
    override fun onFingerDialogDismiss(cancelled: Boolean) {
        if (cancelled) onCancel()
    }

    override fun onFingerAuthError() {
        Log.d("onFingerAuthError", "onFingerAuthError")
    }

    override fun onFingerAuthSuccess() {
        onFingerSuccess()
    }
}
