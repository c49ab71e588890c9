/*
 * Reads and writes SmartReading rows on a Room database, combining them with MeteringPoint,
 * Consumption, P4Status, Approval and MonthlyValuesView data to feed cost calculation, overview
 * screens, graphs, comparisons, exports and date-range limits. Writes use an insertion adapter, an
 * update adapter or one of two reusable prepared statements, each wrapped in a database
 * transaction. Three composite writes run the superclass implementation inside withTransaction so
 * its steps commit together. One-shot reads are suspending: they bind a RoomSQLiteQuery, run it
 * once through CoroutinesRoom with a cancellation signal, map the cursor and release the query.
 * Observable reads return LiveData or Flow that re-run the same bound query whenever any listed
 * table changes, releasing it only when the callable is finalized. Every DateTime, ReadingSource
 * and ValueType column passes through one shared Converters instance in both directions.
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

import nl.galsato.shared.cost_calculation.domain.model.SmartReadingCostResult;
import nl.galsato.shared.persistance.Converters;
import nl.galsato.shared.persistance.ReadingSource;
import nl.galsato.shared.persistance.ValueType;
import nl.galsato.shared.persistance.entities.SmartReading;
import nl.galsato.shared.persistance.models.CompareDetails;
import nl.galsato.shared.persistance.models.CompareReading;
import nl.galsato.shared.persistance.models.DataPeriod;
import nl.galsato.shared.persistance.models.DateLimits;
import nl.galsato.shared.persistance.models.ExportLine;
import nl.galsato.shared.persistance.models.GraphDetails;
import nl.galsato.shared.persistance.models.GraphReading;
import nl.galsato.shared.persistance.models.OverviewDetails;
import nl.galsato.shared.persistance.models.ReadingInfo;
import nl.galsato.shared.persistance.models.SimpleCompareData;

import org.joda.time.DateTime;

/**
 * Each override either runs its own SQL or, for bulkUpdateCalculatedCost, upsertUsages and
 * insertP1Readings, calls back into the superclass body inside a transaction. Cursor mapping here
 * relies on column positions that match each SELECT list, so reordering a SELECT requires moving
 * the matching getString/getInt index as well.
 */
public final class AbstractUsageDAO_Impl extends AbstractUsageDAO {
  /**
   * Database used for every query, every transaction and the invalidation tracker behind the
   * LiveData results.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole SmartReading rows with INSERT OR REPLACE, so a row that collides on a unique or
   * primary key is deleted and replaced instead of raising a constraint error.
   */
  private final EntityInsertionAdapter<SmartReading> __insertionAdapterOfSmartReading;

  /**
   * Updates whole rows matched on ean, epoch and valueType and reports how many rows changed.
   */
  private final EntityDeletionOrUpdateAdapter<SmartReading> __updateAdapterOfSmartReading;

  /**
   * Reusable statement that rewrites only cost and lastCostCalculationDate of one reading; it is
   * acquired for each updateCalculatedCost call and released afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCalculatedCost;

  /**
   * Reusable statement that turns every reading of one date back into a zeroed PREPARATION row,
   * used by resetDate.
   */
  private final SharedSQLiteStatement __preparedStmtOfResetDate;

  /**
   * One converter instance shared by every bind and read path. Stored date, source and valueType
   * text must round-trip through it for the string comparisons in the queries below to match.
   */
  private final Converters __converters = new Converters();

