/*
 * Persists logged events in the table that LoggedEventDbHelper defines, through one shared store
 * instance. open() must run first to fetch the writable database. Before that, each database!!
 * throws inside a try, so the method logs and returns its fallback: an empty array, -1 or 0. Names
 * and parameters are stored as SecurityUtil.encryptAES output under the default key and decoded
 * when read. Timestamps stay plain, so filtering, ordering and deleting happen in SQL. Caught
 * database errors go to reportError, which rebuilds the table when SQLite reports corruption.
 */
package com.minevel.aiqua.sdk.db.logged_event

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteDatabaseCorruptException
import com.minevel.aiqua.sdk.model.LoggedEvent
import com.minevel.common.MinevelLogger
import com.minevel.common.security.SecurityUtil

class LoggedEventStore private constructor(context: Context) {

    companion object {

        /**
         * Created on the first obtain call; later calls return it and ignore their context
         * argument.
         */
        private var instance: LoggedEventStore? = null

        @JvmStatic
        @Synchronized
        fun obtain(context: Context): LoggedEventStore = instance ?: synchronized(this) {
            instance ?: LoggedEventStore(context).also { instance = it }
        }

    }

    private val appContext: Context = context

    private val dbHelper: LoggedEventDbHelper = LoggedEventDbHelper(context)

    private var database: SQLiteDatabase? = null

    fun open(): LoggedEventStore {
        database = dbHelper.writableDatabase
        return this
    }

    /**
     * Returns all events with a timestamp at or after the given one.
     *
     * @return All events in the database with timestamp >= [timestamp].
     */
    fun getEventsSince(timestamp: Long): Array<LoggedEvent> {
        return try {
            // The string argument is compared numerically because the column has INTEGER affinity,
            // and the bound is inclusive.
            val cursor = database!!.query(
                "minevel_logged_event", null, "timestamp >= ?",
                arrayOf(timestamp.toString()), null, null, null, null
            ) ?: return arrayOf()
            readEvents(cursor)
        } catch (t: Throwable) {
            MinevelLogger.d(t, "get events before timestamp failed")
            reportError(t)
            arrayOf()
        }
    }

    /**
     * @param loggedEvent event data.
     * @return id of inserted row, -1 if error occurs.
     */
    fun insert(loggedEvent: LoggedEvent): Long {
        // If encoding the name yields null or an empty string, the event is dropped and nothing is
        // written.
        val defaultAESKey = SecurityUtil.getDefaultAESKey(appContext)
        val name = SecurityUtil.encryptAES(loggedEvent.name, defaultAESKey)
        if (name.isNullOrEmpty()) {
            MinevelLogger.d("create event failed (no event name)")
            return -1L
        }
        val values = ContentValues()
        values.put("name", name)
        values.put("timestamp", loggedEvent.timestamp)
        values.put("parameters", SecurityUtil.encryptAES(loggedEvent.parameters.toString(), defaultAESKey))
        return try {
            // SQLiteDatabase.insert itself returns -1 rather than throwing on a write error, so -1
            // can come from either path.
            database!!.insert("minevel_logged_event", null, values)
        } catch (t: Throwable) {
            MinevelLogger.d(t, "create event failed")
            reportError(t)
            -1L
        }
    }

    /**
     * Deletes events older than 24 hours.
     */
    fun deleteExpired(): Int =
        deleteWhere("timestamp < ?", arrayOf((System.currentTimeMillis() - 1000 * 60 * 60 * 24L).toString()))

    /**
     * Keeps only the 200 newest events and deletes the rest.
     */
    fun deleteOverflow(): Int {
        try {
            // Asks for 201 rows, newest first, so a count above 200 means overflow. The last row
            // is then the 201st newest. If its timestamp is 5000, rows with timestamp < 5001 are
            // deleted: that row, everything older, and any row sharing timestamp 5000.
            queryNewest(201).use { cursor ->
                if (cursor != null && cursor.count > 200) {
                    cursor.moveToLast()
                    return deleteWhere(
                        "timestamp < ?",
                        arrayOf((cursor.getLong(cursor.getColumnIndexOrThrow("timestamp")) + 1).toString())
                    )
                }
            }
        } catch (t: Throwable) {
            MinevelLogger.d(t, "delete overflowed events failed")
            reportError(t)
        }
        return 0
    }

    /**
     * A null where clause makes SQLite delete every row in the table.
     */
    fun deleteAll(): Int = deleteWhere(null, null)

    /**
     * Queries the newest events in the database, sorted descending by their timestamps.
     *
     * @param limit The maximum number of events to return.
     * @return A cursor over the events, or null if the query fails.
     */
    private fun queryNewest(limit: Int): Cursor? {
        // A null result makes deleteOverflow treat the table as not overflowing.
        return try {
            database!!.query(
                "minevel_logged_event", null, null, null, null, null, "timestamp DESC", limit.toString()
            )
        } catch (t: Throwable) {
            MinevelLogger.d(t, "get all events failed")
            reportError(t)
            null
        }
    }

    private fun deleteWhere(whereClause: String?, whereArgs: Array<String>?): Int {
        return try {
            database!!.delete("minevel_logged_event", whereClause, whereArgs)
        } catch (t: Throwable) {
            MinevelLogger.d(t, "delete events failed")
            reportError(t)
            0
        }
    }

    private fun readEvents(cursor: Cursor): Array<LoggedEvent> {
        return try {
            // use closes the cursor on both the normal and the exception path, so callers hand
            // over ownership of it.
            cursor.use { c ->
                val events = ArrayList<LoggedEvent>()
                val defaultAESKey = SecurityUtil.getDefaultAESKey(appContext)
                while (c.moveToNext()) {
                    // Rows whose name decodes to null are skipped; parameters are passed on even
                    // when their decoding gives null.
                    val name = SecurityUtil.decryptAES(c.getString(c.getColumnIndexOrThrow("name")), defaultAESKey) ?: continue
                    events.add(
                        LoggedEvent(
                            name,
                            c.getLong(c.getColumnIndexOrThrow("timestamp")),
                            SecurityUtil.decryptAES(c.getString(c.getColumnIndexOrThrow("parameters")), defaultAESKey)
                        )
                    )
                }
                events.toTypedArray()
            }
        } catch (t: Throwable) {
            MinevelLogger.d(t, "get events from cursor failed")
            reportError(t)
            arrayOf()
        }
    }

    private fun reportError(t: Throwable) {
        // Only corruption triggers recovery. rebuild drops and recreates the table, losing every
        // stored event, and the failed call still returns its fallback value. Other errors are
        // only logged by the caller.
        if (t is SQLiteDatabaseCorruptException && database != null) {
            try {
                MinevelLogger.d("trying to rebuild database")
                dbHelper.rebuild(database!!)
            } catch (t2: Throwable) {
                MinevelLogger.e(t2, "database rebuild failed")
            }
        }
    }

}
