/*
 * Exposes update type, download progress and install readiness as flows, plus a suspending refresh
 * that reports success or failure.
 */
package nl.galsato.update.domain.repository

import kotlinx.coroutines.flow.Flow
import nl.galsato.update.domain.UpdateType

interface AppUpdateRepository {
    val updateType: Flow<UpdateType>
    val isDownloading: Flow<Boolean>
    val downloadProgress: Flow<Float>
    val isReadyToInstall: Flow<Boolean>
    suspend fun refreshUpdateStatus(): Result<UpdateType>
}
