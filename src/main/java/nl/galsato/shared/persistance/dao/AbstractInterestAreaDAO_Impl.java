/*
 * Manages the InterestArea table, whose rows are identified by `code` in every delete and update.
 * A plain insert aborts on a clash and returns the new row id. Upserts of a collection or an array
 * replace clashing rows, and single delete and update calls match by code. Three prepared updates
 * change only the isInterested flag: set it for one code, clear it everywhere, or set it for the
 * first N codes in ascending order. Two LiveData queries return all areas or only the selected
 * ones. isInterested is a nullable Boolean, stored as 1, 0 or NULL, and every write runs in its
 * own transaction on CoroutinesRoom.execute.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import nl.galsato.shared.persistance.entities.InterestAreaEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AbstractInterestAreaDAO_Impl extends AbstractInterestAreaDAO {
  private final RoomDatabase __db;

  // Insert adapter with OR ABORT, used by insert; a row that clashes with a uniqueness constraint
  // makes the insert throw.
  private final EntityInsertionAdapter<InterestAreaEntity> __insertionAdapterOfInterestAreaEntity;

  // Insert adapter with OR REPLACE, used by both upsert overloads; a clashing row is removed and
  // the new values are written in its place.
  private final EntityInsertionAdapter<InterestAreaEntity> __insertionAdapterOfInterestAreaEntity_1;

  // Delete adapter that binds only the code, so the other fields of the passed entity do not
  // matter.
  private final EntityDeletionOrUpdateAdapter<InterestAreaEntity> __deletionAdapterOfInterestAreaEntity;

  // Update adapter that rewrites code, description and isInterested for the row whose code equals
  // the entity's code.
  private final EntityDeletionOrUpdateAdapter<InterestAreaEntity> __updateAdapterOfInterestAreaEntity;

  // Prepared statement behind updateInterested: one flag, one code.
  private final SharedSQLiteStatement __preparedStmtOfUpdateInterested;

  // Prepared statement behind resetInterests: clears the flag on every row.
  private final SharedSQLiteStatement __preparedStmtOfResetInterests;

  // Prepared statement behind resetNumberOfInterests, with the row count as its only parameter.
  private final SharedSQLiteStatement __preparedStmtOfResetNumberOfInterests;

  public AbstractInterestAreaDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInterestAreaEntity = new EntityInsertionAdapter<InterestAreaEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `InterestArea` (`code`,`description`,`isInterested`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final InterestAreaEntity entity) {
        if (entity.getCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCode());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDescription());
        }
        // Maps the three states to SQL values: null binds NULL, true binds 1 and false binds 0, so
        // "unknown" stays distinct from "not interested".
        final Integer _tmp = entity.isInterested() == null ? null : (entity.isInterested() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
      }
    };
    this.__insertionAdapterOfInterestAreaEntity_1 = new EntityInsertionAdapter<InterestAreaEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `InterestArea` (`code`,`description`,`isInterested`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final InterestAreaEntity entity) {
        if (entity.getCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCode());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDescription());
        }
        final Integer _tmp = entity.isInterested() == null ? null : (entity.isInterested() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
      }
    };
    this.__deletionAdapterOfInterestAreaEntity = new EntityDeletionOrUpdateAdapter<InterestAreaEntity>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `InterestArea` WHERE `code` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final InterestAreaEntity entity) {
        if (entity.getCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCode());
        }
      }
    };
    this.__updateAdapterOfInterestAreaEntity = new EntityDeletionOrUpdateAdapter<InterestAreaEntity>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `InterestArea` SET `code` = ?,`description` = ?,`isInterested` = ? WHERE `code` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final InterestAreaEntity entity) {
        if (entity.getCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCode());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDescription());
        }
        final Integer _tmp = entity.isInterested() == null ? null : (entity.isInterested() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        // The code is bound a second time as the WHERE key, so an update cannot move a row to a
        // different code.
        if (entity.getCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCode());
        }
      }
    };
    this.__preparedStmtOfUpdateInterested = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE InterestArea SET isInterested = ? WHERE code = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetInterests = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE InterestArea SET isInterested = 0";
        return _query;
      }
    };
    this.__preparedStmtOfResetNumberOfInterests = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the flag on the first N rows by ascending code and leaves the rest unchanged, e.g.
        // N = 2 with codes A, B, C marks A and B; N = 0 marks none, and in SQLite a negative LIMIT
        // means no limit, so every row is marked.
        final String _query = "UPDATE InterestArea SET isInterested = 1 WHERE code IN (SELECT code FROM InterestArea ORDER BY code ASC LIMIT ?)";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final InterestAreaEntity item,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the new row's id; on a clash, OR ABORT throws, the transaction is not marked
          // successful and nothing is kept.
          final Long _result = __insertionAdapterOfInterestAreaEntity.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsert(final Iterable<? extends InterestAreaEntity> items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All items are written in one transaction, so a failure partway leaves none of them
          // stored; an empty Iterable writes nothing.
          __insertionAdapterOfInterestAreaEntity_1.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsert(final InterestAreaEntity[] items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Array overload with the same replace-on-clash and all-or-nothing behaviour as the
          // Iterable version.
          __insertionAdapterOfInterestAreaEntity_1.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final InterestAreaEntity item,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A code with no matching row deletes nothing and does not throw.
          __deletionAdapterOfInterestAreaEntity.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final InterestAreaEntity item,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // Returns the number of rows updated, e.g. 0 when no row has the entity's code.
          _total += __updateAdapterOfInterestAreaEntity.handle(item);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateInterested(final String code, final boolean interested,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateInterested.acquire();
        int _argIndex = 1;
        // The boolean goes to placeholder 1 as 1 or 0; a null code binds NULL, and `code = NULL`
        // matches no row in SQL, so nothing is changed.
        final int _tmp = interested ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (code == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, code);
        }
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
          // Released in the outer finally so the shared statement is returned even if the update
          // throws.
          __preparedStmtOfUpdateInterested.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object resetInterests(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfResetInterests.acquire();
        try {
          __db.beginTransaction();
          try {
            // Rows whose flag was NULL are set to 0 as well, since the statement has no WHERE
            // clause.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfResetInterests.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object resetNumberOfInterests(final int number,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfResetNumberOfInterests.acquire();
        int _argIndex = 1;
        // A negative or zero count is passed through unchanged; SQLite's LIMIT decides how many
        // rows are affected.
        _stmt.bindLong(_argIndex, number);
        try {
          __db.beginTransaction();
          try {
            // Running inside a transaction keeps the subquery and the update consistent with each
            // other while they run.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfResetNumberOfInterests.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<InterestAreaEntity>> getInterestAreas() {
    final String _sql = "SELECT * FROM InterestArea";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // LiveData that re-runs the query whenever the InterestArea table is invalidated while it has
    // observers; false means the query runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"InterestArea"}, false, new Callable<List<InterestAreaEntity>>() {
      @Override
      public List<InterestAreaEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the SELECT * column order does not matter; a missing
          // column throws.
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfIsInterested = CursorUtil.getColumnIndexOrThrow(_cursor, "isInterested");
          final List<InterestAreaEntity> _result = new ArrayList<InterestAreaEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final InterestAreaEntity _item;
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
            final Boolean _tmpIsInterested;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsInterested)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsInterested);
            }
            // NULL is read back as null rather than false, which keeps the three states written by
            // the adapters.
            _tmpIsInterested = _tmp == null ? null : _tmp != 0;
            // Arguments follow the entity's order: code, description, interest flag.
            _item = new InterestAreaEntity(_tmpCode,_tmpDescription,_tmpIsInterested);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is released only on finalize, because the LiveData may re-run it on every
        // table change.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<InterestAreaEntity>> getSelectedInterestAreas() {
    // Rows whose flag is 0 or NULL are both excluded; only rows stored as 1 count as selected.
    final String _sql = "SELECT * FROM InterestArea WHERE isInterested = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"InterestArea"}, false, new Callable<List<InterestAreaEntity>>() {
      @Override
      public List<InterestAreaEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfIsInterested = CursorUtil.getColumnIndexOrThrow(_cursor, "isInterested");
          final List<InterestAreaEntity> _result = new ArrayList<InterestAreaEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final InterestAreaEntity _item;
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
            final Boolean _tmpIsInterested;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsInterested)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsInterested);
            }
            // Always non-null true here because of the WHERE filter, unless rows change between
            // invalidation and the query.
            _tmpIsInterested = _tmp == null ? null : _tmp != 0;
            _item = new InterestAreaEntity(_tmpCode,_tmpDescription,_tmpIsInterested);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same deferred release as getInterestAreas, for the same reason.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // All columns are strings or a nullable boolean mapped inline, so no type converters are
    // required.
    return Collections.emptyList();
  }
}
