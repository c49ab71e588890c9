/*
 * Wraps a change callback and a vehicle into a no-argument click handler for that vehicle.
 */
package nl.galsato.engieplus.presentation.smart_charging.vehicle.manage

import nl.galsato.engieplus.domain.smart_charging.model.Vehicle

@Suppress("NAME_SHADOWING")
private fun changeVehicleClick(onChangeVehicle: (Vehicle) -> Unit, vehicle: Vehicle): () -> Unit = {
    onChangeVehicle(vehicle)
}
