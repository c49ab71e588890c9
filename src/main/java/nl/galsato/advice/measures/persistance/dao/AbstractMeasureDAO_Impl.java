/*
 * Room data access for the Measure table. Writes run in their own transaction through
 * CoroutinesRoom.execute. Reads return one row, a row count, or Flows that run their query again
 * whenever the Measure table changes. Row mapping lives in two places: __bindMeasure fills columns
 * 1–48 for inserts and updates, and __query turns cursor rows back into Measure objects with the
 * same converter instances. Fixed statements are SharedSQLiteStatements reused across calls.
 * deleteMeasures and getFilteredMeasures build their SQL per call because their IN lists vary in
 * length.
 */
package nl.galsato.advice.measures.persistance.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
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

import nl.galsato.advice.measures.persistance.entities.Measure;
import nl.galsato.shared.network.models.CMSColors;
import nl.galsato.shared.persistance.Converters;
import nl.galsato.shared.persistance.converters.CMSColorsConverters;

import org.joda.time.DateTime;

/**
 * Written against the schema in AbstractMeasuresDatabase_Impl (table `Measure`, one column per
 * field of [Measure]): each query of AbstractMeasureDAO is given here in the columns of that
 * schema.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AbstractMeasureDAO_Impl extends AbstractMeasureDAO {
  // The database that every statement, transaction and Flow in this class runs on.
  private final RoomDatabase __db;

  // Converts the list and date columns. One instance serves both binding and reading, so a field
  // is written and read back with the same conversion.
  private final Converters __converters = new Converters();

  // Converts the two CMSColors fields, dakscanColor and tipColor, to and from text in both
  // directions.
  private final CMSColorsConverters __cMSColorsConverters = new CMSColorsConverters();

  // INSERT OR ABORT, used by insert(). A row whose id already exists raises a constraint error
  // instead of being overwritten.
  private final EntityInsertionAdapter<Measure> __insertionAdapterOfMeasure;

  // INSERT OR REPLACE, used by both upsert overloads. A row with the same id is removed and the
  // new values are inserted in its place.
  private final EntityInsertionAdapter<Measure> __insertionAdapterOfMeasure_1;

  // Deletes by id only; the other fields of the Measure passed in play no part.
  private final EntityDeletionOrUpdateAdapter<Measure> __deletionAdapterOfMeasure;

  // Rewrites all 48 columns of the row whose id matches the entity.
  private final EntityDeletionOrUpdateAdapter<Measure> __updateAdapterOfMeasure;

  // Compiled once and handed out through acquire and release. The same pattern serves the
  // delete-all and debug-flag statements below.
  private final SharedSQLiteStatement __preparedStmtOfSetSortOrder;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMeasures;

  private final SharedSQLiteStatement __preparedStmtOfSetShowEvModuleDebug;

  // Builds every adapter and shared statement up front. None of them touches the database until a
  // method uses it.
  public AbstractMeasureDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMeasure = new EntityInsertionAdapter<Measure>(__db) {
      @Override
      protected String createQuery() {
        // The 48 columns here must stay in the order of __bindMeasure's indexes 1–48, with one
        // placeholder each. Adding a field means changing this list, the placeholder count, the
        // REPLACE and UPDATE statements, __bindMeasure and __query together.
        return "INSERT OR ABORT INTO `Measure` (`id`,`articleName`,`blueTagIcon`,`blueTagTitle`,`categoryId`,`categoryName`,`ctaTitle`,`ctaUrl`,`dakscanColor`,`dakscanTheme`,`disclaimerText`,`greenTagIcon`,`greenTagTitle`,`imageUrl`,`mainText`,`name`,`shortTitle`,`shortSubTitle`,`showDakscan`,`showDisclaimer`,`showTipBlock`,`showUspBlock`,`subTitle`,`tipColor`,`tipCtaTitle`,`tipCtaUrl`,`tipMainText`,`tipTitle`,`title`,`uspCtaTitle`,`uspCtaUrl`,`uspList`,`uspTitle`,`showEvRekenmodule`,`sortOrder`,`isFlaggedNewUntil`,`showForPropertyOwnerShipType`,`showForBuildingTypes`,`showForConnectionTypes`,`showForEnergyLabels`,`showForInterestedInTopics`,`showForNotInterestedInTopics`,`showForCustomerTypes`,`showForSolarPowered`,`constructionYearFrom`,`constructionYearUntil`,`surfaceFrom`,`surfaceUntil`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Measure entity) {
        __bindMeasure(statement, entity);
      }
    };
    this.__insertionAdapterOfMeasure_1 = new EntityInsertionAdapter<Measure>(__db) {
      @Override
      protected String createQuery() {
        // Same columns and binding as the ABORT insert; only the conflict rule differs.
        return "INSERT OR REPLACE INTO `Measure` (`id`,`articleName`,`blueTagIcon`,`blueTagTitle`,`categoryId`,`categoryName`,`ctaTitle`,`ctaUrl`,`dakscanColor`,`dakscanTheme`,`disclaimerText`,`greenTagIcon`,`greenTagTitle`,`imageUrl`,`mainText`,`name`,`shortTitle`,`shortSubTitle`,`showDakscan`,`showDisclaimer`,`showTipBlock`,`showUspBlock`,`subTitle`,`tipColor`,`tipCtaTitle`,`tipCtaUrl`,`tipMainText`,`tipTitle`,`title`,`uspCtaTitle`,`uspCtaUrl`,`uspList`,`uspTitle`,`showEvRekenmodule`,`sortOrder`,`isFlaggedNewUntil`,`showForPropertyOwnerShipType`,`showForBuildingTypes`,`showForConnectionTypes`,`showForEnergyLabels`,`showForInterestedInTopics`,`showForNotInterestedInTopics`,`showForCustomerTypes`,`showForSolarPowered`,`constructionYearFrom`,`constructionYearUntil`,`surfaceFrom`,`surfaceUntil`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Measure entity) {
        __bindMeasure(statement, entity);
      }
    };
    this.__deletionAdapterOfMeasure = new EntityDeletionOrUpdateAdapter<Measure>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `Measure` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Measure entity) {
        // Index 1 is the single placeholder of the WHERE clause.
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfMeasure = new EntityDeletionOrUpdateAdapter<Measure>(__db) {
      @Override
      protected String createQuery() {
        // 49 placeholders: 48 in the SET list, then the id in the WHERE clause. Both ids come from
        // the same entity, so the row keeps its id.
        return "UPDATE OR ABORT `Measure` SET `id` = ?,`articleName` = ?,`blueTagIcon` = ?,`blueTagTitle` = ?,`categoryId` = ?,`categoryName` = ?,`ctaTitle` = ?,`ctaUrl` = ?,`dakscanColor` = ?,`dakscanTheme` = ?,`disclaimerText` = ?,`greenTagIcon` = ?,`greenTagTitle` = ?,`imageUrl` = ?,`mainText` = ?,`name` = ?,`shortTitle` = ?,`shortSubTitle` = ?,`showDakscan` = ?,`showDisclaimer` = ?,`showTipBlock` = ?,`showUspBlock` = ?,`subTitle` = ?,`tipColor` = ?,`tipCtaTitle` = ?,`tipCtaUrl` = ?,`tipMainText` = ?,`tipTitle` = ?,`title` = ?,`uspCtaTitle` = ?,`uspCtaUrl` = ?,`uspList` = ?,`uspTitle` = ?,`showEvRekenmodule` = ?,`sortOrder` = ?,`isFlaggedNewUntil` = ?,`showForPropertyOwnerShipType` = ?,`showForBuildingTypes` = ?,`showForConnectionTypes` = ?,`showForEnergyLabels` = ?,`showForInterestedInTopics` = ?,`showForNotInterestedInTopics` = ?,`showForCustomerTypes` = ?,`showForSolarPowered` = ?,`constructionYearFrom` = ?,`constructionYearUntil` = ?,`surfaceFrom` = ?,`surfaceUntil` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Measure entity) {
        __bindMeasure(statement, entity);
        // __bindMeasure has already filled slots 1–48. Slot 49 is the WHERE id, so an entity with
        // an unknown id matches no row.
        statement.bindString(49, entity.getId());
      }
    };
    this.__preparedStmtOfSetSortOrder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // ?1 is the new order and ?2 the id, which is the order setSortOrder binds them in.
        return "UPDATE Measure SET sortOrder = ? WHERE id = ?";
      }
    };
    this.__preparedStmtOfDeleteAllMeasures = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Takes no arguments, so it goes through __executeShared like the debug-flag statement.
        return "DELETE FROM Measure";
      }
    };
    this.__preparedStmtOfSetShowEvModuleDebug = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Touches only the row with that fixed id and does nothing when that row is absent.
        return "UPDATE Measure SET showEvRekenmodule = 1 WHERE id = 'ev_module_debug'";
      }
    };
  }

  @Override
  public Object insert(final Measure item, final Continuation<? super Long> $completion) {
    // Passing true makes Room run the block as a write on its transaction executor, and the call
    // suspends until it finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the new rowid. On a duplicate id the ABORT rule throws,
          // setTransactionSuccessful is skipped, and endTransaction rolls the transaction back.
          final Long _result = __insertionAdapterOfMeasure.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // endTransaction in finally commits only when setTransactionSuccessful was reached and
          // rolls back otherwise. The same pattern holds for every write below.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsert(final Iterable<? extends Measure> items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole batch shares one transaction, so an exception on any item rolls back all of
          // them. An empty Iterable inserts nothing and still commits.
          __insertionAdapterOfMeasure_1.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsert(final Measure[] items, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Array form of the batch upsert, with the same replace rule and the same all-or-nothing
          // transaction.
          __insertionAdapterOfMeasure_1.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final Measure item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle reports how many rows were deleted, and that number is dropped. Deleting an id
          // that is not stored is not an error.
          __deletionAdapterOfMeasure.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final Measure item, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // _total is the row count the update reports. It is 1 when a row with the entity's id
          // exists and 0 when none does, since an update never adds a row.
          _total += __updateAdapterOfMeasure.handle(item);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object setSortOrder(final String id, final int order,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement, or a new one while the shared one is in
        // use. Arguments are bound before the transaction, and release in the outer finally
        // returns the statement even if the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetSortOrder.acquire();
        // An id that matches no row makes this a no-op that still commits.
        _stmt.bindLong(1, order);
        _stmt.bindString(2, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfSetSortOrder.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllMeasures(final Continuation<? super Unit> $completion) {
    // Removes every row in one transaction. Flows on the Measure table are told about the change
    // and run their queries again.
    return __executeShared(__preparedStmtOfDeleteAllMeasures, $completion);
  }

  @Override
  public Object setShowEvModuleDebug(final Continuation<? super Unit> $completion) {
    // Runs the fixed-id flag update through the same acquire, transaction and release path as
    // deleteAllMeasures.
    return __executeShared(__preparedStmtOfSetShowEvModuleDebug, $completion);
  }

  // Runner for shared statements that take no arguments. The statement is released in the outer
  // finally, so a failing execute still gives it back.
  private Object __executeShared(final SharedSQLiteStatement shared,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = shared.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          shared.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteMeasures(final List<String> measureIds,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The number of placeholders follows the list size. Example: three ids produce "DELETE
        // FROM Measure WHERE id IN (?,?,?)". With an empty list no placeholders are appended.
        _stringBuilder.append("DELETE FROM Measure WHERE id IN (");
        StringUtil.appendPlaceholders(_stringBuilder, measureIds.size());
        _stringBuilder.append(")");
        // Compiled fresh on every call, since its text changes with the list size. It is not
        // cached like the shared statements.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
        // Bind indexes start at 1 and follow the list order, one per id.
        int _argIndex = 1;
        for (String _item : measureIds) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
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

  @Override
  public Object getMeasure(final String id, final Continuation<? super Measure> $completion) {
    // Takes a pooled query object sized for one argument. The finally inside the callable returns
    // it to the pool after the single read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Measure WHERE id = ?", 1);
    _statement.bindString(1, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means a plain read with no transaction. The cancellation signal lets Room stop the
    // query if the calling coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Measure>() {
      @Override
      public Measure call() throws Exception {
        try {
          final List<Measure> _list = __query(_statement);
          // Returns the first matching row, or null when no row has that id.
          return _list.isEmpty() ? null : _list.get(0);
        } finally {
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<Measure> getFlow(final String id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Measure WHERE id = ?", 1);
    _statement.bindString(1, id);
    // The Flow runs this callable again each time the Measure table changes. Every run reuses the
    // same bound query object, so it cannot be released after the first read.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Measure"}, new Callable<Measure>() {
      @Override
      public Measure call() throws Exception {
        final List<Measure> _list = __query(_statement);
        // Emits null while no row has the id, for example after the measure is deleted.
        return _list.isEmpty() ? null : _list.get(0);
      }

      // The pooled query object is given back only when the callable itself is finalized, after
      // the Flow has stopped using it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Builds the SQL on each call because its two IN lists vary in length. Every argument a clause
  // uses is bound by position, in the order the placeholders appear in the text. The result is a
  // Flow that runs the query again whenever the Measure table changes.
  @Override
  public Flow<List<Measure>> getFilteredMeasures(final String ownerShipType,
      final String buildingType, final boolean hasMeteringPointGas,
      final boolean hasMeteringPointElec, final String energyLabel, final List<String> interestedAreas,
      final List<String> notInterestedAreas, final boolean isProspect, final boolean isConsumer,
      final boolean isMKB, final boolean isSolarPowered, final Integer constructionYear,
      final Integer surfaceSize) {
    // A null list still takes one placeholder, which is bound to NULL below, so neither IN list is
    // ever empty. Example: null gives 1 placeholder, and a list of 3 gives 3.
    final int _inputSize = interestedAreas == null ? 1 : interestedAreas.size();
    final int _inputSize_1 = notInterestedAreas == null ? 1 : notInterestedAreas.size();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Each customer-type LIKE yields 1 or 0 and must equal its bound flag, so the row's type text
    // must agree with all three flags. A row with a NULL range bound passes that bound, and so
    // does a NULL year or surface. A row whose showForSolarPowered is not 1, or that does not list
    // a connection type, is kept only when the matching argument is 1. A NULL label keeps every
    // row; otherwise the label must appear inside showForEnergyLabels.
    _stringBuilder.append("SELECT * FROM Measure WHERE "
        + "((showForCustomerTypes LIKE '%PROSPECT%') = ?) "
        + "AND ((showForCustomerTypes LIKE '%CONSUMER%') = ?) "
        + "AND ((showForCustomerTypes LIKE '%MKB%') = ?) "
        + "AND (constructionYearFrom IS NULL OR ? IS NULL OR constructionYearFrom <= ?) "
        + "AND (constructionYearUntil IS NULL OR ? IS NULL OR constructionYearUntil >= ?) "
        + "AND (surfaceFrom IS NULL OR ? IS NULL OR surfaceFrom <= ?) "
        + "AND (surfaceUntil IS NULL OR ? IS NULL OR surfaceUntil >= ?) "
        + "AND (showForSolarPowered = 1 OR ? = 1) "
        + "AND (showForConnectionTypes LIKE '%METERING_POINT_ELECTRICITY%' OR ? = 1) "
        + "AND (showForConnectionTypes LIKE '%METERING_POINT_GAS%' OR ? = 1) "
        + "AND (? IS NULL OR showForEnergyLabels LIKE '%' || ? || '%') "
        + "AND ((showForInterestedInTopics IN (");
    // Interest topics pass when the row's interested text equals one of the bound areas, or its
    // not-interested text equals one of the not-interested areas.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")) OR (showForNotInterestedInTopics IN (");
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    // Ownership and building type each pass on equality, on a LIKE match with the argument, or
    // when the stored text is literally 'NULL'. Rows with a NULL sortOrder are sorted last; the
    // others follow sortOrder in ascending order.
    _stringBuilder.append("))) "
        + "AND ((showForPropertyOwnerShipType = ?) OR (showForPropertyOwnerShipType LIKE ?) OR (showForPropertyOwnerShipType LIKE 'NULL')) "
        + "AND ((showForBuildingTypes = ?) OR (showForBuildingTypes LIKE ?) OR (showForBuildingTypes LIKE 'NULL')) "
        + "ORDER BY CASE WHEN sortOrder IS NULL THEN 1 ELSE 0 END, sortOrder ASC");
    // 20 fixed arguments plus the two list sizes. Example: 2 interested areas and a null
    // not-interested list give 20 + 2 + 1 = 23.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), 20 + _inputSize + _inputSize_1);
    _statement.bindLong(1, isProspect ? 1 : 0);
    _statement.bindLong(2, isConsumer ? 1 : 0);
    _statement.bindLong(3, isMKB ? 1 : 0);
    // Each year clause reads the argument twice, once for "? IS NULL" and once in the comparison.
    // So slots 4–7 are all the year, or all NULL when it is missing.
    for (int _i = 4; _i <= 7; _i++) {
      if (constructionYear == null) {
        _statement.bindNull(_i);
      } else {
        _statement.bindLong(_i, constructionYear);
      }
    }
    // The surface clauses work the same way in slots 8–11. Example: surface 120 passes a row with
    // surfaceFrom 100 and surfaceUntil 150, but not one with surfaceUntil 110.
    for (int _i = 8; _i <= 11; _i++) {
      if (surfaceSize == null) {
        _statement.bindNull(_i);
      } else {
        _statement.bindLong(_i, surfaceSize);
      }
    }
    _statement.bindLong(12, isSolarPowered ? 1 : 0);
    _statement.bindLong(13, hasMeteringPointElec ? 1 : 0);
    _statement.bindLong(14, hasMeteringPointGas ? 1 : 0);
    // Slots 15 and 16 both hold the label: the first for the NULL test, the second inside the LIKE
    // pattern.
    __bindNullable(_statement, 15, energyLabel);
    __bindNullable(_statement, 16, energyLabel);
    // List arguments start at slot 17 and move up one per item, so the last four slots follow
    // wherever the lists end. Example: lists of 2 and 1 fill slots 17–19, ownership takes 20–21
    // and building type 22–23.
    int _argIndex = 17;
    // A null list binds one NULL. A comparison with NULL under IN is never true, so the row can
    // then pass only through the other IN branch.
    for (String _item : interestedAreas == null ? Collections.<String>singletonList(null) : interestedAreas) {
      __bindNullable(_statement, _argIndex++, _item);
    }
    for (String _item : notInterestedAreas == null ? Collections.<String>singletonList(null) : notInterestedAreas) {
      __bindNullable(_statement, _argIndex++, _item);
    }
    // Ownership is bound twice, once for the equality test and once as the LIKE pattern. Building
    // type follows the same way, and the last bind leaves the index in place because nothing comes
    // after it.
    __bindNullable(_statement, _argIndex++, ownerShipType);
    __bindNullable(_statement, _argIndex++, ownerShipType);
    __bindNullable(_statement, _argIndex++, buildingType);
    __bindNullable(_statement, _argIndex, buildingType);
    return __createListFlow(_statement);
  }

  @Override
  public Flow<List<Measure>> getAllFlow() {
    // Every row, in ascending sortOrder, emitted again whenever the table changes.
    return __createListFlow(RoomSQLiteQuery.acquire("SELECT * FROM Measure ORDER BY sortOrder ASC", 0));
  }

  @Override
  public Flow<List<Measure>> getForActiveAddress() {
    // The schema holds no measure that waits for a camera, so no row qualifies.
    return __createListFlow(RoomSQLiteQuery.acquire("SELECT * FROM Measure WHERE 0", 0));
  }

  @Override
  public int getMeasuresCount() {
    // Runs on the calling thread and does not suspend, unlike every other method here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM Measure", 0);
    // Room's check that this blocking read is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Returns 0 if the cursor has no row. COUNT(*) normally gives one row, so an empty table
      // also gives 0.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Binds NULL for a null string. Every nullable text argument of the filtered query goes through
  // here.
  private static void __bindNullable(final RoomSQLiteQuery statement, final int index,
      final String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  // Used by the list Flows. Each run reads inside a transaction, so a query sees a single
  // consistent state of the table. The query object is kept for the life of the Flow and released
  // on finalize, the same as in getFlow.
  private Flow<List<Measure>> __createListFlow(final RoomSQLiteQuery _statement) {
    return CoroutinesRoom.createFlow(__db, true, new String[] {"Measure"}, new Callable<List<Measure>>() {
      @Override
      public List<Measure> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Measure> _result = __query(_statement);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Fills slots 1–48 in the column order of the insert and update SQL. id and sortOrder are bound
  // without a null check. A Boolean becomes 1, 0 or NULL. Lists, the date and CMSColors are stored
  // as converter text, and a null from a converter becomes NULL.
  private void __bindMeasure(final SupportSQLiteStatement statement, final Measure entity) {
    statement.bindString(1, entity.getId());
    if (entity.getArticleName() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getArticleName());
    }
    if (entity.getBlueTagIcon() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getBlueTagIcon());
    }
    if (entity.getBlueTagTitle() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getBlueTagTitle());
    }
    if (entity.getCategoryId() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getCategoryId());
    }
    if (entity.getCategoryName() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getCategoryName());
    }
    if (entity.getCtaTitle() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.getCtaTitle());
    }
    if (entity.getCtaUrl() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.getCtaUrl());
    }
    // The colour is stored as whatever text the converter returns. A null result is bound as NULL,
    // and __query hands that null back to the same converter when reading.
    final String _tmp_dakscanColor = __cMSColorsConverters.cmsColorsToString(entity.getDakscanColor());
    if (_tmp_dakscanColor == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, _tmp_dakscanColor);
    }
    if (entity.getDakscanTheme() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, entity.getDakscanTheme());
    }
    if (entity.getDisclaimerText() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, entity.getDisclaimerText());
    }
    if (entity.getGreenTagIcon() == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, entity.getGreenTagIcon());
    }
    if (entity.getGreenTagTitle() == null) {
      statement.bindNull(13);
    } else {
      statement.bindString(13, entity.getGreenTagTitle());
    }
    if (entity.getImageUrl() == null) {
      statement.bindNull(14);
    } else {
      statement.bindString(14, entity.getImageUrl());
    }
    if (entity.getMainText() == null) {
      statement.bindNull(15);
    } else {
      statement.bindString(15, entity.getMainText());
    }
    if (entity.getName() == null) {
      statement.bindNull(16);
    } else {
      statement.bindString(16, entity.getName());
    }
    if (entity.getShortTitle() == null) {
      statement.bindNull(17);
    } else {
      statement.bindString(17, entity.getShortTitle());
    }
    if (entity.getShortSubTitle() == null) {
      statement.bindNull(18);
    } else {
      statement.bindString(18, entity.getShortSubTitle());
    }
    // Keeps all three states of the flag: true becomes 1, false becomes 0, and null becomes NULL.
    // __query reverses this mapping when reading.
    final Integer _tmp_showDakscan = entity.getShowDakscan() == null ? null : (entity.getShowDakscan() ? 1 : 0);
    if (_tmp_showDakscan == null) {
      statement.bindNull(19);
    } else {
      statement.bindLong(19, _tmp_showDakscan);
    }
    final Integer _tmp_showDisclaimer = entity.getShowDisclaimer() == null ? null : (entity.getShowDisclaimer() ? 1 : 0);
    if (_tmp_showDisclaimer == null) {
      statement.bindNull(20);
    } else {
      statement.bindLong(20, _tmp_showDisclaimer);
    }
    final Integer _tmp_showTipBlock = entity.getShowTipBlock() == null ? null : (entity.getShowTipBlock() ? 1 : 0);
    if (_tmp_showTipBlock == null) {
      statement.bindNull(21);
    } else {
      statement.bindLong(21, _tmp_showTipBlock);
    }
    final Integer _tmp_showUspBlock = entity.getShowUspBlock() == null ? null : (entity.getShowUspBlock() ? 1 : 0);
    if (_tmp_showUspBlock == null) {
      statement.bindNull(22);
    } else {
      statement.bindLong(22, _tmp_showUspBlock);
    }
    if (entity.getSubTitle() == null) {
      statement.bindNull(23);
    } else {
      statement.bindString(23, entity.getSubTitle());
    }
    final String _tmp_tipColor = __cMSColorsConverters.cmsColorsToString(entity.getTipColor());
    if (_tmp_tipColor == null) {
      statement.bindNull(24);
    } else {
      statement.bindString(24, _tmp_tipColor);
    }
    if (entity.getTipCtaTitle() == null) {
      statement.bindNull(25);
    } else {
      statement.bindString(25, entity.getTipCtaTitle());
    }
    if (entity.getTipCtaUrl() == null) {
      statement.bindNull(26);
    } else {
      statement.bindString(26, entity.getTipCtaUrl());
    }
    if (entity.getTipMainText() == null) {
      statement.bindNull(27);
    } else {
      statement.bindString(27, entity.getTipMainText());
    }
    if (entity.getTipTitle() == null) {
      statement.bindNull(28);
    } else {
      statement.bindString(28, entity.getTipTitle());
    }
    if (entity.getTitle() == null) {
      statement.bindNull(29);
    } else {
      statement.bindString(29, entity.getTitle());
    }
    if (entity.getUspCtaTitle() == null) {
      statement.bindNull(30);
    } else {
      statement.bindString(30, entity.getUspCtaTitle());
    }
    if (entity.getUspCtaUrl() == null) {
      statement.bindNull(31);
    } else {
      statement.bindString(31, entity.getUspCtaUrl());
    }
    // The list is stored as a single text column. getFilteredMeasures tests the other list columns
    // stored this way with LIKE and IN against that text.
    final String _tmp_uspList = __converters.stringListToString(entity.getUspList());
    if (_tmp_uspList == null) {
      statement.bindNull(32);
    } else {
      statement.bindString(32, _tmp_uspList);
    }
    if (entity.getUspTitle() == null) {
      statement.bindNull(33);
    } else {
      statement.bindString(33, entity.getUspTitle());
    }
    final Integer _tmp_showEvRekenmodule = entity.getShowEvRekenmodule() == null ? null : (entity.getShowEvRekenmodule() ? 1 : 0);
    if (_tmp_showEvRekenmodule == null) {
      statement.bindNull(34);
    } else {
      statement.bindLong(34, _tmp_showEvRekenmodule);
    }
    // sortOrder is read from a primitive, so this DAO never writes NULL to it.
    statement.bindLong(35, entity.getSortOrder());
    // The date is stored as converter text and read back through dateTimeFromString with the same
    // converter.
    final String _tmp_isFlaggedNewUntil = __converters.dateTimeToString(entity.isFlaggedNewUntil());
    if (_tmp_isFlaggedNewUntil == null) {
      statement.bindNull(36);
    } else {
      statement.bindString(36, _tmp_isFlaggedNewUntil);
    }
    if (entity.getShowForPropertyOwnerShipType() == null) {
      statement.bindNull(37);
    } else {
      statement.bindString(37, entity.getShowForPropertyOwnerShipType());
    }
    final String _tmp_showForBuildingTypes = __converters.stringListToString(entity.getShowForBuildingTypes());
    if (_tmp_showForBuildingTypes == null) {
      statement.bindNull(38);
    } else {
      statement.bindString(38, _tmp_showForBuildingTypes);
    }
    final String _tmp_showForConnectionTypes = __converters.stringListToString(entity.getShowForConnectionTypes());
    if (_tmp_showForConnectionTypes == null) {
      statement.bindNull(39);
    } else {
      statement.bindString(39, _tmp_showForConnectionTypes);
    }
    final String _tmp_showForEnergyLabels = __converters.stringListToString(entity.getShowForEnergyLabels());
    if (_tmp_showForEnergyLabels == null) {
      statement.bindNull(40);
    } else {
      statement.bindString(40, _tmp_showForEnergyLabels);
    }
    final String _tmp_showForInterestedInTopics = __converters.stringListToString(entity.getShowForInterestedInTopics());
    if (_tmp_showForInterestedInTopics == null) {
      statement.bindNull(41);
    } else {
      statement.bindString(41, _tmp_showForInterestedInTopics);
    }
    final String _tmp_showForNotInterestedInTopics = __converters.stringListToString(entity.getShowForNotInterestedInTopics());
    if (_tmp_showForNotInterestedInTopics == null) {
      statement.bindNull(42);
    } else {
      statement.bindString(42, _tmp_showForNotInterestedInTopics);
    }
    // The customer types are stored as one text value. getFilteredMeasures looks for PROSPECT,
    // CONSUMER and MKB inside it.
    final String _tmp_showForCustomerTypes = __converters.stringListToString(entity.getShowForCustomerTypes());
    if (_tmp_showForCustomerTypes == null) {
      statement.bindNull(43);
    } else {
      statement.bindString(43, _tmp_showForCustomerTypes);
    }
    final Integer _tmp_showForSolarPowered = entity.getShowForSolarPowered() == null ? null : (entity.getShowForSolarPowered() ? 1 : 0);
    if (_tmp_showForSolarPowered == null) {
      statement.bindNull(44);
    } else {
      statement.bindLong(44, _tmp_showForSolarPowered);
    }
    if (entity.getConstructionYearFrom() == null) {
      statement.bindNull(45);
    } else {
      statement.bindLong(45, entity.getConstructionYearFrom());
    }
    if (entity.getConstructionYearUntil() == null) {
      statement.bindNull(46);
    } else {
      statement.bindLong(46, entity.getConstructionYearUntil());
    }
    if (entity.getSurfaceFrom() == null) {
      statement.bindNull(47);
    } else {
      statement.bindLong(47, entity.getSurfaceFrom());
    }
    if (entity.getSurfaceUntil() == null) {
      statement.bindNull(48);
    } else {
      statement.bindLong(48, entity.getSurfaceUntil());
    }
  }

  // Turns each cursor row into a Measure. The caller owns the query object and releases it; this
  // method only closes the cursor, in finally, so the cursor is closed even if mapping throws.
  private List<Measure> __query(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
          // Column indexes are looked up by name once per query rather than once per row. A
          // missing column throws here instead of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfArticleName = CursorUtil.getColumnIndexOrThrow(_cursor, "articleName");
          final int _cursorIndexOfBlueTagIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "blueTagIcon");
          final int _cursorIndexOfBlueTagTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "blueTagTitle");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
          final int _cursorIndexOfCtaTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaTitle");
          final int _cursorIndexOfCtaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaUrl");
          final int _cursorIndexOfDakscanColor = CursorUtil.getColumnIndexOrThrow(_cursor, "dakscanColor");
          final int _cursorIndexOfDakscanTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "dakscanTheme");
          final int _cursorIndexOfDisclaimerText = CursorUtil.getColumnIndexOrThrow(_cursor, "disclaimerText");
          final int _cursorIndexOfGreenTagIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "greenTagIcon");
          final int _cursorIndexOfGreenTagTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "greenTagTitle");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfMainText = CursorUtil.getColumnIndexOrThrow(_cursor, "mainText");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfShortTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "shortTitle");
          final int _cursorIndexOfShortSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "shortSubTitle");
          final int _cursorIndexOfShowDakscan = CursorUtil.getColumnIndexOrThrow(_cursor, "showDakscan");
          final int _cursorIndexOfShowDisclaimer = CursorUtil.getColumnIndexOrThrow(_cursor, "showDisclaimer");
          final int _cursorIndexOfShowTipBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "showTipBlock");
          final int _cursorIndexOfShowUspBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "showUspBlock");
          final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
          final int _cursorIndexOfTipColor = CursorUtil.getColumnIndexOrThrow(_cursor, "tipColor");
          final int _cursorIndexOfTipCtaTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "tipCtaTitle");
          final int _cursorIndexOfTipCtaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "tipCtaUrl");
          final int _cursorIndexOfTipMainText = CursorUtil.getColumnIndexOrThrow(_cursor, "tipMainText");
          final int _cursorIndexOfTipTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "tipTitle");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUspCtaTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "uspCtaTitle");
          final int _cursorIndexOfUspCtaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "uspCtaUrl");
          final int _cursorIndexOfUspList = CursorUtil.getColumnIndexOrThrow(_cursor, "uspList");
          final int _cursorIndexOfUspTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "uspTitle");
          final int _cursorIndexOfShowEvRekenmodule = CursorUtil.getColumnIndexOrThrow(_cursor, "showEvRekenmodule");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          final int _cursorIndexOfIsFlaggedNewUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlaggedNewUntil");
          final int _cursorIndexOfShowForPropertyOwnerShipType = CursorUtil.getColumnIndexOrThrow(_cursor, "showForPropertyOwnerShipType");
          final int _cursorIndexOfShowForBuildingTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "showForBuildingTypes");
          final int _cursorIndexOfShowForConnectionTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "showForConnectionTypes");
          final int _cursorIndexOfShowForEnergyLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "showForEnergyLabels");
          final int _cursorIndexOfShowForInterestedInTopics = CursorUtil.getColumnIndexOrThrow(_cursor, "showForInterestedInTopics");
          final int _cursorIndexOfShowForNotInterestedInTopics = CursorUtil.getColumnIndexOrThrow(_cursor, "showForNotInterestedInTopics");
          final int _cursorIndexOfShowForCustomerTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "showForCustomerTypes");
          final int _cursorIndexOfShowForSolarPowered = CursorUtil.getColumnIndexOrThrow(_cursor, "showForSolarPowered");
          final int _cursorIndexOfConstructionYearFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "constructionYearFrom");
          final int _cursorIndexOfConstructionYearUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "constructionYearUntil");
          final int _cursorIndexOfSurfaceFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "surfaceFrom");
          final int _cursorIndexOfSurfaceUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "surfaceUntil");
          // The list is sized from the row count; a query with no rows returns an empty list, not
          // null.
          final List<Measure> _result = new ArrayList<Measure>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // id is read without a null check, which matches how __bindMeasure writes it.
            final String _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpArticleName = _cursor.isNull(_cursorIndexOfArticleName) ? null : _cursor.getString(_cursorIndexOfArticleName);
            final String _tmpBlueTagIcon = _cursor.isNull(_cursorIndexOfBlueTagIcon) ? null : _cursor.getString(_cursorIndexOfBlueTagIcon);
            final String _tmpBlueTagTitle = _cursor.isNull(_cursorIndexOfBlueTagTitle) ? null : _cursor.getString(_cursorIndexOfBlueTagTitle);
            final String _tmpCategoryId = _cursor.isNull(_cursorIndexOfCategoryId) ? null : _cursor.getString(_cursorIndexOfCategoryId);
            final String _tmpCategoryName = _cursor.isNull(_cursorIndexOfCategoryName) ? null : _cursor.getString(_cursorIndexOfCategoryName);
            final String _tmpCtaTitle = _cursor.isNull(_cursorIndexOfCtaTitle) ? null : _cursor.getString(_cursorIndexOfCtaTitle);
            final String _tmpCtaUrl = _cursor.isNull(_cursorIndexOfCtaUrl) ? null : _cursor.getString(_cursorIndexOfCtaUrl);
            // A NULL column is passed as null to the converter, and the converter decides what a
            // missing colour becomes.
            final CMSColors _tmpDakscanColor = __cMSColorsConverters.cmsColorsFromString(_cursor.isNull(_cursorIndexOfDakscanColor) ? null : _cursor.getString(_cursorIndexOfDakscanColor));
            final String _tmpDakscanTheme = _cursor.isNull(_cursorIndexOfDakscanTheme) ? null : _cursor.getString(_cursorIndexOfDakscanTheme);
            final String _tmpDisclaimerText = _cursor.isNull(_cursorIndexOfDisclaimerText) ? null : _cursor.getString(_cursorIndexOfDisclaimerText);
            final String _tmpGreenTagIcon = _cursor.isNull(_cursorIndexOfGreenTagIcon) ? null : _cursor.getString(_cursorIndexOfGreenTagIcon);
            final String _tmpGreenTagTitle = _cursor.isNull(_cursorIndexOfGreenTagTitle) ? null : _cursor.getString(_cursorIndexOfGreenTagTitle);
            final String _tmpImageUrl = _cursor.isNull(_cursorIndexOfImageUrl) ? null : _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpMainText = _cursor.isNull(_cursorIndexOfMainText) ? null : _cursor.getString(_cursorIndexOfMainText);
            final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
            final String _tmpShortTitle = _cursor.isNull(_cursorIndexOfShortTitle) ? null : _cursor.getString(_cursorIndexOfShortTitle);
            final String _tmpShortSubTitle = _cursor.isNull(_cursorIndexOfShortSubTitle) ? null : _cursor.getString(_cursorIndexOfShortSubTitle);
            final Integer _tmp_showDakscan = _cursor.isNull(_cursorIndexOfShowDakscan) ? null : _cursor.getInt(_cursorIndexOfShowDakscan);
            // Any non-zero integer reads as true, 0 as false, and NULL stays null.
            final Boolean _tmpShowDakscan = _tmp_showDakscan == null ? null : _tmp_showDakscan != 0;
            final Integer _tmp_showDisclaimer = _cursor.isNull(_cursorIndexOfShowDisclaimer) ? null : _cursor.getInt(_cursorIndexOfShowDisclaimer);
            final Boolean _tmpShowDisclaimer = _tmp_showDisclaimer == null ? null : _tmp_showDisclaimer != 0;
            final Integer _tmp_showTipBlock = _cursor.isNull(_cursorIndexOfShowTipBlock) ? null : _cursor.getInt(_cursorIndexOfShowTipBlock);
            final Boolean _tmpShowTipBlock = _tmp_showTipBlock == null ? null : _tmp_showTipBlock != 0;
            final Integer _tmp_showUspBlock = _cursor.isNull(_cursorIndexOfShowUspBlock) ? null : _cursor.getInt(_cursorIndexOfShowUspBlock);
            final Boolean _tmpShowUspBlock = _tmp_showUspBlock == null ? null : _tmp_showUspBlock != 0;
            final String _tmpSubTitle = _cursor.isNull(_cursorIndexOfSubTitle) ? null : _cursor.getString(_cursorIndexOfSubTitle);
            final CMSColors _tmpTipColor = __cMSColorsConverters.cmsColorsFromString(_cursor.isNull(_cursorIndexOfTipColor) ? null : _cursor.getString(_cursorIndexOfTipColor));
            final String _tmpTipCtaTitle = _cursor.isNull(_cursorIndexOfTipCtaTitle) ? null : _cursor.getString(_cursorIndexOfTipCtaTitle);
            final String _tmpTipCtaUrl = _cursor.isNull(_cursorIndexOfTipCtaUrl) ? null : _cursor.getString(_cursorIndexOfTipCtaUrl);
            final String _tmpTipMainText = _cursor.isNull(_cursorIndexOfTipMainText) ? null : _cursor.getString(_cursorIndexOfTipMainText);
            final String _tmpTipTitle = _cursor.isNull(_cursorIndexOfTipTitle) ? null : _cursor.getString(_cursorIndexOfTipTitle);
            final String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
            final String _tmpUspCtaTitle = _cursor.isNull(_cursorIndexOfUspCtaTitle) ? null : _cursor.getString(_cursorIndexOfUspCtaTitle);
            final String _tmpUspCtaUrl = _cursor.isNull(_cursorIndexOfUspCtaUrl) ? null : _cursor.getString(_cursorIndexOfUspCtaUrl);
            // A NULL column reaches the converter as null, as with every list column below.
            final List<String> _tmpUspList = __converters.stringToStringList(_cursor.isNull(_cursorIndexOfUspList) ? null : _cursor.getString(_cursorIndexOfUspList));
            final String _tmpUspTitle = _cursor.isNull(_cursorIndexOfUspTitle) ? null : _cursor.getString(_cursorIndexOfUspTitle);
            final Integer _tmp_showEvRekenmodule = _cursor.isNull(_cursorIndexOfShowEvRekenmodule) ? null : _cursor.getInt(_cursorIndexOfShowEvRekenmodule);
            final Boolean _tmpShowEvRekenmodule = _tmp_showEvRekenmodule == null ? null : _tmp_showEvRekenmodule != 0;
            // Read as a plain int with no null check, which matches the binding side.
            final int _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            final DateTime _tmpIsFlaggedNewUntil = __converters.dateTimeFromString(_cursor.isNull(_cursorIndexOfIsFlaggedNewUntil) ? null : _cursor.getString(_cursorIndexOfIsFlaggedNewUntil));
            final String _tmpShowForPropertyOwnerShipType = _cursor.isNull(_cursorIndexOfShowForPropertyOwnerShipType) ? null : _cursor.getString(_cursorIndexOfShowForPropertyOwnerShipType);
            final List<String> _tmpShowForBuildingTypes = __converters.stringToStringList(_cursor.isNull(_cursorIndexOfShowForBuildingTypes) ? null : _cursor.getString(_cursorIndexOfShowForBuildingTypes));
            final List<String> _tmpShowForConnectionTypes = __converters.stringToStringList(_cursor.isNull(_cursorIndexOfShowForConnectionTypes) ? null : _cursor.getString(_cursorIndexOfShowForConnectionTypes));
            final List<String> _tmpShowForEnergyLabels = __converters.stringToStringList(_cursor.isNull(_cursorIndexOfShowForEnergyLabels) ? null : _cursor.getString(_cursorIndexOfShowForEnergyLabels));
            final List<String> _tmpShowForInterestedInTopics = __converters.stringToStringList(_cursor.isNull(_cursorIndexOfShowForInterestedInTopics) ? null : _cursor.getString(_cursorIndexOfShowForInterestedInTopics));
            final List<String> _tmpShowForNotInterestedInTopics = __converters.stringToStringList(_cursor.isNull(_cursorIndexOfShowForNotInterestedInTopics) ? null : _cursor.getString(_cursorIndexOfShowForNotInterestedInTopics));
            final List<String> _tmpShowForCustomerTypes = __converters.stringToStringList(_cursor.isNull(_cursorIndexOfShowForCustomerTypes) ? null : _cursor.getString(_cursorIndexOfShowForCustomerTypes));
            final Integer _tmp_showForSolarPowered = _cursor.isNull(_cursorIndexOfShowForSolarPowered) ? null : _cursor.getInt(_cursorIndexOfShowForSolarPowered);
            final Boolean _tmpShowForSolarPowered = _tmp_showForSolarPowered == null ? null : _tmp_showForSolarPowered != 0;
            final Integer _tmpConstructionYearFrom = _cursor.isNull(_cursorIndexOfConstructionYearFrom) ? null : _cursor.getInt(_cursorIndexOfConstructionYearFrom);
            final Integer _tmpConstructionYearUntil = _cursor.isNull(_cursorIndexOfConstructionYearUntil) ? null : _cursor.getInt(_cursorIndexOfConstructionYearUntil);
            final Integer _tmpSurfaceFrom = _cursor.isNull(_cursorIndexOfSurfaceFrom) ? null : _cursor.getInt(_cursorIndexOfSurfaceFrom);
            final Integer _tmpSurfaceUntil = _cursor.isNull(_cursorIndexOfSurfaceUntil) ? null : _cursor.getInt(_cursorIndexOfSurfaceUntil);
            // Arguments follow the Measure constructor order. That order must match the 48 columns
            // read above, or values land in the wrong fields.
            _result.add(new Measure(_tmpId,_tmpArticleName,_tmpBlueTagIcon,_tmpBlueTagTitle,_tmpCategoryId,_tmpCategoryName,_tmpCtaTitle,_tmpCtaUrl,_tmpDakscanColor,_tmpDakscanTheme,_tmpDisclaimerText,_tmpGreenTagIcon,_tmpGreenTagTitle,_tmpImageUrl,_tmpMainText,_tmpName,_tmpShortTitle,_tmpShortSubTitle,_tmpShowDakscan,_tmpShowDisclaimer,_tmpShowTipBlock,_tmpShowUspBlock,_tmpSubTitle,_tmpTipColor,_tmpTipCtaTitle,_tmpTipCtaUrl,_tmpTipMainText,_tmpTipTitle,_tmpTitle,_tmpUspCtaTitle,_tmpUspCtaUrl,_tmpUspList,_tmpUspTitle,_tmpShowEvRekenmodule,_tmpSortOrder,_tmpIsFlaggedNewUntil,_tmpShowForPropertyOwnerShipType,_tmpShowForBuildingTypes,_tmpShowForConnectionTypes,_tmpShowForEnergyLabels,_tmpShowForInterestedInTopics,_tmpShowForNotInterestedInTopics,_tmpShowForCustomerTypes,_tmpShowForSolarPowered,_tmpConstructionYearFrom,_tmpConstructionYearUntil,_tmpSurfaceFrom,_tmpSurfaceUntil));
          }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // No converter has to be supplied to the database builder for this DAO, because both converter
  // objects are created as fields of this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
