@file:JvmName("ReadingInfoKt")

package nl.galsato.shared.persistance.models

import nl.galsato.shared.extensions.typeIsElectricity
import nl.galsato.shared.extensions.typeIsGas
import nl.galsato.shared.persistance.ValueType

/**
 * Null when there are no electricity readings; production is subtracted, e.g. 10 consumed and 3
 * produced gives 7.
 */
fun List<ReadingInfo>.getPowerCost(): Float? {
    return filter { it.type.typeIsElectricity() }
            .fold(null) { powerResult: Float?, it: ReadingInfo ->
                val cost = if (it.valueType == ValueType.PRODUCTION) {
                    -it.cost
                } else {
                    it.cost
                }

                powerResult?.plus(cost) ?: cost
            }
}

/**
 * Null when there are no gas readings, otherwise the sum of their costs.
 */
fun List<ReadingInfo>.getGasCost(): Float? {
    return filter { it.type.typeIsGas() }
            .fold(null) { gasResult: Float?, it: ReadingInfo ->
                gasResult?.plus(it.cost) ?: it.cost
            }
}
