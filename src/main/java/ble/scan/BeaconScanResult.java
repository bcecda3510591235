/*
 * Captures one BLE scan result as a beacon reading: it parses the advertisement bytes with
 * BeaconPayload, copies out the device name, upper-cased address and UUID, major, minor, RSSI and
 * nanosecond timestamp, then drops the payload; only address and RSSI have getters.
 */
package ble.scan;

import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;

public class BeaconScanResult {
    private BeaconPayload payload;
    private SourceType sourceType;
    private String deviceName;
    private String address;
    private String uuid;
    private int major;
    private int minor;
    private float rssi;
    private long timestampNanos;
    private TimestampUnit timestampUnit;

    public BeaconScanResult(ScanResult scanResult) {
        sourceType = SourceType.BEACON;
        ScanRecord record = scanResult.getScanRecord();
        payload = new BeaconPayload(record.getBytes());

        deviceName = record.getDeviceName();
        address = scanResult.getDevice().getAddress().toUpperCase();
        // A short advertisement leaves uuid empty and major and minor at 0, since BeaconPayload
        // falls back to those.
        uuid = payload.getUuid().toUpperCase();
        major = payload.getMajor();
        minor = payload.getMinor();
        rssi = scanResult.getRssi();
        timestampNanos = scanResult.getTimestampNanos();
        timestampUnit = TimestampUnit.NANOSECONDS;
        payload = null;
    }

    public String getAddress() {
        return address;
    }

    public float getRssi() {
        return rssi;
    }
}
