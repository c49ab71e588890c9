/*
 * Holds the settings screen state that the ViewModel emits; the defaults apply until its flows
 * emit, so the station counts as connected at first.
 */
package nl.galsato.engieplus.presentation.settings

import nl.galsato.engieplus.domain.smart_charging.model.Vehicle

data class GALSATOPlusSettingsViewState(
    val isChargingStationConnected: Boolean = true,
    val currentVehicle: Vehicle? = null,
    val chargingLocationId: String? = null,
    val showSolarPanel: Boolean = false,
    val hasSolarPanelInstallation: Boolean = false,
)
