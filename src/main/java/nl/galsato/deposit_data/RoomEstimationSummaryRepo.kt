/*
 * Implements the estimation summary contract by passing each call to one of three injected DAOs,
 * with no caching or mapping. The summary and prepayment streams go through filterNotNull, so null
 * values from the DAO are dropped rather than forwarded. The error stream keeps nulls, so its
 * collectors also receive null values.
 */
package nl.galsato.deposit_data

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import nl.galsato.shared.persistance.dao.AbstractConsumptionDetailDAO
import nl.galsato.shared.persistance.dao.AbstractEstimationCostDAO
import nl.galsato.shared.persistance.dao.AbstractPeriodDetailsDAO
import nl.galsato.shared.persistance.entities.PeriodDetailsEntity
import nl.galsato.shared.persistance.models.EstimatedCost
import nl.galsato.shared.persistance.models.estimations.EstimationSummary

class RoomEstimationSummaryRepo @Inject constructor(
    private val estimationCostDAO: AbstractEstimationCostDAO,
    private val periodDetailsDAO: AbstractPeriodDetailsDAO,
    private val consumptionDetailDAO: AbstractConsumptionDetailDAO
) : EstimationSummaryRepository {

    /**
     * Narrows the interface's nullable EstimationSummary to a non-null type; until the DAO emits a
     * non-null summary, collectors receive nothing.
     */
    override fun getSummaryForActiveAddress(): Flow<EstimationSummary> {
        return this.estimationCostDAO.getEstimationSummaryForActiveAddress().filterNotNull()
    }

    override fun getPeriodsForActiveAddress(): Flow<List<PeriodDetailsEntity>> {
        return this.periodDetailsDAO.getPeriodDetailsForActiveAddress()
    }

    override fun getEstimatedCostsPerMonthForActiveAddress(): Flow<List<EstimatedCost>> {
        return this.consumptionDetailDAO.getEstimatedCostPerMonthForActiveAddress()
    }

    override fun getCurrentPrepaymentAmount(): Flow<Int> {
        // A null prepayment value is skipped here rather than replaced with a default such as 0.
        return this.estimationCostDAO.getCurrentPrepaymentAmountForActiveAddress().filterNotNull()
    }

    override fun getEstimationError(): Flow<String?> {
        // Nulls pass through unchanged, unlike the summary and prepayment streams.
        return this.estimationCostDAO.getEstimationError()
    }
}
