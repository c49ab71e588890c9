/*
 * Adapts the screen-action sink into a vehicle callback that sends ChangeVehicle with the vehicle
 * it receives.
 */
package nl.galsato.engieplus.presentation.smart_charging.vehicle.manage

import nl.galsato.engieplus.domain.smart_charging.model.Vehicle

@Suppress("NAME_SHADOWING")
private fun changeVehicleSelected(onAction: (ManageVehicleScreenAction) -> Unit): (Vehicle) -> Unit = {
    onAction(ManageVehicleScreenAction.ChangeVehicle(it))
}
