/*
 * Implements address storage on Room. It writes Address and AddressMetaData rows through prepared
 * adapters and shared statements. It reads addresses either as plain rows or as
 * AddressWithMeteringPoints, whose metering points, tariffs, approvals, registers and metadata
 * come from extra keyed queries. Suspending methods run through CoroutinesRoom.execute, observable
 * ones through LiveData or Flow tied to the tables they read, and a few block on the caller's
 * thread. Relation loaders fill maps that the caller seeds with keys from its own cursor before
 * building results.
 */
package nl.galsato.shared.persistance.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import nl.galsato.shared.network.models.ProductInfo;
import nl.galsato.shared.persistance.Converters;
import nl.galsato.shared.persistance.entities.Address;
import nl.galsato.shared.persistance.entities.AddressMetaData;
import nl.galsato.shared.persistance.entities.Approval;
import nl.galsato.shared.persistance.entities.MeteringPointRegister;
import nl.galsato.shared.persistance.entities.Tariffs;
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints;
import nl.galsato.shared.persistance.models.MeteringPointWithTariffs;

import org.joda.time.DateTime;

/**
 * Every SQL string in this class is fixed text, and caller values only ever arrive as bound
 * arguments. The text varies only in the number of placeholders, which getAddressesExcluding and
 * the relation loaders build from the size of their key set.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AbstractAddressDAO_Impl extends AbstractAddressDAO {
  // The database that every statement, cursor and transaction here goes through. Its invalidation
  // tracker also drives the LiveData and Flow methods.
  private final RoomDatabase __db;

  // Insert adapter for Address. It keeps one compiled INSERT and rebinds all nine columns for each
  // entity it writes.
  private final EntityInsertionAdapter<Address> __insertionAdapterOfAddress;

  private final EntityInsertionAdapter<AddressMetaData> __insertionAdapterOfAddressMetaData;

  // One Converters instance serves every read and write that turns a DateTime into text, text into
  // a DateTime, or text into a string list. Changing its format changes both how rows are written
  // and how they are parsed back.
  private final Converters __converters = new Converters();

  // Update adapters match on the key column and rewrite every column. An entity with some fields
  // null therefore stores NULL in those columns rather than keeping the old values.
  private final EntityDeletionOrUpdateAdapter<Address> __updateAdapterOfAddress;

  private final EntityDeletionOrUpdateAdapter<AddressMetaData> __updateAdapterOfAddressMetaData;

  // Shared statements are compiled once and handed out by acquire. Each use here releases them in
  // a finally block, so the next caller can reuse the compiled statement instead of compiling a
  // new one.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAddress;

  private final SharedSQLiteStatement __preparedStmtOfSetActiveAddress;

  private final SharedSQLiteStatement __preparedStmtOfSetAnyAddressAsActive;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUntouchedAddresses;

  // The constructor only builds the adapter and statement objects. No SQL runs until a method uses
  // them, because each createQuery is read when its statement is first compiled.
  public AbstractAddressDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAddress = new EntityInsertionAdapter<Address>(__db) {
      @Override
      protected String createQuery() {
        // The column list fixes the bind indices used below: id is 1, status 2, isCurrentAddress
        // 3, and so on up to city at 9. OR ABORT makes a constraint conflict fail this statement
        // with an exception instead of replacing the row.
        return "INSERT OR ABORT INTO `Address` (`id`,`status`,`isCurrentAddress`,`lastUpdated`,`street`,`houseNr`,`houseNrAddition`,`zipCode`,`city`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final Address entity) {
        // Each nullable text column gets bindNull when the value is null, because the statement
        // API does not accept a null string in bindString.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getStatus());
        }
        // The boolean is stored as an integer, true as 1 and false as 0. The isCurrentAddress = 1
        // and = 0 filters in the queries below test for exactly these values.
        final int _tmp = entity.isCurrentAddress() ? 1 : 0;
        statement.bindLong(3, _tmp);
        if (entity.getLastUpdated() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLastUpdated());
        }
        if (entity.getStreet() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getStreet());
        }
        if (entity.getHouseNr() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getHouseNr());
        }
        if (entity.getHouseNrAddition() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getHouseNrAddition());
        }
        if (entity.getZipCode() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getZipCode());
        }
        if (entity.getCity() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCity());
        }
      }
    };
    this.__insertionAdapterOfAddressMetaData = new EntityInsertionAdapter<AddressMetaData>(__db) {
      @Override
      protected String createQuery() {
        // Seven parameters, in the order addressId, constructionYear, type, energyLabel,
        // surfaceSize, saleOrRent, lastUpdated. OR ABORT again turns a conflict into an exception.
        return "INSERT OR ABORT INTO `AddressMetaData` (`addressId`,`constructionYear`,`type`,`energyLabel`,`surfaceSize`,`saleOrRent`,`lastUpdated`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final AddressMetaData entity) {
        if (entity.getAddressId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAddressId());
        }
        // constructionYear and surfaceSize are boxed Integers. Null is stored as SQL NULL, and a
        // value such as 1975 is bound as a long.
        if (entity.getConstructionYear() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getConstructionYear());
        }
        if (entity.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getType());
        }
        if (entity.getEnergyLabel() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEnergyLabel());
        }
        if (entity.getSurfaceSize() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getSurfaceSize());
        }
        if (entity.getSaleOrRent() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSaleOrRent());
        }
        // lastUpdated is a DateTime converted to text by Converters. If the converter returns
        // null, the column is stored as NULL.
        final String _tmp = __converters.dateTimeToString(entity.getLastUpdated());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp);
        }
      }
    };
    this.__updateAdapterOfAddress = new EntityDeletionOrUpdateAdapter<Address>(__db) {
      @Override
      protected String createQuery() {
        // The first nine placeholders set the new values and the tenth is the WHERE key. An entity
        // whose id exists rewrites its own row; an id with no row updates nothing, and handle
        // returns 0.
        return "UPDATE OR ABORT `Address` SET `id` = ?,`status` = ?,`isCurrentAddress` = ?,`lastUpdated` = ?,`street` = ?,`houseNr` = ?,`houseNrAddition` = ?,`zipCode` = ?,`city` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final Address entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getStatus());
        }
        final int _tmp = entity.isCurrentAddress() ? 1 : 0;
        statement.bindLong(3, _tmp);
        if (entity.getLastUpdated() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLastUpdated());
        }
        if (entity.getStreet() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getStreet());
        }
        if (entity.getHouseNr() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getHouseNr());
        }
        if (entity.getHouseNrAddition() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getHouseNrAddition());
        }
        if (entity.getZipCode() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getZipCode());
        }
        if (entity.getCity() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCity());
        }
        // The id is bound a second time, at 10, for the WHERE clause that picks which row to
        // rewrite.
        if (entity.getId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getId());
        }
      }
    };
    this.__updateAdapterOfAddressMetaData = new EntityDeletionOrUpdateAdapter<AddressMetaData>(__db) {
      @Override
      protected String createQuery() {
        // Same shape, keyed by addressId: seven new values followed by the key as the eighth
        // parameter.
        return "UPDATE OR ABORT `AddressMetaData` SET `addressId` = ?,`constructionYear` = ?,`type` = ?,`energyLabel` = ?,`surfaceSize` = ?,`saleOrRent` = ?,`lastUpdated` = ? WHERE `addressId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final AddressMetaData entity) {
        if (entity.getAddressId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAddressId());
        }
        if (entity.getConstructionYear() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getConstructionYear());
        }
        if (entity.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getType());
        }
        if (entity.getEnergyLabel() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEnergyLabel());
        }
        if (entity.getSurfaceSize() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getSurfaceSize());
        }
        if (entity.getSaleOrRent() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSaleOrRent());
        }
        final String _tmp = __converters.dateTimeToString(entity.getLastUpdated());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp);
        }
        // Bind 8 is the WHERE key. When no AddressMetaData row has this addressId, the update
        // touches zero rows and does not insert one.
        if (entity.getAddressId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getAddressId());
        }
      }
    };
    this.__preparedStmtOfUpdateAddress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholder order is street, city, houseNr, houseNrAddition, zipCode, status,
        // lastUpdated, id, which differs from the order of the method's parameters. The
        // updateAddress overload below binds in this SQL order.
        final String _query = "UPDATE Address SET street = ?, city = ?, houseNr = ?, houseNrAddition = ?, zipCode = ?, status = ?, lastUpdated = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetActiveAddress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // (id = ?) evaluates to 1 for the matching row and 0 for every other row, so one statement
        // moves the flag. With rows A, B and C and ? = B, A and C get 0 and B gets 1. An id that
        // no row has sets every row to 0.
        final String _query = "UPDATE Address SET isCurrentAddress = (id = ?)";
        return _query;
      }
    };
    this.__preparedStmtOfSetAnyAddressAsActive = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Flags whichever row the unordered subquery yields first and leaves all other rows
        // unchanged. With an empty table the subquery yields no id and nothing changes.
        final String _query = "UPDATE Address SET isCurrentAddress = 1 WHERE id = (SELECT id FROM Address LIMIT 1)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUntouchedAddresses = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes each row whose lastUpdated differs from the given stamp. After a sync that wrote
        // T2 on the rows it saw, a row still at T1 is deleted. A row with NULL lastUpdated, or any
        // call with a null stamp, compares as NULL and is kept.
        final String _query = "DELETE FROM Address WHERE lastUpdated != ?";
        return _query;
      }
    };
  }

  // Suspends while Room runs the insert on its transaction executor. If the insert throws,
  // setTransactionSuccessful is skipped, endTransaction rolls back, and the exception reaches the
  // caller.
  @Override
  public Object insertAddress(final Address address, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAddress.insert(address);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocking variant that runs on the caller's thread. beginTransaction is subject to Room's
  // main-thread check, and assertNotSuspendingTransaction rejects calls made from inside a
  // suspending Room transaction.
  @Override
  public void insertMetaData(final AddressMetaData metaData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A conflict throws out of insert, skipping setTransactionSuccessful, so the finally block
      // rolls back.
      __insertionAdapterOfAddressMetaData.insert(metaData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed: 1 when a row with address.id exists and 0 when none does.
  // A caller can use the 0 to insert instead.
  @Override
  public Object updateAddress(final Address address,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle binds the entity, runs the UPDATE and returns its affected-row count, which is
          // added to _total.
          _total += __updateAdapterOfAddress.handle(address);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocking counterpart for metadata. It returns 0 when no row has the entity's addressId.
  @Override
  public int updateMetaData(final AddressMetaData metaData) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfAddressMetaData.handle(metaData);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the listed fields of one address and returns the changed-row count. status and
  // lastUpdated are set together with the street fields, and isCurrentAddress is left untouched.
  @Override
  public Object updateAddress(final String id, final String street, final String houseNr,
      final String houseNrAddition, final String zipCode, final String city, final String status,
      final String lastUpdated, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // acquire hands out the compiled UPDATE. The matching release is in the outer finally, so
        // it runs whether the update succeeds or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAddress.acquire();
        int _argIndex = 1;
        if (street == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, street);
        }
        _argIndex = 2;
        if (city == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, city);
        }
        _argIndex = 3;
        if (houseNr == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, houseNr);
        }
        _argIndex = 4;
        if (houseNrAddition == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, houseNrAddition);
        }
        _argIndex = 5;
        if (zipCode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, zipCode);
        }
        _argIndex = 6;
        if (status == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, status);
        }
        _argIndex = 7;
        if (lastUpdated == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, lastUpdated);
        }
        // id is bound last, at 8, to match the WHERE placeholder, even though it is the method's
        // first parameter.
        _argIndex = 8;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of affected rows. An unknown id yields 0
            // without an error.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateAddress.release(_stmt);
        }
      }
    }, $completion);
  }

  // Moves the active flag in a single UPDATE, so this call never leaves two rows flagged. Passing
  // an id that is not stored leaves no address active.
  @Override
  public Object setActiveAddress(final String addressId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetActiveAddress.acquire();
        int _argIndex = 1;
        if (addressId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, addressId);
        }
        try {
          __db.beginTransaction();
          try {
            // The affected-row count is dropped; the method returns Unit whether or not a row
            // matched.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfSetActiveAddress.release(_stmt);
        }
      }
    }, $completion);
  }

  // Flags one arbitrary address. Other rows keep their flag, so the result is a single active row
  // only when no row was flagged before the call.
  @Override
  public Object setAnyAddressAsActive(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetAnyAddressAsActive.acquire();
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
          __preparedStmtOfSetAnyAddressAsActive.release(_stmt);
        }
      }
    }, $completion);
  }

  // Prunes the addresses that the latest refresh did not stamp. It runs in its own transaction,
  // and the deleted row count is not returned.
  @Override
  public Object deleteUntouchedAddresses(final String updateTime,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUntouchedAddresses.acquire();
        int _argIndex = 1;
        if (updateTime == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, updateTime);
        }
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
          __preparedStmtOfDeleteUntouchedAddresses.release(_stmt);
        }
      }
    }, $completion);
  }

  // LiveData of the flagged address with all its relations. Room re-runs the callable whenever any
  // of the six listed tables changes while the LiveData is active. Tariffs, Approval and
  // MeteringPointRegister are listed because the nested relation loaders read them. true runs each
  // re-query on Room's transaction executor.
  @Override
  public LiveData<AddressWithMeteringPoints> getActiveAddressLiveData() {
    final String _sql = "SELECT * FROM Address WHERE isCurrentAddress = 1 LIMIT 1";
    // The query object is acquired once and reused for every re-run. It is released only in
    // finalize below, when the callable itself is collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"Tariffs", "Approval",
        "MeteringPointRegister", "MeteringPoint", "AddressMetaData",
        "Address"}, true, new Callable<AddressWithMeteringPoints>() {
      @Override
      public AddressWithMeteringPoints call() throws Exception {
        // The address query and all relation queries share one transaction, so the address, its
        // metering points and their tariffs come from the same database state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Column indices are looked up by name once per run. getColumnIndexOrThrow throws if
            // the result lacks a column, so a renamed column fails here rather than reading the
            // wrong data.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfIsCurrentAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrentAddress");
            final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
            final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
            final int _cursorIndexOfHouseNr = CursorUtil.getColumnIndexOrThrow(_cursor, "houseNr");
            final int _cursorIndexOfHouseNrAddition = CursorUtil.getColumnIndexOrThrow(_cursor, "houseNrAddition");
            final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            // Relation maps keyed by address id. The first pass seeds them, the fetch methods fill
            // them, and the result step reads them. Metering points are one-to-many, with a list
            // per key; metadata is one-to-one, with a single value per key.
            final HashMap<String, ArrayList<MeteringPointWithTariffs>> _collectionMeteringPoints = new HashMap<String, ArrayList<MeteringPointWithTariffs>>();
            final HashMap<String, AddressMetaData> _collectionMetaData = new HashMap<String, AddressMetaData>();
            // The first pass only collects keys and builds no objects, so each relation loader can
            // run one IN query for all ids instead of one query per row.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey != null) {
                // containsKey keeps a list that was already seeded for the same id, so duplicate
                // ids share one list instead of replacing it.
                if (!_collectionMeteringPoints.containsKey(_tmpKey)) {
                  _collectionMeteringPoints.put(_tmpKey, new ArrayList<MeteringPointWithTariffs>());
                }
              }
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_1 != null) {
                // A null value marks the key as wanted. The loader replaces it when a metadata row
                // exists, and a key without one stays mapped to null.
                _collectionMetaData.put(_tmpKey_1, null);
              }
            }
            // Rewinds the cursor after the key pass. The relation fetches run their own queries
            // and do not move this cursor.
            _cursor.moveToPosition(-1);
            // Both loaders must finish before the result is built, because building only reads the
            // filled maps.
            __fetchRelationshipMeteringPointAsnlGalsatoSharedPersistanceModelsMeteringPointWithTariffs(_collectionMeteringPoints);
            __fetchRelationshipAddressMetaDataAsnlGalsatoSharedPersistanceEntitiesAddressMetaData(_collectionMetaData);
            final AddressWithMeteringPoints _result;
            // Only the first row becomes a result. When no address is flagged, the cursor is empty
            // and the LiveData emits null.
            if (_cursor.moveToFirst()) {
              final Address _tmpAddress;
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final boolean _tmpIsCurrentAddress;
              final int _tmp;
              // isCurrentAddress is read as an int, and any nonzero value counts as true.
              _tmp = _cursor.getInt(_cursorIndexOfIsCurrentAddress);
              _tmpIsCurrentAddress = _tmp != 0;
              final String _tmpLastUpdated;
              if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
                _tmpLastUpdated = null;
              } else {
                _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
              }
              final String _tmpStreet;
              if (_cursor.isNull(_cursorIndexOfStreet)) {
                _tmpStreet = null;
              } else {
                _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
              }
              final String _tmpHouseNr;
              if (_cursor.isNull(_cursorIndexOfHouseNr)) {
                _tmpHouseNr = null;
              } else {
                _tmpHouseNr = _cursor.getString(_cursorIndexOfHouseNr);
              }
              final String _tmpHouseNrAddition;
              if (_cursor.isNull(_cursorIndexOfHouseNrAddition)) {
                _tmpHouseNrAddition = null;
              } else {
                _tmpHouseNrAddition = _cursor.getString(_cursorIndexOfHouseNrAddition);
              }
              final String _tmpZipCode;
              if (_cursor.isNull(_cursorIndexOfZipCode)) {
                _tmpZipCode = null;
              } else {
                _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
              }
              final String _tmpCity;
              if (_cursor.isNull(_cursorIndexOfCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
              }
              // The constructor order differs from the column order: id, street, houseNr,
              // houseNrAddition, zipCode, city, status, isCurrentAddress, lastUpdated.
              _tmpAddress = new Address(_tmpId,_tmpStreet,_tmpHouseNr,_tmpHouseNrAddition,_tmpZipCode,_tmpCity,_tmpStatus,_tmpIsCurrentAddress,_tmpLastUpdated);
              final ArrayList<MeteringPointWithTariffs> _tmpMeteringPointsCollection;
              final String _tmpKey_2;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_2 = null;
              } else {
                _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              }
              // A row with an id gets the list seeded in the first pass, which may be empty. A
              // null id has no key, so it gets a new empty list instead of a lookup.
              if (_tmpKey_2 != null) {
                _tmpMeteringPointsCollection = _collectionMeteringPoints.get(_tmpKey_2);
              } else {
                _tmpMeteringPointsCollection = new ArrayList<MeteringPointWithTariffs>();
              }
              final AddressMetaData _tmpMetaData;
              final String _tmpKey_3;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_3 = null;
              } else {
                _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_3 != null) {
                // Null when the loader found no AddressMetaData row for this id.
                _tmpMetaData = _collectionMetaData.get(_tmpKey_3);
              } else {
                _tmpMetaData = null;
              }
              _result = new AddressWithMeteringPoints(_tmpAddress,_tmpMeteringPointsCollection,_tmpMetaData);
            } else {
              _result = null;
            }
            // The transaction only read data; marking it successful lets endTransaction commit it
            // normally instead of rolling back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the query when the callable is garbage-collected, because the LiveData may re-run
      // the callable any number of times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot suspending read of the flagged address with relations, returning null when none is
  // flagged. The cancellation signal lets a cancelled coroutine abort the running SQLite query.
  @Override
  public Object getActiveAddress(
      final Continuation<? super AddressWithMeteringPoints> $completion) {
    final String _sql = "SELECT * FROM Address WHERE isCurrentAddress = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is created per call and handed both to CoroutinesRoom.execute, which cancels it
    // when the coroutine is cancelled, and to DBUtil.query below.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<AddressWithMeteringPoints>() {
      @Override
      public AddressWithMeteringPoints call() throws Exception {
        // A transaction wraps the address query and the relation queries, so all of them read one
        // consistent state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, _cancellationSignal);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfIsCurrentAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrentAddress");
            final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
            final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
            final int _cursorIndexOfHouseNr = CursorUtil.getColumnIndexOrThrow(_cursor, "houseNr");
            final int _cursorIndexOfHouseNrAddition = CursorUtil.getColumnIndexOrThrow(_cursor, "houseNrAddition");
            final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final HashMap<String, ArrayList<MeteringPointWithTariffs>> _collectionMeteringPoints = new HashMap<String, ArrayList<MeteringPointWithTariffs>>();
            final HashMap<String, AddressMetaData> _collectionMetaData = new HashMap<String, AddressMetaData>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey != null) {
                if (!_collectionMeteringPoints.containsKey(_tmpKey)) {
                  _collectionMeteringPoints.put(_tmpKey, new ArrayList<MeteringPointWithTariffs>());
                }
              }
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_1 != null) {
                _collectionMetaData.put(_tmpKey_1, null);
              }
            }
            _cursor.moveToPosition(-1);
            // The same nested loaders run here: metering points first pull their tariffs,
            // approvals and registers, then metadata is filled.
            __fetchRelationshipMeteringPointAsnlGalsatoSharedPersistanceModelsMeteringPointWithTariffs(_collectionMeteringPoints);
            __fetchRelationshipAddressMetaDataAsnlGalsatoSharedPersistanceEntitiesAddressMetaData(_collectionMetaData);
            final AddressWithMeteringPoints _result;
            // With LIMIT 1 there is at most one row; an empty cursor returns null to the caller.
            if (_cursor.moveToFirst()) {
              final Address _tmpAddress;
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final boolean _tmpIsCurrentAddress;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsCurrentAddress);
              _tmpIsCurrentAddress = _tmp != 0;
              final String _tmpLastUpdated;
              if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
                _tmpLastUpdated = null;
              } else {
                _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
              }
              final String _tmpStreet;
              if (_cursor.isNull(_cursorIndexOfStreet)) {
                _tmpStreet = null;
              } else {
                _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
              }
              final String _tmpHouseNr;
              if (_cursor.isNull(_cursorIndexOfHouseNr)) {
                _tmpHouseNr = null;
              } else {
                _tmpHouseNr = _cursor.getString(_cursorIndexOfHouseNr);
              }
              final String _tmpHouseNrAddition;
              if (_cursor.isNull(_cursorIndexOfHouseNrAddition)) {
                _tmpHouseNrAddition = null;
              } else {
                _tmpHouseNrAddition = _cursor.getString(_cursorIndexOfHouseNrAddition);
              }
              final String _tmpZipCode;
              if (_cursor.isNull(_cursorIndexOfZipCode)) {
                _tmpZipCode = null;
              } else {
                _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
              }
              final String _tmpCity;
              if (_cursor.isNull(_cursorIndexOfCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
              }
              _tmpAddress = new Address(_tmpId,_tmpStreet,_tmpHouseNr,_tmpHouseNrAddition,_tmpZipCode,_tmpCity,_tmpStatus,_tmpIsCurrentAddress,_tmpLastUpdated);
              final ArrayList<MeteringPointWithTariffs> _tmpMeteringPointsCollection;
              final String _tmpKey_2;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_2 = null;
              } else {
                _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_2 != null) {
                _tmpMeteringPointsCollection = _collectionMeteringPoints.get(_tmpKey_2);
              } else {
                _tmpMeteringPointsCollection = new ArrayList<MeteringPointWithTariffs>();
              }
              final AddressMetaData _tmpMetaData;
              final String _tmpKey_3;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_3 = null;
              } else {
                _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_3 != null) {
                _tmpMetaData = _collectionMetaData.get(_tmpKey_3);
              } else {
                _tmpMetaData = null;
              }
              _result = new AddressWithMeteringPoints(_tmpAddress,_tmpMeteringPointsCollection,_tmpMetaData);
            } else {
              _result = null;
            }
            // Commits the read-only transaction so that endTransaction does not roll back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // The query object is released here, not in finalize, because it is never reused after
            // this single call.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Flow version of the active-address read. It emits the current address when collected and again
  // after each change to the six listed tables, and it emits null while no address is flagged.
  @Override
  public Flow<AddressWithMeteringPoints> getActiveAddressFlow() {
    final String _sql = "SELECT * FROM Address WHERE isCurrentAddress = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // true runs each re-query on Room's transaction executor, where the explicit beginTransaction
    // below opens the transaction.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"Tariffs", "Approval",
        "MeteringPointRegister", "MeteringPoint", "AddressMetaData",
        "Address"}, new Callable<AddressWithMeteringPoints>() {
      @Override
      public AddressWithMeteringPoints call() throws Exception {
        // Each emission gets its own transaction, so one emitted value never mixes data from
        // before and after a concurrent write.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfIsCurrentAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrentAddress");
            final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
            final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
            final int _cursorIndexOfHouseNr = CursorUtil.getColumnIndexOrThrow(_cursor, "houseNr");
            final int _cursorIndexOfHouseNrAddition = CursorUtil.getColumnIndexOrThrow(_cursor, "houseNrAddition");
            final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final HashMap<String, ArrayList<MeteringPointWithTariffs>> _collectionMeteringPoints = new HashMap<String, ArrayList<MeteringPointWithTariffs>>();
            final HashMap<String, AddressMetaData> _collectionMetaData = new HashMap<String, AddressMetaData>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey != null) {
                if (!_collectionMeteringPoints.containsKey(_tmpKey)) {
                  _collectionMeteringPoints.put(_tmpKey, new ArrayList<MeteringPointWithTariffs>());
                }
              }
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_1 != null) {
                _collectionMetaData.put(_tmpKey_1, null);
              }
            }
            _cursor.moveToPosition(-1);
            // Uses the same two loaders as the other active-address reads, so metering points
            // carry their tariffs, approval and registers.
            __fetchRelationshipMeteringPointAsnlGalsatoSharedPersistanceModelsMeteringPointWithTariffs(_collectionMeteringPoints);
            __fetchRelationshipAddressMetaDataAsnlGalsatoSharedPersistanceEntitiesAddressMetaData(_collectionMetaData);
            final AddressWithMeteringPoints _result;
            if (_cursor.moveToFirst()) {
              final Address _tmpAddress;
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final boolean _tmpIsCurrentAddress;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsCurrentAddress);
              _tmpIsCurrentAddress = _tmp != 0;
              final String _tmpLastUpdated;
              if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
                _tmpLastUpdated = null;
              } else {
                _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
              }
              final String _tmpStreet;
              if (_cursor.isNull(_cursorIndexOfStreet)) {
                _tmpStreet = null;
              } else {
                _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
              }
              final String _tmpHouseNr;
              if (_cursor.isNull(_cursorIndexOfHouseNr)) {
                _tmpHouseNr = null;
              } else {
                _tmpHouseNr = _cursor.getString(_cursorIndexOfHouseNr);
              }
              final String _tmpHouseNrAddition;
              if (_cursor.isNull(_cursorIndexOfHouseNrAddition)) {
                _tmpHouseNrAddition = null;
              } else {
                _tmpHouseNrAddition = _cursor.getString(_cursorIndexOfHouseNrAddition);
              }
              final String _tmpZipCode;
              if (_cursor.isNull(_cursorIndexOfZipCode)) {
                _tmpZipCode = null;
              } else {
                _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
              }
              final String _tmpCity;
              if (_cursor.isNull(_cursorIndexOfCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
              }
              _tmpAddress = new Address(_tmpId,_tmpStreet,_tmpHouseNr,_tmpHouseNrAddition,_tmpZipCode,_tmpCity,_tmpStatus,_tmpIsCurrentAddress,_tmpLastUpdated);
              final ArrayList<MeteringPointWithTariffs> _tmpMeteringPointsCollection;
              final String _tmpKey_2;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_2 = null;
              } else {
                _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_2 != null) {
                _tmpMeteringPointsCollection = _collectionMeteringPoints.get(_tmpKey_2);
              } else {
                _tmpMeteringPointsCollection = new ArrayList<MeteringPointWithTariffs>();
              }
              final AddressMetaData _tmpMetaData;
              final String _tmpKey_3;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_3 = null;
              } else {
                _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_3 != null) {
                _tmpMetaData = _collectionMetaData.get(_tmpKey_3);
              } else {
                _tmpMetaData = null;
              }
              _result = new AddressWithMeteringPoints(_tmpAddress,_tmpMeteringPointsCollection,_tmpMetaData);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            // The returned value is the one the Flow emits. Room may skip emitting when nothing
            // changed, but that is decided by the Flow machinery, not here.
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the long-lived query once the Flow's callable is collected. Releasing earlier
      // would break later emissions, which reuse the bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData of one address with relations. addressId is bound once here, so every re-run after a
  // table change reuses that value, and observing another id needs a new LiveData. An unknown id
  // emits null.
  @Override
  public LiveData<AddressWithMeteringPoints> getAddressByIdLiveData(final String addressId) {
    final String _sql = "SELECT * FROM Address WHERE id = ? LIMIT 1";
    // Acquired with one argument slot for the single ? in the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null addressId binds SQL NULL, and id = NULL matches no row, so the LiveData emits null.
    if (addressId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, addressId);
    }
    // It observes the same six tables as the active-address reads, because the result includes the
    // same nested relations.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Tariffs", "Approval",
        "MeteringPointRegister", "MeteringPoint", "AddressMetaData",
        "Address"}, true, new Callable<AddressWithMeteringPoints>() {
      @Override
      public AddressWithMeteringPoints call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfIsCurrentAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrentAddress");
            final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
            final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
            final int _cursorIndexOfHouseNr = CursorUtil.getColumnIndexOrThrow(_cursor, "houseNr");
            final int _cursorIndexOfHouseNrAddition = CursorUtil.getColumnIndexOrThrow(_cursor, "houseNrAddition");
            final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final HashMap<String, ArrayList<MeteringPointWithTariffs>> _collectionMeteringPoints = new HashMap<String, ArrayList<MeteringPointWithTariffs>>();
            final HashMap<String, AddressMetaData> _collectionMetaData = new HashMap<String, AddressMetaData>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey != null) {
                if (!_collectionMeteringPoints.containsKey(_tmpKey)) {
                  _collectionMeteringPoints.put(_tmpKey, new ArrayList<MeteringPointWithTariffs>());
                }
              }
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_1 != null) {
                _collectionMetaData.put(_tmpKey_1, null);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipMeteringPointAsnlGalsatoSharedPersistanceModelsMeteringPointWithTariffs(_collectionMeteringPoints);
            __fetchRelationshipAddressMetaDataAsnlGalsatoSharedPersistanceEntitiesAddressMetaData(_collectionMetaData);
            final AddressWithMeteringPoints _result;
            // At most one row, because of LIMIT 1; the relation maps hold entries for only that
            // id.
            if (_cursor.moveToFirst()) {
              final Address _tmpAddress;
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final boolean _tmpIsCurrentAddress;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsCurrentAddress);
              _tmpIsCurrentAddress = _tmp != 0;
              final String _tmpLastUpdated;
              if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
                _tmpLastUpdated = null;
              } else {
                _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
              }
              final String _tmpStreet;
              if (_cursor.isNull(_cursorIndexOfStreet)) {
                _tmpStreet = null;
              } else {
                _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
              }
              final String _tmpHouseNr;
              if (_cursor.isNull(_cursorIndexOfHouseNr)) {
                _tmpHouseNr = null;
              } else {
                _tmpHouseNr = _cursor.getString(_cursorIndexOfHouseNr);
              }
              final String _tmpHouseNrAddition;
              if (_cursor.isNull(_cursorIndexOfHouseNrAddition)) {
                _tmpHouseNrAddition = null;
              } else {
                _tmpHouseNrAddition = _cursor.getString(_cursorIndexOfHouseNrAddition);
              }
              final String _tmpZipCode;
              if (_cursor.isNull(_cursorIndexOfZipCode)) {
                _tmpZipCode = null;
              } else {
                _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
              }
              final String _tmpCity;
              if (_cursor.isNull(_cursorIndexOfCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
              }
              _tmpAddress = new Address(_tmpId,_tmpStreet,_tmpHouseNr,_tmpHouseNrAddition,_tmpZipCode,_tmpCity,_tmpStatus,_tmpIsCurrentAddress,_tmpLastUpdated);
              final ArrayList<MeteringPointWithTariffs> _tmpMeteringPointsCollection;
              final String _tmpKey_2;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_2 = null;
              } else {
                _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_2 != null) {
                _tmpMeteringPointsCollection = _collectionMeteringPoints.get(_tmpKey_2);
              } else {
                _tmpMeteringPointsCollection = new ArrayList<MeteringPointWithTariffs>();
              }
              final AddressMetaData _tmpMetaData;
              final String _tmpKey_3;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_3 = null;
              } else {
                _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_3 != null) {
                _tmpMetaData = _collectionMetaData.get(_tmpKey_3);
              } else {
                _tmpMetaData = null;
              }
              _result = new AddressWithMeteringPoints(_tmpAddress,_tmpMeteringPointsCollection,_tmpMetaData);
            } else {
              _result = null;
            }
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
        // Released only when the callable is collected, because each invalidation re-runs this
        // bound query.
        _statement.release();
      }
    });
  }

  // One-shot lookup of one address with all relations; null when no row matches. The argument is
  // bound before execute, so the statement is ready when Room's executor runs it.
  @Override
  public Object getAddressById(final String addressId,
      final Continuation<? super AddressWithMeteringPoints> $completion) {
    final String _sql = "SELECT * FROM Address WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (addressId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, addressId);
    }
    // A fresh cancellation signal per call ties this query to the calling coroutine.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<AddressWithMeteringPoints>() {
      @Override
      public AddressWithMeteringPoints call() throws Exception {
        __db.beginTransaction();
        try {
          // The signal goes into DBUtil.query, so a cancelled coroutine interrupts the SQLite
          // read.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, _cancellationSignal);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfIsCurrentAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrentAddress");
            final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
            final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
            final int _cursorIndexOfHouseNr = CursorUtil.getColumnIndexOrThrow(_cursor, "houseNr");
            final int _cursorIndexOfHouseNrAddition = CursorUtil.getColumnIndexOrThrow(_cursor, "houseNrAddition");
            final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final HashMap<String, ArrayList<MeteringPointWithTariffs>> _collectionMeteringPoints = new HashMap<String, ArrayList<MeteringPointWithTariffs>>();
            final HashMap<String, AddressMetaData> _collectionMetaData = new HashMap<String, AddressMetaData>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey != null) {
                if (!_collectionMeteringPoints.containsKey(_tmpKey)) {
                  _collectionMeteringPoints.put(_tmpKey, new ArrayList<MeteringPointWithTariffs>());
                }
              }
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_1 != null) {
                _collectionMetaData.put(_tmpKey_1, null);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipMeteringPointAsnlGalsatoSharedPersistanceModelsMeteringPointWithTariffs(_collectionMeteringPoints);
            __fetchRelationshipAddressMetaDataAsnlGalsatoSharedPersistanceEntitiesAddressMetaData(_collectionMetaData);
            final AddressWithMeteringPoints _result;
            if (_cursor.moveToFirst()) {
              final Address _tmpAddress;
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final boolean _tmpIsCurrentAddress;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsCurrentAddress);
              _tmpIsCurrentAddress = _tmp != 0;
              final String _tmpLastUpdated;
              if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
                _tmpLastUpdated = null;
              } else {
                _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
              }
              final String _tmpStreet;
              if (_cursor.isNull(_cursorIndexOfStreet)) {
                _tmpStreet = null;
              } else {
                _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
              }
              final String _tmpHouseNr;
              if (_cursor.isNull(_cursorIndexOfHouseNr)) {
                _tmpHouseNr = null;
              } else {
                _tmpHouseNr = _cursor.getString(_cursorIndexOfHouseNr);
              }
              final String _tmpHouseNrAddition;
              if (_cursor.isNull(_cursorIndexOfHouseNrAddition)) {
                _tmpHouseNrAddition = null;
              } else {
                _tmpHouseNrAddition = _cursor.getString(_cursorIndexOfHouseNrAddition);
              }
              final String _tmpZipCode;
              if (_cursor.isNull(_cursorIndexOfZipCode)) {
                _tmpZipCode = null;
              } else {
                _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
              }
              final String _tmpCity;
              if (_cursor.isNull(_cursorIndexOfCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
              }
              _tmpAddress = new Address(_tmpId,_tmpStreet,_tmpHouseNr,_tmpHouseNrAddition,_tmpZipCode,_tmpCity,_tmpStatus,_tmpIsCurrentAddress,_tmpLastUpdated);
              final ArrayList<MeteringPointWithTariffs> _tmpMeteringPointsCollection;
              final String _tmpKey_2;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_2 = null;
              } else {
                _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_2 != null) {
                _tmpMeteringPointsCollection = _collectionMeteringPoints.get(_tmpKey_2);
              } else {
                _tmpMeteringPointsCollection = new ArrayList<MeteringPointWithTariffs>();
              }
              final AddressMetaData _tmpMetaData;
              final String _tmpKey_3;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_3 = null;
              } else {
                _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_3 != null) {
                _tmpMetaData = _collectionMetaData.get(_tmpKey_3);
              } else {
                _tmpMetaData = null;
              }
              _result = new AddressWithMeteringPoints(_tmpAddress,_tmpMeteringPointsCollection,_tmpMetaData);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // Released in the finally block since the query runs exactly once, even when the read
            // or a relation load throws.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAddressIdFromMeteringPoints(final Continuation<? super String> $completion) {
    // DISTINCT with LIMIT 1 returns one addressId from some metering point. There is no ORDER BY,
    // so with several addresses the pick is whichever row SQLite yields first. An empty table
    // gives null.
    final String _sql = "SELECT DISTINCT(addressId) FROM MeteringPoint LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: this single-column read runs without a transaction, on Room's query executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final String _result;
          // An empty cursor and a NULL addressId both produce null, so callers cannot tell the two
          // cases apart from the result.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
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

  @Override
  public Object getDeliveryAddressIdFromPostalAddress(
      final Continuation<? super String> $completion) {
    // Returns one stored address id with no ordering, or null when the table is empty.
    final String _sql = "SELECT id FROM Address LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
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

  // Blocking existence check. LIMIT 1 gives a list of size 0 or 1 that holds the ean itself when a
  // metering point has it: getEans("E1") returns ["E1"] if stored and [] otherwise. It runs on the
  // caller's thread.
  @Override
  public List<String> getEans(final String ean) {
    final String _sql = "SELECT ean FROM MeteringPoint WHERE ean = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ean == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ean);
    }
    // Throws when called from inside a suspending Room transaction, because this blocking read
    // would not run on that transaction's thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount is at most 1 here, so the list is sized exactly.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Joins MeteringPoint to Address on addressId and returns the plain Address of the first match,
  // without relations. Returns null when no metering point has this ean. It blocks the caller's
  // thread.
  @Override
  public Address getAddressByEan(final String ean) {
    final String _sql = "SELECT Address.* FROM Address INNER JOIN MeteringPoint ON MeteringPoint.addressId = Address.id WHERE MeteringPoint.ean = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ean == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ean);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up by name, so Address.* maps correctly after the join even though
      // MeteringPoint columns are not selected.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsCurrentAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrentAddress");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      final int _cursorIndexOfHouseNr = CursorUtil.getColumnIndexOrThrow(_cursor, "houseNr");
      final int _cursorIndexOfHouseNrAddition = CursorUtil.getColumnIndexOrThrow(_cursor, "houseNrAddition");
      final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final Address _result;
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final boolean _tmpIsCurrentAddress;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCurrentAddress);
        _tmpIsCurrentAddress = _tmp != 0;
        final String _tmpLastUpdated;
        if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
          _tmpLastUpdated = null;
        } else {
          _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
        }
        final String _tmpStreet;
        if (_cursor.isNull(_cursorIndexOfStreet)) {
          _tmpStreet = null;
        } else {
          _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
        }
        final String _tmpHouseNr;
        if (_cursor.isNull(_cursorIndexOfHouseNr)) {
          _tmpHouseNr = null;
        } else {
          _tmpHouseNr = _cursor.getString(_cursorIndexOfHouseNr);
        }
        final String _tmpHouseNrAddition;
        if (_cursor.isNull(_cursorIndexOfHouseNrAddition)) {
          _tmpHouseNrAddition = null;
        } else {
          _tmpHouseNrAddition = _cursor.getString(_cursorIndexOfHouseNrAddition);
        }
        final String _tmpZipCode;
        if (_cursor.isNull(_cursorIndexOfZipCode)) {
          _tmpZipCode = null;
        } else {
          _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        // Returns a bare Address with no metering points or metadata; callers needing relations
        // use getAddressById with this id.
        _result = new Address(_tmpId,_tmpStreet,_tmpHouseNr,_tmpHouseNrAddition,_tmpZipCode,_tmpCity,_tmpStatus,_tmpIsCurrentAddress,_tmpLastUpdated);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<AddressWithMeteringPoints>> getDeliveryAddressesLiveData() {
    // Lists all addresses ordered by city, each with its relations. Room re-runs the list on
    // changes to any of the six tables. With false, neither Room nor this callable wraps the main
    // query and the relation queries in one transaction.
    final String _sql = "SELECT * FROM Address ORDER BY city";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"Tariffs", "Approval",
        "MeteringPointRegister", "MeteringPoint", "AddressMetaData",
        "Address"}, false, new Callable<List<AddressWithMeteringPoints>>() {
      @Override
      public List<AddressWithMeteringPoints> call() throws Exception {
        // Unlike the single-address LiveData, no beginTransaction surrounds this cursor, so each
        // relation loader runs as its own statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsCurrentAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrentAddress");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfHouseNr = CursorUtil.getColumnIndexOrThrow(_cursor, "houseNr");
          final int _cursorIndexOfHouseNrAddition = CursorUtil.getColumnIndexOrThrow(_cursor, "houseNrAddition");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          // Seeded with one key per distinct address id in the list. For three addresses the
          // loaders run one IN query with three placeholders, not three queries.
          final HashMap<String, ArrayList<MeteringPointWithTariffs>> _collectionMeteringPoints = new HashMap<String, ArrayList<MeteringPointWithTariffs>>();
          final HashMap<String, AddressMetaData> _collectionMetaData = new HashMap<String, AddressMetaData>();
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfId);
            }
            if (_tmpKey != null) {
              if (!_collectionMeteringPoints.containsKey(_tmpKey)) {
                _collectionMeteringPoints.put(_tmpKey, new ArrayList<MeteringPointWithTariffs>());
              }
            }
            final String _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
            }
            if (_tmpKey_1 != null) {
              _collectionMetaData.put(_tmpKey_1, null);
            }
          }
          // The rewind is required: the second while loop below starts with moveToNext, which
          // would return false at once if the cursor stayed past the last row, leaving the list
          // empty.
          _cursor.moveToPosition(-1);
          __fetchRelationshipMeteringPointAsnlGalsatoSharedPersistanceModelsMeteringPointWithTariffs(_collectionMeteringPoints);
          __fetchRelationshipAddressMetaDataAsnlGalsatoSharedPersistanceEntitiesAddressMetaData(_collectionMetaData);
          // Sized from getCount, the number of addresses; the second pass adds one
          // AddressWithMeteringPoints per row.
          final List<AddressWithMeteringPoints> _result = new ArrayList<AddressWithMeteringPoints>(_cursor.getCount());
          // The second pass follows the ORDER BY city order, so the result keeps that sort.
          while (_cursor.moveToNext()) {
            final AddressWithMeteringPoints _item;
            final Address _tmpAddress;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final boolean _tmpIsCurrentAddress;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCurrentAddress);
            _tmpIsCurrentAddress = _tmp != 0;
            final String _tmpLastUpdated;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmpLastUpdated = null;
            } else {
              _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
            }
            final String _tmpStreet;
            if (_cursor.isNull(_cursorIndexOfStreet)) {
              _tmpStreet = null;
            } else {
              _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            }
            final String _tmpHouseNr;
            if (_cursor.isNull(_cursorIndexOfHouseNr)) {
              _tmpHouseNr = null;
            } else {
              _tmpHouseNr = _cursor.getString(_cursorIndexOfHouseNr);
            }
            final String _tmpHouseNrAddition;
            if (_cursor.isNull(_cursorIndexOfHouseNrAddition)) {
              _tmpHouseNrAddition = null;
            } else {
              _tmpHouseNrAddition = _cursor.getString(_cursorIndexOfHouseNrAddition);
            }
            final String _tmpZipCode;
            if (_cursor.isNull(_cursorIndexOfZipCode)) {
              _tmpZipCode = null;
            } else {
              _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            _tmpAddress = new Address(_tmpId,_tmpStreet,_tmpHouseNr,_tmpHouseNrAddition,_tmpZipCode,_tmpCity,_tmpStatus,_tmpIsCurrentAddress,_tmpLastUpdated);
            final ArrayList<MeteringPointWithTariffs> _tmpMeteringPointsCollection;
            final String _tmpKey_2;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpKey_2 = null;
            } else {
              _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
            }
            if (_tmpKey_2 != null) {
              _tmpMeteringPointsCollection = _collectionMeteringPoints.get(_tmpKey_2);
            } else {
              _tmpMeteringPointsCollection = new ArrayList<MeteringPointWithTariffs>();
            }
            final AddressMetaData _tmpMetaData;
            final String _tmpKey_3;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpKey_3 = null;
            } else {
              _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
            }
            if (_tmpKey_3 != null) {
              _tmpMetaData = _collectionMetaData.get(_tmpKey_3);
            } else {
              _tmpMetaData = null;
            }
            _item = new AddressWithMeteringPoints(_tmpAddress,_tmpMeteringPointsCollection,_tmpMetaData);
            _result.add(_item);
          }
          // An empty table yields an empty list, not null.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is released only when the callable is collected, because the LiveData keeps
        // re-running it.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<AddressWithMeteringPoints>> getDeliveryAddressesFlow() {
    // Flow version of the ordered address list, emitted on collection and after changes to any of
    // the six tables.
    final String _sql = "SELECT * FROM Address ORDER BY city";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false: no transaction is opened for the emission, so the main query and the relation queries
    // run as separate statements.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Tariffs", "Approval",
        "MeteringPointRegister", "MeteringPoint", "AddressMetaData",
        "Address"}, new Callable<List<AddressWithMeteringPoints>>() {
      @Override
      public List<AddressWithMeteringPoints> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsCurrentAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrentAddress");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfHouseNr = CursorUtil.getColumnIndexOrThrow(_cursor, "houseNr");
          final int _cursorIndexOfHouseNrAddition = CursorUtil.getColumnIndexOrThrow(_cursor, "houseNrAddition");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final HashMap<String, ArrayList<MeteringPointWithTariffs>> _collectionMeteringPoints = new HashMap<String, ArrayList<MeteringPointWithTariffs>>();
          final HashMap<String, AddressMetaData> _collectionMetaData = new HashMap<String, AddressMetaData>();
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfId);
            }
            if (_tmpKey != null) {
              if (!_collectionMeteringPoints.containsKey(_tmpKey)) {
                _collectionMeteringPoints.put(_tmpKey, new ArrayList<MeteringPointWithTariffs>());
              }
            }
            final String _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
            }
            if (_tmpKey_1 != null) {
              _collectionMetaData.put(_tmpKey_1, null);
            }
          }
          // Rewinds for the building pass, which relies on moveToNext starting from the first row.
          _cursor.moveToPosition(-1);
          __fetchRelationshipMeteringPointAsnlGalsatoSharedPersistanceModelsMeteringPointWithTariffs(_collectionMeteringPoints);
          __fetchRelationshipAddressMetaDataAsnlGalsatoSharedPersistanceEntitiesAddressMetaData(_collectionMetaData);
          // One slot per address row; the list keeps the city order of the query.
          final List<AddressWithMeteringPoints> _result = new ArrayList<AddressWithMeteringPoints>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AddressWithMeteringPoints _item;
            final Address _tmpAddress;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final boolean _tmpIsCurrentAddress;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCurrentAddress);
            _tmpIsCurrentAddress = _tmp != 0;
            final String _tmpLastUpdated;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmpLastUpdated = null;
            } else {
              _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
            }
            final String _tmpStreet;
            if (_cursor.isNull(_cursorIndexOfStreet)) {
              _tmpStreet = null;
            } else {
              _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            }
            final String _tmpHouseNr;
            if (_cursor.isNull(_cursorIndexOfHouseNr)) {
              _tmpHouseNr = null;
            } else {
              _tmpHouseNr = _cursor.getString(_cursorIndexOfHouseNr);
            }
            final String _tmpHouseNrAddition;
            if (_cursor.isNull(_cursorIndexOfHouseNrAddition)) {
              _tmpHouseNrAddition = null;
            } else {
              _tmpHouseNrAddition = _cursor.getString(_cursorIndexOfHouseNrAddition);
            }
            final String _tmpZipCode;
            if (_cursor.isNull(_cursorIndexOfZipCode)) {
              _tmpZipCode = null;
            } else {
              _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            _tmpAddress = new Address(_tmpId,_tmpStreet,_tmpHouseNr,_tmpHouseNrAddition,_tmpZipCode,_tmpCity,_tmpStatus,_tmpIsCurrentAddress,_tmpLastUpdated);
            final ArrayList<MeteringPointWithTariffs> _tmpMeteringPointsCollection;
            final String _tmpKey_2;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpKey_2 = null;
            } else {
              _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
            }
            if (_tmpKey_2 != null) {
              _tmpMeteringPointsCollection = _collectionMeteringPoints.get(_tmpKey_2);
            } else {
              _tmpMeteringPointsCollection = new ArrayList<MeteringPointWithTariffs>();
            }
            final AddressMetaData _tmpMetaData;
            final String _tmpKey_3;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpKey_3 = null;
            } else {
              _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
            }
            if (_tmpKey_3 != null) {
              _tmpMetaData = _collectionMetaData.get(_tmpKey_3);
            } else {
              _tmpMetaData = null;
            }
            _item = new AddressWithMeteringPoints(_tmpAddress,_tmpMeteringPointsCollection,_tmpMetaData);
            _result.add(_item);
          }
          // An empty table emits an empty list.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released when the callable is collected, after the Flow can no longer re-run it.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Integer> getDeliveryAddressCountLiveData() {
    // Counts addresses. Only Address is observed, since the count depends on no other table.
    // COUNT(*) returns a single row, for example 3 for three addresses and 0 for none.
    final String _sql = "SELECT COUNT(*) FROM Address";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false: the count is one statement and needs no transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Address"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              // getInt reads the count; a table of 3 rows gives 3.
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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
        // Released when the LiveData's callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Integer> getDeliveryAddressCountFlow() {
    // Flow of the same count, emitted on collection and after each write to Address.
    final String _sql = "SELECT COUNT(*) FROM Address";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only Address is tracked, so changes to metering points or metadata do not re-emit the count.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Address"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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
  public Object getDeliveryAddressCount(final Continuation<? super Integer> $completion) {
    // One-shot count of stored addresses, run on the query executor with a cancellation signal.
    final String _sql = "SELECT COUNT(*) FROM Address";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The query runs once, so the query object is released right after the cursor closes.
          _statement.release();
        }
      }
    }, $completion);
  }

  // One-shot list of all addresses ordered by city, with relations. An empty table returns an
  // empty list, not null.
  @Override
  public Object getDeliveryAddresses(
      final Continuation<? super List<AddressWithMeteringPoints>> $completion) {
    final String _sql = "SELECT * FROM Address ORDER BY city";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AddressWithMeteringPoints>>() {
      @Override
      public List<AddressWithMeteringPoints> call() throws Exception {
        // With false at execute, this read and its relation loads run without a wrapping
        // transaction, even though it returns nested data.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, _cancellationSignal);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsCurrentAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrentAddress");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfHouseNr = CursorUtil.getColumnIndexOrThrow(_cursor, "houseNr");
          final int _cursorIndexOfHouseNrAddition = CursorUtil.getColumnIndexOrThrow(_cursor, "houseNrAddition");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final HashMap<String, ArrayList<MeteringPointWithTariffs>> _collectionMeteringPoints = new HashMap<String, ArrayList<MeteringPointWithTariffs>>();
          final HashMap<String, AddressMetaData> _collectionMetaData = new HashMap<String, AddressMetaData>();
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfId);
            }
            if (_tmpKey != null) {
              if (!_collectionMeteringPoints.containsKey(_tmpKey)) {
                _collectionMeteringPoints.put(_tmpKey, new ArrayList<MeteringPointWithTariffs>());
              }
            }
            final String _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
            }
            if (_tmpKey_1 != null) {
              _collectionMetaData.put(_tmpKey_1, null);
            }
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshipMeteringPointAsnlGalsatoSharedPersistanceModelsMeteringPointWithTariffs(_collectionMeteringPoints);
          __fetchRelationshipAddressMetaDataAsnlGalsatoSharedPersistanceEntitiesAddressMetaData(_collectionMetaData);
          // Sized from the address count after the key pass; the rewind at the line above lets
          // this loop start over.
          final List<AddressWithMeteringPoints> _result = new ArrayList<AddressWithMeteringPoints>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AddressWithMeteringPoints _item;
            final Address _tmpAddress;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final boolean _tmpIsCurrentAddress;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCurrentAddress);
            _tmpIsCurrentAddress = _tmp != 0;
            final String _tmpLastUpdated;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmpLastUpdated = null;
            } else {
              _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
            }
            final String _tmpStreet;
            if (_cursor.isNull(_cursorIndexOfStreet)) {
              _tmpStreet = null;
            } else {
              _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            }
            final String _tmpHouseNr;
            if (_cursor.isNull(_cursorIndexOfHouseNr)) {
              _tmpHouseNr = null;
            } else {
              _tmpHouseNr = _cursor.getString(_cursorIndexOfHouseNr);
            }
            final String _tmpHouseNrAddition;
            if (_cursor.isNull(_cursorIndexOfHouseNrAddition)) {
              _tmpHouseNrAddition = null;
            } else {
              _tmpHouseNrAddition = _cursor.getString(_cursorIndexOfHouseNrAddition);
            }
            final String _tmpZipCode;
            if (_cursor.isNull(_cursorIndexOfZipCode)) {
              _tmpZipCode = null;
            } else {
              _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            _tmpAddress = new Address(_tmpId,_tmpStreet,_tmpHouseNr,_tmpHouseNrAddition,_tmpZipCode,_tmpCity,_tmpStatus,_tmpIsCurrentAddress,_tmpLastUpdated);
            final ArrayList<MeteringPointWithTariffs> _tmpMeteringPointsCollection;
            final String _tmpKey_2;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpKey_2 = null;
            } else {
              _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
            }
            if (_tmpKey_2 != null) {
              _tmpMeteringPointsCollection = _collectionMeteringPoints.get(_tmpKey_2);
            } else {
              _tmpMeteringPointsCollection = new ArrayList<MeteringPointWithTariffs>();
            }
            final AddressMetaData _tmpMetaData;
            final String _tmpKey_3;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpKey_3 = null;
            } else {
              _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
            }
            if (_tmpKey_3 != null) {
              _tmpMetaData = _collectionMetaData.get(_tmpKey_3);
            } else {
              _tmpMetaData = null;
            }
            _item = new AddressWithMeteringPoints(_tmpAddress,_tmpMeteringPointsCollection,_tmpMetaData);
            _result.add(_item);
          }
          // Each item holds its seeded metering-point list and its metadata or null.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getFirstAddressId(final Continuation<? super String> $completion) {
    // ORDER BY status sorts the text values ascending, and SQLite places NULL before any text, so
    // an address with NULL status comes first. For statuses "b" and "a", the id of the "a" row is
    // returned. Ties have no defined order.
    final String _sql = "SELECT id FROM Address ORDER BY status LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // true runs the read on the transaction executor, and the explicit transaction below wraps
    // this single statement.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        __db.beginTransaction();
        try {
          // An empty table leaves the cursor without rows, and the method returns null.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
          try {
            final String _result;
            if (_cursor.moveToFirst()) {
              if (_cursor.isNull(0)) {
                _result = null;
              } else {
                _result = _cursor.getString(0);
              }
            } else {
              _result = null;
            }
            // Commits the read-only transaction so that endTransaction finishes it without a
            // rollback.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getDeliveryAddressIds(final Continuation<? super List<String>> $completion) {
    // Returns all stored ids in no set order; a NULL id appears as a null entry.
    final String _sql = "SELECT id FROM Address";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // Sized from getCount, so the list holds exactly one entry per address row.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Builds NOT IN with one ? per id, so a set of two ids gives NOT IN (?,?). The SQL is rebuilt on
  // each call because the placeholder count depends on the set size. An empty set gives an empty
  // list, which SQLite accepts and which excludes nothing, so every address is returned.
  @Override
  public Object getAddressesExcluding(final Set<String> addressIds,
      final Continuation<? super List<AddressWithMeteringPoints>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Address WHERE id NOT IN (");
    final int _inputSize = addressIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the set size, because the query has no other placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in the set's iteration order; the order does not matter for NOT IN.
    for (String _item : addressIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // true: the main query and its relation loads run inside the transaction opened below.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<AddressWithMeteringPoints>>() {
      @Override
      public List<AddressWithMeteringPoints> call() throws Exception {
        __db.beginTransaction();
        try {
          // The query is bound before execute, so the coroutine only runs it.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, _cancellationSignal);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfIsCurrentAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrentAddress");
            final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
            final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
            final int _cursorIndexOfHouseNr = CursorUtil.getColumnIndexOrThrow(_cursor, "houseNr");
            final int _cursorIndexOfHouseNrAddition = CursorUtil.getColumnIndexOrThrow(_cursor, "houseNrAddition");
            final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final HashMap<String, ArrayList<MeteringPointWithTariffs>> _collectionMeteringPoints = new HashMap<String, ArrayList<MeteringPointWithTariffs>>();
            final HashMap<String, AddressMetaData> _collectionMetaData = new HashMap<String, AddressMetaData>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey != null) {
                if (!_collectionMeteringPoints.containsKey(_tmpKey)) {
                  _collectionMeteringPoints.put(_tmpKey, new ArrayList<MeteringPointWithTariffs>());
                }
              }
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_1 != null) {
                _collectionMetaData.put(_tmpKey_1, null);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipMeteringPointAsnlGalsatoSharedPersistanceModelsMeteringPointWithTariffs(_collectionMeteringPoints);
            __fetchRelationshipAddressMetaDataAsnlGalsatoSharedPersistanceEntitiesAddressMetaData(_collectionMetaData);
            // One entry per address not in the set, in the order the database returns them, since
            // the query has no ORDER BY.
            final List<AddressWithMeteringPoints> _result = new ArrayList<AddressWithMeteringPoints>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final AddressWithMeteringPoints _item_1;
              final Address _tmpAddress;
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final boolean _tmpIsCurrentAddress;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsCurrentAddress);
              _tmpIsCurrentAddress = _tmp != 0;
              final String _tmpLastUpdated;
              if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
                _tmpLastUpdated = null;
              } else {
                _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
              }
              final String _tmpStreet;
              if (_cursor.isNull(_cursorIndexOfStreet)) {
                _tmpStreet = null;
              } else {
                _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
              }
              final String _tmpHouseNr;
              if (_cursor.isNull(_cursorIndexOfHouseNr)) {
                _tmpHouseNr = null;
              } else {
                _tmpHouseNr = _cursor.getString(_cursorIndexOfHouseNr);
              }
              final String _tmpHouseNrAddition;
              if (_cursor.isNull(_cursorIndexOfHouseNrAddition)) {
                _tmpHouseNrAddition = null;
              } else {
                _tmpHouseNrAddition = _cursor.getString(_cursorIndexOfHouseNrAddition);
              }
              final String _tmpZipCode;
              if (_cursor.isNull(_cursorIndexOfZipCode)) {
                _tmpZipCode = null;
              } else {
                _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
              }
              final String _tmpCity;
              if (_cursor.isNull(_cursorIndexOfCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
              }
              _tmpAddress = new Address(_tmpId,_tmpStreet,_tmpHouseNr,_tmpHouseNrAddition,_tmpZipCode,_tmpCity,_tmpStatus,_tmpIsCurrentAddress,_tmpLastUpdated);
              final ArrayList<MeteringPointWithTariffs> _tmpMeteringPointsCollection;
              final String _tmpKey_2;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_2 = null;
              } else {
                _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_2 != null) {
                _tmpMeteringPointsCollection = _collectionMeteringPoints.get(_tmpKey_2);
              } else {
                _tmpMeteringPointsCollection = new ArrayList<MeteringPointWithTariffs>();
              }
              final AddressMetaData _tmpMetaData;
              final String _tmpKey_3;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_3 = null;
              } else {
                _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_3 != null) {
                _tmpMetaData = _collectionMetaData.get(_tmpKey_3);
              } else {
                _tmpMetaData = null;
              }
              _item_1 = new AddressWithMeteringPoints(_tmpAddress,_tmpMeteringPointsCollection,_tmpMetaData);
              _result.add(_item_1);
            }
            // Commits the read-only transaction before returning the list.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAddressesForNotifications(
      final Continuation<? super List<? extends Address>> $completion) {
    // Returns plain Address rows without relations or ordering, read without a transaction.
    final String _sql = "SELECT * FROM Address";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends Address>>() {
      @Override
      public List<? extends Address> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsCurrentAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrentAddress");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfHouseNr = CursorUtil.getColumnIndexOrThrow(_cursor, "houseNr");
          final int _cursorIndexOfHouseNrAddition = CursorUtil.getColumnIndexOrThrow(_cursor, "houseNrAddition");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          // Sized from getCount, so each address row gives one entry.
          final List<Address> _result = new ArrayList<Address>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Address _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final boolean _tmpIsCurrentAddress;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCurrentAddress);
            _tmpIsCurrentAddress = _tmp != 0;
            final String _tmpLastUpdated;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmpLastUpdated = null;
            } else {
              _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
            }
            final String _tmpStreet;
            if (_cursor.isNull(_cursorIndexOfStreet)) {
              _tmpStreet = null;
            } else {
              _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            }
            final String _tmpHouseNr;
            if (_cursor.isNull(_cursorIndexOfHouseNr)) {
              _tmpHouseNr = null;
            } else {
              _tmpHouseNr = _cursor.getString(_cursorIndexOfHouseNr);
            }
            final String _tmpHouseNrAddition;
            if (_cursor.isNull(_cursorIndexOfHouseNrAddition)) {
              _tmpHouseNrAddition = null;
            } else {
              _tmpHouseNrAddition = _cursor.getString(_cursorIndexOfHouseNrAddition);
            }
            final String _tmpZipCode;
            if (_cursor.isNull(_cursorIndexOfZipCode)) {
              _tmpZipCode = null;
            } else {
              _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            _item = new Address(_tmpId,_tmpStreet,_tmpHouseNr,_tmpHouseNrAddition,_tmpZipCode,_tmpCity,_tmpStatus,_tmpIsCurrentAddress,_tmpLastUpdated);
            // Each row becomes an Address directly; no relation maps are needed because the result
            // has no nested data.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAddressMetaData(final String addressId,
      final Continuation<? super AddressMetaData> $completion) {
    // Returns the metadata for one address, or null when there is none.
    final String _sql = "SELECT * FROM AddressMetaData WHERE addressId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (addressId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, addressId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: one row is read without a transaction, on the query executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AddressMetaData>() {
      @Override
      public AddressMetaData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "addressId");
          final int _cursorIndexOfConstructionYear = CursorUtil.getColumnIndexOrThrow(_cursor, "constructionYear");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfEnergyLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "energyLabel");
          final int _cursorIndexOfSurfaceSize = CursorUtil.getColumnIndexOrThrow(_cursor, "surfaceSize");
          final int _cursorIndexOfSaleOrRent = CursorUtil.getColumnIndexOrThrow(_cursor, "saleOrRent");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final AddressMetaData _result;
          if (_cursor.moveToFirst()) {
            final String _tmpAddressId;
            if (_cursor.isNull(_cursorIndexOfAddressId)) {
              _tmpAddressId = null;
            } else {
              _tmpAddressId = _cursor.getString(_cursorIndexOfAddressId);
            }
            final Integer _tmpConstructionYear;
            if (_cursor.isNull(_cursorIndexOfConstructionYear)) {
              _tmpConstructionYear = null;
            } else {
              _tmpConstructionYear = _cursor.getInt(_cursorIndexOfConstructionYear);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpEnergyLabel;
            if (_cursor.isNull(_cursorIndexOfEnergyLabel)) {
              _tmpEnergyLabel = null;
            } else {
              _tmpEnergyLabel = _cursor.getString(_cursorIndexOfEnergyLabel);
            }
            final Integer _tmpSurfaceSize;
            if (_cursor.isNull(_cursorIndexOfSurfaceSize)) {
              _tmpSurfaceSize = null;
            } else {
              _tmpSurfaceSize = _cursor.getInt(_cursorIndexOfSurfaceSize);
            }
            final String _tmpSaleOrRent;
            if (_cursor.isNull(_cursorIndexOfSaleOrRent)) {
              _tmpSaleOrRent = null;
            } else {
              _tmpSaleOrRent = _cursor.getString(_cursorIndexOfSaleOrRent);
            }
            final DateTime _tmpLastUpdated;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLastUpdated);
            }
            // The stored text is parsed by Converters. When the column is NULL, null is passed to
            // dateTimeFromString and its result is used.
            _tmpLastUpdated = __converters.dateTimeFromString(_tmp);
            _result = new AddressMetaData(_tmpAddressId,_tmpConstructionYear,_tmpType,_tmpEnergyLabel,_tmpSurfaceSize,_tmpSaleOrRent,_tmpLastUpdated);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The query runs once, so it is released right after the cursor closes.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<AddressMetaData> getAddressMetaDataLiveData(final String addressId) {
    // LiveData of one address's metadata. The id is bound once, so each re-run re-reads that same
    // address.
    final String _sql = "SELECT * FROM AddressMetaData WHERE addressId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (addressId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, addressId);
    }
    // Only AddressMetaData is observed, since the query touches no other table.
    return __db.getInvalidationTracker().createLiveData(new String[] {"AddressMetaData"}, false, new Callable<AddressMetaData>() {
      @Override
      public AddressMetaData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "addressId");
          final int _cursorIndexOfConstructionYear = CursorUtil.getColumnIndexOrThrow(_cursor, "constructionYear");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfEnergyLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "energyLabel");
          final int _cursorIndexOfSurfaceSize = CursorUtil.getColumnIndexOrThrow(_cursor, "surfaceSize");
          final int _cursorIndexOfSaleOrRent = CursorUtil.getColumnIndexOrThrow(_cursor, "saleOrRent");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final AddressMetaData _result;
          if (_cursor.moveToFirst()) {
            final String _tmpAddressId;
            if (_cursor.isNull(_cursorIndexOfAddressId)) {
              _tmpAddressId = null;
            } else {
              _tmpAddressId = _cursor.getString(_cursorIndexOfAddressId);
            }
            final Integer _tmpConstructionYear;
            if (_cursor.isNull(_cursorIndexOfConstructionYear)) {
              _tmpConstructionYear = null;
            } else {
              _tmpConstructionYear = _cursor.getInt(_cursorIndexOfConstructionYear);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpEnergyLabel;
            if (_cursor.isNull(_cursorIndexOfEnergyLabel)) {
              _tmpEnergyLabel = null;
            } else {
              _tmpEnergyLabel = _cursor.getString(_cursorIndexOfEnergyLabel);
            }
            final Integer _tmpSurfaceSize;
            if (_cursor.isNull(_cursorIndexOfSurfaceSize)) {
              _tmpSurfaceSize = null;
            } else {
              _tmpSurfaceSize = _cursor.getInt(_cursorIndexOfSurfaceSize);
            }
            final String _tmpSaleOrRent;
            if (_cursor.isNull(_cursorIndexOfSaleOrRent)) {
              _tmpSaleOrRent = null;
            } else {
              _tmpSaleOrRent = _cursor.getString(_cursorIndexOfSaleOrRent);
            }
            final DateTime _tmpLastUpdated;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLastUpdated);
            }
            _tmpLastUpdated = __converters.dateTimeFromString(_tmp);
            _result = new AddressMetaData(_tmpAddressId,_tmpConstructionYear,_tmpType,_tmpEnergyLabel,_tmpSurfaceSize,_tmpSaleOrRent,_tmpLastUpdated);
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
        // Released when the callable is collected, because every change to AddressMetaData re-runs
        // the bound query.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<AddressMetaData> getAddressMetaDataForActiveAddress() {
    // The join picks the metadata of the flagged address. It emits null when no address is flagged
    // or the flagged one has no metadata.
    final String _sql = "SELECT AddressMetaData.* FROM AddressMetaData INNER JOIN Address ON Address.id = AddressMetaData.addressId WHERE isCurrentAddress = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both tables are tracked, so the Flow re-emits when the active flag moves to another address
    // as well as when metadata changes.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"AddressMetaData",
        "Address"}, new Callable<AddressMetaData>() {
      @Override
      public AddressMetaData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "addressId");
          final int _cursorIndexOfConstructionYear = CursorUtil.getColumnIndexOrThrow(_cursor, "constructionYear");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfEnergyLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "energyLabel");
          final int _cursorIndexOfSurfaceSize = CursorUtil.getColumnIndexOrThrow(_cursor, "surfaceSize");
          final int _cursorIndexOfSaleOrRent = CursorUtil.getColumnIndexOrThrow(_cursor, "saleOrRent");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final AddressMetaData _result;
          if (_cursor.moveToFirst()) {
            final String _tmpAddressId;
            if (_cursor.isNull(_cursorIndexOfAddressId)) {
              _tmpAddressId = null;
            } else {
              _tmpAddressId = _cursor.getString(_cursorIndexOfAddressId);
            }
            final Integer _tmpConstructionYear;
            if (_cursor.isNull(_cursorIndexOfConstructionYear)) {
              _tmpConstructionYear = null;
            } else {
              _tmpConstructionYear = _cursor.getInt(_cursorIndexOfConstructionYear);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpEnergyLabel;
            if (_cursor.isNull(_cursorIndexOfEnergyLabel)) {
              _tmpEnergyLabel = null;
            } else {
              _tmpEnergyLabel = _cursor.getString(_cursorIndexOfEnergyLabel);
            }
            final Integer _tmpSurfaceSize;
            if (_cursor.isNull(_cursorIndexOfSurfaceSize)) {
              _tmpSurfaceSize = null;
            } else {
              _tmpSurfaceSize = _cursor.getInt(_cursorIndexOfSurfaceSize);
            }
            final String _tmpSaleOrRent;
            if (_cursor.isNull(_cursorIndexOfSaleOrRent)) {
              _tmpSaleOrRent = null;
            } else {
              _tmpSaleOrRent = _cursor.getString(_cursorIndexOfSaleOrRent);
            }
            final DateTime _tmpLastUpdated;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLastUpdated);
            }
            // lastUpdated goes through the same converter as the other metadata reads, so all of
            // them parse one format.
            _tmpLastUpdated = __converters.dateTimeFromString(_tmp);
            _result = new AddressMetaData(_tmpAddressId,_tmpConstructionYear,_tmpType,_tmpEnergyLabel,_tmpSurfaceSize,_tmpSaleOrRent,_tmpLastUpdated);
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
        // Released when the Flow's callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public Object getActiveAddressId(final Continuation<? super String> $completion) {
    // The query has no LIMIT, but only the first row is read. If more than one row were flagged,
    // the first in cursor order would win.
    final String _sql = "SELECT id FROM Address WHERE isCurrentAddress = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: a single read on the query executor with a cancellation signal.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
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

  @Override
  public Object getDeliveryAddressIdsWithoutActiveAddress(
      final Continuation<? super List<String>> $completion) {
    // Returns the ids of every unflagged address. After setActiveAddress picked one address, these
    // are all the others.
    final String _sql = "SELECT id FROM Address WHERE isCurrentAddress = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // Sized from getCount; stored in the order the database returns the rows.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // The list is empty because this DAO creates its own Converters in a field and does not receive
  // one from the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills a map from ean to its Tariffs row. Keys come seeded with null, and each row found
  // replaces its null, so an ean without tariffs stays null. One query runs with one ? per key,
  // and an empty key set returns at once.
  private void __fetchRelationshipTariffsAsnlGalsatoSharedPersistanceEntitiesTariffs(
      final HashMap<String, Tariffs> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Above RoomDatabase.MAX_BIND_PARAMETER_CNT keys (999 in Room), RelationUtil splits the map
    // into chunks within that limit, calls this method on each chunk and copies the results back.
    // 1500 keys become chunks of 999 and 501. false marks the values as single objects rather than
    // lists.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchHashMap(_map, false, (map) -> {
        __fetchRelationshipTariffsAsnlGalsatoSharedPersistanceEntitiesTariffs(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `ean`,`operatorFee`,`operatorFeeEx`,`tariffSingle`,`tariffSingleEx`,`returnTariffSingle`,`returnTariffSingleEx`,`fixedCharge`,`fixedChargeEx`,`tax`,`taxEx`,`taxRenewableEnergy`,`taxRenewableEnergyEx`,`tariffNormal`,`tariffNormalEx`,`returnTariffNormal`,`returnTariffNormalEx`,`tariffLow`,`tariffLowEx`,`returnTariffLow`,`returnTariffLowEx`,`promotionDiscount`,`promotionDiscountEx`,`taxCredit`,`taxCreditEx`,`returnTariffSingleExTaxes`,`returnTariffLowExTaxes`,`returnTariffHighExTaxes`,`netReturnTariff`,`netReturnTariffEx`,`bareDeliveryTariffSingle`,`bareDeliveryTariffSingleEx`,`bareDeliveryTariffNormal`,`bareDeliveryTariffNormalEx`,`bareDeliveryTariffLow`,`bareDeliveryTariffLowEx`,`bareReturnTariffSingle`,`bareReturnTariffSingleEx`,`bareReturnTariffNormal`,`bareReturnTariffNormalEx`,`bareReturnTariffLow`,`bareReturnTariffLowEx` FROM `Tariffs` WHERE `ean` IN (");
    final int _inputSize = __mapKeySet == null ? 1 : __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (__mapKeySet == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (String _item : __mapKeySet) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    // This query runs on the caller's thread and inside the caller's transaction, if the caller
    // opened one.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 if ean is absent from the result. In that case nothing is filled
      // and every key stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ean");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These indices are fixed positions matching the SELECT column order above. Adding or
      // reordering a selected column requires shifting these constants too.
      final int _cursorIndexOfEan = 0;
      final int _cursorIndexOfOperatorFee = 1;
      final int _cursorIndexOfOperatorFeeEx = 2;
      final int _cursorIndexOfTariffSingle = 3;
      final int _cursorIndexOfTariffSingleEx = 4;
      final int _cursorIndexOfReturnTariffSingle = 5;
      final int _cursorIndexOfReturnTariffSingleEx = 6;
      final int _cursorIndexOfFixedCharge = 7;
      final int _cursorIndexOfFixedChargeEx = 8;
      final int _cursorIndexOfTax = 9;
      final int _cursorIndexOfTaxEx = 10;
      final int _cursorIndexOfTaxRenewableEnergy = 11;
      final int _cursorIndexOfTaxRenewableEnergyEx = 12;
      final int _cursorIndexOfTariffNormal = 13;
      final int _cursorIndexOfTariffNormalEx = 14;
      final int _cursorIndexOfReturnTariffNormal = 15;
      final int _cursorIndexOfReturnTariffNormalEx = 16;
      final int _cursorIndexOfTariffLow = 17;
      final int _cursorIndexOfTariffLowEx = 18;
      final int _cursorIndexOfReturnTariffLow = 19;
      final int _cursorIndexOfReturnTariffLowEx = 20;
      final int _cursorIndexOfPromotionDiscount = 21;
      final int _cursorIndexOfPromotionDiscountEx = 22;
      final int _cursorIndexOfTaxCredit = 23;
      final int _cursorIndexOfTaxCreditEx = 24;
      final int _cursorIndexOfReturnTariffSingleExTaxes = 25;
      final int _cursorIndexOfReturnTariffLowExTaxes = 26;
      final int _cursorIndexOfReturnTariffHighExTaxes = 27;
      final int _cursorIndexOfNetReturnTariff = 28;
      final int _cursorIndexOfNetReturnTariffEx = 29;
      final int _cursorIndexOfBareDeliveryTariffSingle = 30;
      final int _cursorIndexOfBareDeliveryTariffSingleEx = 31;
      final int _cursorIndexOfBareDeliveryTariffNormal = 32;
      final int _cursorIndexOfBareDeliveryTariffNormalEx = 33;
      final int _cursorIndexOfBareDeliveryTariffLow = 34;
      final int _cursorIndexOfBareDeliveryTariffLowEx = 35;
      final int _cursorIndexOfBareReturnTariffSingle = 36;
      final int _cursorIndexOfBareReturnTariffSingleEx = 37;
      final int _cursorIndexOfBareReturnTariffNormal = 38;
      final int _cursorIndexOfBareReturnTariffNormalEx = 39;
      final int _cursorIndexOfBareReturnTariffLow = 40;
      final int _cursorIndexOfBareReturnTariffLowEx = 41;
      // Each row is one Tariffs object. Rows come back in no particular order, which is fine
      // because they are stored by key.
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          // The check keeps out rows for eans this call did not ask for.
          if (_map.containsKey(_tmpKey)) {
            final Tariffs _item_1;
            final String _tmpEan;
            if (_cursor.isNull(_cursorIndexOfEan)) {
              _tmpEan = null;
            } else {
              _tmpEan = _cursor.getString(_cursorIndexOfEan);
            }
            final float _tmpOperatorFee;
            _tmpOperatorFee = _cursor.getFloat(_cursorIndexOfOperatorFee);
            final float _tmpOperatorFeeEx;
            _tmpOperatorFeeEx = _cursor.getFloat(_cursorIndexOfOperatorFeeEx);
            final float _tmpTariffSingle;
            _tmpTariffSingle = _cursor.getFloat(_cursorIndexOfTariffSingle);
            final float _tmpTariffSingleEx;
            _tmpTariffSingleEx = _cursor.getFloat(_cursorIndexOfTariffSingleEx);
            final float _tmpReturnTariffSingle;
            _tmpReturnTariffSingle = _cursor.getFloat(_cursorIndexOfReturnTariffSingle);
            final float _tmpReturnTariffSingleEx;
            _tmpReturnTariffSingleEx = _cursor.getFloat(_cursorIndexOfReturnTariffSingleEx);
            final float _tmpFixedCharge;
            _tmpFixedCharge = _cursor.getFloat(_cursorIndexOfFixedCharge);
            final float _tmpFixedChargeEx;
            _tmpFixedChargeEx = _cursor.getFloat(_cursorIndexOfFixedChargeEx);
            final float _tmpTax;
            _tmpTax = _cursor.getFloat(_cursorIndexOfTax);
            final float _tmpTaxEx;
            _tmpTaxEx = _cursor.getFloat(_cursorIndexOfTaxEx);
            final float _tmpTaxRenewableEnergy;
            _tmpTaxRenewableEnergy = _cursor.getFloat(_cursorIndexOfTaxRenewableEnergy);
            final float _tmpTaxRenewableEnergyEx;
            _tmpTaxRenewableEnergyEx = _cursor.getFloat(_cursorIndexOfTaxRenewableEnergyEx);
            final float _tmpTariffNormal;
            _tmpTariffNormal = _cursor.getFloat(_cursorIndexOfTariffNormal);
            final float _tmpTariffNormalEx;
            _tmpTariffNormalEx = _cursor.getFloat(_cursorIndexOfTariffNormalEx);
            final float _tmpReturnTariffNormal;
            _tmpReturnTariffNormal = _cursor.getFloat(_cursorIndexOfReturnTariffNormal);
            final float _tmpReturnTariffNormalEx;
            _tmpReturnTariffNormalEx = _cursor.getFloat(_cursorIndexOfReturnTariffNormalEx);
            final float _tmpTariffLow;
            _tmpTariffLow = _cursor.getFloat(_cursorIndexOfTariffLow);
            final float _tmpTariffLowEx;
            _tmpTariffLowEx = _cursor.getFloat(_cursorIndexOfTariffLowEx);
            final float _tmpReturnTariffLow;
            _tmpReturnTariffLow = _cursor.getFloat(_cursorIndexOfReturnTariffLow);
            final float _tmpReturnTariffLowEx;
            _tmpReturnTariffLowEx = _cursor.getFloat(_cursorIndexOfReturnTariffLowEx);
            final float _tmpPromotionDiscount;
            _tmpPromotionDiscount = _cursor.getFloat(_cursorIndexOfPromotionDiscount);
            final float _tmpPromotionDiscountEx;
            _tmpPromotionDiscountEx = _cursor.getFloat(_cursorIndexOfPromotionDiscountEx);
            final float _tmpTaxCredit;
            _tmpTaxCredit = _cursor.getFloat(_cursorIndexOfTaxCredit);
            final float _tmpTaxCreditEx;
            _tmpTaxCreditEx = _cursor.getFloat(_cursorIndexOfTaxCreditEx);
            final float _tmpReturnTariffSingleExTaxes;
            _tmpReturnTariffSingleExTaxes = _cursor.getFloat(_cursorIndexOfReturnTariffSingleExTaxes);
            final float _tmpReturnTariffLowExTaxes;
            _tmpReturnTariffLowExTaxes = _cursor.getFloat(_cursorIndexOfReturnTariffLowExTaxes);
            final float _tmpReturnTariffHighExTaxes;
            _tmpReturnTariffHighExTaxes = _cursor.getFloat(_cursorIndexOfReturnTariffHighExTaxes);
            // netReturnTariff and its Ex form are nullable Floats, checked with isNull. The other
            // tariff columns are read as primitive floats.
            final Float _tmpNetReturnTariff;
            if (_cursor.isNull(_cursorIndexOfNetReturnTariff)) {
              _tmpNetReturnTariff = null;
            } else {
              _tmpNetReturnTariff = _cursor.getFloat(_cursorIndexOfNetReturnTariff);
            }
            final Float _tmpNetReturnTariffEx;
            if (_cursor.isNull(_cursorIndexOfNetReturnTariffEx)) {
              _tmpNetReturnTariffEx = null;
            } else {
              _tmpNetReturnTariffEx = _cursor.getFloat(_cursorIndexOfNetReturnTariffEx);
            }
            final float _tmpBareDeliveryTariffSingle;
            _tmpBareDeliveryTariffSingle = _cursor.getFloat(_cursorIndexOfBareDeliveryTariffSingle);
            final float _tmpBareDeliveryTariffSingleEx;
            _tmpBareDeliveryTariffSingleEx = _cursor.getFloat(_cursorIndexOfBareDeliveryTariffSingleEx);
            final float _tmpBareDeliveryTariffNormal;
            _tmpBareDeliveryTariffNormal = _cursor.getFloat(_cursorIndexOfBareDeliveryTariffNormal);
            final float _tmpBareDeliveryTariffNormalEx;
            _tmpBareDeliveryTariffNormalEx = _cursor.getFloat(_cursorIndexOfBareDeliveryTariffNormalEx);
            final float _tmpBareDeliveryTariffLow;
            _tmpBareDeliveryTariffLow = _cursor.getFloat(_cursorIndexOfBareDeliveryTariffLow);
            final float _tmpBareDeliveryTariffLowEx;
            _tmpBareDeliveryTariffLowEx = _cursor.getFloat(_cursorIndexOfBareDeliveryTariffLowEx);
            final float _tmpBareReturnTariffSingle;
            _tmpBareReturnTariffSingle = _cursor.getFloat(_cursorIndexOfBareReturnTariffSingle);
            final float _tmpBareReturnTariffSingleEx;
            _tmpBareReturnTariffSingleEx = _cursor.getFloat(_cursorIndexOfBareReturnTariffSingleEx);
            final float _tmpBareReturnTariffNormal;
            _tmpBareReturnTariffNormal = _cursor.getFloat(_cursorIndexOfBareReturnTariffNormal);
            final float _tmpBareReturnTariffNormalEx;
            _tmpBareReturnTariffNormalEx = _cursor.getFloat(_cursorIndexOfBareReturnTariffNormalEx);
            final float _tmpBareReturnTariffLow;
            _tmpBareReturnTariffLow = _cursor.getFloat(_cursorIndexOfBareReturnTariffLow);
            final float _tmpBareReturnTariffLowEx;
            _tmpBareReturnTariffLowEx = _cursor.getFloat(_cursorIndexOfBareReturnTariffLowEx);
            // The constructor arguments follow the SELECT order: 42 values, from ean at index 0 to
            // bareReturnTariffLowEx at index 41.
            _item_1 = new Tariffs(_tmpEan,_tmpOperatorFee,_tmpOperatorFeeEx,_tmpTariffSingle,_tmpTariffSingleEx,_tmpReturnTariffSingle,_tmpReturnTariffSingleEx,_tmpFixedCharge,_tmpFixedChargeEx,_tmpTax,_tmpTaxEx,_tmpTaxRenewableEnergy,_tmpTaxRenewableEnergyEx,_tmpTariffNormal,_tmpTariffNormalEx,_tmpReturnTariffNormal,_tmpReturnTariffNormalEx,_tmpTariffLow,_tmpTariffLowEx,_tmpReturnTariffLow,_tmpReturnTariffLowEx,_tmpPromotionDiscount,_tmpPromotionDiscountEx,_tmpTaxCredit,_tmpTaxCreditEx,_tmpReturnTariffSingleExTaxes,_tmpReturnTariffLowExTaxes,_tmpReturnTariffHighExTaxes,_tmpNetReturnTariff,_tmpNetReturnTariffEx,_tmpBareDeliveryTariffSingle,_tmpBareDeliveryTariffSingleEx,_tmpBareDeliveryTariffNormal,_tmpBareDeliveryTariffNormalEx,_tmpBareDeliveryTariffLow,_tmpBareDeliveryTariffLowEx,_tmpBareReturnTariffSingle,_tmpBareReturnTariffSingleEx,_tmpBareReturnTariffNormal,_tmpBareReturnTariffNormalEx,_tmpBareReturnTariffLow,_tmpBareReturnTariffLowEx);
            // put replaces the seeded null. If two rows shared an ean, the later row would win.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same one-to-one scheme for Approval rows, keyed by ean. Seeded nulls are replaced by the rows
  // found, key sets above the bind limit are chunked, and an empty key set returns at once.
  private void __fetchRelationshipApprovalAsnlGalsatoSharedPersistanceEntitiesApproval(
      final HashMap<String, Approval> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchHashMap(_map, false, (map) -> {
        __fetchRelationshipApprovalAsnlGalsatoSharedPersistanceEntitiesApproval(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the 13 Approval columns in the order that the fixed indices below assume.
    _stringBuilder.append("SELECT `ean`,`briefText`,`changesText`,`fullTextUrl`,`version`,`currentVersion`,`email`,`name`,`customerId`,`eanGrid`,`endDate`,`sourceApplication`,`startDate` FROM `Approval` WHERE `ean` IN (");
    final int _inputSize = __mapKeySet == null ? 1 : __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (__mapKeySet == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (String _item : __mapKeySet) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // When the ean column is missing, every key stays mapped to null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ean");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfEan = 0;
      final int _cursorIndexOfBriefText = 1;
      final int _cursorIndexOfChangesText = 2;
      final int _cursorIndexOfFullTextUrl = 3;
      final int _cursorIndexOfVersion = 4;
      final int _cursorIndexOfCurrentVersion = 5;
      final int _cursorIndexOfEmail = 6;
      final int _cursorIndexOfName = 7;
      final int _cursorIndexOfCustomerId = 8;
      final int _cursorIndexOfEanGrid = 9;
      final int _cursorIndexOfEndDate = 10;
      final int _cursorIndexOfSourceApplication = 11;
      final int _cursorIndexOfStartDate = 12;
      // All 13 columns are read as nullable text, so a NULL in any column becomes null in the
      // Approval.
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          if (_map.containsKey(_tmpKey)) {
            final Approval _item_1;
            final String _tmpEan;
            if (_cursor.isNull(_cursorIndexOfEan)) {
              _tmpEan = null;
            } else {
              _tmpEan = _cursor.getString(_cursorIndexOfEan);
            }
            final String _tmpBriefText;
            if (_cursor.isNull(_cursorIndexOfBriefText)) {
              _tmpBriefText = null;
            } else {
              _tmpBriefText = _cursor.getString(_cursorIndexOfBriefText);
            }
            final String _tmpChangesText;
            if (_cursor.isNull(_cursorIndexOfChangesText)) {
              _tmpChangesText = null;
            } else {
              _tmpChangesText = _cursor.getString(_cursorIndexOfChangesText);
            }
            final String _tmpFullTextUrl;
            if (_cursor.isNull(_cursorIndexOfFullTextUrl)) {
              _tmpFullTextUrl = null;
            } else {
              _tmpFullTextUrl = _cursor.getString(_cursorIndexOfFullTextUrl);
            }
            final String _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            }
            final String _tmpCurrentVersion;
            if (_cursor.isNull(_cursorIndexOfCurrentVersion)) {
              _tmpCurrentVersion = null;
            } else {
              _tmpCurrentVersion = _cursor.getString(_cursorIndexOfCurrentVersion);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            final String _tmpEanGrid;
            if (_cursor.isNull(_cursorIndexOfEanGrid)) {
              _tmpEanGrid = null;
            } else {
              _tmpEanGrid = _cursor.getString(_cursorIndexOfEanGrid);
            }
            final String _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            }
            final String _tmpSourceApplication;
            if (_cursor.isNull(_cursorIndexOfSourceApplication)) {
              _tmpSourceApplication = null;
            } else {
              _tmpSourceApplication = _cursor.getString(_cursorIndexOfSourceApplication);
            }
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            _item_1 = new Approval(_tmpEan,_tmpBriefText,_tmpChangesText,_tmpFullTextUrl,_tmpVersion,_tmpCurrentVersion,_tmpEmail,_tmpName,_tmpCustomerId,_tmpEanGrid,_tmpEndDate,_tmpSourceApplication,_tmpStartDate);
            // Replaces the placeholder for this ean; eans that were never seeded were skipped by
            // the containsKey check.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // One-to-many loader. Each key maps to a list the caller created, and every register row with
  // that ean is appended to it, so an ean with no registers keeps an empty list. Chunking passes
  // true because the values are lists whose contents must be merged back.
  private void __fetchRelationshipMeteringPointRegisterAsnlGalsatoSharedPersistanceEntitiesMeteringPointRegister(
      final HashMap<String, ArrayList<MeteringPointRegister>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchHashMap(_map, true, (map) -> {
        __fetchRelationshipMeteringPointRegisterAsnlGalsatoSharedPersistanceEntitiesMeteringPointRegister(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Four columns, with ean first; the fixed indices below depend on this order.
    _stringBuilder.append("SELECT `ean`,`id`,`meteringDirection`,`tariffType` FROM `MeteringPointRegister` WHERE `ean` IN (");
    final int _inputSize = __mapKeySet == null ? 1 : __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (__mapKeySet == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (String _item : __mapKeySet) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ean");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfEan = 0;
      final int _cursorIndexOfId = 1;
      final int _cursorIndexOfMeteringDirection = 2;
      final int _cursorIndexOfTariffType = 3;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          // get returns null for an ean that was not seeded, and such rows are skipped.
          final ArrayList<MeteringPointRegister> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final MeteringPointRegister _item_1;
            final String _tmpEan;
            if (_cursor.isNull(_cursorIndexOfEan)) {
              _tmpEan = null;
            } else {
              _tmpEan = _cursor.getString(_cursorIndexOfEan);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpMeteringDirection;
            if (_cursor.isNull(_cursorIndexOfMeteringDirection)) {
              _tmpMeteringDirection = null;
            } else {
              _tmpMeteringDirection = _cursor.getString(_cursorIndexOfMeteringDirection);
            }
            final String _tmpTariffType;
            if (_cursor.isNull(_cursorIndexOfTariffType)) {
              _tmpTariffType = null;
            } else {
              _tmpTariffType = _cursor.getString(_cursorIndexOfTariffType);
            }
            _item_1 = new MeteringPointRegister(_tmpEan,_tmpId,_tmpMeteringDirection,_tmpTariffType);
            // Appends to the caller's list rather than replacing it, so rows from several chunks
            // accumulate in the same list.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads the metering points for the seeded address ids, then their own relations. It first
  // collects every ean from its cursor, fetches tariffs, approvals and registers keyed by ean,
  // rewinds, and then builds each MeteringPointWithTariffs and appends it to its address's list.
  // This nesting is why the address queries also observe Tariffs, Approval and
  // MeteringPointRegister.
  private void __fetchRelationshipMeteringPointAsnlGalsatoSharedPersistanceModelsMeteringPointWithTariffs(
      final HashMap<String, ArrayList<MeteringPointWithTariffs>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchHashMap(_map, true, (map) -> {
        __fetchRelationshipMeteringPointAsnlGalsatoSharedPersistanceModelsMeteringPointWithTariffs(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects 45 columns. The positions of currentProduct and nextProduct at the end must line up
    // with the indices 39 to 44 below.
    _stringBuilder.append("SELECT `addressId`,`ean`,`smart`,`readable`,`singleTariff`,`type`,`marketSegment`,`contractStartDate`,`contractEndDate`,`sjvNormal`,`sjvLow`,`sjvSingle`,`sjvReturnLow`,`sjvReturnNormal`,`sjvReturnSingle`,`promoCodeName`,`sourceDescription`,`hasEmployeeDiscount`,`gridOwnerEan`,`gridOwnerName`,`profileCategory`,`hasData`,`dataFrom`,`dataTo`,`agreementId`,`status`,`statusCode`,`error`,`campaignId`,`brokerId`,`statementBasis`,`statementCycle`,`switchType`,`prepaymentAmount`,`nextMeterRequestDate`,`energyFlowDirection`,`flow`,`onboardingStatusCode`,`onboardingFlow`,`currentProductname`,`currentProductstartDate`,`currentProductendDate`,`nextProductname`,`nextProductstartDate`,`nextProductendDate` FROM `MeteringPoint` WHERE `addressId` IN (");
    final int _inputSize = __mapKeySet == null ? 1 : __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (__mapKeySet == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (String _item : __mapKeySet) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // The outer map is keyed by addressId, while the nested relations below are keyed by ean.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "addressId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfAddressId = 0;
      final int _cursorIndexOfEan = 1;
      final int _cursorIndexOfSmart = 2;
      final int _cursorIndexOfReadable = 3;
      final int _cursorIndexOfSingleTariff = 4;
      final int _cursorIndexOfType = 5;
      final int _cursorIndexOfMarketSegment = 6;
      final int _cursorIndexOfContractStartDate = 7;
      final int _cursorIndexOfContractEndDate = 8;
      final int _cursorIndexOfSjvNormal = 9;
      final int _cursorIndexOfSjvLow = 10;
      final int _cursorIndexOfSjvSingle = 11;
      final int _cursorIndexOfSjvReturnLow = 12;
      final int _cursorIndexOfSjvReturnNormal = 13;
      final int _cursorIndexOfSjvReturnSingle = 14;
      final int _cursorIndexOfPromoCodeName = 15;
      final int _cursorIndexOfSourceDescription = 16;
      final int _cursorIndexOfHasEmployeeDiscount = 17;
      final int _cursorIndexOfGridOwnerEan = 18;
      final int _cursorIndexOfGridOwnerName = 19;
      final int _cursorIndexOfProfileCategory = 20;
      final int _cursorIndexOfHasData = 21;
      final int _cursorIndexOfDataFrom = 22;
      final int _cursorIndexOfDataTo = 23;
      final int _cursorIndexOfAgreementId = 24;
      final int _cursorIndexOfStatus = 25;
      final int _cursorIndexOfStatusCode = 26;
      final int _cursorIndexOfError = 27;
      final int _cursorIndexOfCampaignId = 28;
      final int _cursorIndexOfBrokerId = 29;
      final int _cursorIndexOfStatementBasis = 30;
      final int _cursorIndexOfStatementCycle = 31;
      final int _cursorIndexOfSwitchType = 32;
      final int _cursorIndexOfPrepaymentAmount = 33;
      final int _cursorIndexOfNextMeterRequestDate = 34;
      final int _cursorIndexOfEnergyFlowDirection = 35;
      final int _cursorIndexOfFlow = 36;
      final int _cursorIndexOfOnboardingStatusCode = 37;
      final int _cursorIndexOfOnboardingFlow = 38;
      // Indices 39 to 41 are the current product's name, start and end, and 42 to 44 are the next
      // product's, read into the _1 variables.
      final int _cursorIndexOfName = 39;
      final int _cursorIndexOfStartDate = 40;
      final int _cursorIndexOfEndDate = 41;
      final int _cursorIndexOfName_1 = 42;
      final int _cursorIndexOfStartDate_1 = 43;
      final int _cursorIndexOfEndDate_1 = 44;
      // Maps for the nested relations, seeded during the first cursor pass with each ean found:
      // null placeholders for tariffs and approval, and empty lists for registers.
      final HashMap<String, Tariffs> _collectionTariffs = new HashMap<String, Tariffs>();
      final HashMap<String, Approval> _collectionApproval = new HashMap<String, Approval>();
      final HashMap<String, ArrayList<MeteringPointRegister>> _collectionRegisters = new HashMap<String, ArrayList<MeteringPointRegister>>();
      // The first pass only gathers eans. One ean yields entries in all three maps, so each nested
      // loader runs one IN query for all metering points.
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfEan)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfEan);
        }
        if (_tmpKey != null) {
          _collectionTariffs.put(_tmpKey, null);
        }
        final String _tmpKey_1;
        if (_cursor.isNull(_cursorIndexOfEan)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getString(_cursorIndexOfEan);
        }
        if (_tmpKey_1 != null) {
          _collectionApproval.put(_tmpKey_1, null);
        }
        final String _tmpKey_2;
        if (_cursor.isNull(_cursorIndexOfEan)) {
          _tmpKey_2 = null;
        } else {
          _tmpKey_2 = _cursor.getString(_cursorIndexOfEan);
        }
        if (_tmpKey_2 != null) {
          if (!_collectionRegisters.containsKey(_tmpKey_2)) {
            _collectionRegisters.put(_tmpKey_2, new ArrayList<MeteringPointRegister>());
          }
        }
      }
      // Rewinds so the building pass below starts again from the first row.
      _cursor.moveToPosition(-1);
      // All three nested loaders must finish before the second pass, because building a metering
      // point only looks up these maps.
      __fetchRelationshipTariffsAsnlGalsatoSharedPersistanceEntitiesTariffs(_collectionTariffs);
      __fetchRelationshipApprovalAsnlGalsatoSharedPersistanceEntitiesApproval(_collectionApproval);
      __fetchRelationshipMeteringPointRegisterAsnlGalsatoSharedPersistanceEntitiesMeteringPointRegister(_collectionRegisters);
      while (_cursor.moveToNext()) {
        final String _tmpKey_3;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_3 = null;
        } else {
          _tmpKey_3 = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey_3 != null) {
          // Rows whose address id was not seeded by the caller are skipped.
          final ArrayList<MeteringPointWithTariffs> _tmpRelation = _map.get(_tmpKey_3);
          if (_tmpRelation != null) {
            final MeteringPointWithTariffs _item_1;
            final String _tmpAddressId;
            if (_cursor.isNull(_cursorIndexOfAddressId)) {
              _tmpAddressId = null;
            } else {
              _tmpAddressId = _cursor.getString(_cursorIndexOfAddressId);
            }
            final String _tmpEan;
            if (_cursor.isNull(_cursorIndexOfEan)) {
              _tmpEan = null;
            } else {
              _tmpEan = _cursor.getString(_cursorIndexOfEan);
            }
            // smart, readable, singleTariff and hasData are stored as integers; nonzero means
            // true.
            final boolean _tmpSmart;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSmart);
            _tmpSmart = _tmp != 0;
            final boolean _tmpReadable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfReadable);
            _tmpReadable = _tmp_1 != 0;
            final boolean _tmpSingleTariff;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSingleTariff);
            _tmpSingleTariff = _tmp_2 != 0;
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpMarketSegment;
            if (_cursor.isNull(_cursorIndexOfMarketSegment)) {
              _tmpMarketSegment = null;
            } else {
              _tmpMarketSegment = _cursor.getString(_cursorIndexOfMarketSegment);
            }
            // The sjv values and prepaymentAmount are primitive ints, read without a NULL check.
            final int _tmpSjvNormal;
            _tmpSjvNormal = _cursor.getInt(_cursorIndexOfSjvNormal);
            final int _tmpSjvLow;
            _tmpSjvLow = _cursor.getInt(_cursorIndexOfSjvLow);
            final int _tmpSjvSingle;
            _tmpSjvSingle = _cursor.getInt(_cursorIndexOfSjvSingle);
            final int _tmpSjvReturnLow;
            _tmpSjvReturnLow = _cursor.getInt(_cursorIndexOfSjvReturnLow);
            final int _tmpSjvReturnNormal;
            _tmpSjvReturnNormal = _cursor.getInt(_cursorIndexOfSjvReturnNormal);
            final int _tmpSjvReturnSingle;
            _tmpSjvReturnSingle = _cursor.getInt(_cursorIndexOfSjvReturnSingle);
            final String _tmpPromoCodeName;
            if (_cursor.isNull(_cursorIndexOfPromoCodeName)) {
              _tmpPromoCodeName = null;
            } else {
              _tmpPromoCodeName = _cursor.getString(_cursorIndexOfPromoCodeName);
            }
            final String _tmpGridOwnerEan;
            if (_cursor.isNull(_cursorIndexOfGridOwnerEan)) {
              _tmpGridOwnerEan = null;
            } else {
              _tmpGridOwnerEan = _cursor.getString(_cursorIndexOfGridOwnerEan);
            }
            final String _tmpGridOwnerName;
            if (_cursor.isNull(_cursorIndexOfGridOwnerName)) {
              _tmpGridOwnerName = null;
            } else {
              _tmpGridOwnerName = _cursor.getString(_cursorIndexOfGridOwnerName);
            }
            final String _tmpProfileCategory;
            if (_cursor.isNull(_cursorIndexOfProfileCategory)) {
              _tmpProfileCategory = null;
            } else {
              _tmpProfileCategory = _cursor.getString(_cursorIndexOfProfileCategory);
            }
            final boolean _tmpHasData;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasData);
            _tmpHasData = _tmp_3 != 0;
            final String _tmpDataFrom;
            if (_cursor.isNull(_cursorIndexOfDataFrom)) {
              _tmpDataFrom = null;
            } else {
              _tmpDataFrom = _cursor.getString(_cursorIndexOfDataFrom);
            }
            final String _tmpDataTo;
            if (_cursor.isNull(_cursorIndexOfDataTo)) {
              _tmpDataTo = null;
            } else {
              _tmpDataTo = _cursor.getString(_cursorIndexOfDataTo);
            }
            final String _tmpAgreementId;
            if (_cursor.isNull(_cursorIndexOfAgreementId)) {
              _tmpAgreementId = null;
            } else {
              _tmpAgreementId = _cursor.getString(_cursorIndexOfAgreementId);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpStatusCode;
            if (_cursor.isNull(_cursorIndexOfStatusCode)) {
              _tmpStatusCode = null;
            } else {
              _tmpStatusCode = _cursor.getString(_cursorIndexOfStatusCode);
            }
            final String _tmpError;
            if (_cursor.isNull(_cursorIndexOfError)) {
              _tmpError = null;
            } else {
              _tmpError = _cursor.getString(_cursorIndexOfError);
            }
            final String _tmpCampaignId;
            if (_cursor.isNull(_cursorIndexOfCampaignId)) {
              _tmpCampaignId = null;
            } else {
              _tmpCampaignId = _cursor.getString(_cursorIndexOfCampaignId);
            }
            final String _tmpBrokerId;
            if (_cursor.isNull(_cursorIndexOfBrokerId)) {
              _tmpBrokerId = null;
            } else {
              _tmpBrokerId = _cursor.getString(_cursorIndexOfBrokerId);
            }
            final String _tmpStatementBasis;
            if (_cursor.isNull(_cursorIndexOfStatementBasis)) {
              _tmpStatementBasis = null;
            } else {
              _tmpStatementBasis = _cursor.getString(_cursorIndexOfStatementBasis);
            }
            final String _tmpStatementCycle;
            if (_cursor.isNull(_cursorIndexOfStatementCycle)) {
              _tmpStatementCycle = null;
            } else {
              _tmpStatementCycle = _cursor.getString(_cursorIndexOfStatementCycle);
            }
            final String _tmpSwitchType;
            if (_cursor.isNull(_cursorIndexOfSwitchType)) {
              _tmpSwitchType = null;
            } else {
              _tmpSwitchType = _cursor.getString(_cursorIndexOfSwitchType);
            }
            final int _tmpPrepaymentAmount;
            _tmpPrepaymentAmount = _cursor.getInt(_cursorIndexOfPrepaymentAmount);
            final DateTime _tmpNextMeterRequestDate;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfNextMeterRequestDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfNextMeterRequestDate);
            }
            // The next meter request date is text parsed by Converters into a DateTime.
            _tmpNextMeterRequestDate = __converters.dateTimeFromString(_tmp_4);
            final String _tmpEnergyFlowDirection;
            if (_cursor.isNull(_cursorIndexOfEnergyFlowDirection)) {
              _tmpEnergyFlowDirection = null;
            } else {
              _tmpEnergyFlowDirection = _cursor.getString(_cursorIndexOfEnergyFlowDirection);
            }
            final List<String> _tmpFlow;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfFlow)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfFlow);
            }
            // Converters turns the stored text back into a list of strings, so it must match the
            // format the column was written in.
            _tmpFlow = __converters.stringToStringList(_tmp_5);
            final ProductInfo _tmpCurrentProduct;
            // An embedded ProductInfo is null only when its name, start and end columns are all
            // NULL. If any one is set, an object is built with the other fields read as they are,
            // so a row with only the name set still yields a ProductInfo.
            if (!(_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate))) {
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final DateTime _tmpStartDate;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfStartDate)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfStartDate);
              }
              _tmpStartDate = __converters.dateTimeFromString(_tmp_6);
              final DateTime _tmpEndDate;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfEndDate)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfEndDate);
              }
              _tmpEndDate = __converters.dateTimeFromString(_tmp_7);
              _tmpCurrentProduct = new ProductInfo(_tmpName,_tmpStartDate,_tmpEndDate);
            } else {
              _tmpCurrentProduct = null;
            }
            final ProductInfo _tmpNextProduct;
            // The same all-NULL rule decides whether the next product is null.
            if (!(_cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfStartDate_1) && _cursor.isNull(_cursorIndexOfEndDate_1))) {
              final String _tmpName_1;
              if (_cursor.isNull(_cursorIndexOfName_1)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
              }
              final DateTime _tmpStartDate_1;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfStartDate_1)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfStartDate_1);
              }
              _tmpStartDate_1 = __converters.dateTimeFromString(_tmp_8);
              final DateTime _tmpEndDate_1;
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfEndDate_1)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfEndDate_1);
              }
              _tmpEndDate_1 = __converters.dateTimeFromString(_tmp_9);
              _tmpNextProduct = new ProductInfo(_tmpName_1,_tmpStartDate_1,_tmpEndDate_1);
            } else {
              _tmpNextProduct = null;
            }
            final Tariffs _tmpTariffs;
            final String _tmpKey_4;
            if (_cursor.isNull(_cursorIndexOfEan)) {
              _tmpKey_4 = null;
            } else {
              _tmpKey_4 = _cursor.getString(_cursorIndexOfEan);
            }
            if (_tmpKey_4 != null) {
              // Null when no Tariffs row exists for this ean.
              _tmpTariffs = _collectionTariffs.get(_tmpKey_4);
            } else {
              _tmpTariffs = null;
            }
            final Approval _tmpApproval;
            final String _tmpKey_5;
            if (_cursor.isNull(_cursorIndexOfEan)) {
              _tmpKey_5 = null;
            } else {
              _tmpKey_5 = _cursor.getString(_cursorIndexOfEan);
            }
            if (_tmpKey_5 != null) {
              // Null when no Approval row exists for this ean.
              _tmpApproval = _collectionApproval.get(_tmpKey_5);
            } else {
              _tmpApproval = null;
            }
            final ArrayList<MeteringPointRegister> _tmpRegistersCollection;
            final String _tmpKey_6;
            if (_cursor.isNull(_cursorIndexOfEan)) {
              _tmpKey_6 = null;
            } else {
              _tmpKey_6 = _cursor.getString(_cursorIndexOfEan);
            }
            if (_tmpKey_6 != null) {
              // The list seeded for this ean, empty if no registers matched. A null ean gets a
              // fresh empty list.
              _tmpRegistersCollection = _collectionRegisters.get(_tmpKey_6);
            } else {
              _tmpRegistersCollection = new ArrayList<MeteringPointRegister>();
            }
            // Values the constructor does not take are applied through setters next: the contract
            // dates, sourceDescription, hasEmployeeDiscount, onboardingStatusCode and
            // onboardingFlow.
            _item_1 = new MeteringPointWithTariffs(_tmpTariffs,_tmpApproval,_tmpRegistersCollection,_tmpAddressId,_tmpEan,_tmpSmart,_tmpReadable,_tmpSingleTariff,_tmpType,_tmpMarketSegment,_tmpSjvNormal,_tmpSjvLow,_tmpSjvSingle,_tmpSjvReturnLow,_tmpSjvReturnNormal,_tmpSjvReturnSingle,_tmpPromoCodeName,_tmpGridOwnerEan,_tmpGridOwnerName,_tmpProfileCategory,_tmpHasData,_tmpDataFrom,_tmpDataTo,_tmpCurrentProduct,_tmpNextProduct,_tmpAgreementId,_tmpStatus,_tmpStatusCode,_tmpError,_tmpCampaignId,_tmpBrokerId,_tmpStatementBasis,_tmpStatementCycle,_tmpSwitchType,_tmpPrepaymentAmount,_tmpNextMeterRequestDate,_tmpEnergyFlowDirection,_tmpFlow);
            final DateTime _tmpContractStartDate;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfContractStartDate)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfContractStartDate);
            }
            _tmpContractStartDate = __converters.dateTimeFromString(_tmp_10);
            // The contract dates are parsed from text by Converters, as the other dates are.
            _item_1.setContractStartDate(_tmpContractStartDate);
            final DateTime _tmpContractEndDate;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfContractEndDate)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfContractEndDate);
            }
            _tmpContractEndDate = __converters.dateTimeFromString(_tmp_11);
            _item_1.setContractEndDate(_tmpContractEndDate);
            final String _tmpSourceDescription;
            if (_cursor.isNull(_cursorIndexOfSourceDescription)) {
              _tmpSourceDescription = null;
            } else {
              _tmpSourceDescription = _cursor.getString(_cursorIndexOfSourceDescription);
            }
            _item_1.setSourceDescription(_tmpSourceDescription);
            final boolean _tmpHasEmployeeDiscount;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfHasEmployeeDiscount);
            _tmpHasEmployeeDiscount = _tmp_12 != 0;
            _item_1.setHasEmployeeDiscount(_tmpHasEmployeeDiscount);
            final String _tmpOnboardingStatusCode;
            if (_cursor.isNull(_cursorIndexOfOnboardingStatusCode)) {
              _tmpOnboardingStatusCode = null;
            } else {
              _tmpOnboardingStatusCode = _cursor.getString(_cursorIndexOfOnboardingStatusCode);
            }
            _item_1.setOnboardingStatusCode(_tmpOnboardingStatusCode);
            final List<String> _tmpOnboardingFlow;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfOnboardingFlow)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfOnboardingFlow);
            }
            // onboardingFlow uses the same text-to-list conversion as flow.
            _tmpOnboardingFlow = __converters.stringToStringList(_tmp_13);
            _item_1.setOnboardingFlow(_tmpOnboardingFlow);
            // Appended to the list the caller seeded for this address id, so the caller sees the
            // results without any return value.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // One-to-one loader keyed by addressId that fills the metadata map seeded by the address
  // queries. Ids without metadata stay null, and large key sets are chunked like the other
  // loaders.
  private void __fetchRelationshipAddressMetaDataAsnlGalsatoSharedPersistanceEntitiesAddressMetaData(
      final HashMap<String, AddressMetaData> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchHashMap(_map, false, (map) -> {
        __fetchRelationshipAddressMetaDataAsnlGalsatoSharedPersistanceEntitiesAddressMetaData(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Seven columns in the order that the fixed indices below and the AddressMetaData constructor
    // expect.
    _stringBuilder.append("SELECT `addressId`,`constructionYear`,`type`,`energyLabel`,`surfaceSize`,`saleOrRent`,`lastUpdated` FROM `AddressMetaData` WHERE `addressId` IN (");
    final int _inputSize = __mapKeySet == null ? 1 : __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (__mapKeySet == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (String _item : __mapKeySet) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // A missing addressId column leaves every seeded key at null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "addressId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfAddressId = 0;
      final int _cursorIndexOfConstructionYear = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfEnergyLabel = 3;
      final int _cursorIndexOfSurfaceSize = 4;
      final int _cursorIndexOfSaleOrRent = 5;
      final int _cursorIndexOfLastUpdated = 6;
      // Each matching row becomes one AddressMetaData, with lastUpdated parsed back into a
      // DateTime by Converters.
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          if (_map.containsKey(_tmpKey)) {
            final AddressMetaData _item_1;
            final String _tmpAddressId;
            if (_cursor.isNull(_cursorIndexOfAddressId)) {
              _tmpAddressId = null;
            } else {
              _tmpAddressId = _cursor.getString(_cursorIndexOfAddressId);
            }
            final Integer _tmpConstructionYear;
            if (_cursor.isNull(_cursorIndexOfConstructionYear)) {
              _tmpConstructionYear = null;
            } else {
              _tmpConstructionYear = _cursor.getInt(_cursorIndexOfConstructionYear);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpEnergyLabel;
            if (_cursor.isNull(_cursorIndexOfEnergyLabel)) {
              _tmpEnergyLabel = null;
            } else {
              _tmpEnergyLabel = _cursor.getString(_cursorIndexOfEnergyLabel);
            }
            final Integer _tmpSurfaceSize;
            if (_cursor.isNull(_cursorIndexOfSurfaceSize)) {
              _tmpSurfaceSize = null;
            } else {
              _tmpSurfaceSize = _cursor.getInt(_cursorIndexOfSurfaceSize);
            }
            final String _tmpSaleOrRent;
            if (_cursor.isNull(_cursorIndexOfSaleOrRent)) {
              _tmpSaleOrRent = null;
            } else {
              _tmpSaleOrRent = _cursor.getString(_cursorIndexOfSaleOrRent);
            }
            final DateTime _tmpLastUpdated;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLastUpdated);
            }
            _tmpLastUpdated = __converters.dateTimeFromString(_tmp);
            _item_1 = new AddressMetaData(_tmpAddressId,_tmpConstructionYear,_tmpType,_tmpEnergyLabel,_tmpSurfaceSize,_tmpSaleOrRent,_tmpLastUpdated);
            // Replaces the seeded null; a second row for the same addressId would overwrite the
            // first.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
