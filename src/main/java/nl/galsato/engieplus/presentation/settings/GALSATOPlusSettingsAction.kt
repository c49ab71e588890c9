/*
 * Lists the navigation requests the settings screen can raise; the sealed interface lets a when
 * over them be exhaustive without an else branch.
 */
package nl.galsato.engieplus.presentation.settings

import nl.galsato.engieplus.domain.smart_charging.model.Vehicle

sealed interface GALSATOPlusSettingsAction {
    /**
     * The vehicle may be null.
     */
    data class ShowManageVehicle(val vehicle: Vehicle?) : GALSATOPlusSettingsAction
    data object ShowFinishSmartCharging : GALSATOPlusSettingsAction
    data object ShowConnectChargingStation : GALSATOPlusSettingsAction
    data object ShowMeterAllocation : GALSATOPlusSettingsAction
    /**
     * Both solar actions carry the charging location id their screens need.
     */
    data class ShowSolarOnboarding(val chargingLocationId: String): GALSATOPlusSettingsAction
    data class ShowSolarPanelSettings(val chargingLocationId: String): GALSATOPlusSettingsAction
    data object ShowUserConditions : GALSATOPlusSettingsAction
    data object ShowChargingSessionsInfo : GALSATOPlusSettingsAction
}
