/*
 * Holds all-in amounts for the peak, normal and single tariffs; any of them may be null.
 */
package nl.galsato.contract_extension.network.model

data class ElectricityAllInTariffs(
    val withPeakTariff: Amount?,
    val withNormalTariff: Amount?,
    val withSingleTariff: Amount?
)
