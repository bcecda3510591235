/*
 * Exercises the SDK's push path on Robolectric against a local SDK server: deliver hands a payload
 * to QG as FCM would, then runs the NotificationJobIntentService work synchronously, so
 * notifications and events can be checked right after. The main test sends three pushes and
 * expects only one to be drawn and stored, then reported as clicked once the service runs its
 * content intent, with a blocked event for the blackout push. Other tests cover a stalled image
 * server, a download retried after an HTTP 500, the push booster job following remote config, and
 * a renewed FCM token handled while the main looper stays free.
 */
package com.minevel.aiqua.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.minevel.aiqua.sdk.remoteconfig.RemoteConfig;
import com.minevel.sdk.Minevel;
import com.minevel.sdk.SdkTestSupport;
import com.minevel.sdk.push.fcm.FcmPushReceiver;
import com.minevel.stub.SdkServer;
import com.sun.net.httpserver.HttpServer;
import com.syleza.sdk.QG;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Job 32c: a push is drawn as a notification unless its blackout window or expiry blocks it, is
 * kept in the notification store, and opening it records the click.
 */
@RunWith(RobolectricTestRunner.class)
// The SDK keeps process-wide singletons bound to the first Application it meets; a sandbox of its
// own (a distinct instrumentation configuration) gives each job test a fresh SDK and Application.
@Config(application = Application.class, instrumentedPackages = "com.minevel.sandbox.push")
public class SdkPushTest {

    private static final String APP_ID = "hanshin-push";

