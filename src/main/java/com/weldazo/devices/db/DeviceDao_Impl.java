/*
 * Maps Device rows, and Device rows joined with their DeviceDetails rows, between SQLite and Java
 * objects for the DeviceDao contract. Writes go through two helpers: an insertion adapter that
 * inserts or replaces whole Device rows, and one reusable UPDATE that rewrites four text columns
 * of a single row, each run inside a transaction. Reads build SQL, bind arguments into a pooled
 * query and give a Callable to the invalidation tracker, which reruns it whenever a table it names
 * changes while the LiveData is observed. Reads that return DeviceInfo rebuild a Device and a
 * DeviceDetails from every row and leave either one null when none of its columns holds a value.
 * Three converter instances and the static FeaturesConverter turn stored text columns into objects
 * and back.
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
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.weldazo.devices.util.converters.BmsDataConverter;
import com.weldazo.devices.util.converters.FaultListConverter;
import com.weldazo.devices.util.converters.FeaturesConverter;
import com.weldazo.devices.util.converters.LastAlarmConverter;
import com.weldazo.devices.vo.Device;
import com.weldazo.devices.vo.DeviceDetails;
import com.weldazo.devices.vo.DeviceInfo;
import com.weldazo.devices.vo.DeviceTypeModel;
import com.weldazo.devices.vo.DevicesMovementCountMapping;
import com.weldazo.devices.vo.VehicleModelDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete DAO in which every overridden method either runs one SQL statement or calls one of the
 * two write helpers held below. All instance state is final and set in the constructor, so a
 * single instance serves every call. Pooled read statements are not kept here: each LiveData
 * method acquires its own query, and the Callable it hands to the invalidation tracker owns it
 * until finalize. The synchronous count method instead releases its statement before returning.
 */
public final class DeviceDao_Impl extends DeviceDao {
  /**
   * Database that every query, transaction and invalidation-tracker call goes through. Reads pass
   * it to DBUtil.query and register observers on its tracker. Writes use it to begin, mark and end
   * transactions. All of these must target the same database for LiveData refreshes to follow the
   * writes made here.
   */
  private final RoomDatabase __db;

  /**
   * Writes Device objects with the INSERT OR REPLACE text from createQuery and binds each object's
   * fields through bind. insert and insertEntities share it, so a change to the column list or to
   * the binding order affects both.
   */
  private final EntityInsertionAdapter<Device> __insertionAdapterOfDevice;

  /**
   * One converter instance for the life of this DAO, reused by every read that fills
   * DeviceDetails. It turns the lastAlarm text column into the object stored in
   * DeviceDetails.lastAlarm. These reads never write that column, so only the reading direction is
   * used here.
   */
  private final LastAlarmConverter __lastAlarmConverter = new LastAlarmConverter();

  /**
   * Reused instance that parses the deviceFaults text column into DeviceDetails.deviceFaults on
   * each read that builds details, including the column-optional mapping in getFilterData.
   */
  private final FaultListConverter __faultConverter = new FaultListConverter();

  /**
   * Reused instance that parses the bmsData text column into DeviceDetails.bmsData. Unlike these
   * three instance converters, FeaturesConverter is always called through static methods, so it
   * needs no field.
   */
  private final BmsDataConverter __bmsDataConverter = new BmsDataConverter();

  /**
   * Reusable compiled UPDATE used only by updateCarName. acquire hands the statement out and
   * release gives it back, so every acquire must be matched by a release, as the finally block in
   * updateCarName does, or later calls cannot reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCarName;

  /**
   * Builds both write helpers once against the given database. Neither one compiles SQL here: each
   * asks for its statement text through createQuery the first time a statement is acquired, which
   * happens at the first insert or update.
   */
  public DeviceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter with two steps. createQuery supplies the SQL when a statement has to be
    // compiled, and bind then fills that statement once for every Device passed to insert. The
    // adapter executes the statement after each bind.
    this.__insertionAdapterOfDevice = new EntityInsertionAdapter<Device>(__db) {
      @Override
      public String createQuery() {
        // Seventeen columns and seventeen placeholders in the same order. bind fills placeholder n
        // with the nth listed column's value, so adding or removing a column means changing this
        // list, the count of question marks and bind together. OR REPLACE makes SQLite replace a
        // conflicting existing row instead of aborting the insert, so writing a Device whose key
        // is already stored overwrites all seventeen columns of that row.
        return "INSERT OR REPLACE INTO `Device` (`id`,`name`,`registrationNumber`,`deviceType`,`deviceExpiry`,`deviceTypeName`,`entityType`,`deviceTypeFeatures`,`deviceFeatures`,`accessFeatures`,`entityFeatures`,`isPhone`,`activationStatus`,`isShared`,`simStatus`,`vehicleType`,`color`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the seventeen placeholders from one Device. Reference-typed fields take an explicit
      // bindNull when null because bindString rejects a null argument. Primitive fields are always
      // bound as numbers, so they can never be stored as NULL through this path.
      @Override
      public void bind(SupportSQLiteStatement stmt, Device value) {
        // Placeholder 1 is the id. Because the field is a primitive long it is always bound, and
        // an unset id is written as 0.
        stmt.bindLong(1, value.id);
        // Text fields follow one pattern: null becomes SQL NULL and any other value is stored as
        // given. Reads turn that NULL back into null, so a null name survives a write and a read.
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
        // deviceType and deviceExpiry are primitives, so a Device whose values were never set is
        // written as 0 rather than NULL. For deviceType, 0 is one of the values the vehicle
        // queries exclude with NOT IN (0,35,8), so such a row drops out of those lists.
        stmt.bindLong(4, value.deviceType);
        stmt.bindLong(5, value.deviceExpiry);
        if (value.deviceTypeName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.deviceTypeName);
        }
        // entityType is a boxed Long, so null is kept as SQL NULL and reads check isNull before
        // getLong to return it as null. With a primitive type, an unset value and 0 could not be
        // told apart.
        if (value.entityType == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.entityType);
        }
        final String _tmp;
        // Each feature list is stored as the text that FeaturesConverter.toJson produces. If the
        // converter returns null, the column is written as NULL, and on the way back reads pass
        // that value through fromJson or toFeatureList, which decide what null becomes.
        _tmp = FeaturesConverter.toJson(value.deviceTypeFeatures);
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = FeaturesConverter.toJson(value.deviceFeatures);
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        final String _tmp_2;
        // Same conversion for accessFeatures into placeholder 10. The four list columns are bound
        // independently, so one null list never affects the others.
        _tmp_2 = FeaturesConverter.toJson(value.accessFeatures);
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = FeaturesConverter.toJson(value.entityFeatures);
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
        final int _tmp_4;
        // Booleans are stored as integers, 1 for true and 0 for false. This matches reads that
        // treat any non-zero value as true and the SQL filters that test isShared = 0, isPhone = 0
        // or activationStatus=1 against exactly these stored values.
        _tmp_4 = value.isPhone ? 1 : 0;
        stmt.bindLong(12, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.activationStatus ? 1 : 0;
        stmt.bindLong(13, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isShared ? 1 : 0;
        stmt.bindLong(14, _tmp_6);
        // simStatus is a primitive long and is always bound, never NULL.
        stmt.bindLong(15, value.simStatus);
        // vehicleType and color fill the last two placeholders, 16 and 17, in the same order as
        // the column list above. Both are nullable text and get the same null-to-NULL handling as
        // name.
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
    // Shared UPDATE statement. It is compiled the first time it is acquired and then reused across
    // updateCarName calls, so the SQL below is parsed once rather than on every update.
    this.__preparedStmtOfUpdateCarName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Five positional placeholders: the four SET values in the order name, registrationNumber,
        // color, vehicleType, then the row id in the WHERE clause. If no row has that id, the
        // statement changes nothing and does not fail.
        final String _query = "UPDATE Device SET name = ?, registrationNumber = ?, color = ?, vehicleType = ? where id = ?";
        return _query;
      }
    };
  }

