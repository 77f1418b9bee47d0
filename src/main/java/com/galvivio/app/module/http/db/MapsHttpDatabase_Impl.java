/*
 * Concrete Room database holding one table, APIResponseEntity, which stores data under a text key
 * with a nullable sync time. createOpenHelper wires the RoomOpenHelper delegate that creates,
 * drops or checks that table. onOpen keeps the connection in mDatabase and starts the invalidation
 * tracker so observers are told of writes. getApiResponseDao builds the single DAO lazily, using
 * this database as its lock, and clearAllTables empties the table in one transaction.
 */
package com.galvivio.app.module.http.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class MapsHttpDatabase_Impl extends MapsHttpDatabase {

  /**
   * Volatile so the unlocked read in getApiResponseDao sees a fully built DAO.
   */
  private volatile ApiResponseDao _apiResponseDao;

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    // Only APIResponseEntity is tracked, so only writes to it reach observers.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "APIResponseEntity");
  }

  @Override
  public void clearAllTables() {
    // Blocking disk work, so it is refused on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `APIResponseEntity`");
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction even when the DELETE throws; without setTransactionSuccessful the
      // delete is rolled back.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it runs only when no outer transaction is open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Schema version 1; the two hash strings after the delegate are checked against
    // room_master_table, and the first matches the value createAllTables writes.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is a NOT NULL text primary key, so each key has at most one row; lastSyncTime and
        // data may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `APIResponseEntity` (`id` TEXT NOT NULL, `lastSyncTime` INTEGER, `data` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '99d16cfd888c093dd4bce79a3ef75cce')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `APIResponseEntity`");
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
        // mDatabase is set before the callbacks run, so they and later DAO calls use this
        // connection.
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
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsAPIResponseEntity = new HashMap<String, TableInfo.Column>(3);
        // id is TEXT, NOT NULL, at primary key position 1; the other two columns are nullable and
        // outside the key, as in the CREATE TABLE.
        _columnsAPIResponseEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsAPIResponseEntity.put("lastSyncTime", new TableInfo.Column("lastSyncTime", "INTEGER", false, 0, null, 1));
        _columnsAPIResponseEntity.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAPIResponseEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAPIResponseEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAPIResponseEntity = new TableInfo("APIResponseEntity", _columnsAPIResponseEntity, _foreignKeysAPIResponseEntity, _indicesAPIResponseEntity);
        final TableInfo _existingAPIResponseEntity = TableInfo.read(_db, "APIResponseEntity");
        // A mismatch returns the expected and found shapes, and Room refuses to open the database.
        if (!_infoAPIResponseEntity.equals(_existingAPIResponseEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "APIResponseEntity(com.galvivio.app.module.http.db.entity.APIResponseEntity).\n"
                  + " Expected:\n" + _infoAPIResponseEntity + "\n"
                  + " Found:\n" + _existingAPIResponseEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {}
    }, "99d16cfd888c093dd4bce79a3ef75cce", "fbb5a46b729c18a7a88f077c0990af59");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public ApiResponseDao getApiResponseDao() {
    if (_apiResponseDao != null) {
      return _apiResponseDao;
    } else {
      synchronized(this) {
        // The second null check, under the lock, makes racing callers share one DAO instance.
        if(_apiResponseDao == null) {
          _apiResponseDao = new ApiResponseDaoImpl(this);
        }
        return _apiResponseDao;
      }
    }
  }
}
