/*
 * Single-rate PerUnitScaledTariff whose scales pair each IntRange with a CostPart, empty by
 * default.
 */
package nl.galsato.costcalculator.model

import kotlin.ranges.IntRange

data class PerUnitScaledSingleTariff(
    override val tag: String,
    override val scales: List<Pair<IntRange, CostPart>> = listOf()
) : PerUnitScaledTariff(tag, scales)
