/*
 * Holds a user ID together with a vehicle ID as one immutable value.
 */
package nl.galsato.engieplus.domain.smart_charging.model

data class RegistrationResult(val userId: String, val vehicleId: String)
