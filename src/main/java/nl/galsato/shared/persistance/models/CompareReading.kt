/*
 * Immutable reading for one start time: value, cost, value type, product type and source.
 */
package nl.galsato.shared.persistance.models

import nl.galsato.shared.persistance.ReadingSource
import nl.galsato.shared.persistance.ValueType
import org.joda.time.DateTime

data class CompareReading(
    val startDate: DateTime,
    val value: Float,
    val cost: Float,
    val valueType: ValueType,
    val productType: String,
    val source: ReadingSource
)
