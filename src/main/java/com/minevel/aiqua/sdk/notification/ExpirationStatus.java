package com.minevel.aiqua.sdk.notification;

/** What a push's blackout window or expiry time says about showing it now. */
public enum ExpirationStatus {
    /** The payload sets no such rule. */
    UNSPECIFIED,
    /** The rule is malformed and is ignored. */
    INVALID,
    /** The rule lets the push show. */
    ALLOW,
    /** The rule stops the push from showing. */
    BLOCK;

    /** True when the rule holds against the push (in the blackout window, or expired). */
    public boolean isActive() {
        // Only BLOCK counts; UNSPECIFIED and INVALID never stop a push, just like ALLOW.
        return this == BLOCK;
    }
}
