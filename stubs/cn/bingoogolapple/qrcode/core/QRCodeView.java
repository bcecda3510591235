/*
 * Stand-in for cn.bingoogolapple.qrcode.core.QRCodeView (the BGA QR code library is not served).
 * The camera is a device this host has none of: the code "in front of the camera" is read from the
 * system property hanshin.scan.code (unset: nothing is in view). The members keep the names the app
 * calls: s() starts the camera, q() shows the scan frame, v() starts spotting, x() stops the camera,
 * w() stops spotting. A code spotted while spotting goes to the delegate once, on the main thread.
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Map;

public abstract class QRCodeView extends FrameLayout {
    public static final String SCAN_CODE_PROPERTY = "hanshin.scan.code";

    protected Delegate mDelegate;
    protected BarcodeType mBarcodeType = BarcodeType.HIGH_FREQUENCY;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean cameraOn;
    private boolean spotting;
    private boolean frameShown;

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void setType(BarcodeType barcodeType, Map<?, ?> hintMap) {
        mBarcodeType = barcodeType;
    }

    /** Starts the camera preview. */
    public void s() {
        cameraOn = true;
    }

    /** Shows the scan frame. */
    public void q() {
        frameShown = true;
    }

    /** Starts looking for a code; the camera is started first if it is off. */
    public void v() {
        if (!cameraOn) {
            s();
        }
        spotting = true;
        // The property is read once per call here, unlike the library, which keeps decoding
        // preview frames until a code is found.
        handler.post(this::spot);
    }

    /** Stops looking for a code. */
    public void w() {
        spotting = false;
        frameShown = false;
    }

    /** Stops the camera (and spotting with it). */
    public void x() {
        w();
        cameraOn = false;
    }

    public boolean isScanFrameShown() {
        return frameShown;
    }

    private void spot() {
        if (!spotting || !cameraOn) {
            return;
        }
        String code = System.getProperty(SCAN_CODE_PROPERTY);
        if (code == null || code.isEmpty()) {
            return;
        }
        // One result per spotting run, as the library stops spotting after a success.
        spotting = false;
        if (mDelegate != null) {
            mDelegate.onScanQRCodeSuccess(code);
        }
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
