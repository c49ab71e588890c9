/*
 * Stored form of one tariff: price excluding tax, tax, validity window, unit, peak or single type
 * and feed-in use, with the same fields and enums as MGWTariff so the mappers copy it directly.
 */
package nl.galsato.shared.cost_calculation.data.entity

import nl.galsato.shared.cost_calculation.data.dto.TariffType
import nl.galsato.shared.cost_calculation.data.dto.UnitOfMeasure
import nl.galsato.shared.cost_calculation.data.dto.UseForFeedIn
import org.joda.time.DateTime

data class RoomTariffEntity(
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
