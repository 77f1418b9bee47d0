package com.weldazo.devices.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.weldazo.devices.util.converters.BmsDataConverter;
import com.weldazo.devices.util.converters.FaultListConverter;
import com.weldazo.devices.util.converters.FeaturesConverter;
import com.weldazo.devices.util.converters.LastAlarmConverter;
import com.weldazo.devices.vo.Device;
import com.weldazo.devices.vo.DeviceDetails;
import com.weldazo.devices.vo.DeviceInfo;
import com.weldazo.devices.vo.DevicesMovementCountMapping;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of DeviceDao. Each query returns LiveData that reruns whenever Device or
 * DeviceDetails is invalidated. The converter instances belong to this DAO and are reused for
 * every row.
 */
public final class DeviceDao_Impl extends DeviceDao {
  private final LastAlarmConverter __lastAlarmConverter = new LastAlarmConverter();

  private final FaultListConverter __faultConverter = new FaultListConverter();

  private final BmsDataConverter __bmsDataConverter = new BmsDataConverter();

  private final RoomDatabase __db;

  @Override
  public LiveData<List<DeviceInfo>> getFilterResult(List<Long> captionStatus, List<Long> deviceType) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    // The join is written as a WHERE equality, so it acts as an inner join: only devices with a
    // matching details row come back. isShared is unqualified, so it must stay unique across the
    // two tables. An empty list produces "IN ()", which SQLite accepts and which matches nothing,
    // so an empty captionStatus or deviceType gives an empty result.
    _stringBuilder.append(" FROM Device,DeviceDetails WHERE Device.id=DeviceDetails.entityId AND isShared = 0 AND DeviceDetails.movementStatus IN (");
    final int _inputSize = captionStatus.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND Device.deviceType IN (");
    final int _inputSize_1 = deviceType.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per list element across both IN lists. For example, 3 statuses and 2
    // types give 5 placeholders: statuses bind to indices 1 to 3 and types to 4 and 5.
    final int _argCount = 0 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : captionStatus) {
      // A null element is bound as SQL NULL. "x IN (NULL)" is never true, so null entries add no
      // matches.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The device types must start right after the last movement status. With 3 statuses the first
    // type binds at index 4. The first loop already ends there, but setting the index explicitly
    // keeps the two lists from overlapping if that loop changes.
    _argIndex = 1 + _inputSize;
    for (Long _item_1 : deviceType) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    // The statement is built once and reused on every rerun. The table names listed here decide
    // which writes trigger a reload, so a table added to the SQL must also be added here. The
    // false flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Device","DeviceDetails"}, false, new Callable<List<DeviceInfo>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<DeviceInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once per run, not once per row. A missing column throws
          // here before any row is read, so renaming an entity field must be matched in the SQL.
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
          // The list is presized to the row count, and the loop adds exactly one entry per row.
          final List<DeviceInfo> _result = new ArrayList<DeviceInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Device _tmpDevice;
            // A Device is built unless every Device column is NULL. Device.id equals entityId in
            // the WHERE clause, so id is never NULL in these rows and a Device is always created
            // here. The same holds for DeviceDetails through entityId.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfRegistrationNumber) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDeviceExpiry) && _cursor.isNull(_cursorIndexOfDeviceTypeName) && _cursor.isNull(_cursorIndexOfEntityType) && _cursor.isNull(_cursorIndexOfDeviceTypeFeatures) && _cursor.isNull(_cursorIndexOfDeviceFeatures) && _cursor.isNull(_cursorIndexOfAccessFeatures) && _cursor.isNull(_cursorIndexOfEntityFeatures) && _cursor.isNull(_cursorIndexOfIsPhone) && _cursor.isNull(_cursorIndexOfActivationStatus) && _cursor.isNull(_cursorIndexOfIsShared) && _cursor.isNull(_cursorIndexOfSimStatus) && _cursor.isNull(_cursorIndexOfVehicleType) && _cursor.isNull(_cursorIndexOfColor))) {
              _tmpDevice = new Device();
              // Primitive fields take whatever the cursor returns for a NULL column (0 for
              // numbers) rather than failing. Only the boxed fields below keep NULL as null.
              _tmpDevice.id = _cursor.getLong(_cursorIndexOfId);
              _tmpDevice.name = _cursor.getString(_cursorIndexOfName);
              _tmpDevice.registrationNumber = _cursor.getString(_cursorIndexOfRegistrationNumber);
              _tmpDevice.deviceType = _cursor.getLong(_cursorIndexOfDeviceType);
              _tmpDevice.deviceExpiry = _cursor.getLong(_cursorIndexOfDeviceExpiry);
              _tmpDevice.deviceTypeName = _cursor.getString(_cursorIndexOfDeviceTypeName);
              // entityType is boxed, so a missing value stays null instead of becoming 0.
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
              // Booleans are stored as integers. Any non-zero value reads as true, and NULL reads
              // as false.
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
            // This check must list every DeviceDetails column. If a column is left out, a row
            // where only that column is set would turn into a null details object.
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
              // lastAlarm, deviceFaults and bmsData are stored as JSON text and decoded by the
              // converter instances. Their output for a NULL column is whatever those converters
              // return.
              _tmpDeviceDetails.lastAlarm = __lastAlarmConverter.fromJson6(_tmp_5);
              final String _tmp_6;
              _tmp_6 = _cursor.getString(_cursorIndexOfDeviceFaults);
              _tmpDeviceDetails.deviceFaults = __faultConverter.fromJson5(_tmp_6);
              _tmpDeviceDetails.odometer = _cursor.getFloat(_cursorIndexOfOdometer);
              // From here on, the vehicle readings are boxed. A NULL column keeps "no reading"
              // distinct from a real zero.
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
            } else {
              _tmpDeviceDetails = null;
            }
            // The pair is added even if either side is null, so callers must check both parts.
            _result.add(new DeviceInfo(_tmpDevice,_tmpDeviceDetails));
          }
          return _result;
        } finally {
          // The cursor is closed even when a converter or column lookup throws. The statement
          // stays open for the next rerun.
          _cursor.close();
        }
      }
    });
  }

  /**
   * Counts devices per movement status, excluding rows with a caution flag and phone devices.
   * Unlike getFilterResult, shared devices are included here. A status with no devices produces no
   * row at all, rather than a row with a count of 0.
   */
  @Override
  public LiveData<List<DevicesMovementCountMapping>> getMovementStatusCount(
      ) {
    // isPhone is unqualified and must stay unique to one table. With no matching devices, the
    // grouped query returns an empty list.
    final String _sql = "SELECT COUNT(*), DeviceDetails.movementStatus FROM Device,DeviceDetails WHERE DeviceDetails.cautionFlag = 0 AND isPhone = 0 AND Device.id=DeviceDetails.entityId GROUP BY movementStatus";
    // The query has no parameters, so the statement has no bindings. It is still pooled and
    // released in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Device","DeviceDetails"}, false, new Callable<List<DevicesMovementCountMapping>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<DevicesMovementCountMapping> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The lookup uses the literal expression text as the column name. Adding an alias to
          // COUNT(*) in the SQL would make this lookup throw unless the alias is used here too.
          final int _cursorIndexOfCOUNT = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNT(*)");
          final int _cursorIndexOfMovementStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "movementStatus");
          final List<DevicesMovementCountMapping> _result = new ArrayList<DevicesMovementCountMapping>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DevicesMovementCountMapping _item;
            _item = new DevicesMovementCountMapping();
            // Count and status are both read as longs. A NULL movementStatus forms its own group
            // and reads as 0 here, so it merges with a real status of 0 in the result.
            _item.setCount(_cursor.getLong(_cursorIndexOfCOUNT));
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
}
