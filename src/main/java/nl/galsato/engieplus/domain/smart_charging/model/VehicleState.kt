/*
 * Covers three exclusive cases: a connected vehicle, a vehicle not connected, or no vehicle; a
 * when over them needs no else.
 */
package nl.galsato.engieplus.domain.smart_charging.model

sealed interface VehicleState {
    data class Connected(val vehicle: Vehicle) : VehicleState
    data class NotConnected(val vehicle: Vehicle) : VehicleState
    data object NoVehicle : VehicleState
}
