/*
 * Rounds a Float half-up to a given number of decimals by scaling with a Double power of ten; the
 * round1 to round6 helpers fix that count.
 */
package nl.galsato.costcalculator.util

import kotlin.math.pow
import kotlin.math.roundToInt

fun Float.roundToDecimals(nrOfDecimals: Int): Float {
    val factor = (10.0).pow(nrOfDecimals)
    // For example, 2.718f with 2 decimals gives 271.8, which rounds to 272 and becomes 2.72. A NaN
    // receiver makes roundToInt throw, and products outside Int range are clamped.
    return ((this * factor).roundToInt() / factor).toFloat()
}

fun Float.round1(): Float {
    return roundToDecimals(1)
}

fun Float.round2(): Float {
    return roundToDecimals(2)
}

fun Float.round3(): Float {
    return roundToDecimals(3)
}

fun Float.round4(): Float {
    return roundToDecimals(4)
}

fun Float.round5(): Float {
    return roundToDecimals(5)
}

fun Float.round6(): Float {
    return roundToDecimals(6)
}
