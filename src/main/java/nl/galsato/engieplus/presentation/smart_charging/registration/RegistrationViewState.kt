/*
 * Holds an immutable snapshot of the smart charging registration state; the defaults mean no car
 * or address is chosen and nothing is accepted or in progress.
 */
package nl.galsato.engieplus.presentation.smart_charging.registration

import nl.galsato.engieplus.domain.smart_charging.model.Address
import nl.galsato.engieplus.domain.smart_charging.model.Car

/**
 * Because this is a data class, copy() can change single fields.
 */
data class RegistrationViewState(
    val selectedCar: Car? = null,
    val addresses: List<Address> = listOf(),
    val selectedAddress: Address? = null,
    val partnerConditions: Boolean = false,
    val conditions: Boolean = false,
    val isEmailValid: Boolean = false,
    val busyRegistering: Boolean = false,
    val isChargingStationRequired: Boolean = false
)
