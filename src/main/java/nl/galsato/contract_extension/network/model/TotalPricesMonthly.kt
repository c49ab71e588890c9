/*
 * Monthly expected, corrected and integer proposed amounts; hasCorrection defaults to false.
 */
package nl.galsato.contract_extension.network.model

data class TotalPricesMonthly(
    val vat: String?,
    val expected: Amount,
    val corrected: Amount,
    val proposed: RawAmount<Int>,
    val hasCorrection: Boolean = false
)
