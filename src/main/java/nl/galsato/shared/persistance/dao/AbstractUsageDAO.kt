/*
 * Room DAO centred on smart_reading, with reads that also draw on meterReadings, consumption,
 * raw_usages, conventional_usages, tariffs, cities and contract. Most queries turn a caller's date
 * string into an epoch-millisecond bound with STRFTIME('%s', …) * 1000 plus a fractional term.
 * They bucket rows by day, month or hour through 'unixepoch', often with 'localtime', and return
 * LiveData, Flow or suspend results mapped onto models. Writes use REPLACE inserts,
 * update-then-insert upserts, a P1 insert that keeps stored EPP rows, and per-row cost updates
 * driven from bulkUpdateCalculatedCost.
 */
package nl.galsato.shared.persistance.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import nl.galsato.shared.cost_calculation.domain.model.SmartReadingCostResult
import nl.galsato.shared.persistance.ReadingSource
import nl.galsato.shared.persistance.ValueType
import nl.galsato.shared.persistance.entities.SmartReading
import nl.galsato.shared.persistance.models.CompareDetails
import nl.galsato.shared.persistance.models.CompareReading
import nl.galsato.shared.persistance.models.DataPeriod
import nl.galsato.shared.persistance.models.DateLimits
import nl.galsato.shared.persistance.models.ExportLine
import nl.galsato.shared.persistance.models.GraphDetails
import nl.galsato.shared.persistance.models.GraphReading
import nl.galsato.shared.persistance.models.OverviewDetails
import nl.galsato.shared.persistance.models.ReadingInfo
import nl.galsato.shared.persistance.models.SimpleCompareData
import org.joda.time.DateTime

@Dao
abstract class AbstractUsageDAO {
    /**
     * Takes the earliest and latest epoch over every smart_reading row, whatever its ean. The
     * other DateLimits columns come back as empty-string literals, and table_type is the literal
     * EXPORT. On an empty table, min and max are NULL.
     */
    @Query(
        "SELECT " +
                "MIN(epoch) as min, " +
                "MAX(epoch) as max, " +
                "'' as readingSource, " +
                "'' as count, " +
                "'' as ean, " +
                "'' as consumptionPeriods, " +
                "'EXPORT' as table_type " +
                "FROM smart_reading"
    )
    abstract suspend fun getExportDateLimits(): DateLimits


    /**
     * Merges smart_reading with meterReadings for the given eans. A meterReadings row is kept only
     * when smart_reading has no row for its ean at its readingTimeMs, and UNION also drops
     * identical rows. readingSource joins the group's value_type values with '-', for example
     * POWER_CONSUMPTION-POWER_DELIVERY. Because the method returns a single DateLimits, Room maps
     * only the first row, which is the lowest ean.
     */
    @Query(
        "SELECT ean, min(epoch) as min, max(epoch) as max, count(*) as count, consumptionPeriods, 'SMART' as table_type, group_concat(value_type, '-') as readingSource FROM " +
                "( " +
                "SELECT * FROM smart_reading STR where ean IN (:eans) " +
                "UNION " +
                "SELECT * FROM meterReadings MR WHERE ean IN (:eans) AND NOT EXISTS " +
                "(SELECT * FROM smart_reading WHERE ean = MR.ean AND (epoch = MR.readingTimeMs)) " +
                ") GROUP BY ean ORDER BY ean"
    )
    abstract suspend fun getLimits(eans: Array<String>): DateLimits

    /**
     * Only POWER_CONSUMPTION rows take part, and each emission carries just the first group the
     * query returns.
     */
    @Query("SELECT ean, min(epoch) as min, max(epoch) as max, 'SMART' as table_type FROM smart_reading s where ean in(:eans) and value_type = 'POWER_CONSUMPTION' GROUP BY ean")
    abstract fun getLimitsLiveData(vararg eans: String): LiveData<DateLimits>

    /**
     * The ean filter applies after the UNION of smart_reading epochs and consumption readingTimeMs
     * values, so min and max span both tables per ean.
     */
    @Query(
        "SELECT ean, min(epoch) as min, max(epoch) as max, 'SMART' as table_type From (SELECT epoch, ean from smart_reading UNION SELECT readingTimeMs as epoch, ean from consumption)" +
                "where ean in(:eans) GROUP BY ean"
    )
    abstract fun getLimitsFromMeteringPoints(vararg eans: String): LiveData<DateLimits>

    /**
     * Same as getLimitsFromMeteringPoints, except that only POWER_CONSUMPTION smart_reading rows
     * join the union; second_date is never read outside the subquery.
     */
    @Query(
        "SELECT ean, min(epoch) as min, max(epoch) as max, 'SMART' as table_type" +
                " FROM" +
                " (SELECT readingTimeMs as epoch, readingTimeMs as second_date, ean from consumption" +
                " UNION" +
                " SELECT epoch, epoch as second_date, ean from smart_reading WHERE value_type = 'POWER_CONSUMPTION')" +
                " where ean in(:eans)" +
                " GROUP BY ean"
    )
    abstract fun getLimitsIncludingConsumptions(vararg eans: String): LiveData<DateLimits>

