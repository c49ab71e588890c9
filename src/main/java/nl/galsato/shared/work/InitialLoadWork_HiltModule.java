/*
 * Puts InitialLoadWork's assisted factory into Hilt's map of worker factories, keyed by the
 * worker's fully qualified class name, which must match that class exactly.
 */
package nl.galsato.shared.work;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface InitialLoadWork_HiltModule {
  @Binds
  @IntoMap
  @StringKey("nl.galsato.shared.work.InitialLoadWork")
  WorkerAssistedFactory<? extends ListenableWorker> bind(InitialLoadWork_AssistedFactory factory);
}
