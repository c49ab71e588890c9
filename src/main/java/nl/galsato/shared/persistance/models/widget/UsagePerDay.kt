/*
 * One day's usage and cost for a meter, with its value type.
 */
package nl.galsato.shared.persistance.models.widget

import nl.galsato.shared.persistance.ValueType
import org.joda.time.DateTime

data class UsagePerDay(
    val usage: Float,
    val cost: Float,
    val date: DateTime,
    val valueType: ValueType,
    val meterType: String,
)
