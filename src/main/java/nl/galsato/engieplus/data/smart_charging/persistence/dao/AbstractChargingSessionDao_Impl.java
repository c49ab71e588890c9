/*
 * Reads and writes charging sessions in the ChargingSessionEntity table through Room, and pairs
 * each session with its rows from ChargingSessionSettingEntity. Writes bind an entity's nineteen
 * columns through __bind. Reads rebuild entities through __read and attach settings through the
 * settings DAO's static readSettings, so the two classes share one column mapping and one
 * Converters date format. Each read is a Flow that watches both tables, so a change to either
 * reruns the queries inside one transaction. Each write is a suspending call in its own
 * transaction, which rolls back if the statement throws.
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

import nl.galsato.engieplus.data.smart_charging.persistence.entities.ChargingSessionEntity;
import nl.galsato.engieplus.data.smart_charging.persistence.model.ChargingSessionWithSettings;
import nl.galsato.shared.persistance.Converters;
import org.joda.time.DateTime;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class AbstractChargingSessionDao_Impl extends AbstractChargingSessionDao {
  // The database that every adapter, query and transaction in this class runs against.
  private final RoomDatabase __db;

  // Turns Joda DateTime values into stored strings and back. This instance is passed to
  // readSettings, so session and setting dates go through the same conversion.
  private final Converters __converters = new Converters();

  // Plain insert: a row whose id already exists makes the statement abort, and insert surfaces
  // that as an exception.
  private final EntityInsertionAdapter<ChargingSessionEntity> __insertionAdapterOfChargingSessionEntity;

  // Replacing insert used by both upsert overloads: a row with a conflicting key is removed and
  // the new row is written in its place.
  private final EntityInsertionAdapter<ChargingSessionEntity> __insertionAdapterOfChargingSessionEntity_1;

  // Deletes by id only; the entity's other fields play no part.
  private final EntityDeletionOrUpdateAdapter<ChargingSessionEntity> __deletionAdapterOfChargingSessionEntity;

  // Rewrites all nineteen columns of the row whose id matches, including the id itself.
  private final EntityDeletionOrUpdateAdapter<ChargingSessionEntity> __updateAdapterOfChargingSessionEntity;

  // Builds the four adapters once; they hold the SQL and the binding used by the write methods.
  public AbstractChargingSessionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChargingSessionEntity = new EntityInsertionAdapter<ChargingSessionEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR ABORT INTO `ChargingSessionEntity` (`id`,`fleetId`,`startDate`,`endDate`,`status`,`isManaged`,`isSolarChargingEnabled`,`calibrationState`,`batteryLevelStart`,`batteryLevelEnd`,`desiredBatteryLevelStart`,`desiredBatteryLevelEnd`,`directChargingBatteryLevel`,`departureDate`,`energyAdded`,`chargeSpeed`,`earnings`,`savings`,`costs`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChargingSessionEntity entity) {
        __bind(statement, entity);
      }
    };
    this.__insertionAdapterOfChargingSessionEntity_1 = new EntityInsertionAdapter<ChargingSessionEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ChargingSessionEntity` (`id`,`fleetId`,`startDate`,`endDate`,`status`,`isManaged`,`isSolarChargingEnabled`,`calibrationState`,`batteryLevelStart`,`batteryLevelEnd`,`desiredBatteryLevelStart`,`desiredBatteryLevelEnd`,`directChargingBatteryLevel`,`departureDate`,`energyAdded`,`chargeSpeed`,`earnings`,`savings`,`costs`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChargingSessionEntity entity) {
        __bind(statement, entity);
      }
    };
    this.__deletionAdapterOfChargingSessionEntity = new EntityDeletionOrUpdateAdapter<ChargingSessionEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `ChargingSessionEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChargingSessionEntity entity) {
        // Only the key is bound, so an entity with stale field values still deletes the row with
        // its id.
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfChargingSessionEntity = new EntityDeletionOrUpdateAdapter<ChargingSessionEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `ChargingSessionEntity` SET `id` = ?,`fleetId` = ?,`startDate` = ?,`endDate` = ?,`status` = ?,`isManaged` = ?,`isSolarChargingEnabled` = ?,`calibrationState` = ?,`batteryLevelStart` = ?,`batteryLevelEnd` = ?,`desiredBatteryLevelStart` = ?,`desiredBatteryLevelEnd` = ?,`directChargingBatteryLevel` = ?,`departureDate` = ?,`energyAdded` = ?,`chargeSpeed` = ?,`earnings` = ?,`savings` = ?,`costs` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChargingSessionEntity entity) {
        __bind(statement, entity);
        // Slot 20 is the WHERE id, bound after __bind fills slots 1 to 19. The same id goes into
        // both slots, so this path never changes a row's key.
        statement.bindString(20, entity.getId());
      }
    };
  }

  // Writes SQL NULL when value is null, instead of passing null to bindString.
  private void __bindText(final SupportSQLiteStatement statement, final int index, final String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  // Works like __bindText but for Double, and unboxes only when a value is present.
  private void __bindReal(final SupportSQLiteStatement statement, final int index, final Double value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindDouble(index, value);
    }
  }

  // Fills slots 1 to 19 in the column order of the INSERT lists, so those queries and this method
  // must change together. Non-null fields are bound directly, and nullable ones go through
  // __bindText and __bindReal.
  private void __bind(final SupportSQLiteStatement statement, final ChargingSessionEntity entity) {
    statement.bindString(1, entity.getId());
    statement.bindString(2, entity.getFleetId());
    // startDate and departureDate (slot 14) go straight to bindString, while endDate goes through
    // __bindText. This matches __read, which requires the first two dates and allows endDate to be
    // null.
    statement.bindString(3, __converters.dateTimeToString(entity.getStartDate()));
    __bindText(statement, 4, __converters.dateTimeToString(entity.getEndDate()));
    statement.bindString(5, entity.getStatus());
    statement.bindLong(6, entity.isManaged() ? 1 : 0);
    // isSolarChargingEnabled is a three-state Boolean: null stays NULL, true becomes 1 and false
    // becomes 0. __read maps them back the same way.
    if (entity.isSolarChargingEnabled() == null) {
      statement.bindNull(7);
    } else {
      statement.bindLong(7, entity.isSolarChargingEnabled() ? 1 : 0);
    }
    __bindText(statement, 8, entity.getCalibrationState());
    statement.bindDouble(9, entity.getBatteryLevelStart());
    __bindReal(statement, 10, entity.getBatteryLevelEnd());
    statement.bindDouble(11, entity.getDesiredBatteryLevelStart());
    statement.bindDouble(12, entity.getDesiredBatteryLevelEnd());
    __bindReal(statement, 13, entity.getDirectChargingBatteryLevel());
    statement.bindString(14, __converters.dateTimeToString(entity.getDepartureDate()));
    __bindReal(statement, 15, entity.getEnergyAdded());
    statement.bindDouble(16, entity.getChargeSpeed());
    __bindReal(statement, 17, entity.getEarnings());
    __bindReal(statement, 18, entity.getSavings());
    __bindReal(statement, 19, entity.getCosts());
  }

  // Finds the column by name, so the column order of SELECT * does not matter. A missing column
  // throws instead of yielding a wrong index.
  private String __text(final Cursor cursor, final String column) {
    final int _index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(_index) ? null : cursor.getString(_index);
  }

  private Double __real(final Cursor cursor, final String column) {
    final int _index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(_index) ? null : cursor.getDouble(_index);
  }

  // Reads a required date. A NULL cell, or text that the converter turns into null, ends the read
  // with IllegalStateException instead of producing a session without that date.
  private DateTime __dateTime(final Cursor cursor, final String column) {
    final DateTime _value = __converters.dateTimeFromString(__text(cursor, column));
    if (_value == null) {
      throw new IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.");
    }
    return _value;
  }

  private ChargingSessionEntity __read(final Cursor cursor) {
    // Looked up once because the index is used twice, for the NULL check and for the value.
    final int _indexOfSolar = CursorUtil.getColumnIndexOrThrow(cursor, "isSolarChargingEnabled");
    return new ChargingSessionEntity(
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "fleetId")),
        __dateTime(cursor, "startDate"),
        __converters.dateTimeFromString(__text(cursor, "endDate")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "status")),
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isManaged")) != 0,
        cursor.isNull(_indexOfSolar) ? null : cursor.getInt(_indexOfSolar) != 0,
        __text(cursor, "calibrationState"),
        cursor.getDouble(CursorUtil.getColumnIndexOrThrow(cursor, "batteryLevelStart")),
        __real(cursor, "batteryLevelEnd"),
        cursor.getDouble(CursorUtil.getColumnIndexOrThrow(cursor, "desiredBatteryLevelStart")),
        cursor.getDouble(CursorUtil.getColumnIndexOrThrow(cursor, "desiredBatteryLevelEnd")),
        __real(cursor, "directChargingBatteryLevel"),
        __dateTime(cursor, "departureDate"),
        __real(cursor, "energyAdded"),
        cursor.getDouble(CursorUtil.getColumnIndexOrThrow(cursor, "chargeSpeed")),
        __real(cursor, "earnings"),
        __real(cursor, "savings"),
        __real(cursor, "costs"));
  }

  /** Runs the session query and loads each session's settings, inside the caller's transaction. */
  private List<ChargingSessionWithSettings> __querySessions(final RoomSQLiteQuery statement) {
    final List<ChargingSessionWithSettings> _result = new ArrayList<ChargingSessionWithSettings>();
    // The same statement object runs again on every flow emission, so it is not released here; the
    // flow's finalize releases it.
    final Cursor _cursor = DBUtil.query(__db, statement, false, null);
    try {
      while (_cursor.moveToNext()) {
        final ChargingSessionEntity _session = __read(_cursor);
        // A separate settings query runs for each session row; with three sessions, four queries
        // run in all. Each one is acquired and released inside the loop, so the pooled statement
        // is returned even when reading throws.
        final RoomSQLiteQuery _settingsStatement = RoomSQLiteQuery.acquire("SELECT * FROM `ChargingSessionSettingEntity` WHERE `sessionId` = ?", 1);
        _settingsStatement.bindString(1, _session.getId());
        final Cursor _settingsCursor = DBUtil.query(__db, _settingsStatement, false, null);
        try {
          _result.add(new ChargingSessionWithSettings(_session,
              AbstractChargingSessionSettingDao_Impl.readSettings(__converters, _settingsCursor)));
        } finally {
          // readSettings leaves the cursor open, so it is closed here before the statement goes
          // back to the pool.
          _settingsCursor.close();
          _settingsStatement.release();
        }
      }
    } finally {
      _cursor.close();
    }
    return _result;
  }

  private Flow<List<ChargingSessionWithSettings>> __sessionsFlow(final RoomSQLiteQuery statement) {
    // true asks Room to run the callable in a transaction context. Because both table names are
    // listed, a change to a setting alone also makes the session list re-emit.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"ChargingSessionSettingEntity", "ChargingSessionEntity"}, new Callable<List<ChargingSessionWithSettings>>() {
      @Override
      @Nullable
      public List<ChargingSessionWithSettings> call() throws Exception {
        // The transaction makes the session query and every per-session settings query read one
        // consistent state.
        __db.beginTransaction();
        try {
          final List<ChargingSessionWithSettings> _result = __querySessions(statement);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is collected, because every rerun of the flow reuses the
        // statement.
        statement.release();
      }
    });
  }

  private Flow<ChargingSessionWithSettings> __sessionFlow(final RoomSQLiteQuery statement) {
    return CoroutinesRoom.createFlow(__db, true, new String[] {"ChargingSessionSettingEntity", "ChargingSessionEntity"}, new Callable<ChargingSessionWithSettings>() {
      @Override
      @Nullable
      public ChargingSessionWithSettings call() throws Exception {
        __db.beginTransaction();
        try {
          final List<ChargingSessionWithSettings> _result = __querySessions(statement);
          __db.setTransactionSuccessful();
          // Emits null when no row matches, for example for an unknown id, instead of throwing.
          return _result.isEmpty() ? null : _result.get(0);
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        statement.release();
      }
    });
  }

  @Override
  public Flow<ChargingSessionWithSettings> getChargingSession(final String id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ChargingSessionEntity WHERE id = ?", 1);
    _statement.bindString(1, id);
    return __sessionFlow(_statement);
  }

  @Override
  public Flow<List<ChargingSessionWithSettings>> getChargingSessions() {
    // There is no ORDER BY, so rows come in whatever order SQLite returns them. An empty table
    // emits an empty list.
    return __sessionsFlow(RoomSQLiteQuery.acquire("SELECT * FROM ChargingSessionEntity", 0));
  }

  @Override
  public Flow<ChargingSessionWithSettings> getMostRecentChargingSession() {
    // Selects the single row with the greatest id under SQLite's ordering. An empty table makes
    // __sessionFlow emit null.
    return __sessionFlow(RoomSQLiteQuery.acquire("SELECT * FROM ChargingSessionEntity ORDER BY id DESC LIMIT 1", 0));
  }

  // Shared wrapper for writes that return Unit. It runs body in a transaction and marks the
  // transaction successful only if body returns, so an exception rolls back every row that body
  // wrote.
  private Object __write(final Callable<Unit> body, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          body.call();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final ChargingSessionEntity item, final Continuation<? super Long> $completion) {
    // Not routed through __write because it returns the rowid rather than Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the new SQLite rowid, not the string id. A duplicate id aborts the INSERT, and
          // the exception skips setTransactionSuccessful.
          final Long _result = __insertionAdapterOfChargingSessionEntity.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final ChargingSessionEntity item, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed: 0 when no row has the entity's id.
          final int _total = __updateAdapterOfChargingSessionEntity.handle(item);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final ChargingSessionEntity item, final Continuation<? super Unit> $completion) {
    return __write(new Callable<Unit>() {
      @Override
      public Unit call() {
        // The count of deleted rows is discarded, so deleting an absent id is a silent no-op.
        __deletionAdapterOfChargingSessionEntity.handle(item);
        return Unit.INSTANCE;
      }
    }, $completion);
  }

  @Override
  public Object upsert(final Iterable<? extends ChargingSessionEntity> items,
      final Continuation<? super Unit> $completion) {
    return __write(new Callable<Unit>() {
      @Override
      public Unit call() {
        // All items share one statement in one transaction. If any item fails, the rows already
        // written are rolled back too.
        __insertionAdapterOfChargingSessionEntity_1.insert(items);
        return Unit.INSTANCE;
      }
    }, $completion);
  }

  @Override
  public Object upsert(final ChargingSessionEntity[] items, final Continuation<? super Unit> $completion) {
    return __write(new Callable<Unit>() {
      @Override
      public Unit call() {
        __insertionAdapterOfChargingSessionEntity_1.insert(items);
        return Unit.INSTANCE;
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converters are supplied from outside; the field creates its own Converters.
    return Collections.emptyList();
  }
}
