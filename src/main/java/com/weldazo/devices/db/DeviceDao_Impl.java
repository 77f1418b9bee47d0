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
import com.weldazo.devices.util.converters.FeaturesConverter;
import com.weldazo.devices.util.converters.LastAlarmConverter;
import com.weldazo.devices.vo.Device;
import com.weldazo.devices.vo.DeviceDetails;
import com.weldazo.devices.vo.DeviceInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO over RoomDatabase for the Device table. It writes whole Device rows and observes Device
 * joined with DeviceDetails as DeviceInfo pairs.
 */
public final class DeviceDao_Impl extends DeviceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Device> __insertionAdapterOfDevice;

  /**
   * Converters belong to this DAO instance and are shared by every query it runs.
   */
  private final LastAlarmConverter __lastAlarmConverter = new LastAlarmConverter();

  private final FaultListConverter __faultConverter = new FaultListConverter();

  private final BmsDataConverter __bmsDataConverter = new BmsDataConverter();

  private final SharedSQLiteStatement __preparedStmtOfUpdateCarName;

  public DeviceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds one Device into the insert statement. The adapter is built once and reused for every
    // insert through this DAO.
    this.__insertionAdapterOfDevice = new EntityInsertionAdapter<Device>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: a row that clashes with an existing one on a unique or primary key is
        // deleted and this one written in its place. All seventeen columns are overwritten rather
        // than the insert failing.
        return "INSERT OR REPLACE INTO `Device` (`id`,`name`,`registrationNumber`,`deviceType`,`deviceExpiry`,`deviceTypeName`,`entityType`,`deviceTypeFeatures`,`deviceFeatures`,`accessFeatures`,`entityFeatures`,`isPhone`,`activationStatus`,`isShared`,`simStatus`,`vehicleType`,`color`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Device value) {
        // Indexes are 1-based and must follow the column order in createQuery. Adding a column to
        // one without the other shifts every later value into the wrong column.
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
        // entityType is nullable, unlike deviceType and deviceExpiry, so it binds NULL instead of
        // 0 when unset.
        if (value.entityType == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.entityType);
        }
        // Feature sets are stored as JSON text. When FeaturesConverter returns null, the column
        // gets NULL.
        final String _tmp;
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
        // Booleans are stored as 1 or 0. Reading back treats any nonzero value as true.
        _tmp_4 = value.isPhone ? 1 : 0;
        stmt.bindLong(12, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.activationStatus ? 1 : 0;
        stmt.bindLong(13, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isShared ? 1 : 0;
        stmt.bindLong(14, _tmp_6);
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
    // Compiled once and reused across calls. Arguments bind in the order name, registrationNumber,
    // color, vehicleType, then id. Only rows with that id change.
    this.__preparedStmtOfUpdateCarName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Device SET name = ?, registrationNumber = ?, color = ?, vehicleType = ? where id = ?";
        return _query;
      }
    };
  }

  @Override
  public LiveData<List<DeviceInfo>> getAllSharedEntities(List<Long> sharedEntitiesList) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM Device,DeviceDetails WHERE Device.id=DeviceDetails.entityId AND id IN (");
    final int _inputSize = sharedEntitiesList.size();
    // One placeholder per id: three ids give "IN (?,?,?)" and _argCount 3. An empty list gives "IN
    // ()", which SQLite accepts and which matches no rows. The id count must stay within SQLite's
    // limit on bound parameters, or the statement fails to prepare.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : sharedEntitiesList) {
      // A null entry binds NULL. "id IN (NULL)" is never true, so such entries match nothing
      // rather than failing.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The query re-runs each time either joined table is invalidated while the LiveData is
    // observed. The ids were bound above before this returns, so later changes to
    // sharedEntitiesList are not seen.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Device","DeviceDetails"}, false, new Callable<List<DeviceInfo>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<DeviceInfo> call() throws Exception {
        // Runs on Room's query executor, off the main thread, once per refresh of the LiveData.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, and a missing one throws IllegalArgumentException. If the
          // join stops returning a column, this fails here instead of reading the wrong one.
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
          // Sized to the row count so the list never has to grow while filling.
          final List<DeviceInfo> _result = new ArrayList<DeviceInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Device _tmpDevice;
            // The Device is left null only when all seventeen of its columns are NULL. If just
            // some are NULL the object is still built. A NULL in a primitive column such as
            // deviceType or simStatus then reads as 0 from the platform cursor.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfRegistrationNumber) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDeviceExpiry) && _cursor.isNull(_cursorIndexOfDeviceTypeName) && _cursor.isNull(_cursorIndexOfEntityType) && _cursor.isNull(_cursorIndexOfDeviceTypeFeatures) && _cursor.isNull(_cursorIndexOfDeviceFeatures) && _cursor.isNull(_cursorIndexOfAccessFeatures) && _cursor.isNull(_cursorIndexOfEntityFeatures) && _cursor.isNull(_cursorIndexOfIsPhone) && _cursor.isNull(_cursorIndexOfActivationStatus) && _cursor.isNull(_cursorIndexOfIsShared) && _cursor.isNull(_cursorIndexOfSimStatus) && _cursor.isNull(_cursorIndexOfVehicleType) && _cursor.isNull(_cursorIndexOfColor)) {
              _tmpDevice = null;
            } else {
              _tmpDevice = new Device();
              _tmpDevice.id = _cursor.getLong(_cursorIndexOfId);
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
              _tmpDevice.deviceType = _cursor.getLong(_cursorIndexOfDeviceType);
              _tmpDevice.deviceExpiry = _cursor.getLong(_cursorIndexOfDeviceExpiry);
              if (_cursor.isNull(_cursorIndexOfDeviceTypeName)) {
                _tmpDevice.deviceTypeName = null;
              } else {
                _tmpDevice.deviceTypeName = _cursor.getString(_cursorIndexOfDeviceTypeName);
              }
              if (_cursor.isNull(_cursorIndexOfEntityType)) {
                _tmpDevice.entityType = null;
              } else {
                _tmpDevice.entityType = _cursor.getLong(_cursorIndexOfEntityType);
              }
              // A NULL column reaches FeaturesConverter.fromJson as null, and whatever it returns
              // is stored unchanged.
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
            // DeviceDetails follows the same rule over its 45 columns: null only when every one is
            // NULL, otherwise built with NULL primitives read as 0.
            if (_cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfBatteryFlag) && _cursor.isNull(_cursorIndexOfCautionFlag) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfGpsTime) && _cursor.isNull(_cursorIndexOfGprsTime) && _cursor.isNull(_cursorIndexOfIgnition) && _cursor.isNull(_cursorIndexOfPanic) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfSpeed) && _cursor.isNull(_cursorIndexOfImmoblized) && _cursor.isNull(_cursorIndexOfMainPower) && _cursor.isNull(_cursorIndexOfGpsSignal) && _cursor.isNull(_cursorIndexOfInternalBatteryVolt) && _cursor.isNull(_cursorIndexOfInternalBatteryLevel) && _cursor.isNull(_cursorIndexOfTodayDrives) && _cursor.isNull(_cursorIndexOfTodayIdleSeconds) && _cursor.isNull(_cursorIndexOfTodayMovingSeconds) && _cursor.isNull(_cursorIndexOfHeading) && _cursor.isNull(_cursorIndexOfTodayTotalDistance) && _cursor.isNull(_cursorIndexOfDtcCount) && _cursor.isNull(_cursorIndexOfCautionStatus) && _cursor.isNull(_cursorIndexOfMovementStatus) && _cursor.isNull(_cursorIndexOfMovementStatusTime) && _cursor.isNull(_cursorIndexOfLastAlarm) && _cursor.isNull(_cursorIndexOfDeviceFaults) && _cursor.isNull(_cursorIndexOfOdometer) && _cursor.isNull(_cursorIndexOfCoolantTemp) && _cursor.isNull(_cursorIndexOfEngineRPM) && _cursor.isNull(_cursorIndexOfFuelLiters) && _cursor.isNull(_cursorIndexOfHeadLights) && _cursor.isNull(_cursorIndexOfBlinker) && _cursor.isNull(_cursorIndexOfDriverDoor) && _cursor.isNull(_cursorIndexOfAccelPedal) && _cursor.isNull(_cursorIndexOfBreakPedal) && _cursor.isNull(_cursorIndexOfParkBrake) && _cursor.isNull(_cursorIndexOfIntakeAirTemp) && _cursor.isNull(_cursorIndexOfIntakeabsolutePress) && _cursor.isNull(_cursorIndexOfAirFlowRate) && _cursor.isNull(_cursorIndexOfCalcEngineVal) && _cursor.isNull(_cursorIndexOfBmsData) && _cursor.isNull(_cursorIndexOfStateOfCharge) && _cursor.isNull(_cursorIndexOfDistanceToEmpty) && _cursor.isNull(_cursorIndexOfGsmSignal)) {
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
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpDeviceDetails.address = null;
              } else {
                _tmpDeviceDetails.address = _cursor.getString(_cursorIndexOfAddress);
              }
              _tmpDeviceDetails.speed = _cursor.getDouble(_cursorIndexOfSpeed);
              // immoblized, ignition and the other primitive readings get no null check; NULL
              // arrives as 0.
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
              // lastAlarm, deviceFaults and bmsData are decoded by this DAO's own converter
              // instances, not through static calls like FeaturesConverter. NULL columns reach
              // them as null.
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfLastAlarm);
              _tmpDeviceDetails.lastAlarm = __lastAlarmConverter.fromJson6(_tmp_5);
              final String _tmp_6;
              _tmp_6 = _cursor.getString(_cursorIndexOfDeviceFaults);
              _tmpDeviceDetails.deviceFaults = __faultConverter.fromJson5(_tmp_6);
              _tmpDeviceDetails.odometer = _cursor.getFloat(_cursorIndexOfOdometer);
              // From here on the boxed fields are null-checked, so a missing reading stays null
              // instead of turning into 0.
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
              _tmpDeviceDetails.bmsData = __bmsDataConverter.fromJson2(_tmp_7);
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
            // Under the two rules above, either half of the pair can be null, so callers have to
            // check both.
            _result.add(new DeviceInfo(_tmpDevice, _tmpDeviceDetails));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

}
