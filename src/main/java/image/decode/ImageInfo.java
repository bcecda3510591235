/*
 * Describes a decoded image by mime type, width, height and the sample size used to decode it.
 */
package image.decode;

public class ImageInfo {
    private String mimeType;
    private int width;
    private int height;
    private int inSampleSize;

    public ImageInfo(String mimeType, int width, int height, int inSampleSize) {
        this.mimeType = mimeType;
        this.width = width;
        this.height = height;
        this.inSampleSize = inSampleSize;
    }

    public int getInSampleSize() {
        return inSampleSize;
    }

    public int getHeight() {
        return height;
    }

    public String getMimeType() {
        return mimeType;
    }

    /**
     * Package-private, so only code in image.decode can change the size after construction, while
     * the mime type and sample size stay fixed.
     */
    void setSize(int imageWidth, int imageHeight) {
        this.width = imageWidth;
        this.height = imageHeight;
    }

    public int getWidth() {
        return width;
    }
}
