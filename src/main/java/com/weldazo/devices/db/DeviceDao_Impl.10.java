package com.weldazo.devices.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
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

public final class DeviceDao_Impl extends DeviceDao {
  private final RoomDatabase __db;

  private final LastAlarmConverter __lastAlarmConverter = new LastAlarmConverter();

  private final FaultListConverter __faultConverter = new FaultListConverter();

  private final BmsDataConverter __bmsDataConverter = new BmsDataConverter();

  private final SharedSQLiteStatement __preparedStmtOfUpdateCarName;

  @Override
  public LiveData<DeviceInfo> loadById(final long vid) {
    // The comma join is an inner join on Device.id = DeviceDetails.entityId, so a device with no
    // DeviceDetails row yields no row at all. The mapping below reads both tables by bare column
    // name, so a column name must never appear in both tables, or one value would hide the other.
    final String _sql = "SELECT * FROM Device,DeviceDetails WHERE Device.id=DeviceDetails.entityId AND Device.id in (?)";
    // The acquired query is held for the whole life of the returned LiveData, because every
    // invalidation re-runs it with the same bound id. It goes back to the pool only in finalize
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, vid);
    // The query re-runs whenever either joined table is invalidated. Watching only Device would
    // leave location and status fields stale.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Device","DeviceDetails"}, false, new Callable<DeviceInfo>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public DeviceInfo call() throws Exception {
        // Each run opens a fresh cursor and closes it in the finally block. Nothing from the
        // cursor outlives the call, so the emitted objects hold plain values only.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow fails the whole load if any named column is missing. Renaming or
          // dropping a column in either table breaks this lookup until the names here match.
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
          // Only the first row is used. With no match the LiveData emits null rather than an empty
          // DeviceInfo, so observers must handle null.
          if(_cursor.moveToFirst()) {
            final Device _tmpDevice;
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
            // Device becomes null only when all 17 of its columns are NULL. If even one is set, a
            // Device is built, and every primitive field read from a NULL column comes back as 0
            // or false.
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
              // entityType is boxed, so SQL NULL is kept as null here instead of being read as 0.
              if (_cursor.isNull(_cursorIndexOfEntityType)) {
                _tmpDevice.entityType = null;
              } else {
                _tmpDevice.entityType = _cursor.getLong(_cursorIndexOfEntityType);
              }
              // The four feature columns hold JSON text and go through the static
              // FeaturesConverter. A NULL column reaches fromJson as a null string.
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
              // Booleans are stored as integers. Any non-zero value reads as true, for example 2
              // becomes true.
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
            // DeviceDetails becomes null only when every one of its 45 columns is NULL. One
            // non-null column is enough to build the object, with 0 for the primitive fields read
            // from NULL columns.
            if (_cursorIndexOfEntityIdIsNull && _cursorIndexOfBatteryFlagIsNull && _cursorIndexOfCautionFlagIsNull && _cursorIndexOfLatitudeIsNull && _cursorIndexOfLongitudeIsNull && _cursorIndexOfGpsTimeIsNull && _cursorIndexOfGprsTimeIsNull && _cursorIndexOfIgnitionIsNull && _cursorIndexOfPanicIsNull && _cursorIndexOfAddressIsNull && _cursorIndexOfSpeedIsNull && _cursorIndexOfImmoblizedIsNull && _cursorIndexOfMainPowerIsNull && _cursorIndexOfGpsSignalIsNull && _cursorIndexOfInternalBatteryVoltIsNull && _cursorIndexOfInternalBatteryLevelIsNull && _cursorIndexOfTodayDrivesIsNull && _cursorIndexOfTodayIdleSecondsIsNull && _cursorIndexOfTodayMovingSecondsIsNull && _cursorIndexOfHeadingIsNull && _cursorIndexOfTodayTotalDistanceIsNull && _cursorIndexOfDtcCountIsNull && _cursorIndexOfCautionStatusIsNull && _cursorIndexOfMovementStatusIsNull && _cursorIndexOfMovementStatusTimeIsNull && _cursorIndexOfLastAlarmIsNull && _cursorIndexOfDeviceFaultsIsNull && _cursorIndexOfOdometerIsNull && _cursorIndexOfCoolantTempIsNull && _cursorIndexOfEngineRPMIsNull && _cursorIndexOfFuelLitersIsNull && _cursorIndexOfHeadLightsIsNull && _cursorIndexOfBlinkerIsNull && _cursorIndexOfDriverDoorIsNull && _cursorIndexOfAccelPedalIsNull && _cursorIndexOfBreakPedalIsNull && _cursorIndexOfParkBrakeIsNull && _cursorIndexOfIntakeAirTempIsNull && _cursorIndexOfIntakeabsolutePressIsNull && _cursorIndexOfAirFlowRateIsNull && _cursorIndexOfCalcEngineValIsNull && _cursorIndexOfBmsDataIsNull && _cursorIndexOfStateOfChargeIsNull && _cursorIndexOfDistanceToEmptyIsNull && _cursorIndexOfGsmSignalIsNull) {
              _tmpDeviceDetails = null;
            } else {
              _tmpDeviceDetails = new DeviceDetails();
              // entityId equals Device.id through the join condition, so it is read straight into
              // a primitive.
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
              // lastAlarm, deviceFaults and bmsData hold JSON text decoded by converter instances
              // that are created once per DAO and reused on every run.
              final String _tmp_9;
              _tmp_9 = _cursor.getString(_cursorIndexOfLastAlarm);
              _tmpDeviceDetails.lastAlarm = __lastAlarmConverter.fromJson(_tmp_9);
              final String _tmp_10;
              _tmp_10 = _cursor.getString(_cursorIndexOfDeviceFaults);
              _tmpDeviceDetails.deviceFaults = __faultConverter.fromJson(_tmp_10);
              _tmpDeviceDetails.odometer = _cursor.getFloat(_cursorIndexOfOdometer);
              // From coolantTemp onward most fields are boxed and checked with isNull. That keeps
              // "no reading" distinct from a real reading of 0, which the earlier primitive fields
              // cannot tell apart.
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
            // Either part can be null when all of its columns are NULL, so callers must null-check
            // device and details separately.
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

  @Override
  public void updateCarName(final long vid, final String name, final String registrationNumber,
      final String vehicleType, final String color) {
    // This makes the blocking update fail fast while a suspending Room transaction is open,
    // instead of running outside that transaction.
    __db.assertNotSuspendingTransaction();
    // The shared statement is compiled once and reused. It must be released in the finally block,
    // or the next call compiles a second copy.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCarName.acquire();
    // Bind indexes follow the placeholder order of the update statement: name, registrationNumber,
    // vehicleType and color as 1 to 4, then vid as 5. Reordering the SQL without these indexes
    // writes values into the wrong columns.
    int _argIndex = 1;
    // A null argument is bound as SQL NULL, so passing null clears that column rather than leaving
    // it unchanged.
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 2;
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
    _argIndex = 5;
    _stmt.bindLong(_argIndex, vid);
    // The update runs in its own transaction on the calling thread. If executeUpdateDelete throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the change back.
    __db.beginTransaction();
    try {
      // No row changes when vid matches no device. This is not an error, and the affected-row
      // count is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction comes before release so the statement is returned only after the
      // transaction is closed. Invalidation of observing LiveData follows the commit.
      __db.endTransaction();
      __preparedStmtOfUpdateCarName.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Device>> getFilterResult(final List<Long> filterList) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    // Shared devices (isShared non-zero) are always excluded, whatever types are requested.
    _stringBuilder.append(" FROM Device WHERE isShared = 0 AND deviceType IN (");
    final int _inputSize = filterList.size();
    // One placeholder is added per list element. For example, three ids give "IN (?,?,?)". An
    // empty list gives "IN ()", which SQLite treats as matching nothing, so the result is an empty
    // list. A list longer than SQLite's host-parameter limit makes the query fail.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of placeholders, or binding past the end fails.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : filterList) {
      // A null element is bound as SQL NULL. Under IN it matches no row, so it only takes up a
      // slot.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Only the Device table is watched, which is enough because this query reads nothing else.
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
          // The capacity is sized from the row count so the list never grows. Rows keep SQLite's
          // order, because the query has no ORDER BY.
          final List<Device> _result = new ArrayList<Device>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // Unlike loadById, every row always produces a Device with no all-NULL check. Fields
            // from NULL columns read as 0, false or null by their type.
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
            // The boolean rule is the same as above: a non-zero integer is true.
            final boolean _tmp_4;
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
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }
}
