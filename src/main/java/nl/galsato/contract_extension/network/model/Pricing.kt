/*
 * Bundles total, electricity, gas and other prices, and reads display strings or raw numbers from
 * the totals, preferring ceiled monthly values.
 */
package nl.galsato.contract_extension.network.model

data class Pricing(
    val total: TotalPrices, // yearly en monthly
    val electricity: ElectricityPrices?,
    val gas: GasPrices?,
    val other: OtherPrices?
) {
    fun getYearlyCost(incVat: Boolean = true): String = total.yearly.getValue(incVat)

    /**
     * Falls back to the plain monthly proposal when monthlyCeiled or its proposed part is null.
     */
    fun getTotalMonthlyProposed(incVat: Boolean = true): String? = if (incVat) {
        total.monthlyCeiled?.proposed?.incVat ?: total.monthly.proposed.incVat
    }
    else {
        total.monthlyCeiled?.proposed?.exVat ?: total.monthly.proposed.exVat
    }

    /**
     * Uses the same fallback as above, but returns the numeric value as an Int.
     */
    fun getTotalMonthlyProposedRaw(incVat: Boolean = true): Int = if (incVat) {
        total.monthlyCeiled?.proposed?.incVatRaw ?: total.monthly.proposed.incVatRaw
    }
    else {
        total.monthlyCeiled?.proposed?.exVatRaw ?: total.monthly.proposed.exVatRaw
    }
}
