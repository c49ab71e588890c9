/*
 * Sealed pair of outcomes: ShowChargeSettings carries a nullable vehicle id,
 * ShowConnectChargingStation carries nothing.
 */
package nl.galsato.engieplus.presentation.smart_charging.vehicle.connect

sealed interface VehicleConnectFlowResult {

    data class ShowChargeSettings(val vehicleId: String?) : VehicleConnectFlowResult

    data object ShowConnectChargingStation : VehicleConnectFlowResult
}
