/*
 * Stores per-vehicle charge settings in the ChargeSettingsEntity table through Room, with
 * suspend-style delete and upsert and a reactive read. Every operation runs against the one
 * RoomDatabase passed to the constructor. Writes go through CoroutinesRoom.execute inside an
 * explicit transaction. The read is a Flow that re-runs its query whenever Room reports a change
 * to ChargeSettingsEntity. All DateTime values cross the column boundary as strings via the shared
 * Converters instance. The nested DepartureTimes object is flattened into eight departure_time_*
 * columns on write and rebuilt from them on read.
 */
package nl.galsato.engieplus.data.smart_charging.persistence.dao;

import android.database.Cursor;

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

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import nl.galsato.engieplus.data.smart_charging.persistence.entities.ChargeSettingsEntity;
import nl.galsato.engieplus.data.smart_charging.persistence.entities.DepartureTimes;
import nl.galsato.shared.persistance.Converters;

import org.joda.time.DateTime;

public final class AbstractChargeSettingsDao_Impl extends AbstractChargeSettingsDao {
  /**
   * All statements, transactions and invalidation tracking for this DAO go through this database.
   */
  private final RoomDatabase __db;

  /**
   * A pooled DELETE statement keyed by vehicleId. Each use must acquire it and release it
   * afterwards, or later deletes cannot reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteChargeSettings;

  /**
   * Combines an INSERT adapter and an UPDATE-by-id adapter. Room tries the insert first and, on a
   * unique-constraint conflict, runs the update.
   */
  private final EntityUpsertionAdapter<ChargeSettingsEntity> __upsertionAdapterOfChargeSettingsEntity;

  /**
   * Converts DateTime to String and back for enableSmartChargingAt, lastUpdatedAt and
   * departure_time_override. Writes and reads share this one instance.
   */
  private final Converters __converters = new Converters();

