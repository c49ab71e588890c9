/*
 * Reads an account's password from AccountManager and decrypts it when the account data marks it
 * as encoded. The marker is read through AccountRepository, and decoding goes through
 * DecodePassword.
 */
package nl.galsato.login_domain.use_case.account.impl

import android.accounts.AccountManager

import javax.inject.Inject

import nl.galsato.login_domain.repository.AccountRepository
import nl.galsato.login_domain.use_case.account.DecodePassword
import nl.galsato.login_domain.use_case.account.GetAccountPassword
import nl.galsato.shared.account.models.GALSATOAccount
import nl.galsato.shared.account.models.asAndroidAccount

class GetAccountPasswordImpl @Inject constructor(
    private val accountManager: AccountManager,
    private val accountRepo: AccountRepository,
    private val decodePassword: DecodePassword
) : GetAccountPassword {

    override suspend operator fun invoke(account: GALSATOAccount): String? {
        // Only the value "1" counts as encoded; a missing or other value leaves the password as
        // stored.
        val isPasswordEncoded = accountRepo.getAccountData(account, KEY_ENCODED_PASSWORD)
        var password = accountManager.getPassword(account.asAndroidAccount())
        // A null password, meaning none is stored, is returned as null without decoding.
        if (password != null && isPasswordEncoded == "1") {
            password = decodePassword(password)
        }
        return password
    }

    companion object {
        private const val KEY_ENCODED_PASSWORD = "encoded_password"
    }
}
