/*
 * Adds the worker's assisted factory to a string-keyed map of WorkerAssistedFactory entries. The
 * key is the worker's fully qualified class name, which is the name Hilt's worker factory uses to
 * find it.
 */
package nl.galsato.deposit_domain;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface RefreshEstimationCostsWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("nl.galsato.deposit_domain.RefreshEstimationCostsWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      RefreshEstimationCostsWorker_AssistedFactory factory);
}
