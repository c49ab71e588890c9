package nl.galsato.shared.persistance.use_case

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import nl.galsato.shared.account.models.GALSATOAccount
import nl.galsato.shared.account.models.asAndroidAccount
import nl.galsato.shared.repositories.AccountPreferences
import nl.galsato.shared.repositories.factory.GetDatabaseNameFactory

/**
 * Adds the database name of the given account to the set of orphaned databases.
 */
class MarkDatabaseOrphaned @AssistedInject constructor(
    @Assisted private val dataStore: DataStore<Preferences>,
    private val getDatabaseNameFactory: GetDatabaseNameFactory
) {
    private val key = stringSetPreferencesKey("orphaned_databases")

    suspend operator fun invoke(account: GALSATOAccount) {
        // The name comes from the account's own preferences, not from the shared dataStore that
        // holds the orphan set.
        val getDatabaseName = getDatabaseNameFactory.create(
            AccountPreferences.accountDataStore(account.asAndroidAccount())
        )
        val databaseName = getDatabaseName.invoke(account)
        // A missing key starts from an empty set. Adding a name that is
        // already there leaves the set unchanged, so marking the same account twice is harmless.
        dataStore.edit { pref ->
            pref[key]
                .let { databases -> databases?.toMutableSet() ?: mutableSetOf() }
                .also { it.add(databaseName) }
                .let { result ->
                    pref[key] = result
                }
        }
    }
}
