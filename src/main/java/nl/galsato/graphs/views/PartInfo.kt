package nl.galsato.graphs.views

import nl.galsato.graphs.enums.GraphPeriod
import nl.galsato.shared.persistance.ReadingSource
import nl.galsato.shared.persistance.ValueType
import org.joda.time.DateTime

data class PartInfo(
    val label: String,
    val value: Float,
    val color: Int,
    val type: ValueType,
    val source: ReadingSource,
    val estimation: Boolean = false,
    val dateTime: DateTime,
    val period: GraphPeriod,
    val ignoreColorAlpha: Boolean = true
) {

    val graphValue: Float
        get() = value

    /**
     * Joda day of week is ISO-numbered, so 6 and 7 are Saturday and Sunday; only weekly and
     * monthly periods mark weekends.
     */
    val isWeekendDay: Boolean
        get() = (period == GraphPeriod.WEEKLY || period == GraphPeriod.MONTHLY) && (dateTime.dayOfWeek == 6 || dateTime.dayOfWeek == 7)

}
