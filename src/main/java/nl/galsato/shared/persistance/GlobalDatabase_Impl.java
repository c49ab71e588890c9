/*
 * Builds and opens the Room database that stores news items and outage messages. createOpenHelper
 * wires a RoomOpenHelper delegate that creates, drops, validates and opens the two tables at
 * schema version 3, then hands that callback to the configured SQLite helper factory.
 * createInvalidationTracker watches the same two tables so that observers refresh after writes.
 * clearAllTables empties both tables in one transaction. news() and outages() each lazily build
 * one DAO that all callers share.
 */
package nl.galsato.shared.persistance;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import nl.galsato.shared.persistance.dao.AbstractNewsDAO;
import nl.galsato.shared.persistance.dao.AbstractNewsDAO_Impl;
import nl.galsato.shared.persistance.dao.AbstractOutageDAO;
import nl.galsato.shared.persistance.dao.AbstractOutageDAO_Impl;

/**
 * Both DAO fields start null and are filled on first request. The database keeps them for its
 * lifetime, so every caller of news() or outages() gets the same instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GlobalDatabase_Impl extends GlobalDatabase {
  // volatile makes a DAO stored inside the synchronized block in news() visible to threads that
  // read it on the fast path outside the lock.
  private volatile AbstractNewsDAO _abstractNewsDAO;

  private volatile AbstractOutageDAO _abstractOutageDAO;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Version 3 is the schema version the helper opens at. The two hash strings after the delegate
    // are the identity hashes that RoomOpenHelper compares with the one recorded in
    // room_master_table, to decide whether the stored schema matches.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Column types and NOT NULL flags here must match the TableInfo built in onValidateSchema,
        // or validation after a migration fails. IF NOT EXISTS makes the statement harmless when
        // the table already exists.
        db.execSQL("CREATE TABLE IF NOT EXISTS `NewsItem` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `text` TEXT NOT NULL, `image` TEXT, `isDeleted` INTEGER NOT NULL, `linkText` TEXT, `linkUrl` TEXT, `date` INTEGER NOT NULL, `categories` TEXT NOT NULL, `createDate` INTEGER NOT NULL, `updateDate` INTEGER NOT NULL, `lastRead` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `OutageMessage` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `os` TEXT NOT NULL, `view` TEXT NOT NULL, `startDate` TEXT, `endDate` TEXT, `gridOwner` TEXT, `customerIds` TEXT, `smart` INTEGER NOT NULL, `conventional` INTEGER NOT NULL, `hyperlink_ref` TEXT, `hyperlink_text` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the identity hash in room_master_table. INSERT OR REPLACE keeps a single row
        // there however often creation runs, and later opens compare against that row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '99396a430abb1658c168db7b58bc10a8')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Only the two entity tables are dropped; room_master_table stays. The callbacks run after
        // the drops, so they see the emptied schema.
        db.execSQL("DROP TABLE IF EXISTS `NewsItem`");
        db.execSQL("DROP TABLE IF EXISTS `OutageMessage`");
        // The list is copied to a local so the loop works on one reference. A null list means no
        // callbacks were registered, and the loop is skipped.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        // Runs after createAllTables on a fresh database, so registered callbacks can seed or
        // inspect the new tables.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase is assigned before the invalidation tracker is set up and before callbacks
        // run, because both use the open database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // FTS sync triggers are removed before a migration so that they do not fire while tables
        // are being changed.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      // Compares each table's actual structure, read with TableInfo.read, against the structure
      // the entities expect. The first mismatch returns an invalid result carrying both
      // descriptions. Only when both tables match is the result valid.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          final SupportSQLiteDatabase db) {
        // Capacity 12 equals the NewsItem column count. Entries are keyed by column name, which is
        // how TableInfo.equals pairs columns.
        final HashMap<String, TableInfo.Column> _columnsNewsItem = new HashMap<String, TableInfo.Column>(12);
        // The arguments are name, SQL type, not-null flag and primary-key position. id is TEXT,
        // not null and position 1; every other column has 0 because it is not part of the key.
        // image has false because its CREATE statement lacks NOT NULL.
        _columnsNewsItem.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsItem.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsItem.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsItem.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsItem.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsItem.put("linkText", new TableInfo.Column("linkText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsItem.put("linkUrl", new TableInfo.Column("linkUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsItem.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsItem.put("categories", new TableInfo.Column("categories", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsItem.put("createDate", new TableInfo.Column("createDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsItem.put("updateDate", new TableInfo.Column("updateDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsItem.put("lastRead", new TableInfo.Column("lastRead", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because neither table declares foreign keys or indices. Any foreign
        // key or index found in the database therefore makes the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewsItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewsItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewsItem = new TableInfo("NewsItem", _columnsNewsItem, _foreignKeysNewsItem, _indicesNewsItem);
        final TableInfo _existingNewsItem = TableInfo.read(db, "NewsItem");
        // A mismatch, such as a hand-added column or a changed type, returns false with the
        // expected and found descriptions, and RoomOpenHelper rejects the open.
        if (!_infoNewsItem.equals(_existingNewsItem)) {
          return new RoomOpenHelper.ValidationResult(false, "NewsItem(nl.galsato.shared.persistance.entities.NewsItem).\n"
                  + " Expected:\n" + _infoNewsItem + "\n"
                  + " Found:\n" + _existingNewsItem);
        }
        // OutageMessage has thirteen columns. id is the key, and startDate, endDate, gridOwner,
        // customerIds, hyperlink_ref and hyperlink_text are the nullable TEXT columns.
        final HashMap<String, TableInfo.Column> _columnsOutageMessage = new HashMap<String, TableInfo.Column>(13);
        _columnsOutageMessage.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutageMessage.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutageMessage.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutageMessage.put("os", new TableInfo.Column("os", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutageMessage.put("view", new TableInfo.Column("view", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutageMessage.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutageMessage.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutageMessage.put("gridOwner", new TableInfo.Column("gridOwner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutageMessage.put("customerIds", new TableInfo.Column("customerIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutageMessage.put("smart", new TableInfo.Column("smart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutageMessage.put("conventional", new TableInfo.Column("conventional", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutageMessage.put("hyperlink_ref", new TableInfo.Column("hyperlink_ref", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutageMessage.put("hyperlink_text", new TableInfo.Column("hyperlink_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOutageMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOutageMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOutageMessage = new TableInfo("OutageMessage", _columnsOutageMessage, _foreignKeysOutageMessage, _indicesOutageMessage);
        final TableInfo _existingOutageMessage = TableInfo.read(db, "OutageMessage");
        // OutageMessage is checked only after NewsItem passed, so the message always names the
        // first table that differs.
        if (!_infoOutageMessage.equals(_existingOutageMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "OutageMessage(nl.galsato.shared.persistance.models.push.OutageMessage).\n"
                  + " Expected:\n" + _infoOutageMessage + "\n"
                  + " Found:\n" + _existingOutageMessage);
        }
        // Reached only when both tables match exactly, column by column.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "99396a430abb1658c168db7b58bc10a8", "f323c88c83dc7bb7be44cbfe7f402718");
    // Builds the helper configuration from the database name and the callback above. The factory
    // in config decides which SQLite helper is created.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views, so each tracked name stands only for itself.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only NewsItem and OutageMessage are observed; writes to either notify the LiveData, Flow and
    // other observers of that table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "NewsItem","OutageMessage");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the deletes, checkpoint and VACUUM can block for a long
    // time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs commit together or not at all. If one throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `NewsItem`");
      _db.execSQL("DELETE FROM `OutageMessage`");
      super.setTransactionSuccessful();
    } finally {
      // The transaction ends first, so the checkpoint and VACUUM run outside it.
      // wal_checkpoint(FULL) writes the WAL back into the main file. VACUUM then rebuilds the file
      // to release freed pages. SQLite refuses VACUUM inside a transaction, which is why
      // inTransaction is checked first.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Tells Room which type converters each DAO needs, using the list that each DAO implementation
    // reports.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AbstractNewsDAO.class, AbstractNewsDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(AbstractOutageDAO.class, AbstractOutageDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs and no auto migrations are declared, so Room applies none on its
    // own.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public AbstractNewsDAO news() {
    // Double-checked creation. The unlocked read serves the common case, and the second null check
    // inside the lock stops two threads that both saw null from building two DAOs.
    if (_abstractNewsDAO != null) {
      return _abstractNewsDAO;
    } else {
      synchronized(this) {
        if(_abstractNewsDAO == null) {
          _abstractNewsDAO = new AbstractNewsDAO_Impl(this);
        }
        return _abstractNewsDAO;
      }
    }
  }

  @Override
  public AbstractOutageDAO outages() {
    // Same lazy, locked creation for the outage DAO. Both DAOs lock on this database object, so
    // building one briefly blocks building the other.
    if (_abstractOutageDAO != null) {
      return _abstractOutageDAO;
    } else {
      synchronized(this) {
        if(_abstractOutageDAO == null) {
          _abstractOutageDAO = new AbstractOutageDAO_Impl(this);
        }
        return _abstractOutageDAO;
      }
    }
  }
}
