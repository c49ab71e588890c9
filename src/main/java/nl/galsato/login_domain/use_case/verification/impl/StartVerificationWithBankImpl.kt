/*
 * Starts bank verification by handing the chosen bank to the injected VerificationRepository and
 * returning its Uri result as is.
 */
package nl.galsato.login_domain.use_case.verification.impl

import android.net.Uri
import javax.inject.Inject
import nl.galsato.login_domain.model.AvailableBank
import nl.galsato.login_domain.repository.VerificationRepository
import nl.galsato.login_domain.use_case.verification.StartVerificationWithBank

class StartVerificationWithBankImpl @Inject constructor(
    private val verificationRepository: VerificationRepository
) : StartVerificationWithBank {

    /**
     * Nothing is caught or remapped here, so failures arrive exactly as the repository reports
     * them.
     */
    override suspend operator fun invoke(availableBank: AvailableBank): Result<Uri> =
        verificationRepository.startVerification(availableBank)
}
