/*
 * Remote-config payload for the waiting screen: body text plus a string used for styling.
 */
package nl.galsato.insight.android_views.details

data class WaitingForGridOwnerText(
    val text: String,
    val boldText: String,
)
