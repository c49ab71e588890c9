/*
 * Marks each unit value's time band, which decides which per-unit tariffs apply.
 */
package nl.galsato.costcalculator

sealed interface PeakOrSingle {
    data object Peak : PeakOrSingle
    data object OffPeak : PeakOrSingle
    data object Single : PeakOrSingle
}
