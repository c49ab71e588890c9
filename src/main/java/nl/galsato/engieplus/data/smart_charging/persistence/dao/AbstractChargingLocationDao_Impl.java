/*
 * Stores charging locations and their chargers in Room, and rebuilds each location together with
 * its chargers and solar configuration for a reactive list. Writes block the caller, and each runs
 * in its own transaction. The location and charger upserts each share one bind helper between
 * INSERT and UPDATE, with the id appended as the UPDATE's WHERE parameter. Nested objects such as
 * coordinates, address, charger details and state are flattened into columns on write and
 * reassembled on read, where all-null groups become null objects. getChargingLocations runs one
 * query for the locations plus two per location, all inside one transaction.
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

import nl.galsato.engieplus.data.smart_charging.network.dto.WeldatorChargerStateEnum;
import nl.galsato.engieplus.data.smart_charging.persistence.entities.AddressEntity;
import nl.galsato.engieplus.data.smart_charging.persistence.entities.ChargerDetails;
import nl.galsato.engieplus.data.smart_charging.persistence.entities.ChargerEntity;
import nl.galsato.engieplus.data.smart_charging.persistence.entities.ChargerState;
import nl.galsato.engieplus.data.smart_charging.persistence.entities.ChargingLocationEntity;
import nl.galsato.engieplus.data.smart_charging.persistence.entities.CoordinatesEntity;
import nl.galsato.engieplus.data.smart_charging.persistence.entities.SolarConfigurationEntity;
import nl.galsato.engieplus.data.smart_charging.persistence.model.ChargingLocationWithChargers;
import nl.galsato.shared.persistance.Converters;
import org.joda.time.DateTime;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class AbstractChargingLocationDao_Impl extends AbstractChargingLocationDao {
  private final RoomDatabase __db;

  private final Converters __converters = new Converters();

  private final EntityUpsertionAdapter<ChargingLocationEntity> __upsertionAdapterOfChargingLocationEntity;

  private final EntityUpsertionAdapter<ChargerEntity> __upsertionAdapterOfChargerEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteChargingLocation;

  public AbstractChargingLocationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The upsert tries the INSERT first and runs the UPDATE keyed on id only when the insert meets
    // a unique-constraint conflict.
    this.__upsertionAdapterOfChargingLocationEntity = new EntityUpsertionAdapter<ChargingLocationEntity>(new EntityInsertionAdapter<ChargingLocationEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT INTO `ChargingLocationEntity` (`id`,`userId`,`createdAt`,`updatedAt`,`latitude`,`longitude`,`street`,`postalCode`,`houseNumber`,`city`,`region`,`area`,`country`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChargingLocationEntity entity) {
        __bindLocation(statement, entity);
      }
    }, new EntityDeletionOrUpdateAdapter<ChargingLocationEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE `ChargingLocationEntity` SET `id` = ?,`userId` = ?,`createdAt` = ?,`updatedAt` = ?,`latitude` = ?,`longitude` = ?,`street` = ?,`postalCode` = ?,`houseNumber` = ?,`city` = ?,`region` = ?,`area` = ?,`country` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChargingLocationEntity entity) {
        __bindLocation(statement, entity);
        // __bindLocation fills placeholders 1 to 13, so 14 carries the id for the WHERE clause.
        statement.bindString(14, entity.getId());
      }
    });
    this.__upsertionAdapterOfChargerEntity = new EntityUpsertionAdapter<ChargerEntity>(new EntityInsertionAdapter<ChargerEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT INTO `ChargerEntity` (`id`,`chargingLocationId`,`externalId`,`brand`,`model`,`chargeState`,`chargePower`,`timeStamp`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChargerEntity entity) {
        __bindCharger(statement, entity);
      }
    }, new EntityDeletionOrUpdateAdapter<ChargerEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE `ChargerEntity` SET `id` = ?,`chargingLocationId` = ?,`externalId` = ?,`brand` = ?,`model` = ?,`chargeState` = ?,`chargePower` = ?,`timeStamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChargerEntity entity) {
        __bindCharger(statement, entity);
        // Same scheme as for locations: __bindCharger fills 1 to 8, and 9 carries the id for the
        // WHERE clause.
        statement.bindString(9, entity.getId());
      }
    });
    // Deletes only from ChargingLocationEntity; this DAO issues no delete for ChargerEntity or
    // SolarConfigurationEntity rows.
    this.__preparedStmtOfDeleteChargingLocation = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM ChargingLocationEntity WHERE id = ?";
      }
    };
  }

  // Maps a Java null to SQL NULL for the optional text columns of both tables.
  private static void __bindText(final SupportSQLiteStatement statement, final int index,
      final String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  private void __bindLocation(final SupportSQLiteStatement statement,
      final ChargingLocationEntity entity) {
    statement.bindString(1, entity.getId());
    statement.bindString(2, entity.getUserId());
    statement.bindString(3, __converters.dateTimeToString(entity.getCreatedAt()));
    statement.bindString(4, __converters.dateTimeToString(entity.getUpdatedAt()));
    // getCoordinates() is dereferenced without a check, so a null coordinates object throws
    // NullPointerException here.
    statement.bindDouble(5, entity.getCoordinates().getLatitude());
    statement.bindDouble(6, entity.getCoordinates().getLongitude());
    final AddressEntity _address = entity.getAddress();
    // Address parts 7 to 12 may be null and go through __bindText, while country at 13 is bound
    // directly.
    __bindText(statement, 7, _address.getStreet());
    __bindText(statement, 8, _address.getPostalCode());
    __bindText(statement, 9, _address.getHouseNumber());
    __bindText(statement, 10, _address.getCity());
    __bindText(statement, 11, _address.getRegion());
    __bindText(statement, 12, _address.getArea());
    statement.bindString(13, _address.getCountry());
  }

  private void __bindCharger(final SupportSQLiteStatement statement, final ChargerEntity entity) {
    statement.bindString(1, entity.getId());
    statement.bindString(2, entity.getChargingLocationId());
    __bindText(statement, 3, entity.getExternalId());
    final ChargerDetails _details = entity.getDetails();
    // A missing details object writes NULL into both brand and model. On read, __chargers turns a
    // row with both NULL back into a null details object, so ChargerDetails(null, null)
    // round-trips as null.
    __bindText(statement, 4, _details == null ? null : _details.getBrand());
    __bindText(statement, 5, _details == null ? null : _details.getModel());
    final ChargerState _state = entity.getChargerState();
    __bindText(statement, 6, _state == null ? null : _state.getChargeState().name());
    // chargePower is a boxed value that can be null even when the state object exists, so both
    // cases write NULL.
    if (_state == null || _state.getChargePower() == null) {
      statement.bindNull(7);
    } else {
      statement.bindDouble(7, _state.getChargePower());
    }
    // With a null state, columns 6, 7 and 8 are all NULL, which __chargers reads back as a null
    // ChargerState.
    __bindText(statement, 8, _state == null ? null : __converters.dateTimeToString(_state.getTimeStamp()));
  }

  @Override
  public void upsertChargingLocation(final ChargingLocationEntity chargingLocationEntity) {
    // These write methods block the calling thread; Room asserts that they are not invoked from
    // inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfChargingLocationEntity.upsert(chargingLocationEntity);
      __db.setTransactionSuccessful();
    } finally {
      // Rolls back unless setTransactionSuccessful ran, so a failed upsert leaves the table
      // unchanged.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteChargingLocation(final String chargingLocationId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChargingLocation.acquire();
    _stmt.bindString(1, chargingLocationId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returns the shared statement to the pool even when the delete throws.
      __preparedStmtOfDeleteChargingLocation.release(_stmt);
    }
  }

  @Override
  public void upsertCharger(final ChargerEntity chargerEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfChargerEntity.upsert(chargerEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Looks the column up by name on every call, and throws if the result has no such column.
  private static String __text(final Cursor cursor, final String column) {
    final int _index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(_index) ? null : cursor.getString(_index);
  }

  // createdAt and updatedAt are required, so a null from the converter aborts the whole list read
  // with IllegalStateException.
  private DateTime __dateTime(final Cursor cursor, final String column) {
    final DateTime _value = __converters.dateTimeFromString(__text(cursor, column));
    if (_value == null) {
      throw new IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.");
    }
    return _value;
  }

  // Runs synchronously on the caller's thread and releases its query in finally. A location with
  // no chargers yields an empty list.
  private List<ChargerEntity> __chargers(final String chargingLocationId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `ChargerEntity` WHERE `chargingLocationId` = ?", 1);
    _statement.bindString(1, chargingLocationId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ChargerEntity> _result = new ArrayList<ChargerEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _brand = __text(_cursor, "brand");
        final String _model = __text(_cursor, "model");
        final String _chargeState = __text(_cursor, "chargeState");
        final int _indexOfChargePower = CursorUtil.getColumnIndexOrThrow(_cursor, "chargePower");
        // Read as a boxed Float so that a NULL column stays null instead of becoming 0.
        final Float _chargePower = _cursor.isNull(_indexOfChargePower) ? null : _cursor.getFloat(_indexOfChargePower);
        final String _timeStamp = __text(_cursor, "timeStamp");
        final ChargerDetails _details = _brand == null && _model == null ? null : new ChargerDetails(_brand, _model);
        // A ChargerState is built when any of its three columns is set. For example, a row with
        // only chargePower 7.4 gives a state with a null enum, 7.4f, and the converter's result
        // for a NULL timestamp. A stored state name missing from WeldatorChargerStateEnum makes
        // valueOf throw IllegalArgumentException.
        final ChargerState _state = _chargeState == null && _chargePower == null && _timeStamp == null
            ? null
            : new ChargerState(_chargeState == null ? null : WeldatorChargerStateEnum.valueOf(_chargeState), _chargePower, __converters.dateTimeFromString(_timeStamp));
        _result.add(new ChargerEntity(__text(_cursor, "id"), __text(_cursor, "chargingLocationId"), _details, _state, __text(_cursor, "externalId")));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Only the first matching row is used, and the method returns null when the location has no
  // solar configuration.
  private SolarConfigurationEntity __solarConfiguration(final String chargingLocationId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `SolarConfigurationEntity` WHERE `chargingLocationId` = ?", 1);
    _statement.bindString(1, chargingLocationId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      if (!_cursor.moveToFirst()) {
        return null;
      }
      return new SolarConfigurationEntity(
          __text(_cursor, "chargingLocationId"),
          _cursor.getFloat(CursorUtil.getColumnIndexOrThrow(_cursor, "solarMaxProduction")),
          _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "solarOrientation")),
          _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "solarTiltAngle")),
          _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "solarEfficiency")));
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<ChargingLocationWithChargers>> getChargingLocations() {
    final String _sql = "SELECT * FROM ChargingLocationEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow watches ChargerEntity and SolarConfigurationEntity as well as
    // ChargingLocationEntity, so the list re-emits when a charger or solar setting changes, not
    // only when a location does.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"ChargerEntity", "SolarConfigurationEntity", "ChargingLocationEntity"}, new Callable<List<ChargingLocationWithChargers>>() {
      @Override
      @Nullable
      public List<ChargingLocationWithChargers> call() throws Exception {
        // The transaction keeps the location query and the per-location sub-queries consistent.
        // With 3 locations it covers 1 location query, 3 charger queries and 3 solar queries, 7
        // reads in all.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<ChargingLocationWithChargers> _result = new ArrayList<ChargingLocationWithChargers>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ChargingLocationEntity _location = new ChargingLocationEntity(
                  __text(_cursor, "id"),
                  __text(_cursor, "userId"),
                  new CoordinatesEntity(
                      _cursor.getDouble(CursorUtil.getColumnIndexOrThrow(_cursor, "latitude")),
                      _cursor.getDouble(CursorUtil.getColumnIndexOrThrow(_cursor, "longitude"))),
                  new AddressEntity(__text(_cursor, "street"), __text(_cursor, "postalCode"),
                      __text(_cursor, "houseNumber"), __text(_cursor, "city"), __text(_cursor, "region"),
                      __text(_cursor, "area"), __text(_cursor, "country")),
                  __dateTime(_cursor, "createdAt"),
                  __dateTime(_cursor, "updatedAt"));
              _result.add(new ChargingLocationWithChargers(_location, __chargers(_location.getId()),
                  __solarConfiguration(_location.getId())));
            }
            // The transaction is marked successful only after every row has been assembled; an
            // exception from any sub-query ends it without that mark.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The location query is reused on every re-emission, so it is released only when the
        // callable is garbage collected.
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Converters is created directly, so no converter classes need registering for this DAO.
    return Collections.emptyList();
  }
}
