/*
 * Stores FaultDescription records and returns LiveData lists of the records whose code is among a
 * given set. insert writes a varargs batch in one transaction through an INSERT OR REPLACE adapter
 * that binds eleven text columns from the record's getters. getFaultDescription builds an IN query
 * with one placeholder per requested code and binds it once. It then reruns that query whenever
 * the FaultDescription table changes, building each record through its eleven-argument
 * constructor.
 */
package com.weldazo.devices.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.weldazo.devices.vo.FaultDescription;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class FaultDescriptionDao_Impl extends FaultDescriptionDao {
  private final RoomDatabase __db;

  /**
   * Replace adapter: a row that conflicts with an existing key is overwritten instead of making
   * the insert fail.
   */
  private final EntityInsertionAdapter<FaultDescription> __insertionAdapterOfFaultDescription;

  public FaultDescriptionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFaultDescription = new EntityInsertionAdapter<FaultDescription>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the bind indices below, from code at 1 to additionalComments at
        // 11.
        return "INSERT OR REPLACE INTO `FaultDescription` (`code`,`criticality`,`description`,`whatCodeMeans`,`probableCause`,`symptoms`,`mechanicDiagnosis`,`commonMistakes`,`howSeriousIsTheCode`,`repairs`,`additionalComments`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FaultDescription value) {
        // Each getter that returns null binds SQL NULL, because bindString needs a value.
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
        if (value.getCriticality() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCriticality());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getWhatCodeMeans() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWhatCodeMeans());
        }
        if (value.getProbableCause() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProbableCause());
        }
        if (value.getSymptoms() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSymptoms());
        }
        if (value.getMechanicDiagnosis() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMechanicDiagnosis());
        }
        if (value.getCommonMistakes() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCommonMistakes());
        }
        if (value.getHowSeriousIsTheCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHowSeriousIsTheCode());
        }
        if (value.getRepairs() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRepairs());
        }
        if (value.getAdditionalComments() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAdditionalComments());
        }
      }
    };
  }

  @Override
  public void insert(FaultDescription... diagnoses) {
    // Fails at once if this blocking call is made while a suspending transaction is active.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every record in the batch shares one transaction, so a failure on any of them rolls back
      // the whole batch.
      __insertionAdapterOfFaultDescription.insert(diagnoses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<FaultDescription>> getFaultDescription(String... codes) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" from FaultDescription WHERE code IN (");
    // Adds one placeholder per code, so codes "A" and "B" give IN (?,?).
    final int _inputSize = codes.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null code binds NULL, which no row's code equals in SQL, so it adds no rows.
    for (String _item : codes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The LiveData reruns the same bound statement whenever FaultDescription is invalidated, and
    // call() runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"FaultDescription"}, false, new Callable<List<FaultDescription>>() {
      @Override
      public List<FaultDescription> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfCriticality = CursorUtil.getColumnIndexOrThrow(_cursor, "criticality");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfWhatCodeMeans = CursorUtil.getColumnIndexOrThrow(_cursor, "whatCodeMeans");
          final int _cursorIndexOfProbableCause = CursorUtil.getColumnIndexOrThrow(_cursor, "probableCause");
          final int _cursorIndexOfSymptoms = CursorUtil.getColumnIndexOrThrow(_cursor, "symptoms");
          final int _cursorIndexOfMechanicDiagnosis = CursorUtil.getColumnIndexOrThrow(_cursor, "mechanicDiagnosis");
          final int _cursorIndexOfCommonMistakes = CursorUtil.getColumnIndexOrThrow(_cursor, "commonMistakes");
          final int _cursorIndexOfHowSeriousIsTheCode = CursorUtil.getColumnIndexOrThrow(_cursor, "howSeriousIsTheCode");
          final int _cursorIndexOfRepairs = CursorUtil.getColumnIndexOrThrow(_cursor, "repairs");
          final int _cursorIndexOfAdditionalComments = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalComments");
          // Rows come in the order SQLite returns them, since there is no ORDER BY. Repeating a
          // code in the input does not repeat its row, because IN tests membership.
          final List<FaultDescription> _result = new ArrayList<FaultDescription>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FaultDescription _item_1;
            final String _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final String _tmpCriticality = _cursor.getString(_cursorIndexOfCriticality);
            final String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpWhatCodeMeans = _cursor.getString(_cursorIndexOfWhatCodeMeans);
            final String _tmpProbableCause = _cursor.getString(_cursorIndexOfProbableCause);
            final String _tmpSymptoms = _cursor.getString(_cursorIndexOfSymptoms);
            final String _tmpMechanicDiagnosis = _cursor.getString(_cursorIndexOfMechanicDiagnosis);
            final String _tmpCommonMistakes = _cursor.getString(_cursorIndexOfCommonMistakes);
            final String _tmpHowSeriousIsTheCode = _cursor.getString(_cursorIndexOfHowSeriousIsTheCode);
            final String _tmpRepairs = _cursor.getString(_cursorIndexOfRepairs);
            final String _tmpAdditionalComments = _cursor.getString(_cursorIndexOfAdditionalComments);
            // All eleven column values go to the constructor in column order.
            _item_1 = new FaultDescription(_tmpCode,_tmpCriticality,_tmpDescription,_tmpWhatCodeMeans,_tmpProbableCause,_tmpSymptoms,_tmpMechanicDiagnosis,_tmpCommonMistakes,_tmpHowSeriousIsTheCode,_tmpRepairs,_tmpAdditionalComments);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this Callable is collected, because the LiveData
      // may rerun it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
