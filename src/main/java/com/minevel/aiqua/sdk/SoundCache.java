package com.minevel.aiqua.sdk;

import android.content.Context;

import java.io.File;

/** Notification sounds downloaded for pushes, kept under the cache folder "aiqua_sounds". */
final class SoundCache {

    private SoundCache() {
    }

    /**
     * The folder sits in the cache directory, so the system may remove its files when storage runs
     * low.
     */
    static File getSoundDir(Context context) {
        return new File(context.getCacheDir(), "aiqua_sounds");
    }

    /** Drops the downloaded sounds; the channels are created again without them. */
    static void clearSoundCache(Context context) {
        // listFiles gives null when the folder is missing or unreadable. A file that fails to
        // delete is only logged, and the rest are still tried.
        File[] files = getSoundDir(context).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (!file.delete()) {
                com.minevel.common.MinevelLogger.d("delete sound failed: %s", file);
            }
        }
    }
}
