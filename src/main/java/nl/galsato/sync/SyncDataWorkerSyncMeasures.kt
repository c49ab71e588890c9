package nl.galsato.sync

/**
 * Takes no address id, unlike most other updates that updateAddress launches.
 */
suspend fun SyncDataWorker.syncMeasures() {
    updateMeasures()
}