  public AbstractUsageDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSmartReading = new EntityInsertionAdapter<SmartReading>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes placeholder positions 1 to 11 used by bind below; adding or
        // moving a column means changing both together.
        return "INSERT OR REPLACE INTO `SmartReading` (`ean`,`startDate`,`epoch`,`peak`,`value`,`cost`,`source`,`date`,`unit`,`valueType`,`lastCostCalculationDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SmartReading value) {
        // Each nullable text value is checked first and bound as SQL NULL instead of being handed
        // to bindString as a Java null.
        if (value.getEan() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEan());
        }
        final String _tmp;
        // startDate is stored as the converter's text form of the DateTime. The range filters in
        // getOutdatedSmartReadings and the ordering by startDate elsewhere compare these strings,
        // not instants.
        _tmp = __converters.dateTimeToString(value.getStartDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.getEpoch());
        final int _tmp_1;
        // The boolean peak flag is stored as integer 1 or 0. Readers in this class turn any
        // nonzero integer back into true.
        _tmp_1 = value.getPeak() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        // The float value and cost are widened to double for binding and read back with getFloat,
        // so the stored number is the double nearest the original float.
        stmt.bindDouble(5, value.getValue());
        stmt.bindDouble(6, value.getCost());
        final String _tmp_2;
        // The reading source is stored as the converter's text. Queries below filter on literals
        // such as 'EPP', 'P1' and 'PREPARATION', so those filters depend on the converter
        // producing exactly that text.
        _tmp_2 = __converters.readingSourceToString(value.getSource());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        if (value.getDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDate());
        }
        if (value.getUnit() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUnit());
        }
        final String _tmp_3;
        // valueType text is part of the key that the update adapter, updateCalculatedCost and
        // getSource match on. It is also compared with the literals 'CONSUMPTION' and 'PRODUCTION'
        // throughout the read queries.
        _tmp_3 = __converters.valueTypeToString(value.getValueType());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __converters.dateTimeToString(value.getLastCostCalculationDate());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
      }
    };
    this.__updateAdapterOfSmartReading = new EntityDeletionOrUpdateAdapter<SmartReading>(__db) {
      @Override
      public String createQuery() {
        // SET and WHERE both take ean, epoch and valueType from the same object. The statement can
        // therefore rewrite the other eight columns of an existing row but cannot move a row to a
        // new key, and an object whose key matches no row changes nothing and counts zero. OR
        // ABORT makes a constraint violation fail this statement alone.
        return "UPDATE OR ABORT `SmartReading` SET `ean` = ?,`startDate` = ?,`epoch` = ?,`peak` = ?,`value` = ?,`cost` = ?,`source` = ?,`date` = ?,`unit` = ?,`valueType` = ?,`lastCostCalculationDate` = ? WHERE `ean` = ? AND `epoch` = ? AND `valueType` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SmartReading value) {
        if (value.getEan() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEan());
        }
        final String _tmp;
        _tmp = __converters.dateTimeToString(value.getStartDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.getEpoch());
        final int _tmp_1;
        _tmp_1 = value.getPeak() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        stmt.bindDouble(5, value.getValue());
        stmt.bindDouble(6, value.getCost());
        final String _tmp_2;
        _tmp_2 = __converters.readingSourceToString(value.getSource());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        if (value.getDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDate());
        }
        if (value.getUnit() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUnit());
        }
        final String _tmp_3;
        _tmp_3 = __converters.valueTypeToString(value.getValueType());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __converters.dateTimeToString(value.getLastCostCalculationDate());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        // Positions 12 to 14 bind the WHERE key from the same getters used for positions 1, 3 and
        // 10.
        if (value.getEan() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEan());
        }
        stmt.bindLong(13, value.getEpoch());
        final String _tmp_5;
        _tmp_5 = __converters.valueTypeToString(value.getValueType());
        if (_tmp_5 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_5);
        }
      }
    };
    this.__preparedStmtOfUpdateCalculatedCost = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholders run cost, lastCostCalculationDate, ean, epoch, valueType, and
        // updateCalculatedCost binds positions 1 to 5 in exactly that order.
        final String _query = "\n"
                + "        UPDATE SmartReading\n"
                + "        SET\n"
                + "            cost = ?,\n"
                + "            lastCostCalculationDate = ?\n"
                + "        WHERE ean = ?\n"
                + "        AND epoch = ?\n"
                + "        AND valueType = ?\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfResetDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows are kept instead of deleted, with value and cost zeroed, source set to PREPARATION
        // and unit emptied. Read queries that filter with source != 'PREPARATION' then leave them
        // out, and getDailyGraphDetails reports NULL for groups made only of such rows.
        final String _query = "\n"
                + "        UPDATE SmartReading \n"
                + "        SET value = 0, cost = 0, source = 'PREPARATION', unit = ''\n"
                + "        WHERE date = ?\n"
                + "    ";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one reading. CoroutinesRoom.execute with true runs the callable as a write
   * on Room's transaction executor, and the body also opens an explicit transaction around the
   * insert.
   */
  @Override
  public Object insertSmartReading(final SmartReading smartReading,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // setTransactionSuccessful is reached only when insert returns normally. If insert
          // throws, it is skipped, and endTransaction in the finally block rolls the insert back.
          __insertionAdapterOfSmartReading.insert(smartReading);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Inserts the whole array inside one transaction. A failure on any element rolls back every
   * element already written in this call, and an empty array commits an empty transaction.
   */
  @Override
  public Object insertSmartReadings(final SmartReading[] smartReading,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSmartReading.insert(smartReading);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Uses the same INSERT OR REPLACE adapter as insertSmartReadings. A prepared placeholder row and
   * a real reading with the same key therefore replace one another rather than coexisting.
   */
  @Override
  public Object insertPreparedSmartReadings(final SmartReading[] smartReading,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSmartReading.insert(smartReading);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * List overload of the array method above. It takes the same transactional path, so the list is
   * inserted all-or-nothing.
   */
  @Override
  public Object insertPreparedSmartReadings(final List<SmartReading> smartReading,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSmartReading.insert(smartReading);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateSmartReading(final SmartReading smartReading,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows the UPDATE touched, 1 for a matching key and 0 when
          // nothing matches. That count becomes the suspending result, so callers can detect a
          // missing row.
          final int _result = __updateAdapterOfSmartReading.handle(smartReading);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateSmartReadings(final SmartReading[] smartReading,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs one UPDATE per element inside this transaction. The per-row counts
          // are discarded, so an element whose key matches nothing is silently skipped.
          __updateAdapterOfSmartReading.handleMultiple(smartReading);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object bulkUpdateCalculatedCost(final List<SmartReadingCostResult> list,
      final DateTime updateTime, final Continuation<? super Unit> continuation) {
    // Runs the superclass's bulkUpdateCalculatedCost inside withTransaction, so every update it
    // performs for the list commits together or rolls back together. The lambda passes the inner
    // continuation so the superclass body suspends inside the transaction scope.
    return RoomDatabaseKt.withTransaction(__db,
        (__cont) -> AbstractUsageDAO_Impl.super.bulkUpdateCalculatedCost(list, updateTime, __cont), continuation);
  }

  @Override
  public Object upsertUsages(final SmartReading[] smartReadings,
      final Continuation<? super Unit> continuation) {
    // Wraps the superclass upsertUsages in one transaction. Any mix of inserts and updates it
    // issues for the array becomes visible together, and LiveData observers see a single
    // invalidation after the commit.
    return RoomDatabaseKt.withTransaction(__db,
        (__cont) -> AbstractUsageDAO_Impl.super.upsertUsages(smartReadings, __cont), continuation);
  }

  @Override
  public Object insertP1Readings(final SmartReading[] smartReadings,
      final Continuation<? super Unit> continuation) {
    // Wraps the superclass insertP1Readings in one transaction, with the same all-or-nothing
    // behaviour as upsertUsages.
    return RoomDatabaseKt.withTransaction(__db,
        (__cont) -> AbstractUsageDAO_Impl.super.insertP1Readings(smartReadings, __cont), continuation);
  }

  @Override
  public Object updateCalculatedCost(final String ean, final long epoch,
      final ValueType valueType, final float cost, final DateTime updateDate,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the shared statement, or a fresh one if it is already in use. release
        // in the finally block returns it after endTransaction, even when the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCalculatedCost.acquire();
        int _argIndex = 1;
        // cost is a float widened to double. For example, 1.23f binds as 1.2300000190734863, not
        // exactly 1.23.
        _stmt.bindDouble(_argIndex, cost);
        _argIndex = 2;
        final String _tmp;
        // A null updateDate binds SQL NULL when the converter returns null, which would mark the
        // reading as not yet costed again for getOutdatedSmartReadings.
        _tmp = __converters.dateTimeToString(updateDate);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 3;
        if (ean == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, ean);
        }
        _argIndex = 4;
        _stmt.bindLong(_argIndex, epoch);
        _argIndex = 5;
        final String _tmp_1;
        _tmp_1 = __converters.valueTypeToString(valueType);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp_1);
        }
        __db.beginTransaction();
        try {
          // The affected-row count is ignored. An ean, epoch and valueType combination that
          // matches nothing completes without error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateCalculatedCost.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Resets every reading stored for one date string to a PREPARATION placeholder and returns how
   * many rows were changed.
   */
  @Override
  public Object resetDate(final String date, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfResetDate.acquire();
        int _argIndex = 1;
        if (date == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, date);
        }
        __db.beginTransaction();
        try {
          // The returned count is the number of rows rewritten. For example, a date holding 24
          // stored rows returns 24, and a date with none returns 0.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfResetDate.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Finds EPP readings of the address that have no cost yet within an inclusive startDate range,
   * presumably as input for cost calculation.
   */
  @Override
  public Object getOutdatedSmartReadings(final String addressId, final DateTime dateFrom,
      final DateTime dateTo, final Continuation<? super List<SmartReading>> continuation) {
    // smartEans lists meters of the address flagged smart and readable. includeProduction yields 1
    // when any meter of the address has energyFlowDirection 'CMB', and 0 otherwise. The final CASE
    // then compares valueType with 'PRODUCTION' or with '', so PRODUCTION rows are returned only
    // for addresses with a CMB meter, while CONSUMPTION rows always pass.
    final String _sql = "\n"
            + "        WITH smartEans AS (SELECT ean FROM MeteringPoint WHERE addressId=? AND smart AND readable),\n"
            + "        includeProduction as (SELECT 'CMB' IN (SELECT energyFlowDirection FROM MeteringPoint WHERE addressId = ?) include)\n"
            + "        SELECT *\n"
            + "        FROM SmartReading\n"
            + "        WHERE ean in (SELECT ean FROM smartEans)\n"
            + "        AND startDate >= ?\n"
            + "        AND startDate <= ?\n"
            + "        AND lastCostCalculationDate IS NULL\n"
            + "        AND source = 'EPP'\n"
            + "        AND (valueType = 'CONSUMPTION' OR valueType = (case (select include from includeProduction) when 1 THEN 'PRODUCTION' else '' end))\n"
            + "    ";
    // Four parameters in SQL order: addressId for smartEans, addressId again for
    // includeProduction, then dateFrom and dateTo.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (addressId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, addressId);
    }
    _argIndex = 2;
    if (addressId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, addressId);
    }
    _argIndex = 3;
    final String _tmp;
    // Both bounds go through the same converter as stored startDate values, so the inclusive >=
    // and <= comparisons work on matching text forms.
    _tmp = __converters.dateTimeToString(dateFrom);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 4;
    final String _tmp_1;
    _tmp_1 = __converters.dateTimeToString(dateTo);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    // The cancellation signal ties the query to the calling coroutine, so cancelling the caller
    // interrupts a long-running read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs this read outside a transaction on Room's query executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SmartReading>>() {
      @Override
      public List<SmartReading> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // Column positions are looked up by name here because SELECT * leaves their order to the
          // table definition rather than to this query.
          final int _cursorIndexOfEan = CursorUtil.getColumnIndexOrThrow(_cursor, "ean");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEpoch = CursorUtil.getColumnIndexOrThrow(_cursor, "epoch");
          final int _cursorIndexOfPeak = CursorUtil.getColumnIndexOrThrow(_cursor, "peak");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfValueType = CursorUtil.getColumnIndexOrThrow(_cursor, "valueType");
          final int _cursorIndexOfLastCostCalculationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastCostCalculationDate");
          // The list is sized from the cursor's row count, so no resizing happens while rows are
          // added.
          final List<SmartReading> _result = new ArrayList<SmartReading>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SmartReading _item;
            final String _tmpEan;
            if (_cursor.isNull(_cursorIndexOfEan)) {
              _tmpEan = null;
            } else {
              _tmpEan = _cursor.getString(_cursorIndexOfEan);
            }
            final DateTime _tmpStartDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStartDate);
            }
            final DateTime _tmp_3;
            // startDate, source and valueType are non-null in SmartReading. A null from the
            // converter therefore aborts the whole read with IllegalStateException instead of
            // skipping that row.
            _tmp_3 = __converters.dateTimeFromString(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.");
            } else {
              _tmpStartDate = _tmp_3;
            }
            final long _tmpEpoch;
            _tmpEpoch = _cursor.getLong(_cursorIndexOfEpoch);
            final boolean _tmpPeak;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfPeak);
            _tmpPeak = _tmp_4 != 0;
            final float _tmpValue;
            _tmpValue = _cursor.getFloat(_cursorIndexOfValue);
            final float _tmpCost;
            _tmpCost = _cursor.getFloat(_cursorIndexOfCost);
            final ReadingSource _tmpSource;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSource);
            }
            final ReadingSource _tmp_6;
            _tmp_6 = __converters.readingSourceFromString(_tmp_5);
            if (_tmp_6 == null) {
              throw new IllegalStateException("Expected non-null nl.galsato.shared.persistance.ReadingSource, but it was null.");
            } else {
              _tmpSource = _tmp_6;
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final String _tmpUnit;
            if (_cursor.isNull(_cursorIndexOfUnit)) {
              _tmpUnit = null;
            } else {
              _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
            }
            final ValueType _tmpValueType;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfValueType)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfValueType);
            }
            final ValueType _tmp_8;
            _tmp_8 = __converters.valueTypeFromString(_tmp_7);
            if (_tmp_8 == null) {
              throw new IllegalStateException("Expected non-null nl.galsato.shared.persistance.ValueType, but it was null.");
            } else {
              _tmpValueType = _tmp_8;
            }
            final DateTime _tmpLastCostCalculationDate;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfLastCostCalculationDate)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfLastCostCalculationDate);
            }
            // lastCostCalculationDate is passed through without a null check because the
            // constructor accepts null. The WHERE clause only returns rows whose stored value is
            // NULL.
            _tmpLastCostCalculationDate = __converters.dateTimeFromString(_tmp_9);
            _item = new SmartReading(_tmpEan,_tmpStartDate,_tmpEpoch,_tmpPeak,_tmpValue,_tmpCost,_tmpSource,_tmpDate,_tmpUnit,_tmpValueType,_tmpLastCostCalculationDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The query is released right after its single run, since a suspending one-shot read
          // never reuses it.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns the startDate range of uncosted EPP readings for the address's smart, readable meters.
   */
  @Override
  public Object getSmartReadingsLimitsForAddress(final String addressId,
      final Continuation<? super DateLimits> continuation) {
    // min and max compare startDate as text, so they give the earliest and latest reading only
    // while the converter's format sorts chronologically. The literal '' fills the ean column.
    // Because this aggregate has no GROUP BY, it yields exactly one row even when nothing matches,
    // with NULL in both date columns.
    final String _sql = "\n"
            + "        WITH smartEans AS (SELECT ean FROM MeteringPoint WHERE addressId=? AND smart AND readable)\n"
            + "        SELECT min(startDate) `from`, max(startDate) `to`, '' ean\n"
            + "        FROM SmartReading\n"
            + "        WHERE ean in (SELECT ean FROM smartEans)\n"
            + "        AND source == 'EPP'\n"
            + "        AND lastCostCalculationDate IS NULL\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (addressId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, addressId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DateLimits>() {
      @Override
      public DateLimits call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final DateLimits _result;
          // The single-row aggregate reaches this branch even with no qualifying readings. In that
          // case the DateLimits is built from converting two NULL strings rather than the method
          // returning null.
          if(_cursor.moveToFirst()) {
            final DateTime _tmpFrom;
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            _tmpFrom = __converters.dateTimeFromString(_tmp);
            final DateTime _tmpTo;
            final String _tmp_1;
            if (_cursor.isNull(1)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(1);
            }
            _tmpTo = __converters.dateTimeFromString(_tmp_1);
            final String _tmpEan;
            if (_cursor.isNull(2)) {
              _tmpEan = null;
            } else {
              _tmpEan = _cursor.getString(2);
            }
            // DateLimits takes to before from. The cursor holds from at column 0 and to at column
            // 1, so the two values are passed in reverse of their column order.
            _result = new DateLimits(_tmpTo,_tmpFrom,_tmpEan);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<OverviewDetails>> getDailyDetails(final String date, final String... ean) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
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
    // Production rows are negated before summing. A group holding 3.0 consumed and 1.2 produced
    // reports a net value of 1.8, and cost is netted the same way.
    _stringBuilder.append("            SUM(case when s.valueType=='PRODUCTION' THEN -s.value ELSE s.value END) value, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            s.unit, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            SUM(case when s.valueType=='PRODUCTION' THEN -s.cost ELSE s.cost END) cost, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            s.date, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            m.type, ");
    _stringBuilder.append("\n");
    // IFNULL replaces a missing source with 'PREPARATION' for rows where the LEFT JOIN found no
    // reading.
    _stringBuilder.append("            IFNULL(s.source, 'PREPARATION') source ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        FROM MeteringPoint m ");
    _stringBuilder.append("\n");
    // The date placeholder sits in the JOIN condition, ahead of the IN list, which is why it is
    // bound at position 1 before the EANs.
    _stringBuilder.append("        LEFT JOIN SmartReading s ON m.ean = s.ean AND (date=");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR date IS NULL)");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE m.ean IN (");
    // With three EANs, appendPlaceholders writes '?,?,?' and the argument count becomes 4: the
    // date plus the three EANs.
    final int _inputSize = ean.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND source != 'PREPARATION'");
    _stringBuilder.append("\n");
    // Grouping by meter and date gives one row per meter per date, with consumption and production
    // netted together. ORDER BY type then sorts meters by their type text.
    _stringBuilder.append("        GROUP BY m.ean, date ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ORDER BY type");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    // The EANs fill positions 2 onward in array order. For three EANs, positions 2, 3 and 4 are
    // used.
    for (String _item : ean) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The LiveData re-runs this callable whenever MeteringPoint or SmartReading changes. The false
    // flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MeteringPoint",
        "SmartReading"}, false, new Callable<List<OverviewDetails>>() {
      @Override
      public List<OverviewDetails> call() throws Exception {
        // Each refresh queries the same bound statement and closes its own cursor, while the
        // statement itself stays alive for later refreshes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<OverviewDetails> _result = new ArrayList<OverviewDetails>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OverviewDetails _item_1;
            final String _tmpEan;
            if (_cursor.isNull(0)) {
              _tmpEan = null;
            } else {
              _tmpEan = _cursor.getString(0);
            }
            final boolean _tmpSmart;
            final int _tmp;
            _tmp = _cursor.getInt(1);
            _tmpSmart = _tmp != 0;
            final boolean _tmpReadable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(2);
            _tmpReadable = _tmp_1 != 0;
            final String _tmpGridOwnerName;
            if (_cursor.isNull(3)) {
              _tmpGridOwnerName = null;
            } else {
              _tmpGridOwnerName = _cursor.getString(3);
            }
            final boolean _tmpHasData;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(4);
            _tmpHasData = _tmp_2 != 0;
            final float _tmpValue;
            _tmpValue = _cursor.getFloat(5);
            final String _tmpUnit;
            if (_cursor.isNull(6)) {
              _tmpUnit = null;
            } else {
              _tmpUnit = _cursor.getString(6);
            }
            final float _tmpCost;
            _tmpCost = _cursor.getFloat(7);
            final DateTime _tmpDate;
            final String _tmp_3;
            if (_cursor.isNull(8)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(8);
            }
            // The date column may be NULL for meters without a matching reading. It is converted
            // without a check because OverviewDetails takes a nullable date.
            _tmpDate = __converters.dateTimeFromString(_tmp_3);
            final String _tmpProductType;
            if (_cursor.isNull(9)) {
              _tmpProductType = null;
            } else {
              _tmpProductType = _cursor.getString(9);
            }
            final ReadingSource _tmpLatestReadingSource;
            final String _tmp_4;
            if (_cursor.isNull(10)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(10);
            }
            final ReadingSource _tmp_5;
            _tmp_5 = __converters.readingSourceFromString(_tmp_4);
            // source comes through IFNULL, so it is non-null at the SQL level. The check still
            // throws if the converter cannot map the stored text.
            if (_tmp_5 == null) {
              throw new IllegalStateException("Expected non-null nl.galsato.shared.persistance.ReadingSource, but it was null.");
            } else {
              _tmpLatestReadingSource = _tmp_5;
            }
            _item_1 = new OverviewDetails(_tmpEan,_tmpSmart,_tmpReadable,_tmpGridOwnerName,_tmpHasData,_tmpValue,_tmpUnit,_tmpCost,_tmpDate,_tmpProductType,_tmpLatestReadingSource);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when this callable is garbage-collected, because every
      // LiveData refresh reuses it; releasing it after one run would break later refreshes.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns graph rows for one hour: the address's meters with the readings whose startDate text
   * equals dateTime.
   */
  @Override
  public LiveData<List<GraphDetails>> getHourlyGraphDetails(final String addressId,
      final String dateTime) {
    // smart is the constant 1 here, since only SmartReading rows feed the result. The WHERE on
    // s.startDate keeps only meters with a reading at that exact instant. Ordering by type, EAN
    // and peak DESC lists a meter's peak row before its off-peak row.
    final String _sql = "\n"
            + "        SELECT \n"
            + "            mp.type type, \n"
            + "            mp.ean, \n"
            + "            mp.singleTariff, \n"
            + "            mp.energyFlowDirection,\n"
            + "            1 smart,\n"
            + "            s.peak, \n"
            + "            s.value, \n"
            + "            s.cost, \n"
            + "            s.valueType \n"
            + "        FROM MeteringPoint mp \n"
            + "        LEFT JOIN SmartReading s ON mp.ean=s.ean \n"
            + "        WHERE s.startDate=? \n"
            + "        AND mp.addressId=?\n"
            + "        AND source != 'PREPARATION'\n"
            + "        ORDER BY mp.type, mp.ean, peak DESC\n"
            + "    ";
    // dateTime binds at position 1 and addressId at position 2, following their order in the SQL
    // rather than the method's parameter order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (dateTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateTime);
    }
    _argIndex = 2;
    if (addressId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, addressId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"MeteringPoint",
        "SmartReading"}, false, new Callable<List<GraphDetails>>() {
      @Override
      public List<GraphDetails> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<GraphDetails> _result = new ArrayList<GraphDetails>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GraphDetails _item;
            final String _tmpType;
            if (_cursor.isNull(0)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(0);
            }
            final String _tmpEan;
            if (_cursor.isNull(1)) {
              _tmpEan = null;
            } else {
              _tmpEan = _cursor.getString(1);
            }
            final boolean _tmpSingleTariff;
            final int _tmp;
            _tmp = _cursor.getInt(2);
            _tmpSingleTariff = _tmp != 0;
            final String _tmpEnergyFlowDirection;
            if (_cursor.isNull(3)) {
              _tmpEnergyFlowDirection = null;
            } else {
              _tmpEnergyFlowDirection = _cursor.getString(3);
            }
            final boolean _tmpSmart;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(4);
            _tmpSmart = _tmp_1 != 0;
            // peak, value and cost are read into boxed types so SQL NULL survives as Java null.
            final Boolean _tmpPeak;
            final Integer _tmp_2;
            if (_cursor.isNull(5)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(5);
            }
            if (_tmp_2 == null) {
              _tmpPeak = null;
            } else {
              _tmpPeak = _tmp_2 != 0;
            }
            final Float _tmpValue;
            if (_cursor.isNull(6)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getFloat(6);
            }
            final Float _tmpCost;
            if (_cursor.isNull(7)) {
              _tmpCost = null;
            } else {
              _tmpCost = _cursor.getFloat(7);
            }
            final ValueType _tmpValueType;
            final String _tmp_3;
            if (_cursor.isNull(8)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(8);
            }
            // valueType is converted without a null check, so a GraphDetails may carry a null
            // ValueType if the converter returns one.
            _tmpValueType = __converters.valueTypeFromString(_tmp_3);
            _item = new GraphDetails(_tmpType,_tmpEan,_tmpSingleTariff,_tmpEnergyFlowDirection,_tmpSmart,_tmpPeak,_tmpValue,_tmpCost,_tmpValueType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns one day's per-meter totals for the address's graph, split by valueType and, for
   * multi-tariff meters, by peak flag.
   */
  @Override
  public LiveData<List<GraphDetails>> getDailyGraphDetails(final String addressId,
      final String date) {
    // The grouping CASE yields 1 for single-tariff meters, so their peak and off-peak readings
    // fall into one group, while other meters get one group per peak value. cost is always summed,
    // but value follows the PREPARATION rule bound just below.
    final String _sql = "\n"
            + "        SELECT \n"
            + "            mp.type type, \n"
            + "            mp.ean, \n"
            + "            mp.singleTariff, \n"
            + "            mp.energyFlowDirection, \n"
            + "            1 smart, \n"
            + "            s.peak, \n"
            + "            case(min(case(s.source) when 'PREPARATION' THEN 1 else 0 END)) when 1 THEN null ELSE sum(s.value) END value, \n"
            + "            sum(s.cost) cost, \n"
            + "            s.valueType \n"
            + "        FROM MeteringPoint mp \n"
            + "        LEFT JOIN SmartReading s ON mp.ean=s.ean \n"
            + "        WHERE s.date = ? \n"
            + "        AND mp.addressId=? \n"
            + "        GROUP BY s.ean, s.valueType, CASE(mp.singleTariff) WHEN 1 THEN 1 ELSE s.peak END \n"
            + "        ORDER BY mp.type, mp.ean, s.peak DESC\n"
            + "    ";
    // In the value column, the inner CASE maps PREPARATION to 1 and every other source to 0, so
    // min is 1 only when all rows of a group are placeholders. For example, 24 placeholders give
    // NULL, while 23 placeholders plus one EPP row give the sum over all 24 rows.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // date binds first because s.date = ? comes before mp.addressId = ? in the SQL.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    if (addressId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, addressId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"MeteringPoint",
        "SmartReading"}, false, new Callable<List<GraphDetails>>() {
      @Override
      public List<GraphDetails> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<GraphDetails> _result = new ArrayList<GraphDetails>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GraphDetails _item;
            final String _tmpType;
            if (_cursor.isNull(0)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(0);
            }
            final String _tmpEan;
            if (_cursor.isNull(1)) {
              _tmpEan = null;
            } else {
              _tmpEan = _cursor.getString(1);
            }
            final boolean _tmpSingleTariff;
            final int _tmp;
            _tmp = _cursor.getInt(2);
            _tmpSingleTariff = _tmp != 0;
            final String _tmpEnergyFlowDirection;
            if (_cursor.isNull(3)) {
              _tmpEnergyFlowDirection = null;
            } else {
              _tmpEnergyFlowDirection = _cursor.getString(3);
            }
            final boolean _tmpSmart;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(4);
            _tmpSmart = _tmp_1 != 0;
            final Boolean _tmpPeak;
            final Integer _tmp_2;
            if (_cursor.isNull(5)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(5);
            }
            if (_tmp_2 == null) {
              _tmpPeak = null;
            } else {
              _tmpPeak = _tmp_2 != 0;
            }
            final Float _tmpValue;
            if (_cursor.isNull(6)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getFloat(6);
            }
            final Float _tmpCost;
            if (_cursor.isNull(7)) {
              _tmpCost = null;
            } else {
              _tmpCost = _cursor.getFloat(7);
            }
            final ValueType _tmpValueType;
            final String _tmp_3;
            if (_cursor.isNull(8)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(8);
            }
            _tmpValueType = __converters.valueTypeFromString(_tmp_3);
            // Value and cost arrive as nullable Floats, so an all-placeholder group reaches the
            // caller as a null value instead of 0.
            _item = new GraphDetails(_tmpType,_tmpEan,_tmpSingleTariff,_tmpEnergyFlowDirection,_tmpSmart,_tmpPeak,_tmpValue,_tmpCost,_tmpValueType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns monthly per-meter totals as a Flow that emits again whenever MeteringPoint,
   * SmartReading or Consumption changes.
   */
  @Override
  public Flow<List<GraphDetails>> getMonthlyGraphDetailsFlow(final String addressId,
      final String date) {
    // The first branch sums SmartReading rows for the month (prio 0, smart from the meter). The
    // second branch takes Consumption rows as they are (prio 1, smart 0). The outer filter keeps
    // only CONSUMPTION for 'LVR' meters and both CONSUMPTION and PRODUCTION for 'CMB' meters.
    // ORDER BY prio ASC lists smart rows ahead of conventional ones.
    final String _sql = "\n"
            + "        SELECT \n"
            + "            type, ean, singleTariff, energyFlowDirection, smart, peak, value, cost, valueType \n"
            + "        FROM \n"
            + "            (\n"
            + "                SELECT \n"
            + "                    mp.type type, \n"
            + "                    mp.ean, \n"
            + "                    mp.singleTariff, \n"
            + "                    mp.energyFlowDirection, \n"
            + "                    mp.smart smart, \n"
            + "                    CASE WHEN mp.type='GAS' THEN 1 WHEN mp.type='G' THEN 1 WHEN mp.singleTariff=1 THEN 1 ELSE s.peak END peak, \n"
            + "                    sum(s.value) value, \n"
            + "                    sum(s.cost) cost, \n"
            + "                    s.valueType,\n"
            + "                    0 prio\n"
            + "                FROM MeteringPoint mp \n"
            + "                LEFT JOIN SmartReading s ON mp.ean=s.ean \n"
            + "                WHERE substr(s.date, 0, 8) = ? \n"
            + "                AND mp.addressId=? \n"
            + "                GROUP BY s.ean, s.valueType, CASE(mp.singleTariff) WHEN 1 THEN 1 ELSE s.peak END \n"
            + "                UNION \n"
            + "                SELECT \n"
            + "                    mp.type type, \n"
            + "                    mp.ean, \n"
            + "                    mp.singleTariff, \n"
            + "                    mp.energyFlowDirection, \n"
            + "                    0 smart, \n"
            + "                    CASE WHEN mp.type='GAS' THEN 1 WHEN mp.type='G' THEN 1 WHEN mp.singleTariff=1 THEN 1 ELSE c.peak END peak, \n"
            + "                    c.value, \n"
            + "                    c.cost, \n"
            + "                    c.valueType,\n"
            + "                    1 prio\n"
            + "                FROM MeteringPoint mp \n"
            + "                LEFT JOIN Consumption c ON c.ean=mp.ean \n"
            + "                WHERE substr(c.date, 0, 8) = ? \n"
            + "                AND mp.addressId=?\n"
            + "            )\n"
            + "        WHERE (\n"
            + "                (energyFlowDirection='LVR' AND valueType in ('CONSUMPTION')) \n"
            + "            OR \n"
            + "                (energyFlowDirection='CMB' AND valueType in ('CONSUMPTION', 'PRODUCTION'))\n"
            + "            ) \n"
            + "        ORDER BY prio ASC, type, ean, peak DESC\n"
            + "    ";
    // Four parameters: the month and addressId for the SmartReading branch, then the same pair for
    // the Consumption branch. substr(date, 0, 8) in SQLite takes the first seven characters, so
    // '2023-05-14' becomes '2023-05', and date must be passed in that seven-character form.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    if (addressId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, addressId);
    }
    _argIndex = 3;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 4;
    if (addressId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, addressId);
    }
    // createFlow watches all three tables because the union reads Consumption as well. A change to
    // any one of them re-runs the query and emits a new list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"MeteringPoint", "SmartReading",
        "Consumption"}, new Callable<List<GraphDetails>>() {
      @Override
      public List<GraphDetails> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<GraphDetails> _result = new ArrayList<GraphDetails>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GraphDetails _item;
            final String _tmpType;
            if (_cursor.isNull(0)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(0);
            }
            final String _tmpEan;
            if (_cursor.isNull(1)) {
              _tmpEan = null;
            } else {
              _tmpEan = _cursor.getString(1);
            }
            final boolean _tmpSingleTariff;
            final int _tmp;
            _tmp = _cursor.getInt(2);
            _tmpSingleTariff = _tmp != 0;
            final String _tmpEnergyFlowDirection;
            if (_cursor.isNull(3)) {
              _tmpEnergyFlowDirection = null;
            } else {
              _tmpEnergyFlowDirection = _cursor.getString(3);
            }
            final boolean _tmpSmart;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(4);
            _tmpSmart = _tmp_1 != 0;
            final Boolean _tmpPeak;
            final Integer _tmp_2;
            if (_cursor.isNull(5)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(5);
            }
            if (_tmp_2 == null) {
              _tmpPeak = null;
            } else {
              _tmpPeak = _tmp_2 != 0;
            }
            final Float _tmpValue;
            if (_cursor.isNull(6)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getFloat(6);
            }
            final Float _tmpCost;
            if (_cursor.isNull(7)) {
              _tmpCost = null;
            } else {
              _tmpCost = _cursor.getFloat(7);
            }
            final ValueType _tmpValueType;
            final String _tmp_3;
            if (_cursor.isNull(8)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(8);
            }
            _tmpValueType = __converters.valueTypeFromString(_tmp_3);
            _item = new GraphDetails(_tmpType,_tmpEan,_tmpSingleTariff,_tmpEnergyFlowDirection,_tmpSmart,_tmpPeak,_tmpValue,_tmpCost,_tmpValueType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As with the LiveData queries, the statement lives as long as the Flow's callable and is
      // released only when that callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns per-meter monthly totals for two months side by side, combining SmartReading and
   * Consumption data for the address.
   */
  @Override
  public LiveData<List<CompareDetails>> getMonthlyCompareDetails(final String addressId,
      final String leftMonth, final String rightMonth) {
    // Each inner branch groups by meter, valueType, peak (1 for single tariff) and month prefix,
    // and min(date) provides a representative date that the outer select cuts to 'YYYY-MM'. The
    // Consumption branch replaces value with NULL for smart meters, and HAVING value NOT NULL then
    // discards outer rows whose value is NULL. The constant 1 fills the self column.
    final String _sql = "\n"
            + "        SELECT \n"
            + "            substr(date, 0, 8) date, type, ean, singleTariff, energyFlowDirection, smart, peak, value, cost, valueType, 1 self \n"
            + "        FROM \n"
            + "            (\n"
            + "                SELECT \n"
            + "                    min(s.date) date, mp.type type, mp.ean, mp.singleTariff, mp.energyFlowDirection, mp.smart smart, CASE WHEN mp.type='GAS' THEN 1 WHEN mp.type='G' THEN 1 WHEN mp.singleTariff=1 THEN 1 ELSE s.peak END peak, sum(s.value) value, sum(s.cost) cost, s.valueType \n"
            + "                FROM MeteringPoint mp \n"
            + "                LEFT JOIN SmartReading s ON mp.ean=s.ean \n"
            + "                WHERE (substr(s.date, 0, 8) = ? OR substr(s.date, 0, 8) = ?) \n"
            + "                AND mp.addressId=? \n"
            + "                GROUP BY s.ean, s.valueType, CASE(mp.singleTariff) WHEN 1 THEN 1 ELSE s.peak END, substr(s.date, 0, 8)\n"
            + "                UNION \n"
            + "                SELECT \n"
            + "                    min(c.date) date, mp.type type, mp.ean, mp.singleTariff, mp.energyFlowDirection, 0 smart, CASE WHEN mp.type='GAS' THEN 1 WHEN mp.type='G' THEN 1 WHEN mp.singleTariff=1 THEN 1 ELSE c.peak END peak, case(mp.smart) WHEN 1 THEN null ELSE c.value END, c.cost, c.valueType \n"
            + "                FROM MeteringPoint mp \n"
            + "                LEFT JOIN Consumption c ON c.ean=mp.ean \n"
            + "                WHERE (substr(c.date, 0, 8) = ? OR substr(c.date, 0, 8) = ?)\n"
            + "                AND mp.addressId=?\n"
            + "                GROUP BY c.ean, c.valueType, CASE(mp.singleTariff) WHEN 1 THEN 1 ELSE c.peak END, substr(c.date, 0, 8)\n"
            + "            )\n"
            + "        GROUP BY type, ean, peak, valueType, date\n"
            + "        HAVING value NOT NULL\n"
            + "        ORDER BY type, ean, date, peak DESC\n"
            + "        ";
    // Six parameters in SQL order: leftMonth, rightMonth and addressId for the SmartReading
    // branch, then the same three for the Consumption branch.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    if (leftMonth == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, leftMonth);
    }
    _argIndex = 2;
    if (rightMonth == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rightMonth);
    }
    _argIndex = 3;
    if (addressId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, addressId);
    }
    _argIndex = 4;
    if (leftMonth == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, leftMonth);
    }
    _argIndex = 5;
    if (rightMonth == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rightMonth);
    }
    _argIndex = 6;
    if (addressId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, addressId);
    }
    // Observes Consumption as well as the two smart-reading tables, because the union reads all
    // three.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MeteringPoint",
        "SmartReading", "Consumption"}, false, new Callable<List<CompareDetails>>() {
      @Override
      public List<CompareDetails> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CompareDetails> _result = new ArrayList<CompareDetails>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CompareDetails _item;
            final String _tmpDate;
            if (_cursor.isNull(0)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(0);
            }
            final String _tmpType;
            if (_cursor.isNull(1)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(1);
            }
            final String _tmpEan;
            if (_cursor.isNull(2)) {
              _tmpEan = null;
            } else {
              _tmpEan = _cursor.getString(2);
            }
            final boolean _tmpSingleTariff;
            final int _tmp;
            _tmp = _cursor.getInt(3);
            _tmpSingleTariff = _tmp != 0;
            final String _tmpEnergyFlowDirection;
            if (_cursor.isNull(4)) {
              _tmpEnergyFlowDirection = null;
            } else {
              _tmpEnergyFlowDirection = _cursor.getString(4);
            }
            final boolean _tmpSmart;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(5);
            _tmpSmart = _tmp_1 != 0;
            final Boolean _tmpPeak;
            final Integer _tmp_2;
            if (_cursor.isNull(6)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(6);
            }
            // A NULL peak stays null, while any integer becomes a Boolean through a nonzero test.
            _tmpPeak = _tmp_2 == null ? null : _tmp_2 != 0;
            final Float _tmpValue;
            if (_cursor.isNull(7)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getFloat(7);
            }
            final Float _tmpCost;
            if (_cursor.isNull(8)) {
              _tmpCost = null;
            } else {
              _tmpCost = _cursor.getFloat(8);
            }
            final ValueType _tmpValueType;
            final String _tmp_3;
            if (_cursor.isNull(9)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(9);
            }
            _tmpValueType = __converters.valueTypeFromString(_tmp_3);
            final boolean _tmpSelf;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(10);
            _tmpSelf = _tmp_4 != 0;
            // CompareDetails takes peak before smart, while the cursor holds smart at column 5 and
            // peak at column 6.
            _item = new CompareDetails(_tmpDate,_tmpType,_tmpEan,_tmpSingleTariff,_tmpEnergyFlowDirection,_tmpPeak,_tmpSmart,_tmpValue,_tmpCost,_tmpValueType,_tmpSelf);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Lists every reading of the given EANs on one date, ordered by meter, valueType and epoch.
   */
  @Override
  public LiveData<List<GraphReading>> getHourlyReadings(final String date, final String... eans) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            m.ean ean, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            startDate, ");
    _stringBuilder.append("\n");
    // strftime('%w', ..., 'localtime') gives the weekday of startDate in local time as 0 for
    // Sunday through 6 for Saturday. Value and cost of PRODUCTION rows are negated, so a graph can
    // draw them below zero.
    _stringBuilder.append("            strftime('%w', startDate, 'localtime') weekDay, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            peak, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            case when s.valueType=='PRODUCTION' THEN -s.value ELSE s.value END value, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            case when s.valueType=='PRODUCTION' THEN -s.cost ELSE s.cost END cost, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            valueType, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            m.type productType, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            source, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            0 estimation ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        FROM SmartReading s ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        JOIN MeteringPoint m ON m.ean=s.ean ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE m.ean IN(");
    // The IN list comes before the date in this SQL, so the EANs take positions 1 to n and the
    // date takes position n + 1.
    final int _inputSize = eans.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND date = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ORDER BY m.ean, valueType, epoch");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : eans) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // With three EANs, the date binds at position 4, and the argument count acquired above is also
    // 4.
    _argIndex = 1 + _inputSize;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"SmartReading",
        "MeteringPoint"}, false, new Callable<List<GraphReading>>() {
      @Override
      public List<GraphReading> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<GraphReading> _result = new ArrayList<GraphReading>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GraphReading _item_1;
            final String _tmpEan;
            if (_cursor.isNull(0)) {
              _tmpEan = null;
            } else {
              _tmpEan = _cursor.getString(0);
            }
            final DateTime _tmpStartDate;
            final String _tmp;
            if (_cursor.isNull(1)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(1);
            }
            final DateTime _tmp_1;
            _tmp_1 = __converters.dateTimeFromString(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.");
            } else {
              _tmpStartDate = _tmp_1;
            }
            final int _tmpWeekDay;
            _tmpWeekDay = _cursor.getInt(2);
            final boolean _tmpPeak;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(3);
            _tmpPeak = _tmp_2 != 0;
            final float _tmpValue;
            _tmpValue = _cursor.getFloat(4);
            final float _tmpCost;
            _tmpCost = _cursor.getFloat(5);
            final ValueType _tmpValueType;
            final String _tmp_3;
            if (_cursor.isNull(6)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(6);
            }
            final ValueType _tmp_4;
            _tmp_4 = __converters.valueTypeFromString(_tmp_3);
            if (_tmp_4 == null) {
              throw new IllegalStateException("Expected non-null nl.galsato.shared.persistance.ValueType, but it was null.");
            } else {
              _tmpValueType = _tmp_4;
            }
            final String _tmpProductType;
            if (_cursor.isNull(7)) {
              _tmpProductType = null;
            } else {
              _tmpProductType = _cursor.getString(7);
            }
            final ReadingSource _tmpSource;
            final String _tmp_5;
            if (_cursor.isNull(8)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(8);
            }
            final ReadingSource _tmp_6;
            _tmp_6 = __converters.readingSourceFromString(_tmp_5);
            if (_tmp_6 == null) {
              throw new IllegalStateException("Expected non-null nl.galsato.shared.persistance.ReadingSource, but it was null.");
            } else {
              _tmpSource = _tmp_6;
            }
            // The query selects the constant 0 for estimation, so every GraphReading from this
            // method has estimation false.
            final boolean _tmpEstimation;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(9);
            _tmpEstimation = _tmp_7 != 0;
            _item_1 = new GraphReading(_tmpEan,_tmpStartDate,_tmpWeekDay,_tmpPeak,_tmpValue,_tmpCost,_tmpSource,_tmpValueType,_tmpProductType,_tmpEstimation);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns per-day totals for the given EANs over the half-open date range fromDate inclusive to
   * toDate exclusive.
   */
  @Override
  public LiveData<List<GraphReading>> getDailyReadings(final String fromDate, final String toDate,
      final String... eans) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Rows are grouped per date, EAN and valueType. MIN(startDate) becomes the group's start,
    // MAX(peak) is 1 if any reading of that day is peak, and production is negated as in the
    // hourly query. For example, fromDate '2023-05-01' and toDate '2023-06-01' select every day of
    // May.
    _stringBuilder.append("SELECT m.ean ean, MIN(startDate) startDate, strftime('%w', startDate, 'localtime') weekDay, MAX(peak) peak, SUM(case when s.valueType=='PRODUCTION' THEN -s.value ELSE s.value END) value, SUM(case when s.valueType=='PRODUCTION' THEN -s.cost ELSE s.cost END) cost, valueType, m.type productType, source, 0 estimation FROM SmartReading s JOIN MeteringPoint m ON m.ean=s.ean WHERE m.ean IN(");
    final int _inputSize = eans.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND date >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND date < ");
    _stringBuilder.append("?");
    _stringBuilder.append(" GROUP BY date, s.ean, valueType ORDER BY m.ean, valueType, epoch");
    final String _sql = _stringBuilder.toString();
    // Two date parameters follow the n EANs. With two EANs, fromDate binds at 3, toDate at 4, and
    // the argument count is 4.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : eans) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize;
    if (fromDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fromDate);
    }
    _argIndex = 2 + _inputSize;
    if (toDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, toDate);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"SmartReading",
        "MeteringPoint"}, false, new Callable<List<GraphReading>>() {
      @Override
      public List<GraphReading> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<GraphReading> _result = new ArrayList<GraphReading>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GraphReading _item_1;
            final String _tmpEan;
            if (_cursor.isNull(0)) {
              _tmpEan = null;
            } else {
              _tmpEan = _cursor.getString(0);
            }
            final DateTime _tmpStartDate;
            final String _tmp;
            if (_cursor.isNull(1)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(1);
            }
            final DateTime _tmp_1;
            _tmp_1 = __converters.dateTimeFromString(_tmp);
            // MIN(startDate) of a non-empty group is never NULL, but the converter result is still
            // checked because GraphReading requires a start.
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.");
            } else {
              _tmpStartDate = _tmp_1;
            }
            final int _tmpWeekDay;
            _tmpWeekDay = _cursor.getInt(2);
            final boolean _tmpPeak;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(3);
            _tmpPeak = _tmp_2 != 0;
            final float _tmpValue;
            _tmpValue = _cursor.getFloat(4);
            final float _tmpCost;
            _tmpCost = _cursor.getFloat(5);
            final ValueType _tmpValueType;
            final String _tmp_3;
            if (_cursor.isNull(6)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(6);
            }
            final ValueType _tmp_4;
            _tmp_4 = __converters.valueTypeFromString(_tmp_3);
            if (_tmp_4 == null) {
              throw new IllegalStateException("Expected non-null nl.galsato.shared.persistance.ValueType, but it was null.");
            } else {
              _tmpValueType = _tmp_4;
            }
            final String _tmpProductType;
            if (_cursor.isNull(7)) {
              _tmpProductType = null;
            } else {
              _tmpProductType = _cursor.getString(7);
            }
            final ReadingSource _tmpSource;
            final String _tmp_5;
            if (_cursor.isNull(8)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(8);
            }
            final ReadingSource _tmp_6;
            _tmp_6 = __converters.readingSourceFromString(_tmp_5);
            if (_tmp_6 == null) {
              throw new IllegalStateException("Expected non-null nl.galsato.shared.persistance.ReadingSource, but it was null.");
            } else {
              _tmpSource = _tmp_6;
            }
            final boolean _tmpEstimation;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(9);
            _tmpEstimation = _tmp_7 != 0;
            _item_1 = new GraphReading(_tmpEan,_tmpStartDate,_tmpWeekDay,_tmpPeak,_tmpValue,_tmpCost,_tmpSource,_tmpValueType,_tmpProductType,_tmpEstimation);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns per-month totals for the given EANs, taken from SmartReading and, for months after the
   * last smart reading, from Consumption.
   */
  @Override
  public LiveData<List<GraphReading>> getMonthlyReadings(final String fromDate,
      final String toDate, final String... eans) {
    // Both branches truncate the date to 'YYYY-MM' with substr(date, 0, 8) for grouping and report
    // weekDay and peak as 0. The SmartReading branch marks its rows with estimation 0. The
    // Consumption branch labels its rows with the fixed source 'EPP' and estimation 1, so callers
    // can tell conventional figures from smart ones.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT");
    _stringBuilder.append("\n");
    _stringBuilder.append("                m.ean ean, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                MIN(startDate) startDate, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                0 weekDay, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                0 peak, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                SUM(case when s.valueType=='PRODUCTION' THEN -s.value ELSE s.value END) value, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                SUM(case when s.valueType=='PRODUCTION' THEN -s.cost ELSE s.cost END) cost, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                valueType, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                m.type productType, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                source, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                0 estimation ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            FROM SmartReading s ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            JOIN MeteringPoint m ON m.ean=s.ean ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            WHERE m.ean IN(");
    final int _inputSize = eans.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND date >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND date < ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            GROUP BY substr(date, 0, 8), s.ean, valueType ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            UNION ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            SELECT ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                c.ean ean, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                date startDate, ");
    _stringBuilder.append("\n");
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
    _stringBuilder.append("                m.type type, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                'EPP' source, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                1 estimation ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            FROM Consumption c ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            JOIN MeteringPoint m ON m.ean=c.ean ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            WHERE m.ean IN(");
    final int _inputSize_1 = eans.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") ");
    _stringBuilder.append("\n");
    // Consumption rows are included only when their date is later than the greatest SmartReading
    // startDate of the same EANs, so the two sources do not both supply a month. With no
    // SmartReading rows for these EANs, MAX is NULL, and the comparison then excludes every
    // Consumption row.
    _stringBuilder.append("            AND date > (SELECT MAX(startDate) FROM SmartReading WHERE ean in(");
    final int _inputSize_2 = eans.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
    _stringBuilder.append(")) ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND date >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND date < ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            GROUP BY substr(date, 0, 8), c.ean, valueType ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            ORDER BY ean, valueType, startDate DESC");
    final String _sql = _stringBuilder.toString();
    // The EAN list appears three times and each date pair twice, giving 4 + 3n arguments. For two
    // EANs that is 10: EANs at 1 and 2, fromDate at 3, toDate at 4, the Consumption IN list at 5
    // and 6, the subquery list at 7 and 8, fromDate at 9 and toDate at 10.
    final int _argCount = 4 + _inputSize + _inputSize_1 + _inputSize_2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : eans) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize;
    if (fromDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fromDate);
    }
    _argIndex = 2 + _inputSize;
    if (toDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, toDate);
    }
    // The second EAN list starts right after the first date pair, at position 3 + n.
    _argIndex = 3 + _inputSize;
    for (String _item_1 : eans) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex++;
    }
    // The third EAN list, used by the MAX(startDate) subquery, starts at 3 + 2n.
    _argIndex = 3 + _inputSize + _inputSize_1;
    for (String _item_2 : eans) {
      if (_item_2 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_2);
      }
      _argIndex++;
    }
    // The last date pair closes the argument list at positions 3 + 3n and 4 + 3n.
    _argIndex = 3 + _inputSize + _inputSize_1 + _inputSize_2;
    if (fromDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fromDate);
    }
    _argIndex = 4 + _inputSize + _inputSize_1 + _inputSize_2;
    if (toDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, toDate);
    }
    // Watches Consumption as well, because the second branch and its filter read from it.
    return __db.getInvalidationTracker().createLiveData(new String[]{"SmartReading",
        "MeteringPoint", "Consumption"}, false, new Callable<List<GraphReading>>() {
      @Override
      public List<GraphReading> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<GraphReading> _result = new ArrayList<GraphReading>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GraphReading _item_3;
            final String _tmpEan;
            if (_cursor.isNull(0)) {
              _tmpEan = null;
            } else {
              _tmpEan = _cursor.getString(0);
            }
            final DateTime _tmpStartDate;
            final String _tmp;
            if (_cursor.isNull(1)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(1);
            }
            final DateTime _tmp_1;
            _tmp_1 = __converters.dateTimeFromString(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.");
            } else {
              _tmpStartDate = _tmp_1;
            }
            final int _tmpWeekDay;
            _tmpWeekDay = _cursor.getInt(2);
            final boolean _tmpPeak;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(3);
            _tmpPeak = _tmp_2 != 0;
            final float _tmpValue;
            _tmpValue = _cursor.getFloat(4);
            final float _tmpCost;
            _tmpCost = _cursor.getFloat(5);
            final ValueType _tmpValueType;
            final String _tmp_3;
            if (_cursor.isNull(6)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(6);
            }
            final ValueType _tmp_4;
            _tmp_4 = __converters.valueTypeFromString(_tmp_3);
            if (_tmp_4 == null) {
              throw new IllegalStateException("Expected non-null nl.galsato.shared.persistance.ValueType, but it was null.");
            } else {
              _tmpValueType = _tmp_4;
            }
            final String _tmpProductType;
            if (_cursor.isNull(7)) {
              _tmpProductType = null;
            } else {
              _tmpProductType = _cursor.getString(7);
            }
            final ReadingSource _tmpSource;
            final String _tmp_5;
            if (_cursor.isNull(8)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(8);
            }
            final ReadingSource _tmp_6;
            _tmp_6 = __converters.readingSourceFromString(_tmp_5);
            if (_tmp_6 == null) {
              throw new IllegalStateException("Expected non-null nl.galsato.shared.persistance.ReadingSource, but it was null.");
            } else {
              _tmpSource = _tmp_6;
            }
            final boolean _tmpEstimation;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(9);
            _tmpEstimation = _tmp_7 != 0;
            _item_3 = new GraphReading(_tmpEan,_tmpStartDate,_tmpWeekDay,_tmpPeak,_tmpValue,_tmpCost,_tmpSource,_tmpValueType,_tmpProductType,_tmpEstimation);
            _result.add(_item_3);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns, for each approved meter of the address, a period running from the meter's dataFrom to
   * the earliest stored reading. Approved means its Approval row has a version other than ''.
   */
  @Override
  public Object getStartDataGap(final String addressId,
      final Continuation<? super List<DataPeriod>> continuation) {
    // The eans CTE joins MeteringPoint with Approval and keeps rows whose version is not ''. The
    // final select pairs SmartReading and MeteringPoint rows whose EANs both appear in that CTE,
    // groups by meter, and reports m.dataFrom as startDate and min(s.startDate) as endDate.
    final String _sql = "\n"
            + "        WITH eans AS (SELECT m.ean FROM MeteringPoint m JOIN Approval a ON a.ean=m.ean WHERE a.version != '' AND addressId=?) \n"
            + "        SELECT \n"
            + "            m.ean ean, m.type type, min(s.startDate) endDate, m.dataFrom startDate \n"
            + "        FROM \n"
            + "            SmartReading s, MeteringPoint m \n"
            + "        WHERE \n"
            + "            s.ean IN (SELECT * FROM eans) \n"
            + "            AND m.ean IN (SELECT * FROM eans) \n"
            + "        GROUP BY m.ean\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (addressId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, addressId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DataPeriod>>() {
      @Override
      public List<DataPeriod> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final List<DataPeriod> _result = new ArrayList<DataPeriod>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DataPeriod _item;
            final String _tmpEan;
            if (_cursor.isNull(0)) {
              _tmpEan = null;
            } else {
              _tmpEan = _cursor.getString(0);
            }
            final String _tmpType;
            if (_cursor.isNull(1)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(1);
            }
            final DateTime _tmpEndDate;
            final String _tmp;
            if (_cursor.isNull(2)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(2);
            }
            final DateTime _tmp_1;
            _tmp_1 = __converters.dateTimeFromString(_tmp);
            // Both dates are required by DataPeriod. A meter with NULL dataFrom, or a group with
            // no reading start, makes the whole call fail with IllegalStateException.
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.");
            } else {
              _tmpEndDate = _tmp_1;
            }
            final DateTime _tmpStartDate;
            final String _tmp_2;
            if (_cursor.isNull(3)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(3);
            }
            final DateTime _tmp_3;
            _tmp_3 = __converters.dateTimeFromString(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.");
            } else {
              _tmpStartDate = _tmp_3;
            }
            // DataPeriod takes the start before the end, while the cursor holds endDate at column
            // 2 and startDate at column 3.
            _item = new DataPeriod(_tmpEan,_tmpType,_tmpStartDate,_tmpEndDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Observable date range for the given EANs, built from EPP readings and meter data.
   */
  @Override
  public LiveData<DateLimits> getLimitsLiveData(final String... eans) {
    // MAX over the bound EAN placeholders fills the ean column with the greatest EAN string. from
    // is the earliest dataFrom of the joined meters. to is the latest EPP reading date, with
    // COALESCE falling back to the latest dataTo when that maximum is NULL. The EAN list is bound
    // twice, so n EANs need 2n arguments.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            MAX(");
    final int _inputSize = eans.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ean, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            MIN(mp.dataFrom) `from`, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            COALESCE(MAX(sr.date), MAX(mp.dataTo)) `to` ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        FROM SmartReading sr ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        JOIN MeteringPoint mp ON mp.ean=sr.ean ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE mp.ean IN (");
    final int _inputSize_1 = eans.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND sr.source == 'EPP'");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : eans) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The second copy of the EAN list, for the WHERE clause, starts at position n + 1.
    _argIndex = 1 + _inputSize;
    for (String _item_1 : eans) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex++;
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"SmartReading",
        "MeteringPoint"}, false, new Callable<DateLimits>() {
      @Override
      public DateLimits call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final DateLimits _result;
          if(_cursor.moveToFirst()) {
            final String _tmpEan;
            if (_cursor.isNull(0)) {
              _tmpEan = null;
            } else {
              _tmpEan = _cursor.getString(0);
            }
            final DateTime _tmpFrom;
            final String _tmp;
            if (_cursor.isNull(1)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(1);
            }
            _tmpFrom = __converters.dateTimeFromString(_tmp);
            final DateTime _tmpTo;
            final String _tmp_1;
            if (_cursor.isNull(2)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(2);
            }
            _tmpTo = __converters.dateTimeFromString(_tmp_1);
            // DateLimits again takes to first, so the to and from values are passed in reverse of
            // their column order.
            _result = new DateLimits(_tmpTo,_tmpFrom,_tmpEan);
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
        _statement.release();
      }
    });
  }

  /**
   * Suspending date range over EPP readings and P4Status rows of the given EANs.
   */
  @Override
  public Object getLimits(final String[] eans, final Continuation<? super DateLimits> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    // The first union branch gives the min and max EPP reading date and the greatest bound EAN.
    // The second gives the min and max P4Status date with a NULL ean. The outer query keeps the
    // greatest ean, which ignores the NULL, the earliest from and the latest to. For example,
    // readings from '2023-01-05' to '2023-04-30' and P4 rows from '2022-12-01' to '2023-03-31'
    // give '2022-12-01' to '2023-04-30'.
    _stringBuilder.append("        SELECT max(ean) ean, min(`from`) `from`, max(`to`) `to` from (        ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            MAX(");
    final int _inputSize = eans.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ean, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            MIN(sr.date) `from`, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            MAX(sr.date) `to` ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        FROM SmartReading sr");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE sr.ean IN (");
    final int _inputSize_1 = eans.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND sr.source == 'EPP'");
    _stringBuilder.append("\n");
    _stringBuilder.append("        UNION");
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT");
    _stringBuilder.append("\n");
    _stringBuilder.append("            null,");
    _stringBuilder.append("\n");
    _stringBuilder.append("            MIN(date),");
    _stringBuilder.append("\n");
    _stringBuilder.append("            MAX(date)");
    _stringBuilder.append("\n");
    _stringBuilder.append("        FROM P4Status");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE ean in (");
    final int _inputSize_2 = eans.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        )");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ");
    final String _sql = _stringBuilder.toString();
    // The EAN list appears three times, once in MAX and once in each WHERE, so three EANs need 9
    // arguments bound as 1 to 3, 4 to 6 and 7 to 9.
    final int _argCount = _inputSize + _inputSize_1 + _inputSize_2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : eans) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize;
    for (String _item_1 : eans) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize + _inputSize_1;
    for (String _item_2 : eans) {
      if (_item_2 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_2);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DateLimits>() {
      @Override
      public DateLimits call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final DateLimits _result;
          // The outer aggregate always returns one row, so when no source has data the result is a
          // DateLimits built from NULL columns rather than null.
          if(_cursor.moveToFirst()) {
            final String _tmpEan;
            if (_cursor.isNull(0)) {
              _tmpEan = null;
            } else {
              _tmpEan = _cursor.getString(0);
            }
            final DateTime _tmpFrom;
            final String _tmp;
            if (_cursor.isNull(1)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(1);
            }
            _tmpFrom = __converters.dateTimeFromString(_tmp);
            final DateTime _tmpTo;
            final String _tmp_1;
            if (_cursor.isNull(2)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(2);
            }
            _tmpTo = __converters.dateTimeFromString(_tmp_1);
            _result = new DateLimits(_tmpTo,_tmpFrom,_tmpEan);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Observable date range for the given EANs drawn from meter dates, EPP readings and P4Status
   * rows.
   */
  @Override
  public LiveData<DateLimits> getLimitsFromMeteringPoints(final String... eans) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        select max(ean) ean, min(`from`) `from`, max(`to`) `to` from (");
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT MAX(");
    final int _inputSize = eans.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The MeteringPoint branch gives the earliest dataFrom and takes the first ten characters of
    // the latest dataTo, passing them through date() with the '- 1 days' modifier. The outer query
    // merges it with the other branches by earliest from and latest to.
    _stringBuilder.append(") ean, min(dataFrom) `from`, date(substr(MAX(dataTo), 0, 11), '- 1 days') `to` from MeteringPoint where ean in (");
    final int _inputSize_1 = eans.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        union");
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT null, min(date) `from`, MAX(date) `to` from SmartReading where ean in (");
    final int _inputSize_2 = eans.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
    _stringBuilder.append(") and source = 'EPP'");
    _stringBuilder.append("\n");
    _stringBuilder.append("        union");
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT null, MIN(date) `from`, MAX(date) `to` from P4Status where ean in (");
    final int _inputSize_3 = eans.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_3);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        )");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // Four copies of the EAN list give 4n arguments; each loop below starts where the previous one
    // ended.
    final int _argCount = _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : eans) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize;
    for (String _item_1 : eans) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize + _inputSize_1;
    for (String _item_2 : eans) {
      if (_item_2 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_2);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize + _inputSize_1 + _inputSize_2;
    for (String _item_3 : eans) {
      if (_item_3 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_3);
      }
      _argIndex++;
    }
    // The LiveData watches P4Status too, so a change in any of the three tables recomputes the
    // limits.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MeteringPoint",
        "SmartReading", "P4Status"}, false, new Callable<DateLimits>() {
      @Override
      public DateLimits call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final DateLimits _result;
          if(_cursor.moveToFirst()) {
            final String _tmpEan;
            if (_cursor.isNull(0)) {
              _tmpEan = null;
            } else {
              _tmpEan = _cursor.getString(0);
            }
            final DateTime _tmpFrom;
            final String _tmp;
            if (_cursor.isNull(1)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(1);
            }
            _tmpFrom = __converters.dateTimeFromString(_tmp);
            final DateTime _tmpTo;
            final String _tmp_1;
            if (_cursor.isNull(2)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(2);
            }
            _tmpTo = __converters.dateTimeFromString(_tmp_1);
            _result = new DateLimits(_tmpTo,_tmpFrom,_tmpEan);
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
        _statement.release();
      }
    });
  }

  /**
   * Same range as getLimitsFromMeteringPoints, with a fourth union branch that widens it by the
   * min and max Consumption date.
   */
  @Override
  public LiveData<DateLimits> getLimitsIncludingConsumptions(final String... eans) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("            select max(ean) ean, min(`from`) `from`, max(`to`) `to` from (");
    _stringBuilder.append("\n");
    _stringBuilder.append("            SELECT MAX(");
    final int _inputSize = eans.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ean, min(dataFrom) `from`, date(substr(MAX(dataTo), 0, 11), '- 1 days') `to` from MeteringPoint where ean in (");
    final int _inputSize_1 = eans.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("            union");
    _stringBuilder.append("\n");
    _stringBuilder.append("            SELECT null, min(date) `from`, MAX(date) `to` from SmartReading where ean in (");
    final int _inputSize_2 = eans.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
    _stringBuilder.append(") and source = 'EPP'");
    _stringBuilder.append("\n");
    _stringBuilder.append("            union");
    _stringBuilder.append("\n");
    _stringBuilder.append("            SELECT null, MIN(date) `from`, MAX(date) `to` from P4Status where ean in (");
    final int _inputSize_3 = eans.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_3);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("            union");
    _stringBuilder.append("\n");
    // The Consumption branch can extend the range before the first smart reading or after the last
    // one, because the outer min and max take all four branches into account.
    _stringBuilder.append("            SELECT null, MIN(date) `from`, MAX(date) `to` FROM Consumption c WHERE c.ean IN (");
    final int _inputSize_4 = eans.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_4);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("            )");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ");
    final String _sql = _stringBuilder.toString();
    // Five copies of the EAN list give 5n arguments. For two EANs that is 10, in five consecutive
    // blocks of two.
    final int _argCount = _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3 + _inputSize_4;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : eans) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize;
    for (String _item_1 : eans) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize + _inputSize_1;
    for (String _item_2 : eans) {
      if (_item_2 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_2);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize + _inputSize_1 + _inputSize_2;
    for (String _item_3 : eans) {
      if (_item_3 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_3);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
    for (String _item_4 : eans) {
      if (_item_4 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_4);
      }
      _argIndex++;
    }
    // Observes Consumption as well, matching the extra union branch.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MeteringPoint",
        "SmartReading", "P4Status", "Consumption"}, false, new Callable<DateLimits>() {
      @Override
      public DateLimits call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final DateLimits _result;
          if(_cursor.moveToFirst()) {
            final String _tmpEan;
            if (_cursor.isNull(0)) {
              _tmpEan = null;
            } else {
              _tmpEan = _cursor.getString(0);
            }
            final DateTime _tmpFrom;
            final String _tmp;
            if (_cursor.isNull(1)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(1);
            }
            _tmpFrom = __converters.dateTimeFromString(_tmp);
            final DateTime _tmpTo;
            final String _tmp_1;
            if (_cursor.isNull(2)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(2);
            }
            _tmpTo = __converters.dateTimeFromString(_tmp_1);
            _result = new DateLimits(_tmpTo,_tmpFrom,_tmpEan);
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
        _statement.release();
      }
    });
  }

  /**
   * Blocking lookup of the source of one reading identified by ean, epoch and valueType.
   */
  @Override
  public ReadingSource getSource(final String ean, final long epoch, final ValueType valueType) {
    final String _sql = "SELECT source FROM SmartReading WHERE ean=? AND epoch=? AND valueType=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (ean == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ean);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, epoch);
    _argIndex = 3;
    final String _tmp;
    _tmp = __converters.valueTypeToString(valueType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // This read runs on the calling thread. Room's assertNotSuspendingTransaction rejects a
    // blocking call made while a suspending transaction is active on this database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ReadingSource _result;
      if(_cursor.moveToFirst()) {
        final String _tmp_1;
        if (_cursor.isNull(0)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(0);
        }
        // No row for the key gives null. A row is converted without a null check, so an unmappable
        // source text can also come back as null.
        _result = __converters.readingSourceFromString(_tmp_1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observable monthly totals of one meter for one calendar year, with production negated.
   */
  @Override
  public LiveData<List<CompareReading>> getReadingsForCompare(final String ean, final int year) {
    // The year becomes a text bound through string concatenation. With year 2023, date >=
    // '2023-01-01' and date < '2024-01-01', because || binds tighter than the comparisons and ?+1
    // is evaluated before concatenation. Rows are grouped per 'YYYY-MM' prefix, EAN and valueType.
    final String _sql = "SELECT \n"
            + "                MIN(startDate) startDate, \n"
            + "                SUM(case when s.valueType=='PRODUCTION' THEN -s.value ELSE s.value END) value, \n"
            + "                SUM(case when s.valueType=='PRODUCTION' THEN -s.cost ELSE s.cost END) cost, \n"
            + "                valueType, \n"
            + "                m.type productType, \n"
            + "                source \n"
            + "            FROM \n"
            + "                SmartReading s \n"
            + "            JOIN \n"
            + "                MeteringPoint m ON m.ean=s.ean \n"
            + "            WHERE \n"
            + "                m.ean =? \n"
            + "            AND \n"
            + "                date >= (?) || '-01-01' \n"
            + "            AND \n"
            + "                date < (?+1) || '-01-01' \n"
            + "            GROUP BY \n"
            + "                substr(date, 0, 8), \n"
            + "                s.ean, \n"
            + "                valueType";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (ean == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ean);
    }
    _argIndex = 2;
    // The year is bound twice, at position 2 for the lower bound and position 3 for the upper
    // bound.
    _statement.bindLong(_argIndex, year);
    _argIndex = 3;
    _statement.bindLong(_argIndex, year);
    return __db.getInvalidationTracker().createLiveData(new String[]{"SmartReading",
        "MeteringPoint"}, false, new Callable<List<CompareReading>>() {
      @Override
      public List<CompareReading> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CompareReading> _result = new ArrayList<CompareReading>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CompareReading _item;
            final DateTime _tmpStartDate;
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            final DateTime _tmp_1;
            _tmp_1 = __converters.dateTimeFromString(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.");
            } else {
              _tmpStartDate = _tmp_1;
            }
            final float _tmpValue;
            _tmpValue = _cursor.getFloat(1);
            final float _tmpCost;
            _tmpCost = _cursor.getFloat(2);
            final ValueType _tmpValueType;
            final String _tmp_2;
            if (_cursor.isNull(3)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(3);
            }
            final ValueType _tmp_3;
            _tmp_3 = __converters.valueTypeFromString(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected non-null nl.galsato.shared.persistance.ValueType, but it was null.");
            } else {
              _tmpValueType = _tmp_3;
            }
            final String _tmpProductType;
            if (_cursor.isNull(4)) {
              _tmpProductType = null;
            } else {
              _tmpProductType = _cursor.getString(4);
            }
            final ReadingSource _tmpSource;
            final String _tmp_4;
            if (_cursor.isNull(5)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(5);
            }
            final ReadingSource _tmp_5;
            _tmp_5 = __converters.readingSourceFromString(_tmp_4);
            if (_tmp_5 == null) {
              throw new IllegalStateException("Expected non-null nl.galsato.shared.persistance.ReadingSource, but it was null.");
            } else {
              _tmpSource = _tmp_5;
            }
            // Each CompareReading carries the earliest startDate of its month group, so callers
            // can sort or label months by that date.
            _item = new CompareReading(_tmpStartDate,_tmpValue,_tmpCost,_tmpValueType,_tmpProductType,_tmpSource);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking per-meter, per-valueType reading counts and cost totals for one date, excluding
   * PREPARATION rows.
   */
  @Override
  public List<ReadingInfo> getReadingCountsForDay(final List<String> eans, final String date) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    // count(sr.value) counts only non-NULL values, so it gives the number of stored readings in
    // each group. sum(sr.cost) totals their cost.
    _stringBuilder.append("        SELECT mp.energyFlowDirection, mp.ean, mp.type, count(sr.value) `count`, sr.valueType, sum(sr.cost) cost");
    _stringBuilder.append("\n");
    _stringBuilder.append("        FROM MeteringPoint mp");
    _stringBuilder.append("\n");
    _stringBuilder.append("        LEFT JOIN SmartReading sr ON mp.ean=sr.ean");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE mp.ean IN (");
    final int _inputSize = eans.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND sr.date = ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND source != 'PREPARATION'");
    _stringBuilder.append("\n");
    _stringBuilder.append("        GROUP BY mp.ean, valueType");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // The IN list precedes the date, so n EANs occupy positions 1 to n and the date binds at n +
    // 1.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : eans) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // Like getSource, this read blocks the calling thread and must not run from inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ReadingInfo> _result = new ArrayList<ReadingInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ReadingInfo _item_1;
        final String _tmpEnergyFlowDirection;
        if (_cursor.isNull(0)) {
          _tmpEnergyFlowDirection = null;
        } else {
          _tmpEnergyFlowDirection = _cursor.getString(0);
        }
        final String _tmpEan;
        if (_cursor.isNull(1)) {
          _tmpEan = null;
        } else {
          _tmpEan = _cursor.getString(1);
        }
        final String _tmpType;
        if (_cursor.isNull(2)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(2);
        }
        final int _tmpCount;
        _tmpCount = _cursor.getInt(3);
        final ValueType _tmpValueType;
        final String _tmp;
        if (_cursor.isNull(4)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(4);
        }
        final ValueType _tmp_1;
        _tmp_1 = __converters.valueTypeFromString(_tmp);
        if (_tmp_1 == null) {
          // valueType is required, so a group whose valueType converts to null aborts the whole
          // read with IllegalStateException.
          throw new IllegalStateException("Expected non-null nl.galsato.shared.persistance.ValueType, but it was null.");
        } else {
          _tmpValueType = _tmp_1;
        }
        final float _tmpCost;
        _tmpCost = _cursor.getFloat(5);
        _item_1 = new ReadingInfo(_tmpEnergyFlowDirection,_tmpEan,_tmpType,_tmpCount,_tmpValueType,_tmpCost);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns up to twelve monthly electricity cost totals for one meter, newest first, leaving out
   * the current month.
   */
  @Override
  public Object getPowerCostPerMonthDescending(final String ean,
      final Continuation<? super List<CompareReading>> continuation) {
    // strftime('%Y-%m', 'now') gives the current month in UTC, such as '2024-03'. Any date of that
    // month, like '2024-03-05', sorts after '2024-03', so only earlier months pass. Value,
    // valueType, productType and source are constants, and only cost and the month's first date
    // come from the data.
    final String _sql = "\n"
            + "        SELECT \n"
            + "            min(date) startDate,            \n"
            + "            0 value,            \n"
            + "            sum(cost) cost,\n"
            + "            'CONSUMPTION' valueType,\n"
            + "            'ELK' productType,\n"
            + "            'EPP' source            \n"
            + "        FROM SmartReading \n"
            + "        WHERE ean = ? \n"
            + "        AND valueType='CONSUMPTION' \n"
            + "        AND date < strftime('%Y-%m', 'now') \n"
            + "        GROUP BY substr(date, 0, 8) \n"
            + "        ORDER BY date DESC \n"
            + "        LIMIT 12\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ean == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ean);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The twelve-row limit is applied in SQL after ordering by date DESC, so the list runs from
    // the most recent complete month backwards.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CompareReading>>() {
      @Override
      public List<CompareReading> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final List<CompareReading> _result = new ArrayList<CompareReading>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CompareReading _item;
            final DateTime _tmpStartDate;
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            final DateTime _tmp_1;
            _tmp_1 = __converters.dateTimeFromString(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.");
            } else {
              _tmpStartDate = _tmp_1;
            }
            final float _tmpValue;
            _tmpValue = _cursor.getFloat(1);
            final float _tmpCost;
            _tmpCost = _cursor.getFloat(2);
            final ValueType _tmpValueType;
            final String _tmp_2;
            if (_cursor.isNull(3)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(3);
            }
            final ValueType _tmp_3;
            _tmp_3 = __converters.valueTypeFromString(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected non-null nl.galsato.shared.persistance.ValueType, but it was null.");
            } else {
              _tmpValueType = _tmp_3;
            }
            final String _tmpProductType;
            if (_cursor.isNull(4)) {
              _tmpProductType = null;
            } else {
              _tmpProductType = _cursor.getString(4);
            }
            final ReadingSource _tmpSource;
            final String _tmp_4;
            if (_cursor.isNull(5)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(5);
            }
            final ReadingSource _tmp_5;
            _tmp_5 = __converters.readingSourceFromString(_tmp_4);
            if (_tmp_5 == null) {
              throw new IllegalStateException("Expected non-null nl.galsato.shared.persistance.ReadingSource, but it was null.");
            } else {
              _tmpSource = _tmp_5;
            }
            _item = new CompareReading(_tmpStartDate,_tmpValue,_tmpCost,_tmpValueType,_tmpProductType,_tmpSource);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns export rows of EPP and P1 readings of one meter and valueType within an inclusive date
   * range, each labelled with a caller-supplied type string.
   */
  @Override
  public Object getExportLines(final String ean, final ValueType valueType, final String type,
      final String from, final String to,
      final Continuation<? super List<ExportLine>> continuation) {
    // The type placeholder sits in the SELECT list, ahead of the WHERE clause. It therefore binds
    // at position 1, even though it is the third method parameter, followed by ean, valueType,
    // from and to.
    final String _sql = "\n"
            + "        SELECT\n"
            + "            startDate date,\n"
            + "            ean,\n"
            + "            value usage,\n"
            + "            ? as type,\n"
            + "            peak\n"
            + "        FROM SmartReading\n"
            + "        WHERE ean = ? \n"
            + "        AND valueType = ? \n"
            + "        AND (source='EPP' OR source='P1')\n"
            + "        AND date >= ?\n"
            + "        AND date <= ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 2;
    if (ean == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ean);
    }
    _argIndex = 3;
    final String _tmp;
    _tmp = __converters.valueTypeToString(valueType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 4;
    if (from == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, from);
    }
    _argIndex = 5;
    if (to == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, to);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ExportLine>>() {
      @Override
      public List<ExportLine> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final List<ExportLine> _result = new ArrayList<ExportLine>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ExportLine _item;
            final DateTime _tmpDate;
            final String _tmp_1;
            if (_cursor.isNull(0)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(0);
            }
            final DateTime _tmp_2;
            _tmp_2 = __converters.dateTimeFromString(_tmp_1);
            if (_tmp_2 == null) {
              throw new IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.");
            } else {
              _tmpDate = _tmp_2;
            }
            final String _tmpEan;
            if (_cursor.isNull(1)) {
              _tmpEan = null;
            } else {
              _tmpEan = _cursor.getString(1);
            }
            final float _tmpUsage;
            _tmpUsage = _cursor.getFloat(2);
            final String _tmpType;
            if (_cursor.isNull(3)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(3);
            }
            // peak is read as a nullable Boolean, so ExportLine can represent a NULL stored flag.
            final Boolean _tmpPeak;
            final Integer _tmp_3;
            if (_cursor.isNull(4)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(4);
            }
            if (_tmp_3 == null) {
              _tmpPeak = null;
            } else {
              _tmpPeak = _tmp_3 != 0;
            }
            _item = new ExportLine(_tmpDate,_tmpEan,_tmpUsage,_tmpType,_tmpPeak);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns the overall startDate range of all EPP and P1 readings, across every meter, for the
   * export screen.
   */
  @Override
  public Object getExportDateLimits(final Continuation<? super DateLimits> continuation) {
    // There are no parameters, and the acquired query has an argument count of 0. The aggregate
    // always yields one row, so with no qualifying readings the dates come from converting NULL
    // and ean is the literal ''.
    final String _sql = "\n"
            + "        SELECT\n"
            + "            min(startDate) as `from`,\n"
            + "            max(startDate) as `to`,\n"
            + "            '' as `ean`\n"
            + "        FROM SmartReading\n"
            + "        WHERE (source='EPP' OR source='P1')\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DateLimits>() {
      @Override
      public DateLimits call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final DateLimits _result;
          if(_cursor.moveToFirst()) {
            final DateTime _tmpFrom;
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            _tmpFrom = __converters.dateTimeFromString(_tmp);
            final DateTime _tmpTo;
            final String _tmp_1;
            if (_cursor.isNull(1)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(1);
            }
            _tmpTo = __converters.dateTimeFromString(_tmp_1);
            final String _tmpEan;
            if (_cursor.isNull(2)) {
              _tmpEan = null;
            } else {
              _tmpEan = _cursor.getString(2);
            }
            // DateLimits again receives to before from.
            _result = new DateLimits(_tmpTo,_tmpFrom,_tmpEan);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Builds month-by-month comparison rows for two years from MonthlyValuesView, with consumption
   * and production kept apart.
   */
  @Override
  public Object getCompareData(final List<String> eans, final int yearLeft, final int yearRight,
      final Continuation<? super List<SimpleCompareData>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("            select ");
    _stringBuilder.append("\n");
    // Each bound year becomes a LIKE pattern through concatenation, such as 2023 turning into
    // '2023-%'. Every sum is restricted by valueType and year, and the ELSE NULL makes a month
    // with no matching rows report NULL instead of 0, which is why the cursor values are read into
    // nullable Floats.
    _stringBuilder.append("                sum(case  when valueType='CONSUMPTION' and `date` like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '-%' then value else null end) `offtakeLeft`, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                sum(case when valueType='CONSUMPTION' and `date` like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '-%' then value else null end) `offtakeRight`, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                sum(case when valueType='PRODUCTION' and `date` like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '-%' then value else null end) `deliveryLeft`, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                sum(case when valueType='PRODUCTION' and `date` like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '-%' then value else null end) `deliveryRight`, ");
    _stringBuilder.append("\n");
    // substr(date, 6, 2) picks the month digits, such as '05' from '2023-05-01'. Grouping by it
    // places the same calendar month of both years in one row.
    _stringBuilder.append("                substr(date, 6, 2) `month` ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            from MonthlyValuesView ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            where ean in (");
    final int _inputSize = eans.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and (`date` like (");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '-%')  or `date` like (");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '-%'))");
    _stringBuilder.append("\n");
    _stringBuilder.append("            group by month");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ");
    final String _sql = _stringBuilder.toString();
    // Six year placeholders plus the EAN list. The four sums take yearLeft, yearRight, yearLeft,
    // yearRight at positions 1 to 4, the EANs follow from 5, and the WHERE year pair comes last.
    // With two EANs, the pair binds at 7 and 8.
    final int _argCount = 6 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Years are bound as integers, and SQLite turns them into text when they are concatenated with
    // '-%'.
    _statement.bindLong(_argIndex, yearLeft);
    _argIndex = 2;
    _statement.bindLong(_argIndex, yearRight);
    _argIndex = 3;
    _statement.bindLong(_argIndex, yearLeft);
    _argIndex = 4;
    _statement.bindLong(_argIndex, yearRight);
    _argIndex = 5;
    for (String _item : eans) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 5 + _inputSize;
    _statement.bindLong(_argIndex, yearLeft);
    _argIndex = 6 + _inputSize;
    _statement.bindLong(_argIndex, yearRight);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SimpleCompareData>>() {
      @Override
      public List<SimpleCompareData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final List<SimpleCompareData> _result = new ArrayList<SimpleCompareData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SimpleCompareData _item_1;
            final Float _tmpOfftakeLeft;
            if (_cursor.isNull(0)) {
              _tmpOfftakeLeft = null;
            } else {
              _tmpOfftakeLeft = _cursor.getFloat(0);
            }
            final Float _tmpOfftakeRight;
            if (_cursor.isNull(1)) {
              _tmpOfftakeRight = null;
            } else {
              _tmpOfftakeRight = _cursor.getFloat(1);
            }
            final Float _tmpDeliveryLeft;
            if (_cursor.isNull(2)) {
              _tmpDeliveryLeft = null;
            } else {
              _tmpDeliveryLeft = _cursor.getFloat(2);
            }
            final Float _tmpDeliveryRight;
            if (_cursor.isNull(3)) {
              _tmpDeliveryRight = null;
            } else {
              _tmpDeliveryRight = _cursor.getFloat(3);
            }
            final String _tmpMonth;
            if (_cursor.isNull(4)) {
              _tmpMonth = null;
            } else {
              _tmpMonth = _cursor.getString(4);
            }
            _item_1 = new SimpleCompareData(_tmpOfftakeLeft,_tmpOfftakeRight,_tmpDeliveryLeft,_tmpDeliveryRight,_tmpMonth);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Same month-by-month comparison as getCompareData, read from the Consumption table instead of
   * MonthlyValuesView.
   */
  @Override
  public Object getConventionalCompareData(final List<String> eans, final int yearLeft,
      final int yearRight, final Continuation<? super List<SimpleCompareData>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("            select ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                sum(case when valueType='CONSUMPTION' and `date` like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '-%' then value else null end) `offtakeLeft`, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                sum(case when valueType='CONSUMPTION' and `date` like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '-%' then value else null end) `offtakeRight`, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                sum(case when valueType='PRODUCTION' and `date` like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '-%' then value else null end) `deliveryLeft`, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                sum(case when valueType='PRODUCTION' and `date` like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '-%' then value else null end) `deliveryRight`, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                substr(date, 6, 2) `month` ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            from Consumption ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            where ean in (");
    final int _inputSize = eans.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and (`date` like (");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '-%')  or `date` like (");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '-%'))");
    _stringBuilder.append("\n");
    _stringBuilder.append("            group by month");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ");
    final String _sql = _stringBuilder.toString();
    // The binding order is identical to getCompareData: four years, then the EANs, then the year
    // pair, for 6 + n arguments in total.
    final int _argCount = 6 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, yearLeft);
    _argIndex = 2;
    _statement.bindLong(_argIndex, yearRight);
    _argIndex = 3;
    _statement.bindLong(_argIndex, yearLeft);
    _argIndex = 4;
    _statement.bindLong(_argIndex, yearRight);
    _argIndex = 5;
    for (String _item : eans) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 5 + _inputSize;
    _statement.bindLong(_argIndex, yearLeft);
    _argIndex = 6 + _inputSize;
    _statement.bindLong(_argIndex, yearRight);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SimpleCompareData>>() {
      @Override
      public List<SimpleCompareData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final List<SimpleCompareData> _result = new ArrayList<SimpleCompareData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SimpleCompareData _item_1;
            final Float _tmpOfftakeLeft;
            if (_cursor.isNull(0)) {
              _tmpOfftakeLeft = null;
            } else {
              _tmpOfftakeLeft = _cursor.getFloat(0);
            }
            final Float _tmpOfftakeRight;
            if (_cursor.isNull(1)) {
              _tmpOfftakeRight = null;
            } else {
              _tmpOfftakeRight = _cursor.getFloat(1);
            }
            final Float _tmpDeliveryLeft;
            if (_cursor.isNull(2)) {
              _tmpDeliveryLeft = null;
            } else {
              _tmpDeliveryLeft = _cursor.getFloat(2);
            }
            final Float _tmpDeliveryRight;
            if (_cursor.isNull(3)) {
              _tmpDeliveryRight = null;
            } else {
              _tmpDeliveryRight = _cursor.getFloat(3);
            }
            final String _tmpMonth;
            if (_cursor.isNull(4)) {
              _tmpMonth = null;
            } else {
              _tmpMonth = _cursor.getString(4);
            }
            _item_1 = new SimpleCompareData(_tmpOfftakeLeft,_tmpOfftakeRight,_tmpDeliveryLeft,_tmpDeliveryRight,_tmpMonth);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Reports whether the address has a full set of EPP readings for one local day, as a nullable
   * Boolean.
   */
  @Override
  public Object isDayComplete(final String startOfDay, final String startOfNextDay,
      final String addressId, final Continuation<? super Boolean> continuation) {
    // Hours is the day length in whole hours, from the difference of the two instants in Unix
    // seconds: 24 normally, 23 or 25 on a clock-change day. expectedCount counts 2 for each 'CMB'
    // meter and 1 for every other meter, and exclusionCount counts 'LVR' meters whose type starts
    // with 'E'. The three single-row CTEs are cross-joined without changing count(*). For example,
    // one CMB meter on a 24-hour day needs exactly 48 rows, and a lone gas meter with 'LVR' needs
    // 24.
    final String _sql = "\n"
            + "        with \n"
            + "        Dates as (select strftime('%s', ?) `start`, strftime('%s', ?) `end`),\n"
            + "        Hours as (select (`end` - `start`)/(60*60) hoursInDay from Dates),\n"
            + "        Expected as (select sum(case(energyFlowDirection) when 'CMB' then 2 else 1 end) expectedCount from meteringpoint where addressId = ?),\n"
            + "        ExcludeProduction as (select sum(case when energyFlowDirection='LVR' AND type LIKE 'E%' then 1 else 0 end) exclusionCount from meteringPoint where addressId = ?)\n"
            + "        select \n"
            + "            (count(*) - (hoursInDay * exclusionCount)) = hoursInDay * expectedCount \n"
            + "        from \n"
            + "            SmartReading, Hours, Expected, ExcludeProduction \n"
            + "        where date = date(?, 'localtime') \n"
            + "        and ean in (select ean from MeteringPoint where addressId=?) \n"
            + "        and source='EPP'\n"
            + "    ";
    // Six parameters in SQL order: startOfDay, startOfNextDay, addressId for Expected, addressId
    // for ExcludeProduction, startOfDay again for the date filter, and addressId for the EAN
    // subquery.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    if (startOfDay == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startOfDay);
    }
    _argIndex = 2;
    if (startOfNextDay == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startOfNextDay);
    }
    _argIndex = 3;
    if (addressId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, addressId);
    }
    _argIndex = 4;
    if (addressId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, addressId);
    }
    _argIndex = 5;
    // startOfDay is bound a second time because date(?, 'localtime') turns it into the local
    // calendar date compared with the stored date column.
    if (startOfDay == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startOfDay);
    }
    _argIndex = 6;
    if (addressId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, addressId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final Boolean _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // The comparison yields NULL when any operand is NULL, for instance when the address
            // has no meters and sum() returns NULL. That case reaches the caller as null rather
            // than false.
            if (_tmp == null) {
              _result = null;
            } else {
              _result = _tmp != 0;
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns the distinct reading sources stored for one date across the given EANs.
   */
  @Override
  public Object getReadingSources(final String date, final List<String> ean,
      final Continuation<? super List<? extends ReadingSource>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT DISTINCT(source) ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        FROM SmartReading ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE date = ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND ean in (");
    final int _inputSize = ean.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // The date binds at position 1 and the EANs follow from position 2, giving 1 + n arguments.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    for (String _item : ean) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ReadingSource>>() {
      @Override
      public List<ReadingSource> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final List<ReadingSource> _result = new ArrayList<ReadingSource>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ReadingSource _item_1;
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            _item_1 = __converters.readingSourceFromString(_tmp);
            // A NULL or unmappable source stops the whole read with IllegalStateException, so the
            // returned list never contains null.
            if (_item_1 == null) {
              throw new IllegalStateException("Expected non-null nl.galsato.shared.persistance.ReadingSource, but it was null.");
            } else {
              _result.add(_item_1);
            }
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns an empty list of required converters, because the Converters instance used here is
   * created directly in the field above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
