/*
 * Stores user feedback records in FeedbackMaster and their image file paths in
 * FeedbackImageLookup, linked by referenceId to the master's _id. insertFeedbackMaster returns the
 * new row id, which image rows can use as referenceId in insertImages. insertFeedback runs the
 * interface's default insert logic inside one transaction. getAllFeedback reads the unsynced
 * masters and batch-loads their images through loadImages. It then pairs each master with its
 * image list. deleteById does not remove a row: it sets isSynced to 1, so the row drops out of
 * later getAllFeedback results.
 */
package com.galvivio.app.module.http.db.feedback;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class FeedbackDaoImpl implements FeedbackDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<FeedbackMaster> insertionAdapter;

  private final EntityInsertionAdapter<FeedbackImage> imageInsertionAdapter;

  private final SharedSQLiteStatement markSyncedStatement;

  public FeedbackDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<FeedbackMaster>(database) {
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final FeedbackMaster entity) {
        // The id is a primitive long and is always bound. The query's nullif(?, 0) turns an id of
        // 0 into NULL, so the database assigns _id; any other value is inserted as given.
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        if (entity.getPlatform() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPlatform());
        }
        if (entity.getAppVersion() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAppVersion());
        }
        if (entity.getOsVersion() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getOsVersion());
        }
        if (entity.getDeviceName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDeviceName());
        }
        if (entity.getSubmittedBy() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSubmittedBy());
        }
        // The boolean is stored as 1 or 0; getAllFeedback reads any nonzero value back as true.
        final int _tmp = entity.isSynced() ? 1 : 0;
        statement.bindLong(9, _tmp);
      }

      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict, such as a reused nonzero _id, throw and undo that
        // statement.
        return "INSERT OR ABORT INTO `FeedbackMaster` (`_id`,`title`,`description`,`platform`,`appVersion`,`osVersion`,`deviceName`,`submittedBy`,`isSynced`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }
    };
    this.imageInsertionAdapter = new EntityInsertionAdapter<FeedbackImage>(database) {
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final FeedbackImage entity) {
        // Uses the same 0-to-NULL rule for _id as the master insert. referenceId is bound as given
        // and must match a master _id for getAllFeedback to attach the image.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getReferenceId());
        if (entity.getFilePath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFilePath());
        }
      }

      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `FeedbackImageLookup` (`_id`,`referenceId`,`filePath`) VALUES (nullif(?, 0),?,?)";
      }
    };
    // Compiled once and shared; every acquire must be paired with a release, as deleteById does in
    // its finally block.
    this.markSyncedStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE FeedbackMaster SET isSynced = 1 WHERE _id = ?";
        return _query;
      }
    };
  }

  /**
   * Fills the lists already stored in _map, keyed by master _id, with the image rows whose
   * referenceId matches. The result is written into those list objects, not returned, so callers
   * must keep references to them.
   */
  private void loadImages(final LongSparseArray<ArrayList<FeedbackImage>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits bound parameters, so large key sets are loaded in chunks of 999
    if (_map.size() > 999) {
      // Example: 2,100 keys are split into recursive calls of 999, 999 and 102 keys. The inner
      // maps hold the same list objects, so the rows land in the caller's lists.
      LongSparseArray<ArrayList<FeedbackImage>> _tmpInnerMap = new LongSparseArray<ArrayList<FeedbackImage>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadImages(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<FeedbackImage>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadImages(_tmpInnerMap);
      }
      return;
    }
    // Builds `IN (?,?,…)` with one placeholder per key, then binds the keys in map order.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `_id`,`referenceId`,`filePath` FROM `FeedbackImageLookup` WHERE `referenceId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "referenceId");
      // If the result has no referenceId column, nothing is attached and every list stays empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "_id");
      final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndex(_cursor, "referenceId");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndex(_cursor, "filePath");
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<FeedbackImage> _tmpRelation = _map.get(_tmpKey);
          // Rows whose referenceId is not among the requested keys are skipped.
          if (_tmpRelation != null) {
            final long _tmpId;
            // A missing column gives 0 for the numeric fields and null for filePath instead of
            // throwing.
            if (_cursorIndexOfId == -1) {
              _tmpId = 0;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final long _tmpReferenceId;
            if (_cursorIndexOfReferenceId == -1) {
              _tmpReferenceId = 0;
            } else {
              _tmpReferenceId = _cursor.getLong(_cursorIndexOfReferenceId);
            }
            final String _tmpFilePath;
            if (_cursorIndexOfFilePath == -1) {
              _tmpFilePath = null;
            } else {
              _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            }
            final FeedbackImage _item_1 = new FeedbackImage(_tmpId, _tmpReferenceId, _tmpFilePath);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public void deleteById(final long id) {
    this.database.assertNotSuspendingTransaction();
    // Binds the id to the shared UPDATE, which sets isSynced = 1. An id matching no row updates
    // zero rows without error.
    final SupportSQLiteStatement _stmt = this.markSyncedStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      // Releasing in finally returns the shared statement even when the update throws.
      this.markSyncedStatement.release(_stmt);
    }
  }

  @Override
  public void insertFeedback(final FeedbackRequest request) {
    this.database.beginTransaction();
    try {
      // runs the interface's default implementation inside one transaction
      FeedbackDao.DefaultImpls.insertFeedback(this, request);
      // Reached only if the default implementation returns normally. Otherwise endTransaction
      // rolls back every row it wrote.
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public List<FeedbackPayload> getAllFeedback() {
    // Only rows with isSynced = 0 are returned, so rows passed to deleteById are excluded.
    final String _sql = "SELECT * from FeedbackMaster WHERE isSynced = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
      final int _cursorIndexOfOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "osVersion");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfSubmittedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "submittedBy");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      // First pass: one empty list per distinct non-null _id. These lists are the keys loadImages
      // queries and the objects it fills.
      final LongSparseArray<ArrayList<FeedbackImage>> _collectionImages = new LongSparseArray<ArrayList<FeedbackImage>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<FeedbackImage> _tmpImagesCollection = _collectionImages.get(_tmpKey);
          if (_tmpImagesCollection == null) {
            _tmpImagesCollection = new ArrayList<FeedbackImage>();
            _collectionImages.put(_tmpKey, _tmpImagesCollection);
          }
        }
      }
      // Rewinds to before the first row so the second pass sees every row again.
      _cursor.moveToPosition(-1);
      loadImages(_collectionImages);
      final List<FeedbackPayload> _result = new ArrayList<FeedbackPayload>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FeedbackMaster _tmpMaster;
        // The master is null only when every column of the row is NULL; otherwise all columns are
        // read.
        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfPlatform) && _cursor.isNull(_cursorIndexOfAppVersion) && _cursor.isNull(_cursorIndexOfOsVersion) && _cursor.isNull(_cursorIndexOfDeviceName) && _cursor.isNull(_cursorIndexOfSubmittedBy) && _cursor.isNull(_cursorIndexOfIsSynced)) {
          _tmpMaster = null;
        } else {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          final String _tmpPlatform;
          _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
          final String _tmpAppVersion;
          _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
          final String _tmpOsVersion;
          _tmpOsVersion = _cursor.getString(_cursorIndexOfOsVersion);
          final String _tmpDeviceName;
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
          final String _tmpSubmittedBy;
          _tmpSubmittedBy = _cursor.getString(_cursorIndexOfSubmittedBy);
          final boolean _tmpIsSynced;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsSynced);
          _tmpIsSynced = _tmp != 0;
          _tmpMaster = new FeedbackMaster(_tmpId,_tmpTitle,_tmpDescription,_tmpPlatform,_tmpAppVersion,_tmpOsVersion,_tmpDeviceName,_tmpSubmittedBy,_tmpIsSynced);
        }
        ArrayList<FeedbackImage> _tmpImagesCollection_1;
        final long _tmpKey_1;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          _tmpImagesCollection_1 = _collectionImages.get(_tmpKey_1);
        } else {
          _tmpImagesCollection_1 = null;
        }
        // A master with a null _id or with no images gets a new empty list, so a payload's image
        // list is never null.
        if (_tmpImagesCollection_1 == null) {
          _tmpImagesCollection_1 = new ArrayList<FeedbackImage>();
        }
        com.galvivio.app.module.http.db.feedback.FeedbackPayload _item_1 = new com.galvivio.app.module.http.db.feedback.FeedbackPayload();
        _item_1.setMaster(_tmpMaster);
        _item_1.setImages(_tmpImagesCollection_1);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertImages(final List<FeedbackImage> images) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // The whole list is inserted in one transaction. If any insert aborts, endTransaction rolls
      // back every image in the list.
      this.imageInsertionAdapter.insert(images);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public long insertFeedbackMaster(final FeedbackMaster master) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // Returns the new row's id, for example the generated _id that callers can set as
      // referenceId on the master's images.
      final long _result = this.insertionAdapter.insertAndReturnId(master);
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }
}
