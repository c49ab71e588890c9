/*
 * Keeps one last-sync timestamp per tag in a Preferences DataStore and reads it back as a stream.
 * Each tag gets its own string key. Writing null deletes that key. Any other DateTime is stored as
 * text formatted with C.atomDateTime, and reads turn that text back into a DateTime with
 * DateTime.parse.
 */
package nl.galsato.shared.cost_calculation.data.datasource.impl

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import nl.galsato.shared.C
import nl.galsato.shared.cost_calculation.data.datasource.LocalSyncDateDataSource
import nl.galsato.shared.cost_calculation.data.datastore.syncDateDataStore
import org.joda.time.DateTime

class LocalSyncDateDataSourceUsingDataStore @Inject constructor(
    @ApplicationContext private val context: Context,
) : LocalSyncDateDataSource {
    override suspend fun storeLastSyncDate(tag: String, dateTime: DateTime?) {
        val preferencesKey = getKey(tag)

        context.syncDateDataStore.edit { syncDateStore ->
            when (dateTime) {
                // Null clears the entry, so readers then get null instead of an older date.
                null -> {
                    syncDateStore.remove(preferencesKey)
                }
                else -> {
                    syncDateStore[preferencesKey] =
                        dateTime.toString(C.atomDateTime)
                }
            }
        }
    }

    /**
     * Every DataStore emission is mapped, and a missing key yields null. Reading only works if
     * DateTime.parse accepts the text written by storeLastSyncDate.
     */
    override fun getLastSyncDate(tag: String): Flow<DateTime?> {
        val preferencesKey = getKey(tag)
        return context.syncDateDataStore.data
            .map { syncDateStore -> syncDateStore[preferencesKey] }
            .map { syncDateStore -> syncDateStore?.let { DateTime.parse(it) } }
    }

    /**
     * Example: tag "meters" becomes key "sync_date_meters", so each tag has its own entry in the
     * one store.
     */
    private fun getKey(tag: String): Preferences.Key<String> = stringPreferencesKey("sync_date_$tag")

}
