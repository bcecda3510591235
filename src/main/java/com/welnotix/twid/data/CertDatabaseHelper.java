/*
 * Manages an SQLCipher-encrypted certificate database at schema version 17. getWritableDatabase
 * opens the file with a password from the crypto backend and a hook that migrates the cipher
 * format. It then builds the schema on a new file, or upgrades an older one inside a transaction,
 * before writing the version. onCreate builds the current tables and views directly, while
 * onUpgrade applies each step from the stored version onward in order. The static helpers do the
 * data rewrites some steps need, such as hashing user ids and recomputing certificate class and
 * key usage from stored DER certificates.
 */
package com.welnotix.twid.data;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import app.devicekey.CertificateUtils;
import app.devicekey.CryptoBackend;
import app.devicekey.DeviceKeyProvider;

import n4.UserIdHasher;

import net.zetetic.database.sqlcipher.SQLiteDatabase;
import net.zetetic.database.sqlcipher.SQLiteOpenHelper;
import net.zetetic.database.sqlcipher.SQLiteStatement;

import o8.Logger;
import o8.LoggerFactory;

import z3.CryptoException;

import b4.Base64Util;

/**
 * Each getColumnIndex result is passed straight to a getter; the names always come from the
 * query's own projection, so the index is never -1.
 */
@SuppressLint("Range")
public final class CertDatabaseHelper extends SQLiteOpenHelper {
    public static final Logger LOG = LoggerFactory.getLogger(CertDatabaseHelper.class);

    public final Context context;

    /**
     * Only clearKey is called on it, at construction and at each open.
     */
    public final DeviceKeyProvider guard;

    /**
     * Supplies the database password through getSalt() and the encryption that migrateUserAttrs
     * applies to user ids.
     */
    public final CryptoBackend nativeCrypto;

