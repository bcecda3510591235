package host;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.service.notification.StatusBarNotification;
import android.telephony.TelephonyManager;

import androidx.core.app.JobIntentService;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/**
 * The phone around the app, for the start command: its SIM, fingerprint sensor and Bluetooth, the
 * system's permission dialog, the camera and gallery, FCM and the notification shade. Each feeds the
 * app through the system's API as the device or the system would; none calls the app's own code.
 */
final class Phone {
    /** The SIM's operator (MCC+MNC) and name: Chunghwa Telecom, Taiwan. */
    static final String SIM_OPERATOR = "46692";
    /**
     * Both the SIM and the network report this operator and name.
     */
    static final String SIM_OPERATOR_NAME = "中華電信";

    private final Application app;
    /**
     * The request last answered, so it is not reported as pending again.
     */
    private ShadowActivity.PermissionsRequest answered;
    /**
     * Counts pushes so every message id differs.
     */
    private int messages;

    /** A phone with a SIM, an enrolled fingerprint and Bluetooth on. */
    Phone(Application app) {
        this.app = app;
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        shadowOf(telephony).setSimOperator(SIM_OPERATOR);
        shadowOf(telephony).setSimOperatorName(SIM_OPERATOR_NAME);
        shadowOf(telephony).setNetworkOperator(SIM_OPERATOR);
        shadowOf(telephony).setNetworkOperatorName(SIM_OPERATOR_NAME);
        FingerprintManager fingerprints = app.getSystemService(FingerprintManager.class);
        ((ShadowFingerprintManager) Shadow.extract(fingerprints)).setIsHardwareDetected(true);
        ((ShadowFingerprintManager) Shadow.extract(fingerprints)).setDefaultFingerprints(1);
        // Bluetooth on, so the adapter hands out an LE scanner for beacons().
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // The manifest's normal permissions, which Android grants at install.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_WIFI_STATE);
    }

    /** The permission request the system shows now, or null. */
    ShadowActivity.PermissionsRequest pendingPermissions(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // An identity comparison: only the very request already answered counts as none; a new
        // request, even for the same permissions, is pending.
        return request == answered ? null : request;
    }

