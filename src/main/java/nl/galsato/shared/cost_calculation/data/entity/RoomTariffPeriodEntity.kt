/*
 * Stored tariff period for one EAN, single or double, with an optional end date.
 */
package nl.galsato.shared.cost_calculation.data.entity

import org.joda.time.DateTime

data class RoomTariffPeriodEntity(
    val ean: String,
    val dateFrom: DateTime,
    val dateTo: DateTime?,
    val isSingle: Boolean,
)
