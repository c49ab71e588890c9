/*
 * Adds the UpdateAllUsageWidgetsWorker assisted factory to a Dagger string-keyed map so a Hilt
 * worker factory can look it up.
 */
package nl.galsato.widget_presentation.usage.work;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface UpdateAllUsageWidgetsWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("nl.galsato.widget_presentation.usage.work.UpdateAllUsageWidgetsWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      UpdateAllUsageWidgetsWorker_AssistedFactory factory);
}
