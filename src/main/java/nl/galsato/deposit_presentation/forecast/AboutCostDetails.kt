/*
 * A singleton ForecastScreenUIEvent with no data, so its one instance is the whole event.
 */
package nl.galsato.deposit_presentation.forecast

object AboutCostDetails : ForecastScreenUIEvent
