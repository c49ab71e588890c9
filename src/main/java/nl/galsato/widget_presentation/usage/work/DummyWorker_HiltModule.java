/*
 * Adds DummyWorker's assisted factory to a Dagger multibound map so a Hilt worker factory can find
 * it by name.
 */
package nl.galsato.widget_presentation.usage.work;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface DummyWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("nl.galsato.widget_presentation.usage.work.DummyWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(DummyWorker_AssistedFactory factory);
}
