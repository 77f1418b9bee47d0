/*
 * Room-style data access for CarImageLocalTable rows: it inserts rows with replace-on-conflict,
 * deletes one by idDb, marks one as synced, and lists the rows whose isSynced is 0. Every write
 * runs in its own transaction on the shared RoomDatabase. The delete and the update each reuse one
 * shared prepared statement, which is acquired and bound before the transaction and released after
 * it ends. updateById always writes 1 to isSynced, so a row it touches no longer appears in
 * getAllUnsyncedFile.
 */
package com.weldazo.devices.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.weldazo.devices.vo.CarImageLocalTable;

import java.util.ArrayList;
import java.util.List;

public final class CarImageLocalDao_Impl extends CarImageLocalDao {
  private final RoomDatabase __db;

  /**
   * Binds each CarImageLocalTable field to the INSERT placeholders in column order: idDb,
   * entityId, filePath, fileType, isSynced.
   */
  private final EntityInsertionAdapter<CarImageLocalTable> __insertionAdapterOfCarImageLocalTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfUpdateById;

  public CarImageLocalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCarImageLocalTable = new EntityInsertionAdapter<CarImageLocalTable>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an idDb of 0 as NULL instead of a literal 0; any other idDb is
        // written as given, and OR REPLACE overwrites a conflicting row rather than failing.
        return "INSERT OR REPLACE INTO `CarImageLocalTable` (`idDb`,`entityId`,`filePath`,`fileType`,`isSynced`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CarImageLocalTable value) {
        // idDb and isSynced are primitives and are bound directly, while the three reference
        // fields bind NULL when they are absent.
        statement.bindLong(1, value.idDb);
        if (value.entityId == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.entityId);
        }
        if (value.filePath == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.filePath);
        }
        if (value.fileType == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.fileType);
        }
        statement.bindLong(5, value.isSynced);
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CarImageLocalTable WHERE idDb = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE CarImageLocalTable SET isSynced = ? WHERE idDb = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CarImageLocalTable... users) {
    // All rows of the varargs call commit together: if any insert throws, setTransactionSuccessful
    // is skipped and endTransaction rolls the whole batch back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCarImageLocalTable.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final int employeeId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before binding and is returned in the finally block, so it is
    // released even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // The int argument is matched against idDb, the table's own row id, whatever the parameter is
    // called.
    _stmt.bindLong(_argIndex, employeeId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void updateById(final int employeeId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateById.acquire();
    int _argIndex = 1;
    // The first placeholder is always bound to 1, so this method can only mark a row as synced,
    // never unsynced; the id goes to the second placeholder.
    _stmt.bindLong(_argIndex, 1);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, employeeId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateById.release(_stmt);
    }
  }

  @Override
  public List<CarImageLocalTable> getAllUnsyncedFile() {
    // Only rows with isSynced exactly 0 are returned; any other value, not just 1, counts as
    // synced here.
    final String _sql = "SELECT * FROM CarImageLocalTable WHERE isSynced = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once by name before the loop, and a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfIdDb = CursorUtil.getColumnIndexOrThrow(_cursor, "idDb");
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      // The list is presized to the row count; when no row matches, the method returns an empty
      // list, never null.
      final List<CarImageLocalTable> _result = new ArrayList<CarImageLocalTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CarImageLocalTable _item;
        _item = new CarImageLocalTable();
        _item.idDb = _cursor.getInt(_cursorIndexOfIdDb);
        // entityId is a nullable Long, so a NULL column stays null instead of becoming 0.
        if (_cursor.isNull(_cursorIndexOfEntityId)) {
          _item.entityId = null;
        } else {
          _item.entityId = _cursor.getLong(_cursorIndexOfEntityId);
        }
        _item.filePath = _cursor.getString(_cursorIndexOfFilePath);
        _item.fileType = _cursor.getString(_cursorIndexOfFileType);
        _item.isSynced = _cursor.getInt(_cursorIndexOfIsSynced);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in finally, so both are freed even if
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
