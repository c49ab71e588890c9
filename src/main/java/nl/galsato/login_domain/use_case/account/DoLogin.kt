/*
 * Suspending login contract that returns an access token response. It declares IOException and
 * HttpException as its failure modes.
 */
package nl.galsato.login_domain.use_case.account

import java.io.IOException

import nl.galsato.shared.account.models.AccessTokenResponse

import retrofit2.HttpException

interface DoLogin {
  @Throws(IOException::class, HttpException::class)
  suspend operator fun invoke(username: String, password: String): AccessTokenResponse
}
