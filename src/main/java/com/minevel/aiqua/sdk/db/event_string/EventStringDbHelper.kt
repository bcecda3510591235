/*
 * Manages the SQLite schema for encrypted event strings: one table holding an integer id, the
 * event text and a timestamp, with an index on timestamp for ordered reads. Any version change, up
 * or down, drops and rebuilds the table, so stored events do not survive a schema change.
 */
package com.minevel.aiqua.sdk.db.event_string

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.minevel.common.MinevelLogger.Loggers
import com.minevel.common.security.SecurityUtil

internal class EventStringDbHelper(context: Context) : SQLiteOpenHelper(
    SecurityUtil.getDatabaseContext(context, "minevel_event_string", 2),
    "minevel_event_string",
    null,
    2
) {
    /**
     * A failed drop is only logged, and onCreate runs either way; the store also calls this method
     * to rebuild the table after corruption.
     */
    fun recreate(db: SQLiteDatabase) {
        try {
            db.execSQL("DROP TABLE IF EXISTS minevel_event_string")
        } catch (e: Throwable) {
            Loggers.d(e, "drop database failed: %s", "minevel_event_string")
        }
        onCreate(db)
    }

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("\n    CREATE TABLE minevel_event_string (\n        _id INTEGER PRIMARY KEY,\n        event_string TEXT NOT NULL,\n        timestamp INTEGER NOT NULL\n    )\n")
        db.execSQL("\n    CREATE INDEX IF NOT EXISTS idx_timestamp\n    ON minevel_event_string (timestamp)\n")
    }

    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        Loggers.d("onDowngrade [%s]: %d -> %d", "minevel_event_string", oldVersion, newVersion)
        recreate(db)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        Loggers.d("onUpgrade [%s]: %d -> %d", "minevel_event_string", oldVersion, newVersion)
        recreate(db)
    }
}
