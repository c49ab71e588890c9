/*
 * Suspending contract that receives an account, its password, the token response and the user's
 * address data, and returns nothing.
 */
package nl.galsato.login_domain.use_case.account

import nl.galsato.shared.account.models.AccessTokenResponse
import nl.galsato.shared.account.models.GALSATOAccount
import nl.galsato.shared.network.models.UserWithAddresses

interface CreateLocalAccount {
  suspend operator fun invoke(
      account: GALSATOAccount,
      password: String,
      tokens: AccessTokenResponse,
      userWithAddresses: UserWithAddresses
    )
}
