@file:JvmName("LoginResultKt")

package nl.galsato.login_domain.use_case.account.model

import nl.galsato.shared.account.models.GALSATOAccount

/**
 * Only the username is carried over. Password, tokens and addresses are not set on the returned
 * account.
 */
fun LoginResult.CredentialsCorrect.toAccount(): GALSATOAccount {
    return GALSATOAccount(this.username)
}
