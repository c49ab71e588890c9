/*
 * Returns the repository's Flow of supplier names as is; the order and any duplicates are whatever
 * the repository emits.
 */
package nl.galsato.login_domain.use_case.prospect.impl

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import nl.galsato.login_domain.repository.LoginRepository
import nl.galsato.login_domain.use_case.prospect.GetEnergySupplierList

class GetEnergySupplierListImpl @Inject constructor(
    private val loginRepository: LoginRepository
) : GetEnergySupplierList {
    override fun invoke(): Flow<List<String>> = loginRepository.getEnergySupplierList()
}
