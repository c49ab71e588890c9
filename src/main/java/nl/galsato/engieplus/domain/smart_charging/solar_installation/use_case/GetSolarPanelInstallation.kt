/*
 * Contract that returns a flow of the SolarPanelInstallation for a charging location id; the flow
 * may emit null.
 */
package nl.galsato.engieplus.domain.smart_charging.solar_installation.use_case

import kotlinx.coroutines.flow.Flow
import nl.galsato.engieplus.domain.smart_charging.model.SolarPanelInstallation

interface GetSolarPanelInstallation {
    operator fun invoke(chargingLocationId: String): Flow<SolarPanelInstallation?>
}
