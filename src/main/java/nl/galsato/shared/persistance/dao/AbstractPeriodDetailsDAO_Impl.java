/*
 * Stores and reads PeriodDetails rows in Room, one start and end date per eanCode, and identifies
 * a row by eanCode alone. Writes bind entity fields through four prepared adapters and run in
 * their own transaction on Room's coroutine executor; dates go through one shared Converters
 * instance. Reads either suspend once for a given list of eanCodes or return a Flow that re-runs a
 * nested query over PeriodDetails, MeteringPoint and Address whenever any of those tables changes.
 * A separate blocking method deletes by a list of eanCodes on the calling thread.
 */
package nl.galsato.shared.persistance.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import nl.galsato.shared.persistance.Converters;
import nl.galsato.shared.persistance.entities.PeriodDetailsEntity;

import org.joda.time.DateTime;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AbstractPeriodDetailsDAO_Impl extends AbstractPeriodDetailsDAO {
  private final RoomDatabase __db;

  // Used only by insert; with OR ABORT a clash on a unique key makes the statement fail instead of
  // overwriting.
  private final EntityInsertionAdapter<PeriodDetailsEntity> __insertionAdapterOfPeriodDetailsEntity;

  // Shared by all adapters and reads, so start and end dates are written and parsed in the same
  // text form.
  private final Converters __converters = new Converters();

  // Backs both upsert overloads; OR REPLACE swaps out any row that clashes on a unique key.
  private final EntityInsertionAdapter<PeriodDetailsEntity> __insertionAdapterOfPeriodDetailsEntity_1;

  // Matches on eanCode only; the entity's dates play no part in which row is deleted.
  private final EntityDeletionOrUpdateAdapter<PeriodDetailsEntity> __deletionAdapterOfPeriodDetailsEntity;

  // Rewrites both dates of the row with the entity's eanCode; parameter 4 repeats the eanCode to
  // pick the row.
  private final EntityDeletionOrUpdateAdapter<PeriodDetailsEntity> __updateAdapterOfPeriodDetailsEntity;

  public AbstractPeriodDetailsDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPeriodDetailsEntity = new EntityInsertionAdapter<PeriodDetailsEntity>(__db) {
      @Override
      protected String createQuery() {
        // Column order fixes the bind indices: eanCode 1, startDate 2, endDate 3.
        return "INSERT OR ABORT INTO `PeriodDetails` (`eanCode`,`startDate`,`endDate`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final PeriodDetailsEntity entity) {
        // Null fields are bound as SQL NULL, since bindString does not accept null.
        if (entity.getEanCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getEanCode());
        }
        // Each date is bound as the converter's string, or NULL when the converter returns null.
        final String _tmp = __converters.dateTimeToString(entity.getStartDate());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = __converters.dateTimeToString(entity.getEndDate());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
      }
    };
    this.__insertionAdapterOfPeriodDetailsEntity_1 = new EntityInsertionAdapter<PeriodDetailsEntity>(__db) {
      @Override
      protected String createQuery() {
        // Same columns and bind logic as the OR ABORT adapter; only the conflict clause differs.
        return "INSERT OR REPLACE INTO `PeriodDetails` (`eanCode`,`startDate`,`endDate`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final PeriodDetailsEntity entity) {
        if (entity.getEanCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getEanCode());
        }
        final String _tmp = __converters.dateTimeToString(entity.getStartDate());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = __converters.dateTimeToString(entity.getEndDate());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfPeriodDetailsEntity = new EntityDeletionOrUpdateAdapter<PeriodDetailsEntity>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `PeriodDetails` WHERE `eanCode` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final PeriodDetailsEntity entity) {
        if (entity.getEanCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getEanCode());
        }
      }
    };
    this.__updateAdapterOfPeriodDetailsEntity = new EntityDeletionOrUpdateAdapter<PeriodDetailsEntity>(__db) {
      @Override
      protected String createQuery() {
        // The row is picked by the entity's own eanCode, so an update can change dates but never
        // moves a row to another eanCode.
        return "UPDATE OR ABORT `PeriodDetails` SET `eanCode` = ?,`startDate` = ?,`endDate` = ? WHERE `eanCode` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final PeriodDetailsEntity entity) {
        if (entity.getEanCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getEanCode());
        }
        final String _tmp = __converters.dateTimeToString(entity.getStartDate());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = __converters.dateTimeToString(entity.getEndDate());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        if (entity.getEanCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEanCode());
        }
      }
    };
  }

  @Override
  public Object insert(final PeriodDetailsEntity item,
      final Continuation<? super Long> $completion) {
    // The true flag runs the Callable inside Room's transaction executor; the result reaches the
    // Kotlin caller through $completion.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the SQLite row id of the new row; if the insert throws, endTransaction rolls
          // back because success was never marked.
          final Long _result = __insertionAdapterOfPeriodDetailsEntity.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsert(final Iterable<? extends PeriodDetailsEntity> items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All items are written in one transaction, so one failing item rolls back the whole
          // batch.
          __insertionAdapterOfPeriodDetailsEntity_1.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsert(final PeriodDetailsEntity[] items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Same as the Iterable overload, for an array argument.
          __insertionAdapterOfPeriodDetailsEntity_1.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final PeriodDetailsEntity item,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The deleted row count is dropped, so callers cannot tell whether the eanCode existed.
          __deletionAdapterOfPeriodDetailsEntity.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final PeriodDetailsEntity item,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Ends as the number of rows updated, 0 when no row has the entity's eanCode.
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfPeriodDetailsEntity.handle(item);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getPeriodDetailsByEAN(final String[] eans,
      final Continuation<? super List<PeriodDetailsEntity>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM PeriodDetails WHERE eanCode IN (");
    final int _inputSize = eans.length;
    // Appends one placeholder per array element, comma separated.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One parameter per element; two eans give two placeholders, bound at 1 and 2.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : eans) {
      // A null element binds NULL, and `eanCode IN (NULL)` never matches a row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PeriodDetailsEntity>>() {
      @Override
      public List<PeriodDetailsEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // Column indexes are resolved by name once, so the SELECT * column order does not
          // matter; a missing column throws.
          final int _cursorIndexOfEanCode = CursorUtil.getColumnIndexOrThrow(_cursor, "eanCode");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final List<PeriodDetailsEntity> _result = new ArrayList<PeriodDetailsEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PeriodDetailsEntity _item_1;
            final String _tmpEanCode;
            if (_cursor.isNull(_cursorIndexOfEanCode)) {
              _tmpEanCode = null;
            } else {
              _tmpEanCode = _cursor.getString(_cursorIndexOfEanCode);
            }
            final DateTime _tmpStartDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStartDate);
            }
            // A NULL column reaches the converter as null, for start and end dates alike.
            _tmpStartDate = __converters.dateTimeFromString(_tmp);
            final DateTime _tmpEndDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEndDate);
            }
            _tmpEndDate = __converters.dateTimeFromString(_tmp_1);
            _item_1 = new PeriodDetailsEntity(_tmpEanCode,_tmpStartDate,_tmpEndDate);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<PeriodDetailsEntity>> getPeriodDetailsForActiveAddress() {
    // Reads inside out: the id of the Address with isCurrentAddress = 1, the eans of its metering
    // points, then their period rows. The `=` takes one id from the scalar subquery; with no
    // current address it is NULL and the list is empty.
    final String _sql = "SELECT * FROM PeriodDetails WHERE eanCode IN (SELECT ean FROM MeteringPoint WHERE addressId = (SELECT id FROM Address WHERE isCurrentAddress = 1))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table names tell Room which tables to watch; a change to any of the three re-runs the
    // Callable and emits a fresh list, so switching the current address updates collectors.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"PeriodDetails", "MeteringPoint",
        "Address"}, new Callable<List<PeriodDetailsEntity>>() {
      @Override
      public List<PeriodDetailsEntity> call() throws Exception {
        // Running the nested query in a transaction gives its three tables one consistent view.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfEanCode = CursorUtil.getColumnIndexOrThrow(_cursor, "eanCode");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
            final List<PeriodDetailsEntity> _result = new ArrayList<PeriodDetailsEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final PeriodDetailsEntity _item;
              final String _tmpEanCode;
              if (_cursor.isNull(_cursorIndexOfEanCode)) {
                _tmpEanCode = null;
              } else {
                _tmpEanCode = _cursor.getString(_cursorIndexOfEanCode);
              }
              final DateTime _tmpStartDate;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfStartDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfStartDate);
              }
              _tmpStartDate = __converters.dateTimeFromString(_tmp);
              final DateTime _tmpEndDate;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfEndDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfEndDate);
              }
              _tmpEndDate = __converters.dateTimeFromString(_tmp_1);
              _item = new PeriodDetailsEntity(_tmpEanCode,_tmpStartDate,_tmpEndDate);
              _result.add(_item);
            }
            // Marks the read-only transaction successful so endTransaction closes it normally.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement is reused for every emission of the Flow, so it is released only when this
      // Callable is finalized, not after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteAllByEAN(final String[] eans) {
    // Blocking method: Room throws if it is called from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM PeriodDetails WHERE eanCode IN (");
    final int _inputSize = eans.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled per call, since the placeholder count changes with the array length.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : eans) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The delete runs in its own transaction, so a failure leaves every listed eanCode in place.
    __db.beginTransaction();
    try {
      // The number of deleted rows is dropped; the method returns nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list, so no converter instances are supplied from outside; this class creates
  // its own Converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
