/*
 * Reads a single snapshot of the authentication details and returns its token.
 */
package nl.galsato.engieplus.domain.use_case

import javax.inject.Inject

import kotlinx.coroutines.flow.firstOrNull

import nl.galsato.engieplus.domain.authentication.repository.AuthenticationDetailsRepository

class GetWeldatorToken @Inject constructor(
    private val authenticationDetailsRepository: AuthenticationDetailsRepository
) {
    suspend operator fun invoke(): String? {
        // firstOrNull suspends until the first emission and then stops collecting. An empty flow
        // or null details give null, and unlike GetUserId no refresh is tried.
        return authenticationDetailsRepository.getAuthenticationDetails().firstOrNull()?.token
    }
}
