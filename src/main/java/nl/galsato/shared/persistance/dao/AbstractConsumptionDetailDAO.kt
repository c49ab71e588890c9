/*
 * Stores ConsumptionDetailData through the inherited REPLACE-based upsert and derives cost and
 * usage estimates per pYearMonth. Several queries find the active address by reading the
 * custom_values row with key 'user.address_id'. When that row is missing, the subquery is NULL and
 * they return no rows.
 */
package nl.galsato.shared.persistance.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import nl.galsato.shared.persistance.entities.ConsumptionDetailData
import nl.galsato.shared.persistance.models.EstimatedCost
import nl.galsato.shared.persistance.models.EstimatedUsage

@Dao
abstract class AbstractConsumptionDetailDAO : AbstractBaseDAO<ConsumptionDetailData> {

    @Transaction
    @Query("DELETE FROM consumption_details WHERE ean in (:eans)")
    abstract fun deleteAllByEAN(eans: Array<String>)

    @Transaction
    open suspend fun updateAll(data: Iterable<ConsumptionDetailData>) {
        upsert(data)
    }

    @Query("DELETE FROM consumption_details WHERE ean = :ean")
    abstract fun deleteForEan(ean: String)

    /**
     * Deleting first, inside the same transaction, removes rows for this ean that are absent from
     * data, so the stored rows end up matching data.
     */
    @Transaction
    open suspend fun updateForEan(ean: String, data: Iterable<ConsumptionDetailData>) {
        deleteForEan(ean)
        upsert(data)
    }

    /**
     * The inner query totals the three cost columns per month. The outer query keeps the highest
     * monthly total, with pDate taken from ARGMAX over pyearmonth and that total.
     */
    @Transaction
    @Query("SELECT ARGMAX(pyearmonth, expectedCost) as pDate, MAX(expectedCost)  as expectedCost FROM (  SELECT pYearMonth, SUM(gasCost + standingCost + electricityCost) as expectedCost FROM consumption_details WHERE address_id = (SELECT `value` FROM custom_values WHERE `key` = 'user.address_id') GROUP BY pYearMonth  )")
    abstract fun getEstimatedCostsEx(): LiveData<List<EstimatedCost>>

    /**
     * Works like getEstimatedCostsEx but filters by EANs and scales each monthly total by 1.21, so
     * a total of 100 becomes 121.
     */
    @Transaction
    @Query("SELECT ARGMAX(pyearmonth, expectedCost) as pDate, MAX(expectedCost) as expectedCost FROM (  SELECT pYearMonth, SUM(gasCost + standingCost + electricityCost) * 1.21 as expectedCost FROM consumption_details WHERE ean in (:eans) GROUP BY pYearMonth )")
    abstract fun getEstimatedCostsInc(eans: Array<String>): LiveData<List<EstimatedCost>>

    /**
     * Only the current month counts, computed in UTC as strftime('%Y%m', 'now'), so pYearMonth
     * must use that six-digit form. Each half labels its sum with a fixed type text.
     */
    @Transaction
    @Query("SELECT pYearMonth, SUM(gasEstimatedConsumption) as estimated, 'GAS' as type FROM consumption_details WHERE address_id = (SELECT `value` FROM custom_values WHERE `key` = 'user.address_id') AND pYearMonth = strftime('%Y%m', 'now') GROUP BY pYearMonth   UNION SELECT pYearMonth, SUM(electricityEstimatedConsumption) as estimated, 'ELECTRICITY_NORMAL_1' as type FROM consumption_details WHERE address_id = (SELECT `value` FROM custom_values WHERE `key` = 'user.address_id') AND pYearMonth = strftime('%Y%m', 'now') GROUP BY pYearMonth")
    abstract fun getCurrentMonthActiveAddressEstimationDetails(): Flow<List<EstimatedUsage>>

    @Transaction
    @Query("SELECT pYearMonth, SUM(gasCost + standingCost + electricityCost) as expectedCost FROM consumption_details WHERE address_id = (SELECT `value` FROM custom_values WHERE `key` = 'user.address_id') GROUP BY pYearMonth")
    abstract fun getEstimatedCostPerMonthForActiveAddress(): Flow<List<EstimatedCost>>
}