    /** The member answers the system's permission dialog with Allow. */
    void allow(Activity activity) {
        ShadowActivity.PermissionsRequest request = pendingPermissions(activity);
        if (request == null) throw new IllegalStateException("allow: the app has asked for no permission");
        answered = request;
        String[] names = request.requestedPermissions;
        int[] results = new int[names.length];
        // Every requested permission is granted; there is no partial or denied answer.
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        // Granted before the result is dispatched, so a checkSelfPermission in the app's callback
        // sees them.
        shadowOf(app).grantPermissions(names);
        System.out.println("== allowed " + Arrays.toString(names));
        // The system's answer, as the permission controller hands it back (Activity's
        // REQUEST_PERMISSIONS_WHO_PREFIX and PackageManager's EXTRA_REQUEST_PERMISSIONS_NAMES/RESULTS).
        Intent data = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        // The original requestCode goes back, so the app can match the answer to its request.
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:",
                request.requestCode, Activity.RESULT_OK, data);
    }

    /** An enrolled finger (ok) or another finger (bad) touches the sensor. */
    void finger(boolean ok) {
        FingerprintManager fingerprints = app.getSystemService(FingerprintManager.class);
        try {
            // An IllegalStateException from the shadow is read as no authentication being in
            // progress.
            if (ok) ((ShadowFingerprintManager) Shadow.extract(fingerprints)).authenticationSucceeds();
            else ((ShadowFingerprintManager) Shadow.extract(fingerprints)).authenticationFails();
        } catch (IllegalStateException e) {
            throw new IllegalStateException("finger: the app is not waiting for a fingerprint", e);
        }
    }

    /** Beacons heard over Bluetooth LE: "ADDRESS=RSSI,ADDRESS=RSSI,...". */
    void beacons(String spec) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        // The scanner is null while the adapter is off.
        Set<ScanCallback> callbacks = scanner == null ? null : shadowOf(scanner).getScanCallbacks();
        if (callbacks == null || callbacks.isEmpty()) throw new IllegalStateException("beacons: nothing scans for Bluetooth LE");
        // For example "ADDRESS=-60,ADDRESS=-75" gives two beacons at RSSI -60 and -75, in that
        // order.
        for (String beacon : spec.split(",")) {
            // A beacon without "=" fails at parts[1] with ArrayIndexOutOfBoundsException.
            String[] parts = beacon.split("=");
            int rssi = Integer.parseInt(parts[1].trim());
            // An iBeacon advertisement: flags, then Apple's manufacturer data (uuid, major, minor, tx power).
            byte[] advert = new byte[30];
            // Every beacon gets the same advertisement; only its address and RSSI differ.
            System.arraycopy(new byte[]{2, 1, 6, 0x1a, (byte) 0xff, 0x4c, 0, 2, 0x15}, 0, advert, 0, 9);
            advert[29] = (byte) -59;
            ScanResult result = new ScanResult(adapter.getRemoteDevice(parts[0].trim()), ScanRecord.parseFromBytes(advert),
                    rssi, SystemClock.elapsedRealtimeNanos());
            // Every registered callback receives every result.
            for (ScanCallback callback : callbacks) callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
    }

    /** The camera or the gallery answers the app's request for a picture with a small photo. */
    void photo(Activity activity) throws Exception {
        ShadowActivity shadow = shadowOf(activity);
        Intent request = null;
        // Drains every started-for-result activity; the last camera or gallery request wins and
        // the others are dropped.
        for (ShadowActivity.IntentForResult started; (started = shadow.getNextStartedActivityForResult()) != null; ) {
            String action = started.intent.getAction();
            if (MediaStore.ACTION_IMAGE_CAPTURE.equals(action) || Intent.ACTION_PICK.equals(action)
                    || Intent.ACTION_GET_CONTENT.equals(action)) request = started.intent;
        }
        if (request == null) throw new IllegalStateException("photo: the app has asked neither the camera nor the gallery for a picture");
        // The same 320x240 solid-colour picture each time, saved as a JPEG at quality 90.
        Bitmap picture = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(70, 130, 180));
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        Intent data;
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(request.getAction())) {
            // The typed getParcelableExtra needs API 33 or later.
            Uri output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class);
            // With EXTRA_OUTPUT the photo is written to that URI and no data comes back; without
            // it the result carries a 160x120 thumbnail under "data".
            if (output != null) {
                try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
                    out.write(jpeg.toByteArray());
                }
                data = null;
            } else {
                data = new Intent().putExtra("data", Bitmap.createScaledBitmap(picture, 160, 120, true));
            }
            System.out.println("== the camera takes a photo" + (output != null ? " into " + output : ""));
        } else {
            // The gallery's file has a fixed name, so each call overwrites the previous picture.
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "IMG_0001.jpg");
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(jpeg.toByteArray());
            }
            data = new Intent().setData(Uri.fromFile(file));
            System.out.println("== the gallery hands over " + data.getData());
        }
        // Always RESULT_OK; the member never cancels.
        shadow.receiveResult(request, Activity.RESULT_OK, data);
    }

    /** FCM delivers a data message (a JSON object of strings) to the app's messaging service. */
    void push(String json) throws Exception {
        // Limited to the app's own package, so only its messaging service matches.
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(event, 0);
        if (services.isEmpty()) throw new IllegalStateException("push: the app has no FCM messaging service");
        @SuppressWarnings("unchecked")
        Class<? extends Service> type = (Class<? extends Service>) Class.forName(services.get(0).serviceInfo.name);
        ServiceController<? extends Service> controller = Robolectric.buildService(type, event).create();
        JSONObject data = new JSONObject(json);
        Bundle extras = new Bundle();
        for (Iterator<String> keys = data.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // FCM data values are strings, so nested JSON turns into its text: {"message":{"a":1}}
            // gives message = {"a":1} as a string.
            extras.putString(key, data.get(key).toString());
        }
        // The counter keeps ids distinct even for two pushes in the same millisecond.
        extras.putString("google.message_id", "0:" + System.currentTimeMillis() + "%" + (++messages));
        extras.putString("google.sent_time", String.valueOf(System.currentTimeMillis()));
        extras.putString("from", "hanshin");
        RemoteMessage message = new RemoteMessage(extras);
        // FCM calls the service on a thread of its own.
        try {
            onThreadOfItsOwn("Firebase-Messaging-Intent-Handle", "push: the messaging service threw", () -> {
                ((FirebaseMessagingService) controller.get()).onMessageReceived(message);
                return null;
            });
        } finally {
            // Destroyed even when the service threw.
            controller.destroy();
        }
        // The messaging service only enqueues work; delivery finishes when that work runs.
        runJobs();
    }

    /** Runs body on a thread of its own, as the system does, waits for it and rethrows what it threw. */
    private static void onThreadOfItsOwn(String name, String whenThrown, Callable<?> body) throws InterruptedException {
        // An array, because the lambda can only capture an effectively final local.
        Throwable[] thrown = new Throwable[1];
        Thread thread = new Thread(() -> {
            try {
                body.call();
            } catch (Throwable t) {
                thrown[0] = t;
            }
        }, name);
        thread.start();
        // join makes the call synchronous: the caller waits for the thread to finish.
        thread.join();
        // Any Throwable, Errors included, is rethrown wrapped with a message naming the step that
        // failed.
        if (thrown[0] != null) throw new IllegalStateException(whenThrown, thrown[0]);
    }

    /**
     * The system runs the work the app enqueued for its job services: each work item's intent goes to
     * its JobIntentService's onHandleWork, on a thread of its own.
     */
    private void runJobs() throws Exception {
        for (Object[] enqueued : PhoneJobScheduler.takeWork()) {
            // Entries are [JobInfo, JobWorkItem] pairs as PhoneJobScheduler keeps them.
            JobInfo job = (JobInfo) enqueued[0];
            Intent work = ((JobWorkItem) enqueued[1]).getIntent();
            System.out.println("== the system runs the work " + work.getAction() + " of " + job.getService().getShortClassName());
            @SuppressWarnings("unchecked")
            Class<? extends Service> type = (Class<? extends Service>) Class.forName(job.getService().getClassName());
            // A fresh service for every work item, destroyed after it runs.
            ServiceController<? extends Service> controller = Robolectric.buildService(type).create();
            // onHandleWork is protected and abstract in JobIntentService; invoking the base
            // declaration dispatches to the subclass override.
            Method onHandleWork = JobIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
            onHandleWork.setAccessible(true);
            try {
                onThreadOfItsOwn("JobIntentService", "the job service threw", () -> onHandleWork.invoke(controller.get(), work));
            } finally {
                controller.destroy();
            }
        }
    }

    /**
     * The member taps the latest notification in the shade: its content intent is sent; a broadcast
     * reaches the manifest's receiver on the main thread, and the work it enqueues is run.
     */
    void openNotification() throws Exception {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        StatusBarNotification latest = null;
        for (StatusBarNotification posted : notifications()) {
            // Uses >=, so on equal post times the later one in the list wins.
            if (latest == null || posted.getPostTime() >= latest.getPostTime()) latest = posted;
        }
        // notifications() is empty while POST_NOTIFICATIONS is not granted.
        if (latest == null) throw new IllegalStateException("opennotification: no notification is shown (notifications need the member's allow)");
        Notification notification = latest.getNotification();
        if (notification.contentIntent == null) throw new IllegalStateException("opennotification: the notification opens nothing");
        System.out.println("== opens the notification \"" + notification.extras.getCharSequence(Notification.EXTRA_TITLE) + "\"");
        notification.contentIntent.send();
        // Cancelled as the shade would for an auto-cancel notification: after the send, before the
        // broadcast runs.
        if ((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0) manager.cancel(latest.getTag(), latest.getId());
        // The broadcast is delivered on the main looper; the work its receiver enqueues then runs
        // in runJobs.
        ShadowLooper.idleMainLooper();
        runJobs();
    }

    /** The notifications in the shade: none while the member hasn't allowed the app's notifications. */
    StatusBarNotification[] notifications() {
        // Without the grant the shade shows nothing, even if the notification manager holds
        // notifications.
        if (app.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return new StatusBarNotification[0];
        }
        return shadowOf(app.getSystemService(NotificationManager.class)).getActiveNotifications();
    }
}
