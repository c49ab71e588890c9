/*
 * Declares the assisted factory type through which WorkManager's Hilt integration builds
 * DummyWorker from a runtime context and parameters.
 */
package nl.galsato.widget_presentation.usage.work;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface DummyWorker_AssistedFactory extends WorkerAssistedFactory<DummyWorker> {
}
