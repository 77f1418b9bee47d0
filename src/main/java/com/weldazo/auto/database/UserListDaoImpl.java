/*
 * Persists user lists and their items in SQLite and reads them back. Two insertion adapters bind
 * entity fields into INSERT OR REPLACE statements, and two shared delete statements are reused
 * across calls. The read methods map cursor rows back into UserList and UserListItem objects by
 * column name. Icons and eta are stored as JSON text through the same converter instances on the
 * way in and out, so the write and read formats stay paired. Every public method hands its work to
 * CoroutinesRoom.execute and returns the suspend result, and the writes also wrap their statement
 * in an explicit transaction.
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
import com.weldazo.auto.vo.ListIconTypeConverter;
import com.weldazo.auto.vo.ListIcons;
import com.weldazo.auto.vo.UserList;
import com.weldazo.auto.vo.UserListEtaConverter;
import com.weldazo.auto.vo.UserListItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class UserListDaoImpl implements UserListDao {
    /**
     * Database that every adapter, shared statement, query and transaction in this class runs
     * against.
     */
    private final RoomDatabase __db;

    /**
     * Built once in the constructor and reused by every insertLists call.
     */
    private final EntityInsertionAdapter<UserList> __insertionAdapterOfUserList;

    private final EntityInsertionAdapter<UserListItem> __insertionAdapterOfUserListItem;

    /**
     * Compiled statement handed out through acquire and release, so repeated deletes reuse it
     * rather than preparing the SQL again.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllLists;

    /**
     * Same reuse pattern as the statement above, but with one listId parameter that must be bound
     * again on each acquire.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteListItems;

    /**
     * One converter per kind, shared by the insert binders and the cursor mapping. Changing a JSON
     * format here changes both directions at once, and rows already stored in the old format would
     * then be read through the new parser.
     */
    private final ListIconTypeConverter __listIconTypeConverter = new ListIconTypeConverter();

    private final UserListEtaConverter __userListEtaConverter = new UserListEtaConverter();

    public UserListDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // OR REPLACE means a row that clashes with an existing key is deleted and rewritten
        // instead of making the insert fail, so inserting the same list twice updates it.
        this.__insertionAdapterOfUserList = new EntityInsertionAdapter<UserList>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `UserList` (`id`,`name`,`itemCount`,`createdOn`,`privacy`,`icons`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, UserList entity) {
                // Nullable strings are bound as SQL NULL rather than passed to bindString.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getName());
                }
                // Primitive fields are bound directly, with no null branch.
                statement.bindLong(3, entity.getItemCount());
                statement.bindLong(4, entity.getCreatedOn());
                statement.bindLong(5, entity.getPrivacy());
                // Icons are turned into JSON text first; if the converter yields null, the column
                // is stored as NULL.
                final String _tmp = __listIconTypeConverter.toJson(entity.getIcons());
                if (_tmp == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, _tmp);
                }
            }
        };
        this.__insertionAdapterOfUserListItem = new EntityInsertionAdapter<UserListItem>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `UserListItem` (`id`,`listId`,`placeId`,`placeName`,`placeAddress`,`createdOn`,`latitude`,`longitude`,`icons`,`eta`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, UserListItem entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getListId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getListId());
                }
                if (entity.getPlaceId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getPlaceId());
                }
                if (entity.getPlaceName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getPlaceName());
                }
                if (entity.getPlaceAddress() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getPlaceAddress());
                }
                statement.bindLong(6, entity.getCreatedOn());
                // Coordinates are stored as REAL values and read back with getDouble.
                statement.bindDouble(7, entity.getLatitude());
                statement.bindDouble(8, entity.getLongitude());
                final String _tmp = __listIconTypeConverter.toJson(entity.getIcons());
                if (_tmp == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, _tmp);
                }
                // Eta has its own converter and column, and is bound the same null-or-string way
                // as icons.
                final String _tmp_1 = __userListEtaConverter.toJson(entity.getEta());
                if (_tmp_1 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, _tmp_1);
                }
            }
        };
        this.__preparedStmtOfDeleteAllLists = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every UserList row with no condition; this statement does not touch
                // UserListItem rows.
                final String _query = "DELETE FROM UserList";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteListItems = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Matches item rows by listId only; deleteList binds the single ? at index 1.
                final String _query = "DELETE FROM UserListItem WHERE listId = ?";
                return _query;
            }
        };
    }

    /**
     * Inserts all items as one batch; the returned Object is the coroutine result or the
     * suspension marker.
     */
    @Override
    public Object insertListItems(final List<UserListItem> items,
                                  Continuation<? super Unit> arg1) {
        // The true flag asks CoroutinesRoom to run the callable inside a transaction context.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The explicit transaction makes the batch all-or-nothing. If any row throws,
                // setTransactionSuccessful is skipped and endTransaction rolls back every row
                // inserted so far.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfUserListItem.insert(items);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, arg1);
    }

    /**
     * Returns at most six items of one list, in no guaranteed order because the query has no ORDER
     * BY.
     */
    @Override
    public Object getListItems(final String listId, Continuation<? super List<UserListItem>> arg1) {
        // The query object comes from a shared pool and is bound here, before the callable runs.
        // The LIMIT caps the result, so a list holding 10 items yields 6.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM UserListItem WHERE listId = ? LIMIT 6", 1);
        int _argIndex = 1;
        // A null listId binds NULL, and listId = NULL is never true in SQL, so the result is then
        // an empty list.
        if (listId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, listId);
        }
        // False means a plain read with no transaction.
        return CoroutinesRoom.execute(__db, false, new Callable<List<UserListItem>>() {
            @Override
            public List<UserListItem> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are looked up by name once per query, so the SELECT * column order
                    // does not matter. A missing column throws instead of reading the wrong field.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
                    final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
                    final int _cursorIndexOfPlaceName = CursorUtil.getColumnIndexOrThrow(_cursor, "placeName");
                    final int _cursorIndexOfPlaceAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "placeAddress");
                    final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
                    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    final int _cursorIndexOfIcons = CursorUtil.getColumnIndexOrThrow(_cursor, "icons");
                    final int _cursorIndexOfEta = CursorUtil.getColumnIndexOrThrow(_cursor, "eta");
                    // Sized from the row count, which is at most six here.
                    final List<UserListItem> _result = new ArrayList<UserListItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final UserListItem _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpListId;
                        _tmpListId = _cursor.getString(_cursorIndexOfListId);
                        final String _tmpPlaceId;
                        _tmpPlaceId = _cursor.getString(_cursorIndexOfPlaceId);
                        final String _tmpPlaceName;
                        _tmpPlaceName = _cursor.getString(_cursorIndexOfPlaceName);
                        final String _tmpPlaceAddress;
                        _tmpPlaceAddress = _cursor.getString(_cursorIndexOfPlaceAddress);
                        final long _tmpCreatedOn;
                        _tmpCreatedOn = _cursor.getLong(_cursorIndexOfCreatedOn);
                        final double _tmpLatitude;
                        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        final double _tmpLongitude;
                        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        final ListIcons _tmpIcons;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfIcons);
                        // Reverses the toJson call used when the row was written; a NULL column
                        // reaches the converter as null.
                        _tmpIcons = __listIconTypeConverter.toListIcon(_tmp);
                        final Eta _tmpEta;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfEta);
                        _tmpEta = __userListEtaConverter.toEta(_tmp_1);
                        _item = new UserListItem(_tmpId, _tmpListId, _tmpPlaceId, _tmpPlaceName, _tmpPlaceAddress, _tmpCreatedOn, _tmpLatitude, _tmpLongitude, _tmpIcons, _tmpEta);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, arg1);
    }

    @Override
    public Object deleteAllLists(Continuation<? super Unit> arg0) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Acquired before the transaction begins and released in finally after it ends, so
                // the shared statement goes back even when the delete throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllLists.acquire();
                __db.beginTransaction();
                try {
                    // The affected-row count returned here is discarded.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAllLists.release(_stmt);
                }
            }
        }, arg0);
    }

    @Override
    public Object getAllLists(Continuation<? super List<UserList>> arg0) {
        // No arguments to bind. Like getListItems, this returns at most six rows with no defined
        // order.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM UserList LIMIT 6", 0);
        return CoroutinesRoom.execute(__db, false, new Callable<List<UserList>>() {
            @Override
            public List<UserList> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCount");
                    final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
                    final int _cursorIndexOfPrivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy");
                    final int _cursorIndexOfIcons = CursorUtil.getColumnIndexOrThrow(_cursor, "icons");
                    final List<UserList> _result = new ArrayList<UserList>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final UserList _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final int _tmpItemCount;
                        // itemCount and privacy are read as ints although they were written with
                        // bindLong.
                        _tmpItemCount = _cursor.getInt(_cursorIndexOfItemCount);
                        final long _tmpCreatedOn;
                        _tmpCreatedOn = _cursor.getLong(_cursorIndexOfCreatedOn);
                        final int _tmpPrivacy;
                        _tmpPrivacy = _cursor.getInt(_cursorIndexOfPrivacy);
                        final ListIcons _tmpIcons;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfIcons);
                        _tmpIcons = __listIconTypeConverter.toListIcon(_tmp);
                        _item = new UserList(_tmpId, _tmpName, _tmpItemCount, _tmpCreatedOn, _tmpPrivacy, _tmpIcons);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, arg0);
    }

    /**
     * Deletes the UserListItem rows whose listId matches; this method does not remove UserList
     * rows.
     */
    @Override
    public Object deleteList(final String listId, Continuation<? super Unit> arg1) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The parameter is bound inside the callable, after acquire, because the shared
                // statement may have been used by an earlier call with another id.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteListItems.acquire();
                int _argIndex = 1;
                // A null id binds NULL, which matches no row, so nothing is deleted.
                if (listId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, listId);
                }
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteListItems.release(_stmt);
                }
            }
        }, arg1);
    }

    /**
     * Inserts or replaces a batch of lists in one transaction, with the same rollback-on-failure
     * behaviour as insertListItems.
     */
    @Override
    public Object insertLists(final List<UserList> list, Continuation<? super Unit> arg1) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfUserList.insert(list);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, arg1);
    }
}
