package com.minevel.aiqua.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobWorkItem;
import android.content.Context;
import android.content.Intent;

import com.evnevo.hanshin.module.service.HanshinFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.minevel.sdk.SdkTestSupport;
import com.minevel.stub.SdkServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import host.PhoneJobScheduler;

/**
 * The app's messaging service hands a marketing SDK push to the SDK, which draws it, and draws the
 * app's own pushes itself.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own, as SdkPushTest: the SDK's singletons and JobIntentService's enqueuers are bound
// to the first Application they meet. The start's job scheduler keeps the enqueued work to run.
@Config(application = Application.class, instrumentedPackages = "com.minevel.sandbox.apppush",
        shadows = PhoneJobScheduler.class)
public class AppPushTest {

    /**
     * The app id handed to the SDK when it is started for this test.
     */
    private static final String APP_ID = "hanshin-app-push";

    private Application app;
    private SdkServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The SDK is set up against its own server, which tearDown shuts down.
        server = SdkTestSupport.startReadySdk(app, APP_ID);
    }

    @After
    public void tearDown() {
        server.shutdown();
    }

    @Test
    public void theAppsMessagingServiceHandsSdkPushesToTheSdkAndDrawsItsOwn() throws Exception {
        HanshinFirebaseMessagingService service =
                Robolectric.buildService(HanshinFirebaseMessagingService.class).create().get();
        // source "QG" marks this push as the SDK's. The one after it carries only params and is
        // the app's own.
        JSONObject push = new JSONObject().put("source", "QG").put("type", "basic").put("notificationId", 601L)
                .put("title", "會員日").put("message", "全館滿千送百");
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm").addData("from", "sender")
                .addData("message", push.toString()).build());
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm").addData("from", "sender")
                .addData("params", "{\"title\":\"新優惠\",\"msg\":\"週年慶開跑\"}").build());

        // The system runs the SDK's drawing work that the push enqueued.
        NotificationJobIntentService sdk = Robolectric.buildService(NotificationJobIntentService.class).create().get();
        // Each item holds the work at index 1. Only what the push enqueued is run, standing for
        // the system running the job.
        for (Object[] enqueued : PhoneJobScheduler.takeWork()) {
            Intent work = ((JobWorkItem) enqueued[1]).getIntent();
            // Work with any other action does not belong to the SDK's drawing service and is
            // skipped.
            if ("QG".equals(work.getAction())) sdk.onHandleWork(work);
        }
        // A set ignores the order the notifications were posted in.
        Set<String> titles = new HashSet<>();
        for (Notification posted : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            titles.add(posted.extras.getString(Notification.EXTRA_TITLE));
        }
        // Both pushes must be drawn: one by the SDK, the other by the app.
        assertEquals(new HashSet<>(Arrays.asList("新優惠", "會員日")), titles);
    }
}
