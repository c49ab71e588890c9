/*
 * Holds a list of incentive texts plus one button's text and link.
 */
package nl.galsato.compare.solar.models

data class SolarIncentives(
        val btnMoreText: String,
        val btnMoreLink: String,
        val incentives: List<String>
)
