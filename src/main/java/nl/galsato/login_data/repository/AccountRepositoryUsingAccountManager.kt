/*
 * Stores and reads one app account through Android's AccountManager and exposes it as a flow. The
 * account StateFlow is seeded at construction from the first account of the configured type. The
 * accounts-updated listener registered in init then keeps it current, so collectors of getAccount
 * see logins and removals. Password, auth token, refresh token and other string data are all
 * written onto the Android account converted from a GALSATOAccount. The active address comes from
 * the app-wide instance instead.
 */
package nl.galsato.login_data.repository

import android.accounts.Account
import android.accounts.AccountManager
import android.accounts.OnAccountsUpdateListener
import android.os.Bundle

import androidx.lifecycle.asFlow

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

import nl.galsato.login_domain.repository.AccountRepository
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.account.models.GALSATOAccount
import nl.galsato.shared.account.models.asAndroidAccount
import nl.galsato.shared.account.models.asGALSATOAccount
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints

class AccountRepositoryUsingAccountManager @Inject constructor(
    private val accountManager: AccountManager,
    private val accountType: String = "nl.galsato.engieapp.account"
) : AccountRepository, OnAccountsUpdateListener {

    /**
     * Holds null when no account of accountType exists. As a StateFlow it replays the latest value
     * to new collectors and skips assignments equal to the current one.
     */
    private val account = MutableStateFlow(
        accountManager.getAccountsByType(accountType).firstOrNull()?.asGALSATOAccount()
    )

    init {
        // Passing true makes AccountManager call onAccountsUpdated right away with the current
        // accounts. The null handler delivers callbacks on the main thread.
        accountManager.addOnAccountsUpdatedListener(this, null, true)
    }

    override fun addAccount(account: GALSATOAccount, password: String) {
        accountManager.addAccountExplicitly(account.asAndroidAccount(), password, Bundle.EMPTY)
    }

    override fun setPassword(account: GALSATOAccount, password: String) {
        accountManager.setPassword(account.asAndroidAccount(), password)
    }

    override fun setTokens(account: GALSATOAccount, accessToken: String?, refreshToken: String?) {
        // A null access token leaves the stored auth token untouched, but the refresh token below
        // is written in every case, null included.
        accessToken?.let {
            accountManager.setAuthToken(
                account.asAndroidAccount(),
                "Bearer",
                accessToken
            )
        }
        setAccountData(account, "refresh_token", refreshToken)
    }

    override suspend fun getAccessToken(account: GALSATOAccount): String {
        // Reads the token under the same "Bearer" token type that setTokens stores it with. The
        // call blocks until AccountManager answers, and false means no notification is raised if
        // the token is unavailable.
        return accountManager.blockingGetAuthToken(
            account.asAndroidAccount(),
            "Bearer",
            false
        )
    }

    override suspend fun getRefreshToken(account: GALSATOAccount): String? {
        // Reads back the user-data key that setTokens writes.
        return getAccountData(account, "refresh_token")
    }

    override fun setAccountData(account: GALSATOAccount, key: String, value: String?) {
        accountManager.setUserData(account.asAndroidAccount(), key, value)
    }

    override fun getAccountData(account: GALSATOAccount, key: String): String? {
        return accountManager.getUserData(account.asAndroidAccount(), key)
    }

    override fun getAccount(): Flow<GALSATOAccount?> {
        return account
    }

    override fun removeAccount(account: GALSATOAccount) {
        accountManager.removeAccountExplicitly(account.asAndroidAccount())
    }

    override fun getActiveAddress(): Flow<AddressWithMeteringPoints> {
        // Nulls are dropped, so collectors see nothing until the app-wide active address is set.
        return AbstractApp.instance.activeAddress.asFlow().filterNotNull()
    }

    override fun onAccountsUpdated(accounts: Array<out Account>?) {
        // Only the first account of accountType counts. If none remains, for example after
        // removeAccount, null is emitted to collectors.
        val newAccount = accounts?.firstOrNull {
            it.type == accountType
        }?.asGALSATOAccount()
        account.value = newAccount
    }

}
