package nl.galsato.sync

/**
 * Takes no address id, unlike most other numbered steps.
 */
suspend fun SyncDataWorker.updateAddressStep1() {
    updateMeasures()
}
