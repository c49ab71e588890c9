/*
 * Stores and reads MeteringPoint and MeteringPointRegister rows in SQLite through Room, and
 * answers the read queries that the abstract DAO declares. Writes go through insert, update and
 * single-column statements built once in the constructor. Each of them binds values by fixed
 * 1-based position, and the shared Converters field turns DateTime and string lists into text. The
 * three full-row readers work in two passes. They collect each row's ean into maps, fill those
 * maps from the Tariffs, Approval and MeteringPointRegister tables with separate IN queries, then
 * rewind the cursor and build MeteringPointWithTariffs objects. The other readers return eans,
 * address ids or small projections, either once through a coroutine Continuation or repeatedly
 * through LiveData and Flow that re-run when the listed tables change.
 */
package nl.galsato.shared.persistance.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import nl.galsato.shared.network.models.ProductInfo;
import nl.galsato.shared.persistance.Converters;
import nl.galsato.shared.persistance.entities.Approval;
import nl.galsato.shared.persistance.entities.MeteringPoint;
import nl.galsato.shared.persistance.entities.MeteringPointRegister;
import nl.galsato.shared.persistance.entities.Tariffs;
import nl.galsato.shared.persistance.models.CollectiveInfo;
import nl.galsato.shared.persistance.models.DataPeriod;
import nl.galsato.shared.persistance.models.DataPeriodRange;
import nl.galsato.shared.persistance.models.EanWithProductDates;
import nl.galsato.shared.persistance.models.MeteringPointWithTariffs;

import org.joda.time.DateTime;

