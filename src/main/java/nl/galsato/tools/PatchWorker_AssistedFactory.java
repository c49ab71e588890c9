/*
 * Declares the assisted factory Dagger implements to build PatchWorker at runtime.
 */
package nl.galsato.tools;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface PatchWorker_AssistedFactory extends WorkerAssistedFactory<PatchWorker> {
}
