/*
 * Checks that a tap on a notification the SDK drew reaches its job service. A push shaped for the
 * SDK goes to the app's messaging service, and the work it enqueued is run to post the
 * notification. Its content intent is sent and the main looper idled so the receiver can act, and
 * the work enqueued after that is run. That run must open the push's deep link, and the SDK server
 * must record a click event. PhoneJobScheduler collects the enqueued work between runs.
 */
package com.minevel.aiqua.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobWorkItem;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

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

import host.PhoneJobScheduler;

/** A tap on the SDK's notification reaches its job service: the push's link opens and the click is recorded. */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own, as AppPushTest; the start's job scheduler keeps the enqueued work to run.
@Config(application = Application.class, instrumentedPackages = "com.minevel.sandbox.pushtap",
        shadows = PhoneJobScheduler.class)
public class NotificationTapTest {

    /**
     * The app id registered with the server in setUp, and the key under which its recorded events
     * are looked up at the end.
     */
    private static final String APP_ID = "hanshin-push-tap";
    private static final String LINK = "https://share.example/web/shareUrl.html?view=memberPointHistory";

    private Application app;
    private SdkServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = SdkTestSupport.startReadySdk(app, APP_ID);
    }

    @After
    public void tearDown() {
        server.shutdown();
    }

    /** The system runs the work enqueued for the SDK's job service. */
    private void runWork() {
        // A fresh service for each run, with onHandleWork called directly on the test thread, so
        // every item has finished before runWork returns.
        NotificationJobIntentService sdk = Robolectric.buildService(NotificationJobIntentService.class).create().get();
        // takeWork hands over the work enqueued since its last call, with the JobWorkItem at index
        // 1; every item is run, whatever its action.
        for (Object[] enqueued : PhoneJobScheduler.takeWork()) {
            sdk.onHandleWork(((JobWorkItem) enqueued[1]).getIntent());
        }
    }

    @Test
    public void tappingTheNotificationOpensItsLinkAndRecordsTheClick() throws Exception {
        // notificationId 7 is the id the click event must carry at the end, and deepLink is the
        // URL the tap must open.
        JSONObject push = new JSONObject().put("source", "QG").put("type", "basic").put("notificationId", 7L)
                .put("title", "限時優惠").put("message", "週末全館85折").put("deepLink", LINK);
        Robolectric.buildService(HanshinFirebaseMessagingService.class).create().get().onMessageReceived(
                new RemoteMessage.Builder("sender@fcm").addData("from", "sender").addData("message", push.toString()).build());
        runWork();
        // Only one push has been sent, so index 0 is the notification its drawing work posted.
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);

        // The tap: the system sends the content intent to the manifest's receiver on the main thread.
        notification.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        // Runs whatever the tap enqueued; the opened link and the click event are expected only
        // after this run.
        runWork();

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(LINK, opened.getDataString());
        // The event may reach the server after this point, so await polls for up to ten seconds,
        // idling the main looper between checks.
        assertTrue("click recorded", SdkTestSupport.await(() -> server.eventsOf(APP_ID).stream().anyMatch(e ->
                "notification_clicked".equals(e.optString("eventName"))
                        && e.optJSONObject("parameters").optLong("notificationId") == 7L)));
    }
}
