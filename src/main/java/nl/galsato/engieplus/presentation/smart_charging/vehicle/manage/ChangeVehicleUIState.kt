/*
 * Holds the change-vehicle screen state: loading flag, optional current vehicle and the new car.
 */
package nl.galsato.engieplus.presentation.smart_charging.vehicle.manage

import nl.galsato.engieplus.domain.smart_charging.model.Car
import nl.galsato.engieplus.domain.smart_charging.model.Vehicle

/**
 * Defaults describe an idle screen with no current vehicle known.
 */
data class ChangeVehicleUIState(
    val isLoading: Boolean = false,
    val currentVehicle: Vehicle? = null,
    val newCar: Car = Car("", "", "", "")
)
