/*
 * Sealed result type whose implementations must sit in this module and package.
 */
package nl.galsato.contract_extension.usage

sealed interface ExtensionOfferUpdateResult
