/*
 * Dagger assisted factory that builds a GetDatabaseName for an account preferences DataStore
 * passed in at call time.
 */
package nl.galsato.shared.repositories.factory

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import dagger.assisted.AssistedFactory

import nl.galsato.shared.persistance.use_case.GetDatabaseName

@AssistedFactory
interface GetDatabaseNameFactory {
    fun create(accountPreferences: DataStore<Preferences>): GetDatabaseName
}
