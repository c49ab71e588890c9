package nl.galsato.shared.network.models

import org.joda.time.DateTime

/**
 * Per-date mutable totals for normal, low and their return amounts, all starting at zero.
 */
class Consumption(
    val date: DateTime,
    var normal: Float = 0f,
    var low: Float = 0f,
    var returnNormal: Float = 0f,
    var returnLow: Float = 0f
)
