/*
 * Empty abstract base class with no members; subclasses inherit only what Object provides.
 */
package com.minevel.aiqua.sdk;

public abstract class BaseComponent {
}
