/*
 * Represents one bar or slice of a graph as a PartInfo and builds it from a GraphReading.
 * toPartInfo picks a color from the product type, the value type and the display mode, and chooses
 * the cost or the raw value as the plotted number. The reading's start date becomes dateTime,
 * which isWeekendDay checks only for weekly and monthly periods.
 */
package nl.galsato.graphs.views

import nl.galsato.graphs.enums.GraphPeriod
import nl.galsato.shared.persistance.ReadingSource
import nl.galsato.shared.persistance.ValueType
import org.joda.time.DateTime
import android.graphics.Color
import nl.galsato.graphs.enums.GraphDisplayMode
import nl.galsato.shared.extensions.typeIsElectricity
import nl.galsato.shared.extensions.typeIsGas
import nl.galsato.shared.persistance.models.GraphReading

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
     * Joda-Time numbers Monday as 1, so 6 and 7 are Saturday and Sunday; any other period is never
     * treated as a weekend day.
     */
    val isWeekendDay: Boolean
        get() = (period == GraphPeriod.WEEKLY || period == GraphPeriod.MONTHLY) && (dateTime.dayOfWeek == 6 || dateTime.dayOfWeek == 7)

}

fun GraphReading.toPartInfo(label: String, graphPeriod: GraphPeriod, graphDisplayMode: GraphDisplayMode): PartInfo {
    // Gas is tested first, so a type that passes both helpers gets the gas color; electricity with
    // any value type other than PRODUCTION or CONSUMPTION falls through to black.
    val color: Int = when {
        productType.typeIsGas() -> {
            if (graphDisplayMode == GraphDisplayMode.COST) Color.parseColor("#D1D1D1")
            else Color.WHITE
        }
        productType.typeIsElectricity() && valueType == ValueType.PRODUCTION -> {
            if (graphDisplayMode == GraphDisplayMode.COST) Color.parseColor("#0C5FA2")
            else Color.parseColor("#286C1B")
        }
        productType.typeIsElectricity() && valueType == ValueType.CONSUMPTION -> {
            Color.WHITE
        }
        else -> Color.BLACK
    }

    // ignoreColorAlpha keeps its default of true; in COST mode a reading with value 3.2 and cost
    // 1.1 is plotted as 1.1.
    return PartInfo(
        label,
        if (graphDisplayMode == GraphDisplayMode.COST) cost else value,
        color,
        valueType,
        source,
        estimation,
        startDate,
        graphPeriod
    )
}
