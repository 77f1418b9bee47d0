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
 * Room DAO implementation that maps the device and DeviceDetails tables onto Device, DeviceDetails
 * and DeviceInfo objects. Every query binds its parameters once, and every cursor is closed in a
 * finally block, so a failing converter still releases the cursor before the exception reaches the
 * caller.
 */
public final class DeviceDao_Impl extends DeviceDao {
    /**
     * Converter instances are created once per DAO and reused for every row of every query.
     * FeaturesConverter is called statically instead, so it needs no field here.
     */
    private final LastAlarmConverter __lastAlarmConverter = new LastAlarmConverter();

    private final FaultListConverter __faultConverter = new FaultListConverter();

    private final BmsDataConverter __bmsDataConverter = new BmsDataConverter();

    private final RoomDatabase __db;

    // Devices that are not shared, leaving out the given id, sorted by name.
    @Override
    public LiveData<List<Device>> getAllVehiclesNonB2B(final long customerId) {
        // The bound value is compared with the device id column, so the row whose id equals the
        // argument is excluded. If nothing matches, the result is an empty list, never null.
        // NOCASE only folds ASCII letters, so names with other letters sort by their raw code
        // points.
        final String _sql = "SELECT * FROM device WHERE isShared = 0 AND id != ? ORDER BY name COLLATE NOCASE ASC";
        // The statement is acquired once per returned LiveData and reused by every re-run of the
        // callable below, so the binding done here must not change afterwards.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, customerId);
        // The query re-runs whenever the device table changes while the LiveData is observed. If
        // the query starts reading another table, that table's name must be added to this array,
        // or its changes will not refresh observers.
        return __db.getInvalidationTracker().createLiveData(new String[]{"device"}, false, new Callable<List<Device>>() {
            @Override
            protected void finalize() {
                _statement.k();
            }

            @Override
            public List<Device> call() throws Exception {
                // Each run opens a fresh cursor against the same bound statement.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are looked up by name rather than by position, so changing the
                    // column order in the table does not break this mapping.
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
                    final int _cursorIndexOfIsPhone = CursorUtil.e(_cursor, "isPhone");
                    final int _cursorIndexOfActivationStatus = CursorUtil.e(_cursor, "activationStatus");
                    final int _cursorIndexOfIsShared = CursorUtil.e(_cursor, "isShared");
                    final int _cursorIndexOfSimStatus = CursorUtil.e(_cursor, "simStatus");
                    final int _cursorIndexOfVehicleType = CursorUtil.e(_cursor, "vehicleType");
                    final int _cursorIndexOfColor = CursorUtil.e(_cursor, "color");
                    // Sizing the list to the row count avoids regrowth while rows are added.
                    final List<Device> _result = new ArrayList<Device>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Device _item;
                        _item = new Device();
                        _item.id = _cursor.getLong(_cursorIndexOfId);
                        _item.name = _cursor.getString(_cursorIndexOfName);
                        _item.registrationNumber = _cursor.getString(_cursorIndexOfRegistrationNumber);
                        _item.deviceType = _cursor.getLong(_cursorIndexOfDeviceType);
                        _item.deviceExpiry = _cursor.getLong(_cursorIndexOfDeviceExpiry);
                        _item.deviceTypeName = _cursor.getString(_cursorIndexOfDeviceTypeName);
                        // entityType is a boxed Long, so SQL NULL is checked explicitly and kept
                        // as null. Reading it with getLong alone would not preserve the absence of
                        // a value.
                        if (_cursor.isNull(_cursorIndexOfEntityType)) {
                            _item.entityType = null;
                        } else {
                            _item.entityType = _cursor.getLong(_cursorIndexOfEntityType);
                        }
                        // The four feature columns are stored as JSON text and parsed row by row.
                        // A malformed value surfaces from here as an exception, which still closes
                        // the cursor through the finally block.
                        _item.deviceTypeFeatures = FeaturesConverter.fromJson(_cursor.getString(_cursorIndexOfDeviceTypeFeatures));
                        _item.deviceFeatures = FeaturesConverter.fromJson(_cursor.getString(_cursorIndexOfDeviceFeatures));
                        _item.accessFeatures = FeaturesConverter.fromJson(_cursor.getString(_cursorIndexOfAccessFeatures));
                        _item.entityFeatures = FeaturesConverter.fromJson(_cursor.getString(_cursorIndexOfEntityFeatures));
                        final int _tmp;
                        // Booleans are stored as integers: any nonzero value reads as true and 0
                        // reads as false.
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

    @Override
    public LiveData<Long> getCautionCount() {
        // Only device rows with a matching DeviceDetails row are counted, because the comma join
        // is an inner join on entityId. The filter matches a stored cautionFlag of exactly 1,
        // whereas the row mapping further down treats any nonzero value as true. A flag written as
        // another nonzero integer would therefore show as set but not be counted.
        final String _sql = "SELECT COUNT(*) FROM Device,DeviceDetails WHERE Device.id=DeviceDetails.entityId AND DeviceDetails.cautionFlag = 1 AND isPhone = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Both joined tables are observed, so a change to either one recomputes the count.
        return __db.getInvalidationTracker().createLiveData(new String[]{"Device","DeviceDetails"}, false, new Callable<Long>() {
            @Override
            protected void finalize() {
                _statement.k();
            }

            @Override
            public Long call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // COUNT(*) always yields exactly one non-null row, so this returns 0 when
                    // nothing matches. The null branches only guard the read and are not reached
                    // for this query.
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
                }
            }
        });
    }

    @Override
    public LiveData<Long> getDeviceCount() {
        // Shared devices and devices whose deviceType is 0, 35 or 8 are left out. This filter is
        // repeated word for word in getDeviceCountFORTEST, and the two must stay identical for the
        // synchronous count to agree with the observed one.
        final String _sql = "SELECT COUNT(*) FROM Device WHERE isShared = 0 AND deviceType NOT IN (0,35,8)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Only the Device table is observed, because the count reads nothing else.
        return __db.getInvalidationTracker().createLiveData(new String[]{"Device"}, false, new Callable<Long>() {
            @Override
            protected void finalize() {
                _statement.k();
            }

            @Override
            public Long call() throws Exception {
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
                }
            }
        });
    }

    /**
     * Synchronous variant of getDeviceCount. It blocks the calling thread for the duration of the
     * query and returns the count directly instead of through LiveData.
     */
    @Override
    public Long getDeviceCountFORTEST() {
        final String _sql = "SELECT COUNT(*) FROM Device WHERE isShared = 0 AND deviceType NOT IN (0,35,8)";
        // Unlike the LiveData queries, this statement belongs to a single call, so it is handed
        // back in the finally block below instead of in a finalizer.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room throws here if the call is made from inside a suspending transaction, since a
        // blocking query there could stall the coroutine that holds the transaction.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // As with the observed count, COUNT(*) returns a single row, so the result is 0 rather
            // than null when no device matches.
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
            _statement.k();
        }
    }

