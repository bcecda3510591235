/*
 * Declares an empty abstract base type with no members.
 */
package com.minevel.internal;

public abstract class InternalBase {

}
