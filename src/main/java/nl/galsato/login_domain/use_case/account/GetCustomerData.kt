/*
 * Suspending contract that maps an access token response to nullable user data. The credentials
 * check reads null as NoContracts.
 */
package nl.galsato.login_domain.use_case.account

import nl.galsato.shared.account.models.AccessTokenResponse
import nl.galsato.shared.network.models.UserWithAddresses

interface GetCustomerData {
  suspend operator fun invoke(tokenResponse: AccessTokenResponse): UserWithAddresses?
}
