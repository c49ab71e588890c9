/*
 * Logs in a non-customer by passing the password grant and a reCAPTCHA token to the repository's
 * nonCustomerLogin. The token is bound at creation through the assisted factory, and the username
 * and password come with each call.
 */
package nl.galsato.login_domain.use_case.account.impl

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import nl.galsato.login_domain.repository.LoginRepository
import nl.galsato.login_domain.use_case.account.DoLogin
import nl.galsato.shared.account.models.AccessTokenResponse

class DoProspectLogin
@AssistedInject constructor(
    private val loginRepository: LoginRepository,
    @Assisted private val recaptchaToken: String
) : DoLogin {

    // Dagger builds instances through this factory, so each login attempt can carry its own token.
    @AssistedFactory
    interface Factory {
        fun create(recaptchaToken: String): DoProspectLogin
    }

    // The result or any exception from nonCustomerLogin goes straight to the caller.
    override suspend operator fun invoke(username: String, password: String): AccessTokenResponse {
        // The password grant, with the reCAPTCHA token and its site key as headers.
        return loginRepository.nonCustomerLogin(
            username = username,
            password = password,
            grantType = "password",
            clientId = "1",
            clientSecret = "YOUR_CLIENT_SECRET",
            token = recaptchaToken,
            siteKey = "YOUR_RECAPTCHA_SITE_KEY"
        )
    }
}
