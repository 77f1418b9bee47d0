/*
 * Implements AuthenticationDao on a Room database, storing auth tokens and devices and reading
 * tokens back as observable data. The constructor builds two insertion adapters on the shared
 * database handle. Token inserts replace conflicting rows, while device inserts keep the existing
 * row and skip the new one. Each write runs inside its own transaction that commits only when the
 * insert finishes. Each read returns LiveData whose query is re-run after any write that
 * invalidates the DevicesAuthToken table.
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

import com.weldazo.devices.util.converters.FeaturesConverter;
import com.weldazo.devices.vo.Device;
import com.weldazo.devices.vo.DevicesAuthToken;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class AuthenticationDao_Impl extends AuthenticationDao {
  /**
   * Shared database handle. Both adapters, every transaction and every query in this class go
   * through it.
   */
  private final RoomDatabase __db;

  /**
   * Writes DevicesAuthToken rows. Any row that conflicts on a unique or primary key is replaced
   * whole.
   */
  private final EntityInsertionAdapter<DevicesAuthToken> __insertionAdapterOfDevicesAuthToken;

  /**
   * Writes Device rows. On a key conflict the stored row wins and the new row is dropped.
   */
  private final EntityInsertionAdapter<Device> __insertionAdapterOfDevice;

  public AuthenticationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDevicesAuthToken = new EntityInsertionAdapter<DevicesAuthToken>(__db) {
      @Override
      public String createQuery() {
        // The four placeholders follow the listed column order, which is the order of bind indexes
        // 1 to 4 below.
        return "INSERT OR REPLACE INTO `DevicesAuthToken` (`tokenType`,`accessToken`,`scope`,`expiresIn`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DevicesAuthToken value) {
        // Each nullable string is checked so that a null field becomes SQL NULL through bindNull
        // instead of going to bindString.
        if (value.tokenType == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.tokenType);
        }
        if (value.accessToken == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.accessToken);
        }
        if (value.scope == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.scope);
        }
        // expiresIn is a primitive long, so it can never be null and is bound directly.
        stmt.bindLong(4, value.expiresIn);
      }
    };
    this.__insertionAdapterOfDevice = new EntityInsertionAdapter<Device>(__db) {
      @Override
      public String createQuery() {
        // Seventeen placeholders, one for each listed column in order. OR IGNORE leaves an
        // existing row with the same key untouched.
        return "INSERT OR IGNORE INTO `Device` (`id`,`name`,`registrationNumber`,`deviceType`,`deviceExpiry`,`deviceTypeName`,`entityType`,`deviceTypeFeatures`,`deviceFeatures`,`accessFeatures`,`entityFeatures`,`isPhone`,`activationStatus`,`isShared`,`simStatus`,`vehicleType`,`color`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Device value) {
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.registrationNumber == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.registrationNumber);
        }
        stmt.bindLong(4, value.deviceType);
        stmt.bindLong(5, value.deviceExpiry);
        if (value.deviceTypeName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.deviceTypeName);
        }
        if (value.entityType == null) {
          stmt.bindNull(7);
        } else {
          // entityType is compared with null, so it is a boxed value. It is checked before being
          // unboxed into bindLong.
          stmt.bindLong(7, value.entityType);
        }
        final String _tmp;
        // The feature values are turned into strings by FeaturesConverter.from, and a null result
        // is stored as NULL.
        _tmp = FeaturesConverter.from(value.deviceTypeFeatures);
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = FeaturesConverter.from(value.deviceFeatures);
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = FeaturesConverter.from(value.accessFeatures);
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = FeaturesConverter.from(value.entityFeatures);
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
        final int _tmp_4;
        // Booleans are stored as integers 1 or 0, so a device with isPhone true writes 1 into
        // column 12.
        _tmp_4 = value.isPhone ? 1 : 0;
        stmt.bindLong(12, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.activationStatus ? 1 : 0;
        stmt.bindLong(13, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isShared ? 1 : 0;
        stmt.bindLong(14, _tmp_6);
        // simStatus is bound directly with no null check, as are id, deviceType and deviceExpiry.
        stmt.bindLong(15, value.simStatus);
        if (value.vehicleType == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.vehicleType);
        }
        if (value.color == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.color);
        }
      }
    };
  }

  @Override
  public void insert(final DevicesAuthToken... devicesAuthTokens) {
    // Room throws here if a suspending transaction is active on this thread, because this blocking
    // transaction cannot run inside one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All varargs tokens go in one transaction. If any insert throws, setTransactionSuccessful
      // is skipped and endTransaction rolls every one back.
      __insertionAdapterOfDevicesAuthToken.insert(devicesAuthTokens);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertEntities(final List<DevicesAuthToken> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same all-or-nothing rule as the varargs insert. An empty list commits a transaction that
      // writes nothing.
      __insertionAdapterOfDevicesAuthToken.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long createEntityIfNotExists(final Device entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE skipped the row. For example, inserting a
      // Device whose id is already stored returns -1 and changes nothing.
      long _result = __insertionAdapterOfDevice.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      // Returning from inside try still runs the finally block, which commits because the
      // transaction was already marked successful.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<DevicesAuthToken> getAccessToken() {
    // Limit 1 yields at most one row. With no ORDER BY, SQLite decides which row comes first when
    // several are stored.
    final String _sql = "SELECT * FROM DevicesAuthToken Limit 1";
    // The statement is acquired once and reused by every re-run of the callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs when the LiveData is observed and again each time DevicesAuthToken is
    // invalidated by a write. The false flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"DevicesAuthToken"}, false, new Callable<DevicesAuthToken>() {
      @Override
      public DevicesAuthToken call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved once per run. getColumnIndexOrThrow throws if the table
          // lacks a column, instead of reading a wrong index.
          final int _cursorIndexOfTokenType = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenType");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
          final int _cursorIndexOfScope = CursorUtil.getColumnIndexOrThrow(_cursor, "scope");
          final int _cursorIndexOfExpiresIn = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresIn");
          final DevicesAuthToken _result;
          // An empty table makes moveToFirst return false, so observers receive null.
          if(_cursor.moveToFirst()) {
            _result = new DevicesAuthToken();
            _result.tokenType = _cursor.getString(_cursorIndexOfTokenType);
            _result.accessToken = _cursor.getString(_cursorIndexOfAccessToken);
            _result.scope = _cursor.getString(_cursorIndexOfScope);
            _result.expiresIn = _cursor.getLong(_cursorIndexOfExpiresIn);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every run, but the statement stays alive for later runs.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement goes back to Room's pool only when the callable is garbage collected,
        // because every re-query needs it until then.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<DevicesAuthToken>> loadEntities() {
    // No limit is applied, so each run maps every stored token.
    final String _sql = "SELECT * FROM DevicesAuthToken";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"DevicesAuthToken"}, false, new Callable<List<DevicesAuthToken>>() {
      @Override
      public List<DevicesAuthToken> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTokenType = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenType");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
          final int _cursorIndexOfScope = CursorUtil.getColumnIndexOrThrow(_cursor, "scope");
          final int _cursorIndexOfExpiresIn = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresIn");
          // The list is sized to the row count. An empty table yields an empty list rather than
          // null.
          final List<DevicesAuthToken> _result = new ArrayList<DevicesAuthToken>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once.
          while(_cursor.moveToNext()) {
            final DevicesAuthToken _item;
            _item = new DevicesAuthToken();
            _item.tokenType = _cursor.getString(_cursorIndexOfTokenType);
            _item.accessToken = _cursor.getString(_cursorIndexOfAccessToken);
            _item.scope = _cursor.getString(_cursorIndexOfScope);
            _item.expiresIn = _cursor.getLong(_cursorIndexOfExpiresIn);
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
