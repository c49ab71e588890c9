/*
 * Stores per-session settings in ChargingSessionSettingEntity, matching a setting by its sessionId
 * and type. Writes go through an upsert that inserts the row and, on a unique-constraint conflict,
 * updates the row with the same sessionId and type. The static bindSetting and readSettings hold
 * the column mapping. readSettings is also called by the charging session DAO when it loads
 * sessions with their settings. Reads are Flows that watch only the settings table.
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

import nl.galsato.engieplus.data.smart_charging.persistence.entities.ChargingSessionSettingEntity;
import nl.galsato.shared.persistance.Converters;
import org.joda.time.DateTime;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class AbstractChargingSessionSettingDao_Impl extends AbstractChargingSessionSettingDao {
  private final RoomDatabase __db;

  private final Converters __converters = new Converters();

  // Wraps both adapters below: upsert tries the INSERT first and runs the UPDATE only when the
  // insert hits a unique constraint.
  private final EntityUpsertionAdapter<ChargingSessionSettingEntity> __upsertionAdapterOfChargingSessionSettingEntity;

  public AbstractChargingSessionSettingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__upsertionAdapterOfChargingSessionSettingEntity = new EntityUpsertionAdapter<ChargingSessionSettingEntity>(new EntityInsertionAdapter<ChargingSessionSettingEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No conflict clause, so a duplicate key raises the constraint error that the upsertion
        // adapter catches.
        return "INSERT INTO `ChargingSessionSettingEntity` (`sessionId`,`type`,`isEnabled`,`extraInfo`,`updatedAt`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChargingSessionSettingEntity entity) {
        bindSetting(__converters, statement, entity);
      }
    }, new EntityDeletionOrUpdateAdapter<ChargingSessionSettingEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE `ChargingSessionSettingEntity` SET `sessionId` = ?,`type` = ?,`isEnabled` = ?,`extraInfo` = ?,`updatedAt` = ? WHERE `sessionId` = ? AND `type` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChargingSessionSettingEntity entity) {
        bindSetting(__converters, statement, entity);
        // Slots 6 and 7 are the WHERE keys, taken from the same entity, so the update rewrites the
        // key columns with unchanged values.
        statement.bindString(6, entity.getSessionId());
        statement.bindString(7, entity.getType());
      }
    });
  }

  // Binds slots 1 to 5 in the column order of both queries above. extraInfo and the converted
  // updatedAt go straight to bindString, so neither may be null here.
  static void bindSetting(final Converters converters, final SupportSQLiteStatement statement,
      final ChargingSessionSettingEntity entity) {
    statement.bindString(1, entity.getSessionId());
    statement.bindString(2, entity.getType());
    statement.bindLong(3, entity.isEnabled() ? 1 : 0);
    statement.bindString(4, entity.getExtraInfo());
    statement.bindString(5, converters.dateTimeToString(entity.getUpdatedAt()));
  }

  /** Reads the rows of the ChargingSessionSettingEntity table that the cursor holds. */
  static List<ChargingSessionSettingEntity> readSettings(final Converters converters,
      final Cursor cursor) {
    // Sizes the list from the row count. The loop starts at the cursor's current position, so the
    // cursor must sit before its first row; the cursor is left open for the caller to close.
    final List<ChargingSessionSettingEntity> _result = new ArrayList<ChargingSessionSettingEntity>(cursor.getCount());
    while (cursor.moveToNext()) {
      // A date that the converter returns as null ends the read with IllegalStateException instead
      // of producing a setting without a date.
      final DateTime _updatedAt = converters.dateTimeFromString(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt")));
      if (_updatedAt == null) {
        throw new IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.");
      }
      _result.add(new ChargingSessionSettingEntity(
          cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "sessionId")),
          cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "type")),
          cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isEnabled")) != 0,
          cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "extraInfo")),
          _updatedAt));
    }
    return _result;
  }

  @Override
  public Flow<List<ChargingSessionSettingEntity>> getChargingSessionSettings(final String sessionId) {
    final String _sql = "SELECT * FROM ChargingSessionSettingEntity WHERE sessionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, sessionId);
    // false means no transaction, since this is a single query. Only the settings table is
    // watched, so session changes do not rerun it.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ChargingSessionSettingEntity"}, new Callable<List<ChargingSessionSettingEntity>>() {
      @Override
      @Nullable
      public List<ChargingSessionSettingEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readSettings(__converters, _cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is bound once and reused on every rerun, so it is released only here.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Boolean> getIsBoostChargingEnabled(final String sessionId) {
    // The type is fixed in the SQL; only the first matching row is read.
    final String _sql = "SELECT isEnabled FROM ChargingSessionSettingEntity WHERE sessionId = ? AND type = 'boostCharging'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, sessionId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ChargingSessionSettingEntity"}, new Callable<Boolean>() {
      @Override
      @Nullable
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            // Column 0 is isEnabled, the only selected column. A NULL cell and a missing row both
            // give null, and any nonzero value reads as true.
            _result = _cursor.isNull(0) ? null : _cursor.getInt(0) != 0;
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
  public Object upsertSetting(final ChargingSessionSettingEntity setting,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Runs the insert and any fallback update in one transaction, so a failure leaves no
        // partial write.
        __db.beginTransaction();
        try {
          __upsertionAdapterOfChargingSessionSettingEntity.upsert(setting);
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