    @Override
    public LiveData<List<DeviceInfo>> getDeviceDataDisplay() {
        // SELECT * over the join returns the columns of both tables in one row, and each column is
        // found by name. If Device and DeviceDetails ever share a column name, the name lookup
        // returns only one of the two columns, and that one value feeds both objects.
        final String _sql = "SELECT * from Device,DeviceDetails where device.id=DeviceDetails.entityId";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Both tables are observed, so an update to either one rebuilds the whole list.
        return __db.getInvalidationTracker().createLiveData(new String[]{"Device","DeviceDetails"}, false, new Callable<List<DeviceInfo>>() {
            @Override
            protected void finalize() {
                _statement.k();
            }

            @Override
            public List<DeviceInfo> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // The column indexes are resolved once per run, before the loop, and reused
                    // for every row.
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
                    final int _cursorIndexOfIsPhone = CursorUtil.e(_cursor, "isPhone");
                    final int _cursorIndexOfActivationStatus = CursorUtil.e(_cursor, "activationStatus");
                    final int _cursorIndexOfIsShared = CursorUtil.e(_cursor, "isShared");
                    final int _cursorIndexOfSimStatus = CursorUtil.e(_cursor, "simStatus");
                    final int _cursorIndexOfVehicleType = CursorUtil.e(_cursor, "vehicleType");
                    final int _cursorIndexOfColor = CursorUtil.e(_cursor, "color");
                    // The DeviceDetails columns start here. entityId is the join key that matches
                    // Device.id.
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
                    // An empty join gives an empty list, never null.
                    final List<DeviceInfo> _result = new ArrayList<DeviceInfo>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final DeviceInfo _item;
                        final Device _tmpDevice;
                        // Nullness is captured for every device column so the check below can tell
                        // a row with no device data from a row whose device fields merely hold
                        // nulls.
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
                        // With the inner join in this query, id and entityId are both non-null on
                        // every row, so in practice neither check yields a null object. The
                        // all-null checks only matter if the query is changed to an outer join.
                        if (_flag) {
                            _tmpDevice = null;
                        } else {
                            // A device is built as soon as any one of its columns is non-null. Its
                            // primitive fields are then filled from columns that may be NULL,
                            // without a per-field null check.
                            _tmpDevice = new Device();
                            _tmpDevice.id = _cursor.getLong(_cursorIndexOfId);
                            _tmpDevice.name = _cursor.getString(_cursorIndexOfName);
                            _tmpDevice.registrationNumber = _cursor.getString(_cursorIndexOfRegistrationNumber);
                            _tmpDevice.deviceType = _cursor.getLong(_cursorIndexOfDeviceType);
                            _tmpDevice.deviceExpiry = _cursor.getLong(_cursorIndexOfDeviceExpiry);
                            _tmpDevice.deviceTypeName = _cursor.getString(_cursorIndexOfDeviceTypeName);
                            // The boxed entityType keeps its null check, exactly as in
                            // getAllVehiclesNonB2B.
                            if (_cursor.isNull(_cursorIndexOfEntityType)) {
                                _tmpDevice.entityType = null;
                            } else {
                                _tmpDevice.entityType = _cursor.getLong(_cursorIndexOfEntityType);
                            }
                            _tmpDevice.deviceTypeFeatures = FeaturesConverter.fromJson(_cursor.getString(_cursorIndexOfDeviceTypeFeatures));
                            _tmpDevice.deviceFeatures = FeaturesConverter.fromJson(_cursor.getString(_cursorIndexOfDeviceFeatures));
                            _tmpDevice.accessFeatures = FeaturesConverter.fromJson(_cursor.getString(_cursorIndexOfAccessFeatures));
                            _tmpDevice.entityFeatures = FeaturesConverter.fromJson(_cursor.getString(_cursorIndexOfEntityFeatures));
                            // The same integer-to-boolean rule as in getAllVehiclesNonB2B applies:
                            // nonzero is true.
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
                        // Nullness is captured for every details column, for the all-null check
                        // that follows.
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
                            // entityId is read without a null check. On this inner join it always
                            // equals the device id of the same row.
                            _tmpDeviceDetails.entityId = _cursor.getLong(_cursorIndexOfEntityId);
                            final int _tmp_3;
                            // batteryFlag and cautionFlag are true for any nonzero stored value.
                            // getCautionCount, by contrast, only counts rows whose stored value is
                            // exactly 1.
                            _tmp_3 = _cursor.getInt(_cursorIndexOfBatteryFlag);
                            _tmpDeviceDetails.batteryFlag = _tmp_3 != 0;
                            final int _tmp_4;
                            _tmp_4 = _cursor.getInt(_cursorIndexOfCautionFlag);
                            _tmpDeviceDetails.cautionFlag = _tmp_4 != 0;
                            // The fields from here on are primitives read directly, so they carry
                            // no separate null state. Only the boxed fields further down keep SQL
                            // NULL as null.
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
                            // The alarm, fault and BMS columns hold serialized text, which is
                            // passed to the DAO's converter instances. They are read with
                            // getString and passed on without a null check, so a NULL column
                            // reaches the converter as a null string.
                            _tmp_5 = _cursor.getString(_cursorIndexOfLastAlarm);
                            _tmpDeviceDetails.lastAlarm = __lastAlarmConverter.fromJson6(_tmp_5);
                            final String _tmp_6;
                            _tmp_6 = _cursor.getString(_cursorIndexOfDeviceFaults);
                            _tmpDeviceDetails.deviceFaults = __faultConverter.fromJson5(_tmp_6);
                            // odometer is read as a float, so precision beyond float range is lost
                            // on read. For example, 123456789.5 comes back as 123456792.
                            _tmpDeviceDetails.odometer = _cursor.getFloat(_cursorIndexOfOdometer);
                            // Each boxed field from here on keeps SQL NULL as null instead of a
                            // default number. This lets readers tell "no reading" apart from a
                            // real 0.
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
                            // fuelLiters and the other Double readings below are read as doubles
                            // even though some of them look like on/off signals. Whatever number
                            // is stored, for example 1.0 or 0.5, is kept exactly as stored.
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
                            // intakeabsolutePress and calcEngineVal are read as integers, so a
                            // fractional stored value is truncated on read. For example, 101.7
                            // reads as 101.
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
                            // gsmSignal is a boxed Long, while gpsSignal above is a primitive
                            // long. Only gsmSignal can therefore report a missing value as null.
                            if (_cursor.isNull(_cursorIndexOfGsmSignal)) {
                                _tmpDeviceDetails.gsmSignal = null;
                            } else {
                                _tmpDeviceDetails.gsmSignal = _cursor.getLong(_cursorIndexOfGsmSignal);
                            }
                        }
                        // Either part of the DeviceInfo may be null when all of that part's
                        // columns are null. Callers must check both parts before use.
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

}