  public AbstractChargeSettingsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The DELETE's SQL is supplied here. SharedSQLiteStatement compiles it on acquire and can hand
    // the same compiled statement out again after release.
    this.__preparedStmtOfDeleteChargeSettings = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ChargeSettingsEntity WHERE vehicleId=?";
        return _query;
      }
    };
    this.__upsertionAdapterOfChargeSettingsEntity = new EntityUpsertionAdapter<ChargeSettingsEntity>(new EntityInsertionAdapter<ChargeSettingsEntity>(__db) {
      @Override
      public String createQuery() {
        // Seventeen placeholders, one per column, in exactly the order bind uses for indexes 1 to
        // 17. Adding a column means changing both places together.
        return "INSERT INTO `ChargeSettingsEntity` (`id`,`vehicleId`,`isSmartChargingEnabled`,`enableSmartChargingAt`,`timeZone`,`directChargingBatteryLevel`,`desiredBatteryLevel`,`isSolarChargingEnabled`,`lastUpdatedAt`,`departure_time_monday`,`departure_time_tuesday`,`departure_time_wednesday`,`departure_time_thursday`,`departure_time_friday`,`departure_time_saturday`,`departure_time_sunday`,`departure_time_override`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 17 INSERT placeholders from the entity. Nullable strings become NULL. Booleans
      // become 1 or 0, so isSmartChargingEnabled=true binds 1. DateTimes are stored as their
      // converter string, or as NULL when the converter yields null.
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ChargeSettingsEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getVehicleId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getVehicleId());
        }
        final int _tmp = entity.isSmartChargingEnabled() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final String _tmp_1 = __converters.dateTimeToString(entity.getEnableSmartChargingAt());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        if (entity.getTimeZone() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTimeZone());
        }
        // The two battery levels are read as primitive ints, so they are bound directly with no
        // null branch.
        statement.bindLong(6, entity.getDirectChargingBatteryLevel());
        statement.bindLong(7, entity.getDesiredBatteryLevel());
        final int _tmp_2 = entity.isSolarChargingEnabled() ? 1 : 0;
        statement.bindLong(8, _tmp_2);
        final String _tmp_3 = __converters.dateTimeToString(entity.getLastUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_3);
        }
        // When the entity has DepartureTimes, each day string and the override time fill columns
        // 10 to 17 one by one.
        final DepartureTimes _tmpDepartureTimes = entity.getDepartureTimes();
        if (_tmpDepartureTimes != null) {
          if (_tmpDepartureTimes.getMonday() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpDepartureTimes.getMonday());
          }
          if (_tmpDepartureTimes.getTuesday() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpDepartureTimes.getTuesday());
          }
          if (_tmpDepartureTimes.getWednesday() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpDepartureTimes.getWednesday());
          }
          if (_tmpDepartureTimes.getThursday() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpDepartureTimes.getThursday());
          }
          if (_tmpDepartureTimes.getFriday() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpDepartureTimes.getFriday());
          }
          if (_tmpDepartureTimes.getSaturday() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpDepartureTimes.getSaturday());
          }
          if (_tmpDepartureTimes.getSunday() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpDepartureTimes.getSunday());
          }
          final String _tmp_4 = __converters.dateTimeToString(_tmpDepartureTimes.getOverride());
          if (_tmp_4 == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmp_4);
          }
        } else {
          // When DepartureTimes is null, all eight departure columns are set to NULL. A read
          // always builds a DepartureTimes, so that row comes back as a DepartureTimes whose
          // fields are all null rather than as null.
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<ChargeSettingsEntity>(__db) {
      @Override
      public String createQuery() {
        // Writes every column, id included, and adds an 18th placeholder for the WHERE id match.
        // The bind below must fill indexes 1 to 17 the same way as the insert and then bind id
        // again.
        return "UPDATE `ChargeSettingsEntity` SET `id` = ?,`vehicleId` = ?,`isSmartChargingEnabled` = ?,`enableSmartChargingAt` = ?,`timeZone` = ?,`directChargingBatteryLevel` = ?,`desiredBatteryLevel` = ?,`isSolarChargingEnabled` = ?,`lastUpdatedAt` = ?,`departure_time_monday` = ?,`departure_time_tuesday` = ?,`departure_time_wednesday` = ?,`departure_time_thursday` = ?,`departure_time_friday` = ?,`departure_time_saturday` = ?,`departure_time_sunday` = ?,`departure_time_override` = ? WHERE `id` = ?";
      }

      // Mirrors the insert binding for indexes 1 to 17 so that an upsert that falls back to update
      // stores the same values.
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ChargeSettingsEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getVehicleId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getVehicleId());
        }
        final int _tmp = entity.isSmartChargingEnabled() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final String _tmp_1 = __converters.dateTimeToString(entity.getEnableSmartChargingAt());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        if (entity.getTimeZone() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTimeZone());
        }
        statement.bindLong(6, entity.getDirectChargingBatteryLevel());
        statement.bindLong(7, entity.getDesiredBatteryLevel());
        final int _tmp_2 = entity.isSolarChargingEnabled() ? 1 : 0;
        statement.bindLong(8, _tmp_2);
        final String _tmp_3 = __converters.dateTimeToString(entity.getLastUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_3);
        }
        final DepartureTimes _tmpDepartureTimes = entity.getDepartureTimes();
        if (_tmpDepartureTimes != null) {
          if (_tmpDepartureTimes.getMonday() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpDepartureTimes.getMonday());
          }
          if (_tmpDepartureTimes.getTuesday() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpDepartureTimes.getTuesday());
          }
          if (_tmpDepartureTimes.getWednesday() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpDepartureTimes.getWednesday());
          }
          if (_tmpDepartureTimes.getThursday() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpDepartureTimes.getThursday());
          }
          if (_tmpDepartureTimes.getFriday() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpDepartureTimes.getFriday());
          }
          if (_tmpDepartureTimes.getSaturday() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpDepartureTimes.getSaturday());
          }
          if (_tmpDepartureTimes.getSunday() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpDepartureTimes.getSunday());
          }
          final String _tmp_4 = __converters.dateTimeToString(_tmpDepartureTimes.getOverride());
          if (_tmp_4 == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmp_4);
          }
        } else {
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
        }
        // The id is bound again as the WHERE key. A null id binds NULL, and in SQL `id = NULL`
        // matches no row, so that update changes nothing.
        if (entity.getId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getId());
        }
      }
    });
  }

  /**
   * Runs on Room's write path because the inTransaction flag is true, and removes every row whose
   * vehicleId matches. A null vehicleId binds NULL, and `vehicleId=NULL` matches nothing, so no
   * row is deleted.
   */
  @Override
  public Object deleteChargeSettings(final String vehicleId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChargeSettings.acquire();
        int _argIndex = 1;
        if (vehicleId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, vehicleId);
        }
        // setTransactionSuccessful must come before endTransaction for the delete to commit. If
        // executeUpdateDelete throws, endTransaction rolls it back.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The statement is released only after the transaction ends, even on failure, so the
          // pooled statement is always returned for the next delete.
          __preparedStmtOfDeleteChargeSettings.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Inserts or, on a conflicting row, updates by id, inside one transaction, so a failed upsert
   * leaves the table unchanged.
   */
  @Override
  public Object upsertChargeSettings(final ChargeSettingsEntity chargeSettingsEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __upsertionAdapterOfChargeSettingsEntity.upsert(chargeSettingsEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Binds the query once, when the Flow is built. The same bound statement is then re-run on every
   * emission after a ChargeSettingsEntity change.
   */
  @Override
  public Flow<ChargeSettingsEntity> getChargeSettings(final String vehicleId) {
    // When several rows share a vehicleId, only the one whose id sorts first is emitted. With ids
    // "b" and "a", the row with "a" wins.
    final String _sql = "SELECT * FROM ChargeSettingsEntity WHERE vehicleId=? ORDER BY id LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (vehicleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vehicleId);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ChargeSettingsEntity"}, new Callable<ChargeSettingsEntity>() {
      @Override
      public ChargeSettingsEntity call() throws Exception {
        // The cursor is opened without copying and is consumed fully within this call.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so column order in the table does not matter.
          // getColumnIndexOrThrow fails the read if the schema lacks one of these columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
          final int _cursorIndexOfIsSmartChargingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isSmartChargingEnabled");
          final int _cursorIndexOfEnableSmartChargingAt = CursorUtil.getColumnIndexOrThrow(_cursor, "enableSmartChargingAt");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfDirectChargingBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "directChargingBatteryLevel");
          final int _cursorIndexOfDesiredBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "desiredBatteryLevel");
          final int _cursorIndexOfIsSolarChargingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isSolarChargingEnabled");
          final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedAt");
          final int _cursorIndexOfMonday = CursorUtil.getColumnIndexOrThrow(_cursor, "departure_time_monday");
          final int _cursorIndexOfTuesday = CursorUtil.getColumnIndexOrThrow(_cursor, "departure_time_tuesday");
          final int _cursorIndexOfWednesday = CursorUtil.getColumnIndexOrThrow(_cursor, "departure_time_wednesday");
          final int _cursorIndexOfThursday = CursorUtil.getColumnIndexOrThrow(_cursor, "departure_time_thursday");
          final int _cursorIndexOfFriday = CursorUtil.getColumnIndexOrThrow(_cursor, "departure_time_friday");
          final int _cursorIndexOfSaturday = CursorUtil.getColumnIndexOrThrow(_cursor, "departure_time_saturday");
          final int _cursorIndexOfSunday = CursorUtil.getColumnIndexOrThrow(_cursor, "departure_time_sunday");
          final int _cursorIndexOfOverride = CursorUtil.getColumnIndexOrThrow(_cursor, "departure_time_override");
          final ChargeSettingsEntity _result;
          // An empty result makes moveToFirst false, so the Flow emits null for a vehicle with no
          // settings.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpVehicleId;
            if (_cursor.isNull(_cursorIndexOfVehicleId)) {
              _tmpVehicleId = null;
            } else {
              _tmpVehicleId = _cursor.getString(_cursorIndexOfVehicleId);
            }
            final boolean _tmpIsSmartChargingEnabled;
            final int _tmp;
            // Any non-zero stored value reads back as true, not just 1.
            _tmp = _cursor.getInt(_cursorIndexOfIsSmartChargingEnabled);
            _tmpIsSmartChargingEnabled = _tmp != 0;
            final DateTime _tmpEnableSmartChargingAt;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEnableSmartChargingAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEnableSmartChargingAt);
            }
            // enableSmartChargingAt is nullable, so whatever the converter returns is used as is.
            _tmpEnableSmartChargingAt = __converters.dateTimeFromString(_tmp_1);
            final String _tmpTimeZone;
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null;
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            final int _tmpDirectChargingBatteryLevel;
            _tmpDirectChargingBatteryLevel = _cursor.getInt(_cursorIndexOfDirectChargingBatteryLevel);
            final int _tmpDesiredBatteryLevel;
            _tmpDesiredBatteryLevel = _cursor.getInt(_cursorIndexOfDesiredBatteryLevel);
            final boolean _tmpIsSolarChargingEnabled;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSolarChargingEnabled);
            _tmpIsSolarChargingEnabled = _tmp_2 != 0;
            final DateTime _tmpLastUpdatedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfLastUpdatedAt);
            }
            // lastUpdatedAt is required. When the converter yields null for this column, the read
            // throws IllegalStateException, which reaches the Flow's collector instead of emitting
            // a value.
            final DateTime _tmp_4 = __converters.dateTimeFromString(_tmp_3);
            if (_tmp_4 == null) {
              throw new IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.");
            } else {
              _tmpLastUpdatedAt = _tmp_4;
            }
            final String _tmpMonday;
            if (_cursor.isNull(_cursorIndexOfMonday)) {
              _tmpMonday = null;
            } else {
              _tmpMonday = _cursor.getString(_cursorIndexOfMonday);
            }
            final String _tmpTuesday;
            if (_cursor.isNull(_cursorIndexOfTuesday)) {
              _tmpTuesday = null;
            } else {
              _tmpTuesday = _cursor.getString(_cursorIndexOfTuesday);
            }
            final String _tmpWednesday;
            if (_cursor.isNull(_cursorIndexOfWednesday)) {
              _tmpWednesday = null;
            } else {
              _tmpWednesday = _cursor.getString(_cursorIndexOfWednesday);
            }
            final String _tmpThursday;
            if (_cursor.isNull(_cursorIndexOfThursday)) {
              _tmpThursday = null;
            } else {
              _tmpThursday = _cursor.getString(_cursorIndexOfThursday);
            }
            final String _tmpFriday;
            if (_cursor.isNull(_cursorIndexOfFriday)) {
              _tmpFriday = null;
            } else {
              _tmpFriday = _cursor.getString(_cursorIndexOfFriday);
            }
            final String _tmpSaturday;
            if (_cursor.isNull(_cursorIndexOfSaturday)) {
              _tmpSaturday = null;
            } else {
              _tmpSaturday = _cursor.getString(_cursorIndexOfSaturday);
            }
            final String _tmpSunday;
            if (_cursor.isNull(_cursorIndexOfSunday)) {
              _tmpSunday = null;
            } else {
              _tmpSunday = _cursor.getString(_cursorIndexOfSunday);
            }
            final DateTime _tmpOverride;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfOverride)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfOverride);
            }
            _tmpOverride = __converters.dateTimeFromString(_tmp_5);
            // The departure columns are always wrapped in a new DepartureTimes, even when every
            // one of them is NULL.
            final DepartureTimes _tmpDepartureTimes = new DepartureTimes(_tmpMonday,_tmpTuesday,_tmpWednesday,_tmpThursday,_tmpFriday,_tmpSaturday,_tmpSunday,_tmpOverride);
            // The constructor takes departureTimes third, not in column order. Argument positions
            // must follow the entity's constructor, not the SELECT.
            _result = new ChargeSettingsEntity(_tmpId,_tmpVehicleId,_tmpDepartureTimes,_tmpIsSmartChargingEnabled,_tmpEnableSmartChargingAt,_tmpTimeZone,_tmpDirectChargingBatteryLevel,_tmpDesiredBatteryLevel,_tmpIsSolarChargingEnabled,_tmpLastUpdatedAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The query statement stays alive because the Flow may
          // re-run it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released when this Callable is garbage-collected, since the Flow may
        // execute it any number of times before then.
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list. Converters is created here with new rather than supplied to the
   * database, so Room has nothing to provide to this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
