/*
 * Stores and reads DeviceDetails rows in a Room-managed SQLite table, mapping the entity's 45
 * columns to statement bindings on write and to cursor reads on read. Writes use two insertion
 * adapters that bind the columns the same way but handle conflicts differently (replace or
 * ignore), plus two shared UPDATE statements, one for position fields and one for the immoblized
 * column, and each write runs in its own transaction on __db. Reads bind a pooled RoomSQLiteQuery
 * and give a Callable to the invalidation tracker, which returns LiveData that re-runs the query
 * whenever the DeviceDetails table changes. Three converter fields turn lastAlarm, deviceFaults
 * and bmsData into JSON text on write and back on read.
 */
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

import com.weldazo.devices.util.converters.BmsDataConverter;
import com.weldazo.devices.util.converters.FaultListConverter;
import com.weldazo.devices.util.converters.LastAlarmConverter;
import com.weldazo.devices.vo.DeviceDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the abstract DeviceDetailsDao against one RoomDatabase passed to the constructor.
 * Every statement and query object below is tied to that database, so an instance must not be
 * reused with a different database.
 */
public final class DeviceDetailsDao_Impl extends DeviceDetailsDao {
  /**
   * The database that all statements are compiled against. It also owns the transactions opened by
   * the write methods and the invalidation tracker that drives the LiveData queries.
   */
  private final RoomDatabase __db;

  /**
   * Adapter used by insert and insertEntities. Its INSERT OR REPLACE query means a row that
   * conflicts with an existing row is swapped for the new one, so a full entity write overwrites
   * every stored column.
   */
  private final EntityInsertionAdapter<DeviceDetails> __insertionAdapterOfDeviceDetails;

  /**
   * Adapter used only by createEntityIfNotExists. Its INSERT OR IGNORE query leaves an existing
   * conflicting row untouched, so the stored values win over the ones passed in.
   */
  private final EntityInsertionAdapter<DeviceDetails> __insertionAdapterOfDeviceDetailsIgnore;

  /**
   * One converter instance per DAO, used by both insertion adapters and all three entity-reading
   * queries. The string it produces on write must be one that fromJson can turn back into the same
   * lastAlarm value on read.
   */
  private final LastAlarmConverter __lastAlarmConverter = new LastAlarmConverter();

  /**
   * Serialises deviceFaults into the text column of the same name and parses it back when rows are
   * read.
   */
  private final FaultListConverter __faultConverter = new FaultListConverter();

  /**
   * Serialises bmsData into column 42 on write and parses the stored text back on read.
   */
  private final BmsDataConverter __bmsDataConverter = new BmsDataConverter();

