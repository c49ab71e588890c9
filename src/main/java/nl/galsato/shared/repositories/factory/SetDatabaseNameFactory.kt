/*
 * Dagger assisted factory that builds a SetDatabaseName for an account preferences DataStore
 * passed in at call time.
 */
package nl.galsato.shared.repositories.factory

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import dagger.assisted.AssistedFactory

import nl.galsato.shared.persistance.use_case.SetDatabaseName

@AssistedFactory
interface SetDatabaseNameFactory {
    fun create(accountPreferences: DataStore<Preferences>): SetDatabaseName
}
