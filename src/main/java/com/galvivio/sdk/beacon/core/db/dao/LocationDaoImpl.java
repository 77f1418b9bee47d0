/*
 * Implements LocationDao against a RoomDatabase. The constructor builds one reusable statement
 * holder per write, and each write method runs its statement inside its own transaction, so a
 * failure leaves no partial write. Location rows are written with 42 bound columns and read back
 * through a 41-column SELECT that leaves out isSyncedToServer, so SendLocationModel never carries
 * the sync flag. The read methods map cursor columns by fixed position and build fresh lists, and
 * the statements and queries they borrow are returned in finally blocks. Nullable strings and
 * boxed numbers round-trip as SQL NULL, and booleans as 1 or 0.
 */
package com.galvivio.sdk.beacon.core.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galvivio.sdk.beacon.core.db.vo.LocationModel;
import com.galvivio.sdk.beacon.core.db.vo.RecordModel;
import com.galvivio.sdk.beacon.core.db.vo.SendLocationModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class LocationDaoImpl implements LocationDao {
  /**
   * The database every adapter and statement below is built on; all transactions and queries go
   * through it.
   */
  private final RoomDatabase __db;
  /**
   * Holds the INSERT OR REPLACE statement that addLocation and addLocations share, so a row that
   * conflicts with a stored one overwrites it instead of failing.
   */
  private final EntityInsertionAdapter<LocationModel> __insertionAdapterOfLocationModel;
  /**
   * Deletes by timestamp alone; every other field of the passed model is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<LocationModel> __deletionAdapterOfLocationModel;
  /**
   * Shared statements are lent out by acquire and handed back by release, so the compiled
   * statement can be reused on the next call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteLocation;
  private final SharedSQLiteStatement __preparedStmtOfUpdateLocations;
  private final EntityInsertionAdapter<RecordModel> __insertionAdapterOfRecordModel;
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecord;

  /**
   * Only builds the holders; each one asks createQuery for its SQL when its statement is first
   * compiled, not here.
   */
  public LocationDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocationModel = new EntityInsertionAdapter<LocationModel>(__db) {
      @Override
      public String createQuery() {
        // Column list and placeholders must stay in step with bind below: there are 42 of each,
        // and a column's position here is the index it is bound at, with locationSource at 24 and
        // isSyncedToServer at 41.
        return "INSERT OR REPLACE INTO `locations` (`timestamp`,`uniqueId`,`latitude`,`longitude`,`serviceProvider`,`speed`,`heading`,`cellId`,`accuracy`,`altitude`,`areaCode`,`cellIdSignalStrength`,`hdop`,`numberOfSatellites`,`internalBatteryVoltage`,`internalBatteryLevel`,`gsmlevel`,`accelerometerX`,`accelerometerY`,`accelerometerZ`,`gyroX`,`gyroY`,`gyroZ`,`locationSource`,`wifissid`,`power`,`sos`,`gpsState`,`gprsState`,`mockLocation`,`phoneEvent`,`proximity_sensor`,`barometer_sensor`,`temperature_sensor`,`light_sensor`,`device_state`,`isAirplanemode`,`gprs_type`,`callStatus`,`wifiStrength`,`isSyncedToServer`,`tripStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationModel value) {
        stmt.bindLong(1, value.getTimestamp());
        if (value.getUniqueId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUniqueId());
        }
        stmt.bindDouble(3, value.getLatitude());
        stmt.bindDouble(4, value.getLongitude());
        if (value.getServiceProvider() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getServiceProvider());
        }
        stmt.bindLong(6, value.getSpeed());
        stmt.bindLong(7, value.getHeading());
        if (value.getCellId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCellId());
        }
        stmt.bindLong(9, value.getAccuracy());
        stmt.bindDouble(10, value.getAltitude());
        if (value.getAreaCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAreaCode());
        }
        stmt.bindLong(12, value.getCellIdSignalStrength());
        stmt.bindDouble(13, value.getHdop());
        stmt.bindLong(14, value.getNumberOfSatellites());
        stmt.bindDouble(15, value.getInternalBatteryVoltage());
        stmt.bindLong(16, value.getInternalBatteryLevel());
        stmt.bindLong(17, value.getGsmlevel());
        stmt.bindDouble(18, value.getAccelerometerX());
        stmt.bindDouble(19, value.getAccelerometerY());
        stmt.bindDouble(20, value.getAccelerometerZ());
        stmt.bindDouble(21, value.getGyroX());
        stmt.bindDouble(22, value.getGyroY());
        stmt.bindDouble(23, value.getGyroZ());
        stmt.bindLong(24, value.getLocationSource());
        if (value.getWifissid() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getWifissid());
        }
        stmt.bindLong(26, value.getPower());
        stmt.bindLong(27, value.getSos());
        stmt.bindLong(28, value.getGpsState());
        stmt.bindLong(29, value.getGprsState());
        stmt.bindLong(30, value.getMockLocation());
        // phoneEvent is a boxed Integer and is unboxed only after the null test, since unboxing a
        // null would throw.
        if (value.getPhoneEvent() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getPhoneEvent());
        }
        if (value.getProximity_sensor() == null) {
          stmt.bindNull(32);
        } else {
          // The float is widened to double on binding, so 0.1f is stored as 0.10000000149011612.
          // Read back by getFloat, it narrows to 0.1f again.
          stmt.bindDouble(32, value.getProximity_sensor().floatValue());
        }
        if (value.getBarometer_sensor() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindDouble(33, value.getBarometer_sensor().floatValue());
        }
        if (value.getTemperature_sensor() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindDouble(34, value.getTemperature_sensor().floatValue());
        }
        if (value.getLight_sensor() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindDouble(35, value.getLight_sensor().floatValue());
        }
        stmt.bindLong(36, value.getDevice_state());
        final int _tmp;
        // Booleans are stored as integers, true as 1 and false as 0; getLocations turns any
        // non-zero value back into true.
        _tmp = value.isAirplanemode() ? 1 : 0;
        stmt.bindLong(37, _tmp);
        if (value.getGprs_type() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getGprs_type());
        }
        stmt.bindLong(39, value.getCallStatus());
        if (value.getWifiStrength() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getWifiStrength());
        }
        final int _tmp_1;
        // Stored as 1 or 0 here. getLocations filters on 0 and updateLocations sets 1, but the
        // SELECT never reads the value back.
        _tmp_1 = value.isSyncedToServer() ? 1 : 0;
        stmt.bindLong(41, _tmp_1);
        stmt.bindLong(42, value.getTripStatus());
      }
    };
    // Used by deleteLocations. The DELETE matches on timestamp only, so two models with the same
    // timestamp remove the same row.
    this.__deletionAdapterOfLocationModel = new EntityDeletionOrUpdateAdapter<LocationModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `locations` WHERE `timestamp` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationModel value) {
        stmt.bindLong(1, value.getTimestamp());
      }
    };
    // Backs deleteLocation, which removes a row by timestamp whether or not it is flagged as
    // synced.
    this.__preparedStmtOfDeleteLocation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from locations where timestamp=?";
        return _query;
      }
    };
    // Backs updateLocations; flagging a row with 1 keeps it out of later getLocations batches
    // without deleting it.
    this.__preparedStmtOfUpdateLocations = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update locations set isSyncedToServer = 1 where timestamp =?";
        return _query;
      }
    };
    // Record rows also use INSERT OR REPLACE, binding timeStamp, uniqueId and content at positions
    // 1 to 3.
    this.__insertionAdapterOfRecordModel = new EntityInsertionAdapter<RecordModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Records` (`timeStamp`,`uniqueId`,`content`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecordModel value) {
        // timeStamp is a primitive long, so every record has one; getRecords skips those at 0 or
        // below.
        stmt.bindLong(1, value.getTimeStamp());
        if (value.getUniqueId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUniqueId());
        }
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
      }
    };
    // Backs deleteRecord. Because getRecords has no sync flag, this is the only way a returned
    // record stops being returned.
    this.__preparedStmtOfDeleteRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from Records where timeStamp=?";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because no column here needs a type converter: every value is bound and
   * read as a long, double, string or NULL.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void addLocation(LocationModel locationModel) {
    // Every write runs begin, mark successful, then end in finally. If the insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the write back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocationModel.insert(locationModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addLocations(List<LocationModel> locationModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction, so if one row fails none of the list is
      // kept. An empty list writes nothing but still opens and ends a transaction.
      __insertionAdapterOfLocationModel.insert(locationModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLocations(List<LocationModel> locationModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the timestamp DELETE once per model. Models with no stored row delete nothing without
      // error, and the count of removed rows is discarded.
      __deletionAdapterOfLocationModel.handleMultiple(locationModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLocation(long timestamp) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and its argument bound before the transaction starts; release in
    // finally hands it back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLocation.acquire();
    int _argIndex = 1;
    // Rebinding index 1 on each call replaces whatever value the shared statement held from its
    // previous use.
    _stmt.bindLong(_argIndex, timestamp);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLocation.release(_stmt);
    }
  }

  @Override
  public void updateLocations(long timestamp) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLocations.acquire();
    int _argIndex = 1;
    // A timestamp matching no row changes nothing and raises no error.
    _stmt.bindLong(_argIndex, timestamp);
    __db.beginTransaction();
    try {
      // The returned row count is discarded, so the caller cannot tell whether any row was
      // flagged.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLocations.release(_stmt);
    }
  }

  @Override
  public void addRecord(RecordModel recordModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A record that conflicts with a stored one replaces it, the same rule as for locations.
      __insertionAdapterOfRecordModel.insert(recordModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRecord(long timeStamp) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecord.acquire();
    int _argIndex = 1;
    // Matches timeStamp exactly, so a record is removed only by passing the same long value
    // getRecords returned for it.
    _stmt.bindLong(_argIndex, timeStamp);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRecord.release(_stmt);
    }
  }

  @Override
  public List<SendLocationModel> getLocations() {
    // Picks up to ten rows not yet flagged, oldest timestamp first. With 25 unsynced rows, the
    // first call returns the 10 oldest; the rest come only after those are flagged or deleted.
    final String _sql = "SELECT timestamp,uniqueId,latitude,longitude,serviceProvider,speed,heading,cellId,accuracy,altitude,areaCode,cellIdSignalStrength,hdop,numberOfSatellites, internalBatteryVoltage,internalBatteryLevel,gsmlevel,accelerometerX,accelerometerY,accelerometerZ,gyroX,gyroY,gyroZ,wifissid,power,sos,gpsState,gprsState,mockLocation,proximity_sensor,barometer_sensor,temperature_sensor,light_sensor,device_state,isAirplanemode,gprs_type,callStatus,wifiStrength,tripStatus, phoneEvent, locationSource FROM locations WHERE isSyncedToServer = 0 ORDER BY timestamp ASC LIMIT 10";
    // The query has no placeholders, so the pooled query is acquired with 0 arguments; it is
    // released in the finally block along with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly, without copying and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions follow the order of the SELECT list above
      final int _cursorIndexOfTimestamp = 0;
      final int _cursorIndexOfUniqueId = 1;
      final int _cursorIndexOfLatitude = 2;
      final int _cursorIndexOfLongitude = 3;
      final int _cursorIndexOfServiceProvider = 4;
      final int _cursorIndexOfSpeed = 5;
      final int _cursorIndexOfHeading = 6;
      final int _cursorIndexOfCellId = 7;
      final int _cursorIndexOfAccuracy = 8;
      final int _cursorIndexOfAltitude = 9;
      final int _cursorIndexOfAreaCode = 10;
      final int _cursorIndexOfCellIdSignalStrength = 11;
      final int _cursorIndexOfHdop = 12;
      final int _cursorIndexOfNumberOfSatellites = 13;
      final int _cursorIndexOfInternalBatteryVoltage = 14;
      final int _cursorIndexOfInternalBatteryLevel = 15;
      final int _cursorIndexOfGsmlevel = 16;
      final int _cursorIndexOfAccelerometerX = 17;
      final int _cursorIndexOfAccelerometerY = 18;
      final int _cursorIndexOfAccelerometerZ = 19;
      final int _cursorIndexOfGyroX = 20;
      final int _cursorIndexOfGyroY = 21;
      final int _cursorIndexOfGyroZ = 22;
      final int _cursorIndexOfWifissid = 23;
      final int _cursorIndexOfPower = 24;
      final int _cursorIndexOfSos = 25;
      final int _cursorIndexOfGpsState = 26;
      final int _cursorIndexOfGprsState = 27;
      final int _cursorIndexOfMockLocation = 28;
      final int _cursorIndexOfProximitySensor = 29;
      final int _cursorIndexOfBarometerSensor = 30;
      final int _cursorIndexOfTemperatureSensor = 31;
      final int _cursorIndexOfLightSensor = 32;
      final int _cursorIndexOfDeviceState = 33;
      final int _cursorIndexOfIsAirplanemode = 34;
      final int _cursorIndexOfGprsType = 35;
      final int _cursorIndexOfCallStatus = 36;
      final int _cursorIndexOfWifiStrength = 37;
      final int _cursorIndexOfTripStatus = 38;
      final int _cursorIndexOfPhoneEvent = 39;
      // These positions differ from the insert order in the constructor: locationSource is column
      // 40 here but placeholder 24 there, so each list must be edited on its own terms.
      final int _cursorIndexOfLocationSource = 40;
      // Sized to the row count, which LIMIT caps at 10. An empty result gives an empty list, never
      // null.
      final List<SendLocationModel> _result = new ArrayList<SendLocationModel>(_cursor.getCount());
      // Each pass builds one fresh SendLocationModel and sets every selected field through its
      // setter.
      while(_cursor.moveToNext()) {
        final SendLocationModel _item;
        _item = new SendLocationModel();
        final long _tmpTimestamp;
        // The timestamp read here is the key that updateLocations and deleteLocation later take to
        // act on this row.
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final String _tmpUniqueId;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUniqueId = null;
        } else {
          _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _item.setUniqueId(_tmpUniqueId);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpServiceProvider;
        if (_cursor.isNull(_cursorIndexOfServiceProvider)) {
          _tmpServiceProvider = null;
        } else {
          _tmpServiceProvider = _cursor.getString(_cursorIndexOfServiceProvider);
        }
        _item.setServiceProvider(_tmpServiceProvider);
        final int _tmpSpeed;
        _tmpSpeed = _cursor.getInt(_cursorIndexOfSpeed);
        _item.setSpeed(_tmpSpeed);
        final int _tmpHeading;
        _tmpHeading = _cursor.getInt(_cursorIndexOfHeading);
        _item.setHeading(_tmpHeading);
        final String _tmpCellId;
        if (_cursor.isNull(_cursorIndexOfCellId)) {
          _tmpCellId = null;
        } else {
          _tmpCellId = _cursor.getString(_cursorIndexOfCellId);
        }
        _item.setCellId(_tmpCellId);
        final int _tmpAccuracy;
        _tmpAccuracy = _cursor.getInt(_cursorIndexOfAccuracy);
        _item.setAccuracy(_tmpAccuracy);
        final double _tmpAltitude;
        _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
        _item.setAltitude(_tmpAltitude);
        final String _tmpAreaCode;
        if (_cursor.isNull(_cursorIndexOfAreaCode)) {
          _tmpAreaCode = null;
        } else {
          _tmpAreaCode = _cursor.getString(_cursorIndexOfAreaCode);
        }
        _item.setAreaCode(_tmpAreaCode);
        final int _tmpCellIdSignalStrength;
        _tmpCellIdSignalStrength = _cursor.getInt(_cursorIndexOfCellIdSignalStrength);
        _item.setCellIdSignalStrength(_tmpCellIdSignalStrength);
        final double _tmpHdop;
        _tmpHdop = _cursor.getDouble(_cursorIndexOfHdop);
        _item.setHdop(_tmpHdop);
        final int _tmpNumberOfSatellites;
        _tmpNumberOfSatellites = _cursor.getInt(_cursorIndexOfNumberOfSatellites);
        _item.setNumberOfSatellites(_tmpNumberOfSatellites);
        final double _tmpInternalBatteryVoltage;
        _tmpInternalBatteryVoltage = _cursor.getDouble(_cursorIndexOfInternalBatteryVoltage);
        _item.setInternalBatteryVoltage(_tmpInternalBatteryVoltage);
        final int _tmpInternalBatteryLevel;
        _tmpInternalBatteryLevel = _cursor.getInt(_cursorIndexOfInternalBatteryLevel);
        _item.setInternalBatteryLevel(_tmpInternalBatteryLevel);
        final int _tmpGsmlevel;
        _tmpGsmlevel = _cursor.getInt(_cursorIndexOfGsmlevel);
        _item.setGsmlevel(_tmpGsmlevel);
        final double _tmpAccelerometerX;
        _tmpAccelerometerX = _cursor.getDouble(_cursorIndexOfAccelerometerX);
        _item.setAccelerometerX(_tmpAccelerometerX);
        final double _tmpAccelerometerY;
        _tmpAccelerometerY = _cursor.getDouble(_cursorIndexOfAccelerometerY);
        _item.setAccelerometerY(_tmpAccelerometerY);
        final double _tmpAccelerometerZ;
        _tmpAccelerometerZ = _cursor.getDouble(_cursorIndexOfAccelerometerZ);
        _item.setAccelerometerZ(_tmpAccelerometerZ);
        final double _tmpGyroX;
        _tmpGyroX = _cursor.getDouble(_cursorIndexOfGyroX);
        _item.setGyroX(_tmpGyroX);
        final double _tmpGyroY;
        _tmpGyroY = _cursor.getDouble(_cursorIndexOfGyroY);
        _item.setGyroY(_tmpGyroY);
        final double _tmpGyroZ;
        _tmpGyroZ = _cursor.getDouble(_cursorIndexOfGyroZ);
        _item.setGyroZ(_tmpGyroZ);
        final String _tmpWifissid;
        if (_cursor.isNull(_cursorIndexOfWifissid)) {
          _tmpWifissid = null;
        } else {
          _tmpWifissid = _cursor.getString(_cursorIndexOfWifissid);
        }
        _item.setWifissid(_tmpWifissid);
        final int _tmpPower;
        _tmpPower = _cursor.getInt(_cursorIndexOfPower);
        _item.setPower(_tmpPower);
        final int _tmpSos;
        _tmpSos = _cursor.getInt(_cursorIndexOfSos);
        _item.setSos(_tmpSos);
        final int _tmpGpsState;
        _tmpGpsState = _cursor.getInt(_cursorIndexOfGpsState);
        _item.setGpsState(_tmpGpsState);
        final int _tmpGprsState;
        _tmpGprsState = _cursor.getInt(_cursorIndexOfGprsState);
        _item.setGprsState(_tmpGprsState);
        final int _tmpMockLocation;
        _tmpMockLocation = _cursor.getInt(_cursorIndexOfMockLocation);
        _item.setMockLocation(_tmpMockLocation);
        final Float _tmpProximity_sensor;
        // For boxed Float columns the isNull test matters: getFloat on NULL gives 0, so a missing
        // reading would look the same as a real 0.
        if (_cursor.isNull(_cursorIndexOfProximitySensor)) {
          _tmpProximity_sensor = null;
        } else {
          _tmpProximity_sensor = _cursor.getFloat(_cursorIndexOfProximitySensor);
        }
        _item.setProximity_sensor(_tmpProximity_sensor);
        final Float _tmpBarometer_sensor;
        if (_cursor.isNull(_cursorIndexOfBarometerSensor)) {
          _tmpBarometer_sensor = null;
        } else {
          _tmpBarometer_sensor = _cursor.getFloat(_cursorIndexOfBarometerSensor);
        }
        _item.setBarometer_sensor(_tmpBarometer_sensor);
        final Float _tmpTemperature_sensor;
        if (_cursor.isNull(_cursorIndexOfTemperatureSensor)) {
          _tmpTemperature_sensor = null;
        } else {
          _tmpTemperature_sensor = _cursor.getFloat(_cursorIndexOfTemperatureSensor);
        }
        _item.setTemperature_sensor(_tmpTemperature_sensor);
        final Float _tmpLight_sensor;
        if (_cursor.isNull(_cursorIndexOfLightSensor)) {
          _tmpLight_sensor = null;
        } else {
          _tmpLight_sensor = _cursor.getFloat(_cursorIndexOfLightSensor);
        }
        _item.setLight_sensor(_tmpLight_sensor);
        final int _tmpDevice_state;
        _tmpDevice_state = _cursor.getInt(_cursorIndexOfDeviceState);
        _item.setDevice_state(_tmpDevice_state);
        final boolean _tmpIsAirplanemode;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAirplanemode);
        // Any non-zero integer counts as true, so a stored 2 would also read as true.
        _tmpIsAirplanemode = _tmp != 0;
        _item.setAirplanemode(_tmpIsAirplanemode);
        final String _tmpGprs_type;
        if (_cursor.isNull(_cursorIndexOfGprsType)) {
          _tmpGprs_type = null;
        } else {
          _tmpGprs_type = _cursor.getString(_cursorIndexOfGprsType);
        }
        _item.setGprs_type(_tmpGprs_type);
        final int _tmpCallStatus;
        _tmpCallStatus = _cursor.getInt(_cursorIndexOfCallStatus);
        _item.setCallStatus(_tmpCallStatus);
        final String _tmpWifiStrength;
        if (_cursor.isNull(_cursorIndexOfWifiStrength)) {
          _tmpWifiStrength = null;
        } else {
          _tmpWifiStrength = _cursor.getString(_cursorIndexOfWifiStrength);
        }
        _item.setWifiStrength(_tmpWifiStrength);
        final int _tmpTripStatus;
        _tmpTripStatus = _cursor.getInt(_cursorIndexOfTripStatus);
        _item.setTripStatus(_tmpTripStatus);
        final Integer _tmpPhoneEvent;
        // phoneEvent stays null when the column is NULL, matching how bind writes a null
        // phoneEvent.
        if (_cursor.isNull(_cursorIndexOfPhoneEvent)) {
          _tmpPhoneEvent = null;
        } else {
          _tmpPhoneEvent = _cursor.getInt(_cursorIndexOfPhoneEvent);
        }
        _item.setPhoneEvent(_tmpPhoneEvent);
        final int _tmpLocationSource;
        _tmpLocationSource = _cursor.getInt(_cursorIndexOfLocationSource);
        _item.setLocationSource(_tmpLocationSource);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if a setter throws partway through
      // the rows.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RecordModel> getRecords() {
    // SQLite column names ignore case, so timestamp in ORDER BY is the same column as timeStamp.
    // The query returns up to ten records with a positive timeStamp, oldest first.
    final String _sql = "SELECT timeStamp,uniqueId,content FROM Records where timeStamp > 0 ORDER BY timestamp ASC LIMIT 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTimeStamp = 0;
      final int _cursorIndexOfUniqueId = 1;
      final int _cursorIndexOfContent = 2;
      // Sized to the row count, so no records gives an empty list rather than null.
      final List<RecordModel> _result = new ArrayList<RecordModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        final String _tmpUniqueId;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUniqueId = null;
        } else {
          _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        // RecordModel is built through its constructor with all three values, unlike
        // SendLocationModel, which is filled by setters.
        final RecordModel _item = new RecordModel(_tmpTimeStamp,_tmpUniqueId,_tmpContent);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Same closing order as getLocations: the cursor closes and the query returns to the pool
      // whether or not reading succeeded.
      _cursor.close();
      _statement.release();
    }
  }
}
