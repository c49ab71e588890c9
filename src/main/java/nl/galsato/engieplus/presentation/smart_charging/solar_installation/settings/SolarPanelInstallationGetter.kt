/*
 * Supplies a fixed solar panel installation: whatever charging location id is passed, the flow
 * emits one SolarPanelInstallation of 2000 watt peak, then completes.
 */
package nl.galsato.engieplus.presentation.smart_charging.solar_installation.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import nl.galsato.engieplus.domain.smart_charging.model.SolarPanelInstallation
import nl.galsato.engieplus.domain.smart_charging.solar_installation.use_case.GetSolarPanelInstallation

internal object SolarPanelInstallationGetter: GetSolarPanelInstallation {
    override fun invoke(chargingLocationId: String): Flow<SolarPanelInstallation> = flowOf(SolarPanelInstallation(wattPeak = 2000f))
}
