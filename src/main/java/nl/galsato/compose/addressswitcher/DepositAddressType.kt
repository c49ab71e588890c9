/*
 * Lists the four states a deposit address can be tagged with.
 */
package nl.galsato.compose.addressswitcher

enum class DepositAddressType {
    Inaccurate, Good, Selected, None
}
