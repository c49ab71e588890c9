/*
 * Registers the sync data worker's assisted factory in a Dagger map keyed by the worker's fully
 * qualified class name, so a worker factory can find it by class name.
 */
package nl.galsato.sync;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SyncDataWorker_HiltModule {
        @Binds
        @IntoMap
        @StringKey("nl.galsato.sync.SyncDataWorker")
        WorkerAssistedFactory<? extends ListenableWorker> bind(SyncDataWorker_AssistedFactory factory);
}
