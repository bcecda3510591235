/*
 * Turns incoming deep link URIs into stored attribution data. handleDeepLink normalizes a URI:
 * Google Ads click ids, short campaign keys or the utm values of a nested dl link become utm_*
 * parameters, and a configured field is copied into asi. It then logs an aiq_deep_link_redirected
 * event and, while the configured attribution window is positive, stores a DeepLinkRecord. Records
 * live as a set of JSON strings in the deep_link shared preferences file. loadRecords drops
 * records older than the window, and saveRecords keeps, newest first, only records that add an
 * attribution parameter no newer record set. The merged result is cached in memory with an expiry
 * time that getAttribution checks.
 */
package com.minevel.internal.data

import android.content.Context
import android.net.Uri
import com.minevel.aiqua.sdk.UtmConstants
import com.minevel.aiqua.sdk.repo.PreferenceStore
import com.minevel.common.MinevelLogger
import com.minevel.common.security.SecurityUtil
import com.minevel.sdk.Minevel
import org.json.JSONException
import org.json.JSONObject

class DeepLinkManager {

    /**
     * One deep link visit: its time in milliseconds, full URL, the utm extended parameters it
     * carried and the configured attribution window in force when it was built.
     */
    class DeepLinkRecord(
        val timestamp: Long,
        private val parameters: Map<String, String>,
        private val url: String,
        private val attributionWindow: Long
    ) {

        companion object {
            /**
             * Returns null for null input or malformed JSON and logs instead of throwing, so
             * mapNotNull in loadRecords skips a corrupt stored entry.
             */
            fun fromJsonString(jsonString: String?): DeepLinkRecord? {
                return runCatching {
                    jsonString?.let { JSONObject(it) }?.let { fromJson(it) }
                }.onFailure {
                    MinevelLogger.Loggers.d(it, "parse json failed: %s", jsonString)
                }.getOrNull()
            }

            /**
             * timestamp, url and attribution_window are required, and a missing one throws inside
             * runCatching and yields null; utm parameters are optional.
             */
            fun fromJson(json: JSONObject?): DeepLinkRecord? {
                return runCatching {
                    json?.run {
                        DeepLinkRecord(
                            timestamp = getLong("timestamp"),
                            url = getString("url"),
                            parameters = mutableMapOf<String, String>().apply {
                                UtmConstants.utmExtendedParams.mapNotNull {
                                    // optString gives an empty string for a missing key, so only
                                    // keys with a non-empty value are put in the map.
                                    optString(it).run {
                                        if (length > 0) {
                                            this@apply[it] = this
                                        } else null
                                    }
                                }
                            },
                            attributionWindow = getLong("attribution_window")
                        )
                    }
                }.onFailure {
                    MinevelLogger.Loggers.d(it, "create deep link record from json failed: %s", json)
                }.getOrNull()
            }

            /**
             * A null URI yields null; the window comes from the current config, not from the URI.
             */
            fun fromUri(context: Context, uri: Uri?, timestamp: Long): DeepLinkRecord? {
                return uri?.let { u ->
                    DeepLinkRecord(
                        timestamp = timestamp,
                        url = u.toString(),
                        parameters = mutableMapOf<String, String>().apply {
                            UtmConstants.utmExtendedParams.forEach {
                                // Repeated keys are joined, so ?utm_source=a&utm_source=b stores
                                // utm_source as "a,b".
                                u.getQueryParameters(it).takeIf { it.isNotEmpty() }?.run {
                                    this@apply[it] = this.joinToString(",")
                                }
                            }
                        },
                        attributionWindow = PreferenceStore(context).dataCollectorConfig.deepLinkAttributionWindow
                    )
                }
            }
        }

        /**
         * Returns null when the record carried no parameters at all, and otherwise keeps only the
         * attributionParams subset, so saveRecords can tell which records still contribute
         * attribution.
         */
        @Throws(JSONException::class)
        fun toAttributionJson(): JSONObject? {
            return if (parameters.isEmpty()) {
                null
            } else {
                JSONObject().apply {
                    put("timestamp", timestamp)
                    put("url", url)
                    put("attribution_window", attributionWindow)
                    UtmConstants.attributionParams.forEach {
                        parameters[it]?.let { value ->
                            if (value.isNotEmpty()) {
                                put(it, value)
                                // asi also gets asi_timestamp, the time of the visit that supplied
                                // it.
                                if ("asi" == it) {
                                    put("asi_timestamp", timestamp)
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Storage form: parameters sit at top level beside the three fixed fields, the layout
         * fromJson reads back, though fromJson keeps only utmExtendedParams keys.
         */
        @Throws(JSONException::class)
        fun toJson(): JSONObject {
            return JSONObject().apply {
                put("timestamp", timestamp)
                put("url", url)
                put("attribution_window", attributionWindow)
                parameters.forEach {
                    put(it.key, it.value)
                }
            }
        }

        /**
         * Value equality over all four fields; hashCode below combines the same fields so the two
         * stay consistent.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DeepLinkRecord) return false
            if (timestamp != other.timestamp) return false
            if (parameters != other.parameters) return false
            if (url != other.url) return false
            if (attributionWindow != other.attributionWindow) return false
            return true
        }

        override fun hashCode(): Int {
            var result = timestamp.hashCode()
            result = 31 * result + parameters.hashCode()
            result = 31 * result + url.hashCode()
            result = 31 * result + attributionWindow.hashCode()
            return result
        }

        override fun toString(): String {
            return "DeepLinkRecord(timestamp=$timestamp, parameters=$parameters, url=$url, attributionWindow=$attributionWindow)"
        }

    }

    /**
     * Sorts newest first: timestamps 100 and 200 order as 200, 100, because the arguments to
     * compareValues are swapped.
     */
    private class RecordTimestampComparator : Comparator<DeepLinkRecord> {

        override fun compare(o1: DeepLinkRecord?, o2: DeepLinkRecord?): Int {
            return compareValues(o2?.timestamp, o1?.timestamp) // reverse order
        }

    }

    /**
     * Launch time before the current one; 0 means not yet read, so handleDeepLink loads it from
     * preferences on first use.
     */
    private var lastAppLaunchedTime = 0L
    /**
     * Merged attribution from the last saveRecords; null until loaded, after a reset, or while the
     * window is 0.
     */
    private var attribution: JSONObject? = null
    /**
     * Epoch milliseconds after which the cached attribution must be rebuilt; 0 forces a reload.
     */
    private var attributionExpiryTime = 0L

    /**
     * A null context or URI is logged and ignored.
     */
    fun handleDeepLink(context: Context?, uri: Uri?) {
        if (context == null || uri == null) {
            MinevelLogger.Loggers.d("handle deep link but invalid: %s, %s", context, uri)
            return
        }

        val preferenceStore = PreferenceStore(context)
        if (lastAppLaunchedTime == 0L) {
            lastAppLaunchedTime = preferenceStore.appLaunchedTime
        }

        // Any failure below is only logged, so a bad link never throws to the caller.
        runCatching {
            val now = System.currentTimeMillis()

            // utm mapping runs before the asi copy, so the asi lookup sees the URI with its added
            // utm parameters.
            val finalUri = addUtmParameters(uri).run {
                addAsiParameter(this, preferenceStore.dataCollectorConfig.asiField)
            }
            MinevelLogger.Loggers.d("handle deep link: %s -> %s, %s", uri, finalUri, preferenceStore.dataCollectorConfig.asiField)

            JSONObject().apply {
                // The event keeps the original URL but takes its parameters from the normalized
                // URI.
                put("url", uri.toString())
                put("last_app_launched_time", lastAppLaunchedTime)
                put("timestamp", now)
                UtmConstants.utmExtendedParams.forEach {
                    finalUri.getQueryParameters(it).takeIf { it.isNotEmpty() }?.run {
                        put(it, this.joinToString(","))
                    }
                }
            }.apply {
                Minevel.logEvent("aiq_deep_link_redirected", this)
            }

            synchronized(this) {
                // A window of 0 disables storing records, matching getAttribution returning null
                // for 0.
                if (preferenceStore.dataCollectorConfig.deepLinkAttributionWindow > 0) {
                    addRecord(context, finalUri, now)
                }
            }
        }.onFailure {
            MinevelLogger.Loggers.d(it, "handle deep link failed: %s", uri)
        }
    }

    /**
     * Moves the stored launch time into memory, then stores now, so lastAppLaunchedTime always
     * holds the previous launch.
     */
    fun recordAppLaunch(context: Context) {
        val currentTime = System.currentTimeMillis()
        val preferenceStore = PreferenceStore(context)
        lastAppLaunchedTime = preferenceStore.appLaunchedTime
        preferenceStore.appLaunchedTime = currentTime
        MinevelLogger.Loggers.d("last app launched time: %d", lastAppLaunchedTime)
    }

    fun resetAttributionCache() {
        MinevelLogger.Loggers.d("reset attribution cache")
        // Zeroing the expiry makes the next getAttribution reload from preferences.
        attributionExpiryTime = 0
        attribution = null
    }

    @Throws(JSONException::class)
    fun getAttribution(context: Context): JSONObject? {
        synchronized(this) {
            val attributionWindow = PreferenceStore(context).dataCollectorConfig.deepLinkAttributionWindow
            return if (attributionWindow == 0L) {
                // no attribution while the attribution window is 0
                null
            } else if (attribution != null && attributionExpiryTime > System.currentTimeMillis()) {
                // return in-memory attribution
                attribution
            } else {
                // load attribution records from shared preferences
                loadRecords(context)
                attribution
            }
        }
    }

    /**
     * Three cases, checked in order and mutually exclusive: Google Ads ids, then short campaign
     * keys, then nested dl links. Each appends utm parameters, and existing ones are not removed.
     * Example: ?gclid=abc becomes ?gclid=abc&utm_source=google&utm_medium=cpc&utm_campaign=abc.
     */
    fun addUtmParameters(uri: Uri): Uri {
        val builder = uri.buildUpon()

        val gclid = uri.getQueryParameters("gclid")
        val gclsrc = uri.getQueryParameters("gclsrc")

        // Google ads
        if (!gclid.isNullOrEmpty() || !gclsrc.isNullOrEmpty()) {
            builder.appendQueryParameter("utm_source", "google")
            builder.appendQueryParameter("utm_medium", "cpc")
            if (!gclid.isNullOrEmpty()) {
                gclid.forEach {
                    builder.appendQueryParameter("utm_campaign", it)
                }
            }
            if (!gclsrc.isNullOrEmpty()) {
                gclsrc.forEach {
                    builder.appendQueryParameter("utm_source_platform", it)
                }
            }
            return builder.build()
        }

        // Short campaign parameters
        // Campaign Source / utm_source <- Campaign Source / cs
        // Campaign Medium / utm_medium <- Campaign Medium / cm
        // Campaign Name / utm_campaign <- Campaign Name / cn
        // Campaign Content / utm_content <- Campaign Content / cc
        // Campaign Term / utm_term <- Campaign Term / ck
        val cs = uri.getQueryParameters("cs")
        // cm, cn, cc and ck are mapped only when cs is present; without cs they are ignored.
        if (!cs.isNullOrEmpty()) {
            cs.forEach {
                builder.appendQueryParameter("utm_source", it)
            }
            uri.getQueryParameters("cm").forEach {
                builder.appendQueryParameter("utm_medium", it)
            }
            uri.getQueryParameters("cn").forEach {
                builder.appendQueryParameter("utm_campaign", it)
            }
            uri.getQueryParameters("cc").forEach {
                builder.appendQueryParameter("utm_content", it)
            }
            uri.getQueryParameters("ck").forEach {
                builder.appendQueryParameter("utm_term", it)
            }
            return builder.build()
        }

        var hasUtmSource = false

        // A `dl` (document location) query parameter may hold a link that carries utm parameters;
        // copy them over when that link has a utm_source
        val dls = uri.getQueryParameters("dl")
        if (!dls.isNullOrEmpty()) {
            // Each dl value is parsed separately, and a failure is logged for that value while the
            // rest still run.
            dls.forEach {
                runCatching {
                    val dl = Uri.parse(it)
                    val utmSources = dl.getQueryParameters("utm_source")
                    if (utmSources.isNotEmpty()) {
                        hasUtmSource = true
                        UtmConstants.utmCoreParams.forEach { utmKey ->
                            val values = dl.getQueryParameters(utmKey)
                            if (!values.isNullOrEmpty()) {
                                values.forEach { value ->
                                    builder.appendQueryParameter(utmKey, value)
                                }
                            }
                        }
                    }
                }.onFailure { throwable ->
                    MinevelLogger.Loggers.d(throwable, "parse document location failed: %s", it)
                }
            }
        }

        // With no utm_source found in any dl link, the original URI object is returned unchanged.
        return if (hasUtmSource) builder.build() else uri
    }

    /**
     * Leaves the URI unchanged when asiField is null or empty, or when asi is already present.
     * Example: asiField "ref" with ?ref=x appends asi=x.
     */
    fun addAsiParameter(uri: Uri, asiField: String?) = asiField?.run {
        if (this.isNotEmpty()) {
            if (uri.getQueryParameters("asi").isNullOrEmpty()) {
                val asi = uri.getQueryParameters(asiField)
                if (asi.isNotEmpty()) {
                    return@run uri.buildUpon().apply {
                        asi.forEach {
                            appendQueryParameter("asi", it)
                        }
                    }.build()
                }
            }
        }
        uri
    } ?: uri

    /**
     * Prepends the new record to the pruned stored list and forces a write so it persists.
     */
    private fun addRecord(context: Context, uri: Uri, timestamp: Long) {
        val deepLinkRecord = DeepLinkRecord.fromUri(context, uri, timestamp)
        if (deepLinkRecord == null) {
            MinevelLogger.Loggers.d("add deep link record but invalid uri: %s", uri)
            return
        }

        MinevelLogger.Loggers.d("start add deep link record: %s", uri)

        runCatching {
            val records = loadRecords(context).toMutableList()
            records.add(0, deepLinkRecord) // add deepLinkRecord at the first position
            saveRecords(context, records, true)
        }.onFailure {
            MinevelLogger.Loggers.d(it, "update deep link records: %s", uri)
        }

        MinevelLogger.Loggers.d("finish add deep link record: %s", uri)
    }

    /**
     * A window of 0 clears the cache and returns an empty list without touching stored records.
     */
    @Throws(JSONException::class)
    fun loadRecords(context: Context): List<DeepLinkRecord> {
        synchronized(this) {
            // remove deep link records out of attribution window
            val attributionWindow = PreferenceStore(context).dataCollectorConfig.deepLinkAttributionWindow
            return if (attributionWindow == 0L) {
                attribution = null
                attributionExpiryTime = 0
                emptyList()
            } else {
                val sharedPreferences = SecurityUtil.getSharedPreferences(context, SP_NAME_DEEP_LINK, Context.MODE_PRIVATE)
                val recordStringSet = sharedPreferences.getStringSet(SP_KEY_DEEP_LINK_RECORDS, null)
                val records = recordStringSet?.mapNotNull { DeepLinkRecord.fromJsonString(it) }?.toMutableList()
                if (records.isNullOrEmpty()) {
                    attribution = null
                    attributionExpiryTime = 0
                    emptyList()
                } else {
                    val size = records.size
                    // Window is in seconds: 86400 keeps records from the last 24 hours. When
                    // window*1000 exceeds the current time, from is not positive and every record
                    // is dropped.
                    val from = System.currentTimeMillis() - (attributionWindow * 1000)
                    val deepLinkRecords = records.filter {
                        from > 0 && it.timestamp >= from
                    }
                    // Forces a write only when some records expired; saveRecords also writes when
                    // it drops records itself.
                    saveRecords(context, deepLinkRecords, size != deepLinkRecords.size)
                }
            }
        }
    }

    /**
     * Walks records newest first, and the first record to supply an attribution parameter wins it.
     * Example: newest has utm_source=a; an older one has utm_source=b and utm_medium=c, giving
     * utm_source=a, utm_medium=c, and both are kept; a still older one with only utm_source=d is
     * dropped. Records with no attribution parameters are dropped too. Returns the kept records
     * and refreshes the cache.
     */
    @Throws(JSONException::class)
    private fun saveRecords(context: Context, deepLinkRecords: List<DeepLinkRecord>, forceUpdatePreferences: Boolean): List<DeepLinkRecord> {

        val selectedRecords = mutableListOf<DeepLinkRecord>()
        val jsonForServer = JSONObject()
        deepLinkRecords.sortedWith(RecordTimestampComparator()).forEach { deepLinkRecord ->
            deepLinkRecord.toAttributionJson()?.run {
                var hasValidAttribution = false
                UtmConstants.attributionParams.forEach {
                    if (has(it) && !jsonForServer.has(it)) {
                        jsonForServer.put(it, opt(it))
                        hasValidAttribution = true
                    }
                }
                if (hasValidAttribution) {
                    selectedRecords.add(deepLinkRecord)
                }
            }
        }

        attribution = jsonForServer
        // selectedRecords is sorted newest first, so last() is the oldest kept record; the cache
        // expires when that record leaves the window.
        attributionExpiryTime =
            if (selectedRecords.isEmpty()) 0 else ((PreferenceStore(context).dataCollectorConfig.deepLinkAttributionWindow * 1000) + selectedRecords.last().timestamp)

        // only update SharedPreferences when forced or when some records were dropped
        if (forceUpdatePreferences || selectedRecords.size != deepLinkRecords.size) {
            MinevelLogger.Loggers.d("attribution records updated: %s", attribution)
            // apply writes asynchronously; the in-memory cache is already updated above.
            SecurityUtil.getSharedPreferences(context, SP_NAME_DEEP_LINK, Context.MODE_PRIVATE).edit().putStringSet(
                    SP_KEY_DEEP_LINK_RECORDS,
                    selectedRecords.map { it.toJson().toString() }.toSet()
            ).apply()
        }

        return selectedRecords
    }

    companion object {
        /**
         * Preference file and key that hold the records as a set of JSON strings.
         */
        private const val SP_NAME_DEEP_LINK = "deep_link"
        private const val SP_KEY_DEEP_LINK_RECORDS = "deep_link_records"
    }

}
