/*
 * Keeps AI deal session values in CacheStorage with a 7200 max age, lets two session ids take a
 * new age, and clears all three ids together.
 */
package com.minevel.internal.aideal

import android.app.Application
import com.minevel.common.CacheStorage

class AiDealSessionStorage(application: Application) : CacheStorage(application) {

    fun cacheString(key: String, value: String) {
        putString(key, value, 7200)
    }

    fun cacheInt(key: String, value: Int) {
        putInt(key, value, 7200)
    }

    fun refreshSessionMaxAge(maxAge: Int) {
        // Each id is rewritten with its current value only when present, so a missing key stays
        // missing; aiDealUuid keeps its age.
        getString("aiDealUsid")?.let { putString("aiDealUsid", it, maxAge) }
        getString("aiDealSid")?.let { putString("aiDealSid", it, maxAge) }
    }

    fun clearSession() {
        remove("aiDealUuid")
        remove("aiDealUsid")
        remove("aiDealSid")
    }
}
