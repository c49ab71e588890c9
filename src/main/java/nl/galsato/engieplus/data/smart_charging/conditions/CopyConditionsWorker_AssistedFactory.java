/*
 * Declares a Dagger assisted factory that creates CopyConditionsWorker instances through the Hilt
 * WorkerAssistedFactory contract.
 */
package nl.galsato.engieplus.data.smart_charging.conditions;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface CopyConditionsWorker_AssistedFactory extends WorkerAssistedFactory<CopyConditionsWorker> {
}
