/*
 * Stores and reads Approval rows through Room, with every one of the thirteen columns handled as a
 * string or SQL NULL. Inserts and updates go through two statement adapters that bind an entity's
 * fields in a fixed column order. Queries read each column back by name into new Approval objects.
 * The suspending methods run through CoroutinesRoom on Room's executors and resume the supplied
 * Continuation. Lookups by EAN build an IN clause with one placeholder per key at call time, and
 * the "active" queries keep rows whose endDate is empty or not before today. The LiveData variants
 * re-run their query whenever Room's invalidation tracker reports a change to the Approval table,
 * reusing one pooled statement until the callable is finalized.
 */
package nl.galsato.shared.persistance.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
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

import nl.galsato.shared.persistance.entities.Approval;

/**
 * Concrete DAO bound to a single RoomDatabase. Every method here reads or writes only the Approval
 * table. Column values go both ways as Java strings, with SQL NULL mapped to Java null and back.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AbstractApprovalDAO_Impl extends AbstractApprovalDAO {
  // Database that every query and transaction runs against. Both adapters below are built on this
  // same instance, so their statements share its connections and transaction state.
  private final RoomDatabase __db;

  // Holds the INSERT for Approval. The adapter acquires its statement, calls bind for each entity,
  // executes it and releases it, so one adapter serves every insertApproval call.
  private final EntityInsertionAdapter<Approval> __insertionAdapterOfApproval;

  // Runs the UPDATE used by updateApproval. Its handle method returns how many rows the statement
  // changed, which is 0 when no row carries the entity's ean.
  private final EntityDeletionOrUpdateAdapter<Approval> __updateAdapterOfApproval;

  // Builds both adapters up front against the same database; no SQL runs here.
  public AbstractApprovalDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfApproval = new EntityInsertionAdapter<Approval>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes any constraint conflict fail this statement with an exception instead of
        // replacing or skipping the row. insertApproval then skips setTransactionSuccessful, so
        // its transaction rolls back.
        return "INSERT OR ABORT INTO `Approval` (`ean`,`briefText`,`changesText`,`fullTextUrl`,`version`,`currentVersion`,`email`,`name`,`customerId`,`eanGrid`,`endDate`,`sourceApplication`,`startDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final Approval entity) {
        // Placeholder numbers follow the column order in createQuery, so ean is 1 and startDate is
        // 13. Each getter is tested for null because bindString does not accept null, and a null
        // field is written as SQL NULL instead.
        if (entity.getEan() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getEan());
        }
        if (entity.getBriefText() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getBriefText());
        }
        if (entity.getChangesText() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getChangesText());
        }
        if (entity.getFullTextUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFullTextUrl());
        }
        if (entity.getVersion() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getVersion());
        }
        if (entity.getCurrentVersion() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCurrentVersion());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getEmail());
        }
        if (entity.getName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getName());
        }
        if (entity.getCustomerId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCustomerId());
        }
        if (entity.getEanGrid() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getEanGrid());
        }
        // endDate is stored exactly as given. The active-approval queries treat an empty string as
        // open-ended but leave out NULL, so the choice between null and "" here decides whether
        // the row counts as active.
        if (entity.getEndDate() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getEndDate());
        }
        if (entity.getSourceApplication() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getSourceApplication());
        }
        if (entity.getStartDate() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getStartDate());
        }
      }
    };
    this.__updateAdapterOfApproval = new EntityDeletionOrUpdateAdapter<Approval>(__db) {
      @Override
      protected String createQuery() {
        // Thirteen SET placeholders plus one WHERE placeholder give 14 bindings. The ean column is
        // both set and matched from the same getter, so this statement can't move a row to a
        // different ean; an entity whose ean has no stored row simply matches nothing.
        return "UPDATE OR ABORT `Approval` SET `ean` = ?,`briefText` = ?,`changesText` = ?,`fullTextUrl` = ?,`version` = ?,`currentVersion` = ?,`email` = ?,`name` = ?,`customerId` = ?,`eanGrid` = ?,`endDate` = ?,`sourceApplication` = ?,`startDate` = ? WHERE `ean` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final Approval entity) {
        // Placeholders 1 to 13 mirror the insert binding exactly, so any column added to one
        // adapter must be added to the other in the same position.
        if (entity.getEan() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getEan());
        }
        if (entity.getBriefText() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getBriefText());
        }
        if (entity.getChangesText() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getChangesText());
        }
        if (entity.getFullTextUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFullTextUrl());
        }
        if (entity.getVersion() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getVersion());
        }
        if (entity.getCurrentVersion() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCurrentVersion());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getEmail());
        }
        if (entity.getName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getName());
        }
        if (entity.getCustomerId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCustomerId());
        }
        if (entity.getEanGrid() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getEanGrid());
        }
        if (entity.getEndDate() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getEndDate());
        }
        if (entity.getSourceApplication() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getSourceApplication());
        }
        if (entity.getStartDate() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getStartDate());
        }
        // Placeholder 14 feeds the WHERE clause with the entity's ean. If ean is null the clause
        // becomes ean = NULL, which SQL never treats as true, so no row is updated and handle
        // returns 0.
        if (entity.getEan() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getEan());
        }
      }
    };
  }

  // Suspending insert of one entity. CoroutinesRoom.execute with inTransaction true runs the
  // callable on Room's transaction executor and resumes $completion with Unit once the row is
  // written or the insert has failed.
  @Override
  public Object insertApproval(final Approval approval,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit begin and end pair makes the insert commit only when it finishes without
        // throwing.
        __db.beginTransaction();
        try {
          __insertionAdapterOfApproval.insert(approval);
          // Reached only when insert returns normally. If insert throws, endTransaction in finally
          // rolls back and the exception is delivered to the waiting coroutine.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspending update that resumes with the count of changed rows; 0 means no stored row had the
  // entity's ean.
  @Override
  public Object updateApproval(final Approval approval,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // _total starts at 0 and adds the single handle result, so with one entity it equals that
        // result.
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle binds the entity and executes the UPDATE, returning rows affected. The count is
          // taken before commit, so it reflects the statement even though the transaction has not
          // yet ended.
          _total += __updateAdapterOfApproval.handle(approval);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Puts the inherited upsertApprovals body inside one database transaction.
  @Override
  public Object upsertApprovals(final Approval[] approvals,
      final Continuation<? super Unit> $completion) {
    // withTransaction opens the transaction and passes its own continuation as __cont, so the
    // inherited body runs within it. Every write this DAO makes inside that body commits together,
    // and an exception thrown there rolls back all of them.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> AbstractApprovalDAO_Impl.super.upsertApprovals(approvals, __cont), $completion);
  }

  // Observable lookup by a list of EANs. The SQL and the bound values are fixed when this method
  // runs, so later changes to the eans array do not alter the query; only changes to the Approval
  // table make it run again.
  @Override
  public LiveData<List<Approval>> getApprovalsLiveData(final String... eans) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // With eans = {"A","B","C"} the builder yields SELECT * FROM Approval WHERE ean in (?,?,?) and
    // _argCount becomes 3. An empty array gives in (), which SQLite accepts and which matches no
    // rows.
    _stringBuilder.append("SELECT * FROM Approval WHERE ean in (");
    final int _inputSize = eans.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // acquire takes a pooled query object with room for _argCount bindings. It must be handed back
    // with release, which for this LiveData form happens in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Bind indexes start at 1 and follow array order. A null entry binds NULL, and ean in (NULL)
    // matches nothing, so null keys add no rows. Duplicate keys still return each matching row
    // only once.
    int _argIndex = 1;
    for (String _item : eans) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The tracker re-runs the callable whenever the Approval table is invalidated while the
    // LiveData has active observers. With inTransaction false each run is a plain read, not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Approval"}, false, new Callable<List<Approval>>() {
      @Override
      public List<Approval> call() throws Exception {
        // maybeCopy false reads straight from the database cursor. No cancellation signal is
        // passed, so a refresh can't be interrupted once it starts.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on every run instead of assumed from SELECT *,
          // so the table's column order doesn't matter. A missing column throws
          // IllegalArgumentException, which fails that refresh.
          final int _cursorIndexOfEan = CursorUtil.getColumnIndexOrThrow(_cursor, "ean");
          final int _cursorIndexOfBriefText = CursorUtil.getColumnIndexOrThrow(_cursor, "briefText");
          final int _cursorIndexOfChangesText = CursorUtil.getColumnIndexOrThrow(_cursor, "changesText");
          final int _cursorIndexOfFullTextUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fullTextUrl");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfCurrentVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "currentVersion");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfEanGrid = CursorUtil.getColumnIndexOrThrow(_cursor, "eanGrid");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfSourceApplication = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceApplication");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          // getCount sizes the list to the row count up front. A query with no matches produces an
          // empty list, never null.
          final List<Approval> _result = new ArrayList<Approval>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Approval _item_1;
            final String _tmpEan;
            // Each column is checked with isNull before getString, so SQL NULL becomes Java null
            // explicitly. The same pattern repeats for all thirteen columns below.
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
            // Constructor arguments follow the same thirteen-column order as the INSERT, from ean
            // to startDate. All are Strings, so reordering Approval's constructor parameters would
            // compile but swap field values.
            _item_1 = new Approval(_tmpEan,_tmpBriefText,_tmpChangesText,_tmpFullTextUrl,_tmpVersion,_tmpCurrentVersion,_tmpEmail,_tmpName,_tmpCustomerId,_tmpEanGrid,_tmpEndDate,_tmpSourceApplication,_tmpStartDate);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The statement stays acquired so the next
          // invalidation can execute it again with the same bindings.
          _cursor.close();
        }
      }

      // Returns the pooled statement when the callable is garbage-collected. That can happen only
      // after the LiveData that holds the callable is no longer referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot suspending form of the EAN lookup for an array. It builds and binds the IN query the
  // same way as getApprovalsLiveData, runs it once on Room's query executor and resumes
  // $completion with the rows.
  @Override
  public Object getApprovals(final String[] eans,
      final Continuation<? super List<? extends Approval>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Approval WHERE ean in (");
    final int _inputSize = eans.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : eans) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Each call creates its own signal, so cancelling one lookup leaves others running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Room links the signal to the coroutine: cancelling the coroutine cancels the signal.
    // inTransaction false runs the callable as a plain read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends Approval>>() {
      @Override
      public List<? extends Approval> call() throws Exception {
        // Passing the same signal to query is what lets a cancelled coroutine stop a long scan.
        // The cancellation reaches the callable as an exception from the cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfEan = CursorUtil.getColumnIndexOrThrow(_cursor, "ean");
          final int _cursorIndexOfBriefText = CursorUtil.getColumnIndexOrThrow(_cursor, "briefText");
          final int _cursorIndexOfChangesText = CursorUtil.getColumnIndexOrThrow(_cursor, "changesText");
          final int _cursorIndexOfFullTextUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fullTextUrl");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfCurrentVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "currentVersion");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfEanGrid = CursorUtil.getColumnIndexOrThrow(_cursor, "eanGrid");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfSourceApplication = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceApplication");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          // There is no ORDER BY, so rows arrive in the order SQLite produces them, which need not
          // match the order of eans.
          final List<Approval> _result = new ArrayList<Approval>(_cursor.getCount());
          while (_cursor.moveToNext()) {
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
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Unlike the LiveData form, the statement is released right after its single run,
          // whether the read succeeded or threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Same lookup for a List of EANs. The list is read twice, once by size for the placeholder count
  // and once to bind values, so another thread must not modify it during the call or the two would
  // disagree.
  @Override
  public Object getApprovals(final List<String> eans,
      final Continuation<? super List<? extends Approval>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Approval WHERE ean in (");
    final int _inputSize = eans.size();
    // With a list of two keys this appends ?,? and _argCount becomes 2; an empty list gives in ()
    // and an empty result.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : eans) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // A fresh signal per call, tied by CoroutinesRoom to this call's coroutine.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends Approval>>() {
      @Override
      public List<? extends Approval> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfEan = CursorUtil.getColumnIndexOrThrow(_cursor, "ean");
          final int _cursorIndexOfBriefText = CursorUtil.getColumnIndexOrThrow(_cursor, "briefText");
          final int _cursorIndexOfChangesText = CursorUtil.getColumnIndexOrThrow(_cursor, "changesText");
          final int _cursorIndexOfFullTextUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fullTextUrl");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfCurrentVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "currentVersion");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfEanGrid = CursorUtil.getColumnIndexOrThrow(_cursor, "eanGrid");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfSourceApplication = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceApplication");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          // Row order follows SQLite, not the order of the eans list, and keys with no stored row
          // are simply absent from the result.
          final List<Approval> _result = new ArrayList<Approval>(_cursor.getCount());
          while (_cursor.moveToNext()) {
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
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Cursor and statement are both freed in finally, so a throw from a column lookup still
          // returns the statement to the pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Blocking read of approvals that are open-ended or not yet expired. It runs on the calling
  // thread and returns the full list directly. Room's query call rejects use on the main thread
  // unless main-thread queries were allowed when the database was built.
  @Override
  public List<Approval> getActiveApprovals() {
    // endDate = '' keeps rows with an empty end date. date(endDate) and date('now') both yield
    // YYYY-MM-DD text, with 'now' taken in UTC, so text comparison is chronological. An endDate
    // equal to today's date still counts as active; one a day earlier does not. NULL or
    // unparseable endDate values make both tests non-true, so those rows are left out.
    final String _sql = "SELECT * FROM Approval WHERE endDate = '' OR date(endDate) >= date('now')";
    // Zero bind slots, since the filter uses only literals and SQLite functions.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room checks that this blocking call is not made from inside a suspending transaction, where
    // it could block on a connection that transaction holds.
    __db.assertNotSuspendingTransaction();
    // With no cancellation signal the read runs to completion once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEan = CursorUtil.getColumnIndexOrThrow(_cursor, "ean");
      final int _cursorIndexOfBriefText = CursorUtil.getColumnIndexOrThrow(_cursor, "briefText");
      final int _cursorIndexOfChangesText = CursorUtil.getColumnIndexOrThrow(_cursor, "changesText");
      final int _cursorIndexOfFullTextUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fullTextUrl");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfCurrentVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "currentVersion");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfEanGrid = CursorUtil.getColumnIndexOrThrow(_cursor, "eanGrid");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfSourceApplication = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceApplication");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      // An empty table or no active rows yields an empty list, never null.
      final List<Approval> _result = new ArrayList<Approval>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Approval _item;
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
        // Same constructor argument order as the other readers; all four readers must change
        // together if Approval's columns change.
        _item = new Approval(_tmpEan,_tmpBriefText,_tmpChangesText,_tmpFullTextUrl,_tmpVersion,_tmpCurrentVersion,_tmpEmail,_tmpName,_tmpCustomerId,_tmpEanGrid,_tmpEndDate,_tmpSourceApplication,_tmpStartDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both cursor and statement are freed in finally, so a throw during column lookup or row
      // mapping still returns the statement to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Observable form of getActiveApprovals. date('now') is evaluated on each run, but runs are
  // triggered only by changes to the Approval table. A row whose endDate passes at midnight UTC
  // therefore stays in the last emitted list until some write to Approval causes a new run.
  @Override
  public LiveData<List<Approval>> getActiveApprovalsLiveData() {
    final String _sql = "SELECT * FROM Approval WHERE endDate = '' OR date(endDate) >= date('now')";
    // Acquired once and reused by every refresh, since the query has no bindings that could
    // change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observing only the Approval table means writes elsewhere never trigger a refresh of this
    // list.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Approval"}, false, new Callable<List<Approval>>() {
      @Override
      public List<Approval> call() throws Exception {
        // No cancellation signal, so each refresh reads to completion.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEan = CursorUtil.getColumnIndexOrThrow(_cursor, "ean");
          final int _cursorIndexOfBriefText = CursorUtil.getColumnIndexOrThrow(_cursor, "briefText");
          final int _cursorIndexOfChangesText = CursorUtil.getColumnIndexOrThrow(_cursor, "changesText");
          final int _cursorIndexOfFullTextUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fullTextUrl");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfCurrentVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "currentVersion");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfEanGrid = CursorUtil.getColumnIndexOrThrow(_cursor, "eanGrid");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfSourceApplication = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceApplication");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          // Each refresh builds a new list. Observers receive a fresh object rather than a mutated
          // earlier one.
          final List<Approval> _result = new ArrayList<Approval>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Approval _item;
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
            _item = new Approval(_tmpEan,_tmpBriefText,_tmpChangesText,_tmpFullTextUrl,_tmpVersion,_tmpCurrentVersion,_tmpEmail,_tmpName,_tmpCustomerId,_tmpEanGrid,_tmpEndDate,_tmpSourceApplication,_tmpStartDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement must survive for later refreshes.
          _cursor.close();
        }
      }

      // Releases the single statement once the callable is collected, mirroring
      // getApprovalsLiveData.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports that this DAO needs no type converter classes. Every Approval column is read and
  // written directly as a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
