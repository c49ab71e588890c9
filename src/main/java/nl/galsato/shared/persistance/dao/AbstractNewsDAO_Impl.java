/*
 * Persists NewsItem rows in a Room-managed SQLite table and reads them back for the rest of the
 * app. Writes go through statement holders built once in the constructor. Each pairs an SQL
 * statement with a bind step that maps entity getters to numbered parameters, and every write runs
 * on a coroutine inside its own transaction. Reads either return LiveData that Room re-queries
 * whenever the NewsItem table changes, or suspend once through CoroutinesRoom for a single value.
 * One Converters instance serves every path, so categories and lastRead are turned into text on
 * write and parsed back by the same object on read.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import nl.galsato.shared.persistance.Converters;
import nl.galsato.shared.persistance.entities.NewsItem;

import org.joda.time.DateTime;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AbstractNewsDAO_Impl extends AbstractNewsDAO {
  // Database that every adapter, shared statement and query below is bound to; its transaction
  // methods bracket every write.
  private final RoomDatabase __db;

  // Plain insert adapter used only by insert(); its OR ABORT conflict clause makes a clash with an
  // existing row fail instead of overwriting it.
  private final EntityInsertionAdapter<NewsItem> __insertionAdapterOfNewsItem;

  // Single converter shared by every bind and read path, so categories and lastRead are encoded
  // and decoded by the same object.
  private final Converters __converters = new Converters();

  // Second insert adapter with the same column binding but OR REPLACE, used only by both upsert
  // overloads so a conflicting existing row is replaced.
  private final EntityInsertionAdapter<NewsItem> __insertionAdapterOfNewsItem_1;

  // Deletes by id only; no other field of the passed item is read.
  private final EntityDeletionOrUpdateAdapter<NewsItem> __deletionAdapterOfNewsItem;

  // Rewrites all twelve columns of the row whose id matches the item's current id.
  private final EntityDeletionOrUpdateAdapter<NewsItem> __updateAdapterOfNewsItem;

  // Reusable statement for markAsRead; it is acquired before each use and released afterwards.
  private final SharedSQLiteStatement __preparedStmtOfMarkAsRead;

  // Builds the five statement holders once per DAO instance; all of them work against the given
  // database.
  public AbstractNewsDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNewsItem = new EntityInsertionAdapter<NewsItem>(__db) {
      @Override
      protected String createQuery() {
        // The column order here fixes parameter positions 1 to 12 that bind() fills below; adding
        // or reordering a column means changing both together.
        return "INSERT OR ABORT INTO `NewsItem` (`id`,`title`,`text`,`image`,`isDeleted`,`linkText`,`linkUrl`,`date`,`categories`,`createDate`,`updateDate`,`lastRead`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final NewsItem entity) {
        // Nullable text fields bind SQL NULL rather than a string, so a null id or title is stored
        // as NULL.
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
        if (entity.getText() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getText());
        }
        if (entity.getImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImage());
        }
        // The boolean is stored as an integer, 1 for true and 0 for false, which the readers below
        // turn back into a boolean with != 0.
        final int _tmp = entity.isDeleted() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (entity.getLinkText() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLinkText());
        }
        if (entity.getLinkUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLinkUrl());
        }
        // date, createDate and updateDate are primitive longs and are bound directly, with no null
        // case.
        statement.bindLong(8, entity.getDate());
        // categories is stored as a single text value produced by the shared converter; when the
        // converter returns null the column gets NULL.
        final String _tmp_1 = __converters.stringListToString(entity.getCategories());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_1);
        }
        statement.bindLong(10, entity.getCreateDate());
        statement.bindLong(11, entity.getUpdateDate());
        // lastRead is stored as text; whenever the converter returns null the column gets NULL,
        // which getUnreadCount counts as not yet read.
        final String _tmp_2 = __converters.dateTimeToString(entity.getLastRead());
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_2);
        }
      }
    };
    this.__insertionAdapterOfNewsItem_1 = new EntityInsertionAdapter<NewsItem>(__db) {
      @Override
      protected String createQuery() {
        // Same twelve-column layout and bind order as the first adapter; only the conflict clause
        // differs, so the two bind methods must be kept in step.
        return "INSERT OR REPLACE INTO `NewsItem` (`id`,`title`,`text`,`image`,`isDeleted`,`linkText`,`linkUrl`,`date`,`categories`,`createDate`,`updateDate`,`lastRead`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final NewsItem entity) {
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
        if (entity.getText() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getText());
        }
        if (entity.getImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImage());
        }
        final int _tmp = entity.isDeleted() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (entity.getLinkText() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLinkText());
        }
        if (entity.getLinkUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLinkUrl());
        }
        statement.bindLong(8, entity.getDate());
        final String _tmp_1 = __converters.stringListToString(entity.getCategories());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_1);
        }
        statement.bindLong(10, entity.getCreateDate());
        statement.bindLong(11, entity.getUpdateDate());
        final String _tmp_2 = __converters.dateTimeToString(entity.getLastRead());
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_2);
        }
      }
    };
    this.__deletionAdapterOfNewsItem = new EntityDeletionOrUpdateAdapter<NewsItem>(__db) {
      @Override
      protected String createQuery() {
        // The row is picked by id alone, so the one parameter bound below is the whole key.
        return "DELETE FROM `NewsItem` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final NewsItem entity) {
        // A null id binds NULL, and id = NULL is never true in SQL, so nothing is deleted in that
        // case.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfNewsItem = new EntityDeletionOrUpdateAdapter<NewsItem>(__db) {
      @Override
      protected String createQuery() {
        // Thirteen parameters: positions 1 to 12 set every column and position 13 picks the row,
        // so the id appears both as a new value and as the key.
        return "UPDATE OR ABORT `NewsItem` SET `id` = ?,`title` = ?,`text` = ?,`image` = ?,`isDeleted` = ?,`linkText` = ?,`linkUrl` = ?,`date` = ?,`categories` = ?,`createDate` = ?,`updateDate` = ?,`lastRead` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final NewsItem entity) {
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
        if (entity.getText() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getText());
        }
        if (entity.getImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImage());
        }
        final int _tmp = entity.isDeleted() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (entity.getLinkText() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLinkText());
        }
        if (entity.getLinkUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLinkUrl());
        }
        statement.bindLong(8, entity.getDate());
        final String _tmp_1 = __converters.stringListToString(entity.getCategories());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_1);
        }
        statement.bindLong(10, entity.getCreateDate());
        statement.bindLong(11, entity.getUpdateDate());
        final String _tmp_2 = __converters.dateTimeToString(entity.getLastRead());
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_2);
        }
        // Position 13 is the WHERE key; a null id here binds NULL, which matches no row, so the
        // update then changes nothing.
        if (entity.getId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getId());
        }
      }
    };
    this.__preparedStmtOfMarkAsRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The timestamp comes from SQLite's own clock in UTC via strftime, not from Java time, and
        // is written as text shaped year-month-dayThour:minute:secondZ.
        final String _query = "UPDATE NewsItem SET lastRead = strftime('%Y-%m-%dT%H:%M:%SZ', 'now') WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final NewsItem item, final Continuation<? super Long> $completion) {
    // Room runs the callable off the caller's thread; the Object return is how a Kotlin suspend
    // function appears to Java, resolving to the new row id.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // setTransactionSuccessful is reached only when the insert returns normally; an exception
        // leaves the transaction unmarked, and endTransaction then rolls it back.
        __db.beginTransaction();
        try {
          // Returns the SQLite row id of the new row; an OR ABORT conflict throws here instead of
          // returning.
          final Long _result = __insertionAdapterOfNewsItem.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Replaces any row that conflicts with an incoming item and inserts the rest, all in one
  // transaction, so a failure part way leaves none of the batch written.
  @Override
  public Object upsert(final Iterable<? extends NewsItem> items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Every element is bound and executed in turn; an empty iterable writes nothing and
          // still commits.
          __insertionAdapterOfNewsItem_1.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Array form of the upsert above, with the same transaction and conflict behaviour.
  @Override
  public Object upsert(final NewsItem[] items, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfNewsItem_1.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final NewsItem item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle() returns the number of rows removed, which is discarded here, so deleting an
          // item that has no row completes without error.
          __deletionAdapterOfNewsItem.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final NewsItem item, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // _total becomes the count of rows whose id matched, 0 when no row has that id, and that
          // count is what the caller receives.
          _total += __updateAdapterOfNewsItem.handle(item);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Stamps lastRead with the current database time for one id, which drops that item from the
  // unread count.
  @Override
  public Object markAsRead(final String id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquiring borrows the shared statement; the outer finally hands it back even when the
        // update throws, so later calls can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAsRead.acquire();
        int _argIndex = 1;
        // Binding happens before the transaction opens; a null id binds NULL, which matches no
        // row.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        try {
          __db.beginTransaction();
          try {
            // The returned count of changed rows is ignored, so an unknown id is not reported.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfMarkAsRead.release(_stmt);
        }
      }
    }, $completion);
  }

  // Yields a LiveData count of unread, not deleted items that fall in at least one enabled
  // category group; each flag switches on one LIKE test.
  @Override
  public LiveData<Integer> getUnreadCount(final boolean smart, final boolean conventional,
      final boolean mkb, final boolean hh, final boolean customer, final boolean nonCustomer) {
    // Each (? = 1 AND categories LIKE ...) clause can hold only when its flag is bound to 1. For
    // example, smart=true and all else false binds 1,0,0,0,0,0, so only rows whose categories text
    // contains smartmeter are counted; with every flag false no clause can hold and the count is
    // 0.
    final String _sql = "SELECT COUNT(*) FROM NewsItem WHERE lastRead IS NULL AND isDeleted = 0 AND ((? = 1 AND categories LIKE '%smartmeter%') OR (? = 1 AND categories LIKE '%conventional%') OR (? = 1 AND categories LIKE '%mkb%') OR (? = 1 AND categories LIKE '%hh%') OR (? = 1 AND categories LIKE '%customer%') OR (? = 1 AND categories LIKE '%noncustomer%'))";
    // Six placeholders; the bind order below must follow the flag order in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    final int _tmp = smart ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    final int _tmp_1 = conventional ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 3;
    final int _tmp_2 = mkb ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_2);
    _argIndex = 4;
    final int _tmp_3 = hh ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_3);
    _argIndex = 5;
    final int _tmp_4 = customer ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_4);
    _argIndex = 6;
    final int _tmp_5 = nonCustomer ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_5);
    // Room re-runs the callable whenever the NewsItem table is invalidated while the LiveData is
    // observed; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"NewsItem"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Each re-run opens a fresh cursor over the same bound statement and closes it in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) always yields exactly one non-null row, so in practice the first branch runs
          // and the plain count is returned.
          if (_cursor.moveToFirst()) {
            final Integer _tmp_6;
            if (_cursor.isNull(0)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(0);
            }
            _result = _tmp_6;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement is reused on every re-query, so it is released only when this callable
      // is finalized, not after a single run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same category filter as getUnreadCount but without the lastRead test, so read and unread items
  // both appear.
  @Override
  public LiveData<List<NewsItem>> getNewsItems(final boolean smart, final boolean conventional,
      final boolean mkb, final boolean hh, final boolean customer, final boolean nonCustomer) {
    // ORDER BY date DESC puts the largest date value first.
    final String _sql = "SELECT * FROM NewsItem WHERE isDeleted = 0 AND ((? = 1 AND categories LIKE '%smartmeter%') OR (? = 1 AND categories LIKE '%conventional%') OR (? = 1 AND categories LIKE '%mkb%') OR (? = 1 AND categories LIKE '%hh%') OR (? = 1 AND categories LIKE '%customer%') OR (? = 1 AND categories LIKE '%noncustomer%')) ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    final int _tmp = smart ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    final int _tmp_1 = conventional ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 3;
    final int _tmp_2 = mkb ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_2);
    _argIndex = 4;
    final int _tmp_3 = hh ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_3);
    _argIndex = 5;
    final int _tmp_4 = customer ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_4);
    _argIndex = 6;
    final int _tmp_5 = nonCustomer ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_5);
    return __db.getInvalidationTracker().createLiveData(new String[] {"NewsItem"}, false, new Callable<List<NewsItem>>() {
      @Override
      public List<NewsItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, throwing if a column is absent,
          // then reused for every row.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfLinkText = CursorUtil.getColumnIndexOrThrow(_cursor, "linkText");
          final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "linkUrl");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
          final int _cursorIndexOfLastRead = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRead");
          // Sized to the row count; rows are appended in cursor order, so the list keeps the date
          // ordering.
          final List<NewsItem> _result = new ArrayList<NewsItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NewsItem _item;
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
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            // Any nonzero stored integer reads back as true.
            final boolean _tmpIsDeleted;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_6 != 0;
            final String _tmpLinkText;
            if (_cursor.isNull(_cursorIndexOfLinkText)) {
              _tmpLinkText = null;
            } else {
              _tmpLinkText = _cursor.getString(_cursorIndexOfLinkText);
            }
            final String _tmpLinkUrl;
            if (_cursor.isNull(_cursorIndexOfLinkUrl)) {
              _tmpLinkUrl = null;
            } else {
              _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
            }
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final List<String> _tmpCategories;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfCategories);
            }
            // Turns the stored text back into a list with the converter that wrote it; a NULL
            // column is handed to the converter as null.
            _tmpCategories = __converters.stringToStringList(_tmp_7);
            final long _tmpCreateDate;
            _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
            final long _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
            final DateTime _tmpLastRead;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfLastRead)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfLastRead);
            }
            // A NULL lastRead, left by items never marked read, is passed to the converter as
            // null.
            _tmpLastRead = __converters.dateTimeFromString(_tmp_8);
            // Arguments go in positionally, so their order must match the NewsItem constructor's
            // parameter order.
            _item = new NewsItem(_tmpId,_tmpTitle,_tmpText,_tmpImage,_tmpIsDeleted,_tmpLinkText,_tmpLinkUrl,_tmpDate,_tmpCategories,_tmpCreateDate,_tmpUpdateDate,_tmpLastRead);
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

  // Suspends once to read the lastRead value of one item, giving null when no row has that id.
  @Override
  public Object getLastRead(final String id, final Continuation<? super DateTime> $completion) {
    final String _sql = "SELECT lastRead FROM NewsItem WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The signal lets the running query be cancelled when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the query outside a transaction, as it only reads.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DateTime>() {
      @Override
      public DateTime call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final DateTime _result;
          if (_cursor.moveToFirst()) {
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            // A stored NULL is passed to the converter as null.
            _result = __converters.dateTimeFromString(_tmp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the LiveData queries this statement runs once, so it is released as soon as the
          // cursor is closed.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Observes one item by id, including items flagged deleted, since the query has no isDeleted
  // filter.
  @Override
  public LiveData<NewsItem> getNewsItem(final String id) {
    // LIMIT 1 keeps only the first matching row if more than one shares the id.
    final String _sql = "SELECT * FROM NewsItem WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"NewsItem"}, false, new Callable<NewsItem>() {
      @Override
      public NewsItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfLinkText = CursorUtil.getColumnIndexOrThrow(_cursor, "linkText");
          final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "linkUrl");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
          final int _cursorIndexOfLastRead = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRead");
          final NewsItem _result;
          // When no row matches, the emitted value is null rather than an error.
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
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            final String _tmpLinkText;
            if (_cursor.isNull(_cursorIndexOfLinkText)) {
              _tmpLinkText = null;
            } else {
              _tmpLinkText = _cursor.getString(_cursorIndexOfLinkText);
            }
            final String _tmpLinkUrl;
            if (_cursor.isNull(_cursorIndexOfLinkUrl)) {
              _tmpLinkUrl = null;
            } else {
              _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
            }
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final List<String> _tmpCategories;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCategories);
            }
            _tmpCategories = __converters.stringToStringList(_tmp_1);
            final long _tmpCreateDate;
            _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
            final long _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
            final DateTime _tmpLastRead;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastRead)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfLastRead);
            }
            _tmpLastRead = __converters.dateTimeFromString(_tmp_2);
            _result = new NewsItem(_tmpId,_tmpTitle,_tmpText,_tmpImage,_tmpIsDeleted,_tmpLinkText,_tmpLinkUrl,_tmpDate,_tmpCategories,_tmpCreateDate,_tmpUpdateDate,_tmpLastRead);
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

  // No converters need to be supplied from outside; this class builds its own Converters instance
  // in a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
