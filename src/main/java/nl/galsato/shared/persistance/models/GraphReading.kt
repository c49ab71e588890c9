package nl.galsato.shared.persistance.models

import nl.galsato.shared.persistance.ReadingSource
import nl.galsato.shared.persistance.ValueType
import org.joda.time.DateTime

/**
 * The values needed to populate the graphs.
 */
data class GraphReading(var ean: String, var startDate: DateTime, var weekDay: Int, var peak: Boolean, var value: Float, var cost: Float, var source: ReadingSource, var valueType: ValueType,
						var productType: String, var estimation: Boolean = false)
