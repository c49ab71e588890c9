/*
 * Passes a customer's username and e-mail address straight to the repository's forgot-password
 * request and returns its Result unchanged.
 */
package nl.galsato.login_domain.use_case.client.impl

import javax.inject.Inject
import nl.galsato.login_domain.repository.LoginRepository
import nl.galsato.login_domain.use_case.client.ForgotPassword

class ForgotPasswordImpl @Inject constructor(
    private val loginRepository: LoginRepository
) : ForgotPassword {
    override suspend fun invoke(username: String, emailAddress: String): Result<Unit> =
        loginRepository.customerForgotPassword(username, emailAddress)
}
