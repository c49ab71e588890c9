/*
 * Implements the Room database for AbstractMeasuresDatabase with one table, Measure, at schema
 * version 1. createOpenHelper wires a RoomOpenHelper delegate that creates, drops, opens and
 * validates that table. The open callback stores the database and starts invalidation tracking
 * before any registered callbacks run. createInvalidationTracker limits change tracking to
 * Measure, clearAllTables empties it, and measures lazily builds one AbstractMeasureDAO_Impl
 * shared by all callers. The remaining overrides report that there are no auto-migrations and list
 * which type converters the DAO needs.
 */
package nl.galsato.advice.measures.persistance;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import nl.galsato.advice.measures.persistance.dao.AbstractMeasureDAO;
import nl.galsato.advice.measures.persistance.dao.AbstractMeasureDAO_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AbstractMeasuresDatabase_Impl extends AbstractMeasuresDatabase {
  // Holds the DAO once built; volatile lets the unlocked first check in measures see a fully
  // constructed object published by another thread.
  private volatile AbstractMeasureDAO _abstractMeasureDAO;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) sets the schema version to 1; the first string passed after the delegate must
    // equal the identity_hash inserted into room_master_table, because RoomOpenHelper compares the
    // stored hash with it when opening an existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column list, types and NOT NULL flags must agree exactly with the TableInfo built in
        // onValidateSchema; id is the TEXT primary key, and sortOrder is the only other column
        // that cannot hold NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Measure` (`id` TEXT NOT NULL, `articleName` TEXT, `blueTagIcon` TEXT, `blueTagTitle` TEXT, `categoryId` TEXT, `categoryName` TEXT, `ctaTitle` TEXT, `ctaUrl` TEXT, `dakscanColor` TEXT, `dakscanTheme` TEXT, `disclaimerText` TEXT, `greenTagIcon` TEXT, `greenTagTitle` TEXT, `imageUrl` TEXT, `mainText` TEXT, `name` TEXT, `shortTitle` TEXT, `shortSubTitle` TEXT, `showDakscan` INTEGER, `showDisclaimer` INTEGER, `showTipBlock` INTEGER, `showUspBlock` INTEGER, `subTitle` TEXT, `tipColor` TEXT, `tipCtaTitle` TEXT, `tipCtaUrl` TEXT, `tipMainText` TEXT, `tipTitle` TEXT, `title` TEXT, `uspCtaTitle` TEXT, `uspCtaUrl` TEXT, `uspList` TEXT, `uspTitle` TEXT, `showEvRekenmodule` INTEGER, `sortOrder` INTEGER NOT NULL, `isFlaggedNewUntil` TEXT, `showForPropertyOwnerShipType` TEXT, `showForBuildingTypes` TEXT, `showForConnectionTypes` TEXT, `showForEnergyLabels` TEXT, `showForInterestedInTopics` TEXT, `showForNotInterestedInTopics` TEXT, `showForCustomerTypes` TEXT, `showForSolarPowered` INTEGER, `constructionYearFrom` INTEGER, `constructionYearUntil` INTEGER, `surfaceFrom` INTEGER, `surfaceUntil` INTEGER, PRIMARY KEY(`id`))");
        // room_master_table keeps the identity hash so that later opens can check the file was
        // made with this same schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed key 42 with INSERT OR REPLACE keeps exactly one row, overwriting any earlier
        // hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '29ffcd01f1e7cadd6e14f150cce79022')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs when Room falls back to a destructive migration; the table is dropped first and
        // registered callbacks are told afterwards, so they see the emptied database.
        _db.execSQL("DROP TABLE IF EXISTS `Measure`");
        // mCallbacks is null when no callbacks were registered, so this loop and the ones below
        // check for that before iterating by index.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs after the tables are first created, so callbacks can seed rows into an existing
        // Measure table.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the invalidation tracker set up before user onOpen callbacks
        // run, so any query they issue goes through a ready database with change tracking in
        // place.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops any FTS content-sync triggers before migrations run; onPostMigrate has nothing to
        // rebuild because this schema declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 48 matches the 48 columns of the Measure table; each entry mirrors one column
        // of the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsMeasure = new HashMap<String, TableInfo.Column>(48);
        // Column arguments are name, type affinity, not-null flag, position in the primary key (1
        // for the first key column, 0 for none), default value and origin, so id is a non-null key
        // column at position 1.
        _columnsMeasure.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasure.put("articleName", new TableInfo.Column("articleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasure.put("blueTagIcon", new TableInfo.Column("blueTagIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasure.put("blueTagTitle", new TableInfo.Column("blueTagTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasure.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasure.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasure.put("ctaTitle", new TableInfo.Column("ctaTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasure.put("ctaUrl", new TableInfo.Column("ctaUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasure.put("dakscanColor", new TableInfo.Column("dakscanColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasure.put("dakscanTheme", new TableInfo.Column("dakscanTheme", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasure.put("disclaimerText", new TableInfo.Column("disclaimerText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasure.put("greenTagIcon", new TableInfo.Column("greenTagIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasure.put("greenTagTitle", new TableInfo.Column("greenTagTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasure.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasure.put("mainText", new TableInfo.Column("mainText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasure.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasure.put("shortTitle", new TableInfo.Column("shortTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasure.put("shortSubTitle", new TableInfo.Column("shortSubTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasure.put("showDakscan", new TableInfo.Column("showDakscan", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasure.put("showDisclaimer", new TableInfo.Column("showDisclaimer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasure.put("showTipBlock", new TableInfo.Column("showTipBlock", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasure.put("showUspBlock", new TableInfo.Column("showUspBlock", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasure.put("subTitle", new TableInfo.Column("subTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasure.put("tipColor", new TableInfo.Column("tipColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasure.put("tipCtaTitle", new TableInfo.Column("tipCtaTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasure.put("tipCtaUrl", new TableInfo.Column("tipCtaUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasure.put("tipMainText", new TableInfo.Column("tipMainText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasure.put("tipTitle", new TableInfo.Column("tipTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasure.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasure.put("uspCtaTitle", new TableInfo.Column("uspCtaTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasure.put("uspCtaUrl", new TableInfo.Column("uspCtaUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasure.put("uspList", new TableInfo.Column("uspList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasure.put("uspTitle", new TableInfo.Column("uspTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasure.put("showEvRekenmodule", new TableInfo.Column("showEvRekenmodule", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // sortOrder is the second non-null column, matching its NOT NULL in the CREATE statement;
        // if these flags disagree, the comparison below fails.
        _columnsMeasure.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasure.put("isFlaggedNewUntil", new TableInfo.Column("isFlaggedNewUntil", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasure.put("showForPropertyOwnerShipType", new TableInfo.Column("showForPropertyOwnerShipType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasure.put("showForBuildingTypes", new TableInfo.Column("showForBuildingTypes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasure.put("showForConnectionTypes", new TableInfo.Column("showForConnectionTypes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasure.put("showForEnergyLabels", new TableInfo.Column("showForEnergyLabels", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasure.put("showForInterestedInTopics", new TableInfo.Column("showForInterestedInTopics", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasure.put("showForNotInterestedInTopics", new TableInfo.Column("showForNotInterestedInTopics", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasure.put("showForCustomerTypes", new TableInfo.Column("showForCustomerTypes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasure.put("showForSolarPowered", new TableInfo.Column("showForSolarPowered", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasure.put("constructionYearFrom", new TableInfo.Column("constructionYearFrom", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasure.put("constructionYearUntil", new TableInfo.Column("constructionYearUntil", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasure.put("surfaceFrom", new TableInfo.Column("surfaceFrom", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasure.put("surfaceUntil", new TableInfo.Column("surfaceUntil", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty foreign-key and index sets take part in the equality check below, so an index
        // added in SQL but not listed here makes validation fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMeasure = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMeasure = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMeasure = new TableInfo("Measure", _columnsMeasure, _foreignKeysMeasure, _indicesMeasure);
        // Reads the table definition as it exists in the file, for comparison with the expected
        // description.
        final TableInfo _existingMeasure = TableInfo.read(_db, "Measure");
        // A mismatch returns false with both descriptions in the message; RoomOpenHelper turns a
        // false result into an IllegalStateException, so the database fails to open instead of
        // running against the wrong columns.
        if (! _infoMeasure.equals(_existingMeasure)) {
          return new RoomOpenHelper.ValidationResult(false, "Measure(nl.galsato.advice.measures.persistance.entities.Measure).\n"
                  + " Expected:\n" + _infoMeasure + "\n"
                  + " Found:\n" + _existingMeasure);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "29ffcd01f1e7cadd6e14f150cce79022", "7c3a8bc7ccf21133f5c0f92d495c5f20");
    // Passing the configured name through means a null name gives an in-memory database and any
    // other name a file of that name.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper factory from the configuration decides the SQLite implementation; only the helper
    // is created here, and the callback above runs when the database is actually opened.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views are declared, so the tracker watches only the Measure
    // table and observers are notified only of writes to it.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Measure");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed when the
    // database was built, since deleting and vacuuming can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If the delete throws, setTransactionSuccessful is skipped and endTransaction in the
      // finally block rolls the delete back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Measure`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The WAL checkpoint folds pending changes into the main file before VACUUM; SQLite refuses
      // VACUUM inside a transaction, so it is skipped while an outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO to the converter classes its implementation needs, letting Room check when the
    // database is built that each of them was supplied.
    _typeConvertersMap.put(AbstractMeasureDAO.class, AbstractMeasureDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because the database declares no auto-migrations, so no specs are required.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Arrays.asList with no arguments gives an empty fixed-size list: there are no auto-migrations
    // to run.
    return Arrays.asList();
  }

  @Override
  public AbstractMeasureDAO measures() {
    // Double-checked locking: the unlocked read returns at once when the DAO exists, and the
    // second check under the lock stops two threads that both saw null from each building their
    // own instance.
    if (_abstractMeasureDAO != null) {
      return _abstractMeasureDAO;
    } else {
      synchronized(this) {
        if(_abstractMeasureDAO == null) {
          _abstractMeasureDAO = new AbstractMeasureDAO_Impl(this);
        }
        return _abstractMeasureDAO;
      }
    }
  }
}
