package com.minevel.aiqua.sdk.notification;

/** A push's "blackout" object that does not follow the start/end schema. */
public class BlackoutWindowException extends Exception {

    public BlackoutWindowException(String message) {
        super(message);
    }

    /**
     * Keeps the underlying parse error as the cause.
     */
    public BlackoutWindowException(String message, Throwable cause) {
        super(message, cause);
    }
}
