/*
 * Builds an observed list that joins each Device with its DeviceDetails row, for display. The
 * query keeps every device without a details row and drops three device types. It sorts by caution
 * status (highest first), then by movement status, then by activation status. The LiveData watches
 * both tables, so a change to either one reruns call, which maps each cursor row into a
 * DeviceDataDisplay.
 */
package com.weldazo.devices.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.weldazo.devices.vo.DeviceDataDisplay;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DeviceDisplayDataDao_Impl extends DeviceDisplayDataDao {
  private final RoomDatabase __db;

  public DeviceDisplayDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public LiveData<List<DeviceDataDisplay>> getDeviceDataDisplay() {
    // LEFT JOIN keeps a device even if it has no DeviceDetails row; that row's details columns
    // then come back NULL. color, address and speed each appear twice in the select list.
    final String _sql = "SELECT Device.id, Device.name, Device.registrationNumber,Device.color, Device.deviceType, Device.activationStatus, "
        + "Device.entityType, Device.vehicleType, Device.color,DeviceDetails.heading, DeviceDetails.movementStatus,DeviceDetails.latitude,DeviceDetails.longitude, "
        + "DeviceDetails.address, DeviceDetails.speed, DeviceDetails.address, DeviceDetails.speed,DeviceDetails.cautionStatus,DeviceDetails.cautionFlag FROM Device LEFT JOIN DeviceDetails ON Device.id = DeviceDetails.entityId WHERE Device.deviceType NOT IN (0, 8,35) order by devicedetails.cautionStatus desc,devicedetails.movementStatus,Device.activationStatus ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both table names are watched, so a change to a device or to its details pushes a new list to
    // observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Device","DeviceDetails"}, false, new Callable<List<DeviceDataDisplay>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<DeviceDataDisplay> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by column name; the repeated names color, address and speed are
          // each looked up a second time for the extra fields.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationNumber");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
          final int _cursorIndexOfActivationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "activationStatus");
          final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "entityType");
          final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
          final int _cursorIndexOfColor1 = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "heading");
          final int _cursorIndexOfMovementStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "movementStatus");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
          final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfSpeed1 = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
          final int _cursorIndexOfCautionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "cautionStatus");
          final int _cursorIndexOfCautionFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "cautionFlag");
          final List<DeviceDataDisplay> _result = new ArrayList<DeviceDataDisplay>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DeviceDataDisplay _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpRegistrationNumber;
            _tmpRegistrationNumber = _cursor.getString(_cursorIndexOfRegistrationNumber);
            final long _tmpDeviceType;
            _tmpDeviceType = _cursor.getLong(_cursorIndexOfDeviceType);
            final boolean _tmpActivationStatus;
            final int _tmp;
            // activationStatus is stored as an integer, and any nonzero value becomes true: 1
            // gives true and 0 gives false.
            _tmp = _cursor.getInt(_cursorIndexOfActivationStatus);
            _tmpActivationStatus = _tmp != 0;
            final Long _tmpEntityType;
            // entityType, heading, latitude, longitude and speed are boxed, so a NULL, as for a
            // device with no details row, stays null rather than 0.
            if (_cursor.isNull(_cursorIndexOfEntityType)) {
              _tmpEntityType = null;
            } else {
              _tmpEntityType = _cursor.getLong(_cursorIndexOfEntityType);
            }
            final Float _tmpHeading;
            if (_cursor.isNull(_cursorIndexOfHeading)) {
              _tmpHeading = null;
            } else {
              _tmpHeading = _cursor.getFloat(_cursorIndexOfHeading);
            }
            final long _tmpMovementStatus;
            // movementStatus and cautionStatus are read as primitive longs with no null check,
            // unlike the boxed fields above.
            _tmpMovementStatus = _cursor.getLong(_cursorIndexOfMovementStatus);
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final Double _tmpSpeed;
            if (_cursor.isNull(_cursorIndexOfSpeed)) {
              _tmpSpeed = null;
            } else {
              _tmpSpeed = _cursor.getDouble(_cursorIndexOfSpeed);
            }
            final String _tmpAddress1;
            _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
            final double _tmpSpeed1;
            if (_cursor.isNull(_cursorIndexOfSpeed1)) {
              _tmpSpeed1 = 0;
            } else {
              _tmpSpeed1 = _cursor.getDouble(_cursorIndexOfSpeed1);
            }
            final long _tmpCautionStatus;
            _tmpCautionStatus = _cursor.getLong(_cursorIndexOfCautionStatus);
            final boolean _tmpCautionFlag;
            final int _tmp_1;
            // cautionFlag uses the same nonzero-is-true rule as activationStatus.
            _tmp_1 = _cursor.getInt(_cursorIndexOfCautionFlag);
            _tmpCautionFlag = _tmp_1 != 0;
            // The constructor takes fourteen values in its own order, where latitude, longitude
            // and heading follow entityType. Vehicle color and type are set through setters
            // afterwards.
            _item = new DeviceDataDisplay(_tmpId,_tmpName,_tmpRegistrationNumber,_tmpDeviceType,_tmpEntityType,_tmpLatitude,_tmpLongitude,_tmpHeading,_tmpAddress,_tmpSpeed,_tmpMovementStatus,_tmpActivationStatus,_tmpCautionStatus,_tmpCautionFlag);
            final String _tmpVehicleColor;
            _tmpVehicleColor = _cursor.getString(_cursorIndexOfColor);
            _item.setVehicleColor(_tmpVehicleColor);
            final String _tmpVehicleType;
            _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
            _item.setVehicleType(_tmpVehicleType);
            final String _tmpVehicleColor1;
            _tmpVehicleColor1 = _cursor.getString(_cursorIndexOfColor1);
            // The color is set a second time from the repeated color column, and this later call
            // decides the final value.
            _item.setVehicleColor(_tmpVehicleColor1);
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
