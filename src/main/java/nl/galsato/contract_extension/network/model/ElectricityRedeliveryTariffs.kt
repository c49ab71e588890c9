/*
 * Redelivery taxes for each tariff kind (peak, normal and single), each nullable.
 */
package nl.galsato.contract_extension.network.model

data class ElectricityRedeliveryTariffs(
    val withPeakTariff: RedeliveryTaxes?,
    val withNormalTariff: RedeliveryTaxes?,
    val withSingleTariff: RedeliveryTaxes?
)
