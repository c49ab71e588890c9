/*
 * Pairs a Joda-Time moment with a float cost, compared by value.
 */
package nl.galsato.shared.persistance.models

import org.joda.time.DateTime

data class EstimatedCost(val date: DateTime, val cost: Float)
