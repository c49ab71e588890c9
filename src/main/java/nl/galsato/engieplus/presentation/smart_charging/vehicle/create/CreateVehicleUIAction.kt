/*
 * Closed set of user actions for vehicle creation, currently holding a single action.
 */
package nl.galsato.engieplus.presentation.smart_charging.vehicle.create

sealed interface CreateVehicleUIAction {
    data object CreateVehicle : CreateVehicleUIAction
}
