/*
 * Declares two constants, OnErrorDiscard and OnErrorRecover, with no fields or behavior of their
 * own.
 */
package app.logging;

public enum BackpressureErrorMode {
    OnErrorDiscard,
    OnErrorRecover
}
