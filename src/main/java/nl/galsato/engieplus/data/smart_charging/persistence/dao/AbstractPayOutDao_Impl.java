/*
 * Stores pay-out rows in a Room table and reads them back through coroutine-aware calls. The
 * constructor builds one upsertion adapter from an INSERT and an UPDATE statement. Both statements
 * fill their column values through the same binding helper, so the four columns are bound in one
 * order. upsertPayOuts writes a whole list inside one database transaction. getPayOuts returns a
 * Flow that reruns its query whenever the PayOutEntity table is invalidated. The createdAt
 * timestamp crosses the database boundary as text, through the shared converters instance in both
 * directions.
 */
package nl.galsato.engieplus.data.smart_charging.persistence.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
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

import kotlinx.coroutines.flow.Flow;

import nl.galsato.engieplus.data.smart_charging.persistence.entities.PayOutEntity;
import nl.galsato.shared.persistance.Converters;
import org.joda.time.DateTime;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class AbstractPayOutDao_Impl extends AbstractPayOutDao {
  // Target of every statement and query here, and the object that opens, commits and ends the
  // transaction in upsertPayOuts.
  private final RoomDatabase __db;

  // Shared by __bind, which writes createdAt as text, and getPayOuts, which turns that text back
  // into a DateTime, so both directions go through this one instance.
  private final Converters __converters = new Converters();

  // For each entity, Room runs the insert first and switches to the update when the insert fails
  // on a unique-key conflict. An existing id is therefore overwritten rather than rejected.
  private final EntityUpsertionAdapter<PayOutEntity> __upsertionAdapterOfPayOutEntity;

  public AbstractPayOutDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__upsertionAdapterOfPayOutEntity = new EntityUpsertionAdapter<PayOutEntity>(new EntityInsertionAdapter<PayOutEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT INTO `PayOutEntity` (`id`,`createdAt`,`currency`,`amount`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PayOutEntity entity) {
        __bind(statement, entity);
      }
    }, new EntityDeletionOrUpdateAdapter<PayOutEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // All four columns are rewritten, id included. The WHERE clause uses a fifth placeholder
        // bound to the same id, so the row keeps its key.
        return "UPDATE `PayOutEntity` SET `id` = ?,`createdAt` = ?,`currency` = ?,`amount` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PayOutEntity entity) {
        __bind(statement, entity);
        // Positions 1 to 4 come from __bind and position 5 is the WHERE key. For an entity with id
        // "a", "a" is bound at both 1 and 5.
        statement.bindString(5, entity.getId());
      }
    });
  }

  // Binds 1 id, 2 createdAt as text, 3 currency and 4 amount, matching the column order written in
  // both the INSERT and the UPDATE. Reordering columns in either query means changing this order
  // too.
  private void __bind(final SupportSQLiteStatement statement, final PayOutEntity entity) {
    statement.bindString(1, entity.getId());
    statement.bindString(2, __converters.dateTimeToString(entity.getCreatedAt()));
    statement.bindString(3, entity.getCurrency());
    statement.bindDouble(4, entity.getAmount());
  }

  @Override
  public Object upsertPayOuts(final List<PayOutEntity> messages,
      final Continuation<? super Unit> $completion) {
    // The true flag tells Room the block is transactional work. The caller suspends until the
    // Callable has finished.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The explicit transaction makes the list land as a whole. If any upsert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back every row already
        // written in this call.
        __db.beginTransaction();
        try {
          __upsertionAdapterOfPayOutEntity.upsert(messages);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<PayOutEntity>> getPayOuts() {
    // No filter and no ORDER BY, so every row is returned in no specified order, and an empty
    // table yields an empty list.
    final String _sql = "SELECT * FROM PayOutEntity";
    // Zero arguments because the query has no placeholders. The same statement is reused on every
    // re-run of the Flow, which is why it is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false runs the read outside a transaction. The table-name array is what makes a change to
    // PayOutEntity trigger a fresh query and a new emitted list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"PayOutEntity"}, new Callable<List<PayOutEntity>>() {
      @Override
      @Nullable
      public List<PayOutEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized to the cursor's row count, so the list does not grow while it is being filled.
          final List<PayOutEntity> _result = new ArrayList<PayOutEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DateTime _createdAt = __converters.dateTimeFromString(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt")));
            // The entity needs a non-null DateTime. A row whose createdAt converts to null fails
            // the whole emission with IllegalStateException instead of being skipped.
            if (_createdAt == null) {
              throw new IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.");
            }
            // Column indexes are looked up by name for each row. A missing column throws rather
            // than reading a different field.
            _result.add(new PayOutEntity(
                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
                _createdAt,
                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "currency")),
                _cursor.getDouble(CursorUtil.getColumnIndexOrThrow(_cursor, "amount"))));
          }
          return _result;
        } finally {
          // Closed in finally, so the cursor is released even when the null check above throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query statement once the Callable itself is collected, because the
        // Flow may run it many times before then.
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Lists no converter classes. This class creates its own Converters instance in the field
    // above.
    return Collections.emptyList();
  }
}
