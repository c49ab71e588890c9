package nl.galsato.costcalculator.model

import kotlinx.datetime.Instant
import kotlin.ranges.IntRange

/**
 * Cost and tax stay separate; scale is null and isDeliveredToNetwork false unless given.
 */
data class CostResult(
    val tag: String,
    val dateTimeFrom: Instant,
    val dateTimeTo: Instant,
    val costExTax: Float,
    val tax: Float,
    val isDeliveredToNetwork: Boolean = false,
    val scale: IntRange? = null
)