    private Application app;
    private SdkServer server;
    private NotificationJobIntentService service;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // startReadySdk starts the SDK server and brings the SDK up for APP_ID; the returned
        // server collects the events the SDK sends.
        server = SdkTestSupport.startReadySdk(app, APP_ID);
        // Storage is switched on so drawn pushes can be read back with getStoredNotifications.
        QG.getInstance(app).enablePushNotificationStorage();
        // One service instance runs the work for every delivery and click in a test.
        service = Robolectric.buildService(NotificationJobIntentService.class).create().get();
    }

    @After
    public void tearDown() {
        server.shutdown();
    }

    private static JSONObject push(long id, String title) throws Exception {
        // A minimal basic QG payload; tests add blackout, expiration_time or imageUrl to it, and
        // put returns the same object so these calls chain.
        return new JSONObject().put("source", "QG").put("type", "basic").put("notificationId", id)
                .put("title", title).put("message", "Coupon for " + title);
    }

    /** Hands the push over as FCM would, then runs the work the router enqueues for it. */
    private void deliver(JSONObject payload) throws Exception {
        RemoteMessage message = new RemoteMessage.Builder("sender@fcm")
                .addData("from", "sender").addData("message", payload.toString()).build();
        // handleRemoteMessage must claim the message; a false return fails the test before any
        // work runs.
        assertTrue(QG.getInstance(app).handleRemoteMessage(message));
        // The same work the router enqueues, action QG with the payload as the message extra, is
        // run here on the calling thread.
        Intent work = new Intent(app, NotificationJobIntentService.class).setAction("QG")
                .putExtra("message", payload.toString());
        service.onHandleWork(work);
    }

    private List<Notification> posted() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    // A sandbox of its own: the SDK is a process-wide singleton of the first Application.
    @Config(instrumentedPackages = "com.minevel.sandbox.booster")
    public void pushBoosterJobFollowsEachRemoteConfig() throws Exception {
        JobScheduler jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Turning the booster on is expected to leave a job pending under this fixed id, and
        // turning it off to cancel that same job.
        PushBooster.applyRemoteConfig(app, RemoteConfig.RemoteConfigParser.parse("{\"enablePushBooster\":true,\"pbFetchInterval\":60}"));
        assertNotNull("booster job scheduled", jobs.getPendingJob(73635609));
        PushBooster.applyRemoteConfig(app, RemoteConfig.RemoteConfigParser.parse("{\"enablePushBooster\":false}"));
        assertNull("booster job cancelled", jobs.getPendingJob(73635609));
    }

    @Test
    public void pushIsDrawnStoredAndItsClickRecorded() throws Exception {
        deliver(push(501L, "Spring sale"));
        // A blackout from 0000 to 2359 covers the day, so this push is expected to be blocked and
        // reported as such.
        deliver(push(502L, "Night sale").put("blackout", new JSONObject().put("start", "0000").put("end", "2359")));
        // expiration_time is in seconds: now / 1000 - 60 expired one minute ago, so this push is
        // not drawn.
        deliver(push(503L, "Old sale").put("expiration_time", System.currentTimeMillis() / 1000L - 60));

        List<Notification> notifications = posted();
        // Of the three pushes only 501 is drawn; 502 and 503 post nothing.
        assertEquals(1, notifications.size());
        Notification notification = notifications.get(0);
        assertEquals("Spring sale", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Coupon for Spring sale", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        JSONArray stored = QG.getInstance(app).getStoredNotifications();
        assertTrue(stored.toString().contains("\"notificationId\":501"));

        // Opening the notification sends its content intent to the service.
        service.onHandleWork(shadowOf(notification.contentIntent).getSavedIntent());
        // The click event reaches the server asynchronously, so the test waits for it; the null
        // check skips events without parameters.
        assertTrue("click recorded", SdkTestSupport.await(() -> server.eventsOf(APP_ID).stream().anyMatch(e ->
                "notification_clicked".equals(e.optString("eventName"))
                        && e.optJSONObject("parameters") != null
                        && e.optJSONObject("parameters").optLong("notificationId") == 501L)));
        assertTrue(server.eventsOf(APP_ID).stream().anyMatch(e ->
                "aiq_notification_blocked".equals(e.optString("eventName"))
                        && e.optJSONObject("parameters").optLong("notificationId") == 502L));
    }

    @Test
    public void pushIsDrawnWhenItsImageServerStopsSending() throws Exception {
        // The image server takes the connection and never answers: the push is drawn without its picture.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // The socket accepts on loopback with a backlog of one but never reads or answers, so
            // the image fetch stalls.
            JSONObject payload = push(504L, "Image sale")
                    .put("imageUrl", "http://127.0.0.1:" + silent.getLocalPort() + "/sale.png");
            // Delivery runs on a daemon thread so a hang cannot hold the test or the JVM; join
            // waits up to 30 seconds, after which the work must have ended.
            Thread work = new Thread(() -> {
                try {
                    deliver(payload);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
            work.setDaemon(true);
            work.start();
            work.join(30_000);
            assertFalse("the push's work ended", work.isAlive());
        }
        // The push is still drawn with its title after the image fetch gave up.
        assertEquals("Image sale", posted().get(0).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void downloadAsksAgainAfterAServerError() throws Exception {
        // The picture's server answers its first request with 500 and the next one with the picture.
        byte[] picture = {1, 2, 3, 4};
        // Counts requests to the image path so the handler can fail only the first.
        AtomicInteger requests = new AtomicInteger();
        HttpServer images = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        images.createContext("/sale.png", exchange -> {
            boolean first = requests.incrementAndGet() == 1;
            // Length -1 sends the 500 with no body; the second request gets 200 and the four
            // bytes.
            exchange.sendResponseHeaders(first ? 500 : 200, first ? -1 : picture.length);
            if (!first) {
                exchange.getResponseBody().write(picture);
            }
            exchange.close();
        });
        images.start();
        try {
            byte[] body = SdkUtils.downloadUrl("http://127.0.0.1:" + images.getAddress().getPort() + "/sale.png");
            // Exactly two requests: one failure, then one retry that returns the picture
            // unchanged.
            assertEquals("requests made", 2, requests.get());
            assertArrayEquals(picture, body);
        } finally {
            images.stop(0);
        }
    }

    private static boolean tokenLogged(String token) {
        // A token counts as handled when a log message starts with "logged device token" and ends
        // with that token.
        return ShadowLog.getLogs().stream().anyMatch(l -> l.msg.startsWith("logged device token") && l.msg.endsWith(token));
    }

    @Test
    // A sandbox of its own: the default Firebase app stays with the process.
    @Config(instrumentedPackages = "com.minevel.sandbox.token")
    public void newTokenIsHandledWithTheMainThreadFree() throws Exception {
        // Firebase's own provider makes the default app on a phone.
        FirebaseApp.initializeApp(app, new FirebaseOptions.Builder().setApplicationId("1:1:android:1")
                .setGcmSenderId("1").setApiKey("key").setProjectId("hanshin").build());
        // The app's own sender ID: the SDK takes its tokens from the default app.
        QG.initializeSdk(app, APP_ID, "1");
        // Running the main looper lets SDK initialisation proceed; await then polls until the
        // state is Ready.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the SDK is ready again", SdkTestSupport.await(() ->
                Minevel.Companion.getInitializationState().getValue() == Minevel.InitializationState.Ready));
        SdkUtils.registerPushCallbacks(app);
        String first = FirebaseMessaging.getInstance().getToken().getResult();
        assertTrue("the start's token logged", SdkTestSupport.await(() -> tokenLogged(first)));

        // FCM renews the token and hands it to the SDK's messaging service.
        FirebaseMessaging.getInstance().deleteToken();
        String renewed = FirebaseMessaging.getInstance().getToken().getResult();
        // onNewToken is called directly on a created FcmPushReceiver, as FCM would call its
        // messaging service.
        Robolectric.buildService(FcmPushReceiver.class).create().get().onNewToken(renewed);
        AtomicBoolean held = new AtomicBoolean();
        Thread main = Thread.currentThread();
        // A daemon timer interrupts this thread after five seconds if idling the main looper has
        // not returned, and records that it had to.
        Timer watchdog = new Timer(true);
        watchdog.schedule(new TimerTask() {
            @Override
            public void run() {
                held.set(true);
                main.interrupt();
            }
        }, 5_000);
        try {
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            watchdog.cancel();
            // Clears any interrupt the watchdog left set, so the waits below are not cut short.
            Thread.interrupted();
        }
        // held is true only if the looper work took over five seconds, meaning token handling held
        // the main thread.
        assertFalse("the main thread held by the broadcast", held.get());
        assertTrue("the renewed token logged", SdkTestSupport.await(() -> tokenLogged(renewed)));
    }
}
