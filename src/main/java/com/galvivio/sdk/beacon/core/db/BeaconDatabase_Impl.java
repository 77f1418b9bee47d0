/*
 * Backs the Room database for two tables, `locations` and `Records`, at schema version 6.
 * createOpenHelper wraps a RoomOpenHelper delegate into the configured SQLite open helper factory.
 * The delegate creates, drops and validates the tables and forwards lifecycle events to the
 * registered callbacks. onOpen stores the opened database and starts the invalidation tracker.
 * createInvalidationTracker tells that tracker which tables to watch, and locationDao lazily
 * builds one shared DAO bound to this database.
 */
package com.galvivio.sdk.beacon.core.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.galvivio.sdk.beacon.core.db.dao.LocationDao;
import com.galvivio.sdk.beacon.core.db.dao.LocationDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every table named here must also appear in clearAllTables, createInvalidationTracker,
 * createAllTables, dropAllTables and onValidateSchema, or those steps fall out of step with each
 * other.
 */
public final class BeaconDatabase_Impl extends BeaconDatabase {
  /**
   * Volatile so that a DAO published by one thread inside locationDao is seen fully built by other
   * threads that read it without locking.
   */
  private volatile LocationDao _locationDao;

  @Override
  public void clearAllTables() {
    // Deleting every row can be slow, so this fails fast when called on the main thread instead of
    // blocking the UI.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables end up empty or, if a statement
      // throws, neither is changed.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `locations`");
      _db.execSQL("DELETE FROM `Records`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends, whether or not it succeeded, so the write-ahead log is
      // folded back into the main file before the space is reclaimed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when this call is nested in a
      // caller's still-open transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps stay empty because no table here has a shadow table and there are no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The tracker watches exactly these two table names, so observers of either table are told
    // when it changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "locations","Records");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 6 passed here is the schema version. The two strings after the delegate are identity
    // hashes that RoomOpenHelper compares with the value stored in room_master_table to detect a
    // schema that no longer matches.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // `timestamp` is the only primary key, so two location rows can never share the same
        // timestamp value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `locations` (`timestamp` INTEGER NOT NULL, `uniqueId` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `serviceProvider` TEXT, `speed` INTEGER NOT NULL, `heading` INTEGER NOT NULL, `cellId` TEXT, `accuracy` INTEGER NOT NULL, `altitude` REAL NOT NULL, `areaCode` TEXT, `cellIdSignalStrength` INTEGER NOT NULL, `hdop` REAL NOT NULL, `numberOfSatellites` INTEGER NOT NULL, `internalBatteryVoltage` REAL NOT NULL, `internalBatteryLevel` INTEGER NOT NULL, `gsmlevel` INTEGER NOT NULL, `accelerometerX` REAL NOT NULL, `accelerometerY` REAL NOT NULL, `accelerometerZ` REAL NOT NULL, `gyroX` REAL NOT NULL, `gyroY` REAL NOT NULL, `gyroZ` REAL NOT NULL, `locationSource` INTEGER NOT NULL, `wifissid` TEXT, `power` INTEGER NOT NULL, `sos` INTEGER NOT NULL, `gpsState` INTEGER NOT NULL, `gprsState` INTEGER NOT NULL, `mockLocation` INTEGER NOT NULL, `phoneEvent` INTEGER, `proximity_sensor` REAL, `barometer_sensor` REAL, `temperature_sensor` REAL, `light_sensor` REAL, `device_state` INTEGER NOT NULL, `isAirplanemode` INTEGER NOT NULL, `gprs_type` TEXT, `callStatus` INTEGER NOT NULL, `wifiStrength` TEXT, `isSyncedToServer` INTEGER NOT NULL, `tripStatus` INTEGER NOT NULL, PRIMARY KEY(`timestamp`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Records` (`timeStamp` INTEGER NOT NULL, `uniqueId` TEXT, `content` TEXT, PRIMARY KEY(`timeStamp`))");
        // Room's bookkeeping table holds the identity hash used to check that the on-disk schema
        // matches this code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 is overwritten on every create, and the hash written here is the same first
        // hash passed to RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c8c3feb63140bfe9568fcbe52ad754c4')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs only on a destructive migration, so every stored row is lost before the registered
        // callbacks are told.
        _db.execSQL("DROP TABLE IF EXISTS `locations`");
        _db.execSQL("DROP TABLE IF EXISTS `Records`");
        // mCallbacks may be null when no callbacks were registered, so each loop checks it first.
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
        // The database is stored and the invalidation tracker is set up before the user callbacks
        // run, so a callback that queries or observes tables already has a live, tracked database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any full-text sync triggers before a migration. Neither table here is a
        // full-text table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected column layout and compares it with the live table, so a migration
        // that leaves a column, type, nullability or key different is rejected. The map is sized
        // for the 42 columns of `locations`.
        final HashMap<String, TableInfo.Column> _columnsLocations = new HashMap<String, TableInfo.Column>(42);
        // Column arguments are name, SQL type, NOT NULL, primary-key position (1 = first key
        // column, 0 = not a key), default value, and where the column info came from.
        _columnsLocations.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 1, null, 1));
        _columnsLocations.put("uniqueId", new TableInfo.Column("uniqueId", "TEXT", false, 0, null, 1));
        _columnsLocations.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
        _columnsLocations.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
        _columnsLocations.put("serviceProvider", new TableInfo.Column("serviceProvider", "TEXT", false, 0, null, 1));
        _columnsLocations.put("speed", new TableInfo.Column("speed", "INTEGER", true, 0, null, 1));
        _columnsLocations.put("heading", new TableInfo.Column("heading", "INTEGER", true, 0, null, 1));
        _columnsLocations.put("cellId", new TableInfo.Column("cellId", "TEXT", false, 0, null, 1));
        _columnsLocations.put("accuracy", new TableInfo.Column("accuracy", "INTEGER", true, 0, null, 1));
        _columnsLocations.put("altitude", new TableInfo.Column("altitude", "REAL", true, 0, null, 1));
        _columnsLocations.put("areaCode", new TableInfo.Column("areaCode", "TEXT", false, 0, null, 1));
        _columnsLocations.put("cellIdSignalStrength", new TableInfo.Column("cellIdSignalStrength", "INTEGER", true, 0, null, 1));
        _columnsLocations.put("hdop", new TableInfo.Column("hdop", "REAL", true, 0, null, 1));
        _columnsLocations.put("numberOfSatellites", new TableInfo.Column("numberOfSatellites", "INTEGER", true, 0, null, 1));
        _columnsLocations.put("internalBatteryVoltage", new TableInfo.Column("internalBatteryVoltage", "REAL", true, 0, null, 1));
        _columnsLocations.put("internalBatteryLevel", new TableInfo.Column("internalBatteryLevel", "INTEGER", true, 0, null, 1));
        _columnsLocations.put("gsmlevel", new TableInfo.Column("gsmlevel", "INTEGER", true, 0, null, 1));
        _columnsLocations.put("accelerometerX", new TableInfo.Column("accelerometerX", "REAL", true, 0, null, 1));
        _columnsLocations.put("accelerometerY", new TableInfo.Column("accelerometerY", "REAL", true, 0, null, 1));
        _columnsLocations.put("accelerometerZ", new TableInfo.Column("accelerometerZ", "REAL", true, 0, null, 1));
        _columnsLocations.put("gyroX", new TableInfo.Column("gyroX", "REAL", true, 0, null, 1));
        _columnsLocations.put("gyroY", new TableInfo.Column("gyroY", "REAL", true, 0, null, 1));
        _columnsLocations.put("gyroZ", new TableInfo.Column("gyroZ", "REAL", true, 0, null, 1));
        _columnsLocations.put("locationSource", new TableInfo.Column("locationSource", "INTEGER", true, 0, null, 1));
        _columnsLocations.put("wifissid", new TableInfo.Column("wifissid", "TEXT", false, 0, null, 1));
        _columnsLocations.put("power", new TableInfo.Column("power", "INTEGER", true, 0, null, 1));
        _columnsLocations.put("sos", new TableInfo.Column("sos", "INTEGER", true, 0, null, 1));
        _columnsLocations.put("gpsState", new TableInfo.Column("gpsState", "INTEGER", true, 0, null, 1));
        _columnsLocations.put("gprsState", new TableInfo.Column("gprsState", "INTEGER", true, 0, null, 1));
        _columnsLocations.put("mockLocation", new TableInfo.Column("mockLocation", "INTEGER", true, 0, null, 1));
        _columnsLocations.put("phoneEvent", new TableInfo.Column("phoneEvent", "INTEGER", false, 0, null, 1));
        _columnsLocations.put("proximity_sensor", new TableInfo.Column("proximity_sensor", "REAL", false, 0, null, 1));
        _columnsLocations.put("barometer_sensor", new TableInfo.Column("barometer_sensor", "REAL", false, 0, null, 1));
        _columnsLocations.put("temperature_sensor", new TableInfo.Column("temperature_sensor", "REAL", false, 0, null, 1));
        _columnsLocations.put("light_sensor", new TableInfo.Column("light_sensor", "REAL", false, 0, null, 1));
        _columnsLocations.put("device_state", new TableInfo.Column("device_state", "INTEGER", true, 0, null, 1));
        _columnsLocations.put("isAirplanemode", new TableInfo.Column("isAirplanemode", "INTEGER", true, 0, null, 1));
        _columnsLocations.put("gprs_type", new TableInfo.Column("gprs_type", "TEXT", false, 0, null, 1));
        _columnsLocations.put("callStatus", new TableInfo.Column("callStatus", "INTEGER", true, 0, null, 1));
        _columnsLocations.put("wifiStrength", new TableInfo.Column("wifiStrength", "TEXT", false, 0, null, 1));
        _columnsLocations.put("isSyncedToServer", new TableInfo.Column("isSyncedToServer", "INTEGER", true, 0, null, 1));
        _columnsLocations.put("tripStatus", new TableInfo.Column("tripStatus", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocations = new TableInfo("locations", _columnsLocations, _foreignKeysLocations, _indicesLocations);
        // TableInfo.read reads the live table layout from SQLite so it can be compared with the
        // expected layout built above.
        final TableInfo _existingLocations = TableInfo.read(_db, "locations");
        // Validation stops at the first mismatch. The message names the table and model class, and
        // prints the expected and found layouts for debugging.
        if (!_infoLocations.equals(_existingLocations)) {
          return new RoomOpenHelper.ValidationResult(false, "locations(com.galvivio.sdk.beacon.core.db.vo.LocationModel).\n"
                  + " Expected:\n" + _infoLocations + "\n"
                  + " Found:\n" + _existingLocations);
        }
        final HashMap<String, TableInfo.Column> _columnsRecords = new HashMap<String, TableInfo.Column>(3);
        _columnsRecords.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 1, null, 1));
        _columnsRecords.put("uniqueId", new TableInfo.Column("uniqueId", "TEXT", false, 0, null, 1));
        _columnsRecords.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecords = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecords = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecords = new TableInfo("Records", _columnsRecords, _foreignKeysRecords, _indicesRecords);
        final TableInfo _existingRecords = TableInfo.read(_db, "Records");
        if (!_infoRecords.equals(_existingRecords)) {
          return new RoomOpenHelper.ValidationResult(false, "Records(com.galvivio.sdk.beacon.core.db.vo.Records).\n"
                  + " Expected:\n" + _infoRecords + "\n"
                  + " Found:\n" + _existingRecords);
        }
        // Reached only when both tables match their expected layouts exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "c8c3feb63140bfe9568fcbe52ad754c4", "29416bb6eaae2d139f985e5b270b36b1");
    // The file name and the RoomOpenHelper callback are passed to whatever helper factory the
    // configuration carries, so creation, migration and validation all run through the delegate
    // above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public LocationDao locationDao() {
    // This fast path reads the volatile field without locking once the DAO exists. The
    // synchronized block runs only while it is still null.
    if (_locationDao != null) {
      return _locationDao;
    } else {
      // The second null check inside the lock stops two threads that both saw null from each
      // building their own DAO.
      synchronized(this) {
        if(_locationDao == null) {
          _locationDao = new LocationDaoImpl(this);
        }
        return _locationDao;
      }
    }
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are declared, so schema changes rely on manual migrations or
    // destructive fallback configured elsewhere.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO implementation reports the converter classes it needs, and Room checks that each one
    // was supplied when the database was built.
    _typeConvertersMap.put(LocationDao.class, LocationDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
