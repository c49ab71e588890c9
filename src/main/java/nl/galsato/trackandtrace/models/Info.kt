/*
 * Holds an info screen's title, text, two button labels and a pair of URLs.
 */
package nl.galsato.trackandtrace.models

data class Info(
    val title: String,
    val text: String,
    val button: String,
    val startButton: String,
    val url: InfoUrls
)
