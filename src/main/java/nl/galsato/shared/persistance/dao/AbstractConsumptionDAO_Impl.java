/*
 * Stores and reads energy consumption rows for a Room database: writes go through an INSERT OR
 * REPLACE adapter, an UPDATE OR REPLACE adapter, one reusable address-scoped delete and one delete
 * built per call. Reads either return LiveData, which Room's invalidation tracker re-runs whenever
 * any listed table changes, or suspend once through CoroutinesRoom. Each query builds its SQL with
 * one placeholder per ean, binds arguments in the exact placeholder order, and maps cursor columns
 * by fixed position into result models. All methods share one database handle and one Converters
 * instance, which turns DateTime, ConsumptionType, ValueType and ReadingSource values into the
 * strings stored in columns and back. Every write runs inside a transaction that is committed only
 * when the statement returns without throwing; otherwise endTransaction rolls it back.
 */
package nl.galsato.shared.persistance.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import nl.galsato.shared.persistance.ConsumptionType;
import nl.galsato.shared.persistance.Converters;
import nl.galsato.shared.persistance.ReadingSource;
import nl.galsato.shared.persistance.ValueType;
import nl.galsato.shared.persistance.entities.Consumption;
import nl.galsato.shared.persistance.models.CompareDetails;
import nl.galsato.shared.persistance.models.CompareReading;
import nl.galsato.shared.persistance.models.DateLimits;
import nl.galsato.shared.persistance.models.GraphReading;
import nl.galsato.shared.persistance.models.OverviewDetails;

import org.joda.time.DateTime;

/**
 * Concrete DAO for the abstract AbstractConsumptionDAO. Adapters and the shared delete statement
 * are built once in the constructor and reused for the object's lifetime. The two bulk upsert
 * methods delegate to the superclass inside a single transaction.
 */
public final class AbstractConsumptionDAO_Impl extends AbstractConsumptionDAO {
  /**
   * Database every statement, cursor and transaction in this class runs against;
   * beginTransaction/endTransaction pairs are opened on it directly.
   */
  private final RoomDatabase __db;

  /**
   * Compiles the INSERT OR REPLACE statement once and binds one Consumption into its seven
   * positions per insert.
   */
  private final EntityInsertionAdapter<Consumption> __insertionAdapterOfConsumption;

  /**
   * Compiles the UPDATE OR REPLACE statement once; handle() binds a Consumption and returns the
   * number of rows it changed.
   */
  private final EntityDeletionOrUpdateAdapter<Consumption> __updateAdapterOfConsumption;

  /**
   * Precompiled delete that is acquired and released around each use, so concurrent callers do not
   * share bound arguments.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteConsumptionsForAddress;

  /**
   * Single converter instance shared by both adapters, the delete methods and every query mapper,
   * so stored strings are always written and parsed by the same rules.
   */
  private final Converters __converters = new Converters();

