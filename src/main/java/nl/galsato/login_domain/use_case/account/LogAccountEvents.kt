/*
 * Suspending contract that logs account events for the given UserType.
 */
package nl.galsato.login_domain.use_case.account

import nl.galsato.shared.UserType

interface LogAccountEvents {
  suspend operator fun invoke(userType: UserType)
}
