/*
 * Units for a stored timestamp; BeaconScanResult records NANOSECONDS alongside getTimestampNanos.
 */
package ble.scan;

public enum TimestampUnit {
    UNKNOWN,
    NANOSECONDS,
    MICROSECONDS,
    MILLISECONDS,
    SECONDS
}
