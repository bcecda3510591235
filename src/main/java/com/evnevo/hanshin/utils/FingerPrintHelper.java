package com.evnevo.hanshin.utils;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import com.evnevo.hanshin.widget.FingerprintDialogFragment;

/**
 * Checks whether the device can sign in with a fingerprint and shows the shared fingerprint
 * prompt.
 */
public class FingerPrintHelper {

    /** The device has a sensor and at least one enrolled finger. */
    public static final int SUPPORTED = 0;
    /** No fingerprint sensor (or Android below 6.0). */
    public static final int NO_HARDWARE = 1;
    /** A sensor but no enrolled finger. */
    public static final int NO_FINGERPRINT = 2;

    public interface CommonFingerPrintDialogListener {
        void onFingerSuccess();

        void onCancel();
    }

    private static final FingerPrintHelper INSTANCE = new FingerPrintHelper();

    private Context context;

    public static FingerPrintHelper getInstance() {
        return INSTANCE;
    }

    public FingerPrintHelper init(Context context) {
        // A null context keeps the one stored earlier. Before any init, isDeviceSupported reports
        // NO_HARDWARE.
        if (context != null) {
            // The static instance stores the application context, never the activity passed in.
            this.context = context.getApplicationContext();
        }
        return this;
    }

    /**
     * @return {@link #SUPPORTED} (0) when a fingerprint can be used, else the reason it can't
     */
    public int isDeviceSupported() {
        // FingerprintManager exists only from API 23 (M). Older devices and a missing context both
        // count as no hardware.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || context == null) {
            return NO_HARDWARE;
        }
        FingerprintManager manager =
                (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        if (manager == null || !manager.isHardwareDetected()) {
            return NO_HARDWARE;
        }
        // The sensor is checked first, so NO_FINGERPRINT always means a sensor is present.
        if (!manager.hasEnrolledFingerprints()) {
            return NO_FINGERPRINT;
        }
        return SUPPORTED;
    }

    public static void showCommonFingerPrintDialog(FragmentActivity activity,
                                                   final CommonFingerPrintDialogListener listener) {
        // Below M no prompt appears and neither listener method is ever called.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        FingerprintDialogFragment dialog = new FingerprintDialogFragment();
        dialog.setOnFingerDialogListener(new FingerprintDialogFragment.FingerDialogListener() {
            @Override
            public void onFingerAuthSuccess() {
                listener.onFingerSuccess();
            }

            // An error calls neither listener method.
            @Override
            public void onFingerAuthError() {
            }

            @Override
            public void onFingerDialogDismiss(boolean cancel) {
                // A dismiss with cancel false calls nothing.
                if (cancel) {
                    listener.onCancel();
                }
            }
        });
        dialog.show(activity.getSupportFragmentManager(), "commonFingerprint");
    }
}
