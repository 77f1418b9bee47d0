/*
 * Implements UserDao over a RoomDatabase. Writes go through one insertion adapter and two reusable
 * delete statements, all built in the constructor against the same database. Each write method
 * asserts that no suspending transaction is in progress, opens a transaction, marks it successful
 * only after the statement returns, and ends it in finally, so a thrown exception rolls the write
 * back. The read path returns LiveData whose query is re-run each time the UserData table is
 * invalidated, so rows written by insert, insertAll or the deletes reach observers without another
 * call.
 */
package com.galvivio.app.module.http.db.user;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class UserDaoImpl implements UserDao {
  private final RoomDatabase __db;

  /**
   * Turns one UserData, or each element of a list, into a row of the INSERT OR REPLACE statement
   * below, so a row that clashes with an existing key replaces it instead of failing.
   */
  private final EntityInsertionAdapter<UserData> __insertionAdapterOfUserData;

  /**
   * Compiled once and reused: each call acquires it, binds its own argument and releases it
   * afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUserId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UserDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserData = new EntityInsertionAdapter<UserData>(__db) {
      @Override
      public String createQuery() {
        // Column order here must match the bind indices 1 to 12 below. Because _id passes through
        // nullif(?, 0), an entity with _id 0 is written with a NULL id, while _id 5 is written as
        // 5.
        return "INSERT OR REPLACE INTO `UserData` (`_id`,`name`,`userId`,`userName`,`email`,`since`,`photo`,`location`,`phone`,`isFollowedByMe`,`isMyFollower`,`isGalviVioUser`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserData value) {
        statement.bindLong(1, value.get_id());
        // Each nullable string is bound as SQL NULL when absent instead of being passed to
        // bindString.
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        if (value.getUserId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getUserId());
        }
        if (value.getUserName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getUserName());
        }
        if (value.getEmail() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getEmail());
        }
        if (value.getSince() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getSince());
        }
        if (value.getPhoto() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getPhoto());
        }
        if (value.getLocation() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getLocation());
        }
        if (value.getPhone() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getPhone());
        }
        // Booleans are stored as 1 or 0; observeUsers filters on isFollowedByMe = 1 and reads any
        // non-zero value back as true.
        final int _tmp = value.isFollowedByMe() ? 1 : 0;
        statement.bindLong(10, _tmp);
        final int _tmp_1 = value.isMyFollower() ? 1 : 0;
        statement.bindLong(11, _tmp_1);
        final int _tmp_2 = value.isGalviVioUser() ? 1 : 0;
        statement.bindLong(12, _tmp_2);
      }
    };
    this.__preparedStmtOfDeleteByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UserData WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UserData";
        return _query;
      }
    };
  }

  @Override
  public void deleteByUserId(String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserId.acquire();
    // A null userId binds NULL, and in SQL "userId = NULL" never matches, so a null argument
    // deletes no rows.
    if (userId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, userId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally returns the shared statement for reuse even if the delete threw.
      __preparedStmtOfDeleteByUserId.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Empties the whole table in one statement inside a transaction.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void insert(UserData value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Because of INSERT OR REPLACE, inserting a user whose key already exists overwrites that
      // row.
      __insertionAdapterOfUserData.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<UserData>> observeUsers() {
    final String _sql = "SELECT * FROM UserData WHERE isFollowedByMe = 1";
    // The query takes no bind arguments, hence the count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The first argument lists the only table watched; false means the query is not wrapped in a
    // transaction. The Callable runs again on each change to UserData.
    return __db.getInvalidationTracker().createLiveData(new String[] {"UserData"}, false, new Callable<List<UserData>>() {
      @Override
      public List<UserData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run; any missing column throws before a
          // row is read.
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfSince = CursorUtil.getColumnIndexOrThrow(_cursor, "since");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfIsFollowedByMe = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollowedByMe");
          final int _cursorIndexOfIsMyFollower = CursorUtil.getColumnIndexOrThrow(_cursor, "isMyFollower");
          final int _cursorIndexOfIsGalviVioUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isGalviVioUser");
          final List<UserData> _result = new ArrayList<UserData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserData _item;
            final long _tmpRowId;
            _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpSince;
            _tmpSince = _cursor.getString(_cursorIndexOfSince);
            final String _tmpPhoto;
            _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            final String _tmpLocation;
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            final boolean _tmpIsFollowedByMe;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFollowedByMe);
            // Any non-zero stored value, not only 1, becomes true.
            _tmpIsFollowedByMe = _tmp != 0;
            final boolean _tmpIsMyFollower;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsMyFollower);
            _tmpIsMyFollower = _tmp_1 != 0;
            final boolean _tmpIsGalviVioUser;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsGalviVioUser);
            _tmpIsGalviVioUser = _tmp_2 != 0;
            // Arguments follow the UserData constructor order, which differs from nothing above
            // but must be kept in step with it if fields are added.
            _item = new UserData(_tmpRowId,_tmpName,_tmpUserId,_tmpUserName,_tmpEmail,_tmpSince,_tmpPhoto,_tmpLocation,_tmpPhone,_tmpIsFollowedByMe,_tmpIsMyFollower,_tmpIsGalviVioUser);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if building a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object is kept for every re-run of call and released only when this Callable
        // is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public void insertAll(List<UserData> fetchUser) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows of the list go through one transaction, so a failure on any element rolls back
      // the whole batch.
      __insertionAdapterOfUserData.insert(fetchUser);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
