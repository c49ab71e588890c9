/*
 * Singleton UI event for the forecast screen; it carries no data.
 */
package nl.galsato.deposit_presentation.forecast

internal object GoToDepositDetails : ForecastScreenUIEvent
