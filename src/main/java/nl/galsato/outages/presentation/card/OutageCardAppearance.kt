/*
 * Sealed, so implementations stay in this package and module, keeping any when expression over it
 * exhaustive.
 */
package nl.galsato.outages.presentation.card

sealed interface OutageCardAppearance
