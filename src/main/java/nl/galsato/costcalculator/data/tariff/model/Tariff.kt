/*
 * Holds one price and its tax, the unit it is charged per, its peak or single use, its feed-in use
 * and its validity period.
 */
package nl.galsato.costcalculator.data.tariff.model

import kotlinx.datetime.LocalDateTime
import nl.galsato.costcalculator.PeakOrSingle

data class Tariff(
    val id: String,
    val priceEx: Float,
    val tax: Float,
    val unitOfMeasure: UnitOfMeasure,
    val peakOrSingle: PeakOrSingle = PeakOrSingle.Single,
    val useForFeedIn: UseForFeedIn = UseForFeedIn.No,
    val startDate: LocalDateTime,
    val endDate: LocalDateTime,
)
