/*
 * Events the forecast screen reports; ForecastFragment.handleUIEvent handles them.
 */
package nl.galsato.deposit_presentation.forecast

sealed interface ForecastScreenUIEvent
