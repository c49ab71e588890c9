/*
 * One tariff record for an EAN, with Float priceEx and tax, a Joda-Time start and end, and enums
 * for unit, type and feed-in.
 */
package nl.galsato.shared.cost_calculation.data.dto

import org.joda.time.DateTime

data class MGWTariff(
    val id: String,
    val ean: String,
    val description: String,
    val priceEx: Float,
    val tax: Float,
    val dateStart: DateTime,
    val dateEnd: DateTime,
    val unitOfMeasure: UnitOfMeasure,
    val tariffType: TariffType,
    val useForFeedIn: UseForFeedIn,
)
