/*
 * Refreshes the iDeal banks for a given country by delegating straight to the bank repository and
 * returning its Result unchanged, failures included.
 */
package nl.galsato.transactions.data.use_case.impl

import javax.inject.Inject
import nl.galsato.transactions.domain.model.IDealBank
import nl.galsato.transactions.domain.repository.IDealBankRepository
import nl.galsato.transactions.domain.use_case.UpdateIDealBanks

class UpdateIDealBanksImpl @Inject constructor(
    private val iDealBankRepository: IDealBankRepository,
) : UpdateIDealBanks {
    override suspend operator fun invoke(
        forCountry: String
    ): Result<List<IDealBank>> =
        iDealBankRepository.updateBanks(forCountry)
}
