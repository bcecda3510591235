package com.minevel.sdk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.minevel.stub.SdkServer;
import com.syleza.sdk.QG;

import java.util.function.BooleanSupplier;

/** The stand-in SDK server on the app's remote-config endpoint, and waiting for the SDK's threads. */
public final class SdkTestSupport {

    private SdkTestSupport() {
    }

    public static SdkServer startServer(Application app) throws Exception {
        // The endpoint comes from the manifest's meta-data, so the server listens where the SDK
        // will call.
        String endpoint = app.getPackageManager()
                .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA)
                .metaData.getString("com.minevel.internal.remoteconfig.endpoint");
        SdkServer server = new SdkServer(endpoint);
        server.start();
        return server;
    }

    /** The stand-in server with the app registered, and the SDK initialized against it until it is ready. */
    public static SdkServer startReadySdk(Application app, String appId) throws Exception {
        SdkServer server = startServer(app);
        server.registerApp(appId, 0L);
        QG.initializeSdk(app, appId);
        boolean ready = await(() ->
                Minevel.Companion.getInitializationState().getValue() == Minevel.InitializationState.Ready);
        // The server is shut down before the assertion throws, since a caller whose setUp fails
        // never receives it to shut down in tearDown.
        if (!ready) {
            server.shutdown();
        }
        assertTrue("the SDK is ready", ready);
        return server;
    }

    /** Runs the main looper until {@code done} holds or ten seconds pass; true when it held. */
    public static boolean await(BooleanSupplier done) throws InterruptedException {
        // Wall-clock deadline, polled every 50 ms; idling the main looper each round lets posted
        // main-thread work run.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        // One last check after the deadline, so a condition that became true during the final
        // sleep still counts.
        return done.getAsBoolean();
    }
}
