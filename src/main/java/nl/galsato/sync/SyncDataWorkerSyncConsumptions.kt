/*
 * Suspends while the worker's updateConsumptions runs for the given address.
 */
package nl.galsato.sync

suspend fun SyncDataWorker.syncConsumptions(addressId: String) {
    updateConsumptions(addressId)
}
