/*
 * Implements the Room data access object for the ConsumptionDetailData table and for several cost
 * and usage summaries that read it. The constructor builds one adapter per write kind; each
 * adapter binds an entity's fields to numbered statement slots and compiles its SQL once. Write
 * methods run those adapters inside a database transaction on Room's coroutine executor. Read
 * methods return LiveData or Flow that rerun their SQL whenever a table they name changes. A
 * single Converters instance turns DateTime values into stored text on the way in and parses them
 * back on the way out.
 */
package nl.galsato.shared.persistance.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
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

import kotlinx.coroutines.flow.Flow;

import nl.galsato.shared.persistance.Converters;
import nl.galsato.shared.persistance.entities.ConsumptionDetailData;
import nl.galsato.shared.persistance.models.EstimatedCost;
import nl.galsato.shared.persistance.models.EstimatedUsage;

import org.joda.time.DateTime;

@SuppressWarnings("unchecked")
public final class AbstractConsumptionDetailDAO_Impl extends AbstractConsumptionDetailDAO {
  /**
   * Every transaction, compiled statement and change-tracking registration in this class goes
   * through this database.
   */
  private final RoomDatabase db;

  /**
   * Uses INSERT OR ABORT, so a row that breaks a table constraint makes the insert fail with an
   * exception instead of replacing the existing row.
   */
  private final EntityInsertionAdapter<ConsumptionDetailData> __insertionAdapterOfConsumptionDetailData;

  /**
   * Matches rows only on ean and date; every other field of the passed entity is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<ConsumptionDetailData> __deletionAdapterOfConsumptionDetailData;

  /**
   * Rewrites every column of the row whose ean and date match the entity's own ean and date.
   */
  private final EntityDeletionOrUpdateAdapter<ConsumptionDetailData> __updateAdapterOfConsumptionDetailData;

  /**
   * A single compiled statement reused across calls: deleteForEan takes it with acquire and must
   * hand it back with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteForEan;

  /**
   * Shared by all adapters and readers, so a DateTime must turn into the same text on write as the
   * text it is compared against or parsed from on read.
   */
  private final Converters __converters = new Converters();

  /**
   * Tries the plain insert first; when that fails on a unique constraint, Room's upsertion adapter
   * runs the paired update for the same entity instead.
   */
  private final EntityUpsertionAdapter<ConsumptionDetailData> __upsertionAdapterOfConsumptionDetailData;

