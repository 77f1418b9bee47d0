/*
 * Reads and writes the SearchHistory table through Room. insert runs the adapter inside a
 * transaction and blocks the calling thread. Each of the four read methods binds its argument once
 * and returns a LiveData whose Callable reruns the query on Room's query executor whenever
 * SearchHistory changes. Every read maps each cursor row onto a fresh SearchHistoryItem through
 * its setters. Text columns holding NULL become null, while id, coordinates and time are read as
 * primitives.
 */
package com.galvivio.app.module.http.db.searchhistory;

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

public final class SearchHistoryDaoImpl implements SearchHistoryDao {
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so a row that clashes on a unique or key constraint is replaced
   * instead of the insert failing.
   */
  private final EntityInsertionAdapter<SearchHistoryItem> __insertionAdapterOfSearchHistoryItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFavoriteByLocation;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFavoriteById;

  public SearchHistoryDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchHistoryItem = new EntityInsertionAdapter<SearchHistoryItem>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes an _id of 0 as NULL. Items built with the ten-argument
        // SearchHistoryItem constructor keep id 0, so they never store the literal key 0. The
        // eleven placeholders follow the column list, and the bind indexes below must match it.
        return "INSERT OR REPLACE INTO `SearchHistory` (`_id`,`placeName`,`placeAddress`,`placeId`,`placeLatitude`,`placeLongitude`,`placeEntryLatitude`,`placeEntryLongitude`,`placeType`,`time`,`alternateName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds in column order. The four coordinates and time are primitives and are always bound
      // as numbers, so a coordinate never set on the item is stored as 0.0 rather than NULL.
      @Override
      public void bind(final SupportSQLiteStatement statement, final SearchHistoryItem entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getPlaceName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPlaceName());
        }
        if (entity.getPlaceAddress() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPlaceAddress());
        }
        if (entity.getPlaceId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPlaceId());
        }
        statement.bindDouble(5, entity.getPlaceLatitude());
        statement.bindDouble(6, entity.getPlaceLongitude());
        statement.bindDouble(7, entity.getPlaceEntryLatitude());
        statement.bindDouble(8, entity.getPlaceEntryLongitude());
        if (entity.getPlaceType() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPlaceType());
        }
        // Holds epoch milliseconds when the item comes through SearchHistoryRepository. An item
        // saved without a time stores 0.
        statement.bindLong(10, entity.getTime());
        if (entity.getAlternateName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getAlternateName());
        }
      }
    };
    this.__preparedStmtOfDeleteFavoriteByLocation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SearchHistory WHERE placeLatitude = ? AND placeLongitude = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFavoriteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SearchHistory WHERE placeId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SearchHistoryItem todo) {
    // Room's guard that throws if this blocking insert is made while a suspending Room transaction
    // is in progress.
    this.__db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls it back.
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfSearchHistoryItem.insert(todo);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public LiveData<List<SearchHistoryItem>> observeLatest(final int limit) {
    // Highest _id first, capped at limit rows. For example, limit 3 over ids 1 to 5 gives 5, 4, 3.
    // Under SQLite's rules, limit 0 gives an empty list and a negative limit means no cap.
    final String _sql = "SELECT * FROM SearchHistory ORDER BY _id DESC LIMIT ?";
    // The limit is bound once here, so this LiveData keeps the limit it was created with. A
    // different limit needs a new call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    // The query reruns each time SearchHistory is invalidated while the LiveData has active
    // observers. The false flag means no transaction wraps the read.
    return this.__db.getInvalidationTracker().createLiveData(new String[] {"SearchHistory"}, false, new Callable<List<SearchHistoryItem>>() {
      @Override
      public List<SearchHistoryItem> call() throws Exception {
        // Runs on Room's query executor rather than the caller's thread, so no
        // assertNotSuspendingTransaction check is made here.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so table column order does not matter. A missing column
          // throws IllegalArgumentException on every run.
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfPlaceName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "placeName");
          final int _cursorIndexOfPlaceAddress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "placeAddress");
          final int _cursorIndexOfPlaceId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
          final int _cursorIndexOfPlaceLatitude = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "placeLatitude");
          final int _cursorIndexOfPlaceLongitude = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "placeLongitude");
          final int _cursorIndexOfPlaceEntryLatitude = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "placeEntryLatitude");
          final int _cursorIndexOfPlaceEntryLongitude = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "placeEntryLongitude");
          final int _cursorIndexOfPlaceType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "placeType");
          final int _cursorIndexOfTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfAlternateName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "alternateName");
          // Capacity comes from the row count. An empty table gives an empty list, never null.
          final List<SearchHistoryItem> _result = new ArrayList<SearchHistoryItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SearchHistoryItem _item;
            // Each row fills a new item through setters, which needs the no-argument constructor
            // of SearchHistoryItem.
            _item = new SearchHistoryItem();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpPlaceName;
            if (_cursor.isNull(_cursorIndexOfPlaceName)) {
              _tmpPlaceName = null;
            } else {
              _tmpPlaceName = _cursor.getString(_cursorIndexOfPlaceName);
            }
            _item.setPlaceName(_tmpPlaceName);
            final String _tmpPlaceAddress;
            if (_cursor.isNull(_cursorIndexOfPlaceAddress)) {
              _tmpPlaceAddress = null;
            } else {
              _tmpPlaceAddress = _cursor.getString(_cursorIndexOfPlaceAddress);
            }
            _item.setPlaceAddress(_tmpPlaceAddress);
            final String _tmpPlaceId;
            if (_cursor.isNull(_cursorIndexOfPlaceId)) {
              _tmpPlaceId = null;
            } else {
              _tmpPlaceId = _cursor.getString(_cursorIndexOfPlaceId);
            }
            _item.setPlaceId(_tmpPlaceId);
            final double _tmpPlaceLatitude;
            // Coordinate columns are read with no isNull check, straight into double fields.
            _tmpPlaceLatitude = _cursor.getDouble(_cursorIndexOfPlaceLatitude);
            _item.setPlaceLatitude(_tmpPlaceLatitude);
            final double _tmpPlaceLongitude;
            _tmpPlaceLongitude = _cursor.getDouble(_cursorIndexOfPlaceLongitude);
            _item.setPlaceLongitude(_tmpPlaceLongitude);
            final double _tmpPlaceEntryLatitude;
            _tmpPlaceEntryLatitude = _cursor.getDouble(_cursorIndexOfPlaceEntryLatitude);
            _item.setPlaceEntryLatitude(_tmpPlaceEntryLatitude);
            final double _tmpPlaceEntryLongitude;
            _tmpPlaceEntryLongitude = _cursor.getDouble(_cursorIndexOfPlaceEntryLongitude);
            _item.setPlaceEntryLongitude(_tmpPlaceEntryLongitude);
            final String _tmpPlaceType;
            if (_cursor.isNull(_cursorIndexOfPlaceType)) {
              _tmpPlaceType = null;
            } else {
              _tmpPlaceType = _cursor.getString(_cursorIndexOfPlaceType);
            }
            _item.setPlaceType(_tmpPlaceType);
            final long _tmpTime;
            // Rows stored before AddTimeColumnMigration hold that migration's default of 0 here.
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            _item.setTime(_tmpTime);
            final String _tmpAlternateName;
            // alternateName may be NULL, for example on rows stored before
            // AddAlternateNameMigration added the column.
            if (_cursor.isNull(_cursorIndexOfAlternateName)) {
              _tmpAlternateName = null;
            } else {
              _tmpAlternateName = _cursor.getString(_cursorIndexOfAlternateName);
            }
            _item.setAlternateName(_tmpAlternateName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The bound statement must outlive it for
          // later reruns.
          _cursor.close();
        }
      }

      // The statement is released only when this Callable is garbage-collected, because every
      // rerun reuses the same bound query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<SearchHistoryItem>> observeAll() {
    // Every history row, with the highest _id first. An empty table emits an empty list.
    final String _sql = "SELECT * FROM SearchHistory ORDER BY _id DESC";
    // Borrowed with zero arguments, since nothing is bound. It stays held until the Callable's
    // finalize runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes the same table as the other reads, so any write to SearchHistory, including insert,
    // triggers a fresh list.
    return this.__db.getInvalidationTracker().createLiveData(new String[] {"SearchHistory"}, false, new Callable<List<SearchHistoryItem>>() {
      @Override
      public List<SearchHistoryItem> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfPlaceName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "placeName");
          final int _cursorIndexOfPlaceAddress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "placeAddress");
          final int _cursorIndexOfPlaceId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
          final int _cursorIndexOfPlaceLatitude = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "placeLatitude");
          final int _cursorIndexOfPlaceLongitude = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "placeLongitude");
          final int _cursorIndexOfPlaceEntryLatitude = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "placeEntryLatitude");
          final int _cursorIndexOfPlaceEntryLongitude = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "placeEntryLongitude");
          final int _cursorIndexOfPlaceType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "placeType");
          final int _cursorIndexOfTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfAlternateName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "alternateName");
          // Capacity is sized from the row count of this run, since the full table can be large.
          final List<SearchHistoryItem> _result = new ArrayList<SearchHistoryItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SearchHistoryItem _item;
            // A fresh item is built for every row, so lists from successive reruns never share
            // objects.
            _item = new SearchHistoryItem();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpPlaceName;
            if (_cursor.isNull(_cursorIndexOfPlaceName)) {
              _tmpPlaceName = null;
            } else {
              _tmpPlaceName = _cursor.getString(_cursorIndexOfPlaceName);
            }
            _item.setPlaceName(_tmpPlaceName);
            final String _tmpPlaceAddress;
            if (_cursor.isNull(_cursorIndexOfPlaceAddress)) {
              _tmpPlaceAddress = null;
            } else {
              _tmpPlaceAddress = _cursor.getString(_cursorIndexOfPlaceAddress);
            }
            _item.setPlaceAddress(_tmpPlaceAddress);
            final String _tmpPlaceId;
            if (_cursor.isNull(_cursorIndexOfPlaceId)) {
              _tmpPlaceId = null;
            } else {
              _tmpPlaceId = _cursor.getString(_cursorIndexOfPlaceId);
            }
            _item.setPlaceId(_tmpPlaceId);
            final double _tmpPlaceLatitude;
            _tmpPlaceLatitude = _cursor.getDouble(_cursorIndexOfPlaceLatitude);
            _item.setPlaceLatitude(_tmpPlaceLatitude);
            final double _tmpPlaceLongitude;
            _tmpPlaceLongitude = _cursor.getDouble(_cursorIndexOfPlaceLongitude);
            _item.setPlaceLongitude(_tmpPlaceLongitude);
            final double _tmpPlaceEntryLatitude;
            _tmpPlaceEntryLatitude = _cursor.getDouble(_cursorIndexOfPlaceEntryLatitude);
            _item.setPlaceEntryLatitude(_tmpPlaceEntryLatitude);
            final double _tmpPlaceEntryLongitude;
            _tmpPlaceEntryLongitude = _cursor.getDouble(_cursorIndexOfPlaceEntryLongitude);
            _item.setPlaceEntryLongitude(_tmpPlaceEntryLongitude);
            final String _tmpPlaceType;
            if (_cursor.isNull(_cursorIndexOfPlaceType)) {
              _tmpPlaceType = null;
            } else {
              _tmpPlaceType = _cursor.getString(_cursorIndexOfPlaceType);
            }
            _item.setPlaceType(_tmpPlaceType);
            final long _tmpTime;
            // The stored time is passed through unchanged, as a long.
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            _item.setTime(_tmpTime);
            final String _tmpAlternateName;
            if (_cursor.isNull(_cursorIndexOfAlternateName)) {
              _tmpAlternateName = null;
            } else {
              _tmpAlternateName = _cursor.getString(_cursorIndexOfAlternateName);
            }
            _item.setAlternateName(_tmpAlternateName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The query is released in finalize below.
          _cursor.close();
        }
      }

      // Releases the shared query when the Callable is garbage-collected, because reruns keep
      // using it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<SearchHistoryItem>> searchByName(final String s) {
    // The argument is matched with LIKE exactly as passed, and no % is added here. So 'caf'
    // matches only a placeName equal to 'caf', case-insensitively for ASCII letters in SQLite,
    // while 'caf%' also matches 'Cafe'. There is no ORDER BY, so row order is left to SQLite.
    final String _sql = "SELECT * FROM SearchHistory WHERE placeName LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as NULL. placeName LIKE NULL is never true, so the LiveData then
    // emits an empty list.
    if (s == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, s);
    }
    // The pattern stays fixed for this LiveData's life. A new search text needs a new call.
    return this.__db.getInvalidationTracker().createLiveData(new String[] {"SearchHistory"}, false, new Callable<List<SearchHistoryItem>>() {
      @Override
      public List<SearchHistoryItem> call() throws Exception {
        // The same bound pattern is reused on every rerun triggered by a table change.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfPlaceName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "placeName");
          final int _cursorIndexOfPlaceAddress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "placeAddress");
          final int _cursorIndexOfPlaceId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
          final int _cursorIndexOfPlaceLatitude = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "placeLatitude");
          final int _cursorIndexOfPlaceLongitude = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "placeLongitude");
          final int _cursorIndexOfPlaceEntryLatitude = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "placeEntryLatitude");
          final int _cursorIndexOfPlaceEntryLongitude = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "placeEntryLongitude");
          final int _cursorIndexOfPlaceType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "placeType");
          final int _cursorIndexOfTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfAlternateName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "alternateName");
          final List<SearchHistoryItem> _result = new ArrayList<SearchHistoryItem>(_cursor.getCount());
          // Rows with a NULL placeName never match a LIKE pattern, so they are absent from the
          // list.
          while (_cursor.moveToNext()) {
            final SearchHistoryItem _item;
            _item = new SearchHistoryItem();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpPlaceName;
            if (_cursor.isNull(_cursorIndexOfPlaceName)) {
              _tmpPlaceName = null;
            } else {
              _tmpPlaceName = _cursor.getString(_cursorIndexOfPlaceName);
            }
            _item.setPlaceName(_tmpPlaceName);
            final String _tmpPlaceAddress;
            if (_cursor.isNull(_cursorIndexOfPlaceAddress)) {
              _tmpPlaceAddress = null;
            } else {
              _tmpPlaceAddress = _cursor.getString(_cursorIndexOfPlaceAddress);
            }
            _item.setPlaceAddress(_tmpPlaceAddress);
            final String _tmpPlaceId;
            if (_cursor.isNull(_cursorIndexOfPlaceId)) {
              _tmpPlaceId = null;
            } else {
              _tmpPlaceId = _cursor.getString(_cursorIndexOfPlaceId);
            }
            _item.setPlaceId(_tmpPlaceId);
            final double _tmpPlaceLatitude;
            _tmpPlaceLatitude = _cursor.getDouble(_cursorIndexOfPlaceLatitude);
            _item.setPlaceLatitude(_tmpPlaceLatitude);
            final double _tmpPlaceLongitude;
            _tmpPlaceLongitude = _cursor.getDouble(_cursorIndexOfPlaceLongitude);
            _item.setPlaceLongitude(_tmpPlaceLongitude);
            final double _tmpPlaceEntryLatitude;
            _tmpPlaceEntryLatitude = _cursor.getDouble(_cursorIndexOfPlaceEntryLatitude);
            _item.setPlaceEntryLatitude(_tmpPlaceEntryLatitude);
            final double _tmpPlaceEntryLongitude;
            _tmpPlaceEntryLongitude = _cursor.getDouble(_cursorIndexOfPlaceEntryLongitude);
            _item.setPlaceEntryLongitude(_tmpPlaceEntryLongitude);
            final String _tmpPlaceType;
            if (_cursor.isNull(_cursorIndexOfPlaceType)) {
              _tmpPlaceType = null;
            } else {
              _tmpPlaceType = _cursor.getString(_cursorIndexOfPlaceType);
            }
            _item.setPlaceType(_tmpPlaceType);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            _item.setTime(_tmpTime);
            final String _tmpAlternateName;
            if (_cursor.isNull(_cursorIndexOfAlternateName)) {
              _tmpAlternateName = null;
            } else {
              _tmpAlternateName = _cursor.getString(_cursorIndexOfAlternateName);
            }
            _item.setAlternateName(_tmpAlternateName);
            _result.add(_item);
          }
          // An empty list, never null, is emitted when nothing matches.
          return _result;
        } finally {
          // The cursor is closed on the normal and the exception path alike.
          _cursor.close();
        }
      }

      // Releases the bound pattern only when this Callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<SearchHistoryItem>> observeLatestLimited(final int limit) {
    // Same SQL and binding as observeLatest. SearchHistoryRepository.observeHistory reaches the
    // table through this method when a limit is chosen.
    final String _sql = "SELECT * FROM SearchHistory ORDER BY _id DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int limit is widened to long for binding. For example, 6 keeps the six rows with the
    // highest _id.
    _statement.bindLong(_argIndex, limit);
    // The query reruns after each SearchHistory change, so a new insert can push the oldest row
    // out of the capped list.
    return this.__db.getInvalidationTracker().createLiveData(new String[] {"SearchHistory"}, false, new Callable<List<SearchHistoryItem>>() {
      @Override
      public List<SearchHistoryItem> call() throws Exception {
        // Runs on Room's query executor, not on the thread that called observeLatestLimited.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfPlaceName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "placeName");
          final int _cursorIndexOfPlaceAddress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "placeAddress");
          final int _cursorIndexOfPlaceId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
          final int _cursorIndexOfPlaceLatitude = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "placeLatitude");
          final int _cursorIndexOfPlaceLongitude = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "placeLongitude");
          final int _cursorIndexOfPlaceEntryLatitude = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "placeEntryLatitude");
          final int _cursorIndexOfPlaceEntryLongitude = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "placeEntryLongitude");
          final int _cursorIndexOfPlaceType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "placeType");
          final int _cursorIndexOfTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfAlternateName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "alternateName");
          // Capacity never exceeds the bound limit, since LIMIT caps the row count.
          final List<SearchHistoryItem> _result = new ArrayList<SearchHistoryItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SearchHistoryItem _item;
            _item = new SearchHistoryItem();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpPlaceName;
            if (_cursor.isNull(_cursorIndexOfPlaceName)) {
              _tmpPlaceName = null;
            } else {
              _tmpPlaceName = _cursor.getString(_cursorIndexOfPlaceName);
            }
            _item.setPlaceName(_tmpPlaceName);
            final String _tmpPlaceAddress;
            if (_cursor.isNull(_cursorIndexOfPlaceAddress)) {
              _tmpPlaceAddress = null;
            } else {
              _tmpPlaceAddress = _cursor.getString(_cursorIndexOfPlaceAddress);
            }
            _item.setPlaceAddress(_tmpPlaceAddress);
            final String _tmpPlaceId;
            if (_cursor.isNull(_cursorIndexOfPlaceId)) {
              _tmpPlaceId = null;
            } else {
              _tmpPlaceId = _cursor.getString(_cursorIndexOfPlaceId);
            }
            _item.setPlaceId(_tmpPlaceId);
            final double _tmpPlaceLatitude;
            _tmpPlaceLatitude = _cursor.getDouble(_cursorIndexOfPlaceLatitude);
            _item.setPlaceLatitude(_tmpPlaceLatitude);
            final double _tmpPlaceLongitude;
            _tmpPlaceLongitude = _cursor.getDouble(_cursorIndexOfPlaceLongitude);
            _item.setPlaceLongitude(_tmpPlaceLongitude);
            final double _tmpPlaceEntryLatitude;
            _tmpPlaceEntryLatitude = _cursor.getDouble(_cursorIndexOfPlaceEntryLatitude);
            _item.setPlaceEntryLatitude(_tmpPlaceEntryLatitude);
            final double _tmpPlaceEntryLongitude;
            _tmpPlaceEntryLongitude = _cursor.getDouble(_cursorIndexOfPlaceEntryLongitude);
            _item.setPlaceEntryLongitude(_tmpPlaceEntryLongitude);
            final String _tmpPlaceType;
            if (_cursor.isNull(_cursorIndexOfPlaceType)) {
              _tmpPlaceType = null;
            } else {
              _tmpPlaceType = _cursor.getString(_cursorIndexOfPlaceType);
            }
            _item.setPlaceType(_tmpPlaceType);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            _item.setTime(_tmpTime);
            final String _tmpAlternateName;
            if (_cursor.isNull(_cursorIndexOfAlternateName)) {
              _tmpAlternateName = null;
            } else {
              _tmpAlternateName = _cursor.getString(_cursorIndexOfAlternateName);
            }
            _item.setAlternateName(_tmpAlternateName);
            _result.add(_item);
          }
          // Rows come back in descending _id order, as the SQL sorts them.
          return _result;
        } finally {
          // Only the cursor is closed per run. The statement is kept for reruns.
          _cursor.close();
        }
      }

      // Releases the statement holding the limit when the Callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
