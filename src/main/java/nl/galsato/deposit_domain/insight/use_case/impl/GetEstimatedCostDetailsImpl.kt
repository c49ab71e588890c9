/*
 * Builds a cost-estimate summary for the active address from three repository flows, and combine
 * recomputes it whenever any of them emits once each has emitted at least once. The result is null
 * when there are no estimated costs or no periods. Otherwise it spans the earliest period start to
 * the latest period end, and it carries the current prepayment amount and the monthly costs
 * rounded to whole numbers.
 */
package nl.galsato.deposit_domain.insight.use_case.impl

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

import kotlin.math.roundToInt

import nl.galsato.deposit_data.EstimationSummaryRepository
import nl.galsato.deposit_domain.insight.model.EstimatedCost
import nl.galsato.deposit_domain.insight.model.EstimatedCostDetails
import nl.galsato.deposit_domain.insight.use_case.GetEstimatedCostDetails
import nl.galsato.shared.account.models.GALSATOAccount

class GetEstimatedCostDetailsImpl @Inject constructor(
    private val estimationSummaryRepository: EstimationSummaryRepository,
) : GetEstimatedCostDetails {
    override fun invoke(account: GALSATOAccount): Flow<EstimatedCostDetails?> {
        return combine(
            estimationSummaryRepository.getEstimatedCostsPerMonthForActiveAddress(),
            estimationSummaryRepository.getPeriodsForActiveAddress(),
            estimationSummaryRepository.getCurrentPrepaymentAmount(),
        ) { estimatedCosts, periods, prepaymentAmount ->
            return@combine if (
                estimatedCosts.isEmpty() ||
                periods.isEmpty()
            ) {
                // Besides giving the no-data result, the empty check keeps the reduce calls below
                // from running on an empty list, which would throw.
                null
            } else {
                val startPeriod = periods.map { it.startDate }.reduce { acc, dateTime ->
                    if (acc > dateTime)
                        dateTime
                    else
                        acc
                }
                // The range covers everything from the first start to the last end, including any
                // gaps between periods.
                val endPeriod = periods.map { it.endDate }.reduce { acc, dateTime ->
                    if (acc < dateTime)
                        dateTime
                    else
                        acc
                }

                EstimatedCostDetails(
                    startDate = startPeriod,
                    endDate = endPeriod,
                    currentPrepaymentAmount = prepaymentAmount,
                    estimatedCosts = estimatedCosts.map {
                        EstimatedCost(
                            date = it.date,
                            cost = it.cost.roundToInt()
                        )
                    }
                )
            }
        }
    }
}
