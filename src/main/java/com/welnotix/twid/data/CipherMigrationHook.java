package com.welnotix.twid.data;

import net.zetetic.database.sqlcipher.SQLiteConnection;
import net.zetetic.database.sqlcipher.SQLiteDatabaseHook;

public final class CipherMigrationHook implements SQLiteDatabaseHook {

    @Override
    public final void preKey(SQLiteConnection connection) {
    }

    @Override
    public final void postKey(SQLiteConnection connection) {
        try {
            CertDatabaseHelper.LOG.debug("SqlcipherUpdateHook start");
            connection.executeRaw("PRAGMA cipher_migrate", null, null);
            CertDatabaseHelper.LOG.debug("SqlcipherUpdateHook done");
        } catch (Exception err) {
            // The error is logged and swallowed, so the open continues even if migration fails.
            CertDatabaseHelper.LOG.error("SqlcipherUpdateHook error.", err);
        }
    }

}
