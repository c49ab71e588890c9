/*
 * Lists every outcome a login attempt can report as a sealed hierarchy, so a when over it can be
 * exhaustive. The cases that carry data hold what the caller needs next: credentials with tokens
 * and user data, the affected account, the server's error code, or a session id.
 */
package nl.galsato.login_domain.use_case.account.model

import nl.galsato.shared.account.models.AccessTokenResponse
import nl.galsato.shared.account.models.GALSATOAccount
import nl.galsato.shared.network.models.UserWithAddresses

sealed class LoginResult {
    class CredentialsCorrect(val username: String, val password: String, val tokens: AccessTokenResponse, val userWithAddresses: UserWithAddresses) : LoginResult()
    class AccountCreated(val account: GALSATOAccount) : LoginResult()
    class CredentialsUpdated(val account: GALSATOAccount) : LoginResult()
    class ServerError(val code: Int) : LoginResult()
    object ConnectionError : LoginResult()
    object AppNotSupported : LoginResult()
    object NoContracts : LoginResult()
    object RecaptchaFailed : LoginResult()
    object WrongPassword : LoginResult()
    object AccountLocked : LoginResult()
    class PasswordNeedsUpdate(val sessionId: String) : LoginResult()
    object ServerTimeout: LoginResult()
}

/**
 * Builds the account from the username alone; the password, tokens and user data are dropped.
 */
fun LoginResult.CredentialsCorrect.toAccount(): GALSATOAccount {
    return GALSATOAccount(this.username)
}
