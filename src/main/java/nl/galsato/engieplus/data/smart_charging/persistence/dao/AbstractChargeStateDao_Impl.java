/*
 * Keeps one charge-state row per vehicle in a Room database and exposes it to coroutine callers.
 * Writes go through an upsertion adapter whose INSERT and UPDATE both fill columns 1 to 8 via the
 * shared __bind helper, so the column order must match in both queries. Deletion reuses one pooled
 * statement. Reads return a Flow that re-queries whenever the ChargeStateEntity table changes.
 * Timestamps and the state enum are stored as text, converted on write and parsed back on read.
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

import nl.galsato.engieplus.data.smart_charging.persistence.entities.ChargeStateEntity;
import nl.galsato.engieplus.domain.smart_charging.model.ChargeStateEnum;
import nl.galsato.shared.persistance.Converters;
import org.joda.time.DateTime;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class AbstractChargeStateDao_Impl extends AbstractChargeStateDao {
  private final RoomDatabase __db;

  // One Converters instance serves both directions, so a DateTime written by dateTimeToString has
  // to parse back through dateTimeFromString in __dateTime.
  private final Converters __converters = new Converters();

  private final EntityUpsertionAdapter<ChargeStateEntity> __upsertionAdapterOfChargeStateEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteChargeState;

  public AbstractChargeStateDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Room's upsertion adapter runs the INSERT first and falls back to the UPDATE keyed on
    // vehicleId only when the insert hits a unique-constraint conflict.
    this.__upsertionAdapterOfChargeStateEntity = new EntityUpsertionAdapter<ChargeStateEntity>(new EntityInsertionAdapter<ChargeStateEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT INTO `ChargeStateEntity` (`vehicleId`,`batteryLevel`,`rangeInKm`,`chargePower`,`state`,`chargingLocationId`,`updatedAt`,`localUpdatedAt`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChargeStateEntity entity) {
        __bind(statement, entity);
      }
    }, new EntityDeletionOrUpdateAdapter<ChargeStateEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE `ChargeStateEntity` SET `vehicleId` = ?,`batteryLevel` = ?,`rangeInKm` = ?,`chargePower` = ?,`state` = ?,`chargingLocationId` = ?,`updatedAt` = ?,`localUpdatedAt` = ? WHERE `vehicleId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChargeStateEntity entity) {
        __bind(statement, entity);
        // __bind has already filled placeholders 1 to 8, so the vehicle id goes to 9, the WHERE
        // clause; the row is matched by the same id it is rewritten with.
        statement.bindString(9, entity.getVehicleId());
      }
    });
    this.__preparedStmtOfDeleteChargeState = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM ChargeStateEntity WHERE vehicleId = ?";
      }
    };
  }

  private void __bind(final SupportSQLiteStatement statement, final ChargeStateEntity entity) {
    statement.bindString(1, entity.getVehicleId());
    statement.bindLong(2, entity.getBatteryLevel());
    statement.bindLong(3, entity.getRangeInKm());
    statement.bindDouble(4, entity.getChargePower());
    // The enum is stored by name, so renaming a ChargeStateEnum constant makes valueOf fail on
    // rows written before the rename.
    statement.bindString(5, entity.getState().name());
    // chargingLocationId is the only value bound with a null check; the other values are bound
    // directly.
    if (entity.getChargingLocationId() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getChargingLocationId());
    }
    statement.bindString(7, __converters.dateTimeToString(entity.getUpdatedAt()));
    statement.bindString(8, __converters.dateTimeToString(entity.getLocalUpdatedAt()));
  }

  @Override
  public Object upsertChargeState(final ChargeStateEntity chargeStateEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __upsertionAdapterOfChargeStateEntity.upsert(chargeStateEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteChargeState(final String vehicleId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChargeState.acquire();
        _stmt.bindString(1, vehicleId);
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
          // The outer finally returns the statement to the pool even when the delete or the
          // transaction throws.
          __preparedStmtOfDeleteChargeState.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<ChargeStateEntity> getChargeState(final String vehicleId) {
    final String _sql = "SELECT * FROM ChargeStateEntity WHERE vehicleId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, vehicleId);
    // Passing false runs the query outside a transaction. The Flow re-runs the callable each time
    // Room reports a change to ChargeStateEntity, so every upsert or delete leads to a new
    // emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ChargeStateEntity"}, new Callable<ChargeStateEntity>() {
      @Override
      @Nullable
      public ChargeStateEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final ChargeStateEntity _result;
          // At most one row is read; when the vehicle has no row, the callable returns null and
          // the Flow emits null.
          if (_cursor.moveToFirst()) {
            final String _tmpChargingLocationId = _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "chargingLocationId")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "chargingLocationId"));
            _result = new ChargeStateEntity(
                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId")),
                _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "batteryLevel")),
                _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "rangeInKm")),
                _cursor.getFloat(CursorUtil.getColumnIndexOrThrow(_cursor, "chargePower")),
                ChargeStateEnum.valueOf(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "state"))),
                _tmpChargingLocationId,
                __dateTime(_cursor, "updatedAt"),
                __dateTime(_cursor, "localUpdatedAt"));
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
        // The same query object serves every re-run of the flow, so it is released only when the
        // callable itself is collected, not after each query.
        _statement.release();
      }
    });
  }

  // Both timestamp columns are required. If the converter returns null, the read fails with
  // IllegalStateException instead of building an entity with a missing date.
  private DateTime __dateTime(final Cursor cursor, final String column) {
    final int _index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    final DateTime _value = __converters.dateTimeFromString(cursor.isNull(_index) ? null : cursor.getString(_index));
    if (_value == null) {
      throw new IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.");
    }
    return _value;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Converters is instantiated directly, so no converter classes have to be supplied for this
    // DAO.
    return Collections.emptyList();
  }
}