/**
 * Concrete DAO tied to one RoomDatabase. Every adapter and shared statement built in the
 * constructor belongs to that database and is reused for the life of this object. Column names in
 * the SQL text and the position order in the binders must match the MeteringPoint,
 * MeteringPointRegister, Tariffs and Approval tables. Renaming a column therefore means changing
 * every query and binder here that names it, or the position-based binds and name-based reads stop
 * lining up.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AbstractMeteringPointDAO_Impl extends AbstractMeteringPointDAO {
  // The database that every query and transaction in this class runs against. Each
  // beginTransaction call on it is paired with endTransaction in a finally block, so an exception
  // thrown mid-work rolls the work back instead of leaving a transaction open.
  private final RoomDatabase __db;

  // Writes a whole MeteringPoint with INSERT OR REPLACE. A new row that clashes with an existing
  // row on a unique key replaces that row instead of failing, so repeated inserts of the same
  // meter do not produce duplicates.
  private final EntityInsertionAdapter<MeteringPoint> __insertionAdapterOfMeteringPoint;

  // The same REPLACE insert for MeteringPointRegister rows, which carry only four text columns:
  // ean, id, meteringDirection and tariffType.
  private final EntityInsertionAdapter<MeteringPointRegister> __insertionAdapterOfMeteringPointRegister;

  // Rewrites an existing MeteringPoint row found by its ean. The statement uses OR ABORT, so a
  // constraint violation aborts the statement and surfaces as an exception to the caller. A
  // missing row is not created; the update simply matches nothing.
  private final EntityDeletionOrUpdateAdapter<MeteringPoint> __updateAdapterOfMeteringPoint;

  // Rewrites one MeteringPointRegister row found by the pair of ean and id. Both key values are
  // bound twice, once for SET and once for WHERE.
  private final EntityDeletionOrUpdateAdapter<MeteringPointRegister> __updateAdapterOfMeteringPointRegister;

  // One compiled statement that only changes prepaymentAmount. It is shared, so acquire must
  // always be followed by release in a finally block to hand it back for the next call.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePrepaymentAmount;

  // Shared statement that only changes the error column. It follows the same acquire and release
  // discipline as the prepayment statement.
  private final SharedSQLiteStatement __preparedStmtOfSetMeteringPointError;

  // One Converters instance serves every bind and read path in this class for DateTime and
  // List<String> columns. Text written by the binders is therefore parsed back by the same
  // converter that produced it.
  private final Converters __converters = new Converters();

  // Builds all adapters and shared statements against the given database. The SQL text is supplied
  // through createQuery overrides, and each binder fills the placeholders of its own query in
  // order.
  public AbstractMeteringPointDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter for MeteringPoint. Its bind must fill positions 1 to 45 in exactly the column
    // order of the INSERT text below.
    this.__insertionAdapterOfMeteringPoint = new EntityInsertionAdapter<MeteringPoint>(__db) {
      @Override
      public String createQuery() {
        // Forty-five column names and forty-five placeholders in matching order. The last six
        // columns, currentProduct* and nextProduct*, are the two embedded ProductInfo values
        // flattened into three columns each.
        return "INSERT OR REPLACE INTO `MeteringPoint` (`addressId`,`ean`,`smart`,`readable`,`singleTariff`,`type`,`marketSegment`,`contractStartDate`,`contractEndDate`,`sjvNormal`,`sjvLow`,`sjvSingle`,`sjvReturnLow`,`sjvReturnNormal`,`sjvReturnSingle`,`promoCodeName`,`sourceDescription`,`hasEmployeeDiscount`,`gridOwnerEan`,`gridOwnerName`,`profileCategory`,`hasData`,`dataFrom`,`dataTo`,`agreementId`,`status`,`statusCode`,`error`,`campaignId`,`brokerId`,`statementBasis`,`statementCycle`,`switchType`,`prepaymentAmount`,`nextMeterRequestDate`,`energyFlowDirection`,`flow`,`onboardingStatusCode`,`onboardingFlow`,`currentProductname`,`currentProductstartDate`,`currentProductendDate`,`nextProductname`,`nextProductstartDate`,`nextProductendDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the insert placeholders from one MeteringPoint. Nullable text goes through bindNull
      // or bindString. Booleans go in as 1 or 0, the six sjv counts and prepaymentAmount as longs,
      // and DateTime or list fields as text produced by __converters.
      @Override
      public void bind(SupportSQLiteStatement stmt, MeteringPoint value) {
        // Pattern used for every nullable text column: a null getter result binds SQL NULL, any
        // other value binds the text unchanged.
        if (value.getAddressId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAddressId());
        }
        // ean sits at position 2 like any other text column. A null ean is stored as NULL, and the
        // readers' relation maps then look up a null key that matches no related row.
        if (value.getEan() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEan());
        }
        // Booleans are stored as integers, true as 1 and false as 0. The readers turn them back
        // with != 0, and the queries test them with either WHERE smart or smart = 1.
        final int _tmp;
        _tmp = value.getSmart() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getReadable() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getSingleTariff() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        if (value.getMarketSegment() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMarketSegment());
        }
        // Contract dates are stored as the converter's text. A null result from dateTimeToString
        // stores SQL NULL, which every full-row reader later rejects with an
        // IllegalStateException.
        final String _tmp_3 = __converters.dateTimeToString(value.getContractStartDate());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        final String _tmp_4 = __converters.dateTimeToString(value.getContractEndDate());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
        // The six sjv values are bound as longs with no null branch and read back with getInt, so
        // they should stay within int range to read back unchanged.
        stmt.bindLong(10, value.getSjvNormal());
        stmt.bindLong(11, value.getSjvLow());
        stmt.bindLong(12, value.getSjvSingle());
        stmt.bindLong(13, value.getSjvReturnLow());
        stmt.bindLong(14, value.getSjvReturnNormal());
        stmt.bindLong(15, value.getSjvReturnSingle());
        if (value.getPromoCodeName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPromoCodeName());
        }
        if (value.getSourceDescription() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSourceDescription());
        }
        // hasEmployeeDiscount is stored as 1 or 0 at position 18. The readers set it after
        // construction rather than passing it to the constructor.
        final int _tmp_5;
        _tmp_5 = value.getHasEmployeeDiscount() ? 1 : 0;
        stmt.bindLong(18, _tmp_5);
        if (value.getGridOwnerEan() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getGridOwnerEan());
        }
        if (value.getGridOwnerName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getGridOwnerName());
        }
        if (value.getProfileCategory() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getProfileCategory());
        }
        // hasData is stored as 1 or 0. getDataPeriodsForSmartMeters filters on it with m.hasData,
        // so any non-zero value passes that filter.
        final int _tmp_6;
        _tmp_6 = value.getHasData() ? 1 : 0;
        stmt.bindLong(22, _tmp_6);
        // dataFrom and dataTo are stored as raw strings, not through the converter.
        // getDataPeriodsForSmartMeters and getDataLimitsForActiveApprovals compare and slice this
        // text directly in SQL.
        if (value.getDataFrom() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDataFrom());
        }
        if (value.getDataTo() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getDataTo());
        }
        if (value.getAgreementId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAgreementId());
        }
        // status is compared against a literal text value in the address-id queries, so the exact
        // stored spelling decides whether a meter matches them.
        if (value.getStatus() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getStatus());
        }
        if (value.getStatusCode() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getStatusCode());
        }
        if (value.getError() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getError());
        }
        if (value.getCampaignId() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getCampaignId());
        }
        if (value.getBrokerId() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getBrokerId());
        }
        // statementBasis and statementCycle are the two columns getTotalPrepayment filters on when
        // it sums prepaymentAmount.
        if (value.getStatementBasis() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getStatementBasis());
        }
        if (value.getStatementCycle() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getStatementCycle());
        }
        if (value.getSwitchType() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getSwitchType());
        }
        // prepaymentAmount is bound as a long and read back with getInt, both in the full-row
        // readers and in the SUM of getTotalPrepayment.
        stmt.bindLong(34, value.getPrepaymentAmount());
        final String _tmp_7 = __converters.dateTimeToString(value.getNextMeterRequestDate());
        if (_tmp_7 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_7);
        }
        if (value.getEnergyFlowDirection() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getEnergyFlowDirection());
        }
        // The flow list becomes one text value through stringListToString and is split again by
        // stringToStringList on read. A null converter result stores SQL NULL.
        final String _tmp_8 = __converters.stringListToString(value.getFlow());
        if (_tmp_8 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmp_8);
        }
        if (value.getOnboardingStatusCode() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getOnboardingStatusCode());
        }
        final String _tmp_9 = __converters.stringListToString(value.getOnboardingFlow());
        if (_tmp_9 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, _tmp_9);
        }
        // The current product is flattened into columns 40 to 42. When the ProductInfo itself is
        // null, all three columns are bound NULL, which the readers take to mean there is no
        // current product.
        final ProductInfo _tmpCurrentProduct = value.getCurrentProduct();
        if (_tmpCurrentProduct != null) {
          if (_tmpCurrentProduct.getName() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmpCurrentProduct.getName());
          }
          final String _tmp_10 = __converters.dateTimeToString(_tmpCurrentProduct.getStartDate());
          if (_tmp_10 == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, _tmp_10);
          }
          final String _tmp_11 = __converters.dateTimeToString(_tmpCurrentProduct.getEndDate());
          if (_tmp_11 == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindString(42, _tmp_11);
          }
        } else {
          // All three NULLs are needed. Leaving one of them bound to a value would make the
          // readers build a ProductInfo and then throw on a missing date.
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
        }
        // The next product uses the same flattening in columns 43 to 45, with the same all-NULL
        // convention for a missing product.
        final ProductInfo _tmpNextProduct = value.getNextProduct();
        if (_tmpNextProduct != null) {
          if (_tmpNextProduct.getName() == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmpNextProduct.getName());
          }
          final String _tmp_12 = __converters.dateTimeToString(_tmpNextProduct.getStartDate());
          if (_tmp_12 == null) {
            stmt.bindNull(44);
          } else {
            stmt.bindString(44, _tmp_12);
          }
          final String _tmp_13 = __converters.dateTimeToString(_tmpNextProduct.getEndDate());
          if (_tmp_13 == null) {
            stmt.bindNull(45);
          } else {
            stmt.bindString(45, _tmp_13);
          }
        } else {
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
        }
      }
    };
    // Insert adapter for MeteringPointRegister. Its bind fills four positions in the order ean,
    // id, meteringDirection, tariffType.
    this.__insertionAdapterOfMeteringPointRegister = new EntityInsertionAdapter<MeteringPointRegister>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `MeteringPointRegister` (`ean`,`id`,`meteringDirection`,`tariffType`) VALUES (?,?,?,?)";
      }

      // Each of the four register values is nullable text. A null ean or id is stored as NULL, and
      // such a row can then never be matched by the update adapter's WHERE clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, MeteringPointRegister value) {
        if (value.getEan() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEan());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getMeteringDirection() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMeteringDirection());
        }
        if (value.getTariffType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTariffType());
        }
      }
    };
    // Full-row update adapter for MeteringPoint, used by updateMeteringPoint. Unlike the REPLACE
    // insert, it never adds a row when none has the ean.
    this.__updateAdapterOfMeteringPoint = new EntityDeletionOrUpdateAdapter<MeteringPoint>(__db) {
      @Override
      public String createQuery() {
        // The SET list repeats the insert's 45 columns in the same order, then one extra
        // placeholder for WHERE ean, 46 in total. ean also appears in SET, so the row is rewritten
        // with the key it was matched by.
        return "UPDATE OR ABORT `MeteringPoint` SET `addressId` = ?,`ean` = ?,`smart` = ?,`readable` = ?,`singleTariff` = ?,`type` = ?,`marketSegment` = ?,`contractStartDate` = ?,`contractEndDate` = ?,`sjvNormal` = ?,`sjvLow` = ?,`sjvSingle` = ?,`sjvReturnLow` = ?,`sjvReturnNormal` = ?,`sjvReturnSingle` = ?,`promoCodeName` = ?,`sourceDescription` = ?,`hasEmployeeDiscount` = ?,`gridOwnerEan` = ?,`gridOwnerName` = ?,`profileCategory` = ?,`hasData` = ?,`dataFrom` = ?,`dataTo` = ?,`agreementId` = ?,`status` = ?,`statusCode` = ?,`error` = ?,`campaignId` = ?,`brokerId` = ?,`statementBasis` = ?,`statementCycle` = ?,`switchType` = ?,`prepaymentAmount` = ?,`nextMeterRequestDate` = ?,`energyFlowDirection` = ?,`flow` = ?,`onboardingStatusCode` = ?,`onboardingFlow` = ?,`currentProductname` = ?,`currentProductstartDate` = ?,`currentProductendDate` = ?,`nextProductname` = ?,`nextProductstartDate` = ?,`nextProductendDate` = ? WHERE `ean` = ?";
      }

      // Binds positions 1 to 45 exactly like the insert binder, then binds ean again at position
      // 46 for the WHERE clause. Example: a meter with ean X binds X at 2 and at 46.
      @Override
      public void bind(SupportSQLiteStatement stmt, MeteringPoint value) {
        if (value.getAddressId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAddressId());
        }
        if (value.getEan() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEan());
        }
        // Boolean columns 3 to 5 follow the same 1 or 0 encoding as the insert, so both write
        // paths produce values that the smart = 1 and smart == 0 queries recognise.
        final int _tmp;
        _tmp = value.getSmart() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getReadable() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getSingleTariff() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        if (value.getMarketSegment() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMarketSegment());
        }
        // Contract start and end dates go through the same converter as on insert, so an update
        // cannot store a format the readers would parse differently.
        final String _tmp_3 = __converters.dateTimeToString(value.getContractStartDate());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        final String _tmp_4 = __converters.dateTimeToString(value.getContractEndDate());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
        stmt.bindLong(10, value.getSjvNormal());
        stmt.bindLong(11, value.getSjvLow());
        stmt.bindLong(12, value.getSjvSingle());
        stmt.bindLong(13, value.getSjvReturnLow());
        stmt.bindLong(14, value.getSjvReturnNormal());
        stmt.bindLong(15, value.getSjvReturnSingle());
        if (value.getPromoCodeName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPromoCodeName());
        }
        if (value.getSourceDescription() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSourceDescription());
        }
        final int _tmp_5;
        _tmp_5 = value.getHasEmployeeDiscount() ? 1 : 0;
        stmt.bindLong(18, _tmp_5);
        if (value.getGridOwnerEan() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getGridOwnerEan());
        }
        if (value.getGridOwnerName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getGridOwnerName());
        }
        if (value.getProfileCategory() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getProfileCategory());
        }
        final int _tmp_6;
        _tmp_6 = value.getHasData() ? 1 : 0;
        stmt.bindLong(22, _tmp_6);
        if (value.getDataFrom() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDataFrom());
        }
        if (value.getDataTo() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getDataTo());
        }
        if (value.getAgreementId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAgreementId());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getStatus());
        }
        if (value.getStatusCode() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getStatusCode());
        }
        if (value.getError() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getError());
        }
        if (value.getCampaignId() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getCampaignId());
        }
        if (value.getBrokerId() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getBrokerId());
        }
        if (value.getStatementBasis() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getStatementBasis());
        }
        if (value.getStatementCycle() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getStatementCycle());
        }
        if (value.getSwitchType() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getSwitchType());
        }
        // prepaymentAmount is rewritten with the rest of the row here. updatePrepaymentAmount
        // changes only this column and leaves the others alone.
        stmt.bindLong(34, value.getPrepaymentAmount());
        final String _tmp_7 = __converters.dateTimeToString(value.getNextMeterRequestDate());
        if (_tmp_7 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_7);
        }
        if (value.getEnergyFlowDirection() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getEnergyFlowDirection());
        }
        final String _tmp_8 = __converters.stringListToString(value.getFlow());
        if (_tmp_8 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmp_8);
        }
        if (value.getOnboardingStatusCode() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getOnboardingStatusCode());
        }
        final String _tmp_9 = __converters.stringListToString(value.getOnboardingFlow());
        if (_tmp_9 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, _tmp_9);
        }
        // The current product again fills columns 40 to 42, or all NULL. An update that clears the
        // product therefore blanks all three columns.
        final ProductInfo _tmpCurrentProduct = value.getCurrentProduct();
        if (_tmpCurrentProduct != null) {
          if (_tmpCurrentProduct.getName() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmpCurrentProduct.getName());
          }
          final String _tmp_10 = __converters.dateTimeToString(_tmpCurrentProduct.getStartDate());
          if (_tmp_10 == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, _tmp_10);
          }
          final String _tmp_11 = __converters.dateTimeToString(_tmpCurrentProduct.getEndDate());
          if (_tmp_11 == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindString(42, _tmp_11);
          }
        } else {
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
        }
        final ProductInfo _tmpNextProduct = value.getNextProduct();
        if (_tmpNextProduct != null) {
          if (_tmpNextProduct.getName() == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmpNextProduct.getName());
          }
          final String _tmp_12 = __converters.dateTimeToString(_tmpNextProduct.getStartDate());
          if (_tmp_12 == null) {
            stmt.bindNull(44);
          } else {
            stmt.bindString(44, _tmp_12);
          }
          final String _tmp_13 = __converters.dateTimeToString(_tmpNextProduct.getEndDate());
          if (_tmp_13 == null) {
            stmt.bindNull(45);
          } else {
            stmt.bindString(45, _tmp_13);
          }
        } else {
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
        }
        // Position 46 is the WHERE key. A null ean binds NULL, and ean = NULL is never true in
        // SQL, so the update then changes no row and handle reports 0.
        if (value.getEan() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getEan());
        }
      }
    };
    // Register update keyed by both ean and id. The SET list also rewrites both, so bind repeats
    // them at positions 5 and 6. Example: ean X and id R bind X, R, direction, tariff type, X, R.
    this.__updateAdapterOfMeteringPointRegister = new EntityDeletionOrUpdateAdapter<MeteringPointRegister>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT turns a constraint violation into an exception for this statement instead of
        // silently replacing or skipping rows.
        return "UPDATE OR ABORT `MeteringPointRegister` SET `ean` = ?,`id` = ?,`meteringDirection` = ?,`tariffType` = ? WHERE `ean` = ? AND `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MeteringPointRegister value) {
        if (value.getEan() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEan());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getMeteringDirection() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMeteringDirection());
        }
        if (value.getTariffType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTariffType());
        }
        // Positions 5 and 6 feed WHERE ean = ? AND id = ?. A null in either one matches no row, so
        // the update count is 0.
        if (value.getEan() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEan());
        }
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getId());
        }
      }
    };
    // Changes only prepaymentAmount for one ean and leaves every other column untouched.
    // Placeholder 1 is the amount and placeholder 2 the ean, which is the order
    // updatePrepaymentAmount binds them.
    this.__preparedStmtOfUpdatePrepaymentAmount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE MeteringPoint SET prepaymentAmount=? WHERE ean=?";
        return _query;
      }
    };
    // Changes only the error column for one ean. setMeteringPointError must keep its bind order,
    // error first and ean second, to match these placeholders.
    this.__preparedStmtOfSetMeteringPointError = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE MeteringPoint SET error=? WHERE ean=?";
        return _query;
      }
    };
  }

  // Suspends while one MeteringPoint is written with the REPLACE insert. The true flag tells
  // CoroutinesRoom that the work is transactional, so it is dispatched on Room's transaction
  // executor, and the Callable still opens and closes the transaction itself.
  @Override
  public Object insertMeteringPoint(final MeteringPoint meteringPoint,
      final Continuation<? super Unit> continuation) {
    // Returns Object because this is the Java form of a suspend function: the value is either the
    // result or a suspension marker, and the actual Unit is delivered through continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
        // block rolls the write back. Nothing half-written stays in the table.
        __db.beginTransaction();
        try {
          __insertionAdapterOfMeteringPoint.insert(meteringPoint);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Same single-row REPLACE insert for a register. A clashing row is replaced rather than
  // duplicated, and the call completes with Unit.
  @Override
  public Object insertMeteringPointRegister(final MeteringPointRegister register,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMeteringPointRegister.insert(register);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Completes with the number of rows the update changed, so a caller can tell 0, meaning no
  // MeteringPoint had that ean, from a successful rewrite.
  @Override
  public Object updateMeteringPoint(final MeteringPoint meteringPoint,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // _total adds up handle's count of changed rows. With a single entity it is just that
          // one count.
          int _total = 0;
          _total += __updateAdapterOfMeteringPoint.handle(meteringPoint);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Completes with the number of register rows matched by the ean and id pair and rewritten. 0
  // means nothing matched, and no row is inserted in that case.
  @Override
  public Object updateMeteringPointRegister(final MeteringPointRegister register,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          _total += __updateAdapterOfMeteringPointRegister.handle(register);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Runs the base class's upsertMeteringPoints inside RoomDatabaseKt.withTransaction, so every
  // write it makes for the array commits together or is rolled back if it throws. The lambda
  // receives the transaction's own continuation and passes it to the base method.
  @Override
  public Object upsertMeteringPoints(final MeteringPoint[] meteringPoints,
      final Continuation<? super Unit> continuation) {
    // super here is the abstract DAO's implementation, reached from the lambda. This override only
    // adds the surrounding transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> super.upsertMeteringPoints(meteringPoints, __cont), continuation);
  }

  // Register counterpart: the base class's upsertMeteringPointRegisters runs inside one
  // withTransaction block, so a failure part-way through the array leaves no partial writes.
  @Override
  public Object upsertMeteringPointRegisters(final MeteringPointRegister[] registers,
      final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> super.upsertMeteringPointRegisters(registers, __cont), continuation);
  }

  // Blocking, non-suspending update of one prepayment amount. The shared statement is bound before
  // the transaction starts. release sits in the finally block after endTransaction, so the
  // statement is handed back even when executeUpdateDelete throws.
  @Override
  public void updatePrepaymentAmount(final int amount, final String ean) {
    // Room checks that this blocking call is not made on a thread that is inside a suspending
    // withTransaction block, where blocking database calls are not allowed.
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. From here on, every path must reach the
    // release in the finally block below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePrepaymentAmount.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, amount);
    _argIndex = 2;
    if (ean == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ean);
    }
    // The transaction wraps a single UPDATE, so the change either commits as a whole or is rolled
    // back if the statement throws.
    __db.beginTransaction();
    try {
      // The affected-row count is discarded. An unknown ean updates nothing and raises no error,
      // so callers cannot tell it from a successful write.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePrepaymentAmount.release(_stmt);
    }
  }

  // Suspending counterpart of the prepayment update, for the error text. Acquiring and binding
  // happen inside the Callable on Room's executor, and release follows endTransaction in the same
  // finally block.
  @Override
  public Object setMeteringPointError(final String ean, final String error,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired only when the Callable runs, so a coroutine that is cancelled
        // before dispatch never takes it from the pool.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetMeteringPointError.acquire();
        int _argIndex = 1;
        // A null error is stored as SQL NULL, which clears any earlier message for that ean
        // instead of leaving it in place.
        if (error == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, error);
        }
        _argIndex = 2;
        if (ean == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, ean);
        }
        // The transaction starts after binding, so a bind failure never opens a transaction that
        // would then have to be ended.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSetMeteringPointError.release(_stmt);
        }
      }
    }, continuation);
  }

  // Loads every meteringpoint row for one address with its Tariffs, Approval and register list
  // attached. The main query and the three relation lookups run in one transaction, so they see
  // the same data. Rows come back in SQLite's order, since the SQL has no ORDER BY.
  @Override
  public Object getMeteringPointsForAddress(final String addressId,
      final Continuation<? super List<MeteringPointWithTariffs>> continuation) {
    // SELECT * works here because columns are looked up by name below. Adding a column to the
    // table does not shift the indexes, but removing one of the named columns makes the lookup
    // throw.
    final String _sql = "SELECT * FROM meteringpoint WHERE addressId = ?";
    // The query object is taken from Room's pool. It is released in the inner finally block once
    // the cursor has been fully read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null addressId binds NULL, and addressId = NULL matches no row, so the call then completes
    // with an empty list.
    if (addressId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, addressId);
    }
    // Ties the query to the coroutine, so cancelling the caller can interrupt a running read
    // through this CancellationSignal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // true makes CoroutinesRoom dispatch on the transaction executor, which matches the explicit
    // beginTransaction inside the Callable.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<MeteringPointWithTariffs>>() {
      @Override
      public List<MeteringPointWithTariffs> call() throws Exception {
        __db.beginTransaction();
        try {
          // The true argument lets DBUtil copy a result larger than one cursor window into memory
          // before the two passes below walk it.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, _cancellationSignal);
          try {
            // Indexes are resolved by name once per call. getColumnIndexOrThrow throws
            // IllegalArgumentException if any listed column is missing from the result, which
            // fails the whole read.
            final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "addressId");
            final int _cursorIndexOfEan = CursorUtil.getColumnIndexOrThrow(_cursor, "ean");
            final int _cursorIndexOfSmart = CursorUtil.getColumnIndexOrThrow(_cursor, "smart");
            final int _cursorIndexOfReadable = CursorUtil.getColumnIndexOrThrow(_cursor, "readable");
            final int _cursorIndexOfSingleTariff = CursorUtil.getColumnIndexOrThrow(_cursor, "singleTariff");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfMarketSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "marketSegment");
            final int _cursorIndexOfContractStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "contractStartDate");
            final int _cursorIndexOfContractEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "contractEndDate");
            final int _cursorIndexOfSjvNormal = CursorUtil.getColumnIndexOrThrow(_cursor, "sjvNormal");
            final int _cursorIndexOfSjvLow = CursorUtil.getColumnIndexOrThrow(_cursor, "sjvLow");
            final int _cursorIndexOfSjvSingle = CursorUtil.getColumnIndexOrThrow(_cursor, "sjvSingle");
            final int _cursorIndexOfSjvReturnLow = CursorUtil.getColumnIndexOrThrow(_cursor, "sjvReturnLow");
            final int _cursorIndexOfSjvReturnNormal = CursorUtil.getColumnIndexOrThrow(_cursor, "sjvReturnNormal");
            final int _cursorIndexOfSjvReturnSingle = CursorUtil.getColumnIndexOrThrow(_cursor, "sjvReturnSingle");
            final int _cursorIndexOfPromoCodeName = CursorUtil.getColumnIndexOrThrow(_cursor, "promoCodeName");
            final int _cursorIndexOfSourceDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceDescription");
            final int _cursorIndexOfHasEmployeeDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "hasEmployeeDiscount");
            final int _cursorIndexOfGridOwnerEan = CursorUtil.getColumnIndexOrThrow(_cursor, "gridOwnerEan");
            final int _cursorIndexOfGridOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "gridOwnerName");
            final int _cursorIndexOfProfileCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "profileCategory");
            final int _cursorIndexOfHasData = CursorUtil.getColumnIndexOrThrow(_cursor, "hasData");
            final int _cursorIndexOfDataFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "dataFrom");
            final int _cursorIndexOfDataTo = CursorUtil.getColumnIndexOrThrow(_cursor, "dataTo");
            final int _cursorIndexOfAgreementId = CursorUtil.getColumnIndexOrThrow(_cursor, "agreementId");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "statusCode");
            final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
            final int _cursorIndexOfCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaignId");
            final int _cursorIndexOfBrokerId = CursorUtil.getColumnIndexOrThrow(_cursor, "brokerId");
            final int _cursorIndexOfStatementBasis = CursorUtil.getColumnIndexOrThrow(_cursor, "statementBasis");
            final int _cursorIndexOfStatementCycle = CursorUtil.getColumnIndexOrThrow(_cursor, "statementCycle");
            final int _cursorIndexOfSwitchType = CursorUtil.getColumnIndexOrThrow(_cursor, "switchType");
            final int _cursorIndexOfPrepaymentAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "prepaymentAmount");
            final int _cursorIndexOfNextMeterRequestDate = CursorUtil.getColumnIndexOrThrow(_cursor, "nextMeterRequestDate");
            final int _cursorIndexOfEnergyFlowDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "energyFlowDirection");
            final int _cursorIndexOfFlow = CursorUtil.getColumnIndexOrThrow(_cursor, "flow");
            final int _cursorIndexOfOnboardingStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "onboardingStatusCode");
            final int _cursorIndexOfOnboardingFlow = CursorUtil.getColumnIndexOrThrow(_cursor, "onboardingFlow");
            final int _cursorIndexOfCurrentProductname = CursorUtil.getColumnIndexOrThrow(_cursor, "currentProductname");
            final int _cursorIndexOfCurrentProductstartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "currentProductstartDate");
            final int _cursorIndexOfCurrentProductendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "currentProductendDate");
            final int _cursorIndexOfNextProductname = CursorUtil.getColumnIndexOrThrow(_cursor, "nextProductname");
            final int _cursorIndexOfNextProductstartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "nextProductstartDate");
            final int _cursorIndexOfNextProductendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "nextProductendDate");
            // Three maps keyed by ean collect the relation keys. Tariffs and Approval start each
            // key with a null value that the fetch helpers overwrite; registers get an empty list
            // per key, which the helper fills in place.
            final ArrayMap<String, Tariffs> _collectionTariffs = new ArrayMap<String, Tariffs>();
            final ArrayMap<String, Approval> _collectionApproval = new ArrayMap<String, Approval>();
            final ArrayMap<String, ArrayList<MeteringPointRegister>> _collectionRegisters = new ArrayMap<String, ArrayList<MeteringPointRegister>>();
            // The first pass only records eans. ArrayMap keeps each key once, so two rows with the
            // same ean share one Tariffs, one Approval and one register list.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfEan);
              _collectionTariffs.put(_tmpKey, null);
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfEan);
              _collectionApproval.put(_tmpKey_1, null);
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfEan);
              // A new list is created only for a key not yet present, so a repeated ean reuses the
              // existing list instead of replacing it.
              ArrayList<MeteringPointRegister> _tmpRegistersCollection = _collectionRegisters.get(_tmpKey_2);
              if (_tmpRegistersCollection == null) {
                _tmpRegistersCollection = new ArrayList<MeteringPointRegister>();
                _collectionRegisters.put(_tmpKey_2, _tmpRegistersCollection);
              }
            }
            // Rewinds to before the first row so the second loop can start with moveToNext.
            // Without it the cursor would already be past the end and the result would be empty.
            _cursor.moveToPosition(-1);
            // Each helper runs one IN query, or several batches, against the maps. An ean with no
            // related row keeps a null Tariffs or Approval and an empty register list. A null ean
            // key matches nothing, since ean IN (NULL) is never true.
            __fetchRelationshipTariffsAsnlGalsatoSharedPersistanceEntitiesTariffs(_collectionTariffs);
            __fetchRelationshipApprovalAsnlGalsatoSharedPersistanceEntitiesApproval(_collectionApproval);
            __fetchRelationshipMeteringPointRegisterAsnlGalsatoSharedPersistanceEntitiesMeteringPointRegister(_collectionRegisters);
            // Sized from the row count: one MeteringPointWithTariffs is added per cursor row,
            // including rows that share an ean.
            final List<MeteringPointWithTariffs> _result = new ArrayList<MeteringPointWithTariffs>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final MeteringPointWithTariffs _item;
              final String _tmpAddressId;
              // Each text column is checked with isNull first, so SQL NULL becomes Java null
              // explicitly instead of depending on how getString handles NULL.
              if (_cursor.isNull(_cursorIndexOfAddressId)) {
                _tmpAddressId = null;
              } else {
                _tmpAddressId = _cursor.getString(_cursorIndexOfAddressId);
              }
              final String _tmpEan_1;
              if (_cursor.isNull(_cursorIndexOfEan)) {
                _tmpEan_1 = null;
              } else {
                _tmpEan_1 = _cursor.getString(_cursorIndexOfEan);
              }
              final boolean _tmpSmart;
              // Integer flags turn into booleans: any non-zero value is true and 0 is false, which
              // matches the 1 and 0 written by both binders.
              _tmpSmart = _cursor.getInt(_cursorIndexOfSmart) != 0;
              final boolean _tmpReadable;
              _tmpReadable = _cursor.getInt(_cursorIndexOfReadable) != 0;
              final boolean _tmpSingleTariff;
              _tmpSingleTariff = _cursor.getInt(_cursorIndexOfSingleTariff) != 0;
              final String _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfType);
              }
              final String _tmpMarketSegment;
              if (_cursor.isNull(_cursorIndexOfMarketSegment)) {
                _tmpMarketSegment = null;
              } else {
                _tmpMarketSegment = _cursor.getString(_cursorIndexOfMarketSegment);
              }
              final int _tmpSjvNormal;
              // The sjv counts use getInt with no null check. Both binders in this class always
              // write a number for them, never NULL.
              _tmpSjvNormal = _cursor.getInt(_cursorIndexOfSjvNormal);
              final int _tmpSjvLow;
              _tmpSjvLow = _cursor.getInt(_cursorIndexOfSjvLow);
              final int _tmpSjvSingle;
              _tmpSjvSingle = _cursor.getInt(_cursorIndexOfSjvSingle);
              final int _tmpSjvReturnLow;
              _tmpSjvReturnLow = _cursor.getInt(_cursorIndexOfSjvReturnLow);
              final int _tmpSjvReturnNormal;
              _tmpSjvReturnNormal = _cursor.getInt(_cursorIndexOfSjvReturnNormal);
              final int _tmpSjvReturnSingle;
              _tmpSjvReturnSingle = _cursor.getInt(_cursorIndexOfSjvReturnSingle);
              final String _tmpPromoCodeName;
              if (_cursor.isNull(_cursorIndexOfPromoCodeName)) {
                _tmpPromoCodeName = null;
              } else {
                _tmpPromoCodeName = _cursor.getString(_cursorIndexOfPromoCodeName);
              }
              final String _tmpGridOwnerEan;
              if (_cursor.isNull(_cursorIndexOfGridOwnerEan)) {
                _tmpGridOwnerEan = null;
              } else {
                _tmpGridOwnerEan = _cursor.getString(_cursorIndexOfGridOwnerEan);
              }
              final String _tmpGridOwnerName;
              if (_cursor.isNull(_cursorIndexOfGridOwnerName)) {
                _tmpGridOwnerName = null;
              } else {
                _tmpGridOwnerName = _cursor.getString(_cursorIndexOfGridOwnerName);
              }
              final String _tmpProfileCategory;
              if (_cursor.isNull(_cursorIndexOfProfileCategory)) {
                _tmpProfileCategory = null;
              } else {
                _tmpProfileCategory = _cursor.getString(_cursorIndexOfProfileCategory);
              }
              final boolean _tmpHasData;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfHasData);
              _tmpHasData = _tmp != 0;
              final String _tmpDataFrom;
              if (_cursor.isNull(_cursorIndexOfDataFrom)) {
                _tmpDataFrom = null;
              } else {
                _tmpDataFrom = _cursor.getString(_cursorIndexOfDataFrom);
              }
              final String _tmpDataTo;
              if (_cursor.isNull(_cursorIndexOfDataTo)) {
                _tmpDataTo = null;
              } else {
                _tmpDataTo = _cursor.getString(_cursorIndexOfDataTo);
              }
              final String _tmpAgreementId;
              if (_cursor.isNull(_cursorIndexOfAgreementId)) {
                _tmpAgreementId = null;
              } else {
                _tmpAgreementId = _cursor.getString(_cursorIndexOfAgreementId);
              }
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final String _tmpStatusCode;
              if (_cursor.isNull(_cursorIndexOfStatusCode)) {
                _tmpStatusCode = null;
              } else {
                _tmpStatusCode = _cursor.getString(_cursorIndexOfStatusCode);
              }
              final String _tmpError;
              if (_cursor.isNull(_cursorIndexOfError)) {
                _tmpError = null;
              } else {
                _tmpError = _cursor.getString(_cursorIndexOfError);
              }
              final String _tmpCampaignId;
              if (_cursor.isNull(_cursorIndexOfCampaignId)) {
                _tmpCampaignId = null;
              } else {
                _tmpCampaignId = _cursor.getString(_cursorIndexOfCampaignId);
              }
              final String _tmpBrokerId;
              if (_cursor.isNull(_cursorIndexOfBrokerId)) {
                _tmpBrokerId = null;
              } else {
                _tmpBrokerId = _cursor.getString(_cursorIndexOfBrokerId);
              }
              final String _tmpStatementBasis;
              if (_cursor.isNull(_cursorIndexOfStatementBasis)) {
                _tmpStatementBasis = null;
              } else {
                _tmpStatementBasis = _cursor.getString(_cursorIndexOfStatementBasis);
              }
              final String _tmpStatementCycle;
              if (_cursor.isNull(_cursorIndexOfStatementCycle)) {
                _tmpStatementCycle = null;
              } else {
                _tmpStatementCycle = _cursor.getString(_cursorIndexOfStatementCycle);
              }
              final String _tmpSwitchType;
              if (_cursor.isNull(_cursorIndexOfSwitchType)) {
                _tmpSwitchType = null;
              } else {
                _tmpSwitchType = _cursor.getString(_cursorIndexOfSwitchType);
              }
              final int _tmpPrepaymentAmount;
              _tmpPrepaymentAmount = _cursor.getInt(_cursorIndexOfPrepaymentAmount);
              final DateTime _tmpNextMeterRequestDate;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfNextMeterRequestDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfNextMeterRequestDate);
              }
              // nextMeterRequestDate may stay null. Unlike the contract and product dates, its
              // converted value is passed on without a null check.
              _tmpNextMeterRequestDate = __converters.dateTimeFromString(_tmp_1);
              final String _tmpEnergyFlowDirection;
              if (_cursor.isNull(_cursorIndexOfEnergyFlowDirection)) {
                _tmpEnergyFlowDirection = null;
              } else {
                _tmpEnergyFlowDirection = _cursor.getString(_cursorIndexOfEnergyFlowDirection);
              }
              final List<String> _tmpFlow;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfFlow)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfFlow);
              }
              // The flow text is split back into a list. What a NULL column turns into is decided
              // by stringToStringList, not here.
              _tmpFlow = __converters.stringToStringList(_tmp_2);
              final ProductInfo _tmpCurrentProduct;
              // Builds the embedded ProductInfo only when at least one of its three columns is
              // non-NULL. Example: all three NULL gives a null product; a name with a NULL start
              // date enters this branch and then throws on the missing start.
              if (!(_cursor.isNull(_cursorIndexOfCurrentProductname) && _cursor.isNull(_cursorIndexOfCurrentProductstartDate) && _cursor.isNull(_cursorIndexOfCurrentProductendDate))) {
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfCurrentProductname)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfCurrentProductname);
                }
                final DateTime _tmpStartDate;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfCurrentProductstartDate)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getString(_cursorIndexOfCurrentProductstartDate);
                }
                _tmpStartDate = __converters.dateTimeFromString(_tmp_3);
                // Once a product exists, its start and end dates are required. A null conversion
                // throws IllegalStateException, which skips setTransactionSuccessful and fails the
                // whole call, not just this row.
                if (_tmpStartDate == null) {
                  throw new IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.");
                }
                final DateTime _tmpEndDate;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfCurrentProductendDate)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getString(_cursorIndexOfCurrentProductendDate);
                }
                _tmpEndDate = __converters.dateTimeFromString(_tmp_4);
                if (_tmpEndDate == null) {
                  throw new IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.");
                }
                _tmpCurrentProduct = new ProductInfo(_tmpName,_tmpStartDate,_tmpEndDate);
              } else {
                _tmpCurrentProduct = null;
              }
              final ProductInfo _tmpNextProduct;
              // The next product follows the same rule as the current one: null only when all
              // three of its columns are NULL.
              if (!(_cursor.isNull(_cursorIndexOfNextProductname) && _cursor.isNull(_cursorIndexOfNextProductstartDate) && _cursor.isNull(_cursorIndexOfNextProductendDate))) {
                final String _tmpName_1;
                if (_cursor.isNull(_cursorIndexOfNextProductname)) {
                  _tmpName_1 = null;
                } else {
                  _tmpName_1 = _cursor.getString(_cursorIndexOfNextProductname);
                }
                final DateTime _tmpStartDate_1;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfNextProductstartDate)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getString(_cursorIndexOfNextProductstartDate);
                }
                _tmpStartDate_1 = __converters.dateTimeFromString(_tmp_5);
                if (_tmpStartDate_1 == null) {
                  throw new IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.");
                }
                final DateTime _tmpEndDate_1;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfNextProductendDate)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getString(_cursorIndexOfNextProductendDate);
                }
                _tmpEndDate_1 = __converters.dateTimeFromString(_tmp_6);
                if (_tmpEndDate_1 == null) {
                  throw new IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.");
                }
                _tmpNextProduct = new ProductInfo(_tmpName_1,_tmpStartDate_1,_tmpEndDate_1);
              } else {
                _tmpNextProduct = null;
              }
              final Tariffs _tmpTariffsCollection;
              // Relations are fetched again by the row's ean, the same key used when the maps were
              // seeded. Rows that share an ean get the same Tariffs and Approval objects.
              _tmpTariffsCollection = _collectionTariffs.get(_cursor.getString(_cursorIndexOfEan));
              final Approval _tmpApprovalCollection;
              _tmpApprovalCollection = _collectionApproval.get(_cursor.getString(_cursorIndexOfEan));
              final ArrayList<MeteringPointRegister> _tmpRegistersCollection_1;
              final String _tmpKey_3 = _cursor.getString(_cursorIndexOfEan);
              _tmpRegistersCollection_1 = _collectionRegisters.get(_tmpKey_3);
              final ArrayList<MeteringPointRegister> _tmpRegistersCollection_2;
              // Falls back to a fresh empty list when the map has no entry for the key, so the
              // registers argument is never null.
              if (_tmpRegistersCollection_1 != null) {
                _tmpRegistersCollection_2 = _tmpRegistersCollection_1;
              } else {
                _tmpRegistersCollection_2 = new ArrayList<MeteringPointRegister>();
              }
              // The constructor takes the relations first and then most columns. Contract dates,
              // source description, employee discount, onboarding status code and onboarding flow
              // are not constructor arguments and are set on the object right after.
              _item = new MeteringPointWithTariffs(_tmpTariffsCollection,_tmpApprovalCollection,_tmpRegistersCollection_2,_tmpAddressId,_tmpEan_1,_tmpSmart,_tmpReadable,_tmpSingleTariff,_tmpType,_tmpMarketSegment,_tmpSjvNormal,_tmpSjvLow,_tmpSjvSingle,_tmpSjvReturnLow,_tmpSjvReturnNormal,_tmpSjvReturnSingle,_tmpPromoCodeName,_tmpGridOwnerEan,_tmpGridOwnerName,_tmpProfileCategory,_tmpHasData,_tmpDataFrom,_tmpDataTo,_tmpCurrentProduct,_tmpNextProduct,_tmpAgreementId,_tmpStatus,_tmpStatusCode,_tmpError,_tmpCampaignId,_tmpBrokerId,_tmpStatementBasis,_tmpStatementCycle,_tmpSwitchType,_tmpPrepaymentAmount,_tmpNextMeterRequestDate,_tmpEnergyFlowDirection,_tmpFlow);
              final DateTime _tmpContractStartDate;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfContractStartDate)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfContractStartDate);
              }
              _tmpContractStartDate = __converters.dateTimeFromString(_tmp_7);
              // Contract dates are required on read. If the converter returns null,
              // IllegalStateException aborts the read, so one bad row makes the whole list
              // unavailable.
              if (_tmpContractStartDate == null) {
                throw new IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.");
              }
              _item.setContractStartDate(_tmpContractStartDate);
              final DateTime _tmpContractEndDate;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfContractEndDate)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfContractEndDate);
              }
              _tmpContractEndDate = __converters.dateTimeFromString(_tmp_8);
              if (_tmpContractEndDate == null) {
                throw new IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.");
              }
              _item.setContractEndDate(_tmpContractEndDate);
              final String _tmpSourceDescription;
              if (_cursor.isNull(_cursorIndexOfSourceDescription)) {
                _tmpSourceDescription = null;
              } else {
                _tmpSourceDescription = _cursor.getString(_cursorIndexOfSourceDescription);
              }
              // sourceDescription is nullable and is set as read, with no conversion.
              _item.setSourceDescription(_tmpSourceDescription);
              final boolean _tmpHasEmployeeDiscount;
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfHasEmployeeDiscount);
              _tmpHasEmployeeDiscount = _tmp_9 != 0;
              _item.setHasEmployeeDiscount(_tmpHasEmployeeDiscount);
              final String _tmpOnboardingStatusCode;
              if (_cursor.isNull(_cursorIndexOfOnboardingStatusCode)) {
                _tmpOnboardingStatusCode = null;
              } else {
                _tmpOnboardingStatusCode = _cursor.getString(_cursorIndexOfOnboardingStatusCode);
              }
              _item.setOnboardingStatusCode(_tmpOnboardingStatusCode);
              final List<String> _tmpOnboardingFlow;
              final String _tmp_10;
              if (_cursor.isNull(_cursorIndexOfOnboardingFlow)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getString(_cursorIndexOfOnboardingFlow);
              }
              // onboardingFlow uses the same list converter as flow. Like flow, its NULL handling
              // is left to stringToStringList.
              _tmpOnboardingFlow = __converters.stringToStringList(_tmp_10);
              _item.setOnboardingFlow(_tmpOnboardingFlow);
              _result.add(_item);
            }
            // Reached only after every row converted. Marking success here commits the read
            // transaction, and any exception above skips it.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor and the pooled query are released here, before endTransaction runs in the
            // outer finally block.
            _cursor.close();
            _statement.release();
          }
        } finally {
          // Ends the transaction on every path: it commits if success was marked above and rolls
          // back otherwise.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // LiveData form of getMeteringPointsForAddress. The Callable re-runs whenever Room's
  // invalidation tracker sees a change in any of the four listed tables, so a new Tariffs or
  // register row also refreshes the list. Each run repeats the same two-pass read in its own
  // transaction.
  @Override
  public LiveData<List<MeteringPointWithTariffs>> getMeteringPointsForAddressLiveData(
      final String addressId) {
    final String _sql = "SELECT * FROM meteringpoint WHERE addressId = ?";
    // The query is acquired and bound once, then reused by every re-run of the Callable. It is
    // released only in finalize, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (addressId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, addressId);
    }
    // The table list must name every table the read touches, including the relation tables; a
    // change to a table left out would not refresh the data. true marks the work as transactional.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Tariffs","Approval","MeteringPointRegister","meteringpoint"}, true, new Callable<List<MeteringPointWithTariffs>>() {
      @Override
      public List<MeteringPointWithTariffs> call() throws Exception {
        __db.beginTransaction();
        try {
          // No CancellationSignal is used: a LiveData re-run is not tied to a coroutine that could
          // cancel it.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "addressId");
            final int _cursorIndexOfEan = CursorUtil.getColumnIndexOrThrow(_cursor, "ean");
            final int _cursorIndexOfSmart = CursorUtil.getColumnIndexOrThrow(_cursor, "smart");
            final int _cursorIndexOfReadable = CursorUtil.getColumnIndexOrThrow(_cursor, "readable");
            final int _cursorIndexOfSingleTariff = CursorUtil.getColumnIndexOrThrow(_cursor, "singleTariff");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfMarketSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "marketSegment");
            final int _cursorIndexOfContractStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "contractStartDate");
            final int _cursorIndexOfContractEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "contractEndDate");
            final int _cursorIndexOfSjvNormal = CursorUtil.getColumnIndexOrThrow(_cursor, "sjvNormal");
            final int _cursorIndexOfSjvLow = CursorUtil.getColumnIndexOrThrow(_cursor, "sjvLow");
            final int _cursorIndexOfSjvSingle = CursorUtil.getColumnIndexOrThrow(_cursor, "sjvSingle");
            final int _cursorIndexOfSjvReturnLow = CursorUtil.getColumnIndexOrThrow(_cursor, "sjvReturnLow");
            final int _cursorIndexOfSjvReturnNormal = CursorUtil.getColumnIndexOrThrow(_cursor, "sjvReturnNormal");
            final int _cursorIndexOfSjvReturnSingle = CursorUtil.getColumnIndexOrThrow(_cursor, "sjvReturnSingle");
            final int _cursorIndexOfPromoCodeName = CursorUtil.getColumnIndexOrThrow(_cursor, "promoCodeName");
            final int _cursorIndexOfSourceDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceDescription");
            final int _cursorIndexOfHasEmployeeDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "hasEmployeeDiscount");
            final int _cursorIndexOfGridOwnerEan = CursorUtil.getColumnIndexOrThrow(_cursor, "gridOwnerEan");
            final int _cursorIndexOfGridOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "gridOwnerName");
            final int _cursorIndexOfProfileCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "profileCategory");
            final int _cursorIndexOfHasData = CursorUtil.getColumnIndexOrThrow(_cursor, "hasData");
            final int _cursorIndexOfDataFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "dataFrom");
            final int _cursorIndexOfDataTo = CursorUtil.getColumnIndexOrThrow(_cursor, "dataTo");
            final int _cursorIndexOfAgreementId = CursorUtil.getColumnIndexOrThrow(_cursor, "agreementId");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "statusCode");
            final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
            final int _cursorIndexOfCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaignId");
            final int _cursorIndexOfBrokerId = CursorUtil.getColumnIndexOrThrow(_cursor, "brokerId");
            final int _cursorIndexOfStatementBasis = CursorUtil.getColumnIndexOrThrow(_cursor, "statementBasis");
            final int _cursorIndexOfStatementCycle = CursorUtil.getColumnIndexOrThrow(_cursor, "statementCycle");
            final int _cursorIndexOfSwitchType = CursorUtil.getColumnIndexOrThrow(_cursor, "switchType");
            final int _cursorIndexOfPrepaymentAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "prepaymentAmount");
            final int _cursorIndexOfNextMeterRequestDate = CursorUtil.getColumnIndexOrThrow(_cursor, "nextMeterRequestDate");
            final int _cursorIndexOfEnergyFlowDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "energyFlowDirection");
            final int _cursorIndexOfFlow = CursorUtil.getColumnIndexOrThrow(_cursor, "flow");
            final int _cursorIndexOfOnboardingStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "onboardingStatusCode");
            final int _cursorIndexOfOnboardingFlow = CursorUtil.getColumnIndexOrThrow(_cursor, "onboardingFlow");
            final int _cursorIndexOfCurrentProductname = CursorUtil.getColumnIndexOrThrow(_cursor, "currentProductname");
            final int _cursorIndexOfCurrentProductstartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "currentProductstartDate");
            final int _cursorIndexOfCurrentProductendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "currentProductendDate");
            final int _cursorIndexOfNextProductname = CursorUtil.getColumnIndexOrThrow(_cursor, "nextProductname");
            final int _cursorIndexOfNextProductstartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "nextProductstartDate");
            final int _cursorIndexOfNextProductendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "nextProductendDate");
            final ArrayMap<String, Tariffs> _collectionTariffs = new ArrayMap<String, Tariffs>();
            final ArrayMap<String, Approval> _collectionApproval = new ArrayMap<String, Approval>();
            final ArrayMap<String, ArrayList<MeteringPointRegister>> _collectionRegisters = new ArrayMap<String, ArrayList<MeteringPointRegister>>();
            // The same first pass as the suspending reader: each ean is recorded once in all three
            // maps before any relation query runs.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfEan);
              _collectionTariffs.put(_tmpKey, null);
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfEan);
              _collectionApproval.put(_tmpKey_1, null);
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfEan);
              ArrayList<MeteringPointRegister> _tmpRegistersCollection = _collectionRegisters.get(_tmpKey_2);
              if (_tmpRegistersCollection == null) {
                _tmpRegistersCollection = new ArrayList<MeteringPointRegister>();
                _collectionRegisters.put(_tmpKey_2, _tmpRegistersCollection);
              }
            }
            // Rewinds for the second pass. The relation maps must be filled before it starts,
            // because every row reads from them.
            _cursor.moveToPosition(-1);
            __fetchRelationshipTariffsAsnlGalsatoSharedPersistanceEntitiesTariffs(_collectionTariffs);
            __fetchRelationshipApprovalAsnlGalsatoSharedPersistanceEntitiesApproval(_collectionApproval);
            __fetchRelationshipMeteringPointRegisterAsnlGalsatoSharedPersistanceEntitiesMeteringPointRegister(_collectionRegisters);
            // A new list is built on every re-run, so observers receive a fresh object each time
            // the tables change.
            final List<MeteringPointWithTariffs> _result = new ArrayList<MeteringPointWithTariffs>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final MeteringPointWithTariffs _item;
              final String _tmpAddressId;
              if (_cursor.isNull(_cursorIndexOfAddressId)) {
                _tmpAddressId = null;
              } else {
                _tmpAddressId = _cursor.getString(_cursorIndexOfAddressId);
              }
              final String _tmpEan_1;
              if (_cursor.isNull(_cursorIndexOfEan)) {
                _tmpEan_1 = null;
              } else {
                _tmpEan_1 = _cursor.getString(_cursorIndexOfEan);
              }
              final boolean _tmpSmart;
              _tmpSmart = _cursor.getInt(_cursorIndexOfSmart) != 0;
              final boolean _tmpReadable;
              _tmpReadable = _cursor.getInt(_cursorIndexOfReadable) != 0;
              final boolean _tmpSingleTariff;
              _tmpSingleTariff = _cursor.getInt(_cursorIndexOfSingleTariff) != 0;
              final String _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfType);
              }
              final String _tmpMarketSegment;
              if (_cursor.isNull(_cursorIndexOfMarketSegment)) {
                _tmpMarketSegment = null;
              } else {
                _tmpMarketSegment = _cursor.getString(_cursorIndexOfMarketSegment);
              }
              final int _tmpSjvNormal;
              _tmpSjvNormal = _cursor.getInt(_cursorIndexOfSjvNormal);
              final int _tmpSjvLow;
              _tmpSjvLow = _cursor.getInt(_cursorIndexOfSjvLow);
              final int _tmpSjvSingle;
              _tmpSjvSingle = _cursor.getInt(_cursorIndexOfSjvSingle);
              final int _tmpSjvReturnLow;
              _tmpSjvReturnLow = _cursor.getInt(_cursorIndexOfSjvReturnLow);
              final int _tmpSjvReturnNormal;
              _tmpSjvReturnNormal = _cursor.getInt(_cursorIndexOfSjvReturnNormal);
              final int _tmpSjvReturnSingle;
              _tmpSjvReturnSingle = _cursor.getInt(_cursorIndexOfSjvReturnSingle);
              final String _tmpPromoCodeName;
              if (_cursor.isNull(_cursorIndexOfPromoCodeName)) {
                _tmpPromoCodeName = null;
              } else {
                _tmpPromoCodeName = _cursor.getString(_cursorIndexOfPromoCodeName);
              }
              final String _tmpGridOwnerEan;
              if (_cursor.isNull(_cursorIndexOfGridOwnerEan)) {
                _tmpGridOwnerEan = null;
              } else {
                _tmpGridOwnerEan = _cursor.getString(_cursorIndexOfGridOwnerEan);
              }
              final String _tmpGridOwnerName;
              if (_cursor.isNull(_cursorIndexOfGridOwnerName)) {
                _tmpGridOwnerName = null;
              } else {
                _tmpGridOwnerName = _cursor.getString(_cursorIndexOfGridOwnerName);
              }
              final String _tmpProfileCategory;
              if (_cursor.isNull(_cursorIndexOfProfileCategory)) {
                _tmpProfileCategory = null;
              } else {
                _tmpProfileCategory = _cursor.getString(_cursorIndexOfProfileCategory);
              }
              final boolean _tmpHasData;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfHasData);
              _tmpHasData = _tmp != 0;
              final String _tmpDataFrom;
              if (_cursor.isNull(_cursorIndexOfDataFrom)) {
                _tmpDataFrom = null;
              } else {
                _tmpDataFrom = _cursor.getString(_cursorIndexOfDataFrom);
              }
              final String _tmpDataTo;
              if (_cursor.isNull(_cursorIndexOfDataTo)) {
                _tmpDataTo = null;
              } else {
                _tmpDataTo = _cursor.getString(_cursorIndexOfDataTo);
              }
              final String _tmpAgreementId;
              if (_cursor.isNull(_cursorIndexOfAgreementId)) {
                _tmpAgreementId = null;
              } else {
                _tmpAgreementId = _cursor.getString(_cursorIndexOfAgreementId);
              }
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final String _tmpStatusCode;
              if (_cursor.isNull(_cursorIndexOfStatusCode)) {
                _tmpStatusCode = null;
              } else {
                _tmpStatusCode = _cursor.getString(_cursorIndexOfStatusCode);
              }
              final String _tmpError;
              if (_cursor.isNull(_cursorIndexOfError)) {
                _tmpError = null;
              } else {
                _tmpError = _cursor.getString(_cursorIndexOfError);
              }
              final String _tmpCampaignId;
              if (_cursor.isNull(_cursorIndexOfCampaignId)) {
                _tmpCampaignId = null;
              } else {
                _tmpCampaignId = _cursor.getString(_cursorIndexOfCampaignId);
              }
              final String _tmpBrokerId;
              if (_cursor.isNull(_cursorIndexOfBrokerId)) {
                _tmpBrokerId = null;
              } else {
                _tmpBrokerId = _cursor.getString(_cursorIndexOfBrokerId);
              }
              final String _tmpStatementBasis;
              if (_cursor.isNull(_cursorIndexOfStatementBasis)) {
                _tmpStatementBasis = null;
              } else {
                _tmpStatementBasis = _cursor.getString(_cursorIndexOfStatementBasis);
              }
              final String _tmpStatementCycle;
              if (_cursor.isNull(_cursorIndexOfStatementCycle)) {
                _tmpStatementCycle = null;
              } else {
                _tmpStatementCycle = _cursor.getString(_cursorIndexOfStatementCycle);
              }
              final String _tmpSwitchType;
              if (_cursor.isNull(_cursorIndexOfSwitchType)) {
                _tmpSwitchType = null;
              } else {
                _tmpSwitchType = _cursor.getString(_cursorIndexOfSwitchType);
              }
              final int _tmpPrepaymentAmount;
              _tmpPrepaymentAmount = _cursor.getInt(_cursorIndexOfPrepaymentAmount);
              final DateTime _tmpNextMeterRequestDate;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfNextMeterRequestDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfNextMeterRequestDate);
              }
              _tmpNextMeterRequestDate = __converters.dateTimeFromString(_tmp_1);
              final String _tmpEnergyFlowDirection;
              if (_cursor.isNull(_cursorIndexOfEnergyFlowDirection)) {
                _tmpEnergyFlowDirection = null;
              } else {
                _tmpEnergyFlowDirection = _cursor.getString(_cursorIndexOfEnergyFlowDirection);
              }
              final List<String> _tmpFlow;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfFlow)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfFlow);
              }
              _tmpFlow = __converters.stringToStringList(_tmp_2);
              final ProductInfo _tmpCurrentProduct;
              // Same ProductInfo rule as in the suspending reader: an all-NULL trio gives null,
              // and a partial trio with a missing date throws.
              if (!(_cursor.isNull(_cursorIndexOfCurrentProductname) && _cursor.isNull(_cursorIndexOfCurrentProductstartDate) && _cursor.isNull(_cursorIndexOfCurrentProductendDate))) {
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfCurrentProductname)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfCurrentProductname);
                }
                final DateTime _tmpStartDate;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfCurrentProductstartDate)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getString(_cursorIndexOfCurrentProductstartDate);
                }
                _tmpStartDate = __converters.dateTimeFromString(_tmp_3);
                if (_tmpStartDate == null) {
                  throw new IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.");
                }
                final DateTime _tmpEndDate;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfCurrentProductendDate)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getString(_cursorIndexOfCurrentProductendDate);
                }
                _tmpEndDate = __converters.dateTimeFromString(_tmp_4);
                if (_tmpEndDate == null) {
                  throw new IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.");
                }
                _tmpCurrentProduct = new ProductInfo(_tmpName,_tmpStartDate,_tmpEndDate);
              } else {
                _tmpCurrentProduct = null;
              }
              final ProductInfo _tmpNextProduct;
              if (!(_cursor.isNull(_cursorIndexOfNextProductname) && _cursor.isNull(_cursorIndexOfNextProductstartDate) && _cursor.isNull(_cursorIndexOfNextProductendDate))) {
                final String _tmpName_1;
                if (_cursor.isNull(_cursorIndexOfNextProductname)) {
                  _tmpName_1 = null;
                } else {
                  _tmpName_1 = _cursor.getString(_cursorIndexOfNextProductname);
                }
                final DateTime _tmpStartDate_1;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfNextProductstartDate)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getString(_cursorIndexOfNextProductstartDate);
                }
                _tmpStartDate_1 = __converters.dateTimeFromString(_tmp_5);
                if (_tmpStartDate_1 == null) {
                  throw new IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.");
                }
                final DateTime _tmpEndDate_1;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfNextProductendDate)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getString(_cursorIndexOfNextProductendDate);
                }
                _tmpEndDate_1 = __converters.dateTimeFromString(_tmp_6);
                if (_tmpEndDate_1 == null) {
                  throw new IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.");
                }
                _tmpNextProduct = new ProductInfo(_tmpName_1,_tmpStartDate_1,_tmpEndDate_1);
              } else {
                _tmpNextProduct = null;
              }
              final Tariffs _tmpTariffsCollection;
              _tmpTariffsCollection = _collectionTariffs.get(_cursor.getString(_cursorIndexOfEan));
              final Approval _tmpApprovalCollection;
              _tmpApprovalCollection = _collectionApproval.get(_cursor.getString(_cursorIndexOfEan));
              final ArrayList<MeteringPointRegister> _tmpRegistersCollection_1;
              final String _tmpKey_3 = _cursor.getString(_cursorIndexOfEan);
              _tmpRegistersCollection_1 = _collectionRegisters.get(_tmpKey_3);
              final ArrayList<MeteringPointRegister> _tmpRegistersCollection_2;
              if (_tmpRegistersCollection_1 != null) {
                _tmpRegistersCollection_2 = _tmpRegistersCollection_1;
              } else {
                _tmpRegistersCollection_2 = new ArrayList<MeteringPointRegister>();
              }
              // The same constructor and setter split as the suspending reader. Keeping the two
              // bodies in step matters, since a column changed in one but not the other would give
              // LiveData observers different objects.
              _item = new MeteringPointWithTariffs(_tmpTariffsCollection,_tmpApprovalCollection,_tmpRegistersCollection_2,_tmpAddressId,_tmpEan_1,_tmpSmart,_tmpReadable,_tmpSingleTariff,_tmpType,_tmpMarketSegment,_tmpSjvNormal,_tmpSjvLow,_tmpSjvSingle,_tmpSjvReturnLow,_tmpSjvReturnNormal,_tmpSjvReturnSingle,_tmpPromoCodeName,_tmpGridOwnerEan,_tmpGridOwnerName,_tmpProfileCategory,_tmpHasData,_tmpDataFrom,_tmpDataTo,_tmpCurrentProduct,_tmpNextProduct,_tmpAgreementId,_tmpStatus,_tmpStatusCode,_tmpError,_tmpCampaignId,_tmpBrokerId,_tmpStatementBasis,_tmpStatementCycle,_tmpSwitchType,_tmpPrepaymentAmount,_tmpNextMeterRequestDate,_tmpEnergyFlowDirection,_tmpFlow);
              final DateTime _tmpContractStartDate;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfContractStartDate)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfContractStartDate);
              }
              // A missing contract start date throws here too. In LiveData the exception arises on
              // Room's background executor rather than in the observer.
              _tmpContractStartDate = __converters.dateTimeFromString(_tmp_7);
              if (_tmpContractStartDate == null) {
                throw new IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.");
              }
              _item.setContractStartDate(_tmpContractStartDate);
              final DateTime _tmpContractEndDate;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfContractEndDate)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfContractEndDate);
              }
              _tmpContractEndDate = __converters.dateTimeFromString(_tmp_8);
              if (_tmpContractEndDate == null) {
                throw new IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.");
              }
              _item.setContractEndDate(_tmpContractEndDate);
              final String _tmpSourceDescription;
              if (_cursor.isNull(_cursorIndexOfSourceDescription)) {
                _tmpSourceDescription = null;
              } else {
                _tmpSourceDescription = _cursor.getString(_cursorIndexOfSourceDescription);
              }
              _item.setSourceDescription(_tmpSourceDescription);
              final boolean _tmpHasEmployeeDiscount;
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfHasEmployeeDiscount);
              _tmpHasEmployeeDiscount = _tmp_9 != 0;
              _item.setHasEmployeeDiscount(_tmpHasEmployeeDiscount);
              final String _tmpOnboardingStatusCode;
              if (_cursor.isNull(_cursorIndexOfOnboardingStatusCode)) {
                _tmpOnboardingStatusCode = null;
              } else {
                _tmpOnboardingStatusCode = _cursor.getString(_cursorIndexOfOnboardingStatusCode);
              }
              _item.setOnboardingStatusCode(_tmpOnboardingStatusCode);
              final List<String> _tmpOnboardingFlow;
              final String _tmp_10;
              if (_cursor.isNull(_cursorIndexOfOnboardingFlow)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getString(_cursorIndexOfOnboardingFlow);
              }
              _tmpOnboardingFlow = __converters.stringToStringList(_tmp_10);
              _item.setOnboardingFlow(_tmpOnboardingFlow);
              _result.add(_item);
            }
            // Commits the read transaction for this run only; the next invalidation starts a new
            // one.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed. The query stays acquired for the next re-run and is
            // released in finalize below.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the pooled query when the Callable is garbage-collected, after the LiveData
      // holding it is no longer referenced. The JVM decides when that happens.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Loads the single meteringpoint row with the given ean plus its relations, or completes with
  // null when no row matches. The relation maps are still seeded from every returned row, though
  // only the first becomes an object.
  @Override
  public Object getMeteringPoint(final String ean,
      final Continuation<? super MeteringPointWithTariffs> continuation) {
    final String _sql = "SELECT * FROM meteringpoint WHERE ean = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ean == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ean);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs as a transaction like the list reader, so the row and its relations are read from one
    // consistent state.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<MeteringPointWithTariffs>() {
      @Override
      public MeteringPointWithTariffs call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, _cancellationSignal);
          try {
            final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "addressId");
            final int _cursorIndexOfEan = CursorUtil.getColumnIndexOrThrow(_cursor, "ean");
            final int _cursorIndexOfSmart = CursorUtil.getColumnIndexOrThrow(_cursor, "smart");
            final int _cursorIndexOfReadable = CursorUtil.getColumnIndexOrThrow(_cursor, "readable");
            final int _cursorIndexOfSingleTariff = CursorUtil.getColumnIndexOrThrow(_cursor, "singleTariff");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfMarketSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "marketSegment");
            final int _cursorIndexOfContractStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "contractStartDate");
            final int _cursorIndexOfContractEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "contractEndDate");
            final int _cursorIndexOfSjvNormal = CursorUtil.getColumnIndexOrThrow(_cursor, "sjvNormal");
            final int _cursorIndexOfSjvLow = CursorUtil.getColumnIndexOrThrow(_cursor, "sjvLow");
            final int _cursorIndexOfSjvSingle = CursorUtil.getColumnIndexOrThrow(_cursor, "sjvSingle");
            final int _cursorIndexOfSjvReturnLow = CursorUtil.getColumnIndexOrThrow(_cursor, "sjvReturnLow");
            final int _cursorIndexOfSjvReturnNormal = CursorUtil.getColumnIndexOrThrow(_cursor, "sjvReturnNormal");
            final int _cursorIndexOfSjvReturnSingle = CursorUtil.getColumnIndexOrThrow(_cursor, "sjvReturnSingle");
            final int _cursorIndexOfPromoCodeName = CursorUtil.getColumnIndexOrThrow(_cursor, "promoCodeName");
            final int _cursorIndexOfSourceDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceDescription");
            final int _cursorIndexOfHasEmployeeDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "hasEmployeeDiscount");
            final int _cursorIndexOfGridOwnerEan = CursorUtil.getColumnIndexOrThrow(_cursor, "gridOwnerEan");
            final int _cursorIndexOfGridOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "gridOwnerName");
            final int _cursorIndexOfProfileCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "profileCategory");
            final int _cursorIndexOfHasData = CursorUtil.getColumnIndexOrThrow(_cursor, "hasData");
            final int _cursorIndexOfDataFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "dataFrom");
            final int _cursorIndexOfDataTo = CursorUtil.getColumnIndexOrThrow(_cursor, "dataTo");
            final int _cursorIndexOfAgreementId = CursorUtil.getColumnIndexOrThrow(_cursor, "agreementId");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "statusCode");
            final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
            final int _cursorIndexOfCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaignId");
            final int _cursorIndexOfBrokerId = CursorUtil.getColumnIndexOrThrow(_cursor, "brokerId");
            final int _cursorIndexOfStatementBasis = CursorUtil.getColumnIndexOrThrow(_cursor, "statementBasis");
            final int _cursorIndexOfStatementCycle = CursorUtil.getColumnIndexOrThrow(_cursor, "statementCycle");
            final int _cursorIndexOfSwitchType = CursorUtil.getColumnIndexOrThrow(_cursor, "switchType");
            final int _cursorIndexOfPrepaymentAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "prepaymentAmount");
            final int _cursorIndexOfNextMeterRequestDate = CursorUtil.getColumnIndexOrThrow(_cursor, "nextMeterRequestDate");
            final int _cursorIndexOfEnergyFlowDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "energyFlowDirection");
            final int _cursorIndexOfFlow = CursorUtil.getColumnIndexOrThrow(_cursor, "flow");
            final int _cursorIndexOfOnboardingStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "onboardingStatusCode");
            final int _cursorIndexOfOnboardingFlow = CursorUtil.getColumnIndexOrThrow(_cursor, "onboardingFlow");
            final int _cursorIndexOfCurrentProductname = CursorUtil.getColumnIndexOrThrow(_cursor, "currentProductname");
            final int _cursorIndexOfCurrentProductstartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "currentProductstartDate");
            final int _cursorIndexOfCurrentProductendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "currentProductendDate");
            final int _cursorIndexOfNextProductname = CursorUtil.getColumnIndexOrThrow(_cursor, "nextProductname");
            final int _cursorIndexOfNextProductstartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "nextProductstartDate");
            final int _cursorIndexOfNextProductendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "nextProductendDate");
            final ArrayMap<String, Tariffs> _collectionTariffs = new ArrayMap<String, Tariffs>();
            final ArrayMap<String, Approval> _collectionApproval = new ArrayMap<String, Approval>();
            final ArrayMap<String, ArrayList<MeteringPointRegister>> _collectionRegisters = new ArrayMap<String, ArrayList<MeteringPointRegister>>();
            // The first pass walks every row, so with duplicate eans the relation queries run once
            // for the shared key.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfEan);
              _collectionTariffs.put(_tmpKey, null);
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfEan);
              _collectionApproval.put(_tmpKey_1, null);
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfEan);
              ArrayList<MeteringPointRegister> _tmpRegistersCollection = _collectionRegisters.get(_tmpKey_2);
              if (_tmpRegistersCollection == null) {
                _tmpRegistersCollection = new ArrayList<MeteringPointRegister>();
                _collectionRegisters.put(_tmpKey_2, _tmpRegistersCollection);
              }
            }
            // This rewind is not needed by what follows, since moveToFirst below positions the
            // cursor on its own.
            _cursor.moveToPosition(-1);
            __fetchRelationshipTariffsAsnlGalsatoSharedPersistanceEntitiesTariffs(_collectionTariffs);
            __fetchRelationshipApprovalAsnlGalsatoSharedPersistanceEntitiesApproval(_collectionApproval);
            __fetchRelationshipMeteringPointRegisterAsnlGalsatoSharedPersistanceEntitiesMeteringPointRegister(_collectionRegisters);
            final MeteringPointWithTariffs _result;
            // moveToFirst positions the cursor and tests for at least one row. If the query
            // returns several rows, only the first is turned into an object.
            if(_cursor.moveToFirst()) {
              final MeteringPointWithTariffs _item;
              final String _tmpAddressId;
              if (_cursor.isNull(_cursorIndexOfAddressId)) {
                _tmpAddressId = null;
              } else {
                _tmpAddressId = _cursor.getString(_cursorIndexOfAddressId);
              }
              final String _tmpEan_1;
              if (_cursor.isNull(_cursorIndexOfEan)) {
                _tmpEan_1 = null;
              } else {
                _tmpEan_1 = _cursor.getString(_cursorIndexOfEan);
              }
              final boolean _tmpSmart;
              _tmpSmart = _cursor.getInt(_cursorIndexOfSmart) != 0;
              final boolean _tmpReadable;
              _tmpReadable = _cursor.getInt(_cursorIndexOfReadable) != 0;
              final boolean _tmpSingleTariff;
              _tmpSingleTariff = _cursor.getInt(_cursorIndexOfSingleTariff) != 0;
              final String _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfType);
              }
              final String _tmpMarketSegment;
              if (_cursor.isNull(_cursorIndexOfMarketSegment)) {
                _tmpMarketSegment = null;
              } else {
                _tmpMarketSegment = _cursor.getString(_cursorIndexOfMarketSegment);
              }
              final int _tmpSjvNormal;
              _tmpSjvNormal = _cursor.getInt(_cursorIndexOfSjvNormal);
              final int _tmpSjvLow;
              _tmpSjvLow = _cursor.getInt(_cursorIndexOfSjvLow);
              final int _tmpSjvSingle;
              _tmpSjvSingle = _cursor.getInt(_cursorIndexOfSjvSingle);
              final int _tmpSjvReturnLow;
              _tmpSjvReturnLow = _cursor.getInt(_cursorIndexOfSjvReturnLow);
              final int _tmpSjvReturnNormal;
              _tmpSjvReturnNormal = _cursor.getInt(_cursorIndexOfSjvReturnNormal);
              final int _tmpSjvReturnSingle;
              _tmpSjvReturnSingle = _cursor.getInt(_cursorIndexOfSjvReturnSingle);
              final String _tmpPromoCodeName;
              if (_cursor.isNull(_cursorIndexOfPromoCodeName)) {
                _tmpPromoCodeName = null;
              } else {
                _tmpPromoCodeName = _cursor.getString(_cursorIndexOfPromoCodeName);
              }
              final String _tmpGridOwnerEan;
              if (_cursor.isNull(_cursorIndexOfGridOwnerEan)) {
                _tmpGridOwnerEan = null;
              } else {
                _tmpGridOwnerEan = _cursor.getString(_cursorIndexOfGridOwnerEan);
              }
              final String _tmpGridOwnerName;
              if (_cursor.isNull(_cursorIndexOfGridOwnerName)) {
                _tmpGridOwnerName = null;
              } else {
                _tmpGridOwnerName = _cursor.getString(_cursorIndexOfGridOwnerName);
              }
              final String _tmpProfileCategory;
              if (_cursor.isNull(_cursorIndexOfProfileCategory)) {
                _tmpProfileCategory = null;
              } else {
                _tmpProfileCategory = _cursor.getString(_cursorIndexOfProfileCategory);
              }
              final boolean _tmpHasData;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfHasData);
              _tmpHasData = _tmp != 0;
              final String _tmpDataFrom;
              if (_cursor.isNull(_cursorIndexOfDataFrom)) {
                _tmpDataFrom = null;
              } else {
                _tmpDataFrom = _cursor.getString(_cursorIndexOfDataFrom);
              }
              final String _tmpDataTo;
              if (_cursor.isNull(_cursorIndexOfDataTo)) {
                _tmpDataTo = null;
              } else {
                _tmpDataTo = _cursor.getString(_cursorIndexOfDataTo);
              }
              final String _tmpAgreementId;
              if (_cursor.isNull(_cursorIndexOfAgreementId)) {
                _tmpAgreementId = null;
              } else {
                _tmpAgreementId = _cursor.getString(_cursorIndexOfAgreementId);
              }
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final String _tmpStatusCode;
              if (_cursor.isNull(_cursorIndexOfStatusCode)) {
                _tmpStatusCode = null;
              } else {
                _tmpStatusCode = _cursor.getString(_cursorIndexOfStatusCode);
              }
              final String _tmpError;
              if (_cursor.isNull(_cursorIndexOfError)) {
                _tmpError = null;
              } else {
                _tmpError = _cursor.getString(_cursorIndexOfError);
              }
              final String _tmpCampaignId;
              if (_cursor.isNull(_cursorIndexOfCampaignId)) {
                _tmpCampaignId = null;
              } else {
                _tmpCampaignId = _cursor.getString(_cursorIndexOfCampaignId);
              }
              final String _tmpBrokerId;
              if (_cursor.isNull(_cursorIndexOfBrokerId)) {
                _tmpBrokerId = null;
              } else {
                _tmpBrokerId = _cursor.getString(_cursorIndexOfBrokerId);
              }
              final String _tmpStatementBasis;
              if (_cursor.isNull(_cursorIndexOfStatementBasis)) {
                _tmpStatementBasis = null;
              } else {
                _tmpStatementBasis = _cursor.getString(_cursorIndexOfStatementBasis);
              }
              final String _tmpStatementCycle;
              if (_cursor.isNull(_cursorIndexOfStatementCycle)) {
                _tmpStatementCycle = null;
              } else {
                _tmpStatementCycle = _cursor.getString(_cursorIndexOfStatementCycle);
              }
              final String _tmpSwitchType;
              if (_cursor.isNull(_cursorIndexOfSwitchType)) {
                _tmpSwitchType = null;
              } else {
                _tmpSwitchType = _cursor.getString(_cursorIndexOfSwitchType);
              }
              final int _tmpPrepaymentAmount;
              _tmpPrepaymentAmount = _cursor.getInt(_cursorIndexOfPrepaymentAmount);
              final DateTime _tmpNextMeterRequestDate;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfNextMeterRequestDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfNextMeterRequestDate);
              }
              _tmpNextMeterRequestDate = __converters.dateTimeFromString(_tmp_1);
              final String _tmpEnergyFlowDirection;
              if (_cursor.isNull(_cursorIndexOfEnergyFlowDirection)) {
                _tmpEnergyFlowDirection = null;
              } else {
                _tmpEnergyFlowDirection = _cursor.getString(_cursorIndexOfEnergyFlowDirection);
              }
              final List<String> _tmpFlow;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfFlow)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfFlow);
              }
              _tmpFlow = __converters.stringToStringList(_tmp_2);
              final ProductInfo _tmpCurrentProduct;
              if (!(_cursor.isNull(_cursorIndexOfCurrentProductname) && _cursor.isNull(_cursorIndexOfCurrentProductstartDate) && _cursor.isNull(_cursorIndexOfCurrentProductendDate))) {
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfCurrentProductname)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfCurrentProductname);
                }
                final DateTime _tmpStartDate;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfCurrentProductstartDate)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getString(_cursorIndexOfCurrentProductstartDate);
                }
                _tmpStartDate = __converters.dateTimeFromString(_tmp_3);
                if (_tmpStartDate == null) {
                  throw new IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.");
                }
                final DateTime _tmpEndDate;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfCurrentProductendDate)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getString(_cursorIndexOfCurrentProductendDate);
                }
                _tmpEndDate = __converters.dateTimeFromString(_tmp_4);
                if (_tmpEndDate == null) {
                  throw new IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.");
                }
                _tmpCurrentProduct = new ProductInfo(_tmpName,_tmpStartDate,_tmpEndDate);
              } else {
                _tmpCurrentProduct = null;
              }
              final ProductInfo _tmpNextProduct;
              if (!(_cursor.isNull(_cursorIndexOfNextProductname) && _cursor.isNull(_cursorIndexOfNextProductstartDate) && _cursor.isNull(_cursorIndexOfNextProductendDate))) {
                final String _tmpName_1;
                if (_cursor.isNull(_cursorIndexOfNextProductname)) {
                  _tmpName_1 = null;
                } else {
                  _tmpName_1 = _cursor.getString(_cursorIndexOfNextProductname);
                }
                final DateTime _tmpStartDate_1;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfNextProductstartDate)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getString(_cursorIndexOfNextProductstartDate);
                }
                _tmpStartDate_1 = __converters.dateTimeFromString(_tmp_5);
                if (_tmpStartDate_1 == null) {
                  throw new IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.");
                }
                final DateTime _tmpEndDate_1;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfNextProductendDate)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getString(_cursorIndexOfNextProductendDate);
                }
                _tmpEndDate_1 = __converters.dateTimeFromString(_tmp_6);
                if (_tmpEndDate_1 == null) {
                  throw new IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.");
                }
                _tmpNextProduct = new ProductInfo(_tmpName_1,_tmpStartDate_1,_tmpEndDate_1);
              } else {
                _tmpNextProduct = null;
              }
              // Relation lookups use the row's ean exactly as in the list readers, so a meter
              // without Tariffs or Approval rows gets null for them.
              final Tariffs _tmpTariffsCollection;
              _tmpTariffsCollection = _collectionTariffs.get(_cursor.getString(_cursorIndexOfEan));
              final Approval _tmpApprovalCollection;
              _tmpApprovalCollection = _collectionApproval.get(_cursor.getString(_cursorIndexOfEan));
              final ArrayList<MeteringPointRegister> _tmpRegistersCollection_1;
              final String _tmpKey_3 = _cursor.getString(_cursorIndexOfEan);
              _tmpRegistersCollection_1 = _collectionRegisters.get(_tmpKey_3);
              final ArrayList<MeteringPointRegister> _tmpRegistersCollection_2;
              if (_tmpRegistersCollection_1 != null) {
                _tmpRegistersCollection_2 = _tmpRegistersCollection_1;
              } else {
                _tmpRegistersCollection_2 = new ArrayList<MeteringPointRegister>();
              }
              // The constructor and setter sequence matches the list readers, giving a single-row
              // result the same shape as a list entry.
              _item = new MeteringPointWithTariffs(_tmpTariffsCollection,_tmpApprovalCollection,_tmpRegistersCollection_2,_tmpAddressId,_tmpEan_1,_tmpSmart,_tmpReadable,_tmpSingleTariff,_tmpType,_tmpMarketSegment,_tmpSjvNormal,_tmpSjvLow,_tmpSjvSingle,_tmpSjvReturnLow,_tmpSjvReturnNormal,_tmpSjvReturnSingle,_tmpPromoCodeName,_tmpGridOwnerEan,_tmpGridOwnerName,_tmpProfileCategory,_tmpHasData,_tmpDataFrom,_tmpDataTo,_tmpCurrentProduct,_tmpNextProduct,_tmpAgreementId,_tmpStatus,_tmpStatusCode,_tmpError,_tmpCampaignId,_tmpBrokerId,_tmpStatementBasis,_tmpStatementCycle,_tmpSwitchType,_tmpPrepaymentAmount,_tmpNextMeterRequestDate,_tmpEnergyFlowDirection,_tmpFlow);
              final DateTime _tmpContractStartDate;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfContractStartDate)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfContractStartDate);
              }
              _tmpContractStartDate = __converters.dateTimeFromString(_tmp_7);
              if (_tmpContractStartDate == null) {
                throw new IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.");
              }
              _item.setContractStartDate(_tmpContractStartDate);
              final DateTime _tmpContractEndDate;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfContractEndDate)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfContractEndDate);
              }
              _tmpContractEndDate = __converters.dateTimeFromString(_tmp_8);
              if (_tmpContractEndDate == null) {
                throw new IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.");
              }
              _item.setContractEndDate(_tmpContractEndDate);
              final String _tmpSourceDescription;
              if (_cursor.isNull(_cursorIndexOfSourceDescription)) {
                _tmpSourceDescription = null;
              } else {
                _tmpSourceDescription = _cursor.getString(_cursorIndexOfSourceDescription);
              }
              _item.setSourceDescription(_tmpSourceDescription);
              final boolean _tmpHasEmployeeDiscount;
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfHasEmployeeDiscount);
              _tmpHasEmployeeDiscount = _tmp_9 != 0;
              _item.setHasEmployeeDiscount(_tmpHasEmployeeDiscount);
              final String _tmpOnboardingStatusCode;
              if (_cursor.isNull(_cursorIndexOfOnboardingStatusCode)) {
                _tmpOnboardingStatusCode = null;
              } else {
                _tmpOnboardingStatusCode = _cursor.getString(_cursorIndexOfOnboardingStatusCode);
              }
              _item.setOnboardingStatusCode(_tmpOnboardingStatusCode);
              final List<String> _tmpOnboardingFlow;
              final String _tmp_10;
              if (_cursor.isNull(_cursorIndexOfOnboardingFlow)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getString(_cursorIndexOfOnboardingFlow);
              }
              _tmpOnboardingFlow = __converters.stringToStringList(_tmp_10);
              _item.setOnboardingFlow(_tmpOnboardingFlow);
              _result = _item;
            } else {
              // No row has that ean: the transaction is still marked successful and the suspending
              // call completes with null.
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor and the pooled query are released before endTransaction, as in the list
            // reader.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns eans of smart meters at any of the given address ids. The SQL is built per call with
  // one placeholder per id. Example: three ids give IN (?,?,?) and bind positions 1 to 3.
  @Override
  public Object getSmartMeterEansForAddresses(final String[] addressIds,
      final Continuation<? super List<String>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // WHERE smart uses the integer column as a truth value, so any non-zero flag matches, not only
    // 1.
    _stringBuilder.append("SELECT ean FROM MeteringPoint WHERE smart AND addressId IN (");
    // A null array throws NullPointerException here, before any SQL runs.
    final int _inputSize = addressIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No placeholder comes before the IN list, so the count is just the number of ids, which must
    // equal the placeholders appended above.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding walks the array in order, so element i lands at position i + 1. A null element binds
    // NULL and matches no address.
    for (String _item : addressIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: a single read needs no transaction, so the Callable runs without beginTransaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item_1;
            // Column 0 is the only selected column, ean. A NULL ean is added as a null element
            // rather than skipped.
            if (_cursor.isNull(0)) {
              _item_1 = null;
            } else {
              _item_1 = _cursor.getString(0);
            }
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Eans at one address whose smart and readable flags both equal exactly 1. Unlike WHERE smart,
  // the = 1 test only passes the value 1 that the binders write.
  @Override
  public Object getEansForMandates(final String addressId,
      final Continuation<? super List<String>> continuation) {
    // The SQL text keeps its line breaks and spacing. SQLite ignores them, so they only affect how
    // the query reads.
    final String _sql = "\n"
            + "        SELECT ean \n"
            + "        FROM Meteringpoint \n"
            + "        WHERE \n"
            + "            smart = 1 \n"
            + "            AND \n"
            + "            readable = 1 \n"
            + "            AND \n"
            + "            addressId=?\n"
            + "    ";
    // The query takes one argument, the address id; a null id binds NULL and gives an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (addressId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, addressId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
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
          _statement.release();
        }
      }
    }, continuation);
  }

  // Eans at one address that have both contract dates, returned with those dates aliased as
  // startDate and endDate. The NOT NULL filters keep missing columns from reaching the null checks
  // below.
  @Override
  public Object getEansWithContractDates(final String addressId,
      final Continuation<? super List<EanWithProductDates>> continuation) {
    // Aliases rename the two date columns, but reads below go by position, so the SELECT order
    // ean, start, end is what matters.
    final String _sql = "\n"
            + "        SELECT \n"
            + "            ean, \n"
            + "            contractStartDate startDate,\n"
            + "            contractEndDate endDate\n"
            + "        FROM Meteringpoint \n"
            + "        WHERE addressId=?\n"
            + "        AND contractStartDate NOT NULL\n"
            + "        AND contractEndDate NOT NULL\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (addressId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, addressId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EanWithProductDates>>() {
      @Override
      public List<EanWithProductDates> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final List<EanWithProductDates> _result = new ArrayList<EanWithProductDates>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EanWithProductDates _item;
            final String _tmpEan;
            // Positions follow the SELECT: 0 is ean, 1 startDate, 2 endDate.
            if (_cursor.isNull(0)) {
              _tmpEan = null;
            } else {
              _tmpEan = _cursor.getString(0);
            }
            final DateTime _tmpStartDate;
            final String _tmp;
            if (_cursor.isNull(1)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(1);
            }
            _tmpStartDate = __converters.dateTimeFromString(_tmp);
            // The NOT NULL filters guarantee text here, yet if the converter still returns null,
            // IllegalStateException fails the whole call.
            if (_tmpStartDate == null) {
              throw new IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.");
            }
            final DateTime _tmpEndDate;
            final String _tmp_1;
            if (_cursor.isNull(2)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(2);
            }
            _tmpEndDate = __converters.dateTimeFromString(_tmp_1);
            if (_tmpEndDate == null) {
              throw new IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.");
            }
            // One EanWithProductDates per matching meter, in SQLite row order.
            _item = new EanWithProductDates(_tmpEan,_tmpStartDate,_tmpEndDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // For each meter at the address that has data and a joined Approval row whose version is not the
  // empty string, returns the period still to fetch. The start is the later of dataFrom and
  // lastSyncDate, and the end is the day before the date part of dataTo.
  @Override
  public Object getDataPeriodsForSmartMeters(final String addressId, final String lastSyncDate,
      final Continuation<? super List<DataPeriod>> continuation) {
    // Two-argument max compares text; ifnull turns a null lastSyncDate into dataFrom, so the start
    // is then dataFrom. substr(dataTo, 0, 11) starts before the first character and yields ten
    // characters; date(..., '-1 days') steps back a day, or gives NULL for text SQLite cannot read
    // as a date.
    final String _sql = "\n"
            + "        SELECT \n"
            + "            m.ean, \n"
            + "            m.type, \n"
            + "            max(dataFrom, ifnull(?, dataFrom)) as startDate, \n"
            + "            date(substr(dataTo, 0, 11), '-1 days') as endDate \n"
            + "        FROM \n"
            + "            meteringpoint m \n"
            + "        JOIN \n"
            + "            approval a ON a.ean = m.ean \n"
            + "        WHERE m.addressId = ? \n"
            + "        AND m.hasData \n"
            + "        AND dataFrom NOT NULL\n"
            + "        AND dataTo NOT NULL\n"
            + "        AND a.version != ''\n"
            + "        ";
    // Two placeholders in SQL order: lastSyncDate inside ifnull comes first and the address id
    // second, which is the order of the binds below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (lastSyncDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lastSyncDate);
    }
    _argIndex = 2;
    if (addressId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, addressId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs as a transaction on the transaction executor even though only one query is issued.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<DataPeriod>>() {
      @Override
      public List<DataPeriod> call() throws Exception {
        __db.beginTransaction();
        try {
          // false: no second pass here, so the cursor is not copied.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
          try {
            final List<DataPeriod> _result = new ArrayList<DataPeriod>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final DataPeriod _item;
              final String _tmpEan;
              if (_cursor.isNull(0)) {
                _tmpEan = null;
              } else {
                _tmpEan = _cursor.getString(0);
              }
              final String _tmpType;
              if (_cursor.isNull(1)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(1);
              }
              final DateTime _tmpStartDate;
              final String _tmp;
              if (_cursor.isNull(2)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(2);
              }
              _tmpStartDate = __converters.dateTimeFromString(_tmp);
              // startDate and endDate are required. A NULL from date() or a null from the
              // converter throws IllegalStateException and fails the call, so one bad dataTo
              // blocks every period for the address.
              if (_tmpStartDate == null) {
                throw new IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.");
              }
              final DateTime _tmpEndDate;
              final String _tmp_1;
              if (_cursor.isNull(3)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(3);
              }
              _tmpEndDate = __converters.dateTimeFromString(_tmp_1);
              if (_tmpEndDate == null) {
                throw new IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.");
              }
              // One DataPeriod per joined row. If several Approval rows with a non-empty version
              // share an ean, that meter appears once for each of them.
              _item = new DataPeriod(_tmpEan,_tmpType,_tmpStartDate,_tmpEndDate);
              _result.add(_item);
            }
            // Success is marked only after every row converted, so a thrown exception above ends
            // the transaction without it.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // All eans at one address as an array. The array is allocated from getCount and filled in cursor
  // order through _index, so its length equals the row count.
  @Override
  public Object getEANs(final String addressId, final Continuation<? super String[]> continuation) {
    final String _sql = "SELECT ean FROM MeteringPoint WHERE addressId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (addressId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, addressId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String[]>() {
      @Override
      public String[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // Fixed size from getCount; no resizing happens, so the loop below fills each slot
          // exactly once.
          final String[] _result = new String[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result[_index] = _item;
            _index ++;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Every ean in the table, with no filter, returned as a list rather than an array.
  @Override
  public Object getEANs(final Continuation<? super List<String>> continuation) {
    final String _sql = "SELECT ean FROM MeteringPoint";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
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
          _statement.release();
        }
      }
    }, continuation);
  }

  // Eans of every smart meter across all addresses, as an array.
  @Override
  public Object getSmartMeterEANs(final Continuation<? super String[]> continuation) {
    // smart == 1 is the same test as = 1 in SQLite. Only rows stored with exactly 1 match.
    final String _sql = "SELECT ean FROM meteringpoint WHERE smart == 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String[]>() {
      @Override
      public String[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final String[] _result = new String[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result[_index] = _item;
            _index ++;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Smart meters across all addresses whose energyFlowDirection and type equal the literal values
  // in the SQL. The type test lists two exact values, so it can be narrower than the LIKE test in
  // the per-address overload.
  @Override
  public Object getEansForSolarPotential(final Continuation<? super String[]> continuation) {
    // Both literals are compared exactly and are case-sensitive under =; a stored type with
    // another spelling or case is left out.
    final String _sql = "SELECT ean FROM meteringpoint WHERE smart == 1 AND energyFlowDirection = 'LVR' AND (type = 'ELK' OR type = 'E')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String[]>() {
      @Override
      public String[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final String[] _result = new String[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result[_index] = _item;
            _index ++;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Per-address variant of the solar query, with the address id as its only placeholder.
  @Override
  public Object getEansForSolarPotential(final String addressId,
      final Continuation<? super String[]> continuation) {
    // type LIKE 'E%' matches any type starting with E, and SQLite's LIKE ignores ASCII case by
    // default, so a lowercase prefix also matches. This can include types that the two-value test
    // of the other overload excludes.
    final String _sql = "\n"
            + "        SELECT ean \n"
            + "        FROM Meteringpoint \n"
            + "        WHERE addressId=? \n"
            + "        AND smart = 1 \n"
            + "        AND energyFlowDirection = 'LVR' \n"
            + "        AND type LIKE 'E%'\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (addressId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, addressId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String[]>() {
      @Override
      public String[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final String[] _result = new String[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result[_index] = _item;
            _index ++;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Smart meter eans for one address, using the exact smart == 1 test.
  @Override
  public Object getSmartMeterEANsForAddress(final String addressId,
      final Continuation<? super String[]> continuation) {
    final String _sql = "SELECT ean FROM meteringpoint WHERE smart == 1 AND addressId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (addressId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, addressId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String[]>() {
      @Override
      public String[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final String[] _result = new String[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result[_index] = _item;
            _index ++;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Eans of meters whose smart flag is exactly 0, across all addresses.
  @Override
  public Object getConventionalMeterEANs(final Continuation<? super String[]> continuation) {
    final String _sql = "SELECT ean FROM meteringpoint WHERE smart == 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String[]>() {
      @Override
      public String[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final String[] _result = new String[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result[_index] = _item;
            _index ++;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Distinct address ids that have at least one readable smart meter whose status equals the
  // literal in the SQL.
  @Override
  public Object getAddressIdsForSmartMeters(final Continuation<? super String[]> continuation) {
    // A NULL status never satisfies =, so meters without a status are left out here, unlike in the
    // query below.
    final String _sql = "select distinct addressId from meteringpoint where status = 'Contract actief' and readable = 1 and smart = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String[]>() {
      @Override
      public String[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final String[] _result = new String[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result[_index] = _item;
            _index ++;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Distinct address ids with a readable smart meter whose ean has an Approval row with version
  // equal to the empty string, and whose status is the literal value or NULL. An ean with no
  // Approval row at all is not in the subquery, so it adds no address.
  @Override
  public Object getAddressIdsForSmartMetersWithoutMandate(final Continuation<? super String[]> continuation) {
    // A NULL version never equals the empty string, so Approval rows with NULL version do not put
    // their ean into the subquery.
    final String _sql = "\n"
            + "        SELECT DISTINCT addressId \n"
            + "        FROM MeteringPoint \n"
            + "        WHERE ean \n"
            + "        IN (SELECT ean FROM Approval WHERE version == '')\n"
            + "        AND readable = 1 \n"
            + "        AND smart = 1\n"
            + "        AND (status = 'Contract actief' OR status IS null)\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String[]>() {
      @Override
      public String[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final String[] _result = new String[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result[_index] = _item;
            _index ++;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // The same query as a LiveData that re-runs when MeteringPoint or Approval changes; each run
  // builds a new array.
  @Override
  public LiveData<String[]> getAddressIdsForSmartMetersWithoutMandateLiveData() {
    final String _sql = "\n"
            + "        SELECT DISTINCT addressId \n"
            + "        FROM MeteringPoint \n"
            + "        WHERE ean \n"
            + "        IN (SELECT ean FROM Approval WHERE version == '') \n"
            + "        AND readable = 1 \n"
            + "        AND smart = 1\n"
            + "        AND (status = 'Contract actief' OR status IS null)\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both tables read by the query are listed, so a change to Approval alone also refreshes the
    // result. false: one query, no transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MeteringPoint","Approval"}, false, new Callable<String[]>() {
      @Override
      public String[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String[] _result = new String[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result[_index] = _item;
            _index ++;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the query kept for re-runs once the Callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Distinct campaign ids over all meters. DISTINCT treats NULLs as equal, so the array holds at
  // most one null entry when some meters have no campaign.
  @Override
  public Object getCampaignIds(final Continuation<? super String[]> continuation) {
    // No filter on campaignId, unlike getCollectivesInfoForAddress, so a null entry is possible
    // here.
    final String _sql = "SELECT DISTINCT campaignId FROM MeteringPoint";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String[]>() {
      @Override
      public String[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final String[] _result = new String[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result[_index] = _item;
            _index ++;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Distinct campaign ids for one address. A null campaign can appear once, as in the unfiltered
  // query.
  @Override
  public Object getCampaignIdsForAddress(final String addressId,
      final Continuation<? super String[]> continuation) {
    final String _sql = "SELECT DISTINCT campaignId FROM MeteringPoint WHERE addressId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (addressId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, addressId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String[]>() {
      @Override
      public String[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final String[] _result = new String[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result[_index] = _item;
            _index ++;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Distinct pairs of campaignId and brokerId over all meters. Pairs are distinct as a whole, so
  // one campaign with two brokers gives two entries, and rows with a NULL campaignId are included.
  @Override
  public Object getCollectivesInfo(final Continuation<? super CollectiveInfo[]> continuation) {
    // Position 0 is campaignId and 1 is brokerId; the CollectiveInfo constructor below takes them
    // in that order.
    final String _sql = "SELECT DISTINCT campaignId, brokerId FROM MeteringPoint";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CollectiveInfo[]>() {
      @Override
      public CollectiveInfo[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final CollectiveInfo[] _result = new CollectiveInfo[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            final CollectiveInfo _item;
            final String _tmpCampaignId;
            if (_cursor.isNull(0)) {
              _tmpCampaignId = null;
            } else {
              _tmpCampaignId = _cursor.getString(0);
            }
            final String _tmpBrokerId;
            if (_cursor.isNull(1)) {
              _tmpBrokerId = null;
            } else {
              _tmpBrokerId = _cursor.getString(1);
            }
            // Both values may be null, since neither column is filtered here.
            _item = new CollectiveInfo(_tmpCampaignId,_tmpBrokerId);
            _result[_index] = _item;
            _index ++;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Per-address pairs, with rows whose campaignId is NULL excluded by NOT NULL. brokerId can still
  // be null.
  @Override
  public Object getCollectivesInfoForAddress(final String addressId,
      final Continuation<? super CollectiveInfo[]> continuation) {
    // campaignId NOT NULL is SQLite's form of IS NOT NULL.
    final String _sql = "SELECT DISTINCT campaignId, brokerId FROM MeteringPoint WHERE campaignId NOT NULL AND addressId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (addressId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, addressId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CollectiveInfo[]>() {
      @Override
      public CollectiveInfo[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final CollectiveInfo[] _result = new CollectiveInfo[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            final CollectiveInfo _item;
            final String _tmpCampaignId;
            if (_cursor.isNull(0)) {
              _tmpCampaignId = null;
            } else {
              _tmpCampaignId = _cursor.getString(0);
            }
            final String _tmpBrokerId;
            if (_cursor.isNull(1)) {
              _tmpBrokerId = null;
            } else {
              _tmpBrokerId = _cursor.getString(1);
            }
            _item = new CollectiveInfo(_tmpCampaignId,_tmpBrokerId);
            _result[_index] = _item;
            _index ++;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // LiveData sum of prepaymentAmount over meters matching either the statementBasis literal or the
  // statementCycle literal. A row matching both is counted once, because the OR is evaluated per
  // row. Re-runs on any MeteringPoint change.
  @Override
  public LiveData<Integer> getTotalPrepayment() {
    // Meters matching neither condition, including those with NULL in both columns, add nothing to
    // the total.
    final String _sql = "SELECT SUM(prepaymentAmount) FROM MeteringPoint WHERE statementBasis = 'Consumption' OR statementCycle='1Y'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only MeteringPoint is observed, so the sum refreshes after any insert, update or delete on
    // that table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MeteringPoint"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // SUM without GROUP BY yields one row; when no meter matches, that row holds NULL and
          // the value passed on is whatever getInt returns for a NULL column. The else branch
          // covers a cursor with no rows at all.
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
          } else {
            _result = 0;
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

  // Flow that reports whether the address flagged isCurrentAddress has at least one smart,
  // readable meter, and re-queries after changes to MeteringPoint or address. count(ean) > 0
  // yields 1 or 0, which becomes true or false.
  @Override
  public Flow<Boolean> doesActiveAddressHaveSmartMeters() {
    // The scalar subquery takes the first id it finds. If no address is flagged it yields NULL,
    // addressId = NULL matches nothing, and the Flow emits false. count(ean) ignores rows with a
    // NULL ean.
    final String _sql = "\n"
            + "        select count(ean) > 0 \n"
            + "        from MeteringPoint \n"
            + "        where smart \n"
            + "        and readable \n"
            + "        and addressId = (select id from address where isCurrentAddress)\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false: one read and no transaction. The query stays acquired for the Flow's lifetime and is
    // released in finalize.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"MeteringPoint","address"}, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0) != 0;
          } else {
            _result = false;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query once the Callable behind the Flow is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the earliest dataFrom and latest dataTo over the meters picked by the subquery, as a
  // DataPeriodRange. min and max compare the stored text.
  @Override
  public Object getDataLimitsForActiveApprovals(final String addressId,
      final Continuation<? super DataPeriodRange> continuation) {
    // The subquery joins address and approval, filters by the bound address id and a version that
    // is not the empty string, and refers to the outer MeteringPoint.ean in its join condition.
    final String _sql = "\n"
            + "        SELECT \n"
            + "            min(dataFrom) `from`, \n"
            + "            max(dataTo) `to` \n"
            + "        FROM MeteringPoint \n"
            + "        WHERE ean IN (SELECT ean FROM address JOIN approval ON MeteringPoint.ean=Approval.ean WHERE Address.id = ? AND Approval.version != '')\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (addressId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, addressId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DataPeriodRange>() {
      @Override
      public DataPeriodRange call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final DataPeriodRange _result;
          // An aggregate without GROUP BY returns one row even when nothing matches. Both columns
          // are then NULL and reach dateTimeFromString as null, so the range holds whatever the
          // converter returns for null; no null check is made here.
          if (_cursor.moveToFirst()) {
            final DateTime _tmpFrom;
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            _tmpFrom = __converters.dateTimeFromString(_tmp);
            final DateTime _tmpTo;
            final String _tmp_1;
            if (_cursor.isNull(1)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(1);
            }
            // The to value is converted the same way as from, with no check, so either end of the
            // range may be null.
            _tmpTo = __converters.dateTimeFromString(_tmp_1);
            _result = new DataPeriodRange(_tmpFrom,_tmpTo);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list: no type converters are asked for from outside, since this DAO creates
  // its own Converters in a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills _map in place: each key ends up mapped to the Tariffs row with that ean, or stays null
  // when the table has none. A map with more than 999 keys is split, and each part goes through a
  // recursive call.
  private void __fetchRelationshipTariffsAsnlGalsatoSharedPersistanceEntitiesTariffs(
      final ArrayMap<String, Tariffs> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set means the main query returned no rows; returning here avoids building an IN
    // query with no placeholders.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Fetch in batches of 999 keys to stay within SQLite's bound-argument limit
      ArrayMap<String, Tariffs> _tmpInnerMap = new ArrayMap<String, Tariffs>(999);
      // Example: 2500 keys run three recursive fetches of 999, 999 and 502 keys. After each one,
      // putAll copies the Tariffs it found back into _map under the same keys.
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipTariffsAsnlGalsatoSharedPersistanceEntitiesTariffs(_tmpInnerMap);
          // putAll writes back every key of the batch, including those still null, which leaves
          // them null in _map as they were.
          _map.putAll((Map<String, Tariffs>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, Tariffs>(999);
          _tmpIndex = 0;
        }
      }
      // Handles the last batch that did not reach 999. It is skipped when the size is an exact
      // multiple, such as 1998.
      if (_tmpIndex > 0) {
        __fetchRelationshipTariffsAsnlGalsatoSharedPersistanceEntitiesTariffs(_tmpInnerMap);
        _map.putAll((Map<String, Tariffs>) _tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column order of this SELECT fixes positions 0 to 41 used below. Reordering the list
    // means renumbering those constants.
    _stringBuilder.append("SELECT `ean`,`operatorFee`,`operatorFeeEx`,`tariffSingle`,`tariffSingleEx`,`returnTariffSingle`,`returnTariffSingleEx`,`fixedCharge`,`fixedChargeEx`,`tax`,`taxEx`,`taxRenewableEnergy`,`taxRenewableEnergyEx`,`tariffNormal`,`tariffNormalEx`,`returnTariffNormal`,`returnTariffNormalEx`,`tariffLow`,`tariffLowEx`,`returnTariffLow`,`returnTariffLowEx`,`promotionDiscount`,`promotionDiscountEx`,`taxCredit`,`taxCreditEx`,`returnTariffSingleExTaxes`,`returnTariffLowExTaxes`,`returnTariffHighExTaxes`,`netReturnTariff`,`netReturnTariffEx`,`bareDeliveryTariffSingle`,`bareDeliveryTariffSingleEx`,`bareDeliveryTariffNormal`,`bareDeliveryTariffNormalEx`,`bareDeliveryTariffLow`,`bareDeliveryTariffLowEx`,`bareReturnTariffSingle`,`bareReturnTariffSingleEx`,`bareReturnTariffNormal`,`bareReturnTariffNormalEx`,`bareReturnTariffLow`,`bareReturnTariffLowEx` FROM `Tariffs` WHERE `ean` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One placeholder per distinct key, at most 999 on this path, since larger maps returned
    // through the batching branch.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Runs on the caller's thread and inside the caller's transaction. false means no cursor copy,
    // and there is no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ean");
      // If the result has no ean column, _map is left as it was, with every value null.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions that follow the SELECT list above, instead of lookups by name.
      final int _cursorIndexOfEan = 0;
      final int _cursorIndexOfOperatorFee = 1;
      final int _cursorIndexOfOperatorFeeEx = 2;
      final int _cursorIndexOfTariffSingle = 3;
      final int _cursorIndexOfTariffSingleEx = 4;
      final int _cursorIndexOfReturnTariffSingle = 5;
      final int _cursorIndexOfReturnTariffSingleEx = 6;
      final int _cursorIndexOfFixedCharge = 7;
      final int _cursorIndexOfFixedChargeEx = 8;
      final int _cursorIndexOfTax = 9;
      final int _cursorIndexOfTaxEx = 10;
      final int _cursorIndexOfTaxRenewableEnergy = 11;
      final int _cursorIndexOfTaxRenewableEnergyEx = 12;
      final int _cursorIndexOfTariffNormal = 13;
      final int _cursorIndexOfTariffNormalEx = 14;
      final int _cursorIndexOfReturnTariffNormal = 15;
      final int _cursorIndexOfReturnTariffNormalEx = 16;
      final int _cursorIndexOfTariffLow = 17;
      final int _cursorIndexOfTariffLowEx = 18;
      final int _cursorIndexOfReturnTariffLow = 19;
      final int _cursorIndexOfReturnTariffLowEx = 20;
      final int _cursorIndexOfPromotionDiscount = 21;
      final int _cursorIndexOfPromotionDiscountEx = 22;
      final int _cursorIndexOfTaxCredit = 23;
      final int _cursorIndexOfTaxCreditEx = 24;
      final int _cursorIndexOfReturnTariffSingleExTaxes = 25;
      final int _cursorIndexOfReturnTariffLowExTaxes = 26;
      final int _cursorIndexOfReturnTariffHighExTaxes = 27;
      final int _cursorIndexOfNetReturnTariff = 28;
      final int _cursorIndexOfNetReturnTariffEx = 29;
      final int _cursorIndexOfBareDeliveryTariffSingle = 30;
      final int _cursorIndexOfBareDeliveryTariffSingleEx = 31;
      final int _cursorIndexOfBareDeliveryTariffNormal = 32;
      final int _cursorIndexOfBareDeliveryTariffNormalEx = 33;
      final int _cursorIndexOfBareDeliveryTariffLow = 34;
      final int _cursorIndexOfBareDeliveryTariffLowEx = 35;
      final int _cursorIndexOfBareReturnTariffSingle = 36;
      final int _cursorIndexOfBareReturnTariffSingleEx = 37;
      final int _cursorIndexOfBareReturnTariffNormal = 38;
      final int _cursorIndexOfBareReturnTariffNormalEx = 39;
      final int _cursorIndexOfBareReturnTariffLow = 40;
      final int _cursorIndexOfBareReturnTariffLowEx = 41;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only keys already in the map are filled. A later row with the same ean overwrites the
        // earlier Tariffs, so a repeated ean keeps the last row.
        if (_map.containsKey(_tmpKey)) {
          final Tariffs _item_1;
          final String _tmpEan;
          if (_cursor.isNull(_cursorIndexOfEan)) {
            _tmpEan = null;
          } else {
            _tmpEan = _cursor.getString(_cursorIndexOfEan);
          }
          final float _tmpOperatorFee;
          // Non-nullable tariff columns use getFloat with no null check, so they are read as
          // primitive floats.
          _tmpOperatorFee = _cursor.getFloat(_cursorIndexOfOperatorFee);
          final float _tmpOperatorFeeEx;
          _tmpOperatorFeeEx = _cursor.getFloat(_cursorIndexOfOperatorFeeEx);
          final float _tmpTariffSingle;
          _tmpTariffSingle = _cursor.getFloat(_cursorIndexOfTariffSingle);
          final float _tmpTariffSingleEx;
          _tmpTariffSingleEx = _cursor.getFloat(_cursorIndexOfTariffSingleEx);
          final float _tmpReturnTariffSingle;
          _tmpReturnTariffSingle = _cursor.getFloat(_cursorIndexOfReturnTariffSingle);
          final float _tmpReturnTariffSingleEx;
          _tmpReturnTariffSingleEx = _cursor.getFloat(_cursorIndexOfReturnTariffSingleEx);
          final float _tmpFixedCharge;
          _tmpFixedCharge = _cursor.getFloat(_cursorIndexOfFixedCharge);
          final float _tmpFixedChargeEx;
          _tmpFixedChargeEx = _cursor.getFloat(_cursorIndexOfFixedChargeEx);
          final float _tmpTax;
          _tmpTax = _cursor.getFloat(_cursorIndexOfTax);
          final float _tmpTaxEx;
          _tmpTaxEx = _cursor.getFloat(_cursorIndexOfTaxEx);
          final float _tmpTaxRenewableEnergy;
          _tmpTaxRenewableEnergy = _cursor.getFloat(_cursorIndexOfTaxRenewableEnergy);
          final float _tmpTaxRenewableEnergyEx;
          _tmpTaxRenewableEnergyEx = _cursor.getFloat(_cursorIndexOfTaxRenewableEnergyEx);
          final float _tmpTariffNormal;
          _tmpTariffNormal = _cursor.getFloat(_cursorIndexOfTariffNormal);
          final float _tmpTariffNormalEx;
          _tmpTariffNormalEx = _cursor.getFloat(_cursorIndexOfTariffNormalEx);
          final float _tmpReturnTariffNormal;
          _tmpReturnTariffNormal = _cursor.getFloat(_cursorIndexOfReturnTariffNormal);
          final float _tmpReturnTariffNormalEx;
          _tmpReturnTariffNormalEx = _cursor.getFloat(_cursorIndexOfReturnTariffNormalEx);
          final float _tmpTariffLow;
          _tmpTariffLow = _cursor.getFloat(_cursorIndexOfTariffLow);
          final float _tmpTariffLowEx;
          _tmpTariffLowEx = _cursor.getFloat(_cursorIndexOfTariffLowEx);
          final float _tmpReturnTariffLow;
          _tmpReturnTariffLow = _cursor.getFloat(_cursorIndexOfReturnTariffLow);
          final float _tmpReturnTariffLowEx;
          _tmpReturnTariffLowEx = _cursor.getFloat(_cursorIndexOfReturnTariffLowEx);
          final float _tmpPromotionDiscount;
          _tmpPromotionDiscount = _cursor.getFloat(_cursorIndexOfPromotionDiscount);
          final float _tmpPromotionDiscountEx;
          _tmpPromotionDiscountEx = _cursor.getFloat(_cursorIndexOfPromotionDiscountEx);
          final float _tmpTaxCredit;
          _tmpTaxCredit = _cursor.getFloat(_cursorIndexOfTaxCredit);
          final float _tmpTaxCreditEx;
          _tmpTaxCreditEx = _cursor.getFloat(_cursorIndexOfTaxCreditEx);
          final float _tmpReturnTariffSingleExTaxes;
          _tmpReturnTariffSingleExTaxes = _cursor.getFloat(_cursorIndexOfReturnTariffSingleExTaxes);
          final float _tmpReturnTariffLowExTaxes;
          _tmpReturnTariffLowExTaxes = _cursor.getFloat(_cursorIndexOfReturnTariffLowExTaxes);
          final float _tmpReturnTariffHighExTaxes;
          _tmpReturnTariffHighExTaxes = _cursor.getFloat(_cursorIndexOfReturnTariffHighExTaxes);
          // netReturnTariff and its Ex variant are the only nullable tariff values; SQL NULL
          // leaves them null as Float.
          final Float _tmpNetReturnTariff;
          if (_cursor.isNull(_cursorIndexOfNetReturnTariff)) {
            _tmpNetReturnTariff = null;
          } else {
            _tmpNetReturnTariff = _cursor.getFloat(_cursorIndexOfNetReturnTariff);
          }
          final Float _tmpNetReturnTariffEx;
          if (_cursor.isNull(_cursorIndexOfNetReturnTariffEx)) {
            _tmpNetReturnTariffEx = null;
          } else {
            _tmpNetReturnTariffEx = _cursor.getFloat(_cursorIndexOfNetReturnTariffEx);
          }
          final float _tmpBareDeliveryTariffSingle;
          _tmpBareDeliveryTariffSingle = _cursor.getFloat(_cursorIndexOfBareDeliveryTariffSingle);
          final float _tmpBareDeliveryTariffSingleEx;
          _tmpBareDeliveryTariffSingleEx = _cursor.getFloat(_cursorIndexOfBareDeliveryTariffSingleEx);
          final float _tmpBareDeliveryTariffNormal;
          _tmpBareDeliveryTariffNormal = _cursor.getFloat(_cursorIndexOfBareDeliveryTariffNormal);
          final float _tmpBareDeliveryTariffNormalEx;
          _tmpBareDeliveryTariffNormalEx = _cursor.getFloat(_cursorIndexOfBareDeliveryTariffNormalEx);
          final float _tmpBareDeliveryTariffLow;
          _tmpBareDeliveryTariffLow = _cursor.getFloat(_cursorIndexOfBareDeliveryTariffLow);
          final float _tmpBareDeliveryTariffLowEx;
          _tmpBareDeliveryTariffLowEx = _cursor.getFloat(_cursorIndexOfBareDeliveryTariffLowEx);
          final float _tmpBareReturnTariffSingle;
          _tmpBareReturnTariffSingle = _cursor.getFloat(_cursorIndexOfBareReturnTariffSingle);
          final float _tmpBareReturnTariffSingleEx;
          _tmpBareReturnTariffSingleEx = _cursor.getFloat(_cursorIndexOfBareReturnTariffSingleEx);
          final float _tmpBareReturnTariffNormal;
          _tmpBareReturnTariffNormal = _cursor.getFloat(_cursorIndexOfBareReturnTariffNormal);
          final float _tmpBareReturnTariffNormalEx;
          _tmpBareReturnTariffNormalEx = _cursor.getFloat(_cursorIndexOfBareReturnTariffNormalEx);
          final float _tmpBareReturnTariffLow;
          _tmpBareReturnTariffLow = _cursor.getFloat(_cursorIndexOfBareReturnTariffLow);
          final float _tmpBareReturnTariffLowEx;
          _tmpBareReturnTariffLowEx = _cursor.getFloat(_cursorIndexOfBareReturnTariffLowEx);
          // Constructor arguments follow the same order as the SELECT columns and the position
          // constants above.
          _item_1 = new Tariffs(_tmpEan,_tmpOperatorFee,_tmpOperatorFeeEx,_tmpTariffSingle,_tmpTariffSingleEx,_tmpReturnTariffSingle,_tmpReturnTariffSingleEx,_tmpFixedCharge,_tmpFixedChargeEx,_tmpTax,_tmpTaxEx,_tmpTaxRenewableEnergy,_tmpTaxRenewableEnergyEx,_tmpTariffNormal,_tmpTariffNormalEx,_tmpReturnTariffNormal,_tmpReturnTariffNormalEx,_tmpTariffLow,_tmpTariffLowEx,_tmpReturnTariffLow,_tmpReturnTariffLowEx,_tmpPromotionDiscount,_tmpPromotionDiscountEx,_tmpTaxCredit,_tmpTaxCreditEx,_tmpReturnTariffSingleExTaxes,_tmpReturnTariffLowExTaxes,_tmpReturnTariffHighExTaxes,_tmpNetReturnTariff,_tmpNetReturnTariffEx,_tmpBareDeliveryTariffSingle,_tmpBareDeliveryTariffSingleEx,_tmpBareDeliveryTariffNormal,_tmpBareDeliveryTariffNormalEx,_tmpBareDeliveryTariffLow,_tmpBareDeliveryTariffLowEx,_tmpBareReturnTariffSingle,_tmpBareReturnTariffSingleEx,_tmpBareReturnTariffNormal,_tmpBareReturnTariffNormalEx,_tmpBareReturnTariffLow,_tmpBareReturnTariffLowEx);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same fill-in-place pattern as the Tariffs helper, for Approval rows keyed by ean. Keys with no
  // Approval row stay null.
  private void __fetchRelationshipApprovalAsnlGalsatoSharedPersistanceEntitiesApproval(
      final ArrayMap<String, Approval> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Batching works as for Tariffs, with results copied back into _map by putAll after each
    // recursive call.
    if (_map.size() > 999) {
      // Fetch in batches of 999 keys to stay within SQLite's bound-argument limit
      ArrayMap<String, Approval> _tmpInnerMap = new ArrayMap<String, Approval>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipApprovalAsnlGalsatoSharedPersistanceEntitiesApproval(_tmpInnerMap);
          _map.putAll((Map<String, Approval>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, Approval>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipApprovalAsnlGalsatoSharedPersistanceEntitiesApproval(_tmpInnerMap);
        _map.putAll((Map<String, Approval>) _tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Thirteen text columns at positions 0 to 12. endDate and startDate are read as raw strings
    // and not converted to DateTime.
    _stringBuilder.append("SELECT `ean`,`briefText`,`changesText`,`fullTextUrl`,`version`,`currentVersion`,`email`,`name`,`customerId`,`eanGrid`,`endDate`,`sourceApplication`,`startDate` FROM `Approval` WHERE `ean` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Reads inside the caller's transaction, so the Approval rows match the meteringpoint rows
    // read just before.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ean");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfEan = 0;
      final int _cursorIndexOfBriefText = 1;
      final int _cursorIndexOfChangesText = 2;
      final int _cursorIndexOfFullTextUrl = 3;
      final int _cursorIndexOfVersion = 4;
      final int _cursorIndexOfCurrentVersion = 5;
      final int _cursorIndexOfEmail = 6;
      final int _cursorIndexOfName = 7;
      final int _cursorIndexOfCustomerId = 8;
      final int _cursorIndexOfEanGrid = 9;
      final int _cursorIndexOfEndDate = 10;
      final int _cursorIndexOfSourceApplication = 11;
      final int _cursorIndexOfStartDate = 12;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // A repeated ean keeps the last Approval row read, as with Tariffs.
        if (_map.containsKey(_tmpKey)) {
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
          // The Approval date columns are passed on as stored text, unlike the MeteringPoint
          // dates, which go through the converter.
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
          // Approval is built from text values only, in the SELECT order.
          _item_1 = new Approval(_tmpEan,_tmpBriefText,_tmpChangesText,_tmpFullTextUrl,_tmpVersion,_tmpCurrentVersion,_tmpEmail,_tmpName,_tmpCustomerId,_tmpEanGrid,_tmpEndDate,_tmpSourceApplication,_tmpStartDate);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends every MeteringPointRegister row to the list already stored under its ean. Unlike the
  // two single-value helpers, the map values are the lists themselves, so nothing needs to be put
  // back into _map.
  private void __fetchRelationshipMeteringPointRegisterAsnlGalsatoSharedPersistanceEntitiesMeteringPointRegister(
      final ArrayMap<String, ArrayList<MeteringPointRegister>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Fetch in batches of 999 keys; the shared lists are filled in place
      ArrayMap<String, ArrayList<MeteringPointRegister>> _tmpInnerMap = new ArrayMap<String, ArrayList<MeteringPointRegister>>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        // The batch map holds the same list objects as _map, so rows appended during the recursive
        // call land in the caller's lists. Example: 1200 keys give batches of 999 and 201.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          // No putAll follows, because the lists were filled in place through the shared
          // references.
          __fetchRelationshipMeteringPointRegisterAsnlGalsatoSharedPersistanceEntitiesMeteringPointRegister(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<MeteringPointRegister>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipMeteringPointRegisterAsnlGalsatoSharedPersistanceEntitiesMeteringPointRegister(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Four columns at positions 0 to 3, in the same order as the register insert's placeholders.
    _stringBuilder.append("SELECT `ean`,`id`,`meteringDirection`,`tariffType` FROM `MeteringPointRegister` WHERE `ean` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ean");
      // With no ean column, each list stays empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfEan = 0;
      final int _cursorIndexOfId = 1;
      final int _cursorIndexOfMeteringDirection = 2;
      final int _cursorIndexOfTariffType = 3;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // get returns null only for an ean that is not in the map, and such rows are skipped.
        // Every matching row is appended, so a meter with three registers gets three entries in
        // cursor order.
        ArrayList<MeteringPointRegister> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final MeteringPointRegister _item_1;
          final String _tmpEan;
          if (_cursor.isNull(_cursorIndexOfEan)) {
            _tmpEan = null;
          } else {
            _tmpEan = _cursor.getString(_cursorIndexOfEan);
          }
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpMeteringDirection;
          if (_cursor.isNull(_cursorIndexOfMeteringDirection)) {
            _tmpMeteringDirection = null;
          } else {
            _tmpMeteringDirection = _cursor.getString(_cursorIndexOfMeteringDirection);
          }
          final String _tmpTariffType;
          if (_cursor.isNull(_cursorIndexOfTariffType)) {
            _tmpTariffType = null;
          } else {
            _tmpTariffType = _cursor.getString(_cursorIndexOfTariffType);
          }
          _item_1 = new MeteringPointRegister(_tmpEan,_tmpId,_tmpMeteringDirection,_tmpTariffType);
          // Appending mutates the list already handed to the reader's map, which is the same list
          // that ends up in MeteringPointWithTariffs.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
