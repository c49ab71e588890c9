/*
 * One month's value and cost for an EAN, with unit and value type but no error field.
 */
package nl.galsato.shared.persistance.views

import nl.galsato.shared.persistance.ValueType
import org.joda.time.DateTime

data class MonthlyValuesView(
    val ean: String,
    val value: Float,
    val cost: Float,
    val date: DateTime,
    val unit: String,
    val valueType: ValueType
)
