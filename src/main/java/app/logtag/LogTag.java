package app.logtag;

/**
 * Tags of the identity SDK's tagged log lines.
 */
public final class LogTag {
    public static final String DEVICE_IP = "DeviceIp";

    /**
     * Holds constants only and cannot be instantiated.
     */
    private LogTag() {
    }
}
