/*
 * Adds the worker's assisted factory to Hilt's worker map, so the worker can be built by its class
 * name.
 */
package nl.galsato.engieplus.data.smart_charging.settings.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Module binding for hilt-android androidx.work.Worker injection.
 */
@dagger.Module
public interface UpdateSessionSettingsRequirementsWorker_HiltModule {
  /**
   * This key must equal the worker's class name exactly, or the worker is left out of the map.
   */
  @IntoMap
  @StringKey("nl.galsato.engieplus.data.smart_charging.settings.worker.UpdateSessionSettingsRequirementsWorker")
  @Binds
  WorkerAssistedFactory<? extends ListenableWorker>
      bind(UpdateSessionSettingsRequirementsWorker_AssistedFactory factory);
}
