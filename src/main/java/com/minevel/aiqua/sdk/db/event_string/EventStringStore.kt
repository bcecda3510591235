/*
 * Keeps one shared store of JSON events in SQLite, encrypting each event with the default AES key
 * on insert and decrypting it on read. Callers get the singleton, call open() to attach the
 * writable database, and then insert, read, count, clear or consume events. Reads return at most
 * the 101 oldest rows by timestamp. Database errors are logged and turned into fallback results,
 * and a corruption error also rebuilds the table, which discards every stored event.
 */
package com.minevel.aiqua.sdk.db.event_string

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteDatabaseCorruptException
import com.minevel.common.MinevelLogger.Loggers
import com.minevel.common.security.SecurityUtil
import org.json.JSONObject

class EventStringStore private constructor(private val context: Context) {
    companion object {
        private var instance: EventStringStore? = null

        /**
         * Holds the first store created; later calls ignore their context argument and return that
         * same store.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): EventStringStore {
            return instance ?: synchronized(this) {
                instance ?: EventStringStore(context).also { instance = it }
            }
        }
    }

    /**
     * This is null until open() runs. The methods below dereference it inside try blocks, so
     * before open() they log the error and return -1, 0, null or an empty array instead of
     * throwing.
     */
    private var database: SQLiteDatabase? = null
    private val dbHelper = EventStringDbHelper(context)

    fun interface EventCallback {
        fun onEvent(event: JSONObject)
    }

    fun open(): EventStringStore {
        database = dbHelper.writableDatabase
        return this
    }

    /**
     * Returns the new row id, or -1 when the insert fails. Encryption runs outside the try block,
     * so any exception it raises is not caught here.
     */
    fun insertEvent(event: JSONObject, timeStamp: Long): Long {
        val values = ContentValues()
        val encryptedData = SecurityUtil.encryptAES(event.toString(), SecurityUtil.getDefaultAESKey(context))
        values.put("event_string", encryptedData)
        values.put("timestamp", timeStamp)
        return try {
            database!!
                .insert("minevel_event_string", null, values)
        } catch (e: Throwable) {
            Loggers.d(e, "create event failed")
            handleError(e)
            -1
        }
    }

    fun getAllEventStrings(): Array<String> =
        queryAllEvents()?.let { readEvents(it) } ?: emptyArray()


    fun deleteAll(): Int = try {
        database!!.delete("minevel_event_string", null, null)
    } catch (e: Throwable) {
        Loggers.d(e, "delete all events failed")
        handleError(e)
        0
    }

    fun getEventCount(): Int = try {
        DatabaseUtils.queryNumEntries(database, "minevel_event_string").toInt()
    } catch (e: Throwable) {
        Loggers.d(e, "get row count failed")
        handleError(e)
        0
    }

    // Deletes the stored rows whose decrypted content is in [events] within one transaction
    // and passes each removed event to the callback once the transaction is marked successful.
    fun consumeEvents(events: List<String>, callback: EventCallback?): Int {
        val sqls = mutableListOf<String>()
        val data = mutableListOf<JSONObject>()
        try {
            val key = SecurityUtil.getDefaultAESKey(context)
            // Only the 101 oldest rows are scanned, so a listed event stored after those rows
            // stays in place. Rows that fail to decrypt, or whose text is not in [events], are
            // ignored.
            queryAllEvents()?.use {
                while (it.moveToNext()) {
                    val rawString = it.getString(it.getColumnIndexOrThrow("event_string"))
                    val json = SecurityUtil.decryptAES(rawString, key)
                    if (json != null && events.contains(json)) {
                        // The encrypted text is kept as the delete key, and data holds the event
                        // at the same index, so a successful delete maps back to its event.
                        sqls.add(rawString)
                        data.add(JSONObject(json))
                    }
                }
            }
        } catch (e: Throwable) {
            Loggers.d(e, "delete events failed")
            handleError(e)
            return 0
        }
        if (sqls.isEmpty()) return 0

        val successes = mutableListOf<JSONObject>()
        var count = 0
        try {
            val db = database!!
            db.beginTransaction()
            try {
                // Example: events ["a","b"] checked against rows that decrypt to a, c and b
                // deletes two rows and returns 2, with callbacks for a and then b in timestamp
                // order. If two collected rows share the same stored text, the first delete
                // removes both and the second matches nothing, so only one is counted.
                sqls.forEachIndexed { index, sql ->
                    try {
                        if (db.delete(
                                "minevel_event_string",
                                "event_string == ?",
                                arrayOf(sql)
                            ) > 0) {
                            successes.add(data[index])
                            count++
                        }
                    } catch (e: Throwable) {
                        // A row that fails is logged and skipped, and the remaining rows are still
                        // tried within the same transaction.
                        Loggers.d(e, "delete event failed: %d", index)
                    }
                }
                // When nothing was deleted, the transaction is left unmarked and endTransaction
                // rolls it back. The callbacks run while the transaction is still open.
                if (count > 0) {
                    db.setTransactionSuccessful()
                    successes.forEach { callback?.onEvent(it) }
                }
            } finally {
                db.endTransaction()
            }
        } catch (e: Throwable) {
            Loggers.d(e, "delete events failed")
            handleError(e)
        }
        return count
    }

    private fun queryAllEvents(): Cursor? =
        try {
            database!!
                .query("minevel_event_string",
                    null,
                    null,
                    null,
                    null,
                    null,
                    "timestamp ASC",
                    "101"
                )
        } catch (e: Throwable) {
            Loggers.d(e, "get all events failed")
            handleError(e)
            null
        }

    private fun readEvents(cursor: Cursor): Array<String> = try {
        cursor.use { result ->
            val strings = mutableListOf<String>()
            val key = SecurityUtil.getDefaultAESKey(context)
            while (result.moveToNext()) {
                val eventString = result.getString(result.getColumnIndexOrThrow("event_string"))
                SecurityUtil.decryptAES(eventString, key)?.let { strings.add(it) }
            }
            strings.toTypedArray()
        }
    } catch (e: Throwable) {
        Loggers.d(e, "get events from cursor failed")
        handleError(e)
        emptyArray()
    }

    /**
     * A rebuild happens only for a corruption error on an opened database, and it empties the
     * table. Any other error is only logged by the caller.
     */
    private fun handleError(e: Throwable) {
        if (e is SQLiteDatabaseCorruptException) database?.also {
            try {
                Loggers.d("trying to rebuild database")
                dbHelper.recreate(it)
            } catch (e: Throwable) {
                Loggers.e(e, "database rebuild failed")
            }
        }
    }
}
