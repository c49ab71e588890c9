/*
 * Base for scaled tariffs that passes 0F as the parent price and keeps per-range CostPart entries
 * in scales.
 */
package nl.galsato.costcalculator.model

import kotlin.ranges.IntRange

abstract class PerUnitScaledTariff(
    override val tag: String,
    open val scales: List<Pair<IntRange, CostPart>>
) : PerUnitTariff(tag, 0F)
