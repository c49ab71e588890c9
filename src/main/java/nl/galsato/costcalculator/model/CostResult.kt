package nl.galsato.costcalculator.model

import kotlinx.datetime.Instant
import kotlin.ranges.IntRange

/**
 * Cost and tax stay separate; tier is null and isDelivery false unless given.
 */
data class CostResult(
    val tag: String,
    val dateTimeFrom: Instant,
    val dateTimeTo: Instant,
    val costExTax: Float,
    val tax: Float,
    val isDelivery: Boolean = false,
    val tier: IntRange? = null
)
