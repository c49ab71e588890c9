/*
 * Publishes two live lists of InterestArea codes: one for rows whose isInterested flag is 1 and
 * one for rows where it is 0. Each method gets a parameterless statement from the pool once and
 * passes it to CoroutinesRoom.createFlow. That call runs the cursor-reading callable on a
 * background executor and runs it again after every write to InterestArea.
 */
package nl.galsato.shared.persistance.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AbstractMeasureFilterDAO_Impl extends AbstractMeasureFilterDAO {
  private final RoomDatabase __db;

  public AbstractMeasureFilterDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Flow<List<String>> getInterestedAreas() {
    final String _sql = "SELECT code FROM InterestArea WHERE isInterested = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array decides what the flow watches: a write to InterestArea re-runs call() and
    // emits a whole new list, while writes to other tables do not.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"InterestArea"}, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // Column 0 is the only selected column; a NULL code stays in the list as a null entry,
            // so the list size always equals the row count.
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
        }
      }

      // The same statement is re-run on every emission, so it goes back to the pool only when this
      // callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<String>> getNotInterestedAreas() {
    // Rows whose isInterested holds any value other than 0 or 1 show up in neither stream.
    final String _sql = "SELECT code FROM InterestArea WHERE isInterested = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"InterestArea"}, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
