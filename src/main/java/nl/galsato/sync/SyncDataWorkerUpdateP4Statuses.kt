/*
 * Refreshes the stored P4 statuses for one EAN through the Room repository, using the worker's
 * context and account.
 */
package nl.galsato.sync

import nl.galsato.shared.repositories.P4StatusRoomRepository

internal suspend fun SyncDataWorker.updateP4StatusesFor(ean: String) {
    P4StatusRoomRepository.updateP4Statuses(
        applicationContext,
        account,
        ean,
    )
}
