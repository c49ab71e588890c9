/*
 * Stores one vehicle record, with its charge state and details flattened into prefixed columns of
 * a single VehicleEntity table, and reads it back as a reactive stream. The constructor builds two
 * reusable DELETE statements and an upsert adapter whose insert and update halves bind the same 18
 * columns in the same order. The suspend methods run these inside a database transaction through
 * CoroutinesRoom.execute. getVehicle maps the first row back into nested objects and re-emits
 * whenever the VehicleEntity table changes, so writes through the other methods reach its flow.
 * Dates and the capabilities list pass through the shared Converters instance on both write and
 * read.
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

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import nl.galsato.engieplus.data.smart_charging.persistence.entities.ChargeState;
import nl.galsato.engieplus.data.smart_charging.persistence.entities.VehicleDetails;
import nl.galsato.engieplus.data.smart_charging.persistence.entities.VehicleEntity;
import nl.galsato.shared.persistance.Converters;

import org.joda.time.DateTime;

/**
 * Concrete implementation of the abstract DAO. Every database access goes through the RoomDatabase
 * passed to the constructor. The statements and adapters below are created once per instance and
 * reused on each call.
 */
@SuppressWarnings("unchecked")
public final class AbstractVehicleDao_Impl extends AbstractVehicleDao {
  /**
   * Database that all statements, transactions and queries run against; its invalidation tracking
   * also drives the flow from getVehicle.
   */
  private final RoomDatabase db;

  /**
   * Handed out through acquire and release, so repeated clear-all calls reuse one prepared
   * statement instead of recompiling the SQL.
   */
  private final SharedSQLiteStatement deleteVehiclesStatement;

  /**
   * Reusable single-row delete; its one placeholder is rebound with the id on every call.
   */
  private final SharedSQLiteStatement deleteVehicleStatement;

  /**
   * Pairs the insertion and update adapters built in the constructor: upsert tries the INSERT
   * first and falls back to the UPDATE when the insert hits a unique-key conflict.
   */
  private final EntityUpsertionAdapter<VehicleEntity> __upsertionAdapterOfVehicleEntity;

  /**
   * One shared instance serves every bind and read path, so date and list encoding match on write
   * and read.
   */
  private final Converters __converters = new Converters();

