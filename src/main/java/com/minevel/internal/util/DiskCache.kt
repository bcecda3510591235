/*
 * Keeps a byte-bounded LRU index of the files in one cache folder, keyed by file name, and
 * evicting or removing an entry deletes its file. The index is filled lazily on the first lookup
 * by scanning the folder oldest-first. Lookups touch modification times, so a later rescan keeps
 * the same order. A failed trim marks the live index for a full rescan on the next lookup. Public
 * methods are synchronized on the instance.
 */
package com.minevel.internal.util

import android.content.Context
import android.os.Environment
import androidx.collection.LruCache
import com.minevel.common.MinevelLogger
import java.io.File

internal class DiskCache {

  /**
   * True once a scan of the folder finished without throwing; a failed scan leaves it false, so
   * the next lookup retries.
   */
  private var built = false
  /**
   * Set when the live index fails to trim (a replaced instance only logs); the next lookup drops
   * the index and rescans.
   */
  private var rebuild = false
  /**
   * Byte budget, since sizeOf weighs entries by file length: two 60 MiB files exceed it, so the
   * older one is evicted and its file deleted.
   */
  private var maxSize = 104857600 // 100M
  private var maxFileSize = 104857600 // 100M
  private var cache = FileLruCache(maxSize)

  @Synchronized
  fun getCachedFileForUrl(context: Context, url: String): File? {
    return getCacheFile(context, url).let { getCachedFile(context, it.name) }
  }

  @Synchronized
  fun getCachedFile(context: Context, cacheKey: String): File? {
    rebuildIndex(context)

    try {
      return cache.get(cacheKey)?.let {
        if (it.exists() && it.length() != 0L) {
          // Refreshing the modification time makes rebuildIndex place this file among the newest
          // when the folder is rescanned.
          it.setLastModified(System.currentTimeMillis())
          return@let it
        } else {
          // Removal fires entryRemoved with no new value, which deletes the stale or empty file.
          cache.remove(cacheKey)
          return@let null
        }
      }
    } catch (thr: Throwable) {
      MinevelLogger.Loggers.d(thr, "get disk cache failed: %s", cacheKey)
    }

    return null
  }

  private fun rebuildIndex(context: Context) {
    if (rebuild) {
      MinevelLogger.Loggers.d("re-build disk cache")
      built = false
      rebuild = false
      cache = FileLruCache(maxSize)
    }

    if (built) {
      return
    }

    try {
      MinevelLogger.Loggers.d("start building disk cache")
      // Skips .tmp downloads in progress; sorting oldest-first puts the newest files last, so they
      // rank most recently used.
      getCacheDir(context).listFiles()
        ?.filter { !it.name.endsWith(".tmp") }
        ?.sortedWith(LastModifiedComparator())
        ?.forEach {
          if (it.exists() && it.length() > 0) {
            addToCache(context, it)
          } else if (it.exists()) {
            if (it.delete()) {
              MinevelLogger.Loggers.d("delete invalid disk cache: %s", it)
            } else {
              MinevelLogger.Loggers.d("delete invalid disk cache failed: %s", it)
            }
          }
        }
      built = true
      MinevelLogger.Loggers.d("finish building disk cache")
    } catch (thr: Throwable) {
      MinevelLogger.Loggers.d(thr, "build disk cache failed")
    }
  }

  @Synchronized
  fun addToCache(context: Context, file: File) {
    try {
      if (file.exists()) {
        val size = file.length()

        when {
          size > maxFileSize -> {
            MinevelLogger.Loggers.d("add disk cache but size too large: %d/%d, %s", size, maxFileSize, file)
          }
          size == 0L -> {
            MinevelLogger.Loggers.d("add disk cache but invalid: %d, %s", size, file)
          }
          // Only files directly inside the cache folder are accepted; File equality compares
          // paths, so a file in a subfolder or elsewhere is refused.
          file.parentFile != getCacheDir(context) -> {
            MinevelLogger.Loggers.d("add disk cache but invalid folder: %d, %s", size, file)
          }
          else -> {
            MinevelLogger.Loggers.d("add disk cache: %d, %s", size, file)
            // Putting a name already indexed replaces the entry; entryRemoved sees the same path
            // and keeps the file.
            cache.put(file.name, file)
          }
        }
      } else {
        MinevelLogger.Loggers.d("add disk cache but file not existed: %s", file)
      }
    } catch (thr: Throwable) {
      MinevelLogger.Loggers.d(thr, "add disk cache failed: %s", file)
    }
  }

  @Synchronized
  fun getCacheFile(context: Context, url: String): File {
    // Names the file after the url's String.hashCode in decimal.
    return File(getCacheDir(context), url.hashCode().toString())
  }

  @Synchronized
  fun getCacheDir(context: Context): File {
    // Uses the internal cache folder when external storage is unmounted and removable, or has no
    // cache folder; otherwise it uses the external one.
    val dirname = if (Environment.MEDIA_MOUNTED != Environment.getExternalStorageState()
        && Environment.isExternalStorageRemovable()
        || context.externalCacheDir == null
    ) {
      context.cacheDir.path
    } else {
      context.externalCacheDir!!.path
    }

    return File("$dirname${File.separator}minevel_disk_cache")
      .apply {
        if (!exists()) {
          if (mkdirs()) {
            MinevelLogger.Loggers.d("create disk cache folder: %s", this)
          } else {
            MinevelLogger.Loggers.d("create disk cache folder failed: %s", this)
          }
        }
      }
  }

  companion object {

    private class LastModifiedComparator : Comparator<File> {
      override fun compare(o1: File, o2: File): Int {
        return compareValues(o1.lastModified(), o2.lastModified())
      }
    }
  }

  private inner class FileLruCache(maxSize: Int) : LruCache<String, File>(maxSize) {

    /**
     * Weighs entries by their current byte length; missing files weigh 0.
     */
    override fun sizeOf(key: String, value: File): Int {
      return if (value.exists()) {
        value.length().toInt()
      } else 0
    }

    override fun trimToSize(maxSize: Int) {
      try {
        super.trimToSize(maxSize)
      } catch (thr: Throwable) {
        if (cache == this) {
          MinevelLogger.Loggers.d(thr, "trim to size failed (rebuild)")
          rebuild = true
        } else {
          MinevelLogger.Loggers.d(thr, "trim to size failed")
        }
      }
    }

    override fun entryRemoved(evicted: Boolean, key: String, oldValue: File, newValue: File?) {
      // Delete the old file unless the entry was updated with the same path.
      if (oldValue.path != newValue?.path) {
        if (oldValue.delete()) {
          MinevelLogger.Loggers.d("remove disk cache (delete): %b, %s", evicted, oldValue)
        } else {
          MinevelLogger.Loggers.d("remove disk cache (delete) failed: %b, %s", evicted, oldValue)
        }
      } else {
        MinevelLogger.Loggers.d("update disk cache: %b, %s", evicted, oldValue)
      }
    }
  }
}
