/*
 * Implements the Room database for the UserList, UserPlace and UserListItem tables. The open
 * helper built in createOpenHelper creates the three tables with their foreign key and index on
 * first use, and checks their live shape on every open. On open it also turns on foreign keys and
 * starts the invalidation tracker. Each DAO getter hands out one shared instance, built on its
 * first call, and clearAllTables empties all three tables in one transaction. A new table has to
 * be added to createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and
 * clearAllTables together.
 */
package com.weldazo.auto.database;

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
 * Lazily builds one DAO of each kind per database instance and defines the version 1 schema that
 * the open helper creates and checks.
 */
public final class CarDatabase_Impl extends CarDatabase {
    /**
     * Set at most once, on the first call of userListDao; volatile so a thread that reads it as
     * non-null also sees the fully built DAO without taking the lock.
     */
    private volatile UserListDao userListDao;

    private volatile UserPlaceDao userPlaceDao;

    /**
     * Double-checked locking: the unlocked read serves every call after the first, and the second
     * null check inside the lock stops two threads that both saw null from building two DAOs.
     */
    @Override
    public UserListDao userListDao() {
        UserListDao userListDao;
        if (this.userListDao != null) {
            return this.userListDao;
        }
        synchronized (this) {
            if (this.userListDao == null) {
                this.userListDao = new UserListDaoImpl(this);
            }
            userListDao = this.userListDao;
        }
        return userListDao;
    }

