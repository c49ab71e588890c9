/*
 * Stores and observes one solar-panel configuration row per charging location id in the Room
 * database passed to the constructor. Writes go through an upsertion adapter that pairs an INSERT
 * with an UPDATE keyed on chargingLocationId and run in a transaction on a coroutine. Reads return
 * a Flow that re-runs a SELECT for one id whenever the SolarConfigurationEntity table is
 * invalidated, emitting the mapped entity or null.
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
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import nl.galsato.engieplus.data.smart_charging.persistence.entities.SolarConfigurationEntity;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class AbstractSolarConfigurationDao_Impl extends AbstractSolarConfigurationDao {
  private final RoomDatabase __db;

  private final EntityUpsertionAdapter<SolarConfigurationEntity> __upsertionAdapterOfSolarConfigurationEntity;

  public AbstractSolarConfigurationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Room's upsertion adapter tries the insert adapter first and falls back to the update adapter
    // when the insert hits a unique-constraint conflict. Both adapters bind values in the same
    // column order as their placeholders.
    this.__upsertionAdapterOfSolarConfigurationEntity = new EntityUpsertionAdapter<SolarConfigurationEntity>(new EntityInsertionAdapter<SolarConfigurationEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT INTO `SolarConfigurationEntity` (`chargingLocationId`,`solarMaxProduction`,`solarOrientation`,`solarTiltAngle`,`solarEfficiency`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SolarConfigurationEntity entity) {
        if (entity.getChargingLocationId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getChargingLocationId());
        }
        // The float max production is bound widened to a double and read back with getFloat when
        // the row is mapped.
        statement.bindDouble(2, entity.getSolarMaxProduction());
        statement.bindLong(3, entity.getSolarOrientation());
        statement.bindLong(4, entity.getSolarTiltAngle());
        statement.bindLong(5, entity.getSolarEfficiency());
      }
    }, new EntityDeletionOrUpdateAdapter<SolarConfigurationEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE `SolarConfigurationEntity` SET `chargingLocationId` = ?,`solarMaxProduction` = ?,`solarOrientation` = ?,`solarTiltAngle` = ?,`solarEfficiency` = ? WHERE `chargingLocationId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SolarConfigurationEntity entity) {
        if (entity.getChargingLocationId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getChargingLocationId());
        }
        statement.bindDouble(2, entity.getSolarMaxProduction());
        statement.bindLong(3, entity.getSolarOrientation());
        statement.bindLong(4, entity.getSolarTiltAngle());
        statement.bindLong(5, entity.getSolarEfficiency());
        // The sixth placeholder feeds the WHERE clause. It binds the same id as the SET, so the
        // update rewrites the row whose key equals the entity's id and never changes the key
        // itself.
        if (entity.getChargingLocationId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getChargingLocationId());
        }
      }
    });
  }

  @Override
  public Object upsertSolarConfiguration(final SolarConfigurationEntity solarConfiguration,
      final Continuation<? super Unit> $completion) {
    // The true flag makes Room run the callable in its transaction context off the caller's
    // thread, suspending until it finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The upsert only commits when setTransactionSuccessful runs before endTransaction. If
        // upsert throws, the finally block ends the transaction without that mark and the change
        // is rolled back.
        __db.beginTransaction();
        try {
          __upsertionAdapterOfSolarConfigurationEntity.upsert(solarConfiguration);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<SolarConfigurationEntity> getSolarConfiguration(final String chargingLocationId) {
    final String _sql = "SELECT * FROM SolarConfigurationEntity WHERE chargingLocationId = ?";
    // The statement is taken from Room's pool with one argument slot. It is released only in
    // finalize, because the Flow re-runs the same bound statement on every invalidation.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL. Since `= NULL` never matches under SQL rules, such a Flow only
    // ever emits null.
    if (chargingLocationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chargingLocationId);
    }
    // The table name list decides which writes re-trigger the query, so any upsert through this
    // DAO makes observers receive a fresh value.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"SolarConfigurationEntity"}, new Callable<SolarConfigurationEntity>() {
      @Override
      @Nullable
      public SolarConfigurationEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so a schema missing any of the five columns throws here
          // rather than mapping wrong values.
          final int _cursorIndexOfChargingLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "chargingLocationId");
          final int _cursorIndexOfSolarMaxProduction = CursorUtil.getColumnIndexOrThrow(_cursor, "solarMaxProduction");
          final int _cursorIndexOfSolarOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "solarOrientation");
          final int _cursorIndexOfSolarTiltAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "solarTiltAngle");
          final int _cursorIndexOfSolarEfficiency = CursorUtil.getColumnIndexOrThrow(_cursor, "solarEfficiency");
          final SolarConfigurationEntity _result;
          // Only the first matching row is mapped. An empty result produces a null emission rather
          // than an error.
          if (_cursor.moveToFirst()) {
            final String _tmpChargingLocationId;
            if (_cursor.isNull(_cursorIndexOfChargingLocationId)) {
              _tmpChargingLocationId = null;
            } else {
              _tmpChargingLocationId = _cursor.getString(_cursorIndexOfChargingLocationId);
            }
            final float _tmpSolarMaxProduction;
            _tmpSolarMaxProduction = _cursor.getFloat(_cursorIndexOfSolarMaxProduction);
            final int _tmpSolarOrientation;
            _tmpSolarOrientation = _cursor.getInt(_cursorIndexOfSolarOrientation);
            final int _tmpSolarTiltAngle;
            _tmpSolarTiltAngle = _cursor.getInt(_cursorIndexOfSolarTiltAngle);
            final int _tmpSolarEfficiency;
            _tmpSolarEfficiency = _cursor.getInt(_cursorIndexOfSolarEfficiency);
            _result = new SolarConfigurationEntity(_tmpChargingLocationId,_tmpSolarMaxProduction,_tmpSolarOrientation,_tmpSolarTiltAngle,_tmpSolarEfficiency);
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column maps to a String, float or int.
    return Collections.emptyList();
  }
}
