/*
 * Maps Transaction rows in the `Transaction` table to and from Transaction objects on top of a
 * RoomDatabase. Writes go through one of four paths: an insertion adapter, an update adapter keyed
 * on invoice, two shared prepared UPDATE statements, or a DELETE built per call. Each write runs
 * inside a database transaction. Reads come back as LiveData or Flow, which rerun their query
 * whenever the table is invalidated. Every path uses the same date converter and the same status
 * converter, so stored text and object values stay in step. An attachment is spread over five
 * prefixed columns.
 */
package nl.galsato.shared.persistance.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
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

import nl.galsato.shared.persistance.Converters;
import nl.galsato.shared.persistance.entities.Transaction;
import nl.galsato.shared.persistance.entities.TransactionStatus;
import nl.galsato.shared.persistance.entities.TransactionStatusConverter;
import nl.galsato.shared.persistance.models.BaseDocument;

import org.joda.time.DateTime;

/**
 * Implements the abstract DAO. One instance holds its adapters and prepared statements for the
 * life of the database it was built with.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AbstractTransactionDao_Impl extends AbstractTransactionDao {
  // Database that every statement, transaction and invalidation tracker in this class is tied to.
  // The adapters and shared statements below are built against it in the constructor.
  private final RoomDatabase __db;

  // Inserts one Transaction. It binds all sixteen columns in the column order of its INSERT text.
  private final EntityInsertionAdapter<Transaction> __insertionAdapterOfTransaction;

  // Turns DateTime into stored text and back. Both adapters use it when writing, and all three
  // readers use it when reading, so a date written here can be parsed back by the same converter.
  private final Converters __converters = new Converters();

  // Writes every column of a Transaction over the row whose invoice matches the entity's own
  // invoice.
  private final EntityDeletionOrUpdateAdapter<Transaction> __updateAdapterOfTransaction;

  // Compiled once and reused by markTransactionPaid. acquire and release must be paired so the
  // next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfMarkTransactionPaid;

  // Compiled once and reused by setAllTransactionPayable, under the same acquire and release
  // pairing.
  private final SharedSQLiteStatement __preparedStmtOfSetAllTransactionPayable;

  // Builds each adapter and statement once. The SQL text of each is only asked for through
  // createQuery, so the fields must all be set before any DAO method is called.
  public AbstractTransactionDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Bind indexes 1 to 16 must follow the column list of the INSERT text exactly. Adding a column
    // means changing both the text and every bind index after it.
    this.__insertionAdapterOfTransaction = new EntityInsertionAdapter<Transaction>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint conflict, such as a duplicate key, stop this statement and
        // throw instead of replacing the row.
        return "INSERT OR ABORT INTO `Transaction` (`invoice`,`date`,`incDate`,`status`,`statusDescription`,`type`,`info`,`description`,`amount`,`balance`,`paymentPossible`,`attachment_title`,`attachment_type`,`attachment_reference`,`attachment_name`,`attachment_displayName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final Transaction entity) {
        // Every nullable string is bound as SQL NULL when it is null, because bindString does not
        // take a null value.
        if (entity.getInvoice() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getInvoice());
        }
        // The date is stored as the converter's text. A null result leaves the column NULL, and
        // reading a NULL back passes null to dateTimeFromString.
        final String _tmp = __converters.dateTimeToString(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = __converters.dateTimeToString(entity.getIncDate());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        // Status goes through TransactionStatusConverter, so the stored text is whatever serialize
        // returns. Queries below that compare status to literal strings depend on that text.
        final String _tmp_2 = TransactionStatusConverter.INSTANCE.serialize(entity.getStatus());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        if (entity.getStatusDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getStatusDescription());
        }
        if (entity.getType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getType());
        }
        if (entity.getInfo() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getInfo());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDescription());
        }
        // Amount and balance are written as doubles. The readers narrow them to float with
        // getFloat.
        statement.bindDouble(9, entity.getAmount());
        statement.bindDouble(10, entity.getBalance());
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The readers turn any
        // nonzero value back into true.
        final int _tmp_3 = entity.getPaymentPossible() ? 1 : 0;
        statement.bindLong(11, _tmp_3);
        // The attachment is embedded rather than kept in its own table. Its five fields go to
        // indexes 12 to 16.
        final BaseDocument _tmpAttachment = entity.getAttachment();
        if (_tmpAttachment != null) {
          if (_tmpAttachment.getTitle() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpAttachment.getTitle());
          }
          if (_tmpAttachment.getType() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpAttachment.getType());
          }
          if (_tmpAttachment.getReference() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpAttachment.getReference());
          }
          if (_tmpAttachment.getName() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpAttachment.getName());
          }
          if (_tmpAttachment.getDisplayName() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpAttachment.getDisplayName());
          }
        } else {
          // A missing attachment is stored as five NULLs. A present attachment whose fields are
          // all null also produces five NULLs, and both cases read back as a null attachment.
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
      }
    };
    // Binds indexes 1 to 16 in the same way as the insertion adapter. It then binds the entity's
    // invoice again at 17 for the WHERE clause.
    this.__updateAdapterOfTransaction = new EntityDeletionOrUpdateAdapter<Transaction>(__db) {
      @Override
      protected String createQuery() {
        // Because invoice is both set and matched, an update cannot move a row to a new invoice.
        // It only rewrites the row that already has that invoice.
        return "UPDATE OR ABORT `Transaction` SET `invoice` = ?,`date` = ?,`incDate` = ?,`status` = ?,`statusDescription` = ?,`type` = ?,`info` = ?,`description` = ?,`amount` = ?,`balance` = ?,`paymentPossible` = ?,`attachment_title` = ?,`attachment_type` = ?,`attachment_reference` = ?,`attachment_name` = ?,`attachment_displayName` = ? WHERE `invoice` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final Transaction entity) {
        if (entity.getInvoice() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getInvoice());
        }
        final String _tmp = __converters.dateTimeToString(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = __converters.dateTimeToString(entity.getIncDate());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        final String _tmp_2 = TransactionStatusConverter.INSTANCE.serialize(entity.getStatus());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        if (entity.getStatusDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getStatusDescription());
        }
        if (entity.getType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getType());
        }
        if (entity.getInfo() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getInfo());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDescription());
        }
        statement.bindDouble(9, entity.getAmount());
        statement.bindDouble(10, entity.getBalance());
        final int _tmp_3 = entity.getPaymentPossible() ? 1 : 0;
        statement.bindLong(11, _tmp_3);
        final BaseDocument _tmpAttachment = entity.getAttachment();
        if (_tmpAttachment != null) {
          if (_tmpAttachment.getTitle() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpAttachment.getTitle());
          }
          if (_tmpAttachment.getType() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpAttachment.getType());
          }
          if (_tmpAttachment.getReference() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpAttachment.getReference());
          }
          if (_tmpAttachment.getName() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpAttachment.getName());
          }
          if (_tmpAttachment.getDisplayName() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpAttachment.getDisplayName());
          }
        } else {
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
        // With a null invoice, the WHERE clause becomes invoice = NULL. That comparison is never
        // true in SQL, so no row changes and handle returns 0.
        if (entity.getInvoice() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getInvoice());
        }
      }
    };
    // Updates status, statusDescription and paymentPossible for one invoice. It changes only rows
    // that are still marked payable.
    this.__preparedStmtOfMarkTransactionPaid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Because of the paymentPossible = 1 guard, repeating a call that set paymentPossible to
        // false finds no row and changes nothing. For example, a first call on a payable invoice
        // updates one row, and a second call updates zero.
        final String _query = "UPDATE `Transaction` SET status = ?, statusDescription = ?, paymentPossible = ? WHERE invoice = ? AND paymentPossible = 1";
        return _query;
      }
    };
    // Marks rows payable again based only on their stored status text. No parameters are bound.
    this.__preparedStmtOfSetAllTransactionPayable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The literals are compared with the raw stored text, so they only match when
        // TransactionStatusConverter.serialize writes exactly these strings. Rows whose status is
        // NULL never match.
        final String _query = "UPDATE `Transaction` SET paymentPossible = 1 WHERE status = 'PAYMENT_POSSIBLE' or status = 'PAYMENT_DELAYED'";
        return _query;
      }
    };
  }

  // Inserts one row and returns its SQLite row id. If the statement aborts, the exception passes
  // to the caller.
  @Override
  public long insertTransaction(final Transaction transaction) {
    // Throws if called from a thread that is not the one holding a suspending Room transaction.
    // This stops a blocking call from deadlocking against a coroutine transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insertAndReturnId throws, setTransactionSuccessful is skipped, so endTransaction rolls
      // the insert back.
      final long _result = __insertionAdapterOfTransaction.insertAndReturnId(transaction);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both success and failure so the transaction is always closed. Without it, the
      // database would stay locked by this thread.
      __db.endTransaction();
    }
  }

  // Returns how many rows the update changed: 1 when a row with the entity's invoice exists, 0
  // otherwise.
  @Override
  public int updateTransaction(final Transaction transaction) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds the entity and returns the changed-row count of the single UPDATE. The total
      // is kept as a sum so the pattern would also hold for several entities.
      _total += __updateAdapterOfTransaction.handle(transaction);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Sets one invoice's status fields only while it is still payable. The method reports no row
  // count, so the caller cannot tell whether a row matched.
  @Override
  public void markTransactionPaid(final String invoice, final String statusName,
      final String statusDescription, final boolean paymentPossible) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before binding. The finally block at the end must release
    // it on every path, or the next acquire would build a new statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkTransactionPaid.acquire();
    int _argIndex = 1;
    // statusName is bound as given and does not pass through TransactionStatusConverter. Callers
    // must pass the same text that serialize would store for that status.
    if (statusName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, statusName);
    }
    _argIndex = 2;
    if (statusDescription == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, statusDescription);
    }
    _argIndex = 3;
    // For example, paymentPossible false binds 0, which later blocks further calls for this
    // invoice because of the paymentPossible = 1 guard.
    final int _tmp = paymentPossible ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 4;
    if (invoice == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, invoice);
    }
    // The outer try exists only so the statement is released even when beginTransaction or the
    // update throws.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returns the statement to the shared slot with its bindings. The next acquire binds all
      // four indexes again before executing, so the old values are replaced.
      __preparedStmtOfMarkTransactionPaid.release(_stmt);
    }
  }

  // Suspending form. It returns through the continuation and does not block the caller's thread.
  @Override
  public Object setAllTransactionPayable(final Continuation<? super Unit> $completion) {
    // The true argument asks CoroutinesRoom to run the callable inside a transaction on Room's own
    // dispatcher. The explicit begin and end calls below then nest within that transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquire and release surround the transaction here too, so the shared statement is freed
        // even if the update fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetAllTransactionPayable.acquire();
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
          __preparedStmtOfSetAllTransactionPayable.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns observable data that reruns the query on a background thread whenever the
  // `Transaction` table is invalidated. The emitted list is always a new list.
  @Override
  public LiveData<List<Transaction>> getTransactions() {
    // Excludes three types. Because NULL != 'CREDIT' yields NULL, rows whose type is NULL are
    // excluded as well. Results are sorted by invoice text.
    final String _sql = "SELECT * FROM `Transaction` where type != 'CREDIT' and type != 'ALLOCATE' and type != 'TRANSFER' ORDER BY invoice ASC";
    // The query is acquired once and reused on every rerun, which is why it is only released in
    // finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array tells the invalidation tracker which writes should trigger a rerun. Any
    // write on `Transaction` through this database counts, including writes from this DAO.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Transaction"}, false, new Callable<List<Transaction>>() {
      @Override
      public List<Transaction> call() throws Exception {
        // Queries without cancellation support and with no extra transaction, since the callable
        // only reads.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once per run, so the positions in SELECT * do not
          // matter. A missing column throws instead of reading the wrong field.
          final int _cursorIndexOfInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfIncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "incDate");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStatusDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "statusDescription");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfPaymentPossible = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentPossible");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_title");
          final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_type");
          final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_reference");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_name");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_displayName");
          // The list is sized from the row count. An empty result returns an empty list, not null.
          final List<Transaction> _result = new ArrayList<Transaction>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Transaction _item;
            final String _tmpInvoice;
            if (_cursor.isNull(_cursorIndexOfInvoice)) {
              _tmpInvoice = null;
            } else {
              _tmpInvoice = _cursor.getString(_cursorIndexOfInvoice);
            }
            final DateTime _tmpDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDate);
            }
            // A NULL date becomes a null string, and dateTimeFromString decides what that maps to.
            _tmpDate = __converters.dateTimeFromString(_tmp);
            final DateTime _tmpIncDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIncDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfIncDate);
            }
            _tmpIncDate = __converters.dateTimeFromString(_tmp_1);
            final TransactionStatus _tmpStatus;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStatus);
            }
            // A NULL status is passed as null to deserialize. The status value comes only from
            // that converter.
            _tmpStatus = TransactionStatusConverter.INSTANCE.deserialize(_tmp_2);
            final String _tmpStatusDescription;
            if (_cursor.isNull(_cursorIndexOfStatusDescription)) {
              _tmpStatusDescription = null;
            } else {
              _tmpStatusDescription = _cursor.getString(_cursorIndexOfStatusDescription);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpInfo;
            if (_cursor.isNull(_cursorIndexOfInfo)) {
              _tmpInfo = null;
            } else {
              _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final float _tmpAmount;
            // The stored double is narrowed to float here. For example, a balance written as 0.1
            // is read back as the nearest float to 0.1.
            _tmpAmount = _cursor.getFloat(_cursorIndexOfAmount);
            final float _tmpBalance;
            _tmpBalance = _cursor.getFloat(_cursorIndexOfBalance);
            final boolean _tmpPaymentPossible;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfPaymentPossible);
            // Any nonzero stored value means payable, so 1, 2 and -1 all read as true.
            _tmpPaymentPossible = _tmp_3 != 0;
            final BaseDocument _tmpAttachment;
            // An attachment is built when at least one of its five columns is not NULL. For
            // example, a row with only attachment_name set gives a BaseDocument whose other four
            // fields are null.
            if (!(_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfReference) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayName))) {
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpType_1;
              if (_cursor.isNull(_cursorIndexOfType_1)) {
                _tmpType_1 = null;
              } else {
                _tmpType_1 = _cursor.getString(_cursorIndexOfType_1);
              }
              final String _tmpReference;
              if (_cursor.isNull(_cursorIndexOfReference)) {
                _tmpReference = null;
              } else {
                _tmpReference = _cursor.getString(_cursorIndexOfReference);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpDisplayName;
              if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
              }
              _tmpAttachment = new BaseDocument(_tmpTitle,_tmpType_1,_tmpReference,_tmpName,_tmpDisplayName);
            } else {
              _tmpAttachment = null;
            }
            // The constructor takes the attachment before description, which differs from the
            // column order. Adding a field means checking the argument order here as well as in
            // the two copies below.
            _item = new Transaction(_tmpInvoice,_tmpDate,_tmpIncDate,_tmpStatus,_tmpStatusDescription,_tmpType,_tmpInfo,_tmpAttachment,_tmpDescription,_tmpAmount,_tmpBalance,_tmpPaymentPossible);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if reading a row throws, so cursor windows are not leaked
          // across reruns.
          _cursor.close();
        }
      }

      // Releases the reused query back to Room's pool only when the callable is garbage collected,
      // since every rerun needs the statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same mapping and type filter as getTransactions, returned as a cold Flow that emits again
  // after each invalidation of the table. It has no ORDER BY, so rows come in whatever order
  // SQLite returns them.
  @Override
  public Flow<List<Transaction>> getTransactionsFlow() {
    // The type comparisons exclude NULL-typed rows here too, so both readers return the same set
    // of rows.
    final String _sql = "SELECT * FROM `Transaction` where type != 'CREDIT' and type != 'ALLOCATE' and type != 'TRANSFER'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument means the query runs without a wrapping transaction. Collection is
    // cancelled together with the collector's coroutine.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Transaction"}, new Callable<List<Transaction>>() {
      @Override
      public List<Transaction> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfIncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "incDate");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStatusDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "statusDescription");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfPaymentPossible = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentPossible");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_title");
          final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_type");
          final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_reference");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_name");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_displayName");
          final List<Transaction> _result = new ArrayList<Transaction>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Transaction _item;
            final String _tmpInvoice;
            if (_cursor.isNull(_cursorIndexOfInvoice)) {
              _tmpInvoice = null;
            } else {
              _tmpInvoice = _cursor.getString(_cursorIndexOfInvoice);
            }
            final DateTime _tmpDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDate);
            }
            _tmpDate = __converters.dateTimeFromString(_tmp);
            final DateTime _tmpIncDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIncDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfIncDate);
            }
            _tmpIncDate = __converters.dateTimeFromString(_tmp_1);
            final TransactionStatus _tmpStatus;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = TransactionStatusConverter.INSTANCE.deserialize(_tmp_2);
            final String _tmpStatusDescription;
            if (_cursor.isNull(_cursorIndexOfStatusDescription)) {
              _tmpStatusDescription = null;
            } else {
              _tmpStatusDescription = _cursor.getString(_cursorIndexOfStatusDescription);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpInfo;
            if (_cursor.isNull(_cursorIndexOfInfo)) {
              _tmpInfo = null;
            } else {
              _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final float _tmpAmount;
            _tmpAmount = _cursor.getFloat(_cursorIndexOfAmount);
            final float _tmpBalance;
            _tmpBalance = _cursor.getFloat(_cursorIndexOfBalance);
            final boolean _tmpPaymentPossible;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfPaymentPossible);
            _tmpPaymentPossible = _tmp_3 != 0;
            final BaseDocument _tmpAttachment;
            // An attachment is rebuilt only if any of its five columns is set, the same rule as in
            // getTransactions.
            if (!(_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfReference) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayName))) {
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpType_1;
              if (_cursor.isNull(_cursorIndexOfType_1)) {
                _tmpType_1 = null;
              } else {
                _tmpType_1 = _cursor.getString(_cursorIndexOfType_1);
              }
              final String _tmpReference;
              if (_cursor.isNull(_cursorIndexOfReference)) {
                _tmpReference = null;
              } else {
                _tmpReference = _cursor.getString(_cursorIndexOfReference);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpDisplayName;
              if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
              }
              _tmpAttachment = new BaseDocument(_tmpTitle,_tmpType_1,_tmpReference,_tmpName,_tmpDisplayName);
            } else {
              _tmpAttachment = null;
            }
            // The argument order here must match the one in getTransactions, with attachment
            // before description.
            _item = new Transaction(_tmpInvoice,_tmpDate,_tmpIncDate,_tmpStatus,_tmpStatusDescription,_tmpType,_tmpInfo,_tmpAttachment,_tmpDescription,_tmpAmount,_tmpBalance,_tmpPaymentPossible);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the query once the Flow's callable is no longer referenced. Reruns share the
      // single bound statement until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the matching transaction, or null when no row has that invoice, and emits again after
  // each table invalidation.
  @Override
  public Flow<Transaction> getTransactionByInvoiceId(final String invoiceId) {
    // invoice is the update key, but nothing in this query limits the result to one row. Only the
    // first row the cursor returns is mapped.
    final String _sql = "SELECT * FROM `Transaction` WHERE invoice = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null invoiceId is bound as NULL. invoice = NULL never matches, so the Flow emits null.
    if (invoiceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, invoiceId);
    }
    // The parameter is bound once, before the Flow is created, so every rerun looks up the same
    // invoice.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Transaction"}, new Callable<Transaction>() {
      @Override
      public Transaction call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfIncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "incDate");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStatusDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "statusDescription");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfPaymentPossible = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentPossible");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_title");
          final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_type");
          final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_reference");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_name");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_displayName");
          final Transaction _result;
          // moveToFirst returns false on an empty result, which leads to the null emission below.
          // Any further rows are ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpInvoice;
            if (_cursor.isNull(_cursorIndexOfInvoice)) {
              _tmpInvoice = null;
            } else {
              _tmpInvoice = _cursor.getString(_cursorIndexOfInvoice);
            }
            final DateTime _tmpDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDate);
            }
            _tmpDate = __converters.dateTimeFromString(_tmp);
            final DateTime _tmpIncDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIncDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfIncDate);
            }
            _tmpIncDate = __converters.dateTimeFromString(_tmp_1);
            final TransactionStatus _tmpStatus;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = TransactionStatusConverter.INSTANCE.deserialize(_tmp_2);
            final String _tmpStatusDescription;
            if (_cursor.isNull(_cursorIndexOfStatusDescription)) {
              _tmpStatusDescription = null;
            } else {
              _tmpStatusDescription = _cursor.getString(_cursorIndexOfStatusDescription);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpInfo;
            if (_cursor.isNull(_cursorIndexOfInfo)) {
              _tmpInfo = null;
            } else {
              _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final float _tmpAmount;
            _tmpAmount = _cursor.getFloat(_cursorIndexOfAmount);
            final float _tmpBalance;
            _tmpBalance = _cursor.getFloat(_cursorIndexOfBalance);
            final boolean _tmpPaymentPossible;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfPaymentPossible);
            _tmpPaymentPossible = _tmp_3 != 0;
            final BaseDocument _tmpAttachment;
            // Same attachment rule as the list readers: the attachment is null only when all five
            // columns are NULL.
            if (!(_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfReference) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayName))) {
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpType_1;
              if (_cursor.isNull(_cursorIndexOfType_1)) {
                _tmpType_1 = null;
              } else {
                _tmpType_1 = _cursor.getString(_cursorIndexOfType_1);
              }
              final String _tmpReference;
              if (_cursor.isNull(_cursorIndexOfReference)) {
                _tmpReference = null;
              } else {
                _tmpReference = _cursor.getString(_cursorIndexOfReference);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpDisplayName;
              if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
              }
              _tmpAttachment = new BaseDocument(_tmpTitle,_tmpType_1,_tmpReference,_tmpName,_tmpDisplayName);
            } else {
              _tmpAttachment = null;
            }
            _result = new Transaction(_tmpInvoice,_tmpDate,_tmpIncDate,_tmpStatus,_tmpStatusDescription,_tmpType,_tmpInfo,_tmpAttachment,_tmpDescription,_tmpAmount,_tmpBalance,_tmpPaymentPossible);
          } else {
            // A missing invoice is reported as a null value, not as an exception, so collectors
            // must handle null.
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

  // Runs the abstract class's own upsertTransactions inside one database transaction. Every write
  // it makes either commits together or rolls back together.
  @Override
  public void upsertTransactions(final List<Transaction> transactions) {
    // Unlike the other blocking methods, this one makes no assertNotSuspendingTransaction check
    // before beginning.
    __db.beginTransaction();
    try {
      // If the superclass call throws, setTransactionSuccessful is skipped and endTransaction
      // rolls back all of its writes.
      super.upsertTransactions(transactions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes rows of the filtered types whose invoice is not in the given list. The list names the
  // invoices to keep.
  @Override
  public void deleteInactiveTransactions(final List<String> transactions) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The type filter matches the one in the two list readers, so only rows those readers can
    // return are candidates for deletion. Rows of the three excluded types, or with a NULL type,
    // are never deleted here.
    _stringBuilder.append("DELETE FROM `Transaction` WHERE (type != 'CREDIT' and type != 'ALLOCATE' and type != 'TRANSFER') and invoice not in (");
    final int _inputSize = transactions.size();
    // One ? is written per list element, so the SQL text changes with the list size. That is why
    // the statement is compiled per call and not shared. For example, three invoices give not in
    // (?,?,?). An empty list gives not in (), which SQLite accepts as true for every row, so every
    // candidate row is deleted.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds in list order, starting at 1, to match the placeholders. A null entry binds NULL, and
    // under SQL NOT IN rules that makes the test NULL for every row not equal to another entry, so
    // those rows are kept.
    for (String _item : transactions) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The delete runs in its own transaction. If executeUpdateDelete throws, no rows are removed.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list, so this DAO asks Room for no converter instances. Both converters are
  // created or referenced directly above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
