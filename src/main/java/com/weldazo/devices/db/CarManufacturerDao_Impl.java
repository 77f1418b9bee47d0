/*
 * Stores CarManufacturer rows in which the model list is kept as JSON text through
 * CarModelListConverter, and reads them back as observable lists. insertCarModels writes the whole
 * list in one transaction. The two queries, the full table and a name LIKE filter, return LiveData
 * tied to the CarManufacturer table, so the invalidation tracker reruns their Callable after
 * changes such as an insert. Each LiveData keeps its own bound RoomSQLiteQuery for its whole
 * lifetime: every run of call reuses it, and only finalize releases it.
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

import com.weldazo.devices.util.converters.CarModelListConverter;
import com.weldazo.devices.vo.CarManufacturer;
import com.weldazo.devices.vo.CarModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CarManufacturerDao_Impl extends CarManufacturerDao {
  private final RoomDatabase __db;

  /**
   * One converter serves both directions: toJson when binding the model column, and fromJson when
   * mapping rows in both queries.
   */
  private final CarModelListConverter __carModelConverter = new CarModelListConverter();

  private final EntityInsertionAdapter<CarManufacturer> __insertionAdapterOfCarManufacturer;

  public CarManufacturerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCarManufacturer = new EntityInsertionAdapter<CarManufacturer>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that a row conflicting with an existing one replaces it instead of
        // failing the batch.
        return "INSERT OR REPLACE INTO `CarManufacturer` (`name`,`url`,`model`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CarManufacturer value) {
        if (value.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getName());
        }
        if (value.getUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getUrl());
        }
        // The model list is stored as the converter's JSON string, and a null result from the
        // converter binds NULL to the column.
        final String _tmp = __carModelConverter.toJson(value.getModel());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
      }
    };
  }

  @Override
  public void insertCarModels(final List<CarManufacturer> carManufacturerList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction, so a failure on any element rolls back every
      // row of this call.
      __insertionAdapterOfCarManufacturer.insert(carManufacturerList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<CarManufacturer>> loadCarModels() {
    final String _sql = "SELECT * FROM CarManufacturer";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array names what to watch: a change to CarManufacturer makes the tracker run call
    // again and post the new list. The false flag runs the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CarManufacturer"}, false, new Callable<List<CarManufacturer>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<CarManufacturer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final List<CarManufacturer> _result = new ArrayList<CarManufacturer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CarManufacturer _item;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfModel);
            final ArrayList<CarModel> _tmpModel;
            // The stored JSON text is turned back into the model list before the immutable
            // CarManufacturer is built from all three columns.
            _tmpModel = __carModelConverter.fromJson(_tmp);
            _item = new CarManufacturer(_tmpName,_tmpUrl,_tmpModel);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public LiveData<List<CarManufacturer>> getCarManufacturerSearchList(final String searchQuery) {
    // searchQuery goes to LIKE as it is, so any wildcards must already be in it: "%fo%" matches a
    // name like "Ford", while "fo" matches only the name "fo" itself (SQLite LIKE ignores ASCII
    // case). A null query binds NULL, and LIKE NULL matches no row.
    final String _sql = "SELECT * FROM CarManufacturer WHERE name LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (searchQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchQuery);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"CarManufacturer"}, false, new Callable<List<CarManufacturer>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<CarManufacturer> call() throws Exception {
        // The row mapping is the same as in loadCarModels; only the filtered statement differs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final List<CarManufacturer> _result = new ArrayList<CarManufacturer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CarManufacturer _item;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfModel);
            final ArrayList<CarModel> _tmpModel;
            _tmpModel = __carModelConverter.fromJson(_tmp);
            _item = new CarManufacturer(_tmpName,_tmpUrl,_tmpModel);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }
}