    /**
     * Same pattern as userListDao and the same monitor (this), so the two getters can only block
     * each other while one of them is creating its DAO.
     */
    @Override
    public UserPlaceDao userPlaceDao() {
        UserPlaceDao userPlaceDao;
        if (this.userPlaceDao != null) {
            return this.userPlaceDao;
        }
        synchronized (this) {
            if (this.userPlaceDao == null) {
                this.userPlaceDao = new UserPlaceDaoImpl(this);
            }
            userPlaceDao = this.userPlaceDao;
        }
        return userPlaceDao;
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Version 1, the version CarDatabase declares, and the identity hash passed below must
        // change together with any table definition here. On open, the helper compares the hash
        // stored in the file with the expected one.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Validation compares columns by name, so their order here is free, but the types,
                // NOT NULL flags and primary keys must match the maps in onValidateSchema or every
                // open reports an invalid schema.
                db.execSQL("CREATE TABLE IF NOT EXISTS `UserList` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `itemCount` INTEGER NOT NULL, `createdOn` INTEGER NOT NULL, `privacy` INTEGER NOT NULL, `icons` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `UserPlace` (`address` TEXT, `name` TEXT, `placeId` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `entryLatitude` REAL, `entryLongitude` REAL, `updatedOn` INTEGER NOT NULL, `createdOn` INTEGER NOT NULL, `eta` TEXT, `placeTag` TEXT NOT NULL, PRIMARY KEY(`placeTag`))");
                // UserListItem.listId references UserList.id; with foreign keys on (see onOpen),
                // an item whose listId matches no list is rejected, and deleting a list that still
                // has items fails because the action is NO ACTION.
                db.execSQL("CREATE TABLE IF NOT EXISTS `UserListItem` (`id` TEXT NOT NULL, `listId` TEXT NOT NULL, `placeId` TEXT NOT NULL, `placeName` TEXT, `placeAddress` TEXT, `createdOn` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `icons` TEXT NOT NULL, `eta` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`listId`) REFERENCES `UserList`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
                // The index must keep this exact name, because onValidateSchema expects
                // index_UserListItem_listId on listId.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_UserListItem_listId` ON `UserListItem` (`listId`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1225e73955fd320314490bf689cf8446')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Used by the open helper when it recreates the database instead of migrating it;
                // after the three drops, each registered callback is told of the destructive
                // migration.
                db.execSQL("DROP TABLE IF EXISTS `UserList`");
                db.execSQL("DROP TABLE IF EXISTS `UserPlace`");
                db.execSQL("DROP TABLE IF EXISTS `UserListItem`");
                if (CarDatabase_Impl.this.mCallbacks != null) {
                    int size = CarDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        CarDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // Runs after createAllTables on a new file, so registered callbacks see the fresh,
                // empty tables.
                if (CarDatabase_Impl.this.mCallbacks != null) {
                    int size = CarDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        CarDatabase_Impl.this.mCallbacks.get(i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is stored first so that the tracker setup and the callbacks below work
                // against this open database.
                CarDatabase_Impl.this.mDatabase = db;
                db.execSQL("PRAGMA foreign_keys = ON");
                // Relies on mDatabase being set; prepares change tracking for the tables named in
                // createInvalidationTracker.
                CarDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (CarDatabase_Impl.this.mCallbacks != null) {
                    int size = CarDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        CarDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Each Column gives the name, SQL type, NOT NULL flag and position in the primary
                // key (0 means not part of it), followed by a default value (none here) and a
                // trailing flag. UserList expects id as its only key column and icons as its only
                // nullable one.
                HashMap<String, TableInfo.Column> _columnsUserList = new HashMap(6);
                _columnsUserList.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsUserList.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsUserList.put("itemCount", new TableInfo.Column("itemCount", "INTEGER", true, 0, null, 1));
                _columnsUserList.put("createdOn", new TableInfo.Column("createdOn", "INTEGER", true, 0, null, 1));
                _columnsUserList.put("privacy", new TableInfo.Column("privacy", "INTEGER", true, 0, null, 1));
                _columnsUserList.put("icons", new TableInfo.Column("icons", "TEXT", false, 0, null, 1));
                TableInfo _infoUserList = new TableInfo("UserList", _columnsUserList, new HashSet(0), new HashSet(0));
                // TableInfo.read loads the live columns, foreign keys and indices. Any difference,
                // such as icons turning NOT NULL, returns an invalid result holding both layouts,
                // and tables after the first mismatch are not checked.
                TableInfo _existingUserList = TableInfo.read(db, "UserList");
                if (!_infoUserList.equals(_existingUserList)) {
                    return new RoomOpenHelper.ValidationResult(false, "UserList(com.weldazo.auto.vo.UserList).\n Expected:\n" + _infoUserList + "\n Found:\n" + _existingUserList);
                }
                HashMap<String, TableInfo.Column> _columnsUserPlace = new HashMap(11);
                _columnsUserPlace.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
                _columnsUserPlace.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsUserPlace.put("placeId", new TableInfo.Column("placeId", "TEXT", false, 0, null, 1));
                _columnsUserPlace.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
                _columnsUserPlace.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
                _columnsUserPlace.put("entryLatitude", new TableInfo.Column("entryLatitude", "REAL", false, 0, null, 1));
                _columnsUserPlace.put("entryLongitude", new TableInfo.Column("entryLongitude", "REAL", false, 0, null, 1));
                _columnsUserPlace.put("updatedOn", new TableInfo.Column("updatedOn", "INTEGER", true, 0, null, 1));
                _columnsUserPlace.put("createdOn", new TableInfo.Column("createdOn", "INTEGER", true, 0, null, 1));
                _columnsUserPlace.put("eta", new TableInfo.Column("eta", "TEXT", false, 0, null, 1));
                // placeTag is the one-column primary key of UserPlace and is NOT NULL, while
                // address, name, placeId, eta and both entry coordinates may hold NULL.
                _columnsUserPlace.put("placeTag", new TableInfo.Column("placeTag", "TEXT", true, 1, null, 1));
                TableInfo _infoUserPlace = new TableInfo("UserPlace", _columnsUserPlace, new HashSet(0), new HashSet(0));
                TableInfo _existingUserPlace = TableInfo.read(db, "UserPlace");
                if (!_infoUserPlace.equals(_existingUserPlace)) {
                    return new RoomOpenHelper.ValidationResult(false, "UserPlace(com.weldazo.auto.vo.UserPlace).\n Expected:\n" + _infoUserPlace + "\n Found:\n" + _existingUserPlace);
                }
                HashMap<String, TableInfo.Column> _columnsUserListItem = new HashMap(10);
                _columnsUserListItem.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsUserListItem.put("listId", new TableInfo.Column("listId", "TEXT", true, 0, null, 1));
                _columnsUserListItem.put("placeId", new TableInfo.Column("placeId", "TEXT", true, 0, null, 1));
                _columnsUserListItem.put("placeName", new TableInfo.Column("placeName", "TEXT", false, 0, null, 1));
                _columnsUserListItem.put("placeAddress", new TableInfo.Column("placeAddress", "TEXT", false, 0, null, 1));
                _columnsUserListItem.put("createdOn", new TableInfo.Column("createdOn", "INTEGER", true, 0, null, 1));
                _columnsUserListItem.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
                _columnsUserListItem.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
                _columnsUserListItem.put("icons", new TableInfo.Column("icons", "TEXT", true, 0, null, 1));
                _columnsUserListItem.put("eta", new TableInfo.Column("eta", "TEXT", true, 0, null, 1));
                // UserListItem is the only table expected to carry a foreign key and an index, and
                // both must match createAllTables exactly, including the NO ACTION rules and the
                // index name.
                HashSet<TableInfo.ForeignKey> _foreignKeysUserListItem = new HashSet(1);
                _foreignKeysUserListItem.add(new TableInfo.ForeignKey("UserList", "NO ACTION", "NO ACTION", Arrays.asList("listId"), Arrays.asList("id")));
                HashSet<TableInfo.Index> _indicesUserListItem = new HashSet(1);
                _indicesUserListItem.add(new TableInfo.Index("index_UserListItem_listId", false, Arrays.asList("listId")));
                TableInfo _infoUserListItem = new TableInfo("UserListItem", _columnsUserListItem, _foreignKeysUserListItem, _indicesUserListItem);
                TableInfo _existingUserListItem = TableInfo.read(db, "UserListItem");
                if (!_infoUserListItem.equals(_existingUserListItem)) {
                    return new RoomOpenHelper.ValidationResult(false, "UserListItem(com.weldazo.auto.vo.UserListItem).\n Expected:\n" + _infoUserListItem + "\n Found:\n" + _existingUserListItem);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }
        }, "1225e73955fd320314490bf689cf8446", "5c119114b5fc43e1dc521be13c8783a4");
        // Sets the RoomOpenHelper as the callback of an open helper made by the configured
        // factory, so creation, opening, migration and validation all pass through the delegate
        // above.
        SupportSQLiteOpenHelper.Configuration config2 = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(openHelper).build();
        return config.sqliteOpenHelperFactory.create(config2);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // Only these three table names are tracked; the schema has no shadow tables or views to
        // map.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserList", "UserPlace", "UserListItem");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the database allows main-thread queries, since the
        // deletes, checkpoint and VACUUM below block.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Defers foreign-key checks until commit, so deleting UserList before UserListItem
            // does not fail; by commit both tables are empty and the constraint holds.
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            _db.execSQL("DELETE FROM `UserList`");
            _db.execSQL("DELETE FROM `UserPlace`");
            _db.execSQL("DELETE FROM `UserListItem`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint writes pending pages into the main
            // file and VACUUM then shrinks it. VACUUM cannot run inside a transaction, so it is
            // skipped when the caller holds one open around this call.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }
}
