/*
 * Sealed marker type for offers screen events; implementers share its module and package.
 */
package nl.galsato.contract_extension.steps

sealed interface OffersUIEvent
