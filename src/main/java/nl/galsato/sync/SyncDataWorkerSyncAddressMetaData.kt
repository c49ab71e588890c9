/*
 * Suspends while the worker's updateAddressMetaData runs for the given address.
 */
package nl.galsato.sync

suspend fun SyncDataWorker.syncAddressMetaData(addressId: String) {
    updateAddressMetaData(addressId)
}
