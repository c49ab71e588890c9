/*
 * Stores and reads EstimationCost rows keyed by addressId through a RoomDatabase, and derives
 * read-only views for whichever Address row has isCurrentAddress set. The constructor builds
 * statement adapters whose SQL column lists and bind indices must stay in step. The insert,
 * delete, update and upsert methods each run one adapter inside a transaction through
 * CoroutinesRoom.execute. The read methods bind a RoomSQLiteQuery and map the cursor into an
 * EstimationCostEntity, an EstimationSummary, a String or an Integer, either once per call or
 * repeatedly through LiveData or Flow, which re-run the query whenever a table they list changes.
 * The database handle and the adapters are the only shared state, and all of them are set once in
 * the constructor.
 */
package nl.galsato.shared.persistance.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import nl.galsato.shared.persistance.entities.EstimationCostEntity;
import nl.galsato.shared.persistance.models.estimations.EstimationSummary;

/**
 * Implements AbstractEstimationCostDAO on top of Room. Every method reads or writes through the
 * one RoomDatabase given to the constructor. Each query method acquires its own RoomSQLiteQuery
 * per call, so no statement object is shared between two calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AbstractEstimationCostDAO_Impl extends AbstractEstimationCostDAO {
  // Database that every adapter is bound to. It is also used directly for
  // beginTransaction/endTransaction, for running cursor queries and for the invalidation tracking
  // behind the LiveData and Flow results.
  private final RoomDatabase __db;

  // Insert with ABORT on conflict, used only by insert(). A second entity whose addressId already
  // has a row makes the call throw instead of replacing that row, because addressId is the key the
  // delete and update statements match on.
  private final EntityInsertionAdapter<EstimationCostEntity> __insertionAdapterOfEstimationCostEntity;

  // Deletes by addressId alone. Every other field of the entity passed to delete() plays no part
  // in choosing the row.
  private final EntityDeletionOrUpdateAdapter<EstimationCostEntity> __deletionAdapterOfEstimationCostEntity;

  // Rewrites all 31 columns of the row whose addressId equals the entity's, with ABORT on a
  // constraint conflict. handle() returns the number of rows changed, which update() passes back
  // to its caller.
  private final EntityDeletionOrUpdateAdapter<EstimationCostEntity> __updateAdapterOfEstimationCostEntity;

  // Pairs a plain INSERT with a plain UPDATE. Both upsert overloads use it, so new addressIds are
  // inserted and existing ones are overwritten in place.
  private final EntityUpsertionAdapter<EstimationCostEntity> __upsertionAdapterOfEstimationCostEntity;

  // Builds every adapter once per DAO instance. Binding is purely positional, so in each anonymous
  // class the createQuery text and the bind() code must agree on the number of placeholders and on
  // their order. Nothing checks this at compile time.
  public AbstractEstimationCostDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter keeps a reference to __db, so its statements run against the same database as
    // the transactions opened in the write methods.
    this.__insertionAdapterOfEstimationCostEntity = new EntityInsertionAdapter<EstimationCostEntity>(__db) {
      @Override
      public String createQuery() {
        // 31 columns and 31 placeholders. bind() fills them in exactly this column order, so
        // adding, removing or reordering a column means changing this list and every bind index
        // below together.
        return "INSERT OR ABORT INTO `EstimationCost` (`addressId`,`numberOfPrepaymentsLeft`,`prepaymentAmountAdvice`,`prepaymentAmountAdviceExVat`,`prepaymentAmountCurrent`,`prepaymentAmountCurrentExVat`,`prepaymentAmountMax`,`prepaymentAmountMaxExVat`,`prepaymentAmountMin`,`prepaymentAmountMinExVat`,`toPayAmountMax`,`toPayAmountMaxExVat`,`toPayAmountMin`,`toPayAmountMinExVat`,`toPayBalanceAmountExVat`,`toPayBalanceAmount`,`toPayBalanceAmountMax`,`toPayBalanceAmountMaxExVat`,`toPayBalanceAmountMin`,`toPayBalanceAmountMinExVat`,`totalEstimatedNotaAmount`,`totalEstimatedNotaAmountExVat`,`totalEstimatedNotaAmountMax`,`totalEstimatedNotaAmountMaxExVat`,`totalEstimatedNotaAmountMin`,`totalEstimatedNotaAmountMinExVat`,`totalEstimatedPrepaymentAmount`,`totalEstimatedPrepaymentAmountExVat`,`totalPaidPrePaymentAmount`,`totalPaidPrePaymentAmountExVat`,`error`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EstimationCostEntity entity) {
        // Nullable text columns go through bindNull when the getter returns null, rather than
        // handing a null value to bindString.
        if (entity.getAddressId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAddressId());
        }
        // Each numeric field is bound with bindDouble. The read paths below load the same columns
        // with getFloat, so a value that is read back has float precision, whatever precision it
        // was bound with.
        statement.bindDouble(2, entity.getNumberOfPrepaymentsLeft());
        statement.bindDouble(3, entity.getPrepaymentAmountAdvice());
        statement.bindDouble(4, entity.getPrepaymentAmountAdviceExVat());
        statement.bindDouble(5, entity.getPrepaymentAmountCurrent());
        statement.bindDouble(6, entity.getPrepaymentAmountCurrentExVat());
        statement.bindDouble(7, entity.getPrepaymentAmountMax());
        statement.bindDouble(8, entity.getPrepaymentAmountMaxExVat());
        statement.bindDouble(9, entity.getPrepaymentAmountMin());
        statement.bindDouble(10, entity.getPrepaymentAmountMinExVat());
        statement.bindDouble(11, entity.getToPayAmountMax());
        statement.bindDouble(12, entity.getToPayAmountMaxExVat());
        statement.bindDouble(13, entity.getToPayAmountMin());
        statement.bindDouble(14, entity.getToPayAmountMinExVat());
        // Index 15 is the ExVat balance and index 16 the plain balance, the reverse of every other
        // pair. This follows the column list above, where toPayBalanceAmountExVat comes before
        // toPayBalanceAmount.
        statement.bindDouble(15, entity.getToPayBalanceAmountExVat());
        statement.bindDouble(16, entity.getToPayBalanceAmount());
        statement.bindDouble(17, entity.getToPayBalanceAmountMax());
        statement.bindDouble(18, entity.getToPayBalanceAmountMaxExVat());
        statement.bindDouble(19, entity.getToPayBalanceAmountMin());
        statement.bindDouble(20, entity.getToPayBalanceAmountMinExVat());
        statement.bindDouble(21, entity.getTotalEstimatedNotaAmount());
        statement.bindDouble(22, entity.getTotalEstimatedNotaAmountExVat());
        statement.bindDouble(23, entity.getTotalEstimatedNotaAmountMax());
        statement.bindDouble(24, entity.getTotalEstimatedNotaAmountMaxExVat());
        statement.bindDouble(25, entity.getTotalEstimatedNotaAmountMin());
        statement.bindDouble(26, entity.getTotalEstimatedNotaAmountMinExVat());
        statement.bindDouble(27, entity.getTotalEstimatedPrepaymentAmount());
        statement.bindDouble(28, entity.getTotalEstimatedPrepaymentAmountExVat());
        statement.bindDouble(29, entity.getTotalPaidPrePaymentAmount());
        statement.bindDouble(30, entity.getTotalPaidPrePaymentAmountExVat());
        // error is the second nullable column. When the entity has no error, the row stores NULL
        // at position 31, and the readers turn that back into a null String.
        if (entity.getError() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getError());
        }
      }
    };
    // Removes the row keyed by the entity's addressId. A null addressId is bound as NULL, and
    // because "= NULL" is never true in SQL, nothing is deleted in that case.
    this.__deletionAdapterOfEstimationCostEntity = new EntityDeletionOrUpdateAdapter<EstimationCostEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `EstimationCost` WHERE `addressId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EstimationCostEntity entity) {
        if (entity.getAddressId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAddressId());
        }
      }
    };
    // Binds the same 31 SET values as the insert plus a 32nd placeholder for the WHERE key. A
    // constraint conflict aborts the statement.
    this.__updateAdapterOfEstimationCostEntity = new EntityDeletionOrUpdateAdapter<EstimationCostEntity>(__db) {
      @Override
      public String createQuery() {
        // The SET list repeats the insert's column order, including addressId itself. Indices 1 to
        // 31 in bind() therefore line up with the insert adapter's, and only index 32 is extra.
        return "UPDATE OR ABORT `EstimationCost` SET `addressId` = ?,`numberOfPrepaymentsLeft` = ?,`prepaymentAmountAdvice` = ?,`prepaymentAmountAdviceExVat` = ?,`prepaymentAmountCurrent` = ?,`prepaymentAmountCurrentExVat` = ?,`prepaymentAmountMax` = ?,`prepaymentAmountMaxExVat` = ?,`prepaymentAmountMin` = ?,`prepaymentAmountMinExVat` = ?,`toPayAmountMax` = ?,`toPayAmountMaxExVat` = ?,`toPayAmountMin` = ?,`toPayAmountMinExVat` = ?,`toPayBalanceAmountExVat` = ?,`toPayBalanceAmount` = ?,`toPayBalanceAmountMax` = ?,`toPayBalanceAmountMaxExVat` = ?,`toPayBalanceAmountMin` = ?,`toPayBalanceAmountMinExVat` = ?,`totalEstimatedNotaAmount` = ?,`totalEstimatedNotaAmountExVat` = ?,`totalEstimatedNotaAmountMax` = ?,`totalEstimatedNotaAmountMaxExVat` = ?,`totalEstimatedNotaAmountMin` = ?,`totalEstimatedNotaAmountMinExVat` = ?,`totalEstimatedPrepaymentAmount` = ?,`totalEstimatedPrepaymentAmountExVat` = ?,`totalPaidPrePaymentAmount` = ?,`totalPaidPrePaymentAmountExVat` = ?,`error` = ? WHERE `addressId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EstimationCostEntity entity) {
        // Same null handling for the key as in the insert adapter. A null id makes the WHERE
        // clause match nothing, so the update reports 0 rows.
        if (entity.getAddressId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAddressId());
        }
        // Indices 2 to 30 copy the insert adapter's numeric binding one for one, including the
        // swapped balance pair at 15 and 16.
        statement.bindDouble(2, entity.getNumberOfPrepaymentsLeft());
        statement.bindDouble(3, entity.getPrepaymentAmountAdvice());
        statement.bindDouble(4, entity.getPrepaymentAmountAdviceExVat());
        statement.bindDouble(5, entity.getPrepaymentAmountCurrent());
        statement.bindDouble(6, entity.getPrepaymentAmountCurrentExVat());
        statement.bindDouble(7, entity.getPrepaymentAmountMax());
        statement.bindDouble(8, entity.getPrepaymentAmountMaxExVat());
        statement.bindDouble(9, entity.getPrepaymentAmountMin());
        statement.bindDouble(10, entity.getPrepaymentAmountMinExVat());
        statement.bindDouble(11, entity.getToPayAmountMax());
        statement.bindDouble(12, entity.getToPayAmountMaxExVat());
        statement.bindDouble(13, entity.getToPayAmountMin());
        statement.bindDouble(14, entity.getToPayAmountMinExVat());
        statement.bindDouble(15, entity.getToPayBalanceAmountExVat());
        statement.bindDouble(16, entity.getToPayBalanceAmount());
        statement.bindDouble(17, entity.getToPayBalanceAmountMax());
        statement.bindDouble(18, entity.getToPayBalanceAmountMaxExVat());
        statement.bindDouble(19, entity.getToPayBalanceAmountMin());
        statement.bindDouble(20, entity.getToPayBalanceAmountMinExVat());
        statement.bindDouble(21, entity.getTotalEstimatedNotaAmount());
        statement.bindDouble(22, entity.getTotalEstimatedNotaAmountExVat());
        statement.bindDouble(23, entity.getTotalEstimatedNotaAmountMax());
        statement.bindDouble(24, entity.getTotalEstimatedNotaAmountMaxExVat());
        statement.bindDouble(25, entity.getTotalEstimatedNotaAmountMin());
        statement.bindDouble(26, entity.getTotalEstimatedNotaAmountMinExVat());
        statement.bindDouble(27, entity.getTotalEstimatedPrepaymentAmount());
        statement.bindDouble(28, entity.getTotalEstimatedPrepaymentAmountExVat());
        statement.bindDouble(29, entity.getTotalPaidPrePaymentAmount());
        statement.bindDouble(30, entity.getTotalPaidPrePaymentAmountExVat());
        if (entity.getError() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getError());
        }
        // The WHERE key is bound from the same getter as index 1. The update therefore targets the
        // entity's own row and writes its id back unchanged; it cannot move a row to another
        // addressId. For example, an entity with addressId "A" touches only the row keyed "A", and
        // if there is no such row, 0 rows change.
        if (entity.getAddressId() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getAddressId());
        }
      }
    };
    // For each entity, EntityUpsertionAdapter first tries the insert built just below. When that
    // insert fails with a unique-constraint conflict, it runs the update built after it for the
    // same entity.
    this.__upsertionAdapterOfEstimationCostEntity = new EntityUpsertionAdapter<EstimationCostEntity>(new EntityInsertionAdapter<EstimationCostEntity>(__db) {
      @Override
      public String createQuery() {
        // Plain INSERT with no OR clause, so SQLite's default ABORT applies. A duplicate addressId
        // then raises the constraint error that the upsertion adapter reacts to.
        return "INSERT INTO `EstimationCost` (`addressId`,`numberOfPrepaymentsLeft`,`prepaymentAmountAdvice`,`prepaymentAmountAdviceExVat`,`prepaymentAmountCurrent`,`prepaymentAmountCurrentExVat`,`prepaymentAmountMax`,`prepaymentAmountMaxExVat`,`prepaymentAmountMin`,`prepaymentAmountMinExVat`,`toPayAmountMax`,`toPayAmountMaxExVat`,`toPayAmountMin`,`toPayAmountMinExVat`,`toPayBalanceAmountExVat`,`toPayBalanceAmount`,`toPayBalanceAmountMax`,`toPayBalanceAmountMaxExVat`,`toPayBalanceAmountMin`,`toPayBalanceAmountMinExVat`,`totalEstimatedNotaAmount`,`totalEstimatedNotaAmountExVat`,`totalEstimatedNotaAmountMax`,`totalEstimatedNotaAmountMaxExVat`,`totalEstimatedNotaAmountMin`,`totalEstimatedNotaAmountMinExVat`,`totalEstimatedPrepaymentAmount`,`totalEstimatedPrepaymentAmountExVat`,`totalPaidPrePaymentAmount`,`totalPaidPrePaymentAmountExVat`,`error`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EstimationCostEntity entity) {
        // Bind order is identical to the standalone insert adapter. Both must track the column
        // list whenever a column changes.
        if (entity.getAddressId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAddressId());
        }
        statement.bindDouble(2, entity.getNumberOfPrepaymentsLeft());
        statement.bindDouble(3, entity.getPrepaymentAmountAdvice());
        statement.bindDouble(4, entity.getPrepaymentAmountAdviceExVat());
        statement.bindDouble(5, entity.getPrepaymentAmountCurrent());
        statement.bindDouble(6, entity.getPrepaymentAmountCurrentExVat());
        statement.bindDouble(7, entity.getPrepaymentAmountMax());
        statement.bindDouble(8, entity.getPrepaymentAmountMaxExVat());
        statement.bindDouble(9, entity.getPrepaymentAmountMin());
        statement.bindDouble(10, entity.getPrepaymentAmountMinExVat());
        statement.bindDouble(11, entity.getToPayAmountMax());
        statement.bindDouble(12, entity.getToPayAmountMaxExVat());
        statement.bindDouble(13, entity.getToPayAmountMin());
        statement.bindDouble(14, entity.getToPayAmountMinExVat());
        statement.bindDouble(15, entity.getToPayBalanceAmountExVat());
        statement.bindDouble(16, entity.getToPayBalanceAmount());
        statement.bindDouble(17, entity.getToPayBalanceAmountMax());
        statement.bindDouble(18, entity.getToPayBalanceAmountMaxExVat());
        statement.bindDouble(19, entity.getToPayBalanceAmountMin());
        statement.bindDouble(20, entity.getToPayBalanceAmountMinExVat());
        statement.bindDouble(21, entity.getTotalEstimatedNotaAmount());
        statement.bindDouble(22, entity.getTotalEstimatedNotaAmountExVat());
        statement.bindDouble(23, entity.getTotalEstimatedNotaAmountMax());
        statement.bindDouble(24, entity.getTotalEstimatedNotaAmountMaxExVat());
        statement.bindDouble(25, entity.getTotalEstimatedNotaAmountMin());
        statement.bindDouble(26, entity.getTotalEstimatedNotaAmountMinExVat());
        statement.bindDouble(27, entity.getTotalEstimatedPrepaymentAmount());
        statement.bindDouble(28, entity.getTotalEstimatedPrepaymentAmountExVat());
        statement.bindDouble(29, entity.getTotalPaidPrePaymentAmount());
        statement.bindDouble(30, entity.getTotalPaidPrePaymentAmountExVat());
        if (entity.getError() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getError());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<EstimationCostEntity>(__db) {
      @Override
      public String createQuery() {
        // Plain UPDATE matching on addressId. It is reached only for entities whose insert hit a
        // conflict, and it overwrites every column of the existing row.
        return "UPDATE `EstimationCost` SET `addressId` = ?,`numberOfPrepaymentsLeft` = ?,`prepaymentAmountAdvice` = ?,`prepaymentAmountAdviceExVat` = ?,`prepaymentAmountCurrent` = ?,`prepaymentAmountCurrentExVat` = ?,`prepaymentAmountMax` = ?,`prepaymentAmountMaxExVat` = ?,`prepaymentAmountMin` = ?,`prepaymentAmountMinExVat` = ?,`toPayAmountMax` = ?,`toPayAmountMaxExVat` = ?,`toPayAmountMin` = ?,`toPayAmountMinExVat` = ?,`toPayBalanceAmountExVat` = ?,`toPayBalanceAmount` = ?,`toPayBalanceAmountMax` = ?,`toPayBalanceAmountMaxExVat` = ?,`toPayBalanceAmountMin` = ?,`toPayBalanceAmountMinExVat` = ?,`totalEstimatedNotaAmount` = ?,`totalEstimatedNotaAmountExVat` = ?,`totalEstimatedNotaAmountMax` = ?,`totalEstimatedNotaAmountMaxExVat` = ?,`totalEstimatedNotaAmountMin` = ?,`totalEstimatedNotaAmountMinExVat` = ?,`totalEstimatedPrepaymentAmount` = ?,`totalEstimatedPrepaymentAmountExVat` = ?,`totalPaidPrePaymentAmount` = ?,`totalPaidPrePaymentAmountExVat` = ?,`error` = ? WHERE `addressId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EstimationCostEntity entity) {
        // Index 1 rewrites the key with its own value, as in the standalone update adapter.
        if (entity.getAddressId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAddressId());
        }
        statement.bindDouble(2, entity.getNumberOfPrepaymentsLeft());
        statement.bindDouble(3, entity.getPrepaymentAmountAdvice());
        statement.bindDouble(4, entity.getPrepaymentAmountAdviceExVat());
        statement.bindDouble(5, entity.getPrepaymentAmountCurrent());
        statement.bindDouble(6, entity.getPrepaymentAmountCurrentExVat());
        statement.bindDouble(7, entity.getPrepaymentAmountMax());
        statement.bindDouble(8, entity.getPrepaymentAmountMaxExVat());
        statement.bindDouble(9, entity.getPrepaymentAmountMin());
        statement.bindDouble(10, entity.getPrepaymentAmountMinExVat());
        statement.bindDouble(11, entity.getToPayAmountMax());
        statement.bindDouble(12, entity.getToPayAmountMaxExVat());
        statement.bindDouble(13, entity.getToPayAmountMin());
        statement.bindDouble(14, entity.getToPayAmountMinExVat());
        statement.bindDouble(15, entity.getToPayBalanceAmountExVat());
        statement.bindDouble(16, entity.getToPayBalanceAmount());
        statement.bindDouble(17, entity.getToPayBalanceAmountMax());
        statement.bindDouble(18, entity.getToPayBalanceAmountMaxExVat());
        statement.bindDouble(19, entity.getToPayBalanceAmountMin());
        statement.bindDouble(20, entity.getToPayBalanceAmountMinExVat());
        statement.bindDouble(21, entity.getTotalEstimatedNotaAmount());
        statement.bindDouble(22, entity.getTotalEstimatedNotaAmountExVat());
        statement.bindDouble(23, entity.getTotalEstimatedNotaAmountMax());
        statement.bindDouble(24, entity.getTotalEstimatedNotaAmountMaxExVat());
        statement.bindDouble(25, entity.getTotalEstimatedNotaAmountMin());
        statement.bindDouble(26, entity.getTotalEstimatedNotaAmountMinExVat());
        statement.bindDouble(27, entity.getTotalEstimatedPrepaymentAmount());
        statement.bindDouble(28, entity.getTotalEstimatedPrepaymentAmountExVat());
        statement.bindDouble(29, entity.getTotalPaidPrePaymentAmount());
        statement.bindDouble(30, entity.getTotalPaidPrePaymentAmountExVat());
        if (entity.getError() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getError());
        }
        // As in the standalone update adapter, index 32 binds the addressId again so the WHERE
        // clause finds the conflicting row, and that row keeps its key.
        if (entity.getAddressId() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getAddressId());
        }
      }
    });
  }

  // Inserts one row and delivers its SQLite rowid. The Continuation parameter and the Object
  // return type are the Java form of a Kotlin suspend function whose result is that Long. The true
  // flag tells CoroutinesRoom.execute the work writes inside a transaction.
  @Override
  public Object insert(final EstimationCostEntity item,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The order is begin, mark successful, then end in finally. If insertAndReturnId throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the insert back before the
        // exception reaches the caller.
        __db.beginTransaction();
        try {
          // Because this adapter's SQL uses OR ABORT, a duplicate addressId surfaces here as an
          // exception rather than as a returned id.
          final Long _result = __insertionAdapterOfEstimationCostEntity.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes the row matching item's addressId. handle() reports how many rows it removed, but that
  // count is dropped and only Unit is returned, so a call for a missing row looks the same as a
  // successful delete.
  @Override
  public Object delete(final EstimationCostEntity item,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Only item.getAddressId() reaches the statement, through the deletion adapter's bind().
          __deletionAdapterOfEstimationCostEntity.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns the number of rows the update changed. It is 1 when a row with the entity's addressId
  // exists and 0 when none does, which lets a caller detect a missing row and fall back to insert
  // or upsert.
  @Override
  public Object update(final EstimationCostEntity item,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final int _total = __updateAdapterOfEstimationCostEntity.handle(item);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Upserts every element of the array inside one transaction. Any exception other than the
  // conflict the adapter handles skips setTransactionSuccessful, so endTransaction rolls back the
  // whole batch, including elements already written.
  @Override
  public Object upsert(final EstimationCostEntity[] items,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each element is tried as an insert and, on conflict, as an update. A batch may
          // therefore mix new and overwritten rows.
          __upsertionAdapterOfEstimationCostEntity.upsert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Same as the array overload but accepts any Iterable. Both overloads share the single upsertion
  // adapter, so conflict handling and rollback behave identically.
  @Override
  public Object upsert(final Iterable<? extends EstimationCostEntity> items,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __upsertionAdapterOfEstimationCostEntity.upsert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns LiveData holding the row for addressId, or null if there is none. The value is
  // re-queried whenever EstimationCost is invalidated. The query object is bound once here and
  // reused by every re-run.
  @Override
  public LiveData<EstimationCostEntity> getEstimationByAddressLiveData(final String addressId) {
    // With a null addressId, the bound NULL never satisfies "addressId=?", so the LiveData always
    // holds null.
    final String _sql = "SELECT * FROM EstimationCost WHERE addressId=?";
    // acquire takes the argument count, 1 here, which must equal the number of ? placeholders in
    // the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (addressId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, addressId);
    }
    // Only EstimationCost is observed, so changes to other tables never refresh this LiveData. The
    // false flag means the callable runs without a surrounding transaction, and each emission runs
    // call() again on the same statement.
    return __db.getInvalidationTracker().createLiveData(new String[] {"EstimationCost"}, false, new Callable<EstimationCostEntity>() {
      @Override
      public EstimationCostEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, and the lookup throws if a name is missing. The column
          // order of SELECT * therefore does not matter, but every name here must exist in the
          // table.
          final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "addressId");
          final int _cursorIndexOfNumberOfPrepaymentsLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfPrepaymentsLeft");
          final int _cursorIndexOfPrepaymentAmountAdvice = CursorUtil.getColumnIndexOrThrow(_cursor, "prepaymentAmountAdvice");
          final int _cursorIndexOfPrepaymentAmountAdviceExVat = CursorUtil.getColumnIndexOrThrow(_cursor, "prepaymentAmountAdviceExVat");
          final int _cursorIndexOfPrepaymentAmountCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "prepaymentAmountCurrent");
          final int _cursorIndexOfPrepaymentAmountCurrentExVat = CursorUtil.getColumnIndexOrThrow(_cursor, "prepaymentAmountCurrentExVat");
          final int _cursorIndexOfPrepaymentAmountMax = CursorUtil.getColumnIndexOrThrow(_cursor, "prepaymentAmountMax");
          final int _cursorIndexOfPrepaymentAmountMaxExVat = CursorUtil.getColumnIndexOrThrow(_cursor, "prepaymentAmountMaxExVat");
          final int _cursorIndexOfPrepaymentAmountMin = CursorUtil.getColumnIndexOrThrow(_cursor, "prepaymentAmountMin");
          final int _cursorIndexOfPrepaymentAmountMinExVat = CursorUtil.getColumnIndexOrThrow(_cursor, "prepaymentAmountMinExVat");
          final int _cursorIndexOfToPayAmountMax = CursorUtil.getColumnIndexOrThrow(_cursor, "toPayAmountMax");
          final int _cursorIndexOfToPayAmountMaxExVat = CursorUtil.getColumnIndexOrThrow(_cursor, "toPayAmountMaxExVat");
          final int _cursorIndexOfToPayAmountMin = CursorUtil.getColumnIndexOrThrow(_cursor, "toPayAmountMin");
          final int _cursorIndexOfToPayAmountMinExVat = CursorUtil.getColumnIndexOrThrow(_cursor, "toPayAmountMinExVat");
          final int _cursorIndexOfToPayBalanceAmountExVat = CursorUtil.getColumnIndexOrThrow(_cursor, "toPayBalanceAmountExVat");
          final int _cursorIndexOfToPayBalanceAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "toPayBalanceAmount");
          final int _cursorIndexOfToPayBalanceAmountMax = CursorUtil.getColumnIndexOrThrow(_cursor, "toPayBalanceAmountMax");
          final int _cursorIndexOfToPayBalanceAmountMaxExVat = CursorUtil.getColumnIndexOrThrow(_cursor, "toPayBalanceAmountMaxExVat");
          final int _cursorIndexOfToPayBalanceAmountMin = CursorUtil.getColumnIndexOrThrow(_cursor, "toPayBalanceAmountMin");
          final int _cursorIndexOfToPayBalanceAmountMinExVat = CursorUtil.getColumnIndexOrThrow(_cursor, "toPayBalanceAmountMinExVat");
          final int _cursorIndexOfTotalEstimatedNotaAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalEstimatedNotaAmount");
          final int _cursorIndexOfTotalEstimatedNotaAmountExVat = CursorUtil.getColumnIndexOrThrow(_cursor, "totalEstimatedNotaAmountExVat");
          final int _cursorIndexOfTotalEstimatedNotaAmountMax = CursorUtil.getColumnIndexOrThrow(_cursor, "totalEstimatedNotaAmountMax");
          final int _cursorIndexOfTotalEstimatedNotaAmountMaxExVat = CursorUtil.getColumnIndexOrThrow(_cursor, "totalEstimatedNotaAmountMaxExVat");
          final int _cursorIndexOfTotalEstimatedNotaAmountMin = CursorUtil.getColumnIndexOrThrow(_cursor, "totalEstimatedNotaAmountMin");
          final int _cursorIndexOfTotalEstimatedNotaAmountMinExVat = CursorUtil.getColumnIndexOrThrow(_cursor, "totalEstimatedNotaAmountMinExVat");
          final int _cursorIndexOfTotalEstimatedPrepaymentAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalEstimatedPrepaymentAmount");
          final int _cursorIndexOfTotalEstimatedPrepaymentAmountExVat = CursorUtil.getColumnIndexOrThrow(_cursor, "totalEstimatedPrepaymentAmountExVat");
          final int _cursorIndexOfTotalPaidPrePaymentAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPaidPrePaymentAmount");
          final int _cursorIndexOfTotalPaidPrePaymentAmountExVat = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPaidPrePaymentAmountExVat");
          final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final EstimationCostEntity _result;
          // moveToFirst is false when no row matches, which yields null. Otherwise only the first
          // row is mapped.
          if (_cursor.moveToFirst()) {
            final String _tmpAddressId;
            // addressId is treated as nullable on the way out too, mirroring the bindNull handling
            // on the write side.
            if (_cursor.isNull(_cursorIndexOfAddressId)) {
              _tmpAddressId = null;
            } else {
              _tmpAddressId = _cursor.getString(_cursorIndexOfAddressId);
            }
            final float _tmpNumberOfPrepaymentsLeft;
            // Numeric columns are read with no isNull check, straight into float locals, unlike
            // the two String columns.
            _tmpNumberOfPrepaymentsLeft = _cursor.getFloat(_cursorIndexOfNumberOfPrepaymentsLeft);
            final float _tmpPrepaymentAmountAdvice;
            _tmpPrepaymentAmountAdvice = _cursor.getFloat(_cursorIndexOfPrepaymentAmountAdvice);
            final float _tmpPrepaymentAmountAdviceExVat;
            _tmpPrepaymentAmountAdviceExVat = _cursor.getFloat(_cursorIndexOfPrepaymentAmountAdviceExVat);
            final float _tmpPrepaymentAmountCurrent;
            _tmpPrepaymentAmountCurrent = _cursor.getFloat(_cursorIndexOfPrepaymentAmountCurrent);
            final float _tmpPrepaymentAmountCurrentExVat;
            _tmpPrepaymentAmountCurrentExVat = _cursor.getFloat(_cursorIndexOfPrepaymentAmountCurrentExVat);
            final float _tmpPrepaymentAmountMax;
            _tmpPrepaymentAmountMax = _cursor.getFloat(_cursorIndexOfPrepaymentAmountMax);
            final float _tmpPrepaymentAmountMaxExVat;
            _tmpPrepaymentAmountMaxExVat = _cursor.getFloat(_cursorIndexOfPrepaymentAmountMaxExVat);
            final float _tmpPrepaymentAmountMin;
            _tmpPrepaymentAmountMin = _cursor.getFloat(_cursorIndexOfPrepaymentAmountMin);
            final float _tmpPrepaymentAmountMinExVat;
            _tmpPrepaymentAmountMinExVat = _cursor.getFloat(_cursorIndexOfPrepaymentAmountMinExVat);
            final float _tmpToPayAmountMax;
            _tmpToPayAmountMax = _cursor.getFloat(_cursorIndexOfToPayAmountMax);
            final float _tmpToPayAmountMaxExVat;
            _tmpToPayAmountMaxExVat = _cursor.getFloat(_cursorIndexOfToPayAmountMaxExVat);
            final float _tmpToPayAmountMin;
            _tmpToPayAmountMin = _cursor.getFloat(_cursorIndexOfToPayAmountMin);
            final float _tmpToPayAmountMinExVat;
            _tmpToPayAmountMinExVat = _cursor.getFloat(_cursorIndexOfToPayAmountMinExVat);
            final float _tmpToPayBalanceAmountExVat;
            _tmpToPayBalanceAmountExVat = _cursor.getFloat(_cursorIndexOfToPayBalanceAmountExVat);
            final float _tmpToPayBalanceAmount;
            _tmpToPayBalanceAmount = _cursor.getFloat(_cursorIndexOfToPayBalanceAmount);
            final float _tmpToPayBalanceAmountMax;
            _tmpToPayBalanceAmountMax = _cursor.getFloat(_cursorIndexOfToPayBalanceAmountMax);
            final float _tmpToPayBalanceAmountMaxExVat;
            _tmpToPayBalanceAmountMaxExVat = _cursor.getFloat(_cursorIndexOfToPayBalanceAmountMaxExVat);
            final float _tmpToPayBalanceAmountMin;
            _tmpToPayBalanceAmountMin = _cursor.getFloat(_cursorIndexOfToPayBalanceAmountMin);
            final float _tmpToPayBalanceAmountMinExVat;
            _tmpToPayBalanceAmountMinExVat = _cursor.getFloat(_cursorIndexOfToPayBalanceAmountMinExVat);
            final float _tmpTotalEstimatedNotaAmount;
            _tmpTotalEstimatedNotaAmount = _cursor.getFloat(_cursorIndexOfTotalEstimatedNotaAmount);
            final float _tmpTotalEstimatedNotaAmountExVat;
            _tmpTotalEstimatedNotaAmountExVat = _cursor.getFloat(_cursorIndexOfTotalEstimatedNotaAmountExVat);
            final float _tmpTotalEstimatedNotaAmountMax;
            _tmpTotalEstimatedNotaAmountMax = _cursor.getFloat(_cursorIndexOfTotalEstimatedNotaAmountMax);
            final float _tmpTotalEstimatedNotaAmountMaxExVat;
            _tmpTotalEstimatedNotaAmountMaxExVat = _cursor.getFloat(_cursorIndexOfTotalEstimatedNotaAmountMaxExVat);
            final float _tmpTotalEstimatedNotaAmountMin;
            _tmpTotalEstimatedNotaAmountMin = _cursor.getFloat(_cursorIndexOfTotalEstimatedNotaAmountMin);
            final float _tmpTotalEstimatedNotaAmountMinExVat;
            _tmpTotalEstimatedNotaAmountMinExVat = _cursor.getFloat(_cursorIndexOfTotalEstimatedNotaAmountMinExVat);
            final float _tmpTotalEstimatedPrepaymentAmount;
            _tmpTotalEstimatedPrepaymentAmount = _cursor.getFloat(_cursorIndexOfTotalEstimatedPrepaymentAmount);
            final float _tmpTotalEstimatedPrepaymentAmountExVat;
            _tmpTotalEstimatedPrepaymentAmountExVat = _cursor.getFloat(_cursorIndexOfTotalEstimatedPrepaymentAmountExVat);
            final float _tmpTotalPaidPrePaymentAmount;
            _tmpTotalPaidPrePaymentAmount = _cursor.getFloat(_cursorIndexOfTotalPaidPrePaymentAmount);
            final float _tmpTotalPaidPrePaymentAmountExVat;
            _tmpTotalPaidPrePaymentAmountExVat = _cursor.getFloat(_cursorIndexOfTotalPaidPrePaymentAmountExVat);
            final String _tmpError;
            if (_cursor.isNull(_cursorIndexOfError)) {
              _tmpError = null;
            } else {
              _tmpError = _cursor.getString(_cursorIndexOfError);
            }
            // Arguments are positional and must follow the entity constructor's parameter order.
            // Swapping two float arguments would still compile but would silently exchange their
            // values.
            _result = new EstimationCostEntity(_tmpAddressId,_tmpNumberOfPrepaymentsLeft,_tmpPrepaymentAmountAdvice,_tmpPrepaymentAmountAdviceExVat,_tmpPrepaymentAmountCurrent,_tmpPrepaymentAmountCurrentExVat,_tmpPrepaymentAmountMax,_tmpPrepaymentAmountMaxExVat,_tmpPrepaymentAmountMin,_tmpPrepaymentAmountMinExVat,_tmpToPayAmountMax,_tmpToPayAmountMaxExVat,_tmpToPayAmountMin,_tmpToPayAmountMinExVat,_tmpToPayBalanceAmountExVat,_tmpToPayBalanceAmount,_tmpToPayBalanceAmountMax,_tmpToPayBalanceAmountMaxExVat,_tmpToPayBalanceAmountMin,_tmpToPayBalanceAmountMinExVat,_tmpTotalEstimatedNotaAmount,_tmpTotalEstimatedNotaAmountExVat,_tmpTotalEstimatedNotaAmountMax,_tmpTotalEstimatedNotaAmountMaxExVat,_tmpTotalEstimatedNotaAmountMin,_tmpTotalEstimatedNotaAmountMinExVat,_tmpTotalEstimatedPrepaymentAmount,_tmpTotalEstimatedPrepaymentAmountExVat,_tmpTotalPaidPrePaymentAmount,_tmpTotalPaidPrePaymentAmountExVat,_tmpError);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor on every run, including runs where a column lookup
          // throws.
          _cursor.close();
        }
      }

      // The statement is released here rather than in call(), because call() runs again on every
      // invalidation and needs the bound statement each time. Release happens only once the
      // callable itself is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Suspend lookup of the row for addressId that runs once and returns null when nothing matches.
  // Unlike the LiveData variant, it releases its statement as soon as the single read finishes.
  @Override
  public Object getEstimationByAddress(final String addressId,
      final Continuation<? super EstimationCostEntity> continuation) {
    final String _sql = "SELECT * FROM EstimationCost WHERE addressId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (addressId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, addressId);
    }
    // The cancellation signal lets CoroutinesRoom cancel the running query when the calling
    // coroutine is cancelled. The same signal is handed to DBUtil.query below so that cancellation
    // reaches the cursor.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag marks a read, so no transaction is opened around the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EstimationCostEntity>() {
      @Override
      public EstimationCostEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // The name-based column lookup and the row mapping that follow match the LiveData
          // variant field for field. A change to the entity's columns must be made in all three
          // readers of EstimationCost.
          final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "addressId");
          final int _cursorIndexOfNumberOfPrepaymentsLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfPrepaymentsLeft");
          final int _cursorIndexOfPrepaymentAmountAdvice = CursorUtil.getColumnIndexOrThrow(_cursor, "prepaymentAmountAdvice");
          final int _cursorIndexOfPrepaymentAmountAdviceExVat = CursorUtil.getColumnIndexOrThrow(_cursor, "prepaymentAmountAdviceExVat");
          final int _cursorIndexOfPrepaymentAmountCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "prepaymentAmountCurrent");
          final int _cursorIndexOfPrepaymentAmountCurrentExVat = CursorUtil.getColumnIndexOrThrow(_cursor, "prepaymentAmountCurrentExVat");
          final int _cursorIndexOfPrepaymentAmountMax = CursorUtil.getColumnIndexOrThrow(_cursor, "prepaymentAmountMax");
          final int _cursorIndexOfPrepaymentAmountMaxExVat = CursorUtil.getColumnIndexOrThrow(_cursor, "prepaymentAmountMaxExVat");
          final int _cursorIndexOfPrepaymentAmountMin = CursorUtil.getColumnIndexOrThrow(_cursor, "prepaymentAmountMin");
          final int _cursorIndexOfPrepaymentAmountMinExVat = CursorUtil.getColumnIndexOrThrow(_cursor, "prepaymentAmountMinExVat");
          final int _cursorIndexOfToPayAmountMax = CursorUtil.getColumnIndexOrThrow(_cursor, "toPayAmountMax");
          final int _cursorIndexOfToPayAmountMaxExVat = CursorUtil.getColumnIndexOrThrow(_cursor, "toPayAmountMaxExVat");
          final int _cursorIndexOfToPayAmountMin = CursorUtil.getColumnIndexOrThrow(_cursor, "toPayAmountMin");
          final int _cursorIndexOfToPayAmountMinExVat = CursorUtil.getColumnIndexOrThrow(_cursor, "toPayAmountMinExVat");
          final int _cursorIndexOfToPayBalanceAmountExVat = CursorUtil.getColumnIndexOrThrow(_cursor, "toPayBalanceAmountExVat");
          final int _cursorIndexOfToPayBalanceAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "toPayBalanceAmount");
          final int _cursorIndexOfToPayBalanceAmountMax = CursorUtil.getColumnIndexOrThrow(_cursor, "toPayBalanceAmountMax");
          final int _cursorIndexOfToPayBalanceAmountMaxExVat = CursorUtil.getColumnIndexOrThrow(_cursor, "toPayBalanceAmountMaxExVat");
          final int _cursorIndexOfToPayBalanceAmountMin = CursorUtil.getColumnIndexOrThrow(_cursor, "toPayBalanceAmountMin");
          final int _cursorIndexOfToPayBalanceAmountMinExVat = CursorUtil.getColumnIndexOrThrow(_cursor, "toPayBalanceAmountMinExVat");
          final int _cursorIndexOfTotalEstimatedNotaAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalEstimatedNotaAmount");
          final int _cursorIndexOfTotalEstimatedNotaAmountExVat = CursorUtil.getColumnIndexOrThrow(_cursor, "totalEstimatedNotaAmountExVat");
          final int _cursorIndexOfTotalEstimatedNotaAmountMax = CursorUtil.getColumnIndexOrThrow(_cursor, "totalEstimatedNotaAmountMax");
          final int _cursorIndexOfTotalEstimatedNotaAmountMaxExVat = CursorUtil.getColumnIndexOrThrow(_cursor, "totalEstimatedNotaAmountMaxExVat");
          final int _cursorIndexOfTotalEstimatedNotaAmountMin = CursorUtil.getColumnIndexOrThrow(_cursor, "totalEstimatedNotaAmountMin");
          final int _cursorIndexOfTotalEstimatedNotaAmountMinExVat = CursorUtil.getColumnIndexOrThrow(_cursor, "totalEstimatedNotaAmountMinExVat");
          final int _cursorIndexOfTotalEstimatedPrepaymentAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalEstimatedPrepaymentAmount");
          final int _cursorIndexOfTotalEstimatedPrepaymentAmountExVat = CursorUtil.getColumnIndexOrThrow(_cursor, "totalEstimatedPrepaymentAmountExVat");
          final int _cursorIndexOfTotalPaidPrePaymentAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPaidPrePaymentAmount");
          final int _cursorIndexOfTotalPaidPrePaymentAmountExVat = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPaidPrePaymentAmountExVat");
          final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final EstimationCostEntity _result;
          // No matching row yields null; a match builds the entity from the first row only.
          if (_cursor.moveToFirst()) {
            final String _tmpAddressId;
            if (_cursor.isNull(_cursorIndexOfAddressId)) {
              _tmpAddressId = null;
            } else {
              _tmpAddressId = _cursor.getString(_cursorIndexOfAddressId);
            }
            // As in the other readers, the float columns are read without a null check.
            final float _tmpNumberOfPrepaymentsLeft;
            _tmpNumberOfPrepaymentsLeft = _cursor.getFloat(_cursorIndexOfNumberOfPrepaymentsLeft);
            final float _tmpPrepaymentAmountAdvice;
            _tmpPrepaymentAmountAdvice = _cursor.getFloat(_cursorIndexOfPrepaymentAmountAdvice);
            final float _tmpPrepaymentAmountAdviceExVat;
            _tmpPrepaymentAmountAdviceExVat = _cursor.getFloat(_cursorIndexOfPrepaymentAmountAdviceExVat);
            final float _tmpPrepaymentAmountCurrent;
            _tmpPrepaymentAmountCurrent = _cursor.getFloat(_cursorIndexOfPrepaymentAmountCurrent);
            final float _tmpPrepaymentAmountCurrentExVat;
            _tmpPrepaymentAmountCurrentExVat = _cursor.getFloat(_cursorIndexOfPrepaymentAmountCurrentExVat);
            final float _tmpPrepaymentAmountMax;
            _tmpPrepaymentAmountMax = _cursor.getFloat(_cursorIndexOfPrepaymentAmountMax);
            final float _tmpPrepaymentAmountMaxExVat;
            _tmpPrepaymentAmountMaxExVat = _cursor.getFloat(_cursorIndexOfPrepaymentAmountMaxExVat);
            final float _tmpPrepaymentAmountMin;
            _tmpPrepaymentAmountMin = _cursor.getFloat(_cursorIndexOfPrepaymentAmountMin);
            final float _tmpPrepaymentAmountMinExVat;
            _tmpPrepaymentAmountMinExVat = _cursor.getFloat(_cursorIndexOfPrepaymentAmountMinExVat);
            final float _tmpToPayAmountMax;
            _tmpToPayAmountMax = _cursor.getFloat(_cursorIndexOfToPayAmountMax);
            final float _tmpToPayAmountMaxExVat;
            _tmpToPayAmountMaxExVat = _cursor.getFloat(_cursorIndexOfToPayAmountMaxExVat);
            final float _tmpToPayAmountMin;
            _tmpToPayAmountMin = _cursor.getFloat(_cursorIndexOfToPayAmountMin);
            final float _tmpToPayAmountMinExVat;
            _tmpToPayAmountMinExVat = _cursor.getFloat(_cursorIndexOfToPayAmountMinExVat);
            final float _tmpToPayBalanceAmountExVat;
            _tmpToPayBalanceAmountExVat = _cursor.getFloat(_cursorIndexOfToPayBalanceAmountExVat);
            final float _tmpToPayBalanceAmount;
            _tmpToPayBalanceAmount = _cursor.getFloat(_cursorIndexOfToPayBalanceAmount);
            final float _tmpToPayBalanceAmountMax;
            _tmpToPayBalanceAmountMax = _cursor.getFloat(_cursorIndexOfToPayBalanceAmountMax);
            final float _tmpToPayBalanceAmountMaxExVat;
            _tmpToPayBalanceAmountMaxExVat = _cursor.getFloat(_cursorIndexOfToPayBalanceAmountMaxExVat);
            final float _tmpToPayBalanceAmountMin;
            _tmpToPayBalanceAmountMin = _cursor.getFloat(_cursorIndexOfToPayBalanceAmountMin);
            final float _tmpToPayBalanceAmountMinExVat;
            _tmpToPayBalanceAmountMinExVat = _cursor.getFloat(_cursorIndexOfToPayBalanceAmountMinExVat);
            final float _tmpTotalEstimatedNotaAmount;
            _tmpTotalEstimatedNotaAmount = _cursor.getFloat(_cursorIndexOfTotalEstimatedNotaAmount);
            final float _tmpTotalEstimatedNotaAmountExVat;
            _tmpTotalEstimatedNotaAmountExVat = _cursor.getFloat(_cursorIndexOfTotalEstimatedNotaAmountExVat);
            final float _tmpTotalEstimatedNotaAmountMax;
            _tmpTotalEstimatedNotaAmountMax = _cursor.getFloat(_cursorIndexOfTotalEstimatedNotaAmountMax);
            final float _tmpTotalEstimatedNotaAmountMaxExVat;
            _tmpTotalEstimatedNotaAmountMaxExVat = _cursor.getFloat(_cursorIndexOfTotalEstimatedNotaAmountMaxExVat);
            final float _tmpTotalEstimatedNotaAmountMin;
            _tmpTotalEstimatedNotaAmountMin = _cursor.getFloat(_cursorIndexOfTotalEstimatedNotaAmountMin);
            final float _tmpTotalEstimatedNotaAmountMinExVat;
            _tmpTotalEstimatedNotaAmountMinExVat = _cursor.getFloat(_cursorIndexOfTotalEstimatedNotaAmountMinExVat);
            final float _tmpTotalEstimatedPrepaymentAmount;
            _tmpTotalEstimatedPrepaymentAmount = _cursor.getFloat(_cursorIndexOfTotalEstimatedPrepaymentAmount);
            final float _tmpTotalEstimatedPrepaymentAmountExVat;
            _tmpTotalEstimatedPrepaymentAmountExVat = _cursor.getFloat(_cursorIndexOfTotalEstimatedPrepaymentAmountExVat);
            final float _tmpTotalPaidPrePaymentAmount;
            _tmpTotalPaidPrePaymentAmount = _cursor.getFloat(_cursorIndexOfTotalPaidPrePaymentAmount);
            final float _tmpTotalPaidPrePaymentAmountExVat;
            _tmpTotalPaidPrePaymentAmountExVat = _cursor.getFloat(_cursorIndexOfTotalPaidPrePaymentAmountExVat);
            final String _tmpError;
            if (_cursor.isNull(_cursorIndexOfError)) {
              _tmpError = null;
            } else {
              _tmpError = _cursor.getString(_cursorIndexOfError);
            }
            // Positional constructor call; it must keep the same argument order as the other two
            // mappings.
            _result = new EstimationCostEntity(_tmpAddressId,_tmpNumberOfPrepaymentsLeft,_tmpPrepaymentAmountAdvice,_tmpPrepaymentAmountAdviceExVat,_tmpPrepaymentAmountCurrent,_tmpPrepaymentAmountCurrentExVat,_tmpPrepaymentAmountMax,_tmpPrepaymentAmountMaxExVat,_tmpPrepaymentAmountMin,_tmpPrepaymentAmountMinExVat,_tmpToPayAmountMax,_tmpToPayAmountMaxExVat,_tmpToPayAmountMin,_tmpToPayAmountMinExVat,_tmpToPayBalanceAmountExVat,_tmpToPayBalanceAmount,_tmpToPayBalanceAmountMax,_tmpToPayBalanceAmountMaxExVat,_tmpToPayBalanceAmountMin,_tmpToPayBalanceAmountMinExVat,_tmpTotalEstimatedNotaAmount,_tmpTotalEstimatedNotaAmountExVat,_tmpTotalEstimatedNotaAmountMax,_tmpTotalEstimatedNotaAmountMaxExVat,_tmpTotalEstimatedNotaAmountMin,_tmpTotalEstimatedNotaAmountMinExVat,_tmpTotalEstimatedPrepaymentAmount,_tmpTotalEstimatedPrepaymentAmountExVat,_tmpTotalPaidPrePaymentAmount,_tmpTotalPaidPrePaymentAmountExVat,_tmpError);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the statement is released, because the cursor was produced
          // from that statement.
          _cursor.close();
          // The statement serves a single execution, so it is released in finally right after use.
          // release hands the query object back so acquire can give it out again.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Emits the EstimationCost row of the current address, or null. It re-emits whenever Address or
  // EstimationCost changes, so switching the current address produces a new value with no write to
  // EstimationCost.
  @Override
  public Flow<EstimationCostEntity> getEstimationForActiveAddress() {
    // The CTE selects the ids of Address rows whose isCurrentAddress is non-zero. The scalar
    // subquery takes the first id it yields. If no address is current, the subquery is NULL, no
    // row matches, and null is emitted.
    final String _sql = "\n"
            + "        WITH currentAddress as (SELECT id FROM Address WHERE isCurrentAddress)\n"
            + "        SELECT * FROM EstimationCost WHERE addressId = (select id from currentAddress)\n"
            + "        ";
    // The query has no placeholders, so the argument count is 0 and nothing needs binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both tables the query reads are listed. Leaving out Address would keep the flow from
    // re-running when the current address changes.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Address",
        "EstimationCost"}, new Callable<EstimationCostEntity>() {
      @Override
      public EstimationCostEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Because the query still returns EstimationCost's own columns, the same name-based
          // lookups as in the by-address readers apply.
          final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "addressId");
          final int _cursorIndexOfNumberOfPrepaymentsLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfPrepaymentsLeft");
          final int _cursorIndexOfPrepaymentAmountAdvice = CursorUtil.getColumnIndexOrThrow(_cursor, "prepaymentAmountAdvice");
          final int _cursorIndexOfPrepaymentAmountAdviceExVat = CursorUtil.getColumnIndexOrThrow(_cursor, "prepaymentAmountAdviceExVat");
          final int _cursorIndexOfPrepaymentAmountCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "prepaymentAmountCurrent");
          final int _cursorIndexOfPrepaymentAmountCurrentExVat = CursorUtil.getColumnIndexOrThrow(_cursor, "prepaymentAmountCurrentExVat");
          final int _cursorIndexOfPrepaymentAmountMax = CursorUtil.getColumnIndexOrThrow(_cursor, "prepaymentAmountMax");
          final int _cursorIndexOfPrepaymentAmountMaxExVat = CursorUtil.getColumnIndexOrThrow(_cursor, "prepaymentAmountMaxExVat");
          final int _cursorIndexOfPrepaymentAmountMin = CursorUtil.getColumnIndexOrThrow(_cursor, "prepaymentAmountMin");
          final int _cursorIndexOfPrepaymentAmountMinExVat = CursorUtil.getColumnIndexOrThrow(_cursor, "prepaymentAmountMinExVat");
          final int _cursorIndexOfToPayAmountMax = CursorUtil.getColumnIndexOrThrow(_cursor, "toPayAmountMax");
          final int _cursorIndexOfToPayAmountMaxExVat = CursorUtil.getColumnIndexOrThrow(_cursor, "toPayAmountMaxExVat");
          final int _cursorIndexOfToPayAmountMin = CursorUtil.getColumnIndexOrThrow(_cursor, "toPayAmountMin");
          final int _cursorIndexOfToPayAmountMinExVat = CursorUtil.getColumnIndexOrThrow(_cursor, "toPayAmountMinExVat");
          final int _cursorIndexOfToPayBalanceAmountExVat = CursorUtil.getColumnIndexOrThrow(_cursor, "toPayBalanceAmountExVat");
          final int _cursorIndexOfToPayBalanceAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "toPayBalanceAmount");
          final int _cursorIndexOfToPayBalanceAmountMax = CursorUtil.getColumnIndexOrThrow(_cursor, "toPayBalanceAmountMax");
          final int _cursorIndexOfToPayBalanceAmountMaxExVat = CursorUtil.getColumnIndexOrThrow(_cursor, "toPayBalanceAmountMaxExVat");
          final int _cursorIndexOfToPayBalanceAmountMin = CursorUtil.getColumnIndexOrThrow(_cursor, "toPayBalanceAmountMin");
          final int _cursorIndexOfToPayBalanceAmountMinExVat = CursorUtil.getColumnIndexOrThrow(_cursor, "toPayBalanceAmountMinExVat");
          final int _cursorIndexOfTotalEstimatedNotaAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalEstimatedNotaAmount");
          final int _cursorIndexOfTotalEstimatedNotaAmountExVat = CursorUtil.getColumnIndexOrThrow(_cursor, "totalEstimatedNotaAmountExVat");
          final int _cursorIndexOfTotalEstimatedNotaAmountMax = CursorUtil.getColumnIndexOrThrow(_cursor, "totalEstimatedNotaAmountMax");
          final int _cursorIndexOfTotalEstimatedNotaAmountMaxExVat = CursorUtil.getColumnIndexOrThrow(_cursor, "totalEstimatedNotaAmountMaxExVat");
          final int _cursorIndexOfTotalEstimatedNotaAmountMin = CursorUtil.getColumnIndexOrThrow(_cursor, "totalEstimatedNotaAmountMin");
          final int _cursorIndexOfTotalEstimatedNotaAmountMinExVat = CursorUtil.getColumnIndexOrThrow(_cursor, "totalEstimatedNotaAmountMinExVat");
          final int _cursorIndexOfTotalEstimatedPrepaymentAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalEstimatedPrepaymentAmount");
          final int _cursorIndexOfTotalEstimatedPrepaymentAmountExVat = CursorUtil.getColumnIndexOrThrow(_cursor, "totalEstimatedPrepaymentAmountExVat");
          final int _cursorIndexOfTotalPaidPrePaymentAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPaidPrePaymentAmount");
          final int _cursorIndexOfTotalPaidPrePaymentAmountExVat = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPaidPrePaymentAmountExVat");
          final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final EstimationCostEntity _result;
          // Null is emitted both when no address is current and when the current address has no
          // EstimationCost row.
          if (_cursor.moveToFirst()) {
            final String _tmpAddressId;
            if (_cursor.isNull(_cursorIndexOfAddressId)) {
              _tmpAddressId = null;
            } else {
              _tmpAddressId = _cursor.getString(_cursorIndexOfAddressId);
            }
            final float _tmpNumberOfPrepaymentsLeft;
            _tmpNumberOfPrepaymentsLeft = _cursor.getFloat(_cursorIndexOfNumberOfPrepaymentsLeft);
            final float _tmpPrepaymentAmountAdvice;
            _tmpPrepaymentAmountAdvice = _cursor.getFloat(_cursorIndexOfPrepaymentAmountAdvice);
            final float _tmpPrepaymentAmountAdviceExVat;
            _tmpPrepaymentAmountAdviceExVat = _cursor.getFloat(_cursorIndexOfPrepaymentAmountAdviceExVat);
            final float _tmpPrepaymentAmountCurrent;
            _tmpPrepaymentAmountCurrent = _cursor.getFloat(_cursorIndexOfPrepaymentAmountCurrent);
            final float _tmpPrepaymentAmountCurrentExVat;
            _tmpPrepaymentAmountCurrentExVat = _cursor.getFloat(_cursorIndexOfPrepaymentAmountCurrentExVat);
            final float _tmpPrepaymentAmountMax;
            _tmpPrepaymentAmountMax = _cursor.getFloat(_cursorIndexOfPrepaymentAmountMax);
            final float _tmpPrepaymentAmountMaxExVat;
            _tmpPrepaymentAmountMaxExVat = _cursor.getFloat(_cursorIndexOfPrepaymentAmountMaxExVat);
            final float _tmpPrepaymentAmountMin;
            _tmpPrepaymentAmountMin = _cursor.getFloat(_cursorIndexOfPrepaymentAmountMin);
            final float _tmpPrepaymentAmountMinExVat;
            _tmpPrepaymentAmountMinExVat = _cursor.getFloat(_cursorIndexOfPrepaymentAmountMinExVat);
            final float _tmpToPayAmountMax;
            _tmpToPayAmountMax = _cursor.getFloat(_cursorIndexOfToPayAmountMax);
            final float _tmpToPayAmountMaxExVat;
            _tmpToPayAmountMaxExVat = _cursor.getFloat(_cursorIndexOfToPayAmountMaxExVat);
            final float _tmpToPayAmountMin;
            _tmpToPayAmountMin = _cursor.getFloat(_cursorIndexOfToPayAmountMin);
            final float _tmpToPayAmountMinExVat;
            _tmpToPayAmountMinExVat = _cursor.getFloat(_cursorIndexOfToPayAmountMinExVat);
            final float _tmpToPayBalanceAmountExVat;
            _tmpToPayBalanceAmountExVat = _cursor.getFloat(_cursorIndexOfToPayBalanceAmountExVat);
            final float _tmpToPayBalanceAmount;
            _tmpToPayBalanceAmount = _cursor.getFloat(_cursorIndexOfToPayBalanceAmount);
            final float _tmpToPayBalanceAmountMax;
            _tmpToPayBalanceAmountMax = _cursor.getFloat(_cursorIndexOfToPayBalanceAmountMax);
            final float _tmpToPayBalanceAmountMaxExVat;
            _tmpToPayBalanceAmountMaxExVat = _cursor.getFloat(_cursorIndexOfToPayBalanceAmountMaxExVat);
            final float _tmpToPayBalanceAmountMin;
            _tmpToPayBalanceAmountMin = _cursor.getFloat(_cursorIndexOfToPayBalanceAmountMin);
            final float _tmpToPayBalanceAmountMinExVat;
            _tmpToPayBalanceAmountMinExVat = _cursor.getFloat(_cursorIndexOfToPayBalanceAmountMinExVat);
            final float _tmpTotalEstimatedNotaAmount;
            _tmpTotalEstimatedNotaAmount = _cursor.getFloat(_cursorIndexOfTotalEstimatedNotaAmount);
            final float _tmpTotalEstimatedNotaAmountExVat;
            _tmpTotalEstimatedNotaAmountExVat = _cursor.getFloat(_cursorIndexOfTotalEstimatedNotaAmountExVat);
            final float _tmpTotalEstimatedNotaAmountMax;
            _tmpTotalEstimatedNotaAmountMax = _cursor.getFloat(_cursorIndexOfTotalEstimatedNotaAmountMax);
            final float _tmpTotalEstimatedNotaAmountMaxExVat;
            _tmpTotalEstimatedNotaAmountMaxExVat = _cursor.getFloat(_cursorIndexOfTotalEstimatedNotaAmountMaxExVat);
            final float _tmpTotalEstimatedNotaAmountMin;
            _tmpTotalEstimatedNotaAmountMin = _cursor.getFloat(_cursorIndexOfTotalEstimatedNotaAmountMin);
            final float _tmpTotalEstimatedNotaAmountMinExVat;
            _tmpTotalEstimatedNotaAmountMinExVat = _cursor.getFloat(_cursorIndexOfTotalEstimatedNotaAmountMinExVat);
            final float _tmpTotalEstimatedPrepaymentAmount;
            _tmpTotalEstimatedPrepaymentAmount = _cursor.getFloat(_cursorIndexOfTotalEstimatedPrepaymentAmount);
            final float _tmpTotalEstimatedPrepaymentAmountExVat;
            _tmpTotalEstimatedPrepaymentAmountExVat = _cursor.getFloat(_cursorIndexOfTotalEstimatedPrepaymentAmountExVat);
            final float _tmpTotalPaidPrePaymentAmount;
            _tmpTotalPaidPrePaymentAmount = _cursor.getFloat(_cursorIndexOfTotalPaidPrePaymentAmount);
            final float _tmpTotalPaidPrePaymentAmountExVat;
            _tmpTotalPaidPrePaymentAmountExVat = _cursor.getFloat(_cursorIndexOfTotalPaidPrePaymentAmountExVat);
            final String _tmpError;
            if (_cursor.isNull(_cursorIndexOfError)) {
              _tmpError = null;
            } else {
              _tmpError = _cursor.getString(_cursorIndexOfError);
            }
            // Same positional mapping as the by-address readers.
            _result = new EstimationCostEntity(_tmpAddressId,_tmpNumberOfPrepaymentsLeft,_tmpPrepaymentAmountAdvice,_tmpPrepaymentAmountAdviceExVat,_tmpPrepaymentAmountCurrent,_tmpPrepaymentAmountCurrentExVat,_tmpPrepaymentAmountMax,_tmpPrepaymentAmountMaxExVat,_tmpPrepaymentAmountMin,_tmpPrepaymentAmountMinExVat,_tmpToPayAmountMax,_tmpToPayAmountMaxExVat,_tmpToPayAmountMin,_tmpToPayAmountMinExVat,_tmpToPayBalanceAmountExVat,_tmpToPayBalanceAmount,_tmpToPayBalanceAmountMax,_tmpToPayBalanceAmountMaxExVat,_tmpToPayBalanceAmountMin,_tmpToPayBalanceAmountMinExVat,_tmpTotalEstimatedNotaAmount,_tmpTotalEstimatedNotaAmountExVat,_tmpTotalEstimatedNotaAmountMax,_tmpTotalEstimatedNotaAmountMaxExVat,_tmpTotalEstimatedNotaAmountMin,_tmpTotalEstimatedNotaAmountMinExVat,_tmpTotalEstimatedPrepaymentAmount,_tmpTotalEstimatedPrepaymentAmountExVat,_tmpTotalPaidPrePaymentAmount,_tmpTotalPaidPrePaymentAmountExVat,_tmpError);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on each emission; the statement stays alive for later emissions.
          _cursor.close();
        }
      }

      // As in the LiveData query, the statement is released only when the callable is collected,
      // since every emission re-runs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits a summary for the current address. It combines four EstimationCost amounts with the
  // summed cost of consumption recorded on that address's metering points before the current
  // month.
  @Override
  public Flow<EstimationSummary> getEstimationSummaryForActiveAddress() {
    // meteringPoints lists the metering points of the current address, and only its ean column is
    // used below. A ConsumptionDetailData row joins when its ean is in that list and its date,
    // taken in local time, falls before the first day of the current local month. A row from the
    // previous month counts; a row from today does not. The join condition never refers to ec, so
    // every qualifying consumption row pairs with the ec row, and the sums run over all of them.
    final String _sql = "\n"
            + "        with currentAddress as (select id from Address where isCurrentAddress), \n"
            + "        meteringPoints as (select ean, type, energyFlowDirection, error from MeteringPoint where addressId = (select id from currentAddress))\n"
            + "        select\n"
            + "        ec.totalPaidPrePaymentAmount as prepaymentTotal,\n"
            + "        ec.totalEstimatedNotaAmount as estimatedNota,\n"
            + "        ec.totalEstimatedPrepaymentAmount as estimatedPrepaymentTotal,\n"
            + "        ec.toPayBalanceAmount as toPay,\n"
            + "        sum(ccd.costNormal) + sum(ccd.costLow) + sum(ccd.costReturnNormal) + sum(ccd.costReturnLow) as totalCost\n"
            + "        from EstimationCost ec \n"
            + "        join ConsumptionDetailData ccd on ccd.ean in (select ean from meteringPoints) and date(ccd.date, 'localtime') < date('now', 'localtime', 'start of month')\n"
            + "        where ec.addressId = (select id from currentAddress)\n"
            + "    ";
    // No placeholders, so the argument count is 0. The current address is resolved inside the SQL
    // itself.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes all four tables the query touches. New consumption data, a metering point change, a
    // new estimate or a switch of the current address each re-run the query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Address",
        "MeteringPoint",
        "EstimationCost",
        "ConsumptionDetailData"}, new Callable<EstimationSummary>() {
      @Override
      public EstimationSummary call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final EstimationSummary _result;
          // Because the select uses sum() without GROUP BY, SQLite returns a single row even when
          // nothing joins, and in that row the columns are NULL. Values are read by position 0 to
          // 4, following the order of the select list rather than column names.
          if (_cursor.moveToFirst()) {
            final float _tmpPrepaymentTotal;
            _tmpPrepaymentTotal = _cursor.getFloat(0);
            final float _tmpEstimatedNota;
            _tmpEstimatedNota = _cursor.getFloat(1);
            final float _tmpEstimatedPrepaymentTotal;
            _tmpEstimatedPrepaymentTotal = _cursor.getFloat(2);
            final float _tmpToPay;
            _tmpToPay = _cursor.getFloat(3);
            final float _tmpTotalCost;
            // totalCost adds four separate sums. A sum over no values, or over only NULLs, is
            // NULL, and adding NULL gives NULL. For example, sums of 10, 5, NULL and NULL give a
            // NULL totalCost rather than 15.
            _tmpTotalCost = _cursor.getFloat(4);
            // Positional arguments must match EstimationSummary's constructor order:
            // prepaymentTotal, estimatedNota, estimatedPrepaymentTotal, toPay, totalCost.
            _result = new EstimationSummary(_tmpPrepaymentTotal,_tmpEstimatedNota,_tmpEstimatedPrepaymentTotal,_tmpToPay,_tmpTotalCost);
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

  // Emits the error text of the current address's EstimationCost row. Null is emitted both when no
  // such row exists and when its error column is NULL, so a caller cannot tell these two cases
  // apart.
  @Override
  public Flow<String> getEstimationError() {
    // LIMIT 1 caps the result at one row, so only column 0 of the first row is ever read.
    final String _sql = "\n"
            + "            SELECT ec.error \n"
            + "            FROM EstimationCost ec\n"
            + "            WHERE ec.addressId = (select id from Address where isCurrentAddress)\n"
            + "            LIMIT 1\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes EstimationCost for new error values and Address for changes of the current address.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"EstimationCost", "Address"}, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            // A stored NULL error becomes a null String instead of being passed through getString.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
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

  // Emits the summed prepaymentAmount for the current address. The CTE gathers the eans of that
  // address's metering points. The outer query then sums over every MeteringPoint row carrying one
  // of those eans, so a row under another address that shares an ean is counted too.
  @Override
  public Flow<Integer> getCurrentPrepaymentAmountForActiveAddress() {
    final String _sql = "\n"
            + "        with meteringPoints as (select ean from MeteringPoint where addressId = (select id from Address where isCurrentAddress))\n"
            + "        select \n"
            + "            sum(m.prepaymentAmount) as prepayment \n"
            + "        from MeteringPoint m\n"
            + "        where m.ean in (select ean from meteringPoints)\n"
            + "    ";
    // No placeholders; acquire is called with 0 arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs when MeteringPoint or Address changes. Amounts are read from MeteringPoint only, so
    // EstimationCost writes do not trigger it.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"MeteringPoint",
        "Address"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // sum() without GROUP BY always yields one row, so moveToFirst succeeds; the else
          // branch's 0 covers a cursor with no rows. getInt keeps only the integer part of a real
          // value, so a sum of 125.75 comes back as 125.
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
          } else {
            _result = 0;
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

  // Lists the type converters this DAO depends on. None are needed, since every column maps
  // directly to a String or a float.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
