/*
 * Declares the assisted factory that Dagger implements to build RecalculateCostWorker from a
 * Context and WorkerParameters.
 */
package nl.galsato.sync.work;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface RecalculateCostWorker_AssistedFactory extends WorkerAssistedFactory<RecalculateCostWorker> {
}
