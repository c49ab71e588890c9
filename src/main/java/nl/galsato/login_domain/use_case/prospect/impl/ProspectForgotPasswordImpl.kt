/*
 * Implements ProspectForgotPassword by forwarding the e-mail address to the repository's prospect
 * reset request and returning its Result as is.
 */
package nl.galsato.login_domain.use_case.prospect.impl

import javax.inject.Inject
import nl.galsato.login_domain.repository.LoginRepository
import nl.galsato.login_domain.use_case.prospect.ProspectForgotPassword

class ProspectForgotPasswordImpl @Inject constructor(
    private val loginRepository: LoginRepository
) : ProspectForgotPassword {
    override suspend fun invoke(emailAddress: String): Result<Unit> =
        loginRepository.prospectForgotPassword(emailAddress)
}
