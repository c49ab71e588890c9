/*
 * Builds a click handler that sends the ConnectVehicle action to the given action sink.
 */
package nl.galsato.engieplus.presentation.smart_charging.vehicle.manage

@Suppress("NAME_SHADOWING")
private fun connectVehicleClick(onAction: (ManageVehicleScreenAction) -> Unit): () -> Unit = {
    onAction(ManageVehicleScreenAction.ConnectVehicle)
}
