/*
 * Puts the worker's assisted factory into a map keyed by the worker's fully qualified class name.
 * The entry is typed as a WorkerAssistedFactory for any ListenableWorker.
 */
package nl.galsato.contract_extension.use_case;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ExtensionOfferUpdateWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("nl.galsato.contract_extension.use_case.ExtensionOfferUpdateWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      ExtensionOfferUpdateWorker_AssistedFactory factory);
}
