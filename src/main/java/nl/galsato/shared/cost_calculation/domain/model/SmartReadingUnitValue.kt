/*
 * Implements UnitValue with plain constructor properties: one reading period with its bounds, a
 * peak-or-single marker and nullable delivered and taken amounts, without checks.
 */
package nl.galsato.shared.cost_calculation.domain.model

import kotlinx.datetime.Instant

import nl.galsato.costcalculator.PeakOrSingle
import nl.galsato.costcalculator.model.UnitValue

data class SmartReadingUnitValue(
    override val dateTimeFrom: Instant,
    override val dateTimeTo: Instant,
    override val deliveredToNetwork: Float?,
    override val peakOrSingle: PeakOrSingle,
    override val takenFromNetwork: Float?
) : UnitValue
