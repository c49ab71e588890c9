/*
 * Sends the online-account form with a fresh reCAPTCHA token and returns the tokens from the
 * answer, or null. The token is fetched on the caller's dispatcher, and only the account request
 * runs on IO.
 */
package nl.galsato.login_domain.use_case.client.impl

import javax.inject.Inject
import kotlinx.coroutines.withContext
import nl.galsato.login_domain.repository.LoginRepository
import nl.galsato.login_domain.use_case.account.GetRecaptchaToken
import nl.galsato.login_domain.use_case.client.CreateOnlineAccount
import nl.galsato.shared.DispatcherProvider
import nl.galsato.shared.account.models.AccessTokenResponse

/**
 * Creates the online account with a reCAPTCHA token. Null when no token could be had or the
 * server refused; the caller then shows its error dialog.
 */
class CreateOnlineAccountImpl @Inject constructor(
    private val loginRepository: LoginRepository,
    private val dispatchers: DispatcherProvider,
    private val getRecaptchaToken: GetRecaptchaToken
) : CreateOnlineAccount {
    override suspend fun invoke(
        birthDate: String,
        mobile: String,
        customerNr: String,
        email: String,
        login: String,
        password: String,
        phone: String
    ): AccessTokenResponse? {
        // A missing token returns null before any request is made.
        val token = getRecaptchaToken() ?: return null
        return withContext(dispatchers.io) {
            // getOrNull folds every failure, whether an HTTP error or a lost connection, into
            // null, so callers cannot tell them apart.
            runCatching {
                loginRepository.createAccount(
                    birthDate = birthDate,
                    mobile = mobile,
                    customerNr = customerNr,
                    email = email,
                    login = login,
                    password = password,
                    phone = phone,
                    token = token,
                    siteKey = "YOUR_RECAPTCHA_SITE_KEY"
                )
            }.getOrNull()
        }
    }
}
