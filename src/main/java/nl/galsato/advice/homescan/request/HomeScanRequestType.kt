/*
 * Kinds of home scan request; load turns each into a UI state.
 */
package nl.galsato.advice.homescan.request

enum class HomeScanRequestType {
    VIDEO,
    PHONE,
    HOME
}
