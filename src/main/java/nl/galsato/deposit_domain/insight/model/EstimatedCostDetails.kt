/*
 * Holds an estimated-cost range with derived extremes and seasonal costs, recomputed on each
 * access.
 */
package nl.galsato.deposit_domain.insight.model

import org.joda.time.DateTime

/**
 * Defaults read now at construction: start three months back, end nine months ahead.
 */
data class EstimatedCostDetails(
    val startDate: DateTime = DateTime.now().minusMonths(3),
    val endDate: DateTime = DateTime.now().plusMonths(9),
    val currentDate: DateTime = DateTime.now(),
    val currentPrepaymentAmount: Int = 112,
    val estimatedCosts: List<EstimatedCost> = emptyList()
) {
    /**
     * Ties return the first maximum; an empty list gives cost 0 dated January.
     */
    val highestEstimatedCost: EstimatedCost
        get() = estimatedCosts.maxByOrNull { estimatedCost ->
            estimatedCost.cost
        } ?: EstimatedCost(date = DateTime.now().withMonthOfYear(1), cost = 0)

    val lowestEstimatedCost: EstimatedCost
        get() = estimatedCosts.minByOrNull { estimatedCost ->
            estimatedCost.cost
        } ?: EstimatedCost(date = DateTime.now().withMonthOfYear(6), cost = 0)

    /**
     * First entry whose month is January, of any year; absent gives 0.
     */
    val costInJanuary: Int
        get() = estimatedCosts.find { estimatedCost ->
            estimatedCost.date.toString("MM") == "01"
        }?.cost ?: 0

    val costInJuly: Int
        get() = estimatedCosts.find { estimatedCost ->
            estimatedCost.date.toString("MM") == "07"
        }?.cost ?: 0
}