  public AbstractVehicleDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.deleteVehiclesStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every row in the table; used by deleteVehicles.
        final String _query = "DELETE FROM VehicleEntity";
        return _query;
      }
    };
    this.deleteVehicleStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches by id; under SQL rules a NULL bound here equals no row, so nothing is deleted.
        final String _query = "DELETE FROM VehicleEntity WHERE id = ?";
        return _query;
      }
    };
    this.__upsertionAdapterOfVehicleEntity = new EntityUpsertionAdapter<VehicleEntity>(new EntityInsertionAdapter<VehicleEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // This column order fixes placeholder indexes 1 to 18 used by bind below, and the UPDATE
        // relies on the same order, so adding a column means changing both statements and both
        // bind methods together.
        return "INSERT INTO `VehicleEntity` (`id`,`createdAt`,`isConnected`,`isConnectable`,`capabilities`,`charge_state_batteryLevel`,`charge_state_range`,`charge_state_chargeState`,`charge_state_chargingLocationId`,`charge_state_updatedAt`,`charge_state_chargePower`,`details_imageUrl`,`details_year`,`details_batteryCapacity`,`details_range`,`details_brand`,`details_model`,`details_version`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VehicleEntity entity) {
        // Each nullable value is checked and sent with bindNull instead of being passed to
        // bindString; the same pattern repeats for every string column.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        // createdAt is stored as the converter's text, and a null result becomes SQL NULL, which
        // getVehicle later rejects with an IllegalStateException.
        final String _tmp = __converters.dateTimeToString(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        // Booleans are stored as integers, true as 1 and false as 0; getVehicle reads any non-zero
        // value as true.
        final int _tmp_1 = entity.isConnected() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        final int _tmp_2 = entity.isConnectable() ? 1 : 0;
        statement.bindLong(4, _tmp_2);
        // The capabilities list is packed into one text column here and unpacked with
        // stringToStringList on read.
        final String _tmp_3 = __converters.stringListToString(entity.getCapabilities());
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_3);
        }
        // The embedded ChargeState spans columns 6 to 11. When it is null, all six are bound NULL,
        // and getVehicle turns an all-NULL group back into a null ChargeState.
        final ChargeState _tmpChargeState = entity.getChargeState();
        if (_tmpChargeState != null) {
          // Battery level and range are primitives and are always bound, so any non-null
          // ChargeState writes a non-null column 6 and is rebuilt on read even if its other fields
          // are null.
          statement.bindLong(6, _tmpChargeState.getBatteryLevel());
          statement.bindLong(7, _tmpChargeState.getRange());
          if (_tmpChargeState.getChargeState() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpChargeState.getChargeState());
          }
          if (_tmpChargeState.getChargingLocationId() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpChargeState.getChargingLocationId());
          }
          final String _tmp_4 = __converters.dateTimeToString(_tmpChargeState.getUpdatedAt());
          if (_tmp_4 == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmp_4);
          }
          // Charge power is written as a double but read back with getFloat.
          statement.bindDouble(11, _tmpChargeState.getChargePower());
        } else {
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
        // Details occupy columns 12 to 18 with the same all-or-nothing NULL rule. For example, a
        // vehicle with no details writes seven NULLs and reads back with details null.
        final VehicleDetails _tmpDetails = entity.getDetails();
        if (_tmpDetails != null) {
          if (_tmpDetails.getImageUrl() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpDetails.getImageUrl());
          }
          // Year is the only nullable number in details, so it alone gets a null check; capacity
          // and range are always bound.
          if (_tmpDetails.getYear() == null) {
            statement.bindNull(13);
          } else {
            statement.bindLong(13, _tmpDetails.getYear());
          }
          statement.bindDouble(14, _tmpDetails.getBatteryCapacity());
          statement.bindLong(15, _tmpDetails.getRange());
          if (_tmpDetails.getBrand() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpDetails.getBrand());
          }
          if (_tmpDetails.getModel() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpDetails.getModel());
          }
          if (_tmpDetails.getVersion() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpDetails.getVersion());
          }
        } else {
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<VehicleEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Sets the same 18 columns in the same order as the INSERT, plus a 19th placeholder for
        // the WHERE key.
        return "UPDATE `VehicleEntity` SET `id` = ?,`createdAt` = ?,`isConnected` = ?,`isConnectable` = ?,`capabilities` = ?,`charge_state_batteryLevel` = ?,`charge_state_range` = ?,`charge_state_chargeState` = ?,`charge_state_chargingLocationId` = ?,`charge_state_updatedAt` = ?,`charge_state_chargePower` = ?,`details_imageUrl` = ?,`details_year` = ?,`details_batteryCapacity` = ?,`details_range` = ?,`details_brand` = ?,`details_model` = ?,`details_version` = ? WHERE `id` = ?";
      }

      // Binds 1 to 18 exactly like the insertion adapter, so the two bind bodies must be edited in
      // step.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VehicleEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        final String _tmp = __converters.dateTimeToString(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final int _tmp_1 = entity.isConnected() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        final int _tmp_2 = entity.isConnectable() ? 1 : 0;
        statement.bindLong(4, _tmp_2);
        final String _tmp_3 = __converters.stringListToString(entity.getCapabilities());
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_3);
        }
        final ChargeState _tmpChargeState = entity.getChargeState();
        if (_tmpChargeState != null) {
          statement.bindLong(6, _tmpChargeState.getBatteryLevel());
          statement.bindLong(7, _tmpChargeState.getRange());
          if (_tmpChargeState.getChargeState() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpChargeState.getChargeState());
          }
          if (_tmpChargeState.getChargingLocationId() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpChargeState.getChargingLocationId());
          }
          final String _tmp_4 = __converters.dateTimeToString(_tmpChargeState.getUpdatedAt());
          if (_tmp_4 == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmp_4);
          }
          statement.bindDouble(11, _tmpChargeState.getChargePower());
        } else {
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
        final VehicleDetails _tmpDetails = entity.getDetails();
        if (_tmpDetails != null) {
          if (_tmpDetails.getImageUrl() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpDetails.getImageUrl());
          }
          if (_tmpDetails.getYear() == null) {
            statement.bindNull(13);
          } else {
            statement.bindLong(13, _tmpDetails.getYear());
          }
          statement.bindDouble(14, _tmpDetails.getBatteryCapacity());
          statement.bindLong(15, _tmpDetails.getRange());
          if (_tmpDetails.getBrand() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpDetails.getBrand());
          }
          if (_tmpDetails.getModel() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpDetails.getModel());
          }
          if (_tmpDetails.getVersion() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpDetails.getVersion());
          }
        } else {
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
        }
        // Index 19 is the WHERE key and reuses the entity's own id, so an update rewrites the row
        // in place and never moves it to another id. With a null id, the WHERE matches nothing.
        if (entity.getId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getId());
        }
      }
    });
  }

  /**
   * Clears the whole table in one write transaction. The suspend call resumes only after the
   * delete commits, and collectors of getVehicle then receive a new emission.
   */
  @Override
  public Object deleteVehicles(final Continuation<? super Unit> continuation) {
    // The true flag runs the callable in a transaction context off the caller's thread.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is taken before the transaction and given back in finally, so it is
        // released even when the delete throws.
        final SupportSQLiteStatement _stmt = deleteVehiclesStatement.acquire();
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          // Marking success before endTransaction commits the delete. If executeUpdateDelete
          // throws, this line is skipped and endTransaction rolls back.
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          deleteVehiclesStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Deletes the row whose id equals the argument. An unknown id, or null, deletes nothing and
   * raises no error.
   */
  @Override
  public Object deleteVehicle(final String id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteVehicleStatement.acquire();
        // The id is bound before the transaction starts; the statement has a single placeholder,
        // index 1.
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          deleteVehicleStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Inserts the vehicle, or overwrites the stored fields of the row with the same id, inside one
   * transaction, so a failed write leaves the table unchanged.
   */
  @Override
  public Object upsertVehicle(final VehicleEntity vehicleEntity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // upsert picks insert or update by the conflict rule above; an error on the update path
          // propagates, and the transaction then rolls back.
          __upsertionAdapterOfVehicleEntity.upsert(vehicleEntity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Emits the first row of the table as a VehicleEntity, or null when the table is empty, and
   * emits again after each change to VehicleEntity.
   */
  @Override
  public Flow<VehicleEntity> getVehicle() {
    // LIMIT 1 without ORDER BY takes whichever row SQLite returns first, so the flow describes a
    // single vehicle only when the table holds at most one row.
    final String _sql = "SELECT * FROM VehicleEntity LIMIT 1";
    // The query takes zero bind arguments, and the same query object is reused each time the
    // callable below re-runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false runs the read outside a transaction. The table-name array is what the invalidation
    // tracker watches to decide when to re-run the callable.
    return CoroutinesRoom.createFlow(db, false, new String[] {"VehicleEntity"}, new Callable<VehicleEntity>() {
      @Override
      @Nullable
      public VehicleEntity call() throws Exception {
        // The query runs again on every re-emission, opening a fresh cursor each time.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Indexes are looked up by column name, not position. getColumnIndexOrThrow throws when
          // a column is missing, so a schema mismatch fails here instead of reading the wrong
          // data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfIsConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "isConnected");
          final int _cursorIndexOfIsConnectable = CursorUtil.getColumnIndexOrThrow(_cursor, "isConnectable");
          final int _cursorIndexOfCapabilities = CursorUtil.getColumnIndexOrThrow(_cursor, "capabilities");
          final int _cursorIndexOfBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "charge_state_batteryLevel");
          final int _cursorIndexOfRange = CursorUtil.getColumnIndexOrThrow(_cursor, "charge_state_range");
          final int _cursorIndexOfChargeState = CursorUtil.getColumnIndexOrThrow(_cursor, "charge_state_chargeState");
          final int _cursorIndexOfChargingLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "charge_state_chargingLocationId");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "charge_state_updatedAt");
          final int _cursorIndexOfChargePower = CursorUtil.getColumnIndexOrThrow(_cursor, "charge_state_chargePower");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "details_imageUrl");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "details_year");
          final int _cursorIndexOfBatteryCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "details_batteryCapacity");
          final int _cursorIndexOfRange_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "details_range");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "details_brand");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "details_model");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "details_version");
          final VehicleEntity _result;
          // When moveToFirst returns false the table has no rows, and the flow emits null instead
          // of throwing.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            // createdAt is required: if the converted value is null, mapping throws
            // IllegalStateException and the flow fails instead of emitting.
            final DateTime _tmpCreatedAt = __converters.dateTimeFromString(_tmp);
            if (_tmpCreatedAt == null) {
              throw new IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.");
            }
            final boolean _tmpIsConnected;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsConnected);
            _tmpIsConnected = _tmp_1 != 0;
            final boolean _tmpIsConnectable;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsConnectable);
            _tmpIsConnectable = _tmp_2 != 0;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCapabilities)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCapabilities);
            }
            final List<String> _tmpCapabilities = __converters.stringToStringList(_tmp_3);
            final ChargeState _tmpChargeState;
            // A ChargeState is built when at least one of its six columns is non-NULL; only when
            // all six are NULL does it come back null.
            if (!(_cursor.isNull(_cursorIndexOfBatteryLevel) && _cursor.isNull(_cursorIndexOfRange) && _cursor.isNull(_cursorIndexOfChargeState) && _cursor.isNull(_cursorIndexOfChargingLocationId) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfChargePower))) {
              final int _tmpBatteryLevel;
              // Battery level and range are read as primitives without a null check, unlike the
              // string fields below.
              _tmpBatteryLevel = _cursor.getInt(_cursorIndexOfBatteryLevel);
              final int _tmpRange;
              _tmpRange = _cursor.getInt(_cursorIndexOfRange);
              final String _tmpChargeState_1;
              if (_cursor.isNull(_cursorIndexOfChargeState)) {
                _tmpChargeState_1 = null;
              } else {
                _tmpChargeState_1 = _cursor.getString(_cursorIndexOfChargeState);
              }
              final String _tmpChargingLocationId;
              if (_cursor.isNull(_cursorIndexOfChargingLocationId)) {
                _tmpChargingLocationId = null;
              } else {
                _tmpChargingLocationId = _cursor.getString(_cursorIndexOfChargingLocationId);
              }
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfUpdatedAt);
              }
              // Once a charge state is present, its updatedAt is required, and a null converted
              // value throws, even though the group as a whole may be null.
              final DateTime _tmpUpdatedAt = __converters.dateTimeFromString(_tmp_4);
              if (_tmpUpdatedAt == null) {
                throw new IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.");
              }
              final float _tmpChargePower;
              _tmpChargePower = _cursor.getFloat(_cursorIndexOfChargePower);
              _tmpChargeState = new ChargeState(_tmpBatteryLevel,_tmpRange,_tmpChargeState_1,_tmpChargingLocationId,_tmpUpdatedAt,_tmpChargePower);
            } else {
              _tmpChargeState = null;
            }
            final VehicleDetails _tmpDetails;
            // Details follow the same rule over columns 12 to 18: any non-NULL column causes a
            // VehicleDetails to be built.
            if (!(_cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfYear) && _cursor.isNull(_cursorIndexOfBatteryCapacity) && _cursor.isNull(_cursorIndexOfRange_1) && _cursor.isNull(_cursorIndexOfBrand) && _cursor.isNull(_cursorIndexOfModel) && _cursor.isNull(_cursorIndexOfVersion))) {
              final String _tmpImageUrl;
              if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                _tmpImageUrl = null;
              } else {
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              }
              final Integer _tmpYear;
              if (_cursor.isNull(_cursorIndexOfYear)) {
                _tmpYear = null;
              } else {
                // Year keeps NULL as a null Integer, unlike the primitive capacity and range next
                // to it.
                _tmpYear = _cursor.getInt(_cursorIndexOfYear);
              }
              final float _tmpBatteryCapacity;
              _tmpBatteryCapacity = _cursor.getFloat(_cursorIndexOfBatteryCapacity);
              final int _tmpRange_1;
              _tmpRange_1 = _cursor.getInt(_cursorIndexOfRange_1);
              final String _tmpBrand;
              if (_cursor.isNull(_cursorIndexOfBrand)) {
                _tmpBrand = null;
              } else {
                _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
              }
              final String _tmpModel;
              if (_cursor.isNull(_cursorIndexOfModel)) {
                _tmpModel = null;
              } else {
                _tmpModel = _cursor.getString(_cursorIndexOfModel);
              }
              final String _tmpVersion;
              if (_cursor.isNull(_cursorIndexOfVersion)) {
                _tmpVersion = null;
              } else {
                _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
              }
              _tmpDetails = new VehicleDetails(_tmpImageUrl,_tmpYear,_tmpBatteryCapacity,_tmpRange_1,_tmpBrand,_tmpModel,_tmpVersion);
            } else {
              _tmpDetails = null;
            }
            // The constructor's argument order differs from the column order: charge state and
            // details come before capabilities.
            _result = new VehicleEntity(_tmpId,_tmpCreatedAt,_tmpIsConnected,_tmpIsConnectable,_tmpChargeState,_tmpDetails,_tmpCapabilities);
          } else {
            _result = null;
          }
          // The cursor is closed in finally after the result is built, whether mapping succeeds or
          // throws.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query to RoomSQLiteQuery when this callable is collected, because the
      // flow may re-run the query for as long as it is in use.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list; the Converters instance used here is created inside this class, so
   * nothing has to be supplied from outside.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
