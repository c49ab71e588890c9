/*
 * Queries and writes the readings table, and takes date limits from contract_items. Reads total
 * the use per date, per type or per month for a set of EANs or one address, mostly as LiveData.
 * The limit queries return max/min pairs as DateLimits. Writes go through upsertConsumptions,
 * which updates each row first and inserts it only when nothing matched.
 */
package nl.galsato.shared.persistance.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import nl.galsato.shared.persistance.ConsumptionType
import nl.galsato.shared.persistance.entities.Consumption
import nl.galsato.shared.persistance.models.CompareDetails
import nl.galsato.shared.persistance.models.CompareReading
import nl.galsato.shared.persistance.models.DateLimits
import nl.galsato.shared.persistance.models.GraphReading
import nl.galsato.shared.persistance.models.OverviewDetails

@Dao
abstract class AbstractConsumptionDAO {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    abstract suspend fun insertConsumption(consumption: Consumption)

    @Update(onConflict = OnConflictStrategy.ABORT)
    abstract suspend fun updateConsumption(consumption: Consumption): Int

    /**
     * Sums use over all given EANs per read_date and type. BETWEEN includes both ends and compares
     * the date strings as text.
     */
    @Transaction
    @Query("SELECT SUM(`use`) as `use`, type, read_date as readDate, ean FROM readings WHERE read_date BETWEEN :fromDate and :toDate AND ean in (:eans) GROUP BY read_date, type ORDER BY read_date")
    abstract fun getConsumptions(fromDate: String, toDate: String, vararg eans: String): LiveData<List<GraphReading>>

    @Transaction
    @Query("SELECT SUM(`use`) as `use`, read_date as readDate FROM readings WHERE read_date = :date AND ean in (:eans) AND type = 'conventional' GROUP BY read_date ORDER BY read_date")
    abstract fun getConventionalOverviewDetails(date: String, vararg eans: String): LiveData<List<OverviewDetails>>

    /**
     * Covers January through the month of yearMonth within that year, so a yearMonth in month 05
     * yields up to five rows, 01 to 05. strftime needs yearMonth as a date SQLite can parse;
     * otherwise it yields NULL and nothing matches. The CAST truncates each monthly sum to an
     * integer.
     */
    @Transaction
    @Query("SELECT strftime('%m', readings.read_date) as month, CAST(SUM(readings.`use`) as INT) as use, strftime('%Y', readings.read_date) as year, readings.type as type FROM readings WHERE address_id = :addressId AND strftime('%m', readings.read_date) <= strftime('%m', :yearMonth) AND strftime('%Y', readings.read_date) = strftime('%Y', :yearMonth) AND type = :type GROUP BY strftime('%m', readings.read_date), type LIMIT 12")
    abstract fun getConsumptionsForCompare(addressId: String, yearMonth: String, type: ConsumptionType): LiveData<List<CompareDetails>>

    /**
     * The inner query totals one type per month. The outer CASE keeps delivery totals positive and
     * negates redelivery ones, so a redelivery total of 120 becomes -120, while any other type
     * text gives a NULL use.
     */
    @Transaction
    @Query("  SELECT month, CASE    " +
            "     WHEN type = 'delivery' THEN SUM(`use`)     " +
            "     WHEN type = 'redelivery' THEN SUM(`use`) * -1     " +
            "   END as use " +
            "FROM ( " +
            "SELECT strftime('%m', readings.read_date) as month, CAST(SUM(readings.`use`) as INT) as use, strftime('%Y', readings.read_date) as year, readings.type as type " +
            "FROM readings WHERE CAST(strftime('%Y', readings.read_date) AS INTEGER) = :year AND type = :type AND ean in (:eans) " +
            "GROUP BY strftime('%m', readings.read_date), type) " +
            "GROUP BY month")
    abstract fun getConsumptionsForCompareLiveData(year: Int, type: ConsumptionType, vararg eans: String): LiveData<List<CompareReading>>

    /**
     * Returns the largest and smallest use values, not dates.
     */
    @Transaction
    @Query("SELECT MAX(`use`) as `max`, MIN(`use`) as `min` FROM readings WHERE ean in (:eans)")
    abstract fun getLimits(vararg eans: String): LiveData<DateLimits>

    /**
     * max is the latest read_date moved six days forward, so a last reading on the 1st gives a max
     * on the 7th. min is the earliest read_date, unchanged.
     */
    @Transaction
    @Query("SELECT MAX(date(`read_date`, '+6 day')) as `max`, MIN(`read_date`) as `min` FROM readings WHERE ean in (:eans)")
    abstract fun getLimitsFromConsumptions(vararg eans: String): LiveData<DateLimits>

    /**
     * Narrows the contract span by one month at each end: max is the latest subscription_end minus
     * a month and min is the earliest subscription_start plus a month.
     */
    @Query("SELECT MAX(date(subscription_end, '-1 month')) as `max`, date(MIN(subscription_start), '+1 month') as `min` FROM contract_items WHERE ean in (:eans)")
    abstract fun getLimitsFromContractLiveData(vararg eans: String): LiveData<DateLimits>

    /**
     * Runs the same contract_items query as getLimitsFromContractLiveData.
     */
    @Query("SELECT MAX(date(subscription_end, '-1 month')) as `max`, date(MIN(subscription_start), '+1 month') as `min` FROM contract_items WHERE ean in (:eans)")
    abstract fun getLimitsFromMeteringPointsLiveData(vararg eans: String): LiveData<DateLimits>

    @Transaction
    @Query("SELECT MAX(date(subscription_end, '-1 month')) as `max`, date(MIN(subscription_start), '+1 month') as `min` FROM contract_items WHERE ean in (:eans)")
    abstract suspend fun getLimitsFromContract(eans: Array<String>): DateLimits

    @Transaction
    @Query("DELETE FROM readings WHERE type IN (:types) AND ean = :ean ")
    abstract suspend fun deleteConsumptions(ean: String, types: Array<ConsumptionType>)

    @Query("DELETE FROM readings WHERE type = :type AND address_id = :addressId ")
    abstract suspend fun deleteConsumptionsForAddress(type: ConsumptionType, addressId: String)

    /**
     * Does the same update-then-insert for each item as the List overload, all in one transaction,
     * so a failing insert rolls back every earlier write.
     */
    @Transaction
    open suspend fun upsertConsumptions(vararg consumption: Consumption) {
        for (item in consumption) {
            if (updateConsumption(item) == 0) {
                insertConsumption(item)
            }
        }
    }

    @Transaction
    open suspend fun upsertConsumptions(consumptions: List<Consumption>) {
        for (consumption in consumptions) {
            if (updateConsumption(consumption) == 0) {
                insertConsumption(consumption)
            }
        }
    }
}
