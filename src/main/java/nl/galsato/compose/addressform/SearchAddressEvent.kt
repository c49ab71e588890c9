/*
 * Signals the UI that an address lookup has just finished.
 */
package nl.galsato.compose.addressform

sealed interface SearchAddressEvent {
    data object AddressUpdated: SearchAddressEvent
}
