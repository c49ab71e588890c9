/*
 * Runs the insight read queries over smart readings, monthly consumption, meter status rows and
 * the daily values view, and maps each result row into the model objects the callers receive. Each
 * method first assembles its SQL text, expanding every list argument into one '?' per item, then
 * acquires a pooled statement and binds values in exactly the order the placeholders appear in
 * that text. Observable methods hand a mapping callback to LiveData or Flow, which reruns it
 * whenever a listed table changes and returns the statement to the pool only when the callback is
 * finalized. Suspend methods run their callback once through the coroutine executor with a
 * cancellation signal and release the statement in their finally block.
 */
package nl.galsato.shared.persistance.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import nl.galsato.shared.persistance.Converters;
import nl.galsato.shared.persistance.ReadingSource;
import nl.galsato.shared.persistance.ValueType;
import nl.galsato.shared.persistance.models.InsightCompareData;
import nl.galsato.shared.persistance.models.PriceCeilingConsumption;
import nl.galsato.shared.persistance.models.TotalCosts;
import nl.galsato.shared.persistance.models.widget.UsagePerDay;

import org.joda.time.DateTime;

/**
 * Supplies the query bodies for AbstractInsightDao and keeps no mutable state of its own: each
 * call builds a fresh statement, and only the database handle and the converter instance are
 * shared. Cursor column indices in every mapping callback follow the order of the select list in
 * that method's SQL, so reordering a select list means changing the getFloat, getInt and getString
 * indices to match.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AbstractInsightDao_Impl extends AbstractInsightDao {
  // Every statement runs on this database, and its invalidation tracker decides when the LiveData
  // and Flow results query again.
  private final RoomDatabase __db;

  // One converter instance serves every mapping callback, including callbacks that LiveData and
  // Flow rerun long after the creating method has returned.
  private final Converters __converters = new Converters();

  public AbstractInsightDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Lists converter classes that must be handed to the database from outside; the list is empty
  // because the Converters used here is created directly in the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds one OverviewData per calendar day between the oldest and newest dates found in
  // SmartReading and P4Status for eans, newest first, combining signed electricity totals, gas
  // consumption totals and that day's status codes. eans only sets the day range; eansElec and
  // eansGas choose which readings and status codes feed each side. showPower and showGas are not
  // used for filtering: they are bound as constants and echoed back in every row, so callers get
  // them alongside the data.
  @Override
  public LiveData<List<OverviewData>> getDailyOverviewList(List<String> eansElec,
      List<String> eansGas, List<String> eans, boolean showPower, boolean showGas) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    // minMax holds up to two rows, the date span of non-preparation SmartReading rows and the date
    // span of P4Status rows for the same eans, so the day range below covers both sources.
    _stringBuilder.append("        with recursive minMax as (select max(date) maxDate, min(date) minDate from SmartReading s WHERE ean in (");
    final int _inputSize = eans.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and source !='PREPARATION' union select max(date), min(date) from P4Status where ean in (");
    final int _inputSize_1 = eans.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")),");
    _stringBuilder.append("\n");
    // Walks backwards one local day at a time from the latest date to the earliest. For example,
    // with a newest date on 2024-03-03 and an oldest on 2024-03-01 it yields 2024-03-03,
    // 2024-03-02 and 2024-03-01, then stops because day > dataFrom fails for 2024-03-01. When both
    // tables have no rows for eans, the anchor row holds NULLs, the comparison is never true, and
    // only that single NULL day is produced.
    _stringBuilder.append("        dates (day, dataFrom) as (select date(max(maxDate), 'localtime'), date(min(minDate), 'localtime') from minMax union select date(day, '-1 day'), dataFrom from dates where day > dataFrom)");
    _stringBuilder.append("\n");
    // The outer row sums the partial rows that share a date. A NULL date group, as produced by the
    // empty-table case of the day generator, is shown as today. The source columns take the
    // smallest text among the real reading source and the 'PREPARATION' value of the filler rows,
    // falling back to 'PREPARATION' when every value is NULL.
    _stringBuilder.append("        select sum(costElec) as costElec, sum(valueElec) as valueElec, sum(costGas) as costGas, sum(valueGas) as valueGas, ifnull(date, date('now')) as date, ");
    // The showGas placeholder is written before showPower, so the binding below puts showGas
    // first; the cursor reads them back as columns 5 and 6.
    _stringBuilder.append("?");
    _stringBuilder.append(" as showGas, ");
    _stringBuilder.append("?");
    _stringBuilder.append(" as showPower, ifnull(min(sourceElec), 'PREPARATION') as sourceElec, ifnull(min(sourceGas), 'PREPARATION') as sourceGas, 0 as isMonthly, max(errorElec) as errorElec, max(errorGas) as errorGas from   ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        (  ");
    _stringBuilder.append("\n");
    // Electricity per stored date with production subtracted: a date with consumption cost 3.0 and
    // production cost 1.0 gives costElec 2.0, and the same rule applies to valueElec. Rows whose
    // source is 'PREPARATION' are left out here.
    _stringBuilder.append("        select sum(case valueType when 'PRODUCTION' then -cost else cost END) as costElec, sum(case valueType when 'PRODUCTION' then -value else value END) as valueElec, null as costGas, null as valueGas, s.date, ifnull(source, 'PREPARATION') as sourceElec, null as sourceGas, null as errorElec, null as errorGas FROM SmartReading s WHERE s.ean IN (");
    final int _inputSize_2 = eansElec.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
    _stringBuilder.append(") and source != 'PREPARATION' group by s.date  ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        union ");
    _stringBuilder.append("\n");
    // Gas per stored date counts only CONSUMPTION rows, again skipping 'PREPARATION' rows; the
    // electricity columns stay NULL so the outer sums ignore them.
    _stringBuilder.append("        select null, null, sum(cost), sum(value), s.date, null, ifnull(source, 'PREPARATION') as sourceGas, null as errorElec, null as errorGas FROM SmartReading s WHERE s.ean IN (");
    final int _inputSize_3 = eansGas.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_3);
    _stringBuilder.append(") and valueType = 'CONSUMPTION' and source != 'PREPARATION' group by s.date  ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        union  ");
    _stringBuilder.append("\n");
    // One filler row per generated day, so days without any readings still appear in the list. The
    // left join attaches a P4Status code for an electricity ean on that local day as errorElec;
    // with no matching status row the code is NULL but the day row remains.
    _stringBuilder.append("        select null, null, null, null, day, 'PREPARATION', 'PREPARATION', p.code, null FROM dates left join p4status p on p.ean IN (");
    final int _inputSize_4 = eansElec.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_4);
    // date(p.date, 'localtime') reduces the stored timestamp to a local calendar day so it can be
    // compared with the generated day text.
    _stringBuilder.append(") and date(p.date, 'localtime')=day");
    _stringBuilder.append("\n");
    _stringBuilder.append("        union  ");
    _stringBuilder.append("\n");
    // Same filler for gas eans, carrying the status code into errorGas; the outer max() keeps the
    // largest code text per day.
    _stringBuilder.append("        select null, null, null, null, day, 'PREPARATION', 'PREPARATION', null, p.code FROM dates left join p4status p on p.ean IN (");
    final int _inputSize_5 = eansGas.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_5);
    _stringBuilder.append(") and date(p.date, 'localtime')=day");
    _stringBuilder.append("\n");
    _stringBuilder.append("        )  ");
    _stringBuilder.append("\n");
    // Partial rows merge only when their date text is identical, and the finished list comes
    // newest first.
    _stringBuilder.append("       group by date order by date desc");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // Two scalar flags plus one placeholder per item in each of the six list expansions. With eans
    // of 2 items, eansElec of 1 and eansGas of 1 the count is 2+2+2+1+1+1+1 = 10.
    final int _totalArgCount = 2 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3 + _inputSize_4 + _inputSize_5;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _totalArgCount);
    // Each block starts at the index just after the previous one; in the example above eans fills
    // 1-2 and again 3-4, showGas is 5, showPower 6, then eansElec 7, eansGas 8, eansElec 9 and
    // eansGas 10. A null item is bound as SQL NULL, which no ean compares equal to.
    int _argIndex = 1;
    for (String _item : eans) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Restarts at the second eans block, which fills the P4Status half of minMax.
    _argIndex = 1 + _inputSize;
    for (String _item_1 : eans) {
      if (_item_1 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    // The flags sit between the minMax lists and the first electricity list, matching their place
    // in the outer select list.
    _argIndex = 1 + _inputSize + _inputSize_1;
    _stmt.bindLong(_argIndex, showGas ? 1L : 0L);
    _argIndex = 2 + _inputSize + _inputSize_1;
    _stmt.bindLong(_argIndex, showPower ? 1L : 0L);
    // From here the four lists follow the branch order of the inner union: electricity readings,
    // gas readings, electricity status, gas status.
    _argIndex = 3 + _inputSize + _inputSize_1;
    for (String _item_2 : eansElec) {
      if (_item_2 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item_2);
      }
      _argIndex ++;
    }
    _argIndex = 3 + _inputSize + _inputSize_1 + _inputSize_2;
    for (String _item_3 : eansGas) {
      if (_item_3 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item_3);
      }
      _argIndex ++;
    }
    _argIndex = 3 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
    for (String _item_4 : eansElec) {
      if (_item_4 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item_4);
      }
      _argIndex ++;
    }
    _argIndex = 3 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3 + _inputSize_4;
    for (String _item_5 : eansGas) {
      if (_item_5 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item_5);
      }
      _argIndex ++;
    }
    // The LiveData recomputes the list whenever SmartReading or P4Status changes, and the query
    // runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"SmartReading","P4Status","p4status"}, false, new Callable<List<OverviewData>>() {
      @Override
      public List<OverviewData> call() throws Exception {
        // No cancellation signal is passed, so an observable load runs to completion once started.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
          // Capacity is taken from the row count so the list does not regrow while filling.
          final List<OverviewData> _result = new ArrayList<OverviewData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OverviewData _item_6;
            final Float _tmpCostElec;
            // Nullable numeric columns become null Floats rather than 0, so a day without
            // electricity data keeps costElec null and can be told apart from a real zero.
            if (_cursor.isNull(0)) {
              _tmpCostElec = null;
            } else {
              _tmpCostElec = _cursor.getFloat(0);
            }
            final Float _tmpValueElec;
            if (_cursor.isNull(1)) {
              _tmpValueElec = null;
            } else {
              _tmpValueElec = _cursor.getFloat(1);
            }
            final Float _tmpCostGas;
            if (_cursor.isNull(2)) {
              _tmpCostGas = null;
            } else {
              _tmpCostGas = _cursor.getFloat(2);
            }
            final Float _tmpValueGas;
            if (_cursor.isNull(3)) {
              _tmpValueGas = null;
            } else {
              _tmpValueGas = _cursor.getFloat(3);
            }
            final DateTime _tmpDate;
            final String _tmp;
            if (_cursor.isNull(4)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(4);
            }
            // The date text goes through the shared converter; a null result aborts the whole load
            // with IllegalStateException, so every outer row must carry a date the converter
            // accepts.
            _tmpDate = __converters.dateTimeFromString(_tmp);
            if (_tmpDate == null) {
              throw new IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.");
            }
            final boolean _tmpShowGas;
            final int _tmp_1;
            // Flags come back as integers and become booleans by a non-zero test.
            _tmp_1 = _cursor.getInt(5);
            _tmpShowGas = _tmp_1 != 0;
            final boolean _tmpShowPower;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(6);
            _tmpShowPower = _tmp_2 != 0;
            final ReadingSource _tmpSourceElec;
            final String _tmp_3;
            if (_cursor.isNull(7)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(7);
            }
            // Source text maps to ReadingSource; a null conversion throws, just like the date
            // check.
            _tmpSourceElec = __converters.readingSourceFromString(_tmp_3);
            if (_tmpSourceElec == null) {
              throw new IllegalStateException("Expected non-null nl.galsato.shared.persistance.ReadingSource, but it was null.");
            }
            final ReadingSource _tmpSourceGas;
            final String _tmp_4;
            if (_cursor.isNull(8)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(8);
            }
            _tmpSourceGas = __converters.readingSourceFromString(_tmp_4);
            if (_tmpSourceGas == null) {
              throw new IllegalStateException("Expected non-null nl.galsato.shared.persistance.ReadingSource, but it was null.");
            }
            final boolean _tmpIsMonthly;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(9);
            _tmpIsMonthly = _tmp_5 != 0;
            final String _tmpErrorElec;
            if (_cursor.isNull(10)) {
              _tmpErrorElec = null;
            } else {
              _tmpErrorElec = _cursor.getString(10);
            }
            final String _tmpErrorGas;
            if (_cursor.isNull(11)) {
              _tmpErrorGas = null;
            } else {
              _tmpErrorGas = _cursor.getString(11);
            }
            // The constructor takes costs before values and showPower before showGas, which
            // differs from the column order read above, so the arguments must stay in this order.
            _item_6 = new OverviewData(_tmpCostElec,_tmpCostGas,_tmpValueElec,_tmpValueGas,_tmpDate,_tmpSourceElec,_tmpSourceGas,_tmpShowPower,_tmpShowGas,_tmpIsMonthly,_tmpErrorElec,_tmpErrorGas);
            _result.add(_item_6);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The callback is reused on every invalidation, so the statement cannot be released after
      // one run; it goes back to the pool only when the callback object is finalized.
      @Override
      protected void finalize() {
        _stmt.release();
      }
    });
  }

  // Lists REGULAR Consumption totals per day for the given electricity and gas eans, newest first,
  // with electricity production subtracted. Every row is marked monthly, carries 'EPP' as both
  // sources and has no error codes. As in the daily list, showPower and showGas are bound as
  // constants and returned in each row rather than used as filters.
  @Override
  public LiveData<List<OverviewData>> getMonthlyOverviewList(List<String> eansElec,
      List<String> eansGas, boolean showPower, boolean showGas) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        select sum(costElec) as costElec, sum(valueElec) as valueElec, sum(costGas) as costGas, sum(valueGas) as valueGas, date, ");
    _stringBuilder.append("?");
    _stringBuilder.append(" as showGas, ");
    _stringBuilder.append("?");
    // Sources, the monthly flag and the error columns are constants here because the Consumption
    // rows supply none of them.
    _stringBuilder.append(" as showPower, 'EPP' as sourceElec, 'EPP' as sourceGas, 1 as isMonthly, null as errorElec, null as errorGas from ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        (");
    _stringBuilder.append("\n");
    // Electricity per stored date with production negated, limited to type 'REGULAR'.
    _stringBuilder.append("        select sum(case valueType when 'PRODUCTION' then -cost else cost end) as costElec, sum(case valueType when 'PRODUCTION' then -value else value end) as valueElec, null as costGas, null as valueGas, date FROM Consumption WHERE ean IN (");
    final int _inputSize = eansElec.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and type='REGULAR' group by date");
    _stringBuilder.append("\n");
    _stringBuilder.append("        union");
    _stringBuilder.append("\n");
    // Gas per stored date, CONSUMPTION only and also limited to type 'REGULAR'.
    _stringBuilder.append("        select null, null, sum(cost), sum(value), date FROM Consumption WHERE ean IN (");
    final int _inputSize_1 = eansGas.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") and valueType = 'CONSUMPTION' and type='REGULAR' group by date");
    _stringBuilder.append("\n");
    _stringBuilder.append("        )");
    _stringBuilder.append("\n");
    // SQLite's substr starting at position 0 returns one character fewer than the length, so this
    // groups by the first 10 characters, the day part: '2024-03-01T00:00' groups under
    // '2024-03-01', merging electricity and gas rows of the same day.
    _stringBuilder.append("        group by substr(date, 0, 11) order by date desc");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // Two flags plus one placeholder per electricity ean and per gas ean; with 2 and 1 items that
    // is 5.
    final int _totalArgCount = 2 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _totalArgCount);
    int _argIndex = 1;
    // With no common table expression ahead of them, the flags take indices 1 and 2 and the ean
    // lists start at 3.
    _stmt.bindLong(_argIndex, showGas ? 1L : 0L);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, showPower ? 1L : 0L);
    _argIndex = 3;
    for (String _item : eansElec) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 3 + _inputSize;
    for (String _item_1 : eansGas) {
      if (_item_1 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    // Recomputed whenever Consumption changes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Consumption"}, false, new Callable<List<OverviewData>>() {
      @Override
      public List<OverviewData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
          final List<OverviewData> _result = new ArrayList<OverviewData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OverviewData _item_2;
            final Float _tmpCostElec;
            if (_cursor.isNull(0)) {
              _tmpCostElec = null;
            } else {
              _tmpCostElec = _cursor.getFloat(0);
            }
            final Float _tmpValueElec;
            if (_cursor.isNull(1)) {
              _tmpValueElec = null;
            } else {
              _tmpValueElec = _cursor.getFloat(1);
            }
            final Float _tmpCostGas;
            if (_cursor.isNull(2)) {
              _tmpCostGas = null;
            } else {
              _tmpCostGas = _cursor.getFloat(2);
            }
            final Float _tmpValueGas;
            if (_cursor.isNull(3)) {
              _tmpValueGas = null;
            } else {
              _tmpValueGas = _cursor.getFloat(3);
            }
            final DateTime _tmpDate;
            final String _tmp;
            if (_cursor.isNull(4)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(4);
            }
            // Same mapping and null checks as the daily list; a date the converter cannot turn
            // into a DateTime aborts the load.
            _tmpDate = __converters.dateTimeFromString(_tmp);
            if (_tmpDate == null) {
              throw new IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.");
            }
            final boolean _tmpShowGas;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(5);
            _tmpShowGas = _tmp_1 != 0;
            final boolean _tmpShowPower;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(6);
            _tmpShowPower = _tmp_2 != 0;
            final ReadingSource _tmpSourceElec;
            final String _tmp_3;
            if (_cursor.isNull(7)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(7);
            }
            _tmpSourceElec = __converters.readingSourceFromString(_tmp_3);
            if (_tmpSourceElec == null) {
              throw new IllegalStateException("Expected non-null nl.galsato.shared.persistance.ReadingSource, but it was null.");
            }
            final ReadingSource _tmpSourceGas;
            final String _tmp_4;
            if (_cursor.isNull(8)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(8);
            }
            _tmpSourceGas = __converters.readingSourceFromString(_tmp_4);
            if (_tmpSourceGas == null) {
              throw new IllegalStateException("Expected non-null nl.galsato.shared.persistance.ReadingSource, but it was null.");
            }
            final boolean _tmpIsMonthly;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(9);
            _tmpIsMonthly = _tmp_5 != 0;
            final String _tmpErrorElec;
            if (_cursor.isNull(10)) {
              _tmpErrorElec = null;
            } else {
              _tmpErrorElec = _cursor.getString(10);
            }
            final String _tmpErrorGas;
            if (_cursor.isNull(11)) {
              _tmpErrorGas = null;
            } else {
              _tmpErrorGas = _cursor.getString(11);
            }
            // Same argument order as the daily OverviewData construction.
            _item_2 = new OverviewData(_tmpCostElec,_tmpCostGas,_tmpValueElec,_tmpValueGas,_tmpDate,_tmpSourceElec,_tmpSourceGas,_tmpShowPower,_tmpShowGas,_tmpIsMonthly,_tmpErrorElec,_tmpErrorGas);
            _result.add(_item_2);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _stmt.release();
      }
    });
  }

  // Compares one earlier month with a later month from SmartReading. previousMonthYearAgo and
  // lastPreviousMonth are date strings whose year and month pick the readings; the result holds
  // offtake, delivery and gas totals for both months, both normalised dates and the showDeliver
  // flag, which is echoed back unchanged.
  @Override
  public Flow<InsightCompareData> getSmartReadingCompareValues(List<String> eansElec,
      List<String> eansGas, boolean showDeliver, String previousMonthYearAgo, String lastPreviousMonth) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    // An aggregate without GROUP BY returns one row, so even when no readings match, a row comes
    // back with null totals.
    _stringBuilder.append("            select sum(offtakeThen) offtakeThen, sum(deliverThen) deliverThen, sum(gasThen) gasThen, sum(offtakeNow) offtakeNow, sum(deliverNow) deliverNow, sum(gasNow) gasNow, date(");
    _stringBuilder.append("?");
    // dateThen and dateNow are the bound strings normalised by date(), so '2023-02-15T10:00'
    // becomes '2023-02-15'; a null or unparsable string gives NULL here.
    _stringBuilder.append(") as dateThen, date(");
    _stringBuilder.append("?");
    _stringBuilder.append(") as dateNow, ");
    _stringBuilder.append("?");
    _stringBuilder.append(" showDeliver FROM ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            (");
    _stringBuilder.append("\n");
    // The month filter keeps the first 8 characters of the normalised date: date('2023-02-15') is
    // '2023-02-15', substr(..., 0, 9) is '2023-02-', and the pattern '2023-02-%' selects every
    // reading of February 2023.
    _stringBuilder.append("            select sum(value) offtakeThen, null deliverThen, null gasThen, null offtakeNow, null deliverNow, null gasNow FROM SmartReading WHERE date like (substr(date(");
    _stringBuilder.append("?");
    _stringBuilder.append("), 0, 9) || '%') AND ean in (");
    final int _inputSize = eansElec.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Grouping by ean and valueType yields one partial row per meter, and the outer sum adds the
    // meters together.
    _stringBuilder.append(") AND valueType = 'CONSUMPTION' GROUP BY ean, valueType");
    _stringBuilder.append("\n");
    _stringBuilder.append("            union");
    _stringBuilder.append("\n");
    _stringBuilder.append("            select null, sum(value), null, null, null, null  FROM SmartReading WHERE date like (substr(date(");
    _stringBuilder.append("?");
    _stringBuilder.append("), 0, 9) || '%') AND ean in (");
    final int _inputSize_1 = eansElec.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") AND valueType = 'PRODUCTION' GROUP BY ean, valueType");
    _stringBuilder.append("\n");
    _stringBuilder.append("            union");
    _stringBuilder.append("\n");
    // The gas branches have no valueType filter, so every value type of the gas eans is added.
    _stringBuilder.append("            select null, null, sum(value), null, null, null  FROM SmartReading WHERE date like (substr(date(");
    _stringBuilder.append("?");
    _stringBuilder.append("), 0, 9) || '%') AND ean in (");
    final int _inputSize_2 = eansGas.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
    _stringBuilder.append(") GROUP BY ean, valueType");
    _stringBuilder.append("\n");
    _stringBuilder.append("            union");
    _stringBuilder.append("\n");
    // The three later branches repeat the pattern with lastPreviousMonth instead of
    // previousMonthYearAgo.
    _stringBuilder.append("            select null, null, null, sum(value), null, null  FROM SmartReading WHERE date like (substr(date(");
    _stringBuilder.append("?");
    _stringBuilder.append("), 0, 9) || '%') AND ean in (");
    final int _inputSize_3 = eansElec.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_3);
    _stringBuilder.append(") AND valueType = 'CONSUMPTION' GROUP BY ean, valueType");
    _stringBuilder.append("\n");
    _stringBuilder.append("            union");
    _stringBuilder.append("\n");
    _stringBuilder.append("            select null, null, null,  null, sum(value), null  FROM SmartReading WHERE date like (substr(date(");
    _stringBuilder.append("?");
    _stringBuilder.append("), 0, 9) || '%') AND ean in (");
    final int _inputSize_4 = eansElec.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_4);
    _stringBuilder.append(") AND valueType = 'PRODUCTION' GROUP BY ean, valueType");
    _stringBuilder.append("\n");
    _stringBuilder.append("            union");
    _stringBuilder.append("\n");
    _stringBuilder.append("            select null, null, null, null, null, sum(value) FROM SmartReading WHERE date like (substr(date(");
    _stringBuilder.append("?");
    _stringBuilder.append("), 0, 9) || '%') AND ean in (");
    final int _inputSize_5 = eansGas.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_5);
    _stringBuilder.append(") GROUP BY ean, valueType");
    _stringBuilder.append("\n");
    _stringBuilder.append("            )");
    _stringBuilder.append("\n");
    _stringBuilder.append("            LIMIT 1");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ");
    final String _sql = _stringBuilder.toString();
    // Nine single date or flag placeholders plus six list expansions. With one electricity and one
    // gas ean the count is 15: 1 dateThen, 2 dateNow, 3 showDeliver, then each branch binds its
    // date followed by its eans (4-5, 6-7, 8-9, 10-11, 12-13, 14-15).
    final int _totalArgCount = 9 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3 + _inputSize_4 + _inputSize_5;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _totalArgCount);
    int _argIndex = 1;
    // Each date placeholder is separate, so previousMonthYearAgo is bound four times and
    // lastPreviousMonth four times.
    if (previousMonthYearAgo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, previousMonthYearAgo);
    }
    _argIndex = 2;
    if (lastPreviousMonth == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastPreviousMonth);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, showDeliver ? 1L : 0L);
    _argIndex = 4;
    if (previousMonthYearAgo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, previousMonthYearAgo);
    }
    _argIndex = 5;
    for (String _item : eansElec) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 5 + _inputSize;
    if (previousMonthYearAgo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, previousMonthYearAgo);
    }
    _argIndex = 6 + _inputSize;
    for (String _item_1 : eansElec) {
      if (_item_1 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    _argIndex = 6 + _inputSize + _inputSize_1;
    if (previousMonthYearAgo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, previousMonthYearAgo);
    }
    _argIndex = 7 + _inputSize + _inputSize_1;
    for (String _item_2 : eansGas) {
      if (_item_2 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item_2);
      }
      _argIndex ++;
    }
    _argIndex = 7 + _inputSize + _inputSize_1 + _inputSize_2;
    if (lastPreviousMonth == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastPreviousMonth);
    }
    _argIndex = 8 + _inputSize + _inputSize_1 + _inputSize_2;
    for (String _item_3 : eansElec) {
      if (_item_3 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item_3);
      }
      _argIndex ++;
    }
    _argIndex = 8 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
    if (lastPreviousMonth == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastPreviousMonth);
    }
    _argIndex = 9 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
    for (String _item_4 : eansElec) {
      if (_item_4 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item_4);
      }
      _argIndex ++;
    }
    _argIndex = 9 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3 + _inputSize_4;
    if (lastPreviousMonth == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastPreviousMonth);
    }
    _argIndex = 10 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3 + _inputSize_4;
    for (String _item_5 : eansGas) {
      if (_item_5 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item_5);
      }
      _argIndex ++;
    }
    // The Flow emits a fresh result each time SmartReading changes.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"SmartReading"}, new Callable<InsightCompareData>() {
      @Override
      public InsightCompareData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
          final InsightCompareData _result;
          // Thanks to the single aggregate row, the null result is only reached if the cursor is
          // empty.
          if (_cursor.moveToFirst()) {
            final Float _tmpOfftakeValueLast;
            if (_cursor.isNull(0)) {
              _tmpOfftakeValueLast = null;
            } else {
              _tmpOfftakeValueLast = _cursor.getFloat(0);
            }
            final Float _tmpDeliverValueLast;
            if (_cursor.isNull(1)) {
              _tmpDeliverValueLast = null;
            } else {
              _tmpDeliverValueLast = _cursor.getFloat(1);
            }
            final Float _tmpGasValueLast;
            if (_cursor.isNull(2)) {
              _tmpGasValueLast = null;
            } else {
              _tmpGasValueLast = _cursor.getFloat(2);
            }
            final Float _tmpOfftakeValue;
            if (_cursor.isNull(3)) {
              _tmpOfftakeValue = null;
            } else {
              _tmpOfftakeValue = _cursor.getFloat(3);
            }
            final Float _tmpDeliverValue;
            if (_cursor.isNull(4)) {
              _tmpDeliverValue = null;
            } else {
              _tmpDeliverValue = _cursor.getFloat(4);
            }
            final Float _tmpGasValue;
            if (_cursor.isNull(5)) {
              _tmpGasValue = null;
            } else {
              _tmpGasValue = _cursor.getFloat(5);
            }
            final DateTime _tmpDateComparison;
            final String _tmp;
            if (_cursor.isNull(6)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(6);
            }
            // A NULL date column reaches the converter; if it yields null the emission fails with
            // IllegalStateException, so both date strings must be parseable by SQLite's date().
            _tmpDateComparison = __converters.dateTimeFromString(_tmp);
            if (_tmpDateComparison == null) {
              throw new IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.");
            }
            final DateTime _tmpDateNow;
            final String _tmp_1;
            if (_cursor.isNull(7)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(7);
            }
            _tmpDateNow = __converters.dateTimeFromString(_tmp_1);
            if (_tmpDateNow == null) {
              throw new IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.");
            }
            final boolean _tmpShowDeliver;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(8);
            _tmpShowDeliver = _tmp_2 != 0;
            // The constructor groups then and now values by kind (offtake, deliver, gas), unlike
            // the column order.
            _result = new InsightCompareData(_tmpOfftakeValueLast,_tmpOfftakeValue,_tmpDeliverValueLast,_tmpDeliverValue,_tmpGasValueLast,_tmpGasValue,_tmpDateComparison,_tmpDateNow,_tmpShowDeliver);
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
        _stmt.release();
      }
    });
  }

  // Same comparison as the smart-reading variant, but over Consumption and with both months
  // derived inside SQL from the current date: thirteen months back and one month back. showDeliver
  // is echoed back unchanged.
  @Override
  public Flow<InsightCompareData> getConsumptionCompareValues(List<String> eansElec,
      List<String> eansGas, boolean showDeliver) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    // For example, on 2024-03-10 dateThen is '2023-02-10' and dateNow is '2024-02-10'; 'now' is
    // used here without the localtime modifier.
    _stringBuilder.append("            select sum(offtakeThen) offtakeThen, sum(deliverThen) deliverThen, sum(gasThen) gasThen, sum(offtakeNow) offtakeNow, sum(deliverNow) deliverNow, sum(gasNow) gasNow, date('now', '-13 month') as dateThen, date('now', '-1 month') as dateNow, ");
    _stringBuilder.append("?");
    _stringBuilder.append(" showDeliver FROM ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            (");
    _stringBuilder.append("\n");
    // Same 8-character month prefix as above, so the earlier example month becomes the pattern
    // '2023-02-%'.
    _stringBuilder.append("            select sum(value) offtakeThen, null deliverThen, null gasThen, null offtakeNow, null deliverNow, null gasNow FROM Consumption WHERE date like (substr(date('now', '-13 month'), 0, 9) || '%') AND ean in (");
    final int _inputSize = eansElec.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND valueType = 'CONSUMPTION' GROUP BY ean, valueType");
    _stringBuilder.append("\n");
    _stringBuilder.append("            union");
    _stringBuilder.append("\n");
    _stringBuilder.append("            select null, sum(value), null, null, null, null  FROM Consumption WHERE date like (substr(date('now', '-13 month'), 0, 9) || '%') AND ean in (");
    final int _inputSize_1 = eansElec.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") AND valueType = 'PRODUCTION' GROUP BY ean, valueType");
    _stringBuilder.append("\n");
    _stringBuilder.append("            union");
    _stringBuilder.append("\n");
    _stringBuilder.append("            select null, null, sum(value), null, null, null  FROM Consumption WHERE date like (substr(date('now', '-13 month'), 0, 9) || '%') AND ean in (");
    final int _inputSize_2 = eansGas.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
    _stringBuilder.append(") GROUP BY ean, valueType");
    _stringBuilder.append("\n");
    _stringBuilder.append("            union");
    _stringBuilder.append("\n");
    _stringBuilder.append("            select null, null, null, sum(value), null, null  FROM Consumption WHERE date like (substr(date('now', '-1 month'), 0, 9) || '%') AND ean in (");
    final int _inputSize_3 = eansElec.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_3);
    _stringBuilder.append(") AND valueType = 'CONSUMPTION' GROUP BY ean, valueType");
    _stringBuilder.append("\n");
    _stringBuilder.append("            union");
    _stringBuilder.append("\n");
    _stringBuilder.append("            select null, null, null,  null, sum(value), null  FROM Consumption WHERE date like (substr(date('now', '-1 month'), 0, 9) || '%') AND ean in (");
    final int _inputSize_4 = eansElec.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_4);
    _stringBuilder.append(") AND valueType = 'PRODUCTION' GROUP BY ean, valueType");
    _stringBuilder.append("\n");
    _stringBuilder.append("            union");
    _stringBuilder.append("\n");
    _stringBuilder.append("            select null, null, null, null, null, sum(value) FROM Consumption WHERE date like (substr(date('now', '-1 month'), 0, 9) || '%') AND ean in (");
    final int _inputSize_5 = eansGas.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_5);
    _stringBuilder.append(") GROUP BY ean, valueType");
    _stringBuilder.append("\n");
    _stringBuilder.append("            )");
    _stringBuilder.append("\n");
    _stringBuilder.append("            LIMIT 1");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ");
    final String _sql = _stringBuilder.toString();
    // Only showDeliver is a scalar placeholder because the dates are computed in SQL; the rest is
    // one per item across six list expansions.
    final int _totalArgCount = 1 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3 + _inputSize_4 + _inputSize_5;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _totalArgCount);
    int _argIndex = 1;
    // showDeliver is placeholder 1 because it precedes the subqueries in the select list; the ean
    // blocks follow in branch order, electricity, electricity, gas, then the same again.
    _stmt.bindLong(_argIndex, showDeliver ? 1L : 0L);
    _argIndex = 2;
    for (String _item : eansElec) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 2 + _inputSize;
    for (String _item_1 : eansElec) {
      if (_item_1 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    _argIndex = 2 + _inputSize + _inputSize_1;
    for (String _item_2 : eansGas) {
      if (_item_2 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item_2);
      }
      _argIndex ++;
    }
    _argIndex = 2 + _inputSize + _inputSize_1 + _inputSize_2;
    for (String _item_3 : eansElec) {
      if (_item_3 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item_3);
      }
      _argIndex ++;
    }
    _argIndex = 2 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
    for (String _item_4 : eansElec) {
      if (_item_4 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item_4);
      }
      _argIndex ++;
    }
    _argIndex = 2 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3 + _inputSize_4;
    for (String _item_5 : eansGas) {
      if (_item_5 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item_5);
      }
      _argIndex ++;
    }
    // Re-emits whenever Consumption changes; null totals and the date checks behave as in the
    // smart-reading variant.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Consumption"}, new Callable<InsightCompareData>() {
      @Override
      public InsightCompareData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
          final InsightCompareData _result;
          if (_cursor.moveToFirst()) {
            final Float _tmpOfftakeValueLast;
            if (_cursor.isNull(0)) {
              _tmpOfftakeValueLast = null;
            } else {
              _tmpOfftakeValueLast = _cursor.getFloat(0);
            }
            final Float _tmpDeliverValueLast;
            if (_cursor.isNull(1)) {
              _tmpDeliverValueLast = null;
            } else {
              _tmpDeliverValueLast = _cursor.getFloat(1);
            }
            final Float _tmpGasValueLast;
            if (_cursor.isNull(2)) {
              _tmpGasValueLast = null;
            } else {
              _tmpGasValueLast = _cursor.getFloat(2);
            }
            final Float _tmpOfftakeValue;
            if (_cursor.isNull(3)) {
              _tmpOfftakeValue = null;
            } else {
              _tmpOfftakeValue = _cursor.getFloat(3);
            }
            final Float _tmpDeliverValue;
            if (_cursor.isNull(4)) {
              _tmpDeliverValue = null;
            } else {
              _tmpDeliverValue = _cursor.getFloat(4);
            }
            final Float _tmpGasValue;
            if (_cursor.isNull(5)) {
              _tmpGasValue = null;
            } else {
              _tmpGasValue = _cursor.getFloat(5);
            }
            final DateTime _tmpDateComparison;
            final String _tmp;
            if (_cursor.isNull(6)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(6);
            }
            _tmpDateComparison = __converters.dateTimeFromString(_tmp);
            if (_tmpDateComparison == null) {
              throw new IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.");
            }
            final DateTime _tmpDateNow;
            final String _tmp_1;
            if (_cursor.isNull(7)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(7);
            }
            _tmpDateNow = __converters.dateTimeFromString(_tmp_1);
            if (_tmpDateNow == null) {
              throw new IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.");
            }
            final boolean _tmpShowDeliver;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(8);
            _tmpShowDeliver = _tmp_2 != 0;
            _result = new InsightCompareData(_tmpOfftakeValueLast,_tmpOfftakeValue,_tmpDeliverValueLast,_tmpDeliverValue,_tmpGasValueLast,_tmpGasValue,_tmpDateComparison,_tmpDateNow,_tmpShowDeliver);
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
        _stmt.release();
      }
    });
  }

  // Suspends until it knows whether Consumption has values for eans in both compared months,
  // thirteen months and one month before the current local date. Only rows dated on the first day
  // of those months match, because each pattern ends in '01T%'.
  @Override
  public Object hasConsumptionCompareData(final List<String> eans, Continuation<? super Boolean> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    // Each inner row sets one flag and zeros the other, so the max of each column tells whether
    // that month had data, and the answer is true only when both are 1. Example: five old values
    // and none recent gives rows (1,0) and (0,0), so 1 and 0 yields false.
    _stringBuilder.append("        select max(hasOldData)==1 and max(hasNowData) == 1 as hasCompareData from (");
    _stringBuilder.append("\n");
    // On a local date of 2024-03-10 the old pattern is '2023-02-01T%' and the recent one
    // '2024-02-01T%'; count(value) skips NULL values.
    _stringBuilder.append("        select count(value) > 0 as hasOldData, 0 hasNowData from Consumption where date like (strftime('%Y-%m-01', 'now', 'localtime', '-13 month') || 'T%') and ean in (");
    final int _inputSize = eans.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        union");
    _stringBuilder.append("\n");
    _stringBuilder.append("        select 0 as hasOldData, count(value) > 0 as hasNowData from Consumption where date like (strftime('%Y-%m-01', 'now', 'localtime', '-1 month') || 'T%') and ean in (");
    final int _inputSize_1 = eans.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        )");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // Both branches use the same eans, so the list is bound twice with no scalar placeholders.
    final int _totalArgCount = _inputSize + _inputSize_1;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _totalArgCount);
    int _argIndex = 1;
    for (String _item : eans) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize;
    for (String _item_1 : eans) {
      if (_item_1 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    // The signal lets the running query be cancelled when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, _cancellationSignal);
        try {
          final Boolean _result;
          // The aggregate always yields a row; the false fallback only covers an empty cursor.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp != 0;
          } else {
            _result = false;
          }
          return _result;
        } finally {
          // One-shot execution, so the statement goes back to the pool right after its cursor is
          // closed.
          _cursor.close();
          _stmt.release();
        }
      }
    }, continuation);
  }

  // Lists the signed daily cost from DailyValuesView for eans on every day from fromDate up to but
  // excluding toDate, with a row for each day even when it has no data.
  @Override
  public LiveData<List<TotalCosts>> getDailyTotalCosts(String fromDate, String toDate,
      String... eans) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    // Generates one row per day: fromDate '2024-03-01' and toDate '2024-03-04' give 2024-03-01, 02
    // and 03, since the anchor stops at toDate minus one day and the step ends once fromDate
    // reaches it. If fromDate equals toDate, the anchor row still yields fromDate itself.
    _stringBuilder.append("        with recursive dates (fromDate, toDate) as (");
    _stringBuilder.append("\n");
    _stringBuilder.append("        select date(");
    _stringBuilder.append("?");
    _stringBuilder.append("), date(");
    _stringBuilder.append("?");
    _stringBuilder.append(", '-1 day')");
    _stringBuilder.append("\n");
    _stringBuilder.append("        union");
    _stringBuilder.append("\n");
    _stringBuilder.append("        select date(fromDate, '+1 day'), toDate from dates where fromDate < toDate");
    _stringBuilder.append("\n");
    _stringBuilder.append("        )");
    _stringBuilder.append("\n");
    // total() returns 0.0 rather than NULL for a group holding only NULLs, so filler days report
    // cost 0.
    _stringBuilder.append("        select total(costs) costs, date, 0 as isMonthly from (");
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT ");
    _stringBuilder.append("\n");
    // Production cost is subtracted and every other value type added.
    _stringBuilder.append("            SUM(case when valueType=='PRODUCTION' THEN -cost ELSE cost END) costs,");
    _stringBuilder.append("\n");
    _stringBuilder.append("            date,");
    _stringBuilder.append("\n");
    _stringBuilder.append("            0 as isMonthly");
    _stringBuilder.append("\n");
    _stringBuilder.append("        FROM DailyValuesView ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE ean IN(");
    final int _inputSize = eans.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    _stringBuilder.append("\n");
    // Half-open range by text comparison: fromDate is included, toDate excluded.
    _stringBuilder.append("        AND date >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND date < ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        group by date");
    _stringBuilder.append("\n");
    _stringBuilder.append("        union");
    _stringBuilder.append("\n");
    // Filler rows merge with real rows only when the view's date text equals the generated day
    // text.
    _stringBuilder.append("        select null, fromDate, 0 from dates");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ) ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        group by date");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // fromDate and toDate each appear twice, once in the day generator and once in the range
    // filter, plus one placeholder per ean; with two eans that is 6.
    final int _totalArgCount = 4 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _totalArgCount);
    // Order follows the text: 1 fromDate and 2 toDate for the generator, then the eans, then
    // fromDate and toDate for the range (5 and 6 with two eans).
    int _argIndex = 1;
    if (fromDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fromDate);
    }
    _argIndex = 2;
    if (toDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, toDate);
    }
    _argIndex = 3;
    for (String _item : eans) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 3 + _inputSize;
    if (fromDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fromDate);
    }
    _argIndex = 4 + _inputSize;
    if (toDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, toDate);
    }
    // Recomputed whenever DailyValuesView changes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"DailyValuesView"}, false, new Callable<List<TotalCosts>>() {
      @Override
      public List<TotalCosts> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
          final List<TotalCosts> _result = new ArrayList<TotalCosts>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TotalCosts _item_1;
            final float _tmpCosts;
            // costs is read as a primitive float with no null check, which relies on total() never
            // returning NULL.
            _tmpCosts = _cursor.getFloat(0);
            final DateTime _tmpDate;
            final String _tmp;
            if (_cursor.isNull(1)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(1);
            }
            _tmpDate = __converters.dateTimeFromString(_tmp);
            if (_tmpDate == null) {
              throw new IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.");
            }
            final boolean _tmpIsMonthly;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(2);
            _tmpIsMonthly = _tmp_1 != 0;
            _item_1 = new TotalCosts(_tmpCosts,_tmpDate,_tmpIsMonthly);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _stmt.release();
      }
    });
  }

  // Lists signed Consumption costs per stored date for eans that also exist in MeteringPoint, from
  // fromDate inclusive to toDate exclusive, each row flagged as monthly.
  @Override
  public LiveData<List<TotalCosts>> getMonthlyTotalCosts(String fromDate, String toDate,
      String... eans) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        with recursive dates (fromDate, toDate) as (");
    _stringBuilder.append("\n");
    _stringBuilder.append("        select date(");
    _stringBuilder.append("?");
    _stringBuilder.append("), date(");
    _stringBuilder.append("?");
    _stringBuilder.append(", '-1 month')");
    _stringBuilder.append("\n");
    _stringBuilder.append("        union");
    _stringBuilder.append("\n");
    _stringBuilder.append("        select date(fromDate, '+1 month'), toDate from dates where fromDate < toDate");
    _stringBuilder.append("\n");
    _stringBuilder.append("        )");
    _stringBuilder.append("\n");
    // As in the daily list, total() turns an all-NULL group into 0.0.
    _stringBuilder.append("        select total(costs) costs, date, 1 as isMonthly from (");
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT");
    _stringBuilder.append("\n");
    _stringBuilder.append("            SUM(case when c.valueType=='PRODUCTION' THEN -c.cost ELSE c.cost END) costs,");
    _stringBuilder.append("\n");
    _stringBuilder.append("            date,");
    _stringBuilder.append("\n");
    _stringBuilder.append("            1 as isMonthly");
    _stringBuilder.append("\n");
    // The inner join drops Consumption rows whose ean has no MeteringPoint row.
    _stringBuilder.append("        FROM Consumption c ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        JOIN MeteringPoint m ON m.ean=c.ean ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE m.ean IN(");
    final int _inputSize = eans.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND date >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND date < ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ");
    _stringBuilder.append("\n");
    // substr(date, 0, 8) is the 7-character year-month, such as '2024-03'; since date is also a
    // grouping key, each distinct date still gets its own row.
    _stringBuilder.append("        GROUP BY substr(date, 0, 8), date");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ) ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        group by date");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // Same layout as the daily list: fromDate and toDate at 1 and 2, the eans next, then fromDate
    // and toDate again.
    final int _totalArgCount = 4 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _totalArgCount);
    int _argIndex = 1;
    if (fromDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fromDate);
    }
    _argIndex = 2;
    if (toDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, toDate);
    }
    _argIndex = 3;
    for (String _item : eans) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 3 + _inputSize;
    if (fromDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fromDate);
    }
    _argIndex = 4 + _inputSize;
    if (toDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, toDate);
    }
    // Recomputed when Consumption or MeteringPoint changes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Consumption","MeteringPoint"}, false, new Callable<List<TotalCosts>>() {
      @Override
      public List<TotalCosts> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
          final List<TotalCosts> _result = new ArrayList<TotalCosts>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TotalCosts _item_1;
            final float _tmpCosts;
            _tmpCosts = _cursor.getFloat(0);
            final DateTime _tmpDate;
            final String _tmp;
            if (_cursor.isNull(1)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(1);
            }
            _tmpDate = __converters.dateTimeFromString(_tmp);
            if (_tmpDate == null) {
              throw new IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.");
            }
            final boolean _tmpIsMonthly;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(2);
            _tmpIsMonthly = _tmp_1 != 0;
            _item_1 = new TotalCosts(_tmpCosts,_tmpDate,_tmpIsMonthly);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _stmt.release();
      }
    });
  }

  // Suspends and returns the signed electricity cost of SmartReading rows with exactly this date
  // text for meters at addressId whose type starts with 'E'.
  @Override
  public Object getPowerCost(final String date, final String addressId,
      Continuation<? super Float> continuation) {
    // sum() over no rows is NULL, so a date without readings gives null rather than 0.
    final String _sql = "\n        select \n            sum(case valueType when 'PRODUCTION' then -cost else cost end) \n        from SmartReading \n        where date = ? \n        and ean in (select ean from meteringpoint where addressId = ? and type like 'E%')\n    ";
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    _argIndex = 2;
    if (addressId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, addressId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Float>() {
      @Override
      public Float call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, _cancellationSignal);
        try {
          final Float _result;
          // null comes back both for a NULL sum and for an empty cursor.
          if (_cursor.moveToFirst()) {
            final Float _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getFloat(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _stmt.release();
        }
      }
    }, continuation);
  }

  // Same lookup as getPowerCost for meters whose type starts with 'G'.
  @Override
  public Object getGasCost(final String date, final String addressId,
      Continuation<? super Float> continuation) {
    // Adds the cost of every value type, with no sign flip for production.
    final String _sql = "\n        select \n            sum(cost) \n        from SmartReading \n        where date = ? \n        and ean in (select ean from meteringpoint where addressId = ? and type like 'G%')\n    ";
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    _argIndex = 2;
    if (addressId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, addressId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Float>() {
      @Override
      public Float call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, _cancellationSignal);
        try {
          final Float _result;
          if (_cursor.moveToFirst()) {
            final Float _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getFloat(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _stmt.release();
        }
      }
    }, continuation);
  }

  // Suspends and reports whether SmartReading has any CONSUMPTION row for eans in the previous
  // calendar month.
  @Override
  public Object hasConsumptionPreviousMonth(final List<String> eans,
      Continuation<? super Boolean> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        select");
    _stringBuilder.append("\n");
    _stringBuilder.append("            count(ean) > 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("        from ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            SmartReading ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        where ");
    _stringBuilder.append("\n");
    // The start-of-month step runs before the month is subtracted, so on 2024-03-31 the pattern is
    // '2024-02%' and on any day it names the previous month; 'now' here is UTC.
    _stringBuilder.append("            date like (strftime('%Y-%m', date('now','start of month','-1 month'))) || '%' and ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            valueType = 'CONSUMPTION' and");
    _stringBuilder.append("\n");
    _stringBuilder.append("            ean in (");
    final int _inputSize = eans.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    final int _totalArgCount = _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _totalArgCount);
    int _argIndex = 1;
    for (String _item : eans) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, _cancellationSignal);
        try {
          final Boolean _result;
          // count() > 0 yields 0 or 1, which maps to false or true.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp != 0;
          } else {
            _result = false;
          }
          return _result;
        } finally {
          _cursor.close();
          _stmt.release();
        }
      }
    }, continuation);
  }

  // Emits the latest startDate of CONSUMPTION rows dated in the current local month, refreshed
  // whenever SmartReading changes.
  @Override
  public Flow<DateTime> getSmartReadingLastDate() {
    // The filter compares text, not LIKE, against a value such as '2024-03-01T%'; a date like
    // '2024-03-01T00:00' passes because '0' sorts after '%'.
    final String _sql = "\n        select\n            max(startDate)\n        from \n            SmartReading \n        where \n            date >= (strftime('%Y-%m-01', 'now', 'localtime') || 'T%') and\n            valueType = 'CONSUMPTION' \n    ";
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"SmartReading"}, new Callable<DateTime>() {
      @Override
      public DateTime call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
          final DateTime _result;
          if (_cursor.moveToFirst()) {
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            // No null check here: with no matching row max() is NULL, and whatever the converter
            // returns for that is emitted.
            _result = __converters.dateTimeFromString(_tmp);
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
        _stmt.release();
      }
    });
  }

  // Emits this month's net electricity and gas use for the current address, plus whether last
  // month had any electricity consumption or gas use.
  @Override
  public Flow<PriceCeilingConsumption> getSmartReadingCurrentMonthValues() {
    // The current address is the Address row where isCurrentAddress holds, and its meters are
    // picked by type prefix 'E' or 'G'. Net electricity is consumption minus production, so if
    // either sum is NULL the difference is NULL. The has-flags compare last month's sums with 0
    // and stay NULL when there is no data: no gas rows last month gives hasGas null.
    final String _sql = "\n            select \n                sum(elecConsumption) - sum(elecProduction) electricityConsumption, \n                sum(gasConsumption) gasConsumption,\n                sum(elecConsumptionLastMonth) > 0 hasElectricity,\n                sum(gasConsumptionLastMonth) > 0 hasGas\n            from\n            (\n            select sum(value) elecConsumption, null elecProduction, null gasConsumption, null elecConsumptionLastMonth, null gasConsumptionLastMonth FROM SmartReading WHERE date like (substr(date('now'),  0, 9) || '%') AND valueType = 'CONSUMPTION' AND ean in (select ean from MeteringPoint where addressId = (select id from Address where isCurrentAddress) and type like 'E%')\n            union\n            select null, sum(value) elecProduction, null, null, null  FROM SmartReading WHERE date like (substr(date('now'), 0, 9) || '%') AND valueType = 'PRODUCTION' AND ean in (select ean from MeteringPoint where addressId = (select id from Address where isCurrentAddress) and type like 'E%')\n            union\n            select null, null, sum(value) gasConsumption, null, null FROM SmartReading WHERE date like (substr(date('now'), 0, 9) || '%') AND ean in (select ean from MeteringPoint where addressId = (select id from Address where isCurrentAddress) and type like 'G%')\n            union \n            select null, null, null, sum(value) elecConsumptionLastMonth, null FROM SmartReading WHERE date like (strftime('%Y-%m', 'now', 'localtime', '-1 month') || '%') AND valueType = 'CONSUMPTION' AND ean in (select ean from MeteringPoint where addressId = (select id from Address where isCurrentAddress) and type like 'E%')\n            union\n            select null, null, null, null, sum(value) gasConsumptionLastMonth FROM SmartReading WHERE date like (strftime('%Y-%m', 'now', 'localtime', '-1 month') || '%') AND ean in (select ean from MeteringPoint where addressId = (select id from Address where isCurrentAddress) and type like 'G%')\n            )\n            LIMIT 1\n        ";
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-emits when SmartReading, MeteringPoint or Address changes, so switching the current
    // address refreshes the values.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"SmartReading","MeteringPoint","Address"}, new Callable<PriceCeilingConsumption>() {
      @Override
      public PriceCeilingConsumption call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
          final PriceCeilingConsumption _result;
          if (_cursor.moveToFirst()) {
            final Float _tmpValueElectricity;
            if (_cursor.isNull(0)) {
              _tmpValueElectricity = null;
            } else {
              _tmpValueElectricity = _cursor.getFloat(0);
            }
            final Float _tmpValueGas;
            if (_cursor.isNull(1)) {
              _tmpValueGas = null;
            } else {
              _tmpValueGas = _cursor.getFloat(1);
            }
            final Boolean _tmpHasElectricity;
            final Integer _tmp;
            if (_cursor.isNull(2)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(2);
            }
            // The nullable flags keep NULL as null instead of turning it into false.
            _tmpHasElectricity = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpHasGas;
            final Integer _tmp_1;
            if (_cursor.isNull(3)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(3);
            }
            _tmpHasGas = _tmp_1 == null ? null : _tmp_1 != 0;
            _result = new PriceCeilingConsumption(_tmpValueElectricity,_tmpValueGas,_tmpHasElectricity,_tmpHasGas);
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
        _stmt.release();
      }
    });
  }

  // Emits twelve monthly rows, January to December, of this year's net electricity and gas use for
  // the current address.
  @Override
  public Flow<List<PriceCeilingConsumption>> getSmartReadingCurrentYearValues() {
    // A fixed twelve-value month table is left-joined to per-month sums, so months without
    // readings still appear with null values, and grouping by month gives twelve rows in order.
    // The year prefix substr(date('now'), 0, 5) is four characters such as '2024', and
    // cast(substr(date, 6, 2) as integer) turns '2024-03-...' into 3. Net electricity is NULL when
    // either sum for that month is NULL.
    final String _sql = "\n            select \n                sum(elecConsumption) - sum(elecProduction) electricityConsumption, \n                sum(gasConsumption) gasConsumption \n            FROM \n            (\n            select 1 month union select 2 union select 3 union select 4 union select 5 union select 6 union select 7 union select 8 union select 9 union select 10 union select 11 union select 12\n            ) months\n            LEFT JOIN\n            (\n            select\n              cast(substr(date, 6,2 ) as integer) month, sum(value) elecConsumption, null elecProduction, null gasConsumption\n            FROM  \n              SmartReading \n            WHERE\n              date like (substr(date('now'), 0, 5) || '%') AND \n              ean in (select ean from MeteringPoint where addressId = (select id from Address where isCurrentAddress) and type like 'E%') AND\n              valueType = 'CONSUMPTION' \n            GROUP BY\n              month\n            union\n            select\n              cast(substr(date, 6,2 ) as integer) month, null, sum(value) elecProduction, null  \n            FROM  \n              SmartReading \n            WHERE\n              date like (substr(date('now'), 0, 5) || '%') AND \n              ean in (select ean from MeteringPoint where addressId = (select id from Address where isCurrentAddress) and type like 'E%') AND\n              valueType = 'PRODUCTION'\n            GROUP BY \n              month\n            union\n            SELECT \n              cast(substr(date, 6,2 ) as integer) month, null, null, sum(value) gasConsumption \n            FROM\n              SmartReading \n            WHERE\n              date like (substr(date('now'), 0, 5) || '%') AND \n              ean in (select ean from MeteringPoint where addressId = (select id from Address where isCurrentAddress) and type like 'G%')\n            GROUP BY \n              month\n            ) consumption on (months.month = consumption.month)\n            GROUP BY months.month\n            ORDER BY months.month\n        ";
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"SmartReading","MeteringPoint","Address"}, new Callable<List<PriceCeilingConsumption>>() {
      @Override
      public List<PriceCeilingConsumption> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
          final List<PriceCeilingConsumption> _result = new ArrayList<PriceCeilingConsumption>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PriceCeilingConsumption _item;
            final Float _tmpValueElectricity;
            if (_cursor.isNull(0)) {
              _tmpValueElectricity = null;
            } else {
              _tmpValueElectricity = _cursor.getFloat(0);
            }
            final Float _tmpValueGas;
            if (_cursor.isNull(1)) {
              _tmpValueGas = null;
            } else {
              _tmpValueGas = _cursor.getFloat(1);
            }
            // The has-flags are not part of this query, so they stay null.
            _item = new PriceCeilingConsumption(_tmpValueElectricity,_tmpValueGas,null,null);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _stmt.release();
      }
    });
  }

  // All DailyValuesView rows on the latest date available for the smart, readable meters of
  // addressId. If the address has none, max() is NULL, the date comparison matches nothing, and
  // the list is empty. The outer rows are filtered by that date and by the same meters.
  @Override
  public Object getLastUsagesAndCostsForAddress(final String addressId,
      Continuation<? super List<UsagePerDay>> continuation) {
    final String _sql = "\n        WITH maxAvailable AS (SELECT max(date) AS date FROM DailyValuesView d WHERE d.ean IN (SELECT m.ean FROM MeteringPoint m WHERE addressId=? AND smart AND readable))\n        SELECT \n            d.value AS usage, \n            d.cost AS cost, \n            d.date AS date, \n            d.valueType as valueType, \n            m.type AS meterType\n        FROM DailyValuesView d \n        LEFT JOIN MeteringPoint m ON d.ean = m.ean \n        WHERE d.date = (SELECT date FROM maxAvailable)\n        AND d.ean IN (SELECT m.ean FROM MeteringPoint m WHERE addressId=? AND smart AND readable)\n    ";
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 2);
    // addressId fills both placeholders: the one choosing the latest available date and the one
    // filtering the returned rows.
    int _argIndex = 1;
    if (addressId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, addressId);
    }
    _argIndex = 2;
    if (addressId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, addressId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UsagePerDay>>() {
      @Override
      public List<UsagePerDay> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, _cancellationSignal);
        try {
          final List<UsagePerDay> _result = new ArrayList<UsagePerDay>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UsagePerDay _item;
            final float _tmpUsage;
            // usage and cost are read as primitive floats with no null check.
            _tmpUsage = _cursor.getFloat(0);
            final float _tmpCost;
            _tmpCost = _cursor.getFloat(1);
            final DateTime _tmpDate;
            final String _tmp;
            if (_cursor.isNull(2)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(2);
            }
            _tmpDate = __converters.dateTimeFromString(_tmp);
            if (_tmpDate == null) {
              throw new IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.");
            }
            final ValueType _tmpValueType;
            final String _tmp_1;
            if (_cursor.isNull(3)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(3);
            }
            // A valueType the converter cannot map to a non-null value aborts the call with
            // IllegalStateException.
            _tmpValueType = __converters.valueTypeFromString(_tmp_1);
            if (_tmpValueType == null) {
              throw new IllegalStateException("Expected non-null nl.galsato.shared.persistance.ValueType, but it was null.");
            }
            final String _tmpMeterType;
            // meterType can be null because MeteringPoint is left-joined.
            if (_cursor.isNull(4)) {
              _tmpMeterType = null;
            } else {
              _tmpMeterType = _cursor.getString(4);
            }
            _item = new UsagePerDay(_tmpUsage,_tmpCost,_tmpDate,_tmpValueType,_tmpMeterType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _stmt.release();
        }
      }
    }, continuation);
  }
}
