/*
 * Carries predicted and actual consumption and production for one type and flow direction.
 */
package nl.galsato.shared.persistance.models

import org.joda.time.DateTime

/**
 * The two has-flags are set independently rather than derived from the counts, which default to
 * zero.
 */
data class EstimatedUsage(val predictedConsumption: Int = 0, val predictedProduction: Int = 0, val actualConsumption: Int = 0, val actualProduction: Int = 0, val type: String, val energyFlowDirection: String, val error: String?,
                     val hasActualValues: Boolean, val hasPredictedValues: Boolean, val date: DateTime?)
