/*
 * Room's implementation of the tariffs database. It builds the SQLite open helper, whose delegate
 * creates, validates and migrates the two tariff tables at schema version 2, and it hands out one
 * lazily created DAO per table. On open, the delegate stores the connection and starts the
 * invalidation tracker, which watches both tables so observers learn of writes. Version 1
 * databases are upgraded by the single auto-migration returned from getAutoMigrations, and the
 * schema check then compares each table with its expected columns. clearAllTables empties both
 * tables in one transaction and then compacts the file.
 */
package nl.galsato.shared.cost_calculation.data.database;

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

import nl.galsato.shared.cost_calculation.data.dao.AbstractTariffDao;
import nl.galsato.shared.cost_calculation.data.dao.AbstractTariffDao_Impl;
import nl.galsato.shared.cost_calculation.data.dao.AbstractTariffPeriodDao;
import nl.galsato.shared.cost_calculation.data.dao.AbstractTariffPeriodDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TariffsDatabase_Impl extends TariffsDatabase {
  // Cached DAO, created on the first call to tariffs(); volatile, so a thread that sees it
  // non-null also sees the fully constructed object.
  private volatile AbstractTariffDao _abstractTariffDao;

  // Cached DAO for periods(), with the same lazy, volatile caching.
  private volatile AbstractTariffPeriodDao _abstractTariffPeriodDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(2) declares schema version 2, which must equal the target of the 1-to-2
    // auto-migration so that an upgraded database counts as current.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // The primary key spans five columns, so one id may repeat across different ean, date
        // range and tariffType combinations. The key order here must match the key positions
        // checked in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RoomTariffEntity` (`id` TEXT NOT NULL, `ean` TEXT NOT NULL, `description` TEXT NOT NULL, `priceEx` REAL NOT NULL, `tax` REAL NOT NULL, `dateStart` TEXT NOT NULL, `dateEnd` TEXT NOT NULL, `unitOfMeasure` TEXT NOT NULL, `tariffType` TEXT NOT NULL, `useForFeedIn` TEXT NOT NULL, PRIMARY KEY(`id`, `ean`, `dateStart`, `dateEnd`, `tariffType`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `RoomTariffPeriodEntity` (`ean` TEXT NOT NULL, `dateFrom` TEXT NOT NULL, `dateTo` TEXT, `isSingle` INTEGER NOT NULL, PRIMARY KEY(`ean`, `dateFrom`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity hash in row 42. On later opens it is compared with the hash
        // passed to RoomOpenHelper below, which detects a schema that differs from this code.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '57e38c8786bdf0dded2b313596f08b8e')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Both tables are dropped before the registered callbacks hear of the destructive
        // migration.
        db.execSQL("DROP TABLE IF EXISTS `RoomTariffEntity`");
        db.execSQL("DROP TABLE IF EXISTS `RoomTariffPeriodEntity`");
        // Every forwarding loop checks mCallbacks for null before iterating it.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Stores the open connection and sets up invalidation tracking on it before registered
        // callbacks run, so those callbacks see a database that is already tracked.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes FTS sync triggers before any migration runs. onPostMigrate restores nothing,
        // since no FTS tables are declared here.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // In these expected columns, the fourth argument is the primary key position, and 0 means
        // the column is not in the key. So id=1, ean=2, dateStart=3, dateEnd=4 and tariffType=5
        // mirror PRIMARY KEY(id, ean, dateStart, dateEnd, tariffType). Changing the key order in
        // one place but not the other fails validation.
        final HashMap<String, TableInfo.Column> _columnsRoomTariffEntity = new HashMap<String, TableInfo.Column>(10);
        _columnsRoomTariffEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomTariffEntity.put("ean", new TableInfo.Column("ean", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomTariffEntity.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomTariffEntity.put("priceEx", new TableInfo.Column("priceEx", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomTariffEntity.put("tax", new TableInfo.Column("tax", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomTariffEntity.put("dateStart", new TableInfo.Column("dateStart", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomTariffEntity.put("dateEnd", new TableInfo.Column("dateEnd", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomTariffEntity.put("unitOfMeasure", new TableInfo.Column("unitOfMeasure", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomTariffEntity.put("tariffType", new TableInfo.Column("tariffType", "TEXT", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomTariffEntity.put("useForFeedIn", new TableInfo.Column("useForFeedIn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoomTariffEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoomTariffEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoomTariffEntity = new TableInfo("RoomTariffEntity", _columnsRoomTariffEntity, _foreignKeysRoomTariffEntity, _indicesRoomTariffEntity);
        final TableInfo _existingRoomTariffEntity = TableInfo.read(db, "RoomTariffEntity");
        // Any difference in columns, keys or indices ends validation at once with a message giving
        // the expected and found schema. The period table is then never checked.
        if (! _infoRoomTariffEntity.equals(_existingRoomTariffEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "RoomTariffEntity(nl.galsato.shared.cost_calculation.data.entity.RoomTariffEntity).\n"
                  + " Expected:\n" + _infoRoomTariffEntity + "\n"
                  + " Found:\n" + _existingRoomTariffEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsRoomTariffPeriodEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsRoomTariffPeriodEntity.put("ean", new TableInfo.Column("ean", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomTariffPeriodEntity.put("dateFrom", new TableInfo.Column("dateFrom", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // dateTo is the only nullable column in either table, matching its missing NOT NULL in
        // both the create statement and the migration.
        _columnsRoomTariffPeriodEntity.put("dateTo", new TableInfo.Column("dateTo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomTariffPeriodEntity.put("isSingle", new TableInfo.Column("isSingle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoomTariffPeriodEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoomTariffPeriodEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoomTariffPeriodEntity = new TableInfo("RoomTariffPeriodEntity", _columnsRoomTariffPeriodEntity, _foreignKeysRoomTariffPeriodEntity, _indicesRoomTariffPeriodEntity);
        final TableInfo _existingRoomTariffPeriodEntity = TableInfo.read(db, "RoomTariffPeriodEntity");
        if (! _infoRoomTariffPeriodEntity.equals(_existingRoomTariffPeriodEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "RoomTariffPeriodEntity(nl.galsato.shared.cost_calculation.data.entity.RoomTariffPeriodEntity).\n"
                  + " Expected:\n" + _infoRoomTariffPeriodEntity + "\n"
                  + " Found:\n" + _existingRoomTariffPeriodEntity);
        }
        // Reached only when both tables match their expected layout exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "57e38c8786bdf0dded2b313596f08b8e", "5ce37b07f47b6b9a0a775e2596d1ebe1");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
      .name(configuration.name)
      .callback(_openCallback)
      .build();
    // The factory from the configuration builds the real helper, which opens the file named by
    // configuration.name through the callback above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables or views. Changes to the two
    // named tables are the ones that notify observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "RoomTariffEntity","RoomTariffPeriodEntity");
  }

  @Override
  public void clearAllTables() {
    // Clearing does blocking disk work, so calls from the main thread are rejected.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so if a statement throws, neither table is left
      // half-cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `RoomTariffEntity`");
      _db.execSQL("DELETE FROM `RoomTariffPeriodEntity`");
      super.setTransactionSuccessful();
    } finally {
      // This cleanup runs even after a failure. The transaction is closed, the WAL is fully
      // checkpointed into the main file, and VACUUM shrinks the file only when no outer
      // transaction is still open, because SQLite refuses VACUUM inside a transaction.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AbstractTariffDao.class, AbstractTariffDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AbstractTariffPeriodDao.class, AbstractTariffPeriodDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[]{new TariffsDatabase_AutoMigration_1_2_Impl()});
    return _autoMigrations;
  }

  @Override
  public AbstractTariffDao tariffs() {
    if (_abstractTariffDao != null) {
      return _abstractTariffDao;
    } else {
      synchronized(this) {
        if(_abstractTariffDao == null) {
          _abstractTariffDao = new AbstractTariffDao_Impl(this);
        }
        return _abstractTariffDao;
      }
    }
  }

  @Override
  public AbstractTariffPeriodDao periods() {
    if (_abstractTariffPeriodDao != null) {
      return _abstractTariffPeriodDao;
    } else {
      synchronized(this) {
        if(_abstractTariffPeriodDao == null) {
          _abstractTariffPeriodDao = new AbstractTariffPeriodDao_Impl(this);
        }
        return _abstractTariffPeriodDao;
      }
    }
  }
}
