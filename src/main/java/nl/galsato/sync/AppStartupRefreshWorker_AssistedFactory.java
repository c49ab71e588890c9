/*
 * Declares the assisted factory for creating AppStartupRefreshWorker with a runtime Context and
 * WorkerParameters.
 */
package nl.galsato.sync;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface AppStartupRefreshWorker_AssistedFactory extends
    WorkerAssistedFactory<AppStartupRefreshWorker> {
}
