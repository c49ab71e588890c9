/*
 * Implements the Document data-access methods on a Room database. Rows of the Document table are
 * written through a prepared insert or update that binds nine columns from the entity's getters,
 * and are read back by SQL queries whose cursor rows are copied column by column into new Document
 * objects. Both DateTime fields pass through one Converters instance in each direction, so the
 * text stored in lastRead and date is whatever that class produces. Blocking methods run on the
 * calling thread, while deleteDocuments is a Kotlin suspend call routed through CoroutinesRoom.
 * The constructor builds the three statement holders, and every later call reuses them.
 */
package nl.galsato.shared.persistance.dao;

import android.database.Cursor;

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
import nl.galsato.shared.persistance.entities.Document;

import org.joda.time.DateTime;

/**
 * Concrete Room implementation of AbstractDocumentDao; every query below names its table and
 * columns directly, so they must match the Document entity's schema.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AbstractDocumentDao_Impl extends AbstractDocumentDao {
  // Database that every statement and query runs against; it also supplies the transaction calls
  // that bracket insert, update and delete.
  private final RoomDatabase __db;

  // Holds the INSERT statement for a single Document and reuses it across insertDocument calls.
  private final EntityInsertionAdapter<Document> __insertionAdapterOfDocument;

  // One instance serves both directions, DateTime to text when binding and text to DateTime when
  // reading; it is created here rather than supplied to the DAO from outside.
  private final Converters __converters = new Converters();

  // Holds the UPDATE statement keyed on reference, reused across updateDocument calls.
  private final EntityDeletionOrUpdateAdapter<Document> __updateAdapterOfDocument;

  // Holds the delete-all statement; acquire and release around each use let it be shared instead
  // of recompiled.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDocuments;

  public AbstractDocumentDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDocument = new EntityInsertionAdapter<Document>(__db) {
      @Override
      protected String createQuery() {
        // The column order here fixes the bind indexes below, from contents at 1 to displayName at
        // 9. OR ABORT means a constraint conflict stops the statement, and the error reaches
        // insertDocument's caller.
        return "INSERT OR ABORT INTO `Document` (`contents`,`parentReference`,`lastRead`,`date`,`title`,`type`,`reference`,`name`,`displayName`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final Document entity) {
        // Every nullable field is checked first and bound as SQL NULL, because Android's
        // bindString throws IllegalArgumentException when given null.
        if (entity.getContents() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getContents());
        }
        if (entity.getParentReference() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getParentReference());
        }
        // The converter's result, not the DateTime itself, is tested for null, so whatever the
        // converter maps to null is stored as NULL.
        final String _tmp = __converters.dateTimeToString(entity.getLastRead());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1 = __converters.dateTimeToString(entity.getDate());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        if (entity.getTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTitle());
        }
        if (entity.getType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getType());
        }
        if (entity.getReference() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getReference());
        }
        if (entity.getName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getName());
        }
        if (entity.getDisplayName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getDisplayName());
        }
      }
    };
    this.__updateAdapterOfDocument = new EntityDeletionOrUpdateAdapter<Document>(__db) {
      @Override
      protected String createQuery() {
        // Parameters 1 to 9 overwrite every column, reference included, and parameter 10 is the
        // WHERE key. The row is therefore located by the reference the entity holds now, and it
        // keeps that same value.
        return "UPDATE OR ABORT `Document` SET `contents` = ?,`parentReference` = ?,`lastRead` = ?,`date` = ?,`title` = ?,`type` = ?,`reference` = ?,`name` = ?,`displayName` = ? WHERE `reference` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final Document entity) {
        if (entity.getContents() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getContents());
        }
        if (entity.getParentReference() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getParentReference());
        }
        final String _tmp = __converters.dateTimeToString(entity.getLastRead());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1 = __converters.dateTimeToString(entity.getDate());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        if (entity.getTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTitle());
        }
        if (entity.getType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getType());
        }
        if (entity.getReference() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getReference());
        }
        if (entity.getName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getName());
        }
        if (entity.getDisplayName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getDisplayName());
        }
        // Reference is bound a second time, for the WHERE clause. If it is null, the clause reads
        // reference = NULL, which SQL never treats as true, so no row is updated and the count is
        // 0.
        if (entity.getReference() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getReference());
        }
      }
    };
    this.__preparedStmtOfDeleteDocuments = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of Document is removed, whatever its
        // parentReference.
        final String _query = "DELETE FROM Document";
        return _query;
      }
    };
  }

  @Override
  public long insertDocument(final Document document) {
    // Throws if this blocking call is made from inside a suspending Room transaction, where it
    // could block or deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction in the
    // finally block rolls the insert back.
    try {
      // This is the SQLite row id of the new row, not its reference string.
      final long _result = __insertionAdapterOfDocument.insertAndReturnId(document);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateDocument(final Document document) {
    __db.assertNotSuspendingTransaction();
    // handle returns the number of rows the UPDATE changed. It is 0 when no row has the entity's
    // reference, so callers can detect a missing row from the result.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfDocument.handle(document);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteDocuments(final Continuation<? super Unit> $completion) {
    // Passing true runs the callable inside a transaction on Room's transaction executor. The
    // caller's coroutine suspends until the callable finishes and then resumes with Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the shared statement. The outer finally always releases it, even if
        // beginTransaction or the delete throws, so later calls can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDocuments.acquire();
        try {
          __db.beginTransaction();
          try {
            // The number of deleted rows returned here is dropped; the suspend call only reports
            // completion.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteDocuments.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public List<Document> getDocuments() {
    // Only top-level rows, with a NULL parentReference, are returned. date holds converter text,
    // so the order is SQLite's text ordering of those strings, and rows with a NULL date come last
    // under DESC.
    final String _sql = "SELECT * FROM Document WHERE parentReference IS NULL ORDER BY date DESC";
    // The query has no placeholders, so it is acquired with zero arguments and nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor into memory first, and null means the query cannot be
    // cancelled from outside.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once before the loop, so the column order of SELECT
      // * does not matter. If a column is missing, the lookup throws instead of reading the wrong
      // field.
      final int _cursorIndexOfContents = CursorUtil.getColumnIndexOrThrow(_cursor, "contents");
      final int _cursorIndexOfParentReference = CursorUtil.getColumnIndexOrThrow(_cursor, "parentReference");
      final int _cursorIndexOfLastRead = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRead");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      // The list is presized to the row count, so no rows gives an empty list rather than null.
      final List<Document> _result = new ArrayList<Document>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Document _item;
        _item = new Document();
        final String _tmpContents;
        // isNull is checked before getString so that a NULL column becomes null in the entity, not
        // some default value.
        if (_cursor.isNull(_cursorIndexOfContents)) {
          _tmpContents = null;
        } else {
          _tmpContents = _cursor.getString(_cursorIndexOfContents);
        }
        _item.setContents(_tmpContents);
        final String _tmpParentReference;
        if (_cursor.isNull(_cursorIndexOfParentReference)) {
          _tmpParentReference = null;
        } else {
          _tmpParentReference = _cursor.getString(_cursorIndexOfParentReference);
        }
        _item.setParentReference(_tmpParentReference);
        final DateTime _tmpLastRead;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLastRead)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLastRead);
        }
        // A NULL column reaches the converter as a null string, and whatever the converter returns
        // is stored as the entity's lastRead.
        _tmpLastRead = __converters.dateTimeFromString(_tmp);
        _item.setLastRead(_tmpLastRead);
        final DateTime _tmpDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = __converters.dateTimeFromString(_tmp_1);
        _item.setDate(_tmpDate);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpReference;
        if (_cursor.isNull(_cursorIndexOfReference)) {
          _tmpReference = null;
        } else {
          _tmpReference = _cursor.getString(_cursorIndexOfReference);
        }
        _item.setReference(_tmpReference);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        _item.setDisplayName(_tmpDisplayName);
        // One new Document is built per row, so the entities returned share no state with each
        // other.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to Room's pool in finally, so neither is
      // leaked when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Document> getDocuments(final String parentReference) {
    // Children of one parent are returned in no stated order, because this query has no ORDER BY.
    final String _sql = "SELECT * FROM Document WHERE parentReference = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null parentReference binds NULL, and parentReference = NULL matches no row, so null yields
    // an empty list. Top-level rows come only from the no-argument getDocuments.
    if (parentReference == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentReference);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContents = CursorUtil.getColumnIndexOrThrow(_cursor, "contents");
      final int _cursorIndexOfParentReference = CursorUtil.getColumnIndexOrThrow(_cursor, "parentReference");
      final int _cursorIndexOfLastRead = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRead");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      // Row mapping is the same as in the no-argument getDocuments, so a change to the Document
      // columns must be made in all three readers.
      final List<Document> _result = new ArrayList<Document>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Document _item;
        _item = new Document();
        final String _tmpContents;
        if (_cursor.isNull(_cursorIndexOfContents)) {
          _tmpContents = null;
        } else {
          _tmpContents = _cursor.getString(_cursorIndexOfContents);
        }
        _item.setContents(_tmpContents);
        final String _tmpParentReference;
        if (_cursor.isNull(_cursorIndexOfParentReference)) {
          _tmpParentReference = null;
        } else {
          _tmpParentReference = _cursor.getString(_cursorIndexOfParentReference);
        }
        _item.setParentReference(_tmpParentReference);
        final DateTime _tmpLastRead;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLastRead)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLastRead);
        }
        _tmpLastRead = __converters.dateTimeFromString(_tmp);
        _item.setLastRead(_tmpLastRead);
        final DateTime _tmpDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = __converters.dateTimeFromString(_tmp_1);
        _item.setDate(_tmpDate);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpReference;
        if (_cursor.isNull(_cursorIndexOfReference)) {
          _tmpReference = null;
        } else {
          _tmpReference = _cursor.getString(_cursorIndexOfReference);
        }
        _item.setReference(_tmpReference);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        _item.setDisplayName(_tmpDisplayName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Document getDocument(final String reference) {
    // A null reference binds NULL, which matches no row, so getDocument(null) returns null.
    final String _sql = "SELECT * FROM Document WHERE reference = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (reference == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reference);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContents = CursorUtil.getColumnIndexOrThrow(_cursor, "contents");
      final int _cursorIndexOfParentReference = CursorUtil.getColumnIndexOrThrow(_cursor, "parentReference");
      final int _cursorIndexOfLastRead = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRead");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final Document _result;
      // Only the first row is read. If several rows share a reference, which one is returned is
      // not fixed, because there is no ORDER BY.
      if (_cursor.moveToFirst()) {
        _result = new Document();
        final String _tmpContents;
        if (_cursor.isNull(_cursorIndexOfContents)) {
          _tmpContents = null;
        } else {
          _tmpContents = _cursor.getString(_cursorIndexOfContents);
        }
        _result.setContents(_tmpContents);
        final String _tmpParentReference;
        if (_cursor.isNull(_cursorIndexOfParentReference)) {
          _tmpParentReference = null;
        } else {
          _tmpParentReference = _cursor.getString(_cursorIndexOfParentReference);
        }
        _result.setParentReference(_tmpParentReference);
        final DateTime _tmpLastRead;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLastRead)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLastRead);
        }
        _tmpLastRead = __converters.dateTimeFromString(_tmp);
        _result.setLastRead(_tmpLastRead);
        final DateTime _tmpDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = __converters.dateTimeFromString(_tmp_1);
        _result.setDate(_tmpDate);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final String _tmpReference;
        if (_cursor.isNull(_cursorIndexOfReference)) {
          _tmpReference = null;
        } else {
          _tmpReference = _cursor.getString(_cursorIndexOfReference);
        }
        _result.setReference(_tmpReference);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        _result.setDisplayName(_tmpDisplayName);
      } else {
        // No matching row gives null, not an empty Document, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because the Converters used above are created inside this class rather
  // than supplied to it.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
