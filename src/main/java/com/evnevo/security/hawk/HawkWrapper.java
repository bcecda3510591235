package com.evnevo.security.hawk;

import android.content.Context;

import com.orhanobut.hawk.Hawk;

/**
 * Sets up Hawk storage with the app's own encryption and storage.
 */
public class HawkWrapper {

    /**
     * Call once before any Hawk get or put; until build() runs, reads and writes have no storage.
     */
    public static void initialize(Context context) {
        // The encryption and storage must be set before build(), which fixes them for later calls.
        Hawk.init(context)
                .setEncryption(new SecurityEncryption(context))
                .setStorage(new SecurityStorage(context))
                .build();
    }
}
