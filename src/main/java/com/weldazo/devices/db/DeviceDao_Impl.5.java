package com.weldazo.devices.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.l;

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
 * Room DAO implementation that maps each row of a query into a DeviceInfo. Each DeviceInfo pairs
 * an optional Device with an optional DeviceDetails read from the same row.
 */
public final class DeviceDao_Impl extends DeviceDao {
  /**
   * Converter instances are created once per DAO and reused for every row this DAO reads.
   */
  private final LastAlarmConverter __lastAlarmConverter = new LastAlarmConverter();

  private final FaultListConverter __faultConverter = new FaultListConverter();

  private final BmsDataConverter __bmsDataConverter = new BmsDataConverter();

  /**
   * Database against which queries run and whose invalidation tracker drives the LiveData
   * refreshes.
   */
  private final RoomDatabase __db;

  /**
   * Returns a LiveData list built from the caller's query. Columns are matched by name, so the
   * query decides which fields get filled. The list is rebuilt in full on every refresh, and the
   * result of one run is never updated in place.
   */
  @Override
  public LiveData<List<DeviceInfo>> getFilterData(final l query) {
    // The LiveData re-runs the query only when Room marks the Device or DeviceDetails table as
    // changed. A query that also reads other tables will not refresh when only those tables
    // change. The false argument means the callable does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Device", "DeviceDetails"}, false, new Callable<List<DeviceInfo>>() {
      @Override
      public List<DeviceInfo> call() throws Exception {
        // The passed query runs exactly as given. The null argument means no cancellation signal,
        // so a started query runs to completion.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          // Each column is looked up by name and gives -1 when the query does not select it. So
          // the passed query may return any subset of columns in any order. A missing column
          // leaves its field at whatever value the newly built object starts with.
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
          // lastAlarm and deviceFaults are also stored as text and decoded by their converters per
          // row.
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
          // bmsData is stored as text and turned into an object by the bms converter when the row
          // is read.
          final int _cursorIndexOfBmsData = CursorUtil.getColumnIndex(_cursor, "bmsData");
          final int _cursorIndexOfStateOfCharge = CursorUtil.getColumnIndex(_cursor, "stateOfCharge");
          final int _cursorIndexOfDistanceToEmpty = CursorUtil.getColumnIndex(_cursor, "distanceToEmpty");
          final int _cursorIndexOfGsmSignal = CursorUtil.getColumnIndex(_cursor, "gsmSignal");

          // The list is sized to the cursor's row count up front. An empty result gives an empty
          // list, never null.
          final List<DeviceInfo> _result = new ArrayList<>(_cursor.getCount());
          // The cursor starts before the first row, so this loop visits each row once and ends at
          // once on an empty cursor.
          while (_cursor.moveToNext()) {
            // Device and DeviceDetails are built independently from the same row. Either one can
            // be null while the other is filled.
            final Device _tmpDevice;
            // The embedded object is built only if at least one of its columns is present and non-null
            if ((_cursorIndexOfId != -1 && !_cursor.isNull(_cursorIndexOfId)) || (_cursorIndexOfName != -1 && !_cursor.isNull(_cursorIndexOfName)) || (_cursorIndexOfRegistrationNumber != -1 && !_cursor.isNull(_cursorIndexOfRegistrationNumber)) || (_cursorIndexOfDeviceType != -1 && !_cursor.isNull(_cursorIndexOfDeviceType)) || (_cursorIndexOfDeviceExpiry != -1 && !_cursor.isNull(_cursorIndexOfDeviceExpiry)) || (_cursorIndexOfDeviceTypeName != -1 && !_cursor.isNull(_cursorIndexOfDeviceTypeName)) || (_cursorIndexOfEntityType != -1 && !_cursor.isNull(_cursorIndexOfEntityType)) || (_cursorIndexOfDeviceTypeFeatures != -1 && !_cursor.isNull(_cursorIndexOfDeviceTypeFeatures)) || (_cursorIndexOfDeviceFeatures != -1 && !_cursor.isNull(_cursorIndexOfDeviceFeatures)) || (_cursorIndexOfAccessFeatures != -1 && !_cursor.isNull(_cursorIndexOfAccessFeatures)) || (_cursorIndexOfEntityFeatures != -1 && !_cursor.isNull(_cursorIndexOfEntityFeatures)) || (_cursorIndexOfIsPhone != -1 && !_cursor.isNull(_cursorIndexOfIsPhone)) || (_cursorIndexOfActivationStatus != -1 && !_cursor.isNull(_cursorIndexOfActivationStatus)) || (_cursorIndexOfIsShared != -1 && !_cursor.isNull(_cursorIndexOfIsShared)) || (_cursorIndexOfSimStatus != -1 && !_cursor.isNull(_cursorIndexOfSimStatus)) || (_cursorIndexOfVehicleType != -1 && !_cursor.isNull(_cursorIndexOfVehicleType)) || (_cursorIndexOfColor != -1 && !_cursor.isNull(_cursorIndexOfColor))) {
              // The new Device starts with default field values. Only the columns the query
              // selected overwrite them.
              _tmpDevice = new Device();
              if (_cursorIndexOfId != -1) {
                // Primitive fields are read without an isNull check. A NULL here arrives as the
                // cursor's numeric value for NULL (0 with SQLite cursors), so it cannot be told
                // apart from a stored 0.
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
              if (_cursorIndexOfEntityType != -1) {
                // entityType is tested for NULL first, so a NULL column stays null instead of
                // turning into 0.
                if (_cursor.isNull(_cursorIndexOfEntityType)) {
                  _tmpDevice.entityType = null;
                } else {
                  _tmpDevice.entityType = _cursor.getLong(_cursorIndexOfEntityType);
                }
              }
              if (_cursorIndexOfDeviceTypeFeatures != -1) {
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfDeviceTypeFeatures);
                // getString gives null for a NULL column, and that null goes straight to the
                // converter. What an empty, null or malformed value turns into is decided by
                // FeaturesConverter, not here.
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
                // Any non-zero integer counts as true: 1 and 2 both give true, and only 0 gives
                // false. A NULL column reads as 0 on SQLite cursors and so gives false.
                _tmpDevice.isPhone = _tmp_4 != 0;
              }
              if (_cursorIndexOfActivationStatus != -1) {
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfActivationStatus);
                // activationStatus and isShared follow the same non-zero-is-true rule as isPhone.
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
              _tmpDevice = null;
            }
            final DeviceDetails _tmpDevDetails;
            // Same rule as for Device: DeviceDetails stays null unless at least one of its
            // selected columns is non-null in this row. A query that selects only Device columns
            // therefore gives every DeviceInfo null details.
            if ((_cursorIndexOfEntityId != -1 && !_cursor.isNull(_cursorIndexOfEntityId)) || (_cursorIndexOfBatteryFlag != -1 && !_cursor.isNull(_cursorIndexOfBatteryFlag)) || (_cursorIndexOfCautionFlag != -1 && !_cursor.isNull(_cursorIndexOfCautionFlag)) || (_cursorIndexOfLatitude != -1 && !_cursor.isNull(_cursorIndexOfLatitude)) || (_cursorIndexOfLongitude != -1 && !_cursor.isNull(_cursorIndexOfLongitude)) || (_cursorIndexOfGpsTime != -1 && !_cursor.isNull(_cursorIndexOfGpsTime)) || (_cursorIndexOfGprsTime != -1 && !_cursor.isNull(_cursorIndexOfGprsTime)) || (_cursorIndexOfIgnition != -1 && !_cursor.isNull(_cursorIndexOfIgnition)) || (_cursorIndexOfPanic != -1 && !_cursor.isNull(_cursorIndexOfPanic)) || (_cursorIndexOfAddress != -1 && !_cursor.isNull(_cursorIndexOfAddress)) || (_cursorIndexOfSpeed != -1 && !_cursor.isNull(_cursorIndexOfSpeed)) || (_cursorIndexOfImmoblized != -1 && !_cursor.isNull(_cursorIndexOfImmoblized)) || (_cursorIndexOfMainPower != -1 && !_cursor.isNull(_cursorIndexOfMainPower)) || (_cursorIndexOfGpsSignal != -1 && !_cursor.isNull(_cursorIndexOfGpsSignal)) || (_cursorIndexOfInternalBatteryVolt != -1 && !_cursor.isNull(_cursorIndexOfInternalBatteryVolt)) || (_cursorIndexOfInternalBatteryLevel != -1 && !_cursor.isNull(_cursorIndexOfInternalBatteryLevel)) || (_cursorIndexOfTodayDrives != -1 && !_cursor.isNull(_cursorIndexOfTodayDrives)) || (_cursorIndexOfTodayIdleSeconds != -1 && !_cursor.isNull(_cursorIndexOfTodayIdleSeconds)) || (_cursorIndexOfTodayMovingSeconds != -1 && !_cursor.isNull(_cursorIndexOfTodayMovingSeconds)) || (_cursorIndexOfHeading != -1 && !_cursor.isNull(_cursorIndexOfHeading)) || (_cursorIndexOfTodayTotalDistance != -1 && !_cursor.isNull(_cursorIndexOfTodayTotalDistance)) || (_cursorIndexOfDtcCount != -1 && !_cursor.isNull(_cursorIndexOfDtcCount)) || (_cursorIndexOfCautionStatus != -1 && !_cursor.isNull(_cursorIndexOfCautionStatus)) || (_cursorIndexOfMovementStatus != -1 && !_cursor.isNull(_cursorIndexOfMovementStatus)) || (_cursorIndexOfMovementStatusTime != -1 && !_cursor.isNull(_cursorIndexOfMovementStatusTime)) || (_cursorIndexOfLastAlarm != -1 && !_cursor.isNull(_cursorIndexOfLastAlarm)) || (_cursorIndexOfDeviceFaults != -1 && !_cursor.isNull(_cursorIndexOfDeviceFaults)) || (_cursorIndexOfOdometer != -1 && !_cursor.isNull(_cursorIndexOfOdometer)) || (_cursorIndexOfCoolantTemp != -1 && !_cursor.isNull(_cursorIndexOfCoolantTemp)) || (_cursorIndexOfEngineRPM != -1 && !_cursor.isNull(_cursorIndexOfEngineRPM)) || (_cursorIndexOfFuelLiters != -1 && !_cursor.isNull(_cursorIndexOfFuelLiters)) || (_cursorIndexOfHeadLights != -1 && !_cursor.isNull(_cursorIndexOfHeadLights)) || (_cursorIndexOfBlinker != -1 && !_cursor.isNull(_cursorIndexOfBlinker)) || (_cursorIndexOfDriverDoor != -1 && !_cursor.isNull(_cursorIndexOfDriverDoor)) || (_cursorIndexOfAccelPedal != -1 && !_cursor.isNull(_cursorIndexOfAccelPedal)) || (_cursorIndexOfBreakPedal != -1 && !_cursor.isNull(_cursorIndexOfBreakPedal)) || (_cursorIndexOfParkBrake != -1 && !_cursor.isNull(_cursorIndexOfParkBrake)) || (_cursorIndexOfIntakeAirTemp != -1 && !_cursor.isNull(_cursorIndexOfIntakeAirTemp)) || (_cursorIndexOfIntakeabsolutePress != -1 && !_cursor.isNull(_cursorIndexOfIntakeabsolutePress)) || (_cursorIndexOfAirFlowRate != -1 && !_cursor.isNull(_cursorIndexOfAirFlowRate)) || (_cursorIndexOfCalcEngineVal != -1 && !_cursor.isNull(_cursorIndexOfCalcEngineVal)) || (_cursorIndexOfBmsData != -1 && !_cursor.isNull(_cursorIndexOfBmsData)) || (_cursorIndexOfStateOfCharge != -1 && !_cursor.isNull(_cursorIndexOfStateOfCharge)) || (_cursorIndexOfDistanceToEmpty != -1 && !_cursor.isNull(_cursorIndexOfDistanceToEmpty)) || (_cursorIndexOfGsmSignal != -1 && !_cursor.isNull(_cursorIndexOfGsmSignal))) {
              // The new DeviceDetails starts with default field values. Only the selected columns
              // overwrite them.
              _tmpDevDetails = new DeviceDetails();
              if (_cursorIndexOfEntityId != -1) {
                _tmpDevDetails.entityId = _cursor.getLong(_cursorIndexOfEntityId);
              }
              if (_cursorIndexOfBatteryFlag != -1) {
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfBatteryFlag);
                // batteryFlag and cautionFlag use the same non-zero-is-true rule, so a NULL flag
                // reads as false rather than null.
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
                // Unlike the static FeaturesConverter calls, the lastAlarm, deviceFaults and
                // bmsData conversions go through converter instances held by this DAO. The same
                // instance serves every row and every re-run of the query. A NULL column reaches
                // these converters as null.
                _tmpDevDetails.lastAlarm = __lastAlarmConverter.fromJson6(_tmp_9);
              }
              if (_cursorIndexOfDeviceFaults != -1) {
                final String _tmp_10;
                _tmp_10 = _cursor.getString(_cursorIndexOfDeviceFaults);
                _tmpDevDetails.deviceFaults = __faultConverter.fromJson5(_tmp_10);
              }
              if (_cursorIndexOfOdometer != -1) {
                // getFloat narrows the stored number to float precision, which keeps about seven
                // significant digits. For example, 12345678.9 comes back as 12345679.0.
                _tmpDevDetails.odometer = _cursor.getFloat(_cursorIndexOfOdometer);
              }
              if (_cursorIndexOfCoolantTemp != -1) {
                // From coolantTemp on, most boxed fields test isNull before reading. This keeps a
                // NULL column as null, apart from a real 0 or 0.0.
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
                  // intakeabsolutePress is read as an Integer, while its neighbours are read as
                  // Doubles. The read method here has to match the field's declared type.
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
                  // calcEngineVal is also read as an Integer, unlike the Double fields around it.
                  _tmpDevDetails.calcEngineVal = _cursor.getInt(_cursorIndexOfCalcEngineVal);
                }
              }
              if (_cursorIndexOfBmsData != -1) {
                final String _tmp_11;
                _tmp_11 = _cursor.getString(_cursorIndexOfBmsData);
                _tmpDevDetails.bmsData = __bmsDataConverter.fromJson2(_tmp_11);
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
                  // gsmSignal is the only nullable field in this block that is read as a Long.
                  _tmpDevDetails.gsmSignal = _cursor.getLong(_cursorIndexOfGsmSignal);
                }
              }
            }  else  {
              _tmpDevDetails = null;
            }
            // Every row yields exactly one DeviceInfo, even when both parts are null. The list
            // length therefore always equals the row count, and callers must allow for either part
            // being null.
            _result.add(new DeviceInfo(_tmpDevice,_tmpDevDetails));
          }
          // The complete list is handed back only after every row has been read and converted. A
          // failure part way through returns no partial list.
          return _result;
        } finally {
          // The cursor is closed on every path, including when a converter throws. Any such
          // exception then leaves call() and reaches the LiveData machinery.
          _cursor.close();
        }
      }
    });
  }

}
