/*
 * Holds the user, vehicle and charging location ids that a registration returns.
 */
package nl.galsato.engieplus.data.smart_charging.registration.dto

data class RegistrationResponse(
    val userId: String,
    val vehicleId: String,
    val chargingLocationId: String
)
