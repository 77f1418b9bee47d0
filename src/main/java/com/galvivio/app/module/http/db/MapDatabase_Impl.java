/*
 * Concrete Room database for the map data: it creates, checks and clears five SQLite tables and
 * hands out four DAOs, each built lazily. createOpenHelper wires a RoomOpenHelper delegate that
 * creates the tables on a fresh file, drops them on a destructive migration, or compares each
 * table's real shape with an expected TableInfo on open. onOpen keeps the connection in mDatabase,
 * turns on foreign keys and starts the invalidation tracker that reports writes on the listed
 * tables. The DAO getters use the database instance as their shared lock, and clearAllTables wipes
 * every table in one transaction.
 */
package com.galvivio.app.module.http.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class MapDatabase_Impl extends MapDatabase {

  /**
   * Each DAO field is volatile so the unlocked null check in its getter sees a fully built
   * instance published by another thread; null means the DAO has not been requested yet.
   */
  private volatile com.galvivio.app.module.http.db.searchhistory.SearchHistoryDao _searchHistoryDao;
  private volatile com.galvivio.app.module.http.db.feedback.FeedbackDao _feedbackDao;

  private volatile com.galvivio.app.module.http.db.user.UserDao _userDao;

  private volatile com.galvivio.app.module.http.db.imagesync.ImageSyncDao _imageSyncDao;

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow or view tables are mapped, so the tracker reports writes only for the five tables
    // named here by their SQL names.
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "SearchHistory", "UserData", "ImageSync", "FeedbackMaster", "FeedbackImageLookup");
  }

  @Override
  public void clearAllTables() {
    // Clearing is blocking disk work, so it is refused on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Foreign-key checks are held until commit, so FeedbackMaster can be emptied before
      // FeedbackImageLookup even though lookup rows still reference its ids; at commit both tables
      // are empty and no violation remains.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `SearchHistory`");
      _db.execSQL("DELETE FROM `UserData`");
      _db.execSQL("DELETE FROM `ImageSync`");
      _db.execSQL("DELETE FROM `FeedbackMaster`");
      _db.execSQL("DELETE FROM `FeedbackImageLookup`");
      // Without this mark, endTransaction rolls back every delete above.
      super.setTransactionSuccessful();
    } finally {
      // The finally block ends the transaction even if a DELETE throws, so the connection is not
      // left inside it.
      super.endTransaction();
      // A full WAL checkpoint moves the committed deletes into the main file so the following
      // VACUUM can reclaim the freed pages.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open, for example when clearAllTables was called inside one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Version 7 is the schema version Room compares with the file's stored version to choose
    // between create, migrate or open. The two hash strings passed after the delegate are what
    // RoomOpenHelper checks against room_master_table, and the first must equal the value
    // createAllTables writes.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT stops SQLite from reusing ids of deleted rows, so new ids keep rising even
        // after clearAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SearchHistory` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `placeName` TEXT, `placeAddress` TEXT, `placeId` TEXT, `placeLatitude` REAL NOT NULL, `placeLongitude` REAL NOT NULL, `placeEntryLatitude` REAL NOT NULL, `placeEntryLongitude` REAL NOT NULL, `placeType` TEXT, `time` INTEGER NOT NULL, `alternateName` TEXT)");
        // placeId and placeAddress each allow at most one row per non-null value; SQLite admits
        // any number of NULLs in a unique index, so rows without an id or address never collide
        // here.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SearchHistory_placeId` ON `SearchHistory` (`placeId`)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SearchHistory_placeAddress` ON `SearchHistory` (`placeAddress`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserData` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `userId` TEXT NOT NULL, `userName` TEXT NOT NULL, `email` TEXT, `since` TEXT, `photo` TEXT, `location` TEXT, `phone` TEXT, `isFollowedByMe` INTEGER NOT NULL, `isMyFollower` INTEGER NOT NULL, `isGalviVioUser` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ImageSync` (`imageId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `referenceId` TEXT NOT NULL, `placeId` TEXT, `filePath` TEXT NOT NULL, `type` TEXT NOT NULL, `synced` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FeedbackMaster` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `platform` TEXT NOT NULL, `appVersion` TEXT NOT NULL, `osVersion` TEXT NOT NULL, `deviceName` TEXT NOT NULL, `submittedBy` TEXT NOT NULL, `isSynced` INTEGER NOT NULL)");
        // Each lookup row's referenceId must match a FeedbackMaster _id. Changing that _id
        // cascades to the lookup rows, deleting the master row does not cascade, and the check
        // waits until commit.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FeedbackImageLookup` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `referenceId` INTEGER NOT NULL, `filePath` TEXT NOT NULL, FOREIGN KEY(`referenceId`) REFERENCES `FeedbackMaster`(`_id`) ON UPDATE CASCADE ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED)");
        // Room keeps the schema identity hash in this table; a file whose stored hash differs from
        // the one passed to RoomOpenHelper fails to open as an identity mismatch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '90552cdd4a4108dfe6d05d095abe0e2d')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on a destructive migration: every table is dropped so RoomOpenHelper can recreate
        // them, and callbacks are told the data is gone.
        _db.execSQL("DROP TABLE IF EXISTS `SearchHistory`");
        _db.execSQL("DROP TABLE IF EXISTS `UserData`");
        _db.execSQL("DROP TABLE IF EXISTS `ImageSync`");
        _db.execSQL("DROP TABLE IF EXISTS `FeedbackMaster`");
        _db.execSQL("DROP TABLE IF EXISTS `FeedbackImageLookup`");
        // mCallbacks may be null, so every callback loop is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables on a new file, so registered callbacks see the empty tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the callbacks run, so they and later DAO calls use this open
        // connection.
        mDatabase = _db;
        // SQLite leaves foreign-key enforcement off on each connection by default; without this
        // the FeedbackImageLookup constraint would not be checked.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the tracker on this connection so later writes to the listed tables can be
        // detected.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any Room FTS sync triggers before migrations run.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each expected Column gives name, SQL type, NOT NULL flag and position in the primary
        // key. For example, _id is NOT NULL at key position 1, while placeName is nullable and
        // outside the key (0).
        final HashMap<String, TableInfo.Column> _columnsSearchHistory = new HashMap<String, TableInfo.Column>(11);
        _columnsSearchHistory.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        _columnsSearchHistory.put("placeName", new TableInfo.Column("placeName", "TEXT", false, 0, null, 1));
        _columnsSearchHistory.put("placeAddress", new TableInfo.Column("placeAddress", "TEXT", false, 0, null, 1));
        _columnsSearchHistory.put("placeId", new TableInfo.Column("placeId", "TEXT", false, 0, null, 1));
        _columnsSearchHistory.put("placeLatitude", new TableInfo.Column("placeLatitude", "REAL", true, 0, null, 1));
        _columnsSearchHistory.put("placeLongitude", new TableInfo.Column("placeLongitude", "REAL", true, 0, null, 1));
        _columnsSearchHistory.put("placeEntryLatitude", new TableInfo.Column("placeEntryLatitude", "REAL", true, 0, null, 1));
        _columnsSearchHistory.put("placeEntryLongitude", new TableInfo.Column("placeEntryLongitude", "REAL", true, 0, null, 1));
        _columnsSearchHistory.put("placeType", new TableInfo.Column("placeType", "TEXT", false, 0, null, 1));
        _columnsSearchHistory.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsSearchHistory.put("alternateName", new TableInfo.Column("alternateName", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchHistory = new HashSet<TableInfo.Index>(2);
        _indicesSearchHistory.add(new TableInfo.Index("index_SearchHistory_placeId", true, Arrays.asList("placeId")));
        _indicesSearchHistory.add(new TableInfo.Index("index_SearchHistory_placeAddress", true, Arrays.asList("placeAddress")));
        final TableInfo _infoSearchHistory = new TableInfo("SearchHistory", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
        // TableInfo.read builds the same description from the live file, and equals compares
        // columns, foreign keys and indices, so a difference in any of them fails validation.
        final TableInfo _existingSearchHistory = TableInfo.read(_db, "SearchHistory");
        // Validation stops at the first table that differs and puts the expected and found shapes
        // in the message; Room then refuses to open the database.
        if (!_infoSearchHistory.equals(_existingSearchHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "SearchHistory(com.galvivio.app.module.http.db.searchhistory.SearchHistoryEntity).\n"
                  + " Expected:\n" + _infoSearchHistory + "\n"
                  + " Found:\n" + _existingSearchHistory);
        }
        // UserData has no foreign keys and no indices, so only its twelve columns must match.
        final HashMap<String, TableInfo.Column> _columnsUserData = new HashMap<String, TableInfo.Column>(12);
        _columnsUserData.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        _columnsUserData.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsUserData.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
        _columnsUserData.put("userName", new TableInfo.Column("userName", "TEXT", true, 0, null, 1));
        _columnsUserData.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsUserData.put("since", new TableInfo.Column("since", "TEXT", false, 0, null, 1));
        _columnsUserData.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, 1));
        _columnsUserData.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, 1));
        _columnsUserData.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        _columnsUserData.put("isFollowedByMe", new TableInfo.Column("isFollowedByMe", "INTEGER", true, 0, null, 1));
        _columnsUserData.put("isMyFollower", new TableInfo.Column("isMyFollower", "INTEGER", true, 0, null, 1));
        _columnsUserData.put("isGalviVioUser", new TableInfo.Column("isGalviVioUser", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserData = new TableInfo("UserData", _columnsUserData, _foreignKeysUserData, _indicesUserData);
        final TableInfo _existingUserData = TableInfo.read(_db, "UserData");
        if (!_infoUserData.equals(_existingUserData)) {
          return new RoomOpenHelper.ValidationResult(false, "UserData(com.galvivio.app.module.http.db.user.UserData).\n"
                  + " Expected:\n" + _infoUserData + "\n"
                  + " Found:\n" + _existingUserData);
        }
        // ImageSync's key column is imageId rather than _id, and placeId is its only nullable
        // column.
        final HashMap<String, TableInfo.Column> _columnsImageSync = new HashMap<String, TableInfo.Column>(6);
        _columnsImageSync.put("imageId", new TableInfo.Column("imageId", "INTEGER", true, 1, null, 1));
        _columnsImageSync.put("referenceId", new TableInfo.Column("referenceId", "TEXT", true, 0, null, 1));
        _columnsImageSync.put("placeId", new TableInfo.Column("placeId", "TEXT", false, 0, null, 1));
        _columnsImageSync.put("filePath", new TableInfo.Column("filePath", "TEXT", true, 0, null, 1));
        _columnsImageSync.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsImageSync.put("synced", new TableInfo.Column("synced", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImageSync = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImageSync = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImageSync = new TableInfo("ImageSync", _columnsImageSync, _foreignKeysImageSync, _indicesImageSync);
        final TableInfo _existingImageSync = TableInfo.read(_db, "ImageSync");
        if (!_infoImageSync.equals(_existingImageSync)) {
          return new RoomOpenHelper.ValidationResult(false, "ImageSync(com.galvivio.app.module.http.db.imagesync.ImageSync).\n"
                  + " Expected:\n" + _infoImageSync + "\n"
                  + " Found:\n" + _existingImageSync);
        }
        // Every FeedbackMaster column except the key is NOT NULL, as in its CREATE TABLE.
        final HashMap<String, TableInfo.Column> _columnsFeedbackMaster = new HashMap<String, TableInfo.Column>(9);
        _columnsFeedbackMaster.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        _columnsFeedbackMaster.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsFeedbackMaster.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsFeedbackMaster.put("platform", new TableInfo.Column("platform", "TEXT", true, 0, null, 1));
        _columnsFeedbackMaster.put("appVersion", new TableInfo.Column("appVersion", "TEXT", true, 0, null, 1));
        _columnsFeedbackMaster.put("osVersion", new TableInfo.Column("osVersion", "TEXT", true, 0, null, 1));
        _columnsFeedbackMaster.put("deviceName", new TableInfo.Column("deviceName", "TEXT", true, 0, null, 1));
        _columnsFeedbackMaster.put("submittedBy", new TableInfo.Column("submittedBy", "TEXT", true, 0, null, 1));
        _columnsFeedbackMaster.put("isSynced", new TableInfo.Column("isSynced", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeedbackMaster = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeedbackMaster = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeedbackMaster = new TableInfo("FeedbackMaster", _columnsFeedbackMaster, _foreignKeysFeedbackMaster, _indicesFeedbackMaster);
        final TableInfo _existingFeedbackMaster = TableInfo.read(_db, "FeedbackMaster");
        if (!_infoFeedbackMaster.equals(_existingFeedbackMaster)) {
          return new RoomOpenHelper.ValidationResult(false, "FeedbackMaster(com.galvivio.app.module.http.db.feedback.FeedbackMaster).\n"
                  + " Expected:\n" + _infoFeedbackMaster + "\n"
                  + " Found:\n" + _existingFeedbackMaster);
        }
        final HashMap<String, TableInfo.Column> _columnsFeedbackImageLookup = new HashMap<String, TableInfo.Column>(3);
        _columnsFeedbackImageLookup.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        _columnsFeedbackImageLookup.put("referenceId", new TableInfo.Column("referenceId", "INTEGER", true, 0, null, 1));
        _columnsFeedbackImageLookup.put("filePath", new TableInfo.Column("filePath", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeedbackImageLookup = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments are the parent table, the ON DELETE action, the ON UPDATE action, then the
        // child and parent columns. This reads: referenceId points at FeedbackMaster._id, with NO
        // ACTION on delete and CASCADE on update, matching the CREATE TABLE.
        _foreignKeysFeedbackImageLookup.add(new TableInfo.ForeignKey("FeedbackMaster", "NO ACTION", "CASCADE", Arrays.asList("referenceId"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesFeedbackImageLookup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeedbackImageLookup = new TableInfo("FeedbackImageLookup", _columnsFeedbackImageLookup, _foreignKeysFeedbackImageLookup, _indicesFeedbackImageLookup);
        final TableInfo _existingFeedbackImageLookup = TableInfo.read(_db, "FeedbackImageLookup");
        if (!_infoFeedbackImageLookup.equals(_existingFeedbackImageLookup)) {
          return new RoomOpenHelper.ValidationResult(false, "FeedbackImageLookup(com.galvivio.app.module.http.db.feedback.FeedbackImageLookup).\n"
                  + " Expected:\n" + _infoFeedbackImageLookup + "\n"
                  + " Found:\n" + _existingFeedbackImageLookup);
        }
        // Reached only when all five tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {}
    }, "90552cdd4a4108dfe6d05d095abe0e2d", "758b6ba7d7b632a5e5db8e7d8952a0ce");
    // The helper gets the configured file name and this callback, so RoomOpenHelper drives
    // creation, migration and validation when the file is opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public com.galvivio.app.module.http.db.searchhistory.SearchHistoryDao getSearchHistoryDao() {
    // Double-checked locking: the first read skips the lock once a DAO exists, and the second,
    // under the database's monitor, makes racing threads share one instance.
    if (_searchHistoryDao != null) {
      return _searchHistoryDao;
    } else {
      synchronized(this) {
        if(_searchHistoryDao == null) {
          _searchHistoryDao = new com.galvivio.app.module.http.db.searchhistory.SearchHistoryDaoImpl(this);
        }
        return _searchHistoryDao;
      }
    }
  }



  @Override
  public com.galvivio.app.module.http.db.user.UserDao getUserDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new com.galvivio.app.module.http.db.user.UserDaoImpl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public com.galvivio.app.module.http.db.imagesync.ImageSyncDao getImageSyncDao() {
    if (_imageSyncDao != null) {
      return _imageSyncDao;
    } else {
      synchronized(this) {
        if(_imageSyncDao == null) {
          _imageSyncDao = new com.galvivio.app.module.http.db.imagesync.ImageSyncDaoImpl(this);
        }
        return _imageSyncDao;
      }
    }
  }

  /**
   * Built on first request like the other DAO getters; each DAO receives this database, so its
   * queries run on the shared open helper.
   */
  @Override
  public com.galvivio.app.module.http.db.feedback.FeedbackDao getFeedbackDao() {
    if (_feedbackDao != null) {
      return _feedbackDao;
    } else {
      synchronized(this) {
        if(_feedbackDao == null) {
          _feedbackDao = new com.galvivio.app.module.http.db.feedback.FeedbackDaoImpl(this);
        }
        return _feedbackDao;
      }
    }
  }
}
