/*
 * Sets whether overview pages step by single days or by months.
 */
package nl.galsato.overview.ui

enum class OverviewMode {
    DAYS,
    MONTHS
}
