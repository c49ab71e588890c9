/*
 * Outcomes a caller can receive once the manage-vehicle flow ends; only ShowChargeSettings carries
 * data, a possibly null vehicle id.
 */
package nl.galsato.engieplus.presentation.smart_charging.vehicle.manage

sealed interface StartManageVehicleResult {

    data class ShowChargeSettings(val vehicleId: String?) : StartManageVehicleResult

    data object RedirectToInsight : StartManageVehicleResult

    data object RedirectToContact : StartManageVehicleResult

    data object ShowConnectChargingStation : StartManageVehicleResult
}
