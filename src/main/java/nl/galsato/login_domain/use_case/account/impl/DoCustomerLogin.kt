/*
 * Logs in a customer by passing the password grant and a reCAPTCHA token to the login repository.
 * The token is fixed when the instance is created through the assisted factory, and the username
 * and password come with each call.
 */
package nl.galsato.login_domain.use_case.account.impl

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import nl.galsato.login_domain.repository.LoginRepository
import nl.galsato.login_domain.use_case.account.DoLogin
import nl.galsato.shared.account.models.AccessTokenResponse

class DoCustomerLogin
@AssistedInject constructor(
    private val loginRepository: LoginRepository,
    @Assisted private val recaptchaToken: String
) : DoLogin {

    // Dagger builds instances through this factory, so the token is given per login attempt while
    // the repository is injected.
    @AssistedFactory
    interface Factory {
        fun create(recaptchaToken: String): DoCustomerLogin
    }

    // No error handling here: whatever customerLogin returns or throws reaches the caller.
    override suspend operator fun invoke(username: String, password: String): AccessTokenResponse {
        // The password grant, with the reCAPTCHA token and its site key as headers.
        return loginRepository.customerLogin(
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
