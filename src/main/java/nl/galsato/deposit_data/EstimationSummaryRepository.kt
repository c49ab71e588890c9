/*
 * Read-only contract for estimation data about the active address: its summary, billing periods,
 * monthly estimated costs, current prepayment amount and error code. Every member returns a Flow,
 * which callers collect instead of querying once.
 */
package nl.galsato.deposit_data

import kotlinx.coroutines.flow.Flow
import nl.galsato.shared.persistance.entities.PeriodDetailsEntity
import nl.galsato.shared.persistance.models.EstimatedCost
import nl.galsato.shared.persistance.models.estimations.EstimationSummary

interface EstimationSummaryRepository {
    fun getSummaryForActiveAddress(): Flow<EstimationSummary?>
    fun getPeriodsForActiveAddress(): Flow<List<PeriodDetailsEntity>>
    fun getEstimatedCostsPerMonthForActiveAddress(): Flow<List<EstimatedCost>>
    fun getCurrentPrepaymentAmount(): Flow<Int>
    fun getEstimationError(): Flow<String?>
}