    /**
     * fromDate and toDate are compared directly with the millisecond columns, so they are expected
     * as epoch-millisecond numbers. Smart rows are summed per UTC day and tagged ACT. Consumption
     * rows with a positive cumulativeValue give one row per UTC day tagged EST. In both branches,
     * dateTime is an epoch taken from one row of the day.
     */
    @Query("SELECT epoch as dateTime, sum(value) as value, 'ACT' as source FROM smart_reading where ean in(:eans) and epoch >= :fromDate and epoch <= :toDate and value_type = 'POWER_CONSUMPTION' group by date(epoch/1000,'unixepoch') UNION SELECT readingTimeMs as dateTime, cumulativeValue as value, 'EST' as source FROM consumption where ean in(:eans) and readingTimeMs >= :fromDate and readingTimeMs <= :toDate and cumulativeValue > 0 group by date(readingTimeMs/1000, 'unixepoch') ORDER BY dateTime ASC")
    abstract fun getDailyReadings(fromDate: String, toDate: String, vararg eans: String): LiveData<List<GraphReading>>

    /**
     * Here fromDate and toDate are date-time strings read as UTC. For a value with zero seconds
     * the '%f' term is 0, so midnight UTC of day n after the epoch gives n × 86400000. Rows are
     * summed per UTC month-year; consumption rows need cumulativeValue above 0.
     */
    @Query("SELECT epoch as dateTime, sum(value) as value, 'ACT' as source FROM smart_reading where ean in(:eans) and epoch >= (STRFTIME('%s', :fromDate) * 1000 + STRFTIME('%f', :fromDate)*1000) and epoch <= (STRFTIME('%s', :toDate) * 1000 + STRFTIME('%f', :toDate)*1000) and value_type = 'POWER_CONSUMPTION' group by strftime('%m-%Y', epoch/1000,'unixepoch') UNION SELECT readingTimeMs as dateTime, cumulativeValue as value, 'EST' as source FROM consumption where ean in(:eans) and readingTimeMs >= (STRFTIME('%s', :fromDate) * 1000 + STRFTIME('%f', :fromDate)*1000) and readingTimeMs <= (STRFTIME('%s', :toDate) * 1000 + STRFTIME('%f', :toDate)*1000) and cumulativeValue > 0 group by strftime('%m-%Y', readingTimeMs/1000, 'unixepoch') ORDER BY dateTime ASC")
    abstract fun getMonthlyReadings(fromDate: String, toDate: String, vararg eans: String): LiveData<List<GraphReading>>

    /**
     * Returns single POWER_CONSUMPTION rows, not sums, starting at :date. The upper bound takes
     * :date's UTC start of day, shifts it by the local offset and adds a day. In a zone at UTC+1,
     * that puts the bound at 01:00 UTC the next day.
     */
    @Query("SELECT epoch as dateTime, value as value, 'ACT' as source FROM smart_reading where ean in(:eans) and epoch >= (STRFTIME('%s', :date) * 1000 + STRFTIME('%f', :date)*1000) and epoch <= (STRFTIME('%s', :date, 'start of day', 'localtime', '+1 day') * 1000 + STRFTIME('%f', :date, 'start of day', 'localtime', '+1 day')*1000) and value_type = 'POWER_CONSUMPTION' ORDER BY dateTime ASC")
    abstract fun getHourlyReadings(date: String, vararg eans: String): LiveData<List<GraphReading>>

    /**
     * Both bounds are :date's UTC start of day shifted by the local offset, one day apart. Inner
     * smart rows are grouped by the CASE bucket and also by consumptionPeriod, epoch and
     * value_type, so only rows sharing all of these combine. Consumption rows become
     * POWER_DELIVERY with consumptionPeriod '60', grouped per UTC hour. The outer query sums per
     * epoch and value_type, so smart and consumption rows at the same epoch and type merge.
     */
    @Query("SELECT epoch as dateTime, from_table, sum(value_in_watts) as value, value_type, consumptionPeriod, sum(raw_value) as raw_value, sum(corrected_cost) as corrected_cost FROM (SELECT epoch, 'smart_reading' as from_table, value_in_watts, value_type, consumptionPeriod, sum(raw_value) as raw_value, sum(corrected_cost) as corrected_cost FROM smart_reading WHERE ean in(:eans) and epoch >= (STRFTIME('%s', :date, 'start of day', 'localtime') * 1000 + STRFTIME('%f', :date, 'start of day', 'localtime')*1000) and epoch <= (STRFTIME('%s', :date, 'start of day', 'localtime', '+1 day') * 1000 + STRFTIME('%f', :date, 'start of day', 'localtime', '+1 day')*1000) GROUP BY CASE WHEN consumptionPeriod = 60 THEN (epoch/1000/(60*60)) WHEN consumptionPeriod = 15 THEN (epoch/1000/(15*60)) ELSE epoch END, consumptionPeriod, epoch, value_type UNION SELECT readingTimeMs as epoch, 'consumption' as from_table, cumulativeValue as value_in_watts, 'POWER_DELIVERY' as value_type, '60' as consumptionPeriod, sum(raw_value) as raw_value, sum(corrected_cost) as corrected_cost FROM consumption WHERE ean in(:eans) and readingTimeMs >= (STRFTIME('%s', :date, 'start of day', 'localtime') * 1000 + STRFTIME('%f', :date, 'start of day', 'localtime')*1000) and readingTimeMs <= (STRFTIME('%s', :date, 'start of day', 'localtime', '+1 day') * 1000 + STRFTIME('%f', :date, 'start of day', 'localtime', '+1 day')*1000) GROUP BY (readingTimeMs/1000/(60 * 60))) group by epoch, value_type ORDER BY epoch ASC")
    abstract fun getDailyDetails(date: String, vararg eans: String): LiveData<List<OverviewDetails>>

