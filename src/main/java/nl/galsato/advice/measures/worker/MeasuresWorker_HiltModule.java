/*
 * Registers the MeasuresWorker assisted factory in a Dagger map of worker factories keyed by a
 * string.
 */
package nl.galsato.advice.measures.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface MeasuresWorker_HiltModule {
  /**
   * The key spells out MeasuresWorker's fully qualified class name, so moving or renaming the
   * class needs this string changed as well.
   */
  @Binds
  @IntoMap
  @StringKey("nl.galsato.advice.measures.worker.MeasuresWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      MeasuresWorker_AssistedFactory factory);
}
