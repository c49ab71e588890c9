/*
 * Registers the PushMessageWorker assisted factory in Hilt's worker-factory map, keyed by the
 * worker's fully qualified class name string.
 */
package nl.galsato.push;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface PushMessageWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("nl.galsato.push.PushMessageWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      PushMessageWorker_AssistedFactory factory);
}
