package nl.galsato.graphs.compose.barchart.factory

import nl.galsato.graphs.compose.barchart.BarChartData
import nl.galsato.graphs.compose.barchart.BarChartValue
import nl.galsato.graphs.compose.barchart.toBarChartValue
import nl.galsato.graphs.enums.GraphDisplayMode
import nl.galsato.graphs.enums.GraphPeriod
import nl.galsato.shared.persistance.models.GraphReading

import org.joda.time.DateTime

/**
 * The helper functions in this file are used to transform database models into barchart models
 */
object BarChartDataFactory {

    /**
     * convert a list of database GraphReadings into a list of barcharts grouped per amount of time
     */
    fun toBarChartDataList(
        readings: List<GraphReading>,
        period: GraphPeriod,
        graphDisplayMode: GraphDisplayMode,
        date: DateTime,
    ): List<BarChartData> {
        // prefill map with an entry per bar
        val barchartMap = getMap(period, date)
        // Every reading must map to a bar prefilled by getMap; a key missing from the map makes
        // the cast below fail.
        readings.forEach { reading ->
            val keyForDate = getKeyForDate(period, reading.startDate)
            (barchartMap[keyForDate]?.values as MutableList<BarChartValue>).add(reading.toBarChartValue(graphDisplayMode))
        }
        // mutableMapOf keeps insertion order, so bars come out in chronological order.
        return barchartMap.values.toList()
    }

    /**
     * Generates a map with start and end dates based on given drawing period and startDateTime
     */
    private fun getMap(period: GraphPeriod, date: DateTime): Map<String, BarChartData> {
        // generate a map with all datapoints on which we will put the readings
        return when (period) {
            GraphPeriod.DAILY -> {
                // DAILY keys are exact millis, so a reading only lands in a bar if its start is
                // exactly on that hour.
                val start = date.withTimeAtStartOfDay()
                val end = start.plusDays(1)
                generateMap(
                    period,
                    start,
                    end
                ) { it.plusHours(1) }
            }
            GraphPeriod.WEEKLY -> {
                // Joda day of week 1 is Monday, so weeks run Monday to Sunday.
                val start = date.withTimeAtStartOfDay().withDayOfWeek(1)
                val end = start.plusWeeks(1)
                generateMap(
                    period,
                    start,
                    end
                ) { it.plusDays(1) }
            }
            GraphPeriod.MONTHLY -> {
                val start = date.withTimeAtStartOfDay().withDayOfMonth(1)
                val end = start.plusMonths(1)
                generateMap(
                    period,
                    start,
                    end
                ) { it.plusDays(1) }
            }
            GraphPeriod.YEARLY -> {
                // Resolves to January 1st; the year yields 12 monthly bars.
                val start = date.withTimeAtStartOfDay().withDayOfMonth(1).withDayOfYear(1)
                val end = start.plusYears(1)
                generateMap(
                    period,
                    start,
                    end
                ) { it.plusMonths(1) }
            }
        }
    }

    /**
     * Generates a map with an entry per item in list
     *     starting at @startDate and ending at @endDate.
     *     A new item is generated for each @incrementor
     *     The key is generated based on the provided period
     */
    private fun generateMap(
        period: GraphPeriod,
        startDate: DateTime,
        endDate: DateTime,
        incrementor: (date: DateTime) -> DateTime,
    ): MutableMap<String, BarChartData> {
        val map = mutableMapOf<String, BarChartData>()
        var dateTime = startDate
        // Always adds the start entry, then stops once the next date reaches endDate, so the end
        // is exclusive; e.g. February in a non-leap year gives 28 entries.
        while (true) {
            map[getKeyForDate(period, dateTime)] =
                BarChartData(getLabel(period, dateTime), mutableListOf(), dateTime)
            dateTime = incrementor(dateTime)

            if (dateTime.isBefore(endDate))
                continue

            break
        }
        return map
    }

    /**
     * Generates a key for the provided date and drawing period
     */
    private fun getKeyForDate(period: GraphPeriod, date: DateTime): String =
        when (period) {
            GraphPeriod.DAILY -> date.millis.toString()
            // These keys drop the time of day, so any reading within the same day or month matches
            // its bar.
            GraphPeriod.WEEKLY -> date.toString("yyyywDDD")
            GraphPeriod.MONTHLY -> date.toString("yyyyDDD")
            GraphPeriod.YEARLY -> date.toString("yyyyMM")
        }

    /**
     * Generates a label based on the provided drawing period and date
     */
    private fun getLabel(period: GraphPeriod, date: DateTime): String =
        when (period) {
            GraphPeriod.DAILY -> date.toString("HH")
            GraphPeriod.WEEKLY -> date.toString("EE")
            GraphPeriod.MONTHLY -> date.toString("d")
            // Some locales abbreviate months with a trailing period; it is removed from the label.
            GraphPeriod.YEARLY -> date.toString("MMM").filter { it != '.' }
        }
}
