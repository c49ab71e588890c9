/*
 * Stores and reads MerItem rows, each an id and a startDate string. The constructor builds four
 * statement adapters: an aborting insert, a replacing insert, a delete by id and an update by id.
 * Each write method runs one of these adapters through CoroutinesRoom.execute inside an explicit
 * transaction. Reads come as two flows that query again whenever MerItem changes, plus one
 * blocking existence check that runs on the caller's thread.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import nl.galsato.shared.persistance.entities.MerItem;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AbstractMerDAO_Impl extends AbstractMerDAO {
  private final RoomDatabase __db;

  // Used by insert: if the new row clashes with a key or unique constraint, the statement aborts
  // and throws instead of overwriting the stored row.
  private final EntityInsertionAdapter<MerItem> __insertionAdapterOfMerItem;

  // Used by both upsert overloads: a clashing row is deleted and the new one inserted, so sending
  // an item again with the same key replaces its startDate.
  private final EntityInsertionAdapter<MerItem> __insertionAdapterOfMerItem_1;

  private final EntityDeletionOrUpdateAdapter<MerItem> __deletionAdapterOfMerItem;

  private final EntityDeletionOrUpdateAdapter<MerItem> __updateAdapterOfMerItem;

  public AbstractMerDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMerItem = new EntityInsertionAdapter<MerItem>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `MerItem` (`id`,`startDate`) VALUES (?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final MerItem entity) {
        // A null field binds SQL NULL instead of a string; each bind index is the position of its
        // ? in the query text.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getStartDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getStartDate());
        }
      }
    };
    this.__insertionAdapterOfMerItem_1 = new EntityInsertionAdapter<MerItem>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `MerItem` (`id`,`startDate`) VALUES (?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final MerItem entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getStartDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getStartDate());
        }
      }
    };
    // Only the id of the passed item is used for the match; a null id binds NULL, and because id =
    // NULL is never true in SQL, nothing is deleted.
    this.__deletionAdapterOfMerItem = new EntityDeletionOrUpdateAdapter<MerItem>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `MerItem` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final MerItem entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfMerItem = new EntityDeletionOrUpdateAdapter<MerItem>(__db) {
      @Override
      protected String createQuery() {
        // The id is bound both as the new value at slot 1 and as the key at slot 3, so the row
        // keeps its id and only startDate is rewritten.
        return "UPDATE OR ABORT `MerItem` SET `id` = ?,`startDate` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final MerItem entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getStartDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getStartDate());
        }
        if (entity.getId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getId());
        }
      }
    };
  }

  @Override
  public Object insert(final MerItem item, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // A write counts only if setTransactionSuccessful runs before endTransaction; an exception
        // skips that call, and the transaction is rolled back.
        __db.beginTransaction();
        try {
          // insertAndReturnId gives the SQLite rowid of the new row, which is what the suspend
          // call resumes with.
          final Long _result = __insertionAdapterOfMerItem.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsert(final Iterable<? extends MerItem> items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole batch shares one transaction, so if any single insert throws, none of the
          // items are kept.
          __insertionAdapterOfMerItem_1.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsert(final MerItem[] items, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Array overload with the same replacing, all-or-nothing behaviour as the Iterable one.
          __insertionAdapterOfMerItem_1.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final MerItem item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns an affected-row count, which this method throws away; deleting an id
          // that is not stored is not an error.
          __deletionAdapterOfMerItem.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final MerItem item, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed, e.g. 1 when one stored row has this id and
          // 0 when none does, so a caller can detect a missed update.
          _total += __updateAdapterOfMerItem.handle(item);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<MerItem>> getMerPeriods() {
    // startDate is text, so DESC sorts by text order; that order matches time order only for date
    // formats whose text sorts like the date.
    final String _sql = "SELECT * FROM MerItem ORDER BY startDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Each write to MerItem re-runs the query and emits the complete list again.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"MerItem"}, new Callable<List<MerItem>>() {
      @Override
      public List<MerItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final List<MerItem> _result = new ArrayList<MerItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MerItem _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            _item = new MerItem(_tmpId,_tmpStartDate);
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

  @Override
  public Flow<MerItem> getLastMer() {
    final String _sql = "SELECT * FROM MerItem ORDER BY startDate DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"MerItem"}, new Callable<MerItem>() {
      @Override
      public MerItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final MerItem _result;
          // LIMIT 1 leaves at most one row; an empty table emits null instead of ending the flow.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            _result = new MerItem(_tmpId,_tmpStartDate);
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

  @Override
  public Boolean hasLastMer() {
    final String _sql = "SELECT EXISTS(SELECT * FROM MerItem)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs the query synchronously on the calling thread; this assert throws if the call happens
    // inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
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
        // EXISTS yields 0 or 1: an empty table gives 0, which maps to false, and one or more rows
        // give true.
        _result = _tmp == null ? null : _tmp != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the flow queries, this statement runs only once, so it goes back to the pool as
      // soon as the cursor closes.
      _statement.release();
    }
  }

  // No type converters are declared; every column is read and bound as a plain string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
