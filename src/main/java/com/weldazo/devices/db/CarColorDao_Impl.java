/*
 * Implements CarColorDao on a Room database. It bulk-inserts name and hashCode pairs with
 * replace-on-conflict in one transaction, and exposes all stored colours as LiveData that
 * re-queries after the table is written.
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

import com.weldazo.devices.vo.CarColor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class CarColorDao_Impl extends CarColorDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CarColor> __insertionAdapterOfCarColor;

  public CarColorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCarColor = new EntityInsertionAdapter<CarColor>(__db) {
      @Override
      public String createQuery() {
        // A colour that conflicts on a key replaces the stored one.
        return "INSERT OR REPLACE INTO `CarColor` (`name`,`hashCode`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarColor value) {
        // Fields are read through getters, and a null getter result becomes SQL NULL.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getHashCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHashCode());
        }
      }
    };
  }

  @Override
  public void insertCarColors(final List<CarColor> carColors) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure part way rolls back every
      // colour.
      __insertionAdapterOfCarColor.insert(carColors);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<CarColor>> loadCarColors() {
    // SQLite table names are case-insensitive, so the lower-case name reads the CarColor table.
    final String _sql = "SELECT * FROM carcolor";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"carcolor"}, false, new Callable<List<CarColor>>() {
      @Override
      public List<CarColor> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfHashCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hashCode");
          // The list is sized to the row count, and an empty table gives an empty list.
          final List<CarColor> _result = new ArrayList<CarColor>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CarColor _item;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpHashCode;
            _tmpHashCode = _cursor.getString(_cursorIndexOfHashCode);
            // Rows are built through the two-argument constructor, with values read in name,
            // hashCode order.
            _item = new CarColor(_tmpName,_tmpHashCode);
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
