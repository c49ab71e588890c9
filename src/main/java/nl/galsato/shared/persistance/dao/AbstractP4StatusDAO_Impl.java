/*
 * Stores and reads P4Status rows in the `P4Status` table through Room, and identifies a row by its
 * ean and date together. Each write binds an entity's fields to positional parameters through one
 * of four prepared adapters and runs in its own transaction on Room's coroutine executor. Each
 * read binds its arguments to a pooled query, runs it with a cancellation signal, and maps the
 * result back to entities or a single DateTime. Dates go through one shared Converters instance in
 * both directions, so SQL compares `date` as the stored text that dateTimeToString produces.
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

import nl.galsato.shared.persistance.Converters;
import nl.galsato.shared.persistance.entities.P4Status;

import org.joda.time.DateTime;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AbstractP4StatusDAO_Impl extends AbstractP4StatusDAO {
  // Database whose transactions, statement compiling and coroutine executor every method here
  // uses.
  private final RoomDatabase __db;

  // Used only by insert; with OR ABORT a constraint clash makes the statement fail instead of
  // overwriting the existing row.
  private final EntityInsertionAdapter<P4Status> __insertionAdapterOfP4Status;

  // One instance serves every adapter and query, so a DateTime is written and read back in the
  // same text form.
  private final Converters __converters = new Converters();

  // Backs both upsert overloads; with OR REPLACE a row that clashes on a unique key is removed and
  // the new row takes its place.
  private final EntityInsertionAdapter<P4Status> __insertionAdapterOfP4Status_1;

  // Deletes by ean and date together, so a row matches only if the entity's date converts to
  // exactly the stored text.
  private final EntityDeletionOrUpdateAdapter<P4Status> __deletionAdapterOfP4Status;

  private final EntityDeletionOrUpdateAdapter<P4Status> __updateAdapterOfP4Status;

  public AbstractP4StatusDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfP4Status = new EntityInsertionAdapter<P4Status>(__db) {
      @Override
      protected String createQuery() {
        // Column order here fixes the bind indices below: ean 1, status 2, date 3, code 4,
        // description 5.
        return "INSERT OR ABORT INTO `P4Status` (`ean`,`status`,`date`,`code`,`description`) VALUES (?,?,?,?,?)";
      }

      // Each nullable field is bound as SQL NULL when absent, because bindString does not accept
      // null.
      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final P4Status entity) {
        if (entity.getEan() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getEan());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getStatus());
        }
        // The date is bound as the converter's string; a null string from the converter is stored
        // as NULL.
        final String _tmp = __converters.dateTimeToString(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCode());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDescription());
        }
      }
    };
    this.__insertionAdapterOfP4Status_1 = new EntityInsertionAdapter<P4Status>(__db) {
      @Override
      protected String createQuery() {
        // Same column order and bind logic as the OR ABORT adapter; only the conflict clause
        // differs.
        return "INSERT OR REPLACE INTO `P4Status` (`ean`,`status`,`date`,`code`,`description`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final P4Status entity) {
        if (entity.getEan() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getEan());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getStatus());
        }
        final String _tmp = __converters.dateTimeToString(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCode());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDescription());
        }
      }
    };
    this.__deletionAdapterOfP4Status = new EntityDeletionOrUpdateAdapter<P4Status>(__db) {
      @Override
      protected String createQuery() {
        // The two placeholders are filled from the entity's ean and converted date, in that order.
        return "DELETE FROM `P4Status` WHERE `ean` = ? AND `date` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final P4Status entity) {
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
      }
    };
    this.__updateAdapterOfP4Status = new EntityDeletionOrUpdateAdapter<P4Status>(__db) {
      @Override
      protected String createQuery() {
        // Placeholders 1 to 5 carry the new values and 6 to 7 pick the row, both taken from the
        // same entity, so changing an entity's ean or date targets a different row rather than
        // moving the old one.
        return "UPDATE OR ABORT `P4Status` SET `ean` = ?,`status` = ?,`date` = ?,`code` = ?,`description` = ? WHERE `ean` = ? AND `date` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final P4Status entity) {
        if (entity.getEan() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getEan());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getStatus());
        }
        final String _tmp = __converters.dateTimeToString(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCode());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDescription());
        }
        // The WHERE parameters repeat the entity's ean and converted date, matching the key
        // columns written at 1 and 3.
        if (entity.getEan() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getEan());
        }
        final String _tmp_1 = __converters.dateTimeToString(entity.getDate());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
      }
    };
  }

  @Override
  public Object insert(final P4Status item, final Continuation<? super Long> $completion) {
    // The true flag runs the Callable inside Room's transaction executor; the Object return is how
    // a Kotlin suspend function looks from Java, with the value delivered through $completion.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the SQLite row id of the new row.
          final Long _result = __insertionAdapterOfP4Status.insertAndReturnId(item);
          // Marks success only after the insert returns; if it throws, endTransaction rolls the
          // transaction back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsert(final Iterable<? extends P4Status> items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All items go in one transaction, so a failure on any item rolls back the whole batch.
          __insertionAdapterOfP4Status_1.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsert(final P4Status[] items, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Same as the Iterable overload, for an array argument.
          __insertionAdapterOfP4Status_1.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final P4Status item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The deleted row count is dropped, so callers cannot tell whether a row with that ean
          // and date existed.
          __deletionAdapterOfP4Status.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final P4Status item, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Ends as the number of rows updated, 0 when no row has the entity's ean and date.
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfP4Status.handle(item);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getSyncFrom(final String ean, final String lastSyncDate,
      final Continuation<? super DateTime> $completion) {
    // An aggregate without GROUP BY returns one row: MAX(date) is NULL when the ean has no rows,
    // so COALESCE falls back to lastSyncDate, then to the literal when lastSyncDate is also null.
    // Example: an ean with no rows and a null lastSyncDate yields the literal, parsed by
    // dateTimeFromString.
    final String _sql = "SELECT COALESCE(MAX(date), ?, '0001-01-01') FROM P4Status WHERE ean = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Arguments are bound in placeholder order: the fallback first, then the ean.
    int _argIndex = 1;
    if (lastSyncDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lastSyncDate);
    }
    _argIndex = 2;
    if (ean == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ean);
    }
    // Lets cancelling the calling coroutine abort a running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // False means this read is not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DateTime>() {
      @Override
      public DateTime call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final DateTime _result;
          // The aggregate always yields one row, so the null result applies only if the cursor
          // comes back empty.
          if (_cursor.moveToFirst()) {
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            _result = __converters.dateTimeFromString(_tmp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query in finally returns them even when
          // the read fails or is cancelled.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getLimitedFrom(final String ean, final String fromDate,
      final Continuation<? super DateTime> $completion) {
    // Returns the latest date for the ean at or after fromDate, else fromDate itself. Example:
    // rows dated d1 < d2 with d1 < fromDate <= d2 gives d2; with fromDate after d2 no row passes,
    // MAX is NULL and fromDate is returned. A null fromDate makes `date >= NULL` false for every
    // row, so the result is NULL.
    final String _sql = "SELECT COALESCE(MAX(date), ?) FROM P4Status WHERE ean = ? AND date >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (fromDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fromDate);
    }
    _argIndex = 2;
    if (ean == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ean);
    }
    _argIndex = 3;
    // The third placeholder repeats fromDate for the lower bound in the WHERE clause.
    if (fromDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fromDate);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DateTime>() {
      @Override
      public DateTime call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final DateTime _result;
          if (_cursor.moveToFirst()) {
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            // A NULL column value reaches the converter as null.
            _result = __converters.dateTimeFromString(_tmp);
          } else {
            _result = null;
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
  public Object getP4Statuses(final String date, final List<String> eans,
      final Continuation<? super List<P4Status>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // substr(date, 1, 10) compares only the first ten characters of the stored text, so every row
    // whose date string starts with the given date matches.
    _stringBuilder.append("SELECT * FROM P4Status WHERE substr(date, 1, 10) = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ean IN (");
    final int _inputSize = eans.size();
    // Appends one placeholder per ean, comma separated.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY ean, date");
    final String _sql = _stringBuilder.toString();
    // One date parameter plus one per ean; three eans give four parameters, with the eans bound at
    // 2, 3 and 4.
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
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<P4Status>>() {
      @Override
      public List<P4Status> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // Column indexes are looked up by name once, so the order of columns in SELECT * does
          // not matter; a missing column throws.
          final int _cursorIndexOfEan = CursorUtil.getColumnIndexOrThrow(_cursor, "ean");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          // The list is sized from the row count so it does not grow while filling.
          final List<P4Status> _result = new ArrayList<P4Status>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final P4Status _item_1;
            final String _tmpEan;
            if (_cursor.isNull(_cursorIndexOfEan)) {
              _tmpEan = null;
            } else {
              _tmpEan = _cursor.getString(_cursorIndexOfEan);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final DateTime _tmpDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDate);
            }
            _tmpDate = __converters.dateTimeFromString(_tmp);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            // Constructor arguments follow the entity's order: ean, status, date, code,
            // description.
            _item_1 = new P4Status(_tmpEan,_tmpStatus,_tmpDate,_tmpCode,_tmpDescription);
            _result.add(_item_1);
          }
          // Rows arrive grouped by ean and ordered by date within each ean, as the ORDER BY sets.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns an empty list, so no converter instances are supplied from outside; this class makes
  // its own Converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
