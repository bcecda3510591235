/*
 * Holds a decoded Bitmap with its ImageInfo, its image type and the supplemented and completed
 * flags, whose setters return this for chaining.
 */
package image.decode;

import android.graphics.Bitmap;

public class BitmapResult implements DecodeResult {

    private ImageInfo imageInfo;
    private Bitmap bitmap;
    private m7.w_2 imageType;
    private boolean supplemented;
    private boolean completed;

    /**
     * Package-private, so only code in image.decode creates bitmap results.
     */
    BitmapResult(ImageInfo imageInfo, Bitmap bitmap) {
        this.imageInfo = imageInfo;
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * A null bitmap is ignored, so this setter never clears the current bitmap.
     */
    public void setBitmap(Bitmap newBitmap) {
        if (newBitmap != null) {
            this.bitmap = newBitmap;
        }
    }

    @Override
    public void setImageType(m7.w_2 imageType) {
        this.imageType = imageType;
    }

    @Override
    public m7.w_2 getImageType() {
        return imageType;
    }

    public BitmapResult setSupplemented(boolean supplemented) {
        this.supplemented = supplemented;
        return this;
    }

    @Override
    public boolean isSupplemented() {
        return supplemented;
    }

    @Override
    public BitmapResult setCompleted(boolean completed) {
        this.completed = completed;
        return this;
    }

    @Override
    public boolean isCompleted() {
        return completed;
    }

    /**
     * Passes the held bitmap to d7.b_2.a with the given pool; the field keeps its reference
     * afterwards.
     */
    @Override
    public void recycle(d7.a_2 bitmapPool) {
        d7.b_2.a(bitmap, bitmapPool);
    }

    @Override
    public ImageInfo getImageInfo() {
        return imageInfo;
    }
}
