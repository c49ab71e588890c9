/*
 * Suspends while the worker's updateMeterstands runs for the given address.
 */
package nl.galsato.sync

suspend fun SyncDataWorker.syncMeterstands(addressId: String) {
    updateMeterstands(addressId)
}
