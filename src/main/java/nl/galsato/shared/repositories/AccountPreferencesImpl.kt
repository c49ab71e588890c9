/*
 * Supplies one account's preference DataStore through assisted injection. The Factory receives the
 * Account at runtime, and the constructor takes the shared cached store from AccountPreferences.
 */
package nl.galsato.shared.repositories

import android.accounts.Account
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class AccountPreferencesImpl @AssistedInject constructor(
    @Assisted private val account: Account
) {
    /**
     * This is the same instance as every other caller for this account, because accountDataStore
     * caches it.
     */
    val prefs: DataStore<Preferences> = AccountPreferences.accountDataStore(account)

    @AssistedFactory
    interface Factory {
        fun create(account: Account): AccountPreferencesImpl
    }
}
