/*
 * Tariff period for one EAN starting at dateFrom, with nullable dateTo and isSingle flag.
 */
package nl.galsato.shared.cost_calculation.data.dto

import org.joda.time.DateTime

data class MGWTariffPeriod(
    val ean: String,
    val dateFrom: DateTime,
    val dateTo: DateTime?,
    val isSingle: Boolean,
)
