/*
 * Stores the manual check as a timestamp in preferences and reports it as done only while that
 * time lies inside a cache window ending now; the setter writes a fresh or year-old timestamp.
 */
package nl.galsato.feedback.domain.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import nl.galsato.feedback.domain.TroubleShootConstants
import nl.galsato.shared.extensions.isBetween
import org.joda.time.DateTime

class ManualCheckRepoUsingDataStore(
    private val dataStore: DataStore<Preferences>,
) : ManualCheckRepo {

    override val wasManualCheckDone: Flow<Boolean>
        get() {
            // A missing key gives 0, the epoch, which lies outside the window, so a check never
            // made reads as false.
            return dataStore.data.map { it[longPreferencesKey("manual_check_done_at")] ?: 0L }
                .map { DateTime(it) }.map {
                    // now() is read only when the store emits, so a stored true does not turn
                    // false on its own as time passes.
                    it.isBetween(
                        DateTime.now().minus(TroubleShootConstants.cacheDuration.inWholeMilliseconds),
                        DateTime.now(),
                    )
                }
        }

    override suspend fun setManualCheckWasDone(isDone: Boolean) {
        val time = if (isDone) {
            // A millisecond back, so the window, which ends just before now, holds it at once.
            DateTime.now().minusMillis(1)
        } else {
            DateTime.now().minusYears(1)
        }
        dataStore.edit {
            it[longPreferencesKey("manual_check_done_at")] = time.millis
        }
    }
}
