/*
 * Holds one card's visibility, title and message, plus an optional alternative message that may be
 * null.
 */
package nl.galsato.advice.homescan

data class HomeScanSetting(
    val visible: Boolean,
    val cardTitle: String,
    val cardMessage: String,
    val cardMessageProspect: String?,
)
