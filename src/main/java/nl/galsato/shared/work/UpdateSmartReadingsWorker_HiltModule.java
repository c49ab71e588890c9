/*
 * Adds UpdateSmartReadingsWorker's assisted factory to Hilt's worker factory map, keyed by the
 * worker's fully qualified class name, which must follow any rename of that class.
 */
package nl.galsato.shared.work;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface UpdateSmartReadingsWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("nl.galsato.shared.work.UpdateSmartReadingsWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      UpdateSmartReadingsWorker_AssistedFactory factory);
}
