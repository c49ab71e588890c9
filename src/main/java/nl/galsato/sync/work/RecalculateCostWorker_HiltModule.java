/*
 * Puts the RecalculateCostWorker assisted factory into a Dagger map under that worker's fully
 * qualified class name, so it can be found by class name.
 */
package nl.galsato.sync.work;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface RecalculateCostWorker_HiltModule {
        @Binds
        @IntoMap
        @StringKey("nl.galsato.sync.work.RecalculateCostWorker")
        WorkerAssistedFactory<? extends ListenableWorker> bind(RecalculateCostWorker_AssistedFactory factory);
}
