/*
 * Holds basic delivery prices for the peak, normal and single tariffs, each of them nullable.
 */
package nl.galsato.contract_extension.network.model

data class ElectricityDeliveryTariffs(
    val withPeakTariff: BasicPrices?,
    val withNormalTariff: BasicPrices?,
    val withSingleTariff: BasicPrices?
)
