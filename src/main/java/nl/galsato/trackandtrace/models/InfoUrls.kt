/*
 * Holds two URL strings, one named consument and one named mkb.
 */
package nl.galsato.trackandtrace.models

data class InfoUrls(
    val consument: String,
    val mkb: String
)
