/*
 * Exposes the user id as a Flow built from the authentication-details stream of
 * AuthenticationDetailsRepository.
 */
package nl.galsato.engieplus.domain.use_case

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import nl.galsato.engieplus.domain.authentication.repository.AuthenticationDetailsRepository

class GetUserId @Inject constructor(
    private val authenticationDetailsRepository: AuthenticationDetailsRepository
) {
    operator fun invoke(): Flow<String?> {
        // Each emission maps to its userId. If the details or their userId are null,
        // refreshAuthenticationDetails is called inside map and its userId, which may also be
        // null, is emitted instead.
        return authenticationDetailsRepository.getAuthenticationDetails().map { details ->
            details?.userId ?: authenticationDetailsRepository.refreshAuthenticationDetails()?.userId
        }
    }
}