    /**
     * Counts rows per UTC hour over one day from :date; value is the count. Hours without rows
     * produce no group at all, so they are absent rather than zero. The call is blocking and must
     * run off the main thread.
     */
    @Query("SELECT count(*) as value, epoch as dateTime FROM smart_reading WHERE ean in (:eans) AND epoch >= (STRFTIME('%s', :date) * 1000 + STRFTIME('%f', :date)*1000) and epoch <= (STRFTIME('%s', :date, '+1 day') * 1000 + STRFTIME('%f', :date, '+1 day')*1000) GROUP BY (epoch/1000/(60 * 60)) HAVING count(*) > 0")
    abstract fun getReadingCountsForDay(eans: List<String>, date: String): List<ReadingInfo>


    /**
     * Returns one row per ean and value_type for the day that starts at :date. Because min(epoch)
     * is selected, SQLite takes value, source and corrected_cost from the row holding that
     * minimum. Each row therefore describes the earliest reading of its group.
     */
    @Query(
        "SELECT value, value_type, ean, source, corrected_cost, min(epoch) as epoch FROM smart_reading WHERE epoch >= (STRFTIME('%s', :date) * 1000 + STRFTIME('%f', :date)) AND epoch < (STRFTIME('%s', :date, 'start of day', '+1 day') * 1000 + STRFTIME('%f', :date, 'start of day', '+1 day')) AND ean in (:eans) GROUP BY ean, value_type ORDER BY ean, epoch"
    )
    abstract suspend fun getReadingSources(date: String, eans: List<String>): List<ReadingSource>

    /**
     * Blocking lookup on the key of ean, epoch and value_type; returns null when no row matches.
     */
    @Query("SELECT source FROM smart_reading where epoch = :epoch and ean = :ean and value_type = :valueType")
    abstract fun getSource(ean: String, epoch: Long, valueType: ValueType): ReadingSource?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertSmartReading(smartReading: SmartReading)

    /**
     * REPLACE deletes any row that conflicts on a unique key and inserts the new one. Columns are
     * not merged, so values from the old row are lost.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertSmartReadings(smartReading: Array<SmartReading>)

    /**
     * The vararg form and the List overload below share this name and the same REPLACE behaviour.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertPreparedSmartReadings(vararg smartReading: SmartReading)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertPreparedSmartReadings(smartReading: List<SmartReading>)

    @Update
    abstract suspend fun updateSmartReading(smartReading: SmartReading): Int

    /**
     * Rows are matched by primary key, and rows without a match are skipped with no error.
     */
    @Update
    abstract suspend fun updateSmartReadings(smartReading: Array<SmartReading>)

    /**
     * Each reading issues one UPDATE, plus a REPLACE insert when that changed 0 rows. Nothing
     * wraps the loop in a transaction, so an exception part-way leaves the earlier readings
     * written.
     */
    open suspend fun upsertUsages(smartReadings: Array<SmartReading>) {
        smartReadings.forEach {
            if (updateSmartReading(it) == 0) insertSmartReading(it)
        }
    }
    /**
     * Uses insertSmartReading with the REPLACE strategy, so a reading whose key already exists
     * with a source other than EPP is replaced.
     */
    open suspend fun insertP1Readings(smartReading: Array<SmartReading>) {
        // Lookup and insert alternate reading by reading. If an array holds two readings with the
        // same key and the first has source EPP, the second is skipped.
        smartReading.forEach {
            // A stored reading with source EPP is kept as it is
            val source = getSource(it.ean, it.epoch, it.valueType)
            // A null source, meaning no stored row for the key, also passes this check, so new
            // readings are inserted.
            if (source != ReadingSource.EPP) insertSmartReading(it)
        }
    }

