/*
 * Hands out the repository's current-contract Flow unchanged, with no mapping, filtering or
 * dispatcher switch, so emissions and threading are the repository's.
 */
package nl.galsato.login_domain.use_case.prospect.impl

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import nl.galsato.login_domain.repository.LoginRepository
import nl.galsato.login_domain.use_case.prospect.GetCurrentContract
import nl.galsato.shared.persistance.entities.CurrentContract

class GetCurrentContractImpl @Inject constructor(
    private val loginRepository: LoginRepository
) : GetCurrentContract {
    override fun invoke(): Flow<CurrentContract> = loginRepository.getCurrentContract()
}
