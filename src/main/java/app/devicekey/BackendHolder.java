/*
 * Keeps a single process-wide CryptoBackend in a mutable static field, set elsewhere.
 */
package app.devicekey;

public abstract class BackendHolder {
    public static CryptoBackend backend;
}
