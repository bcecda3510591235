package com.minevel.aiqua.sdk.inapp.ui;

import android.content.Context;

/**
 * Sizes of the in-app badge, its message bubble, close button and shadows, in pixels for the
 * context's display density.
 */
public class InAppDimens {

    /**
     * Pixels per dp. Every size below is its dp value times this, e.g. 64 dp is 128 px at density
     * 2.
     */
    private final float density;

    public InAppDimens(Context context) {
        this.density = context.getResources().getDisplayMetrics().density;
    }

    private float dp(float value) {
        return value * density;
    }

    public float getBadgeSize() {
        return dp(64);
    }

    public float getBadgeMargin() {
        return dp(8);
    }

    public float getMessageStartMargin() {
        return dp(8);
    }

    public float getMessageEndMargin() {
        return dp(8);
    }

    public float getCloseButtonSize() {
        return dp(24);
    }

    /** How near the close target a dragged badge must be dropped to be deleted. */
    public float getDeleteDistance() {
        return dp(48);
    }

    /** The gap kept between a docked badge and the screen edge. */
    public float edgeMargin() {
        // The same value as the badge margin: 8 dp.
        return getBadgeMargin();
    }

    public float badgeSize() {
        return getBadgeSize();
    }

    /** The room a badge's message bubble takes beside its text. */
    public float messagePadding() {
        // Start and end margins together: 16 dp, which is 48 px at density 3.
        return getMessageStartMargin() + getMessageEndMargin();
    }

    public float getShadowSize() {
        return dp(4);
    }

    public float getShadowShiftX() {
        // The shadow falls straight down: no sideways shift, 2 dp downward.
        return 0f;
    }

    public float getShadowShiftY() {
        return dp(2);
    }

}
