/*
 * One day's value and cost for an EAN, with unit, value type and a nullable error.
 */
package nl.galsato.shared.persistance.views

import nl.galsato.shared.persistance.ValueType
import org.joda.time.DateTime

data class DailyValuesView(
    val ean: String,
    val value: Float,
    val cost: Float,
    val date: DateTime,
    val unit: String,
    val valueType: ValueType,
    val error: String?
)