    /**
     * Compares addressId with address_id prefixed by the literal 'SEP', so the caller must pass
     * the prefixed form. Wrapping the column in an expression means every row is tested.
     */
    @Query("SELECT min(epoch) as min, max(epoch) as max FROM smart_reading WHERE :addressId = ('SEP' || address_id)")
    abstract suspend fun getSmartReadingsLimitsForAddress(addressId: String): DateLimits

    /**
     * addressId is compared with the ean column. The window runs from :dateTime's UTC start of day
     * to the next start of day, both ends included. Grouping and the period label use local hours,
     * so readings from 07:00 to 07:59 local show as '07-08' and the last hour as '23-00'. Periods
     * sort as text.
     */
    @Query(
        "SELECT sum(value) as value, STRFTIME('%H', epoch/1000, 'unixepoch', 'localtime') || '-' || STRFTIME('%H', epoch/1000, 'unixepoch', 'localtime', '+1 hour') as period, epoch " +
                "FROM smart_reading " +
                "WHERE ean = :addressId " +
                "AND epoch >= (STRFTIME('%s', :dateTime, 'start of day') * 1000 + STRFTIME('%f', :dateTime, 'start of day')*1000) " +
                "AND epoch <= (STRFTIME('%s', :dateTime, 'start of day', '+1 day') * 1000 + STRFTIME('%f', :dateTime, 'start of day', '+1 day')*1000) " +
                "AND value_type = 'POWER_CONSUMPTION' " +
                "GROUP BY STRFTIME('%H', epoch/1000, 'unixepoch', 'localtime') " +
                "ORDER by period"
    )
    abstract fun getHourlyGraphDetails(addressId: String, dateTime: String): LiveData<List<GraphDetails>>

    /**
     * The month window takes :date as UTC, moves it to local time, cuts it to the first of the
     * month and converts it back to UTC; the end is that value plus one month, inclusive. In a
     * zone at UTC+1 the start lands at 23:00 UTC the evening before. The CTE yields the first and
     * last epoch per local day from smart_reading and one representative epoch per local day from
     * consumption.
     */
    @Query(
        "WITH dates AS (" +
                "SELECT min(epoch) as date1, max(epoch) as date2, DATE(epoch/1000, 'unixepoch', 'localtime') as period FROM smart_reading " +
                "WHERE ean = :addressId " +
                "AND epoch >= (STRFTIME('%s', :date, 'localtime', 'start of month', 'utc') * 1000 + STRFTIME('%f', :date, 'localtime', 'start of month', 'utc')*1000) " +
                "AND epoch <= (STRFTIME('%s', :date, 'localtime', 'start of month', 'utc', '+1 month') * 1000 + STRFTIME('%f', :date, 'localtime', 'start of month', 'utc', '+1 month')*1000) " +
                "GROUP BY strftime('%m-%d-%Y', epoch/1000, 'unixepoch', 'localtime') " +
                "UNION " +
                "SELECT readingTimeMs as date1, readingTimeMs as date2, DATE(readingTimeMs/1000, 'unixepoch', 'localtime') as period FROM consumption " +
                "WHERE ean = :addressId " +
                "AND readingTimeMs >= (STRFTIME('%s', :date, 'localtime', 'start of month', 'utc') * 1000 + STRFTIME('%f', :date, 'localtime', 'start of month', 'utc')*1000) " +
                "AND readingTimeMs <= (STRFTIME('%s', :date, 'localtime', 'start of month', 'utc', '+1 month') * 1000 + STRFTIME('%f', :date, 'localtime', 'start of month', 'utc', '+1 month')*1000) " +
                "GROUP BY strftime('%m-%d-%Y', readingTimeMs/1000, 'unixepoch', 'localtime')" +
                ") " +
                "SELECT sum(value_in_watts) as value, period, date1, date2 FROM smart_reading " +
                "INNER JOIN dates on epoch >= date1 and (epoch <= date2 or date2 = epoch) " +
                "WHERE ean = :addressId " +
                "GROUP BY period " +
                "ORDER by period"
    )
    /**
     * The outer query joins every smart_reading row of the ean, of any value_type, to each range
     * in dates and sums value_in_watts per local day. A consumption range spans a single epoch, so
     * it picks up only smart rows at exactly that epoch.
     */
    abstract fun getDailyGraphDetails(addressId: String, date: String): LiveData<List<GraphDetails>>

