/*
 * Stores cached API responses as rows of the APIResponseEntity table, each a string id, a nullable
 * sync time and a string payload. insert writes a whole batch in one transaction through the
 * INSERT OR REPLACE adapter, so a row that conflicts is overwritten instead of raising an error.
 * observeById returns LiveData that reruns one prepared SELECT whenever Room's invalidation
 * tracker reports a change to that table. It maps the first matching row to an entity, or emits
 * null when there is none.
 */
package com.galvivio.app.module.http.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galvivio.app.module.http.db.entity.ApiResponseEntity;

import java.util.concurrent.Callable;

public final class ApiResponseDaoImpl extends ApiResponseDao {
  private final RoomDatabase database;

  /**
   * Binds id, lastSyncTime and data to placeholders 1 to 3 of an INSERT OR REPLACE. A conflicting
   * existing row is deleted and the new one written in its place.
   */
  private final EntityInsertionAdapter<ApiResponseEntity> insertionAdapter;

  /**
   * Same binding as insertionAdapter, but with INSERT OR IGNORE: a conflicting insert is skipped
   * silently and the existing row is kept.
   */
  private final EntityInsertionAdapter<ApiResponseEntity> insertionAdapterIgnore;

  public ApiResponseDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<ApiResponseEntity>(database) {
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ApiResponseEntity entity) {
        // Each nullable field is tested first, so a null becomes SQL NULL. This avoids passing
        // null to bindString or unboxing a null Long for bindLong, which would throw a
        // NullPointerException.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getLastSyncTime() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getLastSyncTime());
        }
        if (entity.getData() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getData());
        }
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `APIResponseEntity` (`id`,`lastSyncTime`,`data`) VALUES (?,?,?)";
      }
    };
    this.insertionAdapterIgnore = new EntityInsertionAdapter<ApiResponseEntity>(database) {
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ApiResponseEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getLastSyncTime() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getLastSyncTime());
        }
        if (entity.getData() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getData());
        }
      }

      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `APIResponseEntity` (`id`,`lastSyncTime`,`data`) VALUES (?,?,?)";
      }
    };
  }

  @Override
  public void insert(final ApiResponseEntity... array) {
    this.database.assertNotSuspendingTransaction();
    // All entities in the array share one transaction. If any insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back the whole batch. An empty
    // array commits nothing.
    this.database.beginTransaction();
    try {
      this.insertionAdapter.insert(array);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public LiveData<ApiResponseEntity> observeById(final String id) {
    // The query is built and bound once per LiveData and reused on every recomputation. It must
    // stay alive as long as the callable, so it is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM APIResponseEntity WHERE id = ?", 1);
    int _argIndex = 1;
    // A null id binds NULL, and `id = NULL` never matches in SQL, so the LiveData then always
    // emits null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Only APIResponseEntity is watched. The false flag means the query is not run inside a
    // transaction. The callable runs again each time that table is invalidated while the LiveData
    // is active.
    return this.database.getInvalidationTracker().createLiveData(new String[] {"APIResponseEntity"}, false, new Callable<ApiResponseEntity>() {
      @Override
      public ApiResponseEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLastSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSyncTime");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final ApiResponseEntity _result;
          // Only the first row is read. If no row matches the id, the observer receives null
          // rather than an exception.
          if (_cursor.moveToFirst()) {
            _result = new ApiResponseEntity();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final Long _tmpLastSyncTime;
            // Cursor.getLong returns 0 for NULL, so the NULL check is needed to keep a missing
            // sync time as null instead of 0.
            if (_cursor.isNull(_cursorIndexOfLastSyncTime)) {
              _tmpLastSyncTime = null;
            } else {
              _tmpLastSyncTime = _cursor.getLong(_cursorIndexOfLastSyncTime);
            }
            _result.setLastSyncTime(_tmpLastSyncTime);
            final String _tmpData;
            _tmpData = _cursor.getString(_cursorIndexOfData);
            _result.setData(_tmpData);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The shared statement is returned to Room's pool only when the callable is garbage
      // collected, because every re-query reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