  /**
   * Only builds the adapter objects here; each adapter compiles its SQL the first time it is used.
   */
  public AbstractConsumptionDetailDAO_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfConsumptionDetailData = new EntityInsertionAdapter<ConsumptionDetailData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order fixes the bind slots: ean is 1, date is 2, and so on up to
        // costReturnNormalEx at 14, matching the bind method below.
        return "INSERT OR ABORT INTO `ConsumptionDetailData` (`ean`,`date`,`normal`,`costNormal`,`costNormalEx`,`low`,`costLow`,`costLowEx`,`returnLow`,`costReturnLow`,`costReturnLowEx`,`returnNormal`,`costReturnNormal`,`costReturnNormalEx`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ConsumptionDetailData entity) {
        // A null ean is stored as SQL NULL rather than rejected here; any NOT NULL rule on the
        // column is left to the database.
        if (entity.getEan() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getEan());
        }
        // The date is stored as the converter's text form; when the converter returns null the
        // slot gets SQL NULL.
        final String _tmp = __converters.dateTimeToString(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        // normal, costNormal and costNormalEx are bound with no null check, unlike every field
        // after them.
        statement.bindLong(3, entity.getNormal());
        statement.bindDouble(4, entity.getCostNormal());
        statement.bindDouble(5, entity.getCostNormalEx());
        // From here on each nullable field is bound as SQL NULL when absent, which keeps a missing
        // value apart from a stored zero.
        if (entity.getLow() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getLow());
        }
        if (entity.getCostLow() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getCostLow());
        }
        if (entity.getCostLowEx() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getCostLowEx());
        }
        if (entity.getReturnLow() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getReturnLow());
        }
        if (entity.getCostReturnLow() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getCostReturnLow());
        }
        if (entity.getCostReturnLowEx() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getCostReturnLowEx());
        }
        if (entity.getReturnNormal() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getReturnNormal());
        }
        if (entity.getCostReturnNormal() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, entity.getCostReturnNormal());
        }
        if (entity.getCostReturnNormalEx() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getCostReturnNormalEx());
        }
      }
    };
    this.__deletionAdapterOfConsumptionDetailData = new EntityDeletionOrUpdateAdapter<ConsumptionDetailData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A row is removed only when both key columns match exactly, so an entity whose date text
        // differs from the stored one deletes nothing.
        return "DELETE FROM `ConsumptionDetailData` WHERE `ean` = ? AND `date` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ConsumptionDetailData entity) {
        if (entity.getEan() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getEan());
        }
        // Converts the date through the same Converters call used on insert, so the WHERE clause
        // compares against the same text form.
        final String _tmp = __converters.dateTimeToString(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
      }
    };
    this.__updateAdapterOfConsumptionDetailData = new EntityDeletionOrUpdateAdapter<ConsumptionDetailData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Slots 1 to 14 carry the new values and slots 15 and 16 carry the WHERE key; OR ABORT
        // makes a constraint clash fail the statement.
        return "UPDATE OR ABORT `ConsumptionDetailData` SET `ean` = ?,`date` = ?,`normal` = ?,`costNormal` = ?,`costNormalEx` = ?,`low` = ?,`costLow` = ?,`costLowEx` = ?,`returnLow` = ?,`costReturnLow` = ?,`costReturnLowEx` = ?,`returnNormal` = ?,`costReturnNormal` = ?,`costReturnNormalEx` = ? WHERE `ean` = ? AND `date` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ConsumptionDetailData entity) {
        if (entity.getEan() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getEan());
        }
        final String _tmp = __converters.dateTimeToString(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        statement.bindLong(3, entity.getNormal());
        statement.bindDouble(4, entity.getCostNormal());
        statement.bindDouble(5, entity.getCostNormalEx());
        if (entity.getLow() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getLow());
        }
        if (entity.getCostLow() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getCostLow());
        }
        if (entity.getCostLowEx() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getCostLowEx());
        }
        if (entity.getReturnLow() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getReturnLow());
        }
        if (entity.getCostReturnLow() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getCostReturnLow());
        }
        if (entity.getCostReturnLowEx() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getCostReturnLowEx());
        }
        if (entity.getReturnNormal() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getReturnNormal());
        }
        if (entity.getCostReturnNormal() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, entity.getCostReturnNormal());
        }
        if (entity.getCostReturnNormalEx() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getCostReturnNormalEx());
        }
        // Slots 15 and 16 take the entity's own ean and date again, so the key columns are
        // rewritten to their current values and the update can only hit the row with that key.
        if (entity.getEan() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getEan());
        }
        final String _tmp_1 = __converters.dateTimeToString(entity.getDate());
        if (_tmp_1 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfDeleteForEan = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every row for the given ean, whatever its date.
        final String _query = "DELETE FROM ConsumptionDetailData WHERE ean=?";
        return _query;
      }
    };
    // The first adapter is the insert half of the upsert and the second is the update half; both
    // bind the same fields in the same slots.
    this.__upsertionAdapterOfConsumptionDetailData = new EntityUpsertionAdapter<ConsumptionDetailData>(new EntityInsertionAdapter<ConsumptionDetailData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Plain INSERT with no conflict clause, so a duplicate raises a constraint exception that
        // the upsertion adapter catches to switch to the update.
        return "INSERT INTO `ConsumptionDetailData` (`ean`,`date`,`normal`,`costNormal`,`costNormalEx`,`low`,`costLow`,`costLowEx`,`returnLow`,`costReturnLow`,`costReturnLowEx`,`returnNormal`,`costReturnNormal`,`costReturnNormalEx`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ConsumptionDetailData entity) {
        if (entity.getEan() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getEan());
        }
        final String _tmp = __converters.dateTimeToString(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        statement.bindLong(3, entity.getNormal());
        statement.bindDouble(4, entity.getCostNormal());
        statement.bindDouble(5, entity.getCostNormalEx());
        if (entity.getLow() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getLow());
        }
        if (entity.getCostLow() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getCostLow());
        }
        if (entity.getCostLowEx() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getCostLowEx());
        }
        if (entity.getReturnLow() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getReturnLow());
        }
        if (entity.getCostReturnLow() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getCostReturnLow());
        }
        if (entity.getCostReturnLowEx() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getCostReturnLowEx());
        }
        if (entity.getReturnNormal() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getReturnNormal());
        }
        if (entity.getCostReturnNormal() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, entity.getCostReturnNormal());
        }
        if (entity.getCostReturnNormalEx() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getCostReturnNormalEx());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<ConsumptionDetailData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Update half of the upsert, keyed on ean and date like the standalone update adapter.
        return "UPDATE `ConsumptionDetailData` SET `ean` = ?,`date` = ?,`normal` = ?,`costNormal` = ?,`costNormalEx` = ?,`low` = ?,`costLow` = ?,`costLowEx` = ?,`returnLow` = ?,`costReturnLow` = ?,`costReturnLowEx` = ?,`returnNormal` = ?,`costReturnNormal` = ?,`costReturnNormalEx` = ? WHERE `ean` = ? AND `date` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ConsumptionDetailData entity) {
        if (entity.getEan() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getEan());
        }
        final String _tmp = __converters.dateTimeToString(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        statement.bindLong(3, entity.getNormal());
        statement.bindDouble(4, entity.getCostNormal());
        statement.bindDouble(5, entity.getCostNormalEx());
        if (entity.getLow() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getLow());
        }
        if (entity.getCostLow() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getCostLow());
        }
        if (entity.getCostLowEx() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getCostLowEx());
        }
        if (entity.getReturnLow() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getReturnLow());
        }
        if (entity.getCostReturnLow() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getCostReturnLow());
        }
        if (entity.getCostReturnLowEx() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getCostReturnLowEx());
        }
        if (entity.getReturnNormal() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getReturnNormal());
        }
        if (entity.getCostReturnNormal() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, entity.getCostReturnNormal());
        }
        if (entity.getCostReturnNormalEx() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getCostReturnNormalEx());
        }
        if (entity.getEan() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getEan());
        }
        final String _tmp_1 = __converters.dateTimeToString(entity.getDate());
        if (_tmp_1 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_1);
        }
      }
    });
  }

  /**
   * Suspends the caller and runs the insert on Room's transaction executor; the returned Object is
   * the coroutine result or the suspension marker.
   */
  @Override
  public Object insert(final ConsumptionDetailData item,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          // Returns the SQLite row id of the new row; if the insert aborts, the exception skips
          // setTransactionSuccessful and endTransaction rolls the work back.
          final Long _result = __insertionAdapterOfConsumptionDetailData.insertAndReturnId(item);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Removes the row whose ean and date match the item; the count of deleted rows is dropped and
   * the caller only gets Unit.
   */
  @Override
  public Object delete(final ConsumptionDetailData item,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __deletionAdapterOfConsumptionDetailData.handle(item);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Resolves to the number of rows changed, which is 0 when no stored row has the item's ean and
   * date.
   */
  @Override
  public Object update(final ConsumptionDetailData item,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        db.beginTransaction();
        try {
          // handle runs the UPDATE OR ABORT with the entity bound into all 16 slots and returns
          // the changed row count.
          final int _result = __updateAdapterOfConsumptionDetailData.handle(item);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Runs the superclass's updateForEan inside withTransaction, so every write it makes commits
   * together or rolls back together.
   */
  @Override
  public Object updateForEan(final String ean,
      final Iterable<ConsumptionDetailData> data,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(db, (__cont) -> AbstractConsumptionDetailDAO_Impl.super.updateForEan(ean, data, __cont), $completion);
  }

  /**
   * Same wrapping as updateForEan: the superclass's updateAll runs inside one suspending
   * transaction.
   */
  @Override
  public Object updateAll(final Iterable<ConsumptionDetailData> data,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(db, (__cont) -> AbstractConsumptionDetailDAO_Impl.super.updateAll(data, __cont), $completion);
  }

  /**
   * Blocking variant: it runs on the calling thread, so callers must not use the main thread if
   * Room forbids main-thread queries.
   */
  @Override
  public void deleteForEan(final String ean) {
    // Throws when the current thread is inside a suspending transaction opened by withTransaction,
    // where a blocking call must not run.
    db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement; it is released again in the finally block below so the
    // next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteForEan.acquire();
    int _argIndex = 1;
    // A null ean binds NULL, and because ean = NULL is never true in SQL such a call deletes no
    // rows.
    if (ean == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ean);
    }
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // Released only after the transaction ends, whether the delete succeeded or threw.
      __preparedStmtOfDeleteForEan.release(_stmt);
    }
  }

  /**
   * Upserts all items in one transaction, so an exception on any item rolls back the ones already
   * written.
   */
  @Override
  public Object upsert(final ConsumptionDetailData[] items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __upsertionAdapterOfConsumptionDetailData.upsert(items);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Same as the array overload but takes any Iterable; an empty one commits an empty transaction.
   */
  @Override
  public Object upsert(final Iterable<? extends ConsumptionDetailData> items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __upsertionAdapterOfConsumptionDetailData.upsert(items);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Builds the SQL at call time because the IN list needs one placeholder per ean; for each date
   * it adds the four inclusive cost columns over the chosen eans. SQLite's total() gives 0.0
   * rather than NULL when a column is NULL in every row of a group, so a date with no low-tariff
   * costs still gets a numeric sum.
   */
  @Override
  public LiveData<List<EstimatedCost>> getEstimatedCostsInc(final String[] eans) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        select ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            total(costNormal) + total(costLow) + total(costReturnNormal) + total(costReturnLow) cost, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            date ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        from ConsumptionDetailData");
    _stringBuilder.append("\n");
    // With eans of length 2, appendPlaceholders writes "?,?", which gives "where ean in (?,?)".
    _stringBuilder.append("        where ean in (");
    // An empty array gives "in ()", which SQLite accepts and treats as matching nothing, so the
    // result is an empty list.
    final int _inputSize = eans.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        group by date");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // The pooled query object is sized to the number of eans so each placeholder has a bind slot.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // Binds in array order, so the first ean fills placeholder 1; a null element binds NULL and
    // matches no row.
    for (String _item : eans) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The LiveData reruns the callable each time ConsumptionDetailData changes while it has active
    // observers; false means the read is not wrapped in a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"ConsumptionDetailData"}, false, new Callable<List<EstimatedCost>>() {
      @Override
      @Nullable
      public List<EstimatedCost> call() throws Exception {
        // Each refresh reuses the same bound statement, so the ean list is fixed for the life of
        // this LiveData.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions follow the SELECT order: cost is column 0 and date is column 1.
          final int _cursorIndexOfCost = 0;
          final int _cursorIndexOfDate = 1;
          final List<EstimatedCost> _result = new ArrayList<EstimatedCost>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EstimatedCost _item_1;
            final float _tmpCost;
            // total() yields a double, which getFloat narrows to float.
            _tmpCost = _cursor.getFloat(_cursorIndexOfCost);
            final DateTime _tmpDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDate);
            }
            // A group whose date is NULL, or whose text the converter cannot turn into a DateTime,
            // throws IllegalStateException and fails the whole refresh.
            final DateTime _tmp_1 = __converters.dateTimeFromString(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.");
            } else {
              _tmpDate = _tmp_1;
            }
            _item_1 = new EstimatedCost(_tmpDate,_tmpCost);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement stays held as long as this callable lives and goes back to the pool
      // only when the callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<EstimatedCost>> getEstimatedCostsEx() {
    // Same per-date shape as getEstimatedCostsInc but sums the exclusive cost columns over every
    // row in the table, with no ean filter.
    final String _sql = "\n        select \n            total(costNormalEx) + total(costLowEx) + total(costReturnNormalEx) + total(costReturnLowEx) cost, \n            date \n        from ConsumptionDetailData \n        group by date\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reruns whenever ConsumptionDetailData changes; the statement has no parameters, so every
    // refresh runs the same query.
    return db.getInvalidationTracker().createLiveData(new String[]{"ConsumptionDetailData"}, false, new Callable<List<EstimatedCost>>() {
      @Override
      @Nullable
      public List<EstimatedCost> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfCost = 0;
          final int _cursorIndexOfDate = 1;
          final List<EstimatedCost> _result = new ArrayList<EstimatedCost>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EstimatedCost _item;
            final float _tmpCost;
            _tmpCost = _cursor.getFloat(_cursorIndexOfCost);
            final DateTime _tmpDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDate);
            }
            // As in the inclusive query, a NULL or unparseable date group throws instead of being
            // skipped.
            final DateTime _tmp_1 = __converters.dateTimeFromString(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.");
            } else {
              _tmpDate = _tmp_1;
            }
            _item = new EstimatedCost(_tmpDate,_tmpCost);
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
   * Returns one summary row per metering-point type for the current address. It compares predicted
   * values from ConsumptionDetailData with actual values from MonthlyValuesView, both limited to
   * the current calendar month. The Flow re-emits whenever any of the five listed tables changes.
   */
  @Override
  public Flow<List<EstimatedUsage>> getCurrentMonthActiveAddressEstimationDetails() {
    // The CTE keeps only smart, readable metering points of the address flagged isCurrentAddress.
    // In strftime the format '%Y-%m-%%' prints the local year and month followed by a literal '%',
    // so LIKE matches any stored date text that starts with "YYYY-MM-". The left joins keep
    // metering points that have no predicted or actual rows, and ifnull turns their missing
    // numbers into 0. A missing energyFlowDirection becomes 'LVR'.
    final String _sql = "\n        with meteringPoints as (select ean, type, energyFlowDirection, error from meteringpoint where addressId = (select id from address where isCurrentAddress) and smart and readable)\n        select \n            m.type as type,\n            ifnull(m.energyFlowDirection, 'LVR') as energyFlowDirection,\n            ifnull(cdd.normal, 0) + ifnull(cdd.low, 0) as predictedConsumption, \n            ifnull(cdd.returnLow, 0) + ifnull(cdd.returnNormal, 0) as predictedProduction, \n            sum(case(mvv.valueType) when 'CONSUMPTION' then mvv.value else 0 end) as actualConsumption,\n            sum(case(mvv.valueType) when 'PRODUCTION' then mvv.value else 0 end) as actualProduction,\n            m.error as error,\n            count(mvv.ean)>0 as hasActualValues,\n            count(cdd.ean)>0 as hasPredictedValues,\n            (SELECT max(date) FROM SmartReading WHERE ean = m.ean) as date\n        from meteringPoints m\n        left join ConsumptionDetailData cdd on cdd.ean = m.ean and cdd.date like strftime('%Y-%m-%%', 'now', 'localtime') \n        left join MonthlyValuesView mvv on mvv.ean = m.ean and mvv.date like strftime('%Y-%m-%%', 'now', 'localtime')\n        group by m.type\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list tells Room which writes should make the Flow run the query again; a write to
    // an unlisted table does not.
    return CoroutinesRoom.createFlow(db, false, new String[]{"meteringpoint","address","SmartReading","ConsumptionDetailData","MonthlyValuesView"}, new Callable<List<EstimatedUsage>>() {
      @Override
      @Nullable
      public List<EstimatedUsage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Indexes follow the SELECT list order exactly; adding or reordering columns in the SQL
          // means renumbering them here.
          final int _cursorIndexOfType = 0;
          final int _cursorIndexOfEnergyFlowDirection = 1;
          final int _cursorIndexOfPredictedConsumption = 2;
          final int _cursorIndexOfPredictedProduction = 3;
          final int _cursorIndexOfActualConsumption = 4;
          final int _cursorIndexOfActualProduction = 5;
          final int _cursorIndexOfError = 6;
          final int _cursorIndexOfHasActualValues = 7;
          final int _cursorIndexOfHasPredictedValues = 8;
          final int _cursorIndexOfDate = 9;
          final List<EstimatedUsage> _result = new ArrayList<EstimatedUsage>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EstimatedUsage _item;
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpEnergyFlowDirection;
            if (_cursor.isNull(_cursorIndexOfEnergyFlowDirection)) {
              _tmpEnergyFlowDirection = null;
            } else {
              _tmpEnergyFlowDirection = _cursor.getString(_cursorIndexOfEnergyFlowDirection);
            }
            final int _tmpPredictedConsumption;
            // All four quantities are read with getInt, so any fractional part stored in the
            // database is dropped.
            _tmpPredictedConsumption = _cursor.getInt(_cursorIndexOfPredictedConsumption);
            final int _tmpPredictedProduction;
            _tmpPredictedProduction = _cursor.getInt(_cursorIndexOfPredictedProduction);
            final int _tmpActualConsumption;
            _tmpActualConsumption = _cursor.getInt(_cursorIndexOfActualConsumption);
            final int _tmpActualProduction;
            _tmpActualProduction = _cursor.getInt(_cursorIndexOfActualProduction);
            final String _tmpError;
            if (_cursor.isNull(_cursorIndexOfError)) {
              _tmpError = null;
            } else {
              _tmpError = _cursor.getString(_cursorIndexOfError);
            }
            final boolean _tmpHasActualValues;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasActualValues);
            // The SQL comparison count(...)>0 comes back as integer 1 or 0, which maps to true or
            // false here.
            _tmpHasActualValues = _tmp != 0;
            final boolean _tmpHasPredictedValues;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasPredictedValues);
            _tmpHasPredictedValues = _tmp_1 != 0;
            final DateTime _tmpDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDate);
            }
            // Unlike the cost queries, a null date is allowed here: when SmartReading has no row
            // for the ean, the subquery yields NULL and the item gets a null date.
            _tmpDate = __converters.dateTimeFromString(_tmp_2);
            _item = new EstimatedUsage(_tmpPredictedConsumption,_tmpPredictedProduction,_tmpActualConsumption,_tmpActualProduction,_tmpType,_tmpEnergyFlowDirection,_tmpError,_tmpHasActualValues,_tmpHasPredictedValues,_tmpDate);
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
   * Sums the inclusive costs per date over the metering points of the current address, as a Flow
   * that re-emits when meteringpoint, address or ConsumptionDetailData changes.
   */
  @Override
  public Flow<List<EstimatedCost>> getEstimatedCostPerMonthForActiveAddress() {
    // If no address has isCurrentAddress set, the inner subquery yields NULL and no metering point
    // matches, so the Flow emits an empty list.
    final String _sql = "\n        with meteringPoints as (select ean from meteringpoint where addressId = (select id from address where isCurrentAddress))\n        select \n            total(costNormal) + total(costLow) + total(costReturnNormal) + total(costReturnLow) as cost, \n            date \n        from ConsumptionDetailData\n        where ean in (select ean from meteringPoints)\n        group by date\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(db, false, new String[]{"meteringpoint","address","ConsumptionDetailData"}, new Callable<List<EstimatedCost>>() {
      @Override
      @Nullable
      public List<EstimatedCost> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfCost = 0;
          final int _cursorIndexOfDate = 1;
          final List<EstimatedCost> _result = new ArrayList<EstimatedCost>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EstimatedCost _item;
            final float _tmpCost;
            _tmpCost = _cursor.getFloat(_cursorIndexOfCost);
            final DateTime _tmpDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDate);
            }
            // A NULL or unparseable date group throws IllegalStateException, which ends the Flow
            // with that error.
            final DateTime _tmp_1 = __converters.dateTimeFromString(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.");
            } else {
              _tmpDate = _tmp_1;
            }
            _item = new EstimatedCost(_tmpDate,_tmpCost);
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
   * Blocking delete of every row whose ean is in the array; it gets the same thread check as
   * deleteForEan.
   */
  @Override
  public void deleteAllByEAN(final String[] eans) {
    db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM ConsumptionDetailData WHERE ean in (");
    final int _inputSize = eans.length;
    // The placeholder count depends on the array length, so the statement is compiled fresh on
    // each call instead of using a shared one.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // An empty array produces "in ()", which matches nothing, so no rows are deleted but the
    // transaction still runs.
    final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds each ean into its placeholder in order; a null element binds NULL and removes nothing
    // for that slot.
    for (String _item : eans) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Returns no converter classes because this class creates its own Converters instance instead of
   * receiving one from the database.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