    /**
     * Uses the same month window as getDailyGraphDetails and merges three sources ordered by
     * start. Smart rows end one hour after start. Consumption rows are labelled POWER_DELIVERY and
     * start one hour before readingTimeMs. raw_usages rows are labelled POWER_CONSUMPTION with
     * consumptionPeriod 60. In each branch, start comes from one row of its group.
     */
    @Query(
        "SELECT sum(value_in_watts) as value, consumptionPeriod, value_type as valueType, epoch as start, epoch+60*60*1000 as end FROM smart_reading " +
                "WHERE ean = :addressId " +
                "AND epoch >= (STRFTIME('%s', :date, 'localtime', 'start of month', 'utc') * 1000 + STRFTIME('%f', :date, 'localtime', 'start of month', 'utc')*1000) " +
                "AND epoch <= (STRFTIME('%s', :date, 'localtime', 'start of month', 'utc', '+1 month') * 1000 + STRFTIME('%f', :date, 'localtime', 'start of month', 'utc', '+1 month')*1000) " +
                "GROUP BY strftime('%m-%H-%Y', epoch/1000, 'unixepoch', 'localtime') " +
                "UNION " +
                "SELECT sum(cumulativeValue) as value, 60 as consumptionPeriod, 'POWER_DELIVERY' as valueType, (readingTimeMs - (60*60*1000)) as start, readingTimeMs as end FROM consumption " +
                "WHERE ean = :addressId " +
                "AND readingTimeMs >= (STRFTIME('%s', :date, 'localtime', 'start of month', 'utc') * 1000 + STRFTIME('%f', :date, 'localtime', 'start of month', 'utc')*1000) " +
                "AND readingTimeMs <= (STRFTIME('%s', :date, 'localtime', 'start of month', 'utc', '+1 month') * 1000 + STRFTIME('%f', :date, 'localtime', 'start of month', 'utc', '+1 month')*1000) " +
                "GROUP BY strftime('%H-%Y', readingTimeMs/1000, 'unixepoch', 'localtime') " +
                "UNION " +
                "SELECT sum(value), 60 as consumptionPeriod, 'POWER_CONSUMPTION' as valueType, epoch as start, epoch + 60 * 60 * 1000 as end FROM raw_usages " +
                "WHERE ean = :addressId " +
                "AND epoch >= (STRFTIME('%s', :date, 'localtime', 'start of month', 'utc') * 1000 + STRFTIME('%f', :date, 'localtime', 'start of month', 'utc')*1000) " +
                "AND epoch <= (STRFTIME('%s', :date, 'localtime', 'start of month', 'utc', '+1 month') * 1000 + STRFTIME('%f', :date, 'localtime', 'start of month', 'utc', '+1 month')*1000) " +
                "GROUP BY strftime('%H-%Y', epoch/1000, 'unixepoch', 'localtime') " +
                "ORDER by start"
    )
    abstract fun getMonthlyGraphDetailsFlow(addressId: String, date: String): Flow<List<GraphDetails>>

    /**
     * Keeps POWER_CONSUMPTION rows whose local year-month equals that of leftMonth or rightMonth,
     * where both parameters are read as UTC. At most two rows come back in period order, and
     * passing the same month twice yields one row.
     */
    @Query(
        "SELECT sum(value_in_watts) as value, STRFTIME('%Y-%m', epoch/1000, 'unixepoch', 'localtime') as period FROM smart_reading " +
                "WHERE ean = :addressId " +
                "AND value_type = 'POWER_CONSUMPTION' " +
                "AND STRFTIME('%Y-%m', epoch/1000, 'unixepoch', 'localtime') IN (STRFTIME('%Y-%m', :leftMonth), STRFTIME('%Y-%m', :rightMonth)) " +
                "GROUP BY period " +
                "ORDER by period"
    )
    abstract fun getMonthlyCompareDetails(addressId: String, leftMonth: String, rightMonth: String): LiveData<List<CompareDetails>>

    /**
     * sum(x) + sum(x)*(location_factor-1) equals sum(x)*location_factor; a sum of 10 with
     * location_factor 1.2 gives 12. Epochs are shifted by justification hours before being
     * formatted into date, startDate and fixedDate. Only rows with corrected_cost above 0 and
     * unbilledPeriod 0 that fall within a contract's date range count. Rows come back in ascending
     * dateTime order.
     */
    @Query(
        "" +
                "SELECT sum(corrected_cost) + sum(corrected_cost)*(location_factor-1) as energy, sum(grid_operator_rate) + sum(grid_operator_rate)*(location_factor-1) as powerDelivery, sum(value) as powerConsumption, sum(value_in_watts) / (60*60) AS powerUsed, 60*60*1000 as consumptionPeriod, ca.city, STRFTIME('%m-%Y', (epoch+justification*60*60*1000)/1000, 'unixepoch') as date, STRFTIME('%Y-%m-01 00:00', (epoch+justification*60*60*1000)/1000, 'unixepoch', 'localtime') as startDate, STRFTIME('%Y-%m-%d %H:%M', (epoch+justification*60*60*1000)/1000, 'unixepoch', 'localtime') as fixedDate, epoch as dateTime FROM smart_reading s " +
                "INNER JOIN tariffs t ON t.ean = s.ean " +
                "INNER JOIN cities ca on ca.code = t.location " +
                "INNER JOIN contract c on date(c.startdate) <= date(s.epoch/1000, 'unixepoch') AND (date(c.enddate) >= date(s.epoch/1000, 'unixepoch') OR date(c.enddate) = '2019-01-01') " +
                " WHERE s.ean = :ean  AND corrected_cost > 0 AND unbilledPeriod = 0 " +
                "GROUP BY startDate, timeunit " +
                "ORDER by dateTime"
    )
    abstract suspend fun getPowerCostPerMonthDescending(ean: String): List<CompareReading>

