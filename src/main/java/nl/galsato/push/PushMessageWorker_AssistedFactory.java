/*
 * Hilt assisted-factory type that produces PushMessageWorker from a Context and WorkerParameters.
 */
package nl.galsato.push;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface PushMessageWorker_AssistedFactory extends WorkerAssistedFactory<PushMessageWorker> {
}
