/*
 * Exposes the repository's bank list flow as the GetIDealBanks use case. It passes the country
 * through unchanged and adds no caching or filtering of its own.
 */
package nl.galsato.transactions.data.use_case.impl

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import nl.galsato.transactions.domain.model.IDealBank
import nl.galsato.transactions.domain.repository.IDealBankRepository
import nl.galsato.transactions.domain.use_case.GetIDealBanks

class GetIDealBanksImpl @Inject constructor(
    private val iDealBankRepository: IDealBankRepository,
) :
    GetIDealBanks {
    override operator fun invoke(forCountry: String): Flow<List<IDealBank>> {
        return iDealBankRepository.getBanks(forCountry)
    }

}
