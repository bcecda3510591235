/*
 * Robolectric tests that run the SDK against a local stub server, which setUp starts and tearDown
 * shuts down for every test. Two tests initialize the SDK and wait until the stub has served a
 * config fetch and the state is Ready. They then log an event and poll the stub until it records
 * that event. One test checks that a request to a socket that never answers ends in an error.
 * Another drives a DataBatcher through an in-memory RestClient that fails the first post, and
 * checks that the next post carries profile values from both batches.
 */
package com.minevel.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.minevel.aiqua.sdk.SdkUtils;
import com.minevel.aiqua.sdk.datacollection.DataBatcher;
import com.minevel.aiqua.sdk.db.event_string.EventStringStore;
import com.minevel.aiqua.sdk.db.logged_event.LoggedEventStore;
import com.minevel.aiqua.sdk.model.LoggedEvent;
import com.minevel.aiqua.sdk.repo.PreferenceStore;
import com.minevel.common.rest.RequestQueue;
import com.minevel.common.rest.RestClient;
import com.minevel.stub.SdkServer;
import com.syleza.sdk.QG;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Job 32a: initializing fetches the remote config; logged events are stored and sent in batches. */
@RunWith(RobolectricTestRunner.class)
// The SDK keeps process-wide singletons bound to the first Application it meets; a sandbox of its
// own (a distinct instrumentation configuration) gives each job test a fresh SDK and Application.
@Config(application = Application.class, instrumentedPackages = "com.minevel.sandbox.events")
public class SdkEventsTest {

    /**
     * The same id is registered on the stub, passed to the SDK and used to query the stub's
     * recorded fetches and events, so all of these must agree.
     */
    private static final String APP_ID = "hanshin-test";

