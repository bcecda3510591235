package com.minevel.sdk;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.minevel.stub.SdkServer;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Job 32b: campaigns come from the campaign server; a logged event shows the campaign it triggers
 * (its badge on the screen) only when the campaign's preconditions hold for the logged events.
 */
@RunWith(RobolectricTestRunner.class)
// The SDK keeps process-wide singletons bound to the first Application it meets; a sandbox of its
// own (a distinct instrumentation configuration) gives each job test a fresh SDK and Application.
@Config(application = Application.class, instrumentedPackages = "com.minevel.sandbox.inapp")
public class SdkInAppTest {

    private static final String APP_ID = "hanshin-inapp";

    private Application app;
    private SdkServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = SdkTestSupport.startServer(app);
        server.registerApp(APP_ID, 0L);
        // 101 fires on coupon_view after a coupon_detail; 102 fires on gift_view after a
        // gift_detail, which the test never logs.
        server.addCampaign(APP_ID, campaign(101L, "coupon_view", "coupon_detail"));
        server.addCampaign(APP_ID, campaign(102L, "gift_view", "gift_detail"));
    }

    @After
    public void tearDown() {
        server.shutdown();
    }

    /** A badge campaign shown on {@code trigger} after at least one {@code required} in the last hour. */
    private JSONObject campaign(long id, String trigger, String required) throws Exception {
        // At least one required event in the last hour, with no event excluded.
        JSONObject precondition = new JSONObject()
                .put("timeRange", new JSONObject().put("unit", "hour").put("value", 1))
                .put("excludes", new JSONObject().put("operator", "AND").put("events", new JSONArray()))
                .put("includes", new JSONObject().put("operator", "AND").put("events", new JSONArray()
                        .put(new JSONObject().put("eventName", required).put("count", 1)
                                .put("countOperator", ">=").put("operator", "AND").put("conditions", new JSONArray()))));
        // The shown view is later found by the tag "aiq_inapp_" plus this notificationId.
        JSONObject inApp = new JSONObject()
                .put("notificationId", id)
                .put("type", 0)
                .put("icon", server.imageUrl("badge" + id))
                .put("text", "campaign " + id)
                .put("whenCond", new JSONObject().put("eventName", trigger).put("operator", "AND").put("conditions", new JSONArray()))
                .put("preconditions", precondition);
        // The notificationId is set both on the campaign and inside its inApp object.
        return new JSONObject().put("notificationId", id).put("inApp", inApp);
    }

    @Test
    public void campaignShowsOnlyWhenItsPreconditionsHold() throws Exception {
        // As the app does: the SDK is initialized from the main activity's onCreate.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
        // Called after create but before start and resume, so the activity's later lifecycle steps
        // happen with the SDK initialized.
        QG.initializeSdk(app, APP_ID);
        Activity activity = controller.start().resume().visible().get();
        // Campaigns come with the user fetch, so its count shows they have arrived.
        assertTrue("campaigns fetched", SdkTestSupport.await(() -> server.userFetchesOf(APP_ID) > 0));
        // Not asserted: this only waits, up to ten seconds, for app_launched before the test logs
        // its own events.
        SdkTestSupport.await(() -> server.eventsOf(APP_ID).stream()
                .anyMatch(e -> "app_launched".equals(e.optString("eventName"))));

        // coupon_detail is logged before its trigger, so 101's precondition already holds when
        // coupon_view arrives.
        QG.getInstance(app).logEvent("coupon_detail", new JSONObject().put("coupon_id", "C1"));
        QG.getInstance(app).logEvent("coupon_view", new JSONObject().put("coupon_id", "C1"));
        // gift_view fires with no gift_detail logged, so 102's precondition fails.
        QG.getInstance(app).logEvent("gift_view", new JSONObject().put("gift_id", "G1"));

        // The campaign is shown asynchronously, so the view is polled for by its tag.
        assertTrue("campaign 101 shown", SdkTestSupport.await(() ->
                activity.getWindow().getDecorView().findViewWithTag("aiq_inapp_101") != null));
        View shown = activity.getWindow().getDecorView().findViewWithTag("aiq_inapp_101");
        // A parent means the view is attached to the window's hierarchy, not merely created.
        assertNotNull(shown.getParent());
        // isShown is true only if the badge and all its ancestors are visible.
        assertTrue("campaign 101 on the screen", shown.findViewById(com.syleza.qg.R.id.badgeView).isShown());
        // Checked once after 101 appeared, without waiting.
        assertNull(activity.getWindow().getDecorView().findViewWithTag("aiq_inapp_102"));
    }
}
