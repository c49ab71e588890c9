/*
 * A shared no-op String callback for places that require an input handler.
 */
package nl.galsato.advice.homescan.request

val inputContentLambda: (String) -> Unit = {
}
