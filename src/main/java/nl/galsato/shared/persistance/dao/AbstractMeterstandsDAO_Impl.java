/*
 * Stores meter readings in the MeterStand table and queries them by one or more ean values.
 * Inserts and updates go through two adapters built in the constructor, each run in a transaction
 * through CoroutinesRoom.execute; the update finds its row by ean, type, name, date and source.
 * Two methods return LiveData that queries again whenever MeterStand changes. Five suspend reads
 * each run once with a cancellation signal and then release their statement. Two deletes build an
 * IN list sized to the ean array, inside the write callable.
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
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import nl.galsato.shared.persistance.entities.MeterStand;
import nl.galsato.shared.persistance.models.MeterstandRegister;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AbstractMeterstandsDAO_Impl extends AbstractMeterstandsDAO {
  private final RoomDatabase __db;

  // Insert uses OR ABORT: a reading that clashes with a key or unique constraint makes insert
  // throw, and nothing is written.
  private final EntityInsertionAdapter<MeterStand> __insertionAdapterOfMeterStand;

  // Matches the stored row on five key fields and rewrites all seven columns.
  private final EntityDeletionOrUpdateAdapter<MeterStand> __updateAdapterOfMeterStand;

  public AbstractMeterstandsDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMeterStand = new EntityInsertionAdapter<MeterStand>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `MeterStand` (`ean`,`type`,`name`,`sequence`,`date`,`source`,`value`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final MeterStand entity) {
        if (entity.getEan() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getEan());
        }
        if (entity.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getType());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        // sequence, source and value are ints bound as longs and are never null, unlike the four
        // text columns, which may bind NULL.
        statement.bindLong(4, entity.getSequence());
        if (entity.getDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDate());
        }
        statement.bindLong(6, entity.getSource());
        statement.bindLong(7, entity.getValue());
      }
    };
    this.__updateAdapterOfMeterStand = new EntityDeletionOrUpdateAdapter<MeterStand>(__db) {
      @Override
      protected String createQuery() {
        // The key columns are set back to the same values they are matched on, so in practice an
        // update changes only sequence and value.
        return "UPDATE OR ABORT `MeterStand` SET `ean` = ?,`type` = ?,`name` = ?,`sequence` = ?,`date` = ?,`source` = ?,`value` = ? WHERE `ean` = ? AND `type` = ? AND `name` = ? AND `date` = ? AND `source` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final MeterStand entity) {
        if (entity.getEan() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getEan());
        }
        if (entity.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getType());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        statement.bindLong(4, entity.getSequence());
        if (entity.getDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDate());
        }
        statement.bindLong(6, entity.getSource());
        statement.bindLong(7, entity.getValue());
        // Slots 8 to 12 repeat the key fields in the order of the WHERE clause, with source bound
        // as a number at 12. For example, a reading with value 120 and the same five key fields as
        // a stored reading with value 100 binds 120 at slot 7 and rewrites only that row.
        if (entity.getEan() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getEan());
        }
        if (entity.getType() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getType());
        }
        if (entity.getName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getName());
        }
        if (entity.getDate() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getDate());
        }
        statement.bindLong(12, entity.getSource());
      }
    };
  }

  @Override
  public Object insert(final MeterStand meterstand, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // No row id is returned; on a clash the insert throws, setTransactionSuccessful is
          // skipped and the transaction rolls back.
          __insertionAdapterOfMeterStand.insert(meterstand);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final MeterStand meterstand,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // The result is the number of rows matched by the five key fields; 0 means no stored
          // reading had that key, so nothing changed.
          _total += __updateAdapterOfMeterStand.handle(meterstand);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<MeterstandRegister>> getRegistersLiveData(final String... eans) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT DISTINCT ean, type, name FROM MeterStand WHERE ean IN (");
    final int _inputSize = eans.length;
    // One ? is appended per ean, e.g. three eans give IN (?,?,?) and an argument count of 3; the
    // eans are then bound in order starting at index 1.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : eans) {
      // A null ean binds NULL, which matches no row, since ean = NULL is never true.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The statement is bound once here, and the same bound statement is re-run each time the
    // LiveData recomputes after a write to MeterStand while it is observed.
    return __db.getInvalidationTracker().createLiveData(new String[] {"MeterStand"}, false, new Callable<List<MeterstandRegister>>() {
      @Override
      public List<MeterstandRegister> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Fixed indexes work because the SELECT names ean, type and name explicitly in that
          // order.
          final int _cursorIndexOfEan = 0;
          final int _cursorIndexOfType = 1;
          final int _cursorIndexOfName = 2;
          // DISTINCT gives one entry per ean, type and name combination, however many readings
          // share it.
          final List<MeterstandRegister> _result = new ArrayList<MeterstandRegister>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MeterstandRegister _item_1;
            final String _tmpEan;
            if (_cursor.isNull(_cursorIndexOfEan)) {
              _tmpEan = null;
            } else {
              _tmpEan = _cursor.getString(_cursorIndexOfEan);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item_1 = new MeterstandRegister(_tmpEan,_tmpType,_tmpName);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is reused on every recompute, so it goes back to the pool only when this
      // callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<MeterStand>> getMeterstandsLiveData(final String ean, final String name) {
    // Filters on ean and name but not on type, so readings of different types that share a name
    // come back together, newest date first by text order.
    final String _sql = "SELECT * FROM MeterStand WHERE ean = ? AND name = ? ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (ean == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ean);
    }
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // Every write to MeterStand while this LiveData is observed produces a fresh full list, not
    // just the changed rows.
    return __db.getInvalidationTracker().createLiveData(new String[] {"MeterStand"}, false, new Callable<List<MeterStand>>() {
      @Override
      public List<MeterStand> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEan = CursorUtil.getColumnIndexOrThrow(_cursor, "ean");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final List<MeterStand> _result = new ArrayList<MeterStand>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MeterStand _item;
            final String _tmpEan;
            if (_cursor.isNull(_cursorIndexOfEan)) {
              _tmpEan = null;
            } else {
              _tmpEan = _cursor.getString(_cursorIndexOfEan);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final int _tmpSource;
            _tmpSource = _cursor.getInt(_cursorIndexOfSource);
            final int _tmpValue;
            _tmpValue = _cursor.getInt(_cursorIndexOfValue);
            _item = new MeterStand(_tmpEan,_tmpType,_tmpName,_tmpSequence,_tmpDate,_tmpSource,_tmpValue);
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
  public Object getTopMeterstands(final String ean, final String type, final String name,
      final Continuation<? super List<MeterStand>> $completion) {
    // Returns at most the two newest readings of one register: later date first and, when dates
    // are equal, higher sequence first. For example, if the latest date holds sequences 1 and 2,
    // the result is that date with sequence 2, then with sequence 1.
    final String _sql = "SELECT * FROM MeterStand WHERE ean = ? AND type = ? AND name = ? ORDER BY date DESC, sequence DESC LIMIT 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (ean == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ean);
    }
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 3;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // The signal lets the running query be cancelled when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag marks a read, so no transaction is opened; each call binds a fresh statement
    // that is used once.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MeterStand>>() {
      @Override
      public List<MeterStand> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfEan = CursorUtil.getColumnIndexOrThrow(_cursor, "ean");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final List<MeterStand> _result = new ArrayList<MeterStand>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MeterStand _item;
            final String _tmpEan;
            if (_cursor.isNull(_cursorIndexOfEan)) {
              _tmpEan = null;
            } else {
              _tmpEan = _cursor.getString(_cursorIndexOfEan);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final int _tmpSource;
            _tmpSource = _cursor.getInt(_cursorIndexOfSource);
            final int _tmpValue;
            _tmpValue = _cursor.getInt(_cursorIndexOfValue);
            _item = new MeterStand(_tmpEan,_tmpType,_tmpName,_tmpSequence,_tmpDate,_tmpSource,_tmpValue);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // This statement serves exactly one execution, so it is released here along with the
          // cursor.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getMeterstands(final String ean, final String name,
      final Continuation<? super List<MeterStand>> $completion) {
    // Same filter and order as getMeterstandsLiveData, but it runs once and returns at most the 15
    // newest rows.
    final String _sql = "SELECT * FROM MeterStand WHERE ean = ? AND name = ? ORDER BY date DESC LIMIT 15";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (ean == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ean);
    }
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MeterStand>>() {
      @Override
      public List<MeterStand> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfEan = CursorUtil.getColumnIndexOrThrow(_cursor, "ean");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final List<MeterStand> _result = new ArrayList<MeterStand>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MeterStand _item;
            final String _tmpEan;
            if (_cursor.isNull(_cursorIndexOfEan)) {
              _tmpEan = null;
            } else {
              _tmpEan = _cursor.getString(_cursorIndexOfEan);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final int _tmpSource;
            _tmpSource = _cursor.getInt(_cursorIndexOfSource);
            final int _tmpValue;
            _tmpValue = _cursor.getInt(_cursorIndexOfValue);
            _item = new MeterStand(_tmpEan,_tmpType,_tmpName,_tmpSequence,_tmpDate,_tmpSource,_tmpValue);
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
  public Object lastMeterstand(final String ean, final String date, final String sequence,
      final Continuation<? super MeterStand> $completion) {
    // date is matched with LIKE, so a caller may pass a pattern with % or _ wildcards, e.g. a
    // prefix followed by %, to match several dates; without wildcards it acts as an equality that
    // ignores ASCII case.
    final String _sql = "SELECT * FROM MeterStand WHERE ean = ? AND date LIKE ? AND sequence = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (ean == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ean);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 3;
    if (sequence == null) {
      _statement.bindNull(_argIndex);
    } else {
      // sequence is taken as a String and bound as text, unlike the update and insert adapters,
      // which bind it as a number.
      _statement.bindString(_argIndex, sequence);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MeterStand>() {
      @Override
      public MeterStand call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfEan = CursorUtil.getColumnIndexOrThrow(_cursor, "ean");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final MeterStand _result;
          // No matching reading gives null instead of an exception.
          if (_cursor.moveToFirst()) {
            final String _tmpEan;
            if (_cursor.isNull(_cursorIndexOfEan)) {
              _tmpEan = null;
            } else {
              _tmpEan = _cursor.getString(_cursorIndexOfEan);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final int _tmpSource;
            _tmpSource = _cursor.getInt(_cursorIndexOfSource);
            final int _tmpValue;
            _tmpValue = _cursor.getInt(_cursorIndexOfValue);
            _result = new MeterStand(_tmpEan,_tmpType,_tmpName,_tmpSequence,_tmpDate,_tmpSource,_tmpValue);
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
  public Object isUpToDate(final String ean, final Continuation<? super Boolean> $completion) {
    // DATE() cuts both sides down to a calendar day, so the time of day is ignored, and SQLite
    // evaluates 'now' in UTC. A reading dated today or later makes the result true; a stored value
    // DATE() cannot parse gives NULL and never matches.
    final String _sql = "SELECT EXISTS(SELECT * FROM MeterStand WHERE ean = ? AND DATE(date) >= DATE('now'))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ean == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ean);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // EXISTS gives 0 or 1, mapped to false or true.
            _result = _tmp == null ? null : _tmp != 0;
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
  public Object readingCount(final String dateYearFirst, final String ean,
      final Continuation<? super Integer> $completion) {
    // date > ? compares text, so the count follows time order only when the stored dates and the
    // argument share a format that sorts like dates; a reading equal to the argument is not
    // counted.
    final String _sql = "SELECT count(*) FROM MeterStand WHERE date > ? AND ean = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (dateYearFirst == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateYearFirst);
    }
    _argIndex = 2;
    if (ean == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ean);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final Integer _result;
          // count(*) always returns one row, so when nothing matches the result is 0, not null.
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
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteForDate(final String date, final String[] eans,
      final Continuation<? super Unit> $completion) {
    // The SQL is built inside the callable because the length of the IN list depends on eans; it
    // is compiled on each call and not taken from the pool.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM MeterStand WHERE ean in (");
        final int _inputSize = eans.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        // Two eans produce ean in (?,?) AND DATE(date) <= DATE(?), with the eans at indexes 1 and
        // 2 and the date at 3.
        _stringBuilder.append(") AND DATE(date) <= DATE(");
        _stringBuilder.append("?");
        _stringBuilder.append(")");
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
        // The date slot follows every ean slot, so its index is 1 plus the number of eans.
        _argIndex = 1 + _inputSize;
        if (date == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, date);
        }
        // The transaction opens only after binding; if the delete throws, setTransactionSuccessful
        // is skipped and every row stays in place.
        __db.beginTransaction();
        try {
          // Removes readings on or before the given day for every listed ean; because DATE() drops
          // the time part, readings later on that same day are removed too.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteForEans(final String[] eans, final Continuation<? super Unit> $completion) {
    // Removes every reading of the listed eans, whatever its date, using the same
    // placeholder-per-ean binding as deleteForDate.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM MeterStand WHERE ean in (");
        final int _inputSize = eans.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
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
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // No type converters are declared; all columns are plain strings or ints.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
