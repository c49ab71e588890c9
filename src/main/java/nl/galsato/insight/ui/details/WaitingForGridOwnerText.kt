/*
 * Holds the description text and the substring of it emphasised in bold.
 */
package nl.galsato.insight.ui.details

data class WaitingForGridOwnerText(
    val text: String,
    val boldText: String
)
