/*
 * Stores and reads key–value records of the CustomValue table through Room, turning each entity's
 * lastUpdate and status into text columns and back through two converter objects. Writes go
 * through four prepared adapters, each run inside a transaction on Room's coroutine executor, so a
 * failure in the middle leaves the table unchanged. Reads bind one key to a cached query and map
 * at most the first matching row to a CustomValue, or to a Boolean for the solar pre-check
 * queries. One-shot reads release their query at once, while the Flow and LiveData reads keep it
 * alive for repeated runs on each table change.
 */
package nl.galsato.shared.persistance.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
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

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import nl.galsato.shared.persistance.Converters;
import nl.galsato.shared.persistance.CustomValueConverters;
import nl.galsato.shared.persistance.entities.CustomValue;

import org.joda.time.DateTime;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AbstractCustomValueDAO_Impl extends AbstractCustomValueDAO {
  // Shared by every adapter and query below; transactions are begun and ended on it, and it
  // supplies the executors and the invalidation tracker that reruns observed reads.
  private final RoomDatabase __db;

  // Plain insert used by insert(): a conflict aborts the statement and throws instead of
  // overwriting an existing row.
  private final EntityInsertionAdapter<CustomValue> __insertionAdapterOfCustomValue;

  // Converts DateTime to and from the text held in the lastUpdate column, on both the write and
  // the read path.
  private final Converters __converters = new Converters();

  // Converts CustomValue.Status to and from the text held in the status column.
  private final CustomValueConverters __customValueConverters = new CustomValueConverters();

  // Insert-or-replace adapter shared by both upsert overloads, so a row that conflicts with an
  // existing one is replaced rather than rejected.
  private final EntityInsertionAdapter<CustomValue> __insertionAdapterOfCustomValue_1;

  // Deletes by id alone; no other field of the passed entity affects which row goes.
  private final EntityDeletionOrUpdateAdapter<CustomValue> __deletionAdapterOfCustomValue;

  // Updates the row whose id matches the entity, writing all six columns.
  private final EntityDeletionOrUpdateAdapter<CustomValue> __updateAdapterOfCustomValue;

  // Each adapter binds entity fields in the same order as the column list of its SQL, so adding or
  // reordering a column means changing both the query text and every bind index together.
  public AbstractCustomValueDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomValue = new EntityInsertionAdapter<CustomValue>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity with the default id of 0 is
        // written with a NULL id and the column's own rule for NULL ids applies.
        return "INSERT OR ABORT INTO `CustomValue` (`id`,`key`,`value`,`lastUpdate`,`status`,`extra`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final CustomValue entity) {
        // The id is a primitive long, so it is always bound; nullif in the SQL handles the 0 case.
        statement.bindLong(1, entity.getId());
        if (entity.getKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getKey());
        }
        if (entity.getValue() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getValue());
        }
        // A null DateTime, or any value the converter maps to null, is stored as SQL NULL rather
        // than as text.
        final String _tmp = __converters.dateTimeToString(entity.getLastUpdate());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        // Status is written as text; if the converter returns null the column is set to NULL.
        final String _tmp_1 = __customValueConverters.customValueStatusToString(entity.getStatus());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        if (entity.getExtra() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getExtra());
        }
      }
    };
    this.__insertionAdapterOfCustomValue_1 = new EntityInsertionAdapter<CustomValue>(__db) {
      @Override
      protected String createQuery() {
        // Same column list and nullif handling as the plain insert; only the conflict rule
        // differs.
        return "INSERT OR REPLACE INTO `CustomValue` (`id`,`key`,`value`,`lastUpdate`,`status`,`extra`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final CustomValue entity) {
        // Bind order must match the first adapter's, since both share the same column list.
        statement.bindLong(1, entity.getId());
        if (entity.getKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getKey());
        }
        if (entity.getValue() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getValue());
        }
        final String _tmp = __converters.dateTimeToString(entity.getLastUpdate());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        final String _tmp_1 = __customValueConverters.customValueStatusToString(entity.getStatus());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        if (entity.getExtra() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getExtra());
        }
      }
    };
    this.__deletionAdapterOfCustomValue = new EntityDeletionOrUpdateAdapter<CustomValue>(__db) {
      @Override
      protected String createQuery() {
        // Only parameter 1 exists, so a row is matched purely by its id.
        return "DELETE FROM `CustomValue` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final CustomValue entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfCustomValue = new EntityDeletionOrUpdateAdapter<CustomValue>(__db) {
      @Override
      protected String createQuery() {
        // The id appears twice: once as a new value in SET and once in WHERE to find the row.
        return "UPDATE OR ABORT `CustomValue` SET `id` = ?,`key` = ?,`value` = ?,`lastUpdate` = ?,`status` = ?,`extra` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final CustomValue entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getKey());
        }
        if (entity.getValue() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getValue());
        }
        final String _tmp = __converters.dateTimeToString(entity.getLastUpdate());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        final String _tmp_1 = __customValueConverters.customValueStatusToString(entity.getStatus());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        if (entity.getExtra() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getExtra());
        }
        // Parameter 7 is the WHERE id; it is the same value as parameter 1, so the row keeps its
        // id, and an id with no row changes nothing.
        statement.bindLong(7, entity.getId());
      }
    };
  }

  @Override
  public Object insert(final CustomValue item, final Continuation<? super Long> $completion) {
    // Passing true runs the callable on Room's transaction executor, keeping writes apart from the
    // reads below.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the work back before the exception reaches the caller.
        __db.beginTransaction();
        try {
          // Returns the row id of the new row; on a conflict the ABORT rule makes the insert throw
          // instead of returning.
          final Long _result = __insertionAdapterOfCustomValue.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsert(final Iterable<? extends CustomValue> items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All items go in one transaction, so either every item is written or, on a failure,
          // none of them is; an empty iterable commits without changes.
          __insertionAdapterOfCustomValue_1.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsert(final CustomValue[] items, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Same as the Iterable overload, for an array of entities.
          __insertionAdapterOfCustomValue_1.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final CustomValue item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows removed; it is discarded here, so deleting an id
          // that is not present succeeds quietly.
          __deletionAdapterOfCustomValue.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final CustomValue item, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Counts rows changed: 1 when a row with the entity's id existed, 0 otherwise, and the
        // caller receives that count.
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfCustomValue.handle(item);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getCustomValue(final String key,
      final Continuation<? super CustomValue> $completion) {
    // No ORDER BY and no uniqueness is stated here, so if several rows share a key the row picked
    // below is whichever the database returns first.
    final String _sql = "SELECT * FROM CustomValue WHERE `key` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // Lets cancelling the calling coroutine interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CustomValue>() {
      @Override
      public CustomValue call() throws Exception {
        // Passing false skips the copy of the cursor into memory; the cursor is read directly and
        // closed in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // Each lookup throws if the column is missing from the result, which guards against a
          // schema that no longer matches this mapping.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
          final CustomValue _result;
          // Only the first row is mapped; with no matching row the method yields null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            final DateTime _tmpLastUpdate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLastUpdate);
            }
            // The converter receives null when the column is NULL and decides what DateTime, if
            // any, that becomes.
            _tmpLastUpdate = __converters.dateTimeFromString(_tmp);
            final CustomValue.Status _tmpStatus;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = __customValueConverters.stringToCustomValueStatus(_tmp_1);
            final String _tmpExtra;
            if (_cursor.isNull(_cursorIndexOfExtra)) {
              _tmpExtra = null;
            } else {
              _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
            }
            // Constructor arguments follow the column order id, key, value, lastUpdate, status,
            // extra.
            _result = new CustomValue(_tmpId,_tmpKey,_tmpValue,_tmpLastUpdate,_tmpStatus,_tmpExtra);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // A one-shot read releases the cached query here, once the single run is done.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<CustomValue> getCustomValueFlow(final String key) {
    final String _sql = "SELECT * FROM CustomValue WHERE `key` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // The flow re-runs the callable whenever the CustomValue table changes and emits the freshly
    // mapped row, or null once the key is gone.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"CustomValue"}, new Callable<CustomValue>() {
      @Override
      public CustomValue call() throws Exception {
        // No cancellation signal; cancelling the collecting coroutine stops further runs instead.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
          final CustomValue _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            final DateTime _tmpLastUpdate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLastUpdate);
            }
            _tmpLastUpdate = __converters.dateTimeFromString(_tmp);
            final CustomValue.Status _tmpStatus;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = __customValueConverters.stringToCustomValueStatus(_tmp_1);
            final String _tmpExtra;
            if (_cursor.isNull(_cursorIndexOfExtra)) {
              _tmpExtra = null;
            } else {
              _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
            }
            _result = new CustomValue(_tmpId,_tmpKey,_tmpValue,_tmpLastUpdate,_tmpStatus,_tmpExtra);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The callable runs again on every table change, so the statement cannot be released after
      // one run; it is released only when the callable itself is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<CustomValue> getCustomValueLiveData(final String key) {
    final String _sql = "SELECT * FROM CustomValue WHERE `key` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // Produces LiveData that reloads the row on each CustomValue change while it has active
    // observers, using the same mapping as the flow.
    return __db.getInvalidationTracker().createLiveData(new String[] {"CustomValue"}, false, new Callable<CustomValue>() {
      @Override
      public CustomValue call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
          final CustomValue _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            final DateTime _tmpLastUpdate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLastUpdate);
            }
            _tmpLastUpdate = __converters.dateTimeFromString(_tmp);
            final CustomValue.Status _tmpStatus;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = __customValueConverters.stringToCustomValueStatus(_tmp_1);
            final String _tmpExtra;
            if (_cursor.isNull(_cursorIndexOfExtra)) {
              _tmpExtra = null;
            } else {
              _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
            }
            _result = new CustomValue(_tmpId,_tmpKey,_tmpValue,_tmpLastUpdate,_tmpStatus,_tmpExtra);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released on garbage collection for the same reason as in the flow: the query is reused
      // across reloads.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getSolarPreCheckForAddress(final String addressId,
      final Continuation<? super Boolean> $completion) {
    // Selects one expression per row: 1 or 0 from the comparison, or NULL when the stored value is
    // NULL, since comparing NULL yields NULL in SQLite.
    final String _sql = "SELECT `value` == 1 FROM CustomValue WHERE `key` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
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
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // Column 0 is the comparison result, the only column selected.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // NULL maps to null and any other integer to true unless it is 0; for example a row
            // giving 1 yields true and a row giving 0 yields false.
            _result = _tmp == null ? null : _tmp != 0;
          } else {
            // No row with this key yields null, which keeps a missing record distinct from a
            // stored false.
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
  public Flow<Boolean> getSolarPreCheckForActiveAddress() {
    // The inner query finds the current address id; if no address is current it yields NULL, the
    // outer key = NULL matches nothing, and the result is null.
    final String _sql = "SELECT `value` == 1 FROM CustomValue WHERE `key` = (SELECT id FROM Address WHERE isCurrentAddress = 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both tables are watched, so switching the current address reruns the check as well as
    // changing the stored value.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"CustomValue",
        "Address"}, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // Same mapping as the one-shot version: NULL becomes null, 0 false, anything else
            // true.
            _result = _tmp == null ? null : _tmp != 0;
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
        // Released on garbage collection since the flow reuses the query for every rerun.
        _statement.release();
      }
    });
  }

  // Returns an empty list because both converters are created directly in this class's fields, so
  // none have to be supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
