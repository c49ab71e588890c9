/*
 * Holds a user's details; customerId is nullable, so a user may have no customer id.
 */
package nl.galsato.service.models

import nl.galsato.shared.persistance.entities.Address

data class UserInfo(
        val name: String,
        val customerId: String?,
        val address: Address,
        val hasSmart: Boolean)
