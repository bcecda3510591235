/*
 * Holds the in-app campaigns received with user details and decides, for each logged event,
 * whether one should appear over the current activity. onUserDetails replaces the list.
 * matchAndDisplay filters it by event name, schedule, display limits, event parameters and
 * logged-event history, then posts showCampaign to the UI thread. showCampaign builds the view for
 * the campaign type, adds it to the content frame and records the display through its listener;
 * hideCampaigns removes the single tracked view. The list, the paused classes and the enabled flag
 * are changed under the object's lock, and activity and view are held weakly.
 */
package com.minevel.aiqua.sdk;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.minevel.aiqua.sdk.db.logged_event.LoggedEventStore;
import com.minevel.aiqua.sdk.inapp.ConditionEvaluator;
import com.minevel.aiqua.sdk.inapp.InAppCondition;
import com.minevel.aiqua.sdk.inapp.model.Campaign;
import com.minevel.aiqua.sdk.inapp.model.Campaign2;
import com.minevel.aiqua.sdk.inapp.model.CampaignBundle;
import com.minevel.aiqua.sdk.inapp.model.WhenCondition;
import com.minevel.aiqua.sdk.inapp.precondition.Precondition;
import com.minevel.aiqua.sdk.inapp.precondition.PreconditionChecker;
import com.minevel.aiqua.sdk.inapp.ui.BadgeLayout2;
import com.minevel.aiqua.sdk.inapp.ui.InAppLayout2;
import com.minevel.aiqua.sdk.inapp.ui.InAppView;
import com.minevel.aiqua.sdk.model.LoggedEvent;
import com.minevel.aiqua.sdk.repo.PreferenceStore;
import com.minevel.common.ApplicationStateDetector;
import com.minevel.common.MinevelLogger;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The in-app campaign manager: keeps the campaigns the user server sends, matches them against
 * logged events (the campaign's "when" condition and its preconditions over the logged-event
 * history) and shows the matching one on the resumed activity.
 */
public class InAppConstants {

    /** The campaign's "type" value. */
    public enum MessageType {
        /**
         * Campaigns carry these explicit numbers, not the declaration order.
         */
        Badge(0),
        BadgeWithMessage(1),
        CreativeStudio(2),
        ControlGroup(3);

        private final int value;

