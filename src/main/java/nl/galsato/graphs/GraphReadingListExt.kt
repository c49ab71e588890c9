/*
 * Extension functions that derive chart bounds and totals from graph readings. A key of "cost"
 * selects every reading for the cost functions, and any other key selects only readings whose ean
 * matches. The cost bounds compare per-date sums, while the value bounds compare single readings.
 */
package nl.galsato.graphs

import nl.galsato.shared.persistance.ValueType
import nl.galsato.shared.persistance.models.GraphReading

/**
 * Groups the readings by the start date of each reading, in milliseconds.
 */
fun List<GraphReading>.createDateReadingMap(): Map<Long, List<GraphReading>> {
    return groupBy {
        it.startDate.millis;
    };
}

/**
 * Each date's consumption costs are summed with negatives counted as 0, so costs 3 and -1 give 3.
 * The result is the largest sum, never below 0, and 0 when nothing matches.
 */
fun List<GraphReading>.getMaxCost(key: String): Float {
    return kotlin.math.max(
            createDateReadingMap().values.map {
                it.filter { reading -> "cost" == key || reading.ean == key }
                        .filter { reading -> reading.valueType == ValueType.CONSUMPTION }
                        .sumOf { reading -> kotlin.math.max(reading.cost.toDouble(), 0.0) }
            }.maxByOrNull { it }?.toFloat() ?: 0f, 0f);
}

/**
 * Each date's negative costs are summed, and the result is the lowest sum, never above 0.
 */
fun List<GraphReading>.getMinCost(key: String): Float {
    return kotlin.math.min(
            createDateReadingMap().values.map {
                it.filter { reading -> "cost" == key || reading.ean == key }
                        .filter { reading -> reading.cost < 0 }
                        .sumOf { reading -> reading.cost.toDouble() }
            }.minByOrNull { it }?.toFloat() ?: 0f, 0f);
}

fun List<GraphReading>.getMinValue(key: String): Float {
    return filter { it.ean == key }.minByOrNull {
        it.value
    }?.run {
        value.coerceAtMost(0f);
    } ?: 0f;
}

fun List<GraphReading>.getMaxValue(key: String): Float {
    // Falls back to 1, not 0, when no reading matches the key.
    return filter { it.ean == key }.maxByOrNull { it.value }?.value ?: 1f;
}

fun List<GraphReading>.getTotalCost(key: String): Float {
    // Estimated readings are left out of both totals.
    return filter { !it.estimation && ("cost" == key || key == it.ean) }.sumOf { it.cost.toDouble() }.toFloat();
}

fun List<GraphReading>.getTotalValue(key: String): Float {
    return filter { !it.estimation && key == it.ean }.sumOf { it.value.toDouble() }.toFloat();
}
