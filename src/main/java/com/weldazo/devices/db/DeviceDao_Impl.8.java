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
import com.weldazo.devices.vo.VehicleModelDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps rows of Device, and of Device joined with DeviceDetails, into LiveData that the
 * invalidation tracker re-queries whenever an observed table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceDao_Impl extends DeviceDao {

    // The converter instances are created once per DAO and shared by every query callback.
    // FeaturesConverter is called statically and needs no field.
    private final LastAlarmConverter __lastAlarmConverter = new LastAlarmConverter();

    private final FaultListConverter __faultConverter = new FaultListConverter();

    private final BmsDataConverter __bmsDataConverter = new BmsDataConverter();

    private final RoomDatabase __db;

    @Override
    public LiveData<List<DeviceInfo>> getSearchVehiclesOnly() {
        // The comma join with Device.id=DeviceDetails.entityId is an inner join, so a device
        // without a DeviceDetails row is left out of this list. getVehicles applies the same
        // isShared and deviceType filter without the join, so it can return more devices. The
        // columns isShared, deviceType, cautionStatus and movementStatus are unqualified, so each
        // must exist in only one of the two tables. Otherwise SQLite rejects the query as
        // ambiguous. Rows are ordered by cautionStatus descending, and ties are broken by
        // movementStatus ascending.
        final String _sql = "SELECT * FROM Device,DeviceDetails WHERE Device.id=DeviceDetails.entityId AND isShared = 0 AND deviceType NOT IN (0,35,8)  order by DeviceDetails.cautionStatus desc,DeviceDetails.movementStatus";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The query reruns whenever Device or DeviceDetails is invalidated. Any table added to the
        // SQL must also be added to this array, or changes to it will not refresh observers. The
        // false argument means the query is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"Device", "DeviceDetails"}, false, new Callable<List<DeviceInfo>>() {
            // The statement is reused by every rerun of call(), so it can only be released once
            // the callable itself is collected, not after each query.
            @Override
            protected void finalize() {
              _statement.release();
            }

            @Override
            public List<DeviceInfo> call() throws Exception {
                // No cancellation signal is passed, so a query that has started runs to
                // completion.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indexes are looked up by name once per query, not once per row. A
                    // column missing from the result throws an IllegalArgumentException before any
                    // row is read.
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
                    // The list is sized to the row count up front. An empty result gives an empty
                    // list, never null.
                    final List<DeviceInfo> _result = new ArrayList<DeviceInfo>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final DeviceInfo _item;
                        final Device _tmpDevice;
                        // A Device is built whenever at least one of its seventeen columns is
                        // non-NULL. It is left null only when every one of them is NULL. Once
                        // built, any NULL primitive column reads back as 0 or false, not null.
                        if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfRegistrationNumber) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDeviceExpiry) && _cursor.isNull(_cursorIndexOfDeviceTypeName) && _cursor.isNull(_cursorIndexOfEntityType) && _cursor.isNull(_cursorIndexOfDeviceTypeFeatures) && _cursor.isNull(_cursorIndexOfDeviceFeatures) && _cursor.isNull(_cursorIndexOfAccessFeatures) && _cursor.isNull(_cursorIndexOfEntityFeatures) && _cursor.isNull(_cursorIndexOfIsPhone) && _cursor.isNull(_cursorIndexOfActivationStatus) && _cursor.isNull(_cursorIndexOfIsShared) && _cursor.isNull(_cursorIndexOfSimStatus) && _cursor.isNull(_cursorIndexOfVehicleType) && _cursor.isNull(_cursorIndexOfColor))) {
                            _tmpDevice = new Device();
                            _tmpDevice.id = _cursor.getLong(_cursorIndexOfId);
                            _tmpDevice.name = _cursor.getString(_cursorIndexOfName);
                            _tmpDevice.registrationNumber = _cursor.getString(_cursorIndexOfRegistrationNumber);
                            _tmpDevice.deviceType = _cursor.getLong(_cursorIndexOfDeviceType);
                            _tmpDevice.deviceExpiry = _cursor.getLong(_cursorIndexOfDeviceExpiry);
                            _tmpDevice.deviceTypeName = _cursor.getString(_cursorIndexOfDeviceTypeName);
                            // entityType is a boxed Long so that a NULL column stays null instead
                            // of collapsing to 0.
                            if (_cursor.isNull(_cursorIndexOfEntityType)) {
                                _tmpDevice.entityType = null;
                            } else {
                                _tmpDevice.entityType = _cursor.getLong(_cursorIndexOfEntityType);
                            }
                            // The four feature columns hold JSON text and are decoded on every
                            // row. A NULL column passes null to the converter.
                            _tmpDevice.deviceTypeFeatures = FeaturesConverter.fromJson(_cursor.getString(_cursorIndexOfDeviceTypeFeatures));
                            _tmpDevice.deviceFeatures = FeaturesConverter.fromJson(_cursor.getString(_cursorIndexOfDeviceFeatures));
                            _tmpDevice.accessFeatures = FeaturesConverter.fromJson(_cursor.getString(_cursorIndexOfAccessFeatures));
                            _tmpDevice.entityFeatures = FeaturesConverter.fromJson(_cursor.getString(_cursorIndexOfEntityFeatures));
                            // Flags are stored as integers. Any non-zero value reads as true, and
                            // NULL reads as 0 and therefore false.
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
                        // The same rule applies to DeviceDetails, checked across all of its
                        // columns. One non-NULL value is enough to build the object. The remaining
                        // NULL primitives read as 0, and NULL boxed fields are set to null one by
                        // one below.
                        if (!(_cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfBatteryFlag) && _cursor.isNull(_cursorIndexOfCautionFlag) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfGpsTime) && _cursor.isNull(_cursorIndexOfGprsTime) && _cursor.isNull(_cursorIndexOfIgnition) && _cursor.isNull(_cursorIndexOfPanic) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfSpeed) && _cursor.isNull(_cursorIndexOfImmoblized) && _cursor.isNull(_cursorIndexOfMainPower) && _cursor.isNull(_cursorIndexOfGpsSignal) && _cursor.isNull(_cursorIndexOfInternalBatteryVolt) && _cursor.isNull(_cursorIndexOfInternalBatteryLevel) && _cursor.isNull(_cursorIndexOfTodayDrives) && _cursor.isNull(_cursorIndexOfTodayIdleSeconds) && _cursor.isNull(_cursorIndexOfTodayMovingSeconds) && _cursor.isNull(_cursorIndexOfHeading) && _cursor.isNull(_cursorIndexOfTodayTotalDistance) && _cursor.isNull(_cursorIndexOfDtcCount) && _cursor.isNull(_cursorIndexOfCautionStatus) && _cursor.isNull(_cursorIndexOfMovementStatus) && _cursor.isNull(_cursorIndexOfMovementStatusTime) && _cursor.isNull(_cursorIndexOfLastAlarm) && _cursor.isNull(_cursorIndexOfDeviceFaults) && _cursor.isNull(_cursorIndexOfOdometer) && _cursor.isNull(_cursorIndexOfCoolantTemp) && _cursor.isNull(_cursorIndexOfEngineRPM) && _cursor.isNull(_cursorIndexOfFuelLiters) && _cursor.isNull(_cursorIndexOfHeadLights) && _cursor.isNull(_cursorIndexOfBlinker) && _cursor.isNull(_cursorIndexOfDriverDoor) && _cursor.isNull(_cursorIndexOfAccelPedal) && _cursor.isNull(_cursorIndexOfBreakPedal) && _cursor.isNull(_cursorIndexOfParkBrake) && _cursor.isNull(_cursorIndexOfIntakeAirTemp) && _cursor.isNull(_cursorIndexOfIntakeabsolutePress) && _cursor.isNull(_cursorIndexOfAirFlowRate) && _cursor.isNull(_cursorIndexOfCalcEngineVal) && _cursor.isNull(_cursorIndexOfBmsData) && _cursor.isNull(_cursorIndexOfStateOfCharge) && _cursor.isNull(_cursorIndexOfDistanceToEmpty) && _cursor.isNull(_cursorIndexOfGsmSignal))) {
                            _tmpDeviceDetails = new DeviceDetails();
                            // entityId equals Device.id because of the join condition, so the two
                            // objects in one DeviceInfo always describe the same vehicle.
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
                            // lastAlarm, deviceFaults and bmsData are JSON text columns decoded by
                            // the converter instances. Each gets the raw string, or null when the
                            // column is NULL.
                            final String _tmp_5;
                            _tmp_5 = _cursor.getString(_cursorIndexOfLastAlarm);
                            _tmpDeviceDetails.lastAlarm = __lastAlarmConverter.fromJson6(_tmp_5);
                            final String _tmp_6;
                            _tmp_6 = _cursor.getString(_cursorIndexOfDeviceFaults);
                            _tmpDeviceDetails.deviceFaults = __faultConverter.fromJson5(_tmp_6);
                            _tmpDeviceDetails.odometer = _cursor.getFloat(_cursorIndexOfOdometer);
                            // From coolantTemp onward, most readings are boxed types. A NULL
                            // column therefore means the value was not reported, which is kept
                            // distinct from a real reading of 0.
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
                        }  else  {
                            _tmpDeviceDetails = null;
                        }
                        // A DeviceInfo is always added for each row, even if one or both parts
                        // came out null under the rules above.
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
    public LiveData<VehicleModelDetails> getVehicleModelDetails(final long vehicleId) {
        // The single bound value makes "id IN (?)" behave as an equality test. Only a device that
        // also has a DeviceDetails row can match.
        final String _sql = "SELECT Device.id, Device.name, Device.deviceType, Device.vehicleType, Device.color, Device.entityType, DeviceDetails.latitude, DeviceDetails.longitude, DeviceDetails.heading FROM Device,DeviceDetails WHERE Device.id=DeviceDetails.entityId AND id IN (?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // SQLite bind positions start at 1, not 0.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, vehicleId);
        return __db.getInvalidationTracker().createLiveData(new String[]{"Device", "DeviceDetails"}, false, new Callable<VehicleModelDetails>() {
            @Override
            protected void finalize() {
              _statement.release();
            }

            @Override
            public VehicleModelDetails call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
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
                    // Only the first row is read. When no device matches, or it has no
                    // DeviceDetails row, the LiveData emits null rather than an empty object.
                    if(_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final long _tmpDeviceType;
                        _tmpDeviceType = _cursor.getLong(_cursorIndexOfDeviceType);
                        // A Long is used so that a NULL entityType reaches the constructor as
                        // null, not as 0.
                        final Long _tmpEntityType;
                        if (_cursor.isNull(_cursorIndexOfEntityType)) {
                            _tmpEntityType = null;
                        } else {
                            _tmpEntityType = _cursor.getLong(_cursorIndexOfEntityType);
                        }
                        // latitude, longitude and heading are primitives, so a NULL in any of them
                        // is read as 0.
                        final double _tmpLatitude;
                        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        final double _tmpLongitude;
                        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        final float _tmpHeading;
                        _tmpHeading = _cursor.getFloat(_cursorIndexOfHeading);
                        // The constructor takes entityType before deviceType, which is not the
                        // order of the SELECT list. Keep that order if the columns are rearranged.
                        _result = new VehicleModelDetails(_tmpId,_tmpName,_tmpEntityType,_tmpDeviceType,_tmpLatitude,_tmpLongitude,_tmpHeading);
                        // vehicleType and color are not constructor parameters, so they are
                        // applied through setters after construction.
                        final String _tmpVehicleType;
                        _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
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

    @Override
    public LiveData<List<Device>> getVehicles() {
        // This query reads only Device, so devices with no DeviceDetails row are included. It has
        // no ORDER BY, so callers must not rely on the row order. The excluded deviceType codes
        // match getSearchVehiclesOnly, and both lists must be changed together to stay consistent.
        final String _sql = "SELECT * FROM Device WHERE isShared = 0 AND deviceType NOT IN (0,35,8)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Only Device is observed, which matches the single table read by the query.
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
                    // Every row becomes a Device. Unlike the joined query, no all-NULL check
                    // applies here, so items are never null.
                    final List<Device> _result = new ArrayList<Device>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Device _item;
                        _item = new Device();
                        _item.id = _cursor.getLong(_cursorIndexOfId);
                        _item.name = _cursor.getString(_cursorIndexOfName);
                        _item.registrationNumber = _cursor.getString(_cursorIndexOfRegistrationNumber);
                        _item.deviceType = _cursor.getLong(_cursorIndexOfDeviceType);
                        _item.deviceExpiry = _cursor.getLong(_cursorIndexOfDeviceExpiry);
                        _item.deviceTypeName = _cursor.getString(_cursorIndexOfDeviceTypeName);
                        // A NULL entityType stays null, while the other numeric columns read as 0
                        // when NULL.
                        if (_cursor.isNull(_cursorIndexOfEntityType)) {
                            _item.entityType = null;
                        } else {
                            _item.entityType = _cursor.getLong(_cursorIndexOfEntityType);
                        }
                        // The feature columns are decoded from JSON on every row, and a NULL
                        // column passes null to the converter.
                        _item.deviceTypeFeatures = FeaturesConverter.fromJson(_cursor.getString(_cursorIndexOfDeviceTypeFeatures));
                        _item.deviceFeatures = FeaturesConverter.fromJson(_cursor.getString(_cursorIndexOfDeviceFeatures));
                        _item.accessFeatures = FeaturesConverter.fromJson(_cursor.getString(_cursorIndexOfAccessFeatures));
                        _item.entityFeatures = FeaturesConverter.fromJson(_cursor.getString(_cursorIndexOfEntityFeatures));
                        // A non-zero integer maps to true, and NULL maps to false.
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
}