    /**
     * Looks up the public execSQL(String) on the database's runtime class and invokes it
     * reflectively, so a SQL error arrives wrapped in InvocationTargetException, which every
     * caller here catches as Exception.
     */
    public static void execSql(SQLiteDatabase db, String sql) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Method execSQL = db.getClass().getMethod("execSQL", String.class);
        execSQL.invoke(db, sql);
    }

    public CertDatabaseHelper(
            Context context,
            CryptoBackend nativeCrypto,
            DeviceKeyProvider guard
    ) {
        // The file name and version 17 must match the literals that getWritableDatabase uses,
        // because that method opens the file itself.
        super(context, databaseName(guard), null, 17);
        this.context = context;
        this.nativeCrypto = nativeCrypto;
        this.guard = guard;

        guard.clearKey();
        // Always logs the constant false.
        LOG.debug("user kpp enabled: {}", false);
    }

    // guard 的呼叫須在 super 建構之前執行
    private static String databaseName(DeviceKeyProvider guard) {
        guard.clearKey();
        return "twidcert2.db";
    }

    @Override
    public synchronized SQLiteDatabase getWritableDatabase() {
        LOG.info("getWritableDatabase called");

        guard.clearKey();

        File databasePath = context.getDatabasePath("twidcert2.db");

        guard.clearKey();

        // The hook's postKey runs after the key is applied, so a file in an older cipher format is
        // migrated before getVersion reads it.
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(databasePath, nativeCrypto.getSalt(), null, null, new CipherMigrationHook());

        // Version 0 means a new empty file, so onCreate runs; any other value goes to onUpgrade,
        // e.g. a stored 9 gives onUpgrade(db, 9, 17), which runs the 9→10 step onward. A stored
        // value above 17 matches no upgrade step, so only the version is rewritten.
        if (db != null && db.getVersion() != 17) {
            int oldVersion = db.getVersion();
            int newVersion = 17;
            // onCreate and onUpgrade open their own transactions nested in this one, and
            // setVersion commits together with the schema change; when onUpgrade throws,
            // setVersion is skipped, the finally ends the transaction unmarked, and the old
            // version stays for the next open.
            db.beginTransaction();
            try {
                if (oldVersion == 0) {
                    onCreate(db);
                } else {
                    onUpgrade(db, oldVersion, newVersion);
                }
                db.setVersion(newVersion);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }

        return db;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        LOG.info("onCreate db {}, ver {}", "twidcert3.db", 17);
        db.beginTransaction();
        try {
            // key is NOT NULL, and clearCertKeys meets this by writing an empty string rather than
            // NULL; appwebsn is the column the views join to webs.sn or apps.sn.
            execSql(
                    db,
                    "CREATE TABLE certs (" +
                            "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                            "userid TEXT," +
                            "state INTEGER NOT NULL," +
                            "cn TEXT NOT NULL," +
                            "sn TEXT NOT NULL," +
                            "issdn TEXT NOT NULL," +
                            "subdn TEXT NOT NULL," +
                            "type INTEGER NOT NULL," +
                            "appwebsn INTEGER," +
                            "registered INTEGER NOT NULL," +
                            "combinedn TEXT," +
                            "certlevel INTEGER," +
                            "authlevel INTEGER," +
                            "businesscode INTEGER," +
                            "comno TEXT," +
                            "raname TEXT," +
                            "ntb INTEGER NOT NULL," +
                            "nta INTEGER NOT NULL," +
                            "chn TEXT," +
                            "preauth TEXT," +
                            "certname TEXT," +
                            "pwdcached INTEGER NOT NULL," +
                            "pwdset INTEGER NOT NULL," +
                            "pwd BLOB," +
                            "key TEXT NOT NULL," +
                            "cert BLOB," +
                            "errtry INTEGER NOT NULL," +
                            "errlimit INTEGER," +
                            "iserasekey INTEGER NOT NULL," +
                            "errtime INTEGER," +
                            "isdevicebinding INTEGER NOT NULL," +
                            "patternpwd BLOB," +
                            "certclass TEXT," +
                            "certkeyusage INTEGER NOT NULL," +
                            "keystore INTEGER NOT NULL," +
                            "keylabel TEXT)");
            // ON CONFLICT REPLACE on sn: inserting an existing sn replaces the whole row instead
            // of failing.
            execSql(
                    db,
                    "CREATE TABLE apps (" +
                            "sn INTEGER," +
                            "appname TEXT NOT NULL," +
                            "appid TEXT NOT NULL," +
                            "appcom TEXT NOT NULL," +
                            "appcomno TEXT NOT NULL," +
                            "desc TEXT," +
                            "state INTEGER NOT NULL," +
                            "kind INTEGER NOT NULL," +
                            "certlevel TEXT NOT NULL," +
                            "authlevel TEXT NOT NULL," +
                            "businesscode TEXT NOT NULL," +
                            "twidrule TEXT NOT NULL," +
                            "outerrule TEXT NOT NULL," +
                            "urlscheme TEXT NOT NULL," +
                            "authiv TEXT," +
                            "PRIMARY KEY(sn) ON CONFLICT REPLACE)");
            execSql(
                    db,
                    "CREATE TABLE users (" +
                            "_id TEXT," +
                            "PRIMARY KEY(_id) ON CONFLICT REPLACE)");
            // Keyed by (userid, name); migrateUserAttrs writes rows named "uid" whose value is the
            // encrypted original id, and re-running it replaces them.
            execSql(
                    db,
                    "CREATE TABLE user_attrs (" +
                            "userid TEXT," +
                            "name TEXT NOT NULL," +
                            "value TEXT," +
                            "authed INTEGER NOT NULL," +
                            "PRIMARY KEY(userid,name) ON CONFLICT REPLACE)");
            // The defaults here match those given by the ALTER TABLE statements in the 5→6 and
            // 14→15 upgrade steps, so created and upgraded databases agree.
            execSql(
                    db,
                    "CREATE TABLE webs (" +
                            "sn INTEGER," +
                            "url TEXT NOT NULL," +
                            "desc TEXT NOT NULL," +
                            "com TEXT NOT NULL," +
                            "comno TEXT NOT NULL," +
                            "state INTEGER NOT NULL," +
                            "kind INTEGER NOT NULL," +
                            "certlevel TEXT NOT NULL," +
                            "authlevel TEXT NOT NULL," +
                            "businesscode TEXT NOT NULL," +
                            "twidrule TEXT NOT NULL," +
                            "outerrule TEXT NOT NULL," +
                            "icon BLOB," +
                            "iswebview INTEGER DEFAULT 1 NOT NULL," +
                            "allowwebsn TEXT NOT NULL," +
                            "authiv TEXT," +
                            "autoapplycert INTEGER DEFAULT 0," +
                            "isloading INTEGER DEFAULT 1," +
                            "isdevicebound INTEGER DEFAULT 0," +
                            "isneedpwd INTEGER DEFAULT 0," +
                            "isshowpartnerlist INTEGER DEFAULT 1," +
                            "PRIMARY KEY(sn) ON CONFLICT REPLACE)");
            // No primary key, so duplicate (userid, websn) pairs are allowed; priority orders
            // them.
            execSql(
                    db,
                    "CREATE TABLE user_webs (" +
                            "userid TEXT NOT NULL," +
                            "websn INTEGER NOT NULL," +
                            "priority INTEGER NOT NULL)");
            execSql(
                    db,
                    "CREATE TABLE com_users (" +
                            "comno TEXT NOT NULL," +
                            "uid TEXT NOT NULL," +
                            "deviceId TEXT NOT NULL," +
                            "PRIMARY KEY(comno,uid) ON CONFLICT REPLACE)");
            execSql(
                    db,
                    "CREATE TABLE conf (" +
                            "key TEXT NOT NULL," +
                            "value TEXT NOT NULL," +
                            "PRIMARY KEY(key) ON CONFLICT REPLACE)");
            // LEFT JOIN keeps certs whose appwebsn matches nothing, with app_com and app_comno
            // left NULL. A cert joins every webs or apps row with its sn, so an sn present in both
            // tables yields two rows. patternpwd NOTNULL gives 1 when a pattern password is
            // stored, else 0.
            execSql(
                    db,
                    "CREATE VIEW certs_with_app AS " +
                            "SELECT c._id,c.userid,c.state,c.cn,c.sn,c.issdn,c.subdn,c.type,c.ntb,c.nta,c.chn," +
                            "c.preauth,c.certname,c.pwdcached,c.pwdset,c.isdevicebinding,c.patternpwd NOTNULL AS app_pattern_enabled,c.certclass,c.certkeyusage,c.comno AS comno," +
                            "b.com AS app_com,b.comno AS app_comno " +
                            "FROM certs AS c " +
                            "LEFT JOIN " +
                            "(SELECT w.sn,w.com,w.comno FROM webs AS w " +
                            "UNION ALL " +
                            "SELECT a.sn,a.appcom,a.appcomno FROM apps AS a) AS b " +
                            "ON c.appwebsn=b.sn");
            // Same join as certs_with_app, but it exposes the rule columns (combinedn, certlevel,
            // authlevel, businesscode) instead of password and display fields.
            execSql(
                    db,
                    "CREATE VIEW certs_with_rule AS " +
                            "SELECT c._id,c.userid,c.state,c.cn,c.sn,c.issdn,c.type,c.combinedn,c.certlevel,c.authlevel,c.businesscode,c.comno,c.ntb,c.nta," +
                            "b.com AS rule_com,b.comno AS rule_comno " +
                            "FROM certs AS c " +
                            "LEFT JOIN " +
                            "(SELECT w.sn,w.com,w.comno FROM webs AS w " +
                            "UNION ALL " +
                            "SELECT a.sn,a.appcom,a.appcomno FROM apps AS a) AS b " +
                            "ON c.appwebsn=b.sn");
            // The four-column key with REPLACE means a second key for the same serial, ubn, CSR CN
            // and key hash overwrites the first; csrcn is one of the columns migrateUserAttrs
            // rewrites to hashed ids.
            execSql(
                    db,
                    "CREATE TABLE temp_keys (" +
                            "tempkeysn INTEGER," +
                            "ubn TEXT," +
                            "csrcn TEXT," +
                            "keyhash TEXT NOT NULL," +
                            "pwdcached INTEGER NOT NULL," +
                            "pwdset INTEGER NOT NULL," +
                            "pwd BLOB," +
                            "key TEXT NOT NULL," +
                            "csr TEXT," +
                            "errlimit INTEGER," +
                            "iserasekey INTEGER NOT NULL," +
                            "isdevicebinding INTEGER NOT NULL," +
                            "certname TEXT," +
                            "keystore INTEGER NOT NULL," +
                            "keylabel TEXT," +
                            "PRIMARY KEY(tempkeysn,ubn,csrcn,keyhash) ON CONFLICT REPLACE)");
            db.setTransactionSuccessful();
            LOG.debug("onCreate db done.");
        } catch (Exception err) {
            LOG.error("create db schema fail.", err);
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Gathers every distinct raw user id from four tables, stores each as an encrypted "uid"
     * attribute under its hash, then rewrites the ids in those tables to the hash. The attributes
     * must be written before the rewrite, because the map's raw keys match the rows only until
     * replaceUserIds runs.
     */
    public final void migrateUserAttrs(SQLiteDatabase db) {
        // Maps raw id to hashed id; keying by the raw id means an id found in several tables is
        // hashed and stored once.
        HashMap<String, String> uids = new HashMap<>();
        collectUserIds(db, "certs", "userid", uids);
        collectUserIds(db, "users", "_id", uids);
        collectUserIds(db, "com_users", "uid", uids);
        collectUserIds(db, "temp_keys", "csrcn", uids);
        // The trailing 0 fills authed, so migrated attributes start unauthenticated.
        SQLiteStatement stmt = db.compileStatement("INSERT INTO user_attrs VALUES(?,?,?,0)");
        for (Map.Entry<String, String> entry : uids.entrySet()) {
            stmt.clearBindings();
            stmt.bindString(1, entry.getValue());
            stmt.bindString(2, "uid");
            String uid = entry.getKey();
            CryptoBackend crypto = this.nativeCrypto;
            // An AssertionError is an Error, not an Exception, so it passes through onUpgrade's
            // catch; the finally there still ends the transaction without marking it successful.
            if (crypto == null) {
                throw new AssertionError("native crypto lib is required for user attr access");
            }
            String encryptedUid;
            try {
                // The raw id is turned into bytes, encrypted by the backend and Base64-encoded,
                // because the value column is TEXT.
                encryptedUid = Base64Util.encode(crypto.encrypt(Base64Util.toBytes(uid)));
            } catch (Exception err) {
                throw new AssertionError(err);
            }
            stmt.bindString(3, encryptedUid);
            stmt.execute();
        }
        replaceUserIds(db, "certs", "userid", uids);
        replaceUserIds(db, "users", "_id", uids);
        replaceUserIds(db, "com_users", "uid", uids);
        replaceUserIds(db, "temp_keys", "csrcn", uids);
    }

    /**
     * A DISTINCT query over one column; NULL ids are skipped, and an id already in the map from an
     * earlier table is not hashed again.
     */
    public static void collectUserIds(SQLiteDatabase db, String table, String column, HashMap<String, String> uids) {
        Cursor result = db.query(true, table, new String[] { column }, null, null, null, null, null, null);
        for (; result.moveToNext(); ) {
            String uid = result.getString(0);
            if (uid != null && !uids.containsKey(uid)) uids.put(uid, UserIdHasher.hash(uid));
        }
        result.close();
    }

    /**
     * One UPDATE per map entry, matching rows by raw id and setting the hash, e.g. userid "u1"
     * becomes UserIdHasher.hash("u1") wherever it appears in that column.
     */
    public static void replaceUserIds(SQLiteDatabase db, String table, String column, HashMap<String, String> uids) {
        SQLiteStatement stmt = db.compileStatement(
                "UPDATE " + table + " SET " + column + "=?" +
                " WHERE " + column + "=?");
        for (Map.Entry<String, String> entry : uids.entrySet()) {
            stmt.clearBindings();
            stmt.bindString(1, entry.getValue());
            stmt.bindString(2, entry.getKey());
            stmt.execute();
        }
        stmt.close();
    }

    /**
     * Runs in the 8→9 step, after the 2→3 step turned state 6 into 8, so when upgrading from 2 a
     * former state-6 cert ends with state 8 and an empty key.
     */
    public static void clearCertKeys(SQLiteDatabase db) {
        ContentValues values = new ContentValues();
        values.put("key", "");
        db.update("certs", values, "state=8", null);
    }

    public static void resetCertState(SQLiteDatabase db) {
        ContentValues values = new ContentValues();
        values.put("state", 8);
        db.update("certs", values, "state=6", null);
    }

    /**
     * Reads all rows first and updates only after the cursor is closed, so no row is rewritten
     * while it is being read. A cert whose key usage can't be parsed is logged and keeps its
     * current certkeyusage.
     */
    public static void updateCertKeyUsages(SQLiteDatabase db) {
        Cursor result = db.query("certs",
                new String[] {"_id","cert"}, null, null, null, null, null);
        HashMap<Long,Long> keyusages = new HashMap<>();
        for (; result.moveToNext(); ) {
            long certId = result.getLong(result.getColumnIndex("_id"));
            byte[] certDer = result.getBlob(result.getColumnIndex("cert"));
            try {
                Long keyusage = CertificateUtils.getKeyUsageBits(certDer);
                if (keyusage == null) {
                    throw new Exception("parse cert keyusage fail.");
                }

                keyusages.put(certId, keyusage);

                LOG.info("cert keyusage: {}", keyusage);
            } catch (Exception err) {
                LOG.error("get cert keyusage error", err);
            }
        }
        result.close();

        SQLiteStatement stmt = db.compileStatement(
                "UPDATE certs SET certkeyusage=?" +
                " WHERE _id=?");
        for (Map.Entry<Long, Long> entry : keyusages.entrySet()) {
            stmt.clearBindings();
            stmt.bindLong(1, entry.getValue());
            stmt.bindLong(2, entry.getKey());
            stmt.execute();
        }
        stmt.close();
    }

    /**
     * Same two-pass read-then-update pattern as updateCertKeyUsages; only a CryptoException skips
     * a row, and any other exception propagates to onUpgrade, which rolls the whole upgrade back.
     */
    public static void updateCertClasses(SQLiteDatabase db) {
        Cursor result = db.query("certs",
                new String[] {"_id","cert"}, null, null, null, null, null);
        HashMap<Long,String> certClasses = new HashMap<>();
        for (; result.moveToNext(); ) {
            long certId = result.getLong(result.getColumnIndex("_id"));
            byte[] certDer = result.getBlob(result.getColumnIndex("cert"));
            try {
                String certClass = CertificateUtils.extractPolicyVersion(CertificateUtils.parseCertificate(certDer));

                certClasses.put(certId, certClass);

                LOG.info("cert class: {}", certClass);
            } catch (CryptoException err) {
                LOG.error("get cert class error", err);
            }
        }
        result.close();

        SQLiteStatement stmt = db.compileStatement(
                "UPDATE certs SET certclass=?" +
                " WHERE _id=?");
        for (Map.Entry<Long,String> entry : certClasses.entrySet()) {
            stmt.clearBindings();
            stmt.bindString(1, entry.getValue());
            stmt.bindLong(2, entry.getKey());
            stmt.execute();
        }
        stmt.close();
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Returns before any transaction is opened.
        if (oldVersion == newVersion) return;

        LOG.info("onUpgrade db old ver {}, new ver {}", oldVersion, newVersion);
        db.beginTransaction();
        try {
            // version 1 -> 2
            // 1. 移除 user_attrs
            // 2. 新建 user_attrs
            if (oldVersion <= 1 && newVersion >= 2) {
                execSql(db, "DROP TABLE user_attrs");
                execSql(db,
                        "CREATE TABLE user_attrs (" +
                                "userid TEXT," +
                                "name TEXT NOT NULL," +
                                "value TEXT," +
                                "authed INTEGER NOT NULL," +
                                "PRIMARY KEY(userid,name) ON CONFLICT REPLACE)");
            }
            // version 2 -> 3
            // 1. 建立 com_users
            // 2. 將 state=6 的憑證改為 state=8
            if (oldVersion <= 2 && newVersion >= 3) {
                execSql(db,
                        "CREATE TABLE com_users (" +
                                "comno TEXT NOT NULL," +
                                "uid TEXT NOT NULL," +
                                "deviceId TEXT NOT NULL," +
                                "PRIMARY KEY(comno,uid) ON CONFLICT REPLACE)");
                // Must follow the 2→3 table creation so that the state rewrite is part of the same
                // step.
                resetCertState(db);
            }
            // version 3 -> 4
            // 1. 在 user_webs 加入 priority 欄位
            // 2. 把 user_webs.priority 設ROWID
            if (oldVersion <= 3 && newVersion >= 4) {
                execSql(db, "ALTER TABLE user_webs ADD priority INTEGER DEFAULT 0 NOT NULL");
                // Copies each row's ROWID into priority, so the existing insertion order becomes
                // the initial priority order.
                execSql(db, "UPDATE user_webs SET priority= ROWID");
            }
            // version 4 -> 5
            // 1. 在 temp_keys 加入 csr 欄位
            if (oldVersion <= 4 && newVersion >= 5) {
                execSql(db, "ALTER TABLE temp_keys ADD csr TEXT");
            }
            // version 5 -> 6
            // 1. 在 webs 加入 iswebview 欄位
            if (oldVersion <= 5 && newVersion >= 6) {
                execSql(db, "ALTER TABLE webs ADD iswebview INTEGER DEFAULT 1 NOT NULL");
            }
            // version 6 -> 7
            // 1. 設定憑證使用者id欄位 (type=1)
            if (oldVersion <= 6 && newVersion >= 7) {
                // Takes the first 10 characters of cn, e.g. cn "ABCDEFGHIJKL" gives userid
                // "ABCDEFGHIJ"; rows that already have a userid keep it.
                execSql(db, "UPDATE certs SET userid= SUBSTR(cn,1,10) WHERE type=1 AND userid IS NULL");
            }
            // version 7 -> 8
            // 1. 在 certs 新增 errtry, errlimit, iserasekey 欄位
            // 2. 在 certs 新增 errtime 欄位
            // 3. 在 certs 新增 isdevicebinding 欄位
            // 4. 在 temp_keys 新增 errlimit, iserasekey 欄位
            // 5. 在 temp_keys 新增 isdevicebinding 欄位
            if (oldVersion <= 7 && newVersion >= 8) {
                execSql(db, "ALTER TABLE certs ADD errtry INTEGER DEFAULT 0 NOT NULL");
                execSql(db, "ALTER TABLE certs ADD errlimit INTEGER");
                execSql(db, "ALTER TABLE certs ADD iserasekey INTEGER DEFAULT 0 NOT NULL");
                execSql(db, "ALTER TABLE certs ADD errtime INTEGER");
                execSql(db, "ALTER TABLE certs ADD isdevicebinding INTEGER DEFAULT 0 NOT NULL");
                execSql(db, "ALTER TABLE temp_keys ADD errlimit INTEGER");
                execSql(db, "ALTER TABLE temp_keys ADD iserasekey INTEGER DEFAULT 0 NOT NULL");
                execSql(db, "ALTER TABLE temp_keys ADD isdevicebinding INTEGER DEFAULT 0 NOT NULL");
            }
            // version 8 -> 9
            // 1. UserId 改為雜湊值
            // 2. user_attrs.value 改為加密儲存
            // 3. 清除 state=8 憑證的 key
            if (oldVersion <= 8 && newVersion >= 9) {
                // Runs after the 6→7 step, so ids filled from cn there are hashed here as well.
                migrateUserAttrs(db);
                clearCertKeys(db);
            }
            // version 9 -> 10
            // 1. 在 temp_keys 加入 certname 欄位
            if (oldVersion <= 9 && newVersion >= 10) {
                execSql(db, "ALTER TABLE temp_keys ADD certname TEXT");
            }
            // version 10 -> 11
            // 1. 在 certs 加入 patternpwd 欄位
            if (oldVersion <= 10 && newVersion >= 11) {
                execSql(db, "ALTER TABLE certs ADD patternpwd BLOB");
            }
            // version 11 -> 12
            // 1. 新增 certs.certclass
            // 2. 新增 webs.allowwebsn
            // 3. 設定 certs.certclass
            // 4. 重建 certs_with_app view
            if (oldVersion <= 11 && newVersion >= 12) {
                execSql(db, "ALTER TABLE certs ADD certclass TEXT");
                // Existing web rows get '*' because the column is NOT NULL and needs a default.
                execSql(db, "ALTER TABLE webs ADD allowwebsn TEXT DEFAULT '*' NOT NULL");
                // Must come after the certclass column is added, because it writes to that column.
                updateCertClasses(db);
                // The view is dropped and re-created so it reads the columns added by this step.
                execSql(db, "DROP VIEW IF EXISTS certs_with_app");
                execSql(db,
                        "CREATE VIEW certs_with_app AS " +
                                "SELECT c._id,c.userid,c.state,c.cn,c.sn,c.issdn,c.subdn,c.type,c.ntb,c.nta,c.chn," +
                                "c.preauth,c.certname,c.pwdcached,c.pwdset,c.isdevicebinding,c.patternpwd NOTNULL AS app_pattern_enabled,c.certclass,c.certkeyusage,c.comno AS comno," +
                                "b.com AS app_com,b.comno AS app_comno " +
                                "FROM certs AS c " +
                                "LEFT JOIN " +
                                "(SELECT w.sn,w.com,w.comno FROM webs AS w " +
                                "UNION ALL " +
                                "SELECT a.sn,a.appcom,a.appcomno FROM apps AS a) AS b " +
                                "ON c.appwebsn=b.sn");
            }
            // 12 -> 13
            // 1. 新增 certs.certkeyusage
            // 2. 新增 apps.authiv
            // 3. 新增 webs.authiv
            // 4. 設定 certs.certkeyusage
            if (oldVersion <= 12 && newVersion >= 13) {
                LOG.debug("update db schema to version 13");
                execSql(db, "ALTER TABLE certs ADD certkeyusage TEXT");
                execSql(db, "ALTER TABLE apps ADD authiv TEXT");
                execSql(db, "ALTER TABLE webs ADD authiv TEXT");
                // Fills the column added just above from each stored certificate.
                updateCertKeyUsages(db);
                execSql(db, "DROP VIEW IF EXISTS certs_with_app");
                execSql(db,
                        "CREATE VIEW certs_with_app AS " +
                                "SELECT c._id,c.userid,c.state,c.cn,c.sn,c.issdn,c.subdn,c.type,c.ntb,c.nta,c.chn," +
                                "c.preauth,c.certname,c.pwdcached,c.pwdset,c.isdevicebinding,c.patternpwd NOTNULL AS app_pattern_enabled,c.certclass,c.certkeyusage,c.comno AS comno," +
                                "b.com AS app_com,b.comno AS app_comno " +
                                "FROM certs AS c " +
                                "LEFT JOIN " +
                                "(SELECT w.sn,w.com,w.comno FROM webs AS w " +
                                "UNION ALL " +
                                "SELECT a.sn,a.appcom,a.appcomno FROM apps AS a) AS b " +
                                "ON c.appwebsn=b.sn");
            }
            // 13 -> 14
            // 1. 新增 conf
            if (oldVersion <= 13 && newVersion >= 14) {
                LOG.debug("update db schema to version 14");
                execSql(db,
                        "CREATE TABLE conf (" +
                                "key TEXT NOT NULL," +
                                "value TEXT NOT NULL," +
                                "PRIMARY KEY(key) ON CONFLICT REPLACE)");
            }
            // 14 -> 15
            // 1. 新增 webs.autoapplycert
            // 2. 新增 webs.isloading
            // 3. 新增 webs.isdevicebound
            // 4. 新增 webs.isneedpwd
            // 5. 新增 webs.isshowpartnerlist
            if (oldVersion <= 14 && newVersion >= 15) {
                execSql(db, "ALTER TABLE webs ADD autoapplycert INTEGER DEFAULT 0");
                execSql(db, "ALTER TABLE webs ADD isloading INTEGER DEFAULT 1");
                execSql(db, "ALTER TABLE webs ADD isdevicebound INTEGER DEFAULT 0");
                execSql(db, "ALTER TABLE webs ADD isneedpwd INTEGER DEFAULT 0");
                execSql(db, "ALTER TABLE webs ADD isshowpartnerlist INTEGER DEFAULT 1");
            }
            // 15 -> 16
            // 1. 更新 certs_with_app view
            if (oldVersion <= 15 && newVersion >= 16) {
                execSql(db, "DROP VIEW IF EXISTS certs_with_app");
                execSql(db,
                        "CREATE VIEW certs_with_app AS " +
                                "SELECT c._id,c.userid,c.state,c.cn,c.sn,c.issdn,c.subdn,c.type,c.ntb,c.nta,c.chn," +
                                "c.preauth,c.certname,c.pwdcached,c.pwdset,c.isdevicebinding,c.patternpwd NOTNULL AS app_pattern_enabled,c.certclass,c.certkeyusage,c.comno AS comno," +
                                "b.com AS app_com,b.comno AS app_comno " +
                                "FROM certs AS c " +
                                "LEFT JOIN " +
                                "(SELECT w.sn,w.com,w.comno FROM webs AS w " +
                                "UNION ALL " +
                                "SELECT a.sn,a.appcom,a.appcomno FROM apps AS a) AS b " +
                                "ON c.appwebsn=b.sn");
            }
            // 16
            // 1. 新增 certs.keystore, keylabel
            // 2. 新增 temp_keys.keystore, keylabel
            if (oldVersion <= 16 ) {
                execSql(db, "ALTER TABLE certs ADD keystore INTEGER DEFAULT 0");
                execSql(db, "ALTER TABLE certs ADD keylabel TEXT");
                execSql(db, "ALTER TABLE temp_keys ADD keystore INTEGER DEFAULT 0");
                execSql(db, "ALTER TABLE temp_keys ADD keylabel TEXT");
            }

            db.setTransactionSuccessful();
            LOG.debug("onUpgrade db done.");
        } catch (Exception err) {
            LOG.error("upgrade db schema fail.", err);
            throw new RuntimeException("upgrade db schema fail.", err);
        } finally {
            db.endTransaction();
        }
    }

}
