/*
 * Screen state whose defaults describe a loading screen with no vehicle yet.
 */
package nl.galsato.engieplus.presentation.smart_charging.vehicle.manage

import nl.galsato.engieplus.domain.smart_charging.model.VehicleState

data class ManageVehicleUIState(

    val isLoading: Boolean = true,

    val vehicleState: VehicleState = VehicleState.NoVehicle,
)
