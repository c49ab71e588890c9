/*
 * Holds a cost total for a date, flagged as monthly or not.
 */
package nl.galsato.shared.persistance.models

import org.joda.time.DateTime

data class TotalCosts(val costs: Float, val date: DateTime, val isMonthly: Boolean)
