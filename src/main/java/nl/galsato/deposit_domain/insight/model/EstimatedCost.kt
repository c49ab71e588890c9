/*
 * One estimated cost amount, as an Int, tied to a date.
 */
package nl.galsato.deposit_domain.insight.model

import org.joda.time.DateTime

data class EstimatedCost(
    val date: DateTime,
    val cost: Int
)
