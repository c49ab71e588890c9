/*
 * Computes the value range that a set of comparison bars must cover. Each list entry's (Int,
 * Float) pairs form one bar, and the list functions keep the most extreme bar extent. The map
 * functions then take the extreme over all lists. In STACK style an extent is the sum of the
 * positive values (for the top) or of the negative values (for the bottom); in OVERLAP style it is
 * the single largest or smallest value.
 */
package nl.galsato.compare

import nl.galsato.compare.views.CompareBarDrawStyle
import java.util.LinkedList
import kotlin.math.max
import kotlin.math.min

/**
 * The result is clamped so the range always includes zero; for example, list maxima of -3 and -1
 * give 0.
 */
fun Map<String, LinkedList<Pair<String, List<Pair<Int, Float>>>>>.maxValue(drawStyle: CompareBarDrawStyle) = max(0f, values.map { it.maxValue(drawStyle) }.max()!!)

fun Map<String, LinkedList<Pair<String, List<Pair<Int, Float>>>>>.minValue(drawStyle: CompareBarDrawStyle) = min(0f, values.map { it.minValue(drawStyle) }.min()!!)

fun LinkedList<Pair<String, List<Pair<Int, Float>>>>.maxValue(drawStyle: CompareBarDrawStyle): Float {
    var max: Float = 0f
    if (isNotEmpty()) {
        // Seeding from the first entry lets an all-negative OVERLAP list return a negative
        // maximum, and forEach revisiting that entry leaves the result unchanged. An entry with no
        // pairs counts as 0.
        max = first.second.let {
            if (it.isEmpty()) 0f
            else when (drawStyle) {
                CompareBarDrawStyle.STACK -> it.sumByDouble { if (it.second > 0f) it.second.toDouble() else 0.0 }
                CompareBarDrawStyle.OVERLAP -> it.map { it.second }.max()!!
            }
        }.toFloat()
        forEach {
            max = max(max, it.second.let {
                if (it.isEmpty()) 0f
                else when (drawStyle) {
                    CompareBarDrawStyle.STACK -> it.sumByDouble { if (it.second > 0f) it.second.toDouble() else 0.0 }
                    CompareBarDrawStyle.OVERLAP -> it.map { it.second }.max()!!
                }
            }.toFloat())
        }
    }
    return max
}

fun LinkedList<Pair<String, List<Pair<Int, Float>>>>.minValue(drawStyle: CompareBarDrawStyle): Float {
    var min: Float = 0f
    if (isNotEmpty()) {
        min = first.second.let {
            if (it.isEmpty()) 0f
            else when (drawStyle) {
                // Pairs with values 3, -2 and -1 give -3 here.
                CompareBarDrawStyle.STACK -> it.sumByDouble { if (it.second < 0f) it.second.toDouble() else 0.0 }
                CompareBarDrawStyle.OVERLAP -> it.map { it.second }.min()!!
            }
        }.toFloat()
        forEach {
            min = min(min, it.second.let {
                if (it.isEmpty()) 0f
                else when (drawStyle) {
                    CompareBarDrawStyle.STACK -> it.sumByDouble { if (it.second < 0f) it.second.toDouble() else 0.0 }
                    CompareBarDrawStyle.OVERLAP -> it.map { it.second }.min()!!
                }
            }.toFloat())
        }
    }
    return min
}