  /**
   * Needs an open RoomDatabase; creates the insert adapter, the update adapter and the shared
   * delete statement, all bound to that database.
   */
  public AbstractConsumptionDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // With INSERT OR REPLACE, a row that breaks a uniqueness constraint of the Consumption table
    // is removed and the new one written, so re-inserting the same reading overwrites it instead
    // of failing.
    this.__insertionAdapterOfConsumption = new EntityInsertionAdapter<Consumption>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind positions below: 1 ean, 2 date, 3 value, 4 cost, 5
        // peak, 6 type, 7 valueType.
        return "INSERT OR REPLACE INTO `Consumption` (`ean`,`date`,`value`,`cost`,`peak`,`type`,`valueType`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Consumption value) {
        // A null ean is bound as SQL NULL rather than passed to bindString, which takes a non-null
        // string.
        if (value.getEan() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEan());
        }
        // The date is stored as the converter's string form; if the converter returns null the
        // column gets NULL. Text comparisons in the queries below rely on this string form.
        final String _tmp = __converters.dateTimeToString(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // Value and cost are bound straight as doubles with no null branch.
        stmt.bindDouble(3, value.getValue());
        stmt.bindDouble(4, value.getCost());
        // The boolean peak flag is stored as integer 1 or 0; readers turn it back with "!= 0".
        final int _tmp_1 = value.getPeak() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        // Consumption type and value type are stored as converter strings; the queries compare
        // them with literals such as 'REGULAR' and 'PRODUCTION'.
        final String _tmp_2 = __converters.consumptionTypeToString(value.getType());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        final String _tmp_3 = __converters.valueTypeToString(value.getValueType());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
      }
    };
    // Update adapter: positions 1–7 receive the new column values and positions 8–12 locate the
    // row. Because both sets come from the same object, a match needs equal ean, date, type, peak
    // and valueType, and in practice only value and cost change.
    this.__updateAdapterOfConsumption = new EntityDeletionOrUpdateAdapter<Consumption>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if the updated row would collide with another row on a uniqueness
        // constraint, the other row is deleted rather than the update failing.
        return "UPDATE OR REPLACE `Consumption` SET `ean` = ?,`date` = ?,`value` = ?,`cost` = ?,`peak` = ?,`type` = ?,`valueType` = ? WHERE `ean` = ? AND `date` = ? AND `type` = ? AND `peak` = ? AND `valueType` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Consumption value) {
        // Positions 1–7 repeat the insert adapter's binding exactly, including NULL for a null
        // ean, date, type or valueType.
        if (value.getEan() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEan());
        }
        final String _tmp = __converters.dateTimeToString(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindDouble(3, value.getValue());
        stmt.bindDouble(4, value.getCost());
        final int _tmp_1 = value.getPeak() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final String _tmp_2 = __converters.consumptionTypeToString(value.getType());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        final String _tmp_3 = __converters.valueTypeToString(value.getValueType());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        // WHERE positions follow the clause order, not the SET order: 8 ean, 9 date, 10 type, 11
        // peak, 12 valueType. Swapping 10 and 11 would silently match no rows.
        if (value.getEan() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEan());
        }
        // In the WHERE part a NULL bound for date, type or valueType makes "=" never true in SQL,
        // so such an object updates nothing and handle() returns 0.
        final String _tmp_4 = __converters.dateTimeToString(value.getDate());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
        final String _tmp_5 = __converters.consumptionTypeToString(value.getType());
        if (_tmp_5 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_5);
        }
        final int _tmp_6 = value.getPeak() ? 1 : 0;
        stmt.bindLong(11, _tmp_6);
        final String _tmp_7 = __converters.valueTypeToString(value.getValueType());
        if (_tmp_7 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_7);
        }
      }
    };
    // Deletes rows of one consumption type for every ean whose MeteringPoint has the given
    // addressId. Placeholder 1 is the type and 2 is the address id.
    this.__preparedStmtOfDeleteConsumptionsForAddress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Consumption WHERE type = ? AND ean IN (SELECT ean FROM MeteringPoint WHERE addressId=?)";
        return _query;
      }
    };
  }

  /**
   * Suspends until the row is written. CoroutinesRoom.execute runs the callable off the caller's
   * thread, and the explicit transaction makes the insert all-or-nothing.
   */
  @Override
  public Object insertConsumption(final Consumption consumption,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful is only reached if insert returns normally; on an exception the
        // finally block ends the transaction without it, which rolls the insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfConsumption.insert(consumption);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns how many rows the update changed: 1 when a row with the same five key columns exists,
   * 0 when none does.
   */
  @Override
  public Object updateConsumption(final Consumption consumption,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // The running total starts at 0 and takes handle's row count for this one entity.
          int _total = 0;
          _total +=__updateAdapterOfConsumption.handle(consumption);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Runs the inherited array version of upsertConsumptions inside withTransaction, so every write
   * it makes commits together or, if any step throws, none of them is kept.
   */
  @Override
  public Object upsertConsumptions(final Consumption[] consumption,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> AbstractConsumptionDAO_Impl.super.upsertConsumptions(consumption, __cont), $completion);
  }

  /**
   * List overload with the same single-transaction wrapping as the array version above.
   */
  @Override
  public Object upsertConsumptions(final List<Consumption> consumption,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> AbstractConsumptionDAO_Impl.super.upsertConsumptions(consumption, __cont), $completion);
  }

  /**
   * Suspends until all rows of the given type for the address's metering points are removed;
   * returns Unit, not the deleted-row count.
   */
  @Override
  public Object deleteConsumptionsForAddress(final ConsumptionType type, final String addressId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Arguments are bound before the transaction starts. A null type string or null addressId
        // is bound as NULL, and because "= NULL" is never true, such a call deletes nothing.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteConsumptionsForAddress.acquire();
        int _argIndex = 1;
        final String _tmp = __converters.consumptionTypeToString(type);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        if (addressId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, addressId);
        }
        // Only the execute step is inside the transaction; failure there skips
        // setTransactionSuccessful and rolls back.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // The transaction is ended first, then the statement is released so the next acquire can
          // reuse it; both run even when execution throws.
          __db.endTransaction();
          __preparedStmtOfDeleteConsumptionsForAddress.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * LiveData of the earliest and latest consumption date across the given eans. Because the query
   * aggregates without GROUP BY it always yields exactly one row: with no matching consumption
   * every column is NULL and the converters receive null, so the null-result branch below is not
   * reached in practice.
   */
  @Override
  public LiveData<DateLimits> getLimits(final String... eans) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // MIN and MAX work on the stored date strings, so ordering follows the converter's text form.
    // MAX(ean) returns the largest matching ean string; with rows for eans "A" and "B" it returns
    // "B".
    _stringBuilder.append("SELECT MAX(ean) ean, MIN(date) `from`, MAX(date) `to` FROM Consumption WHERE ean IN (");
    final int _inputSize = eans.length;
    // Writes one "?" per ean separated by commas; three eans give "IN (?,?,?)" and three
    // arguments.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of placeholders, here one per ean; RoomSQLiteQuery
    // sizes its binding arrays from it.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Eans are bound from position 1 in array order; a null element is bound as NULL and matches
    // no row.
    for (String _item : eans) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Room re-runs call() whenever the Consumption table is invalidated and pushes the new result
    // to observers. The query object is reused on each re-run and released only in finalize, when
    // the callable is collected.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Consumption"}, false, new Callable<DateLimits>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public DateLimits call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final DateLimits _result;
          // moveToFirst is false only for an empty cursor; a single aggregate row always makes it
          // true.
          if (_cursor.moveToFirst()) {
            final String _tmpApartmentUsageEan;
            if (_cursor.isNull(0)) {
              _tmpApartmentUsageEan = null;
            } else {
              _tmpApartmentUsageEan = _cursor.getString(0);
            }
            final DateTime _tmpApartmentUsageFrom;
            final String _tmp;
            if (_cursor.isNull(1)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(1);
            }
            _tmpApartmentUsageFrom = __converters.dateTimeFromString(_tmp);
            final DateTime _tmpApartmentUsageTo;
            final String _tmp_1;
            if (_cursor.isNull(2)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(2);
            }
            _tmpApartmentUsageTo = __converters.dateTimeFromString(_tmp_1);
            // DateLimits takes its arguments as (to, from, ean), the reverse of the column order;
            // changing either side needs the other checked.
            _result = new DateLimits(_tmpApartmentUsageTo, _tmpApartmentUsageFrom, _tmpApartmentUsageEan);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Like getLimits, but the upper limit is capped at the first day of the current month and the
   * ean comes from MeteringPoint. The common table c computes minDate over consumption rows, and
   * maxDate as the smaller of date('now','start of month') and the latest consumption date.
   */
  @Override
  public LiveData<DateLimits> getLimitsFromMeteringPointsLiveData(final String... eans) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Two-argument MIN is SQLite's scalar minimum: a stored maximum later than the first day of
    // the current month is replaced by that day, an earlier one is kept. If there are no
    // consumption rows MAX(date) is NULL and so is maxDate.
    _stringBuilder.append("WITH c AS (SELECT MIN(date) minDate, MIN(date('now', 'start of month'), MAX(date)) maxDate FROM Consumption WHERE ean IN (");
    final int _inputSize = eans.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The outer query picks MAX(m.ean) from metering points and reads from/to through scalar
    // subqueries on c, so it returns one row with NULL dates even when there is no consumption.
    _stringBuilder.append(")) SELECT MAX(m.ean) ean, (select minDate from c) `from`, (select maxDate from c) `to` FROM MeteringPoint m WHERE m.ean IN (");
    final int _inputSize_1 = eans.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The ean list appears twice, so the argument count doubles; two eans give four placeholders.
    final int _argCount = 0 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : eans) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Second binding pass: the same eans fill the outer IN list starting right after the first
    // set; with two eans it starts at 3.
    _argIndex = 1 + _inputSize;
    for (String _item_1 : eans) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    // Both tables are observed, because the ean comes from MeteringPoint and the dates from
    // Consumption.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Consumption",
        "MeteringPoint"}, false, new Callable<DateLimits>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public DateLimits call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final DateLimits _result;
          if (_cursor.moveToFirst()) {
            final String _tmpApartmentUsageEan;
            if (_cursor.isNull(0)) {
              _tmpApartmentUsageEan = null;
            } else {
              _tmpApartmentUsageEan = _cursor.getString(0);
            }
            final DateTime _tmpApartmentUsageFrom;
            final String _tmp;
            if (_cursor.isNull(1)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(1);
            }
            _tmpApartmentUsageFrom = __converters.dateTimeFromString(_tmp);
            final DateTime _tmpApartmentUsageTo;
            final String _tmp_1;
            if (_cursor.isNull(2)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(2);
            }
            _tmpApartmentUsageTo = __converters.dateTimeFromString(_tmp_1);
            // Same reversed (to, from, ean) constructor order as in getLimits.
            _result = new DateLimits(_tmpApartmentUsageTo, _tmpApartmentUsageFrom, _tmpApartmentUsageEan);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * LiveData of one overview row per metering point and month: the requested points are LEFT
   * JOINed to their consumption for one month, with production netted against consumption. The
   * date argument is compared with the first seven characters of the stored date string.
   */
  @Override
  public LiveData<List<OverviewDetails>> getConventionalOverviewDetails(final String date,
      final String... eans) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("");
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            m.ean, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            m.smart, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            m.readable, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            m.gridOwnerName, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            m.hasData, ");
    _stringBuilder.append("\n");
    // Production rows are summed negatively: 10 consumed and 4 produced in the same group give
    // value 6. Cost is netted the same way.
    _stringBuilder.append("            SUM(case when c.valueType=='PRODUCTION' THEN -c.value ELSE c.value END) value, ");
    _stringBuilder.append("\n");
    // Unit is always the empty string and source always the literal 'EPP', which the mapper below
    // turns into a ReadingSource.
    _stringBuilder.append("            '' unit, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            SUM(case when c.valueType=='PRODUCTION' THEN -c.cost ELSE c.cost END) cost, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            c.date, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            m.type, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            'EPP' source ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        FROM MeteringPoint m ");
    _stringBuilder.append("\n");
    // The month filter is part of the join condition, not the WHERE, so a metering point without
    // consumption in that month still appears, with NULL consumption columns.
    _stringBuilder.append("        LEFT JOIN Consumption c ON m.ean = c.ean ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND ");
    _stringBuilder.append("\n");
    // In SQLite substr with start 0 returns one character fewer than the length, so substr(date,
    // 0, 8) is the first seven characters, the "YYYY-MM" prefix if the stored form starts with
    // year and month. The bound date must be that prefix.
    _stringBuilder.append("            substr(date, 0, 8)=");
    _stringBuilder.append("?");
    _stringBuilder.append(" ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            m.ean IN (");
    final int _inputSize = eans.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        GROUP BY c.ean, date ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ORDER BY m.type");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ");
    final String _sql = _stringBuilder.toString();
    // One argument for the month followed by one per ean; the month is bound at position 1 and the
    // eans from position 2.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    for (String _item : eans) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Observes MeteringPoint and Consumption, since columns from both appear in every row.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MeteringPoint",
        "Consumption"}, false, new Callable<List<OverviewDetails>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<OverviewDetails> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions match the SELECT list order; adding or moving a selected column
          // requires shifting these indexes.
          final int _cursorIndexOfApartmentUsageEan = 0;
          final int _cursorIndexOfSmart = 1;
          final int _cursorIndexOfReadable = 2;
          final int _cursorIndexOfGridOwnerName = 3;
          final int _cursorIndexOfHasData = 4;
          final int _cursorIndexOfApartmentUsageValue = 5;
          final int _cursorIndexOfApartmentUsageUnit = 6;
          final int _cursorIndexOfApartmentUsageCost = 7;
          final int _cursorIndexOfApartmentUsageFrom = 8;
          final int _cursorIndexOfType = 9;
          final int _cursorIndexOfApartmentUsageSource = 10;
          final List<OverviewDetails> _result = new ArrayList<OverviewDetails>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OverviewDetails _item;
            final String _tmpApartmentUsageEan;
            if (_cursor.isNull(_cursorIndexOfApartmentUsageEan)) {
              _tmpApartmentUsageEan = null;
            } else {
              _tmpApartmentUsageEan = _cursor.getString(_cursorIndexOfApartmentUsageEan);
            }
            final boolean _tmpSmart;
            final int _tmp;
            // The integer flags smart, readable and hasData become booleans with "!= 0"; a NULL
            // reads as 0 and so as false.
            _tmp = _cursor.getInt(_cursorIndexOfSmart);
            _tmpSmart = _tmp != 0;
            final boolean _tmpReadable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfReadable);
            _tmpReadable = _tmp_1 != 0;
            final String _tmpGridOwnerName;
            if (_cursor.isNull(_cursorIndexOfGridOwnerName)) {
              _tmpGridOwnerName = null;
            } else {
              _tmpGridOwnerName = _cursor.getString(_cursorIndexOfGridOwnerName);
            }
            final boolean _tmpHasData;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasData);
            _tmpHasData = _tmp_2 != 0;
            final float _tmpApartmentUsageValue;
            // A NULL sum, as for a metering point with no consumption that month, is read by
            // getFloat as 0.
            _tmpApartmentUsageValue = _cursor.getFloat(_cursorIndexOfApartmentUsageValue);
            final String _tmpApartmentUsageUnit;
            if (_cursor.isNull(_cursorIndexOfApartmentUsageUnit)) {
              _tmpApartmentUsageUnit = null;
            } else {
              _tmpApartmentUsageUnit = _cursor.getString(_cursorIndexOfApartmentUsageUnit);
            }
            final float _tmpApartmentUsageCost;
            _tmpApartmentUsageCost = _cursor.getFloat(_cursorIndexOfApartmentUsageCost);
            final DateTime _tmpApartmentUsageFrom;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfApartmentUsageFrom)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfApartmentUsageFrom);
            }
            // The date column is the joined consumption date, so it is NULL for a point without
            // rows that month, and the converter then receives null.
            _tmpApartmentUsageFrom = __converters.dateTimeFromString(_tmp_3);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final ReadingSource _tmpApartmentUsageSource;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfApartmentUsageSource)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfApartmentUsageSource);
            }
            _tmpApartmentUsageSource = __converters.readingSourceFromString(_tmp_4);
            // The source column is a constant 'EPP', so this check only fails if the converter
            // cannot map that string; the exception then aborts the whole list.
            if (_tmpApartmentUsageSource == null) {
              throw new IllegalStateException("Expected non-null nl.galsato.shared.persistance.ReadingSource, but it was null.");
            }
            // Argument order follows the OverviewDetails constructor, which matches the SELECT
            // column order.
            _item = new OverviewDetails(_tmpApartmentUsageEan,_tmpSmart,_tmpReadable,_tmpGridOwnerName,_tmpHasData,_tmpApartmentUsageValue,_tmpApartmentUsageUnit,_tmpApartmentUsageCost,_tmpApartmentUsageFrom,_tmpType,_tmpApartmentUsageSource);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * LiveData of a date range taken from contracts: from is the earliest contract start of the
   * given metering points as a local date, to is today's date. It observes only MeteringPoint, so
   * "to" is recomputed only when that table changes.
   */
  @Override
  public LiveData<DateLimits> getLimitsFromContractLiveData(final String... eans) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("");
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            MAX(ean) ean, ");
    _stringBuilder.append("\n");
    // date(x, 'localtime') treats x as UTC and converts it to local time before taking the date,
    // so a start just after midnight UTC can land on the previous local day.
    _stringBuilder.append("            min(date(contractStartDate, 'localtime')) `from`, ");
    _stringBuilder.append("\n");
    // date('now') is the current UTC date, while "from" is in local time.
    _stringBuilder.append("            date('now') `to` ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        FROM MeteringPoint ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE ean IN (");
    final int _inputSize = eans.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ");
    final String _sql = _stringBuilder.toString();
    // One argument per ean and no others, so positions run 1 to n.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : eans) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"MeteringPoint"}, false, new Callable<DateLimits>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public DateLimits call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final DateLimits _result;
          if (_cursor.moveToFirst()) {
            final String _tmpApartmentUsageEan;
            if (_cursor.isNull(0)) {
              _tmpApartmentUsageEan = null;
            } else {
              _tmpApartmentUsageEan = _cursor.getString(0);
            }
            final DateTime _tmpApartmentUsageFrom;
            final String _tmp;
            if (_cursor.isNull(1)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(1);
            }
            _tmpApartmentUsageFrom = __converters.dateTimeFromString(_tmp);
            final DateTime _tmpApartmentUsageTo;
            final String _tmp_1;
            if (_cursor.isNull(2)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(2);
            }
            _tmpApartmentUsageTo = __converters.dateTimeFromString(_tmp_1);
            // DateLimits again receives (to, from, ean), reversed from the selected columns.
            _result = new DateLimits(_tmpApartmentUsageTo, _tmpApartmentUsageFrom, _tmpApartmentUsageEan);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Suspending, one-shot version of getLimitsFromContractLiveData with identical SQL and binding.
   * It returns a DateLimits for one aggregate row and does not observe later changes.
   */
  @Override
  public Object getLimitsFromContract(final String[] eans,
      final Continuation<? super DateLimits> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("");
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            MAX(ean) ean, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            min(date(contractStartDate, 'localtime')) `from`, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            date('now') `to` ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        FROM MeteringPoint ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE ean IN (");
    final int _inputSize = eans.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : eans) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The cancellation signal is passed to both execute and query, so cancelling the calling
    // coroutine can interrupt a running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DateLimits>() {
      @Override
      public DateLimits call() throws Exception {
        // inTransaction is false here: a single SELECT reads a consistent snapshot on its own.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final DateLimits _result;
          if (_cursor.moveToFirst()) {
            final String _tmpApartmentUsageEan;
            if (_cursor.isNull(0)) {
              _tmpApartmentUsageEan = null;
            } else {
              _tmpApartmentUsageEan = _cursor.getString(0);
            }
            final DateTime _tmpApartmentUsageFrom;
            final String _tmp;
            if (_cursor.isNull(1)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(1);
            }
            _tmpApartmentUsageFrom = __converters.dateTimeFromString(_tmp);
            final DateTime _tmpApartmentUsageTo;
            final String _tmp_1;
            if (_cursor.isNull(2)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(2);
            }
            _tmpApartmentUsageTo = __converters.dateTimeFromString(_tmp_1);
            _result = new DateLimits(_tmpApartmentUsageTo, _tmpApartmentUsageFrom, _tmpApartmentUsageEan);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the LiveData variants, the query is not reused, so it is released right after
          // the cursor closes, also when mapping throws.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * LiveData of a range from the earliest contract start, as a local date, to the latest stored
   * consumption date. The inner JOIN drops metering points that have no consumption rows; with no
   * such rows the single aggregate row has NULL in every column.
   */
  @Override
  public LiveData<DateLimits> getLimitsFromConsumptions(final String... eans) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("");
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            MAX(m.ean) ean, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            min(date(m.contractStartDate, 'localtime')) `from`, ");
    _stringBuilder.append("\n");
    // The join repeats each metering point once per consumption row, which does not change MIN or
    // MAX.
    _stringBuilder.append("            max(c.date) `to` ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        FROM MeteringPoint m ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        JOIN Consumption c ON c.ean=m.ean ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE m.ean IN (");
    final int _inputSize = eans.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Without GROUP BY the query returns one row, so the null-result branch below only serves an
    // empty cursor.
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : eans) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"MeteringPoint",
        "Consumption"}, false, new Callable<DateLimits>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public DateLimits call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final DateLimits _result;
          if (_cursor.moveToFirst()) {
            final String _tmpApartmentUsageEan;
            if (_cursor.isNull(0)) {
              _tmpApartmentUsageEan = null;
            } else {
              _tmpApartmentUsageEan = _cursor.getString(0);
            }
            final DateTime _tmpApartmentUsageFrom;
            final String _tmp;
            if (_cursor.isNull(1)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(1);
            }
            _tmpApartmentUsageFrom = __converters.dateTimeFromString(_tmp);
            final DateTime _tmpApartmentUsageTo;
            final String _tmp_1;
            if (_cursor.isNull(2)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(2);
            }
            _tmpApartmentUsageTo = __converters.dateTimeFromString(_tmp_1);
            // Same (to, from, ean) constructor order as the other limit queries.
            _result = new DateLimits(_tmpApartmentUsageTo, _tmpApartmentUsageFrom, _tmpApartmentUsageEan);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * LiveData of per-date readings for one year and consumption type, one row per ean, value type
   * and stored date, with production netted negatively. It is used for year-to-year comparison.
   */
  @Override
  public LiveData<List<CompareReading>> getConsumptionsForCompareLiveData(final int year,
      final ConsumptionType type, final String... eans) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("");
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            date startDate, ");
    _stringBuilder.append("\n");
    // Each group holds one ean, value type and date, so the signed sum nets only rows of the same
    // value type and date; -value applies only to PRODUCTION rows.
    _stringBuilder.append("            SUM(CASE WHEN valueType=='PRODUCTION' THEN -value ELSE value END) value, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            SUM(CASE WHEN valueType=='PRODUCTION' THEN -cost ELSE cost END) cost, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            valueType, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            mp.type productType, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            'EPP' source ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        FROM Consumption c ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        JOIN MeteringPoint mp ON mp.ean=c.ean ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE c.ean IN (");
    final int _inputSize = eans.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    _stringBuilder.append("\n");
    // The year is bound as an integer and concatenated with '-%', so year N matches date strings
    // starting with N and a hyphen, for example any month of that year.
    _stringBuilder.append("        AND date LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '-%'");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND c.type = ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        GROUP BY c.ean, valueType, startDate ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ORDER BY startDate");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // Arguments are the eans at positions 1..n, the year at n+1, and the type at n+2.
    final int _argCount = 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : eans) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Position n+1 is the year; with three eans it is 4 and the type goes to 5.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, year);
    _argIndex = 1 + _inputSize + 1;
    // The type is converted to its stored string; if that yields null it is bound as NULL and then
    // no row matches.
    final String _tmp = __converters.consumptionTypeToString(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"Consumption",
        "MeteringPoint"}, false, new Callable<List<CompareReading>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<CompareReading> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Positions follow the SELECT list: startDate, value, cost, valueType, productType,
          // source.
          final int _cursorIndexOfApartmentUsageStartDate = 0;
          final int _cursorIndexOfValue = 1;
          final int _cursorIndexOfCost = 2;
          final int _cursorIndexOfValueType = 3;
          final int _cursorIndexOfProductType = 4;
          final int _cursorIndexOfApartmentUsageSource = 5;
          final List<CompareReading> _result = new ArrayList<CompareReading>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CompareReading _item;
            final DateTime _tmpStartDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfApartmentUsageStartDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfApartmentUsageStartDate);
            }
            final DateTime _tmp_1 = __converters.dateTimeFromString(_tmp);
            // startDate, valueType and source must convert to non-null; a row that fails any of
            // these throws IllegalStateException and the whole result is lost.
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.");
            }
            _tmpStartDate = _tmp_1;
            final float _tmpValue;
            _tmpValue = _cursor.getFloat(_cursorIndexOfValue);
            final float _tmpCost;
            _tmpCost = _cursor.getFloat(_cursorIndexOfCost);
            final ValueType _tmpValueType;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfValueType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfValueType);
            }
            _tmpValueType = __converters.valueTypeFromString(_tmp_2);
            if (_tmpValueType == null) {
              throw new IllegalStateException("Expected non-null nl.galsato.shared.persistance.ValueType, but it was null.");
            }
            final String _tmpProductType;
            if (_cursor.isNull(_cursorIndexOfProductType)) {
              _tmpProductType = null;
            } else {
              _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
            }
            final ReadingSource _tmpApartmentUsageSource;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfApartmentUsageSource)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfApartmentUsageSource);
            }
            _tmpApartmentUsageSource = __converters.readingSourceFromString(_tmp_3);
            if (_tmpApartmentUsageSource == null) {
              throw new IllegalStateException("Expected non-null nl.galsato.shared.persistance.ReadingSource, but it was null.");
            }
            // CompareReading arguments follow the column order from startDate to source.
            _item = new CompareReading(_tmpStartDate,_tmpValue,_tmpCost,_tmpValueType,_tmpProductType,_tmpApartmentUsageSource);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * LiveData of graph points: consumption for the given eans in [fromDate, toDate), compared as
   * text, with production netted negatively, grouped per month, ean and value type. Ordered by
   * ean, then value type.
   */
  @Override
  public LiveData<List<GraphReading>> getConsumptions(final String fromDate, final String toDate,
      final String... eans) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                c.ean ean, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                date startDate, ");
    _stringBuilder.append("\n");
    // weekDay and peak are constant 0 here, so every GraphReading from this query has weekDay 0
    // and peak false.
    _stringBuilder.append("                0 weekDay, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                0 peak, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                SUM(case when c.valueType=='PRODUCTION' THEN -c.value ELSE c.value END) value, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                SUM(case when c.valueType=='PRODUCTION' THEN -c.cost ELSE c.cost END) cost, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                valueType, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                m.type productType, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                'EPP' source, ");
    _stringBuilder.append("\n");
    // estimation is 1 when the row's date lies after the current UTC date, marking future
    // readings, and 0 otherwise.
    _stringBuilder.append("                CASE WHEN date('now') < date(date) THEN 1 ELSE 0 END estimation ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            FROM Consumption c ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            JOIN MeteringPoint m ON m.ean=c.ean ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            WHERE m.ean IN(");
    final int _inputSize = eans.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    _stringBuilder.append("\n");
    // fromDate is inclusive and toDate exclusive; both are compared with the stored strings, so
    // they must use the same text form.
    _stringBuilder.append("            AND date >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND date < ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ");
    _stringBuilder.append("\n");
    // Grouping on substr(date, 0, 8), the first seven characters, puts every date of one month
    // into one group per ean and value type.
    _stringBuilder.append("            GROUP BY substr(date, 0, 8), c.ean, valueType ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            ORDER BY m.ean, valueType");
    final String _sql = _stringBuilder.toString();
    // Arguments are the eans at 1..n, then fromDate at n+1 and toDate at n+2.
    final int _argCount = 0 + _inputSize + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : eans) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // With two eans, fromDate goes to position 3 and toDate to position 4.
    _argIndex = 1 + _inputSize;
    if (fromDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fromDate);
    }
    _argIndex = 1 + _inputSize + 1;
    if (toDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, toDate);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"Consumption",
        "MeteringPoint"}, false, new Callable<List<GraphReading>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<GraphReading> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions follow the SELECT list; estimation is the tenth column at index 9.
          final int _cursorIndexOfApartmentUsageEan = 0;
          final int _cursorIndexOfApartmentUsageStartDate = 1;
          final int _cursorIndexOfWeekDay = 2;
          final int _cursorIndexOfPeak = 3;
          final int _cursorIndexOfValue = 4;
          final int _cursorIndexOfCost = 5;
          final int _cursorIndexOfValueType = 6;
          final int _cursorIndexOfProductType = 7;
          final int _cursorIndexOfApartmentUsageSource = 8;
          final int _cursorIndexOfApartmentUsageEstimation = 9;
          final List<GraphReading> _result = new ArrayList<GraphReading>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GraphReading _item_1;
            final String _tmpApartmentUsageEan;
            if (_cursor.isNull(_cursorIndexOfApartmentUsageEan)) {
              _tmpApartmentUsageEan = null;
            } else {
              _tmpApartmentUsageEan = _cursor.getString(_cursorIndexOfApartmentUsageEan);
            }
            final DateTime _tmpStartDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfApartmentUsageStartDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfApartmentUsageStartDate);
            }
            // A start date that does not convert throws IllegalStateException and drops the whole
            // list for that emission.
            final DateTime _tmp_1 = __converters.dateTimeFromString(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.");
            }
            _tmpStartDate = _tmp_1;
            final int _tmpWeekDay;
            _tmpWeekDay = _cursor.getInt(_cursorIndexOfWeekDay);
            final boolean _tmpPeak;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPeak);
            _tmpPeak = _tmp_2 != 0;
            final float _tmpValue;
            _tmpValue = _cursor.getFloat(_cursorIndexOfValue);
            final float _tmpCost;
            _tmpCost = _cursor.getFloat(_cursorIndexOfCost);
            final ValueType _tmpValueType;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfValueType)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfValueType);
            }
            _tmpValueType = __converters.valueTypeFromString(_tmp_3);
            if (_tmpValueType == null) {
              throw new IllegalStateException("Expected non-null nl.galsato.shared.persistance.ValueType, but it was null.");
            }
            final String _tmpProductType;
            if (_cursor.isNull(_cursorIndexOfProductType)) {
              _tmpProductType = null;
            } else {
              _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
            }
            final ReadingSource _tmpApartmentUsageSource;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfApartmentUsageSource)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfApartmentUsageSource);
            }
            _tmpApartmentUsageSource = __converters.readingSourceFromString(_tmp_4);
            if (_tmpApartmentUsageSource == null) {
              throw new IllegalStateException("Expected non-null nl.galsato.shared.persistance.ReadingSource, but it was null.");
            }
            final boolean _tmpApartmentUsageEstimation;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfApartmentUsageEstimation);
            _tmpApartmentUsageEstimation = _tmp_5 != 0;
            // GraphReading takes source before valueType, unlike the column order where valueType
            // comes first.
            _item_1 = new GraphReading(_tmpApartmentUsageEan,_tmpStartDate,_tmpWeekDay,_tmpPeak,_tmpValue,_tmpCost,_tmpApartmentUsageSource,_tmpValueType,_tmpProductType,_tmpApartmentUsageEstimation);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * LiveData of comparison rows for one address and year-month, from three sources merged with
   * UNION: summed smart readings, REGULAR consumption, and consumption of the requested type.
   * UNION also removes rows that come out exactly equal across branches.
   */
  @Override
  public LiveData<List<CompareDetails>> getConsumptionsForCompare(final String addressId,
      final String yearMonth, final ConsumptionType type) {
    // Branch 1 sums SmartReading per ean, value type and month with self 1. Branch 2 takes REGULAR
    // consumption with self 1 and smart 0, but with a NULL value for smart metering points. Branch
    // 3 takes the requested type with self 0. The outer query groups again and keeps max(self).
    final String _sql = "\n" +
        "        SELECT \n" +
        "            substr(date, 0, 8) date, type, ean, singleTariff, energyFlowDirection, smart, peak, value, cost, valueType,max(self) self\n" +
        "        FROM (\n" +
        "            SELECT \n" +
        "                min(s.date) date, mp.type type, mp.ean, 1 singleTariff, mp.energyFlowDirection, mp.smart smart, 1 peak, sum(s.value) value, sum(s.cost) cost, s.valueType, 1 self \n" +
        "            FROM MeteringPoint mp \n" +
        "            LEFT JOIN SmartReading s ON mp.ean=s.ean \n" +
        "            WHERE substr(s.date, 0, 8) = ?\n" +
        "            AND mp.addressId=?\n" +
        "            GROUP BY s.ean, s.valueType, substr(s.date, 0, 8)\n" +
        "        UNION \n" +
        "            SELECT \n" +
        "                min(c.date) date, mp.type type, mp.ean, 1 singleTariff, mp.energyFlowDirection, 0 smart, 1 peak, case(mp.smart) WHEN 1 THEN null ELSE c.value END, c.cost, c.valueType, 1 self\n" +
        "            FROM MeteringPoint mp \n" +
        "            LEFT JOIN Consumption c ON c.ean=mp.ean \n" +
        "            WHERE substr(c.date, 0, 8) = ?\n" +
        "            AND c.type='REGULAR'\n" +
        "            AND mp.addressId=?\n" +
        "            GROUP BY c.ean, c.valueType, substr(c.date, 0, 8)\n" +
        "        UNION\t\t\t\t\n" +
        "            SELECT \n" +
        "                min(c.date) date, mp.type type, mp.ean, 1 singleTariff, mp.energyFlowDirection, 0 smart, 1 peak, c.value, c.cost, c.valueType, 0 self\n" +
        "            FROM MeteringPoint mp \n" +
        "            LEFT JOIN Consumption c ON c.ean=mp.ean \n" +
        "            WHERE substr(c.date, 0, 8) = ?\n" +
        "            AND mp.addressId=?\n" +
        "            AND c.type=?\n" +
        "            GROUP BY c.ean, c.valueType, substr(c.date, 0, 8)\n" +
        "        )\n" +
        "        GROUP BY type, ean, valueType, date, self\n" +
        "        HAVING value NOT NULL\n" +
        "        ORDER BY type, ean, date, peak DESC\n" +
        "    ";
    // Seven arguments: year-month and address id in pairs at positions 1–2, 3–4 and 5–6, one pair
    // per branch, then the consumption type at 7.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    // Each branch compares substr(date, 0, 8), the first seven characters, with yearMonth, so it
    // must be given as that prefix.
    if (yearMonth == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, yearMonth);
    }
    _argIndex = 2;
    if (addressId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, addressId);
    }
    _argIndex = 3;
    if (yearMonth == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, yearMonth);
    }
    _argIndex = 4;
    if (addressId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, addressId);
    }
    // The third pair feeds the branch that also filters on c.type, bound at 7.
    _argIndex = 5;
    if (yearMonth == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, yearMonth);
    }
    _argIndex = 6;
    if (addressId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, addressId);
    }
    _argIndex = 7;
    // A type that converts to null is bound as NULL, so the third branch then returns no rows.
    final String _tmp = __converters.consumptionTypeToString(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Observes all three tables the branches read, so a change to smart readings, consumption or
    // metering points re-runs the query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MeteringPoint",
        "SmartReading","Consumption"}, false, new Callable<List<CompareDetails>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<CompareDetails> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Positions follow the outer SELECT: date, type, ean, singleTariff, energyFlowDirection,
          // smart, peak, value, cost, valueType, self.
          final int _cursorIndexOfApartmentUsageDate = 0;
          final int _cursorIndexOfType = 1;
          final int _cursorIndexOfApartmentUsageEan = 2;
          final int _cursorIndexOfSingleTariff = 3;
          final int _cursorIndexOfApartmentUsageEnergyFlowDirection = 4;
          final int _cursorIndexOfSmart = 5;
          final int _cursorIndexOfApartmentUsagePeak = 6;
          final int _cursorIndexOfValue = 7;
          final int _cursorIndexOfCost = 8;
          final int _cursorIndexOfValueType = 9;
          final int _cursorIndexOfApartmentUsageSelf = 10;
          final List<CompareDetails> _result = new ArrayList<CompareDetails>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CompareDetails _item;
            final String _tmpApartmentUsageDate;
            if (_cursor.isNull(_cursorIndexOfApartmentUsageDate)) {
              _tmpApartmentUsageDate = null;
            } else {
              // The date column holds the year-month prefix and is kept as a string, not converted
              // to DateTime.
              _tmpApartmentUsageDate = _cursor.getString(_cursorIndexOfApartmentUsageDate);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpApartmentUsageEan;
            if (_cursor.isNull(_cursorIndexOfApartmentUsageEan)) {
              _tmpApartmentUsageEan = null;
            } else {
              _tmpApartmentUsageEan = _cursor.getString(_cursorIndexOfApartmentUsageEan);
            }
            final boolean _tmpSingleTariff;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSingleTariff);
            _tmpSingleTariff = _tmp_1 != 0;
            final String _tmpApartmentUsageEnergyFlowDirection;
            if (_cursor.isNull(_cursorIndexOfApartmentUsageEnergyFlowDirection)) {
              _tmpApartmentUsageEnergyFlowDirection = null;
            } else {
              _tmpApartmentUsageEnergyFlowDirection = _cursor.getString(_cursorIndexOfApartmentUsageEnergyFlowDirection);
            }
            final boolean _tmpSmart;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSmart);
            _tmpSmart = _tmp_2 != 0;
            // peak, value and cost are read as nullable wrappers, so NULL stays null instead of
            // turning into false or 0.
            final Boolean _tmpApartmentUsagePeak;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfApartmentUsagePeak)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfApartmentUsagePeak);
            }
            final Integer _tmp_4 = _tmp_3;
            _tmpApartmentUsagePeak = _tmp_4 == null ? null : _tmp_4 != 0;
            final Float _tmpApartmentUsageValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpApartmentUsageValue = null;
            } else {
              _tmpApartmentUsageValue = _cursor.getFloat(_cursorIndexOfValue);
            }
            final Float _tmpApartmentUsageCost;
            if (_cursor.isNull(_cursorIndexOfCost)) {
              _tmpApartmentUsageCost = null;
            } else {
              _tmpApartmentUsageCost = _cursor.getFloat(_cursorIndexOfCost);
            }
            final ValueType _tmpApartmentUsageValueType;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfValueType)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfValueType);
            }
            // Unlike the other queries, a value type that converts to null is passed on rather
            // than rejected.
            _tmpApartmentUsageValueType = __converters.valueTypeFromString(_tmp_5);
            final boolean _tmpApartmentUsageSelf;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfApartmentUsageSelf);
            _tmpApartmentUsageSelf = _tmp_6 != 0;
            // CompareDetails takes peak before smart, the reverse of their column order.
            _item = new CompareDetails(_tmpApartmentUsageDate,_tmpType,_tmpApartmentUsageEan,_tmpSingleTariff,_tmpApartmentUsageEnergyFlowDirection,_tmpApartmentUsagePeak,_tmpSmart,_tmpApartmentUsageValue,_tmpApartmentUsageCost,_tmpApartmentUsageValueType,_tmpApartmentUsageSelf);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Suspends until every row for the ean with one of the given types is deleted. The SQL is built
   * and compiled on each call, since the number of types varies; one placeholder per type.
   */
  @Override
  public Object deleteConsumptions(final String ean, final ConsumptionType[] types,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM Consumption WHERE ean = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND type IN (");
        final int _inputSize = types.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled inside the callable, so the work runs on the database thread chosen by
        // CoroutinesRoom.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        if (ean == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, ean);
        }
        // The ean is at position 1 and the types from position 2; two types give "type IN (?,?)"
        // at positions 2 and 3.
        _argIndex = 2;
        for (ConsumptionType _item : types) {
          final String _tmp = __converters.consumptionTypeToString(_item);
          if (_tmp == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _tmp);
          }
          _argIndex ++;
        }
        // The delete runs alone in a transaction; if it throws, nothing is committed.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns an empty list, so this DAO requests no externally supplied converter instances from
   * the database; it uses its own Converters field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
