/*
 * Suspends while the worker's updateP4Statuses runs for the given address.
 */
package nl.galsato.sync

suspend fun SyncDataWorker.syncP4Statuses(addressId: String) {
    updateP4Statuses(addressId)
}
