/*
 * Sensor listening follows the fragment's resumed state: onResume starts an authentication with a
 * fresh CancellationSignal, and onPause cancels it, so the sensor is held only while the dialog is
 * in front. The cancel tap, a match, a sensor error and a missing sensor all close the dialog
 * through dismissWith, which stops listening, dismisses and tells the listener. The back key or an
 * outside tap reaches onCancel instead. The succeeded flag, set on a match, keeps a later close
 * from being reported as a cancellation.
 */
package com.evnevo.hanshin.widget

import android.content.Context
import android.content.DialogInterface
import android.hardware.fingerprint.FingerprintManager
import android.os.Bundle
import android.os.CancellationSignal
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.hanshin.hanshinapp.R

/**
 * Asks for the member's fingerprint: while shown it listens to the fingerprint sensor; a match
 * tells the listener and closes, a non-match or an unusable sensor is reported as an error (the
 * dialog stays for another try, or closes when the sensor can't be used). Cancelling closes it and
 * tells the listener it was cancelled.
 */
class FingerprintDialogFragment : DialogFragment() {
    private var listener: FingerDialogListener? = null
    private var cancellationSignal: CancellationSignal? = null
    private var succeeded = false
    private lateinit var messageTv: TextView

    fun setOnFingerDialogListener(listener: FingerDialogListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // 24 dp converted to pixels for the padding; for example, density 2.0 gives 48 px.
        val pad = (24 * resources.displayMetrics.density).toInt()
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.gravity = Gravity.CENTER_HORIZONTAL
        root.setPadding(pad, pad, pad, pad)
        root.setBackgroundResource(R.drawable.bg_simple_dialog_panel)
        messageTv = TextView(context)
        messageTv.text = "請驗證指紋"
        root.addView(messageTv)
        val cancelTv = TextView(context)
        cancelTv.text = "取消"
        cancelTv.setPadding(0, pad, 0, 0)
        // Reports cancelled = true unless a match has already come in.
        cancelTv.setOnClickListener { dismissWith(true) }
        root.addView(cancelTv)
        return root
    }

    override fun onResume() {
        super.onResume()
        startListening()
    }

    override fun onPause() {
        // Cancelling here also brings an ERROR_CANCELED callback, which onAuthenticationError
        // ignores.
        stopListening()
        super.onPause()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Back key or outside tap: reported as cancelled straight away, without going through
        // dismissWith, because the dialog is already closing.
        listener?.onFingerDialogDismiss(true)
    }

    private fun startListening() {
        val manager = requireContext().getSystemService(Context.FINGERPRINT_SERVICE) as? FingerprintManager
        // With no sensor or no enrolled finger there is nothing to wait for, so it reports an
        // error and closes as not cancelled.
        if (manager == null || !manager.isHardwareDetected || !manager.hasEnrolledFingerprints()) {
            listener?.onFingerAuthError()
            dismissWith(false)
            return
        }
        val signal = CancellationSignal()
        cancellationSignal = signal
        manager.authenticate(null, signal, 0, object : FingerprintManager.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: FingerprintManager.AuthenticationResult?) {
                succeeded = true
                listener?.onFingerAuthSuccess()
                dismissWith(false)
            }

            override fun onAuthenticationFailed() {
                // Listening goes on after a non-match, so the member can try again without
                // restarting.
                messageTv.text = "指紋不符，請再試一次"
                listener?.onFingerAuthError()
            }

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
                // This code follows our own cancel() in stopListening, so it is not treated as an
                // error.
                if (errorCode == FingerprintManager.FINGERPRINT_ERROR_CANCELED) return
                listener?.onFingerAuthError()
                dismissWith(false)
            }
        }, null)
    }

    private fun stopListening() {
        cancellationSignal?.cancel()
        cancellationSignal = null
    }

    private fun dismissWith(cancelled: Boolean) {
        stopListening()
        // A callback can arrive after the fragment has been removed; the listener is told either
        // way.
        if (isAdded) {
            // Allowing state loss avoids the exception that dismiss() throws once the activity has
            // saved its state.
            dismissAllowingStateLoss()
        }
        listener?.onFingerDialogDismiss(cancelled && !succeeded)
    }

    interface FingerDialogListener {
        fun onFingerAuthSuccess()
        fun onFingerAuthError()
        /**
         * The empty default lets implementers override this only when they need it.
         */
        fun onFingerDialogDismiss(cancelled: Boolean) {}
    }
}
