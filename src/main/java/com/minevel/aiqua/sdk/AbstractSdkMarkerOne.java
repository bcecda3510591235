/*
 * Declares an empty abstract class with no fields, methods or constructors.
 */
package com.minevel.aiqua.sdk;

public abstract class AbstractSdkMarkerOne {
}
