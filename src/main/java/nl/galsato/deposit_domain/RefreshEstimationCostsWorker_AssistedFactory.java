/*
 * Declares the Hilt WorkManager factory for RefreshEstimationCostsWorker, whose Context and
 * WorkerParameters are supplied when the worker is created.
 */
package nl.galsato.deposit_domain;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface RefreshEstimationCostsWorker_AssistedFactory extends WorkerAssistedFactory<RefreshEstimationCostsWorker> {
}
