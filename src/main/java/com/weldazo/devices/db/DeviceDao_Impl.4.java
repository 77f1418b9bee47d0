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
 * DeviceDao implementation over a RoomDatabase. Each query returns LiveData that re-runs its SQL
 * on a background thread whenever one of its observed tables changes. The JSON converters are
 * instance fields, so each DAO instance holds its own set. FeaturesConverter is only called
 * statically.
 */
public final class DeviceDao_Impl extends DeviceDao {
  private final RoomDatabase __db;

  /**
   * Used only when building DeviceDetails in the search query.
   */
  private final LastAlarmConverter __lastAlarmConverter = new LastAlarmConverter();

  private final FaultListConverter __faultConverter = new FaultListConverter();

  private final BmsDataConverter __bmsDataConverter = new BmsDataConverter();

  @Override
  public LiveData<List<DeviceInfo>> getDeviceSearchList(String searchVal) {
    // The same value fills both placeholders, so a row matches when either its name or its
    // registration number matches. The value is used as the LIKE pattern exactly as given and no
    // wildcard is added here, so a partial match depends on the caller supplying % or _. SQLite's
    // LIKE ignores case only for ASCII letters. Shared devices and the listed device types never
    // appear. Rows come back with the highest cautionStatus first, and ties are ordered by
    // movementStatus ascending.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Device,DeviceDetails WHERE Device.id=DeviceDetails.entityId AND isShared = 0 AND deviceType NOT IN (0,35,8) AND (Device.name LIKE ? OR Device.registrationNumber LIKE ?) order by DeviceDetails.cautionStatus desc,DeviceDetails.movementStatus", 2);
    // A null search value binds SQL NULL, and a LIKE against NULL is never true. A null argument
    // therefore yields an empty list, not every device.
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
    // Both joined tables are observed, so a write to either one re-runs the query and emits a new
    // list. A table left out of this array would no longer trigger refreshes. The false flag means
    // the read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Device","DeviceDetails"}, false, new Callable<List<DeviceInfo>>() {
      @Override
      public List<DeviceInfo> call() throws Exception {
        // Runs again each time an observed table changes. The cursor is closed in finally even
        // when a column lookup or a converter throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are resolved by name on every run. If a column is renamed or removed
          // from either table, getColumnIndexOrThrow throws and the refresh fails, rather than
          // reading the wrong column.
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
          // Presized to the row count so the list never has to grow while it is filled.
          final List<DeviceInfo> _result = new ArrayList<DeviceInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // The embedded Device is left null only when every one of its columns is null
            final Device _item;
            // For the same reason Device.id is never NULL in a returned row, so this test is never
            // true for this query and a Device object is always built.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfRegistrationNumber) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDeviceExpiry) && _cursor.isNull(_cursorIndexOfDeviceTypeName) && _cursor.isNull(_cursorIndexOfEntityType) && _cursor.isNull(_cursorIndexOfDeviceTypeFeatures) && _cursor.isNull(_cursorIndexOfDeviceFeatures) && _cursor.isNull(_cursorIndexOfAccessFeatures) && _cursor.isNull(_cursorIndexOfEntityFeatures) && _cursor.isNull(_cursorIndexOfIsPhone) && _cursor.isNull(_cursorIndexOfActivationStatus) && _cursor.isNull(_cursorIndexOfIsShared) && _cursor.isNull(_cursorIndexOfSimStatus) && _cursor.isNull(_cursorIndexOfVehicleType) && _cursor.isNull(_cursorIndexOfColor)) {
              _item = null;
            } else {
              _item = new Device();
              final long _tmpId;
              // The primitive fields read a NULL column as 0, or as false for the integer-backed
              // flags, so a stored NULL cannot be told apart from zero. In this object only
              // entityType keeps NULL as a boxed null.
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
              // The four feature lists are stored as text and parsed by FeaturesConverter. What a
              // NULL column turns into is decided by that converter, not here.
              _tmp = _cursor.getString(_cursorIndexOfDeviceTypeFeatures);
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
              // Flags are stored as integers and any nonzero value reads as true. For example, 1
              // and 2 both give true and 0 gives false.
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
            }
            // The embedded DeviceDetails is left null only when every one of its columns is null
            final DeviceDetails _item_1;
            // The join requires Device.id = DeviceDetails.entityId, and NULL never equals anything
            // in SQL. So entityId is never NULL in a row this query returns, this test is never
            // true here, and every DeviceInfo gets a non-null DeviceDetails.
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
              // The alarm, fault and BMS columns hold serialized text decoded by this DAO's own
              // converter instances. Any exception a converter raises propagates out of call(),
              // and the cursor is still closed.
              _item_1.lastAlarm = __lastAlarmConverter.fromJson6(_tmp_9);
              final String _tmp_10;
              _tmp_10 = _cursor.getString(_cursorIndexOfDeviceFaults);
              _item_1.deviceFaults = __faultConverter.fromJson5(_tmp_10);
              final float _tmpOdometer;
              _tmpOdometer = _cursor.getFloat(_cursorIndexOfOdometer);
              _item_1.odometer = _tmpOdometer;
              // From here the vehicle readings use boxed types, so a NULL column stays null
              // instead of becoming 0. Code reading these fields must check for null before
              // unboxing.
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
              _item_1.bmsData = __bmsDataConverter.fromJson2(_tmp_11);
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
            // Each joined row becomes one DeviceInfo, and the list keeps the ORDER BY order of the
            // query.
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
        // The statement is bound once and reused by every re-run of call(). It goes back to Room's
        // pool only when this callable is collected, never after a single query. Releasing it
        // earlier would break later refreshes.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Long> getEntitiesCount(int isPhone) {
    // COUNT(*) always returns exactly one row, so the result is 0 when no device matches and the
    // null branches below are never taken by this query. The flag is compared with the stored
    // integer, so pass 1 to count the true rows and 0 to count the false ones.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM Device WHERE isPhone = ?", 1);
    _statement.bindLong(1, isPhone);
    // Only Device is observed. Changes to other tables never refresh this count.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Device"}, false, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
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
        // The bound statement is reused by every refresh and is released only when the callable is
        // collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<com.weldazo.devices.vo.EntityAndAccessFeatures> getEntityAndAccessFeatures(
      long entityId) {
    // IN with a single bound value matches exactly like id = ?. Only the first returned row is
    // read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT Device.entityFeatures, Device.accessFeatures FROM Device WHERE id IN (?)", 1);
    _statement.bindLong(1, entityId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Device"}, false, new Callable<com.weldazo.devices.vo.EntityAndAccessFeatures>() {
      @Override
      public com.weldazo.devices.vo.EntityAndAccessFeatures call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEntityFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "entityFeatures");
          final int _cursorIndexOfAccessFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "accessFeatures");
          final com.weldazo.devices.vo.EntityAndAccessFeatures _result;
          // When no device has this id, the LiveData holds null, so observers must handle a null
          // value as well as empty feature lists.
          if (_cursor.moveToFirst()) {
            final ArrayList<Long> _tmpEntityFeatures;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfEntityFeatures);
            _tmpEntityFeatures = FeaturesConverter.toFeatureList(_tmp);
            final ArrayList<Long> _tmpAccessFeatures;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfAccessFeatures);
            _tmpAccessFeatures = FeaturesConverter.toFeatureList(_tmp_1);
            // Both lists come from the same row, so the entity and access features always belong
            // to the same device.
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
        // Same rule as the other queries: the statement lives as long as this callable, because
        // each refresh reuses its bound id.
        _statement.release();
      }
    });
  }
}
