/*
 * Declares the assisted factory type through which the Hilt WorkManager integration creates
 * AppUpdateWorker.
 */
package nl.galsato.update.domain.work;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface AppUpdateWorker_AssistedFactory extends WorkerAssistedFactory<AppUpdateWorker> {
}
