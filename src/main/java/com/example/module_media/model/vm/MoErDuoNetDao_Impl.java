/*
 * Room data access for the `moduleMedia` table: two writes and three reads, all sharing one
 * RoomDatabase. Writes go through prebuilt adapters that bind an entity's four fields into fixed
 * SQL, and each write runs in its own transaction as a suspending call through CoroutinesRoom.
 * Reads build a RoomSQLiteQuery and turn each cursor row back into a MoErDuoEntity, keeping nulls
 * as nulls. They either return the list once or, for getDataFlow, emit a new list whenever the
 * table changes. Every statement and binding uses the same column order: name, groupName, url,
 * historyDate.
 */
package com.example.module_media.model.vm;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.module_media.model.data.MoErDuoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for the `moduleMedia` table. Each column maps by name to one MoErDuoEntity field, and every
 * field may be null.
 */
public final class MoErDuoNetDao_Impl implements MoErDuoNetDao {
    /**
     * Database that every statement and transaction below runs against; it is handed to both
     * adapters and to every query call.
     */
    private final RoomDatabase __db;
    /**
     * Reused on each add call; the adapter prepares the INSERT from createQuery and binds one
     * entity per execution.
     */
    private final EntityInsertionAdapter<MoErDuoEntity> __insertionAdapterOfMoErDuoEntity;
    /**
     * Used only by update; handle binds one entity to the UPDATE and runs it.
     */
    private final EntityDeletionOrUpdateAdapter<MoErDuoEntity> __updateAdapterOfMoErDuoEntity;

    public MoErDuoNetDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfMoErDuoEntity = new EntityInsertionAdapter<MoErDuoEntity>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a row with the same url replace the existing one, as the DAO's
                // REPLACE strategy declares.
                return "INSERT OR REPLACE INTO `moduleMedia` (`name`,`groupName`,`url`,`historyDate`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, MoErDuoEntity value) {
                if (value.getName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getName());
                }
                if (value.getGroupName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getGroupName());
                }
                if (value.getUrl() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getUrl());
                }
                if (value.getHistoryDate() == null) {
                    statement.bindNull(4);
                } else {
                    // historyDate is a boxed Long and is unboxed only after the null check, so a
                    // missing date is stored as NULL instead of throwing NullPointerException.
                    statement.bindLong(4, value.getHistoryDate().longValue());
                }
            }
        };
        this.__updateAdapterOfMoErDuoEntity = new EntityDeletionOrUpdateAdapter<MoErDuoEntity>(database) {
            @Override
            public String createQuery() {
                // A row is found by its key, the entity's url, so rows that share a name stay
                // apart; a url that is not stored matches nothing.
                return "UPDATE OR REPLACE `moduleMedia` SET `name` = ?,`groupName` = ?,`url` = ?,`historyDate` = ? WHERE `url` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, MoErDuoEntity value) {
                if (value.getName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getName());
                }
                if (value.getGroupName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getGroupName());
                }
                if (value.getUrl() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getUrl());
                }
                if (value.getHistoryDate() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, value.getHistoryDate().longValue());
                }
                // Placeholder 5 feeds the WHERE clause. A null url gives `url = NULL`, which is
                // never true in SQL, so nothing is updated.
                if (value.getUrl() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getUrl());
                }
            }
        };
    }

    @Override
    public Object add(final MoErDuoEntity moErDuoEntity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                MoErDuoNetDao_Impl.this.__db.beginTransaction();
                try {
                    MoErDuoNetDao_Impl.this.__insertionAdapterOfMoErDuoEntity.insert(moErDuoEntity);
                    // Must come after the write and before endTransaction; without it,
                    // endTransaction discards the insert.
                    MoErDuoNetDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    MoErDuoNetDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object update(final MoErDuoEntity moErDuoEntity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                MoErDuoNetDao_Impl.this.__db.beginTransaction();
                try {
                    MoErDuoNetDao_Impl.this.__updateAdapterOfMoErDuoEntity.handle(moErDuoEntity);
                    MoErDuoNetDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    MoErDuoNetDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getDataWith(String name, Continuation<? super List<MoErDuoEntity>> continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM moduleMedia where name = ?", 1);
        if (name == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, name);
        }
        // false means no transaction for this read; the cancellation signal lets a cancelled
        // coroutine abort the running query.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<MoErDuoEntity>>() {
            @Override
            public List<MoErDuoEntity> call() throws Exception {
                Cursor query = DBUtil.query(MoErDuoNetDao_Impl.this.__db, acquire, false, null);
                try {
                    // Columns are looked up by name rather than position; a missing column throws
                    // IllegalArgumentException before any row is read.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "groupName");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "url");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "historyDate");
                    // Sized to the row count so the list does not grow while it fills.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Each cell is checked with isNull first, so SQL NULL becomes a Java null
                        // in the entity rather than a value read from an empty cell.
                        arrayList.add(new MoErDuoEntity(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : Long.valueOf(query.getLong(columnIndexOrThrow4))));
                    }
                    return arrayList;
                } finally {
                    // Closing the cursor and releasing the query happen even if mapping throws.
                    // release returns the query object to Room's pool, so acquire must not be used
                    // after this.
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getData(Continuation<? super List<MoErDuoEntity>> continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM moduleMedia order by historyDate desc LIMIT 50", 0);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<MoErDuoEntity>>() {
            @Override
            public List<MoErDuoEntity> call() throws Exception {
                Cursor query = DBUtil.query(MoErDuoNetDao_Impl.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "groupName");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "url");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "historyDate");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new MoErDuoEntity(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : Long.valueOf(query.getLong(columnIndexOrThrow4))));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public Flow<List<MoErDuoEntity>> getDataFlow() {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM moduleMedia order by historyDate desc LIMIT 50", 0);
        // Room reruns this callable each time a write invalidates `moduleMedia`. The same query object
        // serves every run, so it is not released per run.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"moduleMedia"}, new Callable<List<MoErDuoEntity>>() {
            @Override
            public List<MoErDuoEntity> call() throws Exception {
                Cursor query = DBUtil.query(MoErDuoNetDao_Impl.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "groupName");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "url");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "historyDate");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new MoErDuoEntity(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : Long.valueOf(query.getLong(columnIndexOrThrow4))));
                    }
                    return arrayList;
                } finally {
                    // Only the cursor is closed per run.
                    query.close();
                }
            }

            @Override
            protected void finalize() {
                // The shared query goes back to Room's pool only when the callable is garbage
                // collected, since no single run owns it.
                acquire.release();
            }
        });
    }

    /**
     * No type converters are needed, because every column maps straight to a String or a Long.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
