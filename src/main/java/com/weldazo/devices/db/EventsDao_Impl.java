/*
 * Stores trip summaries as EventsResponse rows and their Event rows in a Room database, and reads
 * them back either as plain rows or as an EventData that pairs one summary with the Event rows
 * sharing its referenceId. Three insertion adapters are built once in the constructor and reused.
 * Each write runs inside its own transaction, so a batch is written completely or not at all. Each
 * read returns LiveData whose Callable reruns a query that is bound once when the read method is
 * called, and that query is released only when the Callable is finalized. getDataById reads the
 * parent row, collects its referenceId keys, then fills the child lists through
 * __fetchRelationshipEventAscomMmiDevicesVoEvent.
 */
package com.weldazo.devices.db;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.weldazo.devices.api.EventsResponse;
import com.weldazo.devices.util.converters.AlarmLogConverters;
import com.weldazo.devices.util.converters.LongListConverter;
import com.weldazo.devices.vo.Event;
import com.weldazo.devices.vo.EventData;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * All SQL goes through the one RoomDatabase passed in, and the adapters and the converter are
 * shared by every call on this instance.
 */
public final class EventsDao_Impl extends EventsDao {
  private final RoomDatabase __db;

  /**
   * Replace adapter: a row that conflicts with an existing key takes the old row's place instead
   * of failing.
   */
  private final EntityInsertionAdapter<EventsResponse> __insertionAdapterOfEventsResponse;

  private final EntityInsertionAdapter<Event> __insertionAdapterOfEvent;

  /**
   * Used only by createEventIfNotExists, where a conflicting row is left as it is and the new one
   * is dropped.
   */
  private final EntityInsertionAdapter<EventsResponse> __insertionAdapterOfEventsResponseIgnore;

  /**
   * Turns the entityId list into JSON text when binding an Event, and turns it back when the
   * relationship fetch reads Event rows.
   */
  private final LongListConverter __longTypeConverter = new LongListConverter();

