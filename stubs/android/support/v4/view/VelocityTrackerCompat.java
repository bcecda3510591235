// Stand-in for the Android Support Library v4 (com.android.support:support-v4), which
// com.sothree.slidinguppanel 3.4.0 is built against: the members the panel calls, on the
// platform VelocityTracker API.
package android.support.v4.view;

import android.view.VelocityTracker;

public final class VelocityTrackerCompat {
    private VelocityTrackerCompat() {
    }

    public static float getXVelocity(VelocityTracker tracker, int pointerId) {
        return tracker.getXVelocity(pointerId);
    }

    public static float getYVelocity(VelocityTracker tracker, int pointerId) {
        return tracker.getYVelocity(pointerId);
    }
}
