/*
 * Declares an empty abstract base type with no members.
 */
package com.minevel.internal.aideal;

public abstract class AidealBase {

}
