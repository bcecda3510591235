package com.evnevo.hanshin.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.DialogFragment;

import com.hanshin.hanshinapp.R;

/**
 * Fingerprint prompt: listens to the sensor while shown and reports the outcome to its
 * {@link FingerDialogListener}. A success closes the dialog; a failed touch keeps it open for
 * another try; a sensor error (too many tries) or the cancel button closes it.
 */
@RequiresApi(Build.VERSION_CODES.M)
public class FingerprintDialogFragment extends DialogFragment {

    public interface FingerDialogListener {
        void onFingerAuthSuccess();

        void onFingerAuthError();

        /**
         * @param cancel true when the user closed the dialog without a recognised finger
         */
        void onFingerDialogDismiss(Boolean cancel);
    }

    private FingerDialogListener listener;
    private CancellationSignal cancellationSignal;
    private TextView statusTv;
    private boolean succeeded = false;
    private boolean reported = false;

    public void setOnFingerDialogListener(FingerDialogListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fingerprint, container, false);
        statusTv = view.findViewById(R.id.fingerprint_status_tv);
        view.findViewById(R.id.fingerprint_cancel_tv).setOnClickListener(v -> dismiss());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        startListening();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopListening();
    }

    private void startListening() {
        FingerprintManager manager =
                (FingerprintManager) requireContext().getSystemService(Context.FINGERPRINT_SERVICE);
        if (manager == null) {
            return;
        }
        cancellationSignal = new CancellationSignal();
        manager.authenticate(null, cancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                succeeded = true;
                if (listener != null) {
                    listener.onFingerAuthSuccess();
                }
                dismissAllowingStateLoss();
            }

            @Override
            public void onAuthenticationFailed() {
                if (statusTv != null) {
                    statusTv.setText(R.string.member_fingerprint_retry);
                }
                if (listener != null) {
                    listener.onFingerAuthError();
                }
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                // Cancelling our own signal (dialog paused or closed) also lands here.
                if (errorCode == FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                    return;
                }
                if (statusTv != null) {
                    statusTv.setText(R.string.member_fingerprint_locked);
                }
                if (listener != null) {
                    listener.onFingerAuthError();
                }
            }
        }, null);
    }

    private void stopListening() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        stopListening();
        super.onDismiss(dialog);
        if (!reported && listener != null) {
            reported = true;
            listener.onFingerDialogDismiss(!succeeded);
        }
    }
}
