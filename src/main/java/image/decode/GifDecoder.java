/*
 * Decodes GIF images into a drawable. canDecode accepts only scene n_2.g when request.f0().n() and
 * i7.f_2.g() are both true, and logs an error when only the latter fails. decode builds an
 * ImageInfo from the probed options and wraps the drawable from dataSource.b in a GifResult marked
 * supplemented.
 */
package image.decode;

import android.graphics.BitmapFactory;

import image.decode.n_2;
import image.decode.p_2;

import java.io.IOException;

import m7.a0_2;

public class GifDecoder extends BaseDecoder {

    @Override
    public boolean canDecode(a0_2 request, f7.d dataSource, n_2 scene, BitmapFactory.Options optionsRef) {
        if (scene == n_2.g && request.f0().n()) {
            if (i7.f_2.g()) {
                return true;
            } else {
                c7.c_2.e("GifDecodeHelper", "Not found libpl_droidsonroids_gif.so. Please go to \u201chttps://github.com/panpf/sketch\u201d find how to import the sketch-gif library");
            }
        }
        return false;
    }

    @Override
    public DecodeResult decode(a0_2 request, f7.d dataSource, n_2 scene,
                               BitmapFactory.Options options, BitmapFactory.Options optionsRef,
                               int sampledSize) throws DecodeFailedException {
        try {
            // Size and mime type are read from the out fields of options, so options must be
            // filled before decode runs.
            ImageInfo imageInfo = new ImageInfo(options.outMimeType, options.outWidth, options.outHeight, sampledSize);

            d7.a_2 bitmapPool = request.q().a();
            i7.d gifDrawable = dataSource.b(request.u(), request.y(), imageInfo, bitmapPool);

            return new GifResult(imageInfo, gifDrawable).setSupplemented(true);
        } catch (IOException e) {
            throw new DecodeFailedException(e, m7.q_2.DECODE_FILE_IO_EXCEPTION);
        } catch (p_2 e) {
            throw new DecodeFailedException(e, m7.q_2.DECODE_NOT_FOUND_GIF_LIBRARY);
        } catch (UnsatisfiedLinkError | ExceptionInInitializerError e) {
            request.q().g().i(e);
            throw new DecodeFailedException(e, m7.q_2.DECODE_NO_MATCHING_GIF_SO);
        } catch (Throwable e) {
            String mimeType = options.outMimeType;
            request.q().g().c(e, request, options.outWidth, options.outHeight, mimeType);
            throw new DecodeFailedException(e, m7.q_2.DECODE_UNABLE_CREATE_GIF_DRAWABLE);
        }
    }
}
