/*
 * Builds the SQLite open helper for a Room database of ten entity tables and wires Room's
 * lifecycle hooks through a RoomOpenHelper delegate. The delegate creates the tables on a fresh
 * file and drops them for a destructive migration. It also turns on foreign keys and the
 * invalidation tracker at every open, and after creation or migration it compares the live schema
 * with the expected one. The same ten table names appear in createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables, so adding or renaming a table
 * means editing all five places. DAO accessors create each DAO lazily under a lock on this object
 * and pass it this database, so all threads share one instance per DAO field.
 */
package nl.galsato.engieplus.data.smart_charging.persistence;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import nl.galsato.engieplus.data.smart_charging.persistence.dao.AbstractChargeSettingsDao;
import nl.galsato.engieplus.data.smart_charging.persistence.dao.AbstractChargeSettingsDao_Impl;
import nl.galsato.engieplus.data.smart_charging.persistence.dao.AbstractChargeStateDao;
import nl.galsato.engieplus.data.smart_charging.persistence.dao.AbstractChargeStateDao_Impl;
import nl.galsato.engieplus.data.smart_charging.persistence.dao.AbstractChargingLocationDao;
import nl.galsato.engieplus.data.smart_charging.persistence.dao.AbstractChargingLocationDao_Impl;
import nl.galsato.engieplus.data.smart_charging.persistence.dao.AbstractChargingSessionDao;
import nl.galsato.engieplus.data.smart_charging.persistence.dao.AbstractChargingSessionDao_Impl;
import nl.galsato.engieplus.data.smart_charging.persistence.dao.AbstractChargingSessionSettingDao;
import nl.galsato.engieplus.data.smart_charging.persistence.dao.AbstractChargingSessionSettingDao_Impl;
import nl.galsato.engieplus.data.smart_charging.persistence.dao.AbstractMessageDao;
import nl.galsato.engieplus.data.smart_charging.persistence.dao.AbstractMessageDao_Impl;
import nl.galsato.engieplus.data.smart_charging.persistence.dao.AbstractPayOutDao;
import nl.galsato.engieplus.data.smart_charging.persistence.dao.AbstractPayOutDao_Impl;
import nl.galsato.engieplus.data.smart_charging.persistence.dao.AbstractSolarConfigurationDao;
import nl.galsato.engieplus.data.smart_charging.persistence.dao.AbstractSolarConfigurationDao_Impl;
import nl.galsato.engieplus.data.smart_charging.persistence.dao.AbstractVehicleDao;
import nl.galsato.engieplus.data.smart_charging.persistence.dao.AbstractVehicleDao_Impl;