    /**
     * Covers POWER_CONSUMPTION rows for the 'SEP'-prefixed address id, from dateFrom's start of
     * day through the start of the day after dateTo, both ends included. Room fills only those
     * SmartReading fields whose names match the selected columns.
     */
    @Query(
        "SELECT min(epoch) as min, max(epoch) as max, sum(value_in_watts) AS powerUsed, 60*60 as consumptionPeriod, STRFTIME('%m-%Y', epoch/1000, 'unixepoch') as date, STRFTIME('%Y-%m-01 00:00', epoch/1000, 'unixepoch', 'localtime') as startDate, STRFTIME('%Y-%m-%d %H:%M', epoch/1000, 'unixepoch', 'localtime') as fixedDate FROM smart_reading " +
                "WHERE :addressId = ('SEP' || address_id) " +
                "AND value_type = 'POWER_CONSUMPTION' " +
                "AND epoch >= (STRFTIME('%s', :dateFrom, 'start of day') * 1000 + STRFTIME('%f', :dateFrom, 'start of day')*1000) " +
                "AND epoch <= (STRFTIME('%s', :dateTo, 'start of day', '+1 day') * 1000 + STRFTIME('%f', :dateTo, 'start of day', '+1 day')*1000) " +
                "GROUP BY strftime('%m-%H-%Y', epoch/1000, 'unixepoch') " +
                "ORDER by  epoch"
    )
    abstract suspend fun getOutdatedSmartReadings(addressId: String, dateFrom: DateTime, dateTo: DateTime): List<SmartReading>
    /**
     * Returns the distinct UTC years holding smart_reading or consumption rows for the ean, newest
     * first. UNION also merges a year that appears in both tables.
     */
    @Query("SELECT distinct STRFTIME('%Y', epoch / 1000, 'unixepoch') as year FROM smart_reading where ean = :ean UNION SELECT STRFTIME('%Y', readingTimeMs / 1000, 'unixepoch') as year FROM consumption where ean = :ean ORDER BY year DESC")
    abstract fun getReadingsForCompare(ean: String, year: Int): LiveData<List<CompareReading>>


    /**
     * Builds monthly rows from smart_reading (POWER_CONSUMPTION only) and consumption
     * (cumulativeValue above 0), each joined to its tariff, city and covering contract.
     * Consumption rows add powerConsumption 0 and energy without location_factor. Months whose
     * first reading falls in local year yearLeft or yearRight are kept, then grouped by timeUnit.
     * A row whose three terms include a NULL adds nothing to total. percentage is a group's total
     * over the sum of all totals, so totals 30 and 70 give 0.3 and 0.7.
     */
    @Query(
        "SELECT" +
                " min,  " +
                " max, " +
                " sum(powerUsed) as powerUsed, " +
                " sum(powerConsumption) as powerConsumption, " +
                " sum(energy) as energy, " +
                " sum(powerDelivery) as powerDelivery, " +
                " total(powerConsumption + powerDelivery + energy) as total, " +
                " total(powerConsumption + powerDelivery + energy) / (sum(total(powerConsumption + powerDelivery + energy)) over ())  as percentage," +
                " fixedDate, " +
                " timeUnit, " +
                " consumptionPeriod, " +
                " leadTime, " +
                " authority, " +
                " loss_factor, " +
                " startDate, " +
                " (CAST(STRFTIME('%Y', min/1000, 'unixepoch', 'localtime') AS INTEGER) >= :yearRight OR min = 0) as newContract FROM  " +
                "(" +
                "SELECT min(epoch) as min, max(epoch) as max, sum(value_in_watts) / (60*60) AS powerUsed, sum(value) as powerConsumption, sum(corrected_cost) + sum(corrected_cost)*(location_factor-1) as energy, sum(grid_operator_rate) + sum(grid_operator_rate)*(location_factor-1) as powerDelivery, 60*60*1000 as consumptionPeriod, ca.city as authority, STRFTIME('%m-%Y', epoch/1000, 'unixepoch') as date, STRFTIME('%Y-%m-01 00:00', epoch/1000, 'unixepoch', 'localtime') as startDate, STRFTIME('%Y-%m-%d %H:%M', epoch/1000, 'unixepoch', 'localtime') as fixedDate, STRFTIME('%m', epoch+justification*60*60*1000/1000, 'unixepoch') AS timeUnit, t.loss_factor, c.lead_time as leadTime " +
                "FROM smart_reading s " +
                "INNER JOIN tariffs t ON t.ean = s.ean " +
                "INNER JOIN cities ca on ca.code = t.location " +
                "INNER JOIN contract c on date(c.startdate) <= date(s.epoch/1000, 'unixepoch') AND (date(c.enddate) >= date(s.epoch/1000, 'unixepoch') OR date(c.enddate) = '2019-01-01') " +
                "WHERE s.ean IN (:eans) " +
                "AND value_type = 'POWER_CONSUMPTION' " +
                "GROUP BY strftime('%Y-%m', epoch/1000, 'unixepoch', 'localtime') " +
                "UNION " +
                "SELECT min(readingTimeMs) as min, " +
                "max(readingTimeMs) as max, " +
                " sum(value) as powerUsed," +
                " 0 as powerConsumption, " +
                " sum(corrected_cost) as energy, " +
                " sum(grid_operator_rate) as powerDelivery, " +
                " 60*60 as consumptionPeriod, " +
                " ca.city as authority, " +
                " STRFTIME('%m-%Y', readingTimeMs/1000, 'unixepoch') as date, " +
                " STRFTIME('%Y-%m-01 00:00', readingTimeMs/1000, 'unixepoch', 'localtime') as startDate, " +
                " STRFTIME('%Y-%m-%d %H:%M', readingTimeMs/1000, 'unixepoch', 'localtime') as fixedDate, " +
                " STRFTIME('%m', readingTimeMs+justification*60*60*1000/1000, 'unixepoch') AS timeUnit, " +
                " t.loss_factor, " +
                " c.lead_time as leadTime FROM consumption " +
                "INNER JOIN tariffs t ON t.ean = consumption.ean " +
                "INNER JOIN contract c on date(c.startdate) <= date(consumption.readingTimeMs) AND (date(c.enddate) >= date(consumption.readingTimeMs) OR date(c.enddate) = '2019-01-01') " +
                "INNER JOIN cities ca on ca.code = t.location " +
                "WHERE consumption.ean IN (:eans) " +
                "AND cumulativeValue > 0 " +
                "GROUP BY strftime('%Y-%m', readingTimeMs/1000, 'unixepoch', 'localtime') " +
                ") " +
                "WHERE CAST(STRFTIME('%Y', min/1000, 'unixepoch', 'localtime') AS INTEGER) IN (:yearLeft, :yearRight) " +
                "GROUP BY timeUnit " +
                "ORDER BY startDate"
    )

