/*
 * Room queries behind the insight screens, reading meterreading and historicalmeterreading rows
 * for a set of meter ids (eans) and returning overview rows, compare values, cost totals and
 * per-day usage as LiveData, Flow or suspend results. OverviewData carries one combined
 * electricity and gas row, and its helpers decide the total and whether the row counts as empty.
 * shouldHaveCompareData wraps the suspend existence check in LiveData for callers that observe.
 */
package nl.galsato.shared.persistance.dao

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.room.Dao
import androidx.room.Query

import kotlinx.coroutines.flow.Flow

import nl.galsato.shared.persistance.ReadingSource
import nl.galsato.shared.persistance.models.InsightCompareData
import nl.galsato.shared.persistance.models.PriceCeilingConsumption
import nl.galsato.shared.persistance.models.TotalCosts
import nl.galsato.shared.persistance.models.widget.UsagePerDay

import org.joda.time.DateTime

/**
 * Dao for insight information.
 */
@Dao
abstract class AbstractInsightDao {

    @Query("")
    abstract fun getDailyOverviewList(
        elecEans: List<String>,
        gasEans: List<String>,
        allEans: List<String>,
        showPower: Boolean,
        showGas: Boolean
    ): LiveData<List<OverviewData>>

    @Query("")
    abstract fun getMonthlyOverviewList(
        elecEans: List<String>,
        gasEans: List<String>,
        showPower: Boolean,
        showGas: Boolean
    ): LiveData<List<OverviewData>>

    @Query("")
    abstract fun getConsumptionCompareValues(
        elecEans: List<String>,
        gasEans: List<String>,
        showDeliver: Boolean
    ): Flow<InsightCompareData>

    @Query("")
    abstract fun getSmartReadingCompareValues(
        elecEans: List<String>,
        gasEans: List<String>,
        showDeliver: Boolean,
        previousMonthYearAgo: String,
        lastPreviousMonth: String
    ): Flow<InsightCompareData>

    @Query("")
    abstract fun getSmartReadingCurrentMonthValues(): Flow<PriceCeilingConsumption>

    @Query("")
    abstract fun getSmartReadingCurrentYearValues(): Flow<List<PriceCeilingConsumption>>

    @Query("")
    abstract fun getSmartReadingLastDate(): Flow<DateTime?>

    /**
     * True when any given ean has a row in either meterreading or historicalmeterreading; the two
     * counts are ORed, so one table is enough, and an empty list matches nothing.
     */
    @Query(
        """SELECT 
            (SELECT COUNT(*) > 0 FROM meterreading WHERE ean IN (:eans)) OR 
            (SELECT COUNT(*) > 0 FROM historicalmeterreading WHERE ean IN (:eans))"""
    )
    abstract suspend fun hasConsumptionCompareData(eans: List<String>): Boolean

    /**
     * Whether readings to compare are stored for these meters (hasConsumptionCompareData), as
     * LiveData for the older insight tab.
     */
    fun shouldHaveCompareData(eans: List<String>): LiveData<Boolean> = liveData { emit(hasConsumptionCompareData(eans)) }

    /**
     * Counts only readings finer than HOUR or DAY in the previous calendar month: the bounds are
     * midnight on its first day and midnight on its last day, computed from the UTC clock and
     * shifted by the final localtime modifier.
     */
    @Query(
        //language=SQL
        """SELECT COUNT(*) > 0 
           FROM meterreading 
           where quarterHour != 'HOUR' 
           and quarterHour != 'DAY' 
           and date BETWEEN datetime('now', 'start of month', '-1 months', 'localtime') and datetime('now', 'start of month', '-1 months', '+1 months', '-1 days', 'localtime')
           and ean IN (:eans)"""
    )
    abstract suspend fun hasConsumptionPreviousMonth(eans: List<String>): Boolean

    /**
     * Sums costs of DELIVERY rows whose date string equals date exactly; addressId is bound into
     * the IN list and compared against ean.
     */
    @Query(
        """SELECT sum(costs)
           FROM meterreading 
           WHERE `type` = "DELIVERY" AND `date` = :date AND ean IN (:addressId)"""
    )
    abstract suspend fun getPowerCost(date: String, addressId: String?): Float

    /**
     * Same sum over historicalmeterreading, with no type filter.
     */
    @Query(
        """SELECT sum(costs)
           FROM historicalmeterreading 
           WHERE `date` = :date AND ean IN (:addressId)"""
    )
    abstract suspend fun getGasCost(date: String, addressId: String?): Float

