/*
 * Contract for two sync flags: whether a sync runs, and whether the user saw it running.
 */
package nl.galsato.feedback.domain.repository

import kotlinx.coroutines.flow.Flow

interface SyncStatusRepo {
    val syncIsBusy: Flow<Boolean>
    val syncInProgressWasSeen: Flow<Boolean>

    fun setSyncIsBusy(isBusy: Boolean)
    suspend fun setSyncInProgressWasSeen(wasSeen: Boolean)
}
