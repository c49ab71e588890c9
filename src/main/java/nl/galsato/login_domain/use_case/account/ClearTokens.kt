/*
 * Non-suspending, callable contract that clears the tokens held for a GALSATOAccount.
 */
package nl.galsato.login_domain.use_case.account

import nl.galsato.shared.account.models.GALSATOAccount

interface ClearTokens {
  operator fun invoke(account: GALSATOAccount)
}
