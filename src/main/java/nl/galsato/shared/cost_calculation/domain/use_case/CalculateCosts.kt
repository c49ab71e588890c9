/*
 * Declares a suspending cost step, called like a function through invoke, that turns one EAN's
 * readings into SmartReadingCostResult items, with or without tax, for one value type.
 */
package nl.galsato.shared.cost_calculation.domain.use_case

import nl.galsato.shared.cost_calculation.domain.model.SmartReadingCostResult
import nl.galsato.shared.cost_calculation.domain.model.SmartReadingUnitValue
import nl.galsato.shared.persistance.ValueType

interface CalculateCosts {

    suspend operator fun invoke(
        ean: String,
        readings: List<SmartReadingUnitValue>,
        includeTax: Boolean,
        valueType: ValueType
    ): List<SmartReadingCostResult>

}
