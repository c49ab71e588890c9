/*
 * Suspends while the worker's updateComparableHouseholds runs for the given address.
 */
package nl.galsato.sync

suspend fun SyncDataWorker.syncComparableHouseholds(addressId: String) {
    updateComparableHouseholds(addressId)
}
