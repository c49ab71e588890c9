/*
 * Stateless singleton, one of the outage card appearance cases.
 */
package nl.galsato.outages.presentation.card

object Info : OutageCardAppearance
