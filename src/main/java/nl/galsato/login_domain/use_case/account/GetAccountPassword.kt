/*
 * Suspending contract that returns a nullable password string for a GALSATOAccount.
 */
package nl.galsato.login_domain.use_case.account

import nl.galsato.shared.account.models.GALSATOAccount

interface GetAccountPassword {
  suspend operator fun invoke(account: GALSATOAccount): String?
}
