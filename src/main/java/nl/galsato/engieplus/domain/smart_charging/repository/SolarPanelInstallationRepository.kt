package nl.galsato.engieplus.domain.smart_charging.repository

import kotlinx.coroutines.flow.Flow

import nl.galsato.engieplus.domain.smart_charging.model.SolarPanelInstallation

/**
 * Every call is keyed by chargingLocationId, not by vehicle id. getSolarPanelInstallation emits
 * null when nothing is known. setSolarPanelInstallation returns the stored installation on
 * success.
 */
interface SolarPanelInstallationRepository {
    /**
     * Get the solar panel installation state of the [chargingLocationId].
     *
     * @return Flow<SolarPanelInstallation?> contains the [SolarPanelInstallation] if available and null otherwise
     */
    fun getSolarPanelInstallation(chargingLocationId: String): Flow<SolarPanelInstallation?>

    /**
     * Refresh the [chargingLocationId]'s solar installation
     *
     * @return Result<SolarPanelInstallation> contains the [SolarPanelInstallation] if the update succeeded and an error [Throwable] otherwise
     */
    suspend fun updateSolarPanelInstallation(chargingLocationId: String): Result<SolarPanelInstallation?>

    /**
     * Update and return the [chargingLocationId]'s [SolarPanelInstallation]
     *
     * @return Result<SolarPanelInstallation> contains the [SolarPanelInstallation] if the update succeeded and an error [Throwable] otherwise
     */
    suspend fun setSolarPanelInstallation(
        chargingLocationId: String,
        solarPanelInstallation: SolarPanelInstallation
    ): Result<SolarPanelInstallation>
}
