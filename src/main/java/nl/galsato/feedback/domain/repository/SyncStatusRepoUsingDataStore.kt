/*
 * Tracks two sync flags for a troubleshooting screen. The "seen" flag is stored in DataStore
 * preferences as a millisecond timestamp and turned into a Boolean by comparing it with the
 * current time minus a cache duration. The "busy" flag is kept only in memory in a state flow.
 */
package nl.galsato.feedback.domain.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import nl.galsato.feedback.domain.TroubleShootConstants
import org.joda.time.DateTime

internal class SyncStatusRepoUsingDataStore(
    private val dataStore: DataStore<Preferences>,
) : SyncStatusRepo {

    /**
     * This flag is not persisted, so every new instance starts at false.
     */
    private val isBusy = MutableStateFlow(false)

    companion object {
        private val key =
            longPreferencesKey("sync_seen_in_trouble_shoot_screen_at")
    }

    override val syncInProgressWasSeen: Flow<Boolean> get() {
        return dataStore.data
            .map {
                // A missing key falls back to 0, the 1970 epoch, which reads as not seen.
                it[key] ?: 0L
            }.map {
                DateTime(it)
            }
            .map { lastTimeSeen ->
                lastTimeSeen.isAfter(DateTime.now().minus(TroubleShootConstants.cacheDuration.inWholeMilliseconds))
            }
    }

    override suspend fun setSyncInProgressWasSeen(wasSeen: Boolean) {
        // A timestamp a year back marks the sync as not seen
        val time = if (wasSeen) {
            DateTime.now()
        } else {
            // This counts as not seen only while the cache duration is shorter than a year.
            DateTime.now().minusYears(1)
        }
        dataStore.edit {
            it[key] = time.millis
        }
    }

    override val syncIsBusy: Flow<Boolean> get() {
        return isBusy
    }

    override fun setSyncIsBusy(isBusy: Boolean) {
        // A StateFlow does not re-emit a value equal to the current one, so setting the same flag
        // twice notifies collectors once.
        this.isBusy.update {
            isBusy
        }
    }

}
