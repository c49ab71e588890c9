/*
 * Use case contract streaming the current user, which may be null.
 */
package nl.galsato.insight_domain.use_case.overview

import kotlinx.coroutines.flow.Flow
import nl.galsato.shared.persistance.entities.User

interface GetCurrentUser {
    operator fun invoke(): Flow<User?>
}
