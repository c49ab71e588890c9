/*
 * Registers SmartChargingWorker_AssistedFactory in Dagger's map of worker assisted factories.
 */
package nl.galsato.engieplus.data.smart_charging.sync;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SmartChargingWorker_HiltModule {
  /**
   * The string key matches SmartChargingWorker's fully qualified class name, which is the name the
   * worker is looked up under.
   */
  @Binds
  @IntoMap
  @StringKey("nl.galsato.engieplus.data.smart_charging.sync.SmartChargingWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      SmartChargingWorker_AssistedFactory factory);
}