    private Application app;
    private SdkServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // A new stub is started before each test, so recorded fetches and events are read from a
        // server that only this test has used.
        server = SdkTestSupport.startServer(app);
        // The renew test registers the same id again, with 3600 in place of 0.
        server.registerApp(APP_ID, 0L);
    }

    @After
    public void tearDown() {
        // JUnit runs @After even when an assertion fails, so the stub is stopped after every test.
        server.shutdown();
    }

    @Test
    public void initializeFetchesConfigAndEventsReachTheDataServer() throws Exception {
        // Initialization is not awaited here; the poll below needs at least one config fetch and
        // the Ready state before the test logs anything.
        QG.initializeSdk(app, APP_ID);
        assertTrue("remote config fetched", SdkTestSupport.await(() ->
                server.configFetchesOf(APP_ID) > 0
                        && Minevel.Companion.getInitializationState().getValue() == Minevel.InitializationState.Ready));

        QG.getInstance(app).setCustomUserParameter("member_level", "gold");
        QG.getInstance(app).logEvent("coupon_view", new JSONObject().put("coupon_id", "C1"));

        // The store is read right after logging with no wait, so the event must already be stored
        // locally, before any upload.
        LoggedEvent[] stored = LoggedEventStore.Companion.obtain(app).getEventsSince(0L);
        assertTrue(Arrays.stream(stored).anyMatch(e -> e.getName().equals("coupon_view")
                && e.getParameters() != null && "C1".equals(e.getParameters().optString("coupon_id"))));

        // Sending happens later than storing, so the test polls the stub for the event name. It
        // then takes the first match and checks that the parameter came through intact.
        assertTrue("event sent", SdkTestSupport.await(() -> server.eventsOf(APP_ID).stream()
                .anyMatch(e -> "coupon_view".equals(e.optString("eventName")))));
        JSONObject sent = server.eventsOf(APP_ID).stream()
                .filter(e -> "coupon_view".equals(e.optString("eventName"))).findFirst().get();
        assertEquals("C1", sent.getJSONObject("parameters").getString("coupon_id"));
    }

    @Test
    public void aServerThatStopsAnsweringFailsAtTheReadTimeout() throws Exception {
        // The server takes the connection and never answers: the 1 s read timeout ends the request.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // Holds the error passed to the failure callback; the await loop reads it until it is
            // set.
            AtomicReference<Throwable> failure = new AtomicReference<>();
            // The socket's backlog of 1 lets the connection be accepted while nothing ever
            // replies. The trailing 30 and 1 are the connect and read timeouts in seconds, so the
            // 1 s read timeout produces the error.
            new RequestQueue(null).get("http://127.0.0.1:" + silent.getLocalPort() + "/config", null,
                    (json, headers) -> Unit.INSTANCE, e -> {
                        failure.set(e);
                        return Unit.INSTANCE;
                    }, 30, 1);
            // Any error passes this check; the test does not inspect the exception type.
            assertTrue("the request failed", SdkTestSupport.await(() -> failure.get() != null));
        }
    }

    @Test
    // A sandbox of its own: the event store is a process-wide singleton of the first Application.
    @Config(instrumentedPackages = "com.minevel.sandbox.renew")
    public void eventPendingWhenTheIdIsRenewedIsSent() throws Exception {
        server.registerApp(APP_ID, 3600L);
        QG.initializeSdk(app, APP_ID);
        assertTrue("remote config fetched", SdkTestSupport.await(() ->
                server.configFetchesOf(APP_ID) > 0
                        && Minevel.Companion.getInitializationState().getValue() == Minevel.InitializationState.Ready));

        QG.getInstance(app).logEvent("coupon_view", new JSONObject().put("coupon_id", "C2"));
        // The id is renewed straight after the event is logged, while it is still pending. The
        // await shows the event still reaches the stub.
        QG.getInstance(app).renewMinevelId();

        assertTrue("pending event sent", SdkTestSupport.await(() -> server.eventsOf(APP_ID).stream()
                .anyMatch(e -> "coupon_view".equals(e.optString("eventName")))));
    }

    @Test
    // A sandbox of its own: the event store is a process-wide singleton of the first Application.
    @Config(instrumentedPackages = "com.minevel.sandbox.batches")
    public void profileOfAFailedBatchIsSentWithTheNextOne() throws Exception {
        // This test builds a DataBatcher without initializing the SDK, so it writes the endpoint
        // and app id into preferences itself.
        new PreferenceStore(app).setDbackEndpoint("https://dback.example/dback");
        SdkUtils.setStringPreference("appId", APP_ID, app);
        // The data server fails the first batch and takes the later ones.
        List<JSONObject> posted = new CopyOnWriteArrayList<>();
        RestClient dataServer = new RestClient() {
            @Override
            public void get(String url, Map<String, String> headers,
                            Function2<? super JSONObject, ? super Map<String, ? extends List<String>>, Unit> response,
                            Function1<? super Throwable, Unit> error, Integer connectTimeoutSec, Integer readTimeoutSec) {
                // Only post is expected here; any get is answered with an error.
                error.invoke(new IOException("not used"));
            }

            @Override
            public void post(String url, Map<String, String> headers, JSONObject request,
                             Function2<? super JSONObject, ? super Map<String, ? extends List<String>>, Unit> response,
                             Function1<? super Throwable, Unit> error, Integer connectTimeoutSec, Integer readTimeoutSec) {
                posted.add(request);
                // The first request fails and every later one succeeds. Example: posted holds one
                // entry, so the error callback runs; on the second call size is 2, so the success
                // response is delivered.
                if (posted.size() == 1) {
                    error.invoke(new IOException("connection reset"));
                } else {
                    // The success body is built from a one-entry map and passed with null headers.
                    response.invoke(new JSONObject(Collections.singletonMap("success", true)), null);
                }
            }
        };
        DataBatcher batcher = new DataBatcher(app, dataServer, 3600, EventStringStore.getInstance(app).open());

        batcher.setProfile("member_level", "gold");
        // The test waits until exactly one batch has been posted, which is the batch that fails,
        // before adding the second profile.
        batcher.scheduleFlush();
        assertTrue("first batch posted", SdkTestSupport.await(() -> posted.size() == 1));
        batcher.setProfile("favourite_store", "A1");
        batcher.scheduleFlush();
        assertTrue("next batch posted", SdkTestSupport.await(() -> posted.size() >= 2));

        // The last post must hold both profiles: "gold" from the failed first batch and "A1" from
        // the second.
        JSONObject profiles = posted.get(posted.size() - 1).getJSONObject("profiles");
        assertEquals("gold", profiles.optString("member_level"));
        assertEquals("A1", profiles.optString("favourite_store"));
    }
}
