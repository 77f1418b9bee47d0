/*
 * Implements the UserPlaceDao suspend functions over the UserPlace table. Each public method
 * passes a Callable and the caller's Continuation to CoroutinesRoom.execute, which runs the
 * Callable and delivers its value to the suspended caller. Reads build each UserPlace column by
 * column and turn the stored eta and placeTag text back through the two converters. The insert
 * adapter runs the same converters the other way. The compiled insert and delete statements are
 * created once in the constructor and reused, and every write wraps its statement in an explicit
 * transaction.
 */
package com.weldazo.auto.database;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.weldazo.auto.vo.Eta;
import com.weldazo.auto.vo.PlaceTag;
import com.weldazo.auto.vo.PlaceTagConverter;
import com.weldazo.auto.vo.UserListEtaConverter;
import com.weldazo.auto.vo.UserPlace;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class UserPlaceDaoImpl implements UserPlaceDao {

    private final RoomDatabase database;
    /**
     * Built once; binds a UserPlace into the eleven placeholders of its INSERT OR REPLACE
     * statement.
     */
    private final EntityInsertionAdapter<UserPlace> placeInsertionAdapter;
    /**
     * Reusable compiled statements: acquire hands one out and release returns it, so each use
     * releases in a finally block.
     */
    private final SharedSQLiteStatement deleteByTagStatement;
    private final SharedSQLiteStatement deleteAllStatement;

    /**
     * Converts Eta to and from the JSON text in the eta column; the insert and both read paths
     * share this instance.
     */
    private final UserListEtaConverter etaConverter = new UserListEtaConverter();

    private final PlaceTagConverter placeTagConverter = new PlaceTagConverter();

    public UserPlaceDaoImpl(final RoomDatabase database) {

        this.database = database;

        // Placeholder numbers follow the column list in createQuery, from 1 (address) to 11
        // (placeTag); each nullable getter is checked so that a Java null is stored as SQL NULL.
        this.placeInsertionAdapter = new EntityInsertionAdapter<UserPlace>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, UserPlace place) {
                if (place.getAddress() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, place.getAddress());
                }
                if (place.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, place.getName());
                }
                if (place.getPlaceId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, place.getPlaceId());
                }
                // latitude, longitude, updatedOn and createdOn come from primitives and are always
                // bound as values, matching their NOT NULL columns.
                statement.bindDouble(4, place.getLatitude());
                statement.bindDouble(5, place.getLongitude());

                if (place.getEntryLatitude() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindDouble(6, place.getEntryLatitude());
                }

                if (place.getEntryLongitude() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindDouble(7, place.getEntryLongitude());
                }

                statement.bindLong(8, place.getUpdatedOn());
                statement.bindLong(9, place.getCreatedOn());

                // The eta column allows NULL, so a null from the converter is stored as NULL.
                String etaString = etaConverter.toJson(place.getEta());
                if (etaString == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, etaString);
                }

                // placeTag is the table's NOT NULL primary key, so a null string from the
                // converter makes SQLite reject the row.
                String placeTag = placeTagConverter.toString(place.getPlaceTag());
                if (placeTag == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, placeTag);
                }
            }

            @Override
            public String createQuery() {
                // Because of OR REPLACE, inserting a place whose placeTag already exists deletes
                // the old row and writes the new one. Example: two inserts with the same tag leave
                // only the second row, so each tag holds at most one place.
                return "INSERT OR REPLACE INTO `UserPlace` (`address`,`name`,`placeId`,`latitude`,`longitude`,`entryLatitude`,`entryLongitude`,`updatedOn`,`createdOn`,`eta`,`placeTag`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }
        };

        this.deleteByTagStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The comparison uses =, so a NULL tag bound here matches no rows, since NULL =
                // NULL is not true in SQL.
                return "DELETE FROM UserPlace WHERE placeTag = (?)";
            }
        };

        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM UserPlace";
            }
        };
    }

    @Override
    public Object getAllPlaces(Continuation<? super List<UserPlace>> continuation) {
        // LIMIT 6 caps the result at six rows, and with no ORDER BY SQLite picks which six. The
        // query comes from Room's pool and is released in the finally block below.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM UserPlace LIMIT 6", 0);
        // false runs the read without a transaction.
        return CoroutinesRoom.execute(this.database, false, new Callable<List<UserPlace>>() {
            @Override
            public List<UserPlace> call() throws Exception {
                Cursor cursor = DBUtil.query(UserPlaceDaoImpl.this.database, query, false, null);
                try {
                    // Column indexes are resolved once, before the loop; a missing column throws
                    // here rather than partway through the rows.
                    final int addressColumn = CursorUtil.getColumnIndexOrThrow(cursor, "address");
                    final int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int placeIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "placeId");
                    final int latitudeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
                    final int longitudeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
                    final int entryLatitudeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "entryLatitude");
                    final int entryLongitudeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "entryLongitude");
                    final int updatedOnColumn = CursorUtil.getColumnIndexOrThrow(cursor, "updatedOn");
                    final int createdOnColumn = CursorUtil.getColumnIndexOrThrow(cursor, "createdOn");
                    final int etaColumn = CursorUtil.getColumnIndexOrThrow(cursor, "eta");
                    final int placeTagColumn = CursorUtil.getColumnIndexOrThrow(cursor, "placeTag");

                    // getCount sizes the list up front; an empty table yields an empty list, not
                    // null.
                    final ArrayList<UserPlace> places = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {

                        final String address = cursor.getString(addressColumn);
                        final String name = cursor.getString(nameColumn);
                        final String placeId = cursor.getString(placeIdColumn);

                        final double latitude = cursor.getDouble(latitudeColumn);
                        final double longitude = cursor.getDouble(longitudeColumn);
                        // isNull is checked first so that a SQL NULL becomes a Java null rather
                        // than a number.
                        final Double entryLatitude = cursor.isNull(entryLatitudeColumn) ? null : Double.valueOf(cursor.getDouble(entryLatitudeColumn));
                        final Double entryLongitude = cursor.isNull(entryLongitudeColumn) ? null : Double.valueOf(cursor.getDouble(entryLongitudeColumn));
                        final long updatedOn = cursor.getLong(updatedOnColumn);
                        final long createdOn = cursor.getLong(createdOnColumn);

                        // The eta text, which may be NULL, is turned back into an Eta by the
                        // converter before the place is built.
                        final String etaJson = cursor.getString(etaColumn);
                        final Eta eta = UserPlaceDaoImpl.this.etaConverter.toEta(etaJson);

                        final String placeTagValue = cursor.getString(placeTagColumn);
                        final PlaceTag placeTag = UserPlaceDaoImpl.this.placeTagConverter.fromString(placeTagValue);

                        places.add(new UserPlace(address, name, placeId, latitude, longitude, entryLatitude, entryLongitude, updatedOn, createdOn, eta, placeTag));
                    }
                    return places;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getPlaceByTag(String placeTag, Continuation<? super UserPlace> continuation) {
        // The tag is bound on the caller's thread before execute, and the pooled query is released
        // only in the callable's finally block.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM UserPlace WHERE placeTag = (?)", 1);
        if (placeTag == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, placeTag);
        }
        return CoroutinesRoom.execute(this.database, false, new Callable<UserPlace>() {
            @Override
            public UserPlace call() throws Exception {
                Double entryLatitude;
                UserPlace place = null;
                Cursor cursor = DBUtil.query(UserPlaceDaoImpl.this.database, query, false, null);
                try {
                    int addressColumn = CursorUtil.getColumnIndexOrThrow(cursor, "address");
                    int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int placeIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "placeId");
                    int latitudeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
                    int longitudeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
                    int entryLatitudeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "entryLatitude");
                    int entryLongitudeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "entryLongitude");
                    int updatedOnColumn = CursorUtil.getColumnIndexOrThrow(cursor, "updatedOn");
                    int createdOnColumn = CursorUtil.getColumnIndexOrThrow(cursor, "createdOn");
                    int etaColumn = CursorUtil.getColumnIndexOrThrow(cursor, "eta");
                    int placeTagColumn = CursorUtil.getColumnIndexOrThrow(cursor, "placeTag");
                    // Only the first row is read; placeTag is the primary key, so at most one row
                    // can match. With no match the method yields null.
                    if (cursor.moveToFirst()) {
                        String address = cursor.getString(addressColumn);
                        String name = cursor.getString(nameColumn);
                        String placeId = cursor.getString(placeIdColumn);
                        double latitude = cursor.getDouble(latitudeColumn);
                        double longitude = cursor.getDouble(longitudeColumn);
                        if (cursor.isNull(entryLatitudeColumn)) {
                            entryLatitude = null;
                        } else {
                            entryLatitude = Double.valueOf(cursor.getDouble(entryLatitudeColumn));
                        }
                        Double entryLongitude = cursor.isNull(entryLongitudeColumn) ? null : Double.valueOf(cursor.getDouble(entryLongitudeColumn));
                        place = new UserPlace(address, name, placeId, latitude, longitude, entryLatitude, entryLongitude, cursor.getLong(updatedOnColumn), cursor.getLong(createdOnColumn), UserPlaceDaoImpl.this.etaConverter.toEta(cursor.getString(etaColumn)), UserPlaceDaoImpl.this.placeTagConverter.fromString(cursor.getString(placeTagColumn)));
                    }
                    return place;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object deletePlaceByTag(String placeTag, Continuation<? super Unit> continuation) {
        // true makes Room run the callable on its transaction executor, and the body still opens
        // its own transaction around the delete.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement statement = UserPlaceDaoImpl.this.deleteByTagStatement.acquire();
                String tag = placeTag;
                if (tag == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, tag);
                }
                // endTransaction in finally rolls back if executeUpdateDelete threw before
                // setTransactionSuccessful; only then is the statement returned for reuse.
                UserPlaceDaoImpl.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    UserPlaceDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    UserPlaceDaoImpl.this.database.endTransaction();
                    UserPlaceDaoImpl.this.deleteByTagStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAllPlaces(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Removes every row of UserPlace, using the same acquire, transaction and release
                // order as deletePlaceByTag.
                SupportSQLiteStatement statement = UserPlaceDaoImpl.this.deleteAllStatement.acquire();
                UserPlaceDaoImpl.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    UserPlaceDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    UserPlaceDaoImpl.this.database.endTransaction();
                    UserPlaceDaoImpl.this.deleteAllStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object insertPlaces(List<UserPlace> placesList, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // All places go in one transaction, so if any row fails, endTransaction rolls back
                // the rows already written. An empty list commits nothing. Rows that share a
                // placeTag collapse to the last one, because of OR REPLACE.
                UserPlaceDaoImpl.this.database.beginTransaction();
                try {
                    UserPlaceDaoImpl.this.placeInsertionAdapter.insert(placesList);
                    UserPlaceDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    UserPlaceDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }
}
