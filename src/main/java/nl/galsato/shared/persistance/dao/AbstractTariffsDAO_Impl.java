/*
 * Stores and reads Tariffs rows through one RoomDatabase. It has an insert, an update, an upsert
 * run in a single transaction, two suspend lookups by ean, a LiveData lookup that queries again
 * when the tariffs table changes, and a boolean read from the meteringpoint table. Both write
 * paths use statement adapters built once in the constructor, and each binds the same 42 columns
 * in the same order. Each read turns a row back into a Tariffs by finding every column by name and
 * passing the values to its constructor in that fixed order. The column lists, bind indexes and
 * constructor argument order must all change together whenever a Tariffs column is added, removed
 * or moved.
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

import nl.galsato.shared.persistance.entities.Tariffs;

/**
 * Turns off unchecked and deprecation warnings for the whole class. The class extends
 * AbstractTariffsDAO and backs its data-access methods with SQL run against the RoomDatabase given
 * to the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AbstractTariffsDAO_Impl extends AbstractTariffsDAO {
  // The database every method here runs against. It supplies the transactions used by the writes,
  // the executor that CoroutinesRoom runs queries on, and the invalidation tracker behind
  // getTariffsLiveData.
  private final RoomDatabase __db;

  // Binds a Tariffs into the INSERT OR REPLACE statement. It is built once in the constructor and
  // reused by every insertTariffs call.
  private final EntityInsertionAdapter<Tariffs> __insertionAdapterOfTariffs;

  // Binds a Tariffs into the UPDATE statement and reports how many rows changed. Only
  // updateTariffs uses it.
  private final EntityDeletionOrUpdateAdapter<Tariffs> __updateAdapterOfTariffs;

  // Builds both write adapters up front, so each later write only binds values and does not
  // rebuild its SQL text. Both adapters get the database passed in here.
  public AbstractTariffsDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // createQuery supplies the insert SQL, and bind fills its 42 placeholders from one Tariffs
    // object.
    this.__insertionAdapterOfTariffs = new EntityInsertionAdapter<Tariffs>(__db) {
      // The column names and their order in this statement fix what bind indexes 1 to 42 below
      // mean.
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a new row that clashes with a stored row on a uniqueness
        // constraint deletes that row and is inserted in its place, rather than failing. If ean
        // carries such a constraint, inserting a Tariffs for an ean already stored overwrites the
        // old values.
        return "INSERT OR REPLACE INTO `Tariffs` (`ean`,`operatorFee`,`operatorFeeEx`,`tariffSingle`,`tariffSingleEx`,`returnTariffSingle`,`returnTariffSingleEx`,`fixedCharge`,`fixedChargeEx`,`tax`,`taxEx`,`taxRenewableEnergy`,`taxRenewableEnergyEx`,`tariffNormal`,`tariffNormalEx`,`returnTariffNormal`,`returnTariffNormalEx`,`tariffLow`,`tariffLowEx`,`returnTariffLow`,`returnTariffLowEx`,`promotionDiscount`,`promotionDiscountEx`,`taxCredit`,`taxCreditEx`,`returnTariffSingleExTaxes`,`returnTariffLowExTaxes`,`returnTariffHighExTaxes`,`netReturnTariff`,`netReturnTariffEx`,`bareDeliveryTariffSingle`,`bareDeliveryTariffSingleEx`,`bareDeliveryTariffNormal`,`bareDeliveryTariffNormalEx`,`bareDeliveryTariffLow`,`bareDeliveryTariffLowEx`,`bareReturnTariffSingle`,`bareReturnTariffSingleEx`,`bareReturnTariffNormal`,`bareReturnTariffNormalEx`,`bareReturnTariffLow`,`bareReturnTariffLowEx`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // The adapter calls this before it runs the statement. It only binds values and never
      // executes anything itself.
      @Override
      public void bind(SupportSQLiteStatement stmt, Tariffs value) {
        // Placeholder 1 is ean, the only text column. A null ean goes through bindNull so the
        // column gets SQL NULL; bindString is never called with null.
        if (value.getEan() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEan());
        }
        // Placeholders 2 to 28 come from primitive float getters, which bindDouble widens to
        // double. Every float is exact as a double, so getFloat reads back the same value. For
        // example, 0.1f is stored as 0.10000000149011612 and read back as 0.1f.
        stmt.bindDouble(2, value.getOperatorFee());
        stmt.bindDouble(3, value.getOperatorFeeEx());
        stmt.bindDouble(4, value.getTariffSingle());
        stmt.bindDouble(5, value.getTariffSingleEx());
        stmt.bindDouble(6, value.getReturnTariffSingle());
        stmt.bindDouble(7, value.getReturnTariffSingleEx());
        stmt.bindDouble(8, value.getFixedCharge());
        stmt.bindDouble(9, value.getFixedChargeEx());
        stmt.bindDouble(10, value.getTax());
        stmt.bindDouble(11, value.getTaxEx());
        stmt.bindDouble(12, value.getTaxRenewableEnergy());
        stmt.bindDouble(13, value.getTaxRenewableEnergyEx());
        stmt.bindDouble(14, value.getTariffNormal());
        stmt.bindDouble(15, value.getTariffNormalEx());
        stmt.bindDouble(16, value.getReturnTariffNormal());
        stmt.bindDouble(17, value.getReturnTariffNormalEx());
        stmt.bindDouble(18, value.getTariffLow());
        stmt.bindDouble(19, value.getTariffLowEx());
        stmt.bindDouble(20, value.getReturnTariffLow());
        stmt.bindDouble(21, value.getReturnTariffLowEx());
        stmt.bindDouble(22, value.getPromotionDiscount());
        stmt.bindDouble(23, value.getPromotionDiscountEx());
        stmt.bindDouble(24, value.getTaxCredit());
        stmt.bindDouble(25, value.getTaxCreditEx());
        stmt.bindDouble(26, value.getReturnTariffSingleExTaxes());
        stmt.bindDouble(27, value.getReturnTariffLowExTaxes());
        stmt.bindDouble(28, value.getReturnTariffHighExTaxes());
        // netReturnTariff and netReturnTariffEx are the only numbers that can be null, because
        // their getters return a boxed Float. Each is tested for null first and bound as SQL NULL.
        // Passing a null Float straight to bindDouble would throw NullPointerException while
        // unboxing.
        if (value.getNetReturnTariff() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindDouble(29, value.getNetReturnTariff());
        }
        if (value.getNetReturnTariffEx() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindDouble(30, value.getNetReturnTariffEx());
        }
        // Placeholders 31 to 42 hold the bare delivery and bare return figures, in the same
        // Single, Normal, Low order as the column list. Every value here is a double, so swapping
        // two lines would store figures in the wrong columns with no error.
        stmt.bindDouble(31, value.getBareDeliveryTariffSingle());
        stmt.bindDouble(32, value.getBareDeliveryTariffSingleEx());
        stmt.bindDouble(33, value.getBareDeliveryTariffNormal());
        stmt.bindDouble(34, value.getBareDeliveryTariffNormalEx());
        stmt.bindDouble(35, value.getBareDeliveryTariffLow());
        stmt.bindDouble(36, value.getBareDeliveryTariffLowEx());
        stmt.bindDouble(37, value.getBareReturnTariffSingle());
        stmt.bindDouble(38, value.getBareReturnTariffSingleEx());
        stmt.bindDouble(39, value.getBareReturnTariffNormal());
        stmt.bindDouble(40, value.getBareReturnTariffNormalEx());
        stmt.bindDouble(41, value.getBareReturnTariffLow());
        stmt.bindDouble(42, value.getBareReturnTariffLowEx());
      }
    };
    // Binds 42 SET values in the same order as the insert adapter, plus a 43rd value for the WHERE
    // clause.
    this.__updateAdapterOfTariffs = new EntityDeletionOrUpdateAdapter<Tariffs>(__db) {
      // The placeholder order in this statement fixes bind indexes 1 to 43 below.
      @Override
      public String createQuery() {
        // If a constraint is violated, UPDATE OR ABORT stops the statement, undoes its changes and
        // raises an exception; it does not replace any row. The WHERE clause matches the object's
        // own ean, and SET writes that same ean back, so the key does not change. A Tariffs whose
        // ean has no stored row changes nothing.
        return "UPDATE OR ABORT `Tariffs` SET `ean` = ?,`operatorFee` = ?,`operatorFeeEx` = ?,`tariffSingle` = ?,`tariffSingleEx` = ?,`returnTariffSingle` = ?,`returnTariffSingleEx` = ?,`fixedCharge` = ?,`fixedChargeEx` = ?,`tax` = ?,`taxEx` = ?,`taxRenewableEnergy` = ?,`taxRenewableEnergyEx` = ?,`tariffNormal` = ?,`tariffNormalEx` = ?,`returnTariffNormal` = ?,`returnTariffNormalEx` = ?,`tariffLow` = ?,`tariffLowEx` = ?,`returnTariffLow` = ?,`returnTariffLowEx` = ?,`promotionDiscount` = ?,`promotionDiscountEx` = ?,`taxCredit` = ?,`taxCreditEx` = ?,`returnTariffSingleExTaxes` = ?,`returnTariffLowExTaxes` = ?,`returnTariffHighExTaxes` = ?,`netReturnTariff` = ?,`netReturnTariffEx` = ?,`bareDeliveryTariffSingle` = ?,`bareDeliveryTariffSingleEx` = ?,`bareDeliveryTariffNormal` = ?,`bareDeliveryTariffNormalEx` = ?,`bareDeliveryTariffLow` = ?,`bareDeliveryTariffLowEx` = ?,`bareReturnTariffSingle` = ?,`bareReturnTariffSingleEx` = ?,`bareReturnTariffNormal` = ?,`bareReturnTariffNormalEx` = ?,`bareReturnTariffLow` = ?,`bareReturnTariffLowEx` = ? WHERE `ean` = ?";
      }

      // Indexes 1 to 42 match the insert adapter's bind one for one, so keep the two methods in
      // step when columns change.
      @Override
      public void bind(SupportSQLiteStatement stmt, Tariffs value) {
        if (value.getEan() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEan());
        }
        // Indexes 2 to 28 are primitive floats, widened to double exactly as in the insert
        // adapter.
        stmt.bindDouble(2, value.getOperatorFee());
        stmt.bindDouble(3, value.getOperatorFeeEx());
        stmt.bindDouble(4, value.getTariffSingle());
        stmt.bindDouble(5, value.getTariffSingleEx());
        stmt.bindDouble(6, value.getReturnTariffSingle());
        stmt.bindDouble(7, value.getReturnTariffSingleEx());
        stmt.bindDouble(8, value.getFixedCharge());
        stmt.bindDouble(9, value.getFixedChargeEx());
        stmt.bindDouble(10, value.getTax());
        stmt.bindDouble(11, value.getTaxEx());
        stmt.bindDouble(12, value.getTaxRenewableEnergy());
        stmt.bindDouble(13, value.getTaxRenewableEnergyEx());
        stmt.bindDouble(14, value.getTariffNormal());
        stmt.bindDouble(15, value.getTariffNormalEx());
        stmt.bindDouble(16, value.getReturnTariffNormal());
        stmt.bindDouble(17, value.getReturnTariffNormalEx());
        stmt.bindDouble(18, value.getTariffLow());
        stmt.bindDouble(19, value.getTariffLowEx());
        stmt.bindDouble(20, value.getReturnTariffLow());
        stmt.bindDouble(21, value.getReturnTariffLowEx());
        stmt.bindDouble(22, value.getPromotionDiscount());
        stmt.bindDouble(23, value.getPromotionDiscountEx());
        stmt.bindDouble(24, value.getTaxCredit());
        stmt.bindDouble(25, value.getTaxCreditEx());
        stmt.bindDouble(26, value.getReturnTariffSingleExTaxes());
        stmt.bindDouble(27, value.getReturnTariffLowExTaxes());
        stmt.bindDouble(28, value.getReturnTariffHighExTaxes());
        // The two optional net return figures get the same null handling as in the insert adapter.
        if (value.getNetReturnTariff() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindDouble(29, value.getNetReturnTariff());
        }
        if (value.getNetReturnTariffEx() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindDouble(30, value.getNetReturnTariffEx());
        }
        // Indexes 31 to 42, the bare tariffs, complete the SET list. The only index left after
        // them is the one for the WHERE clause.
        stmt.bindDouble(31, value.getBareDeliveryTariffSingle());
        stmt.bindDouble(32, value.getBareDeliveryTariffSingleEx());
        stmt.bindDouble(33, value.getBareDeliveryTariffNormal());
        stmt.bindDouble(34, value.getBareDeliveryTariffNormalEx());
        stmt.bindDouble(35, value.getBareDeliveryTariffLow());
        stmt.bindDouble(36, value.getBareDeliveryTariffLowEx());
        stmt.bindDouble(37, value.getBareReturnTariffSingle());
        stmt.bindDouble(38, value.getBareReturnTariffSingleEx());
        stmt.bindDouble(39, value.getBareReturnTariffNormal());
        stmt.bindDouble(40, value.getBareReturnTariffNormalEx());
        stmt.bindDouble(41, value.getBareReturnTariffLow());
        stmt.bindDouble(42, value.getBareReturnTariffLowEx());
        // Index 43 fills the WHERE ean = ? placeholder. A null ean is bound as NULL, and ean =
        // NULL is never true in SQL, so such an update changes no rows and returns 0.
        if (value.getEan() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getEan());
        }
      }
    };
  }

  // Inserts one Tariffs. The Continuation parameter and Object return value are how a Kotlin
  // suspend function looks from Java. The returned value is either the result itself or a
  // suspension marker, in which case the result arrives later through the continuation.
  @Override
  public Object insertTariffs(final Tariffs tariffs,
      final Continuation<? super Unit> continuation) {
    // The true flag tells CoroutinesRoom that the callable opens a transaction, so it runs the
    // work on the database's transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Nothing is committed unless setTransactionSuccessful is reached. If insert throws,
        // endTransaction rolls the write back and the table stays as it was.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTariffs.insert(tariffs);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the value a Kotlin function that returns nothing produces.
          return Unit.INSTANCE;
        } finally {
          // endTransaction runs in finally whether the insert returned or threw, so the
          // transaction never stays open.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Updates the stored row that matches the ean of tariffs. The result is the number of rows whose
  // ean matched, for example 0 when no row has that ean or when the ean is null.
  @Override
  public Object updateTariffs(final Tariffs tariffs,
      final Continuation<? super Integer> continuation) {
    // Runs on the transaction executor for the same reason as insertTariffs, but here the Callable
    // yields the changed-row count.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the 43 values, runs the UPDATE and returns how many rows it changed. The
          // count is taken before the commit but is only returned after setTransactionSuccessful
          // has run.
          final int _result = __updateAdapterOfTariffs.handle(tariffs);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Ends the transaction on every path, so an UPDATE aborted by a constraint is rolled
          // back and its exception reaches the caller.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Runs the upsertTariffs inherited from AbstractTariffsDAO inside withTransaction. Database work
  // that method does on this database within the block is committed together, or rolled back
  // together if it throws.
  @Override
  public Object upsertTariffs(final Tariffs tariffs,
      final Continuation<? super Unit> continuation) {
    // The lambda hands the transaction's own continuation, __cont, to the inherited method. That
    // way the method suspends and resumes inside the transaction that withTransaction opened.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> AbstractTariffsDAO_Impl.super.upsertTariffs(tariffs, __cont), continuation);
  }

  // Looks up one Tariffs by ean and resolves to it, or to null when no row matches. A null ean
  // binds NULL, which no row can equal, so it also resolves to null.
  @Override
  public Object getTariffs(final String ean, final Continuation<? super Tariffs> continuation) {
    // SQLite compares table names without regard to case, so tariffs here and `Tariffs` in the
    // write statements name the same table.
    final String _sql = "SELECT * FROM tariffs WHERE ean=?";
    // acquire takes a query object from Room's shared pool, sized for one argument. It has to go
    // back with release, which the finally block below does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The argument is bound here on the caller's thread, before the callable is scheduled, so the
    // callable only runs an already bound statement.
    int _argIndex = 1;
    if (ean == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ean);
    }
    // The same signal is passed to both execute and the query, so cancelling the calling coroutine
    // can stop the SQLite query while it is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened, since this read is a single SELECT.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Tariffs>() {
      @Override
      public Tariffs call() throws Exception {
        // Runs the bound statement. Cancelling the coroutine interrupts it through the signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // Each column position is found by name once, before any row is read. If the result
          // lacks a column, getColumnIndexOrThrow throws rather than returning a position. A
          // schema mismatch therefore fails here instead of producing wrong values.
          final int _cursorIndexOfEan = CursorUtil.getColumnIndexOrThrow(_cursor, "ean");
          final int _cursorIndexOfOperatorFee = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorFee");
          final int _cursorIndexOfOperatorFeeEx = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorFeeEx");
          final int _cursorIndexOfTariffSingle = CursorUtil.getColumnIndexOrThrow(_cursor, "tariffSingle");
          final int _cursorIndexOfTariffSingleEx = CursorUtil.getColumnIndexOrThrow(_cursor, "tariffSingleEx");
          final int _cursorIndexOfReturnTariffSingle = CursorUtil.getColumnIndexOrThrow(_cursor, "returnTariffSingle");
          final int _cursorIndexOfReturnTariffSingleEx = CursorUtil.getColumnIndexOrThrow(_cursor, "returnTariffSingleEx");
          final int _cursorIndexOfFixedCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "fixedCharge");
          final int _cursorIndexOfFixedChargeEx = CursorUtil.getColumnIndexOrThrow(_cursor, "fixedChargeEx");
          final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
          final int _cursorIndexOfTaxEx = CursorUtil.getColumnIndexOrThrow(_cursor, "taxEx");
          final int _cursorIndexOfTaxRenewableEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "taxRenewableEnergy");
          final int _cursorIndexOfTaxRenewableEnergyEx = CursorUtil.getColumnIndexOrThrow(_cursor, "taxRenewableEnergyEx");
          final int _cursorIndexOfTariffNormal = CursorUtil.getColumnIndexOrThrow(_cursor, "tariffNormal");
          final int _cursorIndexOfTariffNormalEx = CursorUtil.getColumnIndexOrThrow(_cursor, "tariffNormalEx");
          final int _cursorIndexOfReturnTariffNormal = CursorUtil.getColumnIndexOrThrow(_cursor, "returnTariffNormal");
          final int _cursorIndexOfReturnTariffNormalEx = CursorUtil.getColumnIndexOrThrow(_cursor, "returnTariffNormalEx");
          final int _cursorIndexOfTariffLow = CursorUtil.getColumnIndexOrThrow(_cursor, "tariffLow");
          final int _cursorIndexOfTariffLowEx = CursorUtil.getColumnIndexOrThrow(_cursor, "tariffLowEx");
          final int _cursorIndexOfReturnTariffLow = CursorUtil.getColumnIndexOrThrow(_cursor, "returnTariffLow");
          final int _cursorIndexOfReturnTariffLowEx = CursorUtil.getColumnIndexOrThrow(_cursor, "returnTariffLowEx");
          final int _cursorIndexOfPromotionDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionDiscount");
          final int _cursorIndexOfPromotionDiscountEx = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionDiscountEx");
          final int _cursorIndexOfTaxCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCredit");
          final int _cursorIndexOfTaxCreditEx = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCreditEx");
          final int _cursorIndexOfReturnTariffSingleExTaxes = CursorUtil.getColumnIndexOrThrow(_cursor, "returnTariffSingleExTaxes");
          final int _cursorIndexOfReturnTariffLowExTaxes = CursorUtil.getColumnIndexOrThrow(_cursor, "returnTariffLowExTaxes");
          final int _cursorIndexOfReturnTariffHighExTaxes = CursorUtil.getColumnIndexOrThrow(_cursor, "returnTariffHighExTaxes");
          final int _cursorIndexOfNetReturnTariff = CursorUtil.getColumnIndexOrThrow(_cursor, "netReturnTariff");
          final int _cursorIndexOfNetReturnTariffEx = CursorUtil.getColumnIndexOrThrow(_cursor, "netReturnTariffEx");
          final int _cursorIndexOfBareDeliveryTariffSingle = CursorUtil.getColumnIndexOrThrow(_cursor, "bareDeliveryTariffSingle");
          final int _cursorIndexOfBareDeliveryTariffSingleEx = CursorUtil.getColumnIndexOrThrow(_cursor, "bareDeliveryTariffSingleEx");
          final int _cursorIndexOfBareDeliveryTariffNormal = CursorUtil.getColumnIndexOrThrow(_cursor, "bareDeliveryTariffNormal");
          final int _cursorIndexOfBareDeliveryTariffNormalEx = CursorUtil.getColumnIndexOrThrow(_cursor, "bareDeliveryTariffNormalEx");
          final int _cursorIndexOfBareDeliveryTariffLow = CursorUtil.getColumnIndexOrThrow(_cursor, "bareDeliveryTariffLow");
          final int _cursorIndexOfBareDeliveryTariffLowEx = CursorUtil.getColumnIndexOrThrow(_cursor, "bareDeliveryTariffLowEx");
          final int _cursorIndexOfBareReturnTariffSingle = CursorUtil.getColumnIndexOrThrow(_cursor, "bareReturnTariffSingle");
          final int _cursorIndexOfBareReturnTariffSingleEx = CursorUtil.getColumnIndexOrThrow(_cursor, "bareReturnTariffSingleEx");
          final int _cursorIndexOfBareReturnTariffNormal = CursorUtil.getColumnIndexOrThrow(_cursor, "bareReturnTariffNormal");
          final int _cursorIndexOfBareReturnTariffNormalEx = CursorUtil.getColumnIndexOrThrow(_cursor, "bareReturnTariffNormalEx");
          final int _cursorIndexOfBareReturnTariffLow = CursorUtil.getColumnIndexOrThrow(_cursor, "bareReturnTariffLow");
          final int _cursorIndexOfBareReturnTariffLowEx = CursorUtil.getColumnIndexOrThrow(_cursor, "bareReturnTariffLowEx");
          // The result is final and assigned once on each branch, so the compiler checks that both
          // the found and the not-found paths set it.
          final Tariffs _result;
          // Only the first row is converted. moveToFirst returns false when no row came back, and
          // that leads to the null result below.
          if (_cursor.moveToFirst()) {
            final String _tmpEan;
            // ean is the only text field, and a NULL stored value becomes a null String.
            if (_cursor.isNull(_cursorIndexOfEan)) {
              _tmpEan = null;
            } else {
              _tmpEan = _cursor.getString(_cursorIndexOfEan);
            }
            // The non-nullable float fields are read with getFloat and no isNull check, so a NULL
            // in one of these columns never becomes a null value.
            final float _tmpOperatorFee;
            _tmpOperatorFee = _cursor.getFloat(_cursorIndexOfOperatorFee);
            final float _tmpOperatorFeeEx;
            _tmpOperatorFeeEx = _cursor.getFloat(_cursorIndexOfOperatorFeeEx);
            final float _tmpTariffSingle;
            _tmpTariffSingle = _cursor.getFloat(_cursorIndexOfTariffSingle);
            final float _tmpTariffSingleEx;
            _tmpTariffSingleEx = _cursor.getFloat(_cursorIndexOfTariffSingleEx);
            final float _tmpReturnTariffSingle;
            _tmpReturnTariffSingle = _cursor.getFloat(_cursorIndexOfReturnTariffSingle);
            final float _tmpReturnTariffSingleEx;
            _tmpReturnTariffSingleEx = _cursor.getFloat(_cursorIndexOfReturnTariffSingleEx);
            final float _tmpFixedCharge;
            _tmpFixedCharge = _cursor.getFloat(_cursorIndexOfFixedCharge);
            final float _tmpFixedChargeEx;
            _tmpFixedChargeEx = _cursor.getFloat(_cursorIndexOfFixedChargeEx);
            final float _tmpTax;
            _tmpTax = _cursor.getFloat(_cursorIndexOfTax);
            final float _tmpTaxEx;
            _tmpTaxEx = _cursor.getFloat(_cursorIndexOfTaxEx);
            final float _tmpTaxRenewableEnergy;
            _tmpTaxRenewableEnergy = _cursor.getFloat(_cursorIndexOfTaxRenewableEnergy);
            final float _tmpTaxRenewableEnergyEx;
            _tmpTaxRenewableEnergyEx = _cursor.getFloat(_cursorIndexOfTaxRenewableEnergyEx);
            final float _tmpTariffNormal;
            _tmpTariffNormal = _cursor.getFloat(_cursorIndexOfTariffNormal);
            final float _tmpTariffNormalEx;
            _tmpTariffNormalEx = _cursor.getFloat(_cursorIndexOfTariffNormalEx);
            final float _tmpReturnTariffNormal;
            _tmpReturnTariffNormal = _cursor.getFloat(_cursorIndexOfReturnTariffNormal);
            final float _tmpReturnTariffNormalEx;
            _tmpReturnTariffNormalEx = _cursor.getFloat(_cursorIndexOfReturnTariffNormalEx);
            final float _tmpTariffLow;
            _tmpTariffLow = _cursor.getFloat(_cursorIndexOfTariffLow);
            final float _tmpTariffLowEx;
            _tmpTariffLowEx = _cursor.getFloat(_cursorIndexOfTariffLowEx);
            final float _tmpReturnTariffLow;
            _tmpReturnTariffLow = _cursor.getFloat(_cursorIndexOfReturnTariffLow);
            final float _tmpReturnTariffLowEx;
            _tmpReturnTariffLowEx = _cursor.getFloat(_cursorIndexOfReturnTariffLowEx);
            final float _tmpPromotionDiscount;
            _tmpPromotionDiscount = _cursor.getFloat(_cursorIndexOfPromotionDiscount);
            final float _tmpPromotionDiscountEx;
            _tmpPromotionDiscountEx = _cursor.getFloat(_cursorIndexOfPromotionDiscountEx);
            final float _tmpTaxCredit;
            _tmpTaxCredit = _cursor.getFloat(_cursorIndexOfTaxCredit);
            final float _tmpTaxCreditEx;
            _tmpTaxCreditEx = _cursor.getFloat(_cursorIndexOfTaxCreditEx);
            final float _tmpReturnTariffSingleExTaxes;
            _tmpReturnTariffSingleExTaxes = _cursor.getFloat(_cursorIndexOfReturnTariffSingleExTaxes);
            final float _tmpReturnTariffLowExTaxes;
            _tmpReturnTariffLowExTaxes = _cursor.getFloat(_cursorIndexOfReturnTariffLowExTaxes);
            final float _tmpReturnTariffHighExTaxes;
            _tmpReturnTariffHighExTaxes = _cursor.getFloat(_cursorIndexOfReturnTariffHighExTaxes);
            // netReturnTariff and netReturnTariffEx are checked with isNull first. NULL becomes a
            // null Float, and any other value is boxed.
            final Float _tmpNetReturnTariff;
            if (_cursor.isNull(_cursorIndexOfNetReturnTariff)) {
              _tmpNetReturnTariff = null;
            } else {
              _tmpNetReturnTariff = _cursor.getFloat(_cursorIndexOfNetReturnTariff);
            }
            final Float _tmpNetReturnTariffEx;
            if (_cursor.isNull(_cursorIndexOfNetReturnTariffEx)) {
              _tmpNetReturnTariffEx = null;
            } else {
              _tmpNetReturnTariffEx = _cursor.getFloat(_cursorIndexOfNetReturnTariffEx);
            }
            // The twelve bare tariffs are read in the same order as the columns they came from,
            // and that is also the order the constructor call below expects.
            final float _tmpBareDeliveryTariffSingle;
            _tmpBareDeliveryTariffSingle = _cursor.getFloat(_cursorIndexOfBareDeliveryTariffSingle);
            final float _tmpBareDeliveryTariffSingleEx;
            _tmpBareDeliveryTariffSingleEx = _cursor.getFloat(_cursorIndexOfBareDeliveryTariffSingleEx);
            final float _tmpBareDeliveryTariffNormal;
            _tmpBareDeliveryTariffNormal = _cursor.getFloat(_cursorIndexOfBareDeliveryTariffNormal);
            final float _tmpBareDeliveryTariffNormalEx;
            _tmpBareDeliveryTariffNormalEx = _cursor.getFloat(_cursorIndexOfBareDeliveryTariffNormalEx);
            final float _tmpBareDeliveryTariffLow;
            _tmpBareDeliveryTariffLow = _cursor.getFloat(_cursorIndexOfBareDeliveryTariffLow);
            final float _tmpBareDeliveryTariffLowEx;
            _tmpBareDeliveryTariffLowEx = _cursor.getFloat(_cursorIndexOfBareDeliveryTariffLowEx);
            final float _tmpBareReturnTariffSingle;
            _tmpBareReturnTariffSingle = _cursor.getFloat(_cursorIndexOfBareReturnTariffSingle);
            final float _tmpBareReturnTariffSingleEx;
            _tmpBareReturnTariffSingleEx = _cursor.getFloat(_cursorIndexOfBareReturnTariffSingleEx);
            final float _tmpBareReturnTariffNormal;
            _tmpBareReturnTariffNormal = _cursor.getFloat(_cursorIndexOfBareReturnTariffNormal);
            final float _tmpBareReturnTariffNormalEx;
            _tmpBareReturnTariffNormalEx = _cursor.getFloat(_cursorIndexOfBareReturnTariffNormalEx);
            final float _tmpBareReturnTariffLow;
            _tmpBareReturnTariffLow = _cursor.getFloat(_cursorIndexOfBareReturnTariffLow);
            final float _tmpBareReturnTariffLowEx;
            _tmpBareReturnTariffLowEx = _cursor.getFloat(_cursorIndexOfBareReturnTariffLowEx);
            // The arguments must follow the Tariffs constructor's parameter order exactly. Every
            // field after ean is a float or a Float, so swapping two of them still compiles and
            // quietly mixes up the values.
            _result = new Tariffs(_tmpEan,_tmpOperatorFee,_tmpOperatorFeeEx,_tmpTariffSingle,_tmpTariffSingleEx,_tmpReturnTariffSingle,_tmpReturnTariffSingleEx,_tmpFixedCharge,_tmpFixedChargeEx,_tmpTax,_tmpTaxEx,_tmpTaxRenewableEnergy,_tmpTaxRenewableEnergyEx,_tmpTariffNormal,_tmpTariffNormalEx,_tmpReturnTariffNormal,_tmpReturnTariffNormalEx,_tmpTariffLow,_tmpTariffLowEx,_tmpReturnTariffLow,_tmpReturnTariffLowEx,_tmpPromotionDiscount,_tmpPromotionDiscountEx,_tmpTaxCredit,_tmpTaxCreditEx,_tmpReturnTariffSingleExTaxes,_tmpReturnTariffLowExTaxes,_tmpReturnTariffHighExTaxes,_tmpNetReturnTariff,_tmpNetReturnTariffEx,_tmpBareDeliveryTariffSingle,_tmpBareDeliveryTariffSingleEx,_tmpBareDeliveryTariffNormal,_tmpBareDeliveryTariffNormalEx,_tmpBareDeliveryTariffLow,_tmpBareDeliveryTariffLowEx,_tmpBareReturnTariffSingle,_tmpBareReturnTariffSingleEx,_tmpBareReturnTariffNormal,_tmpBareReturnTariffNormalEx,_tmpBareReturnTariffLow,_tmpBareReturnTariffLowEx);
          } else {
            // No row has this ean, so the method resolves to null and does not throw.
            _result = null;
          }
          // Returned after the cursor is fully read, so the Tariffs does not depend on the cursor
          // that is closed next.
          return _result;
        } finally {
          // The cursor is closed before the query is released, so it is done with the statement by
          // the time the pooled object can be handed to another caller.
          _cursor.close();
          // release returns the query object to the pool, and because it sits in finally it runs
          // on every path, including exceptions.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Fetches every stored Tariffs whose ean appears in eans. The rows come back in the order SQLite
  // scans them, not the order of eans. Repeating an ean in eans does not repeat its row, because
  // IN tests membership.
  @Override
  public Object getTariffsList(final String[] eans,
      final Continuation<? super List<Tariffs>> continuation) {
    // The IN list is built at call time because its length depends on eans. With three eans the
    // SQL text becomes SELECT * FROM tariffs WHERE ean IN(?,?,?).
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM tariffs WHERE ean IN(");
    // eans.length is read before any database work, so eans must not be null; a null array throws
    // NullPointerException right here.
    final int _inputSize = eans.length;
    // Writes one question mark per ean, separated by commas. An empty array writes nothing and
    // gives IN(), which SQLite accepts and which matches no rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of eans. The leading 0 is the number of fixed arguments
    // outside the list.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Binding starts at index 1 and moves up by one per element, so element k of eans fills
    // placeholder k+1. A null element binds NULL and can never match.
    int _argIndex = 1;
    for (String _item : eans) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Each call makes its own signal, which ties this one query to the calling coroutine.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // A read-only query, so no transaction is opened. The callable produces a List instead of a
    // single object.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Tariffs>>() {
      @Override
      public List<Tariffs> call() throws Exception {
        // Runs the bound IN query, which can be cancelled in the same way as getTariffs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // Column positions are found once and reused for every row in the loop below.
          final int _cursorIndexOfEan = CursorUtil.getColumnIndexOrThrow(_cursor, "ean");
          final int _cursorIndexOfOperatorFee = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorFee");
          final int _cursorIndexOfOperatorFeeEx = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorFeeEx");
          final int _cursorIndexOfTariffSingle = CursorUtil.getColumnIndexOrThrow(_cursor, "tariffSingle");
          final int _cursorIndexOfTariffSingleEx = CursorUtil.getColumnIndexOrThrow(_cursor, "tariffSingleEx");
          final int _cursorIndexOfReturnTariffSingle = CursorUtil.getColumnIndexOrThrow(_cursor, "returnTariffSingle");
          final int _cursorIndexOfReturnTariffSingleEx = CursorUtil.getColumnIndexOrThrow(_cursor, "returnTariffSingleEx");
          final int _cursorIndexOfFixedCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "fixedCharge");
          final int _cursorIndexOfFixedChargeEx = CursorUtil.getColumnIndexOrThrow(_cursor, "fixedChargeEx");
          final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
          final int _cursorIndexOfTaxEx = CursorUtil.getColumnIndexOrThrow(_cursor, "taxEx");
          final int _cursorIndexOfTaxRenewableEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "taxRenewableEnergy");
          final int _cursorIndexOfTaxRenewableEnergyEx = CursorUtil.getColumnIndexOrThrow(_cursor, "taxRenewableEnergyEx");
          final int _cursorIndexOfTariffNormal = CursorUtil.getColumnIndexOrThrow(_cursor, "tariffNormal");
          final int _cursorIndexOfTariffNormalEx = CursorUtil.getColumnIndexOrThrow(_cursor, "tariffNormalEx");
          final int _cursorIndexOfReturnTariffNormal = CursorUtil.getColumnIndexOrThrow(_cursor, "returnTariffNormal");
          final int _cursorIndexOfReturnTariffNormalEx = CursorUtil.getColumnIndexOrThrow(_cursor, "returnTariffNormalEx");
          final int _cursorIndexOfTariffLow = CursorUtil.getColumnIndexOrThrow(_cursor, "tariffLow");
          final int _cursorIndexOfTariffLowEx = CursorUtil.getColumnIndexOrThrow(_cursor, "tariffLowEx");
          final int _cursorIndexOfReturnTariffLow = CursorUtil.getColumnIndexOrThrow(_cursor, "returnTariffLow");
          final int _cursorIndexOfReturnTariffLowEx = CursorUtil.getColumnIndexOrThrow(_cursor, "returnTariffLowEx");
          final int _cursorIndexOfPromotionDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionDiscount");
          final int _cursorIndexOfPromotionDiscountEx = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionDiscountEx");
          final int _cursorIndexOfTaxCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCredit");
          final int _cursorIndexOfTaxCreditEx = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCreditEx");
          final int _cursorIndexOfReturnTariffSingleExTaxes = CursorUtil.getColumnIndexOrThrow(_cursor, "returnTariffSingleExTaxes");
          final int _cursorIndexOfReturnTariffLowExTaxes = CursorUtil.getColumnIndexOrThrow(_cursor, "returnTariffLowExTaxes");
          final int _cursorIndexOfReturnTariffHighExTaxes = CursorUtil.getColumnIndexOrThrow(_cursor, "returnTariffHighExTaxes");
          final int _cursorIndexOfNetReturnTariff = CursorUtil.getColumnIndexOrThrow(_cursor, "netReturnTariff");
          final int _cursorIndexOfNetReturnTariffEx = CursorUtil.getColumnIndexOrThrow(_cursor, "netReturnTariffEx");
          final int _cursorIndexOfBareDeliveryTariffSingle = CursorUtil.getColumnIndexOrThrow(_cursor, "bareDeliveryTariffSingle");
          final int _cursorIndexOfBareDeliveryTariffSingleEx = CursorUtil.getColumnIndexOrThrow(_cursor, "bareDeliveryTariffSingleEx");
          final int _cursorIndexOfBareDeliveryTariffNormal = CursorUtil.getColumnIndexOrThrow(_cursor, "bareDeliveryTariffNormal");
          final int _cursorIndexOfBareDeliveryTariffNormalEx = CursorUtil.getColumnIndexOrThrow(_cursor, "bareDeliveryTariffNormalEx");
          final int _cursorIndexOfBareDeliveryTariffLow = CursorUtil.getColumnIndexOrThrow(_cursor, "bareDeliveryTariffLow");
          final int _cursorIndexOfBareDeliveryTariffLowEx = CursorUtil.getColumnIndexOrThrow(_cursor, "bareDeliveryTariffLowEx");
          final int _cursorIndexOfBareReturnTariffSingle = CursorUtil.getColumnIndexOrThrow(_cursor, "bareReturnTariffSingle");
          final int _cursorIndexOfBareReturnTariffSingleEx = CursorUtil.getColumnIndexOrThrow(_cursor, "bareReturnTariffSingleEx");
          final int _cursorIndexOfBareReturnTariffNormal = CursorUtil.getColumnIndexOrThrow(_cursor, "bareReturnTariffNormal");
          final int _cursorIndexOfBareReturnTariffNormalEx = CursorUtil.getColumnIndexOrThrow(_cursor, "bareReturnTariffNormalEx");
          final int _cursorIndexOfBareReturnTariffLow = CursorUtil.getColumnIndexOrThrow(_cursor, "bareReturnTariffLow");
          final int _cursorIndexOfBareReturnTariffLowEx = CursorUtil.getColumnIndexOrThrow(_cursor, "bareReturnTariffLowEx");
          // The list is sized in advance to the cursor's row count. A query that matches nothing
          // therefore returns an empty list, never null.
          final List<Tariffs> _result = new ArrayList<Tariffs>(_cursor.getCount());
          // moveToNext starts just before the first row, so the loop visits each row exactly once,
          // in cursor order.
          while(_cursor.moveToNext()) {
            final Tariffs _item_1;
            final String _tmpEan;
            if (_cursor.isNull(_cursorIndexOfEan)) {
              _tmpEan = null;
            } else {
              _tmpEan = _cursor.getString(_cursorIndexOfEan);
            }
            // The same reads as in getTariffs: floats have no null check, and only the two net
            // return columns can become null.
            final float _tmpOperatorFee;
            _tmpOperatorFee = _cursor.getFloat(_cursorIndexOfOperatorFee);
            final float _tmpOperatorFeeEx;
            _tmpOperatorFeeEx = _cursor.getFloat(_cursorIndexOfOperatorFeeEx);
            final float _tmpTariffSingle;
            _tmpTariffSingle = _cursor.getFloat(_cursorIndexOfTariffSingle);
            final float _tmpTariffSingleEx;
            _tmpTariffSingleEx = _cursor.getFloat(_cursorIndexOfTariffSingleEx);
            final float _tmpReturnTariffSingle;
            _tmpReturnTariffSingle = _cursor.getFloat(_cursorIndexOfReturnTariffSingle);
            final float _tmpReturnTariffSingleEx;
            _tmpReturnTariffSingleEx = _cursor.getFloat(_cursorIndexOfReturnTariffSingleEx);
            final float _tmpFixedCharge;
            _tmpFixedCharge = _cursor.getFloat(_cursorIndexOfFixedCharge);
            final float _tmpFixedChargeEx;
            _tmpFixedChargeEx = _cursor.getFloat(_cursorIndexOfFixedChargeEx);
            final float _tmpTax;
            _tmpTax = _cursor.getFloat(_cursorIndexOfTax);
            final float _tmpTaxEx;
            _tmpTaxEx = _cursor.getFloat(_cursorIndexOfTaxEx);
            final float _tmpTaxRenewableEnergy;
            _tmpTaxRenewableEnergy = _cursor.getFloat(_cursorIndexOfTaxRenewableEnergy);
            final float _tmpTaxRenewableEnergyEx;
            _tmpTaxRenewableEnergyEx = _cursor.getFloat(_cursorIndexOfTaxRenewableEnergyEx);
            final float _tmpTariffNormal;
            _tmpTariffNormal = _cursor.getFloat(_cursorIndexOfTariffNormal);
            final float _tmpTariffNormalEx;
            _tmpTariffNormalEx = _cursor.getFloat(_cursorIndexOfTariffNormalEx);
            final float _tmpReturnTariffNormal;
            _tmpReturnTariffNormal = _cursor.getFloat(_cursorIndexOfReturnTariffNormal);
            final float _tmpReturnTariffNormalEx;
            _tmpReturnTariffNormalEx = _cursor.getFloat(_cursorIndexOfReturnTariffNormalEx);
            final float _tmpTariffLow;
            _tmpTariffLow = _cursor.getFloat(_cursorIndexOfTariffLow);
            final float _tmpTariffLowEx;
            _tmpTariffLowEx = _cursor.getFloat(_cursorIndexOfTariffLowEx);
            final float _tmpReturnTariffLow;
            _tmpReturnTariffLow = _cursor.getFloat(_cursorIndexOfReturnTariffLow);
            final float _tmpReturnTariffLowEx;
            _tmpReturnTariffLowEx = _cursor.getFloat(_cursorIndexOfReturnTariffLowEx);
            final float _tmpPromotionDiscount;
            _tmpPromotionDiscount = _cursor.getFloat(_cursorIndexOfPromotionDiscount);
            final float _tmpPromotionDiscountEx;
            _tmpPromotionDiscountEx = _cursor.getFloat(_cursorIndexOfPromotionDiscountEx);
            final float _tmpTaxCredit;
            _tmpTaxCredit = _cursor.getFloat(_cursorIndexOfTaxCredit);
            final float _tmpTaxCreditEx;
            _tmpTaxCreditEx = _cursor.getFloat(_cursorIndexOfTaxCreditEx);
            final float _tmpReturnTariffSingleExTaxes;
            _tmpReturnTariffSingleExTaxes = _cursor.getFloat(_cursorIndexOfReturnTariffSingleExTaxes);
            final float _tmpReturnTariffLowExTaxes;
            _tmpReturnTariffLowExTaxes = _cursor.getFloat(_cursorIndexOfReturnTariffLowExTaxes);
            final float _tmpReturnTariffHighExTaxes;
            _tmpReturnTariffHighExTaxes = _cursor.getFloat(_cursorIndexOfReturnTariffHighExTaxes);
            // The nullable net return columns are mapped to a Float, which is null when the stored
            // value is NULL.
            final Float _tmpNetReturnTariff;
            if (_cursor.isNull(_cursorIndexOfNetReturnTariff)) {
              _tmpNetReturnTariff = null;
            } else {
              _tmpNetReturnTariff = _cursor.getFloat(_cursorIndexOfNetReturnTariff);
            }
            final Float _tmpNetReturnTariffEx;
            if (_cursor.isNull(_cursorIndexOfNetReturnTariffEx)) {
              _tmpNetReturnTariffEx = null;
            } else {
              _tmpNetReturnTariffEx = _cursor.getFloat(_cursorIndexOfNetReturnTariffEx);
            }
            final float _tmpBareDeliveryTariffSingle;
            _tmpBareDeliveryTariffSingle = _cursor.getFloat(_cursorIndexOfBareDeliveryTariffSingle);
            final float _tmpBareDeliveryTariffSingleEx;
            _tmpBareDeliveryTariffSingleEx = _cursor.getFloat(_cursorIndexOfBareDeliveryTariffSingleEx);
            final float _tmpBareDeliveryTariffNormal;
            _tmpBareDeliveryTariffNormal = _cursor.getFloat(_cursorIndexOfBareDeliveryTariffNormal);
            final float _tmpBareDeliveryTariffNormalEx;
            _tmpBareDeliveryTariffNormalEx = _cursor.getFloat(_cursorIndexOfBareDeliveryTariffNormalEx);
            final float _tmpBareDeliveryTariffLow;
            _tmpBareDeliveryTariffLow = _cursor.getFloat(_cursorIndexOfBareDeliveryTariffLow);
            final float _tmpBareDeliveryTariffLowEx;
            _tmpBareDeliveryTariffLowEx = _cursor.getFloat(_cursorIndexOfBareDeliveryTariffLowEx);
            final float _tmpBareReturnTariffSingle;
            _tmpBareReturnTariffSingle = _cursor.getFloat(_cursorIndexOfBareReturnTariffSingle);
            final float _tmpBareReturnTariffSingleEx;
            _tmpBareReturnTariffSingleEx = _cursor.getFloat(_cursorIndexOfBareReturnTariffSingleEx);
            final float _tmpBareReturnTariffNormal;
            _tmpBareReturnTariffNormal = _cursor.getFloat(_cursorIndexOfBareReturnTariffNormal);
            final float _tmpBareReturnTariffNormalEx;
            _tmpBareReturnTariffNormalEx = _cursor.getFloat(_cursorIndexOfBareReturnTariffNormalEx);
            final float _tmpBareReturnTariffLow;
            _tmpBareReturnTariffLow = _cursor.getFloat(_cursorIndexOfBareReturnTariffLow);
            final float _tmpBareReturnTariffLowEx;
            _tmpBareReturnTariffLowEx = _cursor.getFloat(_cursorIndexOfBareReturnTariffLowEx);
            // Each row becomes a new Tariffs, built with the same argument order as in getTariffs.
            _item_1 = new Tariffs(_tmpEan,_tmpOperatorFee,_tmpOperatorFeeEx,_tmpTariffSingle,_tmpTariffSingleEx,_tmpReturnTariffSingle,_tmpReturnTariffSingleEx,_tmpFixedCharge,_tmpFixedChargeEx,_tmpTax,_tmpTaxEx,_tmpTaxRenewableEnergy,_tmpTaxRenewableEnergyEx,_tmpTariffNormal,_tmpTariffNormalEx,_tmpReturnTariffNormal,_tmpReturnTariffNormalEx,_tmpTariffLow,_tmpTariffLowEx,_tmpReturnTariffLow,_tmpReturnTariffLowEx,_tmpPromotionDiscount,_tmpPromotionDiscountEx,_tmpTaxCredit,_tmpTaxCreditEx,_tmpReturnTariffSingleExTaxes,_tmpReturnTariffLowExTaxes,_tmpReturnTariffHighExTaxes,_tmpNetReturnTariff,_tmpNetReturnTariffEx,_tmpBareDeliveryTariffSingle,_tmpBareDeliveryTariffSingleEx,_tmpBareDeliveryTariffNormal,_tmpBareDeliveryTariffNormalEx,_tmpBareDeliveryTariffLow,_tmpBareDeliveryTariffLowEx,_tmpBareReturnTariffSingle,_tmpBareReturnTariffSingleEx,_tmpBareReturnTariffNormal,_tmpBareReturnTariffNormalEx,_tmpBareReturnTariffLow,_tmpBareReturnTariffLowEx);
            _result.add(_item_1);
          }
          // The list is returned only after every row has been converted, so it does not depend on
          // the cursor that finally closes.
          return _result;
        } finally {
          // The cursor is closed first and the pooled query is released second, the same order as
          // in getTariffs.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Reads the singleTariff value of the meteringpoint row for ean. This is the only method here
  // that queries a table other than tariffs.
  @Override
  public Object getSingleTariff(final String ean, final Continuation<? super Boolean> continuation) {
    // LIMIT 1 returns at most one row, so if several rows share the ean, only the first one SQLite
    // returns decides the answer.
    final String _sql = "SELECT singleTariff FROM meteringpoint WHERE ean=? LIMIT 1";
    // One argument slot, for the ean being looked up.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ean == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ean);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // A read with no transaction. Cancelling the calling coroutine cancels the query through the
    // signal.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // A missing row or a NULL value counts as false
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            // Column 0 is singleTariff, the only column selected. Any non-zero integer counts as
            // true, so a stored 1 gives true and 0 gives false.
            _result = _cursor.getInt(0) != 0;
          } else {
            _result = false;
          }
          // The boxed result is never null, because both branches above assign a value.
          return _result;
        } finally {
          // Closes the cursor, then returns the query object to the pool, on every path.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns a LiveData that runs the lookup again whenever the tariffs table is invalidated while
  // it has active observers. It emits the row for ean, or null when there is none. Unlike the
  // suspend methods, nothing is queried when this method is called; queries run once the LiveData
  // is observed.
  @Override
  public LiveData<Tariffs> getTariffsLiveData(final String ean) {
    // The alias t does not change the result: t.* yields the same column names that the index
    // lookups below expect.
    final String _sql = "SELECT t.* FROM tariffs t WHERE ean=?";
    // The argument is bound once, here. Every later refresh reuses this statement with the same
    // ean.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ean == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ean);
    }
    // The table list tells the invalidation tracker which writes trigger a re-query. A write to
    // tariffs, such as insertTariffs or updateTariffs, triggers one. false means each refresh runs
    // without a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tariffs"}, false, new Callable<Tariffs>() {
      @Override
      public Tariffs call() throws Exception {
        // null is passed as the cancellation signal because refreshes are started by the
        // invalidation tracker, not by a coroutine that could be cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are found again on each refresh, since every refresh gets a new
          // cursor.
          final int _cursorIndexOfEan = CursorUtil.getColumnIndexOrThrow(_cursor, "ean");
          final int _cursorIndexOfOperatorFee = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorFee");
          final int _cursorIndexOfOperatorFeeEx = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorFeeEx");
          final int _cursorIndexOfTariffSingle = CursorUtil.getColumnIndexOrThrow(_cursor, "tariffSingle");
          final int _cursorIndexOfTariffSingleEx = CursorUtil.getColumnIndexOrThrow(_cursor, "tariffSingleEx");
          final int _cursorIndexOfReturnTariffSingle = CursorUtil.getColumnIndexOrThrow(_cursor, "returnTariffSingle");
          final int _cursorIndexOfReturnTariffSingleEx = CursorUtil.getColumnIndexOrThrow(_cursor, "returnTariffSingleEx");
          final int _cursorIndexOfFixedCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "fixedCharge");
          final int _cursorIndexOfFixedChargeEx = CursorUtil.getColumnIndexOrThrow(_cursor, "fixedChargeEx");
          final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
          final int _cursorIndexOfTaxEx = CursorUtil.getColumnIndexOrThrow(_cursor, "taxEx");
          final int _cursorIndexOfTaxRenewableEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "taxRenewableEnergy");
          final int _cursorIndexOfTaxRenewableEnergyEx = CursorUtil.getColumnIndexOrThrow(_cursor, "taxRenewableEnergyEx");
          final int _cursorIndexOfTariffNormal = CursorUtil.getColumnIndexOrThrow(_cursor, "tariffNormal");
          final int _cursorIndexOfTariffNormalEx = CursorUtil.getColumnIndexOrThrow(_cursor, "tariffNormalEx");
          final int _cursorIndexOfReturnTariffNormal = CursorUtil.getColumnIndexOrThrow(_cursor, "returnTariffNormal");
          final int _cursorIndexOfReturnTariffNormalEx = CursorUtil.getColumnIndexOrThrow(_cursor, "returnTariffNormalEx");
          final int _cursorIndexOfTariffLow = CursorUtil.getColumnIndexOrThrow(_cursor, "tariffLow");
          final int _cursorIndexOfTariffLowEx = CursorUtil.getColumnIndexOrThrow(_cursor, "tariffLowEx");
          final int _cursorIndexOfReturnTariffLow = CursorUtil.getColumnIndexOrThrow(_cursor, "returnTariffLow");
          final int _cursorIndexOfReturnTariffLowEx = CursorUtil.getColumnIndexOrThrow(_cursor, "returnTariffLowEx");
          final int _cursorIndexOfPromotionDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionDiscount");
          final int _cursorIndexOfPromotionDiscountEx = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionDiscountEx");
          final int _cursorIndexOfTaxCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCredit");
          final int _cursorIndexOfTaxCreditEx = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCreditEx");
          final int _cursorIndexOfReturnTariffSingleExTaxes = CursorUtil.getColumnIndexOrThrow(_cursor, "returnTariffSingleExTaxes");
          final int _cursorIndexOfReturnTariffLowExTaxes = CursorUtil.getColumnIndexOrThrow(_cursor, "returnTariffLowExTaxes");
          final int _cursorIndexOfReturnTariffHighExTaxes = CursorUtil.getColumnIndexOrThrow(_cursor, "returnTariffHighExTaxes");
          final int _cursorIndexOfNetReturnTariff = CursorUtil.getColumnIndexOrThrow(_cursor, "netReturnTariff");
          final int _cursorIndexOfNetReturnTariffEx = CursorUtil.getColumnIndexOrThrow(_cursor, "netReturnTariffEx");
          final int _cursorIndexOfBareDeliveryTariffSingle = CursorUtil.getColumnIndexOrThrow(_cursor, "bareDeliveryTariffSingle");
          final int _cursorIndexOfBareDeliveryTariffSingleEx = CursorUtil.getColumnIndexOrThrow(_cursor, "bareDeliveryTariffSingleEx");
          final int _cursorIndexOfBareDeliveryTariffNormal = CursorUtil.getColumnIndexOrThrow(_cursor, "bareDeliveryTariffNormal");
          final int _cursorIndexOfBareDeliveryTariffNormalEx = CursorUtil.getColumnIndexOrThrow(_cursor, "bareDeliveryTariffNormalEx");
          final int _cursorIndexOfBareDeliveryTariffLow = CursorUtil.getColumnIndexOrThrow(_cursor, "bareDeliveryTariffLow");
          final int _cursorIndexOfBareDeliveryTariffLowEx = CursorUtil.getColumnIndexOrThrow(_cursor, "bareDeliveryTariffLowEx");
          final int _cursorIndexOfBareReturnTariffSingle = CursorUtil.getColumnIndexOrThrow(_cursor, "bareReturnTariffSingle");
          final int _cursorIndexOfBareReturnTariffSingleEx = CursorUtil.getColumnIndexOrThrow(_cursor, "bareReturnTariffSingleEx");
          final int _cursorIndexOfBareReturnTariffNormal = CursorUtil.getColumnIndexOrThrow(_cursor, "bareReturnTariffNormal");
          final int _cursorIndexOfBareReturnTariffNormalEx = CursorUtil.getColumnIndexOrThrow(_cursor, "bareReturnTariffNormalEx");
          final int _cursorIndexOfBareReturnTariffLow = CursorUtil.getColumnIndexOrThrow(_cursor, "bareReturnTariffLow");
          final int _cursorIndexOfBareReturnTariffLowEx = CursorUtil.getColumnIndexOrThrow(_cursor, "bareReturnTariffLowEx");
          // Converts the row the same way as getTariffs: the first row becomes a Tariffs, and no
          // row gives null.
          final Tariffs _result;
          if (_cursor.moveToFirst()) {
            final String _tmpEan;
            if (_cursor.isNull(_cursorIndexOfEan)) {
              _tmpEan = null;
            } else {
              _tmpEan = _cursor.getString(_cursorIndexOfEan);
            }
            final float _tmpOperatorFee;
            _tmpOperatorFee = _cursor.getFloat(_cursorIndexOfOperatorFee);
            final float _tmpOperatorFeeEx;
            _tmpOperatorFeeEx = _cursor.getFloat(_cursorIndexOfOperatorFeeEx);
            final float _tmpTariffSingle;
            _tmpTariffSingle = _cursor.getFloat(_cursorIndexOfTariffSingle);
            final float _tmpTariffSingleEx;
            _tmpTariffSingleEx = _cursor.getFloat(_cursorIndexOfTariffSingleEx);
            final float _tmpReturnTariffSingle;
            _tmpReturnTariffSingle = _cursor.getFloat(_cursorIndexOfReturnTariffSingle);
            final float _tmpReturnTariffSingleEx;
            _tmpReturnTariffSingleEx = _cursor.getFloat(_cursorIndexOfReturnTariffSingleEx);
            final float _tmpFixedCharge;
            _tmpFixedCharge = _cursor.getFloat(_cursorIndexOfFixedCharge);
            final float _tmpFixedChargeEx;
            _tmpFixedChargeEx = _cursor.getFloat(_cursorIndexOfFixedChargeEx);
            final float _tmpTax;
            _tmpTax = _cursor.getFloat(_cursorIndexOfTax);
            final float _tmpTaxEx;
            _tmpTaxEx = _cursor.getFloat(_cursorIndexOfTaxEx);
            final float _tmpTaxRenewableEnergy;
            _tmpTaxRenewableEnergy = _cursor.getFloat(_cursorIndexOfTaxRenewableEnergy);
            final float _tmpTaxRenewableEnergyEx;
            _tmpTaxRenewableEnergyEx = _cursor.getFloat(_cursorIndexOfTaxRenewableEnergyEx);
            final float _tmpTariffNormal;
            _tmpTariffNormal = _cursor.getFloat(_cursorIndexOfTariffNormal);
            final float _tmpTariffNormalEx;
            _tmpTariffNormalEx = _cursor.getFloat(_cursorIndexOfTariffNormalEx);
            final float _tmpReturnTariffNormal;
            _tmpReturnTariffNormal = _cursor.getFloat(_cursorIndexOfReturnTariffNormal);
            final float _tmpReturnTariffNormalEx;
            _tmpReturnTariffNormalEx = _cursor.getFloat(_cursorIndexOfReturnTariffNormalEx);
            final float _tmpTariffLow;
            _tmpTariffLow = _cursor.getFloat(_cursorIndexOfTariffLow);
            final float _tmpTariffLowEx;
            _tmpTariffLowEx = _cursor.getFloat(_cursorIndexOfTariffLowEx);
            final float _tmpReturnTariffLow;
            _tmpReturnTariffLow = _cursor.getFloat(_cursorIndexOfReturnTariffLow);
            final float _tmpReturnTariffLowEx;
            _tmpReturnTariffLowEx = _cursor.getFloat(_cursorIndexOfReturnTariffLowEx);
            final float _tmpPromotionDiscount;
            _tmpPromotionDiscount = _cursor.getFloat(_cursorIndexOfPromotionDiscount);
            final float _tmpPromotionDiscountEx;
            _tmpPromotionDiscountEx = _cursor.getFloat(_cursorIndexOfPromotionDiscountEx);
            final float _tmpTaxCredit;
            _tmpTaxCredit = _cursor.getFloat(_cursorIndexOfTaxCredit);
            final float _tmpTaxCreditEx;
            _tmpTaxCreditEx = _cursor.getFloat(_cursorIndexOfTaxCreditEx);
            final float _tmpReturnTariffSingleExTaxes;
            _tmpReturnTariffSingleExTaxes = _cursor.getFloat(_cursorIndexOfReturnTariffSingleExTaxes);
            final float _tmpReturnTariffLowExTaxes;
            _tmpReturnTariffLowExTaxes = _cursor.getFloat(_cursorIndexOfReturnTariffLowExTaxes);
            final float _tmpReturnTariffHighExTaxes;
            _tmpReturnTariffHighExTaxes = _cursor.getFloat(_cursorIndexOfReturnTariffHighExTaxes);
            // As in the other reads, a NULL net return value becomes a null Float and is not read
            // as a number.
            final Float _tmpNetReturnTariff;
            if (_cursor.isNull(_cursorIndexOfNetReturnTariff)) {
              _tmpNetReturnTariff = null;
            } else {
              _tmpNetReturnTariff = _cursor.getFloat(_cursorIndexOfNetReturnTariff);
            }
            final Float _tmpNetReturnTariffEx;
            if (_cursor.isNull(_cursorIndexOfNetReturnTariffEx)) {
              _tmpNetReturnTariffEx = null;
            } else {
              _tmpNetReturnTariffEx = _cursor.getFloat(_cursorIndexOfNetReturnTariffEx);
            }
            final float _tmpBareDeliveryTariffSingle;
            _tmpBareDeliveryTariffSingle = _cursor.getFloat(_cursorIndexOfBareDeliveryTariffSingle);
            final float _tmpBareDeliveryTariffSingleEx;
            _tmpBareDeliveryTariffSingleEx = _cursor.getFloat(_cursorIndexOfBareDeliveryTariffSingleEx);
            final float _tmpBareDeliveryTariffNormal;
            _tmpBareDeliveryTariffNormal = _cursor.getFloat(_cursorIndexOfBareDeliveryTariffNormal);
            final float _tmpBareDeliveryTariffNormalEx;
            _tmpBareDeliveryTariffNormalEx = _cursor.getFloat(_cursorIndexOfBareDeliveryTariffNormalEx);
            final float _tmpBareDeliveryTariffLow;
            _tmpBareDeliveryTariffLow = _cursor.getFloat(_cursorIndexOfBareDeliveryTariffLow);
            final float _tmpBareDeliveryTariffLowEx;
            _tmpBareDeliveryTariffLowEx = _cursor.getFloat(_cursorIndexOfBareDeliveryTariffLowEx);
            final float _tmpBareReturnTariffSingle;
            _tmpBareReturnTariffSingle = _cursor.getFloat(_cursorIndexOfBareReturnTariffSingle);
            final float _tmpBareReturnTariffSingleEx;
            _tmpBareReturnTariffSingleEx = _cursor.getFloat(_cursorIndexOfBareReturnTariffSingleEx);
            final float _tmpBareReturnTariffNormal;
            _tmpBareReturnTariffNormal = _cursor.getFloat(_cursorIndexOfBareReturnTariffNormal);
            final float _tmpBareReturnTariffNormalEx;
            _tmpBareReturnTariffNormalEx = _cursor.getFloat(_cursorIndexOfBareReturnTariffNormalEx);
            final float _tmpBareReturnTariffLow;
            _tmpBareReturnTariffLow = _cursor.getFloat(_cursorIndexOfBareReturnTariffLow);
            final float _tmpBareReturnTariffLowEx;
            _tmpBareReturnTariffLowEx = _cursor.getFloat(_cursorIndexOfBareReturnTariffLowEx);
            // Uses the same constructor argument order as the other two reads. Any column change
            // must be made in all three places.
            _result = new Tariffs(_tmpEan,_tmpOperatorFee,_tmpOperatorFeeEx,_tmpTariffSingle,_tmpTariffSingleEx,_tmpReturnTariffSingle,_tmpReturnTariffSingleEx,_tmpFixedCharge,_tmpFixedChargeEx,_tmpTax,_tmpTaxEx,_tmpTaxRenewableEnergy,_tmpTaxRenewableEnergyEx,_tmpTariffNormal,_tmpTariffNormalEx,_tmpReturnTariffNormal,_tmpReturnTariffNormalEx,_tmpTariffLow,_tmpTariffLowEx,_tmpReturnTariffLow,_tmpReturnTariffLowEx,_tmpPromotionDiscount,_tmpPromotionDiscountEx,_tmpTaxCredit,_tmpTaxCreditEx,_tmpReturnTariffSingleExTaxes,_tmpReturnTariffLowExTaxes,_tmpReturnTariffHighExTaxes,_tmpNetReturnTariff,_tmpNetReturnTariffEx,_tmpBareDeliveryTariffSingle,_tmpBareDeliveryTariffSingleEx,_tmpBareDeliveryTariffNormal,_tmpBareDeliveryTariffNormalEx,_tmpBareDeliveryTariffLow,_tmpBareDeliveryTariffLowEx,_tmpBareReturnTariffSingle,_tmpBareReturnTariffSingleEx,_tmpBareReturnTariffNormal,_tmpBareReturnTariffNormalEx,_tmpBareReturnTariffLow,_tmpBareReturnTariffLowEx);
          } else {
            // A null is emitted to observers when the row for ean is missing or has been removed
            // since the last refresh.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after a refresh. The statement stays bound to ean so the
          // next invalidation can run it again.
          _cursor.close();
        }
      }

      // The query is reused on every refresh, so it is released only with the callable
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports that this DAO needs no type converters, since every column maps directly to a String,
  // a float or a Float.
  public static List<Class<?>> getRequiredConverters() {
    // Collections.emptyList returns a shared list that cannot be modified, so callers cannot add
    // converters to it.
    return Collections.emptyList();
  }
}
