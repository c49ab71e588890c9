/*
 * Implements the bank-list use case by delegating to the injected VerificationRepository and
 * passing its Result through unchanged.
 */
package nl.galsato.login_domain.use_case.verification.impl

import javax.inject.Inject
import nl.galsato.login_domain.model.AvailableBank
import nl.galsato.login_domain.repository.VerificationRepository
import nl.galsato.login_domain.use_case.verification.GetAvailableBanks

class GetAvailableBanksImpl @Inject constructor(
    private val verificationRepository: VerificationRepository
) : GetAvailableBanks {

    /**
     * No mapping or filtering is applied to the repository's list here.
     */
    override suspend fun invoke(): Result<List<AvailableBank>> = verificationRepository.getAvailableBanks()
}
