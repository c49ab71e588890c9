/*
 * Deletes every database whose name is listed in the app-wide DataStore under the
 * orphaned_databases key, then empties that list. The list is read once, from the first emitted
 * value, so the call must run in a coroutine.
 */
package nl.galsato.shared.persistance.use_case

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import nl.galsato.shared.extensions.dataStore

class DeleteOrphanedDatabases @Inject constructor(@ApplicationContext private val context: Context) {
    private val key = stringSetPreferencesKey("orphaned_databases")

    suspend operator fun invoke() {
        context.dataStore.data.map { preference ->
            preference[key]
        }.firstOrNull()?.forEach { databaseName ->
            context.deleteDatabase(databaseName)
        }
        // Resetting to an empty set stops the same names from being deleted again on the next
        // call.
        context.dataStore.edit { preferences ->
            preferences[key] = emptySet()
        }
    }
}
