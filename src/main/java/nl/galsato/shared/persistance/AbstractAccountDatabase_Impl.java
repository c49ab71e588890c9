/*
 * Room database for the account data. It builds the SQLite open helper that creates, validates and
 * drops 21 tables and two aggregate views. It also sets up change tracking, wipes all rows on
 * request, and hands out one lazily built DAO per accessor. On each open, Room's helper compares
 * the stored identity hash and version with the values given here: a new file goes through
 * createAllTables, and an existing file goes through onValidateSchema, which checks every table
 * and view against the layout declared below. The same table names appear in the CREATE
 * statements, the expected TableInfo blocks, the drop list, the invalidation table list and the
 * delete list in clearAllTables, so a schema change has to touch each of them and raise the
 * version.
 */
package nl.galsato.shared.persistance;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import nl.galsato.shared.persistance.dao.AbstractAddressDAO;
import nl.galsato.shared.persistance.dao.AbstractAddressDAO_Impl;
import nl.galsato.shared.persistance.dao.AbstractApprovalDAO;
import nl.galsato.shared.persistance.dao.AbstractApprovalDAO_Impl;
import nl.galsato.shared.persistance.dao.AbstractConsumptionDAO;
import nl.galsato.shared.persistance.dao.AbstractConsumptionDAO_Impl;
import nl.galsato.shared.persistance.dao.AbstractConsumptionDetailDAO;
import nl.galsato.shared.persistance.dao.AbstractConsumptionDetailDAO_Impl;
import nl.galsato.shared.persistance.dao.AbstractCurrentContractDAO;
import nl.galsato.shared.persistance.dao.AbstractCurrentContractDAO_Impl;
import nl.galsato.shared.persistance.dao.AbstractCustomValueDAO;
import nl.galsato.shared.persistance.dao.AbstractCustomValueDAO_Impl;
import nl.galsato.shared.persistance.dao.AbstractDocumentDao;
import nl.galsato.shared.persistance.dao.AbstractDocumentDao_Impl;
import nl.galsato.shared.persistance.dao.AbstractEstimationCostDAO;
import nl.galsato.shared.persistance.dao.AbstractEstimationCostDAO_Impl;
import nl.galsato.shared.persistance.dao.AbstractInsightDao;
import nl.galsato.shared.persistance.dao.AbstractInsightDao_Impl;
import nl.galsato.shared.persistance.dao.AbstractInsightItemDao;
import nl.galsato.shared.persistance.dao.AbstractInsightItemDao_Impl;
import nl.galsato.shared.persistance.dao.AbstractInterestAreaDAO;
import nl.galsato.shared.persistance.dao.AbstractInterestAreaDAO_Impl;
import nl.galsato.shared.persistance.dao.AbstractMeasureFilterDAO;
import nl.galsato.shared.persistance.dao.AbstractMeasureFilterDAO_Impl;
import nl.galsato.shared.persistance.dao.AbstractMerDAO;
import nl.galsato.shared.persistance.dao.AbstractMerDAO_Impl;
import nl.galsato.shared.persistance.dao.AbstractMeteringPointDAO;
import nl.galsato.shared.persistance.dao.AbstractMeteringPointDAO_Impl;
import nl.galsato.shared.persistance.dao.AbstractMeterstandsDAO;
import nl.galsato.shared.persistance.dao.AbstractMeterstandsDAO_Impl;
import nl.galsato.shared.persistance.dao.AbstractP4StatusDAO;
import nl.galsato.shared.persistance.dao.AbstractP4StatusDAO_Impl;
import nl.galsato.shared.persistance.dao.AbstractPeriodDetailsDAO;
import nl.galsato.shared.persistance.dao.AbstractPeriodDetailsDAO_Impl;
import nl.galsato.shared.persistance.dao.AbstractTariffsDAO;
import nl.galsato.shared.persistance.dao.AbstractTariffsDAO_Impl;
import nl.galsato.shared.persistance.dao.AbstractTransactionDao;
import nl.galsato.shared.persistance.dao.AbstractTransactionDao_Impl;
import nl.galsato.shared.persistance.dao.AbstractUsageDAO;
import nl.galsato.shared.persistance.dao.AbstractUsageDAO_Impl;
import nl.galsato.shared.persistance.dao.AbstractUserDAO;
import nl.galsato.shared.persistance.dao.AbstractUserDAO_Impl;

