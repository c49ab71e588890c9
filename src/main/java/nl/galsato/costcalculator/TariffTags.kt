/*
 * Fixed tag strings for tariff kinds. A tariff's tag is carried onto every cost result computed
 * from it.
 */
package nl.galsato.costcalculator

object TariffTags {
    const val NetworkCost = "network_cost"
    const val DistributionFee = "distribution_fee"
    const val VAT = "btw"
    const val EnergyTax = "energy_tax"
    const val EnergyTaxDiscount = "energy_tax_discount"
    const val DeliveryRate = "delivery_rate"
    const val DeliveryRateHigh = "delivery_rate_high"
    const val DeliveryRateLow = "delivery_rate_low"
}
