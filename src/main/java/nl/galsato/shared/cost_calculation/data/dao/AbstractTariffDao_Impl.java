/*
 * Persists tariff rows in the `RoomTariffEntity` SQLite table through Room and reads them back as
 * objects. Writes pass through two statement adapters. Each adapter binds an entity's ten fields
 * to numbered `?` placeholders, turning dates and enums into text. Reads run a query that is tied
 * to the table. The resulting `Flow` runs it again after each change and turns every row back into
 * a `RoomTariffEntity` with the reverse conversions. Each blocking write runs in its own
 * transaction, so a failure leaves the table as it was.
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

import nl.galsato.shared.cost_calculation.data.dto.TariffType;
import nl.galsato.shared.cost_calculation.data.dto.UnitOfMeasure;
import nl.galsato.shared.cost_calculation.data.dto.UseForFeedIn;
import nl.galsato.shared.cost_calculation.data.entity.RoomTariffEntity;
import nl.galsato.shared.persistance.Converters;

import org.joda.time.DateTime;

/**
 * Implements the abstract DAO by hand-writing SQL and binding parameters. Column order in the SQL
 * strings must stay in step with the placeholder indexes used in every `bind` method and with the
 * constructor argument order used when reading.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AbstractTariffDao_Impl extends AbstractTariffDao {
  // The database that all statements, transactions and change notifications in this class go
  // through.
  private final RoomDatabase __db;

  // Builds the insert statement once and reuses it for each `insertTariff` call.
  private final EntityInsertionAdapter<RoomTariffEntity> __insertionAdapterOfRoomTariffEntity;

  // Builds the update statement once and reuses it, with the key columns bound a second time for
  // the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<RoomTariffEntity> __updateAdapterOfRoomTariffEntity;

  // Turns Joda `DateTime` values to and from the text stored in the date columns. It is created
  // here, so no converter has to be supplied from outside.
  private final Converters __converters = new Converters();

  public AbstractTariffDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomTariffEntity = new EntityInsertionAdapter<RoomTariffEntity>(__db) {
      @Override
      public String createQuery() {
        // `OR IGNORE` means a row that breaks a uniqueness or key constraint is skipped without an
        // error, so inserting an existing tariff leaves the stored row unchanged.
        return "INSERT OR IGNORE INTO `RoomTariffEntity` (`id`,`ean`,`description`,`priceEx`,`tax`,`dateStart`,`dateEnd`,`unitOfMeasure`,`tariffType`,`useForFeedIn`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomTariffEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getEan() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEan());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        // Price and tax are bound as doubles. On reading they come back through `getFloat`, so
        // they round-trip at float precision.
        stmt.bindDouble(4, value.getPriceEx());
        stmt.bindDouble(5, value.getTax());
        final String _tmp;
        // Dates are stored as the text produced by the converter. A null result is stored as NULL,
        // but the read path then rejects that row.
        _tmp = __converters.dateTimeToString(value.getDateStart());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __converters.dateTimeToString(value.getDateEnd());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        if (value.getUnitOfMeasure() == null) {
          stmt.bindNull(8);
        } else {
          // Enums are stored by constant name, for example `TariffType.PEAK` becomes "PEAK",
          // through the private switch helpers at the bottom of the class.
          stmt.bindString(8, __unitOfMeasureToString(value.getUnitOfMeasure()));
        }
        if (value.getTariffType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, __tariffTypeToString(value.getTariffType()));
        }
        if (value.getUseForFeedIn() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, __useForFeedInToString(value.getUseForFeedIn()));
        }
      }
    };
    this.__updateAdapterOfRoomTariffEntity = new EntityDeletionOrUpdateAdapter<RoomTariffEntity>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause matches on `id`, `ean`, `dateStart`, `dateEnd` and `tariffType`. If no
        // stored row has all five values equal, nothing is updated and the result is 0. `OR ABORT`
        // makes a constraint violation fail the statement.
        return "UPDATE OR ABORT `RoomTariffEntity` SET `id` = ?,`ean` = ?,`description` = ?,`priceEx` = ?,`tax` = ?,`dateStart` = ?,`dateEnd` = ?,`unitOfMeasure` = ?,`tariffType` = ?,`useForFeedIn` = ? WHERE `id` = ? AND `ean` = ? AND `dateStart` = ? AND `dateEnd` = ? AND `tariffType` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomTariffEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getEan() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEan());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        stmt.bindDouble(4, value.getPriceEx());
        stmt.bindDouble(5, value.getTax());
        final String _tmp;
        _tmp = __converters.dateTimeToString(value.getDateStart());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __converters.dateTimeToString(value.getDateEnd());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        if (value.getUnitOfMeasure() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, __unitOfMeasureToString(value.getUnitOfMeasure()));
        }
        if (value.getTariffType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, __tariffTypeToString(value.getTariffType()));
        }
        if (value.getUseForFeedIn() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, __useForFeedInToString(value.getUseForFeedIn()));
        }
        // Placeholders 11 to 15 repeat the key fields for the WHERE clause. The same entity is
        // therefore both the new values and the row selector, so only non-key columns can actually
        // change.
        if (value.getId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getId());
        }
        if (value.getEan() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEan());
        }
        final String _tmp_2;
        _tmp_2 = __converters.dateTimeToString(value.getDateStart());
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __converters.dateTimeToString(value.getDateEnd());
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_3);
        }
        if (value.getTariffType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, __tariffTypeToString(value.getTariffType()));
        }
      }
    };
  }

  @Override
  public void insertTariff(final RoomTariffEntity tariffEntity) {
    // Room check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // If the insert throws, `setTransactionSuccessful` is skipped and `endTransaction` in the
    // finally block rolls the change back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRoomTariffEntity.insert(tariffEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateTariff(final RoomTariffEntity tariffEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `handle` returns the number of rows the update changed, which is 0 when no row matches the
      // key.
      final int _result = __updateAdapterOfRoomTariffEntity.handle(tariffEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertTariffs(final List<RoomTariffEntity> tariffs) {
    // The inherited upsert logic runs inside one transaction, so all of its inserts and updates
    // for the list commit together or not at all.
    __db.beginTransaction();
    try {
      super.upsertTariffs(tariffs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<RoomTariffEntity>> getTariffs(final String ean) {
    // Selects every tariff of one `ean`. With a null `ean` the comparison `ean=NULL` is never true
    // in SQL, so the result is empty.
    final String _sql = "\n" +
            "        SELECT *\n" +
            "        FROM RoomTariffEntity\n" +
            "        WHERE ean=?\n" +
            "    ";
    // The query takes one argument, so it is acquired with one bind slot.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ean == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ean);
    }
    // The flow watches the `RoomTariffEntity` table and runs `call()` again after each change to
    // it, emitting a fresh list each time. `false` means the query is not wrapped in a
    // transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"RoomTariffEntity"}, new Callable<List<RoomTariffEntity>>() {
      @Override
      public List<RoomTariffEntity> call() throws Exception {
        // Column positions are looked up by name, so the `SELECT *` column order does not matter.
        // A missing column throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEan = CursorUtil.getColumnIndexOrThrow(_cursor, "ean");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPriceEx = CursorUtil.getColumnIndexOrThrow(_cursor, "priceEx");
          final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
          final int _cursorIndexOfDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStart");
          final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEnd");
          final int _cursorIndexOfUnitOfMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "unitOfMeasure");
          final int _cursorIndexOfTariffType = CursorUtil.getColumnIndexOrThrow(_cursor, "tariffType");
          final int _cursorIndexOfUseForFeedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "useForFeedIn");
          // The list is presized to the row count. It is empty, not null, when no rows match.
          final List<RoomTariffEntity> _result = new ArrayList<RoomTariffEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RoomTariffEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpEan;
            if (_cursor.isNull(_cursorIndexOfEan)) {
              _tmpEan = null;
            } else {
              _tmpEan = _cursor.getString(_cursorIndexOfEan);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final float _tmpPriceEx;
            // Read as float, which narrows the doubles written by `bindDouble`.
            _tmpPriceEx = _cursor.getFloat(_cursorIndexOfPriceEx);
            final float _tmpTax;
            _tmpTax = _cursor.getFloat(_cursorIndexOfTax);
            final DateTime _tmpDateStart;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDateStart)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDateStart);
            }
            // Both dates are required. A NULL, or a string the converter maps to null, aborts the
            // whole read with an `IllegalStateException`, not just the one row.
            final DateTime _tmp_1 = __converters.dateTimeFromString(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.");
            } else {
              _tmpDateStart = _tmp_1;
            }
            final DateTime _tmpDateEnd;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDateEnd)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDateEnd);
            }
            final DateTime _tmp_3 = __converters.dateTimeFromString(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.");
            } else {
              _tmpDateEnd = _tmp_3;
            }
            final UnitOfMeasure _tmpUnitOfMeasure;
            // A stored name that matches no constant throws `IllegalArgumentException` from the
            // helper and fails the read.
            _tmpUnitOfMeasure = __stringToUnitOfMeasure(_cursor.getString(_cursorIndexOfUnitOfMeasure));
            final TariffType _tmpTariffType;
            _tmpTariffType = __stringToTariffType(_cursor.getString(_cursorIndexOfTariffType));
            final UseForFeedIn _tmpUseForFeedIn;
            _tmpUseForFeedIn = __stringToUseForFeedIn(_cursor.getString(_cursorIndexOfUseForFeedIn));
            // Constructor argument order must match the entity's parameter order, not the
            // column-index variables.
            _item = new RoomTariffEntity(_tmpId,_tmpEan,_tmpDescription,_tmpPriceEx,_tmpTax,_tmpDateStart,_tmpDateEnd,_tmpUnitOfMeasure,_tmpTariffType,_tmpUseForFeedIn);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is garbage-collected. The callable
      // lives as long as the flow, so it can run many times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteTariffs(final List<String> eans) {
    __db.assertNotSuspendingTransaction();
    // The SQL is built at call time because the IN list needs one placeholder per `ean`. For
    // example, `["a","b"]` gives `WHERE ean in (?,?)`, with "a" bound at 1 and "b" at 2.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        DELETE");
    _stringBuilder.append("\n");
    _stringBuilder.append("        FROM RoomTariffEntity");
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
    // Placeholders are numbered from 1 in list order. A null entry binds NULL, which matches no
    // row.
    for (String _item : eans) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Only the execution runs in the transaction. Compiling and binding happen before it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list because `Converters` is created directly in this class rather than
  // supplied by the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps each constant to its own name. A constant added to the enum but not to this switch throws
  // on write. `__stringToUnitOfMeasure` must be changed in step with it.
  private String __unitOfMeasureToString(final UnitOfMeasure _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case PER_UNIT:
      return "PER_UNIT";
      case DAY:
      return "DAY";
      case YEAR:
      return "YEAR";
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Must stay the exact inverse of `__stringToTariffType`, or rows written here cannot be read
  // back.
  private String __tariffTypeToString(final TariffType _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case SINGLE:
      return "SINGLE";
      case PEAK:
      return "PEAK";
      case OFFPEAK:
      return "OFFPEAK";
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Must stay the exact inverse of `__stringToUseForFeedIn`. A null value returns null and is
  // stored as NULL.
  private String __useForFeedInToString(final UseForFeedIn _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case YES:
      return "YES";
      case NO:
      return "NO";
      case ALSO:
      return "ALSO";
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Null input gives a null enum. Any text other than the three names throws, including names that
  // differ only in case.
  private UnitOfMeasure __stringToUnitOfMeasure(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "PER_UNIT":
      return UnitOfMeasure.PER_UNIT;
      case "DAY":
      return UnitOfMeasure.DAY;
      case "YEAR":
      return UnitOfMeasure.YEAR;
      default:
      throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private TariffType __stringToTariffType(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "SINGLE":
      return TariffType.SINGLE;
      case "PEAK":
      return TariffType.PEAK;
      case "OFFPEAK":
      return TariffType.OFFPEAK;
      default:
      throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private UseForFeedIn __stringToUseForFeedIn(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "YES":
      return UseForFeedIn.YES;
      case "NO":
      return UseForFeedIn.NO;
      case "ALSO":
      return UseForFeedIn.ALSO;
      default:
      throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