/**
 * Each DAO field below stays null until its accessor is first called. It is then set once, under
 * the lock on this database object, and kept for the life of the object. The suppressed warnings
 * cover casts and deprecated Room calls used throughout the class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AbstractAccountDatabase_Impl extends AbstractAccountDatabase {
  // Volatile so that a DAO assigned inside the synchronized block of addresses() is seen fully
  // built by a thread reading the field on the lock-free fast path. Without volatile, that reader
  // could see a non-null reference before the constructor's writes.
  private volatile AbstractAddressDAO _abstractAddressDAO;

  // Same lifecycle as the address DAO field: null until users() first runs, then fixed.
  private volatile AbstractUserDAO _abstractUserDAO;

  // Set by meteringPoints() on first use and returned unchanged afterwards.
  private volatile AbstractMeteringPointDAO _abstractMeteringPointDAO;

  private volatile AbstractTariffsDAO _abstractTariffsDAO;

  private volatile AbstractUsageDAO _abstractUsageDAO;

  private volatile AbstractApprovalDAO _abstractApprovalDAO;

  private volatile AbstractConsumptionDAO _abstractConsumptionDAO;

  // Filled by transactions(). The name refers to the DAO for the Transaction table, not to SQLite
  // transactions.
  private volatile AbstractTransactionDao _abstractTransactionDao;

  private volatile AbstractDocumentDao _abstractDocumentDao;

  private volatile AbstractMeterstandsDAO _abstractMeterstandsDAO;

  private volatile AbstractCustomValueDAO _abstractCustomValueDAO;

  private volatile AbstractInsightDao _abstractInsightDao;

  private volatile AbstractConsumptionDetailDAO _abstractConsumptionDetailDAO;

  private volatile AbstractEstimationCostDAO _abstractEstimationCostDAO;

  private volatile AbstractPeriodDetailsDAO _abstractPeriodDetailsDAO;

  private volatile AbstractP4StatusDAO _abstractP4StatusDAO;

  private volatile AbstractInterestAreaDAO _abstractInterestAreaDAO;

  // Filled by insightItems(), separately from the insightDao() field above; each accessor caches
  // only its own field.
  private volatile AbstractInsightItemDao _abstractInsightItemDao;

  private volatile AbstractCurrentContractDAO _abstractCurrentContractDAO;

  private volatile AbstractMerDAO _abstractMerDAO;

  // Last of the cached DAO fields, filled by measureFilter(). No table in createAllTables carries
  // a matching name, so this DAO works over tables or views declared here.
  private volatile AbstractMeasureFilterDAO _abstractMeasureFilterDAO;

  // Called with the builder's configuration when the database object is initialised. The returned
  // helper opens the file only when a readable or writable database is first requested, and only
  // then do the delegate callbacks below run, in the order Room's open helper chooses.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 33 is the schema version. If the file on disk is older, RoomOpenHelper runs the configured
    // migrations and then onValidateSchema. If the file is new, it runs createAllTables and
    // onCreate. The two strings after the delegate are the identity hash that createAllTables
    // stores and a second hash accepted from older files. When the stored hash matches neither but
    // the version is unchanged, Room refuses to open rather than work on an unknown layout.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(33) {
      // Runs on a brand-new file, and again after dropAllTables during a destructive migration.
      // Tables use IF NOT EXISTS, so room_master_table, which is never dropped, does not make the
      // rebuild fail. The two views have no such clause and depend on dropAllTables having removed
      // them first.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Keyed by a text id. status is the only nullable column, so every insert must supply
        // lastUpdated, isCurrentAddress and all five address parts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Address` (`id` TEXT NOT NULL, `status` TEXT, `isCurrentAddress` INTEGER NOT NULL, `lastUpdated` TEXT NOT NULL, `street` TEXT NOT NULL, `houseNr` TEXT NOT NULL, `houseNrAddition` TEXT NOT NULL, `zipCode` TEXT NOT NULL, `city` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // `group` is backquoted because GROUP is an SQL keyword; any query naming this column
        // needs the same quoting. The five address parts are NOT NULL here as in Address, while
        // every contact and payment field may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`customerId` TEXT NOT NULL, `phone` TEXT, `mobile` TEXT, `email` TEXT, `group` TEXT, `bankAccount` TEXT, `paymentMethod` TEXT, `firstName` TEXT, `middleName` TEXT, `lastName` TEXT, `contactId` TEXT, `street` TEXT NOT NULL, `houseNr` TEXT NOT NULL, `houseNrAddition` TEXT NOT NULL, `zipCode` TEXT NOT NULL, `city` TEXT NOT NULL, PRIMARY KEY(`customerId`))");
        // Keyed by ean alone, so there is one row per meter, and inserting a second row with the
        // same ean replaces it or fails depending on the DAO's conflict strategy. addressId is a
        // plain NOT NULL column with no foreign key, so no constraint ties it to an Address row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MeteringPoint` (`addressId` TEXT NOT NULL, `ean` TEXT NOT NULL, `smart` INTEGER NOT NULL, `readable` INTEGER NOT NULL, `singleTariff` INTEGER NOT NULL, `type` TEXT NOT NULL, `marketSegment` TEXT NOT NULL, `contractStartDate` TEXT NOT NULL, `contractEndDate` TEXT NOT NULL, `sjvNormal` INTEGER NOT NULL, `sjvLow` INTEGER NOT NULL, `sjvSingle` INTEGER NOT NULL, `sjvReturnLow` INTEGER NOT NULL, `sjvReturnNormal` INTEGER NOT NULL, `sjvReturnSingle` INTEGER NOT NULL, `promoCodeName` TEXT, `sourceDescription` TEXT NOT NULL, `hasEmployeeDiscount` INTEGER NOT NULL, `gridOwnerEan` TEXT NOT NULL, `gridOwnerName` TEXT, `profileCategory` TEXT, `hasData` INTEGER NOT NULL, `dataFrom` TEXT, `dataTo` TEXT, `agreementId` TEXT, `status` TEXT, `statusCode` TEXT, `error` TEXT, `campaignId` TEXT, `brokerId` TEXT, `statementBasis` TEXT, `statementCycle` TEXT, `switchType` TEXT, `prepaymentAmount` INTEGER NOT NULL, `nextMeterRequestDate` TEXT, `energyFlowDirection` TEXT, `flow` TEXT, `onboardingStatusCode` TEXT, `onboardingFlow` TEXT, `currentProductname` TEXT, `currentProductstartDate` TEXT, `currentProductendDate` TEXT, `nextProductname` TEXT, `nextProductstartDate` TEXT, `nextProductendDate` TEXT, PRIMARY KEY(`ean`))");
        // The composite key (ean, id) lets the same register id appear under several meters but
        // only once per meter. The key order matters: onValidateSchema expects ean at position 1
        // and id at position 2.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MeteringPointRegister` (`ean` TEXT NOT NULL, `id` TEXT NOT NULL, `meteringDirection` TEXT NOT NULL, `tariffType` TEXT, PRIMARY KEY(`ean`, `id`))");
        // One row per ean. The values come in pairs, a column and its Ex twin. All are REAL NOT
        // NULL except netReturnTariff and netReturnTariffEx, the only nullable pair in the table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Tariffs` (`ean` TEXT NOT NULL, `operatorFee` REAL NOT NULL, `operatorFeeEx` REAL NOT NULL, `tariffSingle` REAL NOT NULL, `tariffSingleEx` REAL NOT NULL, `returnTariffSingle` REAL NOT NULL, `returnTariffSingleEx` REAL NOT NULL, `fixedCharge` REAL NOT NULL, `fixedChargeEx` REAL NOT NULL, `tax` REAL NOT NULL, `taxEx` REAL NOT NULL, `taxRenewableEnergy` REAL NOT NULL, `taxRenewableEnergyEx` REAL NOT NULL, `tariffNormal` REAL NOT NULL, `tariffNormalEx` REAL NOT NULL, `returnTariffNormal` REAL NOT NULL, `returnTariffNormalEx` REAL NOT NULL, `tariffLow` REAL NOT NULL, `tariffLowEx` REAL NOT NULL, `returnTariffLow` REAL NOT NULL, `returnTariffLowEx` REAL NOT NULL, `promotionDiscount` REAL NOT NULL, `promotionDiscountEx` REAL NOT NULL, `taxCredit` REAL NOT NULL, `taxCreditEx` REAL NOT NULL, `returnTariffSingleExTaxes` REAL NOT NULL, `returnTariffLowExTaxes` REAL NOT NULL, `returnTariffHighExTaxes` REAL NOT NULL, `netReturnTariff` REAL, `netReturnTariffEx` REAL, `bareDeliveryTariffSingle` REAL NOT NULL, `bareDeliveryTariffSingleEx` REAL NOT NULL, `bareDeliveryTariffNormal` REAL NOT NULL, `bareDeliveryTariffNormalEx` REAL NOT NULL, `bareDeliveryTariffLow` REAL NOT NULL, `bareDeliveryTariffLowEx` REAL NOT NULL, `bareReturnTariffSingle` REAL NOT NULL, `bareReturnTariffSingleEx` REAL NOT NULL, `bareReturnTariffNormal` REAL NOT NULL, `bareReturnTariffNormalEx` REAL NOT NULL, `bareReturnTariffLow` REAL NOT NULL, `bareReturnTariffLowEx` REAL NOT NULL, PRIMARY KEY(`ean`))");
        // Keyed by (ean, epoch, valueType): two readings for the same meter, epoch and value type
        // cannot coexist. date is stored as text next to the numeric epoch, and both views group
        // on that date column rather than on epoch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SmartReading` (`ean` TEXT NOT NULL, `startDate` TEXT NOT NULL, `epoch` INTEGER NOT NULL, `peak` INTEGER NOT NULL, `value` REAL NOT NULL, `cost` REAL NOT NULL, `source` TEXT NOT NULL, `date` TEXT NOT NULL, `unit` TEXT NOT NULL, `valueType` TEXT NOT NULL, `lastCostCalculationDate` TEXT, PRIMARY KEY(`ean`, `epoch`, `valueType`))");
        // Non-unique index with date as the leading column, so it serves lookups that fix the
        // date, or the date and the ean. onValidateSchema expects exactly this name, this column
        // order and ascending order.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_SmartReading_date_ean` ON `SmartReading` (`date`, `ean`)");
        // One approval row per ean, since ean is the whole key. Only email and eanGrid may be
        // null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Approval` (`ean` TEXT NOT NULL, `briefText` TEXT NOT NULL, `changesText` TEXT NOT NULL, `fullTextUrl` TEXT NOT NULL, `version` TEXT NOT NULL, `currentVersion` TEXT NOT NULL, `email` TEXT, `name` TEXT NOT NULL, `customerId` TEXT NOT NULL, `eanGrid` TEXT, `endDate` TEXT NOT NULL, `sourceApplication` TEXT NOT NULL, `startDate` TEXT NOT NULL, PRIMARY KEY(`ean`))");
        // Five-column key (ean, type, name, date, source): rows that differ in any one of these
        // coexist, while sequence and value play no part in identity. source is INTEGER here,
        // unlike the TEXT source column of SmartReading.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MeterStand` (`ean` TEXT NOT NULL, `type` TEXT NOT NULL, `name` TEXT NOT NULL, `sequence` INTEGER NOT NULL, `date` TEXT NOT NULL, `source` INTEGER NOT NULL, `value` INTEGER NOT NULL, PRIMARY KEY(`ean`, `type`, `name`, `date`, `source`))");
        // The key order is ean, date, type, peak, valueType. That is why onValidateSchema gives
        // type key position 3 and peak position 4, even though peak is declared before type in the
        // column list.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Consumption` (`ean` TEXT NOT NULL, `date` TEXT NOT NULL, `value` REAL NOT NULL, `cost` REAL NOT NULL, `peak` INTEGER NOT NULL, `type` TEXT NOT NULL, `valueType` TEXT NOT NULL, PRIMARY KEY(`ean`, `date`, `type`, `peak`, `valueType`))");
        // `Transaction` is backquoted because TRANSACTION is an SQL keyword; every statement
        // naming this table needs the quotes. The five attachment_ columns are all nullable, so a
        // row can leave all of them empty.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Transaction` (`invoice` TEXT NOT NULL, `date` TEXT NOT NULL, `incDate` TEXT, `status` TEXT NOT NULL, `statusDescription` TEXT NOT NULL, `type` TEXT NOT NULL, `info` TEXT, `description` TEXT NOT NULL, `amount` REAL NOT NULL, `balance` REAL NOT NULL, `paymentPossible` INTEGER NOT NULL, `attachment_title` TEXT, `attachment_type` TEXT, `attachment_reference` TEXT, `attachment_name` TEXT, `attachment_displayName` TEXT, PRIMARY KEY(`invoice`))");
        // Self-referencing table: parentReference must name the reference of another Document row,
        // or be null. onOpen turns foreign keys on and both actions are NO ACTION, so deleting or
        // rekeying a parent that still has a child, or pointing at a missing reference, fails when
        // the statement ends. Inside clearAllTables the check is deferred to commit instead.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Document` (`contents` TEXT, `parentReference` TEXT, `lastRead` TEXT, `date` TEXT NOT NULL, `title` TEXT, `type` TEXT, `reference` TEXT NOT NULL, `name` TEXT, `displayName` TEXT, PRIMARY KEY(`reference`), FOREIGN KEY(`parentReference`) REFERENCES `Document`(`reference`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // The index is UNIQUE, so one reference can be the parent of at most one row. SQLite
        // treats nulls as distinct in unique indexes, so any number of rows can have a null
        // parentReference.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Document_parentReference` ON `Document` (`parentReference`)");
        // The only table with INTEGER PRIMARY KEY AUTOINCREMENT: SQLite hands out ids above the
        // largest one ever used and records that maximum in sqlite_sequence. clearAllTables only
        // deletes rows and leaves that counter alone, so if ids 1 to 3 existed before a wipe, the
        // next insert gets 4.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CustomValue` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT NOT NULL, `value` TEXT, `lastUpdate` TEXT NOT NULL, `status` TEXT NOT NULL, `extra` TEXT)");
        // Keyed by (ean, date). normal and its two cost columns are NOT NULL, while the low and
        // return groups are nullable, so a row can carry only the normal figures.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ConsumptionDetailData` (`ean` TEXT NOT NULL, `date` TEXT NOT NULL, `normal` INTEGER NOT NULL, `costNormal` REAL NOT NULL, `costNormalEx` REAL NOT NULL, `low` INTEGER, `costLow` REAL, `costLowEx` REAL, `returnLow` INTEGER, `costReturnLow` REAL, `costReturnLowEx` REAL, `returnNormal` INTEGER, `costReturnNormal` REAL, `costReturnNormalEx` REAL, PRIMARY KEY(`ean`, `date`))");
        // One row per addressId. Every amount, including numberOfPrepaymentsLeft, is REAL NOT
        // NULL, so the DAO must write a number even when no estimate exists. error is the only
        // nullable column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EstimationCost` (`addressId` TEXT NOT NULL, `numberOfPrepaymentsLeft` REAL NOT NULL, `prepaymentAmountAdvice` REAL NOT NULL, `prepaymentAmountAdviceExVat` REAL NOT NULL, `prepaymentAmountCurrent` REAL NOT NULL, `prepaymentAmountCurrentExVat` REAL NOT NULL, `prepaymentAmountMax` REAL NOT NULL, `prepaymentAmountMaxExVat` REAL NOT NULL, `prepaymentAmountMin` REAL NOT NULL, `prepaymentAmountMinExVat` REAL NOT NULL, `toPayAmountMax` REAL NOT NULL, `toPayAmountMaxExVat` REAL NOT NULL, `toPayAmountMin` REAL NOT NULL, `toPayAmountMinExVat` REAL NOT NULL, `toPayBalanceAmountExVat` REAL NOT NULL, `toPayBalanceAmount` REAL NOT NULL, `toPayBalanceAmountMax` REAL NOT NULL, `toPayBalanceAmountMaxExVat` REAL NOT NULL, `toPayBalanceAmountMin` REAL NOT NULL, `toPayBalanceAmountMinExVat` REAL NOT NULL, `totalEstimatedNotaAmount` REAL NOT NULL, `totalEstimatedNotaAmountExVat` REAL NOT NULL, `totalEstimatedNotaAmountMax` REAL NOT NULL, `totalEstimatedNotaAmountMaxExVat` REAL NOT NULL, `totalEstimatedNotaAmountMin` REAL NOT NULL, `totalEstimatedNotaAmountMinExVat` REAL NOT NULL, `totalEstimatedPrepaymentAmount` REAL NOT NULL, `totalEstimatedPrepaymentAmountExVat` REAL NOT NULL, `totalPaidPrePaymentAmount` REAL NOT NULL, `totalPaidPrePaymentAmountExVat` REAL NOT NULL, `error` TEXT, PRIMARY KEY(`addressId`))");
        // The key column is eanCode, not ean as in the other tables, so queries joining on it must
        // use this name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PeriodDetails` (`eanCode` TEXT NOT NULL, `startDate` TEXT NOT NULL, `endDate` TEXT NOT NULL, PRIMARY KEY(`eanCode`))");
        // Keyed by (ean, date), one status per meter and stored date value. DailyValuesView
        // matches rows through date(p.date), so a stored value with a time part still lines up
        // with a reading's day.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `P4Status` (`ean` TEXT NOT NULL, `status` TEXT NOT NULL, `date` TEXT NOT NULL, `code` TEXT NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`ean`, `date`))");
        // One row per addressId. Apart from the key, only lastUpdated is NOT NULL, so every
        // descriptive field may be missing.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AddressMetaData` (`addressId` TEXT NOT NULL, `constructionYear` INTEGER, `type` TEXT, `energyLabel` TEXT, `surfaceSize` INTEGER, `saleOrRent` TEXT, `lastUpdated` TEXT NOT NULL, PRIMARY KEY(`addressId`))");
        // Keyed by code. isInterested is a nullable INTEGER, so a row can exist before the flag is
        // set.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InterestArea` (`code` TEXT NOT NULL, `description` TEXT NOT NULL, `isInterested` INTEGER, PRIMARY KEY(`code`))");
        // `order` is backquoted because ORDER is an SQL keyword. Queries sorting by this column
        // must write ORDER BY `order`.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InsightItem` (`id` INTEGER NOT NULL, `order` INTEGER NOT NULL, `title` TEXT NOT NULL, `optional` INTEGER NOT NULL, `isEnabled` INTEGER NOT NULL, `movable` INTEGER NOT NULL, `visibleForCustomer` INTEGER NOT NULL, `visibleForNonCustomer` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // One row per customerId. Every other column may be null, and the two euro amounts are
        // INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CurrentContract` (`customerId` TEXT NOT NULL, `supplierName` TEXT, `fixedCostsPerYearInEuros` INTEGER, `contractEndDate` TEXT, `prepaymentPerMonthInEuros` INTEGER, PRIMARY KEY(`customerId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MerItem` (`id` TEXT NOT NULL, `startDate` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Daily totals. Only rows with source 'EPP' count; value and cost are summed per date, ean
        // and valueType, and the P4Status code for that meter and day is exposed as error. The
        // LEFT JOIN keeps days without a status row and gives them a null error. For example, EPP
        // readings of 1.5 and 2.0 for one meter, day and value type become one row with value 3.5.
        // onValidateSchema repeats this SQL and must match it character for character.
        _db.execSQL("CREATE VIEW `DailyValuesView` AS SELECT s.ean, sum(value) value, sum(cost) cost, s.`date`, unit, valueType, code error FROM SmartReading s LEFT JOIN P4Status p ON s.date=date(p.date) AND s.ean = p.ean WHERE source='EPP' GROUP BY s.date, s.ean, valueType");
        // Monthly totals. SQLite's substr counts from 1, so a start of 0 with length 8 returns
        // only the first seven characters; a date stored as year-month-day text therefore groups
        // by year and month. value and cost are summed, date becomes the earliest date in the
        // month, and there is no join, so unlike the daily view there is no error column. This
        // text must also match its copy in onValidateSchema exactly.
        _db.execSQL("CREATE VIEW `MonthlyValuesView` AS select ean, sum(value) value, sum(cost) cost, min(`date`) `date`, unit, valueType from SmartReading where source='EPP' group by substr(date, 0, 8), ean, valueType");
        // Room's bookkeeping table. Neither dropAllTables nor clearAllTables touches it, so the
        // stored hash survives both.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash, and INSERT OR REPLACE lets a rebuild overwrite the
        // previous value. The literal must equal the first hash string passed to RoomOpenHelper
        // below, or the next open treats the schema as changed.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f5df284d21fa84f890b617f0119dfa2c')");
      }

      // Used for a destructive migration when no migration path covers the version change and the
      // builder allows it. Every table and both views are dropped, then createAllTables rebuilds
      // them empty, so all stored data is lost. The views must be dropped here because
      // createAllTables recreates them without IF NOT EXISTS.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Address`");
        _db.execSQL("DROP TABLE IF EXISTS `User`");
        _db.execSQL("DROP TABLE IF EXISTS `MeteringPoint`");
        _db.execSQL("DROP TABLE IF EXISTS `MeteringPointRegister`");
        _db.execSQL("DROP TABLE IF EXISTS `Tariffs`");
        _db.execSQL("DROP TABLE IF EXISTS `SmartReading`");
        _db.execSQL("DROP TABLE IF EXISTS `Approval`");
        _db.execSQL("DROP TABLE IF EXISTS `MeterStand`");
        _db.execSQL("DROP TABLE IF EXISTS `Consumption`");
        _db.execSQL("DROP TABLE IF EXISTS `Transaction`");
        _db.execSQL("DROP TABLE IF EXISTS `Document`");
        _db.execSQL("DROP TABLE IF EXISTS `CustomValue`");
        _db.execSQL("DROP TABLE IF EXISTS `ConsumptionDetailData`");
        _db.execSQL("DROP TABLE IF EXISTS `EstimationCost`");
        _db.execSQL("DROP TABLE IF EXISTS `PeriodDetails`");
        _db.execSQL("DROP TABLE IF EXISTS `P4Status`");
        _db.execSQL("DROP TABLE IF EXISTS `AddressMetaData`");
        _db.execSQL("DROP TABLE IF EXISTS `InterestArea`");
        _db.execSQL("DROP TABLE IF EXISTS `InsightItem`");
        _db.execSQL("DROP TABLE IF EXISTS `CurrentContract`");
        _db.execSQL("DROP TABLE IF EXISTS `MerItem`");
        _db.execSQL("DROP VIEW IF EXISTS `DailyValuesView`");
        _db.execSQL("DROP VIEW IF EXISTS `MonthlyValuesView`");
        // mCallbacks is the builder's list of database callbacks and is null when none were added,
        // hence the guard. Each callback is told about the wipe only after every drop has run.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs right after createAllTables on a new file, so builder callbacks can seed rows. It
      // does not run for a file that already existed, even after a migration.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set first so that the tracker set-up and the callbacks below, which may go
        // through this database object, find it already open.
        mDatabase = _db;
        // SQLite enforces foreign keys per connection and has them off by default, so this runs on
        // every open. Without it the Document self-reference would go unchecked.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the invalidation tracker on this connection so writes to the tables listed in
        // createInvalidationTracker are recorded. It must run before the callbacks, whose writes
        // would otherwise go unseen by observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Before any migration runs, Room removes its full-text search sync triggers. This schema
        // declares no full-text tables, which matches the empty shadow table map in
        // createInvalidationTracker.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Validates an existing file after open and after migrations. For each table it builds the
      // expected TableInfo and compares it with TableInfo.read, which inspects the live schema.
      // The first mismatch returns an invalid result with both layouts, Room then refuses to use
      // the database, and later tables are not checked. A migration that leaves any column type,
      // nullability, key position, index or foreign key different from what is listed here fails
      // at this point.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity equals the column count, 9. The Column arguments are name, SQLite type,
        // not-null flag, 1-based position in the primary key (0 when not part of it), default
        // value, and origin. Here id has key position 1 and every other column 0, matching PRIMARY
        // KEY(`id`).
        final HashMap<String, TableInfo.Column> _columnsAddress = new HashMap<String, TableInfo.Column>(9);
        _columnsAddress.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("isCurrentAddress", new TableInfo.Column("isCurrentAddress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("lastUpdated", new TableInfo.Column("lastUpdated", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("street", new TableInfo.Column("street", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("houseNr", new TableInfo.Column("houseNr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("houseNrAddition", new TableInfo.Column("houseNrAddition", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("zipCode", new TableInfo.Column("zipCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the live table must have no foreign keys and no indices. An index added
        // by hand in a migration would make this comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddress = new TableInfo("Address", _columnsAddress, _foreignKeysAddress, _indicesAddress);
        final TableInfo _existingAddress = TableInfo.read(_db, "Address");
        // equals compares columns, foreign keys and indices together, so any one difference
        // returns the failure below.
        if (!_infoAddress.equals(_existingAddress)) {
          // The message names the entity class to fix, not just the table, and prints the expected
          // and found layouts one after the other for comparison.
          return new RoomOpenHelper.ValidationResult(false, "Address(nl.galsato.shared.persistance.entities.Address).\n"
                  + " Expected:\n" + _infoAddress + "\n"
                  + " Found:\n" + _existingAddress);
        }
        // group appears here unquoted because it is only a map key and a column name string passed
        // to Column, not SQL text.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(16);
        _columnsUser.put("customerId", new TableInfo.Column("customerId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("group", new TableInfo.Column("group", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("bankAccount", new TableInfo.Column("bankAccount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("paymentMethod", new TableInfo.Column("paymentMethod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("middleName", new TableInfo.Column("middleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("contactId", new TableInfo.Column("contactId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("street", new TableInfo.Column("street", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("houseNr", new TableInfo.Column("houseNr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("houseNrAddition", new TableInfo.Column("houseNrAddition", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("zipCode", new TableInfo.Column("zipCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "User");
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "User(nl.galsato.shared.persistance.entities.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // 45 columns. ean is key position 1 and addressId is 0, matching the single-column key in
        // the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsMeteringPoint = new HashMap<String, TableInfo.Column>(45);
        _columnsMeteringPoint.put("addressId", new TableInfo.Column("addressId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeteringPoint.put("ean", new TableInfo.Column("ean", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeteringPoint.put("smart", new TableInfo.Column("smart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeteringPoint.put("readable", new TableInfo.Column("readable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeteringPoint.put("singleTariff", new TableInfo.Column("singleTariff", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeteringPoint.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeteringPoint.put("marketSegment", new TableInfo.Column("marketSegment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeteringPoint.put("contractStartDate", new TableInfo.Column("contractStartDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeteringPoint.put("contractEndDate", new TableInfo.Column("contractEndDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeteringPoint.put("sjvNormal", new TableInfo.Column("sjvNormal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeteringPoint.put("sjvLow", new TableInfo.Column("sjvLow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeteringPoint.put("sjvSingle", new TableInfo.Column("sjvSingle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeteringPoint.put("sjvReturnLow", new TableInfo.Column("sjvReturnLow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeteringPoint.put("sjvReturnNormal", new TableInfo.Column("sjvReturnNormal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeteringPoint.put("sjvReturnSingle", new TableInfo.Column("sjvReturnSingle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeteringPoint.put("promoCodeName", new TableInfo.Column("promoCodeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeteringPoint.put("sourceDescription", new TableInfo.Column("sourceDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeteringPoint.put("hasEmployeeDiscount", new TableInfo.Column("hasEmployeeDiscount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeteringPoint.put("gridOwnerEan", new TableInfo.Column("gridOwnerEan", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeteringPoint.put("gridOwnerName", new TableInfo.Column("gridOwnerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeteringPoint.put("profileCategory", new TableInfo.Column("profileCategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeteringPoint.put("hasData", new TableInfo.Column("hasData", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeteringPoint.put("dataFrom", new TableInfo.Column("dataFrom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeteringPoint.put("dataTo", new TableInfo.Column("dataTo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeteringPoint.put("agreementId", new TableInfo.Column("agreementId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeteringPoint.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeteringPoint.put("statusCode", new TableInfo.Column("statusCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeteringPoint.put("error", new TableInfo.Column("error", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeteringPoint.put("campaignId", new TableInfo.Column("campaignId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeteringPoint.put("brokerId", new TableInfo.Column("brokerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeteringPoint.put("statementBasis", new TableInfo.Column("statementBasis", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeteringPoint.put("statementCycle", new TableInfo.Column("statementCycle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeteringPoint.put("switchType", new TableInfo.Column("switchType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeteringPoint.put("prepaymentAmount", new TableInfo.Column("prepaymentAmount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeteringPoint.put("nextMeterRequestDate", new TableInfo.Column("nextMeterRequestDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeteringPoint.put("energyFlowDirection", new TableInfo.Column("energyFlowDirection", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeteringPoint.put("flow", new TableInfo.Column("flow", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeteringPoint.put("onboardingStatusCode", new TableInfo.Column("onboardingStatusCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeteringPoint.put("onboardingFlow", new TableInfo.Column("onboardingFlow", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeteringPoint.put("currentProductname", new TableInfo.Column("currentProductname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeteringPoint.put("currentProductstartDate", new TableInfo.Column("currentProductstartDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeteringPoint.put("currentProductendDate", new TableInfo.Column("currentProductendDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeteringPoint.put("nextProductname", new TableInfo.Column("nextProductname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeteringPoint.put("nextProductstartDate", new TableInfo.Column("nextProductstartDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeteringPoint.put("nextProductendDate", new TableInfo.Column("nextProductendDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMeteringPoint = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMeteringPoint = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMeteringPoint = new TableInfo("MeteringPoint", _columnsMeteringPoint, _foreignKeysMeteringPoint, _indicesMeteringPoint);
        final TableInfo _existingMeteringPoint = TableInfo.read(_db, "MeteringPoint");
        if (!_infoMeteringPoint.equals(_existingMeteringPoint)) {
          return new RoomOpenHelper.ValidationResult(false, "MeteringPoint(nl.galsato.shared.persistance.entities.MeteringPoint).\n"
                  + " Expected:\n" + _infoMeteringPoint + "\n"
                  + " Found:\n" + _existingMeteringPoint);
        }
        // ean at key position 1 and id at position 2 follow PRIMARY KEY(ean, id). A table keyed as
        // (id, ean) would hold the same columns but still fail this check.
        final HashMap<String, TableInfo.Column> _columnsMeteringPointRegister = new HashMap<String, TableInfo.Column>(4);
        _columnsMeteringPointRegister.put("ean", new TableInfo.Column("ean", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeteringPointRegister.put("id", new TableInfo.Column("id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeteringPointRegister.put("meteringDirection", new TableInfo.Column("meteringDirection", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeteringPointRegister.put("tariffType", new TableInfo.Column("tariffType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMeteringPointRegister = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMeteringPointRegister = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMeteringPointRegister = new TableInfo("MeteringPointRegister", _columnsMeteringPointRegister, _foreignKeysMeteringPointRegister, _indicesMeteringPointRegister);
        final TableInfo _existingMeteringPointRegister = TableInfo.read(_db, "MeteringPointRegister");
        if (!_infoMeteringPointRegister.equals(_existingMeteringPointRegister)) {
          return new RoomOpenHelper.ValidationResult(false, "MeteringPointRegister(nl.galsato.shared.persistance.entities.MeteringPointRegister).\n"
                  + " Expected:\n" + _infoMeteringPointRegister + "\n"
                  + " Found:\n" + _existingMeteringPointRegister);
        }
        // 42 columns: the ean key plus 41 REAL values.
        final HashMap<String, TableInfo.Column> _columnsTariffs = new HashMap<String, TableInfo.Column>(42);
        _columnsTariffs.put("ean", new TableInfo.Column("ean", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("operatorFee", new TableInfo.Column("operatorFee", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("operatorFeeEx", new TableInfo.Column("operatorFeeEx", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("tariffSingle", new TableInfo.Column("tariffSingle", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("tariffSingleEx", new TableInfo.Column("tariffSingleEx", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("returnTariffSingle", new TableInfo.Column("returnTariffSingle", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("returnTariffSingleEx", new TableInfo.Column("returnTariffSingleEx", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("fixedCharge", new TableInfo.Column("fixedCharge", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("fixedChargeEx", new TableInfo.Column("fixedChargeEx", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("tax", new TableInfo.Column("tax", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("taxEx", new TableInfo.Column("taxEx", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("taxRenewableEnergy", new TableInfo.Column("taxRenewableEnergy", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("taxRenewableEnergyEx", new TableInfo.Column("taxRenewableEnergyEx", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("tariffNormal", new TableInfo.Column("tariffNormal", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("tariffNormalEx", new TableInfo.Column("tariffNormalEx", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("returnTariffNormal", new TableInfo.Column("returnTariffNormal", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("returnTariffNormalEx", new TableInfo.Column("returnTariffNormalEx", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("tariffLow", new TableInfo.Column("tariffLow", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("tariffLowEx", new TableInfo.Column("tariffLowEx", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("returnTariffLow", new TableInfo.Column("returnTariffLow", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("returnTariffLowEx", new TableInfo.Column("returnTariffLowEx", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("promotionDiscount", new TableInfo.Column("promotionDiscount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("promotionDiscountEx", new TableInfo.Column("promotionDiscountEx", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("taxCredit", new TableInfo.Column("taxCredit", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("taxCreditEx", new TableInfo.Column("taxCreditEx", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("returnTariffSingleExTaxes", new TableInfo.Column("returnTariffSingleExTaxes", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("returnTariffLowExTaxes", new TableInfo.Column("returnTariffLowExTaxes", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("returnTariffHighExTaxes", new TableInfo.Column("returnTariffHighExTaxes", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // These two are the only entries in this table with the not-null flag false, matching the
        // nullable netReturnTariff pair in the CREATE statement.
        _columnsTariffs.put("netReturnTariff", new TableInfo.Column("netReturnTariff", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("netReturnTariffEx", new TableInfo.Column("netReturnTariffEx", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("bareDeliveryTariffSingle", new TableInfo.Column("bareDeliveryTariffSingle", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("bareDeliveryTariffSingleEx", new TableInfo.Column("bareDeliveryTariffSingleEx", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("bareDeliveryTariffNormal", new TableInfo.Column("bareDeliveryTariffNormal", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("bareDeliveryTariffNormalEx", new TableInfo.Column("bareDeliveryTariffNormalEx", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("bareDeliveryTariffLow", new TableInfo.Column("bareDeliveryTariffLow", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("bareDeliveryTariffLowEx", new TableInfo.Column("bareDeliveryTariffLowEx", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("bareReturnTariffSingle", new TableInfo.Column("bareReturnTariffSingle", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("bareReturnTariffSingleEx", new TableInfo.Column("bareReturnTariffSingleEx", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("bareReturnTariffNormal", new TableInfo.Column("bareReturnTariffNormal", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("bareReturnTariffNormalEx", new TableInfo.Column("bareReturnTariffNormalEx", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("bareReturnTariffLow", new TableInfo.Column("bareReturnTariffLow", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("bareReturnTariffLowEx", new TableInfo.Column("bareReturnTariffLowEx", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTariffs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTariffs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTariffs = new TableInfo("Tariffs", _columnsTariffs, _foreignKeysTariffs, _indicesTariffs);
        final TableInfo _existingTariffs = TableInfo.read(_db, "Tariffs");
        if (!_infoTariffs.equals(_existingTariffs)) {
          return new RoomOpenHelper.ValidationResult(false, "Tariffs(nl.galsato.shared.persistance.entities.Tariffs).\n"
                  + " Expected:\n" + _infoTariffs + "\n"
                  + " Found:\n" + _existingTariffs);
        }
        // Key positions ean 1, epoch 2, valueType 3 follow PRIMARY KEY(ean, epoch, valueType).
        // date is position 0 even though it leads the index.
        final HashMap<String, TableInfo.Column> _columnsSmartReading = new HashMap<String, TableInfo.Column>(11);
        _columnsSmartReading.put("ean", new TableInfo.Column("ean", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartReading.put("startDate", new TableInfo.Column("startDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartReading.put("epoch", new TableInfo.Column("epoch", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartReading.put("peak", new TableInfo.Column("peak", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartReading.put("value", new TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartReading.put("cost", new TableInfo.Column("cost", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartReading.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartReading.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartReading.put("unit", new TableInfo.Column("unit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartReading.put("valueType", new TableInfo.Column("valueType", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartReading.put("lastCostCalculationDate", new TableInfo.Column("lastCostCalculationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSmartReading = new HashSet<TableInfo.ForeignKey>(0);
        // One expected index, so the set is sized for one entry. A second index on the live table
        // would fail validation.
        final HashSet<TableInfo.Index> _indicesSmartReading = new HashSet<TableInfo.Index>(1);
        // Index arguments are name, unique flag, columns in order and their sort orders. Here it
        // is non-unique, on date then ean, both ascending, exactly as created above.
        _indicesSmartReading.add(new TableInfo.Index("index_SmartReading_date_ean", false, Arrays.asList("date", "ean"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoSmartReading = new TableInfo("SmartReading", _columnsSmartReading, _foreignKeysSmartReading, _indicesSmartReading);
        final TableInfo _existingSmartReading = TableInfo.read(_db, "SmartReading");
        if (!_infoSmartReading.equals(_existingSmartReading)) {
          return new RoomOpenHelper.ValidationResult(false, "SmartReading(nl.galsato.shared.persistance.entities.SmartReading).\n"
                  + " Expected:\n" + _infoSmartReading + "\n"
                  + " Found:\n" + _existingSmartReading);
        }
        final HashMap<String, TableInfo.Column> _columnsApproval = new HashMap<String, TableInfo.Column>(13);
        _columnsApproval.put("ean", new TableInfo.Column("ean", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApproval.put("briefText", new TableInfo.Column("briefText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApproval.put("changesText", new TableInfo.Column("changesText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApproval.put("fullTextUrl", new TableInfo.Column("fullTextUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApproval.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApproval.put("currentVersion", new TableInfo.Column("currentVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApproval.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApproval.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApproval.put("customerId", new TableInfo.Column("customerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApproval.put("eanGrid", new TableInfo.Column("eanGrid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApproval.put("endDate", new TableInfo.Column("endDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApproval.put("sourceApplication", new TableInfo.Column("sourceApplication", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApproval.put("startDate", new TableInfo.Column("startDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysApproval = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApproval = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApproval = new TableInfo("Approval", _columnsApproval, _foreignKeysApproval, _indicesApproval);
        final TableInfo _existingApproval = TableInfo.read(_db, "Approval");
        if (!_infoApproval.equals(_existingApproval)) {
          return new RoomOpenHelper.ValidationResult(false, "Approval(nl.galsato.shared.persistance.entities.Approval).\n"
                  + " Expected:\n" + _infoApproval + "\n"
                  + " Found:\n" + _existingApproval);
        }
        // Key positions 1 to 5 are ean, type, name, date, source. sequence and value stay at 0, so
        // they may change without changing the row's identity.
        final HashMap<String, TableInfo.Column> _columnsMeterStand = new HashMap<String, TableInfo.Column>(7);
        _columnsMeterStand.put("ean", new TableInfo.Column("ean", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeterStand.put("type", new TableInfo.Column("type", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeterStand.put("name", new TableInfo.Column("name", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeterStand.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeterStand.put("date", new TableInfo.Column("date", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeterStand.put("source", new TableInfo.Column("source", "INTEGER", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeterStand.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMeterStand = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMeterStand = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMeterStand = new TableInfo("MeterStand", _columnsMeterStand, _foreignKeysMeterStand, _indicesMeterStand);
        final TableInfo _existingMeterStand = TableInfo.read(_db, "MeterStand");
        if (!_infoMeterStand.equals(_existingMeterStand)) {
          return new RoomOpenHelper.ValidationResult(false, "MeterStand(nl.galsato.shared.persistance.entities.MeterStand).\n"
                  + " Expected:\n" + _infoMeterStand + "\n"
                  + " Found:\n" + _existingMeterStand);
        }
        final HashMap<String, TableInfo.Column> _columnsConsumption = new HashMap<String, TableInfo.Column>(7);
        _columnsConsumption.put("ean", new TableInfo.Column("ean", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumption.put("date", new TableInfo.Column("date", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumption.put("value", new TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumption.put("cost", new TableInfo.Column("cost", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // peak is key position 4 and type, declared after it, is 3. Positions follow the PRIMARY
        // KEY clause, not the order of the columns.
        _columnsConsumption.put("peak", new TableInfo.Column("peak", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumption.put("type", new TableInfo.Column("type", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumption.put("valueType", new TableInfo.Column("valueType", "TEXT", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConsumption = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConsumption = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConsumption = new TableInfo("Consumption", _columnsConsumption, _foreignKeysConsumption, _indicesConsumption);
        final TableInfo _existingConsumption = TableInfo.read(_db, "Consumption");
        if (!_infoConsumption.equals(_existingConsumption)) {
          return new RoomOpenHelper.ValidationResult(false, "Consumption(nl.galsato.shared.persistance.entities.Consumption).\n"
                  + " Expected:\n" + _infoConsumption + "\n"
                  + " Found:\n" + _existingConsumption);
        }
        // invoice is the only key column, so each invoice appears once. The attachment_ columns
        // are checked here as ordinary nullable TEXT columns.
        final HashMap<String, TableInfo.Column> _columnsTransaction = new HashMap<String, TableInfo.Column>(16);
        _columnsTransaction.put("invoice", new TableInfo.Column("invoice", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("incDate", new TableInfo.Column("incDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("statusDescription", new TableInfo.Column("statusDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("info", new TableInfo.Column("info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("balance", new TableInfo.Column("balance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("paymentPossible", new TableInfo.Column("paymentPossible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("attachment_title", new TableInfo.Column("attachment_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("attachment_type", new TableInfo.Column("attachment_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("attachment_reference", new TableInfo.Column("attachment_reference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("attachment_name", new TableInfo.Column("attachment_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("attachment_displayName", new TableInfo.Column("attachment_displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransaction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransaction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransaction = new TableInfo("Transaction", _columnsTransaction, _foreignKeysTransaction, _indicesTransaction);
        final TableInfo _existingTransaction = TableInfo.read(_db, "Transaction");
        if (!_infoTransaction.equals(_existingTransaction)) {
          return new RoomOpenHelper.ValidationResult(false, "Transaction(nl.galsato.shared.persistance.entities.Transaction).\n"
                  + " Expected:\n" + _infoTransaction + "\n"
                  + " Found:\n" + _existingTransaction);
        }
        // reference is the key at position 1. It is declared after most columns, which shows again
        // that positions follow the PRIMARY KEY clause.
        final HashMap<String, TableInfo.Column> _columnsDocument = new HashMap<String, TableInfo.Column>(9);
        _columnsDocument.put("contents", new TableInfo.Column("contents", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("parentReference", new TableInfo.Column("parentReference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("lastRead", new TableInfo.Column("lastRead", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("reference", new TableInfo.Column("reference", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDocument = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are the referenced table, the on-delete action, the on-update
        // action, the local columns and the referenced columns. Here parentReference points at
        // reference in Document itself.
        _foreignKeysDocument.add(new TableInfo.ForeignKey("Document", "NO ACTION", "NO ACTION", Arrays.asList("parentReference"), Arrays.asList("reference")));
        final HashSet<TableInfo.Index> _indicesDocument = new HashSet<TableInfo.Index>(1);
        // The unique flag is true, matching CREATE UNIQUE INDEX. A non-unique index of the same
        // name would fail this check.
        _indicesDocument.add(new TableInfo.Index("index_Document_parentReference", true, Arrays.asList("parentReference"), Arrays.asList("ASC")));
        final TableInfo _infoDocument = new TableInfo("Document", _columnsDocument, _foreignKeysDocument, _indicesDocument);
        final TableInfo _existingDocument = TableInfo.read(_db, "Document");
        if (!_infoDocument.equals(_existingDocument)) {
          return new RoomOpenHelper.ValidationResult(false, "Document(nl.galsato.shared.persistance.entities.Document).\n"
                  + " Expected:\n" + _infoDocument + "\n"
                  + " Found:\n" + _existingDocument);
        }
        final HashMap<String, TableInfo.Column> _columnsCustomValue = new HashMap<String, TableInfo.Column>(6);
        // id is INTEGER with key position 1, the column created with AUTOINCREMENT.
        _columnsCustomValue.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomValue.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomValue.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomValue.put("lastUpdate", new TableInfo.Column("lastUpdate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomValue.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomValue.put("extra", new TableInfo.Column("extra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomValue = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomValue = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomValue = new TableInfo("CustomValue", _columnsCustomValue, _foreignKeysCustomValue, _indicesCustomValue);
        final TableInfo _existingCustomValue = TableInfo.read(_db, "CustomValue");
        if (!_infoCustomValue.equals(_existingCustomValue)) {
          return new RoomOpenHelper.ValidationResult(false, "CustomValue(nl.galsato.shared.persistance.entities.CustomValue).\n"
                  + " Expected:\n" + _infoCustomValue + "\n"
                  + " Found:\n" + _existingCustomValue);
        }
        // 14 columns. Only ean and date form the key, at positions 1 and 2.
        final HashMap<String, TableInfo.Column> _columnsConsumptionDetailData = new HashMap<String, TableInfo.Column>(14);
        _columnsConsumptionDetailData.put("ean", new TableInfo.Column("ean", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumptionDetailData.put("date", new TableInfo.Column("date", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumptionDetailData.put("normal", new TableInfo.Column("normal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumptionDetailData.put("costNormal", new TableInfo.Column("costNormal", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumptionDetailData.put("costNormalEx", new TableInfo.Column("costNormalEx", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // From here on the low and return columns carry a false not-null flag, matching the
        // nullable columns in the CREATE statement.
        _columnsConsumptionDetailData.put("low", new TableInfo.Column("low", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumptionDetailData.put("costLow", new TableInfo.Column("costLow", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumptionDetailData.put("costLowEx", new TableInfo.Column("costLowEx", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumptionDetailData.put("returnLow", new TableInfo.Column("returnLow", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumptionDetailData.put("costReturnLow", new TableInfo.Column("costReturnLow", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumptionDetailData.put("costReturnLowEx", new TableInfo.Column("costReturnLowEx", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumptionDetailData.put("returnNormal", new TableInfo.Column("returnNormal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumptionDetailData.put("costReturnNormal", new TableInfo.Column("costReturnNormal", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumptionDetailData.put("costReturnNormalEx", new TableInfo.Column("costReturnNormalEx", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConsumptionDetailData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConsumptionDetailData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConsumptionDetailData = new TableInfo("ConsumptionDetailData", _columnsConsumptionDetailData, _foreignKeysConsumptionDetailData, _indicesConsumptionDetailData);
        final TableInfo _existingConsumptionDetailData = TableInfo.read(_db, "ConsumptionDetailData");
        if (!_infoConsumptionDetailData.equals(_existingConsumptionDetailData)) {
          return new RoomOpenHelper.ValidationResult(false, "ConsumptionDetailData(nl.galsato.shared.persistance.entities.ConsumptionDetailData).\n"
                  + " Expected:\n" + _infoConsumptionDetailData + "\n"
                  + " Found:\n" + _existingConsumptionDetailData);
        }
        // 31 columns, all REAL except the addressId key and the error text.
        final HashMap<String, TableInfo.Column> _columnsEstimationCost = new HashMap<String, TableInfo.Column>(31);
        _columnsEstimationCost.put("addressId", new TableInfo.Column("addressId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimationCost.put("numberOfPrepaymentsLeft", new TableInfo.Column("numberOfPrepaymentsLeft", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimationCost.put("prepaymentAmountAdvice", new TableInfo.Column("prepaymentAmountAdvice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimationCost.put("prepaymentAmountAdviceExVat", new TableInfo.Column("prepaymentAmountAdviceExVat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimationCost.put("prepaymentAmountCurrent", new TableInfo.Column("prepaymentAmountCurrent", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimationCost.put("prepaymentAmountCurrentExVat", new TableInfo.Column("prepaymentAmountCurrentExVat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimationCost.put("prepaymentAmountMax", new TableInfo.Column("prepaymentAmountMax", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimationCost.put("prepaymentAmountMaxExVat", new TableInfo.Column("prepaymentAmountMaxExVat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimationCost.put("prepaymentAmountMin", new TableInfo.Column("prepaymentAmountMin", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimationCost.put("prepaymentAmountMinExVat", new TableInfo.Column("prepaymentAmountMinExVat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimationCost.put("toPayAmountMax", new TableInfo.Column("toPayAmountMax", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimationCost.put("toPayAmountMaxExVat", new TableInfo.Column("toPayAmountMaxExVat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimationCost.put("toPayAmountMin", new TableInfo.Column("toPayAmountMin", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimationCost.put("toPayAmountMinExVat", new TableInfo.Column("toPayAmountMinExVat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimationCost.put("toPayBalanceAmountExVat", new TableInfo.Column("toPayBalanceAmountExVat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimationCost.put("toPayBalanceAmount", new TableInfo.Column("toPayBalanceAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimationCost.put("toPayBalanceAmountMax", new TableInfo.Column("toPayBalanceAmountMax", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimationCost.put("toPayBalanceAmountMaxExVat", new TableInfo.Column("toPayBalanceAmountMaxExVat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimationCost.put("toPayBalanceAmountMin", new TableInfo.Column("toPayBalanceAmountMin", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimationCost.put("toPayBalanceAmountMinExVat", new TableInfo.Column("toPayBalanceAmountMinExVat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimationCost.put("totalEstimatedNotaAmount", new TableInfo.Column("totalEstimatedNotaAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimationCost.put("totalEstimatedNotaAmountExVat", new TableInfo.Column("totalEstimatedNotaAmountExVat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimationCost.put("totalEstimatedNotaAmountMax", new TableInfo.Column("totalEstimatedNotaAmountMax", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimationCost.put("totalEstimatedNotaAmountMaxExVat", new TableInfo.Column("totalEstimatedNotaAmountMaxExVat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimationCost.put("totalEstimatedNotaAmountMin", new TableInfo.Column("totalEstimatedNotaAmountMin", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimationCost.put("totalEstimatedNotaAmountMinExVat", new TableInfo.Column("totalEstimatedNotaAmountMinExVat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimationCost.put("totalEstimatedPrepaymentAmount", new TableInfo.Column("totalEstimatedPrepaymentAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimationCost.put("totalEstimatedPrepaymentAmountExVat", new TableInfo.Column("totalEstimatedPrepaymentAmountExVat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimationCost.put("totalPaidPrePaymentAmount", new TableInfo.Column("totalPaidPrePaymentAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimationCost.put("totalPaidPrePaymentAmountExVat", new TableInfo.Column("totalPaidPrePaymentAmountExVat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimationCost.put("error", new TableInfo.Column("error", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEstimationCost = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEstimationCost = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEstimationCost = new TableInfo("EstimationCost", _columnsEstimationCost, _foreignKeysEstimationCost, _indicesEstimationCost);
        final TableInfo _existingEstimationCost = TableInfo.read(_db, "EstimationCost");
        if (!_infoEstimationCost.equals(_existingEstimationCost)) {
          // The entity class is EstimationCostEntity while the table is EstimationCost, so a
          // search for the table name alone will not find the class this message points to.
          return new RoomOpenHelper.ValidationResult(false, "EstimationCost(nl.galsato.shared.persistance.entities.EstimationCostEntity).\n"
                  + " Expected:\n" + _infoEstimationCost + "\n"
                  + " Found:\n" + _existingEstimationCost);
        }
        // Three columns keyed by eanCode. Its entity class, too, has a different name from the
        // table.
        final HashMap<String, TableInfo.Column> _columnsPeriodDetails = new HashMap<String, TableInfo.Column>(3);
        _columnsPeriodDetails.put("eanCode", new TableInfo.Column("eanCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeriodDetails.put("startDate", new TableInfo.Column("startDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeriodDetails.put("endDate", new TableInfo.Column("endDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPeriodDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPeriodDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPeriodDetails = new TableInfo("PeriodDetails", _columnsPeriodDetails, _foreignKeysPeriodDetails, _indicesPeriodDetails);
        final TableInfo _existingPeriodDetails = TableInfo.read(_db, "PeriodDetails");
        if (!_infoPeriodDetails.equals(_existingPeriodDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "PeriodDetails(nl.galsato.shared.persistance.entities.PeriodDetailsEntity).\n"
                  + " Expected:\n" + _infoPeriodDetails + "\n"
                  + " Found:\n" + _existingPeriodDetails);
        }
        // Key positions ean 1 and date 2 match PRIMARY KEY(ean, date). status, code and
        // description must all be non-null.
        final HashMap<String, TableInfo.Column> _columnsP4Status = new HashMap<String, TableInfo.Column>(5);
        _columnsP4Status.put("ean", new TableInfo.Column("ean", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsP4Status.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsP4Status.put("date", new TableInfo.Column("date", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsP4Status.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsP4Status.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysP4Status = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesP4Status = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoP4Status = new TableInfo("P4Status", _columnsP4Status, _foreignKeysP4Status, _indicesP4Status);
        final TableInfo _existingP4Status = TableInfo.read(_db, "P4Status");
        if (!_infoP4Status.equals(_existingP4Status)) {
          return new RoomOpenHelper.ValidationResult(false, "P4Status(nl.galsato.shared.persistance.entities.P4Status).\n"
                  + " Expected:\n" + _infoP4Status + "\n"
                  + " Found:\n" + _existingP4Status);
        }
        // Seven columns, where only addressId and lastUpdated are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsAddressMetaData = new HashMap<String, TableInfo.Column>(7);
        _columnsAddressMetaData.put("addressId", new TableInfo.Column("addressId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressMetaData.put("constructionYear", new TableInfo.Column("constructionYear", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressMetaData.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressMetaData.put("energyLabel", new TableInfo.Column("energyLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressMetaData.put("surfaceSize", new TableInfo.Column("surfaceSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressMetaData.put("saleOrRent", new TableInfo.Column("saleOrRent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressMetaData.put("lastUpdated", new TableInfo.Column("lastUpdated", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddressMetaData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddressMetaData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddressMetaData = new TableInfo("AddressMetaData", _columnsAddressMetaData, _foreignKeysAddressMetaData, _indicesAddressMetaData);
        final TableInfo _existingAddressMetaData = TableInfo.read(_db, "AddressMetaData");
        if (!_infoAddressMetaData.equals(_existingAddressMetaData)) {
          return new RoomOpenHelper.ValidationResult(false, "AddressMetaData(nl.galsato.shared.persistance.entities.AddressMetaData).\n"
                  + " Expected:\n" + _infoAddressMetaData + "\n"
                  + " Found:\n" + _existingAddressMetaData);
        }
        // The table is InterestArea while the message names InterestAreaEntity as the class.
        final HashMap<String, TableInfo.Column> _columnsInterestArea = new HashMap<String, TableInfo.Column>(3);
        _columnsInterestArea.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterestArea.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterestArea.put("isInterested", new TableInfo.Column("isInterested", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInterestArea = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInterestArea = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInterestArea = new TableInfo("InterestArea", _columnsInterestArea, _foreignKeysInterestArea, _indicesInterestArea);
        final TableInfo _existingInterestArea = TableInfo.read(_db, "InterestArea");
        if (!_infoInterestArea.equals(_existingInterestArea)) {
          return new RoomOpenHelper.ValidationResult(false, "InterestArea(nl.galsato.shared.persistance.entities.InterestAreaEntity).\n"
                  + " Expected:\n" + _infoInterestArea + "\n"
                  + " Found:\n" + _existingInterestArea);
        }
        // order is key position 0. Only id, at position 1, forms the key.
        final HashMap<String, TableInfo.Column> _columnsInsightItem = new HashMap<String, TableInfo.Column>(8);
        _columnsInsightItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInsightItem.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInsightItem.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInsightItem.put("optional", new TableInfo.Column("optional", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInsightItem.put("isEnabled", new TableInfo.Column("isEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInsightItem.put("movable", new TableInfo.Column("movable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInsightItem.put("visibleForCustomer", new TableInfo.Column("visibleForCustomer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInsightItem.put("visibleForNonCustomer", new TableInfo.Column("visibleForNonCustomer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInsightItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInsightItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInsightItem = new TableInfo("InsightItem", _columnsInsightItem, _foreignKeysInsightItem, _indicesInsightItem);
        final TableInfo _existingInsightItem = TableInfo.read(_db, "InsightItem");
        if (!_infoInsightItem.equals(_existingInsightItem)) {
          return new RoomOpenHelper.ValidationResult(false, "InsightItem(nl.galsato.shared.persistance.entities.InsightItemEntity).\n"
                  + " Expected:\n" + _infoInsightItem + "\n"
                  + " Found:\n" + _existingInsightItem);
        }
        // customerId is the key; the other four columns must be nullable for the comparison to
        // pass.
        final HashMap<String, TableInfo.Column> _columnsCurrentContract = new HashMap<String, TableInfo.Column>(5);
        _columnsCurrentContract.put("customerId", new TableInfo.Column("customerId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentContract.put("supplierName", new TableInfo.Column("supplierName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentContract.put("fixedCostsPerYearInEuros", new TableInfo.Column("fixedCostsPerYearInEuros", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentContract.put("contractEndDate", new TableInfo.Column("contractEndDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentContract.put("prepaymentPerMonthInEuros", new TableInfo.Column("prepaymentPerMonthInEuros", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCurrentContract = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCurrentContract = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCurrentContract = new TableInfo("CurrentContract", _columnsCurrentContract, _foreignKeysCurrentContract, _indicesCurrentContract);
        final TableInfo _existingCurrentContract = TableInfo.read(_db, "CurrentContract");
        if (!_infoCurrentContract.equals(_existingCurrentContract)) {
          return new RoomOpenHelper.ValidationResult(false, "CurrentContract(nl.galsato.shared.persistance.entities.CurrentContract).\n"
                  + " Expected:\n" + _infoCurrentContract + "\n"
                  + " Found:\n" + _existingCurrentContract);
        }
        // The smallest table, two non-null text columns keyed by id.
        final HashMap<String, TableInfo.Column> _columnsMerItem = new HashMap<String, TableInfo.Column>(2);
        _columnsMerItem.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerItem.put("startDate", new TableInfo.Column("startDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMerItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMerItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMerItem = new TableInfo("MerItem", _columnsMerItem, _foreignKeysMerItem, _indicesMerItem);
        final TableInfo _existingMerItem = TableInfo.read(_db, "MerItem");
        if (!_infoMerItem.equals(_existingMerItem)) {
          return new RoomOpenHelper.ValidationResult(false, "MerItem(nl.galsato.shared.persistance.entities.MerItem).\n"
                  + " Expected:\n" + _infoMerItem + "\n"
                  + " Found:\n" + _existingMerItem);
        }
        // Views are compared by their stored SQL text, not by their columns. This string must be
        // identical to the statement in createAllTables, including spacing and case, or every open
        // after creation fails validation.
        final ViewInfo _infoDailyValuesView = new ViewInfo("DailyValuesView", "CREATE VIEW `DailyValuesView` AS SELECT s.ean, sum(value) value, sum(cost) cost, s.`date`, unit, valueType, code error FROM SmartReading s LEFT JOIN P4Status p ON s.date=date(p.date) AND s.ean = p.ean WHERE source='EPP' GROUP BY s.date, s.ean, valueType");
        // ViewInfo.read fetches the view's SQL as stored by SQLite, so a view recreated by a
        // migration with even slightly different text fails this check.
        final ViewInfo _existingDailyValuesView = ViewInfo.read(_db, "DailyValuesView");
        if (!_infoDailyValuesView.equals(_existingDailyValuesView)) {
          return new RoomOpenHelper.ValidationResult(false, "DailyValuesView(nl.galsato.shared.persistance.views.DailyValuesView).\n"
                  + " Expected:\n" + _infoDailyValuesView + "\n"
                  + " Found:\n" + _existingDailyValuesView);
        }
        // Same text comparison for the monthly view. Editing the view means changing both copies
        // and raising the version.
        final ViewInfo _infoMonthlyValuesView = new ViewInfo("MonthlyValuesView", "CREATE VIEW `MonthlyValuesView` AS select ean, sum(value) value, sum(cost) cost, min(`date`) `date`, unit, valueType from SmartReading where source='EPP' group by substr(date, 0, 8), ean, valueType");
        final ViewInfo _existingMonthlyValuesView = ViewInfo.read(_db, "MonthlyValuesView");
        if (!_infoMonthlyValuesView.equals(_existingMonthlyValuesView)) {
          return new RoomOpenHelper.ValidationResult(false, "MonthlyValuesView(nl.galsato.shared.persistance.views.MonthlyValuesView).\n"
                  + " Expected:\n" + _infoMonthlyValuesView + "\n"
                  + " Found:\n" + _existingMonthlyValuesView);
        }
        // Reached only when every table and both views matched, which lets the open go ahead.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f5df284d21fa84f890b617f0119dfa2c", "05aadac5daf24d64f0e7ea79b4fe81ac");
    // The file name comes from the builder's configuration. With the framework helper, a null name
    // gives an in-memory database that disappears when it is closed.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so a builder can swap the SQLite implementation
    // without touching this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists which tables observers can watch, and which tables each view reads, so that a change to
  // a base table also notifies observers of the views built on it.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because no table has a full-text shadow table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // View names are keyed in lower case. A query on DailyValuesView is watched as dailyvaluesview
    // and resolved to its base tables through this map.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(2);
    HashSet<String> _tables = new HashSet<String>(2);
    // The daily view reads SmartReading and, through the join, P4Status. A write to either table
    // invalidates live queries on it.
    _tables.add("SmartReading");
    _tables.add("P4Status");
    _viewTables.put("dailyvaluesview", _tables);
    // A new set is created for the monthly view rather than clearing the old one, because the
    // daily view's entry still holds that set.
    _tables = new HashSet<String>(1);
    _tables.add("SmartReading");
    _viewTables.put("monthlyvaluesview", _tables);
    // These names must match the created tables. A table left out here would never notify
    // observers, and a name with no such table would fail when the tracker installs its triggers.
    // The views are absent from this list because they are handled through the map above.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Address","User","MeteringPoint","MeteringPointRegister","Tariffs","SmartReading","Approval","MeterStand","Consumption","Transaction","Document","CustomValue","ConsumptionDetailData","EstimationCost","PeriodDetails","P4Status","AddressMetaData","InterestArea","InsightItem","CurrentContract","MerItem");
  }

  // Deletes every row from every listed table while keeping the schema and room_master_table.
  // Afterwards the file is compacted.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because the deletes and VACUUM below can take a while.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Going through the database object's beginTransaction rather than the raw connection lets
      // Room keep its own state and the invalidation tracker in step with the transaction.
      super.beginTransaction();
      // Defers foreign-key checks to commit, so deleting Document rows in table order cannot fail
      // on a parent being removed before its child. By commit time every Document row is gone and
      // nothing is left to violate the constraint.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // Deletes run one table at a time inside the single transaction, so either all tables are
      // emptied or, on failure, none are.
      _db.execSQL("DELETE FROM `Address`");
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `MeteringPoint`");
      _db.execSQL("DELETE FROM `MeteringPointRegister`");
      _db.execSQL("DELETE FROM `Tariffs`");
      _db.execSQL("DELETE FROM `SmartReading`");
      _db.execSQL("DELETE FROM `Approval`");
      _db.execSQL("DELETE FROM `MeterStand`");
      _db.execSQL("DELETE FROM `Consumption`");
      _db.execSQL("DELETE FROM `Transaction`");
      _db.execSQL("DELETE FROM `Document`");
      _db.execSQL("DELETE FROM `CustomValue`");
      _db.execSQL("DELETE FROM `ConsumptionDetailData`");
      _db.execSQL("DELETE FROM `EstimationCost`");
      _db.execSQL("DELETE FROM `PeriodDetails`");
      _db.execSQL("DELETE FROM `P4Status`");
      _db.execSQL("DELETE FROM `AddressMetaData`");
      _db.execSQL("DELETE FROM `InterestArea`");
      _db.execSQL("DELETE FROM `InsightItem`");
      _db.execSQL("DELETE FROM `CurrentContract`");
      _db.execSQL("DELETE FROM `MerItem`");
      // Marks the transaction for commit. Any exception before this line leaves it unmarked, and
      // endTransaction then rolls every delete back.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded, so the transaction is always closed, by commit
      // or by rollback.
      super.endTransaction();
      // A full checkpoint moves write-ahead log pages into the main file so that VACUUM can shrink
      // it. The returned cursor is closed at once, since only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller was already inside one, the outer
      // transaction is still open here, so the compaction is skipped instead of throwing.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation needs. Room checks this
  // against the converters supplied to the builder and fails early if one is missing.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each entry asks the implementation class itself for its list, so a converter added to a DAO
    // implementation is picked up without changing this map.
    _typeConvertersMap.put(AbstractAddressDAO.class, AbstractAddressDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(AbstractUserDAO.class, AbstractUserDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(AbstractMeteringPointDAO.class, AbstractMeteringPointDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(AbstractTariffsDAO.class, AbstractTariffsDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(AbstractUsageDAO.class, AbstractUsageDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(AbstractApprovalDAO.class, AbstractApprovalDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(AbstractConsumptionDAO.class, AbstractConsumptionDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(AbstractTransactionDao.class, AbstractTransactionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AbstractDocumentDao.class, AbstractDocumentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AbstractMeterstandsDAO.class, AbstractMeterstandsDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(AbstractCustomValueDAO.class, AbstractCustomValueDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(AbstractInsightDao.class, AbstractInsightDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AbstractConsumptionDetailDAO.class, AbstractConsumptionDetailDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(AbstractEstimationCostDAO.class, AbstractEstimationCostDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(AbstractPeriodDetailsDAO.class, AbstractPeriodDetailsDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(AbstractP4StatusDAO.class, AbstractP4StatusDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(AbstractInterestAreaDAO.class, AbstractInterestAreaDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(AbstractInsightItemDao.class, AbstractInsightItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AbstractCurrentContractDAO.class, AbstractCurrentContractDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(AbstractMerDAO.class, AbstractMerDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(AbstractMeasureFilterDAO.class, AbstractMeasureFilterDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Empty because this schema defines no automatic migrations. Version changes rely only on
  // migrations added through the builder, or on dropAllTables when destructive migration is
  // allowed.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No automatic migrations, so the map of specs is ignored and an empty list is returned.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // Returns the single AbstractAddressDAO_Impl bound to this database, building it on first use.
  // The unsynchronized read serves every call after the first without locking.
  @Override
  public AbstractAddressDAO addresses() {
    if (_abstractAddressDAO != null) {
      return _abstractAddressDAO;
    } else {
      // The lock on this database object is taken only when the field was null, and it is shared
      // by all DAO accessors below.
      synchronized(this) {
        // Checked again under the lock because another thread may have built the DAO between the
        // first read and acquiring the lock. Without this check two instances could be created and
        // callers could hold different ones.
        if(_abstractAddressDAO == null) {
          _abstractAddressDAO = new AbstractAddressDAO_Impl(this);
        }
        // Returning from inside the lock ensures the caller gets the instance this thread either
        // built or found, never a stale null.
        return _abstractAddressDAO;
      }
    }
  }

  // Same double-checked pattern: at most one AbstractUserDAO_Impl per database object, built on
  // first call.
  @Override
  public AbstractUserDAO users() {
    if (_abstractUserDAO != null) {
      return _abstractUserDAO;
    } else {
      synchronized(this) {
        // Second null check under the shared lock, so concurrent first calls still create only one
        // instance.
        if(_abstractUserDAO == null) {
          _abstractUserDAO = new AbstractUserDAO_Impl(this);
        }
        return _abstractUserDAO;
      }
    }
  }

  // Lazily builds and caches the metering point DAO with the same lock-then-recheck sequence.
  @Override
  public AbstractMeteringPointDAO meteringPoints() {
    if (_abstractMeteringPointDAO != null) {
      return _abstractMeteringPointDAO;
    } else {
      synchronized(this) {
        if(_abstractMeteringPointDAO == null) {
          _abstractMeteringPointDAO = new AbstractMeteringPointDAO_Impl(this);
        }
        return _abstractMeteringPointDAO;
      }
    }
  }

  // Returns the cached tariffs DAO, creating it under the shared lock only while the field is
  // still null.
  @Override
  public AbstractTariffsDAO tariffs() {
    if (_abstractTariffsDAO != null) {
      return _abstractTariffsDAO;
    } else {
      synchronized(this) {
        if(_abstractTariffsDAO == null) {
          _abstractTariffsDAO = new AbstractTariffsDAO_Impl(this);
        }
        return _abstractTariffsDAO;
      }
    }
  }

  // Builds the usage DAO on first request. No table in createAllTables carries this name, so it
  // presumably serves queries over the tables and views declared above.
  @Override
  public AbstractUsageDAO usages() {
    if (_abstractUsageDAO != null) {
      return _abstractUsageDAO;
    } else {
      synchronized(this) {
        if(_abstractUsageDAO == null) {
          _abstractUsageDAO = new AbstractUsageDAO_Impl(this);
        }
        return _abstractUsageDAO;
      }
    }
  }

  // Same lazy single-instance pattern for the approvals DAO.
  @Override
  public AbstractApprovalDAO approvals() {
    if (_abstractApprovalDAO != null) {
      return _abstractApprovalDAO;
    } else {
      synchronized(this) {
        if(_abstractApprovalDAO == null) {
          _abstractApprovalDAO = new AbstractApprovalDAO_Impl(this);
        }
        return _abstractApprovalDAO;
      }
    }
  }

  // Lazily creates the consumption DAO. Later calls read the volatile field without locking.
  @Override
  public AbstractConsumptionDAO consumptions() {
    if (_abstractConsumptionDAO != null) {
      return _abstractConsumptionDAO;
    } else {
      synchronized(this) {
        if(_abstractConsumptionDAO == null) {
          _abstractConsumptionDAO = new AbstractConsumptionDAO_Impl(this);
        }
        return _abstractConsumptionDAO;
      }
    }
  }

  // Returns the Transaction table's DAO. Despite the name, this accessor opens no SQLite
  // transaction.
  @Override
  public AbstractTransactionDao transactions() {
    if (_abstractTransactionDao != null) {
      return _abstractTransactionDao;
    } else {
      synchronized(this) {
        if(_abstractTransactionDao == null) {
          _abstractTransactionDao = new AbstractTransactionDao_Impl(this);
        }
        return _abstractTransactionDao;
      }
    }
  }

  // Lazily creates the document DAO. Its writes are subject to the Document self-reference
  // enforced since onOpen.
  @Override
  public AbstractDocumentDao documents() {
    if (_abstractDocumentDao != null) {
      return _abstractDocumentDao;
    } else {
      synchronized(this) {
        if(_abstractDocumentDao == null) {
          _abstractDocumentDao = new AbstractDocumentDao_Impl(this);
        }
        return _abstractDocumentDao;
      }
    }
  }

  // One cached DAO for meter readings, built under the shared lock on first use.
  @Override
  public AbstractMeterstandsDAO meterstands() {
    if (_abstractMeterstandsDAO != null) {
      return _abstractMeterstandsDAO;
    } else {
      synchronized(this) {
        if(_abstractMeterstandsDAO == null) {
          _abstractMeterstandsDAO = new AbstractMeterstandsDAO_Impl(this);
        }
        return _abstractMeterstandsDAO;
      }
    }
  }

  // Lazily creates the custom value DAO, whose table is the only one with AUTOINCREMENT ids.
  @Override
  public AbstractCustomValueDAO customValues() {
    if (_abstractCustomValueDAO != null) {
      return _abstractCustomValueDAO;
    } else {
      synchronized(this) {
        if(_abstractCustomValueDAO == null) {
          _abstractCustomValueDAO = new AbstractCustomValueDAO_Impl(this);
        }
        return _abstractCustomValueDAO;
      }
    }
  }

  // Builds the insight DAO once. It is independent of the insightItems() DAO, and each has its own
  // cached field.
  @Override
  public AbstractInsightDao insightDao() {
    if (_abstractInsightDao != null) {
      return _abstractInsightDao;
    } else {
      synchronized(this) {
        if(_abstractInsightDao == null) {
          _abstractInsightDao = new AbstractInsightDao_Impl(this);
        }
        return _abstractInsightDao;
      }
    }
  }

  // Returns the cached consumption detail DAO, creating it on the first call.
  @Override
  public AbstractConsumptionDetailDAO consumptionDetailDao() {
    if (_abstractConsumptionDetailDAO != null) {
      return _abstractConsumptionDetailDAO;
    } else {
      synchronized(this) {
        if(_abstractConsumptionDetailDAO == null) {
          _abstractConsumptionDetailDAO = new AbstractConsumptionDetailDAO_Impl(this);
        }
        return _abstractConsumptionDetailDAO;
      }
    }
  }

  // Same pattern for the estimation cost DAO, tied to the EstimationCost table by its name.
  @Override
  public AbstractEstimationCostDAO estimationCostDao() {
    if (_abstractEstimationCostDAO != null) {
      return _abstractEstimationCostDAO;
    } else {
      synchronized(this) {
        if(_abstractEstimationCostDAO == null) {
          _abstractEstimationCostDAO = new AbstractEstimationCostDAO_Impl(this);
        }
        return _abstractEstimationCostDAO;
      }
    }
  }

  // Lazily builds the period details DAO, cached like the others.
  @Override
  public AbstractPeriodDetailsDAO periodDetailsDao() {
    if (_abstractPeriodDetailsDAO != null) {
      return _abstractPeriodDetailsDAO;
    } else {
      synchronized(this) {
        if(_abstractPeriodDetailsDAO == null) {
          _abstractPeriodDetailsDAO = new AbstractPeriodDetailsDAO_Impl(this);
        }
        return _abstractPeriodDetailsDAO;
      }
    }
  }

  // Returns the P4Status DAO. Writes through it also invalidate observers of DailyValuesView,
  // through the view map in createInvalidationTracker.
  @Override
  public AbstractP4StatusDAO p4Status() {
    if (_abstractP4StatusDAO != null) {
      return _abstractP4StatusDAO;
    } else {
      synchronized(this) {
        if(_abstractP4StatusDAO == null) {
          _abstractP4StatusDAO = new AbstractP4StatusDAO_Impl(this);
        }
        return _abstractP4StatusDAO;
      }
    }
  }

  // Same lazy single-instance pattern for the interest area DAO.
  @Override
  public AbstractInterestAreaDAO interestAreaDao() {
    if (_abstractInterestAreaDAO != null) {
      return _abstractInterestAreaDAO;
    } else {
      synchronized(this) {
        if(_abstractInterestAreaDAO == null) {
          _abstractInterestAreaDAO = new AbstractInterestAreaDAO_Impl(this);
        }
        return _abstractInterestAreaDAO;
      }
    }
  }

  // Builds the insight item DAO on first use, separately from insightDao().
  @Override
  public AbstractInsightItemDao insightItems() {
    if (_abstractInsightItemDao != null) {
      return _abstractInsightItemDao;
    } else {
      synchronized(this) {
        if(_abstractInsightItemDao == null) {
          _abstractInsightItemDao = new AbstractInsightItemDao_Impl(this);
        }
        return _abstractInsightItemDao;
      }
    }
  }

  // Returns the cached current contract DAO, created under the shared lock if still null.
  @Override
  public AbstractCurrentContractDAO currentContract() {
    if (_abstractCurrentContractDAO != null) {
      return _abstractCurrentContractDAO;
    } else {
      synchronized(this) {
        if(_abstractCurrentContractDAO == null) {
          _abstractCurrentContractDAO = new AbstractCurrentContractDAO_Impl(this);
        }
        return _abstractCurrentContractDAO;
      }
    }
  }

  // Lazily builds the DAO for MerItem rows.
  @Override
  public AbstractMerDAO merItems() {
    if (_abstractMerDAO != null) {
      return _abstractMerDAO;
    } else {
      synchronized(this) {
        if(_abstractMerDAO == null) {
          _abstractMerDAO = new AbstractMerDAO_Impl(this);
        }
        return _abstractMerDAO;
      }
    }
  }

  // Last accessor: builds the measure filter DAO once under the shared lock, and later calls
  // return the cached instance without locking.
  @Override
  public AbstractMeasureFilterDAO measureFilter() {
    if (_abstractMeasureFilterDAO != null) {
      return _abstractMeasureFilterDAO;
    } else {
      synchronized(this) {
        if(_abstractMeasureFilterDAO == null) {
          _abstractMeasureFilterDAO = new AbstractMeasureFilterDAO_Impl(this);
        }
        return _abstractMeasureFilterDAO;
      }
    }
  }
}
