/*
 * Checks a prospect's username and password in three steps: fetch a reCAPTCHA token, log in
 * through a login made for that token, then look up customer data with the returned tokens. Every
 * outcome becomes a LoginResult. A missing token ends the check before any request, and missing
 * customer data gives NoContracts.
 */
package nl.galsato.login_domain.use_case.account.impl

import java.net.SocketTimeoutException

import javax.inject.Inject

import nl.galsato.login_domain.use_case.account.CheckCredentials
import nl.galsato.login_domain.use_case.account.GetCustomerData
import nl.galsato.login_domain.use_case.account.GetRecaptchaToken
import nl.galsato.login_domain.use_case.account.checkHttpException
import nl.galsato.login_domain.use_case.account.model.LoginResult

import retrofit2.HttpException

/**
 * The prospect counterpart of CheckClientCredentialsImpl: reCAPTCHA token, then the non-customer
 * login, then the customer data lookup.
 */
class CheckProspectCredentialsImpl
@Inject
constructor(
  private val getRecaptchaToken: GetRecaptchaToken,
  private val getCustomerData: GetCustomerData,
  private val doProspectLoginFactory: DoProspectLogin.Factory,
) : CheckCredentials {
  override suspend fun invoke(username: String, password: String): LoginResult {
    return try {
      // This return leaves invoke itself, so neither the login nor the lookup is attempted.
      val recaptchaToken =
        getRecaptchaToken.invoke() ?: return LoginResult.RecaptchaFailed

      val tokenResponse = doProspectLoginFactory.create(recaptchaToken).invoke(username, password)
      val customerData = getCustomerData.invoke(tokenResponse)

      if (customerData == null) {
        LoginResult.NoContracts
      } else {
        LoginResult.CredentialsCorrect(username, password, tokenResponse, customerData)
      }
    } catch (e: SocketTimeoutException) {
      // SocketTimeoutException is caught ahead of the generic handler, so a timeout reads as
      // ServerTimeout rather than ConnectionError.
      LoginResult.ServerTimeout
    } catch (e: HttpException) {
      checkHttpException(e)
    } catch (e: Exception) {
      // Any other failure, including one thrown by the token fetch inside the try, becomes
      // ConnectionError.
      LoginResult.ConnectionError
    }
  }
}
