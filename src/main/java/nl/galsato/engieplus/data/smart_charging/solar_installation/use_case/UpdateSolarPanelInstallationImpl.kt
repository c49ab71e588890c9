/*
 * Asks the injected repository to update the solar panel installation of one charging location and
 * returns the outcome.
 */
package nl.galsato.engieplus.data.smart_charging.solar_installation.use_case

import javax.inject.Inject

import nl.galsato.engieplus.domain.smart_charging.model.SolarPanelInstallation
import nl.galsato.engieplus.domain.smart_charging.repository.SolarPanelInstallationRepository
import nl.galsato.engieplus.domain.smart_charging.solar_installation.use_case.UpdateSolarPanelInstallation

public class UpdateSolarPanelInstallationImpl @Inject constructor(
   private val solarPanelInstallationRepo: SolarPanelInstallationRepository,
) : UpdateSolarPanelInstallation {
   /**
    * Returns the repository's Result unchanged. Its type lets a success carry null instead of an
    * installation.
    */
   override suspend fun invoke(chargingLocationId: String): Result<SolarPanelInstallation?> {
      return solarPanelInstallationRepo.updateSolarPanelInstallation(chargingLocationId)
   }
}
