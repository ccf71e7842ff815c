package com.dalvinex.verid.core;

import android.content.Context;
import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class UserManagement_FaceTemplatesDatabase_Impl extends UserManagement.FaceTemplatesDatabase {
    /**
     * Volatile so the double-checked lock in faceTemplatesDao hands other threads a fully built
     * DAO.
     */
    public volatile UserManagement.FaceTemplatesDao _faceTemplatesDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // hash is the primary key and, with version, the only NOT NULL column; data,
                // user_id and iv may be null. onValidateSchema expects exactly these columns,
                // types and constraints, so a change here must be mirrored there.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FaceTemplate` (`data` BLOB, `version` INTEGER NOT NULL, `hash` BLOB NOT NULL, `user_id` TEXT, `iv` BLOB, PRIMARY KEY(`hash`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row with id 42, and its hash string is the same
                // one passed to RoomOpenHelper at the end of the delegate.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c1f64c10f23888ce61fe5a2d0f40f9d0')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only FaceTemplate is dropped; room_master_table stays.
                _db.execSQL("DROP TABLE IF EXISTS `FaceTemplate`");
                // mCallbacks may be null. Each registered callback gets onDestructiveMigration after
                // the drop, onCreate on create and onOpen on open.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is assigned first, before the invalidation tracker is set up and the
                // callbacks run.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Drop leftover FTS content sync triggers before migrating
                final List<String> _existingTriggers = new ArrayList<String>();
                // Names are gathered and the cursor closed before any DROP is issued, so the
                // schema does not change while this query's cursor is still open.
                final Cursor _triggersCursor = _db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
                try {
                    while (_triggersCursor.moveToNext()) {
                        _existingTriggers.add(_triggersCursor.getString(0));
                    }
                } finally {
                    _triggersCursor.close();
                }
                for (String _triggerName : _existingTriggers) {
                    // Only triggers with this prefix are dropped; any other trigger is left alone.
                    if (_triggerName.startsWith("room_fts_content_sync_")) {
                        _db.execSQL("DROP TRIGGER IF EXISTS " + _triggerName);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each Column gives name, type, NOT NULL flag, primary-key position and default.
                // hash alone has position 1, matching PRIMARY KEY(`hash`), and every other column
                // has 0.
                final HashMap<String, TableInfo.Column> _columnsFaceTemplate = new HashMap<String, TableInfo.Column>(5);
                _columnsFaceTemplate.put("data", new TableInfo.Column("data", "BLOB", false, 0, null, 1));
                _columnsFaceTemplate.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, 1));
                _columnsFaceTemplate.put("hash", new TableInfo.Column("hash", "BLOB", true, 1, null, 1));
                _columnsFaceTemplate.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, 1));
                _columnsFaceTemplate.put("iv", new TableInfo.Column("iv", "BLOB", false, 0, null, 1));
                // Both expected sets are empty: the table is described with no foreign keys and no
                // indices.
                final HashSet<TableInfo.ForeignKey> _foreignKeysFaceTemplate = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFaceTemplate = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFaceTemplate = new TableInfo("FaceTemplate", _columnsFaceTemplate, _foreignKeysFaceTemplate, _indicesFaceTemplate);

                final TableInfo _existingFaceTemplate = TableInfo.read(_db, "FaceTemplate");
                // The failure message carries both descriptions, expected first and then the one
                // read from disk.
                if (! _infoFaceTemplate.equals(_existingFaceTemplate)) {
                    return new RoomOpenHelper.ValidationResult(false, "FaceTemplate(com.dalvinex.verid.core.FaceTemplate).\n"
                            + " Expected:\n" + _infoFaceTemplate + "\n"
                            + " Found:\n" + _existingFaceTemplate);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "c1f64c10f23888ce61fe5a2d0f40f9d0", "3c1db82a06ffd4ee232a42016304a8f2");
        // The context is checked before the helper is built; a null one throws
        // IllegalArgumentException.
        final Context _context = configuration.context;
        final String _name = configuration.name;
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No shadow tables and no views, so only FaceTemplate is tracked.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "FaceTemplate");
    }

    @Override
    public void clearAllTables() {
        // Checked before the writable database is obtained, so a call on the main thread fails
        // before any work.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // The delete runs inside a transaction that ends in finally whether or not it
            // succeeded; only setTransactionSuccessful lets it commit.
            _db.execSQL("DELETE FROM `FaceTemplate`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, the write-ahead log is checkpointed with FULL and the
            // result cursor closed at once. VACUUM comes last because SQLite refuses it inside a
            // transaction, and it is skipped while inTransaction() is true.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * No automatic migrations, and getRequiredAutoMigrationSpecs likewise returns an empty set.
     */
    @Override
    public List<Migration> getAutoMigrations(
            final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // no auto migrations
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The DAO class is the only entry; its converter list comes from
        // UserManagementFaceTemplatesDao_Impl.
        _typeConvertersMap.put(UserManagement.FaceTemplatesDao.class, UserManagementFaceTemplatesDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public UserManagement.FaceTemplatesDao faceTemplatesDao() {
        // Lock-free once the DAO exists. The second null check inside the lock stops two racing
        // threads from each building one.
        if (_faceTemplatesDao != null) {
            return _faceTemplatesDao;
        } else {
            synchronized(this) {
                if(_faceTemplatesDao == null) {
                    _faceTemplatesDao = new UserManagementFaceTemplatesDao_Impl(this);
                }
                return _faceTemplatesDao;
            }
        }
    }
}
