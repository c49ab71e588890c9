/*
 * Declares the assisted factory that creates SyncDataWorker with a runtime Context and
 * WorkerParameters.
 */
package nl.galsato.sync;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface SyncDataWorker_AssistedFactory extends WorkerAssistedFactory<SyncDataWorker> {
}
