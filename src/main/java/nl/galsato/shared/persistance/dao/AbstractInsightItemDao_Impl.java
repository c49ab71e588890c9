/*
 * Reads and writes insight items in a Room database. A batch update rewrites every column of each
 * given item, matched by id, and a single-column update moves one item's `order`. Two observable
 * queries list the items visible to customers or to non-customers, sorted by `order`. Two one-row
 * lookups map an id to its order and an order to an id. Writes run through CoroutinesRoom.execute
 * inside explicit begin/commit/end transactions; change wraps the inherited change logic in
 * withTransaction, so every database call it makes commits or rolls back as one unit.
 */
package nl.galsato.shared.persistance.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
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
import kotlinx.coroutines.flow.Flow;

import nl.galsato.shared.persistance.entities.InsightItemEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AbstractInsightItemDao_Impl extends AbstractInsightItemDao {
  // Database that every statement, query and transaction in this class runs against.
  private final RoomDatabase __db;

  // Update adapter with nine placeholders: eight SET values plus the id again for the WHERE match;
  // OR ABORT makes a constraint violation fail the statement.
  private final EntityDeletionOrUpdateAdapter<InsightItemEntity> __updateAdapterOfInsightItemEntity;

  // One compiled UPDATE statement reused across calls; each use must acquire it and later release
  // it back.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePosition;

  public AbstractInsightItemDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__updateAdapterOfInsightItemEntity = new EntityDeletionOrUpdateAdapter<InsightItemEntity>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `InsightItem` SET `id` = ?,`order` = ?,`title` = ?,`optional` = ?,`isEnabled` = ?,`movable` = ?,`visibleForCustomer` = ?,`visibleForNonCustomer` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final InsightItemEntity entity) {
        // Placeholders 1 to 8 follow the SET column order in the query text, so reordering either
        // side requires reordering the other.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getOrder());
        // A null title is stored as SQL NULL, and the read path turns NULL back into null.
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitle());
        }
        // Booleans are stored as 1 or 0, e.g. optional = true binds 1; readers treat any non-zero
        // value as true.
        final int _tmp = entity.getOptional() ? 1 : 0;
        statement.bindLong(4, _tmp);
        final int _tmp_1 = entity.isEnabled() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        final int _tmp_2 = entity.getMovable() ? 1 : 0;
        statement.bindLong(6, _tmp_2);
        final int _tmp_3 = entity.getVisibleForCustomer() ? 1 : 0;
        statement.bindLong(7, _tmp_3);
        final int _tmp_4 = entity.getVisibleForNonCustomer() ? 1 : 0;
        statement.bindLong(8, _tmp_4);
        // The WHERE key is the entity's own id, so an item whose id has no row changes nothing and
        // raises no error.
        statement.bindLong(9, entity.getId());
      }
    };
    // Prepared statement behind updatePosition; it changes only the `order` column of the row with
    // the given id.
    this.__preparedStmtOfUpdatePosition = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE InsightItem SET `order` = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object updateItems(final List<InsightItemEntity> items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each entity is updated in turn; if any update throws, setTransactionSuccessful is
          // skipped and endTransaction rolls back the whole batch.
          __updateAdapterOfInsightItemEntity.handleMultiple(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object change(final int id, final int toPosition,
      final Continuation<? super Unit> $completion) {
    // Runs the superclass's change inside one transaction, so a move that touches several rows
    // either fully applies or is fully undone.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> AbstractInsightItemDao_Impl.super.change(id, toPosition, __cont), $completion);
  }

  @Override
  public Object updatePosition(final int id, final int position,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is bound fresh on every call because the shared instance keeps no
        // parameters between uses.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePosition.acquire();
        int _argIndex = 1;
        // Position goes to placeholder 1 (the new `order`) and id to placeholder 2 (the WHERE
        // key), matching the query text.
        _stmt.bindLong(_argIndex, position);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            // Returns the number of rows changed, e.g. 0 when no row has this id.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Release sits in the outer finally, so the statement is returned even when the
          // transaction throws.
          __preparedStmtOfUpdatePosition.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<InsightItemEntity>> getInsightItemsOrderedForCustomer() {
    // Only rows whose flag was stored as 1 match; ordering by `order` gives the list in display
    // position order.
    final String _sql = "SELECT * FROM InsightItem WHERE visibleForCustomer = 1 ORDER BY `order` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The flow re-runs the query and emits a fresh list each time the InsightItem table is
    // invalidated by a write; false means the query runs outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"InsightItem"}, new Callable<List<InsightItemEntity>>() {
      @Override
      public List<InsightItemEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name, so SELECT * column order does not matter; a missing
          // column throws instead of returning wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfOptional = CursorUtil.getColumnIndexOrThrow(_cursor, "optional");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled");
          final int _cursorIndexOfMovable = CursorUtil.getColumnIndexOrThrow(_cursor, "movable");
          final int _cursorIndexOfVisibleForCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "visibleForCustomer");
          final int _cursorIndexOfVisibleForNonCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "visibleForNonCustomer");
          // The list is pre-sized to the row count; an empty table yields an empty list, not null.
          final List<InsightItemEntity> _result = new ArrayList<InsightItemEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final InsightItemEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final boolean _tmpOptional;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOptional);
            _tmpOptional = _tmp != 0;
            final boolean _tmpIsEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsEnabled);
            _tmpIsEnabled = _tmp_1 != 0;
            final boolean _tmpMovable;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfMovable);
            _tmpMovable = _tmp_2 != 0;
            final boolean _tmpVisibleForCustomer;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfVisibleForCustomer);
            _tmpVisibleForCustomer = _tmp_3 != 0;
            final boolean _tmpVisibleForNonCustomer;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfVisibleForNonCustomer);
            _tmpVisibleForNonCustomer = _tmp_4 != 0;
            // Constructor arguments follow the entity's declared field order: id, order, title,
            // then the five flags.
            _item = new InsightItemEntity(_tmpId,_tmpOrder,_tmpTitle,_tmpOptional,_tmpIsEnabled,_tmpMovable,_tmpVisibleForCustomer,_tmpVisibleForNonCustomer);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is released only when the callable is finalized, because the flow may re-run
        // it many times over its lifetime.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<InsightItemEntity>> getInsightItemsOrderedForNonCustomer() {
    // Same query and mapping as the customer list, filtered on the non-customer visibility flag
    // instead.
    final String _sql = "SELECT * FROM InsightItem WHERE visibleForNonCustomer = 1 ORDER BY `order` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"InsightItem"}, new Callable<List<InsightItemEntity>>() {
      @Override
      public List<InsightItemEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfOptional = CursorUtil.getColumnIndexOrThrow(_cursor, "optional");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled");
          final int _cursorIndexOfMovable = CursorUtil.getColumnIndexOrThrow(_cursor, "movable");
          final int _cursorIndexOfVisibleForCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "visibleForCustomer");
          final int _cursorIndexOfVisibleForNonCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "visibleForNonCustomer");
          final List<InsightItemEntity> _result = new ArrayList<InsightItemEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final InsightItemEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final boolean _tmpOptional;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOptional);
            _tmpOptional = _tmp != 0;
            final boolean _tmpIsEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsEnabled);
            _tmpIsEnabled = _tmp_1 != 0;
            final boolean _tmpMovable;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfMovable);
            _tmpMovable = _tmp_2 != 0;
            final boolean _tmpVisibleForCustomer;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfVisibleForCustomer);
            _tmpVisibleForCustomer = _tmp_3 != 0;
            final boolean _tmpVisibleForNonCustomer;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfVisibleForNonCustomer);
            _tmpVisibleForNonCustomer = _tmp_4 != 0;
            _item = new InsightItemEntity(_tmpId,_tmpOrder,_tmpTitle,_tmpOptional,_tmpIsEnabled,_tmpMovable,_tmpVisibleForCustomer,_tmpVisibleForNonCustomer);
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
  public Object getPositionFor(final int id, final Continuation<? super Integer> $completion) {
    // Returns null both when no row has the id and when its `order` is NULL; only the first
    // matching row is read.
    final String _sql = "SELECT `order` FROM InsightItem WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The signal lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // A one-shot query, so it is released right after the cursor closes.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getIdFor(final int position, final Continuation<? super Integer> $completion) {
    // Several rows can share one `order` value; without ORDER BY, whichever row SQLite returns
    // first supplies the id, and null means no row has that position.
    final String _sql = "SELECT id FROM InsightItem WHERE `order` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, position);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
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

  public static List<Class<?>> getRequiredConverters() {
    // Every mapped column is an int, a string or a boolean handled inline, so no type converters
    // are required.
    return Collections.emptyList();
  }
}
