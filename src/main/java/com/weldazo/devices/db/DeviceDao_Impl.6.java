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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * This is the Room implementation of DeviceDao. It keeps one instance of each stateful converter
 * so that every row uses the same objects.
 */
public final class DeviceDao_Impl extends DeviceDao {

  private final LastAlarmConverter __lastAlarmConverter = new LastAlarmConverter();

  private final FaultListConverter __faultConverter = new FaultListConverter();

  private final BmsDataConverter __bmsDataConverter = new BmsDataConverter();

  private final RoomDatabase __db;

  @Override
  public LiveData<List<DeviceInfo>> getFilterMomentResult(List<Long> status) {
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("SELECT ");
    _sb.append("*");
    // The SQL is built at run time because the IN list needs one placeholder per element of
    // status. The unqualified columns isShared, deviceType and movementStatus must each exist in
    // only one of the two joined tables, or SQLite rejects the statement as ambiguous. The literal
    // list after NOT IN is fixed and is not bound.
    _sb.append(" FROM Device,DeviceDetails WHERE Device.id=DeviceDetails.entityId AND isShared = 0 AND deviceType NOT IN (0,35,8) AND movementStatus IN (");
    // A null status list throws NullPointerException here. An empty list adds no placeholders and
    // binds nothing, which leaves the clause as "IN ()".
    final int _inputSize = status.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    // The argument count must equal the number of placeholders appended above. For example, status
    // [1, 3] gives "IN (?,?)" and _argCount 2.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement= RoomSQLiteQuery.acquire(_sql, _argCount);
    // Bind indexes are 1-based, so the first element of status goes to placeholder 1.
    int _argIndex = 1;
    for (Long _item : status) {
      // A null element is bound as SQL NULL. Under SQL comparison rules it never equals
      // movementStatus, so it matches no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The returned LiveData re-runs the query whenever the Device or DeviceDetails table is
    // invalidated, so one bound statement serves every run. The false flag means the query is not
    // run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Device","DeviceDetails"}, false, new Callable<List<DeviceInfo>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<DeviceInfo> call() throws Exception {
        // A new cursor is opened on every run of the callable, whether the first observation or a
        // later invalidation. The finally block below closes it even when a converter or a column
        // lookup throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved once per run rather than once per row.
          // getColumnIndexOrThrow throws when a name is absent from the result. Renaming a field
          // in either entity without the matching column therefore makes every run of this query
          // fail.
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
          // The capacity is taken from the row count so the list does not have to grow while rows
          // are added.
          final List<DeviceInfo> _result = new ArrayList<DeviceInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Device _tmpDevice;
            // A Device is built unless every one of its columns is NULL in this row. If at least
            // one is non-null, the whole Device is read. Only entityType is null-checked, and the
            // primitive fields are read without a check.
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
              // FeaturesConverter is called statically, unlike the three converter instances held
              // in fields. Whatever it returns for a NULL or malformed column goes straight into
              // the entity.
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
              // Booleans are stored as integers, and any non-zero value reads as true. For
              // example, 2 becomes true and 0 becomes false.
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
            // The same rule applies to DeviceDetails. It is null only when all of its columns are
            // NULL. Otherwise the boxed fields below keep NULL as null, while the primitive fields
            // are read without a null check.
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
              // internalBatteryVolt, heading and odometer are read as float, so values stored with
              // more precision lose it on the way into DeviceDetails.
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
              // The JSON columns lastAlarm, deviceFaults and bmsData are decoded through the
              // converter instances held by this DAO. An exception from a converter ends the run,
              // and the cursor is still closed.
              _tmpDeviceDetails.lastAlarm = __lastAlarmConverter.fromJson(_tmp_9);
              final String _tmp_10;
              _tmp_10 = _cursor.getString(_cursorIndexOfDeviceFaults);
              _tmpDeviceDetails.deviceFaults = __faultConverter.fromJson(_tmp_10);
              _tmpDeviceDetails.odometer = _cursor.getFloat(_cursorIndexOfOdometer);
              // The nullable vehicle readings from here on are boxed. A NULL column gives a null
              // field rather than 0, so callers can tell a missing reading from a zero reading.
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
            // Either half of the pair may be null according to the two checks above, so callers of
            // DeviceInfo must handle both cases.
            final DeviceInfo _item_1 = new DeviceInfo(_tmpDevice,_tmpDeviceDetails);
            _result.add(_item_1);
          }
          // The list holds one DeviceInfo per joined row, in the order the cursor returned them.
          // It is empty when no row matches.
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }
}
