/*
 * Suspending, callable contract that maps a username and password to a LoginResult.
 */
package nl.galsato.login_domain.use_case.account

import nl.galsato.login_domain.use_case.account.model.LoginResult

interface CheckCredentials {
  suspend operator fun invoke(username: String, password: String): LoginResult
}
