/*
 * Opens the minevel_logged_event.db SQLite file, which holds a single event table (row id, name,
 * timestamp, parameters) plus an index on timestamp. Any version change, up or down, drops the
 * table and creates it again, so stored events are discarded rather than migrated.
 */
package com.minevel.aiqua.sdk.db.logged_event

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.minevel.common.MinevelLogger
import com.minevel.common.security.SecurityUtil

class LoggedEventDbHelper(context: Context) : SQLiteOpenHelper(
    SecurityUtil.getDatabaseContext(context, "minevel_logged_event.db", 2),
    "minevel_logged_event.db",
    null, 2
) {

    /**
     * Rebuild the database by dropping the event table and creating it again.
     */
    fun rebuild(db: SQLiteDatabase) {
        try {
            // A failed drop is only logged and onCreate still runs; its CREATE TABLE has no IF NOT
            // EXISTS, so it throws if the old table survived.
            db.execSQL("DROP TABLE IF EXISTS minevel_logged_event")
        } catch (t: Throwable) {
            MinevelLogger.d(t, "drop database failed: %s", "minevel_logged_event.db")
        }
        onCreate(db)
    }

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            """
    CREATE TABLE minevel_logged_event (
        _id INTEGER PRIMARY KEY,
        name TEXT NOT NULL,
        timestamp INTEGER NOT NULL,
        parameters TEXT
    )
"""
        )
        // The timestamp index serves the range filters and the newest-first ordering used by
        // LoggedEventStore.
        db.execSQL(
            """
    CREATE INDEX IF NOT EXISTS idx_timestamp
    ON minevel_logged_event (timestamp)
"""
        )
    }

    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        MinevelLogger.d("onDowngrade [%s]: %d -> %d", "minevel_logged_event.db", oldVersion, newVersion)
        rebuild(db)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        MinevelLogger.d("onUpgrade [%s]: %d -> %d", "minevel_logged_event.db", oldVersion, newVersion)
        rebuild(db)
    }

}
