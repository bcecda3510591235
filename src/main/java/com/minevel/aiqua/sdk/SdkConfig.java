package com.minevel.aiqua.sdk;

/** Fixed settings of this SDK build. */
final class SdkConfig {

    /**
     * Constants only; never instantiated.
     */
    private SdkConfig() {
    }

    /** Push types drawn by creative SDKs this build does not carry; only their receipt is sent. */
    static final String[] creativeTypes = {"fbPushCard", "creativeStudio"};
}
