/*
 * Prepares MMKV storage at startup and opens the default store, encrypted with a key taken from
 * SecurityUtils.
 */
package com.evnevo.security.mmkv

import android.content.Context
import com.evnevo.security.Flavor
import com.evnevo.security.SecurityUtils
import com.tencent.mmkv.MMKV

object MMKVWrapper {
    fun init(context: Context) {
        MMKV.initialize(context)
        // Must run before the key is read, because SecurityUtils.instance is lateinit and throws
        // while unset.
        SecurityUtils.init(Flavor.valueOf("prod"))

        //init data cache key
        val encryptionKey: String =
            SecurityUtils.instance.getDataCacheKey(0)
        MMKV.mmkvWithID(
            "app_default_mmkv",
            2,
            encryptionKey
        )
    }
}
