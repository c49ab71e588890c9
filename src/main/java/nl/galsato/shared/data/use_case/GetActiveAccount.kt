/*
 * Publishes the first AccountManager account of one fixed type as a state flow, refreshed on each
 * account change. The init registration asks for an immediate update, so the value is set from the
 * existing accounts without waiting for a change.
 */
package nl.galsato.shared.data.use_case

import android.accounts.Account
import android.accounts.AccountManager
import android.accounts.OnAccountsUpdateListener
import android.os.Build

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

import nl.galsato.shared.account.models.GALSATOAccount
import nl.galsato.shared.account.models.asGALSATOAccount

@Singleton
class GetActiveAccount @Inject constructor(accountManager: AccountManager)
    : OnAccountsUpdateListener {
    private val currentAccount = MutableStateFlow<GALSATOAccount?>(null)

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            accountManager.addOnAccountsUpdatedListener(this, null, true, arrayOf("nl.galsato.engieapp.account"))
        else
            accountManager.addOnAccountsUpdatedListener(this, null, true)
    }

    operator fun invoke(): Flow<GALSATOAccount?> = currentAccount

    override fun onAccountsUpdated(accounts: Array<out Account>) {
        // An empty array, or one with no account of that type, sets the value back to null.
        currentAccount.value = accounts.firstOrNull { it.type == "nl.galsato.engieapp.account" }?.asGALSATOAccount()
    }
}
