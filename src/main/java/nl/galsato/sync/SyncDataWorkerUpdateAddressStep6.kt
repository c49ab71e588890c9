package nl.galsato.sync

/**
 * Passes the address id unchanged to updateConsumptions and nothing else.
 */
suspend fun SyncDataWorker.updateAddressStep6(addressId: String) {
    updateConsumptions(addressId)
}
