/*
 * Contract that takes a charging location id and returns a Result with an optional
 * SolarPanelInstallation.
 */
package nl.galsato.engieplus.domain.smart_charging.solar_installation.use_case

import nl.galsato.engieplus.domain.smart_charging.model.SolarPanelInstallation

interface UpdateSolarPanelInstallation {
    suspend operator fun invoke(chargingLocationId: String): Result<SolarPanelInstallation?>
}
