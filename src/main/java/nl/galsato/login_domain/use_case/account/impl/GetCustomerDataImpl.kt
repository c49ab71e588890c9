/*
 * Fetches the logged-in user's data and addresses, authorising the request with the access token
 * from a login response.
 */
package nl.galsato.login_domain.use_case.account.impl

import javax.inject.Inject

import nl.galsato.login_domain.repository.LoginRepository
import nl.galsato.login_domain.use_case.account.GetCustomerData
import nl.galsato.shared.account.models.AccessTokenResponse
import nl.galsato.shared.network.models.UserWithAddresses

import retrofit2.HttpException

class GetCustomerDataImpl
@Inject constructor(
    private val loginRepository: LoginRepository
) : GetCustomerData {

    override suspend operator fun invoke(tokenResponse: AccessTokenResponse): UserWithAddresses? {
        // An access token "abc" becomes the header value "Bearer abc".
        val bearer = "Bearer ${tokenResponse.accessToken}"
        return try {
            loginRepository.customerData(bearer)
        } catch (err: HttpException) {
            null
        }
    }
}
