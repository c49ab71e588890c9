/*
 * Registers the assisted worker factory in a Dagger string-keyed map under the worker's fully
 * qualified class name, so a lookup by that name finds the factory for CopyConditionsWorker.
 */
package nl.galsato.engieplus.data.smart_charging.conditions;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface CopyConditionsWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("nl.galsato.engieplus.data.smart_charging.conditions.CopyConditionsWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(CopyConditionsWorker_AssistedFactory f);
}
