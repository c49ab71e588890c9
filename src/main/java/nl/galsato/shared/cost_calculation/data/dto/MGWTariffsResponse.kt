/*
 * Groups tariffs with their periods; the periods arrive under the field name types.
 */
package nl.galsato.shared.cost_calculation.data.dto

data class MGWTariffsResponse(
    val tariffs: List<MGWTariff>,
    val types: List<MGWTariffPeriod>,
)
