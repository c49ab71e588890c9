/*
 * Stores outage messages in the SQLite table OutageMessage through Room, turning each message into
 * thirteen columns and back. Writes go through insert, replace, delete and update adapters plus
 * two reusable delete statements, all built once in the constructor and each run inside its own
 * database transaction. Suspending writes are handed to CoroutinesRoom, while emptyTable and
 * deleteById block the calling thread and refuse to run inside a suspending transaction. Reads
 * bind their query once and wrap it in LiveData or a Flow that re-runs the query whenever the
 * OutageMessage table changes. Every path converts dates and string lists through one shared
 * Converters instance.
 */
package nl.galsato.shared.persistance.dao;

import android.database.Cursor;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import nl.galsato.shared.persistance.Converters;
import nl.galsato.shared.persistance.models.push.Hyperlink;
import nl.galsato.shared.persistance.models.push.OutageMessage;
import nl.galsato.shared.persistance.models.push.OutageMeterTypes;

import org.joda.time.DateTime;

/**
 * Room implementation of AbstractOutageDAO; every column list in its SQL must stay in the same
 * order as the bind indexes and cursor reads below, or values land in the wrong columns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AbstractOutageDAO_Impl extends AbstractOutageDAO {
  // The database that every adapter, statement and query in this class is bound to; transactions
  // and change tracking all go through it.
  private final RoomDatabase __db;

  // Adapter for plain inserts; its ABORT conflict rule makes a duplicate key fail instead of
  // overwriting.
  private final EntityInsertionAdapter<OutageMessage> __insertionAdapterOfOutageMessage;

  // One converter instance shared by all binds and reads, so a value written by dateTimeToString
  // or stringListToString is read back by the matching dateTimeFromString or stringToStringList.
  private final Converters __converters = new Converters();

  // Second insert adapter with the same bindings but a REPLACE conflict rule; both upsert
  // overloads use it.
  private final EntityInsertionAdapter<OutageMessage> __insertionAdapterOfOutageMessage_1;

  // Deletes a single row chosen by the entity's id alone; no other field is bound.
  private final EntityDeletionOrUpdateAdapter<OutageMessage> __deletionAdapterOfOutageMessage;

  // Rewrites every column of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<OutageMessage> __updateAdapterOfOutageMessage;

  // Reusable statement that removes every row; acquired and released around each call to
  // emptyTable.
  private final SharedSQLiteStatement __preparedStmtOfEmptyTable;

  // Reusable statement with one id parameter, rebound on each call to deleteById.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Receives the database and prepares all adapters and shared statements once, so each write
  // method only binds values and runs them.
  public AbstractOutageDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOutageMessage = new EntityInsertionAdapter<OutageMessage>(__db) {
      @Override
      protected String createQuery() {
        // Thirteen placeholders map to bind indexes 1 to 13 in bind below, in the order of this
        // column list.
        return "INSERT OR ABORT INTO `OutageMessage` (`id`,`title`,`description`,`os`,`view`,`startDate`,`endDate`,`gridOwner`,`customerIds`,`smart`,`conventional`,`hyperlink_ref`,`hyperlink_text`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one entity into the insert statement; each nullable value becomes SQL NULL rather
      // than being skipped, so a reused statement never keeps a value from the previous row.
      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final OutageMessage entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        if (entity.getOs() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getOs());
        }
        if (entity.getView() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getView());
        }
        // Start and end dates are stored as text produced by the converter; a null result is bound
        // as NULL in column 6 or 7.
        final String _tmp = __converters.dateTimeToString(entity.getStartDate());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        final String _tmp_1 = __converters.dateTimeToString(entity.getEndDate());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        // The grid owner and customer id lists are each flattened to a single text value, because
        // the table has no list column type.
        final String _tmp_2 = __converters.stringListToString(entity.getGridOwner());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_2);
        }
        final String _tmp_3 = __converters.stringListToString(entity.getCustomerIds());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_3);
        }
        // Meter types are not nullable here; their two flags are read directly from the returned
        // object.
        final OutageMeterTypes _tmpMeterTypes = entity.getMeterTypes();
        // Booleans are stored as integers: true becomes 1 and false becomes 0, so smart=true and
        // conventional=false bind 1 at index 10 and 0 at index 11.
        final int _tmp_4 = _tmpMeterTypes.getSmart() ? 1 : 0;
        statement.bindLong(10, _tmp_4);
        final int _tmp_5 = _tmpMeterTypes.getConventional() ? 1 : 0;
        statement.bindLong(11, _tmp_5);
        // The hyperlink is spread over two columns, hyperlink_ref and hyperlink_text, instead of a
        // separate table.
        final Hyperlink _tmpHyperlink = entity.getHyperlink();
        if (_tmpHyperlink != null) {
          if (_tmpHyperlink.getRef() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpHyperlink.getRef());
          }
          if (_tmpHyperlink.getText() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpHyperlink.getText());
          }
        } else {
          // With no hyperlink both columns are NULL; on read, a row where both are NULL yields a
          // null hyperlink, so a Hyperlink whose ref and text are both null also reads back as
          // null.
          statement.bindNull(12);
          statement.bindNull(13);
        }
      }
    };
    this.__insertionAdapterOfOutageMessage_1 = new EntityInsertionAdapter<OutageMessage>(__db) {
      @Override
      protected String createQuery() {
        // REPLACE removes any row that conflicts on a unique key and inserts this one, which makes
        // the upsert methods overwrite a message with the same key instead of failing.
        return "INSERT OR REPLACE INTO `OutageMessage` (`id`,`title`,`description`,`os`,`view`,`startDate`,`endDate`,`gridOwner`,`customerIds`,`smart`,`conventional`,`hyperlink_ref`,`hyperlink_text`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binding is identical to the ABORT adapter above; only the conflict clause in the query
      // differs, so a change to one bind method must be made in both.
      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final OutageMessage entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        if (entity.getOs() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getOs());
        }
        if (entity.getView() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getView());
        }
        final String _tmp = __converters.dateTimeToString(entity.getStartDate());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        final String _tmp_1 = __converters.dateTimeToString(entity.getEndDate());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        final String _tmp_2 = __converters.stringListToString(entity.getGridOwner());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_2);
        }
        final String _tmp_3 = __converters.stringListToString(entity.getCustomerIds());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_3);
        }
        final OutageMeterTypes _tmpMeterTypes = entity.getMeterTypes();
        final int _tmp_4 = _tmpMeterTypes.getSmart() ? 1 : 0;
        statement.bindLong(10, _tmp_4);
        final int _tmp_5 = _tmpMeterTypes.getConventional() ? 1 : 0;
        statement.bindLong(11, _tmp_5);
        final Hyperlink _tmpHyperlink = entity.getHyperlink();
        if (_tmpHyperlink != null) {
          if (_tmpHyperlink.getRef() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpHyperlink.getRef());
          }
          if (_tmpHyperlink.getText() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpHyperlink.getText());
          }
        } else {
          statement.bindNull(12);
          statement.bindNull(13);
        }
      }
    };
    // Delete adapter used by delete(item).
    this.__deletionAdapterOfOutageMessage = new EntityDeletionOrUpdateAdapter<OutageMessage>(__db) {
      @Override
      protected String createQuery() {
        // If the entity's id is null, `id = NULL` is never true in SQL, so nothing is removed.
        return "DELETE FROM `OutageMessage` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final OutageMessage entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    // Update adapter used by update(item).
    this.__updateAdapterOfOutageMessage = new EntityDeletionOrUpdateAdapter<OutageMessage>(__db) {
      @Override
      protected String createQuery() {
        // Fourteen placeholders: 1 to 13 set the columns and 14 selects the row, so the id is
        // bound twice.
        return "UPDATE OR ABORT `OutageMessage` SET `id` = ?,`title` = ?,`description` = ?,`os` = ?,`view` = ?,`startDate` = ?,`endDate` = ?,`gridOwner` = ?,`customerIds` = ?,`smart` = ?,`conventional` = ?,`hyperlink_ref` = ?,`hyperlink_text` = ? WHERE `id` = ?";
      }

      // Binds the same 13 values as the insert adapters, then the id again as the WHERE key; for
      // an entity with id "a1", index 1 and index 14 both receive "a1", so row "a1" is rewritten
      // in place.
      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final OutageMessage entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        if (entity.getOs() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getOs());
        }
        if (entity.getView() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getView());
        }
        final String _tmp = __converters.dateTimeToString(entity.getStartDate());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        final String _tmp_1 = __converters.dateTimeToString(entity.getEndDate());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        final String _tmp_2 = __converters.stringListToString(entity.getGridOwner());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_2);
        }
        final String _tmp_3 = __converters.stringListToString(entity.getCustomerIds());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_3);
        }
        final OutageMeterTypes _tmpMeterTypes = entity.getMeterTypes();
        final int _tmp_4 = _tmpMeterTypes.getSmart() ? 1 : 0;
        statement.bindLong(10, _tmp_4);
        final int _tmp_5 = _tmpMeterTypes.getConventional() ? 1 : 0;
        statement.bindLong(11, _tmp_5);
        final Hyperlink _tmpHyperlink = entity.getHyperlink();
        if (_tmpHyperlink != null) {
          if (_tmpHyperlink.getRef() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpHyperlink.getRef());
          }
          if (_tmpHyperlink.getText() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpHyperlink.getText());
          }
        } else {
          statement.bindNull(12);
          statement.bindNull(13);
        }
        // This is the WHERE parameter; a null id matches no row, so the update changes nothing and
        // reports 0.
        if (entity.getId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getId());
        }
      }
    };
    // Shared statement behind emptyTable.
    this.__preparedStmtOfEmptyTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM OutageMessage";
        return _query;
      }
    };
    // Shared statement behind deleteById; its single parameter is bound on each call.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM OutageMessage WHERE id = ?";
        return _query;
      }
    };
  }

  // Inserts one message inside a transaction and returns the new SQLite row id through the
  // continuation; a duplicate key raises a constraint error, and because setTransactionSuccessful
  // is then skipped, endTransaction rolls the work back.
  @Override
  public Object insert(final OutageMessage item, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfOutageMessage.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes every item with INSERT OR REPLACE in one transaction, so either all rows are written
  // or, if one fails, none are kept; an empty iterable commits nothing.
  @Override
  public Object upsert(final Iterable<? extends OutageMessage> items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfOutageMessage_1.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Array form of the iterable upsert above, with the same single-transaction, all-or-nothing
  // behaviour.
  @Override
  public Object upsert(final OutageMessage[] items, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfOutageMessage_1.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes the row whose id matches item's id; the number of rows removed is dropped and only
  // Unit is returned, so a missing row is not reported.
  @Override
  public Object delete(final OutageMessage item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfOutageMessage.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Rewrites the matching row and returns how many rows changed: 1 when a row with that id exists,
  // 0 when none does.
  @Override
  public Object update(final OutageMessage item, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Starts at 0 and adds the adapter's count of changed rows, so the caller receives that
        // count directly.
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfOutageMessage.handle(item);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocking call that deletes all rows; it must not run on the main thread or inside a suspending
  // transaction.
  @Override
  public void emptyTable() {
    // Throws if the current thread is inside a suspending Room transaction, where blocking
    // database work is not allowed.
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement, reusing the cached one when it is free; the outer finally hands
    // it back even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfEmptyTable.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfEmptyTable.release(_stmt);
    }
  }

  // Blocking delete of the row with the given id; it returns the number of rows removed, which is
  // 0 when none matches.
  @Override
  public int deleteById(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and `id = NULL` matches nothing, so a null argument always returns 0.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows affected; the value is captured before
        // the commit so it can be returned after endTransaction.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  // Returns LiveData holding the active messages for a screen; the list is read again each time
  // the OutageMessage table is changed while it is observed.
  @Override
  public LiveData<List<OutageMessage>> getMessagesLiveData(final String screen) {
    // A row is kept when its end date is still ahead of the current UTC time or it has no end
    // date, and its view either equals the screen argument or is the empty string. Both sides are
    // compared as text, so the filter depends on stored dates having the same layout as the
    // strftime output. A null screen matches only rows whose view is ''. Rows are sorted by the
    // text value of startDate.
    final String _sql = "SELECT * FROM OutageMessage WHERE (endDate > strftime('%Y-%m-%dT%H:%M:%SZ', 'now') OR endDate IS NULL) AND (`view` = ? OR `view` = '') ORDER BY startDate ASC";
    // Takes a pooled query with room for one argument; it is bound once here and reused on every
    // re-run of the callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (screen == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, screen);
    }
    // The table list tells Room which table changes trigger a new query; false means the read does
    // not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"OutageMessage"}, false, new Callable<List<OutageMessage>>() {
      @Override
      public List<OutageMessage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per query rather than once per row; a missing
          // column throws instead of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfOs = CursorUtil.getColumnIndexOrThrow(_cursor, "os");
          final int _cursorIndexOfView = CursorUtil.getColumnIndexOrThrow(_cursor, "view");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfGridOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "gridOwner");
          final int _cursorIndexOfCustomerIds = CursorUtil.getColumnIndexOrThrow(_cursor, "customerIds");
          final int _cursorIndexOfSmart = CursorUtil.getColumnIndexOrThrow(_cursor, "smart");
          final int _cursorIndexOfConventional = CursorUtil.getColumnIndexOrThrow(_cursor, "conventional");
          final int _cursorIndexOfRef = CursorUtil.getColumnIndexOrThrow(_cursor, "hyperlink_ref");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "hyperlink_text");
          // The list is pre-sized to the row count, so 3 matching rows give an initial capacity of
          // 3.
          final List<OutageMessage> _result = new ArrayList<OutageMessage>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OutageMessage _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpOs;
            if (_cursor.isNull(_cursorIndexOfOs)) {
              _tmpOs = null;
            } else {
              _tmpOs = _cursor.getString(_cursorIndexOfOs);
            }
            final String _tmpView;
            if (_cursor.isNull(_cursorIndexOfView)) {
              _tmpView = null;
            } else {
              _tmpView = _cursor.getString(_cursorIndexOfView);
            }
            final DateTime _tmpStartDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStartDate);
            }
            // A NULL date column passes null to the converter, and whatever it returns becomes the
            // message's date.
            _tmpStartDate = __converters.dateTimeFromString(_tmp);
            final DateTime _tmpEndDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEndDate);
            }
            _tmpEndDate = __converters.dateTimeFromString(_tmp_1);
            final List<String> _tmpGridOwner;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfGridOwner)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfGridOwner);
            }
            // Splits the stored text back into a list using the converter that joined it.
            _tmpGridOwner = __converters.stringToStringList(_tmp_2);
            final List<String> _tmpCustomerIds;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCustomerIds)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCustomerIds);
            }
            _tmpCustomerIds = __converters.stringToStringList(_tmp_3);
            final OutageMeterTypes _tmpMeterTypes;
            final boolean _tmpSmart;
            final int _tmp_4;
            // Reads the stored integer flag; any value other than 0 means true, so 1 reads as true
            // and 0 as false.
            _tmp_4 = _cursor.getInt(_cursorIndexOfSmart);
            _tmpSmart = _tmp_4 != 0;
            final boolean _tmpConventional;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfConventional);
            _tmpConventional = _tmp_5 != 0;
            _tmpMeterTypes = new OutageMeterTypes(_tmpSmart,_tmpConventional);
            final Hyperlink _tmpHyperlink;
            // A hyperlink is built when at least one of its two columns is non-NULL; a row with
            // ref "x" and NULL text gives Hyperlink("x", null).
            if (!(_cursor.isNull(_cursorIndexOfRef) && _cursor.isNull(_cursorIndexOfText))) {
              final String _tmpRef;
              if (_cursor.isNull(_cursorIndexOfRef)) {
                _tmpRef = null;
              } else {
                _tmpRef = _cursor.getString(_cursorIndexOfRef);
              }
              final String _tmpText;
              if (_cursor.isNull(_cursorIndexOfText)) {
                _tmpText = null;
              } else {
                _tmpText = _cursor.getString(_cursorIndexOfText);
              }
              _tmpHyperlink = new Hyperlink(_tmpRef,_tmpText);
            } else {
              _tmpHyperlink = null;
            }
            // The constructor takes meter types before customer ids, which differs from the column
            // order in the table.
            _item = new OutageMessage(_tmpId,_tmpTitle,_tmpDescription,_tmpOs,_tmpView,_tmpStartDate,_tmpEndDate,_tmpGridOwner,_tmpMeterTypes,_tmpCustomerIds,_tmpHyperlink);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query is returned to the pool only when this callable is garbage-collected,
      // because every change notification re-runs the same bound query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same query and row mapping as getMessagesLiveData, delivered as a Flow that emits a fresh list
  // after each change to the OutageMessage table.
  @Override
  public Flow<List<OutageMessage>> getMessagesFlow(final String screen) {
    final String _sql = "SELECT * FROM OutageMessage WHERE (endDate > strftime('%Y-%m-%dT%H:%M:%SZ', 'now') OR endDate IS NULL) AND (`view` = ? OR `view` = '') ORDER BY startDate ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (screen == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, screen);
    }
    // CoroutinesRoom watches the listed table and re-runs the callable to emit a new list; false
    // means the read runs outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"OutageMessage"}, new Callable<List<OutageMessage>>() {
      @Override
      public List<OutageMessage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfOs = CursorUtil.getColumnIndexOrThrow(_cursor, "os");
          final int _cursorIndexOfView = CursorUtil.getColumnIndexOrThrow(_cursor, "view");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfGridOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "gridOwner");
          final int _cursorIndexOfCustomerIds = CursorUtil.getColumnIndexOrThrow(_cursor, "customerIds");
          final int _cursorIndexOfSmart = CursorUtil.getColumnIndexOrThrow(_cursor, "smart");
          final int _cursorIndexOfConventional = CursorUtil.getColumnIndexOrThrow(_cursor, "conventional");
          final int _cursorIndexOfRef = CursorUtil.getColumnIndexOrThrow(_cursor, "hyperlink_ref");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "hyperlink_text");
          final List<OutageMessage> _result = new ArrayList<OutageMessage>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OutageMessage _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpOs;
            if (_cursor.isNull(_cursorIndexOfOs)) {
              _tmpOs = null;
            } else {
              _tmpOs = _cursor.getString(_cursorIndexOfOs);
            }
            final String _tmpView;
            if (_cursor.isNull(_cursorIndexOfView)) {
              _tmpView = null;
            } else {
              _tmpView = _cursor.getString(_cursorIndexOfView);
            }
            final DateTime _tmpStartDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStartDate);
            }
            _tmpStartDate = __converters.dateTimeFromString(_tmp);
            final DateTime _tmpEndDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEndDate);
            }
            _tmpEndDate = __converters.dateTimeFromString(_tmp_1);
            final List<String> _tmpGridOwner;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfGridOwner)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfGridOwner);
            }
            _tmpGridOwner = __converters.stringToStringList(_tmp_2);
            final List<String> _tmpCustomerIds;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCustomerIds)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCustomerIds);
            }
            _tmpCustomerIds = __converters.stringToStringList(_tmp_3);
            final OutageMeterTypes _tmpMeterTypes;
            final boolean _tmpSmart;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfSmart);
            _tmpSmart = _tmp_4 != 0;
            final boolean _tmpConventional;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfConventional);
            _tmpConventional = _tmp_5 != 0;
            _tmpMeterTypes = new OutageMeterTypes(_tmpSmart,_tmpConventional);
            final Hyperlink _tmpHyperlink;
            // Same both-columns-NULL rule as the LiveData reader, so the two observers return
            // identical hyperlinks for the same row.
            if (!(_cursor.isNull(_cursorIndexOfRef) && _cursor.isNull(_cursorIndexOfText))) {
              final String _tmpRef;
              if (_cursor.isNull(_cursorIndexOfRef)) {
                _tmpRef = null;
              } else {
                _tmpRef = _cursor.getString(_cursorIndexOfRef);
              }
              final String _tmpText;
              if (_cursor.isNull(_cursorIndexOfText)) {
                _tmpText = null;
              } else {
                _tmpText = _cursor.getString(_cursorIndexOfText);
              }
              _tmpHyperlink = new Hyperlink(_tmpRef,_tmpText);
            } else {
              _tmpHyperlink = null;
            }
            _item = new OutageMessage(_tmpId,_tmpTitle,_tmpDescription,_tmpOs,_tmpView,_tmpStartDate,_tmpEndDate,_tmpGridOwner,_tmpMeterTypes,_tmpCustomerIds,_tmpHyperlink);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Keeps the bound query alive for the whole life of the Flow and releases it only when the
      // callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns LiveData for one message by id, updated whenever the OutageMessage table changes; its
  // value is null while no row has that id, or when id is null.
  @Override
  public LiveData<OutageMessage> getMessageById(final String id) {
    final String _sql = "SELECT * FROM OutageMessage WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"OutageMessage"}, false, new Callable<OutageMessage>() {
      @Override
      public OutageMessage call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfOs = CursorUtil.getColumnIndexOrThrow(_cursor, "os");
          final int _cursorIndexOfView = CursorUtil.getColumnIndexOrThrow(_cursor, "view");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfGridOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "gridOwner");
          final int _cursorIndexOfCustomerIds = CursorUtil.getColumnIndexOrThrow(_cursor, "customerIds");
          final int _cursorIndexOfSmart = CursorUtil.getColumnIndexOrThrow(_cursor, "smart");
          final int _cursorIndexOfConventional = CursorUtil.getColumnIndexOrThrow(_cursor, "conventional");
          final int _cursorIndexOfRef = CursorUtil.getColumnIndexOrThrow(_cursor, "hyperlink_ref");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "hyperlink_text");
          final OutageMessage _result;
          // Only the first row is read; extra rows with the same id would be ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpOs;
            if (_cursor.isNull(_cursorIndexOfOs)) {
              _tmpOs = null;
            } else {
              _tmpOs = _cursor.getString(_cursorIndexOfOs);
            }
            final String _tmpView;
            if (_cursor.isNull(_cursorIndexOfView)) {
              _tmpView = null;
            } else {
              _tmpView = _cursor.getString(_cursorIndexOfView);
            }
            final DateTime _tmpStartDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStartDate);
            }
            _tmpStartDate = __converters.dateTimeFromString(_tmp);
            final DateTime _tmpEndDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEndDate);
            }
            _tmpEndDate = __converters.dateTimeFromString(_tmp_1);
            final List<String> _tmpGridOwner;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfGridOwner)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfGridOwner);
            }
            _tmpGridOwner = __converters.stringToStringList(_tmp_2);
            final List<String> _tmpCustomerIds;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCustomerIds)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCustomerIds);
            }
            _tmpCustomerIds = __converters.stringToStringList(_tmp_3);
            final OutageMeterTypes _tmpMeterTypes;
            final boolean _tmpSmart;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfSmart);
            _tmpSmart = _tmp_4 != 0;
            final boolean _tmpConventional;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfConventional);
            _tmpConventional = _tmp_5 != 0;
            _tmpMeterTypes = new OutageMeterTypes(_tmpSmart,_tmpConventional);
            final Hyperlink _tmpHyperlink;
            if (!(_cursor.isNull(_cursorIndexOfRef) && _cursor.isNull(_cursorIndexOfText))) {
              final String _tmpRef;
              if (_cursor.isNull(_cursorIndexOfRef)) {
                _tmpRef = null;
              } else {
                _tmpRef = _cursor.getString(_cursorIndexOfRef);
              }
              final String _tmpText;
              if (_cursor.isNull(_cursorIndexOfText)) {
                _tmpText = null;
              } else {
                _tmpText = _cursor.getString(_cursorIndexOfText);
              }
              _tmpHyperlink = new Hyperlink(_tmpRef,_tmpText);
            } else {
              _tmpHyperlink = null;
            }
            _result = new OutageMessage(_tmpId,_tmpTitle,_tmpDescription,_tmpOs,_tmpView,_tmpStartDate,_tmpEndDate,_tmpGridOwner,_tmpMeterTypes,_tmpCustomerIds,_tmpHyperlink);
          } else {
            // An empty result gives a null value rather than an error, so observers must handle
            // null.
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

  // Returns an empty list because the only converter is created directly in the __converters field
  // and never supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
