/*
 * Contract that stores a SolarPanelInstallation for a charging location id and returns a Result
 * holding a SolarPanelInstallation.
 */
package nl.galsato.engieplus.domain.smart_charging.solar_installation.use_case

import nl.galsato.engieplus.domain.smart_charging.model.SolarPanelInstallation

interface SetSolarPanelInstallation {
    suspend operator fun invoke(
        chargingLocationId: String,
        solarPanelInstallation: SolarPanelInstallation
    ): Result<SolarPanelInstallation>
}