  /**
   * Returns, as LiveData, every Device whose id is in the given list and that also has a
   * DeviceDetails row, one DeviceInfo per joined row. The placeholder count depends on the list
   * size, so the SQL text is assembled on every call before a pooled query of the matching size is
   * acquired. Ids without a details row are silently missing from the result.
   */
  @Override
  public LiveData<List<DeviceInfo>> getAllSharedEntities(List<Long> sharedEntitiesList) {
    // StringUtil supplies the builder for dynamic IN lists. The fixed text and the placeholders
    // are concatenated here because a single ? can stand for only one value, not for a whole list.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    // A comma join with the id match in WHERE behaves as an inner join, so a Device without a
    // DeviceDetails row never appears in the result. SELECT * returns the Device columns first and
    // then the DeviceDetails columns, and the name lookups below find each of them by name.
    _stringBuilder.append(" FROM Device,DeviceDetails WHERE Device.id=DeviceDetails.entityId AND id IN (");
    final int _inputSize = sharedEntitiesList.size();
    // Appends one ? per element, separated by commas. For the list [4, 7, 9] the SQL ends in IN
    // (?,?,?). An empty list gives IN (), which SQLite accepts and which matches no row, so the
    // LiveData then emits an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of list placeholders. The leading 0 adds no fixed
    // arguments because the rest of the text has no placeholder.
    final int _argCount = 0 + _inputSize;
    // Takes a query object from Room's shared pool, sized for _argCount arguments. It is not
    // returned at the end of this method, because the Callable reruns it on every invalidation;
    // finalize hands it back once the Callable is garbage collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the elements to positions 1 to n in list order. A null element binds NULL, and since
    // id IN (NULL) is never true for a row, such an element matches nothing. Duplicate ids simply
    // repeat a placeholder value and do not duplicate rows.
    for (Long _item : sharedEntitiesList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The invalidation tracker reruns the Callable whenever Device or DeviceDetails changes while
    // the LiveData is active, and publishes each new list. The false argument means the query runs
    // outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Device","DeviceDetails"}, false, new Callable<List<DeviceInfo>>() {
      // Returns the pooled query when this Callable is garbage collected, which can only happen
      // once the LiveData that holds it is no longer referenced. Until then the bound statement
      // stays reserved for reruns.
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<DeviceInfo> call() throws Exception {
        // Runs the bound query without copying the cursor and without a cancellation signal. Each
        // rerun opens a fresh cursor, and the finally block below closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, not once per row. A missing name
          // throws IllegalArgumentException, so renaming a column in either table breaks this read
          // until the strings here are updated as well.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationNumber");
          final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
          final int _cursorIndexOfDeviceExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceExpiry");
          final int _cursorIndexOfDeviceTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeName");
          final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "entityType");
          final int _cursorIndexOfDeviceTypeFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeFeatures");
          final int _cursorIndexOfDeviceFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceFeatures");
          final int _cursorIndexOfAccessFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "accessFeatures");
          final int _cursorIndexOfEntityFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "entityFeatures");
          final int _cursorIndexOfIsPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "isPhone");
          final int _cursorIndexOfActivationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "activationStatus");
          final int _cursorIndexOfIsShared = CursorUtil.getColumnIndexOrThrow(_cursor, "isShared");
          final int _cursorIndexOfSimStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "simStatus");
          final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          // entityId is the first DeviceDetails column. From here on the indexes belong to the
          // second object built for each row, and there are forty-five of them in all, down to
          // gsmSignal.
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
          // The list is pre-sized to the cursor's row count so it does not resize while rows are
          // added. Its order is the cursor's order, which this query does not fix because it has
          // no ORDER BY.
          final List<DeviceInfo> _result = new ArrayList<DeviceInfo>(_cursor.getCount());
          // Produces one DeviceInfo per joined row. An empty cursor gives an empty list, never
          // null.
          while (_cursor.moveToNext()) {
            final Device _tmpDevice;
            // Device is left null only when all seventeen of its columns are NULL in this row. A
            // single non-null column, even just color, creates a Device, and the other columns are
            // then mapped to null for reference fields or to 0 and false for primitives.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfRegistrationNumber) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDeviceExpiry) && _cursor.isNull(_cursorIndexOfDeviceTypeName) && _cursor.isNull(_cursorIndexOfEntityType) && _cursor.isNull(_cursorIndexOfDeviceTypeFeatures) && _cursor.isNull(_cursorIndexOfDeviceFeatures) && _cursor.isNull(_cursorIndexOfAccessFeatures) && _cursor.isNull(_cursorIndexOfEntityFeatures) && _cursor.isNull(_cursorIndexOfIsPhone) && _cursor.isNull(_cursorIndexOfActivationStatus) && _cursor.isNull(_cursorIndexOfIsShared) && _cursor.isNull(_cursorIndexOfSimStatus) && _cursor.isNull(_cursorIndexOfVehicleType) && _cursor.isNull(_cursorIndexOfColor)) {
              _tmpDevice = null;
            } else {
              _tmpDevice = new Device();
              // id is read as a primitive. getLong on a NULL column returns 0, so a row with a
              // NULL id but other Device data would give a Device whose id is 0.
              _tmpDevice.id = _cursor.getLong(_cursorIndexOfId);
              // Here reference fields are read with an explicit isNull check. getString on a NULL
              // column also returns null, and the other read methods rely on that without checking
              // first.
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpDevice.name = null;
              } else {
                _tmpDevice.name = _cursor.getString(_cursorIndexOfName);
              }
              if (_cursor.isNull(_cursorIndexOfRegistrationNumber)) {
                _tmpDevice.registrationNumber = null;
              } else {
                _tmpDevice.registrationNumber = _cursor.getString(_cursorIndexOfRegistrationNumber);
              }
              // deviceType and deviceExpiry are primitives, so a NULL in either column reads back
              // as 0.
              _tmpDevice.deviceType = _cursor.getLong(_cursorIndexOfDeviceType);
              _tmpDevice.deviceExpiry = _cursor.getLong(_cursorIndexOfDeviceExpiry);
              if (_cursor.isNull(_cursorIndexOfDeviceTypeName)) {
                _tmpDevice.deviceTypeName = null;
              } else {
                _tmpDevice.deviceTypeName = _cursor.getString(_cursorIndexOfDeviceTypeName);
              }
              // entityType checks isNull before calling getLong so that NULL stays null instead of
              // becoming 0. This mirrors how bind writes a null entityType.
              if (_cursor.isNull(_cursorIndexOfEntityType)) {
                _tmpDevice.entityType = null;
              } else {
                _tmpDevice.entityType = _cursor.getLong(_cursorIndexOfEntityType);
              }
              // Each feature column's text goes through FeaturesConverter.fromJson. Whatever the
              // converter returns for NULL text is stored unchanged, and the same rule holds for
              // all four lists.
              _tmpDevice.deviceTypeFeatures = FeaturesConverter.fromJson(_cursor.getString(_cursorIndexOfDeviceTypeFeatures));
              _tmpDevice.deviceFeatures = FeaturesConverter.fromJson(_cursor.getString(_cursorIndexOfDeviceFeatures));
              _tmpDevice.accessFeatures = FeaturesConverter.fromJson(_cursor.getString(_cursorIndexOfAccessFeatures));
              _tmpDevice.entityFeatures = FeaturesConverter.fromJson(_cursor.getString(_cursorIndexOfEntityFeatures));
              final int _tmp;
              // isPhone, activationStatus and isShared are read as ints, and any non-zero value
              // counts as true. A stored 1 gives true; 0 gives false, and so does NULL, because
              // getInt returns 0 for it.
              _tmp = _cursor.getInt(_cursorIndexOfIsPhone);
              _tmpDevice.isPhone = _tmp != 0;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfActivationStatus);
              _tmpDevice.activationStatus = _tmp_1 != 0;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsShared);
              _tmpDevice.isShared = _tmp_2 != 0;
              _tmpDevice.simStatus = _cursor.getLong(_cursorIndexOfSimStatus);
              if (_cursor.isNull(_cursorIndexOfVehicleType)) {
                _tmpDevice.vehicleType = null;
              } else {
                _tmpDevice.vehicleType = _cursor.getString(_cursorIndexOfVehicleType);
              }
              if (_cursor.isNull(_cursorIndexOfColor)) {
                _tmpDevice.color = null;
              } else {
                _tmpDevice.color = _cursor.getString(_cursorIndexOfColor);
              }
            }
            final DeviceDetails _tmpDeviceDetails;
            // DeviceDetails follows the same rule over its forty-five columns: only when every one
            // of them is NULL does the pair carry a null details object. A row where, say, only
            // address is set still produces a DeviceDetails, with its other primitive fields at 0
            // and its boxed fields null.
            if (_cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfBatteryFlag) && _cursor.isNull(_cursorIndexOfCautionFlag) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfGpsTime) && _cursor.isNull(_cursorIndexOfGprsTime) && _cursor.isNull(_cursorIndexOfIgnition) && _cursor.isNull(_cursorIndexOfPanic) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfSpeed) && _cursor.isNull(_cursorIndexOfImmoblized) && _cursor.isNull(_cursorIndexOfMainPower) && _cursor.isNull(_cursorIndexOfGpsSignal) && _cursor.isNull(_cursorIndexOfInternalBatteryVolt) && _cursor.isNull(_cursorIndexOfInternalBatteryLevel) && _cursor.isNull(_cursorIndexOfTodayDrives) && _cursor.isNull(_cursorIndexOfTodayIdleSeconds) && _cursor.isNull(_cursorIndexOfTodayMovingSeconds) && _cursor.isNull(_cursorIndexOfHeading) && _cursor.isNull(_cursorIndexOfTodayTotalDistance) && _cursor.isNull(_cursorIndexOfDtcCount) && _cursor.isNull(_cursorIndexOfCautionStatus) && _cursor.isNull(_cursorIndexOfMovementStatus) && _cursor.isNull(_cursorIndexOfMovementStatusTime) && _cursor.isNull(_cursorIndexOfLastAlarm) && _cursor.isNull(_cursorIndexOfDeviceFaults) && _cursor.isNull(_cursorIndexOfOdometer) && _cursor.isNull(_cursorIndexOfCoolantTemp) && _cursor.isNull(_cursorIndexOfEngineRPM) && _cursor.isNull(_cursorIndexOfFuelLiters) && _cursor.isNull(_cursorIndexOfHeadLights) && _cursor.isNull(_cursorIndexOfBlinker) && _cursor.isNull(_cursorIndexOfDriverDoor) && _cursor.isNull(_cursorIndexOfAccelPedal) && _cursor.isNull(_cursorIndexOfBreakPedal) && _cursor.isNull(_cursorIndexOfParkBrake) && _cursor.isNull(_cursorIndexOfIntakeAirTemp) && _cursor.isNull(_cursorIndexOfIntakeabsolutePress) && _cursor.isNull(_cursorIndexOfAirFlowRate) && _cursor.isNull(_cursorIndexOfCalcEngineVal) && _cursor.isNull(_cursorIndexOfBmsData) && _cursor.isNull(_cursorIndexOfStateOfCharge) && _cursor.isNull(_cursorIndexOfDistanceToEmpty) && _cursor.isNull(_cursorIndexOfGsmSignal)) {
              _tmpDeviceDetails = null;
            } else {
              _tmpDeviceDetails = new DeviceDetails();
              // entityId is the join key. Because of the WHERE condition, in this query it always
              // equals the id of the Device on the same row.
              _tmpDeviceDetails.entityId = _cursor.getLong(_cursorIndexOfEntityId);
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfBatteryFlag);
              // batteryFlag and cautionFlag are stored as integers and read as booleans, non-zero
              // meaning true. getCautionCount and getMovementStatusCount filter on the exact
              // values 1 and 0 of cautionFlag.
              _tmpDeviceDetails.batteryFlag = _tmp_3 != 0;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfCautionFlag);
              _tmpDeviceDetails.cautionFlag = _tmp_4 != 0;
              // Coordinates come back as doubles. A NULL in either column becomes 0.0, so a row
              // without a stored position reads as latitude 0.0 and longitude 0.0, not as missing.
              _tmpDeviceDetails.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
              _tmpDeviceDetails.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
              _tmpDeviceDetails.gpsTime = _cursor.getLong(_cursorIndexOfGpsTime);
              _tmpDeviceDetails.gprsTime = _cursor.getLong(_cursorIndexOfGprsTime);
              // ignition is read as an int and panic as a long. Both are primitives, so NULL reads
              // as 0.
              _tmpDeviceDetails.ignition = _cursor.getInt(_cursorIndexOfIgnition);
              _tmpDeviceDetails.panic = _cursor.getLong(_cursorIndexOfPanic);
              // address is nullable text. The explicit check keeps a NULL address as null.
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpDeviceDetails.address = null;
              } else {
                _tmpDeviceDetails.address = _cursor.getString(_cursorIndexOfAddress);
              }
              _tmpDeviceDetails.speed = _cursor.getDouble(_cursorIndexOfSpeed);
              _tmpDeviceDetails.immoblized = _cursor.getInt(_cursorIndexOfImmoblized);
              _tmpDeviceDetails.mainPower = _cursor.getDouble(_cursorIndexOfMainPower);
              _tmpDeviceDetails.gpsSignal = _cursor.getLong(_cursorIndexOfGpsSignal);
              // internalBatteryVolt, heading and odometer are floats. Cursor.getFloat narrows the
              // stored REAL value, so the object can hold less precision than the database.
              _tmpDeviceDetails.internalBatteryVolt = _cursor.getFloat(_cursorIndexOfInternalBatteryVolt);
              _tmpDeviceDetails.internalBatteryLevel = _cursor.getInt(_cursorIndexOfInternalBatteryLevel);
              _tmpDeviceDetails.todayDrives = _cursor.getInt(_cursorIndexOfTodayDrives);
              _tmpDeviceDetails.todayIdleSeconds = _cursor.getInt(_cursorIndexOfTodayIdleSeconds);
              _tmpDeviceDetails.todayMovingSeconds = _cursor.getInt(_cursorIndexOfTodayMovingSeconds);
              _tmpDeviceDetails.heading = _cursor.getFloat(_cursorIndexOfHeading);
              _tmpDeviceDetails.todayTotalDistance = _cursor.getDouble(_cursorIndexOfTodayTotalDistance);
              _tmpDeviceDetails.dtcCount = _cursor.getInt(_cursorIndexOfDtcCount);
              _tmpDeviceDetails.cautionStatus = _cursor.getInt(_cursorIndexOfCautionStatus);
              _tmpDeviceDetails.movementStatus = _cursor.getInt(_cursorIndexOfMovementStatus);
              _tmpDeviceDetails.movementStatusTime = _cursor.getInt(_cursorIndexOfMovementStatusTime);
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfLastAlarm);
              // lastAlarm is stored as text and turned into an object by the shared converter
              // instance. getString gives null for a NULL column, and the converter decides what a
              // null text becomes.
              _tmpDeviceDetails.lastAlarm = __lastAlarmConverter.fromJson(_tmp_5);
              final String _tmp_6;
              _tmp_6 = _cursor.getString(_cursorIndexOfDeviceFaults);
              // deviceFaults is parsed the same way, by its own converter instance.
              _tmpDeviceDetails.deviceFaults = __faultConverter.fromJson(_tmp_6);
              _tmpDeviceDetails.odometer = _cursor.getFloat(_cursorIndexOfOdometer);
              // From coolantTemp to calcEngineVal, and again for stateOfCharge, distanceToEmpty
              // and gsmSignal, the fields are boxed types. isNull is checked first so a missing
              // reading stays null instead of becoming 0, which lets callers tell "not reported"
              // apart from a real zero.
              if (_cursor.isNull(_cursorIndexOfCoolantTemp)) {
                _tmpDeviceDetails.coolantTemp = null;
              } else {
                _tmpDeviceDetails.coolantTemp = _cursor.getInt(_cursorIndexOfCoolantTemp);
              }
              if (_cursor.isNull(_cursorIndexOfEngineRPM)) {
                _tmpDeviceDetails.engineRPM = null;
              } else {
                _tmpDeviceDetails.engineRPM = _cursor.getInt(_cursorIndexOfEngineRPM);
              }
              if (_cursor.isNull(_cursorIndexOfFuelLiters)) {
                _tmpDeviceDetails.fuelLiters = null;
              } else {
                _tmpDeviceDetails.fuelLiters = _cursor.getDouble(_cursorIndexOfFuelLiters);
              }
              if (_cursor.isNull(_cursorIndexOfHeadLights)) {
                _tmpDeviceDetails.headLights = null;
              } else {
                _tmpDeviceDetails.headLights = _cursor.getDouble(_cursorIndexOfHeadLights);
              }
              if (_cursor.isNull(_cursorIndexOfBlinker)) {
                _tmpDeviceDetails.blinker = null;
              } else {
                _tmpDeviceDetails.blinker = _cursor.getDouble(_cursorIndexOfBlinker);
              }
              if (_cursor.isNull(_cursorIndexOfDriverDoor)) {
                _tmpDeviceDetails.driverDoor = null;
              } else {
                _tmpDeviceDetails.driverDoor = _cursor.getDouble(_cursorIndexOfDriverDoor);
              }
              if (_cursor.isNull(_cursorIndexOfAccelPedal)) {
                _tmpDeviceDetails.accelPedal = null;
              } else {
                _tmpDeviceDetails.accelPedal = _cursor.getDouble(_cursorIndexOfAccelPedal);
              }
              if (_cursor.isNull(_cursorIndexOfBreakPedal)) {
                _tmpDeviceDetails.breakPedal = null;
              } else {
                _tmpDeviceDetails.breakPedal = _cursor.getDouble(_cursorIndexOfBreakPedal);
              }
              if (_cursor.isNull(_cursorIndexOfParkBrake)) {
                _tmpDeviceDetails.parkBrake = null;
              } else {
                _tmpDeviceDetails.parkBrake = _cursor.getDouble(_cursorIndexOfParkBrake);
              }
              if (_cursor.isNull(_cursorIndexOfIntakeAirTemp)) {
                _tmpDeviceDetails.intakeAirTemp = null;
              } else {
                _tmpDeviceDetails.intakeAirTemp = _cursor.getDouble(_cursorIndexOfIntakeAirTemp);
              }
              if (_cursor.isNull(_cursorIndexOfIntakeabsolutePress)) {
                _tmpDeviceDetails.intakeabsolutePress = null;
              } else {
                // intakeabsolutePress and calcEngineVal are read with getInt, while the
                // neighbouring readings use getDouble. If a fractional value is stored in one of
                // these two columns, getInt drops the fraction, so 12.9 becomes 12.
                _tmpDeviceDetails.intakeabsolutePress = _cursor.getInt(_cursorIndexOfIntakeabsolutePress);
              }
              if (_cursor.isNull(_cursorIndexOfAirFlowRate)) {
                _tmpDeviceDetails.airFlowRate = null;
              } else {
                _tmpDeviceDetails.airFlowRate = _cursor.getDouble(_cursorIndexOfAirFlowRate);
              }
              if (_cursor.isNull(_cursorIndexOfCalcEngineVal)) {
                _tmpDeviceDetails.calcEngineVal = null;
              } else {
                _tmpDeviceDetails.calcEngineVal = _cursor.getInt(_cursorIndexOfCalcEngineVal);
              }
              final String _tmp_7;
              _tmp_7 = _cursor.getString(_cursorIndexOfBmsData);
              // bmsData text goes through the third converter instance. Unlike the boxed readings
              // around it, there is no isNull check here; the converter receives null directly.
              _tmpDeviceDetails.bmsData = __bmsDataConverter.fromJson(_tmp_7);
              if (_cursor.isNull(_cursorIndexOfStateOfCharge)) {
                _tmpDeviceDetails.stateOfCharge = null;
              } else {
                _tmpDeviceDetails.stateOfCharge = _cursor.getInt(_cursorIndexOfStateOfCharge);
              }
              if (_cursor.isNull(_cursorIndexOfDistanceToEmpty)) {
                _tmpDeviceDetails.distanceToEmpty = null;
              } else {
                _tmpDeviceDetails.distanceToEmpty = _cursor.getInt(_cursorIndexOfDistanceToEmpty);
              }
              if (_cursor.isNull(_cursorIndexOfGsmSignal)) {
                _tmpDeviceDetails.gsmSignal = null;
              } else {
                // gsmSignal is the last details column and the only boxed Long among them.
                _tmpDeviceDetails.gsmSignal = _cursor.getLong(_cursorIndexOfGsmSignal);
              }
            }
            // Pairs the two objects, either of which may be null, into this row's DeviceInfo and
            // appends it in cursor order.
            _result.add(new DeviceInfo(_tmpDevice, _tmpDeviceDetails));
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when a column lookup or a converter
          // throws. The exception still propagates out of call.
          _cursor.close();
        }
      }
    });
  }

    // Devices that are not shared, leaving out the given id, sorted by name.
    @Override
    public LiveData<List<Device>> getAllVehiclesNonB2B(final long customerId) {
        // isShared = 0 keeps only rows whose stored flag is exactly 0; a NULL isShared is excluded
        // too. id != ? drops the single Device whose id equals customerId. NOCASE sorts names
        // case-insensitively for ASCII letters, so "alpha" and "Beta" come out in that order, and
        // NULL names sort first in ascending order.
        final String _sql = "SELECT * FROM device WHERE isShared = 0 AND id != ? ORDER BY name COLLATE NOCASE ASC";
        // One placeholder, so the pooled query is sized for one argument.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // customerId fills the only placeholder. As a primitive long it is never NULL, so the id
        // != ? test always applies; passing an id that no row has keeps every unshared Device.
        _statement.bindLong(_argIndex, customerId);
        // Only Device is observed, which matches the single table read. Changes to DeviceDetails
        // do not rerun this list.
        return __db.getInvalidationTracker().createLiveData(new String[]{"device"}, false, new Callable<List<Device>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<Device> call() throws Exception {
                // Each rerun executes the same bound statement, so customerId is fixed for the
                // life of the LiveData; a different value needs a new call.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // The SELECT reads only Device, so only its seventeen column names are
                    // resolved, and any one of them missing throws.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationNumber");
                    final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
                    final int _cursorIndexOfDeviceExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceExpiry");
                    final int _cursorIndexOfDeviceTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeName");
                    final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "entityType");
                    final int _cursorIndexOfDeviceTypeFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeFeatures");
                    final int _cursorIndexOfDeviceFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceFeatures");
                    final int _cursorIndexOfAccessFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "accessFeatures");
                    final int _cursorIndexOfEntityFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "entityFeatures");
                    final int _cursorIndexOfIsPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "isPhone");
                    final int _cursorIndexOfActivationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "activationStatus");
                    final int _cursorIndexOfIsShared = CursorUtil.getColumnIndexOrThrow(_cursor, "isShared");
                    final int _cursorIndexOfSimStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "simStatus");
                    final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
                    final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
                    // Pre-sized from the row count. The order is the ORDER BY name result, kept as
                    // the cursor delivers it.
                    final List<Device> _result = new ArrayList<Device>(_cursor.getCount());
                    // Every cursor row becomes a non-null Device. Unlike the joined reads, there
                    // is no all-null test before building the object.
                    while (_cursor.moveToNext()) {
                        final Device _item;
                        _item = new Device();
                        _item.id = _cursor.getLong(_cursorIndexOfId);
                        // name, registrationNumber and deviceTypeName are read with getString
                        // directly, which yields null for a NULL column without an isNull check.
                        _item.name = _cursor.getString(_cursorIndexOfName);
                        _item.registrationNumber = _cursor.getString(_cursorIndexOfRegistrationNumber);
                        _item.deviceType = _cursor.getLong(_cursorIndexOfDeviceType);
                        _item.deviceExpiry = _cursor.getLong(_cursorIndexOfDeviceExpiry);
                        _item.deviceTypeName = _cursor.getString(_cursorIndexOfDeviceTypeName);
                        if (_cursor.isNull(_cursorIndexOfEntityType)) {
                            _item.entityType = null;
                        } else {
                            _item.entityType = _cursor.getLong(_cursorIndexOfEntityType);
                        }
                        // The four feature columns pass through FeaturesConverter.fromJson in the
                        // same order as in every other Device read, so a change in the converter
                        // affects all of them together.
                        _item.deviceTypeFeatures = FeaturesConverter.fromJson(_cursor.getString(_cursorIndexOfDeviceTypeFeatures));
                        _item.deviceFeatures = FeaturesConverter.fromJson(_cursor.getString(_cursorIndexOfDeviceFeatures));
                        _item.accessFeatures = FeaturesConverter.fromJson(_cursor.getString(_cursorIndexOfAccessFeatures));
                        _item.entityFeatures = FeaturesConverter.fromJson(_cursor.getString(_cursorIndexOfEntityFeatures));
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsPhone);
                        _item.isPhone = _tmp != 0;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfActivationStatus);
                        _item.activationStatus = _tmp_1 != 0;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsShared);
                        _item.isShared = _tmp_2 != 0;
                        // simStatus is primitive, so a NULL reads as 0.
                        _item.simStatus = _cursor.getLong(_cursorIndexOfSimStatus);
                        _item.vehicleType = _cursor.getString(_cursorIndexOfVehicleType);
                        // color is the last Device column read here. No DeviceDetails field is
                        // touched in this method.
                        _item.color = _cursor.getString(_cursorIndexOfColor);
                        _result.add(_item);
                    }
                    // Returns the filled list; an empty table or a table holding only shared
                    // devices gives an empty list.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Counts joined rows whose details have cautionFlag 1 and whose Device has isPhone 0,
     * delivered as LiveData<Long>. A Device without a details row cannot be counted, because the
     * join drops it.
     */
    @Override
    public LiveData<Long> getCautionCount() {
        // cautionFlag = 1 matches only the exact stored value 1. Reads treat any non-zero flag as
        // true, but this count includes only 1, the value written for true. isPhone = 0 likewise
        // matches only a stored 0.
        final String _sql = "SELECT COUNT(*) FROM Device,DeviceDetails WHERE Device.id=DeviceDetails.entityId AND DeviceDetails.cautionFlag = 1 AND isPhone = 0";
        // No placeholders, so the pooled query takes zero arguments and needs no binding.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Both tables are observed because the count depends on both; a write to either reruns it
        // and pushes the new number.
        return __db.getInvalidationTracker().createLiveData(new String[]{"Device","DeviceDetails"}, false, new Callable<Long>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public Long call() throws Exception {
                // Each rerun opens a new cursor over the same fixed statement.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Long _result;
                    // COUNT(*) returns one row, and its first column is read by position 0. If no
                    // row or a NULL came back, the LiveData value would be null rather than 0, so
                    // observers must handle null.
                    if (_cursor.moveToFirst()) {
                        final Long _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    // For three matching rows the single result row holds 3, and the LiveData
                    // emits 3L.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Counts unshared Device rows whose deviceType is none of 0, 35 and 8. DeviceDetails is not
     * consulted, so a Device without details still counts here, while getDeviceInfo would leave it
     * out.
     */
    @Override
    public LiveData<Long> getDeviceCount() {
        // NOT IN (0,35,8) is the same exclusion used by getDeviceId, getDeviceInfo, getVehicles
        // and the other vehicle queries, so this count matches the length of getVehicles' list. A
        // NULL deviceType makes NOT IN yield NULL, so such a row would not count.
        final String _sql = "SELECT COUNT(*) FROM Device WHERE isShared = 0 AND deviceType NOT IN (0,35,8)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Observes only Device, the single table in the query.
        return __db.getInvalidationTracker().createLiveData(new String[]{"Device"}, false, new Callable<Long>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public Long call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Long _result;
                    // Reads position 0 of the single result row. For example, five Device rows of
                    // which one is shared and one has deviceType 35 give 3.
                    if (_cursor.moveToFirst()) {
                        final Long _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Synchronous twin of getDeviceCount, with identical SQL. It runs on the caller's thread and
     * returns the Long directly instead of LiveData, so it reports the data as it is at call time
     * and never updates.
     */
    @Override
    public Long getDeviceCountFORTEST() {
        // The same text as getDeviceCount, kept separate. A change to one filter has to be
        // repeated here for the two counts to agree.
        final String _sql = "SELECT COUNT(*) FROM Device WHERE isShared = 0 AND deviceType NOT IN (0,35,8)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room's check that this blocking call is not made from inside a suspending transaction,
        // where a blocking query on another connection could wait on that transaction; it throws
        // instead.
        __db.assertNotSuspendingTransaction();
        // The query runs immediately on the calling thread. Both the cursor and the pooled
        // statement are released in finally, because no Callable outlives this call.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final Long _result;
            if (_cursor.moveToFirst()) {
                final Long _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(0);
                }
                _result = _tmp;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Unlike in the LiveData methods, the statement goes back to the pool right here,
            // since nothing will rerun it.
            _statement.release();
        }
    }

    /**
     * Every Device joined to its DeviceDetails, with no sharing filter, no type filter and no
     * ORDER BY, mapped to DeviceInfo and delivered as LiveData. Shared devices and phones are
     * included, while devices without details are not.
     */
    @Override
    public LiveData<List<DeviceInfo>> getDeviceDataDisplay() {
        // The lowercase "device" in device.id resolves to the Device table, because SQLite
        // compares table names case-insensitively.
        final String _sql = "SELECT * from Device,DeviceDetails where device.id=DeviceDetails.entityId";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Observes both tables, so a position update written to DeviceDetails refreshes the whole
        // list.
        return __db.getInvalidationTracker().createLiveData(new String[]{"Device","DeviceDetails"}, false, new Callable<List<DeviceInfo>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<DeviceInfo> call() throws Exception {
                // Runs the fixed statement; the cursor holds the Device columns followed by the
                // DeviceDetails columns.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Name lookups throw for a missing column, so every field of both objects must
                    // exist in the joined result.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationNumber");
                    final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
                    final int _cursorIndexOfDeviceExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceExpiry");
                    final int _cursorIndexOfDeviceTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeName");
                    final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "entityType");
                    final int _cursorIndexOfDeviceTypeFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeFeatures");
                    final int _cursorIndexOfDeviceFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceFeatures");
                    final int _cursorIndexOfAccessFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "accessFeatures");
                    final int _cursorIndexOfEntityFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "entityFeatures");
                    final int _cursorIndexOfIsPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "isPhone");
                    final int _cursorIndexOfActivationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "activationStatus");
                    final int _cursorIndexOfIsShared = CursorUtil.getColumnIndexOrThrow(_cursor, "isShared");
                    final int _cursorIndexOfSimStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "simStatus");
                    final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
                    final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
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
                    // Pre-sized list, filled in the cursor's unspecified order.
                    final List<DeviceInfo> _result = new ArrayList<DeviceInfo>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final DeviceInfo _item;
                        final Device _tmpDevice;
                        // The null flags are computed into locals first and then combined. The
                        // result equals the inline && chains used elsewhere, but every isNull call
                        // runs, instead of stopping at the first non-null column.
                        final boolean _cursorIndexOfIdIsNull = _cursor.isNull(_cursorIndexOfId);
                        final boolean _cursorIndexOfNameIsNull = _cursor.isNull(_cursorIndexOfName);
                        final boolean _cursorIndexOfRegistrationNumberIsNull = _cursor.isNull(_cursorIndexOfRegistrationNumber);
                        final boolean _cursorIndexOfDeviceTypeIsNull = _cursor.isNull(_cursorIndexOfDeviceType);
                        final boolean _cursorIndexOfDeviceExpiryIsNull = _cursor.isNull(_cursorIndexOfDeviceExpiry);
                        final boolean _cursorIndexOfDeviceTypeNameIsNull = _cursor.isNull(_cursorIndexOfDeviceTypeName);
                        final boolean _cursorIndexOfEntityTypeIsNull = _cursor.isNull(_cursorIndexOfEntityType);
                        final boolean _cursorIndexOfDeviceTypeFeaturesIsNull = _cursor.isNull(_cursorIndexOfDeviceTypeFeatures);
                        final boolean _cursorIndexOfDeviceFeaturesIsNull = _cursor.isNull(_cursorIndexOfDeviceFeatures);
                        final boolean _cursorIndexOfAccessFeaturesIsNull = _cursor.isNull(_cursorIndexOfAccessFeatures);
                        final boolean _cursorIndexOfEntityFeaturesIsNull = _cursor.isNull(_cursorIndexOfEntityFeatures);
                        final boolean _cursorIndexOfIsPhoneIsNull = _cursor.isNull(_cursorIndexOfIsPhone);
                        final boolean _cursorIndexOfActivationStatusIsNull = _cursor.isNull(_cursorIndexOfActivationStatus);
                        final boolean _cursorIndexOfIsSharedIsNull = _cursor.isNull(_cursorIndexOfIsShared);
                        final boolean _cursorIndexOfSimStatusIsNull = _cursor.isNull(_cursorIndexOfSimStatus);
                        final boolean _cursorIndexOfVehicleTypeIsNull = _cursor.isNull(_cursorIndexOfVehicleType);
                        final boolean _cursorIndexOfColorIsNull = _cursor.isNull(_cursorIndexOfColor);
                        // No device object when every device column of the row is null
                        final boolean _flag =
                                _cursorIndexOfIdIsNull && _cursorIndexOfNameIsNull && _cursorIndexOfRegistrationNumberIsNull && _cursorIndexOfDeviceTypeIsNull && _cursorIndexOfDeviceExpiryIsNull && _cursorIndexOfDeviceTypeNameIsNull && _cursorIndexOfEntityTypeIsNull && _cursorIndexOfDeviceTypeFeaturesIsNull && _cursorIndexOfDeviceFeaturesIsNull && _cursorIndexOfAccessFeaturesIsNull && _cursorIndexOfEntityFeaturesIsNull && _cursorIndexOfIsPhoneIsNull && _cursorIndexOfActivationStatusIsNull && _cursorIndexOfIsSharedIsNull && _cursorIndexOfSimStatusIsNull && _cursorIndexOfVehicleTypeIsNull && _cursorIndexOfColorIsNull;
                        if (_flag) {
                            _tmpDevice = null;
                        } else {
                            _tmpDevice = new Device();
                            _tmpDevice.id = _cursor.getLong(_cursorIndexOfId);
                            // Reference fields are assigned straight from getString, so NULL
                            // becomes null without a separate check.
                            _tmpDevice.name = _cursor.getString(_cursorIndexOfName);
                            _tmpDevice.registrationNumber = _cursor.getString(_cursorIndexOfRegistrationNumber);
                            _tmpDevice.deviceType = _cursor.getLong(_cursorIndexOfDeviceType);
                            _tmpDevice.deviceExpiry = _cursor.getLong(_cursorIndexOfDeviceExpiry);
                            _tmpDevice.deviceTypeName = _cursor.getString(_cursorIndexOfDeviceTypeName);
                            if (_cursor.isNull(_cursorIndexOfEntityType)) {
                                _tmpDevice.entityType = null;
                            } else {
                                _tmpDevice.entityType = _cursor.getLong(_cursorIndexOfEntityType);
                            }
                            _tmpDevice.deviceTypeFeatures = FeaturesConverter.fromJson(_cursor.getString(_cursorIndexOfDeviceTypeFeatures));
                            _tmpDevice.deviceFeatures = FeaturesConverter.fromJson(_cursor.getString(_cursorIndexOfDeviceFeatures));
                            _tmpDevice.accessFeatures = FeaturesConverter.fromJson(_cursor.getString(_cursorIndexOfAccessFeatures));
                            _tmpDevice.entityFeatures = FeaturesConverter.fromJson(_cursor.getString(_cursorIndexOfEntityFeatures));
                            final int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfIsPhone);
                            _tmpDevice.isPhone = _tmp != 0;
                            final int _tmp_1;
                            _tmp_1 = _cursor.getInt(_cursorIndexOfActivationStatus);
                            _tmpDevice.activationStatus = _tmp_1 != 0;
                            final int _tmp_2;
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsShared);
                            _tmpDevice.isShared = _tmp_2 != 0;
                            _tmpDevice.simStatus = _cursor.getLong(_cursorIndexOfSimStatus);
                            _tmpDevice.vehicleType = _cursor.getString(_cursorIndexOfVehicleType);
                            _tmpDevice.color = _cursor.getString(_cursorIndexOfColor);
                        }
                        final DeviceDetails _tmpDeviceDetails;
                        // The same staged flags for the forty-five details columns feed the
                        // all-null test that decides whether details are built.
                        final boolean _cursorIndexOfEntityIdIsNull = _cursor.isNull(_cursorIndexOfEntityId);
                        final boolean _cursorIndexOfBatteryFlagIsNull = _cursor.isNull(_cursorIndexOfBatteryFlag);
                        final boolean _cursorIndexOfCautionFlagIsNull = _cursor.isNull(_cursorIndexOfCautionFlag);
                        final boolean _cursorIndexOfLatitudeIsNull = _cursor.isNull(_cursorIndexOfLatitude);
                        final boolean _cursorIndexOfLongitudeIsNull = _cursor.isNull(_cursorIndexOfLongitude);
                        final boolean _cursorIndexOfGpsTimeIsNull = _cursor.isNull(_cursorIndexOfGpsTime);
                        final boolean _cursorIndexOfGprsTimeIsNull = _cursor.isNull(_cursorIndexOfGprsTime);
                        final boolean _cursorIndexOfIgnitionIsNull = _cursor.isNull(_cursorIndexOfIgnition);
                        final boolean _cursorIndexOfPanicIsNull = _cursor.isNull(_cursorIndexOfPanic);
                        final boolean _cursorIndexOfAddressIsNull = _cursor.isNull(_cursorIndexOfAddress);
                        final boolean _cursorIndexOfSpeedIsNull = _cursor.isNull(_cursorIndexOfSpeed);
                        final boolean _cursorIndexOfImmoblizedIsNull = _cursor.isNull(_cursorIndexOfImmoblized);
                        final boolean _cursorIndexOfMainPowerIsNull = _cursor.isNull(_cursorIndexOfMainPower);
                        final boolean _cursorIndexOfGpsSignalIsNull = _cursor.isNull(_cursorIndexOfGpsSignal);
                        final boolean _cursorIndexOfInternalBatteryVoltIsNull = _cursor.isNull(_cursorIndexOfInternalBatteryVolt);
                        final boolean _cursorIndexOfInternalBatteryLevelIsNull = _cursor.isNull(_cursorIndexOfInternalBatteryLevel);
                        final boolean _cursorIndexOfTodayDrivesIsNull = _cursor.isNull(_cursorIndexOfTodayDrives);
                        final boolean _cursorIndexOfTodayIdleSecondsIsNull = _cursor.isNull(_cursorIndexOfTodayIdleSeconds);
                        final boolean _cursorIndexOfTodayMovingSecondsIsNull = _cursor.isNull(_cursorIndexOfTodayMovingSeconds);
                        final boolean _cursorIndexOfHeadingIsNull = _cursor.isNull(_cursorIndexOfHeading);
                        final boolean _cursorIndexOfTodayTotalDistanceIsNull = _cursor.isNull(_cursorIndexOfTodayTotalDistance);
                        final boolean _cursorIndexOfDtcCountIsNull = _cursor.isNull(_cursorIndexOfDtcCount);
                        final boolean _cursorIndexOfCautionStatusIsNull = _cursor.isNull(_cursorIndexOfCautionStatus);
                        final boolean _cursorIndexOfMovementStatusIsNull = _cursor.isNull(_cursorIndexOfMovementStatus);
                        final boolean _cursorIndexOfMovementStatusTimeIsNull = _cursor.isNull(_cursorIndexOfMovementStatusTime);
                        final boolean _cursorIndexOfLastAlarmIsNull = _cursor.isNull(_cursorIndexOfLastAlarm);
                        final boolean _cursorIndexOfDeviceFaultsIsNull = _cursor.isNull(_cursorIndexOfDeviceFaults);
                        final boolean _cursorIndexOfOdometerIsNull = _cursor.isNull(_cursorIndexOfOdometer);
                        final boolean _cursorIndexOfCoolantTempIsNull = _cursor.isNull(_cursorIndexOfCoolantTemp);
                        final boolean _cursorIndexOfEngineRPMIsNull = _cursor.isNull(_cursorIndexOfEngineRPM);
                        final boolean _cursorIndexOfFuelLitersIsNull = _cursor.isNull(_cursorIndexOfFuelLiters);
                        final boolean _cursorIndexOfHeadLightsIsNull = _cursor.isNull(_cursorIndexOfHeadLights);
                        final boolean _cursorIndexOfBlinkerIsNull = _cursor.isNull(_cursorIndexOfBlinker);
                        final boolean _cursorIndexOfDriverDoorIsNull = _cursor.isNull(_cursorIndexOfDriverDoor);
                        final boolean _cursorIndexOfAccelPedalIsNull = _cursor.isNull(_cursorIndexOfAccelPedal);
                        final boolean _cursorIndexOfBreakPedalIsNull = _cursor.isNull(_cursorIndexOfBreakPedal);
                        final boolean _cursorIndexOfParkBrakeIsNull = _cursor.isNull(_cursorIndexOfParkBrake);
                        final boolean _cursorIndexOfIntakeAirTempIsNull = _cursor.isNull(_cursorIndexOfIntakeAirTemp);
                        final boolean _cursorIndexOfIntakeabsolutePressIsNull = _cursor.isNull(_cursorIndexOfIntakeabsolutePress);
                        final boolean _cursorIndexOfAirFlowRateIsNull = _cursor.isNull(_cursorIndexOfAirFlowRate);
                        final boolean _cursorIndexOfCalcEngineValIsNull = _cursor.isNull(_cursorIndexOfCalcEngineVal);
                        final boolean _cursorIndexOfBmsDataIsNull = _cursor.isNull(_cursorIndexOfBmsData);
                        final boolean _cursorIndexOfStateOfChargeIsNull = _cursor.isNull(_cursorIndexOfStateOfCharge);
                        final boolean _cursorIndexOfDistanceToEmptyIsNull = _cursor.isNull(_cursorIndexOfDistanceToEmpty);
                        final boolean _cursorIndexOfGsmSignalIsNull = _cursor.isNull(_cursorIndexOfGsmSignal);
                        // No details object when every details column of the row is null
                        final boolean _flag_1 =
                                _cursorIndexOfEntityIdIsNull && _cursorIndexOfBatteryFlagIsNull && _cursorIndexOfCautionFlagIsNull && _cursorIndexOfLatitudeIsNull && _cursorIndexOfLongitudeIsNull && _cursorIndexOfGpsTimeIsNull && _cursorIndexOfGprsTimeIsNull && _cursorIndexOfIgnitionIsNull && _cursorIndexOfPanicIsNull && _cursorIndexOfAddressIsNull && _cursorIndexOfSpeedIsNull && _cursorIndexOfImmoblizedIsNull && _cursorIndexOfMainPowerIsNull && _cursorIndexOfGpsSignalIsNull && _cursorIndexOfInternalBatteryVoltIsNull && _cursorIndexOfInternalBatteryLevelIsNull && _cursorIndexOfTodayDrivesIsNull && _cursorIndexOfTodayIdleSecondsIsNull && _cursorIndexOfTodayMovingSecondsIsNull && _cursorIndexOfHeadingIsNull && _cursorIndexOfTodayTotalDistanceIsNull && _cursorIndexOfDtcCountIsNull && _cursorIndexOfCautionStatusIsNull && _cursorIndexOfMovementStatusIsNull && _cursorIndexOfMovementStatusTimeIsNull && _cursorIndexOfLastAlarmIsNull && _cursorIndexOfDeviceFaultsIsNull && _cursorIndexOfOdometerIsNull && _cursorIndexOfCoolantTempIsNull && _cursorIndexOfEngineRPMIsNull && _cursorIndexOfFuelLitersIsNull && _cursorIndexOfHeadLightsIsNull && _cursorIndexOfBlinkerIsNull && _cursorIndexOfDriverDoorIsNull && _cursorIndexOfAccelPedalIsNull && _cursorIndexOfBreakPedalIsNull && _cursorIndexOfParkBrakeIsNull && _cursorIndexOfIntakeAirTempIsNull && _cursorIndexOfIntakeabsolutePressIsNull && _cursorIndexOfAirFlowRateIsNull && _cursorIndexOfCalcEngineValIsNull && _cursorIndexOfBmsDataIsNull && _cursorIndexOfStateOfChargeIsNull && _cursorIndexOfDistanceToEmptyIsNull && _cursorIndexOfGsmSignalIsNull;
                        if (_flag_1) {
                            _tmpDeviceDetails = null;
                        } else {
                            _tmpDeviceDetails = new DeviceDetails();
                            _tmpDeviceDetails.entityId = _cursor.getLong(_cursorIndexOfEntityId);
                            final int _tmp_3;
                            _tmp_3 = _cursor.getInt(_cursorIndexOfBatteryFlag);
                            _tmpDeviceDetails.batteryFlag = _tmp_3 != 0;
                            final int _tmp_4;
                            _tmp_4 = _cursor.getInt(_cursorIndexOfCautionFlag);
                            _tmpDeviceDetails.cautionFlag = _tmp_4 != 0;
                            _tmpDeviceDetails.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
                            _tmpDeviceDetails.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
                            _tmpDeviceDetails.gpsTime = _cursor.getLong(_cursorIndexOfGpsTime);
                            _tmpDeviceDetails.gprsTime = _cursor.getLong(_cursorIndexOfGprsTime);
                            _tmpDeviceDetails.ignition = _cursor.getInt(_cursorIndexOfIgnition);
                            _tmpDeviceDetails.panic = _cursor.getLong(_cursorIndexOfPanic);
                            // address comes straight from getString; a NULL stays null.
                            _tmpDeviceDetails.address = _cursor.getString(_cursorIndexOfAddress);
                            _tmpDeviceDetails.speed = _cursor.getDouble(_cursorIndexOfSpeed);
                            _tmpDeviceDetails.immoblized = _cursor.getInt(_cursorIndexOfImmoblized);
                            _tmpDeviceDetails.mainPower = _cursor.getDouble(_cursorIndexOfMainPower);
                            _tmpDeviceDetails.gpsSignal = _cursor.getLong(_cursorIndexOfGpsSignal);
                            _tmpDeviceDetails.internalBatteryVolt = _cursor.getFloat(_cursorIndexOfInternalBatteryVolt);
                            _tmpDeviceDetails.internalBatteryLevel = _cursor.getInt(_cursorIndexOfInternalBatteryLevel);
                            _tmpDeviceDetails.todayDrives = _cursor.getInt(_cursorIndexOfTodayDrives);
                            _tmpDeviceDetails.todayIdleSeconds = _cursor.getInt(_cursorIndexOfTodayIdleSeconds);
                            _tmpDeviceDetails.todayMovingSeconds = _cursor.getInt(_cursorIndexOfTodayMovingSeconds);
                            _tmpDeviceDetails.heading = _cursor.getFloat(_cursorIndexOfHeading);
                            _tmpDeviceDetails.todayTotalDistance = _cursor.getDouble(_cursorIndexOfTodayTotalDistance);
                            _tmpDeviceDetails.dtcCount = _cursor.getInt(_cursorIndexOfDtcCount);
                            _tmpDeviceDetails.cautionStatus = _cursor.getInt(_cursorIndexOfCautionStatus);
                            _tmpDeviceDetails.movementStatus = _cursor.getInt(_cursorIndexOfMovementStatus);
                            // movementStatusTime is read as an int, while gpsTime and gprsTime are
                            // longs. A stored value beyond the int range would not survive getInt
                            // unchanged.
                            _tmpDeviceDetails.movementStatusTime = _cursor.getInt(_cursorIndexOfMovementStatusTime);
                            final String _tmp_5;
                            _tmp_5 = _cursor.getString(_cursorIndexOfLastAlarm);
                            _tmpDeviceDetails.lastAlarm = __lastAlarmConverter.fromJson(_tmp_5);
                            final String _tmp_6;
                            _tmp_6 = _cursor.getString(_cursorIndexOfDeviceFaults);
                            _tmpDeviceDetails.deviceFaults = __faultConverter.fromJson(_tmp_6);
                            _tmpDeviceDetails.odometer = _cursor.getFloat(_cursorIndexOfOdometer);
                            if (_cursor.isNull(_cursorIndexOfCoolantTemp)) {
                                _tmpDeviceDetails.coolantTemp = null;
                            } else {
                                _tmpDeviceDetails.coolantTemp = _cursor.getInt(_cursorIndexOfCoolantTemp);
                            }
                            if (_cursor.isNull(_cursorIndexOfEngineRPM)) {
                                _tmpDeviceDetails.engineRPM = null;
                            } else {
                                _tmpDeviceDetails.engineRPM = _cursor.getInt(_cursorIndexOfEngineRPM);
                            }
                            if (_cursor.isNull(_cursorIndexOfFuelLiters)) {
                                _tmpDeviceDetails.fuelLiters = null;
                            } else {
                                _tmpDeviceDetails.fuelLiters = _cursor.getDouble(_cursorIndexOfFuelLiters);
                            }
                            if (_cursor.isNull(_cursorIndexOfHeadLights)) {
                                _tmpDeviceDetails.headLights = null;
                            } else {
                                _tmpDeviceDetails.headLights = _cursor.getDouble(_cursorIndexOfHeadLights);
                            }
                            if (_cursor.isNull(_cursorIndexOfBlinker)) {
                                _tmpDeviceDetails.blinker = null;
                            } else {
                                _tmpDeviceDetails.blinker = _cursor.getDouble(_cursorIndexOfBlinker);
                            }
                            if (_cursor.isNull(_cursorIndexOfDriverDoor)) {
                                _tmpDeviceDetails.driverDoor = null;
                            } else {
                                _tmpDeviceDetails.driverDoor = _cursor.getDouble(_cursorIndexOfDriverDoor);
                            }
                            if (_cursor.isNull(_cursorIndexOfAccelPedal)) {
                                _tmpDeviceDetails.accelPedal = null;
                            } else {
                                _tmpDeviceDetails.accelPedal = _cursor.getDouble(_cursorIndexOfAccelPedal);
                            }
                            if (_cursor.isNull(_cursorIndexOfBreakPedal)) {
                                _tmpDeviceDetails.breakPedal = null;
                            } else {
                                _tmpDeviceDetails.breakPedal = _cursor.getDouble(_cursorIndexOfBreakPedal);
                            }
                            if (_cursor.isNull(_cursorIndexOfParkBrake)) {
                                _tmpDeviceDetails.parkBrake = null;
                            } else {
                                _tmpDeviceDetails.parkBrake = _cursor.getDouble(_cursorIndexOfParkBrake);
                            }
                            if (_cursor.isNull(_cursorIndexOfIntakeAirTemp)) {
                                _tmpDeviceDetails.intakeAirTemp = null;
                            } else {
                                _tmpDeviceDetails.intakeAirTemp = _cursor.getDouble(_cursorIndexOfIntakeAirTemp);
                            }
                            if (_cursor.isNull(_cursorIndexOfIntakeabsolutePress)) {
                                _tmpDeviceDetails.intakeabsolutePress = null;
                            } else {
                                _tmpDeviceDetails.intakeabsolutePress = _cursor.getInt(_cursorIndexOfIntakeabsolutePress);
                            }
                            if (_cursor.isNull(_cursorIndexOfAirFlowRate)) {
                                _tmpDeviceDetails.airFlowRate = null;
                            } else {
                                _tmpDeviceDetails.airFlowRate = _cursor.getDouble(_cursorIndexOfAirFlowRate);
                            }
                            if (_cursor.isNull(_cursorIndexOfCalcEngineVal)) {
                                _tmpDeviceDetails.calcEngineVal = null;
                            } else {
                                _tmpDeviceDetails.calcEngineVal = _cursor.getInt(_cursorIndexOfCalcEngineVal);
                            }
                            final String _tmp_7;
                            _tmp_7 = _cursor.getString(_cursorIndexOfBmsData);
                            _tmpDeviceDetails.bmsData = __bmsDataConverter.fromJson(_tmp_7);
                            if (_cursor.isNull(_cursorIndexOfStateOfCharge)) {
                                _tmpDeviceDetails.stateOfCharge = null;
                            } else {
                                _tmpDeviceDetails.stateOfCharge = _cursor.getInt(_cursorIndexOfStateOfCharge);
                            }
                            if (_cursor.isNull(_cursorIndexOfDistanceToEmpty)) {
                                _tmpDeviceDetails.distanceToEmpty = null;
                            } else {
                                _tmpDeviceDetails.distanceToEmpty = _cursor.getInt(_cursorIndexOfDistanceToEmpty);
                            }
                            if (_cursor.isNull(_cursorIndexOfGsmSignal)) {
                                _tmpDeviceDetails.gsmSignal = null;
                            } else {
                                _tmpDeviceDetails.gsmSignal = _cursor.getLong(_cursorIndexOfGsmSignal);
                            }
                        }
                        // Pairs the two objects into this row's DeviceInfo before it is added.
                        _item = new DeviceInfo(_tmpDevice,_tmpDeviceDetails);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed on both the normal and the exception path.
                    _cursor.close();
                }
            }
        });
    }

  /**
   * LiveData of the ids of unshared Device rows outside types 0, 35 and 8, in the table's
   * unspecified order. It counts the same rows as getDeviceCount, so the list length matches that
   * count.
   */
  @Override
  public LiveData<List<Long>> getDeviceId() {
    // The SQL is passed straight to acquire with no arguments; only id is selected, so the cursor
    // has one column.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id from Device WHERE isShared=0 AND deviceType NOT IN (0,35,8)", 0);
    // Observes only Device, the single table in the query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Device"}, false, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Long _item;
            // The element type is the boxed Long, so a NULL id becomes a null element rather than
            // 0. The single column is read by position 0, not by name.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getLong(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query once the Callable is collected. Its position after call makes no
      // difference to behaviour.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The main vehicle list: unshared devices outside types 0, 35 and 8 that have details, sorted by
   * cautionStatus descending and then movementStatus ascending. It has the same filter and
   * ordering as getSearchVehiclesOnly; getDeviceSearchList adds a name and registration match on
   * top of it.
   */
  @Override
  public LiveData<List<DeviceInfo>> getDeviceInfo() {
    // Example of the ordering: rows with (cautionStatus, movementStatus) of (0,2), (1,3) and (1,1)
    // come back as (1,1), (1,3), (0,2). Rows that tie on both keys have no guaranteed order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Device,DeviceDetails WHERE Device.id=DeviceDetails.entityId AND Device.isShared=0 AND Device.deviceType NOT IN (0,35,8) order by DeviceDetails.cautionStatus desc,DeviceDetails.movementStatus", 0);
    // Both tables are observed, so a change in cautionStatus or movementStatus reorders the list
    // on the next rerun.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Device","DeviceDetails"}, false, new Callable<List<DeviceInfo>>() {
      @Override
      public List<DeviceInfo> call() throws Exception {
        // Executes the fixed, argument-free statement on each invalidation.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationNumber");
          final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
          final int _cursorIndexOfDeviceExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceExpiry");
          final int _cursorIndexOfDeviceTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeName");
          final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "entityType");
          final int _cursorIndexOfDeviceTypeFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeFeatures");
          final int _cursorIndexOfDeviceFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceFeatures");
          final int _cursorIndexOfAccessFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "accessFeatures");
          final int _cursorIndexOfEntityFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "entityFeatures");
          // This index variable is named _cursorIndexOfPhone but points at the isPhone column, and
          // the read below uses it for isPhone.
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "isPhone");
          final int _cursorIndexOfActivationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "activationStatus");
          final int _cursorIndexOfIsShared = CursorUtil.getColumnIndexOrThrow(_cursor, "isShared");
          final int _cursorIndexOfSimStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "simStatus");
          final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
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
          final List<DeviceInfo> _result = new ArrayList<DeviceInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Device _tmpDevice;
            // Negated form of the same all-null test: the Device is built unless all seventeen of
            // its columns are NULL, in which case the else branch leaves it null.
            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfRegistrationNumber) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDeviceExpiry) && _cursor.isNull(_cursorIndexOfDeviceTypeName) && _cursor.isNull(_cursorIndexOfEntityType) && _cursor.isNull(_cursorIndexOfDeviceTypeFeatures) && _cursor.isNull(_cursorIndexOfDeviceFeatures) && _cursor.isNull(_cursorIndexOfAccessFeatures) && _cursor.isNull(_cursorIndexOfEntityFeatures) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfActivationStatus) && _cursor.isNull(_cursorIndexOfIsShared) && _cursor.isNull(_cursorIndexOfSimStatus) && _cursor.isNull(_cursorIndexOfVehicleType) && _cursor.isNull(_cursorIndexOfColor))) {
              _tmpDevice = new Device();
              _tmpDevice.id = _cursor.getLong(_cursorIndexOfId);
              _tmpDevice.name = _cursor.getString(_cursorIndexOfName);
              _tmpDevice.registrationNumber = _cursor.getString(_cursorIndexOfRegistrationNumber);
              _tmpDevice.deviceType = _cursor.getLong(_cursorIndexOfDeviceType);
              _tmpDevice.deviceExpiry = _cursor.getLong(_cursorIndexOfDeviceExpiry);
              _tmpDevice.deviceTypeName = _cursor.getString(_cursorIndexOfDeviceTypeName);
              if (_cursor.isNull(_cursorIndexOfEntityType)) {
                _tmpDevice.entityType = null;
              } else {
                _tmpDevice.entityType = _cursor.getLong(_cursorIndexOfEntityType);
              }
              _tmpDevice.deviceTypeFeatures = FeaturesConverter.fromJson(_cursor.getString(_cursorIndexOfDeviceTypeFeatures));
              _tmpDevice.deviceFeatures = FeaturesConverter.fromJson(_cursor.getString(_cursorIndexOfDeviceFeatures));
              _tmpDevice.accessFeatures = FeaturesConverter.fromJson(_cursor.getString(_cursorIndexOfAccessFeatures));
              _tmpDevice.entityFeatures = FeaturesConverter.fromJson(_cursor.getString(_cursorIndexOfEntityFeatures));
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfPhone);
              _tmpDevice.isPhone = _tmp != 0;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfActivationStatus);
              _tmpDevice.activationStatus = _tmp_1 != 0;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsShared);
              _tmpDevice.isShared = _tmp_2 != 0;
              _tmpDevice.simStatus = _cursor.getLong(_cursorIndexOfSimStatus);
              _tmpDevice.vehicleType = _cursor.getString(_cursorIndexOfVehicleType);
              _tmpDevice.color = _cursor.getString(_cursorIndexOfColor);
            } else {
              _tmpDevice = null;
            }
            final DeviceDetails _tmpDeviceDetails;
            // Same negated test over the forty-five details columns. The else branch at the end of
            // this block sets details to null.
            if (!(_cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfBatteryFlag) && _cursor.isNull(_cursorIndexOfCautionFlag) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfGpsTime) && _cursor.isNull(_cursorIndexOfGprsTime) && _cursor.isNull(_cursorIndexOfIgnition) && _cursor.isNull(_cursorIndexOfPanic) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfSpeed) && _cursor.isNull(_cursorIndexOfImmoblized) && _cursor.isNull(_cursorIndexOfMainPower) && _cursor.isNull(_cursorIndexOfGpsSignal) && _cursor.isNull(_cursorIndexOfInternalBatteryVolt) && _cursor.isNull(_cursorIndexOfInternalBatteryLevel) && _cursor.isNull(_cursorIndexOfTodayDrives) && _cursor.isNull(_cursorIndexOfTodayIdleSeconds) && _cursor.isNull(_cursorIndexOfTodayMovingSeconds) && _cursor.isNull(_cursorIndexOfHeading) && _cursor.isNull(_cursorIndexOfTodayTotalDistance) && _cursor.isNull(_cursorIndexOfDtcCount) && _cursor.isNull(_cursorIndexOfCautionStatus) && _cursor.isNull(_cursorIndexOfMovementStatus) && _cursor.isNull(_cursorIndexOfMovementStatusTime) && _cursor.isNull(_cursorIndexOfLastAlarm) && _cursor.isNull(_cursorIndexOfDeviceFaults) && _cursor.isNull(_cursorIndexOfOdometer) && _cursor.isNull(_cursorIndexOfCoolantTemp) && _cursor.isNull(_cursorIndexOfEngineRPM) && _cursor.isNull(_cursorIndexOfFuelLiters) && _cursor.isNull(_cursorIndexOfHeadLights) && _cursor.isNull(_cursorIndexOfBlinker) && _cursor.isNull(_cursorIndexOfDriverDoor) && _cursor.isNull(_cursorIndexOfAccelPedal) && _cursor.isNull(_cursorIndexOfBreakPedal) && _cursor.isNull(_cursorIndexOfParkBrake) && _cursor.isNull(_cursorIndexOfIntakeAirTemp) && _cursor.isNull(_cursorIndexOfIntakeabsolutePress) && _cursor.isNull(_cursorIndexOfAirFlowRate) && _cursor.isNull(_cursorIndexOfCalcEngineVal) && _cursor.isNull(_cursorIndexOfBmsData) && _cursor.isNull(_cursorIndexOfStateOfCharge) && _cursor.isNull(_cursorIndexOfDistanceToEmpty) && _cursor.isNull(_cursorIndexOfGsmSignal))) {
              _tmpDeviceDetails = new DeviceDetails();
              _tmpDeviceDetails.entityId = _cursor.getLong(_cursorIndexOfEntityId);
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfBatteryFlag);
              _tmpDeviceDetails.batteryFlag = _tmp_3 != 0;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfCautionFlag);
              _tmpDeviceDetails.cautionFlag = _tmp_4 != 0;
              _tmpDeviceDetails.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
              _tmpDeviceDetails.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
              _tmpDeviceDetails.gpsTime = _cursor.getLong(_cursorIndexOfGpsTime);
              _tmpDeviceDetails.gprsTime = _cursor.getLong(_cursorIndexOfGprsTime);
              _tmpDeviceDetails.ignition = _cursor.getInt(_cursorIndexOfIgnition);
              _tmpDeviceDetails.panic = _cursor.getLong(_cursorIndexOfPanic);
              _tmpDeviceDetails.address = _cursor.getString(_cursorIndexOfAddress);
              _tmpDeviceDetails.speed = _cursor.getDouble(_cursorIndexOfSpeed);
              _tmpDeviceDetails.immoblized = _cursor.getInt(_cursorIndexOfImmoblized);
              _tmpDeviceDetails.mainPower = _cursor.getDouble(_cursorIndexOfMainPower);
              _tmpDeviceDetails.gpsSignal = _cursor.getLong(_cursorIndexOfGpsSignal);
              _tmpDeviceDetails.internalBatteryVolt = _cursor.getFloat(_cursorIndexOfInternalBatteryVolt);
              _tmpDeviceDetails.internalBatteryLevel = _cursor.getInt(_cursorIndexOfInternalBatteryLevel);
              _tmpDeviceDetails.todayDrives = _cursor.getInt(_cursorIndexOfTodayDrives);
              _tmpDeviceDetails.todayIdleSeconds = _cursor.getInt(_cursorIndexOfTodayIdleSeconds);
              _tmpDeviceDetails.todayMovingSeconds = _cursor.getInt(_cursorIndexOfTodayMovingSeconds);
              _tmpDeviceDetails.heading = _cursor.getFloat(_cursorIndexOfHeading);
              _tmpDeviceDetails.todayTotalDistance = _cursor.getDouble(_cursorIndexOfTodayTotalDistance);
              _tmpDeviceDetails.dtcCount = _cursor.getInt(_cursorIndexOfDtcCount);
              // cautionStatus and movementStatus are the two ORDER BY keys, so the list order
              // follows these fields of the objects built here.
              _tmpDeviceDetails.cautionStatus = _cursor.getInt(_cursorIndexOfCautionStatus);
              _tmpDeviceDetails.movementStatus = _cursor.getInt(_cursorIndexOfMovementStatus);
              _tmpDeviceDetails.movementStatusTime = _cursor.getInt(_cursorIndexOfMovementStatusTime);
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfLastAlarm);
              _tmpDeviceDetails.lastAlarm = __lastAlarmConverter.fromJson(_tmp_5);
              final String _tmp_6;
              _tmp_6 = _cursor.getString(_cursorIndexOfDeviceFaults);
              _tmpDeviceDetails.deviceFaults = __faultConverter.fromJson(_tmp_6);
              _tmpDeviceDetails.odometer = _cursor.getFloat(_cursorIndexOfOdometer);
              if (_cursor.isNull(_cursorIndexOfCoolantTemp)) {
                _tmpDeviceDetails.coolantTemp = null;
              } else {
                _tmpDeviceDetails.coolantTemp = _cursor.getInt(_cursorIndexOfCoolantTemp);
              }
              if (_cursor.isNull(_cursorIndexOfEngineRPM)) {
                _tmpDeviceDetails.engineRPM = null;
              } else {
                _tmpDeviceDetails.engineRPM = _cursor.getInt(_cursorIndexOfEngineRPM);
              }
              if (_cursor.isNull(_cursorIndexOfFuelLiters)) {
                _tmpDeviceDetails.fuelLiters = null;
              } else {
                _tmpDeviceDetails.fuelLiters = _cursor.getDouble(_cursorIndexOfFuelLiters);
              }
              if (_cursor.isNull(_cursorIndexOfHeadLights)) {
                _tmpDeviceDetails.headLights = null;
              } else {
                _tmpDeviceDetails.headLights = _cursor.getDouble(_cursorIndexOfHeadLights);
              }
              if (_cursor.isNull(_cursorIndexOfBlinker)) {
                _tmpDeviceDetails.blinker = null;
              } else {
                _tmpDeviceDetails.blinker = _cursor.getDouble(_cursorIndexOfBlinker);
              }
              if (_cursor.isNull(_cursorIndexOfDriverDoor)) {
                _tmpDeviceDetails.driverDoor = null;
              } else {
                _tmpDeviceDetails.driverDoor = _cursor.getDouble(_cursorIndexOfDriverDoor);
              }
              if (_cursor.isNull(_cursorIndexOfAccelPedal)) {
                _tmpDeviceDetails.accelPedal = null;
              } else {
                _tmpDeviceDetails.accelPedal = _cursor.getDouble(_cursorIndexOfAccelPedal);
              }
              if (_cursor.isNull(_cursorIndexOfBreakPedal)) {
                _tmpDeviceDetails.breakPedal = null;
              } else {
                _tmpDeviceDetails.breakPedal = _cursor.getDouble(_cursorIndexOfBreakPedal);
              }
              if (_cursor.isNull(_cursorIndexOfParkBrake)) {
                _tmpDeviceDetails.parkBrake = null;
              } else {
                _tmpDeviceDetails.parkBrake = _cursor.getDouble(_cursorIndexOfParkBrake);
              }
              if (_cursor.isNull(_cursorIndexOfIntakeAirTemp)) {
                _tmpDeviceDetails.intakeAirTemp = null;
              } else {
                _tmpDeviceDetails.intakeAirTemp = _cursor.getDouble(_cursorIndexOfIntakeAirTemp);
              }
              if (_cursor.isNull(_cursorIndexOfIntakeabsolutePress)) {
                _tmpDeviceDetails.intakeabsolutePress = null;
              } else {
                _tmpDeviceDetails.intakeabsolutePress = _cursor.getInt(_cursorIndexOfIntakeabsolutePress);
              }
              if (_cursor.isNull(_cursorIndexOfAirFlowRate)) {
                _tmpDeviceDetails.airFlowRate = null;
              } else {
                _tmpDeviceDetails.airFlowRate = _cursor.getDouble(_cursorIndexOfAirFlowRate);
              }
              if (_cursor.isNull(_cursorIndexOfCalcEngineVal)) {
                _tmpDeviceDetails.calcEngineVal = null;
              } else {
                _tmpDeviceDetails.calcEngineVal = _cursor.getInt(_cursorIndexOfCalcEngineVal);
              }
              final String _tmp_7;
              _tmp_7 = _cursor.getString(_cursorIndexOfBmsData);
              _tmpDeviceDetails.bmsData = __bmsDataConverter.fromJson(_tmp_7);
              if (_cursor.isNull(_cursorIndexOfStateOfCharge)) {
                _tmpDeviceDetails.stateOfCharge = null;
              } else {
                _tmpDeviceDetails.stateOfCharge = _cursor.getInt(_cursorIndexOfStateOfCharge);
              }
              if (_cursor.isNull(_cursorIndexOfDistanceToEmpty)) {
                _tmpDeviceDetails.distanceToEmpty = null;
              } else {
                _tmpDeviceDetails.distanceToEmpty = _cursor.getInt(_cursorIndexOfDistanceToEmpty);
              }
              if (_cursor.isNull(_cursorIndexOfGsmSignal)) {
                _tmpDeviceDetails.gsmSignal = null;
              } else {
                _tmpDeviceDetails.gsmSignal = _cursor.getLong(_cursorIndexOfGsmSignal);
              }
            } else {
              _tmpDeviceDetails = null;
            }
            // Each row yields one DeviceInfo, appended in sorted order.
            _result.add(new DeviceInfo(_tmpDevice,_tmpDeviceDetails));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Hands the pooled statement back once the Callable is no longer referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * LiveData of the name of the Device with the given id. It emits null when no such row exists or
   * when the stored name is NULL, so the two cases look the same to observers.
   */
  @Override
  public LiveData<String> getDeviceNameById(final long id) {
    // IN (?) with a single placeholder behaves like id = ?.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT name FROM Device WHERE id in (?)", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Observes Device, so a rename through updateCarName pushes the new name.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Device"}, false, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // Only the first row is read. If several rows matched, the first in cursor order would
          // be used and the rest ignored.
          if (_cursor.moveToFirst()) {
            // Position 0 is the only selected column; getString returns null for NULL.
            _result = _cursor.getString(0);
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

  /**
   * Search over unshared vehicles that have details, outside types 0, 35 and 8. A row matches when
   * its name or its registrationNumber is LIKE the given pattern. Results use the same
   * cautionStatus-descending, movementStatus-ascending order as getDeviceInfo.
   */
  @Override
  public LiveData<List<DeviceInfo>> getDeviceSearchList(String searchVal) {
    // searchVal is used as the whole LIKE pattern and no wildcards are added here. The caller must
    // supply % or _ itself: "abc" matches only names equal to abc, while "%abc%" matches any name
    // containing it. SQLite's LIKE ignores case for ASCII letters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Device,DeviceDetails WHERE Device.id=DeviceDetails.entityId AND isShared = 0 AND deviceType NOT IN (0,35,8) AND (Device.name LIKE ? OR Device.registrationNumber LIKE ?) order by DeviceDetails.cautionStatus desc,DeviceDetails.movementStatus", 2);
    // The same value is bound to both placeholders. A null search binds NULL, and LIKE NULL is
    // never true, so a null search gives an empty list.
    if (searchVal == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, searchVal);
    }
    if (searchVal == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, searchVal);
    }
    // Observes both tables; a new position or status reruns the search with the same pattern.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Device","DeviceDetails"}, false, new Callable<List<DeviceInfo>>() {
      @Override
      public List<DeviceInfo> call() throws Exception {
        // Each rerun uses the pattern bound when the method was called.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationNumber");
          final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
          final int _cursorIndexOfDeviceExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceExpiry");
          final int _cursorIndexOfDeviceTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeName");
          final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "entityType");
          final int _cursorIndexOfDeviceTypeFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeFeatures");
          final int _cursorIndexOfDeviceFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceFeatures");
          final int _cursorIndexOfAccessFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "accessFeatures");
          final int _cursorIndexOfEntityFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "entityFeatures");
          final int _cursorIndexOfIsPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "isPhone");
          final int _cursorIndexOfActivationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "activationStatus");
          final int _cursorIndexOfIsShared = CursorUtil.getColumnIndexOrThrow(_cursor, "isShared");
          final int _cursorIndexOfSimStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "simStatus");
          final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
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
          final List<DeviceInfo> _result = new ArrayList<DeviceInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // The embedded Device is left null only when every one of its columns is null
            final Device _item;
            // The all-null test reads the cursor directly, stopping at the first non-null column.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfRegistrationNumber) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDeviceExpiry) && _cursor.isNull(_cursorIndexOfDeviceTypeName) && _cursor.isNull(_cursorIndexOfEntityType) && _cursor.isNull(_cursorIndexOfDeviceTypeFeatures) && _cursor.isNull(_cursorIndexOfDeviceFeatures) && _cursor.isNull(_cursorIndexOfAccessFeatures) && _cursor.isNull(_cursorIndexOfEntityFeatures) && _cursor.isNull(_cursorIndexOfIsPhone) && _cursor.isNull(_cursorIndexOfActivationStatus) && _cursor.isNull(_cursorIndexOfIsShared) && _cursor.isNull(_cursorIndexOfSimStatus) && _cursor.isNull(_cursorIndexOfVehicleType) && _cursor.isNull(_cursorIndexOfColor)) {
              _item = null;
            } else {
              _item = new Device();
              // This read stages each value in a typed local before assigning it to the field. The
              // resulting objects are the same as with direct assignment.
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _item.id = _tmpId;
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              _item.name = _tmpName;
              final String _tmpRegistrationNumber;
              _tmpRegistrationNumber = _cursor.getString(_cursorIndexOfRegistrationNumber);
              _item.registrationNumber = _tmpRegistrationNumber;
              final long _tmpDeviceType;
              _tmpDeviceType = _cursor.getLong(_cursorIndexOfDeviceType);
              _item.deviceType = _tmpDeviceType;
              final long _tmpDeviceExpiry;
              _tmpDeviceExpiry = _cursor.getLong(_cursorIndexOfDeviceExpiry);
              _item.deviceExpiry = _tmpDeviceExpiry;
              final String _tmpDeviceTypeName;
              _tmpDeviceTypeName = _cursor.getString(_cursorIndexOfDeviceTypeName);
              _item.deviceTypeName = _tmpDeviceTypeName;
              final Long _tmpEntityType;
              if (_cursor.isNull(_cursorIndexOfEntityType)) {
                _tmpEntityType = null;
              } else {
                _tmpEntityType = _cursor.getLong(_cursorIndexOfEntityType);
              }
              _item.entityType = _tmpEntityType;
              final ArrayList<Long> _tmpDeviceTypeFeatures;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfDeviceTypeFeatures);
              // Here the feature columns go through FeaturesConverter.toFeatureList and are typed
              // as ArrayList<Long>, whereas most other reads call fromJson. A change to either
              // converter method affects only the reads that use it.
              _tmpDeviceTypeFeatures = FeaturesConverter.toFeatureList(_tmp);
              _item.deviceTypeFeatures = _tmpDeviceTypeFeatures;
              final ArrayList<Long> _tmpDeviceFeatures;
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfDeviceFeatures);
              _tmpDeviceFeatures = FeaturesConverter.toFeatureList(_tmp_1);
              _item.deviceFeatures = _tmpDeviceFeatures;
              final ArrayList<Long> _tmpAccessFeatures;
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfAccessFeatures);
              _tmpAccessFeatures = FeaturesConverter.toFeatureList(_tmp_2);
              _item.accessFeatures = _tmpAccessFeatures;
              final ArrayList<Long> _tmpEntityFeatures;
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfEntityFeatures);
              _tmpEntityFeatures = FeaturesConverter.toFeatureList(_tmp_3);
              _item.entityFeatures = _tmpEntityFeatures;
              final boolean _tmpIsPhone;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsPhone);
              // A non-zero stored value becomes true, and NULL reads as 0 and so as false.
              _tmpIsPhone = _tmp_4 != 0;
              _item.isPhone = _tmpIsPhone;
              final boolean _tmpActivationStatus;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfActivationStatus);
              _tmpActivationStatus = _tmp_5 != 0;
              _item.activationStatus = _tmpActivationStatus;
              final boolean _tmpIsShared;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsShared);
              _tmpIsShared = _tmp_6 != 0;
              _item.isShared = _tmpIsShared;
              final long _tmpSimStatus;
              _tmpSimStatus = _cursor.getLong(_cursorIndexOfSimStatus);
              _item.simStatus = _tmpSimStatus;
              final String _tmpVehicleType;
              _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
              _item.vehicleType = _tmpVehicleType;
              final String _tmpColor;
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
              _item.color = _tmpColor;
            }
            // The embedded DeviceDetails is left null only when every one of its columns is null
            final DeviceDetails _item_1;
            if (_cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfBatteryFlag) && _cursor.isNull(_cursorIndexOfCautionFlag) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfGpsTime) && _cursor.isNull(_cursorIndexOfGprsTime) && _cursor.isNull(_cursorIndexOfIgnition) && _cursor.isNull(_cursorIndexOfPanic) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfSpeed) && _cursor.isNull(_cursorIndexOfImmoblized) && _cursor.isNull(_cursorIndexOfMainPower) && _cursor.isNull(_cursorIndexOfGpsSignal) && _cursor.isNull(_cursorIndexOfInternalBatteryVolt) && _cursor.isNull(_cursorIndexOfInternalBatteryLevel) && _cursor.isNull(_cursorIndexOfTodayDrives) && _cursor.isNull(_cursorIndexOfTodayIdleSeconds) && _cursor.isNull(_cursorIndexOfTodayMovingSeconds) && _cursor.isNull(_cursorIndexOfHeading) && _cursor.isNull(_cursorIndexOfTodayTotalDistance) && _cursor.isNull(_cursorIndexOfDtcCount) && _cursor.isNull(_cursorIndexOfCautionStatus) && _cursor.isNull(_cursorIndexOfMovementStatus) && _cursor.isNull(_cursorIndexOfMovementStatusTime) && _cursor.isNull(_cursorIndexOfLastAlarm) && _cursor.isNull(_cursorIndexOfDeviceFaults) && _cursor.isNull(_cursorIndexOfOdometer) && _cursor.isNull(_cursorIndexOfCoolantTemp) && _cursor.isNull(_cursorIndexOfEngineRPM) && _cursor.isNull(_cursorIndexOfFuelLiters) && _cursor.isNull(_cursorIndexOfHeadLights) && _cursor.isNull(_cursorIndexOfBlinker) && _cursor.isNull(_cursorIndexOfDriverDoor) && _cursor.isNull(_cursorIndexOfAccelPedal) && _cursor.isNull(_cursorIndexOfBreakPedal) && _cursor.isNull(_cursorIndexOfParkBrake) && _cursor.isNull(_cursorIndexOfIntakeAirTemp) && _cursor.isNull(_cursorIndexOfIntakeabsolutePress) && _cursor.isNull(_cursorIndexOfAirFlowRate) && _cursor.isNull(_cursorIndexOfCalcEngineVal) && _cursor.isNull(_cursorIndexOfBmsData) && _cursor.isNull(_cursorIndexOfStateOfCharge) && _cursor.isNull(_cursorIndexOfDistanceToEmpty) && _cursor.isNull(_cursorIndexOfGsmSignal)) {
              _item_1 = null;
            } else {
              _item_1 = new DeviceDetails();
              final long _tmpEntityId;
              _tmpEntityId = _cursor.getLong(_cursorIndexOfEntityId);
              _item_1.entityId = _tmpEntityId;
              final boolean _tmpBatteryFlag;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfBatteryFlag);
              _tmpBatteryFlag = _tmp_7 != 0;
              _item_1.batteryFlag = _tmpBatteryFlag;
              final boolean _tmpCautionFlag;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfCautionFlag);
              _tmpCautionFlag = _tmp_8 != 0;
              _item_1.cautionFlag = _tmpCautionFlag;
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              _item_1.latitude = _tmpLatitude;
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              _item_1.longitude = _tmpLongitude;
              final long _tmpGpsTime;
              _tmpGpsTime = _cursor.getLong(_cursorIndexOfGpsTime);
              _item_1.gpsTime = _tmpGpsTime;
              final long _tmpGprsTime;
              _tmpGprsTime = _cursor.getLong(_cursorIndexOfGprsTime);
              _item_1.gprsTime = _tmpGprsTime;
              final int _tmpIgnition;
              _tmpIgnition = _cursor.getInt(_cursorIndexOfIgnition);
              _item_1.ignition = _tmpIgnition;
              final long _tmpPanic;
              _tmpPanic = _cursor.getLong(_cursorIndexOfPanic);
              _item_1.panic = _tmpPanic;
              final String _tmpAddress;
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              _item_1.address = _tmpAddress;
              final double _tmpSpeed;
              _tmpSpeed = _cursor.getDouble(_cursorIndexOfSpeed);
              _item_1.speed = _tmpSpeed;
              final int _tmpImmoblized;
              _tmpImmoblized = _cursor.getInt(_cursorIndexOfImmoblized);
              _item_1.immoblized = _tmpImmoblized;
              final double _tmpMainPower;
              _tmpMainPower = _cursor.getDouble(_cursorIndexOfMainPower);
              _item_1.mainPower = _tmpMainPower;
              final long _tmpGpsSignal;
              _tmpGpsSignal = _cursor.getLong(_cursorIndexOfGpsSignal);
              _item_1.gpsSignal = _tmpGpsSignal;
              final float _tmpInternalBatteryVolt;
              _tmpInternalBatteryVolt = _cursor.getFloat(_cursorIndexOfInternalBatteryVolt);
              _item_1.internalBatteryVolt = _tmpInternalBatteryVolt;
              final int _tmpInternalBatteryLevel;
              _tmpInternalBatteryLevel = _cursor.getInt(_cursorIndexOfInternalBatteryLevel);
              _item_1.internalBatteryLevel = _tmpInternalBatteryLevel;
              final int _tmpTodayDrives;
              _tmpTodayDrives = _cursor.getInt(_cursorIndexOfTodayDrives);
              _item_1.todayDrives = _tmpTodayDrives;
              final int _tmpTodayIdleSeconds;
              _tmpTodayIdleSeconds = _cursor.getInt(_cursorIndexOfTodayIdleSeconds);
              _item_1.todayIdleSeconds = _tmpTodayIdleSeconds;
              final int _tmpTodayMovingSeconds;
              _tmpTodayMovingSeconds = _cursor.getInt(_cursorIndexOfTodayMovingSeconds);
              _item_1.todayMovingSeconds = _tmpTodayMovingSeconds;
              final float _tmpHeading;
              _tmpHeading = _cursor.getFloat(_cursorIndexOfHeading);
              _item_1.heading = _tmpHeading;
              final double _tmpTodayTotalDistance;
              _tmpTodayTotalDistance = _cursor.getDouble(_cursorIndexOfTodayTotalDistance);
              _item_1.todayTotalDistance = _tmpTodayTotalDistance;
              final int _tmpDtcCount;
              _tmpDtcCount = _cursor.getInt(_cursorIndexOfDtcCount);
              _item_1.dtcCount = _tmpDtcCount;
              final int _tmpCautionStatus;
              _tmpCautionStatus = _cursor.getInt(_cursorIndexOfCautionStatus);
              _item_1.cautionStatus = _tmpCautionStatus;
              final int _tmpMovementStatus;
              _tmpMovementStatus = _cursor.getInt(_cursorIndexOfMovementStatus);
              _item_1.movementStatus = _tmpMovementStatus;
              final int _tmpMovementStatusTime;
              _tmpMovementStatusTime = _cursor.getInt(_cursorIndexOfMovementStatusTime);
              _item_1.movementStatusTime = _tmpMovementStatusTime;
              final String _tmp_9;
              _tmp_9 = _cursor.getString(_cursorIndexOfLastAlarm);
              // lastAlarm text goes through the shared instance converter, as in every details
              // read.
              _item_1.lastAlarm = __lastAlarmConverter.fromJson(_tmp_9);
              final String _tmp_10;
              _tmp_10 = _cursor.getString(_cursorIndexOfDeviceFaults);
              _item_1.deviceFaults = __faultConverter.fromJson(_tmp_10);
              final float _tmpOdometer;
              _tmpOdometer = _cursor.getFloat(_cursorIndexOfOdometer);
              _item_1.odometer = _tmpOdometer;
              final Integer _tmpCoolantTemp;
              if (_cursor.isNull(_cursorIndexOfCoolantTemp)) {
                _tmpCoolantTemp = null;
              } else {
                _tmpCoolantTemp = _cursor.getInt(_cursorIndexOfCoolantTemp);
              }
              _item_1.coolantTemp = _tmpCoolantTemp;
              final Integer _tmpEngineRPM;
              if (_cursor.isNull(_cursorIndexOfEngineRPM)) {
                _tmpEngineRPM = null;
              } else {
                _tmpEngineRPM = _cursor.getInt(_cursorIndexOfEngineRPM);
              }
              _item_1.engineRPM = _tmpEngineRPM;
              final Double _tmpFuelLiters;
              if (_cursor.isNull(_cursorIndexOfFuelLiters)) {
                _tmpFuelLiters = null;
              } else {
                _tmpFuelLiters = _cursor.getDouble(_cursorIndexOfFuelLiters);
              }
              _item_1.fuelLiters = _tmpFuelLiters;
              final Double _tmpHeadLights;
              if (_cursor.isNull(_cursorIndexOfHeadLights)) {
                _tmpHeadLights = null;
              } else {
                _tmpHeadLights = _cursor.getDouble(_cursorIndexOfHeadLights);
              }
              _item_1.headLights = _tmpHeadLights;
              final Double _tmpBlinker;
              if (_cursor.isNull(_cursorIndexOfBlinker)) {
                _tmpBlinker = null;
              } else {
                _tmpBlinker = _cursor.getDouble(_cursorIndexOfBlinker);
              }
              _item_1.blinker = _tmpBlinker;
              final Double _tmpDriverDoor;
              if (_cursor.isNull(_cursorIndexOfDriverDoor)) {
                _tmpDriverDoor = null;
              } else {
                _tmpDriverDoor = _cursor.getDouble(_cursorIndexOfDriverDoor);
              }
              _item_1.driverDoor = _tmpDriverDoor;
              final Double _tmpAccelPedal;
              if (_cursor.isNull(_cursorIndexOfAccelPedal)) {
                _tmpAccelPedal = null;
              } else {
                _tmpAccelPedal = _cursor.getDouble(_cursorIndexOfAccelPedal);
              }
              _item_1.accelPedal = _tmpAccelPedal;
              final Double _tmpBreakPedal;
              if (_cursor.isNull(_cursorIndexOfBreakPedal)) {
                _tmpBreakPedal = null;
              } else {
                _tmpBreakPedal = _cursor.getDouble(_cursorIndexOfBreakPedal);
              }
              _item_1.breakPedal = _tmpBreakPedal;
              final Double _tmpParkBrake;
              if (_cursor.isNull(_cursorIndexOfParkBrake)) {
                _tmpParkBrake = null;
              } else {
                _tmpParkBrake = _cursor.getDouble(_cursorIndexOfParkBrake);
              }
              _item_1.parkBrake = _tmpParkBrake;
              final Double _tmpIntakeAirTemp;
              if (_cursor.isNull(_cursorIndexOfIntakeAirTemp)) {
                _tmpIntakeAirTemp = null;
              } else {
                _tmpIntakeAirTemp = _cursor.getDouble(_cursorIndexOfIntakeAirTemp);
              }
              _item_1.intakeAirTemp = _tmpIntakeAirTemp;
              final Integer _tmpIntakeabsolutePress;
              if (_cursor.isNull(_cursorIndexOfIntakeabsolutePress)) {
                _tmpIntakeabsolutePress = null;
              } else {
                _tmpIntakeabsolutePress = _cursor.getInt(_cursorIndexOfIntakeabsolutePress);
              }
              _item_1.intakeabsolutePress = _tmpIntakeabsolutePress;
              final Double _tmpAirFlowRate;
              if (_cursor.isNull(_cursorIndexOfAirFlowRate)) {
                _tmpAirFlowRate = null;
              } else {
                _tmpAirFlowRate = _cursor.getDouble(_cursorIndexOfAirFlowRate);
              }
              _item_1.airFlowRate = _tmpAirFlowRate;
              final Integer _tmpCalcEngineVal;
              if (_cursor.isNull(_cursorIndexOfCalcEngineVal)) {
                _tmpCalcEngineVal = null;
              } else {
                _tmpCalcEngineVal = _cursor.getInt(_cursorIndexOfCalcEngineVal);
              }
              _item_1.calcEngineVal = _tmpCalcEngineVal;
              final String _tmp_11;
              _tmp_11 = _cursor.getString(_cursorIndexOfBmsData);
              _item_1.bmsData = __bmsDataConverter.fromJson(_tmp_11);
              final Integer _tmpStateOfCharge;
              if (_cursor.isNull(_cursorIndexOfStateOfCharge)) {
                _tmpStateOfCharge = null;
              } else {
                _tmpStateOfCharge = _cursor.getInt(_cursorIndexOfStateOfCharge);
              }
              _item_1.stateOfCharge = _tmpStateOfCharge;
              final Integer _tmpDistanceToEmpty;
              if (_cursor.isNull(_cursorIndexOfDistanceToEmpty)) {
                _tmpDistanceToEmpty = null;
              } else {
                _tmpDistanceToEmpty = _cursor.getInt(_cursorIndexOfDistanceToEmpty);
              }
              _item_1.distanceToEmpty = _tmpDistanceToEmpty;
              final Long _tmpGsmSignal;
              if (_cursor.isNull(_cursorIndexOfGsmSignal)) {
                _tmpGsmSignal = null;
              } else {
                _tmpGsmSignal = _cursor.getLong(_cursorIndexOfGsmSignal);
              }
              _item_1.gsmSignal = _tmpGsmSignal;
            }
            final DeviceInfo _item_2;
            // Wraps the two objects, either of which may be null, and appends the pair in sorted
            // order.
            _item_2 = new DeviceInfo(_item,_item_1);
            _result.add(_item_2);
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
   * Counts Device rows whose isPhone equals the given int. Pass 1 for phones and 0 for the rest,
   * since bind stores the flag only as 1 or 0.
   */
  @Override
  public LiveData<Long> getEntitiesCount(int isPhone) {
    // Only Device is read, so details play no part in this count.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM Device WHERE isPhone = ?", 1);
    // The int is bound as a long. A value such as 2 matches no row, because bind never writes
    // anything other than 0 or 1.
    _statement.bindLong(1, isPhone);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Device"}, false, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // The single aggregate row is read at position 0; null is emitted only if no row or a
          // NULL came back.
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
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

  /**
   * LiveData of the two feature lists of one Device, wrapped in EntityAndAccessFeatures. It emits
   * null when the id is not found.
   */
  @Override
  public LiveData<com.weldazo.devices.vo.EntityAndAccessFeatures> getEntityAndAccessFeatures(
      long entityId) {
    // Only two columns are selected, so the cursor lookups below ask for just these two names; any
    // other Device field is unavailable here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT Device.entityFeatures, Device.accessFeatures FROM Device WHERE id IN (?)", 1);
    _statement.bindLong(1, entityId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Device"}, false, new Callable<com.weldazo.devices.vo.EntityAndAccessFeatures>() {
      @Override
      public com.weldazo.devices.vo.EntityAndAccessFeatures call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Both names must be present in the result, or the lookup throws.
          final int _cursorIndexOfEntityFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "entityFeatures");
          final int _cursorIndexOfAccessFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "accessFeatures");
          final com.weldazo.devices.vo.EntityAndAccessFeatures _result;
          // Only the first row is used.
          if (_cursor.moveToFirst()) {
            final ArrayList<Long> _tmpEntityFeatures;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfEntityFeatures);
            // Both texts pass through toFeatureList, so a NULL column becomes whatever that method
            // returns for null.
            _tmpEntityFeatures = FeaturesConverter.toFeatureList(_tmp);
            final ArrayList<Long> _tmpAccessFeatures;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfAccessFeatures);
            _tmpAccessFeatures = FeaturesConverter.toFeatureList(_tmp_1);
            // Constructor arguments follow the entity, access order. Swapping them would swap the
            // lists in the result.
            _result = new com.weldazo.devices.vo.EntityAndAccessFeatures(_tmpEntityFeatures,_tmpAccessFeatures);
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

  /**
   * Runs a caller-built query and maps whatever columns it returns into DeviceInfo, so the SELECT
   * may leave out columns of either table. The caller owns the query object, so it is neither
   * acquired from nor released to the pool here, and there is no finalize.
   */
  @Override
  public LiveData<List<DeviceInfo>> getFilterData(final SupportSQLiteQuery query) {
    // Only Device and DeviceDetails are observed. If the caller's SQL reads other tables, changes
    // there do not rerun this query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Device", "DeviceDetails"}, false, new Callable<List<DeviceInfo>>() {
      @Override
      public List<DeviceInfo> call() throws Exception {
        // The same caller-supplied query object is executed on every rerun, so its arguments are
        // fixed for the life of the LiveData.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          // getColumnIndex returns -1 instead of throwing when a column is absent. This is how the
          // method tolerates partial SELECT lists, and every later read is guarded by a != -1
          // test.
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfRegistrationNumber = CursorUtil.getColumnIndex(_cursor, "registrationNumber");
          final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndex(_cursor, "deviceType");
          final int _cursorIndexOfDeviceExpiry = CursorUtil.getColumnIndex(_cursor, "deviceExpiry");
          final int _cursorIndexOfDeviceTypeName = CursorUtil.getColumnIndex(_cursor, "deviceTypeName");
          final int _cursorIndexOfEntityType = CursorUtil.getColumnIndex(_cursor, "entityType");
          final int _cursorIndexOfDeviceTypeFeatures = CursorUtil.getColumnIndex(_cursor, "deviceTypeFeatures");
          final int _cursorIndexOfDeviceFeatures = CursorUtil.getColumnIndex(_cursor, "deviceFeatures");
          final int _cursorIndexOfAccessFeatures = CursorUtil.getColumnIndex(_cursor, "accessFeatures");
          final int _cursorIndexOfEntityFeatures = CursorUtil.getColumnIndex(_cursor, "entityFeatures");
          final int _cursorIndexOfIsPhone = CursorUtil.getColumnIndex(_cursor, "isPhone");
          final int _cursorIndexOfActivationStatus = CursorUtil.getColumnIndex(_cursor, "activationStatus");
          final int _cursorIndexOfIsShared = CursorUtil.getColumnIndex(_cursor, "isShared");
          final int _cursorIndexOfSimStatus = CursorUtil.getColumnIndex(_cursor, "simStatus");
          final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndex(_cursor, "vehicleType");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndex(_cursor, "color");
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndex(_cursor, "entityId");
          final int _cursorIndexOfBatteryFlag = CursorUtil.getColumnIndex(_cursor, "batteryFlag");
          final int _cursorIndexOfCautionFlag = CursorUtil.getColumnIndex(_cursor, "cautionFlag");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndex(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndex(_cursor, "longitude");
          final int _cursorIndexOfGpsTime = CursorUtil.getColumnIndex(_cursor, "gpsTime");
          final int _cursorIndexOfGprsTime = CursorUtil.getColumnIndex(_cursor, "gprsTime");
          final int _cursorIndexOfIgnition = CursorUtil.getColumnIndex(_cursor, "ignition");
          final int _cursorIndexOfPanic = CursorUtil.getColumnIndex(_cursor, "panic");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndex(_cursor, "address");
          final int _cursorIndexOfSpeed = CursorUtil.getColumnIndex(_cursor, "speed");
          final int _cursorIndexOfImmoblized = CursorUtil.getColumnIndex(_cursor, "immoblized");
          final int _cursorIndexOfMainPower = CursorUtil.getColumnIndex(_cursor, "mainPower");
          final int _cursorIndexOfGpsSignal = CursorUtil.getColumnIndex(_cursor, "gpsSignal");
          final int _cursorIndexOfInternalBatteryVolt = CursorUtil.getColumnIndex(_cursor, "internalBatteryVolt");
          final int _cursorIndexOfInternalBatteryLevel = CursorUtil.getColumnIndex(_cursor, "internalBatteryLevel");
          final int _cursorIndexOfTodayDrives = CursorUtil.getColumnIndex(_cursor, "todayDrives");
          final int _cursorIndexOfTodayIdleSeconds = CursorUtil.getColumnIndex(_cursor, "todayIdleSeconds");
          final int _cursorIndexOfTodayMovingSeconds = CursorUtil.getColumnIndex(_cursor, "todayMovingSeconds");
          final int _cursorIndexOfHeading = CursorUtil.getColumnIndex(_cursor, "heading");
          final int _cursorIndexOfTodayTotalDistance = CursorUtil.getColumnIndex(_cursor, "todayTotalDistance");
          final int _cursorIndexOfDtcCount = CursorUtil.getColumnIndex(_cursor, "dtcCount");
          final int _cursorIndexOfCautionStatus = CursorUtil.getColumnIndex(_cursor, "cautionStatus");
          final int _cursorIndexOfMovementStatus = CursorUtil.getColumnIndex(_cursor, "movementStatus");
          final int _cursorIndexOfMovementStatusTime = CursorUtil.getColumnIndex(_cursor, "movementStatusTime");
          final int _cursorIndexOfLastAlarm = CursorUtil.getColumnIndex(_cursor, "lastAlarm");
          final int _cursorIndexOfDeviceFaults = CursorUtil.getColumnIndex(_cursor, "deviceFaults");
          final int _cursorIndexOfOdometer = CursorUtil.getColumnIndex(_cursor, "odometer");
          final int _cursorIndexOfCoolantTemp = CursorUtil.getColumnIndex(_cursor, "coolantTemp");
          final int _cursorIndexOfEngineRPM = CursorUtil.getColumnIndex(_cursor, "engineRPM");
          final int _cursorIndexOfFuelLiters = CursorUtil.getColumnIndex(_cursor, "fuelLiters");
          final int _cursorIndexOfHeadLights = CursorUtil.getColumnIndex(_cursor, "headLights");
          final int _cursorIndexOfBlinker = CursorUtil.getColumnIndex(_cursor, "blinker");
          final int _cursorIndexOfDriverDoor = CursorUtil.getColumnIndex(_cursor, "driverDoor");
          final int _cursorIndexOfAccelPedal = CursorUtil.getColumnIndex(_cursor, "accelPedal");
          final int _cursorIndexOfBreakPedal = CursorUtil.getColumnIndex(_cursor, "breakPedal");
          final int _cursorIndexOfParkBrake = CursorUtil.getColumnIndex(_cursor, "parkBrake");
          final int _cursorIndexOfIntakeAirTemp = CursorUtil.getColumnIndex(_cursor, "intakeAirTemp");
          final int _cursorIndexOfIntakeabsolutePress = CursorUtil.getColumnIndex(_cursor, "intakeabsolutePress");
          final int _cursorIndexOfAirFlowRate = CursorUtil.getColumnIndex(_cursor, "airFlowRate");
          final int _cursorIndexOfCalcEngineVal = CursorUtil.getColumnIndex(_cursor, "calcEngineVal");
          final int _cursorIndexOfBmsData = CursorUtil.getColumnIndex(_cursor, "bmsData");
          final int _cursorIndexOfStateOfCharge = CursorUtil.getColumnIndex(_cursor, "stateOfCharge");
          final int _cursorIndexOfDistanceToEmpty = CursorUtil.getColumnIndex(_cursor, "distanceToEmpty");
          final int _cursorIndexOfGsmSignal = CursorUtil.getColumnIndex(_cursor, "gsmSignal");

          // Pre-sized from the row count, and ordered by whatever ORDER BY the caller's SQL
          // contains, if any.
          final List<DeviceInfo> _result = new ArrayList<>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Device _tmpDevice;
            // The embedded object is built only if at least one of its columns is present and non-null
            if ((_cursorIndexOfId != -1 && !_cursor.isNull(_cursorIndexOfId)) || (_cursorIndexOfName != -1 && !_cursor.isNull(_cursorIndexOfName)) || (_cursorIndexOfRegistrationNumber != -1 && !_cursor.isNull(_cursorIndexOfRegistrationNumber)) || (_cursorIndexOfDeviceType != -1 && !_cursor.isNull(_cursorIndexOfDeviceType)) || (_cursorIndexOfDeviceExpiry != -1 && !_cursor.isNull(_cursorIndexOfDeviceExpiry)) || (_cursorIndexOfDeviceTypeName != -1 && !_cursor.isNull(_cursorIndexOfDeviceTypeName)) || (_cursorIndexOfEntityType != -1 && !_cursor.isNull(_cursorIndexOfEntityType)) || (_cursorIndexOfDeviceTypeFeatures != -1 && !_cursor.isNull(_cursorIndexOfDeviceTypeFeatures)) || (_cursorIndexOfDeviceFeatures != -1 && !_cursor.isNull(_cursorIndexOfDeviceFeatures)) || (_cursorIndexOfAccessFeatures != -1 && !_cursor.isNull(_cursorIndexOfAccessFeatures)) || (_cursorIndexOfEntityFeatures != -1 && !_cursor.isNull(_cursorIndexOfEntityFeatures)) || (_cursorIndexOfIsPhone != -1 && !_cursor.isNull(_cursorIndexOfIsPhone)) || (_cursorIndexOfActivationStatus != -1 && !_cursor.isNull(_cursorIndexOfActivationStatus)) || (_cursorIndexOfIsShared != -1 && !_cursor.isNull(_cursorIndexOfIsShared)) || (_cursorIndexOfSimStatus != -1 && !_cursor.isNull(_cursorIndexOfSimStatus)) || (_cursorIndexOfVehicleType != -1 && !_cursor.isNull(_cursorIndexOfVehicleType)) || (_cursorIndexOfColor != -1 && !_cursor.isNull(_cursorIndexOfColor))) {
              // For example, a SELECT of only id and name that returns the row (5, NULL) builds a
              // Device with id 5, name null and every other field at its default, since id is
              // present and non-null.
              _tmpDevice = new Device();
              // Each assignment is skipped when its column is absent, leaving the field at
              // whatever value the Device constructor set.
              if (_cursorIndexOfId != -1) {
                _tmpDevice.id = _cursor.getLong(_cursorIndexOfId);
              }
              if (_cursorIndexOfName != -1) {
                _tmpDevice.name = _cursor.getString(_cursorIndexOfName);
              }
              if (_cursorIndexOfRegistrationNumber != -1) {
                _tmpDevice.registrationNumber = _cursor.getString(_cursorIndexOfRegistrationNumber);
              }
              if (_cursorIndexOfDeviceType != -1) {
                _tmpDevice.deviceType = _cursor.getLong(_cursorIndexOfDeviceType);
              }
              if (_cursorIndexOfDeviceExpiry != -1) {
                _tmpDevice.deviceExpiry = _cursor.getLong(_cursorIndexOfDeviceExpiry);
              }
              if (_cursorIndexOfDeviceTypeName != -1) {
                _tmpDevice.deviceTypeName = _cursor.getString(_cursorIndexOfDeviceTypeName);
              }
              // For a present entityType column the isNull check still applies, so NULL stays
              // null.
              if (_cursorIndexOfEntityType != -1) {
                if (_cursor.isNull(_cursorIndexOfEntityType)) {
                  _tmpDevice.entityType = null;
                } else {
                  _tmpDevice.entityType = _cursor.getLong(_cursorIndexOfEntityType);
                }
              }
              // Feature texts are converted only when their column was selected; otherwise the
              // list field keeps its default.
              if (_cursorIndexOfDeviceTypeFeatures != -1) {
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfDeviceTypeFeatures);
                _tmpDevice.deviceTypeFeatures = FeaturesConverter.fromJson(_tmp);
              }
              if (_cursorIndexOfDeviceFeatures != -1) {
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfDeviceFeatures);
                _tmpDevice.deviceFeatures = FeaturesConverter.fromJson(_tmp_1);
              }
              if (_cursorIndexOfAccessFeatures != -1) {
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfAccessFeatures);
                _tmpDevice.accessFeatures = FeaturesConverter.fromJson(_tmp_2);
              }
              if (_cursorIndexOfEntityFeatures != -1) {
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfEntityFeatures);
                _tmpDevice.entityFeatures = FeaturesConverter.fromJson(_tmp_3);
              }
              if (_cursorIndexOfIsPhone != -1) {
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsPhone);
                _tmpDevice.isPhone = _tmp_4 != 0;
              }
              if (_cursorIndexOfActivationStatus != -1) {
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfActivationStatus);
                _tmpDevice.activationStatus = _tmp_5 != 0;
              }
              if (_cursorIndexOfIsShared != -1) {
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsShared);
                _tmpDevice.isShared = _tmp_6 != 0;
              }
              if (_cursorIndexOfSimStatus != -1) {
                _tmpDevice.simStatus = _cursor.getLong(_cursorIndexOfSimStatus);
              }
              if (_cursorIndexOfVehicleType != -1) {
                _tmpDevice.vehicleType = _cursor.getString(_cursorIndexOfVehicleType);
              }
              if (_cursorIndexOfColor != -1) {
                _tmpDevice.color = _cursor.getString(_cursorIndexOfColor);
              }
            }  else  {
              // A Device whose present columns are all NULL, or a SELECT containing none of its
              // columns, gives a null Device.
              _tmpDevice = null;
            }
            final DeviceDetails _tmpDevDetails;
            // DeviceDetails is built under the same presence-and-value rule. A query selecting
            // only Device columns gives every DeviceInfo a null details object.
            if ((_cursorIndexOfEntityId != -1 && !_cursor.isNull(_cursorIndexOfEntityId)) || (_cursorIndexOfBatteryFlag != -1 && !_cursor.isNull(_cursorIndexOfBatteryFlag)) || (_cursorIndexOfCautionFlag != -1 && !_cursor.isNull(_cursorIndexOfCautionFlag)) || (_cursorIndexOfLatitude != -1 && !_cursor.isNull(_cursorIndexOfLatitude)) || (_cursorIndexOfLongitude != -1 && !_cursor.isNull(_cursorIndexOfLongitude)) || (_cursorIndexOfGpsTime != -1 && !_cursor.isNull(_cursorIndexOfGpsTime)) || (_cursorIndexOfGprsTime != -1 && !_cursor.isNull(_cursorIndexOfGprsTime)) || (_cursorIndexOfIgnition != -1 && !_cursor.isNull(_cursorIndexOfIgnition)) || (_cursorIndexOfPanic != -1 && !_cursor.isNull(_cursorIndexOfPanic)) || (_cursorIndexOfAddress != -1 && !_cursor.isNull(_cursorIndexOfAddress)) || (_cursorIndexOfSpeed != -1 && !_cursor.isNull(_cursorIndexOfSpeed)) || (_cursorIndexOfImmoblized != -1 && !_cursor.isNull(_cursorIndexOfImmoblized)) || (_cursorIndexOfMainPower != -1 && !_cursor.isNull(_cursorIndexOfMainPower)) || (_cursorIndexOfGpsSignal != -1 && !_cursor.isNull(_cursorIndexOfGpsSignal)) || (_cursorIndexOfInternalBatteryVolt != -1 && !_cursor.isNull(_cursorIndexOfInternalBatteryVolt)) || (_cursorIndexOfInternalBatteryLevel != -1 && !_cursor.isNull(_cursorIndexOfInternalBatteryLevel)) || (_cursorIndexOfTodayDrives != -1 && !_cursor.isNull(_cursorIndexOfTodayDrives)) || (_cursorIndexOfTodayIdleSeconds != -1 && !_cursor.isNull(_cursorIndexOfTodayIdleSeconds)) || (_cursorIndexOfTodayMovingSeconds != -1 && !_cursor.isNull(_cursorIndexOfTodayMovingSeconds)) || (_cursorIndexOfHeading != -1 && !_cursor.isNull(_cursorIndexOfHeading)) || (_cursorIndexOfTodayTotalDistance != -1 && !_cursor.isNull(_cursorIndexOfTodayTotalDistance)) || (_cursorIndexOfDtcCount != -1 && !_cursor.isNull(_cursorIndexOfDtcCount)) || (_cursorIndexOfCautionStatus != -1 && !_cursor.isNull(_cursorIndexOfCautionStatus)) || (_cursorIndexOfMovementStatus != -1 && !_cursor.isNull(_cursorIndexOfMovementStatus)) || (_cursorIndexOfMovementStatusTime != -1 && !_cursor.isNull(_cursorIndexOfMovementStatusTime)) || (_cursorIndexOfLastAlarm != -1 && !_cursor.isNull(_cursorIndexOfLastAlarm)) || (_cursorIndexOfDeviceFaults != -1 && !_cursor.isNull(_cursorIndexOfDeviceFaults)) || (_cursorIndexOfOdometer != -1 && !_cursor.isNull(_cursorIndexOfOdometer)) || (_cursorIndexOfCoolantTemp != -1 && !_cursor.isNull(_cursorIndexOfCoolantTemp)) || (_cursorIndexOfEngineRPM != -1 && !_cursor.isNull(_cursorIndexOfEngineRPM)) || (_cursorIndexOfFuelLiters != -1 && !_cursor.isNull(_cursorIndexOfFuelLiters)) || (_cursorIndexOfHeadLights != -1 && !_cursor.isNull(_cursorIndexOfHeadLights)) || (_cursorIndexOfBlinker != -1 && !_cursor.isNull(_cursorIndexOfBlinker)) || (_cursorIndexOfDriverDoor != -1 && !_cursor.isNull(_cursorIndexOfDriverDoor)) || (_cursorIndexOfAccelPedal != -1 && !_cursor.isNull(_cursorIndexOfAccelPedal)) || (_cursorIndexOfBreakPedal != -1 && !_cursor.isNull(_cursorIndexOfBreakPedal)) || (_cursorIndexOfParkBrake != -1 && !_cursor.isNull(_cursorIndexOfParkBrake)) || (_cursorIndexOfIntakeAirTemp != -1 && !_cursor.isNull(_cursorIndexOfIntakeAirTemp)) || (_cursorIndexOfIntakeabsolutePress != -1 && !_cursor.isNull(_cursorIndexOfIntakeabsolutePress)) || (_cursorIndexOfAirFlowRate != -1 && !_cursor.isNull(_cursorIndexOfAirFlowRate)) || (_cursorIndexOfCalcEngineVal != -1 && !_cursor.isNull(_cursorIndexOfCalcEngineVal)) || (_cursorIndexOfBmsData != -1 && !_cursor.isNull(_cursorIndexOfBmsData)) || (_cursorIndexOfStateOfCharge != -1 && !_cursor.isNull(_cursorIndexOfStateOfCharge)) || (_cursorIndexOfDistanceToEmpty != -1 && !_cursor.isNull(_cursorIndexOfDistanceToEmpty)) || (_cursorIndexOfGsmSignal != -1 && !_cursor.isNull(_cursorIndexOfGsmSignal))) {
              _tmpDevDetails = new DeviceDetails();
              if (_cursorIndexOfEntityId != -1) {
                _tmpDevDetails.entityId = _cursor.getLong(_cursorIndexOfEntityId);
              }
              if (_cursorIndexOfBatteryFlag != -1) {
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfBatteryFlag);
                _tmpDevDetails.batteryFlag = _tmp_7 != 0;
              }
              if (_cursorIndexOfCautionFlag != -1) {
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfCautionFlag);
                _tmpDevDetails.cautionFlag = _tmp_8 != 0;
              }
              if (_cursorIndexOfLatitude != -1) {
                _tmpDevDetails.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
              }
              if (_cursorIndexOfLongitude != -1) {
                _tmpDevDetails.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
              }
              if (_cursorIndexOfGpsTime != -1) {
                _tmpDevDetails.gpsTime = _cursor.getLong(_cursorIndexOfGpsTime);
              }
              if (_cursorIndexOfGprsTime != -1) {
                _tmpDevDetails.gprsTime = _cursor.getLong(_cursorIndexOfGprsTime);
              }
              if (_cursorIndexOfIgnition != -1) {
                _tmpDevDetails.ignition = _cursor.getInt(_cursorIndexOfIgnition);
              }
              if (_cursorIndexOfPanic != -1) {
                _tmpDevDetails.panic = _cursor.getLong(_cursorIndexOfPanic);
              }
              if (_cursorIndexOfAddress != -1) {
                _tmpDevDetails.address = _cursor.getString(_cursorIndexOfAddress);
              }
              if (_cursorIndexOfSpeed != -1) {
                _tmpDevDetails.speed = _cursor.getDouble(_cursorIndexOfSpeed);
              }
              if (_cursorIndexOfImmoblized != -1) {
                _tmpDevDetails.immoblized = _cursor.getInt(_cursorIndexOfImmoblized);
              }
              if (_cursorIndexOfMainPower != -1) {
                _tmpDevDetails.mainPower = _cursor.getDouble(_cursorIndexOfMainPower);
              }
              if (_cursorIndexOfGpsSignal != -1) {
                _tmpDevDetails.gpsSignal = _cursor.getLong(_cursorIndexOfGpsSignal);
              }
              if (_cursorIndexOfInternalBatteryVolt != -1) {
                _tmpDevDetails.internalBatteryVolt = _cursor.getFloat(_cursorIndexOfInternalBatteryVolt);
              }
              if (_cursorIndexOfInternalBatteryLevel != -1) {
                _tmpDevDetails.internalBatteryLevel = _cursor.getInt(_cursorIndexOfInternalBatteryLevel);
              }
              if (_cursorIndexOfTodayDrives != -1) {
                _tmpDevDetails.todayDrives = _cursor.getInt(_cursorIndexOfTodayDrives);
              }
              if (_cursorIndexOfTodayIdleSeconds != -1) {
                _tmpDevDetails.todayIdleSeconds = _cursor.getInt(_cursorIndexOfTodayIdleSeconds);
              }
              if (_cursorIndexOfTodayMovingSeconds != -1) {
                _tmpDevDetails.todayMovingSeconds = _cursor.getInt(_cursorIndexOfTodayMovingSeconds);
              }
              if (_cursorIndexOfHeading != -1) {
                _tmpDevDetails.heading = _cursor.getFloat(_cursorIndexOfHeading);
              }
              if (_cursorIndexOfTodayTotalDistance != -1) {
                _tmpDevDetails.todayTotalDistance = _cursor.getDouble(_cursorIndexOfTodayTotalDistance);
              }
              if (_cursorIndexOfDtcCount != -1) {
                _tmpDevDetails.dtcCount = _cursor.getInt(_cursorIndexOfDtcCount);
              }
              if (_cursorIndexOfCautionStatus != -1) {
                _tmpDevDetails.cautionStatus = _cursor.getInt(_cursorIndexOfCautionStatus);
              }
              if (_cursorIndexOfMovementStatus != -1) {
                _tmpDevDetails.movementStatus = _cursor.getInt(_cursorIndexOfMovementStatus);
              }
              if (_cursorIndexOfMovementStatusTime != -1) {
                _tmpDevDetails.movementStatusTime = _cursor.getInt(_cursorIndexOfMovementStatusTime);
              }
              if (_cursorIndexOfLastAlarm != -1) {
                final String _tmp_9;
                _tmp_9 = _cursor.getString(_cursorIndexOfLastAlarm);
                _tmpDevDetails.lastAlarm = __lastAlarmConverter.fromJson(_tmp_9);
              }
              if (_cursorIndexOfDeviceFaults != -1) {
                final String _tmp_10;
                _tmp_10 = _cursor.getString(_cursorIndexOfDeviceFaults);
                _tmpDevDetails.deviceFaults = __faultConverter.fromJson(_tmp_10);
              }
              if (_cursorIndexOfOdometer != -1) {
                _tmpDevDetails.odometer = _cursor.getFloat(_cursorIndexOfOdometer);
              }
              // Boxed readings are set only when the column was selected: a present NULL becomes
              // null, and an absent column leaves the field untouched.
              if (_cursorIndexOfCoolantTemp != -1) {
                if (_cursor.isNull(_cursorIndexOfCoolantTemp)) {
                  _tmpDevDetails.coolantTemp = null;
                } else {
                  _tmpDevDetails.coolantTemp = _cursor.getInt(_cursorIndexOfCoolantTemp);
                }
              }
              if (_cursorIndexOfEngineRPM != -1) {
                if (_cursor.isNull(_cursorIndexOfEngineRPM)) {
                  _tmpDevDetails.engineRPM = null;
                } else {
                  _tmpDevDetails.engineRPM = _cursor.getInt(_cursorIndexOfEngineRPM);
                }
              }
              if (_cursorIndexOfFuelLiters != -1) {
                if (_cursor.isNull(_cursorIndexOfFuelLiters)) {
                  _tmpDevDetails.fuelLiters = null;
                } else {
                  _tmpDevDetails.fuelLiters = _cursor.getDouble(_cursorIndexOfFuelLiters);
                }
              }
              if (_cursorIndexOfHeadLights != -1) {
                if (_cursor.isNull(_cursorIndexOfHeadLights)) {
                  _tmpDevDetails.headLights = null;
                } else {
                  _tmpDevDetails.headLights = _cursor.getDouble(_cursorIndexOfHeadLights);
                }
              }
              if (_cursorIndexOfBlinker != -1) {
                if (_cursor.isNull(_cursorIndexOfBlinker)) {
                  _tmpDevDetails.blinker = null;
                } else {
                  _tmpDevDetails.blinker = _cursor.getDouble(_cursorIndexOfBlinker);
                }
              }
              if (_cursorIndexOfDriverDoor != -1) {
                if (_cursor.isNull(_cursorIndexOfDriverDoor)) {
                  _tmpDevDetails.driverDoor = null;
                } else {
                  _tmpDevDetails.driverDoor = _cursor.getDouble(_cursorIndexOfDriverDoor);
                }
              }
              if (_cursorIndexOfAccelPedal != -1) {
                if (_cursor.isNull(_cursorIndexOfAccelPedal)) {
                  _tmpDevDetails.accelPedal = null;
                } else {
                  _tmpDevDetails.accelPedal = _cursor.getDouble(_cursorIndexOfAccelPedal);
                }
              }
              if (_cursorIndexOfBreakPedal != -1) {
                if (_cursor.isNull(_cursorIndexOfBreakPedal)) {
                  _tmpDevDetails.breakPedal = null;
                } else {
                  _tmpDevDetails.breakPedal = _cursor.getDouble(_cursorIndexOfBreakPedal);
                }
              }
              if (_cursorIndexOfParkBrake != -1) {
                if (_cursor.isNull(_cursorIndexOfParkBrake)) {
                  _tmpDevDetails.parkBrake = null;
                } else {
                  _tmpDevDetails.parkBrake = _cursor.getDouble(_cursorIndexOfParkBrake);
                }
              }
              if (_cursorIndexOfIntakeAirTemp != -1) {
                if (_cursor.isNull(_cursorIndexOfIntakeAirTemp)) {
                  _tmpDevDetails.intakeAirTemp = null;
                } else {
                  _tmpDevDetails.intakeAirTemp = _cursor.getDouble(_cursorIndexOfIntakeAirTemp);
                }
              }
              if (_cursorIndexOfIntakeabsolutePress != -1) {
                if (_cursor.isNull(_cursorIndexOfIntakeabsolutePress)) {
                  _tmpDevDetails.intakeabsolutePress = null;
                } else {
                  _tmpDevDetails.intakeabsolutePress = _cursor.getInt(_cursorIndexOfIntakeabsolutePress);
                }
              }
              if (_cursorIndexOfAirFlowRate != -1) {
                if (_cursor.isNull(_cursorIndexOfAirFlowRate)) {
                  _tmpDevDetails.airFlowRate = null;
                } else {
                  _tmpDevDetails.airFlowRate = _cursor.getDouble(_cursorIndexOfAirFlowRate);
                }
              }
              if (_cursorIndexOfCalcEngineVal != -1) {
                if (_cursor.isNull(_cursorIndexOfCalcEngineVal)) {
                  _tmpDevDetails.calcEngineVal = null;
                } else {
                  _tmpDevDetails.calcEngineVal = _cursor.getInt(_cursorIndexOfCalcEngineVal);
                }
              }
              // bmsData is converted only when selected, and the converter then also receives NULL
              // text.
              if (_cursorIndexOfBmsData != -1) {
                final String _tmp_11;
                _tmp_11 = _cursor.getString(_cursorIndexOfBmsData);
                _tmpDevDetails.bmsData = __bmsDataConverter.fromJson(_tmp_11);
              }
              if (_cursorIndexOfStateOfCharge != -1) {
                if (_cursor.isNull(_cursorIndexOfStateOfCharge)) {
                  _tmpDevDetails.stateOfCharge = null;
                } else {
                  _tmpDevDetails.stateOfCharge = _cursor.getInt(_cursorIndexOfStateOfCharge);
                }
              }
              if (_cursorIndexOfDistanceToEmpty != -1) {
                if (_cursor.isNull(_cursorIndexOfDistanceToEmpty)) {
                  _tmpDevDetails.distanceToEmpty = null;
                } else {
                  _tmpDevDetails.distanceToEmpty = _cursor.getInt(_cursorIndexOfDistanceToEmpty);
                }
              }
              if (_cursorIndexOfGsmSignal != -1) {
                if (_cursor.isNull(_cursorIndexOfGsmSignal)) {
                  _tmpDevDetails.gsmSignal = null;
                } else {
                  _tmpDevDetails.gsmSignal = _cursor.getLong(_cursorIndexOfGsmSignal);
                }
              }
            }  else  {
              _tmpDevDetails = null;
            }
            // Appends the pair; either side may be null, depending on which columns the caller
            // selected.
            _result.add(new DeviceInfo(_tmpDevice,_tmpDevDetails));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Unshared vehicles with details, outside types 0, 35 and 8, whose movementStatus is any of the
   * given values, returned in the cursor's unspecified order.
   */
  @Override
  public LiveData<List<DeviceInfo>> getFilterMomentResult(List<Long> status) {
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("SELECT ");
    _sb.append("*");
    // movementStatus is unqualified here and resolves to DeviceDetails, the table among the two
    // that provides that column.
    _sb.append(" FROM Device,DeviceDetails WHERE Device.id=DeviceDetails.entityId AND isShared = 0 AND deviceType NOT IN (0,35,8) AND movementStatus IN (");
    final int _inputSize = status.size();
    // Example: status [1, 3] gives IN (?,?), with 1 bound at position 1 and 3 at position 2. An
    // empty list gives IN () and an empty result.
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement= RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null element binds NULL and matches no row.
    for (Long _item : status) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Observes both tables, so movement changes reshape the list as they arrive.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Device","DeviceDetails"}, false, new Callable<List<DeviceInfo>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<DeviceInfo> call() throws Exception {
        // Reruns use the statuses bound when the method was called.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationNumber");
          final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
          final int _cursorIndexOfDeviceExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceExpiry");
          final int _cursorIndexOfDeviceTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeName");
          final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "entityType");
          final int _cursorIndexOfDeviceTypeFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeFeatures");
          final int _cursorIndexOfDeviceFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceFeatures");
          final int _cursorIndexOfAccessFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "accessFeatures");
          final int _cursorIndexOfEntityFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "entityFeatures");
          final int _cursorIndexOfIsPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "isPhone");
          final int _cursorIndexOfActivationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "activationStatus");
          final int _cursorIndexOfIsShared = CursorUtil.getColumnIndexOrThrow(_cursor, "isShared");
          final int _cursorIndexOfSimStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "simStatus");
          final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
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
          final List<DeviceInfo> _result = new ArrayList<DeviceInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Device _tmpDevice;
            // The Device is built unless all seventeen of its columns are NULL.
            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfRegistrationNumber) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDeviceExpiry) && _cursor.isNull(_cursorIndexOfDeviceTypeName) && _cursor.isNull(_cursorIndexOfEntityType) && _cursor.isNull(_cursorIndexOfDeviceTypeFeatures) && _cursor.isNull(_cursorIndexOfDeviceFeatures) && _cursor.isNull(_cursorIndexOfAccessFeatures) && _cursor.isNull(_cursorIndexOfEntityFeatures) && _cursor.isNull(_cursorIndexOfIsPhone) && _cursor.isNull(_cursorIndexOfActivationStatus) && _cursor.isNull(_cursorIndexOfIsShared) && _cursor.isNull(_cursorIndexOfSimStatus) && _cursor.isNull(_cursorIndexOfVehicleType) && _cursor.isNull(_cursorIndexOfColor))) {
              _tmpDevice = new Device();
              _tmpDevice.id = _cursor.getLong(_cursorIndexOfId);
              _tmpDevice.name = _cursor.getString(_cursorIndexOfName);
              _tmpDevice.registrationNumber = _cursor.getString(_cursorIndexOfRegistrationNumber);
              _tmpDevice.deviceType = _cursor.getLong(_cursorIndexOfDeviceType);
              _tmpDevice.deviceExpiry = _cursor.getLong(_cursorIndexOfDeviceExpiry);
              _tmpDevice.deviceTypeName = _cursor.getString(_cursorIndexOfDeviceTypeName);
              if (_cursor.isNull(_cursorIndexOfEntityType)) {
                _tmpDevice.entityType = null;
              } else {
                _tmpDevice.entityType = _cursor.getLong(_cursorIndexOfEntityType);
              }
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfDeviceTypeFeatures);
              _tmpDevice.deviceTypeFeatures = FeaturesConverter.fromJson(_tmp);
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfDeviceFeatures);
              _tmpDevice.deviceFeatures = FeaturesConverter.fromJson(_tmp_1);
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfAccessFeatures);
              _tmpDevice.accessFeatures = FeaturesConverter.fromJson(_tmp_2);
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfEntityFeatures);
              _tmpDevice.entityFeatures = FeaturesConverter.fromJson(_tmp_3);
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsPhone);
              _tmpDevice.isPhone = _tmp_4 != 0;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfActivationStatus);
              _tmpDevice.activationStatus = _tmp_5 != 0;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsShared);
              _tmpDevice.isShared = _tmp_6 != 0;
              _tmpDevice.simStatus = _cursor.getLong(_cursorIndexOfSimStatus);
              _tmpDevice.vehicleType = _cursor.getString(_cursorIndexOfVehicleType);
              _tmpDevice.color = _cursor.getString(_cursorIndexOfColor);
            } else {
              _tmpDevice = null;
            }
            final DeviceDetails _tmpDeviceDetails;
            // Details are built unless all forty-five of their columns are NULL; inside this block
            // movementStatus is one of the requested values.
            if (!(_cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfBatteryFlag) && _cursor.isNull(_cursorIndexOfCautionFlag) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfGpsTime) && _cursor.isNull(_cursorIndexOfGprsTime) && _cursor.isNull(_cursorIndexOfIgnition) && _cursor.isNull(_cursorIndexOfPanic) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfSpeed) && _cursor.isNull(_cursorIndexOfImmoblized) && _cursor.isNull(_cursorIndexOfMainPower) && _cursor.isNull(_cursorIndexOfGpsSignal) && _cursor.isNull(_cursorIndexOfInternalBatteryVolt) && _cursor.isNull(_cursorIndexOfInternalBatteryLevel) && _cursor.isNull(_cursorIndexOfTodayDrives) && _cursor.isNull(_cursorIndexOfTodayIdleSeconds) && _cursor.isNull(_cursorIndexOfTodayMovingSeconds) && _cursor.isNull(_cursorIndexOfHeading) && _cursor.isNull(_cursorIndexOfTodayTotalDistance) && _cursor.isNull(_cursorIndexOfDtcCount) && _cursor.isNull(_cursorIndexOfCautionStatus) && _cursor.isNull(_cursorIndexOfMovementStatus) && _cursor.isNull(_cursorIndexOfMovementStatusTime) && _cursor.isNull(_cursorIndexOfLastAlarm) && _cursor.isNull(_cursorIndexOfDeviceFaults) && _cursor.isNull(_cursorIndexOfOdometer) && _cursor.isNull(_cursorIndexOfCoolantTemp) && _cursor.isNull(_cursorIndexOfEngineRPM) && _cursor.isNull(_cursorIndexOfFuelLiters) && _cursor.isNull(_cursorIndexOfHeadLights) && _cursor.isNull(_cursorIndexOfBlinker) && _cursor.isNull(_cursorIndexOfDriverDoor) && _cursor.isNull(_cursorIndexOfAccelPedal) && _cursor.isNull(_cursorIndexOfBreakPedal) && _cursor.isNull(_cursorIndexOfParkBrake) && _cursor.isNull(_cursorIndexOfIntakeAirTemp) && _cursor.isNull(_cursorIndexOfIntakeabsolutePress) && _cursor.isNull(_cursorIndexOfAirFlowRate) && _cursor.isNull(_cursorIndexOfCalcEngineVal) && _cursor.isNull(_cursorIndexOfBmsData) && _cursor.isNull(_cursorIndexOfStateOfCharge) && _cursor.isNull(_cursorIndexOfDistanceToEmpty) && _cursor.isNull(_cursorIndexOfGsmSignal))) {
              _tmpDeviceDetails = new DeviceDetails();
              _tmpDeviceDetails.entityId = _cursor.getLong(_cursorIndexOfEntityId);
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfBatteryFlag);
              _tmpDeviceDetails.batteryFlag = _tmp_7 != 0;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfCautionFlag);
              _tmpDeviceDetails.cautionFlag = _tmp_8 != 0;
              _tmpDeviceDetails.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
              _tmpDeviceDetails.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
              _tmpDeviceDetails.gpsTime = _cursor.getLong(_cursorIndexOfGpsTime);
              _tmpDeviceDetails.gprsTime = _cursor.getLong(_cursorIndexOfGprsTime);
              _tmpDeviceDetails.ignition = _cursor.getInt(_cursorIndexOfIgnition);
              _tmpDeviceDetails.panic = _cursor.getLong(_cursorIndexOfPanic);
              _tmpDeviceDetails.address = _cursor.getString(_cursorIndexOfAddress);
              _tmpDeviceDetails.speed = _cursor.getDouble(_cursorIndexOfSpeed);
              _tmpDeviceDetails.immoblized = _cursor.getInt(_cursorIndexOfImmoblized);
              _tmpDeviceDetails.mainPower = _cursor.getDouble(_cursorIndexOfMainPower);
              _tmpDeviceDetails.gpsSignal = _cursor.getLong(_cursorIndexOfGpsSignal);
              _tmpDeviceDetails.internalBatteryVolt = _cursor.getFloat(_cursorIndexOfInternalBatteryVolt);
              _tmpDeviceDetails.internalBatteryLevel = _cursor.getInt(_cursorIndexOfInternalBatteryLevel);
              _tmpDeviceDetails.todayDrives = _cursor.getInt(_cursorIndexOfTodayDrives);
              _tmpDeviceDetails.todayIdleSeconds = _cursor.getInt(_cursorIndexOfTodayIdleSeconds);
              _tmpDeviceDetails.todayMovingSeconds = _cursor.getInt(_cursorIndexOfTodayMovingSeconds);
              _tmpDeviceDetails.heading = _cursor.getFloat(_cursorIndexOfHeading);
              _tmpDeviceDetails.todayTotalDistance = _cursor.getDouble(_cursorIndexOfTodayTotalDistance);
              _tmpDeviceDetails.dtcCount = _cursor.getInt(_cursorIndexOfDtcCount);
              _tmpDeviceDetails.cautionStatus = _cursor.getInt(_cursorIndexOfCautionStatus);
              _tmpDeviceDetails.movementStatus = _cursor.getInt(_cursorIndexOfMovementStatus);
              _tmpDeviceDetails.movementStatusTime = _cursor.getInt(_cursorIndexOfMovementStatusTime);
              final String _tmp_9;
              _tmp_9 = _cursor.getString(_cursorIndexOfLastAlarm);
              _tmpDeviceDetails.lastAlarm = __lastAlarmConverter.fromJson(_tmp_9);
              final String _tmp_10;
              _tmp_10 = _cursor.getString(_cursorIndexOfDeviceFaults);
              _tmpDeviceDetails.deviceFaults = __faultConverter.fromJson(_tmp_10);
              _tmpDeviceDetails.odometer = _cursor.getFloat(_cursorIndexOfOdometer);
              if (_cursor.isNull(_cursorIndexOfCoolantTemp)) {
                _tmpDeviceDetails.coolantTemp = null;
              } else {
                _tmpDeviceDetails.coolantTemp = _cursor.getInt(_cursorIndexOfCoolantTemp);
              }
              if (_cursor.isNull(_cursorIndexOfEngineRPM)) {
                _tmpDeviceDetails.engineRPM = null;
              } else {
                _tmpDeviceDetails.engineRPM = _cursor.getInt(_cursorIndexOfEngineRPM);
              }
              if (_cursor.isNull(_cursorIndexOfFuelLiters)) {
                _tmpDeviceDetails.fuelLiters = null;
              } else {
                _tmpDeviceDetails.fuelLiters = _cursor.getDouble(_cursorIndexOfFuelLiters);
              }
              if (_cursor.isNull(_cursorIndexOfHeadLights)) {
                _tmpDeviceDetails.headLights = null;
              } else {
                _tmpDeviceDetails.headLights = _cursor.getDouble(_cursorIndexOfHeadLights);
              }
              if (_cursor.isNull(_cursorIndexOfBlinker)) {
                _tmpDeviceDetails.blinker = null;
              } else {
                _tmpDeviceDetails.blinker = _cursor.getDouble(_cursorIndexOfBlinker);
              }
              if (_cursor.isNull(_cursorIndexOfDriverDoor)) {
                _tmpDeviceDetails.driverDoor = null;
              } else {
                _tmpDeviceDetails.driverDoor = _cursor.getDouble(_cursorIndexOfDriverDoor);
              }
              if (_cursor.isNull(_cursorIndexOfAccelPedal)) {
                _tmpDeviceDetails.accelPedal = null;
              } else {
                _tmpDeviceDetails.accelPedal = _cursor.getDouble(_cursorIndexOfAccelPedal);
              }
              if (_cursor.isNull(_cursorIndexOfBreakPedal)) {
                _tmpDeviceDetails.breakPedal = null;
              } else {
                _tmpDeviceDetails.breakPedal = _cursor.getDouble(_cursorIndexOfBreakPedal);
              }
              if (_cursor.isNull(_cursorIndexOfParkBrake)) {
                _tmpDeviceDetails.parkBrake = null;
              } else {
                _tmpDeviceDetails.parkBrake = _cursor.getDouble(_cursorIndexOfParkBrake);
              }
              if (_cursor.isNull(_cursorIndexOfIntakeAirTemp)) {
                _tmpDeviceDetails.intakeAirTemp = null;
              } else {
                _tmpDeviceDetails.intakeAirTemp = _cursor.getDouble(_cursorIndexOfIntakeAirTemp);
              }
              if (_cursor.isNull(_cursorIndexOfIntakeabsolutePress)) {
                _tmpDeviceDetails.intakeabsolutePress = null;
              } else {
                _tmpDeviceDetails.intakeabsolutePress = _cursor.getInt(_cursorIndexOfIntakeabsolutePress);
              }
              if (_cursor.isNull(_cursorIndexOfAirFlowRate)) {
                _tmpDeviceDetails.airFlowRate = null;
              } else {
                _tmpDeviceDetails.airFlowRate = _cursor.getDouble(_cursorIndexOfAirFlowRate);
              }
              if (_cursor.isNull(_cursorIndexOfCalcEngineVal)) {
                _tmpDeviceDetails.calcEngineVal = null;
              } else {
                _tmpDeviceDetails.calcEngineVal = _cursor.getInt(_cursorIndexOfCalcEngineVal);
              }
              final String _tmp_11;
              _tmp_11 = _cursor.getString(_cursorIndexOfBmsData);
              _tmpDeviceDetails.bmsData = __bmsDataConverter.fromJson(_tmp_11);
              if (_cursor.isNull(_cursorIndexOfStateOfCharge)) {
                _tmpDeviceDetails.stateOfCharge = null;
              } else {
                _tmpDeviceDetails.stateOfCharge = _cursor.getInt(_cursorIndexOfStateOfCharge);
              }
              if (_cursor.isNull(_cursorIndexOfDistanceToEmpty)) {
                _tmpDeviceDetails.distanceToEmpty = null;
              } else {
                _tmpDeviceDetails.distanceToEmpty = _cursor.getInt(_cursorIndexOfDistanceToEmpty);
              }
              if (_cursor.isNull(_cursorIndexOfGsmSignal)) {
                _tmpDeviceDetails.gsmSignal = null;
              } else {
                _tmpDeviceDetails.gsmSignal = _cursor.getLong(_cursorIndexOfGsmSignal);
              }
            } else {
              _tmpDeviceDetails = null;
            }
            // One DeviceInfo per joined row in the filtered set.
            final DeviceInfo _item_1 = new DeviceInfo(_tmpDevice,_tmpDeviceDetails);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Joins unshared devices with their details and keeps rows whose movementStatus is in
   * captionStatus and whose deviceType is in deviceType; both conditions must hold. Unlike the
   * other vehicle queries, there is no NOT IN (0,35,8) exclusion, so those types appear if they
   * are listed in deviceType.
   */
  @Override
  public LiveData<List<DeviceInfo>> getFilterResult(List<Long> captionStatus, List<Long> deviceType) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    // The captionStatus values are matched against DeviceDetails.movementStatus.
    _stringBuilder.append(" FROM Device,DeviceDetails WHERE Device.id=DeviceDetails.entityId AND isShared = 0 AND DeviceDetails.movementStatus IN (");
    final int _inputSize = captionStatus.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The second IN list follows directly, for Device.deviceType.
    _stringBuilder.append(") AND Device.deviceType IN (");
    final int _inputSize_1 = deviceType.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Total arguments are the two list sizes added together. For example, 2 and 3 elements give 5
    // placeholders. If either list is empty, its IN () matches nothing and the whole result is
    // empty.
    final int _argCount = 0 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The captionStatus elements fill positions 1 to n in list order, with null elements bound as
    // NULL.
    for (Long _item : captionStatus) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Sets the position to the slot right after the captionStatus block. With 2 captionStatus
    // values the deviceType values start at position 3, which is where the first loop stopped, so
    // the layout is fixed by size rather than by the loop counter.
    _argIndex = 1 + _inputSize;
    // The deviceType elements fill the remaining positions in list order.
    for (Long _item_1 : deviceType) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    // Observes both tables, since the filter reads a column from each.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Device","DeviceDetails"}, false, new Callable<List<DeviceInfo>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<DeviceInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationNumber");
          final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
          final int _cursorIndexOfDeviceExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceExpiry");
          final int _cursorIndexOfDeviceTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeName");
          final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "entityType");
          final int _cursorIndexOfDeviceTypeFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeFeatures");
          final int _cursorIndexOfDeviceFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceFeatures");
          final int _cursorIndexOfAccessFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "accessFeatures");
          final int _cursorIndexOfEntityFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "entityFeatures");
          final int _cursorIndexOfIsPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "isPhone");
          final int _cursorIndexOfActivationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "activationStatus");
          final int _cursorIndexOfIsShared = CursorUtil.getColumnIndexOrThrow(_cursor, "isShared");
          final int _cursorIndexOfSimStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "simStatus");
          final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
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
          final List<DeviceInfo> _result = new ArrayList<DeviceInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Device _tmpDevice;
            // The Device is built unless all seventeen of its columns are NULL.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfRegistrationNumber) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDeviceExpiry) && _cursor.isNull(_cursorIndexOfDeviceTypeName) && _cursor.isNull(_cursorIndexOfEntityType) && _cursor.isNull(_cursorIndexOfDeviceTypeFeatures) && _cursor.isNull(_cursorIndexOfDeviceFeatures) && _cursor.isNull(_cursorIndexOfAccessFeatures) && _cursor.isNull(_cursorIndexOfEntityFeatures) && _cursor.isNull(_cursorIndexOfIsPhone) && _cursor.isNull(_cursorIndexOfActivationStatus) && _cursor.isNull(_cursorIndexOfIsShared) && _cursor.isNull(_cursorIndexOfSimStatus) && _cursor.isNull(_cursorIndexOfVehicleType) && _cursor.isNull(_cursorIndexOfColor))) {
              _tmpDevice = new Device();
              _tmpDevice.id = _cursor.getLong(_cursorIndexOfId);
              _tmpDevice.name = _cursor.getString(_cursorIndexOfName);
              _tmpDevice.registrationNumber = _cursor.getString(_cursorIndexOfRegistrationNumber);
              _tmpDevice.deviceType = _cursor.getLong(_cursorIndexOfDeviceType);
              _tmpDevice.deviceExpiry = _cursor.getLong(_cursorIndexOfDeviceExpiry);
              _tmpDevice.deviceTypeName = _cursor.getString(_cursorIndexOfDeviceTypeName);
              if (_cursor.isNull(_cursorIndexOfEntityType)) {
                _tmpDevice.entityType = null;
              } else {
                _tmpDevice.entityType = _cursor.getLong(_cursorIndexOfEntityType);
              }
              _tmpDevice.deviceTypeFeatures = FeaturesConverter.fromJson(_cursor.getString(_cursorIndexOfDeviceTypeFeatures));
              _tmpDevice.deviceFeatures = FeaturesConverter.fromJson(_cursor.getString(_cursorIndexOfDeviceFeatures));
              _tmpDevice.accessFeatures = FeaturesConverter.fromJson(_cursor.getString(_cursorIndexOfAccessFeatures));
              _tmpDevice.entityFeatures = FeaturesConverter.fromJson(_cursor.getString(_cursorIndexOfEntityFeatures));
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsPhone);
              _tmpDevice.isPhone = _tmp != 0;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfActivationStatus);
              _tmpDevice.activationStatus = _tmp_1 != 0;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsShared);
              _tmpDevice.isShared = _tmp_2 != 0;
              _tmpDevice.simStatus = _cursor.getLong(_cursorIndexOfSimStatus);
              _tmpDevice.vehicleType = _cursor.getString(_cursorIndexOfVehicleType);
              _tmpDevice.color = _cursor.getString(_cursorIndexOfColor);
            } else {
              _tmpDevice = null;
            }
            final DeviceDetails _tmpDeviceDetails;
            if (! (_cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfBatteryFlag) && _cursor.isNull(_cursorIndexOfCautionFlag) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfGpsTime) && _cursor.isNull(_cursorIndexOfGprsTime) && _cursor.isNull(_cursorIndexOfIgnition) && _cursor.isNull(_cursorIndexOfPanic) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfSpeed) && _cursor.isNull(_cursorIndexOfImmoblized) && _cursor.isNull(_cursorIndexOfMainPower) && _cursor.isNull(_cursorIndexOfGpsSignal) && _cursor.isNull(_cursorIndexOfInternalBatteryVolt) && _cursor.isNull(_cursorIndexOfInternalBatteryLevel) && _cursor.isNull(_cursorIndexOfTodayDrives) && _cursor.isNull(_cursorIndexOfTodayIdleSeconds) && _cursor.isNull(_cursorIndexOfTodayMovingSeconds) && _cursor.isNull(_cursorIndexOfHeading) && _cursor.isNull(_cursorIndexOfTodayTotalDistance) && _cursor.isNull(_cursorIndexOfDtcCount) && _cursor.isNull(_cursorIndexOfCautionStatus) && _cursor.isNull(_cursorIndexOfMovementStatus) && _cursor.isNull(_cursorIndexOfMovementStatusTime) && _cursor.isNull(_cursorIndexOfLastAlarm) && _cursor.isNull(_cursorIndexOfDeviceFaults) && _cursor.isNull(_cursorIndexOfOdometer) && _cursor.isNull(_cursorIndexOfCoolantTemp) && _cursor.isNull(_cursorIndexOfEngineRPM) && _cursor.isNull(_cursorIndexOfFuelLiters) && _cursor.isNull(_cursorIndexOfHeadLights) && _cursor.isNull(_cursorIndexOfBlinker) && _cursor.isNull(_cursorIndexOfDriverDoor) && _cursor.isNull(_cursorIndexOfAccelPedal) && _cursor.isNull(_cursorIndexOfBreakPedal) && _cursor.isNull(_cursorIndexOfParkBrake) && _cursor.isNull(_cursorIndexOfIntakeAirTemp) && _cursor.isNull(_cursorIndexOfIntakeabsolutePress) && _cursor.isNull(_cursorIndexOfAirFlowRate) && _cursor.isNull(_cursorIndexOfCalcEngineVal) && _cursor.isNull(_cursorIndexOfBmsData) && _cursor.isNull(_cursorIndexOfStateOfCharge) && _cursor.isNull(_cursorIndexOfDistanceToEmpty) && _cursor.isNull(_cursorIndexOfGsmSignal))) {
              _tmpDeviceDetails = new DeviceDetails();
              _tmpDeviceDetails.entityId = _cursor.getLong(_cursorIndexOfEntityId);
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfBatteryFlag);
              _tmpDeviceDetails.batteryFlag = _tmp_3 != 0;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfCautionFlag);
              _tmpDeviceDetails.cautionFlag = _tmp_4 != 0;
              _tmpDeviceDetails.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
              _tmpDeviceDetails.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
              _tmpDeviceDetails.gpsTime = _cursor.getLong(_cursorIndexOfGpsTime);
              _tmpDeviceDetails.gprsTime = _cursor.getLong(_cursorIndexOfGprsTime);
              _tmpDeviceDetails.ignition = _cursor.getInt(_cursorIndexOfIgnition);
              _tmpDeviceDetails.panic = _cursor.getLong(_cursorIndexOfPanic);
              _tmpDeviceDetails.address = _cursor.getString(_cursorIndexOfAddress);
              _tmpDeviceDetails.speed = _cursor.getDouble(_cursorIndexOfSpeed);
              _tmpDeviceDetails.immoblized = _cursor.getInt(_cursorIndexOfImmoblized);
              _tmpDeviceDetails.mainPower = _cursor.getDouble(_cursorIndexOfMainPower);
              _tmpDeviceDetails.gpsSignal = _cursor.getLong(_cursorIndexOfGpsSignal);
              _tmpDeviceDetails.internalBatteryVolt = _cursor.getFloat(_cursorIndexOfInternalBatteryVolt);
              _tmpDeviceDetails.internalBatteryLevel = _cursor.getInt(_cursorIndexOfInternalBatteryLevel);
              _tmpDeviceDetails.todayDrives = _cursor.getInt(_cursorIndexOfTodayDrives);
              _tmpDeviceDetails.todayIdleSeconds = _cursor.getInt(_cursorIndexOfTodayIdleSeconds);
              _tmpDeviceDetails.todayMovingSeconds = _cursor.getInt(_cursorIndexOfTodayMovingSeconds);
              _tmpDeviceDetails.heading = _cursor.getFloat(_cursorIndexOfHeading);
              _tmpDeviceDetails.todayTotalDistance = _cursor.getDouble(_cursorIndexOfTodayTotalDistance);
              _tmpDeviceDetails.dtcCount = _cursor.getInt(_cursorIndexOfDtcCount);
              _tmpDeviceDetails.cautionStatus = _cursor.getInt(_cursorIndexOfCautionStatus);
              _tmpDeviceDetails.movementStatus = _cursor.getInt(_cursorIndexOfMovementStatus);
              _tmpDeviceDetails.movementStatusTime = _cursor.getInt(_cursorIndexOfMovementStatusTime);
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfLastAlarm);
              _tmpDeviceDetails.lastAlarm = __lastAlarmConverter.fromJson(_tmp_5);
              final String _tmp_6;
              _tmp_6 = _cursor.getString(_cursorIndexOfDeviceFaults);
              _tmpDeviceDetails.deviceFaults = __faultConverter.fromJson(_tmp_6);
              _tmpDeviceDetails.odometer = _cursor.getFloat(_cursorIndexOfOdometer);
              if (_cursor.isNull(_cursorIndexOfCoolantTemp)) {
                _tmpDeviceDetails.coolantTemp = null;
              } else {
                _tmpDeviceDetails.coolantTemp = _cursor.getInt(_cursorIndexOfCoolantTemp);
              }
              if (_cursor.isNull(_cursorIndexOfEngineRPM)) {
                _tmpDeviceDetails.engineRPM = null;
              } else {
                _tmpDeviceDetails.engineRPM = _cursor.getInt(_cursorIndexOfEngineRPM);
              }
              if (_cursor.isNull(_cursorIndexOfFuelLiters)) {
                _tmpDeviceDetails.fuelLiters = null;
              } else {
                _tmpDeviceDetails.fuelLiters = _cursor.getDouble(_cursorIndexOfFuelLiters);
              }
              if (_cursor.isNull(_cursorIndexOfHeadLights)) {
                _tmpDeviceDetails.headLights = null;
              } else {
                _tmpDeviceDetails.headLights = _cursor.getDouble(_cursorIndexOfHeadLights);
              }
              if (_cursor.isNull(_cursorIndexOfBlinker)) {
                _tmpDeviceDetails.blinker = null;
              } else {
                _tmpDeviceDetails.blinker = _cursor.getDouble(_cursorIndexOfBlinker);
              }
              if (_cursor.isNull(_cursorIndexOfDriverDoor)) {
                _tmpDeviceDetails.driverDoor = null;
              } else {
                _tmpDeviceDetails.driverDoor = _cursor.getDouble(_cursorIndexOfDriverDoor);
              }
              if (_cursor.isNull(_cursorIndexOfAccelPedal)) {
                _tmpDeviceDetails.accelPedal = null;
              } else {
                _tmpDeviceDetails.accelPedal = _cursor.getDouble(_cursorIndexOfAccelPedal);
              }
              if (_cursor.isNull(_cursorIndexOfBreakPedal)) {
                _tmpDeviceDetails.breakPedal = null;
              } else {
                _tmpDeviceDetails.breakPedal = _cursor.getDouble(_cursorIndexOfBreakPedal);
              }
              if (_cursor.isNull(_cursorIndexOfParkBrake)) {
                _tmpDeviceDetails.parkBrake = null;
              } else {
                _tmpDeviceDetails.parkBrake = _cursor.getDouble(_cursorIndexOfParkBrake);
              }
              if (_cursor.isNull(_cursorIndexOfIntakeAirTemp)) {
                _tmpDeviceDetails.intakeAirTemp = null;
              } else {
                _tmpDeviceDetails.intakeAirTemp = _cursor.getDouble(_cursorIndexOfIntakeAirTemp);
              }
              if (_cursor.isNull(_cursorIndexOfIntakeabsolutePress)) {
                _tmpDeviceDetails.intakeabsolutePress = null;
              } else {
                _tmpDeviceDetails.intakeabsolutePress = _cursor.getInt(_cursorIndexOfIntakeabsolutePress);
              }
              if (_cursor.isNull(_cursorIndexOfAirFlowRate)) {
                _tmpDeviceDetails.airFlowRate = null;
              } else {
                _tmpDeviceDetails.airFlowRate = _cursor.getDouble(_cursorIndexOfAirFlowRate);
              }
              if (_cursor.isNull(_cursorIndexOfCalcEngineVal)) {
                _tmpDeviceDetails.calcEngineVal = null;
              } else {
                _tmpDeviceDetails.calcEngineVal = _cursor.getInt(_cursorIndexOfCalcEngineVal);
              }
              final String _tmp_7;
              _tmp_7 = _cursor.getString(_cursorIndexOfBmsData);
              _tmpDeviceDetails.bmsData = __bmsDataConverter.fromJson(_tmp_7);
              if (_cursor.isNull(_cursorIndexOfStateOfCharge)) {
                _tmpDeviceDetails.stateOfCharge = null;
              } else {
                _tmpDeviceDetails.stateOfCharge = _cursor.getInt(_cursorIndexOfStateOfCharge);
              }
              if (_cursor.isNull(_cursorIndexOfDistanceToEmpty)) {
                _tmpDeviceDetails.distanceToEmpty = null;
              } else {
                _tmpDeviceDetails.distanceToEmpty = _cursor.getInt(_cursorIndexOfDistanceToEmpty);
              }
              if (_cursor.isNull(_cursorIndexOfGsmSignal)) {
                _tmpDeviceDetails.gsmSignal = null;
              } else {
                _tmpDeviceDetails.gsmSignal = _cursor.getLong(_cursorIndexOfGsmSignal);
              }
            } else {
              _tmpDeviceDetails = null;
            }
            // One DeviceInfo per row, in the cursor's unspecified order.
            _result.add(new DeviceInfo(_tmpDevice,_tmpDeviceDetails));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * For each movementStatus, counts joined non-phone devices whose cautionFlag is 0, and returns
   * one mapping per distinct status. Devices with cautionFlag 1 are counted by getCautionCount
   * instead.
   */
  @Override
  public LiveData<List<DevicesMovementCountMapping>> getMovementStatusCount(
      ) {
    // GROUP BY movementStatus produces one row per status. For example, qualifying rows with
    // statuses 1, 1, 1, 2 and 2 give the pairs (count 3, status 1) and (count 2, status 2). A
    // status with no qualifying row does not appear at all, rather than appearing with count 0.
    final String _sql = "SELECT COUNT(*), DeviceDetails.movementStatus FROM Device,DeviceDetails WHERE DeviceDetails.cautionFlag = 0 AND isPhone = 0 AND Device.id=DeviceDetails.entityId GROUP BY movementStatus";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes both tables because the filter and the grouping read from both.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Device","DeviceDetails"}, false, new Callable<List<DevicesMovementCountMapping>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<DevicesMovementCountMapping> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The count column is found by the name COUNT(*), which is the name SQLite gives an
          // aggregate column without an alias. Adding an alias in the SQL would require changing
          // this lookup.
          final int _cursorIndexOfCOUNT = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNT(*)");
          final int _cursorIndexOfMovementStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "movementStatus");
          final List<DevicesMovementCountMapping> _result = new ArrayList<DevicesMovementCountMapping>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DevicesMovementCountMapping _item;
            _item = new DevicesMovementCountMapping();
            // The count and the status are set through setters on a fresh mapping object per
            // group.
            _item.setCount(_cursor.getLong(_cursorIndexOfCOUNT));
            // The status is read as a long, while the details objects read movementStatus as an
            // int.
            _item.setMovementStatus(_cursor.getLong(_cursorIndexOfMovementStatus));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

    /**
     * Same rows and order as getDeviceInfo: unshared devices outside types 0, 35 and 8 that have
     * details, sorted by cautionStatus descending and then movementStatus.
     */
    @Override
    public LiveData<List<DeviceInfo>> getSearchVehiclesOnly() {
        // The filter and ordering text is kept separately from getDeviceInfo's, so the two lists
        // stay identical only if both strings are edited together.
        final String _sql = "SELECT * FROM Device,DeviceDetails WHERE Device.id=DeviceDetails.entityId AND isShared = 0 AND deviceType NOT IN (0,35,8)  order by DeviceDetails.cautionStatus desc,DeviceDetails.movementStatus";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Both tables are observed.
        return __db.getInvalidationTracker().createLiveData(new String[]{"Device", "DeviceDetails"}, false, new Callable<List<DeviceInfo>>() {
            @Override
            protected void finalize() {
              _statement.release();
            }

            @Override
            public List<DeviceInfo> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationNumber");
                    final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
                    final int _cursorIndexOfDeviceExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceExpiry");
                    final int _cursorIndexOfDeviceTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeName");
                    final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "entityType");
                    final int _cursorIndexOfDeviceTypeFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeFeatures");
                    final int _cursorIndexOfDeviceFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceFeatures");
                    final int _cursorIndexOfAccessFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "accessFeatures");
                    final int _cursorIndexOfEntityFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "entityFeatures");
                    final int _cursorIndexOfIsPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "isPhone");
                    final int _cursorIndexOfActivationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "activationStatus");
                    final int _cursorIndexOfIsShared = CursorUtil.getColumnIndexOrThrow(_cursor, "isShared");
                    final int _cursorIndexOfSimStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "simStatus");
                    final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
                    final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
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
                    final List<DeviceInfo> _result = new ArrayList<DeviceInfo>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final DeviceInfo _item;
                        final Device _tmpDevice;
                        // The Device is built unless all seventeen of its columns are NULL.
                        if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfRegistrationNumber) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDeviceExpiry) && _cursor.isNull(_cursorIndexOfDeviceTypeName) && _cursor.isNull(_cursorIndexOfEntityType) && _cursor.isNull(_cursorIndexOfDeviceTypeFeatures) && _cursor.isNull(_cursorIndexOfDeviceFeatures) && _cursor.isNull(_cursorIndexOfAccessFeatures) && _cursor.isNull(_cursorIndexOfEntityFeatures) && _cursor.isNull(_cursorIndexOfIsPhone) && _cursor.isNull(_cursorIndexOfActivationStatus) && _cursor.isNull(_cursorIndexOfIsShared) && _cursor.isNull(_cursorIndexOfSimStatus) && _cursor.isNull(_cursorIndexOfVehicleType) && _cursor.isNull(_cursorIndexOfColor))) {
                            _tmpDevice = new Device();
                            _tmpDevice.id = _cursor.getLong(_cursorIndexOfId);
                            _tmpDevice.name = _cursor.getString(_cursorIndexOfName);
                            _tmpDevice.registrationNumber = _cursor.getString(_cursorIndexOfRegistrationNumber);
                            _tmpDevice.deviceType = _cursor.getLong(_cursorIndexOfDeviceType);
                            _tmpDevice.deviceExpiry = _cursor.getLong(_cursorIndexOfDeviceExpiry);
                            _tmpDevice.deviceTypeName = _cursor.getString(_cursorIndexOfDeviceTypeName);
                            if (_cursor.isNull(_cursorIndexOfEntityType)) {
                                _tmpDevice.entityType = null;
                            } else {
                                _tmpDevice.entityType = _cursor.getLong(_cursorIndexOfEntityType);
                            }
                            _tmpDevice.deviceTypeFeatures = FeaturesConverter.fromJson(_cursor.getString(_cursorIndexOfDeviceTypeFeatures));
                            _tmpDevice.deviceFeatures = FeaturesConverter.fromJson(_cursor.getString(_cursorIndexOfDeviceFeatures));
                            _tmpDevice.accessFeatures = FeaturesConverter.fromJson(_cursor.getString(_cursorIndexOfAccessFeatures));
                            _tmpDevice.entityFeatures = FeaturesConverter.fromJson(_cursor.getString(_cursorIndexOfEntityFeatures));
                            final int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfIsPhone);
                            _tmpDevice.isPhone = _tmp != 0;
                            final int _tmp_1;
                            _tmp_1 = _cursor.getInt(_cursorIndexOfActivationStatus);
                            _tmpDevice.activationStatus = _tmp_1 != 0;
                            final int _tmp_2;
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsShared);
                            _tmpDevice.isShared = _tmp_2 != 0;
                            _tmpDevice.simStatus = _cursor.getLong(_cursorIndexOfSimStatus);
                            _tmpDevice.vehicleType = _cursor.getString(_cursorIndexOfVehicleType);
                            _tmpDevice.color = _cursor.getString(_cursorIndexOfColor);
                        }  else  {
                            _tmpDevice = null;
                        }
                        final DeviceDetails _tmpDeviceDetails;
                        // Details are built unless all forty-five of their columns are NULL.
                        if (!(_cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfBatteryFlag) && _cursor.isNull(_cursorIndexOfCautionFlag) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfGpsTime) && _cursor.isNull(_cursorIndexOfGprsTime) && _cursor.isNull(_cursorIndexOfIgnition) && _cursor.isNull(_cursorIndexOfPanic) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfSpeed) && _cursor.isNull(_cursorIndexOfImmoblized) && _cursor.isNull(_cursorIndexOfMainPower) && _cursor.isNull(_cursorIndexOfGpsSignal) && _cursor.isNull(_cursorIndexOfInternalBatteryVolt) && _cursor.isNull(_cursorIndexOfInternalBatteryLevel) && _cursor.isNull(_cursorIndexOfTodayDrives) && _cursor.isNull(_cursorIndexOfTodayIdleSeconds) && _cursor.isNull(_cursorIndexOfTodayMovingSeconds) && _cursor.isNull(_cursorIndexOfHeading) && _cursor.isNull(_cursorIndexOfTodayTotalDistance) && _cursor.isNull(_cursorIndexOfDtcCount) && _cursor.isNull(_cursorIndexOfCautionStatus) && _cursor.isNull(_cursorIndexOfMovementStatus) && _cursor.isNull(_cursorIndexOfMovementStatusTime) && _cursor.isNull(_cursorIndexOfLastAlarm) && _cursor.isNull(_cursorIndexOfDeviceFaults) && _cursor.isNull(_cursorIndexOfOdometer) && _cursor.isNull(_cursorIndexOfCoolantTemp) && _cursor.isNull(_cursorIndexOfEngineRPM) && _cursor.isNull(_cursorIndexOfFuelLiters) && _cursor.isNull(_cursorIndexOfHeadLights) && _cursor.isNull(_cursorIndexOfBlinker) && _cursor.isNull(_cursorIndexOfDriverDoor) && _cursor.isNull(_cursorIndexOfAccelPedal) && _cursor.isNull(_cursorIndexOfBreakPedal) && _cursor.isNull(_cursorIndexOfParkBrake) && _cursor.isNull(_cursorIndexOfIntakeAirTemp) && _cursor.isNull(_cursorIndexOfIntakeabsolutePress) && _cursor.isNull(_cursorIndexOfAirFlowRate) && _cursor.isNull(_cursorIndexOfCalcEngineVal) && _cursor.isNull(_cursorIndexOfBmsData) && _cursor.isNull(_cursorIndexOfStateOfCharge) && _cursor.isNull(_cursorIndexOfDistanceToEmpty) && _cursor.isNull(_cursorIndexOfGsmSignal))) {
                            _tmpDeviceDetails = new DeviceDetails();
                            _tmpDeviceDetails.entityId = _cursor.getLong(_cursorIndexOfEntityId);
                            final int _tmp_3;
                            _tmp_3 = _cursor.getInt(_cursorIndexOfBatteryFlag);
                            _tmpDeviceDetails.batteryFlag = _tmp_3 != 0;
                            final int _tmp_4;
                            _tmp_4 = _cursor.getInt(_cursorIndexOfCautionFlag);
                            _tmpDeviceDetails.cautionFlag = _tmp_4 != 0;
                            _tmpDeviceDetails.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
                            _tmpDeviceDetails.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
                            _tmpDeviceDetails.gpsTime = _cursor.getLong(_cursorIndexOfGpsTime);
                            _tmpDeviceDetails.gprsTime = _cursor.getLong(_cursorIndexOfGprsTime);
                            _tmpDeviceDetails.ignition = _cursor.getInt(_cursorIndexOfIgnition);
                            _tmpDeviceDetails.panic = _cursor.getLong(_cursorIndexOfPanic);
                            _tmpDeviceDetails.address = _cursor.getString(_cursorIndexOfAddress);
                            _tmpDeviceDetails.speed = _cursor.getDouble(_cursorIndexOfSpeed);
                            _tmpDeviceDetails.immoblized = _cursor.getInt(_cursorIndexOfImmoblized);
                            _tmpDeviceDetails.mainPower = _cursor.getDouble(_cursorIndexOfMainPower);
                            _tmpDeviceDetails.gpsSignal = _cursor.getLong(_cursorIndexOfGpsSignal);
                            _tmpDeviceDetails.internalBatteryVolt = _cursor.getFloat(_cursorIndexOfInternalBatteryVolt);
                            _tmpDeviceDetails.internalBatteryLevel = _cursor.getInt(_cursorIndexOfInternalBatteryLevel);
                            _tmpDeviceDetails.todayDrives = _cursor.getInt(_cursorIndexOfTodayDrives);
                            _tmpDeviceDetails.todayIdleSeconds = _cursor.getInt(_cursorIndexOfTodayIdleSeconds);
                            _tmpDeviceDetails.todayMovingSeconds = _cursor.getInt(_cursorIndexOfTodayMovingSeconds);
                            _tmpDeviceDetails.heading = _cursor.getFloat(_cursorIndexOfHeading);
                            _tmpDeviceDetails.todayTotalDistance = _cursor.getDouble(_cursorIndexOfTodayTotalDistance);
                            _tmpDeviceDetails.dtcCount = _cursor.getInt(_cursorIndexOfDtcCount);
                            _tmpDeviceDetails.cautionStatus = _cursor.getInt(_cursorIndexOfCautionStatus);
                            _tmpDeviceDetails.movementStatus = _cursor.getInt(_cursorIndexOfMovementStatus);
                            _tmpDeviceDetails.movementStatusTime = _cursor.getInt(_cursorIndexOfMovementStatusTime);
                            final String _tmp_5;
                            _tmp_5 = _cursor.getString(_cursorIndexOfLastAlarm);
                            _tmpDeviceDetails.lastAlarm = __lastAlarmConverter.fromJson(_tmp_5);
                            final String _tmp_6;
                            _tmp_6 = _cursor.getString(_cursorIndexOfDeviceFaults);
                            _tmpDeviceDetails.deviceFaults = __faultConverter.fromJson(_tmp_6);
                            _tmpDeviceDetails.odometer = _cursor.getFloat(_cursorIndexOfOdometer);
                            if (_cursor.isNull(_cursorIndexOfCoolantTemp)) {
                                _tmpDeviceDetails.coolantTemp = null;
                            } else {
                                _tmpDeviceDetails.coolantTemp = _cursor.getInt(_cursorIndexOfCoolantTemp);
                            }
                            if (_cursor.isNull(_cursorIndexOfEngineRPM)) {
                                _tmpDeviceDetails.engineRPM = null;
                            } else {
                                _tmpDeviceDetails.engineRPM = _cursor.getInt(_cursorIndexOfEngineRPM);
                            }
                            if (_cursor.isNull(_cursorIndexOfFuelLiters)) {
                                _tmpDeviceDetails.fuelLiters = null;
                            } else {
                                _tmpDeviceDetails.fuelLiters = _cursor.getDouble(_cursorIndexOfFuelLiters);
                            }
                            if (_cursor.isNull(_cursorIndexOfHeadLights)) {
                                _tmpDeviceDetails.headLights = null;
                            } else {
                                _tmpDeviceDetails.headLights = _cursor.getDouble(_cursorIndexOfHeadLights);
                            }
                            if (_cursor.isNull(_cursorIndexOfBlinker)) {
                                _tmpDeviceDetails.blinker = null;
                            } else {
                                _tmpDeviceDetails.blinker = _cursor.getDouble(_cursorIndexOfBlinker);
                            }
                            if (_cursor.isNull(_cursorIndexOfDriverDoor)) {
                                _tmpDeviceDetails.driverDoor = null;
                            } else {
                                _tmpDeviceDetails.driverDoor = _cursor.getDouble(_cursorIndexOfDriverDoor);
                            }
                            if (_cursor.isNull(_cursorIndexOfAccelPedal)) {
                                _tmpDeviceDetails.accelPedal = null;
                            } else {
                                _tmpDeviceDetails.accelPedal = _cursor.getDouble(_cursorIndexOfAccelPedal);
                            }
                            if (_cursor.isNull(_cursorIndexOfBreakPedal)) {
                                _tmpDeviceDetails.breakPedal = null;
                            } else {
                                _tmpDeviceDetails.breakPedal = _cursor.getDouble(_cursorIndexOfBreakPedal);
                            }
                            if (_cursor.isNull(_cursorIndexOfParkBrake)) {
                                _tmpDeviceDetails.parkBrake = null;
                            } else {
                                _tmpDeviceDetails.parkBrake = _cursor.getDouble(_cursorIndexOfParkBrake);
                            }
                            if (_cursor.isNull(_cursorIndexOfIntakeAirTemp)) {
                                _tmpDeviceDetails.intakeAirTemp = null;
                            } else {
                                _tmpDeviceDetails.intakeAirTemp = _cursor.getDouble(_cursorIndexOfIntakeAirTemp);
                            }
                            if (_cursor.isNull(_cursorIndexOfIntakeabsolutePress)) {
                                _tmpDeviceDetails.intakeabsolutePress = null;
                            } else {
                                _tmpDeviceDetails.intakeabsolutePress = _cursor.getInt(_cursorIndexOfIntakeabsolutePress);
                            }
                            if (_cursor.isNull(_cursorIndexOfAirFlowRate)) {
                                _tmpDeviceDetails.airFlowRate = null;
                            } else {
                                _tmpDeviceDetails.airFlowRate = _cursor.getDouble(_cursorIndexOfAirFlowRate);
                            }
                            if (_cursor.isNull(_cursorIndexOfCalcEngineVal)) {
                                _tmpDeviceDetails.calcEngineVal = null;
                            } else {
                                _tmpDeviceDetails.calcEngineVal = _cursor.getInt(_cursorIndexOfCalcEngineVal);
                            }
                            final String _tmp_7;
                            _tmp_7 = _cursor.getString(_cursorIndexOfBmsData);
                            _tmpDeviceDetails.bmsData = __bmsDataConverter.fromJson(_tmp_7);
                            if (_cursor.isNull(_cursorIndexOfStateOfCharge)) {
                                _tmpDeviceDetails.stateOfCharge = null;
                            } else {
                                _tmpDeviceDetails.stateOfCharge = _cursor.getInt(_cursorIndexOfStateOfCharge);
                            }
                            if (_cursor.isNull(_cursorIndexOfDistanceToEmpty)) {
                                _tmpDeviceDetails.distanceToEmpty = null;
                            } else {
                                _tmpDeviceDetails.distanceToEmpty = _cursor.getInt(_cursorIndexOfDistanceToEmpty);
                            }
                            if (_cursor.isNull(_cursorIndexOfGsmSignal)) {
                                _tmpDeviceDetails.gsmSignal = null;
                            } else {
                                _tmpDeviceDetails.gsmSignal = _cursor.getLong(_cursorIndexOfGsmSignal);
                            }
                        }  else  {
                            _tmpDeviceDetails = null;
                        }
                        // One DeviceInfo per row, appended in sorted order.
                        _item = new DeviceInfo(_tmpDevice,_tmpDeviceDetails);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * LiveData of a compact view of one vehicle: identity fields from Device plus position and
     * heading from DeviceDetails. It emits null when the vehicle has no joined row.
     */
    @Override
    public LiveData<VehicleModelDetails> getVehicleModelDetails(final long vehicleId) {
        // Uses an explicit column list instead of *, with the Device columns qualified. Because of
        // the join, no row is returned if the Device has no details, even if the Device itself
        // exists.
        final String _sql = "SELECT Device.id, Device.name, Device.deviceType, Device.vehicleType, Device.color, Device.entityType, DeviceDetails.latitude, DeviceDetails.longitude, DeviceDetails.heading FROM Device,DeviceDetails WHERE Device.id=DeviceDetails.entityId AND id IN (?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, vehicleId);
        // Observes both tables, so a new position or heading pushes a fresh object.
        return __db.getInvalidationTracker().createLiveData(new String[]{"Device", "DeviceDetails"}, false, new Callable<VehicleModelDetails>() {
            @Override
            protected void finalize() {
              _statement.release();
            }

            @Override
            public VehicleModelDetails call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // The nine selected names are resolved, and each must be present in the
                    // result.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
                    final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
                    final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
                    final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "entityType");
                    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    final int _cursorIndexOfHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "heading");
                    final VehicleModelDetails _result;
                    // Only the first row is mapped; with no row the result is null.
                    if(_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final long _tmpDeviceType;
                        _tmpDeviceType = _cursor.getLong(_cursorIndexOfDeviceType);
                        final Long _tmpEntityType;
                        // entityType is boxed, so NULL is kept as null rather than 0.
                        if (_cursor.isNull(_cursorIndexOfEntityType)) {
                            _tmpEntityType = null;
                        } else {
                            _tmpEntityType = _cursor.getLong(_cursorIndexOfEntityType);
                        }
                        final double _tmpLatitude;
                        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        final double _tmpLongitude;
                        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        final float _tmpHeading;
                        _tmpHeading = _cursor.getFloat(_cursorIndexOfHeading);
                        // The constructor takes id, name, entityType, deviceType, latitude,
                        // longitude and heading in that order, which differs from the SELECT
                        // order. vehicleType and color are not constructor arguments and are set
                        // afterwards through setters.
                        _result = new VehicleModelDetails(_tmpId,_tmpName,_tmpEntityType,_tmpDeviceType,_tmpLatitude,_tmpLongitude,_tmpHeading);
                        final String _tmpVehicleType;
                        _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
                        // vehicleType and color are read with getString, so NULL stays null.
                        _result.setVehicleType(_tmpVehicleType);
                        final String _tmpColor;
                        _tmpColor = _cursor.getString(_cursorIndexOfColor);
                        _result.setVehicleColor(_tmpColor);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * LiveData of every unshared Device outside types 0, 35 and 8, without details and without
     * ORDER BY. It holds the same rows as getDeviceId and getDeviceCount, but as full Device
     * objects.
     */
    @Override
    public LiveData<List<Device>> getVehicles() {
        // The shared-and-type filter appears here as literal SQL text.
        final String _sql = "SELECT * FROM Device WHERE isShared = 0 AND deviceType NOT IN (0,35,8)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Only Device is observed.
        return __db.getInvalidationTracker().createLiveData(new String[]{"Device"}, false, new Callable<List<Device>>() {
            @Override
            protected void finalize() {
              _statement.release();
            }

            @Override
            public List<Device> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationNumber");
                    final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
                    final int _cursorIndexOfDeviceExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceExpiry");
                    final int _cursorIndexOfDeviceTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeName");
                    final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "entityType");
                    final int _cursorIndexOfDeviceTypeFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeFeatures");
                    final int _cursorIndexOfDeviceFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceFeatures");
                    final int _cursorIndexOfAccessFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "accessFeatures");
                    final int _cursorIndexOfEntityFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "entityFeatures");
                    final int _cursorIndexOfIsPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "isPhone");
                    final int _cursorIndexOfActivationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "activationStatus");
                    final int _cursorIndexOfIsShared = CursorUtil.getColumnIndexOrThrow(_cursor, "isShared");
                    final int _cursorIndexOfSimStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "simStatus");
                    final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
                    final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
                    final List<Device> _result = new ArrayList<Device>(_cursor.getCount());
                    // Every cursor row becomes a non-null Device, with no all-null test.
                    while(_cursor.moveToNext()) {
                        final Device _item;
                        _item = new Device();
                        _item.id = _cursor.getLong(_cursorIndexOfId);
                        _item.name = _cursor.getString(_cursorIndexOfName);
                        _item.registrationNumber = _cursor.getString(_cursorIndexOfRegistrationNumber);
                        _item.deviceType = _cursor.getLong(_cursorIndexOfDeviceType);
                        _item.deviceExpiry = _cursor.getLong(_cursorIndexOfDeviceExpiry);
                        _item.deviceTypeName = _cursor.getString(_cursorIndexOfDeviceTypeName);
                        if (_cursor.isNull(_cursorIndexOfEntityType)) {
                            _item.entityType = null;
                        } else {
                            _item.entityType = _cursor.getLong(_cursorIndexOfEntityType);
                        }
                        _item.deviceTypeFeatures = FeaturesConverter.fromJson(_cursor.getString(_cursorIndexOfDeviceTypeFeatures));
                        _item.deviceFeatures = FeaturesConverter.fromJson(_cursor.getString(_cursorIndexOfDeviceFeatures));
                        _item.accessFeatures = FeaturesConverter.fromJson(_cursor.getString(_cursorIndexOfAccessFeatures));
                        _item.entityFeatures = FeaturesConverter.fromJson(_cursor.getString(_cursorIndexOfEntityFeatures));
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsPhone);
                        _item.isPhone = _tmp != 0;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfActivationStatus);
                        _item.activationStatus = _tmp_1 != 0;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsShared);
                        _item.isShared = _tmp_2 != 0;
                        _item.simStatus = _cursor.getLong(_cursorIndexOfSimStatus);
                        _item.vehicleType = _cursor.getString(_cursorIndexOfVehicleType);
                        _item.color = _cursor.getString(_cursorIndexOfColor);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

  /**
   * Distinct (deviceType, deviceTypeName) pairs among unshared devices outside types 0, 35 and 8,
   * delivered as LiveData of DeviceTypeModel objects.
   */
  @Override
  public LiveData<List<DeviceTypeModel>> getVehiclesDeviceType() {
    // DISTINCT applies to the pair. If two rows share deviceType 5 but carry the names "A" and
    // "B", both pairs are returned, so one type can appear more than once.
    final String _sql = "SELECT DISTINCT deviceType,deviceTypeName FROM Device WHERE isShared = 0 AND deviceType NOT IN (0,35,8)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes Device, the only table read.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Device"}, false, new Callable<List<DeviceTypeModel>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<DeviceTypeModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
          final int _cursorIndexOfDeviceTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeName");
          final List<DeviceTypeModel> _result = new ArrayList<DeviceTypeModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DeviceTypeModel _item;
            final long deviceType;
            deviceType = _cursor.getLong(_cursorIndexOfDeviceType);
            final String deviceTypeName;
            deviceTypeName = _cursor.getString(_cursorIndexOfDeviceTypeName);
            // The model is built through its constructor from the long type and the possibly null
            // name.
            _item = new DeviceTypeModel(deviceType,deviceTypeName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Lists every Device whose type is not 0, 8 or 35, including shared ones, together with its
   * details when they exist. Unlike the comma joins, no Device is dropped for lacking details.
   */
  @Override
  public LiveData<List<DeviceInfo>> getVehiclesOnly() {
    // LEFT JOIN keeps devices that have no DeviceDetails row; for those, every details column
    // comes back NULL. Sorting uses cautionStatus descending, then movementStatus, then
    // activationStatus ascending. SQLite sorts NULL as the smallest value, so devices without
    // details come last under the descending key.
    final String _sql = "SELECT * FROM Device LEFT JOIN DeviceDetails ON Device.id = DeviceDetails.entityId WHERE Device.deviceType NOT IN (0, 8, 35)  order by devicedetails.cautionStatus desc,devicedetails.movementStatus,Device.activationStatus";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes both tables; adding details for a Device moves it out of the trailing group on the
    // next rerun.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Device", "DeviceDetails"}, false, new Callable<List<DeviceInfo>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<DeviceInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Names must all be present in the joined result, which they are for both matched and
          // unmatched rows.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationNumber");
          final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
          final int _cursorIndexOfDeviceExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceExpiry");
          final int _cursorIndexOfDeviceTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeName");
          final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "entityType");
          final int _cursorIndexOfDeviceTypeFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeFeatures");
          final int _cursorIndexOfDeviceFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceFeatures");
          final int _cursorIndexOfAccessFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "accessFeatures");
          final int _cursorIndexOfEntityFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "entityFeatures");
          final int _cursorIndexOfIsPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "isPhone");
          final int _cursorIndexOfActivationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "activationStatus");
          final int _cursorIndexOfIsShared = CursorUtil.getColumnIndexOrThrow(_cursor, "isShared");
          final int _cursorIndexOfSimStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "simStatus");
          final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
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
          final List<DeviceInfo> _result = new ArrayList<DeviceInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DeviceInfo _item;
            final Device _tmpDevice;
            // True when all seventeen Device columns are NULL in this row; it decides whether a
            // Device is built.
            final boolean _tmpIsEntityRelationCombinationEmpty = _cursor.isNull(_cursorIndexOfId)
                    && _cursor.isNull(_cursorIndexOfName)
                    && _cursor.isNull(_cursorIndexOfRegistrationNumber)
                    && _cursor.isNull(_cursorIndexOfDeviceType)
                    && _cursor.isNull(_cursorIndexOfDeviceExpiry)
                    && _cursor.isNull(_cursorIndexOfDeviceTypeName)
                    && _cursor.isNull(_cursorIndexOfEntityType)
                    && _cursor.isNull(_cursorIndexOfDeviceTypeFeatures)
                    && _cursor.isNull(_cursorIndexOfDeviceFeatures)
                    && _cursor.isNull(_cursorIndexOfAccessFeatures)
                    && _cursor.isNull(_cursorIndexOfEntityFeatures)
                    && _cursor.isNull(_cursorIndexOfIsPhone)
                    && _cursor.isNull(_cursorIndexOfActivationStatus)
                    && _cursor.isNull(_cursorIndexOfIsShared)
                    && _cursor.isNull(_cursorIndexOfSimStatus)
                    && _cursor.isNull(_cursorIndexOfVehicleType)
                    && _cursor.isNull(_cursorIndexOfColor);
            // Only then is the Device left null.
            if (_tmpIsEntityRelationCombinationEmpty) {
              _tmpDevice = null;
            }
            else {
              _tmpDevice = new Device();
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _tmpDevice.id = _tmpId;
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              _tmpDevice.name = _tmpName;
              final String _tmpRegistrationNumber;
              _tmpRegistrationNumber = _cursor.getString(_cursorIndexOfRegistrationNumber);
              _tmpDevice.registrationNumber = _tmpRegistrationNumber;
              final long _tmpDeviceType;
              _tmpDeviceType = _cursor.getLong(_cursorIndexOfDeviceType);
              _tmpDevice.deviceType = _tmpDeviceType;
              final long _tmpDeviceExpiry;
              _tmpDeviceExpiry = _cursor.getLong(_cursorIndexOfDeviceExpiry);
              _tmpDevice.deviceExpiry = _tmpDeviceExpiry;
              final String _tmpDeviceTypeName;
              _tmpDeviceTypeName = _cursor.getString(_cursorIndexOfDeviceTypeName);
              _tmpDevice.deviceTypeName = _tmpDeviceTypeName;
              final Long _tmpEntityType;
              if (_cursor.isNull(_cursorIndexOfEntityType)) {
                _tmpEntityType = null;
              }
              else {
                _tmpEntityType = _cursor.getLong(_cursorIndexOfEntityType);
              }
              _tmpDevice.entityType = _tmpEntityType;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfDeviceTypeFeatures);
              _tmpDevice.deviceTypeFeatures = FeaturesConverter.fromJson(_tmp);
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfDeviceFeatures);
              _tmpDevice.deviceFeatures = FeaturesConverter.fromJson(_tmp_1);
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfAccessFeatures);
              _tmpDevice.accessFeatures = FeaturesConverter.fromJson(_tmp_2);
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfEntityFeatures);
              _tmpDevice.entityFeatures = FeaturesConverter.fromJson(_tmp_3);
              final boolean _tmpIsPhone;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsPhone);
              _tmpIsPhone = _tmp_4 != 0;
              _tmpDevice.isPhone = _tmpIsPhone;
              final boolean _tmpActivationStatus;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfActivationStatus);
              _tmpActivationStatus = _tmp_5 != 0;
              _tmpDevice.activationStatus = _tmpActivationStatus;
              final boolean _tmpIsShared;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsShared);
              _tmpIsShared = _tmp_6 != 0;
              _tmpDevice.isShared = _tmpIsShared;
              final long _tmpSimStatus;
              _tmpSimStatus = _cursor.getLong(_cursorIndexOfSimStatus);
              _tmpDevice.simStatus = _tmpSimStatus;
              final String _tmpVehicleType;
              _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
              _tmpDevice.vehicleType = _tmpVehicleType;
              final String _tmpColor;
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
              _tmpDevice.color = _tmpColor;
            }
            final DeviceDetails _tmpDeviceDetails;
            // True for rows where the LEFT JOIN found no details: entityId and all the other
            // details columns are NULL, so the details object stays null and the DeviceInfo
            // carries only the Device.
            final boolean _tmpIsEntityRelationCombinationEmpty_1 = _cursor.isNull(_cursorIndexOfEntityId)
                    && _cursor.isNull(_cursorIndexOfBatteryFlag)
                    && _cursor.isNull(_cursorIndexOfCautionFlag)
                    && _cursor.isNull(_cursorIndexOfLatitude)
                    && _cursor.isNull(_cursorIndexOfLongitude)
                    && _cursor.isNull(_cursorIndexOfGpsTime)
                    && _cursor.isNull(_cursorIndexOfGprsTime)
                    && _cursor.isNull(_cursorIndexOfIgnition)
                    && _cursor.isNull(_cursorIndexOfPanic)
                    && _cursor.isNull(_cursorIndexOfAddress)
                    && _cursor.isNull(_cursorIndexOfSpeed)
                    && _cursor.isNull(_cursorIndexOfImmoblized)
                    && _cursor.isNull(_cursorIndexOfMainPower)
                    && _cursor.isNull(_cursorIndexOfGpsSignal)
                    && _cursor.isNull(_cursorIndexOfInternalBatteryVolt)
                    && _cursor.isNull(_cursorIndexOfInternalBatteryLevel)
                    && _cursor.isNull(_cursorIndexOfTodayDrives)
                    && _cursor.isNull(_cursorIndexOfTodayIdleSeconds)
                    && _cursor.isNull(_cursorIndexOfTodayMovingSeconds)
                    && _cursor.isNull(_cursorIndexOfHeading)
                    && _cursor.isNull(_cursorIndexOfTodayTotalDistance)
                    && _cursor.isNull(_cursorIndexOfDtcCount)
                    && _cursor.isNull(_cursorIndexOfCautionStatus)
                    && _cursor.isNull(_cursorIndexOfMovementStatus)
                    && _cursor.isNull(_cursorIndexOfMovementStatusTime)
                    && _cursor.isNull(_cursorIndexOfLastAlarm)
                    && _cursor.isNull(_cursorIndexOfDeviceFaults)
                    && _cursor.isNull(_cursorIndexOfOdometer)
                    && _cursor.isNull(_cursorIndexOfCoolantTemp)
                    && _cursor.isNull(_cursorIndexOfEngineRPM)
                    && _cursor.isNull(_cursorIndexOfFuelLiters)
                    && _cursor.isNull(_cursorIndexOfHeadLights)
                    && _cursor.isNull(_cursorIndexOfBlinker)
                    && _cursor.isNull(_cursorIndexOfDriverDoor)
                    && _cursor.isNull(_cursorIndexOfAccelPedal)
                    && _cursor.isNull(_cursorIndexOfBreakPedal)
                    && _cursor.isNull(_cursorIndexOfParkBrake)
                    && _cursor.isNull(_cursorIndexOfIntakeAirTemp)
                    && _cursor.isNull(_cursorIndexOfIntakeabsolutePress)
                    && _cursor.isNull(_cursorIndexOfAirFlowRate)
                    && _cursor.isNull(_cursorIndexOfCalcEngineVal)
                    && _cursor.isNull(_cursorIndexOfBmsData)
                    && _cursor.isNull(_cursorIndexOfStateOfCharge)
                    && _cursor.isNull(_cursorIndexOfDistanceToEmpty)
                    && _cursor.isNull(_cursorIndexOfGsmSignal);
            // Only then is the details object left null, which for this query marks a Device
            // without any DeviceDetails row.
            if (_tmpIsEntityRelationCombinationEmpty_1) {
              _tmpDeviceDetails = null;
            }
            else {
              _tmpDeviceDetails = new DeviceDetails();
              final long _tmpEntityId;
              _tmpEntityId = _cursor.getLong(_cursorIndexOfEntityId);
              _tmpDeviceDetails.entityId = _tmpEntityId;
              final boolean _tmpBatteryFlag;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfBatteryFlag);
              _tmpBatteryFlag = _tmp_7 != 0;
              _tmpDeviceDetails.batteryFlag = _tmpBatteryFlag;
              final boolean _tmpCautionFlag;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfCautionFlag);
              _tmpCautionFlag = _tmp_8 != 0;
              _tmpDeviceDetails.cautionFlag = _tmpCautionFlag;
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              _tmpDeviceDetails.latitude = _tmpLatitude;
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              _tmpDeviceDetails.longitude = _tmpLongitude;
              final long _tmpGpsTime;
              _tmpGpsTime = _cursor.getLong(_cursorIndexOfGpsTime);
              _tmpDeviceDetails.gpsTime = _tmpGpsTime;
              final long _tmpGprsTime;
              _tmpGprsTime = _cursor.getLong(_cursorIndexOfGprsTime);
              _tmpDeviceDetails.gprsTime = _tmpGprsTime;
              final int _tmpIgnition;
              _tmpIgnition = _cursor.getInt(_cursorIndexOfIgnition);
              _tmpDeviceDetails.ignition = _tmpIgnition;
              final long _tmpPanic;
              _tmpPanic = _cursor.getLong(_cursorIndexOfPanic);
              _tmpDeviceDetails.panic = _tmpPanic;
              final String _tmpAddress;
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              _tmpDeviceDetails.address = _tmpAddress;
              final double _tmpSpeed;
              _tmpSpeed = _cursor.getDouble(_cursorIndexOfSpeed);
              _tmpDeviceDetails.speed = _tmpSpeed;
              final int _tmpImmoblized;
              _tmpImmoblized = _cursor.getInt(_cursorIndexOfImmoblized);
              _tmpDeviceDetails.immoblized = _tmpImmoblized;
              final double _tmpMainPower;
              _tmpMainPower = _cursor.getDouble(_cursorIndexOfMainPower);
              _tmpDeviceDetails.mainPower = _tmpMainPower;
              final long _tmpGpsSignal;
              _tmpGpsSignal = _cursor.getLong(_cursorIndexOfGpsSignal);
              _tmpDeviceDetails.gpsSignal = _tmpGpsSignal;
              final float _tmpInternalBatteryVolt;
              _tmpInternalBatteryVolt = _cursor.getFloat(_cursorIndexOfInternalBatteryVolt);
              _tmpDeviceDetails.internalBatteryVolt = _tmpInternalBatteryVolt;
              final int _tmpInternalBatteryLevel;
              _tmpInternalBatteryLevel = _cursor.getInt(_cursorIndexOfInternalBatteryLevel);
              _tmpDeviceDetails.internalBatteryLevel = _tmpInternalBatteryLevel;
              final int _tmpTodayDrives;
              _tmpTodayDrives = _cursor.getInt(_cursorIndexOfTodayDrives);
              _tmpDeviceDetails.todayDrives = _tmpTodayDrives;
              final int _tmpTodayIdleSeconds;
              _tmpTodayIdleSeconds = _cursor.getInt(_cursorIndexOfTodayIdleSeconds);
              _tmpDeviceDetails.todayIdleSeconds = _tmpTodayIdleSeconds;
              final int _tmpTodayMovingSeconds;
              _tmpTodayMovingSeconds = _cursor.getInt(_cursorIndexOfTodayMovingSeconds);
              _tmpDeviceDetails.todayMovingSeconds = _tmpTodayMovingSeconds;
              final float _tmpHeading;
              _tmpHeading = _cursor.getFloat(_cursorIndexOfHeading);
              _tmpDeviceDetails.heading = _tmpHeading;
              final double _tmpTodayTotalDistance;
              _tmpTodayTotalDistance = _cursor.getDouble(_cursorIndexOfTodayTotalDistance);
              _tmpDeviceDetails.todayTotalDistance = _tmpTodayTotalDistance;
              final int _tmpDtcCount;
              _tmpDtcCount = _cursor.getInt(_cursorIndexOfDtcCount);
              _tmpDeviceDetails.dtcCount = _tmpDtcCount;
              final int _tmpCautionStatus;
              _tmpCautionStatus = _cursor.getInt(_cursorIndexOfCautionStatus);
              _tmpDeviceDetails.cautionStatus = _tmpCautionStatus;
              final int _tmpMovementStatus;
              _tmpMovementStatus = _cursor.getInt(_cursorIndexOfMovementStatus);
              _tmpDeviceDetails.movementStatus = _tmpMovementStatus;
              final int _tmpMovementStatusTime;
              _tmpMovementStatusTime = _cursor.getInt(_cursorIndexOfMovementStatusTime);
              _tmpDeviceDetails.movementStatusTime = _tmpMovementStatusTime;
              final String _tmp_9;
              _tmp_9 = _cursor.getString(_cursorIndexOfLastAlarm);
              _tmpDeviceDetails.lastAlarm = __lastAlarmConverter.fromJson(_tmp_9);
              final String _tmp_10;
              _tmp_10 = _cursor.getString(_cursorIndexOfDeviceFaults);
              _tmpDeviceDetails.deviceFaults = __faultConverter.fromJson(_tmp_10);
              final float _tmpOdometer;
              _tmpOdometer = _cursor.getFloat(_cursorIndexOfOdometer);
              _tmpDeviceDetails.odometer = _tmpOdometer;
              final Integer _tmpCoolantTemp;
              if (_cursor.isNull(_cursorIndexOfCoolantTemp)) {
                _tmpCoolantTemp = null;
              }
              else {
                _tmpCoolantTemp = _cursor.getInt(_cursorIndexOfCoolantTemp);
              }
              _tmpDeviceDetails.coolantTemp = _tmpCoolantTemp;
              final Integer _tmpEngineRPM;
              if (_cursor.isNull(_cursorIndexOfEngineRPM)) {
                _tmpEngineRPM = null;
              }
              else {
                _tmpEngineRPM = _cursor.getInt(_cursorIndexOfEngineRPM);
              }
              _tmpDeviceDetails.engineRPM = _tmpEngineRPM;
              final Double _tmpFuelLiters;
              if (_cursor.isNull(_cursorIndexOfFuelLiters)) {
                _tmpFuelLiters = null;
              }
              else {
                _tmpFuelLiters = _cursor.getDouble(_cursorIndexOfFuelLiters);
              }
              _tmpDeviceDetails.fuelLiters = _tmpFuelLiters;
              final Double _tmpHeadLights;
              if (_cursor.isNull(_cursorIndexOfHeadLights)) {
                _tmpHeadLights = null;
              }
              else {
                _tmpHeadLights = _cursor.getDouble(_cursorIndexOfHeadLights);
              }
              _tmpDeviceDetails.headLights = _tmpHeadLights;
              final Double _tmpBlinker;
              if (_cursor.isNull(_cursorIndexOfBlinker)) {
                _tmpBlinker = null;
              }
              else {
                _tmpBlinker = _cursor.getDouble(_cursorIndexOfBlinker);
              }
              _tmpDeviceDetails.blinker = _tmpBlinker;
              final Double _tmpDriverDoor;
              if (_cursor.isNull(_cursorIndexOfDriverDoor)) {
                _tmpDriverDoor = null;
              }
              else {
                _tmpDriverDoor = _cursor.getDouble(_cursorIndexOfDriverDoor);
              }
              _tmpDeviceDetails.driverDoor = _tmpDriverDoor;
              final Double _tmpAccelPedal;
              if (_cursor.isNull(_cursorIndexOfAccelPedal)) {
                _tmpAccelPedal = null;
              }
              else {
                _tmpAccelPedal = _cursor.getDouble(_cursorIndexOfAccelPedal);
              }
              _tmpDeviceDetails.accelPedal = _tmpAccelPedal;
              final Double _tmpBreakPedal;
              if (_cursor.isNull(_cursorIndexOfBreakPedal)) {
                _tmpBreakPedal = null;
              }
              else {
                _tmpBreakPedal = _cursor.getDouble(_cursorIndexOfBreakPedal);
              }
              _tmpDeviceDetails.breakPedal = _tmpBreakPedal;
              final Double _tmpParkBrake;
              if (_cursor.isNull(_cursorIndexOfParkBrake)) {
                _tmpParkBrake = null;
              }
              else {
                _tmpParkBrake = _cursor.getDouble(_cursorIndexOfParkBrake);
              }
              _tmpDeviceDetails.parkBrake = _tmpParkBrake;
              final Double _tmpIntakeAirTemp;
              if (_cursor.isNull(_cursorIndexOfIntakeAirTemp)) {
                _tmpIntakeAirTemp = null;
              }
              else {
                _tmpIntakeAirTemp = _cursor.getDouble(_cursorIndexOfIntakeAirTemp);
              }
              _tmpDeviceDetails.intakeAirTemp = _tmpIntakeAirTemp;
              final Integer _tmpIntakeabsolutePress;
              if (_cursor.isNull(_cursorIndexOfIntakeabsolutePress)) {
                _tmpIntakeabsolutePress = null;
              }
              else {
                _tmpIntakeabsolutePress = _cursor.getInt(_cursorIndexOfIntakeabsolutePress);
              }
              _tmpDeviceDetails.intakeabsolutePress = _tmpIntakeabsolutePress;
              final Double _tmpAirFlowRate;
              if (_cursor.isNull(_cursorIndexOfAirFlowRate)) {
                _tmpAirFlowRate = null;
              }
              else {
                _tmpAirFlowRate = _cursor.getDouble(_cursorIndexOfAirFlowRate);
              }
              _tmpDeviceDetails.airFlowRate = _tmpAirFlowRate;
              final Integer _tmpCalcEngineVal;
              if (_cursor.isNull(_cursorIndexOfCalcEngineVal)) {
                _tmpCalcEngineVal = null;
              }
              else {
                _tmpCalcEngineVal = _cursor.getInt(_cursorIndexOfCalcEngineVal);
              }
              _tmpDeviceDetails.calcEngineVal = _tmpCalcEngineVal;
              final String _tmp_11;
              _tmp_11 = _cursor.getString(_cursorIndexOfBmsData);
              _tmpDeviceDetails.bmsData = __bmsDataConverter.fromJson(_tmp_11);
              final Integer _tmpStateOfCharge;
              if (_cursor.isNull(_cursorIndexOfStateOfCharge)) {
                _tmpStateOfCharge = null;
              }
              else {
                _tmpStateOfCharge = _cursor.getInt(_cursorIndexOfStateOfCharge);
              }
              _tmpDeviceDetails.stateOfCharge = _tmpStateOfCharge;
              final Integer _tmpDistanceToEmpty;
              if (_cursor.isNull(_cursorIndexOfDistanceToEmpty)) {
                _tmpDistanceToEmpty = null;
              }
              else {
                _tmpDistanceToEmpty = _cursor.getInt(_cursorIndexOfDistanceToEmpty);
              }
              _tmpDeviceDetails.distanceToEmpty = _tmpDistanceToEmpty;
              final Long _tmpGsmSignal;
              if (_cursor.isNull(_cursorIndexOfGsmSignal)) {
                _tmpGsmSignal = null;
              }
              else {
                _tmpGsmSignal = _cursor.getLong(_cursorIndexOfGsmSignal);
              }
              _tmpDeviceDetails.gsmSignal = _tmpGsmSignal;
            }
            // One DeviceInfo per Device row, paired with null details when none were found.
            _item = new DeviceInfo(_tmpDevice,_tmpDeviceDetails);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * LiveData of unshared devices outside types 0, 35 and 8 whose activationStatus is stored as 1,
   * without details.
   */
  @Override
  public LiveData<List<Device>> getVehiclesWithSubscription() {
    // activationStatus=1 matches only the exact value 1, which is what bind writes for true.
    final String _sql = "SELECT * FROM Device WHERE isShared = 0 AND deviceType NOT IN (0,35,8) AND activationStatus=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only Device is observed.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Device"}, false, new Callable<List<Device>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<Device> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationNumber");
          final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
          final int _cursorIndexOfDeviceExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceExpiry");
          final int _cursorIndexOfDeviceTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeName");
          final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "entityType");
          final int _cursorIndexOfDeviceTypeFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeFeatures");
          final int _cursorIndexOfDeviceFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceFeatures");
          final int _cursorIndexOfAccessFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "accessFeatures");
          final int _cursorIndexOfEntityFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "entityFeatures");
          final int _cursorIndexOfIsPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "isPhone");
          final int _cursorIndexOfActivationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "activationStatus");
          final int _cursorIndexOfIsShared = CursorUtil.getColumnIndexOrThrow(_cursor, "isShared");
          final int _cursorIndexOfSimStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "simStatus");
          final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final List<Device> _result = new ArrayList<Device>(_cursor.getCount());
          // Every row becomes a Device, and activationStatus reads back as true for all of them.
          while(_cursor.moveToNext()) {
            final Device _item;
            _item = new Device();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.id = _tmpId;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.name = _tmpName;
            final String _tmpRegistrationNumber;
            _tmpRegistrationNumber = _cursor.getString(_cursorIndexOfRegistrationNumber);
            _item.registrationNumber = _tmpRegistrationNumber;
            final long _tmpDeviceType;
            _tmpDeviceType = _cursor.getLong(_cursorIndexOfDeviceType);
            _item.deviceType = _tmpDeviceType;
            final long _tmpDeviceExpiry;
            _tmpDeviceExpiry = _cursor.getLong(_cursorIndexOfDeviceExpiry);
            _item.deviceExpiry = _tmpDeviceExpiry;
            final String _tmpDeviceTypeName;
            _tmpDeviceTypeName = _cursor.getString(_cursorIndexOfDeviceTypeName);
            _item.deviceTypeName = _tmpDeviceTypeName;
            final Long _tmpEntityType;
            if (_cursor.isNull(_cursorIndexOfEntityType)) {
              _tmpEntityType = null;
            }
            else {
              _tmpEntityType = _cursor.getLong(_cursorIndexOfEntityType);
            }
            _item.entityType = _tmpEntityType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfDeviceTypeFeatures);
            _item.deviceTypeFeatures = FeaturesConverter.fromJson(_tmp);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfDeviceFeatures);
            _item.deviceFeatures = FeaturesConverter.fromJson(_tmp_1);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfAccessFeatures);
            _item.accessFeatures = FeaturesConverter.fromJson(_tmp_2);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfEntityFeatures);
            _item.entityFeatures = FeaturesConverter.fromJson(_tmp_3);
            final boolean _tmpIsPhone;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsPhone);
            _tmpIsPhone = _tmp_4 != 0;
            _item.isPhone = _tmpIsPhone;
            final boolean _tmpActivationStatus;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfActivationStatus);
            _tmpActivationStatus = _tmp_5 != 0;
            _item.activationStatus = _tmpActivationStatus;
            final boolean _tmpIsShared;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsShared);
            _tmpIsShared = _tmp_6 != 0;
            _item.isShared = _tmpIsShared;
            final long _tmpSimStatus;
            _tmpSimStatus = _cursor.getLong(_cursorIndexOfSimStatus);
            _item.simStatus = _tmpSimStatus;
            final String _tmpVehicleType;
            _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
            _item.vehicleType = _tmpVehicleType;
            final String _tmpColor;
            _tmpColor = _cursor.getString(_cursorIndexOfColor);
            _item.color = _tmpColor;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Writes each given Device in one transaction: either every row is inserted or replaced, or none
   * is.
   */
  @Override
  public void insert(final Device... devices) {
    // Room's check that this blocking write is not made from inside a suspending transaction; it
    // throws instead.
    __db.assertNotSuspendingTransaction();
    // Begin, mark successful, end. endTransaction in finally commits only if
    // setTransactionSuccessful ran, so an exception from insert rolls back every row of this call.
    __db.beginTransaction();
    try {
      // The adapter binds each element in array order to its INSERT OR REPLACE. An empty array
      // writes nothing, and the transaction still commits.
      __insertionAdapterOfDevice.insert(devices);
      __db.setTransactionSuccessful();
    } finally {
      // After the commit, the invalidation tracker learns that Device changed, so the LiveData
      // reads observing Device rerun.
      __db.endTransaction();
    }
  }

  /**
   * List form of insert, with the same single-transaction, all-or-nothing behaviour.
   */
  @Override
  public void insertEntities(final List<Device> devices) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the elements in list order; a later element with the same key replaces the earlier
      // one within this same transaction.
      __insertionAdapterOfDevice.insert(devices);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * LiveData of the single joined DeviceInfo for an id. It emits null when the Device is missing
   * or has no details row.
   */
  @Override
  public LiveData<DeviceInfo> loadById(final long vid) {
    // Device.id in (?) with one placeholder acts like Device.id = ?.
    final String _sql = "SELECT * FROM Device,DeviceDetails WHERE Device.id=DeviceDetails.entityId AND Device.id in (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, vid);
    // Observes both tables, so either the Device or its details changing pushes a fresh object.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Device","DeviceDetails"}, false, new Callable<DeviceInfo>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public DeviceInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationNumber");
          final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
          final int _cursorIndexOfDeviceExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceExpiry");
          final int _cursorIndexOfDeviceTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeName");
          final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "entityType");
          final int _cursorIndexOfDeviceTypeFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeFeatures");
          final int _cursorIndexOfDeviceFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceFeatures");
          final int _cursorIndexOfAccessFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "accessFeatures");
          final int _cursorIndexOfEntityFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "entityFeatures");
          final int _cursorIndexOfIsPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "isPhone");
          final int _cursorIndexOfActivationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "activationStatus");
          final int _cursorIndexOfIsShared = CursorUtil.getColumnIndexOrThrow(_cursor, "isShared");
          final int _cursorIndexOfSimStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "simStatus");
          final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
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
          final DeviceInfo _result;
          // Only the first row is used. With no row the LiveData emits null rather than an empty
          // DeviceInfo.
          if(_cursor.moveToFirst()) {
            final Device _tmpDevice;
            // The flags are staged into locals first; combined, they give the same all-null test
            // as the inline form.
            final boolean _cursorIndexOfIdIsNull = _cursor.isNull(_cursorIndexOfId);
            final boolean _cursorIndexOfNameIsNull = _cursor.isNull(_cursorIndexOfName);
            final boolean _cursorIndexOfRegistrationNumberIsNull = _cursor.isNull(_cursorIndexOfRegistrationNumber);
            final boolean _cursorIndexOfDeviceTypeIsNull = _cursor.isNull(_cursorIndexOfDeviceType);
            final boolean _cursorIndexOfDeviceExpiryIsNull = _cursor.isNull(_cursorIndexOfDeviceExpiry);
            final boolean _cursorIndexOfDeviceTypeNameIsNull = _cursor.isNull(_cursorIndexOfDeviceTypeName);
            final boolean _cursorIndexOfEntityTypeIsNull = _cursor.isNull(_cursorIndexOfEntityType);
            final boolean _cursorIndexOfDeviceTypeFeaturesIsNull = _cursor.isNull(_cursorIndexOfDeviceTypeFeatures);
            final boolean _cursorIndexOfDeviceFeaturesIsNull = _cursor.isNull(_cursorIndexOfDeviceFeatures);
            final boolean _cursorIndexOfAccessFeaturesIsNull = _cursor.isNull(_cursorIndexOfAccessFeatures);
            final boolean _cursorIndexOfEntityFeaturesIsNull = _cursor.isNull(_cursorIndexOfEntityFeatures);
            final boolean _cursorIndexOfIsPhoneIsNull = _cursor.isNull(_cursorIndexOfIsPhone);
            final boolean _cursorIndexOfActivationStatusIsNull = _cursor.isNull(_cursorIndexOfActivationStatus);
            final boolean _cursorIndexOfIsSharedIsNull = _cursor.isNull(_cursorIndexOfIsShared);
            final boolean _cursorIndexOfSimStatusIsNull = _cursor.isNull(_cursorIndexOfSimStatus);
            final boolean _cursorIndexOfVehicleTypeIsNull = _cursor.isNull(_cursorIndexOfVehicleType);
            final boolean _cursorIndexOfColorIsNull = _cursor.isNull(_cursorIndexOfColor);
            if (_cursorIndexOfIdIsNull && _cursorIndexOfNameIsNull && _cursorIndexOfRegistrationNumberIsNull && _cursorIndexOfDeviceTypeIsNull && _cursorIndexOfDeviceExpiryIsNull && _cursorIndexOfDeviceTypeNameIsNull && _cursorIndexOfEntityTypeIsNull && _cursorIndexOfDeviceTypeFeaturesIsNull && _cursorIndexOfDeviceFeaturesIsNull && _cursorIndexOfAccessFeaturesIsNull && _cursorIndexOfEntityFeaturesIsNull && _cursorIndexOfIsPhoneIsNull && _cursorIndexOfActivationStatusIsNull && _cursorIndexOfIsSharedIsNull && _cursorIndexOfSimStatusIsNull && _cursorIndexOfVehicleTypeIsNull && _cursorIndexOfColorIsNull) {
              _tmpDevice = null;
            } else {
              _tmpDevice = new Device();
              _tmpDevice.id = _cursor.getLong(_cursorIndexOfId);
              _tmpDevice.name = _cursor.getString(_cursorIndexOfName);
              _tmpDevice.registrationNumber = _cursor.getString(_cursorIndexOfRegistrationNumber);
              _tmpDevice.deviceType = _cursor.getLong(_cursorIndexOfDeviceType);
              _tmpDevice.deviceExpiry = _cursor.getLong(_cursorIndexOfDeviceExpiry);
              _tmpDevice.deviceTypeName = _cursor.getString(_cursorIndexOfDeviceTypeName);
              if (_cursor.isNull(_cursorIndexOfEntityType)) {
                _tmpDevice.entityType = null;
              } else {
                _tmpDevice.entityType = _cursor.getLong(_cursorIndexOfEntityType);
              }
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfDeviceTypeFeatures);
              _tmpDevice.deviceTypeFeatures = FeaturesConverter.fromJson(_tmp);
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfDeviceFeatures);
              _tmpDevice.deviceFeatures = FeaturesConverter.fromJson(_tmp_1);
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfAccessFeatures);
              _tmpDevice.accessFeatures = FeaturesConverter.fromJson(_tmp_2);
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfEntityFeatures);
              _tmpDevice.entityFeatures = FeaturesConverter.fromJson(_tmp_3);
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsPhone);
              _tmpDevice.isPhone = _tmp_4 != 0;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfActivationStatus);
              _tmpDevice.activationStatus = _tmp_5 != 0;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsShared);
              _tmpDevice.isShared = _tmp_6 != 0;
              _tmpDevice.simStatus = _cursor.getLong(_cursorIndexOfSimStatus);
              _tmpDevice.vehicleType = _cursor.getString(_cursorIndexOfVehicleType);
              _tmpDevice.color = _cursor.getString(_cursorIndexOfColor);
            }
            final DeviceDetails _tmpDeviceDetails;
            final boolean _cursorIndexOfEntityIdIsNull = _cursor.isNull(_cursorIndexOfEntityId);
            final boolean _cursorIndexOfBatteryFlagIsNull = _cursor.isNull(_cursorIndexOfBatteryFlag);
            final boolean _cursorIndexOfCautionFlagIsNull = _cursor.isNull(_cursorIndexOfCautionFlag);
            final boolean _cursorIndexOfLatitudeIsNull = _cursor.isNull(_cursorIndexOfLatitude);
            final boolean _cursorIndexOfLongitudeIsNull = _cursor.isNull(_cursorIndexOfLongitude);
            final boolean _cursorIndexOfGpsTimeIsNull = _cursor.isNull(_cursorIndexOfGpsTime);
            final boolean _cursorIndexOfGprsTimeIsNull = _cursor.isNull(_cursorIndexOfGprsTime);
            final boolean _cursorIndexOfIgnitionIsNull = _cursor.isNull(_cursorIndexOfIgnition);
            final boolean _cursorIndexOfPanicIsNull = _cursor.isNull(_cursorIndexOfPanic);
            final boolean _cursorIndexOfAddressIsNull = _cursor.isNull(_cursorIndexOfAddress);
            final boolean _cursorIndexOfSpeedIsNull = _cursor.isNull(_cursorIndexOfSpeed);
            final boolean _cursorIndexOfImmoblizedIsNull = _cursor.isNull(_cursorIndexOfImmoblized);
            final boolean _cursorIndexOfMainPowerIsNull = _cursor.isNull(_cursorIndexOfMainPower);
            final boolean _cursorIndexOfGpsSignalIsNull = _cursor.isNull(_cursorIndexOfGpsSignal);
            final boolean _cursorIndexOfInternalBatteryVoltIsNull = _cursor.isNull(_cursorIndexOfInternalBatteryVolt);
            final boolean _cursorIndexOfInternalBatteryLevelIsNull = _cursor.isNull(_cursorIndexOfInternalBatteryLevel);
            final boolean _cursorIndexOfTodayDrivesIsNull = _cursor.isNull(_cursorIndexOfTodayDrives);
            final boolean _cursorIndexOfTodayIdleSecondsIsNull = _cursor.isNull(_cursorIndexOfTodayIdleSeconds);
            final boolean _cursorIndexOfTodayMovingSecondsIsNull = _cursor.isNull(_cursorIndexOfTodayMovingSeconds);
            final boolean _cursorIndexOfHeadingIsNull = _cursor.isNull(_cursorIndexOfHeading);
            final boolean _cursorIndexOfTodayTotalDistanceIsNull = _cursor.isNull(_cursorIndexOfTodayTotalDistance);
            final boolean _cursorIndexOfDtcCountIsNull = _cursor.isNull(_cursorIndexOfDtcCount);
            final boolean _cursorIndexOfCautionStatusIsNull = _cursor.isNull(_cursorIndexOfCautionStatus);
            final boolean _cursorIndexOfMovementStatusIsNull = _cursor.isNull(_cursorIndexOfMovementStatus);
            final boolean _cursorIndexOfMovementStatusTimeIsNull = _cursor.isNull(_cursorIndexOfMovementStatusTime);
            final boolean _cursorIndexOfLastAlarmIsNull = _cursor.isNull(_cursorIndexOfLastAlarm);
            final boolean _cursorIndexOfDeviceFaultsIsNull = _cursor.isNull(_cursorIndexOfDeviceFaults);
            final boolean _cursorIndexOfOdometerIsNull = _cursor.isNull(_cursorIndexOfOdometer);
            final boolean _cursorIndexOfCoolantTempIsNull = _cursor.isNull(_cursorIndexOfCoolantTemp);
            final boolean _cursorIndexOfEngineRPMIsNull = _cursor.isNull(_cursorIndexOfEngineRPM);
            final boolean _cursorIndexOfFuelLitersIsNull = _cursor.isNull(_cursorIndexOfFuelLiters);
            final boolean _cursorIndexOfHeadLightsIsNull = _cursor.isNull(_cursorIndexOfHeadLights);
            final boolean _cursorIndexOfBlinkerIsNull = _cursor.isNull(_cursorIndexOfBlinker);
            final boolean _cursorIndexOfDriverDoorIsNull = _cursor.isNull(_cursorIndexOfDriverDoor);
            final boolean _cursorIndexOfAccelPedalIsNull = _cursor.isNull(_cursorIndexOfAccelPedal);
            final boolean _cursorIndexOfBreakPedalIsNull = _cursor.isNull(_cursorIndexOfBreakPedal);
            final boolean _cursorIndexOfParkBrakeIsNull = _cursor.isNull(_cursorIndexOfParkBrake);
            final boolean _cursorIndexOfIntakeAirTempIsNull = _cursor.isNull(_cursorIndexOfIntakeAirTemp);
            final boolean _cursorIndexOfIntakeabsolutePressIsNull = _cursor.isNull(_cursorIndexOfIntakeabsolutePress);
            final boolean _cursorIndexOfAirFlowRateIsNull = _cursor.isNull(_cursorIndexOfAirFlowRate);
            final boolean _cursorIndexOfCalcEngineValIsNull = _cursor.isNull(_cursorIndexOfCalcEngineVal);
            final boolean _cursorIndexOfBmsDataIsNull = _cursor.isNull(_cursorIndexOfBmsData);
            final boolean _cursorIndexOfStateOfChargeIsNull = _cursor.isNull(_cursorIndexOfStateOfCharge);
            final boolean _cursorIndexOfDistanceToEmptyIsNull = _cursor.isNull(_cursorIndexOfDistanceToEmpty);
            final boolean _cursorIndexOfGsmSignalIsNull = _cursor.isNull(_cursorIndexOfGsmSignal);
            if (_cursorIndexOfEntityIdIsNull && _cursorIndexOfBatteryFlagIsNull && _cursorIndexOfCautionFlagIsNull && _cursorIndexOfLatitudeIsNull && _cursorIndexOfLongitudeIsNull && _cursorIndexOfGpsTimeIsNull && _cursorIndexOfGprsTimeIsNull && _cursorIndexOfIgnitionIsNull && _cursorIndexOfPanicIsNull && _cursorIndexOfAddressIsNull && _cursorIndexOfSpeedIsNull && _cursorIndexOfImmoblizedIsNull && _cursorIndexOfMainPowerIsNull && _cursorIndexOfGpsSignalIsNull && _cursorIndexOfInternalBatteryVoltIsNull && _cursorIndexOfInternalBatteryLevelIsNull && _cursorIndexOfTodayDrivesIsNull && _cursorIndexOfTodayIdleSecondsIsNull && _cursorIndexOfTodayMovingSecondsIsNull && _cursorIndexOfHeadingIsNull && _cursorIndexOfTodayTotalDistanceIsNull && _cursorIndexOfDtcCountIsNull && _cursorIndexOfCautionStatusIsNull && _cursorIndexOfMovementStatusIsNull && _cursorIndexOfMovementStatusTimeIsNull && _cursorIndexOfLastAlarmIsNull && _cursorIndexOfDeviceFaultsIsNull && _cursorIndexOfOdometerIsNull && _cursorIndexOfCoolantTempIsNull && _cursorIndexOfEngineRPMIsNull && _cursorIndexOfFuelLitersIsNull && _cursorIndexOfHeadLightsIsNull && _cursorIndexOfBlinkerIsNull && _cursorIndexOfDriverDoorIsNull && _cursorIndexOfAccelPedalIsNull && _cursorIndexOfBreakPedalIsNull && _cursorIndexOfParkBrakeIsNull && _cursorIndexOfIntakeAirTempIsNull && _cursorIndexOfIntakeabsolutePressIsNull && _cursorIndexOfAirFlowRateIsNull && _cursorIndexOfCalcEngineValIsNull && _cursorIndexOfBmsDataIsNull && _cursorIndexOfStateOfChargeIsNull && _cursorIndexOfDistanceToEmptyIsNull && _cursorIndexOfGsmSignalIsNull) {
              _tmpDeviceDetails = null;
            } else {
              _tmpDeviceDetails = new DeviceDetails();
              _tmpDeviceDetails.entityId = _cursor.getLong(_cursorIndexOfEntityId);
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfBatteryFlag);
              _tmpDeviceDetails.batteryFlag = _tmp_7 != 0;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfCautionFlag);
              _tmpDeviceDetails.cautionFlag = _tmp_8 != 0;
              _tmpDeviceDetails.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
              _tmpDeviceDetails.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
              _tmpDeviceDetails.gpsTime = _cursor.getLong(_cursorIndexOfGpsTime);
              _tmpDeviceDetails.gprsTime = _cursor.getLong(_cursorIndexOfGprsTime);
              _tmpDeviceDetails.ignition = _cursor.getInt(_cursorIndexOfIgnition);
              _tmpDeviceDetails.panic = _cursor.getLong(_cursorIndexOfPanic);
              _tmpDeviceDetails.address = _cursor.getString(_cursorIndexOfAddress);
              _tmpDeviceDetails.speed = _cursor.getDouble(_cursorIndexOfSpeed);
              _tmpDeviceDetails.immoblized = _cursor.getInt(_cursorIndexOfImmoblized);
              _tmpDeviceDetails.mainPower = _cursor.getDouble(_cursorIndexOfMainPower);
              _tmpDeviceDetails.gpsSignal = _cursor.getLong(_cursorIndexOfGpsSignal);
              _tmpDeviceDetails.internalBatteryVolt = _cursor.getFloat(_cursorIndexOfInternalBatteryVolt);
              _tmpDeviceDetails.internalBatteryLevel = _cursor.getInt(_cursorIndexOfInternalBatteryLevel);
              _tmpDeviceDetails.todayDrives = _cursor.getInt(_cursorIndexOfTodayDrives);
              _tmpDeviceDetails.todayIdleSeconds = _cursor.getInt(_cursorIndexOfTodayIdleSeconds);
              _tmpDeviceDetails.todayMovingSeconds = _cursor.getInt(_cursorIndexOfTodayMovingSeconds);
              _tmpDeviceDetails.heading = _cursor.getFloat(_cursorIndexOfHeading);
              _tmpDeviceDetails.todayTotalDistance = _cursor.getDouble(_cursorIndexOfTodayTotalDistance);
              _tmpDeviceDetails.dtcCount = _cursor.getInt(_cursorIndexOfDtcCount);
              _tmpDeviceDetails.cautionStatus = _cursor.getInt(_cursorIndexOfCautionStatus);
              _tmpDeviceDetails.movementStatus = _cursor.getInt(_cursorIndexOfMovementStatus);
              _tmpDeviceDetails.movementStatusTime = _cursor.getInt(_cursorIndexOfMovementStatusTime);
              final String _tmp_9;
              _tmp_9 = _cursor.getString(_cursorIndexOfLastAlarm);
              _tmpDeviceDetails.lastAlarm = __lastAlarmConverter.fromJson(_tmp_9);
              final String _tmp_10;
              _tmp_10 = _cursor.getString(_cursorIndexOfDeviceFaults);
              _tmpDeviceDetails.deviceFaults = __faultConverter.fromJson(_tmp_10);
              _tmpDeviceDetails.odometer = _cursor.getFloat(_cursorIndexOfOdometer);
              if (_cursor.isNull(_cursorIndexOfCoolantTemp)) {
                _tmpDeviceDetails.coolantTemp = null;
              } else {
                _tmpDeviceDetails.coolantTemp = _cursor.getInt(_cursorIndexOfCoolantTemp);
              }
              if (_cursor.isNull(_cursorIndexOfEngineRPM)) {
                _tmpDeviceDetails.engineRPM = null;
              } else {
                _tmpDeviceDetails.engineRPM = _cursor.getInt(_cursorIndexOfEngineRPM);
              }
              if (_cursor.isNull(_cursorIndexOfFuelLiters)) {
                _tmpDeviceDetails.fuelLiters = null;
              } else {
                _tmpDeviceDetails.fuelLiters = _cursor.getDouble(_cursorIndexOfFuelLiters);
              }
              if (_cursor.isNull(_cursorIndexOfHeadLights)) {
                _tmpDeviceDetails.headLights = null;
              } else {
                _tmpDeviceDetails.headLights = _cursor.getDouble(_cursorIndexOfHeadLights);
              }
              if (_cursor.isNull(_cursorIndexOfBlinker)) {
                _tmpDeviceDetails.blinker = null;
              } else {
                _tmpDeviceDetails.blinker = _cursor.getDouble(_cursorIndexOfBlinker);
              }
              if (_cursor.isNull(_cursorIndexOfDriverDoor)) {
                _tmpDeviceDetails.driverDoor = null;
              } else {
                _tmpDeviceDetails.driverDoor = _cursor.getDouble(_cursorIndexOfDriverDoor);
              }
              if (_cursor.isNull(_cursorIndexOfAccelPedal)) {
                _tmpDeviceDetails.accelPedal = null;
              } else {
                _tmpDeviceDetails.accelPedal = _cursor.getDouble(_cursorIndexOfAccelPedal);
              }
              if (_cursor.isNull(_cursorIndexOfBreakPedal)) {
                _tmpDeviceDetails.breakPedal = null;
              } else {
                _tmpDeviceDetails.breakPedal = _cursor.getDouble(_cursorIndexOfBreakPedal);
              }
              if (_cursor.isNull(_cursorIndexOfParkBrake)) {
                _tmpDeviceDetails.parkBrake = null;
              } else {
                _tmpDeviceDetails.parkBrake = _cursor.getDouble(_cursorIndexOfParkBrake);
              }
              if (_cursor.isNull(_cursorIndexOfIntakeAirTemp)) {
                _tmpDeviceDetails.intakeAirTemp = null;
              } else {
                _tmpDeviceDetails.intakeAirTemp = _cursor.getDouble(_cursorIndexOfIntakeAirTemp);
              }
              if (_cursor.isNull(_cursorIndexOfIntakeabsolutePress)) {
                _tmpDeviceDetails.intakeabsolutePress = null;
              } else {
                _tmpDeviceDetails.intakeabsolutePress = _cursor.getInt(_cursorIndexOfIntakeabsolutePress);
              }
              if (_cursor.isNull(_cursorIndexOfAirFlowRate)) {
                _tmpDeviceDetails.airFlowRate = null;
              } else {
                _tmpDeviceDetails.airFlowRate = _cursor.getDouble(_cursorIndexOfAirFlowRate);
              }
              if (_cursor.isNull(_cursorIndexOfCalcEngineVal)) {
                _tmpDeviceDetails.calcEngineVal = null;
              } else {
                _tmpDeviceDetails.calcEngineVal = _cursor.getInt(_cursorIndexOfCalcEngineVal);
              }
              final String _tmp_11;
              _tmp_11 = _cursor.getString(_cursorIndexOfBmsData);
              _tmpDeviceDetails.bmsData = __bmsDataConverter.fromJson(_tmp_11);
              if (_cursor.isNull(_cursorIndexOfStateOfCharge)) {
                _tmpDeviceDetails.stateOfCharge = null;
              } else {
                _tmpDeviceDetails.stateOfCharge = _cursor.getInt(_cursorIndexOfStateOfCharge);
              }
              if (_cursor.isNull(_cursorIndexOfDistanceToEmpty)) {
                _tmpDeviceDetails.distanceToEmpty = null;
              } else {
                _tmpDeviceDetails.distanceToEmpty = _cursor.getInt(_cursorIndexOfDistanceToEmpty);
              }
              if (_cursor.isNull(_cursorIndexOfGsmSignal)) {
                _tmpDeviceDetails.gsmSignal = null;
              } else {
                _tmpDeviceDetails.gsmSignal = _cursor.getLong(_cursorIndexOfGsmSignal);
              }
            }
            // The pair becomes the single result; either side can still be null under the all-null
            // rule.
            _result = new DeviceInfo(_tmpDevice,_tmpDeviceDetails);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Rewrites name, registrationNumber, color and vehicleType of one Device inside a transaction.
   * An id that matches no row changes nothing and raises no error.
   */
  @Override
  public void updateCarName(final long vid, final String name, final String registrationNumber,
      final String vehicleType, final String color) {
    // Room's check that this blocking write is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement. All five positions are rebound below, so no value from an
    // earlier call carries over.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCarName.acquire();
    int _argIndex = 1;
    // Position 1 receives name. null becomes SQL NULL, so passing null clears the stored name
    // rather than leaving it unchanged.
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 2;
    // Position 2 receives registrationNumber, with the same null rule: null clears the column.
    if (registrationNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, registrationNumber);
    }
    _argIndex = 3;
    if (vehicleType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, vehicleType);
    }
    _argIndex = 4;
    if (color == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, color);
    }
    // Position 5 is the id in the WHERE clause, bound as a primitive and so never NULL.
    _argIndex = 5;
    _stmt.bindLong(_argIndex, vid);
    // The update runs in its own transaction, so the invalidation tracker sees the change at
    // commit.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows changed, and the count is discarded here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release runs after endTransaction inside finally, so the statement goes back for reuse
      // whether the update succeeded or threw.
      __preparedStmtOfUpdateCarName.release(_stmt);
    }
  }

  /**
   * Overload that takes one list: unshared Device rows whose deviceType is in filterList, without
   * details. It has no 0, 35, 8 exclusion, so those types are returned when they are listed.
   */
  @Override
  public LiveData<List<Device>> getFilterResult(final List<Long> filterList) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    // Only the unshared test and the IN list filter rows; there is no ORDER BY.
    _stringBuilder.append(" FROM Device WHERE isShared = 0 AND deviceType IN (");
    final int _inputSize = filterList.size();
    // For [2, 5] the SQL ends in IN (?,?) followed by a space. An empty list gives IN (), which
    // matches nothing.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The trailing space after the closing parenthesis does not change the query.
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Elements fill positions 1 to n; a null element binds NULL and matches no row.
    for (Long _item : filterList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Observes only Device.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Device"}, false, new Callable<List<Device>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<Device> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationNumber");
          final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
          final int _cursorIndexOfDeviceExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceExpiry");
          final int _cursorIndexOfDeviceTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeName");
          final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "entityType");
          final int _cursorIndexOfDeviceTypeFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeFeatures");
          final int _cursorIndexOfDeviceFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceFeatures");
          final int _cursorIndexOfAccessFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "accessFeatures");
          final int _cursorIndexOfEntityFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "entityFeatures");
          final int _cursorIndexOfIsPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "isPhone");
          final int _cursorIndexOfActivationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "activationStatus");
          final int _cursorIndexOfIsShared = CursorUtil.getColumnIndexOrThrow(_cursor, "isShared");
          final int _cursorIndexOfSimStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "simStatus");
          final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final List<Device> _result = new ArrayList<Device>(_cursor.getCount());
          // Every row becomes a non-null Device.
          while(_cursor.moveToNext()) {
            final Device _item_1;
            _item_1 = new Device();
            _item_1.id = _cursor.getLong(_cursorIndexOfId);
            _item_1.name = _cursor.getString(_cursorIndexOfName);
            _item_1.registrationNumber = _cursor.getString(_cursorIndexOfRegistrationNumber);
            _item_1.deviceType = _cursor.getLong(_cursorIndexOfDeviceType);
            _item_1.deviceExpiry = _cursor.getLong(_cursorIndexOfDeviceExpiry);
            _item_1.deviceTypeName = _cursor.getString(_cursorIndexOfDeviceTypeName);
            if (_cursor.isNull(_cursorIndexOfEntityType)) {
              _item_1.entityType = null;
            } else {
              _item_1.entityType = _cursor.getLong(_cursorIndexOfEntityType);
            }
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfDeviceTypeFeatures);
            _item_1.deviceTypeFeatures = FeaturesConverter.fromJson(_tmp);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfDeviceFeatures);
            _item_1.deviceFeatures = FeaturesConverter.fromJson(_tmp_1);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfAccessFeatures);
            _item_1.accessFeatures = FeaturesConverter.fromJson(_tmp_2);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfEntityFeatures);
            _item_1.entityFeatures = FeaturesConverter.fromJson(_tmp_3);
            final boolean _tmp_4;
            // The booleans are computed inline from getInt; a non-zero value still means true.
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsPhone) != 0;
            _item_1.isPhone = _tmp_4;
            final boolean _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfActivationStatus) != 0;
            _item_1.activationStatus = _tmp_5;
            final boolean _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsShared) != 0;
            _item_1.isShared = _tmp_6;
            _item_1.simStatus = _cursor.getLong(_cursorIndexOfSimStatus);
            _item_1.vehicleType = _cursor.getString(_cursorIndexOfVehicleType);
            _item_1.color = _cursor.getString(_cursorIndexOfColor);
            _result.add(_item_1);
          }
          // Returns the list, empty when no unshared Device has a listed type.
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }
}
