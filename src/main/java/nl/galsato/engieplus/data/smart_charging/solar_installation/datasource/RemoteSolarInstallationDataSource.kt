/*
 * Remote access to a charging location's solar panel installation: fetch, patch and create, each
 * returning a Result that carries the remote type T.
 */
package nl.galsato.engieplus.data.smart_charging.solar_installation.datasource

import nl.galsato.engieplus.domain.smart_charging.model.SolarPanelInstallation

interface RemoteSolarInstallationDataSource<T> {
    /**
     * The value is nullable, so a fetch can succeed with nothing.
     */
    suspend fun getSolarPanelInstallation(chargingLocationId: String): Result<T?>

    suspend fun patchSolarPanelInstallation(
        chargingLocationId: String,
        solarPanelInstallation: SolarPanelInstallation
    ): Result<T>

    suspend fun createSolarPanelInstallation(
        chargingLocationId: String,
        solarPanelInstallation: SolarPanelInstallation
    ): Result<T>
}