  public EventsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventsResponse = new EntityInsertionAdapter<EventsResponse>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the bind indices below: referenceId is 1, id 2, from 3, to 4,
        // duration 5 and distancekm 6.
        return "INSERT OR REPLACE INTO `EventsResponse` (`referenceId`,`id`,`from`,`to`,`duration`,`distancekm`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventsResponse value) {
        // A null string is bound as SQL NULL, because bindString needs a value.
        if (value.referenceId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.referenceId);
        }
        stmt.bindLong(2, value.id);
        stmt.bindLong(3, value.from);
        stmt.bindLong(4, value.to);
        stmt.bindLong(5, value.duration);
        stmt.bindDouble(6, value.distancekm);
      }
    };
    this.__insertionAdapterOfEvent = new EntityInsertionAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an _autoId of 0 into NULL so SQLite assigns a fresh row id. For
        // example, a new Event with _autoId 0 gets the next id, while an Event with _autoId 42
        // replaces row 42.
        return "INSERT OR REPLACE INTO `Event` (`_autoId`,`referenceId`,`parentEntityId`,`from`,`to`,`id`,`address`,`accountId`,`deviceId`,`entityId`,`timestamp`,`longitude`,`latitude`,`heading`,`speed`,`valid`,`gpsFix`,`indianBox`,`validGPS`,`accOff`,`currentEntityId`,`durationStr`,`movementStatusStr`,`greenDriveTypeStr`,`greenDriveType`,`timestampStr`,`alarmLog`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Event value) {
        stmt.bindLong(1, value._autoId);
        if (value.referenceId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.referenceId);
        }
        stmt.bindLong(3, value.parentEntityId);
        stmt.bindLong(4, value.from);
        stmt.bindLong(5, value.to);
        stmt.bindLong(6, value.id);
        if (value.address == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.address);
        }
        stmt.bindLong(8, value.accountId);
        stmt.bindLong(9, value.deviceId);
        // entityId is stored as JSON text, and a null result from the converter binds NULL.
        final String _tmp = __longTypeConverter.toJson(value.entityId);
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        stmt.bindLong(11, value.timestamp);
        stmt.bindDouble(12, value.longitude);
        stmt.bindDouble(13, value.latitude);
        stmt.bindDouble(14, value.heading);
        stmt.bindDouble(15, value.speed);
        // Each boolean is stored as 1 or 0, and the reader maps any non-zero value back to true.
        final int _tmp_1 = value.valid ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        final int _tmp_2 = value.gpsFix ? 1 : 0;
        stmt.bindLong(17, _tmp_2);
        final int _tmp_3 = value.indianBox ? 1 : 0;
        stmt.bindLong(18, _tmp_3);
        final int _tmp_4 = value.validGPS ? 1 : 0;
        stmt.bindLong(19, _tmp_4);
        final int _tmp_5 = value.accOff ? 1 : 0;
        stmt.bindLong(20, _tmp_5);
        stmt.bindLong(21, value.currentEntityId);
        if (value.durationStr == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.durationStr);
        }
        if (value.movementStatusStr == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.movementStatusStr);
        }
        if (value.greenDriveTypeStr == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.greenDriveTypeStr);
        }
        stmt.bindLong(25, value.greenDriveType);
        if (value.timestampStr == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.timestampStr);
        }
        // alarmLog is stored as JSON text, and parseAlarmLog turns it back when the row is read.
        final String _tmp_6 = AlarmLogConverters.alarmLogToJson(value.alarmLog);
        if (_tmp_6 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_6);
        }
      }
    };
    this.__insertionAdapterOfEventsResponseIgnore = new EntityInsertionAdapter<EventsResponse>(__db) {
      @Override
      public String createQuery() {
        // Same columns and binding as the replace adapter, but a conflicting row keeps its old
        // values.
        return "INSERT OR IGNORE INTO `EventsResponse` (`referenceId`,`id`,`from`,`to`,`duration`,`distancekm`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventsResponse value) {
        if (value.referenceId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.referenceId);
        }
        stmt.bindLong(2, value.id);
        stmt.bindLong(3, value.from);
        stmt.bindLong(4, value.to);
        stmt.bindLong(5, value.duration);
        stmt.bindDouble(6, value.distancekm);
      }
    };
  }

  @Override
  public void insert(EventsResponse... event) {
    // Fails at once if this blocking call is made while a suspending transaction is active.
    __db.assertNotSuspendingTransaction();
    // The whole varargs batch shares one transaction: if any row throws, endTransaction runs
    // without setTransactionSuccessful and every row is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfEventsResponse.insert(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertData(EventsResponse response) {
    // Wraps the inherited insertData in one transaction, so every write it makes through this DAO
    // commits or rolls back together.
    __db.beginTransaction();
    try {
      super.insertData(response);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertEvent(List<Event> event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every Event in the list is written in the same transaction, and an empty list commits
      // nothing.
      __insertionAdapterOfEvent.insert(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertEvents(List<EventsResponse> events) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the replace adapter, so a list that holds an already stored summary overwrites it
      // rather than failing.
      __insertionAdapterOfEventsResponse.insert(events);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<EventsResponse>> loadEvents() {
    final String _sql = "SELECT * FROM EventsResponse";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query reruns whenever EventsResponse is invalidated. The false flag runs call() outside
    // a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"EventsResponse"}, false, new Callable<List<EventsResponse>>() {
      @Override
      public List<EventsResponse> call() throws Exception {
        // The statement was bound before the LiveData was created, so every rerun reuses it
        // unchanged.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfDistancekm = CursorUtil.getColumnIndexOrThrow(_cursor, "distancekm");
          // The list is sized from the row count, and an empty table yields an empty list, not
          // null.
          final List<EventsResponse> _result = new ArrayList<EventsResponse>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EventsResponse _item;
            _item = new EventsResponse();
            _item.referenceId = _cursor.getString(_cursorIndexOfReferenceId);
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.from = _cursor.getLong(_cursorIndexOfFrom);
            _item.to = _cursor.getLong(_cursorIndexOfTo);
            _item.duration = _cursor.getLong(_cursorIndexOfDuration);
            _item.distancekm = _cursor.getDouble(_cursorIndexOfDistancekm);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query goes back only when this Callable is collected, because the LiveData may
      // rerun it any number of times before that.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<EventsResponse> loadById(long id, long from, long to) {
    // All three values must match exactly. For example, id 7, from 100 and to 200 select only a
    // row holding those three numbers.
    final String _sql = "SELECT * FROM EventsResponse WHERE id = ? AND `from`=? AND `to`=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, from);
    _argIndex = 3;
    _statement.bindLong(_argIndex, to);
    return __db.getInvalidationTracker().createLiveData(new String[] {"EventsResponse"}, false, new Callable<EventsResponse>() {
      @Override
      public EventsResponse call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfDistancekm = CursorUtil.getColumnIndexOrThrow(_cursor, "distancekm");
          final EventsResponse _result;
          // Only the first matching row is read, and no match sends null to observers.
          if (_cursor.moveToFirst()) {
            _result = new EventsResponse();
            _result.referenceId = _cursor.getString(_cursorIndexOfReferenceId);
            _result.id = _cursor.getLong(_cursorIndexOfId);
            _result.from = _cursor.getLong(_cursorIndexOfFrom);
            _result.to = _cursor.getLong(_cursorIndexOfTo);
            _result.duration = _cursor.getLong(_cursorIndexOfDuration);
            _result.distancekm = _cursor.getDouble(_cursorIndexOfDistancekm);
          } else {
            _result = null;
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

  @Override
  public long createEventIfNotExists(EventsResponse event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the new row id, or -1 when the insert was ignored because the
      // row already exists.
      long _result = __insertionAdapterOfEventsResponseIgnore.insertAndReturnId(event);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<EventData> getDataById(long id, long from, long to) {
    final String _sql = "SELECT * FROM EventsResponse WHERE id = ? AND `from`=? AND `to`=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, from);
    _argIndex = 3;
    _statement.bindLong(_argIndex, to);
    // Both tables are observed, because the result joins a summary with its Event children and a
    // change to either table must refresh it.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Event","EventsResponse"}, false, new Callable<EventData>() {
      @Override
      public EventData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfDistancekm = CursorUtil.getColumnIndexOrThrow(_cursor, "distancekm");
          // Maps each referenceId to its still-empty child list. A key appears once, so duplicate
          // parent rows share one list.
          final ArrayMap<String, ArrayList<Event>> _collectionEvents = new ArrayMap<String, ArrayList<Event>>();
          while (_cursor.moveToNext()) {
            // A parent with a null referenceId adds no key, and so it gets no children.
            if (!_cursor.isNull(_cursorIndexOfReferenceId)) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfReferenceId);
              ArrayList<Event> _tmpEventsCol = _collectionEvents.get(_tmpKey);
              if (_tmpEventsCol == null) {
                _tmpEventsCol = new ArrayList<Event>();
                _collectionEvents.put(_tmpKey, _tmpEventsCol);
              }
            }
          }
          // Moves the cursor back to before the first row after the key-collecting pass.
          _cursor.moveToPosition(-1);
          // Fills the lists in place, so every list holds its Event rows before the result object
          // below is built.
          __fetchRelationshipEventAscomMmiDevicesVoEvent(_collectionEvents);
          final EventData _result;
          if (_cursor.moveToFirst()) {
            final EventsResponse _tmpEventsResponse;
            // When all six columns are null the response stays null, but an EventData is still
            // returned.
            if (_cursor.isNull(_cursorIndexOfReferenceId) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfFrom) && _cursor.isNull(_cursorIndexOfTo) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfDistancekm)) {
              _tmpEventsResponse = null;
            } else {
              _tmpEventsResponse = new EventsResponse();
              _tmpEventsResponse.referenceId = _cursor.getString(_cursorIndexOfReferenceId);
              _tmpEventsResponse.id = _cursor.getLong(_cursorIndexOfId);
              _tmpEventsResponse.from = _cursor.getLong(_cursorIndexOfFrom);
              _tmpEventsResponse.to = _cursor.getLong(_cursorIndexOfTo);
              _tmpEventsResponse.duration = _cursor.getLong(_cursorIndexOfDuration);
              _tmpEventsResponse.distancekm = _cursor.getDouble(_cursorIndexOfDistancekm);
            }
            ArrayList<Event> _tmpEventsCollection = null;
            if (!_cursor.isNull(_cursorIndexOfReferenceId)) {
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfReferenceId);
              _tmpEventsCollection = _collectionEvents.get(_tmpKey_1);
            }
            // A parent without a key, or without matched events, gets an empty list rather than
            // null.
            if (_tmpEventsCollection == null) {
              _tmpEventsCollection = new ArrayList<Event>();
            }
            final ArrayList<Event> _tmpEvents = _tmpEventsCollection;
            _result = new EventData();
            _result.setResponse(_tmpEventsResponse);
            _result.setEvents(_tmpEvents);
          } else {
            // No matching EventsResponse row sends null to observers.
            _result = null;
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

  /**
   * Appends to each list in _map the Event rows whose referenceId equals that key. The keys and
   * list objects must already exist, because rows for keys not in the map are dropped.
   */
  private void __fetchRelationshipEventAscomMmiDevicesVoEvent(
      final ArrayMap<String, ArrayList<Event>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty map means no parent had a referenceId, and returning here avoids building an empty
    // IN () query.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // The cap of 999 keeps each query within SQLite's default limit on bound variables. For
    // example, 2500 keys are queried as batches of 999, 999 and 502.
    if (_map.size() > 999) {
      // Query in batches of at most 999 keys
      ArrayMap<String, ArrayList<Event>> _tmpInnerMap = new ArrayMap<String, ArrayList<Event>>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        // The inner map holds the same list objects, so rows added by the recursive call land in
        // the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipEventAscomMmiDevicesVoEvent(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<Event>>(999);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial batch. With exactly 1998 keys, _tmpIndex is 0 here and no extra
      // call is made.
      if (_tmpIndex > 0) {
        __fetchRelationshipEventAscomMmiDevicesVoEvent(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `_autoId`,`referenceId`,`parentEntityId`,`from`,`to`,`id`,`address`,`accountId`,`deviceId`,`entityId`,`timestamp`,`longitude`,`latitude`,`heading`,`speed`,`valid`,`gpsFix`,`indianBox`,`validGPS`,`accOff`,`currentEntityId`,`durationStr`,`movementStatusStr`,`greenDriveTypeStr`,`greenDriveType`,`timestampStr`,`alarmLog` FROM `Event` WHERE `referenceId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Adds one comma-separated ? per key, so 3 keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in key-set order from index 1, one per placeholder.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "referenceId");
      // Without the key column no row can be matched to a list, so the lists are left unchanged.
      if (_itemKeyIndex == -1) {
        return;
      }
      // getColumnIndex returns -1 instead of throwing, so each field below is set only when its
      // column exists and otherwise keeps the default a new Event has.
      final int _cursorIndexOfAutoId = CursorUtil.getColumnIndex(_cursor, "_autoId");
      final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndex(_cursor, "referenceId");
      final int _cursorIndexOfParentEntityId = CursorUtil.getColumnIndex(_cursor, "parentEntityId");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndex(_cursor, "from");
      final int _cursorIndexOfTo = CursorUtil.getColumnIndex(_cursor, "to");
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndex(_cursor, "address");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndex(_cursor, "accountId");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndex(_cursor, "deviceId");
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndex(_cursor, "entityId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndex(_cursor, "timestamp");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndex(_cursor, "longitude");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndex(_cursor, "latitude");
      final int _cursorIndexOfHeading = CursorUtil.getColumnIndex(_cursor, "heading");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndex(_cursor, "speed");
      final int _cursorIndexOfValid = CursorUtil.getColumnIndex(_cursor, "valid");
      final int _cursorIndexOfGpsFix = CursorUtil.getColumnIndex(_cursor, "gpsFix");
      final int _cursorIndexOfIndianBox = CursorUtil.getColumnIndex(_cursor, "indianBox");
      final int _cursorIndexOfValidGPS = CursorUtil.getColumnIndex(_cursor, "validGPS");
      final int _cursorIndexOfAccOff = CursorUtil.getColumnIndex(_cursor, "accOff");
      final int _cursorIndexOfCurrentEntityId = CursorUtil.getColumnIndex(_cursor, "currentEntityId");
      final int _cursorIndexOfDurationStr = CursorUtil.getColumnIndex(_cursor, "durationStr");
      final int _cursorIndexOfMovementStatusStr = CursorUtil.getColumnIndex(_cursor, "movementStatusStr");
      final int _cursorIndexOfGreenDriveTypeStr = CursorUtil.getColumnIndex(_cursor, "greenDriveTypeStr");
      final int _cursorIndexOfGreenDriveType = CursorUtil.getColumnIndex(_cursor, "greenDriveType");
      final int _cursorIndexOfTimestampStr = CursorUtil.getColumnIndex(_cursor, "timestampStr");
      final int _cursorIndexOfAlarmLog = CursorUtil.getColumnIndex(_cursor, "alarmLog");
      while (_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // A row whose key is not in _map is skipped, not added to any list.
        final ArrayList<Event> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final Event _item_1;
          _item_1 = new Event();
          if (_cursorIndexOfAutoId != -1) {
            _item_1._autoId = _cursor.getLong(_cursorIndexOfAutoId);
          }
          if (_cursorIndexOfReferenceId != -1) {
            _item_1.referenceId = _cursor.getString(_cursorIndexOfReferenceId);
          }
          if (_cursorIndexOfParentEntityId != -1) {
            _item_1.parentEntityId = _cursor.getLong(_cursorIndexOfParentEntityId);
          }
          if (_cursorIndexOfFrom != -1) {
            _item_1.from = _cursor.getLong(_cursorIndexOfFrom);
          }
          if (_cursorIndexOfTo != -1) {
            _item_1.to = _cursor.getLong(_cursorIndexOfTo);
          }
          if (_cursorIndexOfId != -1) {
            _item_1.id = _cursor.getLong(_cursorIndexOfId);
          }
          if (_cursorIndexOfAddress != -1) {
            _item_1.address = _cursor.getString(_cursorIndexOfAddress);
          }
          if (_cursorIndexOfAccountId != -1) {
            _item_1.accountId = _cursor.getLong(_cursorIndexOfAccountId);
          }
          if (_cursorIndexOfDeviceId != -1) {
            _item_1.deviceId = _cursor.getLong(_cursorIndexOfDeviceId);
          }
          if (_cursorIndexOfEntityId != -1) {
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfEntityId);
            // Turns the JSON written by toJson at insert time back into the entityId list.
            _item_1.entityId = __longTypeConverter.fromJson(_tmp);
          }
          if (_cursorIndexOfTimestamp != -1) {
            _item_1.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
          }
          if (_cursorIndexOfLongitude != -1) {
            _item_1.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
          }
          if (_cursorIndexOfLatitude != -1) {
            _item_1.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
          }
          if (_cursorIndexOfHeading != -1) {
            _item_1.heading = _cursor.getFloat(_cursorIndexOfHeading);
          }
          if (_cursorIndexOfSpeed != -1) {
            _item_1.speed = _cursor.getDouble(_cursorIndexOfSpeed);
          }
          if (_cursorIndexOfValid != -1) {
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfValid);
            // Any non-zero integer reads as true.
            _item_1.valid = _tmp_1 != 0;
          }
          if (_cursorIndexOfGpsFix != -1) {
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfGpsFix);
            _item_1.gpsFix = _tmp_2 != 0;
          }
          if (_cursorIndexOfIndianBox != -1) {
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIndianBox);
            _item_1.indianBox = _tmp_3 != 0;
          }
          if (_cursorIndexOfValidGPS != -1) {
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfValidGPS);
            _item_1.validGPS = _tmp_4 != 0;
          }
          if (_cursorIndexOfAccOff != -1) {
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfAccOff);
            _item_1.accOff = _tmp_5 != 0;
          }
          if (_cursorIndexOfCurrentEntityId != -1) {
            _item_1.currentEntityId = _cursor.getLong(_cursorIndexOfCurrentEntityId);
          }
          if (_cursorIndexOfDurationStr != -1) {
            _item_1.durationStr = _cursor.getString(_cursorIndexOfDurationStr);
          }
          if (_cursorIndexOfMovementStatusStr != -1) {
            _item_1.movementStatusStr = _cursor.getString(_cursorIndexOfMovementStatusStr);
          }
          if (_cursorIndexOfGreenDriveTypeStr != -1) {
            _item_1.greenDriveTypeStr = _cursor.getString(_cursorIndexOfGreenDriveTypeStr);
          }
          if (_cursorIndexOfGreenDriveType != -1) {
            _item_1.greenDriveType = _cursor.getInt(_cursorIndexOfGreenDriveType);
          }
          if (_cursorIndexOfTimestampStr != -1) {
            _item_1.timestampStr = _cursor.getString(_cursorIndexOfTimestampStr);
          }
          if (_cursorIndexOfAlarmLog != -1) {
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfAlarmLog);
            // Turns the JSON written by alarmLogToJson back into an alarm log.
            _item_1.alarmLog = AlarmLogConverters.parseAlarmLog(_tmp_6);
          }
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
