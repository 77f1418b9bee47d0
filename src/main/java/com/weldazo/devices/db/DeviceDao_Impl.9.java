package com.weldazo.devices.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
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
import com.weldazo.devices.vo.DeviceTypeModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * DAO for Device rows. The three queries return LiveData that runs the query again whenever a
 * watched table changes. The two inserts write each batch in a single transaction.
 */
public final class DeviceDao_Impl extends DeviceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Device> __insertionAdapterOfDevice;

  /**
   * Converter instances are created once per DAO and reused for every row of every query.
   * FeaturesConverter, in contrast, is called through static methods.
   */
  private final LastAlarmConverter __lastAlarmConverter = new LastAlarmConverter();

  private final FaultListConverter __faultConverter = new FaultListConverter();

  private final BmsDataConverter __bmsDataConverter = new BmsDataConverter();

  @Override
  public LiveData<List<DeviceTypeModel>> getVehiclesDeviceType() {
    // DISTINCT applies to the pair, so one deviceType stored under two different names yields two
    // entries. The excluded types 0, 35 and 8 match the lists in the other two queries and need to
    // stay in step with them.
    final String _sql = "SELECT DISTINCT deviceType,deviceTypeName FROM Device WHERE isShared = 0 AND deviceType NOT IN (0,35,8)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query runs outside a transaction. Any write to Device makes Room run call()
    // again off the main thread and post the new list to active observers.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Device"}, false, new Callable<List<DeviceTypeModel>>() {
      // Runs when the callable is garbage-collected and returns the statement to RoomSQLiteQuery's
      // shared pool. The statement has to live as long as the LiveData, because every invalidation
      // calls call() again with this same statement.
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<DeviceTypeModel> call() throws Exception {
        // false: the cursor is used as returned and is not first copied into memory. null: no
        // cancellation signal is passed, so the query cannot be cancelled from here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Throws IllegalArgumentException when the column is absent. Renaming a column without
          // updating this query therefore fails at read time instead of reading the wrong field.
          final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
          final int _cursorIndexOfDeviceTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeName");
          // The list is sized to the row count. An empty table gives an empty list, never null.
          final List<DeviceTypeModel> _result = new ArrayList<DeviceTypeModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DeviceTypeModel _item;
            final long deviceType;
            // A NULL deviceType reads as 0 rather than failing, and a NULL name reads as null.
            deviceType = _cursor.getLong(_cursorIndexOfDeviceType);
            final String deviceTypeName;
            deviceTypeName = _cursor.getString(_cursorIndexOfDeviceTypeName);
            _item = new DeviceTypeModel(deviceType,deviceTypeName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed even when a column lookup or a converter throws, so each run releases its
          // cursor.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public LiveData<List<DeviceInfo>> getVehiclesOnly() {
    // The LEFT JOIN keeps devices that have no DeviceDetails row, and those rows have NULL
    // cautionStatus and movementStatus. SQLite sorts NULL below every value, so under DESC such
    // devices come after all devices that have details. Shared devices are not filtered out here,
    // unlike the other two queries.
    final String _sql = "SELECT * FROM Device LEFT JOIN DeviceDetails ON Device.id = DeviceDetails.entityId WHERE Device.deviceType NOT IN (0, 8, 35)  order by devicedetails.cautionStatus desc,devicedetails.movementStatus,Device.activationStatus";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both tables are watched, so a write to either one runs the join again and emits a fresh
    // list.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Device", "DeviceDetails"}, false, new Callable<List<DeviceInfo>>() {
      // Returns the pooled statement once this callable, and with it the LiveData, is no longer
      // reachable.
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
          // One DeviceInfo per joined row. A device with several matching DeviceDetails rows would
          // appear once for each of them.
          final List<DeviceInfo> _result = new ArrayList<DeviceInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DeviceInfo _item;
            final Device _tmpDevice;
            // The Device half is null only when all seventeen Device columns are NULL. One
            // non-NULL column is enough to build a Device, and its remaining NULL columns then
            // read as 0, false or null as shown below.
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
            if (_tmpIsEntityRelationCombinationEmpty) {
              _tmpDevice = null;
            }
            else {
              _tmpDevice = new Device();
              final long _tmpId;
              // Primitive fields cannot hold NULL, so a NULL id, deviceType, deviceExpiry or
              // simStatus reads as 0 here rather than failing.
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
              // entityType is a boxed Long, so NULL stays null instead of collapsing to 0. The
              // isNull check must come before getLong, because getLong alone cannot tell NULL from
              // 0.
              if (_cursor.isNull(_cursorIndexOfEntityType)) {
                _tmpEntityType = null;
              }
              else {
                _tmpEntityType = _cursor.getLong(_cursorIndexOfEntityType);
              }
              _tmpDevice.entityType = _tmpEntityType;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfDeviceTypeFeatures);
              // The four feature columns hold JSON text and are parsed again on every row of every
              // run. A NULL column hands null to FeaturesConverter.fromJson.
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
              // Booleans are stored as integers. Any nonzero value, not only 1, reads as true; for
              // example a stored 2 gives true, and NULL gives false.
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
            // A Device with no matching DeviceDetails row gets NULL in every details column from
            // the LEFT JOIN. It lands here and its details stay null, so callers of
            // getVehiclesOnly must handle a DeviceInfo whose details are null.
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
              // Latitude and longitude are primitive doubles. A details row with NULL coordinates
              // therefore reads as 0.0, 0.0, which looks the same as a real position at that
              // point.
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
              // lastAlarm, deviceFaults and bmsData are JSON text decoded by the converter
              // instances held in this class's fields. A NULL column hands null to the converter.
              _tmpDeviceDetails.lastAlarm = __lastAlarmConverter.fromJson(_tmp_9);
              final String _tmp_10;
              _tmp_10 = _cursor.getString(_cursorIndexOfDeviceFaults);
              _tmpDeviceDetails.deviceFaults = __faultConverter.fromJson(_tmp_10);
              final float _tmpOdometer;
              _tmpOdometer = _cursor.getFloat(_cursorIndexOfOdometer);
              _tmpDeviceDetails.odometer = _tmpOdometer;
              // From here on the telemetry fields are boxed, so a missing reading stays null and
              // is distinguishable from a real 0. Reading them with getInt or getDouble directly
              // would turn NULL into 0.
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
            // Either side of the pair may be null; see the two all-NULL checks above.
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

  @Override
  public LiveData<List<Device>> getVehiclesWithSubscription() {
    // activationStatus=1 matches only rows stored as exactly 1. The boolean read further down
    // treats any nonzero value as true, so a row stored as 2 would read as active yet never appear
    // here.
    final String _sql = "SELECT * FROM Device WHERE isShared = 0 AND deviceType NOT IN (0,35,8) AND activationStatus=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only Device is watched, so writes to DeviceDetails do not re-emit this list.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Device"}, false, new Callable<List<Device>>() {
      // Returns the pooled statement once this callable is no longer reachable.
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
          // Each row maps straight to a Device. There is no all-NULL check here, so every row
          // yields a non-null item.
          final List<Device> _result = new ArrayList<Device>(_cursor.getCount());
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
   * An empty varargs array still opens and commits a transaction that writes nothing.
   */
  @Override
  public void insert(final Device... devices) {
    // Rejects the call before any write starts when it is made from inside a suspending
    // transaction on this database.
    __db.assertNotSuspendingTransaction();
    // The whole batch goes into one transaction: either every device is written, or none is if any
    // insert throws.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDevice.insert(devices);
      // Reached only when every insert succeeded. Without this call, endTransaction rolls the
      // batch back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure. It commits only if the transaction was marked successful
      // above; otherwise it rolls back and the exception propagates to the caller.
      __db.endTransaction();
    }
  }

  /**
   * Same transaction rules as insert. An empty list commits with no rows written.
   */
  @Override
  public void insertEntities(final List<Device> devices) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDevice.insert(devices);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
