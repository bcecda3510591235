package core;

/**
 * Numeric results of the identity SDK's synchronous calls (MidProxy.setConfig).
 */
public final class ResultCode {
    public static final int success = 0;
    public static final int sdkError = 5001;

    /**
     * No instances; the class only holds constants.
     */
    private ResultCode() {
    }
}
