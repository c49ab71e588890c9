/*
 * Builds a click handler that sends RemoveVehicle for the vehicle inside the given UI state.
 */
package nl.galsato.engieplus.presentation.smart_charging.vehicle.manage

import nl.galsato.engieplus.domain.smart_charging.model.VehicleState

/**
 * vehicleState is read when clicked and must then be NotConnected, or the cast throws.
 */
@Suppress("NAME_SHADOWING")
internal fun removeCarClick(onAction: (ManageVehicleScreenAction) -> Unit, uiState: ManageVehicleUIState): () -> Unit = {
    onAction(
        ManageVehicleScreenAction.RemoveVehicle(
            (uiState.vehicleState as VehicleState.NotConnected).vehicle
        )
    )
}
