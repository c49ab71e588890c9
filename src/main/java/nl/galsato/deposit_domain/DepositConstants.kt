/*
 * Shared pattern for formatting a month as a four-digit year, a dash and a two-digit month.
 */
package nl.galsato.deposit_domain

object DepositConstants {
    const val MONTH_FORMAT = "yyyy-MM"
}
