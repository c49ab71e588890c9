/*
 * Declares the assisted factory type that builds UpdateAllUsageWidgetsWorker from a context and
 * WorkerParameters supplied at run time.
 */
package nl.galsato.widget_presentation.usage.work;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface UpdateAllUsageWidgetsWorker_AssistedFactory extends
    WorkerAssistedFactory<UpdateAllUsageWidgetsWorker> {
}
