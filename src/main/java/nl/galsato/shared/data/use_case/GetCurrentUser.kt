/*
 * Supplies a flow of the current user entity, or null.
 */
package nl.galsato.shared.data.use_case

import kotlinx.coroutines.flow.Flow

import nl.galsato.shared.persistance.entities.User

interface GetCurrentUser {
    operator fun invoke(): Flow<User?>
}
