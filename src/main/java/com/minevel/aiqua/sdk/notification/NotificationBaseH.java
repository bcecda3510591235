/*
 * Abstract base class with no members; it defines no behavior.
 */
package com.minevel.aiqua.sdk.notification;

public abstract class NotificationBaseH {
}
