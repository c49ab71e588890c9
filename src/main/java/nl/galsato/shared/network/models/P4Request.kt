/*
 * Requests usage data for one EAN between two dates given as strings.
 */
package nl.galsato.shared.network.models

data class P4Request (
        val ean: String,
        val startDate: String,
        val endDate: String)
