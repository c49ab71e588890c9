/*
 * Builds a click handler that sends GoBack to the given action sink.
 */
package nl.galsato.engieplus.presentation.smart_charging.vehicle.manage

@Suppress("NAME_SHADOWING")
internal fun goBackClick(onAction: (ManageVehicleScreenAction) -> Unit): () -> Unit = {
    onAction(ManageVehicleScreenAction.GoBack)
}