    abstract suspend fun getCompareData(eans: List<String>, yearLeft: Int, yearRight: Int): List<SimpleCompareData>

    /**
     * Has the same shape as getCompareData, without percentage, and reads conventional_usages in
     * place of consumption. Both branches set energy and powerDelivery to the same sum of
     * grid_operator_rate, so the two columns are equal in every row.
     */
    @Query(
        "SELECT" +
                " min, " +
                " max, " +
                " sum(powerUsed) as powerUsed, " +
                " sum(powerConsumption) as powerConsumption, " +
                " sum(energy) as energy, " +
                " sum(powerDelivery) as powerDelivery, " +
                " total(powerConsumption + powerDelivery + energy) as total, " +
                " fixedDate, " +
                " timeUnit, " +
                " consumptionPeriod, " +
                " leadTime, " +
                " authority, " +
                " loss_factor, " +
                " startDate, " +
                " (CAST(STRFTIME('%Y', min/1000, 'unixepoch', 'localtime') AS INTEGER) >= :yearRight OR min = 0) as newContract FROM  " +
                "(" +
                "SELECT min(epoch) as min, max(epoch) as max, sum(value_in_watts) / (60*60) AS powerUsed, sum(value) as powerConsumption, sum(grid_operator_rate) as energy, sum(grid_operator_rate) as powerDelivery, 60*60*1000 as consumptionPeriod, ca.city as authority, STRFTIME('%m-%Y', epoch/1000, 'unixepoch') as date, STRFTIME('%Y-%m-01 00:00', epoch/1000, 'unixepoch', 'localtime') as startDate, STRFTIME('%Y-%m-%d %H:%M', epoch/1000, 'unixepoch', 'localtime') as fixedDate, STRFTIME('%m', epoch+justification*60*60*1000/1000, 'unixepoch') AS timeUnit, t.loss_factor, c.lead_time as leadTime " +
                "FROM smart_reading s " +
                "INNER JOIN tariffs t ON t.ean = s.ean " +
                "INNER JOIN cities ca on ca.code = t.location " +
                "INNER JOIN contract c on date(c.startdate) <= date(s.epoch/1000, 'unixepoch') AND (date(c.enddate) >= date(s.epoch/1000, 'unixepoch') OR date(c.enddate) = '2019-01-01') " +
                "WHERE s.ean IN (:eans) " +
                "AND value_type = 'POWER_CONSUMPTION' " +
                "GROUP BY strftime('%Y-%m', epoch/1000, 'unixepoch', 'localtime') " +
                "UNION " +
                "SELECT min(readingTimeMs) as min, max(readingTimeMs) as max, sum(value) as powerUsed, 0 as powerConsumption, sum(grid_operator_rate) as energy, sum(grid_operator_rate) as powerDelivery, 60*60 as consumptionPeriod, ca.city as authority, STRFTIME('%m-%Y', readingTimeMs/1000, 'unixepoch') as date, STRFTIME('%Y-%m-01 00:00', readingTimeMs/1000, 'unixepoch', 'localtime') as startDate, STRFTIME('%Y-%m-%d %H:%M', readingTimeMs/1000, 'unixepoch', 'localtime') as fixedDate, STRFTIME('%m', readingTimeMs+justification*60*60*1000/1000, 'unixepoch') AS timeUnit, t.loss_factor, c.lead_time as leadTime " +
                "FROM conventional_usages cu " +
                "INNER JOIN tariffs t ON t.ean = cu.ean " +
                "INNER JOIN cities ca on ca.code = t.location " +
                "INNER JOIN contract c on date(c.startdate) <= date(cu.readingTimeMs) AND (date(c.enddate) >= date(cu.readingTimeMs) OR date(c.enddate) = '2019-01-01') " +
                "WHERE cu.ean IN (:eans) " +
                "AND cumulativeValue > 0 " +
                "GROUP BY strftime('%Y-%m', readingTimeMs/1000, 'unixepoch', 'localtime') " +
                ") " +
                "WHERE CAST(STRFTIME('%Y', min/1000, 'unixepoch', 'localtime') AS INTEGER) IN (:yearLeft, :yearRight) " +
                "GROUP BY timeUnit " +
                "ORDER BY startDate"
    )

