/*
 * Metered interval with a PeakOrSingle flag and nullable amounts taken from and delivered to the
 * network.
 */
package nl.galsato.costcalculator.model

import kotlinx.datetime.Instant

import nl.galsato.costcalculator.PeakOrSingle

interface UnitValue {
    val dateTimeFrom: Instant
    val dateTimeTo: Instant
    val peakOrSingle: PeakOrSingle
    val takenFromNetwork: Float?
    val deliveredToNetwork: Float?
}
