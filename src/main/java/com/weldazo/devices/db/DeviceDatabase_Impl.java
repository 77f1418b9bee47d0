/*
 * Builds the SQLite schema for a device-tracking store and hands out the data-access objects that
 * work on it. createOpenHelper wires a RoomOpenHelper delegate that creates, drops, opens and
 * validates seventeen tables at schema version 20. createInvalidationTracker registers those same
 * tables so observers hear of writes, and clearAllTables empties them in one transaction. The DAO
 * accessors each create their object once, on first use, and hand back that cached instance
 * afterwards. Any table added, renamed or changed must be edited in createAllTables,
 * dropAllTables, onValidateSchema, the tracker list and clearAllTables together, or validation at
 * open time will fail.
 */
package com.weldazo.devices.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete database class behind DeviceDatabase; it holds no state of its own beyond the cached
 * DAO instances, relying on the superclass for the open helper, the callbacks and the transaction
 * methods.
 */
public final class DeviceDatabase_Impl extends DeviceDatabase {
  /**
   * Each DAO field is volatile so a thread that reads it outside the lock in the accessor sees a
   * fully constructed object; null means no caller has asked for that DAO yet.
   */
  private volatile DeviceDao _deviceDao;

  private volatile DeviceDetailsDao _deviceDetailsDao;

  private volatile AlarmsDao _alarmsDao;

  private volatile DrivesDao _drivesDao;

  private volatile GeoFenceDao _geoFenceDao;

  private volatile EventsDao _eventsDao;

  private volatile AuthenticationDao _authenticationDao;

  private volatile AlarmDetailsDao _alarmDetailsDao;

  private volatile DeviceDisplayDataDao _deviceDisplayDataDao;

  private volatile FaultDescriptionDao _faultDescriptionDao;

  private volatile CarCareDao _carCareDao;

  private volatile UserFeatureDao _userFeatureDao;

  private volatile CarColorDao _carColorDao;

  private volatile CarManufacturerDao _carManufacturerDao;

  private volatile CarImageLocalDao _carImageLocalDao;

