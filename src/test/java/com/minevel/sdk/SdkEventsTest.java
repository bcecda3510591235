package com.minevel.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.minevel.aiqua.sdk.db.logged_event.LoggedEventStore;
import com.minevel.aiqua.sdk.model.LoggedEvent;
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

import java.util.Arrays;

/** Job 32a: initializing fetches the remote config; logged events are stored and sent in batches. */
@RunWith(RobolectricTestRunner.class)
// The SDK keeps process-wide singletons bound to the first Application it meets; a sandbox of its
// own (a distinct instrumentation configuration) gives each job test a fresh SDK and Application.
@Config(application = Application.class, instrumentedPackages = "com.minevel.sandbox.events")
public class SdkEventsTest {

    private static final String APP_ID = "hanshin-test";

    private Application app;
    private SdkServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = SdkTestSupport.startServer(app);
        server.registerApp(APP_ID, 0L);
    }

    @After
    public void tearDown() {
        server.shutdown();
    }

    @Test
    public void initializeFetchesConfigAndEventsReachTheDataServer() throws Exception {
        QG.initializeSdk(app, APP_ID);
        // Both must hold: the server saw a config fetch and the SDK reports Ready.
        assertTrue("remote config fetched", SdkTestSupport.await(() ->
                server.configFetchesOf(APP_ID) > 0
                        && Minevel.Companion.getInitializationState().getValue() == Minevel.InitializationState.Ready));

        QG.getInstance(app).setCustomUserParameter("member_level", "gold");
        QG.getInstance(app).logEvent("coupon_view", new JSONObject().put("coupon_id", "C1"));

        // Read straight after logEvent with no wait, so the event must already be stored when
        // logEvent returns.
        LoggedEvent[] stored = LoggedEventStore.Companion.obtain(app).getEventsSince(0L);
        // A stored event may have null parameters, hence the check before optString.
        assertTrue(Arrays.stream(stored).anyMatch(e -> e.getName().equals("coupon_view")
                && e.getParameters() != null && "C1".equals(e.getParameters().optString("coupon_id"))));

        // Sending happens off the test thread in batches, so this polls.
        assertTrue("event sent", SdkTestSupport.await(() -> server.eventsOf(APP_ID).stream()
                .anyMatch(e -> "coupon_view".equals(e.optString("eventName")))));
        // get() cannot fail here: the await above has just seen a matching event.
        JSONObject sent = server.eventsOf(APP_ID).stream()
                .filter(e -> "coupon_view".equals(e.optString("eventName"))).findFirst().get();
        assertEquals("C1", sent.getJSONObject("parameters").getString("coupon_id"));
    }
}
