/*
 * Describes a reading total for one ean and type, with its cost, and sums those costs per energy
 * type.
 */
package nl.galsato.shared.persistance.models

import nl.galsato.shared.persistance.ValueType
import nl.galsato.shared.extensions.typeIsElectricity
import nl.galsato.shared.extensions.typeIsGas

data class ReadingInfo(
        val energyFlowDirection: String,
        val ean: String,
        val type: String,
        val count: Int,
        val valueType: ValueType,
        val cost: Float) {

    /**
     * Production counts only when energyFlowDirection is "CMB"; value types other than consumption
     * and production never count.
     */
    fun shouldBeCounted(): Boolean = when (valueType) {
        ValueType.CONSUMPTION -> true
        ValueType.PRODUCTION -> (energyFlowDirection == "CMB")
        else -> false
    }
}

/**
 * Only electricity readings are summed, and production cost is subtracted: consumption 10 and
 * production 3 give 7. Returns null when there are no electricity readings.
 */
fun List<ReadingInfo>.getPowerCost(): Float? {
    return filter { it.type.typeIsElectricity() }
            .fold(null) { powerResult: Float?, it: ReadingInfo ->
                val cost = if (it.valueType == ValueType.PRODUCTION) {
                    -it.cost
                } else {
                    it.cost
                }

                // The accumulator starts as null, so the first reading's cost seeds the sum.
                powerResult?.plus(cost) ?: cost
            }
}

/**
 * Gas costs are added without any sign change; returns null when there are no gas readings.
 */
fun List<ReadingInfo>.getGasCost(): Float? {
    return filter { it.type.typeIsGas() }
            .fold(null) { gasResult: Float?, it: ReadingInfo ->
                gasResult?.plus(it.cost) ?: it.cost
            }
}
