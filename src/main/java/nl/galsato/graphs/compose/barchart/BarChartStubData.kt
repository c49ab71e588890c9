/*
 * Builds sample bars starting at startDate, one bar per date. Each bar stacks two random positive
 * values and one random negative value. The date advances through dateIncrementer while it is
 * still before endDate.
 */
package nl.galsato.graphs.compose.barchart

import kotlin.random.Random
import nl.galsato.graphs.enums.GraphPeriod
import org.joda.time.DateTime

internal fun getExampleBarChartData(
    period: GraphPeriod,
    startDate: DateTime,
    endDate: DateTime,
    random: Random,
    dateIncrementer: (DateTime) -> DateTime
): List<BarChartData>{
    var currentDate = startDate
    val list = mutableListOf<BarChartData>()

    // A do-while adds at least one bar even when startDate is not before endDate, and
    // dateIncrementer must move the date forward or the loop never ends.
    do {
        // nextFloat is in [0, 1), so the values fall in [1, 2), [2, 3) and (-2, -1].
        list.add(BarChartData(
            topLabel = getBarLabel(period, currentDate),
            values = listOf(
                BarChartValue(
                    value = 1 + random.nextFloat(),
                    color = GraphColors.powerConsumption
                ),
                BarChartValue(
                    value = 2 + random.nextFloat(),
                    color = GraphColors.gasCost
                ),
                BarChartValue(
                    value = -1-random.nextFloat(),
                    color = GraphColors.powerProductionCost
                )
            )
        ))
        currentDate = dateIncrementer(currentDate)
    }while (currentDate.isBefore(endDate))
    return list
}
