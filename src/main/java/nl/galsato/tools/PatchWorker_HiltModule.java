/*
 * Puts the PatchWorker assisted factory into a Dagger map under the key
 * nl.galsato.tools.PatchWorker, so it can be found by class name.
 */
package nl.galsato.tools;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface PatchWorker_HiltModule {
        @Binds
        @IntoMap
        @StringKey("nl.galsato.tools.PatchWorker")
        WorkerAssistedFactory<? extends ListenableWorker> bind(PatchWorker_AssistedFactory factory);
}