    abstract suspend fun getConventionalCompareData(eans: List<String>, yearLeft: Int, yearRight: Int): List<SimpleCompareData>

    /**
     * The range is open at from and closed at to: a reading exactly at from is left out, while one
     * exactly at to is kept. GROUP BY epoch returns one row per epoch, with the other columns
     * taken from one row at that epoch.
     */
    @Query(
        "SELECT" +
                " epoch, " +
                "value, " +
                "corrected_cost, " +
                "exclusiveCost, " +
                "outage " +
                "FROM smart_reading " +
                "WHERE ean = :ean " +
                "AND value_type = :valueType " +
                "AND consumptionPeriod = :type " +
                "AND epoch > :from AND epoch <= :to " +
                "GROUP BY epoch " +
                "ORDER by epoch "
    )
    abstract suspend fun getExportLines(ean: String, valueType: ValueType, type: String, from: String, to: String): List<ExportLine>

    /**
     * True when a row for addressId in [startOfDay, startOfNextDay) has consumptionPeriod 1440 and
     * a value above 0. EXISTS always yields 0 or 1, so the result is not null.
     */
    @Query("SELECT EXISTS(SELECT * FROM smart_reading where epoch >= (STRFTIME('%s', :startOfDay) * 1000 + STRFTIME('%f', :startOfDay)) and epoch < (STRFTIME('%s', :startOfNextDay) * 1000 + STRFTIME('%f', :startOfNextDay)) and ean = :addressId and consumptionPeriod = 1440 and value > 0)")
    abstract suspend fun isDayComplete(startOfDay: String, startOfNextDay: String, addressId: String): Boolean?

    @Query("SELECT min(epoch) as startEpoch, consumptionPeriod FROM smart_reading WHERE ean = :addressId GROUP by consumptionPeriod ORDER BY startEpoch ASC")
    abstract suspend fun getStartDataGap(addressId: String): List<DataPeriod>

    /**
     * The subquery picks the epochs of rows with exclusiveCost = 1 in [:date, :date + 1 day). The
     * DELETE then removes every row at those epochs, whatever its ean, value_type or
     * exclusiveCost. Returns the number of deleted rows.
     */
    @Query("DELETE FROM smart_reading where epoch in (select epoch from smart_reading where epoch >= (STRFTIME('%s', :date) * 1000 + STRFTIME('%f', :date)) and epoch < (STRFTIME('%s', :date, '+1 day') * 1000 + STRFTIME('%f', :date, '+1 day')) and exclusiveCost = 1)")
    abstract suspend fun resetDate(date: String): Int

    /**
     * Changes at most the rows keyed by ean, epoch and value_type; if none match, the table is
     * left untouched and no error is raised.
     */
    @Query("UPDATE smart_reading SET corrected_cost = :cost, timeStampReading = :updateDate WHERE epoch = :epoch and ean = :ean and value_type = :valueType")
    abstract suspend fun updateCalculatedCost(ean: String, epoch: Long, valueType: ValueType, cost: Float, updateDate: DateTime)

    /**
     * Runs one UPDATE per result, all stamped with the same updateTime. Without a transaction,
     * each update commits on its own and a failure keeps the earlier ones; an empty list does
     * nothing.
     */
    open suspend fun bulkUpdateCalculatedCost(list: List<SmartReadingCostResult>, updateTime: DateTime) {
        list.forEach {
            updateCalculatedCost(it.ean, it.epoch, it.valueType, it.correctedCost, updateTime)
        }
    }
}
