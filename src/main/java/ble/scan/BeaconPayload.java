/*
 * Reads a UUID and two 16-bit numbers from fixed offsets of a raw BLE advertisement; with null or
 * fewer than 29 bytes it yields an empty UUID and zeros.
 */
package ble.scan;

public class BeaconPayload {

    private String uuid;
    private int major = 0;
    private int minor = 0;

    public BeaconPayload(byte[] bytes) {
        if (bytes == null || bytes.length < 29) {
            uuid = "";
            return;
        }
        uuid = parseUuid(bytes);
        // Big-endian pair: bytes 0x01 and 0xFF (stored as -1, made 255 by unsignedByte) give
        // 1*256+255 = 511; the range is 0 to 65535.
        major = unsignedByte(Byte.valueOf(bytes[25]).intValue()) * 256 + unsignedByte(Byte.valueOf(bytes[26]).intValue());
        minor = unsignedByte(Byte.valueOf(bytes[27]).intValue()) * 256 + unsignedByte(Byte.valueOf(bytes[28]).intValue());
    }

    private String parseUuid(byte[] bytes) {
        String result = "";
        // Bytes 9 to 24 inclusive, sixteen in all, become 32 lowercase hex digits with no dashes,
        // two per byte even for negative values.
        for (int i = 9; i <=24; i++)
            result += String.format("%02x", bytes[i]);
        return result;
    }

    private int unsignedByte(int b) {
        return b<0 ? (256 + b):(b);
    }

    public int getMajor() {
        return major;
    }

    public int getMinor() {
        return minor;
    }

    public String getUuid() {
        return uuid;
    }
}
