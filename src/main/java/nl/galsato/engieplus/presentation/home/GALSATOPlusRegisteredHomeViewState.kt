/*
 * Immutable flags and optional data for the registered home screen; changed values come through
 * copies, not mutation.
 */
package nl.galsato.engieplus.presentation.home

import nl.galsato.engieplus.domain.smart_charging.model.SolarPanelInstallation

/**
 * Defaults show the vehicle reconnect card and mark the station connected; location and solar
 * installation start null.
 */
data class GALSATOPlusRegisteredHomeViewState(
    val showVehicleReconnectCard: Boolean = true,
    val isChargingStationConnected: Boolean = true,
    val isChargingStationRequired: Boolean = false,
    val showAddVehicleCard: Boolean = false,
    val isSmartChargingDisabled: Boolean = false,
    val currentChargingLocationId: String? = null,
    val didCancelSolarConnect: Boolean = false,
    val hasEnergyFlowDirectionCMB: Boolean = false,
    val hasChargingSettings: Boolean = false,
    val solarPanelInstallation: SolarPanelInstallation? = null,
) {
    /**
     * Returns false whatever the fields hold.
     */
    fun showSolarConnectCard(): Boolean = false
}
