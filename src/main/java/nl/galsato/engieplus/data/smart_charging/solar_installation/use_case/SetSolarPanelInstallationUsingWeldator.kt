/*
 * Saves a solar panel installation for one charging location through the injected repository,
 * which does all the work. This class only passes both arguments through.
 */
package nl.galsato.engieplus.data.smart_charging.solar_installation.use_case

import javax.inject.Inject

import nl.galsato.engieplus.domain.smart_charging.model.SolarPanelInstallation
import nl.galsato.engieplus.domain.smart_charging.repository.SolarPanelInstallationRepository
import nl.galsato.engieplus.domain.smart_charging.solar_installation.use_case.SetSolarPanelInstallation

public class SetSolarPanelInstallationUsingWeldator @Inject constructor(
   private val solarPanelInstallationRepo: SolarPanelInstallationRepository
) : SetSolarPanelInstallation {
   /**
    * Suspends until the repository call finishes, then returns its Result as is, whether success
    * or failure, with no retry or mapping here.
    */
   override suspend operator fun invoke(
      chargingLocationId: String,
      solarPanelInstallation: SolarPanelInstallation
   ): Result<SolarPanelInstallation> =
      solarPanelInstallationRepo.setSolarPanelInstallation(
         chargingLocationId,
         solarPanelInstallation
      )
}
