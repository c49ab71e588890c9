/*
 * Consumes a batch of cost results in one suspending call and returns nothing, so no outcome is
 * reported.
 */
package nl.galsato.shared.cost_calculation.domain.use_case

import nl.galsato.shared.cost_calculation.domain.model.SmartReadingCostResult

interface UpdateSmartReadingWithCalculatedCost {

    suspend operator fun invoke(list: List<SmartReadingCostResult>)

}
