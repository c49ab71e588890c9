/*
 * Suspends while the worker's updateCollective runs for the given address.
 */
package nl.galsato.sync

suspend fun SyncDataWorker.syncCollective(addressId: String) {
    updateCollective(addressId)
}
