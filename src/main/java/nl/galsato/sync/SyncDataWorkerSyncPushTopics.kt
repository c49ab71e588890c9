/*
 * Suspends while the worker's registerPushTopics runs; unlike the others it takes no address.
 */
package nl.galsato.sync

suspend fun SyncDataWorker.syncPushTopics() {
    registerPushTopics()
}
