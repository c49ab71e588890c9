/*
 * Reports whether the user has a Weldator account. Stored authentication details count as yes;
 * otherwise a refresh of those details decides.
 */
package nl.galsato.engieplus.data.use_case

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

import nl.galsato.engieplus.domain.authentication.repository.AuthenticationDetailsRepository
import nl.galsato.engieplus.domain.use_case.UserHasWeldatorAccount

class UserHasWeldatorAccountImpl @Inject constructor(
    private val authenticationDetailsRepository: AuthenticationDetailsRepository
) : UserHasWeldatorAccount {

    /**
     * Cold flow: each collector runs the check again and gets exactly one value.
     */
    override operator fun invoke(): Flow<Boolean> = flow {
        val hasAccessToken = authenticationDetailsRepository.getAuthenticationDetails().first() != null
        if (hasAccessToken) {
            emit(true)
            return@flow
        }
        // Only reached when nothing is stored. A non-null refresh result counts as a linked
        // account, and a null one emits false.
        val isAccountLinked = authenticationDetailsRepository.refreshAuthenticationDetails() != null
        emit(isAccountLinked)
    }
}
