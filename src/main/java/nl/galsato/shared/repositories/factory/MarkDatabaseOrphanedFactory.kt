/*
 * Dagger assisted factory that builds a MarkDatabaseOrphaned for a preferences DataStore passed in
 * at call time.
 */
package nl.galsato.shared.repositories.factory

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import dagger.assisted.AssistedFactory

import nl.galsato.shared.persistance.use_case.MarkDatabaseOrphaned

@AssistedFactory
interface MarkDatabaseOrphanedFactory {
    fun create(preferences: DataStore<Preferences>): MarkDatabaseOrphaned
}
