/*
 * Contract for a warning's drawable resource, title, body text and button label.
 */
package nl.galsato.insight.warning

interface InsightWarning {
    val icon: Int
    val title: String
    val text: String
    val button: String
}
