/*
 * Each screen's name is the string passed to the repository's outage lookup.
 */
package nl.galsato.outages_domain.model

sealed class OutageScreen(val name: String) {
    object Dashboard : OutageScreen("dashboard")
    object Prepayment : OutageScreen("prepayment")
}
