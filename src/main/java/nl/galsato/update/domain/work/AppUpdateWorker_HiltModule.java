/*
 * Binds AppUpdateWorker_AssistedFactory into a string-keyed map of worker factories under
 * AppUpdateWorker's fully qualified class name. That key string must be updated by hand if the
 * worker class is renamed or moved.
 */
package nl.galsato.update.domain.work;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface AppUpdateWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("nl.galsato.update.domain.work.AppUpdateWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(AppUpdateWorker_AssistedFactory factory);
}
