/*
 * Holds a GIF drawable with its ImageInfo, its image type and the supplemented and completed
 * flags, whose setters return this for chaining.
 */
package image.decode;

public class GifResult implements DecodeResult {
    private ImageInfo imageInfo;
    private i7.d gifDrawable;
    private boolean supplemented;
    private boolean completed;
    private m7.w_2 imageType;

    public GifResult(ImageInfo imageInfo, i7.d gifDrawable) {
        this.imageInfo = imageInfo;
        this.gifDrawable = gifDrawable;
    }

    /**
     * Returns the stored drawable reference itself.
     */
    public i7.d getGifDrawable() {
        return gifDrawable;
    }

    @Override
    public void setImageType(m7.w_2 imageType) {
        this.imageType = imageType;
    }

    @Override
    public m7.w_2 getImageType() {
        return imageType;
    }

    public GifResult setSupplemented(boolean supplemented) {
        this.supplemented = supplemented;
        return this;
    }

    @Override
    public boolean isSupplemented() {
        return supplemented;
    }

    @Override
    public GifResult setCompleted(boolean completed) {
        this.completed = completed;
        return this;
    }

    @Override
    public boolean isCompleted() {
        return completed;
    }

    @Override
    public void recycle(d7.a_2 bitmapPool) {
        // A null drawable is skipped; otherwise the drawable's own recycle is called rather than
        // giving anything back to the pool.
        if (this.gifDrawable != null) {
            this.gifDrawable.recycle();
        }
    }

    @Override
    public ImageInfo getImageInfo() {
        return imageInfo;
    }
}
