/*
 * Exposes stored solar panel installation data as a use case. The injected repository does all the
 * work, and this class only forwards the charging location id.
 */
package nl.galsato.engieplus.data.smart_charging.solar_installation.use_case

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import nl.galsato.engieplus.domain.smart_charging.model.SolarPanelInstallation
import nl.galsato.engieplus.domain.smart_charging.repository.SolarPanelInstallationRepository
import nl.galsato.engieplus.domain.smart_charging.solar_installation.use_case.GetSolarPanelInstallation

public class GetSolarPanelInstallationImpl @Inject constructor(
   private val solarPanelInstallationRepo: SolarPanelInstallationRepository,
) : GetSolarPanelInstallation {
   /**
    * Returns the repository's flow object unchanged, so collectors get every emission from it,
    * including null values.
    */
   override fun invoke(chargingLocationId: String): Flow<SolarPanelInstallation?> {
      return solarPanelInstallationRepo.getSolarPanelInstallation(chargingLocationId)
   }
}
