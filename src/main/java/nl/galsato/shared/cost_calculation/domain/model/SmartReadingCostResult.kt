/*
 * Holds one EAN's cost at an epoch, with a sign adjusted by value type.
 */
package nl.galsato.shared.cost_calculation.domain.model

import nl.galsato.shared.persistance.ValueType

data class SmartReadingCostResult(
    private val cost: Float,
    val ean: String,
    val epoch: Long,
    val valueType: ValueType
) {
    /**
     * For example, a cost of 2.5 with PRODUCTION gives -2.5, and any other type keeps 2.5.
     */
    val correctedCost: Float
        get() = if (valueType == ValueType.PRODUCTION) -cost else cost
}
