/*
 * Signals whether a vehicle change succeeded or failed, as one-shot screen events.
 */
package nl.galsato.engieplus.presentation.smart_charging.vehicle.manage

sealed interface ChangeVehicleUIEvent {
    data object ChangeSuccess : ChangeVehicleUIEvent
    data object ChangeFailed : ChangeVehicleUIEvent
}
