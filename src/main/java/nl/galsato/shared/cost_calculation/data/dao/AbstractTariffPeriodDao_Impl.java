/*
 * Persists tariff periods, each a row with an `ean`, a start date, an optional end date and a
 * single-tariff flag. It stores them in the `RoomTariffPeriodEntity` table through Room. Writes
 * bind entity fields to numbered placeholders, storing dates as converter text and the flag as 1
 * or 0. Reads return a `Flow` that runs the `ean` query again whenever the table changes and
 * rebuilds the entities. A row is identified by `ean` together with `dateFrom`, which is what
 * updates match on.
 */
package nl.galsato.shared.cost_calculation.data.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import nl.galsato.shared.cost_calculation.data.entity.RoomTariffPeriodEntity;
import nl.galsato.shared.persistance.Converters;

import org.joda.time.DateTime;

/**
 * Implements the abstract period DAO. Placeholder indexes in the `bind` methods must follow the
 * column order in each SQL string.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AbstractTariffPeriodDao_Impl extends AbstractTariffPeriodDao {
  // The database used for statements, transactions and the change notifications that drive the
  // read flow.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RoomTariffPeriodEntity> __insertionAdapterOfRoomTariffPeriodEntity;

  private final EntityDeletionOrUpdateAdapter<RoomTariffPeriodEntity> __updateAdapterOfRoomTariffPeriodEntity;

  // Converts `DateTime` values to and from stored text. Because it is created here, no external
  // converter is required.
  private final Converters __converters = new Converters();

  public AbstractTariffPeriodDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomTariffPeriodEntity = new EntityInsertionAdapter<RoomTariffPeriodEntity>(__db) {
      @Override
      public String createQuery() {
        // `OR IGNORE` silently skips a row that conflicts with a stored key, so re-inserting an
        // existing period changes nothing.
        return "INSERT OR IGNORE INTO `RoomTariffPeriodEntity` (`ean`,`dateFrom`,`dateTo`,`isSingle`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomTariffPeriodEntity value) {
        if (value.getEan() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEan());
        }
        final String _tmp;
        _tmp = __converters.dateTimeToString(value.getDateFrom());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __converters.dateTimeToString(value.getDateTo());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final int _tmp_2;
        // The boolean is stored as an integer, true as 1 and false as 0.
        _tmp_2 = value.isSingle() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
      }
    };
    this.__updateAdapterOfRoomTariffPeriodEntity = new EntityDeletionOrUpdateAdapter<RoomTariffPeriodEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches on `ean` and `dateFrom`, so only `dateTo` and `isSingle` can effectively change.
        // An entity whose pair is not stored updates 0 rows.
        return "UPDATE OR ABORT `RoomTariffPeriodEntity` SET `ean` = ?,`dateFrom` = ?,`dateTo` = ?,`isSingle` = ? WHERE `ean` = ? AND `dateFrom` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomTariffPeriodEntity value) {
        if (value.getEan() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEan());
        }
        final String _tmp;
        _tmp = __converters.dateTimeToString(value.getDateFrom());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __converters.dateTimeToString(value.getDateTo());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final int _tmp_2;
        _tmp_2 = value.isSingle() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        // Placeholders 5 and 6 bind the key again for the WHERE clause, from the same entity
        // values as placeholders 1 and 2.
        if (value.getEan() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEan());
        }
        final String _tmp_3;
        _tmp_3 = __converters.dateTimeToString(value.getDateFrom());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
      }
    };
  }

  @Override
  public void insertTariffPeriod(final RoomTariffPeriodEntity tariffEntity) {
    // Room check that this blocking call is not made inside a suspending transaction. If the
    // insert then throws, the transaction is rolled back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRoomTariffPeriodEntity.insert(tariffEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateTariffPeriod(final RoomTariffPeriodEntity tariffEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns how many rows changed, which is 0 when the key matches nothing.
      final int _result = __updateAdapterOfRoomTariffPeriodEntity.handle(tariffEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertTariffPeriods(final List<RoomTariffPeriodEntity> tariffs) {
    // Everything the inherited upsert does for the list commits as one transaction.
    __db.beginTransaction();
    try {
      super.upsertTariffPeriods(tariffs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<RoomTariffPeriodEntity>> getTariffPeriods(final String ean) {
    // All periods of one `ean`. A null `ean` binds NULL, which matches no row.
    final String _sql = "\n" +
            "        SELECT *\n" +
            "        FROM RoomTariffPeriodEntity\n" +
            "        WHERE ean=?\n" +
            "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ean == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ean);
    }
    // Emits a new list after every change to `RoomTariffPeriodEntity`. The pooled query is
    // released in `finalize` once the callable is collected.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"RoomTariffPeriodEntity"}, new Callable<List<RoomTariffPeriodEntity>>() {
      @Override
      public List<RoomTariffPeriodEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEan = CursorUtil.getColumnIndexOrThrow(_cursor, "ean");
          final int _cursorIndexOfDateFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFrom");
          final int _cursorIndexOfDateTo = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTo");
          final int _cursorIndexOfIsSingle = CursorUtil.getColumnIndexOrThrow(_cursor, "isSingle");
          final List<RoomTariffPeriodEntity> _result = new ArrayList<RoomTariffPeriodEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RoomTariffPeriodEntity _item;
            final String _tmpEan;
            if (_cursor.isNull(_cursorIndexOfEan)) {
              _tmpEan = null;
            } else {
              _tmpEan = _cursor.getString(_cursorIndexOfEan);
            }
            final DateTime _tmpDateFrom;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDateFrom)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDateFrom);
            }
            // A missing or unconvertible start date throws and fails the whole list.
            final DateTime _tmp_1 = __converters.dateTimeFromString(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.");
            } else {
              _tmpDateFrom = _tmp_1;
            }
            final DateTime _tmpDateTo;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDateTo)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDateTo);
            }
            // Unlike the start date, the end date is not checked, so a NULL column gives the
            // entity a null `dateTo`.
            _tmpDateTo = __converters.dateTimeFromString(_tmp_2);
            final boolean _tmpIsSingle;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSingle);
            // Any nonzero stored value reads as true.
            _tmpIsSingle = _tmp_3 != 0;
            _item = new RoomTariffPeriodEntity(_tmpEan,_tmpDateFrom,_tmpDateTo,_tmpIsSingle);
            _result.add(_item);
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
  public void deleteTariffPeriods(final List<String> eans) {
    __db.assertNotSuspendingTransaction();
    // Builds one placeholder per `ean`. For example, three entries give `ean in (?,?,?)`, bound at
    // indexes 1 to 3 in list order.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        DELETE");
    _stringBuilder.append("\n");
    _stringBuilder.append("        FROM RoomTariffPeriodEntity");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE ean in (");
    final int _inputSize = eans.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : eans) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The statement is compiled and bound before the transaction opens. Only the delete runs
    // inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empty because the date converter is created within this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
