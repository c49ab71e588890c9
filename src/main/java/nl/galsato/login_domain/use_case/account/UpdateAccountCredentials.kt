/*
 * Suspending account update. Password and tokens default to null, so callers may supply either,
 * both or neither.
 */
package nl.galsato.login_domain.use_case.account

import nl.galsato.shared.account.models.AccessTokenResponse
import nl.galsato.shared.account.models.GALSATOAccount

interface UpdateAccountCredentials {
  suspend operator fun invoke(
      account: GALSATOAccount,
      password: String? = null,
      tokens: AccessTokenResponse? = null
  )
}