    /**
     * Each group sums all four cost parts. The first key is julianday modulo 7 for Tuesday to
     * Sunday and the constant 1 for Monday, the second is the %W week number, so readings of one
     * day share a row while a Tuesday and Wednesday of one week give two rows. isMonthly is true
     * when no ean repeats within a group.
     */
    @Query(
        """SELECT sum(discount + energyTax + costs + renewableTax) as cost, date, count(DISTINCT ean) = count(ean) as isMonthly
            from meterreading 
            WHERE ean IN (:eans)
            AND date BETWEEN :fromDate AND :toDate
            GROUP BY
            CASE strftime('%w', date) 
                WHEN '2' THEN abs(julianday(date, 'localtime')) % 7
                WHEN '3' THEN abs(julianday(date, 'localtime')) % 7
                WHEN '4' THEN abs(julianday(date, 'localtime')) % 7
                WHEN '5' THEN abs(julianday(date, 'localtime')) % 7 
                WHEN '6' THEN abs(julianday(date, 'localtime')) % 7
                WHEN '0' THEN abs(julianday(date, 'localtime')) % 7
                ELSE 1
            END,
            CASE 
                WHEN strftime('%w', date) IN ('1', '2', '3', '4', '5', '6', '0') THEN strftime('%W', date)
                ELSE date
            END
            ORDER BY date ASC"""
    )
    abstract fun getDailyTotalCosts(
        fromDate: String,
        toDate: String,
        vararg eans: String
    ): LiveData<List<TotalCosts>>

    /**
     * The grouping key is the year and month (local time), limited to the given date range. The
     * newest date comes first.
     */
    @Query(
        """SELECT sum(discount + energyTax + costs + renewableTax) as cost, date, count(DISTINCT ean) = count(ean) as isMonthly
            from meterreading 
            WHERE ean IN (:eans)
            AND date BETWEEN :fromDate AND :toDate
            GROUP BY strftime('%Y-%m', date, 'localtime') 
            ORDER BY date desc"""
    )
    /**
     * Two readings of the same ean in one month make isMonthly false; one reading per meter keeps
     * it true.
     */
    abstract fun getMonthlyTotalCosts(
        fromDate: String,
        toDate: String,
        vararg eans: String
    ): LiveData<List<TotalCosts>>

    /**
     * Keeps DAY rows from eight days back to today whose weekday equals today's, which leaves
     * today and the same weekday one week earlier; addressId is compared against ean.
     */
    @Query(
        """SELECT usage, date
            from meterreading 
            WHERE `date` between date('now', '-8 days','localtime') and date('now', 'localtime')
            AND STRFTIME('%w','now', 'localtime') = STRFTIME('%w', date)
            And quarterHour = 'DAY'
            AND ean = :addressId"""
    )
    abstract suspend fun getLastUsagesAndCostsForAddress(
        addressId: String
    ): List<UsagePerDay>

    /**
     * One overview row: cost and value per energy type, the source of each, the display flags and
     * optional error texts.
     */
    data class OverviewData(
        val costElec: Float?,
        val costGas: Float?,
        val valueElec: Float?,
        val valueGas: Float?,
        val date: DateTime,
        val sourceElec: ReadingSource,
        val sourceGas: ReadingSource,
        val showPower: Boolean,
        val showGas: Boolean,
        val isMonthly: Boolean,
        val errorElec: String? = null,
        val errorGas: String? = null
    ) {
        /**
         * Sum of the known costs, or null when neither cost is known.
         */
        fun totalCost(): Float? = listOfNotNull(costElec, costGas).reduceOrNull { acc, value -> acc + value }

        // A row with both sources PREPARATION but an error text is not empty here, while
        // consideredNoData still reports true for it.
        fun consideredEmpty(): Boolean =
            sourceElec == ReadingSource.PREPARATION
                    && sourceGas == ReadingSource.PREPARATION
                    && errorElec == null && errorGas == null

        fun consideredNoData(): Boolean =
            sourceElec == ReadingSource.PREPARATION && sourceGas == ReadingSource.PREPARATION

        companion object {
            /**
             * Placeholder row dated at the start of today with no costs or values and both types
             * shown; with the default source it counts as empty.
             */
            fun getEmptyItem(isMonthly: Boolean, source: ReadingSource = ReadingSource.PREPARATION) =
                OverviewData(
                    costElec = null,
                    costGas = null,
                    valueElec = null,
                    valueGas = null,
                    date = DateTime.now().withTimeAtStartOfDay(),
                    sourceElec = source,
                    sourceGas = source,
                    showPower = true,
                    showGas = true,
                    isMonthly = isMonthly
                )
        }
    }
}
