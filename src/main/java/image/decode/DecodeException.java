/*
 * Checked exception carrying a message; applyExifOrientation throws it for a recycled rotated
 * bitmap.
 */
package image.decode;

public class DecodeException extends Exception{

    public DecodeException(String detailMessage) {
        super(detailMessage);
    }
}
