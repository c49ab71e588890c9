/*
 * Declares the assisted factory through which Hilt's worker factory creates
 * UpdateSessionSettingsRequirementsWorker from a Context and WorkerParameters.
 */
package nl.galsato.engieplus.data.smart_charging.settings.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface UpdateSessionSettingsRequirementsWorker_AssistedFactory extends WorkerAssistedFactory<UpdateSessionSettingsRequirementsWorker> {
}
