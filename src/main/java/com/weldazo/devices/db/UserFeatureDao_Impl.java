package com.weldazo.devices.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.weldazo.devices.vo.FeatureMaster;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the FeatureMaster table.
 */
public final class UserFeatureDao_Impl extends UserFeatureDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FeatureMaster> __insertionAdapterOfFeatureMaster;

  public UserFeatureDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFeatureMaster = new EntityInsertionAdapter<FeatureMaster>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `FeatureMaster` (`featureID`,`featureName`,`featureType`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeatureMaster value) {
        stmt.bindLong(1, value.getFeatureID());
        if (value.getFeatureName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFeatureName());
        }
        if (value.getFeatureType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFeatureType());
        }
      }
    };
  }

  @Override
  public void insert(final FeatureMaster... feature) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFeatureMaster.insert(feature);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<FeatureMaster> feature) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFeatureMaster.insert(feature);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<FeatureMaster> getFeatures() {
    final String _sql = "SELECT * FROM FeatureMaster";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFeatureID = CursorUtil.getColumnIndexOrThrow(_cursor, "featureID");
      final int _cursorIndexOfFeatureName = CursorUtil.getColumnIndexOrThrow(_cursor, "featureName");
      final int _cursorIndexOfFeatureType = CursorUtil.getColumnIndexOrThrow(_cursor, "featureType");
      final List<FeatureMaster> _result = new ArrayList<FeatureMaster>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FeatureMaster _item = new FeatureMaster();
        _item.setFeatureID(_cursor.getLong(_cursorIndexOfFeatureID));
        _item.setFeatureName(_cursor.getString(_cursorIndexOfFeatureName));
        _item.setFeatureType(_cursor.getString(_cursorIndexOfFeatureType));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
