/*
 * Reads and writes the User table through Room's runtime, turning rows into User or ContactData
 * objects and objects back into bound SQL parameters. Writes go through two entity adapters (a
 * full-row insert and a full-row update matched on customerId) and two reusable statements that
 * overwrite only the contact or the address columns. Every write first asserts it is not inside a
 * suspending transaction, then runs between beginTransaction and endTransaction so that an
 * exception rolls it back. The six readers are blocking, suspending, LiveData and Flow variants;
 * each maps only the first row its cursor returns, and all of them work against the one
 * RoomDatabase given to the constructor.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import nl.galsato.shared.persistance.entities.User;
import nl.galsato.shared.persistance.models.ContactData;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AbstractUserDAO_Impl extends AbstractUserDAO {
  // The database every statement, transaction and invalidation observer in this class is bound to;
  // the adapters and shared statements below are created against this same instance, so they must
  // not be mixed with another database.
  private final RoomDatabase __db;

  // Holds the full-row INSERT used by insertUser; the adapter compiles and reuses the statement,
  // and the bind method below fills its parameters for each User.
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  // Holds the full-row UPDATE used by updateUser; its handle method binds one entity, runs the
  // statement and reports how many rows changed.
  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  // Reusable statement for patchUser; callers must pair acquire with release, which patchUser does
  // in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfPatchUser;

  // Reusable statement for patchAddress, acquired and released the same way as the contact patch
  // statement.
  private final SharedSQLiteStatement __preparedStmtOfPatchAddress;

  // Only wires the adapters and statements to the database; no SQL runs here, so constructing this
  // object is cheap and has no effect on the table.
  public AbstractUserDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint conflict (for example a duplicate key) fail the statement
        // with an exception instead of replacing the row. The 16 placeholders are positional, so
        // their order here must match the bind indexes 1 to 16 below. The group column is quoted
        // with backticks because GROUP is an SQL keyword.
        return "INSERT OR ABORT INTO `User` (`customerId`,`phone`,`mobile`,`email`,`group`,`bankAccount`,`paymentMethod`,`firstName`,`middleName`,`lastName`,`contactId`,`street`,`houseNr`,`houseNrAddition`,`zipCode`,`city`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies each User field into its 1-based placeholder. A field change in User or a column
      // reorder in the query above needs a matching change here, or values land in the wrong
      // columns: for example, if phone and mobile were swapped in the query, a phone number would
      // be stored as the mobile number.
      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final User entity) {
        // Each field is checked for null first so that an absent value is stored as SQL NULL
        // through bindNull rather than being handed to bindString; the same pattern repeats for
        // every column.
        if (entity.getCustomerId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCustomerId());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPhone());
        }
        if (entity.getMobile() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMobile());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEmail());
        }
        if (entity.getGroup() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getGroup());
        }
        if (entity.getBankAccount() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getBankAccount());
        }
        if (entity.getPaymentMethod() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPaymentMethod());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getFirstName());
        }
        if (entity.getMiddleName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getMiddleName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getLastName());
        }
        // contactId is kept as a plain string column like the others, so the table needs no type
        // converters.
        if (entity.getContactId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getContactId());
        }
        if (entity.getStreet() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getStreet());
        }
        if (entity.getHouseNr() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getHouseNr());
        }
        if (entity.getHouseNrAddition() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getHouseNrAddition());
        }
        if (entity.getZipCode() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getZipCode());
        }
        if (entity.getCity() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getCity());
        }
      }
    };
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      protected String createQuery() {
        // Rewrites all 16 columns of the rows whose customerId equals the 17th placeholder.
        // customerId is also in the SET list, but it receives the same value as the WHERE match,
        // so the row keeps its identifier.
        return "UPDATE OR ABORT `User` SET `customerId` = ?,`phone` = ?,`mobile` = ?,`email` = ?,`group` = ?,`bankAccount` = ?,`paymentMethod` = ?,`firstName` = ?,`middleName` = ?,`lastName` = ?,`contactId` = ?,`street` = ?,`houseNr` = ?,`houseNrAddition` = ?,`zipCode` = ?,`city` = ? WHERE `customerId` = ?";
      }

      // Binds the same 16 values as the insert adapter at indexes 1 to 16, then the WHERE key at
      // index 17.
      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final User entity) {
        if (entity.getCustomerId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCustomerId());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPhone());
        }
        if (entity.getMobile() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMobile());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEmail());
        }
        if (entity.getGroup() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getGroup());
        }
        if (entity.getBankAccount() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getBankAccount());
        }
        if (entity.getPaymentMethod() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPaymentMethod());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getFirstName());
        }
        if (entity.getMiddleName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getMiddleName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getLastName());
        }
        if (entity.getContactId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getContactId());
        }
        if (entity.getStreet() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getStreet());
        }
        if (entity.getHouseNr() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getHouseNr());
        }
        if (entity.getHouseNrAddition() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getHouseNrAddition());
        }
        if (entity.getZipCode() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getZipCode());
        }
        if (entity.getCity() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getCity());
        }
        // The WHERE key is the entity's own customerId. When it is null, the clause becomes
        // customerId = NULL, which SQL never treats as true, so no row matches and updateUser
        // returns 0.
        if (entity.getCustomerId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getCustomerId());
        }
      }
    };
    this.__preparedStmtOfPatchUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This statement has no WHERE clause, so it overwrites mobile, phone and email in every
        // row of User. Its placeholders are ordered mobile, phone, email, which differs from the
        // parameter order of patchUser.
        final String _query = "UPDATE User SET mobile = ?, phone = ?, email = ?";
        return _query;
      }
    };
    this.__preparedStmtOfPatchAddress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This statement has no WHERE clause either, so all five address columns are overwritten
        // in every row; the placeholders run street, houseNr, houseNrAddition, zipCode, city.
        final String _query = "UPDATE User SET street = ?, houseNr = ?, houseNrAddition = ?, zipCode = ?, city = ?";
        return _query;
      }
    };
  }

  // Inserts one full row inside its own transaction; a conflict under OR ABORT throws out of
  // insert, so setTransactionSuccessful is skipped and endTransaction rolls the insert back.
  @Override
  public void insertUser(final User user) {
    // Guards against calling this blocking method from inside a coroutine transaction on the same
    // database; such a call throws instead of running.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(user);
      // Only reached when insert did not throw; without this mark endTransaction would roll the
      // write back even on success.
      __db.setTransactionSuccessful();
    } finally {
      // Always closes the transaction, committing it only if it was marked successful above.
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed, matched by customerId: 1 when a row with that id exists, 0
  // when none does or the id is null.
  @Override
  public int updateUser(final User user) {
    __db.assertNotSuspendingTransaction();
    // _total starts at 0 and receives the adapter's count; with a single entity it equals that
    // count.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfUser.handle(user);
      __db.setTransactionSuccessful();
      // The return value is computed here, but the finally block still runs first, so the
      // transaction is committed before the caller sees the count.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Parameters arrive as email, mobile, phone, but the statement expects mobile, phone, email. The
  // indexes below follow the statement, so a call with email "a", mobile "b", phone "c" binds 1 =
  // "b", 2 = "c", 3 = "a". Returns the number of rows changed, which is every row in User.
  @Override
  public int patchUser(final String email, final String mobile, final String phone) {
    __db.assertNotSuspendingTransaction();
    // Acquire hands out the shared compiled statement, so the parameters bound next must all be
    // set before it is executed and it must be returned through release.
    final SupportSQLiteStatement _stmt = __preparedStmtOfPatchUser.acquire();
    int _argIndex = 1;
    // A null mobile is written as SQL NULL, which clears that column rather than leaving its old
    // value in place; the same holds for phone and email below.
    if (mobile == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mobile);
    }
    // Index 2 is phone in the SQL text, not the second method parameter.
    _argIndex = 2;
    if (phone == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, phone);
    }
    _argIndex = 3;
    // Index 3 is email, the method's first parameter.
    if (email == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, email);
    }
    // The outer try exists only to guarantee release of the acquired statement, whatever happens
    // inside the transaction.
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns how many rows the UPDATE touched; an empty table yields 0.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returns the statement for reuse even when execution threw; skipping this would keep the
      // shared statement marked as in use.
      __preparedStmtOfPatchUser.release(_stmt);
    }
  }

  // Parameters follow the same order as the statement's placeholders, so index n binds the n-th
  // argument. Every null argument clears its column in all rows, and the result is the number of
  // rows changed.
  @Override
  public int patchAddress(final String street, final String houseNr, final String houseNrAddition,
      final String zipCode, final String city) {
    __db.assertNotSuspendingTransaction();
    // Same acquire and release pairing as patchUser, using the address statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfPatchAddress.acquire();
    int _argIndex = 1;
    if (street == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, street);
    }
    _argIndex = 2;
    if (houseNr == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, houseNr);
    }
    _argIndex = 3;
    if (houseNrAddition == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, houseNrAddition);
    }
    _argIndex = 4;
    if (zipCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, zipCode);
    }
    // Index 5 is the last placeholder; adding a column to the SQL needs another bind step here
    // with the next index.
    _argIndex = 5;
    if (city == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, city);
    }
    try {
      __db.beginTransaction();
      try {
        // Runs inside its own transaction so that a failure leaves every row's address unchanged.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released in the outer finally so that the statement is returned even if the transaction
      // itself throws.
      __preparedStmtOfPatchAddress.release(_stmt);
    }
  }

  // Produces a LiveData that runs the query off the main thread and re-runs it whenever the
  // invalidation tracker reports a change to User. It emits null when the table is empty,
  // otherwise the first row.
  @Override
  public LiveData<User> getUserLiveData() {
    final String _sql = "SELECT * FROM User";
    // Acquires a pooled query with zero bind arguments. It is captured by the callable and reused
    // for every re-run, so it is not released in this method.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observing the User table name is what triggers re-runs; the false flag means the query is
    // not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"User"}, false, new Callable<User>() {
      @Override
      public User call() throws Exception {
        // A fresh cursor is opened on each re-run; no cancellation signal is passed, so a running
        // query is not cancelled early.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name, so SELECT * still maps correctly if the
          // table's column order changes; a missing column throws here instead of returning wrong
          // data.
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfBankAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "bankAccount");
          final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethod");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfHouseNr = CursorUtil.getColumnIndexOrThrow(_cursor, "houseNr");
          final int _cursorIndexOfHouseNrAddition = CursorUtil.getColumnIndexOrThrow(_cursor, "houseNrAddition");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final User _result;
          // Only the first row is used; any further rows are ignored, and an empty table takes the
          // else branch.
          if (_cursor.moveToFirst()) {
            final String _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpMobile;
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmpMobile = null;
            } else {
              _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpGroup;
            if (_cursor.isNull(_cursorIndexOfGroup)) {
              _tmpGroup = null;
            } else {
              _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            }
            final String _tmpBankAccount;
            if (_cursor.isNull(_cursorIndexOfBankAccount)) {
              _tmpBankAccount = null;
            } else {
              _tmpBankAccount = _cursor.getString(_cursorIndexOfBankAccount);
            }
            final String _tmpPaymentMethod;
            if (_cursor.isNull(_cursorIndexOfPaymentMethod)) {
              _tmpPaymentMethod = null;
            } else {
              _tmpPaymentMethod = _cursor.getString(_cursorIndexOfPaymentMethod);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpMiddleName;
            if (_cursor.isNull(_cursorIndexOfMiddleName)) {
              _tmpMiddleName = null;
            } else {
              _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpContactId;
            if (_cursor.isNull(_cursorIndexOfContactId)) {
              _tmpContactId = null;
            } else {
              _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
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
            // Arguments go to the User constructor in its declared order, which must match the
            // order used by the adapters above.
            _result = new User(_tmpCustomerId,_tmpPhone,_tmpMobile,_tmpEmail,_tmpGroup,_tmpBankAccount,_tmpPaymentMethod,_tmpFirstName,_tmpMiddleName,_tmpLastName,_tmpContactId,_tmpStreet,_tmpHouseNr,_tmpHouseNrAddition,_tmpZipCode,_tmpCity);
          } else {
            // Null here means the table holds no row, not that a read failed.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after every run, while the query object stays alive for the next
          // one.
          _cursor.close();
        }
      }

      // The query object lives as long as the callable, so it goes back to the pool only when the
      // callable is garbage collected and finalize runs.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs the query on the calling thread and returns the first User row, or null if the table is
  // empty.
  @Override
  public User getUserBlocking() {
    final String _sql = "SELECT * FROM User";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if called from inside a coroutine transaction on this database, since this read would
    // block the thread that transaction relies on.
    __db.assertNotSuspendingTransaction();
    // No cancellation signal: once started, this read runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
      final int _cursorIndexOfBankAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "bankAccount");
      final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethod");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      final int _cursorIndexOfHouseNr = CursorUtil.getColumnIndexOrThrow(_cursor, "houseNr");
      final int _cursorIndexOfHouseNrAddition = CursorUtil.getColumnIndexOrThrow(_cursor, "houseNrAddition");
      final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final User _result;
      // Only the first row is mapped; an empty table leaves the result null.
      if (_cursor.moveToFirst()) {
        final String _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpGroup;
        if (_cursor.isNull(_cursorIndexOfGroup)) {
          _tmpGroup = null;
        } else {
          _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
        }
        final String _tmpBankAccount;
        if (_cursor.isNull(_cursorIndexOfBankAccount)) {
          _tmpBankAccount = null;
        } else {
          _tmpBankAccount = _cursor.getString(_cursorIndexOfBankAccount);
        }
        final String _tmpPaymentMethod;
        if (_cursor.isNull(_cursorIndexOfPaymentMethod)) {
          _tmpPaymentMethod = null;
        } else {
          _tmpPaymentMethod = _cursor.getString(_cursorIndexOfPaymentMethod);
        }
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpMiddleName;
        if (_cursor.isNull(_cursorIndexOfMiddleName)) {
          _tmpMiddleName = null;
        } else {
          _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpContactId;
        if (_cursor.isNull(_cursorIndexOfContactId)) {
          _tmpContactId = null;
        } else {
          _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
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
        _result = new User(_tmpCustomerId,_tmpPhone,_tmpMobile,_tmpEmail,_tmpGroup,_tmpBankAccount,_tmpPaymentMethod,_tmpFirstName,_tmpMiddleName,_tmpLastName,_tmpContactId,_tmpStreet,_tmpHouseNr,_tmpHouseNrAddition,_tmpZipCode,_tmpCity);
      } else {
        // Null marks an empty table; callers must handle it before reading fields.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both happen even if mapping
      // threw.
      _cursor.close();
      // Unlike the observable readers, this one-shot read can return its query to the pool at
      // once.
      _statement.release();
    }
  }

  // Suspending variant: returns either the User (or null for an empty table) or the coroutine
  // suspension marker, following the Kotlin convention that makes the return type Object.
  @Override
  public Object getUser(final Continuation<? super User> $completion) {
    final String _sql = "SELECT * FROM User";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal ties the running query to the coroutine, so cancelling the caller can abort the
    // query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // CoroutinesRoom.execute runs the callable on a background executor and resumes the
    // continuation with its result; the false flag means no transaction wraps the read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<User>() {
      @Override
      public User call() throws Exception {
        // Passing the cancellation signal here is what lets a cancelled coroutine stop the read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfBankAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "bankAccount");
          final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethod");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfHouseNr = CursorUtil.getColumnIndexOrThrow(_cursor, "houseNr");
          final int _cursorIndexOfHouseNrAddition = CursorUtil.getColumnIndexOrThrow(_cursor, "houseNrAddition");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final User _result;
          // Only the first row is read; an empty table resumes the caller with null.
          if (_cursor.moveToFirst()) {
            final String _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpMobile;
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmpMobile = null;
            } else {
              _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpGroup;
            if (_cursor.isNull(_cursorIndexOfGroup)) {
              _tmpGroup = null;
            } else {
              _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            }
            final String _tmpBankAccount;
            if (_cursor.isNull(_cursorIndexOfBankAccount)) {
              _tmpBankAccount = null;
            } else {
              _tmpBankAccount = _cursor.getString(_cursorIndexOfBankAccount);
            }
            final String _tmpPaymentMethod;
            if (_cursor.isNull(_cursorIndexOfPaymentMethod)) {
              _tmpPaymentMethod = null;
            } else {
              _tmpPaymentMethod = _cursor.getString(_cursorIndexOfPaymentMethod);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpMiddleName;
            if (_cursor.isNull(_cursorIndexOfMiddleName)) {
              _tmpMiddleName = null;
            } else {
              _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpContactId;
            if (_cursor.isNull(_cursorIndexOfContactId)) {
              _tmpContactId = null;
            } else {
              _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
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
            _result = new User(_tmpCustomerId,_tmpPhone,_tmpMobile,_tmpEmail,_tmpGroup,_tmpBankAccount,_tmpPaymentMethod,_tmpFirstName,_tmpMiddleName,_tmpLastName,_tmpContactId,_tmpStreet,_tmpHouseNr,_tmpHouseNrAddition,_tmpZipCode,_tmpCity);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Cleanup runs inside the callable because the query executes there, possibly after this
          // method has already returned the suspension marker.
          _cursor.close();
          // The query is used once, so it is released right after the read.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Cold Flow that emits the first User row (or null for an empty table) on collection and emits
  // again whenever the User table is invalidated.
  @Override
  public Flow<User> getUserFlow() {
    final String _sql = "SELECT * FROM User";
    // Like the LiveData reader, the query is captured and reused for each emission, so it is
    // released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lists User as the observed table; writes to User trigger a new query and emission, and false
    // means no transaction wraps the read.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"User"}, new Callable<User>() {
      @Override
      public User call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfBankAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "bankAccount");
          final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethod");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfHouseNr = CursorUtil.getColumnIndexOrThrow(_cursor, "houseNr");
          final int _cursorIndexOfHouseNrAddition = CursorUtil.getColumnIndexOrThrow(_cursor, "houseNrAddition");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final User _result;
          // Only the first row becomes the emitted value; others are ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpMobile;
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmpMobile = null;
            } else {
              _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpGroup;
            if (_cursor.isNull(_cursorIndexOfGroup)) {
              _tmpGroup = null;
            } else {
              _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            }
            final String _tmpBankAccount;
            if (_cursor.isNull(_cursorIndexOfBankAccount)) {
              _tmpBankAccount = null;
            } else {
              _tmpBankAccount = _cursor.getString(_cursorIndexOfBankAccount);
            }
            final String _tmpPaymentMethod;
            if (_cursor.isNull(_cursorIndexOfPaymentMethod)) {
              _tmpPaymentMethod = null;
            } else {
              _tmpPaymentMethod = _cursor.getString(_cursorIndexOfPaymentMethod);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpMiddleName;
            if (_cursor.isNull(_cursorIndexOfMiddleName)) {
              _tmpMiddleName = null;
            } else {
              _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpContactId;
            if (_cursor.isNull(_cursorIndexOfContactId)) {
              _tmpContactId = null;
            } else {
              _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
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
            _result = new User(_tmpCustomerId,_tmpPhone,_tmpMobile,_tmpEmail,_tmpGroup,_tmpBankAccount,_tmpPaymentMethod,_tmpFirstName,_tmpMiddleName,_tmpLastName,_tmpContactId,_tmpStreet,_tmpHouseNr,_tmpHouseNrAddition,_tmpZipCode,_tmpCity);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run, keeping the query available for the next emission.
          _cursor.close();
        }
      }

      // Returns the shared query to the pool once the callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Suspending read of the address, phone, mobile and email columns only, mapped into ContactData;
  // resumes with null when the table is empty.
  @Override
  public Object getPostalAddress(final Continuation<? super ContactData> $completion) {
    // Selects eight named columns, so the cursor positions are fixed by this list rather than
    // looked up by name.
    final String _sql = "SELECT street, houseNr, houseNrAddition, zipCode, city, phone, mobile, email FROM User";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ContactData>() {
      @Override
      public ContactData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // Indexes follow the SELECT list order: street is column 0, and so on, so phone, being
          // the sixth column, is index 5. Reordering the SQL without changing these numbers would
          // put values into the wrong fields.
          final int _cursorIndexOfStreet = 0;
          final int _cursorIndexOfHouseNr = 1;
          final int _cursorIndexOfHouseNrAddition = 2;
          final int _cursorIndexOfZipCode = 3;
          final int _cursorIndexOfCity = 4;
          final int _cursorIndexOfPhone = 5;
          final int _cursorIndexOfMobile = 6;
          final int _cursorIndexOfEmail = 7;
          final ContactData _result;
          // Only the first row is mapped, as in the User readers.
          if (_cursor.moveToFirst()) {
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
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpMobile;
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmpMobile = null;
            } else {
              _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            // ContactData takes the address fields first and then phone, mobile, email, matching
            // the SELECT order.
            _result = new ContactData(_tmpStreet,_tmpHouseNr,_tmpHouseNrAddition,_tmpZipCode,_tmpCity,_tmpPhone,_tmpMobile,_tmpEmail);
          } else {
            // Null means no User row exists.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // One-shot read, so the pooled query is released as soon as the cursor closes.
          _statement.release();
        }
      }
    }, $completion);
  }

  // LiveData view of the same eight columns, re-run on each change to User, and emitting null when
  // the table is empty.
  @Override
  public LiveData<ContactData> getPostalAddressLiveData() {
    final String _sql = "SELECT street, houseNr, houseNrAddition, zipCode, city, phone, mobile, email FROM User";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs through the invalidation tracker like getUserLiveData, so it executes off the
    // main thread and only while observed.
    return __db.getInvalidationTracker().createLiveData(new String[] {"User"}, false, new Callable<ContactData>() {
      @Override
      public ContactData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Same fixed positions as in getPostalAddress; both readers use the identical SELECT
          // text.
          final int _cursorIndexOfStreet = 0;
          final int _cursorIndexOfHouseNr = 1;
          final int _cursorIndexOfHouseNrAddition = 2;
          final int _cursorIndexOfZipCode = 3;
          final int _cursorIndexOfCity = 4;
          final int _cursorIndexOfPhone = 5;
          final int _cursorIndexOfMobile = 6;
          final int _cursorIndexOfEmail = 7;
          final ContactData _result;
          if (_cursor.moveToFirst()) {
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
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpMobile;
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmpMobile = null;
            } else {
              _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _result = new ContactData(_tmpStreet,_tmpHouseNr,_tmpHouseNrAddition,_tmpZipCode,_tmpCity,_tmpPhone,_tmpMobile,_tmpEmail);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every re-run; the query is kept for the next one.
          _cursor.close();
        }
      }

      // The pooled query is returned only when the callable is collected, since every re-run
      // reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because every column here is read and written as a plain string, so no
  // type converters are required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
