package nl.galsato.shared.extensions

import kotlin.math.round

/**
 * Rounds a double to a number of decimals.
 *
 * @param decimals The number of decimals the real does need to have.
 *
 * @return The rounded double.
 */
fun Double.round(decimals: Int): Double {
    var multiplier = 1.0
    // E.g. 2 decimals: round(314.159) / 100 = 3.14; zero or negative counts round to whole
    // numbers.
    repeat(decimals) { multiplier *= 10 }

    return round(this * multiplier) / multiplier
}
