/*
 * Adds AppStartupRefreshWorker's assisted factory to Hilt's worker factory map under the worker's
 * fully qualified class name, which must match the class exactly.
 */
package nl.galsato.sync;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface AppStartupRefreshWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("nl.galsato.sync.AppStartupRefreshWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      AppStartupRefreshWorker_AssistedFactory factory);
}
