/*
 * Checked exception for a failed decode that pairs a message, a cause or both with an m7.q_2 error
 * type. getErrorType returns that type so that callers can tell failures apart.
 */
package image.decode;

public class DecodeFailedException extends Exception {
    private m7.q_2 errorType;

    public DecodeFailedException(Throwable throwable, m7.q_2 errorType) {
        super(throwable);
        this.errorType = errorType;
    }

    public DecodeFailedException(String detailMessage, m7.q_2 errorType) {
        super(detailMessage);
        this.errorType = errorType;
    }

    public DecodeFailedException(String detailMessage, Throwable throwable, m7.q_2 errorType) {
        super(detailMessage, throwable);
        this.errorType = errorType;
    }

    public m7.q_2 getErrorType() {
        return errorType;
    }
}
