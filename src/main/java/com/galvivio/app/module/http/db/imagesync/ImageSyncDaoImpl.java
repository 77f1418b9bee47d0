/*
 * Stores and reads ImageSync rows through Room. The constructor builds, once, an insert adapter
 * and two reusable statements on the shared RoomDatabase. Each write method wraps its statement in
 * its own transaction. Reads turn each cursor row into an ImageSync by looking up columns by name,
 * mapping NULL text columns to null and the integer synced column to a boolean. Both list reads
 * return only rows whose synced flag is 0: one returns a list once, the other returns a LiveData
 * that reruns the query whenever the ImageSync table changes.
 */
package com.galvivio.app.module.http.db.imagesync;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every method goes through the single RoomDatabase passed to the constructor. The adapter and
 * statements keep compiled SQL that is reused across calls rather than rebuilt each time.
 */
public final class ImageSyncDaoImpl implements ImageSyncDao {
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so a row that clashes on a unique or key constraint is deleted and
   * replaced instead of the insert failing.
   */
  private final EntityInsertionAdapter<ImageSync> __insertionAdapterOfImageSync;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncedStatus;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public ImageSyncDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfImageSync = new EntityInsertionAdapter<ImageSync>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an imageId of 0 into NULL, so an object built with id 0 never stores
        // the literal key 0. Any other id, such as 42, is written as given. The placeholder order
        // must match the bind indexes used below.
        return "INSERT OR REPLACE INTO `ImageSync` (`imageId`,`referenceId`,`placeId`,`filePath`,`type`,`synced`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      // Binds the fields in column order 1 to 6. Each String column gets bindNull when its getter
      // returns null, so absent text is stored as SQL NULL rather than as a string.
      @Override
      public void bind(final SupportSQLiteStatement statement, final ImageSync entity) {
        statement.bindLong(1, entity.getImageId());
        if (entity.getReferenceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getReferenceId());
        }
        if (entity.getPlaceId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPlaceId());
        }
        if (entity.getFilePath() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFilePath());
        }
        if (entity.getType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getType());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0. Every read turns any
        // non-zero value back into true.
        final int _tmp = entity.getSynced() ? 1 : 0;
        statement.bindLong(6, _tmp);
      }
    };
    this.__preparedStmtOfUpdateSyncedStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ImageSync SET synced = ? WHERE imageId = ?";
        return _query;
      }
    };
    // Compiled once and handed out by acquire(). It must be released after each use so the next
    // deleteById can take it again.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ImageSync WHERE imageId = ?";
        return _query;
      }
    };
  }

  @Override
  public void deleteById(final long id) {
    // Room's guard that throws if this blocking call is made while a suspending Room transaction
    // is in progress.
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the delete back.
    this.__db.beginTransaction();
    try {
      // Removes every row whose imageId equals id. An id with no matching row changes nothing and
      // raises no error.
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      // Released in finally, after the transaction ends, so the shared statement is returned even
      // when the delete fails.
      this.__preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public ImageSync getById(final long id) {
    final String _sql = "SELECT * FROM ImageSync WHERE imageId = ?";
    // Borrows a pooled query object sized for one argument. The finally block gives it back to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    this.__db.assertNotSuspendingTransaction();
    final RoomDatabase __db = this.__db;
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so their order in the table does not matter. A column missing
      // from the result throws IllegalArgumentException.
      final int _cursorIndexOfImageId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
      final int _cursorIndexOfReferenceId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
      final int _cursorIndexOfPlaceId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _cursorIndexOfFilePath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSynced = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final ImageSync _result;
      // Only the first matching row is read. With no match the method returns null rather than
      // throwing.
      if (_cursor.moveToFirst()) {
        final long _tmpImageId;
        _tmpImageId = _cursor.getLong(_cursorIndexOfImageId);
        final String _tmpReferenceId;
        if (_cursor.isNull(_cursorIndexOfReferenceId)) {
          _tmpReferenceId = null;
        } else {
          _tmpReferenceId = _cursor.getString(_cursorIndexOfReferenceId);
        }
        final String _tmpPlaceId;
        if (_cursor.isNull(_cursorIndexOfPlaceId)) {
          _tmpPlaceId = null;
        } else {
          _tmpPlaceId = _cursor.getString(_cursorIndexOfPlaceId);
        }
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final boolean _tmpSynced;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSynced);
        _tmpSynced = _tmp != 0;
        _result = new ImageSync(_tmpImageId,_tmpReferenceId,_tmpPlaceId,_tmpFilePath,_tmpType,_tmpSynced);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, on both the normal and the exception
      // path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<ImageSync>> observeAll() {
    // Selects only rows with synced = 0, so a row whose flag becomes 1 drops out of the next list
    // emitted.
    final String _sql = "SELECT * FROM ImageSync WHERE synced = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Callable reruns on Room's query executor each time the ImageSync table is invalidated
    // while the LiveData has active observers. The false flag means the query is not wrapped in a
    // transaction.
    return this.__db.getInvalidationTracker().createLiveData(new String[] {"ImageSync"}, false, new Callable<List<ImageSync>>() {
      @Override
      public List<ImageSync> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfImageId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
          final int _cursorIndexOfReferenceId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
          final int _cursorIndexOfPlaceId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
          final int _cursorIndexOfFilePath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSynced = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
          // Capacity comes from the row count. An empty result yields an empty list, never null.
          final List<ImageSync> _result = new ArrayList<ImageSync>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ImageSync _item;
            final long _tmpImageId;
            _tmpImageId = _cursor.getLong(_cursorIndexOfImageId);
            final String _tmpReferenceId;
            if (_cursor.isNull(_cursorIndexOfReferenceId)) {
              _tmpReferenceId = null;
            } else {
              _tmpReferenceId = _cursor.getString(_cursorIndexOfReferenceId);
            }
            final String _tmpPlaceId;
            if (_cursor.isNull(_cursorIndexOfPlaceId)) {
              _tmpPlaceId = null;
            } else {
              _tmpPlaceId = _cursor.getString(_cursorIndexOfPlaceId);
            }
            final String _tmpFilePath;
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFilePath = null;
            } else {
              _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final boolean _tmpSynced;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSynced);
            _tmpSynced = _tmp != 0;
            _item = new ImageSync(_tmpImageId,_tmpReferenceId,_tmpPlaceId,_tmpFilePath,_tmpType,_tmpSynced);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The bound statement has to survive for later
          // reruns.
          _cursor.close();
        }
      }

      // The statement is released only when this Callable is garbage-collected, because every
      // rerun reuses the same query object.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void insertAll(final List<ImageSync> items) {
    this.__db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction. If any row fails, none of the list is kept.
    this.__db.beginTransaction();
    try {
      // Each element passes through the INSERT OR REPLACE adapter, so an element clashing with an
      // existing row replaces it.
      this.__insertionAdapterOfImageSync.insert(items);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void insert(final ImageSync item) {
    this.__db.assertNotSuspendingTransaction();
    // Single-object version of insertAll, in its own transaction.
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfImageSync.insert(item);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public List<ImageSync> getAll() {
    // Same unsynced-only query as observeAll, but run once on the caller's thread. Nothing
    // matching gives an empty list.
    final String _sql = "SELECT * FROM ImageSync WHERE synced = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfImageId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
      final int _cursorIndexOfReferenceId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
      final int _cursorIndexOfPlaceId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _cursorIndexOfFilePath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSynced = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final List<ImageSync> _result = new ArrayList<ImageSync>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ImageSync _item;
        final long _tmpImageId;
        _tmpImageId = _cursor.getLong(_cursorIndexOfImageId);
        final String _tmpReferenceId;
        if (_cursor.isNull(_cursorIndexOfReferenceId)) {
          _tmpReferenceId = null;
        } else {
          _tmpReferenceId = _cursor.getString(_cursorIndexOfReferenceId);
        }
        final String _tmpPlaceId;
        if (_cursor.isNull(_cursorIndexOfPlaceId)) {
          _tmpPlaceId = null;
        } else {
          _tmpPlaceId = _cursor.getString(_cursorIndexOfPlaceId);
        }
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final boolean _tmpSynced;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSynced);
        _tmpSynced = _tmp != 0;
        _item = new ImageSync(_tmpImageId,_tmpReferenceId,_tmpPlaceId,_tmpFilePath,_tmpType,_tmpSynced);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query returns to the pool only after the cursor using it is closed.
      _statement.release();
    }
  }
}
