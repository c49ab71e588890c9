package nl.galsato.sync

/**
 * Passes the address id unchanged to updateComparableHouseholds and nothing else.
 */
suspend fun SyncDataWorker.updateAddressStep11(addressId: String) {
    updateComparableHouseholds(addressId)
}
