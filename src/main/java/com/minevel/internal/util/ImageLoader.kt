/*
 * Downloads a url into the shared disk cache and decodes it into a Bitmap, optionally padded to a
 * width-to-height ratio. downloadFile returns a cache hit, or else streams into a .tmp file,
 * renames it to the url's hashed name and indexes it. loadImage decodes that file, retrying at
 * coarser sample sizes after OutOfMemoryError, and then resizeBitmap centers the image on a larger
 * canvas. Public calls synchronize on the companion object, so they run one at a time.
 */
package com.minevel.internal.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import com.minevel.common.MinevelLogger
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.net.URL

internal class ImageLoader {

  companion object {

    /**
     * Created lazily by getInstance and shared by every call here.
     */
    private var diskCache: DiskCache? = null

    @Synchronized
    fun getInstance(): DiskCache {
      if (diskCache == null) {
        diskCache = DiskCache()
      }
      return diskCache!!
    }

    @JvmStatic
    @Synchronized
    fun downloadFile(context: Context, url: String): File? {
      var tmp: File? = null

      try {
        var cached = getInstance().getCachedFileForUrl(context, url)
        if (cached != null) {
          MinevelLogger.Loggers.d("disk cache existed: %s, %s", cached, url)
          return cached
        }

        // The .tmp suffix keeps DiskCache.rebuildIndex from indexing a half-written download.
        tmp = File.createTempFile("download_", ".tmp", getInstance().getCacheDir(context))
        MinevelLogger.Loggers.d("start download file: %s -> %s", url, tmp)
        // Only the read timeout is set, at 10 seconds; connecting uses the connection's default.
        URL(url).openConnection().apply { readTimeout = 10000 }.getInputStream().use { input ->
          FileOutputStream(tmp).use { output ->
            input.copyTo(output)
          }
        }

        val result = getInstance().getCacheFile(context, url)
        // Renaming means the hash-named file appears only once fully written; if renaming fails,
        // the download is discarded and null is returned.
        val renamed = tmp.renameTo(result)
        if (renamed) {
          MinevelLogger.Loggers.d("save download file: %s -> %s", tmp, result)
          getInstance().addToCache(context, result)
        } else {
          MinevelLogger.Loggers.d("save download file failed: %s -> %s", tmp, result)
        }

        // After a successful rename the temp path no longer exists, so this only deletes a temp
        // file left by a failed rename.
        if (tmp.exists()) {
          if (tmp.delete()) {
            MinevelLogger.Loggers.d("delete temp file: %s", tmp)
          } else {
            MinevelLogger.Loggers.d("delete temp file failed: %s", tmp)
          }
        }

        return if (renamed) result else null
      } catch (thr: Throwable) {
        MinevelLogger.Loggers.d(thr, "download file failed: %s", url)
      }

      // Reached only after an exception; removes any partial temp file.
      if (tmp?.exists() == true) {
        if (tmp.delete()) {
          MinevelLogger.Loggers.d("delete temp file: %s", tmp)
        } else {
          MinevelLogger.Loggers.d("delete temp file failed: %s", tmp)
        }
      }

      return null
    }

    @JvmStatic
    @Synchronized
    fun loadImage(context: Context, url: String, aspectRatio: Float? = null): Bitmap? {
      MinevelLogger.Loggers.d("start download image: %s", url)

      val file = downloadFile(context, url)
      if (file == null) {
        MinevelLogger.Loggers.d("download image failed: %s", url)
        return null
      }

      // Tries inSampleSize 1, 2, 4 and so on up to 64, seven attempts, doubling after each
      // OutOfMemoryError; e.g. a 4000x3000 image at size 4 decodes to about 1000x750. The file is
      // reopened on each try.
      var size = 1
      while (size <= 64) {
        try {
          FileInputStream(file).use {
            val options = BitmapFactory.Options()
            options.inSampleSize = size

            val image = BitmapFactory.decodeStream(it, null, options)
            // A file that does not decode returns null at once instead of trying larger sample
            // sizes.
            if (image == null || image.width == 0 || image.height == 0) {
              MinevelLogger.Loggers.d("download image but invalid: %s", url)
              return null
            }

            MinevelLogger.Loggers.d("finish download image: %s", url)
            return if (aspectRatio == null) image else resizeBitmap(image, aspectRatio)
          }
        } catch (oom: OutOfMemoryError) {
          MinevelLogger.Loggers.d("download image but need resizing: %d, %s", size, url)
        } catch (thr: Throwable) {
          MinevelLogger.Loggers.d(thr, "download image failed: %s", url)
          return null
        }

        size *= 2
      }

      return null
    }

    @JvmStatic
    @Synchronized
    fun loadImageWithoutRatio(context: Context, url: String): Bitmap? {
      return loadImage(context, url)
    }

    private fun resizeBitmap(bitmap: Bitmap, aspectRatio: Float): Bitmap {
      MinevelLogger.Loggers.d("start resize bitmap: %dx%d, %f", bitmap.width, bitmap.height, aspectRatio)

      val w = bitmap.width.toFloat()
      val h = bitmap.height.toFloat()

      val ratio = w / h
      if (ratio == aspectRatio) {
        MinevelLogger.Loggers.d("resize bitmap but same: %dx%d, %f", bitmap.width, bitmap.height, aspectRatio)
        return bitmap
      }

      val fixedW: Int
      val fixedH: Int
      // Pads rather than crops, so whichever side is too short for aspectRatio (width/height)
      // grows. E.g. 100x200 with ratio 1.0: 200 > 100, so the target is 200x200; 300x100 with
      // ratio 1.0 gives 300x300.
      if ((h * aspectRatio) > w) {
        fixedW = (h * aspectRatio).toInt()
        fixedH = h.toInt()
      } else {
        fixedW = w.toInt()
        fixedH = (w / aspectRatio).toInt()
      }

      // padding
      return padBitmap(bitmap, fixedW, fixedH)
    }

    /**
     * Draws bitmap centered on a new ARGB_8888 canvas of w by h. On OutOfMemoryError it shrinks
     * the source through scaleDownBitmap and retries with half the target size, and it returns the
     * unpadded input if nothing works.
     */
    private fun padBitmap(bitmap: Bitmap, w: Int, h: Int): Bitmap {
      try {
        val image = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(image)
        canvas.drawBitmap(
          bitmap,
          (if (bitmap.width < w) w - bitmap.width else 0) / 2f,
          (if (bitmap.height < h) h - bitmap.height else 0) / 2f,
          null
        )

        return image
      } catch (oom: OutOfMemoryError) {
        MinevelLogger.Loggers.d("padding image need resize: %dx%d", w, h)

        val resized = scaleDownBitmap(bitmap)
        if (resized == null) {
          MinevelLogger.Loggers.d("padding image failed")
          return bitmap
        } else {
          return padBitmap(resized, w / 2, h / 2)
        }
      } catch (thr: Throwable) {
        MinevelLogger.Loggers.d(thr, "padding image failed")
      }

      return bitmap
    }

    /**
     * Halves both sides until createScaledBitmap succeeds without running out of memory, e.g.
     * 1000x500 tries 500x250, then 250x125. Returns null once a side reaches 0 or another error
     * occurs.
     */
    private fun scaleDownBitmap(bitmap: Bitmap): Bitmap? {
      var w = bitmap.width / 2
      var h = bitmap.height / 2
      while (w > 0 && h > 0) {
        try {
          return Bitmap.createScaledBitmap(bitmap, w, h, true)
        } catch (oom: OutOfMemoryError) {
          MinevelLogger.Loggers.d("create in sample size bitmap need resize: %dx%d", w, h)
        } catch (thr: Throwable) {
          // give up
          MinevelLogger.Loggers.d(thr, "create in sample size bitmap failed: %dx%d", w, h)
          return null
        }

        w /= 2
        h /= 2
      }

      return null
    }
  }
}