        MessageType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * A linear search over the constants. A number without a constant, such as 7, gives null,
         * which showCampaign then treats like any non-control campaign.
         */
        @Nullable
        public static MessageType fromValue(int value) {
            for (MessageType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    /** Errors an in-app view reports through its {@link ActionListener}. */
    public enum InAppError {
        INVALID_CAMPAIGN_ICON("Invalid campaign icon"),
        SETUP_CAMPAIGN_EXCEPTION("Setup campaign exception"),
        GIOSG_ERROR_TIMEOUT("Creative studio timeout");

        private final String message;

        InAppError(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }

        /**
         * Matching uses the exact message text. equals with a null argument is false, so a null
         * message yields null.
         */
        @Nullable
        public static InAppError fromMessage(@Nullable String message) {
            for (InAppError error : values()) {
                if (error.message.equals(message)) {
                    return error;
                }
            }
            return null;
        }
    }

    /** What an in-app view tells its host. */
    public interface ActionListener {
        default void onClose() {
        }

        default void onTapped() {
        }

        default void onClick() {
        }

        default void onDismiss() {
        }

        default void onToggle() {
        }

        default void onCollapseRequested() {
        }

        default void onCreativeCompleted() {
        }

        default void onError(Throwable throwable) {
        }

        default void onActionError(InAppError error, Map<String, Object> errorProperties) {
        }

        default void onActionError(InAppError error) {
            // A shorthand without properties; the listener in showCampaign only logs a non-null
            // error and does not hide the view.
            onActionError(error, null);
        }

        /** The creative asks to be closed (kill on collapse or on deep-link click). */
        default void onActionError() {
            // Both arguments are null, which the listener in showCampaign reads as a request to
            // hide the view.
            onActionError(null, null);
        }
    }

    private final Application application;
    /**
     * onUserDetails replaces this list as a whole. List order decides the winner when several
     * campaigns match one event: the first match is shown.
     */
    private final List<Campaign2> campaigns = new ArrayList<>();
    /**
     * Holds activity classes, not instances, so pausing one screen blocks matched campaigns on
     * every instance of it until reset.
     */
    private final Set<Class<?>> pausedActivities = new HashSet<>();
    private final ConditionEvaluator conditionEvaluator = new ConditionEvaluator();
    /**
     * Weak, so a finished activity can still be collected. It stays empty until onActivityShown,
     * and currentActivity() then falls back to the app-wide latest activity.
     */
    private WeakReference<Activity> currentActivity = new WeakReference<>(null);
    /**
     * The one view that hideCampaigns removes; each showCampaign that builds a view replaces it.
     */
    private WeakReference<View> shownView = new WeakReference<>(null);
    /**
     * Only matchAndDisplay checks this flag; realtime campaigns and direct showCampaign calls
     * ignore it.
     */
    private boolean inAppEnabled = true;

    public InAppConstants(Application application) {
        this.application = application;
    }

    public synchronized void onActivityShown(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    /** The activity last shown to this manager, else the app's last resumed one. */
    @Nullable
    private Activity currentActivity() {
        Activity activity = currentActivity.get();
        if (activity == null) {
            // The detector may hold no reference at all, hence the extra null check.
            WeakReference<Activity> latest = ApplicationStateDetector.getInstance().getLatestActivity();
            activity = latest == null ? null : latest.get();
        }
        return activity;
    }

    /** Keeps the campaigns of a user-server answer ({"campaigns": [...], "versionNo": n}). */
    public synchronized void onUserDetails(@Nullable JSONObject userDetails) {
        // An answer without a campaigns key keeps the current list; a present key clears the list
        // first, whatever it holds.
        if (userDetails == null || !userDetails.has("campaigns")) {
            return;
        }
        campaigns.clear();
        // Each bundle campaign contributes only its in-app part, so the list holds Campaign2
        // objects.
        for (Campaign campaign : CampaignBundle.fromJson(userDetails).getCampaigns()) {
            campaigns.add(campaign.getInApp());
        }
        MinevelLogger.d("in-app campaigns: %d", campaigns.size());
    }

    /** A campaign pushed for immediate display ({"inApp": {...}, ...} or the campaign itself). */
    public void handleRealtimeCampaign(JSONObject data) {
        Activity activity = currentActivity();
        // Without an activity, the pushed campaign is dropped, not queued.
        if (activity == null) {
            return;
        }
        try {
            JSONObject inApp = data.has("inApp") ? data.getJSONObject("inApp") : data;
            Campaign2 campaign = Campaign2.fromJson(inApp);
            // Realtime campaigns bypass inAppEnabled, pausing, schedule, limits and preconditions,
            // and they are shown as not condition-triggered, with no event.
            activity.runOnUiThread(() -> showCampaign(activity, campaign, false, null, null));
        } catch (JSONException e) {
            MinevelLogger.d(e, "invalid realtime campaign");
        }
    }

    /**
     * Shows the first kept campaign whose "when" event is {@code eventName}, whose conditions hold
     * for {@code parameters} and whose preconditions hold for the logged events; true when one was
     * shown.
     */
    public synchronized boolean matchAndDisplay(String eventName, @Nullable JSONObject parameters) {
        Activity activity = currentActivity();
        // Checked before any scan: the global switch, a reachable activity, and whether its class
        // is paused.
        if (!inAppEnabled || activity == null || pausedActivities.contains(activity.getClass())) {
            return false;
        }
        // One clock reading serves every live check and the precondition window, so all of them
        // see the same moment.
        long now = System.currentTimeMillis();
        for (Campaign2 campaign : campaigns) {
            // The cheap checks come first (event name, then schedule and limits), before
            // parameters and stored history.
            if (!eventName.equals(campaign.getWhenCond().getEventName()) || !isLive(campaign, now)) {
                continue;
            }
            if (!matchesWhen(campaign.getWhenCond(), parameters) || !matchesPreconditions(campaign.getPreconditions(), now)) {
                continue;
            }
            // Only the first match is posted. True comes back before the UI thread runs
            // showCampaign, so it means scheduled, not yet visible.
            activity.runOnUiThread(() -> showCampaign(activity, campaign, true, eventName, parameters));
            return true;
        }
        return false;
    }

    private boolean isLive(Campaign2 campaign, long now) {
        // Start and end times are in seconds and the clock is in milliseconds; for example, 5,500
        // ms becomes 5 s. A time of 0 or less puts no bound on that side.
        long nowSeconds = now / 1000L;
        if (campaign.getStartTime() > 0 && nowSeconds < campaign.getStartTime()) {
            return false;
        }
        if (campaign.getEndTime() > 0 && nowSeconds > campaign.getEndTime()) {
            return false;
        }
        // showOnce blocks a campaign after its first display, whatever maxNumTimesToShow says.
        if (campaign.getShowOnce() && campaign.getShown()) {
            return false;
        }
        // A maxNumTimesToShow of 0 or less means no limit. With a limit of 3, two entries in
        // displayHistory keep the campaign live and three end it.
        return campaign.getMaxNumTimesToShow() <= 0 || campaign.getDisplayHistory().size() < campaign.getMaxNumTimesToShow();
    }

    private boolean matchesWhen(WhenCondition when, @Nullable JSONObject parameters) {
        List<InAppCondition> conditions = when.getConditions();
        // An empty condition list always matches, even when the event had no parameters.
        if (conditions.isEmpty()) {
            return true;
        }
        if (parameters == null) {
            return false;
        }
        // The operator "or", in any case, needs one condition to hold; any other value, null
        // included, needs all of them. For example, with "and" and results true then false, the
        // loop returns false at the second; with "or", it returns true at the first.
        boolean any = "or".equalsIgnoreCase(when.getOperator());
        for (InAppCondition condition : conditions) {
            boolean matched = conditionEvaluator.matches(condition, parameters);
            if (any && matched) {
                return true;
            }
            if (!any && !matched) {
                return false;
            }
        }
        // The loop ended without returning early: under "or" nothing matched, so false; under
        // "and" everything matched, so true.
        return !any;
    }

    private boolean matchesPreconditions(@Nullable Precondition precondition, long now) {
        if (precondition == null) {
            return true;
        }
        // Only events inside the precondition's time range, counted back from now, are fetched; a
        // one-hour range reads events since now minus 3,600,000 ms.
        LoggedEvent[] events = LoggedEventStore.Companion.obtain(application)
                .getEventsSince(now - precondition.getTimeRange().toMillis());
        return new PreconditionChecker(precondition, conditionEvaluator).matches(events);
    }

    /**
     * Puts the campaign's view over the activity's content, each type through its own view: a
     * Creative Studio campaign in {@link InAppView}, a campaign with a creative in
     * {@link InAppLayout2} (its badge shows once the creative page has loaded), a badge (with its
     * message for type 1) in {@link BadgeLayout2}; a control-group campaign shows nothing. The
     * campaign counts as displayed (qg_inapp_displayed) only once its view shows.
     */
    public void showCampaign(Activity activity, Campaign2 campaign, boolean triggeredByCondition,
                             @Nullable String eventName, @Nullable JSONObject eventParameters) {
        // fromValue gives null for an unknown type, which takes the creative or badge path below.
        MessageType type = MessageType.fromValue(campaign.getType());
        if (type == MessageType.ControlGroup) {
            return;
        }
        // Any earlier campaign is hidden first, so at most one in-app view is tracked.
        hideCampaigns();
        // A one-element array lets the lambda flip the flag. Locking on the array lets the body
        // run at most once, even when several callbacks fire, so one showing adds one
        // displayHistory entry and one qg_inapp_displayed event.
        boolean[] displayed = {false};
        Runnable onDisplayed = () -> {
            synchronized (displayed) {
                if (displayed[0]) {
                    return;
                }
                displayed[0] = true;
            }
            campaign.setShown(true);
            // Each display is stamped here; isLive counts these stamps against maxNumTimesToShow.
            campaign.getDisplayHistory().add(System.currentTimeMillis());
            com.minevel.aiqua.sdk.inapp.InAppEventsKt.sendEvent(activity, "qg_inapp_displayed", campaign.getNotificationId(), campaign.getType());
        };
        ActionListener listener = new ActionListener() {
            @Override
            public void onClose() {
                hideCampaigns();
                com.minevel.aiqua.sdk.inapp.InAppEventsKt.sendInAppClosed(activity, campaign.getNotificationId());
            }

            @Override
            public void onDismiss() {
                // Dismiss is handled exactly like close, including the closed event.
                onClose();
            }

            @Override
            public void onCollapseRequested() {
                // Collapse hides the view without sending the closed event.
                hideCampaigns();
            }

            @Override
            public void onCreativeCompleted() {
                // A completed creative also counts as displayed; onDisplayed ignores the call if a
                // start tap already counted it.
                onDisplayed.run();
            }

            @Override
            public void onTapped() {
                // A Creative Studio creative reports its start as a tap.
                onDisplayed.run();
            }

            @Override
            public void onError(Throwable throwable) {
                MinevelLogger.d(throwable, "in-app failed: %d", campaign.getNotificationId());
                hideCampaigns();
            }

            @Override
            public void onActionError(InAppError error, Map<String, Object> errorProperties) {
                MinevelLogger.d("in-app action error: %s, %s", error, errorProperties);
                // A null error is the close request; a named error is only logged, and the view
                // stays.
                if (error == null) {
                    hideCampaigns();
                }
            }
        };
        View view;
        try {
            if (type == MessageType.CreativeStudio) {
                String host = new PreferenceStore(activity).getCreativeStudioEndpoint();
                view = new InAppView(activity, host == null ? "" : host, campaign, listener);
            } else if (campaign.getFbCreative() != null) {
                view = new InAppLayout2(activity, campaign, listener, triggeredByCondition);
            } else {
                view = new BadgeLayout2(activity, campaign, listener, triggeredByCondition);
            }
        } catch (Exception e) {
            // When the view fails to build, the failure is logged and nothing is shown; the
            // earlier campaign is already hidden.
            MinevelLogger.d(e, "show campaign failed: %d", campaign.getNotificationId());
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Without the activity's content frame, the built view is never added.
        if (content == null) {
            return;
        }
        // The tag names the view by notification id, for example aiq_inapp_42.
        view.setTag("aiq_inapp_" + campaign.getNotificationId());
        content.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Tracked only after the view is added, so hideCampaigns finds a parent to remove it from.
        shownView = new WeakReference<>(view);
        // A badge counts as displayed as soon as it is added; the other views wait for their
        // listener callbacks.
        if (view instanceof BadgeLayout2) {
            onDisplayed.run();
        }
    }

    public void hideCampaigns() {
        View view = shownView.get();
        // Only a view that is still attached is removed, and an InAppLayout2 also gets destroy().
        // The reference is cleared either way.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
            if (view instanceof InAppLayout2) {
                ((InAppLayout2) view).destroy();
            }
        }
        shownView = new WeakReference<>(null);
    }

    public synchronized void pauseCampaigns(Class<?> activityClass) {
        // The class stays paused until reset. If it is the current screen, the tracked view is
        // hidden now on the UI thread.
        pausedActivities.add(activityClass);
        Activity activity = currentActivity();
        if (activity != null && activity.getClass() == activityClass) {
            activity.runOnUiThread(this::hideCampaigns);
        }
    }

    public synchronized void setInAppEnabled(boolean enabled) {
        inAppEnabled = enabled;
    }

    /**
     * Clears the campaigns and paused classes but keeps inAppEnabled, the tracked activity and any
     * view on screen.
     */
    public synchronized void reset() {
        campaigns.clear();
        pausedActivities.clear();
    }
}
