/*
 * Implements AlarmsDao on a RoomDatabase for the AlarmResponse table, which has four columns:
 * alarmLog, id, from and to. The alarmLog field is held in one string column:
 * AlarmLogConverters.alarmLogsToJson turns it into text on write, and parseAlarmLogs turns it back
 * on read. Bulk inserts use a replacing adapter and createAlarmsIfNotExists uses an ignoring one,
 * each call inside its own transaction. Reads are LiveData that rerun whenever the AlarmResponse
 * table changes while observed.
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

import com.weldazo.devices.api.AlarmResponse;
import com.weldazo.devices.util.converters.AlarmLogConverters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class AlarmsDao_Impl extends AlarmsDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<AlarmResponse> __insertionAdapterOfAlarmResponse;

    private final EntityInsertionAdapter<AlarmResponse> __insertionAdapterOfAlarmResponse_1;

    public AlarmsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAlarmResponse = new EntityInsertionAdapter<AlarmResponse>(__db) {
            @Override
            public String createQuery() {
                // from and to must stay backtick-quoted because both are SQL keywords; the column
                // order fixes the parameter indices bound below.
                return "INSERT OR REPLACE INTO `AlarmResponse` (`alarmLog`,`id`,`from`,`to`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AlarmResponse value) {
                final String _tmp;
                // The whole alarmLog value becomes a single text value; a null converter result is
                // bound as NULL rather than passed to bindString.
                _tmp = AlarmLogConverters.alarmLogsToJson(value.alarmLog);
                if (_tmp == null) {
                    stmt.bindNull(1);
                }
                else {
                    stmt.bindString(1, _tmp);
                }
                // id, from and to bind as plain longs, so they are never NULL in rows written
                // here.
                stmt.bindLong(2, value.id);
                stmt.bindLong(3, value.from);
                stmt.bindLong(4, value.to);
            }
        };
        // Binds exactly as the replacing adapter does but uses INSERT OR IGNORE, so any change to
        // the columns or the conversion must be made in both.
        this.__insertionAdapterOfAlarmResponse_1 = new EntityInsertionAdapter<AlarmResponse>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `AlarmResponse` (`alarmLog`,`id`,`from`,`to`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AlarmResponse value) {
                final String _tmp;
                _tmp = AlarmLogConverters.alarmLogsToJson(value.alarmLog);
                if (_tmp == null) {
                    stmt.bindNull(1);
                }
                else {
                    stmt.bindString(1, _tmp);
                }
                stmt.bindLong(2, value.id);
                stmt.bindLong(3, value.from);
                stmt.bindLong(4, value.to);
            }
        };
    }

    @Override
    public void insertAlarms(List<AlarmResponse> travel) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Committed all or nothing: a failure on any element skips setTransactionSuccessful,
            // and endTransaction then rolls back the earlier rows.
            this.__insertionAdapterOfAlarmResponse.insert(travel);
            this.__db.setTransactionSuccessful();
        }
        finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insert(AlarmResponse... travel) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Uses the same replacing adapter and all-or-nothing transaction as insertAlarms, over
            // the varargs array.
            this.__insertionAdapterOfAlarmResponse.insert(travel);
            this.__db.setTransactionSuccessful();
        }
        finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public long createAlarmsIfNotExists(AlarmResponse travel) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns the new rowid, or -1 when the row conflicts with an existing one and is
            // ignored, leaving the stored row as it was.
            long _result = this.__insertionAdapterOfAlarmResponse_1.insertAndReturnId(travel);
            this.__db.setTransactionSuccessful();
            return _result;
        }
        finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public LiveData<List<AlarmResponse>> loadAlarms() {
        final String _sql = "SELECT * FROM AlarmResponse";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The callable reruns on Room's query executor whenever the AlarmResponse table is
        // invalidated while the LiveData is observed, emitting a new list each time.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"AlarmResponse"}, false, new Callable<List<AlarmResponse>>() {
            @Override
            public List<AlarmResponse> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfAlarmLog = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmLog");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
                    final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
                    final List<AlarmResponse> _result = new ArrayList<AlarmResponse>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final AlarmResponse _item;
                        _item = new AlarmResponse();
                        final String _tmp;
                        // The stored text goes back through the converter; a NULL column reaches
                        // parseAlarmLogs as null.
                        _tmp = _cursor.getString(_cursorIndexOfAlarmLog);
                        _item.alarmLog = AlarmLogConverters.parseAlarmLogs(_tmp);
                        _item.id = _cursor.getLong(_cursorIndexOfId);
                        _item.from = _cursor.getLong(_cursorIndexOfFrom);
                        _item.to = _cursor.getLong(_cursorIndexOfTo);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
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
    public LiveData<AlarmResponse> loadById(long id, long from, long to) {
        // `from` and `to` are quoted here as well, since unquoted they would be parsed as
        // keywords.
        final String _sql = "SELECT * FROM AlarmResponse WHERE id = ? AND `from`=? AND `to`=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        _argIndex = 2;
        _statement.bindLong(_argIndex, from);
        _argIndex = 3;
        // All three values are bound once for the life of the LiveData. For example, loadById(7,
        // 1000, 2000) keeps re-reading only the row whose id is 7, from is 1000 and to is 2000,
        // and all three must match exactly.
        _statement.bindLong(_argIndex, to);
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"AlarmResponse"}, false, new Callable<AlarmResponse>() {
            @Override
            public AlarmResponse call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfAlarmLog = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmLog");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
                    final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
                    final AlarmResponse _result;
                    // Only the first match is mapped; if nothing matches, the LiveData emits null.
                    if (_cursor.moveToFirst()) {
                        _result = new AlarmResponse();
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfAlarmLog);
                        _result.alarmLog = AlarmLogConverters.parseAlarmLogs(_tmp);
                        _result.id = _cursor.getLong(_cursorIndexOfId);
                        _result.from = _cursor.getLong(_cursorIndexOfFrom);
                        _result.to = _cursor.getLong(_cursorIndexOfTo);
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
                // Returns the pooled statement once the callable is collected, because the
                // statement is reused on every rerun.
                _statement.release();
            }
        });
    }
}