  /**
   * Shared, reusable UPDATE for the six position and time columns. It is acquired and released
   * around each call to update, so one compiled statement can be reused across calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  /**
   * Shared UPDATE that changes only the immoblized column of a single row. It is acquired and
   * released inside updateImmobilizerStatus.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateImmobilizerStatus;

  /**
   * Builds all four write helpers up front. They compile their SQL lazily, only when first
   * acquired, so creating the DAO does no database work.
   */
  public DeviceDetailsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceDetails = new EntityInsertionAdapter<DeviceDetails>(__db) {
      @Override
      public String createQuery() {
        // The column list and the 45 placeholders must stay in the same order as the bind indexes
        // below. Adding a column means adding a name, a "?" and a bind call at the matching
        // position, and doing the same in the ignore adapter.
        return "INSERT OR REPLACE INTO `DeviceDetails` (`entityId`,`batteryFlag`,`cautionFlag`,`latitude`,`longitude`,`gpsTime`,`gprsTime`,`ignition`,`panic`,`address`,`speed`,`immoblized`,`mainPower`,`gpsSignal`,`internalBatteryVolt`,`internalBatteryLevel`,`todayDrives`,`todayIdleSeconds`,`todayMovingSeconds`,`heading`,`todayTotalDistance`,`dtcCount`,`cautionStatus`,`movementStatus`,`movementStatusTime`,`lastAlarm`,`deviceFaults`,`odometer`,`coolantTemp`,`engineRPM`,`fuelLiters`,`headLights`,`blinker`,`driverDoor`,`accelPedal`,`breakPedal`,`parkBrake`,`intakeAirTemp`,`intakeabsolutePress`,`airFlowRate`,`calcEngineVal`,`bmsData`,`stateOfCharge`,`distanceToEmpty`,`gsmSignal`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final DeviceDetails entity) {
        // Bind indexes are 1-based and follow the column list. For example, index 10 is address
        // and index 26 is lastAlarm, so shifting one index would silently store values in the
        // wrong columns.
        statement.bindLong(1, entity.entityId);
        // SQLite has no boolean type, so the flag is stored as 1 or 0. The read paths turn any
        // non-zero stored value back into true.
        final int _tmp = entity.batteryFlag ? 1 : 0;
        statement.bindLong(2, _tmp);
        final int _tmp_1 = entity.cautionFlag ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        statement.bindDouble(4, entity.latitude);
        statement.bindDouble(5, entity.longitude);
        statement.bindLong(6, entity.gpsTime);
        statement.bindLong(7, entity.gprsTime);
        statement.bindLong(8, entity.ignition);
        statement.bindLong(9, entity.panic);
        // address is a reference field, so a null is written as SQL NULL and read back as null by
        // getString.
        if (entity.address == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.address);
        }
        statement.bindDouble(11, entity.speed);
        // The primitive fields from here to 83 are bound without null checks, because a Java
        // primitive can never be null.
        statement.bindLong(12, entity.immoblized);
        statement.bindDouble(13, entity.mainPower);
        statement.bindLong(14, entity.gpsSignal);
        statement.bindDouble(15, entity.internalBatteryVolt);
        statement.bindLong(16, entity.internalBatteryLevel);
        statement.bindLong(17, entity.todayDrives);
        statement.bindLong(18, entity.todayIdleSeconds);
        statement.bindLong(19, entity.todayMovingSeconds);
        statement.bindDouble(20, entity.heading);
        statement.bindDouble(21, entity.todayTotalDistance);
        statement.bindLong(22, entity.dtcCount);
        statement.bindLong(23, entity.cautionStatus);
        statement.bindLong(24, entity.movementStatus);
        statement.bindLong(25, entity.movementStatusTime);
        // The converter's output decides what is stored. If it returns null, the column holds SQL
        // NULL; otherwise the JSON text is stored. The read side passes whatever getString
        // returns, null included, to fromJson.
        final String _tmp_2 = __lastAlarmConverter.toJson(entity.lastAlarm);
        if (_tmp_2 == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, _tmp_2);
        }
        final String _tmp_3 = __faultConverter.toJson(entity.deviceFaults);
        if (_tmp_3 == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, _tmp_3);
        }
        // odometer is a primitive, so it is bound directly, while the sensor-style fields that
        // follow are boxed types that may be null.
        statement.bindDouble(28, entity.odometer);
        // Each boxed field gets its own null check. Unboxing a null Integer or Double in bindLong
        // or bindDouble would throw NullPointerException, so the check both avoids that and stores
        // SQL NULL, which the readers map back to null.
        if (entity.coolantTemp == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.coolantTemp);
        }
        if (entity.engineRPM == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, entity.engineRPM);
        }
        if (entity.fuelLiters == null) {
          statement.bindNull(31);
        } else {
          statement.bindDouble(31, entity.fuelLiters);
        }
        if (entity.headLights == null) {
          statement.bindNull(32);
        } else {
          statement.bindDouble(32, entity.headLights);
        }
        if (entity.blinker == null) {
          statement.bindNull(33);
        } else {
          statement.bindDouble(33, entity.blinker);
        }
        if (entity.driverDoor == null) {
          statement.bindNull(34);
        } else {
          statement.bindDouble(34, entity.driverDoor);
        }
        if (entity.accelPedal == null) {
          statement.bindNull(35);
        } else {
          statement.bindDouble(35, entity.accelPedal);
        }
        if (entity.breakPedal == null) {
          statement.bindNull(36);
        } else {
          statement.bindDouble(36, entity.breakPedal);
        }
        if (entity.parkBrake == null) {
          statement.bindNull(37);
        } else {
          statement.bindDouble(37, entity.parkBrake);
        }
        if (entity.intakeAirTemp == null) {
          statement.bindNull(38);
        } else {
          statement.bindDouble(38, entity.intakeAirTemp);
        }
        if (entity.intakeabsolutePress == null) {
          statement.bindNull(39);
        } else {
          statement.bindLong(39, entity.intakeabsolutePress);
        }
        if (entity.airFlowRate == null) {
          statement.bindNull(40);
        } else {
          statement.bindDouble(40, entity.airFlowRate);
        }
        if (entity.calcEngineVal == null) {
          statement.bindNull(41);
        } else {
          statement.bindLong(41, entity.calcEngineVal);
        }
        // bmsData goes through its converter the same way as lastAlarm and deviceFaults. A null
        // result becomes SQL NULL in column 42.
        final String _tmp_4 = __bmsDataConverter.toJson(entity.bmsData);
        if (_tmp_4 == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, _tmp_4);
        }
        if (entity.stateOfCharge == null) {
          statement.bindNull(43);
        } else {
          statement.bindLong(43, entity.stateOfCharge);
        }
        if (entity.distanceToEmpty == null) {
          statement.bindNull(44);
        } else {
          statement.bindLong(44, entity.distanceToEmpty);
        }
        // gsmSignal is the last column. It is bound as a long and read back with getLong, so its
        // stored width matches the field.
        if (entity.gsmSignal == null) {
          statement.bindNull(45);
        } else {
          statement.bindLong(45, entity.gsmSignal);
        }
      }
    };
    // Same column list and binding as the replace adapter. Only the conflict clause differs, so
    // any change to one bind method has to be made in the other too, or the two write paths will
    // store different data.
    this.__insertionAdapterOfDeviceDetailsIgnore = new EntityInsertionAdapter<DeviceDetails>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, a conflicting row makes SQLite skip the insert without raising an error,
        // and createEntityIfNotExists gets back -1 instead of a row id.
        return "INSERT OR IGNORE INTO `DeviceDetails` (`entityId`,`batteryFlag`,`cautionFlag`,`latitude`,`longitude`,`gpsTime`,`gprsTime`,`ignition`,`panic`,`address`,`speed`,`immoblized`,`mainPower`,`gpsSignal`,`internalBatteryVolt`,`internalBatteryLevel`,`todayDrives`,`todayIdleSeconds`,`todayMovingSeconds`,`heading`,`todayTotalDistance`,`dtcCount`,`cautionStatus`,`movementStatus`,`movementStatusTime`,`lastAlarm`,`deviceFaults`,`odometer`,`coolantTemp`,`engineRPM`,`fuelLiters`,`headLights`,`blinker`,`driverDoor`,`accelPedal`,`breakPedal`,`parkBrake`,`intakeAirTemp`,`intakeabsolutePress`,`airFlowRate`,`calcEngineVal`,`bmsData`,`stateOfCharge`,`distanceToEmpty`,`gsmSignal`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final DeviceDetails entity) {
        // Binding order from here on mirrors the replace adapter index for index.
        statement.bindLong(1, entity.entityId);
        final int _tmp = entity.batteryFlag ? 1 : 0;
        statement.bindLong(2, _tmp);
        final int _tmp_1 = entity.cautionFlag ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        statement.bindDouble(4, entity.latitude);
        statement.bindDouble(5, entity.longitude);
        statement.bindLong(6, entity.gpsTime);
        statement.bindLong(7, entity.gprsTime);
        statement.bindLong(8, entity.ignition);
        statement.bindLong(9, entity.panic);
        if (entity.address == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.address);
        }
        statement.bindDouble(11, entity.speed);
        statement.bindLong(12, entity.immoblized);
        statement.bindDouble(13, entity.mainPower);
        statement.bindLong(14, entity.gpsSignal);
        statement.bindDouble(15, entity.internalBatteryVolt);
        statement.bindLong(16, entity.internalBatteryLevel);
        statement.bindLong(17, entity.todayDrives);
        statement.bindLong(18, entity.todayIdleSeconds);
        statement.bindLong(19, entity.todayMovingSeconds);
        statement.bindDouble(20, entity.heading);
        statement.bindDouble(21, entity.todayTotalDistance);
        statement.bindLong(22, entity.dtcCount);
        statement.bindLong(23, entity.cautionStatus);
        statement.bindLong(24, entity.movementStatus);
        statement.bindLong(25, entity.movementStatusTime);
        final String _tmp_2 = __lastAlarmConverter.toJson(entity.lastAlarm);
        if (_tmp_2 == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, _tmp_2);
        }
        final String _tmp_3 = __faultConverter.toJson(entity.deviceFaults);
        if (_tmp_3 == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, _tmp_3);
        }
        statement.bindDouble(28, entity.odometer);
        if (entity.coolantTemp == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.coolantTemp);
        }
        if (entity.engineRPM == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, entity.engineRPM);
        }
        if (entity.fuelLiters == null) {
          statement.bindNull(31);
        } else {
          statement.bindDouble(31, entity.fuelLiters);
        }
        if (entity.headLights == null) {
          statement.bindNull(32);
        } else {
          statement.bindDouble(32, entity.headLights);
        }
        if (entity.blinker == null) {
          statement.bindNull(33);
        } else {
          statement.bindDouble(33, entity.blinker);
        }
        if (entity.driverDoor == null) {
          statement.bindNull(34);
        } else {
          statement.bindDouble(34, entity.driverDoor);
        }
        if (entity.accelPedal == null) {
          statement.bindNull(35);
        } else {
          statement.bindDouble(35, entity.accelPedal);
        }
        if (entity.breakPedal == null) {
          statement.bindNull(36);
        } else {
          statement.bindDouble(36, entity.breakPedal);
        }
        if (entity.parkBrake == null) {
          statement.bindNull(37);
        } else {
          statement.bindDouble(37, entity.parkBrake);
        }
        if (entity.intakeAirTemp == null) {
          statement.bindNull(38);
        } else {
          statement.bindDouble(38, entity.intakeAirTemp);
        }
        if (entity.intakeabsolutePress == null) {
          statement.bindNull(39);
        } else {
          statement.bindLong(39, entity.intakeabsolutePress);
        }
        if (entity.airFlowRate == null) {
          statement.bindNull(40);
        } else {
          statement.bindDouble(40, entity.airFlowRate);
        }
        if (entity.calcEngineVal == null) {
          statement.bindNull(41);
        } else {
          statement.bindLong(41, entity.calcEngineVal);
        }
        final String _tmp_4 = __bmsDataConverter.toJson(entity.bmsData);
        if (_tmp_4 == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, _tmp_4);
        }
        if (entity.stateOfCharge == null) {
          statement.bindNull(43);
        } else {
          statement.bindLong(43, entity.stateOfCharge);
        }
        if (entity.distanceToEmpty == null) {
          statement.bindNull(44);
        } else {
          statement.bindLong(44, entity.distanceToEmpty);
        }
        if (entity.gsmSignal == null) {
          statement.bindNull(45);
        } else {
          statement.bindLong(45, entity.gsmSignal);
        }
      }
    };
    // The UPDATE changes only these six columns. All other columns of the matched row, including
    // the JSON and sensor columns, keep their stored values.
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 6 are the new values and placeholder 7 is the row filter. The bind
        // order in update must follow this order exactly.
        final String _query = "UPDATE DeviceDetails SET latitude=?,longitude=?,heading=?,gpsTime=?,gprsTime=?,speed=? WHERE entityId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateImmobilizerStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new immoblized value and placeholder 2 selects the row.
        final String _query = "UPDATE DeviceDetails SET immoblized = ? WHERE entityId = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts the entity only if no conflicting row exists. The result is the new row id, or -1 when
   * the insert was ignored. For example, calling it twice with the same entityId gives a row id on
   * the first call and -1 on the second, with the first call's values kept.
   */
  @Override
  public long createEntityIfNotExists(final DeviceDetails entityDetails) {
    // Room check that throws if this blocking call is made from inside a suspending transaction on
    // a thread that does not own it, which would otherwise risk a deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId binds the entity through the ignore adapter's shared statement and runs
      // executeInsert, whose return value is passed straight back to the caller.
      final long _result = __insertionAdapterOfDeviceDetailsIgnore.insertAndReturnId(entityDetails);
      // Marking success before the return is what makes endTransaction commit. If
      // insertAndReturnId throws, this line is skipped and the transaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both the normal and the exception path, so the transaction opened above is always
      // closed.
      __db.endTransaction();
    }
  }

  /**
   * Upserts any number of entities in a single transaction. If any row fails, none of the rows
   * from this call are kept. An empty argument list opens and commits an empty transaction.
   */
  @Override
  public void insert(final DeviceDetails... entityDetailsList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter loops over the array and reuses one bound statement for every element. Each
      // element replaces any conflicting row, so if the same entityId appears twice, the later
      // element's values are the ones stored.
      __insertionAdapterOfDeviceDetails.insert(entityDetailsList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same behaviour as insert but takes a List. All rows are written in one transaction and a
   * failure rolls back the whole batch.
   */
  @Override
  public void insertEntities(final List<DeviceDetails> entityDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeviceDetails.insert(entityDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes a position fix for one row. If no row has the given entityId, executeUpdateDelete
   * changes nothing and no error is raised, so callers must have inserted the row before position
   * updates take effect.
   */
  @Override
  public void update(final double latitude, final double longitude, final float bearing,
      final long gpsTime, final long gprsTime, final double speed, final long entityId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands back the shared compiled statement, or a fresh one if another caller is
    // holding it. It must be paired with the release in the finally block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    _stmt.bindDouble(_argIndex, latitude);
    _argIndex = 2;
    _stmt.bindDouble(_argIndex, longitude);
    _argIndex = 3;
    // The float bearing is widened to double and written into the heading column, so heading holds
    // the value passed as bearing.
    _stmt.bindDouble(_argIndex, bearing);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, gpsTime);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, gprsTime);
    _argIndex = 6;
    _stmt.bindDouble(_argIndex, speed);
    _argIndex = 7;
    // entityId fills the WHERE placeholder. Binding it at any other index would update the wrong
    // row or none at all.
    _stmt.bindLong(_argIndex, entityId);
    // Binding happens before the transaction starts. Only the execution is inside it, so a failure
    // during execution rolls back just this one UPDATE.
    __db.beginTransaction();
    try {
      // The returned count of changed rows is not used. A return value of 0, meaning no matching
      // row, is indistinguishable from success to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement goes back to the shared slot only once
      // the write is finished. Skipping it would force later calls to compile new statements.
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  /**
   * Sets the immoblized column of one row. The boxed parameter lets callers store SQL NULL as well
   * as a number.
   */
  @Override
  public void updateImmobilizerStatus(final Integer immoblized, final long entityId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateImmobilizerStatus.acquire();
    int _argIndex = 1;
    // A null argument is stored as SQL NULL. getImmobilizerState then reports null, while the
    // entity queries, which read this column with getInt and no null check, would report 0 for the
    // same row.
    if (immoblized == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, immoblized);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, entityId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateImmobilizerStatus.release(_stmt);
    }
  }

  /**
   * Returns LiveData for a single row. The value is null when no row has the given entityId, and
   * it is re-queried whenever the DeviceDetails table is written.
   */
  @Override
  public LiveData<DeviceDetails> loadById(final long entityId) {
    // An IN list with one placeholder behaves like entityId = ? here, since exactly one value is
    // bound.
    final String _sql = "SELECT * FROM DeviceDetails WHERE entityId in (?)";
    // Takes a query object from Room's pool sized for one argument. It lives as long as the
    // Callable below, which re-runs it on each refresh.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, entityId);
    // The table array lists what the tracker watches. Any insert or update on DeviceDetails,
    // including ones made through this DAO, triggers another call() while the LiveData has
    // observers. The false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"DeviceDetails"}, false, new Callable<DeviceDetails>() {
      @Override
      public DeviceDetails call() throws Exception {
        // Runs the bound query directly with no copy of the cursor and no cancellation signal. The
        // cursor must be closed in the finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, before any row is read.
          // getColumnIndexOrThrow throws if the table lacks a named column, so the schema must
          // contain all 45.
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
          final int _cursorIndexOfBatteryFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryFlag");
          final int _cursorIndexOfCautionFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "cautionFlag");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfGpsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsTime");
          final int _cursorIndexOfGprsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "gprsTime");
          final int _cursorIndexOfIgnition = CursorUtil.getColumnIndexOrThrow(_cursor, "ignition");
          final int _cursorIndexOfPanic = CursorUtil.getColumnIndexOrThrow(_cursor, "panic");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
          final int _cursorIndexOfImmoblized = CursorUtil.getColumnIndexOrThrow(_cursor, "immoblized");
          final int _cursorIndexOfMainPower = CursorUtil.getColumnIndexOrThrow(_cursor, "mainPower");
          final int _cursorIndexOfGpsSignal = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsSignal");
          final int _cursorIndexOfInternalBatteryVolt = CursorUtil.getColumnIndexOrThrow(_cursor, "internalBatteryVolt");
          final int _cursorIndexOfInternalBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "internalBatteryLevel");
          final int _cursorIndexOfTodayDrives = CursorUtil.getColumnIndexOrThrow(_cursor, "todayDrives");
          final int _cursorIndexOfTodayIdleSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "todayIdleSeconds");
          final int _cursorIndexOfTodayMovingSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "todayMovingSeconds");
          final int _cursorIndexOfHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "heading");
          final int _cursorIndexOfTodayTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "todayTotalDistance");
          final int _cursorIndexOfDtcCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dtcCount");
          final int _cursorIndexOfCautionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "cautionStatus");
          final int _cursorIndexOfMovementStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "movementStatus");
          final int _cursorIndexOfMovementStatusTime = CursorUtil.getColumnIndexOrThrow(_cursor, "movementStatusTime");
          final int _cursorIndexOfLastAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAlarm");
          final int _cursorIndexOfDeviceFaults = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceFaults");
          final int _cursorIndexOfOdometer = CursorUtil.getColumnIndexOrThrow(_cursor, "odometer");
          final int _cursorIndexOfCoolantTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "coolantTemp");
          final int _cursorIndexOfEngineRPM = CursorUtil.getColumnIndexOrThrow(_cursor, "engineRPM");
          final int _cursorIndexOfFuelLiters = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelLiters");
          final int _cursorIndexOfHeadLights = CursorUtil.getColumnIndexOrThrow(_cursor, "headLights");
          final int _cursorIndexOfBlinker = CursorUtil.getColumnIndexOrThrow(_cursor, "blinker");
          final int _cursorIndexOfDriverDoor = CursorUtil.getColumnIndexOrThrow(_cursor, "driverDoor");
          final int _cursorIndexOfAccelPedal = CursorUtil.getColumnIndexOrThrow(_cursor, "accelPedal");
          final int _cursorIndexOfBreakPedal = CursorUtil.getColumnIndexOrThrow(_cursor, "breakPedal");
          final int _cursorIndexOfParkBrake = CursorUtil.getColumnIndexOrThrow(_cursor, "parkBrake");
          final int _cursorIndexOfIntakeAirTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "intakeAirTemp");
          final int _cursorIndexOfIntakeabsolutePress = CursorUtil.getColumnIndexOrThrow(_cursor, "intakeabsolutePress");
          final int _cursorIndexOfAirFlowRate = CursorUtil.getColumnIndexOrThrow(_cursor, "airFlowRate");
          final int _cursorIndexOfCalcEngineVal = CursorUtil.getColumnIndexOrThrow(_cursor, "calcEngineVal");
          final int _cursorIndexOfBmsData = CursorUtil.getColumnIndexOrThrow(_cursor, "bmsData");
          final int _cursorIndexOfStateOfCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "stateOfCharge");
          final int _cursorIndexOfDistanceToEmpty = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceToEmpty");
          final int _cursorIndexOfGsmSignal = CursorUtil.getColumnIndexOrThrow(_cursor, "gsmSignal");
          final DeviceDetails _result;
          // Only the first row is mapped. If more than one row matched, the rest would be ignored.
          if (_cursor.moveToFirst()) {
            _result = new DeviceDetails();
            _result.entityId = _cursor.getLong(_cursorIndexOfEntityId);
            final int _tmp;
            // Reverses the 1/0 encoding used on write. For example, a stored 1 gives true, and any
            // other non-zero value would also give true.
            _tmp = _cursor.getInt(_cursorIndexOfBatteryFlag);
            _result.batteryFlag = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCautionFlag);
            _result.cautionFlag = _tmp_1 != 0;
            _result.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _result.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _result.gpsTime = _cursor.getLong(_cursorIndexOfGpsTime);
            _result.gprsTime = _cursor.getLong(_cursorIndexOfGprsTime);
            _result.ignition = _cursor.getInt(_cursorIndexOfIgnition);
            _result.panic = _cursor.getLong(_cursorIndexOfPanic);
            _result.address = _cursor.getString(_cursorIndexOfAddress);
            _result.speed = _cursor.getDouble(_cursorIndexOfSpeed);
            _result.immoblized = _cursor.getInt(_cursorIndexOfImmoblized);
            _result.mainPower = _cursor.getDouble(_cursorIndexOfMainPower);
            _result.gpsSignal = _cursor.getLong(_cursorIndexOfGpsSignal);
            _result.internalBatteryVolt = _cursor.getFloat(_cursorIndexOfInternalBatteryVolt);
            _result.internalBatteryLevel = _cursor.getInt(_cursorIndexOfInternalBatteryLevel);
            _result.todayDrives = _cursor.getInt(_cursorIndexOfTodayDrives);
            _result.todayIdleSeconds = _cursor.getInt(_cursorIndexOfTodayIdleSeconds);
            _result.todayMovingSeconds = _cursor.getInt(_cursorIndexOfTodayMovingSeconds);
            _result.heading = _cursor.getFloat(_cursorIndexOfHeading);
            _result.todayTotalDistance = _cursor.getDouble(_cursorIndexOfTodayTotalDistance);
            _result.dtcCount = _cursor.getInt(_cursorIndexOfDtcCount);
            _result.cautionStatus = _cursor.getInt(_cursorIndexOfCautionStatus);
            _result.movementStatus = _cursor.getInt(_cursorIndexOfMovementStatus);
            _result.movementStatusTime = _cursor.getInt(_cursorIndexOfMovementStatusTime);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfLastAlarm);
            // The raw column text, which may be null, is handed to the converter. What a null or
            // malformed string turns into depends on LastAlarmConverter.
            _result.lastAlarm = __lastAlarmConverter.fromJson(_tmp_2);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfDeviceFaults);
            _result.deviceFaults = __faultConverter.fromJson(_tmp_3);
            _result.odometer = _cursor.getFloat(_cursorIndexOfOdometer);
            // The nullable columns are checked with isNull first, because getInt or getDouble on a
            // NULL column would return 0, and a stored "no value" would then be indistinguishable
            // from a real zero reading.
            if (_cursor.isNull(_cursorIndexOfCoolantTemp)) {
              _result.coolantTemp = null;
            } else {
              _result.coolantTemp = _cursor.getInt(_cursorIndexOfCoolantTemp);
            }
            if (_cursor.isNull(_cursorIndexOfEngineRPM)) {
              _result.engineRPM = null;
            } else {
              _result.engineRPM = _cursor.getInt(_cursorIndexOfEngineRPM);
            }
            if (_cursor.isNull(_cursorIndexOfFuelLiters)) {
              _result.fuelLiters = null;
            } else {
              _result.fuelLiters = _cursor.getDouble(_cursorIndexOfFuelLiters);
            }
            if (_cursor.isNull(_cursorIndexOfHeadLights)) {
              _result.headLights = null;
            } else {
              _result.headLights = _cursor.getDouble(_cursorIndexOfHeadLights);
            }
            if (_cursor.isNull(_cursorIndexOfBlinker)) {
              _result.blinker = null;
            } else {
              _result.blinker = _cursor.getDouble(_cursorIndexOfBlinker);
            }
            if (_cursor.isNull(_cursorIndexOfDriverDoor)) {
              _result.driverDoor = null;
            } else {
              _result.driverDoor = _cursor.getDouble(_cursorIndexOfDriverDoor);
            }
            if (_cursor.isNull(_cursorIndexOfAccelPedal)) {
              _result.accelPedal = null;
            } else {
              _result.accelPedal = _cursor.getDouble(_cursorIndexOfAccelPedal);
            }
            if (_cursor.isNull(_cursorIndexOfBreakPedal)) {
              _result.breakPedal = null;
            } else {
              _result.breakPedal = _cursor.getDouble(_cursorIndexOfBreakPedal);
            }
            if (_cursor.isNull(_cursorIndexOfParkBrake)) {
              _result.parkBrake = null;
            } else {
              _result.parkBrake = _cursor.getDouble(_cursorIndexOfParkBrake);
            }
            if (_cursor.isNull(_cursorIndexOfIntakeAirTemp)) {
              _result.intakeAirTemp = null;
            } else {
              _result.intakeAirTemp = _cursor.getDouble(_cursorIndexOfIntakeAirTemp);
            }
            if (_cursor.isNull(_cursorIndexOfIntakeabsolutePress)) {
              _result.intakeabsolutePress = null;
            } else {
              _result.intakeabsolutePress = _cursor.getInt(_cursorIndexOfIntakeabsolutePress);
            }
            if (_cursor.isNull(_cursorIndexOfAirFlowRate)) {
              _result.airFlowRate = null;
            } else {
              _result.airFlowRate = _cursor.getDouble(_cursorIndexOfAirFlowRate);
            }
            if (_cursor.isNull(_cursorIndexOfCalcEngineVal)) {
              _result.calcEngineVal = null;
            } else {
              _result.calcEngineVal = _cursor.getInt(_cursorIndexOfCalcEngineVal);
            }
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfBmsData);
            // Restores bmsData from the JSON text in its column using the same converter that
            // wrote it.
            _result.bmsData = __bmsDataConverter.fromJson(_tmp_4);
            if (_cursor.isNull(_cursorIndexOfStateOfCharge)) {
              _result.stateOfCharge = null;
            } else {
              _result.stateOfCharge = _cursor.getInt(_cursorIndexOfStateOfCharge);
            }
            if (_cursor.isNull(_cursorIndexOfDistanceToEmpty)) {
              _result.distanceToEmpty = null;
            } else {
              _result.distanceToEmpty = _cursor.getInt(_cursorIndexOfDistanceToEmpty);
            }
            if (_cursor.isNull(_cursorIndexOfGsmSignal)) {
              _result.gsmSignal = null;
            } else {
              _result.gsmSignal = _cursor.getLong(_cursorIndexOfGsmSignal);
            }
          } else {
            // An empty cursor, meaning no row with this entityId, yields null. Observers therefore
            // have to handle a null value until the row is inserted.
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or a converter throws
          // partway through mapping.
          _cursor.close();
        }
      }

      // The pooled query is returned to Room's pool only when this Callable is garbage-collected.
      // The LiveData may call call() many times, so the query cannot be released after a single
      // run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * LiveData of every stored row in cursor order. An empty table gives an empty list, never null,
   * and any write to DeviceDetails triggers a fresh full read.
   */
  @Override
  public LiveData<List<DeviceDetails>> loadEntities() {
    final String _sql = "SELECT * FROM DeviceDetails";
    // No placeholders, so the pooled query is acquired with an argument count of 0 and nothing is
    // bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"DeviceDetails"}, false, new Callable<List<DeviceDetails>>() {
      @Override
      public List<DeviceDetails> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
          final int _cursorIndexOfBatteryFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryFlag");
          final int _cursorIndexOfCautionFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "cautionFlag");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfGpsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsTime");
          final int _cursorIndexOfGprsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "gprsTime");
          final int _cursorIndexOfIgnition = CursorUtil.getColumnIndexOrThrow(_cursor, "ignition");
          final int _cursorIndexOfPanic = CursorUtil.getColumnIndexOrThrow(_cursor, "panic");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
          final int _cursorIndexOfImmoblized = CursorUtil.getColumnIndexOrThrow(_cursor, "immoblized");
          final int _cursorIndexOfMainPower = CursorUtil.getColumnIndexOrThrow(_cursor, "mainPower");
          final int _cursorIndexOfGpsSignal = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsSignal");
          final int _cursorIndexOfInternalBatteryVolt = CursorUtil.getColumnIndexOrThrow(_cursor, "internalBatteryVolt");
          final int _cursorIndexOfInternalBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "internalBatteryLevel");
          final int _cursorIndexOfTodayDrives = CursorUtil.getColumnIndexOrThrow(_cursor, "todayDrives");
          final int _cursorIndexOfTodayIdleSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "todayIdleSeconds");
          final int _cursorIndexOfTodayMovingSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "todayMovingSeconds");
          final int _cursorIndexOfHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "heading");
          final int _cursorIndexOfTodayTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "todayTotalDistance");
          final int _cursorIndexOfDtcCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dtcCount");
          final int _cursorIndexOfCautionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "cautionStatus");
          final int _cursorIndexOfMovementStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "movementStatus");
          final int _cursorIndexOfMovementStatusTime = CursorUtil.getColumnIndexOrThrow(_cursor, "movementStatusTime");
          final int _cursorIndexOfLastAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAlarm");
          final int _cursorIndexOfDeviceFaults = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceFaults");
          final int _cursorIndexOfOdometer = CursorUtil.getColumnIndexOrThrow(_cursor, "odometer");
          final int _cursorIndexOfCoolantTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "coolantTemp");
          final int _cursorIndexOfEngineRPM = CursorUtil.getColumnIndexOrThrow(_cursor, "engineRPM");
          final int _cursorIndexOfFuelLiters = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelLiters");
          final int _cursorIndexOfHeadLights = CursorUtil.getColumnIndexOrThrow(_cursor, "headLights");
          final int _cursorIndexOfBlinker = CursorUtil.getColumnIndexOrThrow(_cursor, "blinker");
          final int _cursorIndexOfDriverDoor = CursorUtil.getColumnIndexOrThrow(_cursor, "driverDoor");
          final int _cursorIndexOfAccelPedal = CursorUtil.getColumnIndexOrThrow(_cursor, "accelPedal");
          final int _cursorIndexOfBreakPedal = CursorUtil.getColumnIndexOrThrow(_cursor, "breakPedal");
          final int _cursorIndexOfParkBrake = CursorUtil.getColumnIndexOrThrow(_cursor, "parkBrake");
          final int _cursorIndexOfIntakeAirTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "intakeAirTemp");
          final int _cursorIndexOfIntakeabsolutePress = CursorUtil.getColumnIndexOrThrow(_cursor, "intakeabsolutePress");
          final int _cursorIndexOfAirFlowRate = CursorUtil.getColumnIndexOrThrow(_cursor, "airFlowRate");
          final int _cursorIndexOfCalcEngineVal = CursorUtil.getColumnIndexOrThrow(_cursor, "calcEngineVal");
          final int _cursorIndexOfBmsData = CursorUtil.getColumnIndexOrThrow(_cursor, "bmsData");
          final int _cursorIndexOfStateOfCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "stateOfCharge");
          final int _cursorIndexOfDistanceToEmpty = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceToEmpty");
          final int _cursorIndexOfGsmSignal = CursorUtil.getColumnIndexOrThrow(_cursor, "gsmSignal");
          // Pre-sizing to the cursor's row count avoids resizing while the list is filled. For
          // example, 3 rows gives a capacity of 3.
          final List<DeviceDetails> _result = new ArrayList<DeviceDetails>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits each row exactly once and
          // does not run at all for an empty result.
          while (_cursor.moveToNext()) {
            final DeviceDetails _item;
            _item = new DeviceDetails();
            _item.entityId = _cursor.getLong(_cursorIndexOfEntityId);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfBatteryFlag);
            _item.batteryFlag = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCautionFlag);
            _item.cautionFlag = _tmp_1 != 0;
            _item.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item.gpsTime = _cursor.getLong(_cursorIndexOfGpsTime);
            _item.gprsTime = _cursor.getLong(_cursorIndexOfGprsTime);
            _item.ignition = _cursor.getInt(_cursorIndexOfIgnition);
            _item.panic = _cursor.getLong(_cursorIndexOfPanic);
            _item.address = _cursor.getString(_cursorIndexOfAddress);
            _item.speed = _cursor.getDouble(_cursorIndexOfSpeed);
            _item.immoblized = _cursor.getInt(_cursorIndexOfImmoblized);
            _item.mainPower = _cursor.getDouble(_cursorIndexOfMainPower);
            _item.gpsSignal = _cursor.getLong(_cursorIndexOfGpsSignal);
            _item.internalBatteryVolt = _cursor.getFloat(_cursorIndexOfInternalBatteryVolt);
            _item.internalBatteryLevel = _cursor.getInt(_cursorIndexOfInternalBatteryLevel);
            _item.todayDrives = _cursor.getInt(_cursorIndexOfTodayDrives);
            _item.todayIdleSeconds = _cursor.getInt(_cursorIndexOfTodayIdleSeconds);
            _item.todayMovingSeconds = _cursor.getInt(_cursorIndexOfTodayMovingSeconds);
            _item.heading = _cursor.getFloat(_cursorIndexOfHeading);
            _item.todayTotalDistance = _cursor.getDouble(_cursorIndexOfTodayTotalDistance);
            _item.dtcCount = _cursor.getInt(_cursorIndexOfDtcCount);
            _item.cautionStatus = _cursor.getInt(_cursorIndexOfCautionStatus);
            _item.movementStatus = _cursor.getInt(_cursorIndexOfMovementStatus);
            _item.movementStatusTime = _cursor.getInt(_cursorIndexOfMovementStatusTime);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfLastAlarm);
            _item.lastAlarm = __lastAlarmConverter.fromJson(_tmp_2);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfDeviceFaults);
            _item.deviceFaults = __faultConverter.fromJson(_tmp_3);
            // odometer is a primitive field and has no null check, so a NULL stored here would
            // come back as 0.
            _item.odometer = _cursor.getFloat(_cursorIndexOfOdometer);
            if (_cursor.isNull(_cursorIndexOfCoolantTemp)) {
              _item.coolantTemp = null;
            } else {
              _item.coolantTemp = _cursor.getInt(_cursorIndexOfCoolantTemp);
            }
            if (_cursor.isNull(_cursorIndexOfEngineRPM)) {
              _item.engineRPM = null;
            } else {
              _item.engineRPM = _cursor.getInt(_cursorIndexOfEngineRPM);
            }
            if (_cursor.isNull(_cursorIndexOfFuelLiters)) {
              _item.fuelLiters = null;
            } else {
              _item.fuelLiters = _cursor.getDouble(_cursorIndexOfFuelLiters);
            }
            if (_cursor.isNull(_cursorIndexOfHeadLights)) {
              _item.headLights = null;
            } else {
              _item.headLights = _cursor.getDouble(_cursorIndexOfHeadLights);
            }
            if (_cursor.isNull(_cursorIndexOfBlinker)) {
              _item.blinker = null;
            } else {
              _item.blinker = _cursor.getDouble(_cursorIndexOfBlinker);
            }
            if (_cursor.isNull(_cursorIndexOfDriverDoor)) {
              _item.driverDoor = null;
            } else {
              _item.driverDoor = _cursor.getDouble(_cursorIndexOfDriverDoor);
            }
            if (_cursor.isNull(_cursorIndexOfAccelPedal)) {
              _item.accelPedal = null;
            } else {
              _item.accelPedal = _cursor.getDouble(_cursorIndexOfAccelPedal);
            }
            if (_cursor.isNull(_cursorIndexOfBreakPedal)) {
              _item.breakPedal = null;
            } else {
              _item.breakPedal = _cursor.getDouble(_cursorIndexOfBreakPedal);
            }
            if (_cursor.isNull(_cursorIndexOfParkBrake)) {
              _item.parkBrake = null;
            } else {
              _item.parkBrake = _cursor.getDouble(_cursorIndexOfParkBrake);
            }
            if (_cursor.isNull(_cursorIndexOfIntakeAirTemp)) {
              _item.intakeAirTemp = null;
            } else {
              _item.intakeAirTemp = _cursor.getDouble(_cursorIndexOfIntakeAirTemp);
            }
            if (_cursor.isNull(_cursorIndexOfIntakeabsolutePress)) {
              _item.intakeabsolutePress = null;
            } else {
              _item.intakeabsolutePress = _cursor.getInt(_cursorIndexOfIntakeabsolutePress);
            }
            if (_cursor.isNull(_cursorIndexOfAirFlowRate)) {
              _item.airFlowRate = null;
            } else {
              _item.airFlowRate = _cursor.getDouble(_cursorIndexOfAirFlowRate);
            }
            if (_cursor.isNull(_cursorIndexOfCalcEngineVal)) {
              _item.calcEngineVal = null;
            } else {
              _item.calcEngineVal = _cursor.getInt(_cursorIndexOfCalcEngineVal);
            }
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfBmsData);
            _item.bmsData = __bmsDataConverter.fromJson(_tmp_4);
            if (_cursor.isNull(_cursorIndexOfStateOfCharge)) {
              _item.stateOfCharge = null;
            } else {
              _item.stateOfCharge = _cursor.getInt(_cursorIndexOfStateOfCharge);
            }
            if (_cursor.isNull(_cursorIndexOfDistanceToEmpty)) {
              _item.distanceToEmpty = null;
            } else {
              _item.distanceToEmpty = _cursor.getInt(_cursorIndexOfDistanceToEmpty);
            }
            if (_cursor.isNull(_cursorIndexOfGsmSignal)) {
              _item.gsmSignal = null;
            } else {
              _item.gsmSignal = _cursor.getLong(_cursorIndexOfGsmSignal);
            }
            // Each fully mapped row is appended in cursor order. The list handed to observers is a
            // new one built on each run.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same pool hand-back as in loadById, tied to this Callable's lifetime.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns LiveData of the rows whose entityId is in the given array. The SQL is built per call,
   * because the number of placeholders depends on the array length.
   */
  @Override
  public LiveData<List<DeviceDetails>> getAllSharedEntities(final String[] id) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    // The statement is assembled from fixed text plus placeholders only. The caller's strings are
    // bound as parameters and never pasted into the SQL.
    _stringBuilder.append(" FROM DeviceDetails WHERE entityId IN (");
    final int _inputSize = id.length;
    // Appends one "?" per element, separated by commas. For example, 3 ids give "?,?,?" and the
    // final SQL is "SELECT * FROM DeviceDetails WHERE entityId IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the placeholder count so the pooled query reserves a binding
    // slot for each one. For 3 ids this is 3.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds elements in array order starting at index 1. A null element is bound as SQL NULL,
    // which in SQLite matches no row through IN, so it contributes nothing to the result.
    for (String _item : id) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The ids are bound once, here. Later refreshes triggered by writes to DeviceDetails re-run
    // the same bound query, so changing the caller's array afterwards does not change what is
    // selected.
    return __db.getInvalidationTracker().createLiveData(new String[]{"DeviceDetails"}, false, new Callable<List<DeviceDetails>>() {
      @Override
      public List<DeviceDetails> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
          final int _cursorIndexOfBatteryFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryFlag");
          final int _cursorIndexOfCautionFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "cautionFlag");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfGpsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsTime");
          final int _cursorIndexOfGprsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "gprsTime");
          final int _cursorIndexOfIgnition = CursorUtil.getColumnIndexOrThrow(_cursor, "ignition");
          final int _cursorIndexOfPanic = CursorUtil.getColumnIndexOrThrow(_cursor, "panic");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
          final int _cursorIndexOfImmoblized = CursorUtil.getColumnIndexOrThrow(_cursor, "immoblized");
          final int _cursorIndexOfMainPower = CursorUtil.getColumnIndexOrThrow(_cursor, "mainPower");
          final int _cursorIndexOfGpsSignal = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsSignal");
          final int _cursorIndexOfInternalBatteryVolt = CursorUtil.getColumnIndexOrThrow(_cursor, "internalBatteryVolt");
          final int _cursorIndexOfInternalBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "internalBatteryLevel");
          final int _cursorIndexOfTodayDrives = CursorUtil.getColumnIndexOrThrow(_cursor, "todayDrives");
          final int _cursorIndexOfTodayIdleSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "todayIdleSeconds");
          final int _cursorIndexOfTodayMovingSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "todayMovingSeconds");
          final int _cursorIndexOfHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "heading");
          final int _cursorIndexOfTodayTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "todayTotalDistance");
          final int _cursorIndexOfDtcCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dtcCount");
          final int _cursorIndexOfCautionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "cautionStatus");
          final int _cursorIndexOfMovementStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "movementStatus");
          final int _cursorIndexOfMovementStatusTime = CursorUtil.getColumnIndexOrThrow(_cursor, "movementStatusTime");
          final int _cursorIndexOfLastAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAlarm");
          final int _cursorIndexOfDeviceFaults = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceFaults");
          final int _cursorIndexOfOdometer = CursorUtil.getColumnIndexOrThrow(_cursor, "odometer");
          final int _cursorIndexOfCoolantTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "coolantTemp");
          final int _cursorIndexOfEngineRPM = CursorUtil.getColumnIndexOrThrow(_cursor, "engineRPM");
          final int _cursorIndexOfFuelLiters = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelLiters");
          final int _cursorIndexOfHeadLights = CursorUtil.getColumnIndexOrThrow(_cursor, "headLights");
          final int _cursorIndexOfBlinker = CursorUtil.getColumnIndexOrThrow(_cursor, "blinker");
          final int _cursorIndexOfDriverDoor = CursorUtil.getColumnIndexOrThrow(_cursor, "driverDoor");
          final int _cursorIndexOfAccelPedal = CursorUtil.getColumnIndexOrThrow(_cursor, "accelPedal");
          final int _cursorIndexOfBreakPedal = CursorUtil.getColumnIndexOrThrow(_cursor, "breakPedal");
          final int _cursorIndexOfParkBrake = CursorUtil.getColumnIndexOrThrow(_cursor, "parkBrake");
          final int _cursorIndexOfIntakeAirTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "intakeAirTemp");
          final int _cursorIndexOfIntakeabsolutePress = CursorUtil.getColumnIndexOrThrow(_cursor, "intakeabsolutePress");
          final int _cursorIndexOfAirFlowRate = CursorUtil.getColumnIndexOrThrow(_cursor, "airFlowRate");
          final int _cursorIndexOfCalcEngineVal = CursorUtil.getColumnIndexOrThrow(_cursor, "calcEngineVal");
          final int _cursorIndexOfBmsData = CursorUtil.getColumnIndexOrThrow(_cursor, "bmsData");
          final int _cursorIndexOfStateOfCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "stateOfCharge");
          final int _cursorIndexOfDistanceToEmpty = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceToEmpty");
          final int _cursorIndexOfGsmSignal = CursorUtil.getColumnIndexOrThrow(_cursor, "gsmSignal");
          // An empty id array produces "IN ()", which SQLite accepts and treats as matching
          // nothing, so the list comes back empty.
          final List<DeviceDetails> _result = new ArrayList<DeviceDetails>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DeviceDetails _item_1;
            _item_1 = new DeviceDetails();
            _item_1.entityId = _cursor.getLong(_cursorIndexOfEntityId);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfBatteryFlag);
            _item_1.batteryFlag = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCautionFlag);
            _item_1.cautionFlag = _tmp_1 != 0;
            _item_1.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item_1.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item_1.gpsTime = _cursor.getLong(_cursorIndexOfGpsTime);
            _item_1.gprsTime = _cursor.getLong(_cursorIndexOfGprsTime);
            _item_1.ignition = _cursor.getInt(_cursorIndexOfIgnition);
            _item_1.panic = _cursor.getLong(_cursorIndexOfPanic);
            _item_1.address = _cursor.getString(_cursorIndexOfAddress);
            _item_1.speed = _cursor.getDouble(_cursorIndexOfSpeed);
            _item_1.immoblized = _cursor.getInt(_cursorIndexOfImmoblized);
            _item_1.mainPower = _cursor.getDouble(_cursorIndexOfMainPower);
            _item_1.gpsSignal = _cursor.getLong(_cursorIndexOfGpsSignal);
            _item_1.internalBatteryVolt = _cursor.getFloat(_cursorIndexOfInternalBatteryVolt);
            _item_1.internalBatteryLevel = _cursor.getInt(_cursorIndexOfInternalBatteryLevel);
            _item_1.todayDrives = _cursor.getInt(_cursorIndexOfTodayDrives);
            _item_1.todayIdleSeconds = _cursor.getInt(_cursorIndexOfTodayIdleSeconds);
            _item_1.todayMovingSeconds = _cursor.getInt(_cursorIndexOfTodayMovingSeconds);
            _item_1.heading = _cursor.getFloat(_cursorIndexOfHeading);
            _item_1.todayTotalDistance = _cursor.getDouble(_cursorIndexOfTodayTotalDistance);
            _item_1.dtcCount = _cursor.getInt(_cursorIndexOfDtcCount);
            _item_1.cautionStatus = _cursor.getInt(_cursorIndexOfCautionStatus);
            _item_1.movementStatus = _cursor.getInt(_cursorIndexOfMovementStatus);
            _item_1.movementStatusTime = _cursor.getInt(_cursorIndexOfMovementStatusTime);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfLastAlarm);
            _item_1.lastAlarm = __lastAlarmConverter.fromJson(_tmp_2);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfDeviceFaults);
            _item_1.deviceFaults = __faultConverter.fromJson(_tmp_3);
            _item_1.odometer = _cursor.getFloat(_cursorIndexOfOdometer);
            if (_cursor.isNull(_cursorIndexOfCoolantTemp)) {
              _item_1.coolantTemp = null;
            } else {
              _item_1.coolantTemp = _cursor.getInt(_cursorIndexOfCoolantTemp);
            }
            if (_cursor.isNull(_cursorIndexOfEngineRPM)) {
              _item_1.engineRPM = null;
            } else {
              _item_1.engineRPM = _cursor.getInt(_cursorIndexOfEngineRPM);
            }
            if (_cursor.isNull(_cursorIndexOfFuelLiters)) {
              _item_1.fuelLiters = null;
            } else {
              _item_1.fuelLiters = _cursor.getDouble(_cursorIndexOfFuelLiters);
            }
            if (_cursor.isNull(_cursorIndexOfHeadLights)) {
              _item_1.headLights = null;
            } else {
              _item_1.headLights = _cursor.getDouble(_cursorIndexOfHeadLights);
            }
            if (_cursor.isNull(_cursorIndexOfBlinker)) {
              _item_1.blinker = null;
            } else {
              _item_1.blinker = _cursor.getDouble(_cursorIndexOfBlinker);
            }
            if (_cursor.isNull(_cursorIndexOfDriverDoor)) {
              _item_1.driverDoor = null;
            } else {
              _item_1.driverDoor = _cursor.getDouble(_cursorIndexOfDriverDoor);
            }
            if (_cursor.isNull(_cursorIndexOfAccelPedal)) {
              _item_1.accelPedal = null;
            } else {
              _item_1.accelPedal = _cursor.getDouble(_cursorIndexOfAccelPedal);
            }
            if (_cursor.isNull(_cursorIndexOfBreakPedal)) {
              _item_1.breakPedal = null;
            } else {
              _item_1.breakPedal = _cursor.getDouble(_cursorIndexOfBreakPedal);
            }
            if (_cursor.isNull(_cursorIndexOfParkBrake)) {
              _item_1.parkBrake = null;
            } else {
              _item_1.parkBrake = _cursor.getDouble(_cursorIndexOfParkBrake);
            }
            if (_cursor.isNull(_cursorIndexOfIntakeAirTemp)) {
              _item_1.intakeAirTemp = null;
            } else {
              _item_1.intakeAirTemp = _cursor.getDouble(_cursorIndexOfIntakeAirTemp);
            }
            if (_cursor.isNull(_cursorIndexOfIntakeabsolutePress)) {
              _item_1.intakeabsolutePress = null;
            } else {
              _item_1.intakeabsolutePress = _cursor.getInt(_cursorIndexOfIntakeabsolutePress);
            }
            if (_cursor.isNull(_cursorIndexOfAirFlowRate)) {
              _item_1.airFlowRate = null;
            } else {
              _item_1.airFlowRate = _cursor.getDouble(_cursorIndexOfAirFlowRate);
            }
            if (_cursor.isNull(_cursorIndexOfCalcEngineVal)) {
              _item_1.calcEngineVal = null;
            } else {
              _item_1.calcEngineVal = _cursor.getInt(_cursorIndexOfCalcEngineVal);
            }
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfBmsData);
            _item_1.bmsData = __bmsDataConverter.fromJson(_tmp_4);
            if (_cursor.isNull(_cursorIndexOfStateOfCharge)) {
              _item_1.stateOfCharge = null;
            } else {
              _item_1.stateOfCharge = _cursor.getInt(_cursorIndexOfStateOfCharge);
            }
            if (_cursor.isNull(_cursorIndexOfDistanceToEmpty)) {
              _item_1.distanceToEmpty = null;
            } else {
              _item_1.distanceToEmpty = _cursor.getInt(_cursorIndexOfDistanceToEmpty);
            }
            if (_cursor.isNull(_cursorIndexOfGsmSignal)) {
              _item_1.gsmSignal = null;
            } else {
              _item_1.gsmSignal = _cursor.getLong(_cursorIndexOfGsmSignal);
            }
            // Rows are added in the order SQLite returns them, which need not follow the order of
            // the ids passed in.
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases this call's pooled query once the Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * List overload of the array version. It builds the same SQL and bindings from id.size() and
   * iterates the list in order.
   */
  @Override
  public LiveData<List<DeviceDetails>> getAllSharedEntities(final List<String> id) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM DeviceDetails WHERE entityId IN (");
    // size() is read once. If the list changed between this point and the binding loop, the
    // placeholder count and the bound values would no longer line up.
    final int _inputSize = id.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Index 1 goes to the first list element and increases by one for each element, including null
    // elements, which are bound as SQL NULL.
    for (String _item : id) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The returned LiveData refreshes on any write to DeviceDetails, not only on writes to the
    // selected rows.
    return __db.getInvalidationTracker().createLiveData(new String[]{"DeviceDetails"}, false, new Callable<List<DeviceDetails>>() {
      @Override
      public List<DeviceDetails> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
          final int _cursorIndexOfBatteryFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryFlag");
          final int _cursorIndexOfCautionFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "cautionFlag");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfGpsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsTime");
          final int _cursorIndexOfGprsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "gprsTime");
          final int _cursorIndexOfIgnition = CursorUtil.getColumnIndexOrThrow(_cursor, "ignition");
          final int _cursorIndexOfPanic = CursorUtil.getColumnIndexOrThrow(_cursor, "panic");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
          final int _cursorIndexOfImmoblized = CursorUtil.getColumnIndexOrThrow(_cursor, "immoblized");
          final int _cursorIndexOfMainPower = CursorUtil.getColumnIndexOrThrow(_cursor, "mainPower");
          final int _cursorIndexOfGpsSignal = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsSignal");
          final int _cursorIndexOfInternalBatteryVolt = CursorUtil.getColumnIndexOrThrow(_cursor, "internalBatteryVolt");
          final int _cursorIndexOfInternalBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "internalBatteryLevel");
          final int _cursorIndexOfTodayDrives = CursorUtil.getColumnIndexOrThrow(_cursor, "todayDrives");
          final int _cursorIndexOfTodayIdleSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "todayIdleSeconds");
          final int _cursorIndexOfTodayMovingSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "todayMovingSeconds");
          final int _cursorIndexOfHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "heading");
          final int _cursorIndexOfTodayTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "todayTotalDistance");
          final int _cursorIndexOfDtcCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dtcCount");
          final int _cursorIndexOfCautionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "cautionStatus");
          final int _cursorIndexOfMovementStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "movementStatus");
          final int _cursorIndexOfMovementStatusTime = CursorUtil.getColumnIndexOrThrow(_cursor, "movementStatusTime");
          final int _cursorIndexOfLastAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAlarm");
          final int _cursorIndexOfDeviceFaults = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceFaults");
          final int _cursorIndexOfOdometer = CursorUtil.getColumnIndexOrThrow(_cursor, "odometer");
          final int _cursorIndexOfCoolantTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "coolantTemp");
          final int _cursorIndexOfEngineRPM = CursorUtil.getColumnIndexOrThrow(_cursor, "engineRPM");
          final int _cursorIndexOfFuelLiters = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelLiters");
          final int _cursorIndexOfHeadLights = CursorUtil.getColumnIndexOrThrow(_cursor, "headLights");
          final int _cursorIndexOfBlinker = CursorUtil.getColumnIndexOrThrow(_cursor, "blinker");
          final int _cursorIndexOfDriverDoor = CursorUtil.getColumnIndexOrThrow(_cursor, "driverDoor");
          final int _cursorIndexOfAccelPedal = CursorUtil.getColumnIndexOrThrow(_cursor, "accelPedal");
          final int _cursorIndexOfBreakPedal = CursorUtil.getColumnIndexOrThrow(_cursor, "breakPedal");
          final int _cursorIndexOfParkBrake = CursorUtil.getColumnIndexOrThrow(_cursor, "parkBrake");
          final int _cursorIndexOfIntakeAirTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "intakeAirTemp");
          final int _cursorIndexOfIntakeabsolutePress = CursorUtil.getColumnIndexOrThrow(_cursor, "intakeabsolutePress");
          final int _cursorIndexOfAirFlowRate = CursorUtil.getColumnIndexOrThrow(_cursor, "airFlowRate");
          final int _cursorIndexOfCalcEngineVal = CursorUtil.getColumnIndexOrThrow(_cursor, "calcEngineVal");
          final int _cursorIndexOfBmsData = CursorUtil.getColumnIndexOrThrow(_cursor, "bmsData");
          final int _cursorIndexOfStateOfCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "stateOfCharge");
          final int _cursorIndexOfDistanceToEmpty = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceToEmpty");
          final int _cursorIndexOfGsmSignal = CursorUtil.getColumnIndexOrThrow(_cursor, "gsmSignal");
          final List<DeviceDetails> _result = new ArrayList<DeviceDetails>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DeviceDetails _item_1;
            _item_1 = new DeviceDetails();
            _item_1.entityId = _cursor.getLong(_cursorIndexOfEntityId);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfBatteryFlag);
            _item_1.batteryFlag = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCautionFlag);
            _item_1.cautionFlag = _tmp_1 != 0;
            _item_1.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item_1.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item_1.gpsTime = _cursor.getLong(_cursorIndexOfGpsTime);
            _item_1.gprsTime = _cursor.getLong(_cursorIndexOfGprsTime);
            _item_1.ignition = _cursor.getInt(_cursorIndexOfIgnition);
            _item_1.panic = _cursor.getLong(_cursorIndexOfPanic);
            _item_1.address = _cursor.getString(_cursorIndexOfAddress);
            _item_1.speed = _cursor.getDouble(_cursorIndexOfSpeed);
            _item_1.immoblized = _cursor.getInt(_cursorIndexOfImmoblized);
            _item_1.mainPower = _cursor.getDouble(_cursorIndexOfMainPower);
            _item_1.gpsSignal = _cursor.getLong(_cursorIndexOfGpsSignal);
            _item_1.internalBatteryVolt = _cursor.getFloat(_cursorIndexOfInternalBatteryVolt);
            _item_1.internalBatteryLevel = _cursor.getInt(_cursorIndexOfInternalBatteryLevel);
            _item_1.todayDrives = _cursor.getInt(_cursorIndexOfTodayDrives);
            _item_1.todayIdleSeconds = _cursor.getInt(_cursorIndexOfTodayIdleSeconds);
            _item_1.todayMovingSeconds = _cursor.getInt(_cursorIndexOfTodayMovingSeconds);
            _item_1.heading = _cursor.getFloat(_cursorIndexOfHeading);
            _item_1.todayTotalDistance = _cursor.getDouble(_cursorIndexOfTodayTotalDistance);
            _item_1.dtcCount = _cursor.getInt(_cursorIndexOfDtcCount);
            _item_1.cautionStatus = _cursor.getInt(_cursorIndexOfCautionStatus);
            _item_1.movementStatus = _cursor.getInt(_cursorIndexOfMovementStatus);
            _item_1.movementStatusTime = _cursor.getInt(_cursorIndexOfMovementStatusTime);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfLastAlarm);
            _item_1.lastAlarm = __lastAlarmConverter.fromJson(_tmp_2);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfDeviceFaults);
            _item_1.deviceFaults = __faultConverter.fromJson(_tmp_3);
            _item_1.odometer = _cursor.getFloat(_cursorIndexOfOdometer);
            if (_cursor.isNull(_cursorIndexOfCoolantTemp)) {
              _item_1.coolantTemp = null;
            } else {
              _item_1.coolantTemp = _cursor.getInt(_cursorIndexOfCoolantTemp);
            }
            if (_cursor.isNull(_cursorIndexOfEngineRPM)) {
              _item_1.engineRPM = null;
            } else {
              _item_1.engineRPM = _cursor.getInt(_cursorIndexOfEngineRPM);
            }
            if (_cursor.isNull(_cursorIndexOfFuelLiters)) {
              _item_1.fuelLiters = null;
            } else {
              _item_1.fuelLiters = _cursor.getDouble(_cursorIndexOfFuelLiters);
            }
            if (_cursor.isNull(_cursorIndexOfHeadLights)) {
              _item_1.headLights = null;
            } else {
              _item_1.headLights = _cursor.getDouble(_cursorIndexOfHeadLights);
            }
            if (_cursor.isNull(_cursorIndexOfBlinker)) {
              _item_1.blinker = null;
            } else {
              _item_1.blinker = _cursor.getDouble(_cursorIndexOfBlinker);
            }
            if (_cursor.isNull(_cursorIndexOfDriverDoor)) {
              _item_1.driverDoor = null;
            } else {
              _item_1.driverDoor = _cursor.getDouble(_cursorIndexOfDriverDoor);
            }
            if (_cursor.isNull(_cursorIndexOfAccelPedal)) {
              _item_1.accelPedal = null;
            } else {
              _item_1.accelPedal = _cursor.getDouble(_cursorIndexOfAccelPedal);
            }
            if (_cursor.isNull(_cursorIndexOfBreakPedal)) {
              _item_1.breakPedal = null;
            } else {
              _item_1.breakPedal = _cursor.getDouble(_cursorIndexOfBreakPedal);
            }
            if (_cursor.isNull(_cursorIndexOfParkBrake)) {
              _item_1.parkBrake = null;
            } else {
              _item_1.parkBrake = _cursor.getDouble(_cursorIndexOfParkBrake);
            }
            if (_cursor.isNull(_cursorIndexOfIntakeAirTemp)) {
              _item_1.intakeAirTemp = null;
            } else {
              _item_1.intakeAirTemp = _cursor.getDouble(_cursorIndexOfIntakeAirTemp);
            }
            if (_cursor.isNull(_cursorIndexOfIntakeabsolutePress)) {
              _item_1.intakeabsolutePress = null;
            } else {
              _item_1.intakeabsolutePress = _cursor.getInt(_cursorIndexOfIntakeabsolutePress);
            }
            if (_cursor.isNull(_cursorIndexOfAirFlowRate)) {
              _item_1.airFlowRate = null;
            } else {
              _item_1.airFlowRate = _cursor.getDouble(_cursorIndexOfAirFlowRate);
            }
            if (_cursor.isNull(_cursorIndexOfCalcEngineVal)) {
              _item_1.calcEngineVal = null;
            } else {
              _item_1.calcEngineVal = _cursor.getInt(_cursorIndexOfCalcEngineVal);
            }
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfBmsData);
            _item_1.bmsData = __bmsDataConverter.fromJson(_tmp_4);
            if (_cursor.isNull(_cursorIndexOfStateOfCharge)) {
              _item_1.stateOfCharge = null;
            } else {
              _item_1.stateOfCharge = _cursor.getInt(_cursorIndexOfStateOfCharge);
            }
            if (_cursor.isNull(_cursorIndexOfDistanceToEmpty)) {
              _item_1.distanceToEmpty = null;
            } else {
              _item_1.distanceToEmpty = _cursor.getInt(_cursorIndexOfDistanceToEmpty);
            }
            if (_cursor.isNull(_cursorIndexOfGsmSignal)) {
              _item_1.gsmSignal = null;
            } else {
              _item_1.gsmSignal = _cursor.getLong(_cursorIndexOfGsmSignal);
            }
            _result.add(_item_1);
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
   * Reads just the immoblized column for one entity as LiveData, so observers can follow that
   * value without mapping whole rows. It is null both when no row exists and when the stored value
   * is SQL NULL.
   */
  @Override
  public LiveData<Integer> getImmobilizerState(final long entityId) {
    // Selecting a single column means the value is read at cursor index 0 instead of through a
    // name lookup.
    final String _sql = "SELECT immoblized FROM DeviceDetails WHERE entityId IN (?)";
    // Pooled query with one argument slot for the entityId bound just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, entityId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"DeviceDetails"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // Only the first row's value is used. An empty cursor falls through to the null result
          // below.
          if (_cursor.moveToFirst()) {
            // The isNull check keeps a stored SQL NULL, such as one written by
            // updateImmobilizerStatus(null, id), as null instead of letting getInt turn it into 0.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same pattern as the other queries: the pooled query goes back to Room's pool when this
      // Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
