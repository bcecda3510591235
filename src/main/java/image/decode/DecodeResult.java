/*
 * Common interface for decoded outputs, implemented by BitmapResult and GifResult.
 */
package image.decode;

public interface DecodeResult{
    m7.w_2 getImageType();
    boolean isSupplemented();
    void recycle(d7.a_2 bitmapPool);
    boolean isCompleted();
    ImageInfo getImageInfo();
    void setImageType(m7.w_2 imageType);
    DecodeResult setCompleted(boolean completed);
}
