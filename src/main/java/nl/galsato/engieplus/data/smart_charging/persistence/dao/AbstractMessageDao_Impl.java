/*
 * Keeps messages in MessageEntity, keyed by id, and exposes them as Flows that rerun whenever that
 * table changes. __bind and __read hold the mapping between MessageEntity fields and the eight
 * columns, and dates are stored as strings through Converters. upsertMessages writes a whole list
 * in one transaction, inserting new ids and updating existing ones.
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

import nl.galsato.engieplus.data.smart_charging.persistence.entities.MessageEntity;
import nl.galsato.shared.persistance.Converters;
import org.joda.time.DateTime;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class AbstractMessageDao_Impl extends AbstractMessageDao {
  private final RoomDatabase __db;

  private final Converters __converters = new Converters();

  // Tries the INSERT first and, when a row hits a unique conflict, falls back to the UPDATE by id.
  private final EntityUpsertionAdapter<MessageEntity> __upsertionAdapterOfMessageEntity;

  public AbstractMessageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__upsertionAdapterOfMessageEntity = new EntityUpsertionAdapter<MessageEntity>(new EntityInsertionAdapter<MessageEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT INTO `MessageEntity` (`id`,`type`,`createdAt`,`title`,`messageContext`,`isDismissible`,`dismissedAt`,`notificationType`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MessageEntity entity) {
        __bind(statement, entity);
      }
    }, new EntityDeletionOrUpdateAdapter<MessageEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE `MessageEntity` SET `id` = ?,`type` = ?,`createdAt` = ?,`title` = ?,`messageContext` = ?,`isDismissible` = ?,`dismissedAt` = ?,`notificationType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MessageEntity entity) {
        __bind(statement, entity);
        // Slot 9 is the WHERE id, bound after __bind fills slots 1 to 8; the id is unchanged by
        // the update.
        statement.bindString(9, entity.getId());
      }
    });
  }

  // Slots follow the column order of both queries. Only dismissedAt may be NULL; every other field
  // is bound directly and must be non-null.
  private void __bind(final SupportSQLiteStatement statement, final MessageEntity entity) {
    statement.bindString(1, entity.getId());
    statement.bindString(2, entity.getType());
    statement.bindString(3, __converters.dateTimeToString(entity.getCreatedAt()));
    statement.bindString(4, entity.getTitle());
    statement.bindString(5, entity.getMessageContext());
    statement.bindLong(6, entity.isDismissible() ? 1 : 0);
    // The converted string is checked rather than the DateTime, so any date that the converter
    // returns as null is also stored as NULL.
    final String _dismissedAt = __converters.dateTimeToString(entity.getDismissedAt());
    if (_dismissedAt == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, _dismissedAt);
    }
    statement.bindString(8, entity.getNotificationType());
  }

  private MessageEntity __read(final Cursor cursor) {
    // Fetched once because it is used twice, for the NULL check and for the read.
    final int _indexOfDismissedAt = CursorUtil.getColumnIndexOrThrow(cursor, "dismissedAt");
    // createdAt is required: a null result from the converter ends the read with
    // IllegalStateException.
    final DateTime _createdAt = __converters.dateTimeFromString(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "createdAt")));
    if (_createdAt == null) {
      throw new IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.");
    }
    return new MessageEntity(
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "type")),
        _createdAt,
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "title")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "messageContext")),
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isDismissible")) != 0,
        __converters.dateTimeFromString(cursor.isNull(_indexOfDismissedAt) ? null : cursor.getString(_indexOfDismissedAt)),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "notificationType")));
  }

  @Override
  public Flow<MessageEntity> getMessage(final String id) {
    final String _sql = "SELECT * FROM MessageEntity WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, id);
    // false means a single query with no transaction. The statement is bound once, reused on each
    // rerun and released in finalize.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"MessageEntity"}, new Callable<MessageEntity>() {
      @Override
      @Nullable
      public MessageEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An unknown id emits null instead of throwing; only the first row is read.
          return _cursor.moveToFirst() ? __read(_cursor) : null;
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
  public Flow<List<MessageEntity>> getMessages() {
    final String _sql = "SELECT * FROM MessageEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"MessageEntity"}, new Callable<List<MessageEntity>>() {
      @Override
      @Nullable
      public List<MessageEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized from the row count. An empty table emits an empty list, not null.
          final List<MessageEntity> _result = new ArrayList<MessageEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__read(_cursor));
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
  public Object upsertMessages(final List<MessageEntity> messages,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each message is inserted, or updated on a unique conflict, in turn. Any other error
          // stops the loop, and the transaction rolls back the messages already written.
          __upsertionAdapterOfMessageEntity.upsert(messages);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converters are supplied from outside; the field creates its own Converters.
    return Collections.emptyList();
  }
}
