/*
 * Outcomes of a vehicle creation attempt: success carries the created Vehicle, while failure
 * carries no detail.
 */
package nl.galsato.engieplus.presentation.smart_charging.vehicle.create

import nl.galsato.engieplus.domain.smart_charging.model.Vehicle

sealed interface CreateVehicleUIEvent {
    data class CreateSuccess(val vehicle: Vehicle) : CreateVehicleUIEvent
    data object CreateFailed : CreateVehicleUIEvent
}
