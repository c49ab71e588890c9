/*
 * Success result: advice flag, annual savings, possibly null potential data, monthly usages, and
 * those usages lowered by savings.
 */
package nl.galsato.compare.solar.ui

import nl.galsato.shared.network.models.solar.SolarPotentialData
import nl.galsato.shared.persistance.models.CompareReading

data class CompareSolarPanelsData(
    val noAdvicePossible: Boolean,
    val annualSavingsCost: Int,
    val solarPotentialData: SolarPotentialData?,
    val usages: List<CompareReading>,
    val solarPotential: List<CompareReading>

)
