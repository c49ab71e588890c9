/*
 * Forwards the e-mail address, house number and zip code to the repository's forgot-username
 * request; the house number goes as an Int, not text.
 */
package nl.galsato.login_domain.use_case.client.impl

import javax.inject.Inject
import nl.galsato.login_domain.repository.LoginRepository
import nl.galsato.login_domain.use_case.client.ForgotUsername

class ForgotUsernameImpl @Inject constructor(
    private val loginRepository: LoginRepository
) : ForgotUsername {
    override suspend fun invoke(emailAddress: String, houseNumber: Int, zipCode: String): Result<Unit> =
        loginRepository.forgotUsername(emailAddress, houseNumber, zipCode)
}
