/*
 * Extends GraphDetails with a date and a self flag defaulting to true; the constructor passes
 * smart ahead of peak to the superclass.
 */
package nl.galsato.shared.persistance.models

import nl.galsato.shared.persistance.ValueType

class CompareDetails(
    val date: String,
    type: String,
    ean: String,
    singleTariff: Boolean,
    energyFlowDirection: String?,
    peak: Boolean?,
    smart: Boolean,
    value: Float?,
    cost: Float?,
    valueType: ValueType?,
    val self: Boolean = true
) : GraphDetails(type, ean, singleTariff, energyFlowDirection, smart, peak, value, cost, valueType)
