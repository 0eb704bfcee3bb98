/*
 * Builds and checks the SQLite schema behind MoErDuoDataDatabase and hands out its DAO. Room calls
 * createOpenHelper, whose delegate creates the table on first open, checks its columns on later
 * opens, and on every open stores the database and starts invalidation tracking.
 * createInvalidationTracker watches moduleMedia so observing queries rerun after writes, and
 * clearAllTables empties it. dao() builds MoErDuoNetDao_Impl once and shares it among threads.
 */
package com.example.module_media.model.vm;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database with one table, `moduleMedia`, holding MoErDuoEntity rows keyed by url.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MoErDuoDataDatabase_Impl extends MoErDuoDataDatabase {
    // Volatile, so a DAO assigned inside the lock in dao() is seen by threads that take the
    // unlocked fast path.
    private volatile MoErDuoNetDao _moErDuoNetDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 1; the two strings after the delegate are the identity hash and legacy
        // hash that Room compares with the hash stored in room_master_table when it opens the
        // file.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // url is the primary key, so two rows with the same url can't coexist; historyDate
                // is the only nullable column.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `moduleMedia` (`name` TEXT NOT NULL, `groupName` TEXT NOT NULL, `url` TEXT NOT NULL, `historyDate` INTEGER, PRIMARY KEY(`url`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the same identity hash passed to RoomOpenHelper below; the row id is
                // always 42, so INSERT OR REPLACE keeps exactly one row.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5e2b8f0c1d7a4e6b9c3f2a1d8e7b6c5a')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Runs when a destructive migration rebuilds the schema; registered callbacks are
                // told only after the table is dropped.
                _db.execSQL("DROP TABLE IF EXISTS `moduleMedia`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Stored before the tracker starts, since the tracker and the DAO work through
                // this database.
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
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Expected shape: four columns, url at primary-key position 1, name, groupName and
                // url NOT NULL, with no foreign keys and no indices.
                final HashMap<String, TableInfo.Column> _columnsModuleMedia = new HashMap<String, TableInfo.Column>(4);
                _columnsModuleMedia.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsModuleMedia.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsModuleMedia.put("url", new TableInfo.Column("url", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsModuleMedia.put("historyDate", new TableInfo.Column("historyDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysModuleMedia = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesModuleMedia = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoModuleMedia = new TableInfo("moduleMedia", _columnsModuleMedia, _foreignKeysModuleMedia, _indicesModuleMedia);
                final TableInfo _existingModuleMedia = TableInfo.read(_db, "moduleMedia");
                // Any difference in a column's type, nullability or key position, or an unexpected
                // index, fails validation; the result carries both schemas so the mismatch can be
                // read from the error.
                if (! _infoModuleMedia.equals(_existingModuleMedia)) {
                    return new RoomOpenHelper.ValidationResult(false, "moduleMedia(com.example.module_media.model.data.MoErDuoEntity).\n"
                            + " Expected:\n" + _infoModuleMedia + "\n"
                            + " Found:\n" + _existingModuleMedia);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "5e2b8f0c1d7a4e6b9c3f2a1d8e7b6c5a", "a9d3c6e1f0b24d8e7c5b3a2f1e0d9c8b");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory from the configuration builds the real helper, opening the file named by
        // configuration.name with the callback above.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // No shadow or view tables, so only writes to moduleMedia itself notify observers.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "moduleMedia");
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread, since the delete, checkpoint and VACUUM below all
        // block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `moduleMedia`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs in finally, so it happens even if the delete failed; a full checkpoint moves
            // WAL pages into the main file before VACUUM compacts it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds
            // an outer one.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The converters the DAO needs are listed by its implementation, keyed by the DAO
        // interface.
        _typeConvertersMap.put(MoErDuoNetDao.class, MoErDuoNetDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // No automatic migrations exist, matching the single schema version.
        return Arrays.asList();
    }

    @Override
    public MoErDuoNetDao dao() {
        // Double-checked locking: the unlocked read avoids the lock once the DAO exists, and the
        // second check inside the lock keeps two racing threads from each building one.
        if (_moErDuoNetDao != null) {
            return _moErDuoNetDao;
        } else {
            synchronized(this) {
                if(_moErDuoNetDao == null) {
                    _moErDuoNetDao = new MoErDuoNetDao_Impl(this);
                }
                return _moErDuoNetDao;
            }
        }
    }
}
