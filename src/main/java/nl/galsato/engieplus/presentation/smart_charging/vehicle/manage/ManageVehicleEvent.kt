/*
 * Reports whether removing a vehicle worked, as one of two screen events.
 */
package nl.galsato.engieplus.presentation.smart_charging.vehicle.manage

sealed interface ManageVehicleEvent {
    data object VehicleRemoved : ManageVehicleEvent
    data object VehicleCouldNotBeRemoved : ManageVehicleEvent
}
