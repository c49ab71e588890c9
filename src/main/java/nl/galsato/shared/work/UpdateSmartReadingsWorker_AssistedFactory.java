/*
 * Declares the assisted factory used to create UpdateSmartReadingsWorker instances with a runtime
 * Context and WorkerParameters.
 */
package nl.galsato.shared.work;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface UpdateSmartReadingsWorker_AssistedFactory extends
    WorkerAssistedFactory<UpdateSmartReadingsWorker> {
}
