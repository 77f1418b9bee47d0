package com.weldazo.devices.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.weldazo.devices.util.converters.GeometryConverters;
import com.weldazo.devices.vo.Geofence;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the Geofence table. The geometry is stored as JSON text.
 */
public final class GeoFenceDao_Impl extends GeoFenceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Geofence> __insertionAdapterOfGeofence;

  private final SharedSQLiteStatement __preparedStmtOfDeleteGeoFence;

  private final SharedSQLiteStatement __preparedStmtOfDeleteGeoFences;

  public GeoFenceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGeofence = new EntityInsertionAdapter<Geofence>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Geofence` (`id`,`name`,`geometry`,`type`,`buffer`,`latitude`,`longitude`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Geofence value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        final String _tmp = GeometryConverters.geometryToJson(value.geometry);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.type == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.type);
        }
        stmt.bindDouble(5, value.buffer);
        if (value.latitude == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.latitude);
        }
        if (value.longitude == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.longitude);
        }
      }
    };
    this.__preparedStmtOfDeleteGeoFence = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Geofence WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteGeoFences = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Geofence";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Geofence geofence) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGeofence.insert(geofence);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertGeoFences(final List<Geofence> geofences) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGeofence.insert(geofences);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteGeoFence(final long geofenceId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGeoFence.acquire();
    _stmt.bindLong(1, geofenceId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteGeoFence.release(_stmt);
    }
  }

  @Override
  public void deleteGeoFences() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGeoFences.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteGeoFences.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Geofence>> loadGeoFences() {
    final String _sql = "SELECT * FROM Geofence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Geofence"}, false, new Callable<List<Geofence>>() {
      @Override
      public List<Geofence> call() throws Exception {
        return readGeofences(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Geofence>> loadByIds(final List<Long> geofenceIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Geofence WHERE id IN (");
    final int _inputSize = geofenceIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (Long _item : geofenceIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"Geofence"}, false, new Callable<List<Geofence>>() {
      @Override
      public List<Geofence> call() throws Exception {
        return readGeofences(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private List<Geofence> readGeofences(RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfGeometry = CursorUtil.getColumnIndexOrThrow(_cursor, "geometry");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfBuffer = CursorUtil.getColumnIndexOrThrow(_cursor, "buffer");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final List<Geofence> _result = new ArrayList<Geofence>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Geofence _item = new Geofence();
        _item.id = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.geometry = GeometryConverters.parseGeometry(_cursor.getString(_cursorIndexOfGeometry));
        _item.type = _cursor.getString(_cursorIndexOfType);
        _item.buffer = _cursor.getFloat(_cursorIndexOfBuffer);
        _item.latitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.longitude = _cursor.getString(_cursorIndexOfLongitude);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
