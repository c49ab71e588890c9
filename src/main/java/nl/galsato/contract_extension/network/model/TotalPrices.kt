/*
 * Yearly and monthly totals are required; their ceiled variants default to null.
 */
package nl.galsato.contract_extension.network.model

data class TotalPrices(
    val yearly: Amount,
    val yearlyCeiled: Amount? = null,
    val monthly: TotalPricesMonthly,
    val monthlyCeiled: TotalPricesMonthly? = null
)
