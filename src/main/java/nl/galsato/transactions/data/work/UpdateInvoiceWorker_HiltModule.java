/*
 * Registers the worker's assisted factory in a Dagger map keyed by the worker's fully qualified
 * class name, so a lookup by that name finds this factory.
 */
package nl.galsato.transactions.data.work;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface UpdateInvoiceWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("nl.galsato.transactions.data.work.UpdateInvoiceWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      UpdateInvoiceWorker_AssistedFactory factory);
}
