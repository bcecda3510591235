package com.minevel.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.minevel.stub.SdkServer;

import java.util.function.BooleanSupplier;

/** The stand-in SDK server on the app's remote-config endpoint, and waiting for the SDK's threads. */
public final class SdkTestSupport {

    private SdkTestSupport() {
    }

    public static SdkServer startServer(Application app) throws Exception {
        String endpoint = app.getPackageManager()
                .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA)
                .metaData.getString("com.minevel.internal.remoteconfig.endpoint");
        SdkServer server = new SdkServer(endpoint);
        server.start();
        return server;
    }

    /** Runs the main looper until {@code done} holds or ten seconds pass; true when it held. */
    public static boolean await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return done.getAsBoolean();
    }
}
