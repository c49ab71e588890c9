/*
 * Screen state for vehicle creation: a loading flag and a blank default car.
 */
package nl.galsato.engieplus.presentation.smart_charging.vehicle.create

import nl.galsato.engieplus.domain.smart_charging.model.Car

data class CreateVehicleUIState(
    val isLoading: Boolean = false,
    val car: Car = Car("", "", "", "")
)
