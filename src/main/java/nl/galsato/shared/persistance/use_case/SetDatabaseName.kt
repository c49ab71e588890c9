/*
 * Writes one database name into a preferences DataStore, given per instance through assisted
 * injection, under one fixed string key.
 */
package nl.galsato.shared.persistance.use_case

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * Stores the database name in the account-specific preferences.
 */
class SetDatabaseName @AssistedInject constructor(
    @Assisted private val accountPreferences: DataStore<Preferences>
) {
    private val key = stringPreferencesKey("database_name")
    /**
     * Each call replaces any earlier value, and edit suspends until the change is committed.
     */
    suspend operator fun invoke(dbName: String){
        accountPreferences.edit {mutablePreferences ->
            mutablePreferences[key] = dbName
        }
    }
}
