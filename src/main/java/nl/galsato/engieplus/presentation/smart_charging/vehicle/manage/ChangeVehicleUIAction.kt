/*
 * Declares the single user action on the change-vehicle screen: changing the vehicle.
 */
package nl.galsato.engieplus.presentation.smart_charging.vehicle.manage

sealed interface ChangeVehicleUIAction {
    data object ChangeVehicle : ChangeVehicleUIAction
}
