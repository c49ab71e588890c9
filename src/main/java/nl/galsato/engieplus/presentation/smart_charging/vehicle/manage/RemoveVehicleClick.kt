/*
 * Wraps a remove callback and a vehicle into a no-argument click handler for that vehicle.
 */
package nl.galsato.engieplus.presentation.smart_charging.vehicle.manage

import nl.galsato.engieplus.domain.smart_charging.model.Vehicle

@Suppress("NAME_SHADOWING")
private fun removeVehicleClick(onRemoveVehicle: (Vehicle) -> Unit, vehicle: Vehicle): () -> Unit = {
    onRemoveVehicle(vehicle)
}
