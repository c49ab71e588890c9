/*
 * Checks customer credentials in three steps: it gets a recaptcha token, logs in through a
 * DoCustomerLogin built for that token, then loads customer data with the returned tokens. Each
 * step needs the result of the one before it. Every failure is returned as a LoginResult rather
 * than thrown.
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

class CheckClientCredentialsImpl
@Inject
constructor(
  private val getRecaptchaToken: GetRecaptchaToken,
  private val getCustomerData: GetCustomerData,
  private val doCustomerLoginFactory: DoCustomerLogin.Factory,
) : CheckCredentials {
  override suspend fun invoke(username: String, password: String): LoginResult {
    return try {
      // A null token returns RecaptchaFailed before any login call is made.
      val recaptchaToken =
        getRecaptchaToken.invoke() ?: return LoginResult.RecaptchaFailed

      val doCustomerLogin = doCustomerLoginFactory.create(recaptchaToken)
      val tokenResponse = doCustomerLogin.invoke(username, password)
      val customerData = getCustomerData.invoke(tokenResponse)

      // No contracts, block
      if (customerData == null) {
        LoginResult.NoContracts
      } else {
        LoginResult.CredentialsCorrect(username, password, tokenResponse, customerData)
      }
    } catch (e: SocketTimeoutException) {
      LoginResult.ServerTimeout
    } catch (e: HttpException) {
      checkHttpException(e)
    } catch (e: Exception) {
      LoginResult.ConnectionError
    }
  }
}
