/*
 * Lists the user actions the manage-vehicle screen can send; because the interface is sealed, an
 * exhaustive when over it must handle every case, including each Vehicle-carrying one.
 */
package nl.galsato.engieplus.presentation.smart_charging.vehicle.manage

import nl.galsato.engieplus.domain.smart_charging.model.Vehicle

sealed interface ManageVehicleScreenAction {
    data object GoBack : ManageVehicleScreenAction
    data object ConnectVehicle: ManageVehicleScreenAction
    data class RestoreConnection(val vehicle: Vehicle): ManageVehicleScreenAction
    data class ChangeVehicle(val current: Vehicle): ManageVehicleScreenAction
    data class RemoveVehicle(val vehicle: Vehicle): ManageVehicleScreenAction
}