/**
 * Room implementation of GALSATOPlusDatabase. It creates and validates the ten-table schema at
 * version 10, lists the auto-migrations, and hands out one DAO instance per type.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GALSATOPlusDatabase_Impl extends GALSATOPlusDatabase {
  // Cached DAO, filled at most once by chargingSessions(). It is volatile so the unlocked first
  // read in the accessor sees a fully built instance when another thread published it.
  private volatile AbstractChargingSessionDao _abstractChargingSessionDao;

  // Filled lazily by chargeSettings() with the same volatile, double-checked publication as the
  // session DAO.
  private volatile AbstractChargeSettingsDao _abstractChargeSettingsDao;

  // Filled lazily by vehicles(); stays null until the first call.
  private volatile AbstractVehicleDao _abstractVehicleDao;

  // Filled lazily by chargingSessionSettings(); stays null until the first call.
  private volatile AbstractChargingSessionSettingDao _abstractChargingSessionSettingDao;

  // Filled lazily by chargeState(); stays null until the first call.
  private volatile AbstractChargeStateDao _abstractChargeStateDao;

  // Filled lazily by messages(); stays null until the first call.
  private volatile AbstractMessageDao _abstractMessageDao;

  // Filled lazily by payOuts(); stays null until the first call.
  private volatile AbstractPayOutDao _abstractPayOutDao;

  // Filled lazily by chargingLocations(); stays null until the first call.
  private volatile AbstractChargingLocationDao _abstractChargingLocationDao;

  // Filled lazily by solarConfiguration(); stays null until the first call.
  private volatile AbstractSolarConfigurationDao _abstractSolarConfigurationDao;

  // Room calls this while the database object is being built. Nothing touches the file here: the
  // returned helper opens it lazily, and only then do the callback steps below run (create,
  // migrate, validate, open).
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 10 given to the delegate is the schema version the file is brought to. A file at an
    // older version goes through the migrations from config and getAutoMigrations before
    // onValidateSchema checks the result.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(10) {
      // Runs only for a file with no schema yet. Each statement uses IF NOT EXISTS, so tables that
      // are already present do not make it fail. ChargingLocationEntity is created before
      // ChargerEntity and SolarConfigurationEntity, the two tables whose foreign keys point at it.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // endDate, batteryLevelEnd, energyAdded, earnings, savings and costs are nullable. The
        // column map in onValidateSchema must keep the same nullability, because any NOT NULL
        // mismatch fails validation on open.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ChargingSessionEntity` (`id` TEXT NOT NULL, `fleetId` TEXT NOT NULL, `startDate` TEXT NOT NULL, `endDate` TEXT, `status` TEXT NOT NULL, `isManaged` INTEGER NOT NULL, `isSolarChargingEnabled` INTEGER, `calibrationState` TEXT, `batteryLevelStart` REAL NOT NULL, `batteryLevelEnd` REAL, `desiredBatteryLevelStart` REAL NOT NULL, `desiredBatteryLevelEnd` REAL NOT NULL, `directChargingBatteryLevel` REAL, `departureDate` TEXT NOT NULL, `energyAdded` REAL, `chargeSpeed` REAL NOT NULL, `earnings` REAL, `savings` REAL, `costs` REAL, PRIMARY KEY(`id`))");
        // Seven departure_time_ weekday columns are required and only the override may be null.
        // directChargingBatteryLevel is INTEGER NOT NULL here but nullable REAL in
        // ChargingSessionEntity, so the two definitions must be edited separately.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ChargeSettingsEntity` (`id` TEXT NOT NULL, `vehicleId` TEXT NOT NULL, `isSmartChargingEnabled` INTEGER NOT NULL, `enableSmartChargingAt` TEXT, `timeZone` TEXT NOT NULL, `directChargingBatteryLevel` INTEGER NOT NULL, `desiredBatteryLevel` INTEGER NOT NULL, `isSolarChargingEnabled` INTEGER NOT NULL, `lastUpdatedAt` TEXT NOT NULL, `departure_time_monday` TEXT NOT NULL, `departure_time_tuesday` TEXT NOT NULL, `departure_time_wednesday` TEXT NOT NULL, `departure_time_thursday` TEXT NOT NULL, `departure_time_friday` TEXT NOT NULL, `departure_time_saturday` TEXT NOT NULL, `departure_time_sunday` TEXT NOT NULL, `departure_time_override` TEXT, PRIMARY KEY(`id`))");
        // Every charge_state_ and details_ column is nullable, so a vehicle row can exist with no
        // charge or detail data at all. These flattened columns live apart from the rows of
        // ChargeStateEntity.
        db.execSQL("CREATE TABLE IF NOT EXISTS `VehicleEntity` (`id` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `isConnected` INTEGER NOT NULL, `isConnectable` INTEGER NOT NULL, `capabilities` TEXT NOT NULL, `charge_state_batteryLevel` INTEGER, `charge_state_range` INTEGER, `charge_state_chargeState` TEXT, `charge_state_chargingLocationId` TEXT, `charge_state_updatedAt` TEXT, `charge_state_chargePower` REAL, `details_imageUrl` TEXT, `details_year` INTEGER, `details_batteryCapacity` REAL, `details_range` INTEGER, `details_brand` TEXT, `details_model` TEXT, `details_version` TEXT, PRIMARY KEY(`id`))");
        // The composite primary key (sessionId, type) allows one row per setting type per session;
        // two rows with the same pair cannot coexist.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ChargingSessionSettingEntity` (`sessionId` TEXT NOT NULL, `type` TEXT NOT NULL, `isEnabled` INTEGER NOT NULL, `extraInfo` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, PRIMARY KEY(`sessionId`, `type`))");
        // Keyed by vehicleId alone, so the table holds at most one charge state per vehicle. No
        // foreign key ties it to VehicleEntity, so these rows do not depend on a vehicle row
        // existing.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ChargeStateEntity` (`vehicleId` TEXT NOT NULL, `batteryLevel` INTEGER NOT NULL, `rangeInKm` INTEGER NOT NULL, `chargePower` REAL NOT NULL, `state` TEXT NOT NULL, `chargingLocationId` TEXT, `updatedAt` TEXT NOT NULL, `localUpdatedAt` TEXT NOT NULL, PRIMARY KEY(`vehicleId`))");
        // dismissedAt is the only nullable column in this table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MessageEntity` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `title` TEXT NOT NULL, `messageContext` TEXT NOT NULL, `isDismissible` INTEGER NOT NULL, `dismissedAt` TEXT, `notificationType` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Every column is NOT NULL. amount is stored as REAL, so values are binary floating point
        // rather than exact decimals.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PayOutEntity` (`id` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `currency` TEXT NOT NULL, `amount` REAL NOT NULL, PRIMARY KEY(`id`))");
        // Parent table for ChargerEntity and SolarConfigurationEntity through their
        // chargingLocationId columns. Coordinates and country are required, while the address
        // parts may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ChargingLocationEntity` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `street` TEXT, `postalCode` TEXT, `houseNumber` TEXT, `city` TEXT, `region` TEXT, `area` TEXT, `country` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Both foreign key actions are NO ACTION. Because onOpen turns enforcement on, deleting a
        // location that still has chargers fails at the end of the statement unless checks are
        // deferred, as clearAllTables does.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ChargerEntity` (`id` TEXT NOT NULL, `chargingLocationId` TEXT NOT NULL, `externalId` TEXT, `brand` TEXT, `model` TEXT, `chargeState` TEXT, `chargePower` REAL, `timeStamp` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`chargingLocationId`) REFERENCES `ChargingLocationEntity`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Indexes the child key, so lookups of chargers by location and the foreign key checks on
        // parent changes avoid a full scan. The index set in onValidateSchema must list this same
        // index.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_ChargerEntity_chargingLocationId` ON `ChargerEntity` (`chargingLocationId`)");
        // chargingLocationId is both the primary key and the foreign key, so each existing
        // location can have at most one solar configuration.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SolarConfigurationEntity` (`chargingLocationId` TEXT NOT NULL, `solarMaxProduction` REAL NOT NULL, `solarOrientation` INTEGER NOT NULL, `solarTiltAngle` INTEGER NOT NULL, `solarEfficiency` INTEGER NOT NULL, PRIMARY KEY(`chargingLocationId`), FOREIGN KEY(`chargingLocationId`) REFERENCES `ChargingLocationEntity`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Bookkeeping table kept by Room; this statement creates it only if it is absent.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed row id together with INSERT OR REPLACE keeps exactly one row. The stored hash
        // equals the first hash passed to RoomOpenHelper below, which compares the two when the
        // file is opened, so changing one without the other makes opening fail.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bbc794059f77f247e69c6b45cf878af0')");
      }

      // Used for a destructive migration. It drops every entity table but not room_master_table,
      // whose single row createAllTables later overwrites, and then notifies the registered
      // callbacks.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `ChargingSessionEntity`");
        db.execSQL("DROP TABLE IF EXISTS `ChargeSettingsEntity`");
        db.execSQL("DROP TABLE IF EXISTS `VehicleEntity`");
        db.execSQL("DROP TABLE IF EXISTS `ChargingSessionSettingEntity`");
        db.execSQL("DROP TABLE IF EXISTS `ChargeStateEntity`");
        db.execSQL("DROP TABLE IF EXISTS `MessageEntity`");
        db.execSQL("DROP TABLE IF EXISTS `PayOutEntity`");
        db.execSQL("DROP TABLE IF EXISTS `ChargingLocationEntity`");
        db.execSQL("DROP TABLE IF EXISTS `ChargerEntity`");
        db.execSQL("DROP TABLE IF EXISTS `SolarConfigurationEntity`");
        // mCallbacks holds the callbacks added through the Room builder and is null when none were
        // added. The loop reads the list size once before iterating.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a brand-new file. It only forwards to the registered
      // callbacks, so any seeding of initial rows has to happen in one of them.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs at every open, including the first open after creation or migration.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stored first so that the tracker setup and the callbacks below, which go through this
        // database object, find the open handle.
        mDatabase = db;
        // SQLite keeps foreign key enforcement off for each new connection, so it is switched on
        // at every open. Without it, the NO ACTION constraints on ChargerEntity and
        // SolarConfigurationEntity would never be checked.
        db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the invalidation tracker on this connection, so that observers of the ten
        // tracked tables can be told about writes.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Runs before any migration step. This schema declares no FTS tables, so on files built by
      // createAllTables there are no sync triggers to remove.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing is done after migrations; the schema check happens separately in onValidateSchema.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // For each table, builds the expected TableInfo and compares it with what TableInfo.read
      // finds in the file, returning the first mismatch as an Expected/Found message.
      // RoomOpenHelper throws when it gets an invalid result, so any drift between
      // createAllTables, the migrations and these maps blocks the open.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The capacity 19 matches the column count. In each Column, the boolean is NOT NULL, the
        // int is the 1-based position in the primary key (0 when the column is not in the key) and
        // the null is the expected default value.
        final HashMap<String, TableInfo.Column> _columnsChargingSessionEntity = new HashMap<String, TableInfo.Column>(19);
        // Primary key position 1 mirrors PRIMARY KEY(`id`) in createAllTables; every other column
        // here has position 0.
        _columnsChargingSessionEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargingSessionEntity.put("fleetId", new TableInfo.Column("fleetId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargingSessionEntity.put("startDate", new TableInfo.Column("startDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargingSessionEntity.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargingSessionEntity.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargingSessionEntity.put("isManaged", new TableInfo.Column("isManaged", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // This column is a nullable INTEGER here, unlike the NOT NULL isSolarChargingEnabled in
        // ChargeSettingsEntity; each table is checked against its own definition.
        _columnsChargingSessionEntity.put("isSolarChargingEnabled", new TableInfo.Column("isSolarChargingEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargingSessionEntity.put("calibrationState", new TableInfo.Column("calibrationState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargingSessionEntity.put("batteryLevelStart", new TableInfo.Column("batteryLevelStart", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargingSessionEntity.put("batteryLevelEnd", new TableInfo.Column("batteryLevelEnd", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargingSessionEntity.put("desiredBatteryLevelStart", new TableInfo.Column("desiredBatteryLevelStart", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargingSessionEntity.put("desiredBatteryLevelEnd", new TableInfo.Column("desiredBatteryLevelEnd", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargingSessionEntity.put("directChargingBatteryLevel", new TableInfo.Column("directChargingBatteryLevel", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargingSessionEntity.put("departureDate", new TableInfo.Column("departureDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargingSessionEntity.put("energyAdded", new TableInfo.Column("energyAdded", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargingSessionEntity.put("chargeSpeed", new TableInfo.Column("chargeSpeed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargingSessionEntity.put("earnings", new TableInfo.Column("earnings", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargingSessionEntity.put("savings", new TableInfo.Column("savings", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargingSessionEntity.put("costs", new TableInfo.Column("costs", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty, so this table is expected to have no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysChargingSessionEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChargingSessionEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChargingSessionEntity = new TableInfo("ChargingSessionEntity", _columnsChargingSessionEntity, _foreignKeysChargingSessionEntity, _indicesChargingSessionEntity);
        // Reads the columns, foreign keys and indices of the table as they exist in the file. If
        // the table is absent, the result has no columns and the comparison below fails.
        final TableInfo _existingChargingSessionEntity = TableInfo.read(db, "ChargingSessionEntity");
        // Returns at the first differing table, so a mismatch in a later table only shows up once
        // this one matches.
        if (!_infoChargingSessionEntity.equals(_existingChargingSessionEntity)) {
          // The message names the table and its entity class and prints both descriptions, so the
          // two can be compared to find the drift.
          return new RoomOpenHelper.ValidationResult(false, "ChargingSessionEntity(nl.galsato.engieplus.data.smart_charging.persistence.entities.ChargingSessionEntity).\n"
                  + " Expected:\n" + _infoChargingSessionEntity + "\n"
                  + " Found:\n" + _existingChargingSessionEntity);
        }
        // 17 columns: nine settings fields, seven required weekday departure columns and the
        // nullable override.
        final HashMap<String, TableInfo.Column> _columnsChargeSettingsEntity = new HashMap<String, TableInfo.Column>(17);
        _columnsChargeSettingsEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeSettingsEntity.put("vehicleId", new TableInfo.Column("vehicleId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeSettingsEntity.put("isSmartChargingEnabled", new TableInfo.Column("isSmartChargingEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeSettingsEntity.put("enableSmartChargingAt", new TableInfo.Column("enableSmartChargingAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeSettingsEntity.put("timeZone", new TableInfo.Column("timeZone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // INTEGER and NOT NULL, matching the CREATE statement for this table and differing from
        // the REAL, nullable column of the same name in ChargingSessionEntity.
        _columnsChargeSettingsEntity.put("directChargingBatteryLevel", new TableInfo.Column("directChargingBatteryLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeSettingsEntity.put("desiredBatteryLevel", new TableInfo.Column("desiredBatteryLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeSettingsEntity.put("isSolarChargingEnabled", new TableInfo.Column("isSolarChargingEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeSettingsEntity.put("lastUpdatedAt", new TableInfo.Column("lastUpdatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeSettingsEntity.put("departure_time_monday", new TableInfo.Column("departure_time_monday", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeSettingsEntity.put("departure_time_tuesday", new TableInfo.Column("departure_time_tuesday", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeSettingsEntity.put("departure_time_wednesday", new TableInfo.Column("departure_time_wednesday", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeSettingsEntity.put("departure_time_thursday", new TableInfo.Column("departure_time_thursday", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeSettingsEntity.put("departure_time_friday", new TableInfo.Column("departure_time_friday", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeSettingsEntity.put("departure_time_saturday", new TableInfo.Column("departure_time_saturday", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeSettingsEntity.put("departure_time_sunday", new TableInfo.Column("departure_time_sunday", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeSettingsEntity.put("departure_time_override", new TableInfo.Column("departure_time_override", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChargeSettingsEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChargeSettingsEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChargeSettingsEntity = new TableInfo("ChargeSettingsEntity", _columnsChargeSettingsEntity, _foreignKeysChargeSettingsEntity, _indicesChargeSettingsEntity);
        final TableInfo _existingChargeSettingsEntity = TableInfo.read(db, "ChargeSettingsEntity");
        if (!_infoChargeSettingsEntity.equals(_existingChargeSettingsEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ChargeSettingsEntity(nl.galsato.engieplus.data.smart_charging.persistence.entities.ChargeSettingsEntity).\n"
                  + " Expected:\n" + _infoChargeSettingsEntity + "\n"
                  + " Found:\n" + _existingChargeSettingsEntity);
        }
        // 18 columns: five vehicle fields, six charge_state_ columns and seven details_ columns.
        // Only the first five are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsVehicleEntity = new HashMap<String, TableInfo.Column>(18);
        _columnsVehicleEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleEntity.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleEntity.put("isConnected", new TableInfo.Column("isConnected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleEntity.put("isConnectable", new TableInfo.Column("isConnectable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleEntity.put("capabilities", new TableInfo.Column("capabilities", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleEntity.put("charge_state_batteryLevel", new TableInfo.Column("charge_state_batteryLevel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleEntity.put("charge_state_range", new TableInfo.Column("charge_state_range", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleEntity.put("charge_state_chargeState", new TableInfo.Column("charge_state_chargeState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleEntity.put("charge_state_chargingLocationId", new TableInfo.Column("charge_state_chargingLocationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleEntity.put("charge_state_updatedAt", new TableInfo.Column("charge_state_updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleEntity.put("charge_state_chargePower", new TableInfo.Column("charge_state_chargePower", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleEntity.put("details_imageUrl", new TableInfo.Column("details_imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleEntity.put("details_year", new TableInfo.Column("details_year", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleEntity.put("details_batteryCapacity", new TableInfo.Column("details_batteryCapacity", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleEntity.put("details_range", new TableInfo.Column("details_range", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleEntity.put("details_brand", new TableInfo.Column("details_brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleEntity.put("details_model", new TableInfo.Column("details_model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleEntity.put("details_version", new TableInfo.Column("details_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVehicleEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVehicleEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVehicleEntity = new TableInfo("VehicleEntity", _columnsVehicleEntity, _foreignKeysVehicleEntity, _indicesVehicleEntity);
        final TableInfo _existingVehicleEntity = TableInfo.read(db, "VehicleEntity");
        if (!_infoVehicleEntity.equals(_existingVehicleEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "VehicleEntity(nl.galsato.engieplus.data.smart_charging.persistence.entities.VehicleEntity).\n"
                  + " Expected:\n" + _infoVehicleEntity + "\n"
                  + " Found:\n" + _existingVehicleEntity);
        }
        // Composite key: sessionId is at position 1 and type at position 2, the same order as
        // PRIMARY KEY(`sessionId`, `type`).
        final HashMap<String, TableInfo.Column> _columnsChargingSessionSettingEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsChargingSessionSettingEntity.put("sessionId", new TableInfo.Column("sessionId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargingSessionSettingEntity.put("type", new TableInfo.Column("type", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargingSessionSettingEntity.put("isEnabled", new TableInfo.Column("isEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargingSessionSettingEntity.put("extraInfo", new TableInfo.Column("extraInfo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargingSessionSettingEntity.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChargingSessionSettingEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChargingSessionSettingEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChargingSessionSettingEntity = new TableInfo("ChargingSessionSettingEntity", _columnsChargingSessionSettingEntity, _foreignKeysChargingSessionSettingEntity, _indicesChargingSessionSettingEntity);
        final TableInfo _existingChargingSessionSettingEntity = TableInfo.read(db, "ChargingSessionSettingEntity");
        if (!_infoChargingSessionSettingEntity.equals(_existingChargingSessionSettingEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ChargingSessionSettingEntity(nl.galsato.engieplus.data.smart_charging.persistence.entities.ChargingSessionSettingEntity).\n"
                  + " Expected:\n" + _infoChargingSessionSettingEntity + "\n"
                  + " Found:\n" + _existingChargingSessionSettingEntity);
        }
        // 8 columns, and chargingLocationId is the only one that may be null.
        final HashMap<String, TableInfo.Column> _columnsChargeStateEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsChargeStateEntity.put("vehicleId", new TableInfo.Column("vehicleId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeStateEntity.put("batteryLevel", new TableInfo.Column("batteryLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeStateEntity.put("rangeInKm", new TableInfo.Column("rangeInKm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeStateEntity.put("chargePower", new TableInfo.Column("chargePower", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeStateEntity.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeStateEntity.put("chargingLocationId", new TableInfo.Column("chargingLocationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeStateEntity.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeStateEntity.put("localUpdatedAt", new TableInfo.Column("localUpdatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChargeStateEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChargeStateEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChargeStateEntity = new TableInfo("ChargeStateEntity", _columnsChargeStateEntity, _foreignKeysChargeStateEntity, _indicesChargeStateEntity);
        final TableInfo _existingChargeStateEntity = TableInfo.read(db, "ChargeStateEntity");
        if (!_infoChargeStateEntity.equals(_existingChargeStateEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ChargeStateEntity(nl.galsato.engieplus.data.smart_charging.persistence.entities.ChargeStateEntity).\n"
                  + " Expected:\n" + _infoChargeStateEntity + "\n"
                  + " Found:\n" + _existingChargeStateEntity);
        }
        // 8 columns, and only dismissedAt may be null.
        final HashMap<String, TableInfo.Column> _columnsMessageEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsMessageEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageEntity.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageEntity.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageEntity.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageEntity.put("messageContext", new TableInfo.Column("messageContext", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageEntity.put("isDismissible", new TableInfo.Column("isDismissible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageEntity.put("dismissedAt", new TableInfo.Column("dismissedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageEntity.put("notificationType", new TableInfo.Column("notificationType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessageEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageEntity = new TableInfo("MessageEntity", _columnsMessageEntity, _foreignKeysMessageEntity, _indicesMessageEntity);
        final TableInfo _existingMessageEntity = TableInfo.read(db, "MessageEntity");
        if (!_infoMessageEntity.equals(_existingMessageEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "MessageEntity(nl.galsato.engieplus.data.smart_charging.persistence.entities.MessageEntity).\n"
                  + " Expected:\n" + _infoMessageEntity + "\n"
                  + " Found:\n" + _existingMessageEntity);
        }
        // Four columns, all NOT NULL, with id as the sole primary key.
        final HashMap<String, TableInfo.Column> _columnsPayOutEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsPayOutEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayOutEntity.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayOutEntity.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayOutEntity.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPayOutEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPayOutEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPayOutEntity = new TableInfo("PayOutEntity", _columnsPayOutEntity, _foreignKeysPayOutEntity, _indicesPayOutEntity);
        final TableInfo _existingPayOutEntity = TableInfo.read(db, "PayOutEntity");
        if (!_infoPayOutEntity.equals(_existingPayOutEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "PayOutEntity(nl.galsato.engieplus.data.smart_charging.persistence.entities.PayOutEntity).\n"
                  + " Expected:\n" + _infoPayOutEntity + "\n"
                  + " Found:\n" + _existingPayOutEntity);
        }
        // 13 columns. street, postalCode, houseNumber, city, region and area may be null, while
        // country is required.
        final HashMap<String, TableInfo.Column> _columnsChargingLocationEntity = new HashMap<String, TableInfo.Column>(13);
        _columnsChargingLocationEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargingLocationEntity.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargingLocationEntity.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargingLocationEntity.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargingLocationEntity.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargingLocationEntity.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargingLocationEntity.put("street", new TableInfo.Column("street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargingLocationEntity.put("postalCode", new TableInfo.Column("postalCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargingLocationEntity.put("houseNumber", new TableInfo.Column("houseNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargingLocationEntity.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargingLocationEntity.put("region", new TableInfo.Column("region", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargingLocationEntity.put("area", new TableInfo.Column("area", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargingLocationEntity.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChargingLocationEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChargingLocationEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChargingLocationEntity = new TableInfo("ChargingLocationEntity", _columnsChargingLocationEntity, _foreignKeysChargingLocationEntity, _indicesChargingLocationEntity);
        final TableInfo _existingChargingLocationEntity = TableInfo.read(db, "ChargingLocationEntity");
        if (!_infoChargingLocationEntity.equals(_existingChargingLocationEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ChargingLocationEntity(nl.galsato.engieplus.data.smart_charging.persistence.entities.ChargingLocationEntity).\n"
                  + " Expected:\n" + _infoChargingLocationEntity + "\n"
                  + " Found:\n" + _existingChargingLocationEntity);
        }
        // ChargerEntity is the only table here with a secondary index, so both its foreign key set
        // and its index set are filled below.
        final HashMap<String, TableInfo.Column> _columnsChargerEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsChargerEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargerEntity.put("chargingLocationId", new TableInfo.Column("chargingLocationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargerEntity.put("externalId", new TableInfo.Column("externalId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargerEntity.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargerEntity.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargerEntity.put("chargeState", new TableInfo.Column("chargeState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargerEntity.put("chargePower", new TableInfo.Column("chargePower", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargerEntity.put("timeStamp", new TableInfo.Column("timeStamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChargerEntity = new HashSet<TableInfo.ForeignKey>(1);
        // The arguments are the referenced table, the ON DELETE action, the ON UPDATE action, the
        // child columns and the parent columns. Both actions are NO ACTION, matching the CREATE
        // statement.
        _foreignKeysChargerEntity.add(new TableInfo.ForeignKey("ChargingLocationEntity", "NO ACTION", "NO ACTION", Arrays.asList("chargingLocationId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesChargerEntity = new HashSet<TableInfo.Index>(1);
        // false marks the index as non-unique, and the order list gives one ASC entry for each
        // indexed column.
        _indicesChargerEntity.add(new TableInfo.Index("index_ChargerEntity_chargingLocationId", false, Arrays.asList("chargingLocationId"), Arrays.asList("ASC")));
        final TableInfo _infoChargerEntity = new TableInfo("ChargerEntity", _columnsChargerEntity, _foreignKeysChargerEntity, _indicesChargerEntity);
        final TableInfo _existingChargerEntity = TableInfo.read(db, "ChargerEntity");
        if (!_infoChargerEntity.equals(_existingChargerEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ChargerEntity(nl.galsato.engieplus.data.smart_charging.persistence.entities.ChargerEntity).\n"
                  + " Expected:\n" + _infoChargerEntity + "\n"
                  + " Found:\n" + _existingChargerEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsSolarConfigurationEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsSolarConfigurationEntity.put("chargingLocationId", new TableInfo.Column("chargingLocationId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolarConfigurationEntity.put("solarMaxProduction", new TableInfo.Column("solarMaxProduction", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolarConfigurationEntity.put("solarOrientation", new TableInfo.Column("solarOrientation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolarConfigurationEntity.put("solarTiltAngle", new TableInfo.Column("solarTiltAngle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolarConfigurationEntity.put("solarEfficiency", new TableInfo.Column("solarEfficiency", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // There is a foreign key but no index entry, because the child column is already the
        // primary key and the primary key serves lookups on it.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSolarConfigurationEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSolarConfigurationEntity.add(new TableInfo.ForeignKey("ChargingLocationEntity", "NO ACTION", "NO ACTION", Arrays.asList("chargingLocationId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesSolarConfigurationEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSolarConfigurationEntity = new TableInfo("SolarConfigurationEntity", _columnsSolarConfigurationEntity, _foreignKeysSolarConfigurationEntity, _indicesSolarConfigurationEntity);
        final TableInfo _existingSolarConfigurationEntity = TableInfo.read(db, "SolarConfigurationEntity");
        if (!_infoSolarConfigurationEntity.equals(_existingSolarConfigurationEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "SolarConfigurationEntity(nl.galsato.engieplus.data.smart_charging.persistence.entities.SolarConfigurationEntity).\n"
                  + " Expected:\n" + _infoSolarConfigurationEntity + "\n"
                  + " Found:\n" + _existingSolarConfigurationEntity);
        }
        // Reached only after all ten tables have matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "bbc794059f77f247e69c6b45cf878af0", "181b0edf8979e6976dbd9d084433e1df");
    // Takes the file name from config; a null name gives an in-memory database. Attaching the
    // RoomOpenHelper callback here is what makes the create, migrate and validate steps above run
    // on open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory from config chooses the SQLite implementation; this method only supplies the
    // configuration that goes into it.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the ten tables the tracker watches. The two empty maps mean there are no FTS shadow
  // tables and no views, and a table left out of this list would never notify observers of writes
  // to it.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ChargingSessionEntity","ChargeSettingsEntity","VehicleEntity","ChargingSessionSettingEntity","ChargeStateEntity","MessageEntity","PayOutEntity","ChargingLocationEntity","ChargerEntity","SolarConfigurationEntity");
  }

  // Deletes every row but keeps the schema, then checkpoints the write-ahead log and vacuums so
  // the file can shrink.
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, since all the work below blocks on disk.
    assertNotMainThread();
    // Opens the writable database through the helper from createOpenHelper if it is not open yet,
    // which runs the create and migrate steps first.
    final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
    try {
      // All the deletes share one transaction, so either every table is emptied or, on failure,
      // none is.
      beginTransaction();
      // Defers foreign key checks to commit time, so the order of the deletes cannot fail partway
      // through on the ChargerEntity and SolarConfigurationEntity links. SQLite resets this
      // setting when the transaction ends.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `ChargingSessionEntity`");
      _db.execSQL("DELETE FROM `ChargeSettingsEntity`");
      _db.execSQL("DELETE FROM `VehicleEntity`");
      _db.execSQL("DELETE FROM `ChargingSessionSettingEntity`");
      _db.execSQL("DELETE FROM `ChargeStateEntity`");
      _db.execSQL("DELETE FROM `MessageEntity`");
      _db.execSQL("DELETE FROM `PayOutEntity`");
      // The two child tables are emptied before their parent ChargingLocationEntity, so no
      // reference dangles when the deferred check runs at commit.
      _db.execSQL("DELETE FROM `ChargerEntity`");
      _db.execSQL("DELETE FROM `SolarConfigurationEntity`");
      _db.execSQL("DELETE FROM `ChargingLocationEntity`");
      // Without this mark, endTransaction rolls back, which is what happens when any delete above
      // throws.
      setTransactionSuccessful();
    } finally {
      // Runs in finally, so the transaction is closed even when a delete fails.
      endTransaction();
      // A full checkpoint copies logged pages into the main database file. The cursor is closed at
      // once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each of the nine DAO types to the converter classes its implementation declares, so that
  // Room can match them against the converters supplied when the database is built.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AbstractChargingSessionDao.class, AbstractChargingSessionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AbstractChargeSettingsDao.class, AbstractChargeSettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AbstractVehicleDao.class, AbstractVehicleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AbstractChargingSessionSettingDao.class, AbstractChargingSessionSettingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AbstractChargeStateDao.class, AbstractChargeStateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AbstractMessageDao.class, AbstractMessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AbstractPayOutDao.class, AbstractPayOutDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AbstractChargingLocationDao.class, AbstractChargingLocationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AbstractSolarConfigurationDao.class, AbstractSolarConfigurationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // The set is empty because none of the auto-migrations needs a spec class.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Nine single-step migrations cover versions 1 to 10, and Room chains them. For example, a file
  // at version 7 runs 7 to 8, 8 to 9 and 9 to 10 in turn before onValidateSchema checks the
  // result.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    _autoMigrations.add(new GALSATOPlusDatabase_AutoMigration_1_2_Impl());
    _autoMigrations.add(new GALSATOPlusDatabase_AutoMigration_2_3_Impl());
    _autoMigrations.add(new GALSATOPlusDatabase_AutoMigration_3_4_Impl());
    _autoMigrations.add(new GALSATOPlusDatabase_AutoMigration_4_5_Impl());
    _autoMigrations.add(new GALSATOPlusDatabase_AutoMigration_5_6_Impl());
    _autoMigrations.add(new GALSATOPlusDatabase_AutoMigration_6_7_Impl());
    _autoMigrations.add(new GALSATOPlusDatabase_AutoMigration_7_8_Impl());
    _autoMigrations.add(new GALSATOPlusDatabase_AutoMigration_8_9_Impl());
    _autoMigrations.add(new GALSATOPlusDatabase_AutoMigration_9_10_Impl());
    return _autoMigrations;
  }

  // Double-checked locking. Once the DAO exists, the volatile read returns it without taking the
  // lock, and the second null check inside the lock stops two racing threads from each building
  // one. The DAO gets this database so that its queries run through it.
  @Override
  public AbstractChargingSessionDao chargingSessions() {
    if (_abstractChargingSessionDao != null) {
      return _abstractChargingSessionDao;
    } else {
      // Every DAO accessor locks on this same object, so first calls to different DAOs wait
      // briefly on one another.
      synchronized(this) {
        if(_abstractChargingSessionDao == null) {
          _abstractChargingSessionDao = new AbstractChargingSessionDao_Impl(this);
        }
        return _abstractChargingSessionDao;
      }
    }
  }

  // Uses the same lazy pattern as chargingSessions(), so repeated calls return the same instance.
  @Override
  public AbstractChargeSettingsDao chargeSettings() {
    if (_abstractChargeSettingsDao != null) {
      return _abstractChargeSettingsDao;
    } else {
      synchronized(this) {
        if(_abstractChargeSettingsDao == null) {
          _abstractChargeSettingsDao = new AbstractChargeSettingsDao_Impl(this);
        }
        return _abstractChargeSettingsDao;
      }
    }
  }

  // Uses the same lazy pattern; the vehicle DAO is built on the first call and then reused.
  @Override
  public AbstractVehicleDao vehicles() {
    if (_abstractVehicleDao != null) {
      return _abstractVehicleDao;
    } else {
      synchronized(this) {
        if(_abstractVehicleDao == null) {
          _abstractVehicleDao = new AbstractVehicleDao_Impl(this);
        }
        return _abstractVehicleDao;
      }
    }
  }

  // Uses the same lazy pattern; one settings DAO per database instance.
  @Override
  public AbstractChargingSessionSettingDao chargingSessionSettings() {
    if (_abstractChargingSessionSettingDao != null) {
      return _abstractChargingSessionSettingDao;
    } else {
      synchronized(this) {
        if(_abstractChargingSessionSettingDao == null) {
          _abstractChargingSessionSettingDao = new AbstractChargingSessionSettingDao_Impl(this);
        }
        return _abstractChargingSessionSettingDao;
      }
    }
  }

  // Uses the same lazy pattern; the charge state DAO is created once and then cached.
  @Override
  public AbstractChargeStateDao chargeState() {
    if (_abstractChargeStateDao != null) {
      return _abstractChargeStateDao;
    } else {
      synchronized(this) {
        if(_abstractChargeStateDao == null) {
          _abstractChargeStateDao = new AbstractChargeStateDao_Impl(this);
        }
        return _abstractChargeStateDao;
      }
    }
  }

  // Uses the same lazy pattern; the message DAO is created once and then cached.
  @Override
  public AbstractMessageDao messages() {
    if (_abstractMessageDao != null) {
      return _abstractMessageDao;
    } else {
      synchronized(this) {
        if(_abstractMessageDao == null) {
          _abstractMessageDao = new AbstractMessageDao_Impl(this);
        }
        return _abstractMessageDao;
      }
    }
  }

  // Uses the same lazy pattern; the payout DAO is created once and then cached.
  @Override
  public AbstractPayOutDao payOuts() {
    if (_abstractPayOutDao != null) {
      return _abstractPayOutDao;
    } else {
      synchronized(this) {
        if(_abstractPayOutDao == null) {
          _abstractPayOutDao = new AbstractPayOutDao_Impl(this);
        }
        return _abstractPayOutDao;
      }
    }
  }

  // Uses the same lazy pattern; the location DAO is created once and then cached.
  @Override
  public AbstractChargingLocationDao chargingLocations() {
    if (_abstractChargingLocationDao != null) {
      return _abstractChargingLocationDao;
    } else {
      synchronized(this) {
        if(_abstractChargingLocationDao == null) {
          _abstractChargingLocationDao = new AbstractChargingLocationDao_Impl(this);
        }
        return _abstractChargingLocationDao;
      }
    }
  }

  // Uses the same lazy pattern; the last of the nine cached DAOs, created once and then cached.
  @Override
  public AbstractSolarConfigurationDao solarConfiguration() {
    if (_abstractSolarConfigurationDao != null) {
      return _abstractSolarConfigurationDao;
    } else {
      synchronized(this) {
        if(_abstractSolarConfigurationDao == null) {
          _abstractSolarConfigurationDao = new AbstractSolarConfigurationDao_Impl(this);
        }
        return _abstractSolarConfigurationDao;
      }
    }
  }
}