  /**
   * Called by the superclass while building the database; nothing touches the file here, because
   * the returned helper opens it lazily on the first readable or writable request.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 20 is the schema version: RoomOpenHelper compares it with the version stored in the file
    // and runs migrations or the delegate's create and drop steps as needed, then checks the two
    // hash strings passed at the end against the one in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(20) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Columns without NOT NULL are the ones validated with notNull false below; id is an
        // INTEGER PRIMARY KEY without AUTOINCREMENT, so inserts must supply it or SQLite assigns
        // the next rowid.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Device` (`id` INTEGER NOT NULL, `name` TEXT, `registrationNumber` TEXT, `deviceType` INTEGER NOT NULL, `deviceExpiry` INTEGER NOT NULL, `deviceTypeName` TEXT, `entityType` INTEGER, `deviceTypeFeatures` TEXT, `deviceFeatures` TEXT, `accessFeatures` TEXT, `entityFeatures` TEXT, `isPhone` INTEGER NOT NULL, `activationStatus` INTEGER NOT NULL, `isShared` INTEGER NOT NULL, `simStatus` INTEGER NOT NULL, `vehicleType` TEXT, `color` TEXT, PRIMARY KEY(`id`))");
        // Backticks are required around limit because LIMIT is an SQL keyword; the same quoting
        // protects from and to in the response tables below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LastAlarm` (`id` INTEGER NOT NULL, `deviceId` INTEGER NOT NULL, `entityId` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `speed` REAL NOT NULL, `eventId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `limit` INTEGER NOT NULL, `data` INTEGER NOT NULL, `mobileStatus` INTEGER NOT NULL, `emailStatus` INTEGER NOT NULL, `ivrStatus` INTEGER NOT NULL, `alarmConfigId` INTEGER NOT NULL, `geofenceId` INTEGER NOT NULL, `geofenceName` TEXT, `severity` INTEGER NOT NULL, `timestampStr` TEXT, `mobileStatusStr` TEXT, `address` TEXT, PRIMARY KEY(`id`))");
        // entityId is both the key and a reference to Device.id, so each device has at most one
        // details row. The constraint is checked at commit, which lets a transaction insert
        // details before the device row, and changing a Device id rewrites the matching entityId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DeviceDetails` (`entityId` INTEGER NOT NULL, `batteryFlag` INTEGER NOT NULL, `cautionFlag` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `gpsTime` INTEGER NOT NULL, `gprsTime` INTEGER NOT NULL, `ignition` INTEGER NOT NULL, `panic` INTEGER NOT NULL, `address` TEXT, `speed` REAL NOT NULL, `immoblized` INTEGER NOT NULL, `mainPower` REAL NOT NULL, `gpsSignal` INTEGER NOT NULL, `internalBatteryVolt` REAL NOT NULL, `internalBatteryLevel` INTEGER NOT NULL, `todayDrives` INTEGER NOT NULL, `todayIdleSeconds` INTEGER NOT NULL, `todayMovingSeconds` INTEGER NOT NULL, `heading` REAL NOT NULL, `todayTotalDistance` REAL NOT NULL, `dtcCount` INTEGER NOT NULL, `cautionStatus` INTEGER NOT NULL, `movementStatus` INTEGER NOT NULL, `movementStatusTime` INTEGER NOT NULL, `lastAlarm` TEXT, `deviceFaults` TEXT, `odometer` REAL NOT NULL, `coolantTemp` INTEGER, `engineRPM` INTEGER, `fuelLiters` REAL, `headLights` REAL, `blinker` REAL, `driverDoor` REAL, `accelPedal` REAL, `breakPedal` REAL, `parkBrake` REAL, `intakeAirTemp` REAL, `intakeabsolutePress` INTEGER, `airFlowRate` REAL, `calcEngineVal` INTEGER, `bmsData` TEXT, `stateOfCharge` INTEGER, `distanceToEmpty` INTEGER, `gsmSignal` INTEGER, PRIMARY KEY(`entityId`), FOREIGN KEY(`entityId`) REFERENCES `Device`(`id`) ON UPDATE CASCADE ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED)");
        // One row per tokenType; writing a second token of the same type collides on the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DevicesAuthToken` (`tokenType` TEXT NOT NULL, `accessToken` TEXT, `scope` TEXT, `expiresIn` INTEGER NOT NULL, PRIMARY KEY(`tokenType`))");
        // The three-part key means one row per id and time range: id 5 with from 100 and to 200
        // can coexist with id 5 from 100 to 300, but not with a second 5, 100, 200 row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DrivesResponse` (`drives` TEXT, `id` INTEGER NOT NULL, `from` INTEGER NOT NULL, `to` INTEGER NOT NULL, PRIMARY KEY(`id`, `from`, `to`))");
        // Same id, from, to key as DrivesResponse, plus a referenceId that Event rows point at.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EventsResponse` (`referenceId` TEXT, `id` INTEGER NOT NULL, `from` INTEGER NOT NULL, `to` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `distancekm` REAL NOT NULL, PRIMARY KEY(`id`, `from`, `to`))");
        // SQLite requires a referenced parent column to be a primary key or carry a unique index,
        // so Event's foreign key on referenceId would fail with a mismatch error without this
        // index; SQLite still allows several NULL referenceId rows under it.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_EventsResponse_referenceId` ON `EventsResponse` (`referenceId`)");
        // _autoId is assigned by SQLite and never reused. Deleting an EventsResponse deletes its
        // Event rows and changing its referenceId rewrites theirs; Event rows with a NULL
        // referenceId are not bound by the constraint.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Event` (`_autoId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `referenceId` TEXT, `parentEntityId` INTEGER NOT NULL, `from` INTEGER NOT NULL, `to` INTEGER NOT NULL, `id` INTEGER NOT NULL, `address` TEXT, `accountId` INTEGER NOT NULL, `deviceId` INTEGER NOT NULL, `entityId` TEXT, `timestamp` INTEGER NOT NULL, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, `heading` REAL NOT NULL, `speed` REAL NOT NULL, `valid` INTEGER NOT NULL, `gpsFix` INTEGER NOT NULL, `indianBox` INTEGER NOT NULL, `validGPS` INTEGER NOT NULL, `accOff` INTEGER NOT NULL, `currentEntityId` INTEGER NOT NULL, `durationStr` TEXT, `movementStatusStr` TEXT, `greenDriveTypeStr` TEXT, `greenDriveType` INTEGER NOT NULL, `timestampStr` TEXT, `alarmLog` TEXT, FOREIGN KEY(`referenceId`) REFERENCES `EventsResponse`(`referenceId`) ON UPDATE CASCADE ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        // id is nullable here, but as an INTEGER PRIMARY KEY it aliases the rowid, so a row
        // inserted with a null id gets the next free number from SQLite.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Geofence` (`id` INTEGER, `name` TEXT, `geometry` TEXT, `type` TEXT, `buffer` REAL NOT NULL, `latitude` TEXT, `longitude` TEXT, PRIMARY KEY(`id`))");
        // Keyed like the drives and events response tables, one row per id and from-to range.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AlarmResponse` (`alarmLog` TEXT, `id` INTEGER NOT NULL, `from` INTEGER NOT NULL, `to` INTEGER NOT NULL, PRIMARY KEY(`id`, `from`, `to`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FeatureMaster` (`featureID` INTEGER NOT NULL, `featureName` TEXT, `featureType` TEXT, PRIMARY KEY(`featureID`))");
        // Every column is NOT NULL, so an insert missing any text field fails rather than storing
        // NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FaultDescription` (`code` TEXT NOT NULL, `criticality` TEXT NOT NULL, `description` TEXT NOT NULL, `whatCodeMeans` TEXT NOT NULL, `probableCause` TEXT NOT NULL, `symptoms` TEXT NOT NULL, `mechanicDiagnosis` TEXT NOT NULL, `commonMistakes` TEXT NOT NULL, `howSeriousIsTheCode` TEXT NOT NULL, `repairs` TEXT NOT NULL, `additionalComments` TEXT NOT NULL, PRIMARY KEY(`code`))");
        // Keyed by entityId like DeviceDetails but with no foreign key, so rows may exist for ids
        // absent from Device.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CarCareDetails` (`entityId` INTEGER NOT NULL, `name` TEXT, `registrationNumber` TEXT, `manufacturer` TEXT, `model` TEXT, `vehicleType` TEXT, `color` TEXT, `makeYear` INTEGER NOT NULL, `tyreSize` INTEGER NOT NULL, `odometer` TEXT, `carCompanyImageUrl` TEXT, `insuranceDate` INTEGER NOT NULL, `licenceNumber` TEXT, `licenceDate` INTEGER NOT NULL, `registrationDate` INTEGER NOT NULL, `pollution` INTEGER NOT NULL, `documents` TEXT, `drivers` TEXT, PRIMARY KEY(`entityId`))");
        // _id comes from AUTOINCREMENT; features must be non-null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserFeature` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `features` TEXT NOT NULL)");
        // Keyed by name, one row per colour name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CarColor` (`name` TEXT NOT NULL, `hashCode` TEXT, PRIMARY KEY(`name`))");
        // Keyed by name; a second row with the same name collides on the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CarManufacturer` (`name` TEXT NOT NULL, `url` TEXT, `model` TEXT, PRIMARY KEY(`name`))");
        // idDb is assigned by SQLite; entityId is nullable and not linked to Device by any
        // constraint.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CarImageLocalTable` (`idDb` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `entityId` INTEGER, `filePath` TEXT, `fileType` TEXT, `isSynced` INTEGER NOT NULL)");
        // Keyed by alarmId, one row per alarm.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AlarmLog` (`timestamp` INTEGER NOT NULL, `address` TEXT, `alarmId` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `limit` INTEGER NOT NULL, `type` INTEGER NOT NULL, `startTimestamp` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `actualLimit` INTEGER NOT NULL, `actualDuration` INTEGER NOT NULL, `endTimestamp` INTEGER NOT NULL, `endLatitude` REAL NOT NULL, `endLongitude` REAL NOT NULL, `geofenceName` TEXT, `eventFileName` TEXT, `data` INTEGER NOT NULL, PRIMARY KEY(`alarmId`))");
        // Bookkeeping table RoomOpenHelper reads on every open to learn which schema the file was
        // built with.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one row, overwriting any older hash; this
        // value must equal the first hash passed to RoomOpenHelper or the next open rejects the
        // file.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '82de4a24865b666d8bf982d3f6084919')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Device`");
        _db.execSQL("DROP TABLE IF EXISTS `LastAlarm`");
        _db.execSQL("DROP TABLE IF EXISTS `DeviceDetails`");
        _db.execSQL("DROP TABLE IF EXISTS `DevicesAuthToken`");
        _db.execSQL("DROP TABLE IF EXISTS `DrivesResponse`");
        _db.execSQL("DROP TABLE IF EXISTS `EventsResponse`");
        _db.execSQL("DROP TABLE IF EXISTS `Event`");
        _db.execSQL("DROP TABLE IF EXISTS `Geofence`");
        _db.execSQL("DROP TABLE IF EXISTS `AlarmResponse`");
        _db.execSQL("DROP TABLE IF EXISTS `FeatureMaster`");
        _db.execSQL("DROP TABLE IF EXISTS `FaultDescription`");
        _db.execSQL("DROP TABLE IF EXISTS `CarCareDetails`");
        _db.execSQL("DROP TABLE IF EXISTS `UserFeature`");
        _db.execSQL("DROP TABLE IF EXISTS `CarColor`");
        _db.execSQL("DROP TABLE IF EXISTS `CarManufacturer`");
        _db.execSQL("DROP TABLE IF EXISTS `CarImageLocalTable`");
        _db.execSQL("DROP TABLE IF EXISTS `AlarmLog`");
        // mCallbacks is null when no callback was registered with the builder; the indexed loop
        // tells each registered callback, in order, that the old tables are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the connection in the superclass field that its query and transaction methods
        // use.
        mDatabase = _db;
        // SQLite leaves foreign keys off per connection by default; without this the DeviceDetails
        // and Event constraints, including the Event cascade delete, would not be enforced.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the tracker's change-watching on this connection before callbacks run, so writes
        // they make are seen by observers.
        internalInitInvalidationTracker(_db);
        // Callbacks run last so they receive a fully set-up connection.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 17 is the Device column count. Column arguments are name, SQL type, notNull,
        // position in the primary key (0 when not part of it), default value and origin; id here
        // is type INTEGER, non-null and the first key column.
        final HashMap<String, TableInfo.Column> _columnsDevice = new HashMap<String, TableInfo.Column>(17);
        _columnsDevice.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("registrationNumber", new TableInfo.Column("registrationNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("deviceType", new TableInfo.Column("deviceType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("deviceExpiry", new TableInfo.Column("deviceExpiry", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("deviceTypeName", new TableInfo.Column("deviceTypeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("entityType", new TableInfo.Column("entityType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("deviceTypeFeatures", new TableInfo.Column("deviceTypeFeatures", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("deviceFeatures", new TableInfo.Column("deviceFeatures", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("accessFeatures", new TableInfo.Column("accessFeatures", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("entityFeatures", new TableInfo.Column("entityFeatures", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("isPhone", new TableInfo.Column("isPhone", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("activationStatus", new TableInfo.Column("activationStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("isShared", new TableInfo.Column("isShared", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("simStatus", new TableInfo.Column("simStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("vehicleType", new TableInfo.Column("vehicleType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Device declares no foreign keys or indices, so empty sets are expected.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDevice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDevice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDevice = new TableInfo("Device", _columnsDevice, _foreignKeysDevice, _indicesDevice);
        // Reads the live table's columns, foreign keys and indices from the file for comparison.
        final TableInfo _existingDevice = TableInfo.read(_db, "Device");
        // Equality covers every column's name, type, nullability and key position, so a single
        // changed NOT NULL in createAllTables would fail here.
        if (! _infoDevice.equals(_existingDevice)) {
          // The message names the table and its entity class and prints both shapes side by side
          // for diagnosis.
          return new RoomOpenHelper.ValidationResult(false, "Device(com.weldazo.devices.vo.Device).\n"
                  + " Expected:\n" + _infoDevice + "\n"
                  + " Found:\n" + _existingDevice);
        }
        // 22 entries, matching the LastAlarm CREATE statement column for column.
        final HashMap<String, TableInfo.Column> _columnsLastAlarm = new HashMap<String, TableInfo.Column>(22);
        _columnsLastAlarm.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastAlarm.put("deviceId", new TableInfo.Column("deviceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastAlarm.put("entityId", new TableInfo.Column("entityId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastAlarm.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastAlarm.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastAlarm.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastAlarm.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastAlarm.put("speed", new TableInfo.Column("speed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastAlarm.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastAlarm.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The map key and column name are the plain word limit; backticks are only needed in SQL
        // text.
        _columnsLastAlarm.put("limit", new TableInfo.Column("limit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastAlarm.put("data", new TableInfo.Column("data", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastAlarm.put("mobileStatus", new TableInfo.Column("mobileStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastAlarm.put("emailStatus", new TableInfo.Column("emailStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastAlarm.put("ivrStatus", new TableInfo.Column("ivrStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastAlarm.put("alarmConfigId", new TableInfo.Column("alarmConfigId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastAlarm.put("geofenceId", new TableInfo.Column("geofenceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastAlarm.put("geofenceName", new TableInfo.Column("geofenceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastAlarm.put("severity", new TableInfo.Column("severity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastAlarm.put("timestampStr", new TableInfo.Column("timestampStr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastAlarm.put("mobileStatusStr", new TableInfo.Column("mobileStatusStr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastAlarm.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLastAlarm = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLastAlarm = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLastAlarm = new TableInfo("LastAlarm", _columnsLastAlarm, _foreignKeysLastAlarm, _indicesLastAlarm);
        final TableInfo _existingLastAlarm = TableInfo.read(_db, "LastAlarm");
        if (! _infoLastAlarm.equals(_existingLastAlarm)) {
          return new RoomOpenHelper.ValidationResult(false, "LastAlarm(com.weldazo.devices.vo.LastAlarm).\n"
                  + " Expected:\n" + _infoLastAlarm + "\n"
                  + " Found:\n" + _existingLastAlarm);
        }
        // 45 entries; the engine and battery readings from coolantTemp onward are declared notNull
        // false, matching their lack of NOT NULL in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsDeviceDetails = new HashMap<String, TableInfo.Column>(45);
        // entityId is the only key column, position 1.
        _columnsDeviceDetails.put("entityId", new TableInfo.Column("entityId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceDetails.put("batteryFlag", new TableInfo.Column("batteryFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceDetails.put("cautionFlag", new TableInfo.Column("cautionFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceDetails.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceDetails.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceDetails.put("gpsTime", new TableInfo.Column("gpsTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceDetails.put("gprsTime", new TableInfo.Column("gprsTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceDetails.put("ignition", new TableInfo.Column("ignition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceDetails.put("panic", new TableInfo.Column("panic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceDetails.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceDetails.put("speed", new TableInfo.Column("speed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceDetails.put("immoblized", new TableInfo.Column("immoblized", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceDetails.put("mainPower", new TableInfo.Column("mainPower", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceDetails.put("gpsSignal", new TableInfo.Column("gpsSignal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceDetails.put("internalBatteryVolt", new TableInfo.Column("internalBatteryVolt", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceDetails.put("internalBatteryLevel", new TableInfo.Column("internalBatteryLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceDetails.put("todayDrives", new TableInfo.Column("todayDrives", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceDetails.put("todayIdleSeconds", new TableInfo.Column("todayIdleSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceDetails.put("todayMovingSeconds", new TableInfo.Column("todayMovingSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceDetails.put("heading", new TableInfo.Column("heading", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceDetails.put("todayTotalDistance", new TableInfo.Column("todayTotalDistance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceDetails.put("dtcCount", new TableInfo.Column("dtcCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceDetails.put("cautionStatus", new TableInfo.Column("cautionStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceDetails.put("movementStatus", new TableInfo.Column("movementStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceDetails.put("movementStatusTime", new TableInfo.Column("movementStatusTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceDetails.put("lastAlarm", new TableInfo.Column("lastAlarm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceDetails.put("deviceFaults", new TableInfo.Column("deviceFaults", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceDetails.put("odometer", new TableInfo.Column("odometer", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceDetails.put("coolantTemp", new TableInfo.Column("coolantTemp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceDetails.put("engineRPM", new TableInfo.Column("engineRPM", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceDetails.put("fuelLiters", new TableInfo.Column("fuelLiters", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceDetails.put("headLights", new TableInfo.Column("headLights", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceDetails.put("blinker", new TableInfo.Column("blinker", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceDetails.put("driverDoor", new TableInfo.Column("driverDoor", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceDetails.put("accelPedal", new TableInfo.Column("accelPedal", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceDetails.put("breakPedal", new TableInfo.Column("breakPedal", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceDetails.put("parkBrake", new TableInfo.Column("parkBrake", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceDetails.put("intakeAirTemp", new TableInfo.Column("intakeAirTemp", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceDetails.put("intakeabsolutePress", new TableInfo.Column("intakeabsolutePress", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceDetails.put("airFlowRate", new TableInfo.Column("airFlowRate", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceDetails.put("calcEngineVal", new TableInfo.Column("calcEngineVal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceDetails.put("bmsData", new TableInfo.Column("bmsData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceDetails.put("stateOfCharge", new TableInfo.Column("stateOfCharge", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceDetails.put("distanceToEmpty", new TableInfo.Column("distanceToEmpty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceDetails.put("gsmSignal", new TableInfo.Column("gsmSignal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // One foreign key expected, matching the REFERENCES clause on entityId.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceDetails = new HashSet<TableInfo.ForeignKey>(1);
        // Argument order is referenced table, on-delete action, on-update action, local columns,
        // referenced columns, so this reads delete NO ACTION and update CASCADE from entityId to
        // Device.id; deferrability is not part of the comparison.
        _foreignKeysDeviceDetails.add(new TableInfo.ForeignKey("Device", "NO ACTION", "CASCADE", Arrays.asList("entityId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesDeviceDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceDetails = new TableInfo("DeviceDetails", _columnsDeviceDetails, _foreignKeysDeviceDetails, _indicesDeviceDetails);
        final TableInfo _existingDeviceDetails = TableInfo.read(_db, "DeviceDetails");
        if (! _infoDeviceDetails.equals(_existingDeviceDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "DeviceDetails(com.weldazo.devices.vo.DeviceDetails).\n"
                  + " Expected:\n" + _infoDeviceDetails + "\n"
                  + " Found:\n" + _existingDeviceDetails);
        }
        // Four columns with the text tokenType as the sole key.
        final HashMap<String, TableInfo.Column> _columnsDevicesAuthToken = new HashMap<String, TableInfo.Column>(4);
        _columnsDevicesAuthToken.put("tokenType", new TableInfo.Column("tokenType", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevicesAuthToken.put("accessToken", new TableInfo.Column("accessToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevicesAuthToken.put("scope", new TableInfo.Column("scope", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevicesAuthToken.put("expiresIn", new TableInfo.Column("expiresIn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDevicesAuthToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDevicesAuthToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDevicesAuthToken = new TableInfo("DevicesAuthToken", _columnsDevicesAuthToken, _foreignKeysDevicesAuthToken, _indicesDevicesAuthToken);
        final TableInfo _existingDevicesAuthToken = TableInfo.read(_db, "DevicesAuthToken");
        if (! _infoDevicesAuthToken.equals(_existingDevicesAuthToken)) {
          return new RoomOpenHelper.ValidationResult(false, "DevicesAuthToken(com.weldazo.devices.vo.DevicesAuthToken).\n"
                  + " Expected:\n" + _infoDevicesAuthToken + "\n"
                  + " Found:\n" + _existingDevicesAuthToken);
        }
        // Four columns; drives is the only non-key, nullable column.
        final HashMap<String, TableInfo.Column> _columnsDrivesResponse = new HashMap<String, TableInfo.Column>(4);
        _columnsDrivesResponse.put("drives", new TableInfo.Column("drives", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Key positions 1, 2 and 3 for id, from and to follow the PRIMARY KEY clause order;
        // writing that clause as from, id, to would shift these positions and fail validation.
        _columnsDrivesResponse.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrivesResponse.put("from", new TableInfo.Column("from", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrivesResponse.put("to", new TableInfo.Column("to", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDrivesResponse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDrivesResponse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDrivesResponse = new TableInfo("DrivesResponse", _columnsDrivesResponse, _foreignKeysDrivesResponse, _indicesDrivesResponse);
        final TableInfo _existingDrivesResponse = TableInfo.read(_db, "DrivesResponse");
        if (! _infoDrivesResponse.equals(_existingDrivesResponse)) {
          return new RoomOpenHelper.ValidationResult(false, "DrivesResponse(com.weldazo.devices.api.DrivesResponse).\n"
                  + " Expected:\n" + _infoDrivesResponse + "\n"
                  + " Found:\n" + _existingDrivesResponse);
        }
        // Six columns, with the same three-part key as DrivesResponse.
        final HashMap<String, TableInfo.Column> _columnsEventsResponse = new HashMap<String, TableInfo.Column>(6);
        // referenceId is outside the key (position 0) and nullable; its uniqueness comes from the
        // index checked below.
        _columnsEventsResponse.put("referenceId", new TableInfo.Column("referenceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventsResponse.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventsResponse.put("from", new TableInfo.Column("from", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventsResponse.put("to", new TableInfo.Column("to", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventsResponse.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventsResponse.put("distancekm", new TableInfo.Column("distancekm", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventsResponse = new HashSet<TableInfo.ForeignKey>(0);
        // One index expected, the unique one that the Event foreign key relies on.
        final HashSet<TableInfo.Index> _indicesEventsResponse = new HashSet<TableInfo.Index>(1);
        // The true flag requires the index to be unique; a plain index with the same name and
        // column would not match.
        _indicesEventsResponse.add(new TableInfo.Index("index_EventsResponse_referenceId", true, Arrays.asList("referenceId")));
        final TableInfo _infoEventsResponse = new TableInfo("EventsResponse", _columnsEventsResponse, _foreignKeysEventsResponse, _indicesEventsResponse);
        final TableInfo _existingEventsResponse = TableInfo.read(_db, "EventsResponse");
        if (! _infoEventsResponse.equals(_existingEventsResponse)) {
          return new RoomOpenHelper.ValidationResult(false, "EventsResponse(com.weldazo.devices.api.EventsResponse).\n"
                  + " Expected:\n" + _infoEventsResponse + "\n"
                  + " Found:\n" + _existingEventsResponse);
        }
        // 27 columns; only _autoId is a key column.
        final HashMap<String, TableInfo.Column> _columnsEvent = new HashMap<String, TableInfo.Column>(27);
        _columnsEvent.put("_autoId", new TableInfo.Column("_autoId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("referenceId", new TableInfo.Column("referenceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("parentEntityId", new TableInfo.Column("parentEntityId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("from", new TableInfo.Column("from", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("to", new TableInfo.Column("to", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Unlike in EventsResponse, id here is an ordinary non-key column, so many Event rows may
        // share it.
        _columnsEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("deviceId", new TableInfo.Column("deviceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // entityId is stored as TEXT in Event while other tables hold it as INTEGER.
        _columnsEvent.put("entityId", new TableInfo.Column("entityId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("heading", new TableInfo.Column("heading", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("speed", new TableInfo.Column("speed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("valid", new TableInfo.Column("valid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("gpsFix", new TableInfo.Column("gpsFix", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("indianBox", new TableInfo.Column("indianBox", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("validGPS", new TableInfo.Column("validGPS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("accOff", new TableInfo.Column("accOff", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("currentEntityId", new TableInfo.Column("currentEntityId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("durationStr", new TableInfo.Column("durationStr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("movementStatusStr", new TableInfo.Column("movementStatusStr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("greenDriveTypeStr", new TableInfo.Column("greenDriveTypeStr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("greenDriveType", new TableInfo.Column("greenDriveType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("timestampStr", new TableInfo.Column("timestampStr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("alarmLog", new TableInfo.Column("alarmLog", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // One foreign key expected, from referenceId to EventsResponse.
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvent = new HashSet<TableInfo.ForeignKey>(1);
        // CASCADE for both delete and update, matching the clause in the Event CREATE statement.
        _foreignKeysEvent.add(new TableInfo.ForeignKey("EventsResponse", "CASCADE", "CASCADE", Arrays.asList("referenceId"), Arrays.asList("referenceId")));
        final HashSet<TableInfo.Index> _indicesEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvent = new TableInfo("Event", _columnsEvent, _foreignKeysEvent, _indicesEvent);
        final TableInfo _existingEvent = TableInfo.read(_db, "Event");
        if (! _infoEvent.equals(_existingEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "Event(com.weldazo.devices.vo.Event).\n"
                  + " Expected:\n" + _infoEvent + "\n"
                  + " Found:\n" + _existingEvent);
        }
        // Seven columns; latitude and longitude are TEXT here, unlike the REAL coordinates in
        // other tables.
        final HashMap<String, TableInfo.Column> _columnsGeofence = new HashMap<String, TableInfo.Column>(7);
        // notNull false with key position 1 matches the id column declared without NOT NULL.
        _columnsGeofence.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofence.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofence.put("geometry", new TableInfo.Column("geometry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofence.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // buffer is the one non-null column in Geofence.
        _columnsGeofence.put("buffer", new TableInfo.Column("buffer", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofence.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofence.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGeofence = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGeofence = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGeofence = new TableInfo("Geofence", _columnsGeofence, _foreignKeysGeofence, _indicesGeofence);
        final TableInfo _existingGeofence = TableInfo.read(_db, "Geofence");
        if (! _infoGeofence.equals(_existingGeofence)) {
          return new RoomOpenHelper.ValidationResult(false, "Geofence(com.weldazo.devices.vo.Geofence).\n"
                  + " Expected:\n" + _infoGeofence + "\n"
                  + " Found:\n" + _existingGeofence);
        }
        // Four columns with the id, from, to key; alarmLog is the nullable payload.
        final HashMap<String, TableInfo.Column> _columnsAlarmResponse = new HashMap<String, TableInfo.Column>(4);
        _columnsAlarmResponse.put("alarmLog", new TableInfo.Column("alarmLog", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmResponse.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmResponse.put("from", new TableInfo.Column("from", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmResponse.put("to", new TableInfo.Column("to", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlarmResponse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlarmResponse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlarmResponse = new TableInfo("AlarmResponse", _columnsAlarmResponse, _foreignKeysAlarmResponse, _indicesAlarmResponse);
        final TableInfo _existingAlarmResponse = TableInfo.read(_db, "AlarmResponse");
        if (! _infoAlarmResponse.equals(_existingAlarmResponse)) {
          return new RoomOpenHelper.ValidationResult(false, "AlarmResponse(com.weldazo.devices.api.AlarmResponse).\n"
                  + " Expected:\n" + _infoAlarmResponse + "\n"
                  + " Found:\n" + _existingAlarmResponse);
        }
        // Three columns keyed by featureID.
        final HashMap<String, TableInfo.Column> _columnsFeatureMaster = new HashMap<String, TableInfo.Column>(3);
        _columnsFeatureMaster.put("featureID", new TableInfo.Column("featureID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeatureMaster.put("featureName", new TableInfo.Column("featureName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeatureMaster.put("featureType", new TableInfo.Column("featureType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeatureMaster = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeatureMaster = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeatureMaster = new TableInfo("FeatureMaster", _columnsFeatureMaster, _foreignKeysFeatureMaster, _indicesFeatureMaster);
        final TableInfo _existingFeatureMaster = TableInfo.read(_db, "FeatureMaster");
        if (! _infoFeatureMaster.equals(_existingFeatureMaster)) {
          return new RoomOpenHelper.ValidationResult(false, "FeatureMaster(com.weldazo.devices.vo.FeatureMaster).\n"
                  + " Expected:\n" + _infoFeatureMaster + "\n"
                  + " Found:\n" + _existingFeatureMaster);
        }
        // Eleven columns, every one notNull true, matching the all NOT NULL declaration.
        final HashMap<String, TableInfo.Column> _columnsFaultDescription = new HashMap<String, TableInfo.Column>(11);
        _columnsFaultDescription.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaultDescription.put("criticality", new TableInfo.Column("criticality", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaultDescription.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaultDescription.put("whatCodeMeans", new TableInfo.Column("whatCodeMeans", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaultDescription.put("probableCause", new TableInfo.Column("probableCause", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaultDescription.put("symptoms", new TableInfo.Column("symptoms", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaultDescription.put("mechanicDiagnosis", new TableInfo.Column("mechanicDiagnosis", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaultDescription.put("commonMistakes", new TableInfo.Column("commonMistakes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaultDescription.put("howSeriousIsTheCode", new TableInfo.Column("howSeriousIsTheCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaultDescription.put("repairs", new TableInfo.Column("repairs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaultDescription.put("additionalComments", new TableInfo.Column("additionalComments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFaultDescription = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFaultDescription = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFaultDescription = new TableInfo("FaultDescription", _columnsFaultDescription, _foreignKeysFaultDescription, _indicesFaultDescription);
        final TableInfo _existingFaultDescription = TableInfo.read(_db, "FaultDescription");
        if (! _infoFaultDescription.equals(_existingFaultDescription)) {
          return new RoomOpenHelper.ValidationResult(false, "FaultDescription(com.weldazo.devices.vo.FaultDescription).\n"
                  + " Expected:\n" + _infoFaultDescription + "\n"
                  + " Found:\n" + _existingFaultDescription);
        }
        // 18 columns; the empty foreign key set below confirms CarCareDetails is not linked to
        // Device.
        final HashMap<String, TableInfo.Column> _columnsCarCareDetails = new HashMap<String, TableInfo.Column>(18);
        _columnsCarCareDetails.put("entityId", new TableInfo.Column("entityId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarCareDetails.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarCareDetails.put("registrationNumber", new TableInfo.Column("registrationNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarCareDetails.put("manufacturer", new TableInfo.Column("manufacturer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarCareDetails.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarCareDetails.put("vehicleType", new TableInfo.Column("vehicleType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarCareDetails.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarCareDetails.put("makeYear", new TableInfo.Column("makeYear", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarCareDetails.put("tyreSize", new TableInfo.Column("tyreSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarCareDetails.put("odometer", new TableInfo.Column("odometer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarCareDetails.put("carCompanyImageUrl", new TableInfo.Column("carCompanyImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarCareDetails.put("insuranceDate", new TableInfo.Column("insuranceDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarCareDetails.put("licenceNumber", new TableInfo.Column("licenceNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarCareDetails.put("licenceDate", new TableInfo.Column("licenceDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarCareDetails.put("registrationDate", new TableInfo.Column("registrationDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarCareDetails.put("pollution", new TableInfo.Column("pollution", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarCareDetails.put("documents", new TableInfo.Column("documents", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarCareDetails.put("drivers", new TableInfo.Column("drivers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarCareDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCarCareDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCarCareDetails = new TableInfo("CarCareDetails", _columnsCarCareDetails, _foreignKeysCarCareDetails, _indicesCarCareDetails);
        final TableInfo _existingCarCareDetails = TableInfo.read(_db, "CarCareDetails");
        if (! _infoCarCareDetails.equals(_existingCarCareDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "CarCareDetails(com.weldazo.devices.vo.CarCareDetails).\n"
                  + " Expected:\n" + _infoCarCareDetails + "\n"
                  + " Found:\n" + _existingCarCareDetails);
        }
        // Three columns; _id is key position 1 and features is non-null.
        final HashMap<String, TableInfo.Column> _columnsUserFeature = new HashMap<String, TableInfo.Column>(3);
        _columnsUserFeature.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeature.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeature.put("features", new TableInfo.Column("features", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserFeature = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserFeature = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserFeature = new TableInfo("UserFeature", _columnsUserFeature, _foreignKeysUserFeature, _indicesUserFeature);
        final TableInfo _existingUserFeature = TableInfo.read(_db, "UserFeature");
        if (! _infoUserFeature.equals(_existingUserFeature)) {
          return new RoomOpenHelper.ValidationResult(false, "UserFeature(com.weldazo.devices.vo.UserFeature).\n"
                  + " Expected:\n" + _infoUserFeature + "\n"
                  + " Found:\n" + _existingUserFeature);
        }
        // Two columns keyed by name.
        final HashMap<String, TableInfo.Column> _columnsCarColor = new HashMap<String, TableInfo.Column>(2);
        _columnsCarColor.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarColor.put("hashCode", new TableInfo.Column("hashCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarColor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCarColor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCarColor = new TableInfo("CarColor", _columnsCarColor, _foreignKeysCarColor, _indicesCarColor);
        final TableInfo _existingCarColor = TableInfo.read(_db, "CarColor");
        if (! _infoCarColor.equals(_existingCarColor)) {
          return new RoomOpenHelper.ValidationResult(false, "CarColor(com.weldazo.devices.vo.CarColor).\n"
                  + " Expected:\n" + _infoCarColor + "\n"
                  + " Found:\n" + _existingCarColor);
        }
        // Three columns keyed by name.
        final HashMap<String, TableInfo.Column> _columnsCarManufacturer = new HashMap<String, TableInfo.Column>(3);
        _columnsCarManufacturer.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarManufacturer.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarManufacturer.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarManufacturer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCarManufacturer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCarManufacturer = new TableInfo("CarManufacturer", _columnsCarManufacturer, _foreignKeysCarManufacturer, _indicesCarManufacturer);
        final TableInfo _existingCarManufacturer = TableInfo.read(_db, "CarManufacturer");
        if (! _infoCarManufacturer.equals(_existingCarManufacturer)) {
          return new RoomOpenHelper.ValidationResult(false, "CarManufacturer(com.weldazo.devices.vo.CarManufacturer).\n"
                  + " Expected:\n" + _infoCarManufacturer + "\n"
                  + " Found:\n" + _existingCarManufacturer);
        }
        // Five columns; idDb is the key and isSynced is the only other non-null column.
        final HashMap<String, TableInfo.Column> _columnsCarImageLocalTable = new HashMap<String, TableInfo.Column>(5);
        _columnsCarImageLocalTable.put("idDb", new TableInfo.Column("idDb", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarImageLocalTable.put("entityId", new TableInfo.Column("entityId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarImageLocalTable.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarImageLocalTable.put("fileType", new TableInfo.Column("fileType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarImageLocalTable.put("isSynced", new TableInfo.Column("isSynced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarImageLocalTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCarImageLocalTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCarImageLocalTable = new TableInfo("CarImageLocalTable", _columnsCarImageLocalTable, _foreignKeysCarImageLocalTable, _indicesCarImageLocalTable);
        final TableInfo _existingCarImageLocalTable = TableInfo.read(_db, "CarImageLocalTable");
        if (! _infoCarImageLocalTable.equals(_existingCarImageLocalTable)) {
          return new RoomOpenHelper.ValidationResult(false, "CarImageLocalTable(com.weldazo.devices.vo.CarImageLocalTable).\n"
                  + " Expected:\n" + _infoCarImageLocalTable + "\n"
                  + " Found:\n" + _existingCarImageLocalTable);
        }
        // 17 columns; HashMap order is irrelevant, so alarmId being put third does not matter,
        // only its key position of 1.
        final HashMap<String, TableInfo.Column> _columnsAlarmLog = new HashMap<String, TableInfo.Column>(17);
        _columnsAlarmLog.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmLog.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmLog.put("alarmId", new TableInfo.Column("alarmId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmLog.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmLog.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmLog.put("limit", new TableInfo.Column("limit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmLog.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmLog.put("startTimestamp", new TableInfo.Column("startTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmLog.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmLog.put("actualLimit", new TableInfo.Column("actualLimit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmLog.put("actualDuration", new TableInfo.Column("actualDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmLog.put("endTimestamp", new TableInfo.Column("endTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmLog.put("endLatitude", new TableInfo.Column("endLatitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmLog.put("endLongitude", new TableInfo.Column("endLongitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmLog.put("geofenceName", new TableInfo.Column("geofenceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmLog.put("eventFileName", new TableInfo.Column("eventFileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmLog.put("data", new TableInfo.Column("data", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlarmLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlarmLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlarmLog = new TableInfo("AlarmLog", _columnsAlarmLog, _foreignKeysAlarmLog, _indicesAlarmLog);
        final TableInfo _existingAlarmLog = TableInfo.read(_db, "AlarmLog");
        if (! _infoAlarmLog.equals(_existingAlarmLog)) {
          return new RoomOpenHelper.ValidationResult(false, "AlarmLog(com.weldazo.devices.vo.AlarmLog).\n"
                  + " Expected:\n" + _infoAlarmLog + "\n"
                  + " Found:\n" + _existingAlarmLog);
        }
        // Reached only when all seventeen tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Nothing is needed after migrations, since onOpen sets up foreign keys and tracking on
      // every open.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "82de4a24865b666d8bf982d3f6084919", "1c218a3b455145943ed249409fab0abb");
    // The helper is given the file name from the configuration and the callback built above, which
    // is how create, migrate, validate and open all route through the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration chooses the SQLite implementation; the helper opens the
    // file, and runs the callback, on its first database request.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no FTS shadow tables or views are declared in this schema.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names must match the created tables exactly, including case, or the tracker's triggers
    // would not attach.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Device","LastAlarm","DeviceDetails","DevicesAuthToken","DrivesResponse","EventsResponse","Event","Geofence","AlarmResponse","FeatureMaster","FaultDescription","CarCareDetails","UserFeature","CarColor","CarManufacturer","CarImageLocalTable","AlarmLog");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes run in one transaction, so a failure in any of them leaves every table as it
      // was.
      super.beginTransaction();
      // Defers every foreign key check to commit, so deleting Device before DeviceDetails does not
      // fail part way: the orphaned details rows are removed two statements later and no violation
      // remains when the transaction commits.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `Device`");
      _db.execSQL("DELETE FROM `LastAlarm`");
      _db.execSQL("DELETE FROM `DeviceDetails`");
      _db.execSQL("DELETE FROM `DevicesAuthToken`");
      _db.execSQL("DELETE FROM `DrivesResponse`");
      // With foreign keys on, this also deletes every Event row whose referenceId points at a
      // deleted response.
      _db.execSQL("DELETE FROM `EventsResponse`");
      // Clears the Event rows the cascade did not reach, such as those with a NULL referenceId.
      _db.execSQL("DELETE FROM `Event`");
      _db.execSQL("DELETE FROM `Geofence`");
      _db.execSQL("DELETE FROM `AlarmResponse`");
      _db.execSQL("DELETE FROM `FeatureMaster`");
      _db.execSQL("DELETE FROM `FaultDescription`");
      _db.execSQL("DELETE FROM `CarCareDetails`");
      _db.execSQL("DELETE FROM `UserFeature`");
      _db.execSQL("DELETE FROM `CarColor`");
      _db.execSQL("DELETE FROM `CarManufacturer`");
      _db.execSQL("DELETE FROM `CarImageLocalTable`");
      _db.execSQL("DELETE FROM `AlarmLog`");
      // Marks the transaction for commit; if any earlier statement throws, this is skipped and
      // endTransaction rolls everything back.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction in every case, committing only if it was marked successful above.
      super.endTransaction();
      // Forces the write-ahead log into the main file so the deleted rows also leave the log; the
      // cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so when the caller had an outer transaction open
      // it is skipped and the file keeps its size until later.
      if (!_db.inTransaction()) {
        // Rebuilds the file to return the space freed by the deletes.
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DeviceDao deviceDao() {
    if (_deviceDao != null) {
      return _deviceDao;
    } else {
      synchronized(this) {
        if(_deviceDao == null) {
          // The DAO receives this database, so the one instance returned for the life of this
          // object works through this database's connection.
          _deviceDao = new DeviceDao_Impl(this);
        }
        return _deviceDao;
      }
    }
  }

  @Override
  public DeviceDetailsDao deviceDetailsDao() {
    if (_deviceDetailsDao != null) {
      return _deviceDetailsDao;
    } else {
      synchronized(this) {
        if(_deviceDetailsDao == null) {
          // Built only while holding the lock and only if the inner check still sees null, so it
          // is constructed at most once.
          _deviceDetailsDao = new DeviceDetailsDao_Impl(this);
        }
        return _deviceDetailsDao;
      }
    }
  }

  @Override
  public AlarmsDao alarmsDao() {
    if (_alarmsDao != null) {
      return _alarmsDao;
    } else {
      synchronized(this) {
        if(_alarmsDao == null) {
          _alarmsDao = new AlarmsDao_Impl(this);
        }
        return _alarmsDao;
      }
    }
  }

  @Override
  public DrivesDao drivesDao() {
    if (_drivesDao != null) {
      return _drivesDao;
    } else {
      synchronized(this) {
        if(_drivesDao == null) {
          _drivesDao = new DrivesDao_Impl(this);
        }
        return _drivesDao;
      }
    }
  }

  @Override
  public GeoFenceDao geoFenceDao() {
    if (_geoFenceDao != null) {
      return _geoFenceDao;
    } else {
      synchronized(this) {
        if(_geoFenceDao == null) {
          _geoFenceDao = new GeoFenceDao_Impl(this);
        }
        return _geoFenceDao;
      }
    }
  }

  @Override
  public EventsDao eventsDao() {
    if (_eventsDao != null) {
      return _eventsDao;
    } else {
      synchronized(this) {
        if(_eventsDao == null) {
          _eventsDao = new EventsDao_Impl(this);
        }
        return _eventsDao;
      }
    }
  }

  @Override
  public AuthenticationDao authenticationDao() {
    if (_authenticationDao != null) {
      return _authenticationDao;
    } else {
      synchronized(this) {
        if(_authenticationDao == null) {
          _authenticationDao = new AuthenticationDao_Impl(this);
        }
        return _authenticationDao;
      }
    }
  }

  @Override
  public AlarmDetailsDao alarmDetailsDao() {
    if (_alarmDetailsDao != null) {
      return _alarmDetailsDao;
    } else {
      synchronized(this) {
        if(_alarmDetailsDao == null) {
          _alarmDetailsDao = new AlarmDetailsDao_Impl(this);
        }
        return _alarmDetailsDao;
      }
    }
  }

  @Override
  public DeviceDisplayDataDao deviceDisplayDataDao() {
    if (_deviceDisplayDataDao != null) {
      return _deviceDisplayDataDao;
    } else {
      synchronized(this) {
        if(_deviceDisplayDataDao == null) {
          _deviceDisplayDataDao = new DeviceDisplayDataDao_Impl(this);
        }
        return _deviceDisplayDataDao;
      }
    }
  }

  @Override
  public FaultDescriptionDao faultDescriptionDao() {
    if (_faultDescriptionDao != null) {
      return _faultDescriptionDao;
    } else {
      synchronized(this) {
        if(_faultDescriptionDao == null) {
          _faultDescriptionDao = new FaultDescriptionDao_Impl(this);
        }
        return _faultDescriptionDao;
      }
    }
  }

  @Override
  public CarCareDao carCareDao() {
    if (_carCareDao != null) {
      return _carCareDao;
    } else {
      synchronized(this) {
        if(_carCareDao == null) {
          _carCareDao = new CarCareDao_Impl(this);
        }
        return _carCareDao;
      }
    }
  }

  @Override
  public UserFeatureDao userFeatureDao() {
    if (_userFeatureDao != null) {
      return _userFeatureDao;
    } else {
      synchronized(this) {
        if(_userFeatureDao == null) {
          _userFeatureDao = new UserFeatureDao_Impl(this);
        }
        return _userFeatureDao;
      }
    }
  }

  @Override
  public CarColorDao carColorDao() {
    if (_carColorDao != null) {
      return _carColorDao;
    } else {
      synchronized(this) {
        if(_carColorDao == null) {
          _carColorDao = new CarColorDao_Impl(this);
        }
        return _carColorDao;
      }
    }
  }

  @Override
  public CarManufacturerDao carManufacturerDao() {
    if (_carManufacturerDao != null) {
      return _carManufacturerDao;
    } else {
      synchronized(this) {
        if(_carManufacturerDao == null) {
          _carManufacturerDao = new CarManufacturerDao_Impl(this);
        }
        return _carManufacturerDao;
      }
    }
  }

  @Override
  public CarImageLocalDao carImageLocalDao() {
    if (_carImageLocalDao != null) {
      return _carImageLocalDao;
    } else {
      synchronized(this) {
        if(_carImageLocalDao == null) {
          _carImageLocalDao = new CarImageLocalDao_Impl(this);
        }
        return _carImageLocalDao;
      }
    }
  }
}
