/*
 * Bundles a car id with an Address and a persisted User entity.
 */
package nl.galsato.engieplus.domain.smart_charging.model

import nl.galsato.shared.persistance.entities.User

data class RegistrationDetails(
    val carId: String,
    val address: Address,
    val user: User
)
