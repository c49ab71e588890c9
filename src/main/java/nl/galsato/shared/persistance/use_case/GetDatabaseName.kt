/*
 * Reads the database name saved in one account's preferences DataStore, which the caller supplies
 * at creation through assisted injection.
 */
package nl.galsato.shared.persistance.use_case

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import nl.galsato.shared.account.models.GALSATOAccount

class GetDatabaseName @AssistedInject constructor(
    @Assisted private val accountPreferences: DataStore<Preferences>
) {
    private val key = stringPreferencesKey("database_name")

    /**
     * If no name is stored, the account name is used with slashes turned into hyphens. For
     * example, the account name a/b gives a-b.
     */
    suspend operator fun invoke(account: GALSATOAccount) =
        accountPreferences.data
            .map { preference -> preference[key] }
            .firstOrNull() ?: account.name.replace("/", "-")
}
