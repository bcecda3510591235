/*
 * Abstract base for image decoders: canDecode tests whether a decoder accepts a request, and
 * decode produces a DecodeResult or throws DecodeFailedException. Subclasses can call
 * applyExifOrientation to rotate a bitmap result in place.
 */
package image.decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import image.decode.l_2;
import image.decode.n_2;

import m7.a0_2;

public abstract class BaseDecoder {

    abstract boolean canDecode(a0_2 request, f7.d dataSource, n_2 scene, BitmapFactory.Options optionsRef);

    abstract DecodeResult decode(a0_2 request, f7.d dataSource, n_2 scene,
                                 BitmapFactory.Options options, BitmapFactory.Options optionsRef,
                                 int sampledSize) throws DecodeFailedException;

    protected void applyExifOrientation(l_2 bitmapPool, DecodeResult result,
                                        int exifOrientation, a0_2 request) throws DecodeException {
        if (result instanceof BitmapResult) {
            BitmapResult bitmapResult = (BitmapResult) result;
            Bitmap oldBitmap = bitmapResult.getBitmap();
            Bitmap rotatedBitmap = bitmapPool.g(oldBitmap, exifOrientation, request.q().a());
            // Only a new, different bitmap replaces the old one: the old bitmap is passed to
            // d7.b_2.a and the result is marked completed, while a recycled replacement throws
            // DecodeException instead; non-bitmap results are left unchanged.
            if (rotatedBitmap != null && rotatedBitmap != oldBitmap) {
                if (rotatedBitmap.isRecycled()) {
                    throw new DecodeException("Bitmap recycled. exifOrientation=" + l_2.l(exifOrientation));
                }
                d7.b_2.a(oldBitmap, request.q().a());
                bitmapResult.setBitmap(rotatedBitmap);
                bitmapResult.setCompleted(true);
            }
        }
    }
}
