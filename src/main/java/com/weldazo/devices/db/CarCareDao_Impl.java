/*
 * Implements CarCareDao on a Room database for one CarCareDetails row per entity id. Inserts use a
 * replace-on-conflict adapter. The documents and drivers fields pass through per-instance JSON
 * converters on the way in and on the way out. Two shared prepared UPDATE statements cover the
 * profile fields and the drivers column. For each update call, the code acquires a statement,
 * binds it, runs it in a transaction and then releases it. Reads by entity id come either as
 * LiveData, re-run whenever CarCareDetails changes, or as a blocking call on the caller's thread.
 */
package com.weldazo.devices.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.weldazo.devices.util.converters.CarCareFileMapConverter;
import com.weldazo.devices.util.converters.DriverDetailListConverter;
import com.weldazo.devices.vo.CarCareDetails;

import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class CarCareDao_Impl extends CarCareDao {
  private final RoomDatabase __db;

  /**
   * Turns documents into JSON text when binding and back when reading, so both paths share one
   * format.
   */
  private final CarCareFileMapConverter __carFileConverter = new CarCareFileMapConverter();

  /**
   * Converts the drivers list the same way, on the insert path and on both read paths.
   */
  private final DriverDetailListConverter __driverDetailsConverter = new DriverDetailListConverter();

  private final EntityInsertionAdapter<CarCareDetails> __insertionAdapterOfCarCareDetails;

  /**
   * Reusable compiled UPDATE for the profile fields. Each call must acquire it and then release
   * it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  /**
   * Reusable compiled UPDATE that touches only the drivers column.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate_1;

  public CarCareDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCarCareDetails = new EntityInsertionAdapter<CarCareDetails>(__db) {
      @Override
      public String createQuery() {
        // REPLACE overwrites the whole conflicting row, so every column, including documents and
        // drivers, is taken from the given object. There are eighteen placeholders in listed
        // column order.
        return "INSERT OR REPLACE INTO `CarCareDetails` (`entityId`,`name`,`registrationNumber`,`manufacturer`,`model`,`vehicleType`,`color`,`makeYear`,`tyreSize`,`odometer`,`carCompanyImageUrl`,`insuranceDate`,`licenceNumber`,`licenceDate`,`registrationDate`,`pollution`,`documents`,`drivers`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarCareDetails value) {
        stmt.bindLong(1, value.entityId);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.registrationNumber == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.registrationNumber);
        }
        if (value.manufacturer == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.manufacturer);
        }
        if (value.model == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.model);
        }
        if (value.vehicleType == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.vehicleType);
        }
        if (value.color == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.color);
        }
        // makeYear and tyreSize are primitive ints, widened to long for binding, and never null.
        stmt.bindLong(8, value.makeYear);
        stmt.bindLong(9, value.tyreSize);
        if (value.odometer == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.odometer);
        }
        if (value.carCompanyImageUrl == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.carCompanyImageUrl);
        }
        // The date fields and pollution are primitive longs, so they have no null branch.
        stmt.bindLong(12, value.insuranceDate);
        if (value.licenceNumber == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.licenceNumber);
        }
        stmt.bindLong(14, value.licenceDate);
        stmt.bindLong(15, value.registrationDate);
        stmt.bindLong(16, value.pollution);
        final String _tmp;
        // documents is stored as the converter's JSON text, and a null result becomes SQL NULL.
        _tmp = __carFileConverter.toJson(value.documents);
        if (_tmp == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp);
        }
        final String _tmp_1;
        // drivers is serialised by its own converter, with the same null rule.
        _tmp_1 = __driverDetailsConverter.toJson(value.drivers);
        if (_tmp_1 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The ten SET values come first and entityId is the eleventh placeholder. The bind indexes
        // in update must keep this order, with registrationNumber at 9 here, not at 3 as in the
        // insert.
        final String _query = "UPDATE CarCareDetails SET name = ?, manufacturer = ?, model = ?, vehicleType = ?, color = ?, makeYear = ?, tyreSize = ?, odometer = ?, registrationNumber = ?,licenceNumber = ? WHERE entityId =? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // drivers is written as the given text with no conversion. It must already be in the form
        // that __driverDetailsConverter.fromJson reads back.
        final String _query = "UPDATE CarCareDetails SET drivers = ? WHERE entityId =? ";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CarCareDetails... carCareDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All varargs rows are written in one transaction that is committed only if every insert
      // succeeds.
      __insertionAdapterOfCarCareDetails.insert(carCareDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<CarCareDetails> loadEntities(final long entityId) {
    // IN with a single bound value matches only rows whose entityId equals that value.
    final String _sql = "SELECT * FROM CarCareDetails WHERE entityId IN (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, so this LiveData keeps tracking the same entity for its whole life.
    _statement.bindLong(_argIndex, entityId);
    // The query re-runs on observation and after each write that invalidates CarCareDetails.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CarCareDetails"}, false, new Callable<CarCareDetails>() {
      @Override
      public CarCareDetails call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every column index is resolved up front. getColumnIndexOrThrow throws if a column is
          // missing from the table.
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationNumber");
          final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfMakeYear = CursorUtil.getColumnIndexOrThrow(_cursor, "makeYear");
          final int _cursorIndexOfTyreSize = CursorUtil.getColumnIndexOrThrow(_cursor, "tyreSize");
          final int _cursorIndexOfOdometer = CursorUtil.getColumnIndexOrThrow(_cursor, "odometer");
          final int _cursorIndexOfCarCompanyImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "carCompanyImageUrl");
          final int _cursorIndexOfInsuranceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceDate");
          final int _cursorIndexOfLicenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "licenceNumber");
          final int _cursorIndexOfLicenceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "licenceDate");
          final int _cursorIndexOfRegistrationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationDate");
          final int _cursorIndexOfPollution = CursorUtil.getColumnIndexOrThrow(_cursor, "pollution");
          final int _cursorIndexOfDocuments = CursorUtil.getColumnIndexOrThrow(_cursor, "documents");
          final int _cursorIndexOfDrivers = CursorUtil.getColumnIndexOrThrow(_cursor, "drivers");
          final CarCareDetails _result;
          // Only the first matching row is mapped. If no row has this id, observers get null.
          if(_cursor.moveToFirst()) {
            _result = new CarCareDetails();
            _result.entityId = _cursor.getLong(_cursorIndexOfEntityId);
            _result.name = _cursor.getString(_cursorIndexOfName);
            _result.registrationNumber = _cursor.getString(_cursorIndexOfRegistrationNumber);
            _result.manufacturer = _cursor.getString(_cursorIndexOfManufacturer);
            _result.model = _cursor.getString(_cursorIndexOfModel);
            _result.vehicleType = _cursor.getString(_cursorIndexOfVehicleType);
            _result.color = _cursor.getString(_cursorIndexOfColor);
            _result.makeYear = _cursor.getInt(_cursorIndexOfMakeYear);
            _result.tyreSize = _cursor.getInt(_cursorIndexOfTyreSize);
            _result.odometer = _cursor.getString(_cursorIndexOfOdometer);
            _result.carCompanyImageUrl = _cursor.getString(_cursorIndexOfCarCompanyImageUrl);
            _result.insuranceDate = _cursor.getLong(_cursorIndexOfInsuranceDate);
            _result.licenceNumber = _cursor.getString(_cursorIndexOfLicenceNumber);
            _result.licenceDate = _cursor.getLong(_cursorIndexOfLicenceDate);
            _result.registrationDate = _cursor.getLong(_cursorIndexOfRegistrationDate);
            _result.pollution = _cursor.getLong(_cursorIndexOfPollution);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfDocuments);
            // The stored text, including a NULL column read as null, is handed to the converter to
            // rebuild documents.
            _result.documents = __carFileConverter.fromJson(_tmp);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfDrivers);
            _result.drivers = __driverDetailsConverter.fromJson(_tmp_1);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when the callable is garbage collected, because each
        // re-query reuses it.
        _statement.release();
      }
    });
  }

  @Override
  public CarCareDetails loadEntity(final long entityId) {
    final String _sql = "SELECT * FROM CarCareDetails WHERE entityId IN (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, entityId);
    // Unlike loadEntities, this runs synchronously on the calling thread and returns the row
    // directly.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationNumber");
      final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfMakeYear = CursorUtil.getColumnIndexOrThrow(_cursor, "makeYear");
      final int _cursorIndexOfTyreSize = CursorUtil.getColumnIndexOrThrow(_cursor, "tyreSize");
      final int _cursorIndexOfOdometer = CursorUtil.getColumnIndexOrThrow(_cursor, "odometer");
      final int _cursorIndexOfCarCompanyImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "carCompanyImageUrl");
      final int _cursorIndexOfInsuranceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceDate");
      final int _cursorIndexOfLicenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "licenceNumber");
      final int _cursorIndexOfLicenceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "licenceDate");
      final int _cursorIndexOfRegistrationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationDate");
      final int _cursorIndexOfPollution = CursorUtil.getColumnIndexOrThrow(_cursor, "pollution");
      final int _cursorIndexOfDocuments = CursorUtil.getColumnIndexOrThrow(_cursor, "documents");
      final int _cursorIndexOfDrivers = CursorUtil.getColumnIndexOrThrow(_cursor, "drivers");
      final CarCareDetails _result;
      if(_cursor.moveToFirst()) {
        _result = new CarCareDetails();
        _result.entityId = _cursor.getLong(_cursorIndexOfEntityId);
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.registrationNumber = _cursor.getString(_cursorIndexOfRegistrationNumber);
        _result.manufacturer = _cursor.getString(_cursorIndexOfManufacturer);
        _result.model = _cursor.getString(_cursorIndexOfModel);
        _result.vehicleType = _cursor.getString(_cursorIndexOfVehicleType);
        _result.color = _cursor.getString(_cursorIndexOfColor);
        _result.makeYear = _cursor.getInt(_cursorIndexOfMakeYear);
        _result.tyreSize = _cursor.getInt(_cursorIndexOfTyreSize);
        _result.odometer = _cursor.getString(_cursorIndexOfOdometer);
        _result.carCompanyImageUrl = _cursor.getString(_cursorIndexOfCarCompanyImageUrl);
        _result.insuranceDate = _cursor.getLong(_cursorIndexOfInsuranceDate);
        _result.licenceNumber = _cursor.getString(_cursorIndexOfLicenceNumber);
        _result.licenceDate = _cursor.getLong(_cursorIndexOfLicenceDate);
        _result.registrationDate = _cursor.getLong(_cursorIndexOfRegistrationDate);
        _result.pollution = _cursor.getLong(_cursorIndexOfPollution);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfDocuments);
        _result.documents = __carFileConverter.fromJson(_tmp);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfDrivers);
        _result.drivers = __driverDetailsConverter.fromJson(_tmp_1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // A one-shot statement is released right after its cursor closes, which the LiveData version
      // cannot do.
      _statement.release();
    }
  }

  @Override
  public void update(final Long id, final String name, final String manufacturer,
      final String model, final String vehicleType, final String color, final int makeYear,
      final int tyreSize, final String odometer, final String registrationNumber,
      final String licenceNumber) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. The finally block must release it, or later
    // calls stop reusing it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    // Passing null for any string argument writes SQL NULL, which clears that column.
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (manufacturer == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, manufacturer);
    }
    _argIndex = 3;
    if (model == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, model);
    }
    _argIndex = 4;
    if (vehicleType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, vehicleType);
    }
    _argIndex = 5;
    if (color == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, color);
    }
    _argIndex = 6;
    // makeYear and tyreSize are primitives, so they are always bound as numbers.
    _stmt.bindLong(_argIndex, makeYear);
    _argIndex = 7;
    _stmt.bindLong(_argIndex, tyreSize);
    _argIndex = 8;
    if (odometer == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, odometer);
    }
    _argIndex = 9;
    if (registrationNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, registrationNumber);
    }
    _argIndex = 10;
    if (licenceNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, licenceNumber);
    }
    _argIndex = 11;
    // A null id binds NULL, and `entityId = NULL` is never true in SQL, so no row is updated.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // The number of changed rows is not checked, so an id with no stored row updates nothing and
      // raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally, after endTransaction, returns the statement for reuse even when the
      // update throws.
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public void update(final Long id, final String drivers) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_1.acquire();
    int _argIndex = 1;
    // A null drivers argument writes NULL into the column.
    if (drivers == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, drivers);
    }
    _argIndex = 2;
    // As in the other update, a null id matches no row.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The drivers statement is released for reuse whether or not the update succeeded.
      __preparedStmtOfUpdate_1.release(_stmt);
    }
  }
}
