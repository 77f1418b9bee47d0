package com.weldazo.devices.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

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
 * Room-backed implementation of DeviceDao. Each query returns LiveData that re-runs its query on a
 * background executor whenever a table it names is invalidated.
 */
public final class DeviceDao_Impl extends DeviceDao {
  private final RoomDatabase __db;

  /**
   * One converter instance each, reused for every row and every re-run of the queries.
   */
  private final LastAlarmConverter __lastAlarmConverter = new LastAlarmConverter();

  private final FaultListConverter __faultConverter = new FaultListConverter();

  private final BmsDataConverter __bmsDataConverter = new BmsDataConverter();

  @Override
  public LiveData<List<Long>> getDeviceId() {
    // Same isShared and deviceType filter as getDeviceInfo. Ids listed here can still be missing
    // from getDeviceInfo, because that query also needs a matching DeviceDetails row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id from Device WHERE isShared=0 AND deviceType NOT IN (0,35,8)", 0);
    // Observes only the Device table. A change to DeviceDetails does not re-run this query. false
    // means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Device"}, false, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Pre-sized to the row count. With no matching rows the LiveData emits an empty list,
          // not null.
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Long _item;
            // A NULL id becomes a null element instead of failing the unboxing.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getLong(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so a failing row read still releases the cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is acquired once per method call and reused by every re-run of call(), so
        // nothing is done to it inside call(). The step on it at the end of its life happens here,
        // when the callable is finalized.
        _statement.k();
      }
    });
  }

  @Override
  public LiveData<List<DeviceInfo>> getDeviceInfo() {
    // SELECT * over both tables means columns are found by name below. A column name added to both
    // Device and DeviceDetails would become ambiguous in this lookup. The equality join leaves out
    // any device without a DeviceDetails row. Rows are sorted by cautionStatus descending, then by
    // movementStatus ascending.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Device,DeviceDetails WHERE Device.id=DeviceDetails.entityId AND Device.isShared=0 AND Device.deviceType NOT IN (0,35,8) order by DeviceDetails.cautionStatus desc,DeviceDetails.movementStatus", 0);
    // Both joined tables are observed, so a write to either one re-emits the whole list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Device","DeviceDetails"}, false, new Callable<List<DeviceInfo>>() {
      @Override
      public List<DeviceInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved once per run, before the loop, and reused for every row.
          final int _cursorIndexOfId = CursorUtil.e(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.e(_cursor, "name");
          final int _cursorIndexOfRegistrationNumber = CursorUtil.e(_cursor, "registrationNumber");
          final int _cursorIndexOfDeviceType = CursorUtil.e(_cursor, "deviceType");
          final int _cursorIndexOfDeviceExpiry = CursorUtil.e(_cursor, "deviceExpiry");
          final int _cursorIndexOfDeviceTypeName = CursorUtil.e(_cursor, "deviceTypeName");
          final int _cursorIndexOfEntityType = CursorUtil.e(_cursor, "entityType");
          final int _cursorIndexOfDeviceTypeFeatures = CursorUtil.e(_cursor, "deviceTypeFeatures");
          final int _cursorIndexOfDeviceFeatures = CursorUtil.e(_cursor, "deviceFeatures");
          final int _cursorIndexOfAccessFeatures = CursorUtil.e(_cursor, "accessFeatures");
          final int _cursorIndexOfEntityFeatures = CursorUtil.e(_cursor, "entityFeatures");
          final int _cursorIndexOfPhone = CursorUtil.e(_cursor, "isPhone");
          final int _cursorIndexOfActivationStatus = CursorUtil.e(_cursor, "activationStatus");
          final int _cursorIndexOfIsShared = CursorUtil.e(_cursor, "isShared");
          final int _cursorIndexOfSimStatus = CursorUtil.e(_cursor, "simStatus");
          final int _cursorIndexOfVehicleType = CursorUtil.e(_cursor, "vehicleType");
          final int _cursorIndexOfColor = CursorUtil.e(_cursor, "color");
          final int _cursorIndexOfEntityId = CursorUtil.e(_cursor, "entityId");
          final int _cursorIndexOfBatteryFlag = CursorUtil.e(_cursor, "batteryFlag");
          final int _cursorIndexOfCautionFlag = CursorUtil.e(_cursor, "cautionFlag");
          final int _cursorIndexOfLatitude = CursorUtil.e(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.e(_cursor, "longitude");
          final int _cursorIndexOfGpsTime = CursorUtil.e(_cursor, "gpsTime");
          final int _cursorIndexOfGprsTime = CursorUtil.e(_cursor, "gprsTime");
          final int _cursorIndexOfIgnition = CursorUtil.e(_cursor, "ignition");
          final int _cursorIndexOfPanic = CursorUtil.e(_cursor, "panic");
          final int _cursorIndexOfAddress = CursorUtil.e(_cursor, "address");
          final int _cursorIndexOfSpeed = CursorUtil.e(_cursor, "speed");
          final int _cursorIndexOfImmoblized = CursorUtil.e(_cursor, "immoblized");
          final int _cursorIndexOfMainPower = CursorUtil.e(_cursor, "mainPower");
          final int _cursorIndexOfGpsSignal = CursorUtil.e(_cursor, "gpsSignal");
          final int _cursorIndexOfInternalBatteryVolt = CursorUtil.e(_cursor, "internalBatteryVolt");
          final int _cursorIndexOfInternalBatteryLevel = CursorUtil.e(_cursor, "internalBatteryLevel");
          final int _cursorIndexOfTodayDrives = CursorUtil.e(_cursor, "todayDrives");
          final int _cursorIndexOfTodayIdleSeconds = CursorUtil.e(_cursor, "todayIdleSeconds");
          final int _cursorIndexOfTodayMovingSeconds = CursorUtil.e(_cursor, "todayMovingSeconds");
          final int _cursorIndexOfHeading = CursorUtil.e(_cursor, "heading");
          final int _cursorIndexOfTodayTotalDistance = CursorUtil.e(_cursor, "todayTotalDistance");
          final int _cursorIndexOfDtcCount = CursorUtil.e(_cursor, "dtcCount");
          final int _cursorIndexOfCautionStatus = CursorUtil.e(_cursor, "cautionStatus");
          final int _cursorIndexOfMovementStatus = CursorUtil.e(_cursor, "movementStatus");
          final int _cursorIndexOfMovementStatusTime = CursorUtil.e(_cursor, "movementStatusTime");
          final int _cursorIndexOfLastAlarm = CursorUtil.e(_cursor, "lastAlarm");
          final int _cursorIndexOfDeviceFaults = CursorUtil.e(_cursor, "deviceFaults");
          final int _cursorIndexOfOdometer = CursorUtil.e(_cursor, "odometer");
          final int _cursorIndexOfCoolantTemp = CursorUtil.e(_cursor, "coolantTemp");
          final int _cursorIndexOfEngineRPM = CursorUtil.e(_cursor, "engineRPM");
          final int _cursorIndexOfFuelLiters = CursorUtil.e(_cursor, "fuelLiters");
          final int _cursorIndexOfHeadLights = CursorUtil.e(_cursor, "headLights");
          final int _cursorIndexOfBlinker = CursorUtil.e(_cursor, "blinker");
          final int _cursorIndexOfDriverDoor = CursorUtil.e(_cursor, "driverDoor");
          final int _cursorIndexOfAccelPedal = CursorUtil.e(_cursor, "accelPedal");
          final int _cursorIndexOfBreakPedal = CursorUtil.e(_cursor, "breakPedal");
          final int _cursorIndexOfParkBrake = CursorUtil.e(_cursor, "parkBrake");
          final int _cursorIndexOfIntakeAirTemp = CursorUtil.e(_cursor, "intakeAirTemp");
          final int _cursorIndexOfIntakeabsolutePress = CursorUtil.e(_cursor, "intakeabsolutePress");
          final int _cursorIndexOfAirFlowRate = CursorUtil.e(_cursor, "airFlowRate");
          final int _cursorIndexOfCalcEngineVal = CursorUtil.e(_cursor, "calcEngineVal");
          final int _cursorIndexOfBmsData = CursorUtil.e(_cursor, "bmsData");
          final int _cursorIndexOfStateOfCharge = CursorUtil.e(_cursor, "stateOfCharge");
          final int _cursorIndexOfDistanceToEmpty = CursorUtil.e(_cursor, "distanceToEmpty");
          final int _cursorIndexOfGsmSignal = CursorUtil.e(_cursor, "gsmSignal");
          final List<DeviceInfo> _result = new ArrayList<DeviceInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Device _tmpDevice;
            // A Device is built when at least one of its columns is non-null, and is null only
            // when all of them are null. Only entityType is null-checked below. Every other
            // primitive field takes whatever the cursor getter returns for a NULL.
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
              // FeaturesConverter is called statically. The other converters go through the
              // instance fields above.
              _tmpDevice.deviceTypeFeatures = FeaturesConverter.fromJson(_cursor.getString(_cursorIndexOfDeviceTypeFeatures));
              _tmpDevice.deviceFeatures = FeaturesConverter.fromJson(_cursor.getString(_cursorIndexOfDeviceFeatures));
              _tmpDevice.accessFeatures = FeaturesConverter.fromJson(_cursor.getString(_cursorIndexOfAccessFeatures));
              _tmpDevice.entityFeatures = FeaturesConverter.fromJson(_cursor.getString(_cursorIndexOfEntityFeatures));
              final int _tmp;
              // Booleans are stored as integers, and any non-zero value reads as true.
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
            // The same rule applies to the DeviceDetails half. It is null only when every one of
            // its columns is null, and the two halves are checked independently.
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
              // The JSON text column is turned into an object here. A NULL column passes a null
              // string to the converter.
              _tmpDeviceDetails.lastAlarm = __lastAlarmConverter.fromJson6(_tmp_5);
              final String _tmp_6;
              _tmp_6 = _cursor.getString(_cursorIndexOfDeviceFaults);
              _tmpDeviceDetails.deviceFaults = __faultConverter.fromJson5(_tmp_6);
              _tmpDeviceDetails.odometer = _cursor.getFloat(_cursorIndexOfOdometer);
              // Boxed fields are null-checked first so that SQL NULL stays null instead of being
              // read as a number.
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
              // Same converter pattern as lastAlarm and deviceFaults, applied to the bmsData
              // column.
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
            } else {
              _tmpDeviceDetails = null;
            }
            // A DeviceInfo is added for every row, even when one or both halves are null. The list
            // length therefore always equals the row count.
            _result.add(new DeviceInfo(_tmpDevice,_tmpDeviceDetails));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.k();
      }
    });
  }

  @Override
  public LiveData<String> getDeviceNameById(final long id) {
    // "in (?)" with a single bound value acts as an equality match on id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT name FROM Device WHERE id in (?)", 1);
    int _argIndex = 1;
    // SQLite bind indexes start at 1.
    _statement.bindLong(_argIndex, id);
    // Re-emits on any Device change, including renames of other devices.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Device"}, false, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // Only the first row is read. When no device has this id, the LiveData emits null.
          if (_cursor.moveToFirst()) {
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
        _statement.k();
      }
    });
  }

}
