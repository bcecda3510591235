/*
 * Contract for setting up, clearing and releasing a versioned device key.
 */
package app.devicekey;

public interface DeviceKeyProvider {
    boolean initDeviceKey(int version);

    void clearKey();

    void release();
}
