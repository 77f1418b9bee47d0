/*
 * Stores and reads DrivesResponse rows in a Room database. Two insertion adapters bind the same
 * four columns, with the drives list written as JSON text, and differ only in what happens on a
 * conflict: one replaces the existing row, the other ignores the new one. Each write method runs
 * its insert inside a transaction on the shared RoomDatabase. Each read binds its query once and
 * wraps it in LiveData, which runs the query again whenever the DrivesResponse table is
 * invalidated and releases the statement when the callable is finalized.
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

import com.weldazo.devices.api.DrivesResponse;
import com.weldazo.devices.util.converters.DriveConverters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class DrivesDao_Impl extends DrivesDao {
  private final RoomDatabase __db;

  /**
   * Replace-on-conflict adapter, used by insert and insertDrives, so a row with an existing key
   * overwrites the stored one.
   */
  private final EntityInsertionAdapter<DrivesResponse> __insertionAdapterOfDrivesResponse;

  /**
   * Ignore-on-conflict adapter, used only by createEntityIfNotExists, so an existing row is left
   * unchanged.
   */
  private final EntityInsertionAdapter<DrivesResponse> __insertionAdapterOfDrivesResponse_1;

  public DrivesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDrivesResponse = new EntityInsertionAdapter<DrivesResponse>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DrivesResponse` (`drives`,`id`,`from`,`to`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DrivesResponse value) {
        final String _tmp;
        _tmp = DriveConverters.drivesToJson(value.drives);
        // A null JSON result is bound as SQL NULL, because bindString is not given null.
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // Parameter indices 2 to 4 follow the column order in createQuery: id, from, to.
        stmt.bindLong(2, value.id);
        stmt.bindLong(3, value.from);
        stmt.bindLong(4, value.to);
      }
    };
    this.__insertionAdapterOfDrivesResponse_1 = new EntityInsertionAdapter<DrivesResponse>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `DrivesResponse` (`drives`,`id`,`from`,`to`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DrivesResponse value) {
        final String _tmp;
        _tmp = DriveConverters.drivesToJson(value.drives);
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        stmt.bindLong(2, value.id);
        stmt.bindLong(3, value.from);
        stmt.bindLong(4, value.to);
      }
    };
  }

  @Override
  public long createEntityIfNotExists(final DrivesResponse drivesResponse) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With OR IGNORE, an existing row means nothing is inserted, and the returned id is -1
      // instead of a new rowid.
      long _result = __insertionAdapterOfDrivesResponse_1.insertAndReturnId(drivesResponse);
      // endTransaction commits only after this call; if the insert throws, the transaction is
      // rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final DrivesResponse... drivesResponse) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every vararg row is written in one transaction, so one failure rolls back the whole batch.
      __insertionAdapterOfDrivesResponse.insert(drivesResponse);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertDrives(final List<DrivesResponse> drivesList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDrivesResponse.insert(drivesList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<DrivesResponse> loadById(final long id, final long from, final long to) {
    final String _sql = "SELECT * FROM DrivesResponse WHERE id = ? AND `from`=? AND `to`=?";
    // The statement holds three arguments, bound in placeholder order: id to 1, from to 2, to to
    // 3.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, from);
    _argIndex = 3;
    _statement.bindLong(_argIndex, to);
    // The callable runs on each invalidation of the DrivesResponse table, so observers get fresh
    // results after every insert through this DAO.
    return __db.getInvalidationTracker().createLiveData(new String[]{"DrivesResponse"}, false, new Callable<DrivesResponse>() {
      @Override
      public DrivesResponse call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDrives = CursorUtil.getColumnIndexOrThrow(_cursor, "drives");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final DrivesResponse _result;
          // Only the first matching row is read; with no match, for example loadById(5, 100, 200)
          // on an empty table, the LiveData emits null.
          if(_cursor.moveToFirst()) {
            _result = new DrivesResponse();
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfDrives);
            // parseDrives turns the stored JSON text back into the list that drivesToJson produced
            // on insert.
            _result.drives = DriveConverters.parseDrives(_tmp);
            _result.id = _cursor.getLong(_cursorIndexOfId);
            _result.from = _cursor.getLong(_cursorIndexOfFrom);
            _result.to = _cursor.getLong(_cursorIndexOfTo);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement stays acquired for as long as the LiveData may run the query again, so it
        // is released only when the callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<DrivesResponse>> loadDrives() {
    final String _sql = "SELECT * FROM DrivesResponse";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"DrivesResponse"}, false, new Callable<List<DrivesResponse>>() {
      @Override
      public List<DrivesResponse> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDrives = CursorUtil.getColumnIndexOrThrow(_cursor, "drives");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          // The list is sized to the row count, and an empty table yields an empty list, not null.
          final List<DrivesResponse> _result = new ArrayList<DrivesResponse>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DrivesResponse _item;
            _item = new DrivesResponse();
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfDrives);
            _item.drives = DriveConverters.parseDrives(_tmp);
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
}
