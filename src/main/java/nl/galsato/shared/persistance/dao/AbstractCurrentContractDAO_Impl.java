/*
 * Stores and reads a single CurrentContract row in a Room SQLite database, exposing the read side
 * as a Kotlin Flow. Writes go through two prepared-statement adapters that bind the entity's five
 * nullable fields by position. Each write method runs its work inside a transaction begun and
 * ended on the shared RoomDatabase, so a failure rolls back. The read hands a Callable to
 * CoroutinesRoom, which re-runs the query whenever the CurrentContract table is invalidated and
 * maps the first cursor row back into an entity.
 */
package nl.galsato.shared.persistance.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import nl.galsato.shared.persistance.entities.CurrentContract;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AbstractCurrentContractDAO_Impl extends AbstractCurrentContractDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CurrentContract> __insertionAdapterOfCurrentContract;

  private final EntityDeletionOrUpdateAdapter<CurrentContract> __updateAdapterOfCurrentContract;

  public AbstractCurrentContractDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCurrentContract = new EntityInsertionAdapter<CurrentContract>(__db) {
      @Override
      public String createQuery() {
        // On a uniqueness conflict, SQLite deletes the existing row and inserts this one instead
        // of failing, so inserting twice with the same key leaves one row.
        return "INSERT OR REPLACE INTO `CurrentContract` (`customerId`,`supplierName`,`fixedCostsPerYearInEuros`,`contractEndDate`,`prepaymentPerMonthInEuros`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CurrentContract value) {
        if (value.getCustomerId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCustomerId());
        }
        if (value.getSupplierName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSupplierName());
        }
        if (value.getFixedCostsPerYearInEuros() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getFixedCostsPerYearInEuros());
        }
        if (value.getContractEndDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContractEndDate());
        }
        if (value.getPrepaymentPerMonthInEuros() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getPrepaymentPerMonthInEuros());
        }
      }
    };
    this.__updateAdapterOfCurrentContract = new EntityDeletionOrUpdateAdapter<CurrentContract>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort this statement. The row is located by
        // customerId, which is also rewritten with the same value.
        return "UPDATE OR ABORT `CurrentContract` SET `customerId` = ?,`supplierName` = ?,`fixedCostsPerYearInEuros` = ?,`contractEndDate` = ?,`prepaymentPerMonthInEuros` = ? WHERE `customerId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CurrentContract value) {
        if (value.getCustomerId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCustomerId());
        }
        if (value.getSupplierName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSupplierName());
        }
        if (value.getFixedCostsPerYearInEuros() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getFixedCostsPerYearInEuros());
        }
        if (value.getContractEndDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContractEndDate());
        }
        if (value.getPrepaymentPerMonthInEuros() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getPrepaymentPerMonthInEuros());
        }
        // Placeholder 6 feeds the WHERE clause with the same customerId as placeholder 1. If
        // customerId is null, `customerId = NULL` is never true in SQL, so no row is updated.
        if (value.getCustomerId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCustomerId());
        }
      }
    };
  }

  @Override
  public void insertCurrentContract(final CurrentContract currentContract) {
    // Rejects a blocking transaction started from inside a coroutine-based Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // setTransactionSuccessful is reached only if the insert does not throw. Without it, the
      // endTransaction in finally rolls the insert back.
      __insertionAdapterOfCurrentContract.insert(currentContract);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateCurrentContract(final CurrentContract currentContract) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, so a contract whose customerId matches no row
      // yields 0.
      int _total = __updateAdapterOfCurrentContract.handle(currentContract);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertCurrentContract(final CurrentContract currentContract) {
    // The superclass logic runs inside this transaction, so everything it writes commits or rolls
    // back as one unit.
    __db.beginTransaction();
    try {
      super.upsertCurrentContract(currentContract);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<CurrentContract> getCurrentContract() {
    // With LIMIT 1 and no ORDER BY, SQL does not define which row comes back if the table holds
    // several.
    final String _sql = "SELECT * FROM CurrentContract LIMIT 1";
    // The query has zero bind arguments. The pooled statement is held for the flow's lifetime and
    // released in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells Room which table's changes trigger a re-query. The false flag
    // means the query runs outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"CurrentContract"}, new Callable<CurrentContract>() {
      @Override
      public CurrentContract call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by column name on each run, and a missing column throws rather
          // than reading the wrong data.
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfSupplierName = CursorUtil.getColumnIndexOrThrow(_cursor, "supplierName");
          final int _cursorIndexOfFixedCostsPerYearInEuros = CursorUtil.getColumnIndexOrThrow(_cursor, "fixedCostsPerYearInEuros");
          final int _cursorIndexOfContractEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "contractEndDate");
          final int _cursorIndexOfPrepaymentPerMonthInEuros = CursorUtil.getColumnIndexOrThrow(_cursor, "prepaymentPerMonthInEuros");
          final CurrentContract _result;
          // An empty table gives a null result, so the flow emits null until a contract is stored.
          if(_cursor.moveToFirst()) {
            final String _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            final String _tmpSupplierName;
            if (_cursor.isNull(_cursorIndexOfSupplierName)) {
              _tmpSupplierName = null;
            } else {
              _tmpSupplierName = _cursor.getString(_cursorIndexOfSupplierName);
            }
            final Integer _tmpFixedCostsPerYearInEuros;
            if (_cursor.isNull(_cursorIndexOfFixedCostsPerYearInEuros)) {
              _tmpFixedCostsPerYearInEuros = null;
            } else {
              _tmpFixedCostsPerYearInEuros = _cursor.getInt(_cursorIndexOfFixedCostsPerYearInEuros);
            }
            final String _tmpContractEndDate;
            if (_cursor.isNull(_cursorIndexOfContractEndDate)) {
              _tmpContractEndDate = null;
            } else {
              _tmpContractEndDate = _cursor.getString(_cursorIndexOfContractEndDate);
            }
            final Integer _tmpPrepaymentPerMonthInEuros;
            if (_cursor.isNull(_cursorIndexOfPrepaymentPerMonthInEuros)) {
              _tmpPrepaymentPerMonthInEuros = null;
            } else {
              _tmpPrepaymentPerMonthInEuros = _cursor.getInt(_cursorIndexOfPrepaymentPerMonthInEuros);
            }
            // Constructor arguments follow the same column order the insert adapter binds.
            _result = new CurrentContract(_tmpCustomerId,_tmpSupplierName,_tmpFixedCostsPerYearInEuros,_tmpContractEndDate,_tmpPrepaymentPerMonthInEuros);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after every run, including when mapping throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // An empty list means no type converters are used; every column maps directly to String or
  // Integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
