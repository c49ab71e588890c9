/*
 * Implements SetSolarPanelInstallation without keeping any state, so nothing passed in affects
 * later calls or reads.
 */
package nl.galsato.engieplus.presentation.smart_charging.solar_installation.settings

import nl.galsato.engieplus.domain.smart_charging.model.SolarPanelInstallation
import nl.galsato.engieplus.domain.smart_charging.solar_installation.use_case.SetSolarPanelInstallation

/**
 * Ignores both arguments and always succeeds with a 2000 Wp installation.
 */
internal object SolarPanelInstallationSetter: SetSolarPanelInstallation {
    /**
     * Because the result is fixed, a caller reading back the returned installation sees 2000 Wp
     * even after submitting another wattPeak.
     */
    override suspend fun invoke(
        chargingLocationId: String,
        solarPanelInstallation: SolarPanelInstallation
    ): Result<SolarPanelInstallation> = Result.success(SolarPanelInstallation(wattPeak = 2000f))

}
