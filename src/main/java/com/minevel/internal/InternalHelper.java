/*
 * Declares an empty abstract helper type with no members.
 */
package com.minevel.internal;

public abstract class InternalHelper {

}
