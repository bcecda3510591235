/*
 * Origins a reading can have; BeaconScanResult always records BEACON.
 */
package ble.scan;

public enum SourceType {
    UNKNOWN,
    WIFI,
    BEACON,
    MAGNET
}
