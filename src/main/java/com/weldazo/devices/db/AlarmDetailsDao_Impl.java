/*
 * Implements AlarmDetailsDao on a RoomDatabase, mapping each AlarmLog to the 17 columns of the
 * AlarmLog table and back. Writes go through one of two reusable insertion adapters. Each write
 * call runs in its own transaction, which commits only if every row was bound and executed. The
 * replacing adapter backs both bulk inserts, while the ignoring adapter backs
 * createAlarmsIfNotExists and reports the new row id. Reads return LiveData built by the
 * invalidation tracker, which reruns the query whenever the AlarmLog table changes while the data
 * is observed.
 */
package com.weldazo.devices.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.weldazo.devices.vo.AlarmLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class AlarmDetailsDao_Impl extends AlarmDetailsDao {
    /**
     * Shared by both adapters and every query; all transactions and cursors in this class run
     * against it.
     */
    private final RoomDatabase __db;

    /**
     * Statement source for INSERT OR REPLACE, used by insertAlarms and insert; a conflicting
     * existing row is deleted and replaced by the new one.
     */
    private final EntityInsertionAdapter<AlarmLog> __insertionAdapterOfAlarmLog;

    /**
     * Same column mapping as the adapter above but INSERT OR IGNORE, so a conflicting existing row
     * is left untouched; used only by createAlarmsIfNotExists.
     */
    private final EntityInsertionAdapter<AlarmLog> __insertionAdapterOfAlarmLog_1;

    public AlarmDetailsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAlarmLog = new EntityInsertionAdapter<AlarmLog>(__db) {
            @Override
            public String createQuery() {
                // Every column name is backtick-quoted because some, such as limit, are SQL
                // keywords; the column order here fixes the parameter indices bound below.
                return "INSERT OR REPLACE INTO `AlarmLog` (`timestamp`,`address`,`alarmId`,`latitude`,`longitude`,`limit`,`type`,`startTimestamp`,`duration`,`actualLimit`,`actualDuration`,`endTimestamp`,`endLatitude`,`endLongitude`,`geofenceName`,`eventFileName`,`data`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AlarmLog value) {
                // Parameters are 1-based and follow the column list: 1 is timestamp, 2 is address,
                // and so on through 17 for data. Reordering either side silently stores values in
                // the wrong columns.
                stmt.bindLong(1, value.timestamp);
                // bindString is only ever given non-null values; a null address is bound as SQL
                // NULL and reads back as null through getString.
                if (value.address == null) {
                    stmt.bindNull(2);
                }
                else {
                    stmt.bindString(2, value.address);
                }
                stmt.bindLong(3, value.alarmId);
                stmt.bindDouble(4, value.latitude);
                stmt.bindDouble(5, value.longitude);
                stmt.bindLong(6, value.limit);
                stmt.bindLong(7, value.type);
                stmt.bindLong(8, value.startTimestamp);
                stmt.bindLong(9, value.duration);
                stmt.bindLong(10, value.actualLimit);
                stmt.bindLong(11, value.actualDuration);
                stmt.bindLong(12, value.endTimestamp);
                stmt.bindDouble(13, value.endLatitude);
                stmt.bindDouble(14, value.endLongitude);
                if (value.geofenceName == null) {
                    stmt.bindNull(15);
                }
                else {
                    stmt.bindString(15, value.geofenceName);
                }
                if (value.eventFileName == null) {
                    stmt.bindNull(16);
                }
                else {
                    stmt.bindString(16, value.eventFileName);
                }
                stmt.bindLong(17, value.data);
            }
        };
        // Its bind method duplicates the replacing adapter's, so a column change must be made in
        // both bind methods and both column lists.
        this.__insertionAdapterOfAlarmLog_1 = new EntityInsertionAdapter<AlarmLog>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `AlarmLog` (`timestamp`,`address`,`alarmId`,`latitude`,`longitude`,`limit`,`type`,`startTimestamp`,`duration`,`actualLimit`,`actualDuration`,`endTimestamp`,`endLatitude`,`endLongitude`,`geofenceName`,`eventFileName`,`data`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AlarmLog value) {
                stmt.bindLong(1, value.timestamp);
                if (value.address == null) {
                    stmt.bindNull(2);
                }
                else {
                    stmt.bindString(2, value.address);
                }
                stmt.bindLong(3, value.alarmId);
                stmt.bindDouble(4, value.latitude);
                stmt.bindDouble(5, value.longitude);
                stmt.bindLong(6, value.limit);
                stmt.bindLong(7, value.type);
                stmt.bindLong(8, value.startTimestamp);
                stmt.bindLong(9, value.duration);
                stmt.bindLong(10, value.actualLimit);
                stmt.bindLong(11, value.actualDuration);
                stmt.bindLong(12, value.endTimestamp);
                stmt.bindDouble(13, value.endLatitude);
                stmt.bindDouble(14, value.endLongitude);
                if (value.geofenceName == null) {
                    stmt.bindNull(15);
                }
                else {
                    stmt.bindString(15, value.geofenceName);
                }
                if (value.eventFileName == null) {
                    stmt.bindNull(16);
                }
                else {
                    stmt.bindString(16, value.eventFileName);
                }
                stmt.bindLong(17, value.data);
            }
        };
    }

    @Override
    public void insertAlarms(List<AlarmLog> travel) {
        // Runs Room's check against an active suspending transaction before any work starts.
        this.__db.assertNotSuspendingTransaction();
        // beginTransaction also applies Room's main-thread check, so these writes are expected off
        // the main thread unless the database allows main-thread queries.
        this.__db.beginTransaction();
        try {
            // The adapter reuses one compiled statement for every element; an empty list runs no
            // inserts, and the transaction commits with no change.
            this.__insertionAdapterOfAlarmLog.insert(travel);
            // Reached only if every row was inserted. If any insert throws, this line is skipped
            // and endTransaction rolls back the rows already written, so the list is stored all or
            // nothing.
            this.__db.setTransactionSuccessful();
        }
        finally {
            // Runs on success and on failure alike, so the transaction is always ended, even when
            // an exception propagates.
            this.__db.endTransaction();
        }
    }

    @Override
    public void insert(AlarmLog... alarm) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Uses the same all-or-nothing transaction as insertAlarms, applied to the varargs
            // array.
            this.__insertionAdapterOfAlarmLog.insert(alarm);
            this.__db.setTransactionSuccessful();
        }
        finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public long createAlarmsIfNotExists(AlarmLog alarm) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Gives the rowid of the inserted row. When OR IGNORE skips a conflicting row, nothing
            // is written and -1 comes back; for example, a second call with a row that conflicts
            // with the first returns -1 after the first returned a positive id.
            long _result = this.__insertionAdapterOfAlarmLog_1.insertAndReturnId(alarm);
            this.__db.setTransactionSuccessful();
            // The value is returned from inside try, but the finally block still ends the
            // transaction before the caller receives it; the transaction commits because success
            // was already flagged.
            return _result;
        }
        finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public LiveData<List<AlarmLog>> loadAlarms() {
        // The query takes no arguments, so the statement is acquired with 0 bind slots.
        final String _sql = "SELECT * FROM AlarmLog";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Observes only the AlarmLog table, with inTransaction false. The callable below runs on
        // Room's query executor each time the LiveData becomes active or the table is invalidated
        // while observed, and each run emits a fresh list.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"AlarmLog"}, false, new Callable<List<AlarmLog>>() {
            @Override
            public List<AlarmLog> call() throws Exception {
                // The same statement is reused on every rerun; maybeCopy false reads the cursor
                // directly, and no cancellation signal is passed.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Indices are looked up by name once per run, so the table's column order does
                    // not matter. A missing column throws rather than filling the wrong field.
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    final int _cursorIndexOfAlarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmId");
                    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    final int _cursorIndexOfLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "limit");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimestamp");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfActualLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "actualLimit");
                    final int _cursorIndexOfActualDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "actualDuration");
                    final int _cursorIndexOfEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimestamp");
                    final int _cursorIndexOfEndLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "endLatitude");
                    final int _cursorIndexOfEndLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "endLongitude");
                    final int _cursorIndexOfGeofenceName = CursorUtil.getColumnIndexOrThrow(_cursor, "geofenceName");
                    final int _cursorIndexOfEventFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventFileName");
                    final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
                    // Presized to the row count; an empty table yields an empty list, never null.
                    final List<AlarmLog> _result = new ArrayList<AlarmLog>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final AlarmLog _item;
                        _item = new AlarmLog();
                        // Each getter matches the value kind used on insert: longs through getLong
                        // and coordinates through getDouble. type and data are read with getInt
                        // although they are bound with bindLong.
                        _item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        _item.address = _cursor.getString(_cursorIndexOfAddress);
                        _item.alarmId = _cursor.getLong(_cursorIndexOfAlarmId);
                        _item.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        _item.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        _item.limit = _cursor.getLong(_cursorIndexOfLimit);
                        _item.type = _cursor.getInt(_cursorIndexOfType);
                        _item.startTimestamp = _cursor.getLong(_cursorIndexOfStartTimestamp);
                        _item.duration = _cursor.getLong(_cursorIndexOfDuration);
                        _item.actualLimit = _cursor.getLong(_cursorIndexOfActualLimit);
                        _item.actualDuration = _cursor.getLong(_cursorIndexOfActualDuration);
                        _item.endTimestamp = _cursor.getLong(_cursorIndexOfEndTimestamp);
                        _item.endLatitude = _cursor.getDouble(_cursorIndexOfEndLatitude);
                        _item.endLongitude = _cursor.getDouble(_cursorIndexOfEndLongitude);
                        _item.geofenceName = _cursor.getString(_cursorIndexOfGeofenceName);
                        _item.eventFileName = _cursor.getString(_cursorIndexOfEventFileName);
                        _item.data = _cursor.getInt(_cursorIndexOfData);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when a column lookup or the mapping
                    // throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<AlarmLog> loadById(long alarmId) {
        final String _sql = "SELECT * FROM AlarmLog WHERE alarmId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Bound once here, so every rerun uses this alarmId; for example, loadById(42) keeps
        // re-reading the row WHERE alarmId = 42 as the table changes.
        _statement.bindLong(_argIndex, alarmId);
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"AlarmLog"}, false, new Callable<AlarmLog>() {
            @Override
            public AlarmLog call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    final int _cursorIndexOfAlarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmId");
                    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    final int _cursorIndexOfLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "limit");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimestamp");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfActualLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "actualLimit");
                    final int _cursorIndexOfActualDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "actualDuration");
                    final int _cursorIndexOfEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimestamp");
                    final int _cursorIndexOfEndLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "endLatitude");
                    final int _cursorIndexOfEndLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "endLongitude");
                    final int _cursorIndexOfGeofenceName = CursorUtil.getColumnIndexOrThrow(_cursor, "geofenceName");
                    final int _cursorIndexOfEventFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventFileName");
                    final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
                    final AlarmLog _result;
                    // Only the first matching row is mapped. With several matches the rest are
                    // ignored, and with none the LiveData emits null.
                    if (_cursor.moveToFirst()) {
                        _result = new AlarmLog();
                        _result.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        _result.address = _cursor.getString(_cursorIndexOfAddress);
                        _result.alarmId = _cursor.getLong(_cursorIndexOfAlarmId);
                        _result.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        _result.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        _result.limit = _cursor.getLong(_cursorIndexOfLimit);
                        _result.type = _cursor.getInt(_cursorIndexOfType);
                        _result.startTimestamp = _cursor.getLong(_cursorIndexOfStartTimestamp);
                        _result.duration = _cursor.getLong(_cursorIndexOfDuration);
                        _result.actualLimit = _cursor.getLong(_cursorIndexOfActualLimit);
                        _result.actualDuration = _cursor.getLong(_cursorIndexOfActualDuration);
                        _result.endTimestamp = _cursor.getLong(_cursorIndexOfEndTimestamp);
                        _result.endLatitude = _cursor.getDouble(_cursorIndexOfEndLatitude);
                        _result.endLongitude = _cursor.getDouble(_cursorIndexOfEndLongitude);
                        _result.geofenceName = _cursor.getString(_cursorIndexOfGeofenceName);
                        _result.eventFileName = _cursor.getString(_cursorIndexOfEventFileName);
                        _result.data = _cursor.getInt(_cursorIndexOfData);
                    }
                    else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Uses the same pooled-statement release as loadAlarms, since this bound statement
                // is also reused on every rerun.
                _statement.release();
            }
        });
    }
}
